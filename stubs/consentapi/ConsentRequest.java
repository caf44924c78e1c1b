// Stand-in for the User Messaging Platform's ConsentRequestParameters.
package consentapi;

public final class ConsentRequest {
    public static final class Builder {
        public ConsentRequest build() {
            return new ConsentRequest();
        }
    }
}
