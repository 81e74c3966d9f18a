/*
 * Signs a string with SHA256withRSA. The Base64 PKCS#8 key is decoded into an RSA private key, the
 * content is signed as UTF-8 bytes, and the signature is returned as Base64 on one line. Any
 * exception, such as a malformed key or null content, yields null instead.
 */
package com.obvalio.moxueyuan.alipayUtil;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * 支付宝订单签名(RSA2: SHA256WithRSA)
 */
public class SignUtils {

    /**
     * @param content    待签名订单信息
     * @param privateKey PKCS8格式私钥(Base64)
     * @return Base64签名, 失败返回null
     */
    public static String sign(String content, String privateKey) {
        try {
            PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(
                    new PKCS8EncodedKeySpec(Base64.decode(privateKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA256WithRSA");
            signature.initSign(key);
            signature.update(content.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the Base64 signature free of line breaks.
            return Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
