/*
 * Executes a prepared query on the DAO's database and converts every row into a TaskRecord,
 * returning them in the order the cursor yields. Each of the ten column indexes is resolved by
 * name before reading rows, so their order in the query does not matter, but none may be missing.
 * Cursor and query are released in finally whether mapping succeeds or throws, limiting each
 * instance to one call.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TaskRecordListQuery3 implements Callable<List<TaskRecord>> {
	
	public final TaskRecordDaoImpl dao;
	public final RoomSQLiteQuery query;
	
	public TaskRecordListQuery3(final TaskRecordDaoImpl dao, final RoomSQLiteQuery query) {
		this.dao = dao;
		this.query = query;
	}
	
	@Override
	public List<TaskRecord> call() {
		final Cursor c = DBUtil.query(dao.database, this.query, false, null);
		try {
			// A missing column makes this lookup throw before any record is built.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(c, "id");
			final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(c, "type");
			final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(c, "label");
			final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(c, "date");
			final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(c, "result");
			final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(c, "duration");
			final int _cursorIndexOfResidue = CursorUtil.getColumnIndexOrThrow(c, "residue");
			final int _cursorIndexOfUserTime = CursorUtil.getColumnIndexOrThrow(c, "userTime");
			final int _cursorIndexOfComplete = CursorUtil.getColumnIndexOrThrow(c, "complete");
			final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(c, "startTime");
			// Initial capacity is the row count; zero rows produce an empty list rather than null.
			final List<TaskRecord> _result = new ArrayList<TaskRecord>(c.getCount());
			while (c.moveToNext()) {
				final TaskRecord _item;
				final int _tmpId;
				_tmpId = c.getInt(_cursorIndexOfId);
				final int _tmpType;
				_tmpType = c.getInt(_cursorIndexOfType);
				final String _tmpLabel;
				// NULL checks cover label and duration alone; the other columns go into primitives
				// without one.
				if (c.isNull(_cursorIndexOfLabel)) {
					_tmpLabel = null;
				} else {
					_tmpLabel = c.getString(_cursorIndexOfLabel);
				}
				final long _tmpDate;
				_tmpDate = c.getLong(_cursorIndexOfDate);
				final boolean _tmpResult;
				final int _tmp;
				// 0 maps to false and any other stored integer, e.g. 1 or 7, maps to true.
				_tmp = c.getInt(_cursorIndexOfResult);
				_tmpResult = _tmp != 0;
				final String _tmpDuration;
				if (c.isNull(_cursorIndexOfDuration)) {
					_tmpDuration = null;
				} else {
					_tmpDuration = c.getString(_cursorIndexOfDuration);
				}
				final long _tmpResidue;
				_tmpResidue = c.getLong(_cursorIndexOfResidue);
				final long _tmpUserTime;
				_tmpUserTime = c.getLong(_cursorIndexOfUserTime);
				final boolean _tmpComplete;
				final int _tmp_1;
				_tmp_1 = c.getInt(_cursorIndexOfComplete);
				_tmpComplete = _tmp_1 != 0;
				final long _tmpStartTime;
				_tmpStartTime = c.getLong(_cursorIndexOfStartTime);
				// The constructor takes values in column order, id first and startTime last.
				_item = new TaskRecord(_tmpId, _tmpType, _tmpLabel, _tmpDate, _tmpResult, _tmpDuration, _tmpResidue, _tmpUserTime, _tmpComplete, _tmpStartTime);
				_result.add(_item);
			}
			return _result;
		} finally {
			c.close();
			// Gives the query back to Room's pool; reusing this instance afterwards is not
			// allowed.
			query.release();
		}
	}
}
