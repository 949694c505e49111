package com.norradex.cameracelebratepride;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class InfoStore {
	
	private DatabaseHelper helper; 
	private SQLiteDatabase database;

    public InfoStore(Context context) {
        // データベースヘルパー生成
        helper = new DatabaseHelper(context);
    }
	
	/**
	 * Must be called before count or insertVersion, otherwise the database field is still null.
	 */
	public void open() {
        // Get the database. If it does not exist, this is where it will
        // also be created.
        database = helper.getWritableDatabase();        
    }
	
	public void close() {
        helper.close();    
    }
	
	/**
	 * tb_info のレコード数を取得する
	 * @return　レコード数
	 */
	public int count() {
        // テーブルから全レコードを取得
        String sql = "select * from tb_info where in_id>0";

        Cursor c = database.rawQuery(sql, null);
        c.moveToFirst();
        
        //レコード数を取得する
        int count = c.getCount();
        // The cursor is closed before returning, so callers get only the number.
        c.close();
        return count;
    }

	/**
     * tb_info にバージョン1のレコードを追加する
     */
    public void insertVersion() {
    	
    	// SQL文の生成
        String sql = "INSERT INTO tb_info (in_version) VALUES (1);";
        // SQL文を実行
        database.execSQL(sql);
    }

}
