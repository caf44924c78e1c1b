/*
 * Checks the SIM country first and returns true on a listed code, then on phones that are neither
 * CDMA nor without a phone type checks the network country the same way. If neither matches, the
 * answer is true unless the SIM check finished without throwing.
 */
package consent;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.landato.games.hepyek.MainActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Determines whether the device is located in
 * one of the listed European countries
 * by checking SIM card country
 * and network/cellular country.
 * If a check errs, assume EU membership.
 * The result is cached after the first call.
 */
public final class EuRegionChecker implements RegionChecker {

    /**
     * Holds upper-case two-letter codes; lookups upper-case with Locale.ROOT, so "de" matches
     * "DE".
     */
    private static final Set<String> EU_COUNTRY_CODES;

    static {
        String[] isoCountryCodes = new String[]{
            "AT", "BE", "BG", "HR", "CY", "CZ", "DK",
            "EE", "FI", "FR", "DE", "GR", "HU", "IS",
            "IE", "IT", "LV", "LI", "LT", "LU", "MT",
            "NL", "NO", "PL", "PT", "RO", "SK", "SI",
            "ES", "SE", "GB", "CH"
        };
        EU_COUNTRY_CODES = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(isoCountryCodes))
        );
    }

    private MainActivity activity;
    /**
     * Null until the first isInEu call finishes; from then on that call's answer is returned
     * unchanged.
     */
    private Boolean cachedEuResult;

    public EuRegionChecker(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean isInEu() {
        if (cachedEuResult != null) {
            return cachedEuResult;
        }
        boolean result = true;
        // Stays true only if the SIM lookup throws
        boolean simResult = true;
        try {
            // A null service makes the next call throw NullPointerException, which the catch below
            // handles like any other lookup failure.
            TelephonyManager manager = (TelephonyManager)
                activity.getSystemService(
                    Context.TELEPHONY_SERVICE
                );
            String simCountryIso = manager.getSimCountryIso();
            if (simCountryIso != null) {
                // assume country codes are 2 letters
                if (simCountryIso.length() == 2) {
                    if (EU_COUNTRY_CODES.contains(
                        simCountryIso.toUpperCase(Locale.ROOT))
                        ) {
                        cachedEuResult = true;
                        return true;
                    }
                }
            }
            // Reached when the SIM code is null, not two letters long or unlisted, so a later
            // network miss gives false.
            simResult = false;
        } catch (Exception ex) {
            // Ignore.
        }
        try {
            TelephonyManager manager = (TelephonyManager)
                activity.getSystemService(
                    Context.TELEPHONY_SERVICE
                );
            // Traced cases: SIM "us" with GSM network "fr" gives true; SIM "us" with network "us"
            // gives false; SIM lookup throwing with network "us" gives true.
            if (manager.getPhoneType()
                != TelephonyManager.PHONE_TYPE_CDMA
                && manager.getPhoneType()
                != TelephonyManager.PHONE_TYPE_NONE
                ) {
                String cellCountryIso = manager.getNetworkCountryIso();
                if (cellCountryIso != null) {
                    // assume country codes are 2 letters
                    if (cellCountryIso.length() == 2) {
                        if (EU_COUNTRY_CODES.contains(
                            cellCountryIso.toUpperCase(Locale.ROOT))
                            ) {
                            cachedEuResult = true;
                            return true;
                        }
                    }
                }
            }
            result = simResult;
        } catch (Exception ex) {
            // Ignore.
        }
        // Both true and false answers are cached, so later calls skip the telephony lookups.
        cachedEuResult = result;
        return result;
    }
}
