// Stand-in for the User Messaging Platform's FormError.
package consentapi;

public final class ConsentError {
    private final int errorCode;
    private final String errorMessage;

    public ConsentError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
