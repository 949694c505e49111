/*
 * SQLite helper for the cameracelebratepride.db file, which holds one table, tb_info, with an
 * autoincrement id and a text version column.
 */
package com.norradex.cameracelebratepride;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * tb_info テーブルを管理するデータベースヘルパー
 */
public class DatabaseHelper extends SQLiteOpenHelper {

  	Context context;
  	/**
  	 * Raising this makes SQLiteOpenHelper call onUpgrade on existing databases.
  	 */
  	private static final int DATABASE_VERSION = 3 ;
  	
  	// コンストラクタ
  	public DatabaseHelper(Context context) {
  		super(context, "cameracelebratepride.db", null, DATABASE_VERSION);
  		this.context = context;
  		
  	}
	
	@Override
	public void onCreate(SQLiteDatabase db) {
		     // テーブル生成
			String sql = "CREATE TABLE IF NOT EXISTS tb_info (in_id INTEGER PRIMARY KEY AUTOINCREMENT,in_version TEXT);";

			db.execSQL(sql);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Upgrading drops tb_info with all its rows, then recreates it empty.
		final String SQL = "DROP TABLE IF EXISTS tb_info";
        db.execSQL(SQL);
        onCreate(db);
		
	}

}
