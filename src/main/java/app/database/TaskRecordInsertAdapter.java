/*
 * Binds a TaskRecord's ten fields, in column order, into an insert on task_record.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.data.db.TomatoDataBase;

public final class TaskRecordInsertAdapter extends EntityInsertionAdapter<TaskRecord> {
	public TaskRecordInsertAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		// OR REPLACE overwrites any row with the same key instead of failing; a taskId of 0
		// reaches the table as NULL via nullif.
		return "INSERT OR REPLACE INTO `task_record` (`id`,`type`,`label`,`date`,`result`,`duration`,`residue`,`userTime`,`complete`,`startTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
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
		// result and complete are plain booleans, so they store 1 or 0 and never NULL, unlike
		// label and duration.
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
	}
}
