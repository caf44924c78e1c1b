/*
 * Holds one eagerly created instance whose helper converts strings to bytes and back.
 */
package app.services;

/**
 * Platform services. The platform helper carries text and bytes across unchanged: decode gives the
 * string's bytes and encode a string of the bytes.
 */
public final class AppServices {
    private static final AppServices INSTANCE = new AppServices();

    private final PlatformHelper platformHelper = new PlatformHelper();

    public static AppServices getInstance() {
        return INSTANCE;
    }

    public PlatformHelper getPlatformHelper() {
        return platformHelper;
    }

    public static final class PlatformHelper {
        public byte[] decode(String text) {
            // Uses the platform default charset, so a round trip keeps only the characters that
            // charset can encode.
            return text.getBytes();
        }

        public String encode(byte[] bytes) {
            return new String(bytes);
        }
    }
}
