// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package consentapi;

public interface ConsentFormLoadCallback {
    void onConsentFormLoadSuccess(ConsentForm form);
}
