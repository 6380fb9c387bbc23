/*
 * Runs a prepared query against the DAO's database and maps each result row to a PropItem,
 * returning them as a list in row order. Column positions are looked up by name once, before the
 * loop, so the query may order its columns freely but must return all seven. The cursor and the
 * query are both released in finally, even when mapping throws, so each instance serves a single
 * call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ExchangePropQuery implements Callable<List<PropItem>> {

	public final ExchangePropDaoImpl dao;
	public final RoomSQLiteQuery query;

	public ExchangePropQuery(final ExchangePropDaoImpl dao, final RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public List<PropItem> call() {
		final Cursor c = DBUtil.query(dao.db, this.query, false, null);
		try {
			// Throws here, before any row is read, if an expected column is absent from the
			// result.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
			final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(c, "number");
			final int _cursorIndexOfIcon = CursorUtil.getColumnIndexOrThrow(c, "icon");
			final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(c, "index");
			final int _cursorIndexOfOwn = CursorUtil.getColumnIndexOrThrow(c, "own");
			final int _cursorIndexOfUse = CursorUtil.getColumnIndexOrThrow(c, "use");
			final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(c, "selected");
			// Sized to the row count; an empty result gives an empty list, not null.
			final List<PropItem> _result = new ArrayList<PropItem>(c.getCount());
			while (c.moveToNext()) {
				final PropItem _item;
				final int _tmpId;
				_tmpId = c.getInt(_cursorIndexOfId);
				final int _tmpNumber;
				_tmpNumber = c.getInt(_cursorIndexOfNumber);
				final String _tmpIcon;
				if (c.isNull(_cursorIndexOfIcon)) {
					_tmpIcon = null;
				} else {
					_tmpIcon = c.getString(_cursorIndexOfIcon);
				}
				final int _tmpIndex;
				_tmpIndex = c.getInt(_cursorIndexOfIndex);
				final Boolean _tmpOwn;
				final Integer _tmp;
				// Flags read back in three states: NULL gives null, 0 gives false, and any other
				// number gives true, e.g. 2 reads as true.
				if (c.isNull(_cursorIndexOfOwn)) {
					_tmp = null;
				} else {
					_tmp = c.getInt(_cursorIndexOfOwn);
				}
				_tmpOwn = _tmp == null ? null : _tmp != 0;
				final Boolean _tmpUse;
				final Integer _tmp_1;
				if (c.isNull(_cursorIndexOfUse)) {
					_tmp_1 = null;
				} else {
					_tmp_1 = c.getInt(_cursorIndexOfUse);
				}
				_tmpUse = _tmp_1 == null ? null : _tmp_1 != 0;
				final Boolean _tmpSelected;
				final Integer _tmp_2;
				if (c.isNull(_cursorIndexOfSelected)) {
					_tmp_2 = null;
				} else {
					_tmp_2 = c.getInt(_cursorIndexOfSelected);
				}
				_tmpSelected = _tmp_2 == null ? null : _tmp_2 != 0;
				_item = new PropItem(_tmpId, _tmpNumber, _tmpIcon, _tmpIndex, _tmpOwn, _tmpUse, _tmpSelected);
				_result.add(_item);
			}
			return _result;
		} finally {
			c.close();
			// Returns the query to Room's shared pool, so it must not be used after call()
			// returns.
			query.release();
		}
	}
}
