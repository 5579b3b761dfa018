package com.renlenor.xianji.utils;

import android.content.Context;
import android.database.Cursor;
import android.icu.text.Transliterator;
import android.os.Build;
import android.provider.ContactsContract;

import com.renlenor.xianji.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 读取手机通讯录(需 READ_CONTACTS 权限)
 */
public class ContactsUtils {
    private static Transliterator toPinyin;

    /**
     * 每个号码一条: 姓名、号码、姓名拼音、首字母(A-Z, 其余为 #)及其 ASCII 码(# 排在 Z 之后)
     */
    public static List<ContactBean> getContact(Context context) {
        List<ContactBean> list = new ArrayList<>();
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return list;
        }
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (number == null) {
                    continue;
                }
                number = number.replaceAll("[^0-9+]", "");
                if (name == null || name.isEmpty()) {
                    name = number;
                }
                ContactBean bean = new ContactBean(name, number);
                String pinyin = getPinyin(name);
                bean.setPinYinName(pinyin);
                char first = pinyin.isEmpty() ? '#' : Character.toUpperCase(pinyin.charAt(0));
                if (first < 'A' || first > 'Z') {
                    first = '#';
                }
                bean.setAsciiName(String.valueOf(first));
                bean.setAscii(first == '#' ? 'Z' + 1 : first);
                list.add(bean);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    /**
     * 汉字转拼音(音节间以空格分隔, 不带声调); 系统不支持转换时原样返回
     */
    static String getPinyin(String name) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return name;
        }
        if (toPinyin == null) {
            toPinyin = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return toPinyin.transliterate(name).trim().toLowerCase(Locale.CHINESE);
    }
}
