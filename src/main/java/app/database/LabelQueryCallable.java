/*
 * Runs a label query against the DAO's database and turns each cursor row into a Label. The query
 * object comes from the caller with its arguments already bound. The cursor and the query are both
 * given back in finally, whether mapping succeeds or throws.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps each label row to a Label. Since call releases the query, each instance is good for a
 * single call.
 */
public final class LabelQueryCallable implements Callable<List<Label>> {

	public final LabelDaoImpl dao;
	public final RoomSQLiteQuery query;

	public LabelQueryCallable(final LabelDaoImpl dao, final RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}

	@Override
	public List<Label> call() {
		final Cursor c = DBUtil.query(dao.db, this.query, false, null);
		try {
			// Columns are looked up by name once before the loop, so their order in the SELECT
			// does not matter. A missing id, label or selected column throws before any row is
			// read.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
			final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(c, "label");
			final int _cursorIndexOfSelected = CursorUtil.getColumnIndexOrThrow(c, "selected");
			// Presized to the row count. No matching rows gives an empty list, never null.
			final List<Label> _result = new ArrayList<Label>(c.getCount());
			while (c.moveToNext()) {
				final Boolean _tmpSelected;
				if (c.isNull(_cursorIndexOfSelected)) {
					_tmpSelected = null;
				} else {
					// Any nonzero integer reads as true: a stored 2 gives true and 0 gives false.
					_tmpSelected = c.getInt(_cursorIndexOfSelected) != 0;
				}
				_result.add(new Label(c.getInt(_cursorIndexOfId), c.getString(_cursorIndexOfLabel), _tmpSelected));
			}
			return _result;
		} finally {
			// The cursor is closed before the query is released, because the query object may be
			// reused by Room as soon as it is released.
			c.close();
			query.release();
		}
	}
}
