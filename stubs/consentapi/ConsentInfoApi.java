// Stand-in for the User Messaging Platform's ConsentInformation callbacks.
package consentapi;

public interface ConsentInfoApi {
    interface SuccessCallback {
        void onConsentInfoUpdateSuccess();
    }

    interface FailureCallback {
        void onConsentInfoUpdateFailure(ConsentError error);
    }
}
