/*
 * Hashes a string with MD5 and returns the digest as lowercase hex.
 */
package es.velbefen.hair_look_estilistas.webservice.other;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utils {

    /**
     * s.getBytes uses the platform default charset, and a null s throws NullPointerException.
     */
    public static final String md5(final String s) {
        try {
            // Create MD5 Hash
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(s.getBytes());
            byte messageDigest[] = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // The mask makes the byte unsigned and short values are zero-padded; for example,
                // 0x0A gives "a" and then "0a". The 16-byte digest becomes 32 characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) h = "0" + h;
                hexString.append(h);
            }
            return hexString.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when MD5 is unavailable, and the caller then receives an empty string.
        return "";
    }

}
