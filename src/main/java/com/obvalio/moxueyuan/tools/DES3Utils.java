/*
 * Decrypts Base64 ciphertext with Triple DES and returns the UTF-8 plaintext.
 */
package com.obvalio.moxueyuan.tools;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES(DESede/ECB/PKCS5Padding)解密, 密文为Base64; 密钥取key的UTF-8字节, 补0或截取到24字节
 */
public class DES3Utils {

    public static String decode(String encryptText, String key) throws Exception {
        // Arrays.copyOf gives exactly 24 bytes, so any key length is accepted; a null key throws
        // here.
        byte[] keyBytes = Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 24);
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
        // Malformed Base64 or a padding mismatch, such as from a wrong key, throws, and the
        // exception goes to the caller.
        return new String(cipher.doFinal(Base64.decode(encryptText, Base64.DEFAULT)), StandardCharsets.UTF_8);
    }
}
