/*
 * Reusable delete statement removing task_record rows whose label matches the single value bound
 * to its placeholder.
 */
package app.database;

import androidx.room.SharedSQLiteStatement;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class TaskRecordDeleteByLabelStatement extends SharedSQLiteStatement {
	public TaskRecordDeleteByLabelStatement(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		return "DELETE FROM task_record WHERE label in (?)";
	}
}
