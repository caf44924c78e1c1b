/*
 * Both methods declare Exception, so callers must catch it or rethrow it.
 */
package app.storage;

/**
 * Encrypts text under a key, and decrypts it again with the same key.
 */
public interface Cipher {
    String encrypt(String text, String key) throws Exception;

    String decrypt(String encrypted, String key) throws Exception;
}
