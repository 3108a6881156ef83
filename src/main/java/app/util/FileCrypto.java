package app.util;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Reads a downloaded file that is kept encrypted: AES in CTR mode, its key the first 16 bytes of
 * the SHA-256 of the given key, the IV the next 16.
 */
public class FileCrypto {
    private static FileCrypto instance;

    public static synchronized FileCrypto getInstance() {
        if (instance == null) {
            instance = new FileCrypto();
        }
        return instance;
    }

    static Cipher cipher(int mode, String key) throws Exception {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(mode, new SecretKeySpec(Arrays.copyOf(digest, 16), "AES"),
                new IvParameterSpec(Arrays.copyOfRange(digest, 16, 32)));
        return cipher;
    }

    /** The file's plain bytes; null when it can't be read. */
    public byte[] decrypt(File file, String key) {
        try {
            return cipher(Cipher.DECRYPT_MODE, key).doFinal(Files.readAllBytes(file.toPath()));
        } catch (Exception e) {
            return null;
        }
    }
}
