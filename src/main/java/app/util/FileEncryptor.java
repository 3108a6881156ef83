package app.util;

import java.io.File;
import java.nio.file.Files;

import javax.crypto.Cipher;

/**
 * Encrypts a finished download in place, the way {@link FileCrypto} reads it back.
 */
public class FileEncryptor {
    private static FileEncryptor instance;

    public static synchronized FileEncryptor getInstance() {
        if (instance == null) {
            instance = new FileEncryptor();
        }
        return instance;
    }

    public void encryptAsset(String path, String key) throws Exception {
        File file = new File(path);
        Files.write(file.toPath(), FileCrypto.cipher(Cipher.ENCRYPT_MODE, key).doFinal(Files.readAllBytes(file.toPath())));
    }
}
