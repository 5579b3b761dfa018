/*
 * Maps bean classes onto SQLite tables by reflection. createTable and queryArra turn each declared
 * int, long, boolean, float or String field into a column named after the field, skip every other
 * type, and key each table by an extra appid column. Tables are named after the class's simple
 * name, so the same class must be used to create, fill and query one. Opening and closing the
 * database and closing returned cursors stay with the caller.
 */
package utils;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;

public class DbUtil {

    /**
     * getDeclaredFields also returns static fields, so a static long such as a serialVersionUID
     * becomes a column too. Example: class Foo with int id and String title gives create table
     * Foo(id int,title text,appid varchar(50)).
     */
    public static <T> void createTable(SQLiteDatabase db, Class<T> t) {
        Field[] fields = t.getDeclaredFields();
        StringBuffer sql = new StringBuffer("create table " + t.getSimpleName().toString() + "(");
        for (Field field : fields) {
            field.setAccessible(true);
            String type = field.getType().toString();//获取获取成员属性类型
            String name = field.getName();//获取成员属性名
            switch (type) {
                case "int":
                    sql.append(name + " int,");
                    break;
                case "long":
                    sql.append(name + " long,");
                    break;
                case "boolean":
                    sql.append(name + " bit,");
                    break;
                case "float":
                    sql.append(name + " float,");
                    break;
                case "class java.lang.String":
                    sql.append(name + " text,");
                    break;
                case "class java.util.ArrayList":
                    break;
            }
        }
        // Appending appid also closes the parenthesis after the last trailing comma, so a class
        // with no mappable fields still gives a valid statement with one column.
        sql.append("appid varchar(50))");
        db.execSQL(sql.toString());
    }

    /**
     * Does nothing when the database or values are null or the table name is empty.
     */
    public void insert(SQLiteDatabase db, String tableName, ContentValues cValue) {
        if (db != null && cValue != null && !tableName.isEmpty()) {
            db.insert(tableName, null, cValue);
        }
    }

    private void insert(SQLiteDatabase db, String str) {
        String stu_sql = "insert into zct_news(i,snumber) values('xiaoming','01005')";
        db.execSQL(stu_sql);
    }

    /**
     * Removes every row for the appid; UtilIOSer calls it before re-inserting so a cached set for
     * one appid is replaced rather than appended to.
     */
    public void deleteAppId(SQLiteDatabase db, String table, String appid) {
        db.delete(table, "appid = ?", new String[]{String.valueOf(appid)});
    }

    private void drop(SQLiteDatabase db, String table) {
        String sql = "DROP TABLE " + table;
        db.execSQL(sql);
    }

    private void update(SQLiteDatabase db) {
        ContentValues values = new ContentValues();
        values.put("snumber", "101003");
        String whereClause = "id=?";
        String[] whereArgs = {String.valueOf(1)};
        db.update("usertable", values, whereClause, whereArgs);
    }

    private void update(SQLiteDatabase db, String str) {
        String sql = "update zct_news set snumber = 654321 where id = 1";
        db.execSQL(sql);
    }

    /**
     * Selects the columns createTable would have made for the class, appid excluded, in
     * declared-field order, from the table named after the class; the caller must close the
     * returned cursor.
     */
    public <T> Cursor queryArra(SQLiteDatabase db, String appid, Class<T> cla) {
        StringBuffer sbf = new StringBuffer();
        Field[] fields = cla.getDeclaredFields();
        for (Field field : fields) {
            try {
                field.setAccessible(true);
                String type = field.getType().toString();//获取获取成员属性类型
                String name = field.getName();//获取成员属性名
                switch (type) {
                    case "int":
                    case "long":
                    case "boolean":
                    case "float":
                    case "class java.lang.String":
                        sbf.append(name + ",");
                        break;
                    case "class java.util.ArrayList":
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Drops the trailing comma; a class with no mappable fields leaves the buffer empty and
        // this throws.
        sbf.deleteCharAt(sbf.length() - 1);
        String columns[] = sbf.toString().split(",");
        String selections = "appid=?";
        String selectionsArgs[] = {String.valueOf(appid)};
        Cursor cursor = db.query(cla.getSimpleName(), columns, selections, selectionsArgs, null, null, null);
        return cursor;
    }

    public Cursor queryNews(SQLiteDatabase db, String appid) {
        String columns[] = {"title", "imgurl", "summary"};
        String selections = "appid=?";
        String selectionsArgs[] = {String.valueOf(appid)};
        Cursor cursor = db.query("zct_news", columns, selections, selectionsArgs, null, null, null);
        return cursor;
    }

}
