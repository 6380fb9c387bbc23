/*
 * Deletes one task_record row chosen only by the id read from the TaskRecord; other fields are
 * ignored, and an unmatched id deletes nothing.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class TaskRecordDeleteAdapter extends EntityDeletionOrUpdateAdapter<TaskRecord> {
	public TaskRecordDeleteAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		return "DELETE FROM `task_record` WHERE `id` = ?";
	}
	
	@Override
	public void bind(SupportSQLiteStatement stmt, TaskRecord value) {
		stmt.bindLong(1, value.getId());
	}
}
