/*
 * Opens slot.db at version 1 and builds its two tables when the file is first created:
 * bonus_rounds takes an auto-numbered row for each recorded score, and achievements holds one
 * progress row per id.
 */
package com.zalraro.slot;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The game's SQLite database: a row for each bonus round played, and achievement progress.
 */
public class DataAdapter extends SQLiteOpenHelper {

	public DataAdapter(Context context) {
		super(context, "slot.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE bonus_rounds (_id INTEGER PRIMARY KEY AUTOINCREMENT, score INTEGER NOT NULL)");
		db.execSQL("CREATE TABLE achievements (_id INTEGER PRIMARY KEY, progress INTEGER NOT NULL)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	public void recordBonusRound(int score) {
		ContentValues values = new ContentValues();
		values.put("score", score);
		// Each call adds a new row, so recording the same score twice leaves two rows.
		getWritableDatabase().insert("bonus_rounds", null, values);
	}
}
