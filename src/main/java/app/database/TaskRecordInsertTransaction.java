/*
 * Runs one TaskRecord insert inside a transaction as a Callable returning Unit; if the insert
 * throws, setTransactionSuccessful is skipped, so endTransaction in finally rolls the write back.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class TaskRecordInsertTransaction implements Callable<Unit> {

	public final TaskRecordDaoImpl dao;

	public final TaskRecord record;

	public TaskRecordInsertTransaction(final TaskRecordDaoImpl dao, final TaskRecord record) {
		this.dao = dao;
		this.record = record;
	}

	@Override
	public Unit call() {
		final RoomDatabase _db = this.dao.database;
		_db.beginTransaction();
		try {
			this.dao.insertionAdapter.insert(record);
			_db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			_db.endTransaction();
		}
	}
}
