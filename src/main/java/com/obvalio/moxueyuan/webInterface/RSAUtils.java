/*
 * Builds an RSA public key from Base64 text, and encrypts bytes with that key using PKCS#1
 * padding.
 */
package com.obvalio.moxueyuan.webInterface;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA公钥加密(接口签名、密码)
 */
public class RSAUtils {

    /**
     * 从Base64文本(可含换行)加载X.509格式公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        // All whitespace is removed first, so a key that holds line breaks or spaces still
        // decodes.
        byte[] keyBytes = Base64.decode(publicKeyStr.replaceAll("\\s", ""), Base64.DEFAULT);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
    }

    /**
     * PKCS1填充加密, 失败返回null
     */
    public static byte[] encryptData(byte[] data, PublicKey publicKey) {
        // Any failure returns null and raises nothing, for example input longer than 245 bytes for
        // a 2048-bit key. Callers must check for null.
        try {
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            return cipher.doFinal(data);
        } catch (Exception e) {
            return null;
        }
    }
}
