package com.renlenor.xianji.utils;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.interfaces.RSAKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 加解密(RSA/ECB/PKCS1Padding, 按密钥长度分段)
 */
public class RsaUtils {
    /**
     * 上传手机号等敏感数据时使用的公钥(X.509, Base64), 服务端持有对应私钥
     */
    public static final String PUBLIC_KEY =
            "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC7tG+H59vRjJK9iEdyrdHQBY+CjUpYSorgz1l+5W4Im2To/lwthNyyDTTo7ubYZsB7nzGbBecDLTWTKfB6YOkVRU93v+1/iMGYM7HU+M410EW0FoSdUQgBAcU94dSxkQOlEiGwH/0WFyU2FyG04n4zF7TjXb5R+pXwhrgGPQoWkwIDAQAB";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";

    /**
     * 用公钥加密, 返回 Base64 文本
     */
    public static String rsaEncryption(String plainText) {
        try {
            return Base64Utils.encode(encryptData(plainText.getBytes("UTF-8"), loadPublicKey(PUBLIC_KEY)));
        } catch (Exception e) {
            throw new IllegalStateException("RSA加密失败", e);
        }
    }

    public static PublicKey loadPublicKey(String publicKeyStr) throws Exception {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Utils.decode(publicKeyStr)));
    }

    public static PrivateKey loadPrivateKey(String privateKeyStr) throws Exception {
        return KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Utils.decode(privateKeyStr)));
    }

    public static byte[] encryptData(byte[] data, PublicKey publicKey) throws Exception {
        return doFinal(Cipher.ENCRYPT_MODE, publicKey, data, keyBytes(publicKey) - 11);
    }

    public static byte[] decryptData(byte[] encryptedData, PrivateKey privateKey) throws Exception {
        return doFinal(Cipher.DECRYPT_MODE, privateKey, encryptedData, keyBytes(privateKey));
    }

    private static int keyBytes(Key key) {
        BigInteger modulus = ((RSAKey) key).getModulus();
        return (modulus.bitLength() + 7) / 8;
    }

    private static byte[] doFinal(int mode, Key key, byte[] data, int blockSize) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int offset = 0; offset < data.length; offset += blockSize) {
            out.write(cipher.doFinal(data, offset, Math.min(blockSize, data.length - offset)));
        }
        return out.toByteArray();
    }
}
