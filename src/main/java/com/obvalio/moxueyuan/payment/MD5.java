/*
 * Computes the MD5 digest of a byte array and returns it as hex text for WeChat Pay signing.
 */
package com.obvalio.moxueyuan.payment;

import java.security.MessageDigest;

/**
 * 微信支付签名用MD5
 */
public class MD5 {

    // 32位小写十六进制, 失败返回null
    public static String getMessageDigest(byte[] buffer) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(buffer);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff stops a negative byte from sign-extending: byte -1 becomes 255
                // and prints "ff", and %02x pads 10 to "0a", giving 32 characters from 16 bytes.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
