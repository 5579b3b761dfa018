package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地保存: putAllDate 把一个 bean 的字段存进以其类名命名的 SharedPreferences(键为字段名),
 * getAllDate 用存下的值填回 bean 的字段; sharedata_WriteBoolean / sharedata_ReadBoolean 存取单个开关.
 */
public class MySharedData {

    private static final String SHARE_DATA = "share_data";
    private static final Gson GSON = new Gson();

    private static SharedPreferences prefs(Context context, Class<?> cla) {
        return context.getSharedPreferences(cla.getName(), Context.MODE_PRIVATE);
    }

    private static List<Field> fields(Class<?> cla) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = cla; c != null && c != Object.class; c = c.getSuperclass())
            for (Field field : c.getDeclaredFields())
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isTransient(field.getModifiers()) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    list.add(field);
                }
        return list;
    }

    public static <T> void putAllDate(Context context, T bean) {
        if (context == null || bean == null)
            return;
        SharedPreferences.Editor editor = prefs(context, bean.getClass()).edit();
        for (Field field : fields(bean.getClass())) {
            String name = field.getName();
            try {
                Object value = field.get(bean);
                if (value == null)
                    editor.remove(name);
                else if (value instanceof String)
                    editor.putString(name, (String) value);
                else if (value instanceof Integer)
                    editor.putInt(name, (Integer) value);
                else if (value instanceof Boolean)
                    editor.putBoolean(name, (Boolean) value);
                else if (value instanceof Long)
                    editor.putLong(name, (Long) value);
                else if (value instanceof Float)
                    editor.putFloat(name, (Float) value);
                else
                    editor.putString(name, GSON.toJson(value));
            } catch (Exception e) {
                LogUtil.e("putAllDate " + name + ": " + e, MySharedData.class);
            }
        }
        editor.commit();
    }

    public static <T> T getAllDate(Context context, T bean) {
        if (context == null || bean == null)
            return bean;
        SharedPreferences sp = prefs(context, bean.getClass());
        for (Field field : fields(bean.getClass())) {
            String name = field.getName();
            if (!sp.contains(name))
                continue;
            try {
                Class<?> type = field.getType();
                Object value;
                if (type == String.class)
                    value = sp.getString(name, null);
                else if (type == int.class || type == Integer.class)
                    value = sp.getInt(name, 0);
                else if (type == boolean.class || type == Boolean.class)
                    value = sp.getBoolean(name, false);
                else if (type == long.class || type == Long.class)
                    value = sp.getLong(name, 0);
                else if (type == float.class || type == Float.class)
                    value = sp.getFloat(name, 0);
                else
                    value = GSON.fromJson(sp.getString(name, null), field.getGenericType());
                field.set(bean, value);
            } catch (Exception e) {
                LogUtil.e("getAllDate " + name + ": " + e, MySharedData.class);
            }
        }
        return bean;
    }

    public static void sharedata_WriteBoolean(Context context, String key, boolean value) {
        context.getSharedPreferences(SHARE_DATA, Context.MODE_PRIVATE).edit().putBoolean(key, value).commit();
    }

    public static boolean sharedata_ReadBoolean(Context context, String key) {
        return context.getSharedPreferences(SHARE_DATA, Context.MODE_PRIVATE).getBoolean(key, false);
    }
}
