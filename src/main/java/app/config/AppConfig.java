/*
 * Holds the app's remote settings (multiplayer server, update and ad options) as one immutable
 * object. It can be built from a downloaded Properties set or from the "GameState" preferences,
 * and written back to those preferences. String values travel in an encoded form: decode turns
 * them into plain text and encode does the reverse, each by XORing every byte with 88 around the
 * platform helper's own conversion. fromProperties decodes only the host, port, server key and ad
 * unit id, while saveToPreferences stores all eleven values encoded, so fromPreferences decodes
 * every one of them.
 */
package app.config;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Properties;

import app.services.AppServices;

public final class AppConfig {
	
	/**
	 * Fields are boxed so saveToPreferences can call toString on each; the primitive getters unbox
	 * them.
	 */
	private final Boolean multiplayerEnabled;
	private final String multiplayerServerHost;
	private final Integer multiplayerServerPort;
	private final Boolean multiplayerUseSsl;
	private final String multiplayerServerKey;
	private final Boolean forceUpdate;
	private final Integer currentVersion;
	private final Boolean showAdsV2;
	private final String adMobAdUnitId;
	private final Boolean showAdsAfterDealLost;
	private final Integer adLoadMinIntervalSeconds;
	private AppConfig(boolean multiplayerEnabled, String multiplayerServerHost, int multiplayerServerPort, 
			boolean multiplayerUseSsl, boolean forceUpdate, int currentVersion, boolean showAdsV2, String multiplayerServerKey, String adMobAdUnitId,
			Boolean showAdsAfterDealLost, int adLoadMinIntervalSeconds) {
		this.multiplayerEnabled = multiplayerEnabled;
		this.multiplayerServerHost = multiplayerServerHost;
		this.multiplayerServerPort = multiplayerServerPort;
		this.multiplayerUseSsl = multiplayerUseSsl;
		this.forceUpdate = forceUpdate;
		this.currentVersion = currentVersion;
		this.showAdsV2 = showAdsV2;
		this.multiplayerServerKey = multiplayerServerKey;
		this.adMobAdUnitId = adMobAdUnitId;
		this.showAdsAfterDealLost = showAdsAfterDealLost;
		this.adLoadMinIntervalSeconds = adLoadMinIntervalSeconds;
	}
	
	/**
	 * Turns the stored text into bytes through the platform helper, XORs each byte with 88 and
	 * builds a String with the platform default charset. XOR with the same value undoes itself,
	 * e.g. 116 ^ 88 = 44 and 44 ^ 88 = 116, so encode followed by decode gives back the text as
	 * long as the helper's encode and decode undo each other.
	 */
	public static String decode(String encryptedContent) {
		byte[] contentArray = AppServices.getInstance().getPlatformHelper().decode(encryptedContent);
		for (int i=0; i<contentArray.length; i++) {
			contentArray[i] ^= 88;
		}
		return new String(contentArray);
	}

    public Integer getAdLoadMinIntervalSeconds() {
		return adLoadMinIntervalSeconds;
	}

	public String getAdMobAdUnitId() {
		return adMobAdUnitId;
	}

	public int getCurrentVersion() {
		return currentVersion;
	}

	public boolean isForceUpdate() {
		return forceUpdate;
	}

	public Boolean getShowAdsAfterDealLost() {
		return showAdsAfterDealLost;
	}

	/**
	 * Reads the downloaded settings. Host, port, server key and ad unit id go through decode,
	 * including their built-in defaults, which are therefore written already encoded; the other
	 * values are plain text. The server key is taken from the "gitVersionHash" property. A
	 * non-numeric port, version or interval makes parseInt throw NumberFormatException, which
	 * RemoteConfigLoader catches so it can fall back to fromPreferences.
	 */
	public static AppConfig fromProperties(Properties props) {
		boolean multiplayerEnabled = Boolean.parseBoolean(props.getProperty("multiplayerEnabled", Boolean.FALSE.toString()));
		String multiplayerServerHost = decode(props.getProperty("multiplayerServerHost", "6b6d766a6b6a766a6b6076696e61"));
		int multiplayerServerPort = Integer.parseInt(decode(props.getProperty("multiplayerServerPort", "6f6b6c61")));
		boolean multiplayerUseSsl = Boolean.parseBoolean(props.getProperty("multiplayerUseSsl", Boolean.TRUE.toString()));
		String multiplayerServerKey = decode(props.getProperty("gitVersionHash", "2a231d7c36191a3f2612397e306e1c3f"));
		boolean forceUpdate = Boolean.parseBoolean(props.getProperty("forceUpdate", Boolean.TRUE.toString()));
		int currentVersion = Integer.parseInt(props.getProperty("currentVersion", Integer.valueOf(16).toString()));
		boolean showAdsV2 = Boolean.parseBoolean(props.getProperty("showAdsV2", Boolean.TRUE.toString()));
		String adMobAdUnitId = decode(props.getProperty("adMobAdUnitId", "3b397539282875282d3a756a6f69686e6e6e60686c6f60696a6e6a776d6a60686b6e686d6f68"));
		boolean showAdsAfterDealLost = Boolean.parseBoolean(props.getProperty("showAdsAfterDealLost", Boolean.FALSE.toString()));
		// 540 seconds, i.e. nine minutes, when the property is absent.
		final Integer adLoadMinIntervalSecondsDefault = 9 * 60;
		int adLoadMinIntervalSeconds = Integer.parseInt(props.getProperty("adLoadMinIntervalSeconds", adLoadMinIntervalSecondsDefault.toString()));
		return new AppConfig(multiplayerEnabled, multiplayerServerHost, multiplayerServerPort, multiplayerUseSsl, forceUpdate, currentVersion, showAdsV2, 
				multiplayerServerKey, adMobAdUnitId, showAdsAfterDealLost, adLoadMinIntervalSeconds);
	}	

