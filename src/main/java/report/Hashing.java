/*
 * Hashes a string's UTF-8 bytes with the named MessageDigest algorithm and returns lowercase hex,
 * or null for an unknown algorithm.
 */
package report;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {
    public static String digest(String text, String algorithm) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                // %02x prints a byte's unsigned value padded to two digits, so -1 becomes ff and
                // 10 becomes 0a.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
