package com.lorritor.crypto;

import android.util.Base64;

import com.lorritor.util.Logger;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 解密应答的 payload（Base64 密文），解不开时返回空串
 */
public class ResponseDecryptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");

    public static String decrypt(String payload, String key, String iv, String mode) {
        try {
            Cipher cipher = Cipher.getInstance(mode);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(UTF8), "AES"),
                    new IvParameterSpec(iv.getBytes(UTF8)));
            return new String(cipher.doFinal(Base64.decode(payload, Base64.DEFAULT)), UTF8);
        } catch (Exception e) {
            Logger.log("decrypt failed: " + e);
            return "";
        }
    }
}
