/*
 * Decides from remote config whether the installed build must be updated, opens the app's Play
 * Store page, and shows the update prompt. isUpToDate compares the device's versionCode with the
 * config's current version. The prompt's two buttons feed ConfirmDialog, which reports to the
 * listener through onUpdateConfirmed or cancel.
 */
package app.update;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.I18NBundle;

import app.config.AppConfig;
import app.config.RemoteConfigLoader;
import common.GameUtils;

import java.util.ArrayList;

public final class PlayStoreUpdateChecker implements UpdateChecker {

	private PackageManager packageManager;
	private String packageName;
	private RemoteConfigLoader versionProvider;
	private Context context;

	public PlayStoreUpdateChecker(PackageManager packageManager,
	                              String packageName,
	                              Context context,
	                              RemoteConfigLoader versionProvider) {
		this.packageManager = packageManager;
		this.packageName = packageName;
		this.context = context;
		this.versionProvider = versionProvider;
	}

	@Override
	public final void openStorePage() {
		// The URL is built from the context's package name, not from the packageName field.
		Intent intent = new Intent(Intent.ACTION_VIEW,
		                           Uri.parse("https://play.google.com/store/apps/details?id="
		                                     + this.context.getPackageName()));
		// FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		this.context.startActivity(intent);
	}

	@Override
	public final boolean isUpToDate() {
		try {
			int versionOnDevice = this.packageManager.getPackageInfo(this.packageName, 0).versionCode;
			AppConfig config = this.versionProvider.getRemoteConfig();
			// An update is demanded only when force update is on and the remote version is above
			// the installed one. For example, with force on and remote version 12, device 10 gives
			// false and device 12 gives true. With force off the result is always true.
			return !config.isForceUpdate() || config.getCurrentVersion() <= versionOnDevice;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		// Any exception, such as a missing package or a failed config read, is printed, and the
		// build is then treated as up to date, so a failure never blocks the player.
		return true;
	}

	@Override
	public final void showUpdateDialog(I18NBundle bundle,
	                                   Skin skin,
	                                   Stage stage,
	                                   UpdateListener listener) {
		int i = 0;
		ConfirmDialog confirmDialog = new ConfirmDialog(skin, listener);
		ArrayList<String> buttons = new ArrayList<String>();
		buttons.add(bundle.get("UpdateNowButton"));
		buttons.add(bundle.get("UpdateCancelButton"));
		GameUtils.sizeDialogButtons(confirmDialog, buttons, skin);
		// The first button returns true and the second false, and ConfirmDialog.result turns these
		// into onUpdateConfirmed and cancel.
		confirmDialog.button(buttons.get(i++), true);
		confirmDialog.button(buttons.get(i++), false);
		confirmDialog.text(bundle.get("UpdateMessage"));
		confirmDialog.show(stage);
		// The dialog is centered after show and rounded to whole pixels. For example, a stage 800
		// wide and a dialog 300 wide give x = 250.
		float x = Math.round((stage.getWidth() - confirmDialog.getWidth()) / 2);
		float y = Math.round((stage.getHeight() - confirmDialog.getHeight()) / 2);
		confirmDialog.setPosition(x, y);
	}
}
