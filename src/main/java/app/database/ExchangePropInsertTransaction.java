/*
 * Wraps one PropItem insert in a database transaction so it can run as a Callable; if the insert
 * throws, success is never marked and endTransaction rolls the write back.
 */
package app.database;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class ExchangePropInsertTransaction implements Callable<Unit> {
	public ExchangePropInsertTransaction(ExchangePropDaoImpl dao, PropItem prop) {
		this.dao = dao;
		this.prop = prop;
	}
	
	public final ExchangePropDaoImpl dao;
	
	public final PropItem prop;
	
	@Override
	public Unit call() {
		final RoomDatabase _db = this.dao.db;
		_db.beginTransaction();
		try {
			this.dao.insertionAdapter.insert(prop);
			_db.setTransactionSuccessful();
			return Unit.INSTANCE;
		} finally {
			_db.endTransaction();
		}
	}
}
