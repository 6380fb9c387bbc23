/*
 * Static forwarding methods for DAO code. query runs a SupportSQLiteQuery on a Room database and
 * returns the cursor, and createCancellationSignal supplies a signal that can be passed to it.
 */
package app.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * room-runtime 2.6.1 writes androidx.room.util.DBUtil in Kotlin, whose file classes Kotlin code
 * cannot name; this gives the Kotlin DAO implementations that call form.
 */
public final class DBUtil {
	private DBUtil() {
	}

	/**
	 * ScheduleDaoImpl calls this with maybeCopy false and a null signal, so the cursor comes
	 * straight from the database and cannot be cancelled.
	 */
	public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean maybeCopy, CancellationSignal signal) {
		return androidx.room.util.DBUtil.query(db, sqLiteQuery, maybeCopy, signal);
	}

	public static CancellationSignal createCancellationSignal() {
		return androidx.room.util.DBUtil.createCancellationSignal();
	}
}
