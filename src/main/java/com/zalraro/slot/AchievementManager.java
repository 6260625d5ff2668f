/*
 * Adds to the achievement progress counters in the achievements table, creating a row at zero the
 * first time an id is used.
 */
package com.zalraro.slot;

import android.database.sqlite.SQLiteDatabase;

/**
 * Adds to the progress of achievements, kept in the DataAdapter's database.
 */
public class AchievementManager {

	DataAdapter dataAdapter;

	public AchievementManager(DataAdapter dataAdapter) {
		this.dataAdapter = dataAdapter;
	}

	public void incrementAchievementProgress(int id) {
		incrementAchievementProgress(id, 1);
	}

	public void incrementAchievementProgress(int id, int amount) {
		SQLiteDatabase db = dataAdapter.getWritableDatabase();
		// INSERT OR IGNORE leaves an existing row as it is, so the UPDATE always finds exactly one
		// row: id 22 with amount 1 goes from 0 to 1.
		db.execSQL("INSERT OR IGNORE INTO achievements (_id, progress) VALUES (?, 0)", new Object[] { id });
		db.execSQL("UPDATE achievements SET progress = progress + ? WHERE _id = ?", new Object[] { amount, id });
	}
}
