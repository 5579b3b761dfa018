/*
 * Creates the zct_news table, with four varchar columns, when SQLiteOpenHelper first opens a
 * database file that lacks it; later opens reuse that file.
 */
package db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DBHelper extends SQLiteOpenHelper{  
	
	private static final String TAG = "TestSQLite";

    public static final int VERSION = 1;  
    
    
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,  
            int version) {  
        super(context, name, factory, version);  
          
    }  

    /**  
     * 2.继承SQLiteOpenHelper类，必须要覆盖的一个方法
     * onCreate() 
     */ 
    @Override  
    public void onCreate(SQLiteDatabase db) {  
        Log.i(TAG, "create Database------------->");  
        //execSQL用于执行SQL语句  
            String sql = "create table zct_news(title varchar(40),imgurl varchar(50),summary varchar(500),appid varchar(50))"; 

        // No primary key or unique column is declared, so identical rows can be inserted.
        db.execSQL(sql);
    } 

    /**  
     *  3.继承SQLiteOpenHelper类,数据库版本升级时调用  
     */ 
    @Override  
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {  
        // Runs when the constructor's version exceeds the stored one; it only logs, so the table
        // keeps its first schema.
        Log.i(TAG, "update Database------------->");  
    }  
}
