/*
 * Seals each text under a fresh random 12-byte nonce and prepends that nonce to the GCM output, so
 * decrypt can split it off again. Both directions build the cipher in one helper that derives the
 * key the same way.
 */
package app.storage;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM under the SHA-256 of the key; the text form is Base64 of the 12-byte nonce and the
 * sealed bytes, so a wrong key fails to decrypt.
 */
public final class AesCipher implements Cipher {
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public String encrypt(String text, String key) throws Exception {
        byte[] nonce = new byte[12];
        RANDOM.nextBytes(nonce);
        // GCM appends a 16-byte tag, so a 5-byte UTF-8 text becomes 12 + 5 + 16 = 33 bytes before
        // Base64.
        byte[] sealed = cipher(javax.crypto.Cipher.ENCRYPT_MODE, key, nonce).doFinal(text.getBytes(StandardCharsets.UTF_8));
        byte[] out = Arrays.copyOf(nonce, nonce.length + sealed.length);
        System.arraycopy(sealed, 0, out, nonce.length, sealed.length);
        return Base64.getEncoder().encodeToString(out);
    }

    @Override
    public String decrypt(String encrypted, String key) throws Exception {
        byte[] in = Base64.getDecoder().decode(encrypted);
        // Input too short to hold a nonce and a tag, or altered in any byte, makes doFinal throw.
        javax.crypto.Cipher cipher = cipher(javax.crypto.Cipher.DECRYPT_MODE, key, Arrays.copyOf(in, 12));
        return new String(cipher.doFinal(in, 12, in.length - 12), StandardCharsets.UTF_8);
    }

    private static javax.crypto.Cipher cipher(int mode, String key, byte[] nonce) throws Exception {
        // Every key string hashes to 32 bytes, so AES-256 is used whatever the key's length.
        byte[] keyBytes = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, nonce));
        return cipher;
    }
}
