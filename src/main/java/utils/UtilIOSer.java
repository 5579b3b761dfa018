/*
 * Caches network results per appid in the SQLite database zct_date and serializes beans to files
 * on external storage. News results go to the zct_news table, while lists of seven named bean
 * types go to tables named after each class, with fields copied in and out by reflection under the
 * same type rules as DbUtil. Each database write first deletes the appid's rows and then inserts,
 * so a table keeps only the latest stored result per appid. outDate and inPutDate share one file
 * naming scheme, so one class and path round-trip.
 */
package utils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;

import bean.NewsBean;

import db.DBHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class UtilIOSer {
    /**
     * Selects how getCaChe looks up a cached value; the numbers are kept in cacheMode, but this
     * class compares only the constants themselves.
     */
    protected enum CacheMode {
        SUCCESS(33),
        ERROR(34),
        ERROR_NO_NETWORK(35),
        CACHE_LOCAL(36),
        CACHE_DB(37);
        private int cacheMode;

        CacheMode(int cacheMode) {
            this.cacheMode = cacheMode;
        }
    }

    /**
     * The cache is read only in NORMAL URL mode; any other mode, CACHE_LOCAL, which only logs, and
     * the remaining constants all return null. CACHE_DB yields a value only for NewsBean, since
     * getCaCheDd handles no other class.
     */
    protected static <T> T getCaChe(Context context, String url, String appid, boolean isCache, String path, Class<T> t, CacheMode cacheMode, OkhttpUtil.GetUrlMode gum) {
        T var = null;
        if (gum == OkhttpUtil.GetUrlMode.NORMAL)
            switch (cacheMode) {
                case CACHE_LOCAL:
                    LogUtil.e("\u6682\u672a\u5f00\u542f\u95ee\u4ef6\u7f13\u5b58", t);
                    break;
                case CACHE_DB:
                    var = getCaCheDd(context, url, appid, isCache, path, t);
                    break;
            }
        return var;
    }

    /**
     * Stores only when context, url and appid are non-null, isCache is set, the url contains
     * news_get.json and the result is exactly a NewsBean; each Newslist entry becomes one zct_news
     * row with title, imgurl, summary and appid.
     */
    protected static <T> void cacheDate(Context context, String url, String appid, boolean isCache, String path, T t) {
        if (context != null && url != null && appid != null && isCache)
            if (url.contains("news_get.json") && t.getClass() == NewsBean.class) {
                ArrayList<NewsBean.Newslist> newslists = ((NewsBean) t).getNewslist();
                DBHelper dbHelper = new DBHelper(context, "zct_date", null, 1);
                SQLiteDatabase db1 = dbHelper.getWritableDatabase();
                DbUtil dbUtil = new DbUtil();
                // Clearing this appid's rows first makes the loop a full replacement: a call with
                // 3 items after one with 5 leaves 3 rows, not 8.
                dbUtil.deleteAppId(db1, "zct_news", appid);
                for (NewsBean.Newslist news : newslists) {
                    ContentValues cv = new ContentValues();
                    cv.put("title", news.getTitle());
                    cv.put("imgurl", news.getImgurl());
                    cv.put("summary", news.getSummary());
                    cv.put("appid", appid);
                    dbUtil.insert(db1, "zct_news", cv);
                }
                db1.close();
            }
    }

    /**
     * Only NORMAL and PULL_DOWN lists are stored; since putDbDateArray replaces every row for the
     * appid, the table keeps just the list from the latest such call.
     */
    protected static <T> void cacheDate(OkhttpUtil.GetUrlMode gum, Context context, String url, String appid, boolean isCache, String path, ArrayList<T> arrays, Class<T> tClass) {
        if (context != null && url != null && appid != null && isCache && (gum == OkhttpUtil.GetUrlMode.PULL_DOWN || gum == OkhttpUtil.GetUrlMode.NORMAL))
            putDbDateArray(context, arrays, tClass, appid);

    }

    /**
     * Only the seven listed simple class names are written; any other class falls through the
     * switch and nothing is stored. Each table needs columns named after the fields, as
     * DbUtil.createTable builds them.
     */
    private static <T> void putDbDateArray(Context context, ArrayList<T> arrays, Class<T> clas, String appid) {
        DBHelper dbHelper = new DBHelper(context, "zct_date", null, 1);
        SQLiteDatabase db1;
        switch (clas.getSimpleName()) {
            case "VideoBean":
            case "ShopBean":
            case "StoreBean":
            case "GroupsBean":
            case "CouponBean":
            case "FaqBean":
            case "UserCompanyBean":
                db1 = null;
                if (db1 == null) {
                    db1 = dbHelper.getWritableDatabase();
                    new DbUtil().deleteAppId(db1, clas.getSimpleName(), appid);
                }
                for (T t : arrays) {
                    ContentValues cv = new ContentValues();
                    // Fields come from each element's runtime class and the row goes to that
                    // class's table, so static fields such as a serialVersionUID are copied as
                    // well.
                    Class cla = t.getClass();
                    Field[] fields = cla.getDeclaredFields();
                    for (Field field : fields) {
                        try {
                            field.setAccessible(true);
                            Object objValue = field.get(t);
                            String type = field.getType().toString();//获取获取成员属性类型
                            String name = field.getName();//获取成员属性名
                            switch (type) {
                                case "int":
                                    if (objValue != null) {
                                        objValue = (Integer) objValue;
                                        cv.put(name, (Integer) objValue);
                                    }
                                    break;
                                case "long":
                                    long l = 0;
                                    if (objValue != null)
                                        l = (long) objValue;
                                    cv.put(name, l);
                                    break;
                                case "boolean":
                                    boolean b = false;
                                    if (objValue != null)
                                        b = (boolean) objValue;
                                    // Stored as 1 or 0 to match the bit column; getDbDateArray
                                    // reads any nonzero value back as true.
                                    cv.put(name, b ? 1 : 0);
                                    break;
                                case "float":
                                    float f = 0;
                                    if (objValue != null)
                                        f = (float) objValue;
                                    cv.put(name, f);
                                    break;
                                case "class java.lang.String":
                                    // A null String is written as an empty string, so rows written
                                    // here never hold null text.
                                    String str = "";
                                    if (objValue != null)
                                        str = objValue.toString();
                                    cv.put(name, str);
                                    break;
                                case "class java.util.ArrayList":
                                    break;
                            }
                        } catch (IllegalAccessException e) {
                            e.printStackTrace();
                        }
                    }
                    // Put after the fields, so it overwrites any bean field that is also named
                    // appid.
                    cv.put("appid", appid);
                    new DbUtil().insert(db1, t.getClass().getSimpleName(), cv);
                }
                if (db1 != null)
                    db1.close();
                break;
        }

    }

    /**
     * Rebuilds one bean per cursor row through the class's no-argument constructor, setting each
     * mappable field from the column of the same name; classes outside the seven listed names give
     * an empty list. No ordering is requested, so rows come back in whatever order SQLite returns.
     */
    private static <T> ArrayList<T> getDbDateArray(Context context, Class<T> cla, String appid) {
        ArrayList arrayList = new ArrayList();
        DBHelper dbHelper = new DBHelper(context, "zct_date", null, 1);
        switch (cla.getSimpleName()) {
            case "VideoBean":
            case "ShopBean":
            case "StoreBean":
            case "GroupsBean":
            case "CouponBean":
            case "FaqBean":
            case "UserCompanyBean":
                T t = null;
                SQLiteDatabase db1 = dbHelper.getReadableDatabase();
                DbUtil dbUtil = new DbUtil();
                Cursor cursor = dbUtil.queryArra(db1, appid, cla);
                while (cursor.moveToNext()) {
                    try {
                        t = (T) cla.newInstance();
                    } catch (InstantiationException e) {
                        e.printStackTrace();
                    } catch (IllegalAccessException e) {
                        e.printStackTrace();
                    }
                    Field[] fields = cla.getDeclaredFields();
                    for (Field field : fields) {
                        try {
                            field.setAccessible(true);
                            String type = field.getType().toString();//获取获取成员属性类型
                            String name = field.getName();//获取成员属性名
                            switch (type) {
                                case "int":
                                    field.set(t, cursor.getInt(cursor.getColumnIndex(name)));
                                    break;
                                case "long":
                                    field.set(t, cursor.getLong(cursor.getColumnIndex(name)));
                                    break;
                                case "boolean":
                                    int i = cursor.getInt(cursor.getColumnIndex(name));
                                    field.set(t, i == 0 ? false : true);
                                    break;
                                case "float":
                                    field.set(t, cursor.getFloat(cursor.getColumnIndex(name)));
                                    break;
                                case "class java.lang.String":
                                    String str = cursor.getString(cursor.getColumnIndex(name));
                                    if (str == null)
                                        str = "";
                                    field.set(t, str);
                                    break;
                                case "class java.util.ArrayList":
                                    break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    arrayList.add(t);
                }
                cursor.close();
                db1.close();
                break;
        }

        return arrayList;
    }

    /**
     * Returns a NewsBean only when isCache is set and the requested class is NewsBean; url and
     * path are unused. No rows for the appid, or any exception while reading, gives null rather
     * than an empty bean, so callers see a cache miss.
     */
    protected static <T> T getCaCheDd(Context context, String url, String appid, boolean isCache, String path, Class<T> t) {
        T var = null;
        if (isCache && t == NewsBean.class) {
            SQLiteDatabase db1 = null;
            Cursor cursor = null;
            try {
                NewsBean bean = new NewsBean();
                ArrayList<NewsBean.Newslist> newslists = new ArrayList<>();
                DBHelper dbHelper = new DBHelper(context, "zct_date", null, 1);
                db1 = dbHelper.getReadableDatabase();
                DbUtil dbUtil = new DbUtil();
                cursor = dbUtil.queryNews(db1, appid);
                while (cursor.moveToNext()) {
                    // Newslist is an inner class, so each entry is created through the bean that
                    // will hold the list.
                    NewsBean.Newslist news = bean.new Newslist();
                    news.setTitle(cursor.getString(cursor.getColumnIndex(("title"))));
                    news.setImgurl(cursor.getString(cursor.getColumnIndex(("imgurl"))));
                    news.setSummary(cursor.getString(cursor.getColumnIndex(("summary"))));
                    newslists.add(news);
                }
                if (newslists.size() == 0)
                    var = null;
                else {
                    bean.setNewslist(newslists);
                    var = (T) bean;
                }
            } catch (Exception e) {
                e.printStackTrace();
                var = null;
            } finally {
                if (cursor != null)
                    cursor.close();
                if (db1 != null)
                    db1.close();
            }
        }

        return var;
    }

    /**
     * With isCache off this returns an empty list, never null, the same result a cache miss gives.
     */
    protected static <T> ArrayList<T> getCaCheDdArray(Context context, String url, String appid, boolean isCache, String path, Class<T> cla) {
        ArrayList<T> arrayList = new ArrayList();
        if (isCache)
            arrayList = getDbDateArray(context, cla, appid);
        return arrayList;
    }

    /**
     * Reads what outDate wrote for the same class and path from external
     * storage/path/SimpleName.log, e.g. class UserBean with path zct/cache reads
     * zct/cache/UserBean.log. The path zct/date, a missing file or any exception, including a
     * refused class, gives null.
     */
    public static <T extends Serializable> T inPutDate(Class<T> clas, String path) {
        T t = null;
        try {
            if (!path.equals("zct/date")) {
                File dir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + path + File.separator + clas.getSimpleName() + ".log");
                if (!dir.exists())
                    t = null;
                else {
                    FileInputStream fileIn = new FileInputStream(dir.toString());
                    try {
                        final Class<T> expected = clas;
                        ObjectInputStream in = new ObjectInputStream(fileIn) {
                            // Each class named in the stream is checked before loading; one
                            // refused by isExpectedClass aborts the read with
                            // InvalidClassException, which the outer catch turns into null.
                            @Override
                            protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
                                if (!isExpectedClass(desc.getName(), expected))
                                    throw new InvalidClassException(desc.getName(), "unexpected class");
                                return super.resolveClass(desc);
                            }
                        };
                        t = (T) in.readObject();
                        in.close();
                    } finally {
                        fileIn.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            t = null;
        }
        return t;
    }

    private static boolean isExpectedClass(String name, Class<?> clas) {
        String n = name;
        boolean isArray = n.startsWith("[");
        while (n.startsWith("["))
            n = n.substring(1);
        if (isArray) {
            if (n.length() == 1)
                return true;
            if (n.startsWith("L") && n.endsWith(";"))
                n = n.substring(1, n.length() - 1);
        }
        if (n.equals(clas.getName()) || n.startsWith("java.lang.") || n.startsWith("java.util."))
            return true;
        String clasName = clas.getName();
        int dot = clasName.lastIndexOf('.');
        if (dot < 0)
            return n.indexOf('.') < 0;
        return n.startsWith(clasName.substring(0, dot + 1));
    }

    /**
     * Writes t to external storage/path/SimpleName.log, creating missing directories and the file
     * and replacing earlier contents, since the stream does not append. Returns true only when
     * every step completes; any exception, such as a non-serializable field or a storage error, is
     * logged and gives false.
     */
    public static <T extends Serializable> boolean outDate(T t, String path) {
        boolean b = false;
        try {
            File dir = new File(Environment.getExternalStorageDirectory().toString() + File.separator + path + File.separator + t.getClass().getSimpleName() + ".log");
            if (!dir.getParentFile().exists())
                dir.getParentFile().mkdirs();
            if (!dir.exists())
                dir.createNewFile();
            FileOutputStream fileOut = new FileOutputStream(dir.toString());
            try {
                ObjectOutputStream out = new ObjectOutputStream(fileOut);
                out.writeObject(t);
                out.flush();
                out.close();
            } finally {
                fileOut.close();
            }
            b = true;
        } catch (Exception e) {
            e.printStackTrace();
            b = false;
        }
        return b;
    }
}
