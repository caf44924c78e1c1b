// Stand-in for the User Messaging Platform's OnConsentFormLoadFailureListener.
package consentapi;

public interface ConsentFormLoadFailCallback {
    void onConsentFormLoadFailure(ConsentError error);
}
