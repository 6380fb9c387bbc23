/*
 * Rewrites the task_record row whose id equals the record's taskId, binding all ten columns and
 * then taskId once more for the WHERE clause.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.data.db.TomatoDataBase;

public final class TaskRecordUpdateAdapter extends EntityDeletionOrUpdateAdapter<TaskRecord> {
	public TaskRecordUpdateAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		// OR ABORT fails on a constraint conflict; an id with no row matches nothing and changes
		// nothing.
		return "UPDATE OR ABORT `task_record` SET `id` = ?,`type` = ?,`label` = ?,`date` = ?,`result` = ?,`duration` = ?,`residue` = ?,`userTime` = ?,`complete` = ?,`startTime` = ? WHERE `id` = ?";
	}
	
	@Override
	public void bind(SupportSQLiteStatement stmt, TaskRecord value) {
		stmt.bindLong(1, value.taskId);
		stmt.bindLong(2, value.getType());
		if (value.label == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.label);
		}
		stmt.bindLong(4, value.date);
		final int _tmp;
		// Booleans go in as 1 or 0; label and duration bind NULL when absent.
		_tmp = value.result ? 1: 0;
		stmt.bindLong(5, _tmp);
		if (value.duration == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindString(6, value.duration);
		}
		stmt.bindLong(7, value.residue);
		stmt.bindLong(8, value.userTime);
		final int _tmp_1;
		_tmp_1 = value.complete ? 1: 0;
		stmt.bindLong(9, _tmp_1);
		stmt.bindLong(10, value.startTime);
		// The eleventh placeholder selects the row; since it repeats the first, the id stays the
		// same.
		stmt.bindLong(11, value.taskId);
	}
}
