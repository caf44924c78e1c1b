/*
 * Callback contract for code that must wait until consent is settled.
 */
package consent;

/**
 * Runs once consent is given or not needed.
 */
public interface ConsentCallback {
    void onConsent();
}
