/*
 * Forwards a column lookup to Room. The caller gets the column's index, or an exception when the
 * cursor has no column of that name.
 */
package app.database;

import android.database.Cursor;

/**
 * room-runtime 2.6.1 writes androidx.room.util.CursorUtil in Kotlin, whose file classes Kotlin code
 * cannot name; this gives the Kotlin DAO implementations that call form.
 */
public final class CursorUtil {
	private CursorUtil() {
	}

	public static int getColumnIndexOrThrow(Cursor c, String name) {
		return androidx.room.util.CursorUtil.getColumnIndexOrThrow(c, name);
	}
}
