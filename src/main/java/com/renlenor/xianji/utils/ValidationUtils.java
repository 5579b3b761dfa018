package com.renlenor.xianji.utils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class ValidationUtils {
    /** 大陆手机号: 1 开头, 第二位 3-9, 共 11 位 */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 登录密码: 6-16 位, 字母与数字组合 */
    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
    /** 不允许提交的特殊字符 */
    private static final Pattern SPECIAL = Pattern.compile("[`~@#$%^&*()+=|{}':;\\[\\]<>/~@#￥%……&*（）——+|{}【】‘；：”“’]");

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean isTruePassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 检查文本中的特殊字符, 有则抛出异常, 没有则返回去掉首尾空白的文本
     */
    public static String StringFilter(String str) throws IllegalArgumentException {
        if (SPECIAL.matcher(str).find()) {
            throw new IllegalArgumentException("包含特殊字符");
        }
        return str.trim();
    }
}