	/**
	 * Inverse of decode: the text's default-charset bytes are each XORed with 88 and handed to the
	 * platform helper to turn into text.
	 */
	private static String encode(String content) {
		byte[] contentArray = content.getBytes();
		for (int i=0; i<contentArray.length; i++) {
			contentArray[i] ^= 88;
		}
		return AppServices.getInstance().getPlatformHelper().encode(contentArray);
	}
	
	/**
	 * Rebuilds the last settings written by saveToPreferences, using the same short keys. Every
	 * stored value is encoded, so the boolean and number defaults are wrapped in encode to let
	 * decode restore them. The string defaults are the same encoded literals that fromProperties
	 * uses. With no saved keys this yields the built-in defaults.
	 */
	public static AppConfig fromPreferences() {
		Preferences preferences = Gdx.app.getPreferences("GameState");
		boolean multiplayerEnabled = Boolean.parseBoolean(decode(preferences.getString("ME", encode(Boolean.FALSE.toString()))));
		String multiplayerServerHost = decode(preferences.getString("MSH", "6b6d766a6b6a766a6b6076696e61"));
		int multiplayerServerPort = Integer.parseInt(decode(preferences.getString("MSP", "6f6b6c61")));
		boolean multiplayerUseSsl = Boolean.parseBoolean(decode(preferences.getString("MUS", encode(Boolean.TRUE.toString()))));
		String multiplayerServerKey = decode(preferences.getString("MSK", "2a231d7c36191a3f2612397e306e1c3f"));
		boolean forceUpdate = Boolean.parseBoolean(decode(preferences.getString("FU", encode(Boolean.TRUE.toString()))));
		int currentVersion = Integer.parseInt(decode(preferences.getString("CV", encode(Integer.valueOf(16).toString()))));
		boolean showAdsV2 = Boolean.parseBoolean(decode(preferences.getString("SAV2", encode(Boolean.TRUE.toString()))));
		String adMobAdUnitId = decode(preferences.getString("AAUI", "3b397539282875282d3a756a6f69686e6e6e60686c6f60696a6e6a776d6a60686b6e686d6f68"));
		boolean showAdsAfterDealLost = Boolean.parseBoolean(decode(preferences.getString("SAADL", encode(Boolean.FALSE.toString()))));
		int adLoadMinIntervalSeconds = Integer.parseInt(decode(preferences.getString("ALMIS", encode(Integer.valueOf(9 * 60).toString()))));
		return new AppConfig(multiplayerEnabled, multiplayerServerHost, multiplayerServerPort, multiplayerUseSsl, forceUpdate, currentVersion, showAdsV2, 
				multiplayerServerKey, adMobAdUnitId, showAdsAfterDealLost, adLoadMinIntervalSeconds);
	}

	public final String getMultiplayerServerHost() {
		return multiplayerServerHost;
	}

	public final int getMultiplayerServerPort() {
		return multiplayerServerPort;
	}

	public final String getMultiplayerServerKey() {
		return multiplayerServerKey;
	}

	public final boolean isMultiplayerEnabled() {
		return multiplayerEnabled;
	}

	public final boolean isMultiplayerUseSsl() {
		return multiplayerUseSsl;
	}
	
	public final boolean isShowAdsV2() {
		return showAdsV2;
	}

	/**
	 * Writes every field encoded under the keys fromPreferences reads; renaming a key on one side
	 * only makes that value fall back to its default there. flush persists the whole batch to
	 * storage.
	 */
	public final void saveToPreferences() {
		Preferences preferences = Gdx.app.getPreferences("GameState");
		preferences.putString("ME", encode(multiplayerEnabled.toString()));
		preferences.putString("MSH", encode(multiplayerServerHost));
		preferences.putString("MSP", encode(multiplayerServerPort.toString()));
		preferences.putString("MUS", encode(multiplayerUseSsl.toString()));
		preferences.putString("MSK", encode(multiplayerServerKey));
		preferences.putString("FU", encode(forceUpdate.toString()));
		preferences.putString("CV", encode(currentVersion.toString()));
		preferences.putString("SAV2", encode(showAdsV2.toString()));
		preferences.putString("AAUI", encode(adMobAdUnitId));
		preferences.putString("SAADL", encode(showAdsAfterDealLost.toString()));
		preferences.putString("ALMIS", encode(adLoadMinIntervalSeconds.toString()));
		preferences.flush();
	}

	/**
	 * Prints every setting except the server key, which is shown as ***; RemoteConfigLoader logs
	 * this string.
	 */
	@Override
	public final String toString() {
		return "AppConfig{" +
				"multiplayerEnabled=" + multiplayerEnabled +
				", multiplayerServerHost='" + multiplayerServerHost + '\'' +
				", multiplayerServerPort=" + multiplayerServerPort +
				", multiplayerUseSsl=" + multiplayerUseSsl +
				", multiplayerServerKey='***'" +
				", forceUpdate=" + forceUpdate +
				", currentVersion=" + currentVersion +
				", showAdsV2=" + showAdsV2 +
				", adMobAdUnitId='" + adMobAdUnitId + '\'' +
				", showAdsAfterDealLost=" + showAdsAfterDealLost +
				", adLoadMinIntervalSeconds=" + adLoadMinIntervalSeconds +
				'}';
	}
}
