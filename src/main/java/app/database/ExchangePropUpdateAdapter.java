/*
 * Writes a PropItem over the exchange_prop row with the same id: bind fills seven SET values and
 * then the id again for the WHERE clause.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class ExchangePropUpdateAdapter extends EntityDeletionOrUpdateAdapter<PropItem> {
	public ExchangePropUpdateAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		// OR ABORT fails the statement on a constraint conflict; when no row has the id, nothing
		// changes.
		return "UPDATE OR ABORT `exchange_prop` SET `id` = ?,`number` = ?,`icon` = ?,`index` = ?,`own` = ?,`use` = ?,`selected` = ? WHERE `id` = ?";
	}
	
	@Override
	public void bind(SupportSQLiteStatement stmt, PropItem value) {
		stmt.bindLong(1, value.id);
		stmt.bindLong(2, value.number);
		if (value.icon == null) {
			stmt.bindNull(3);
		} else {
			stmt.bindString(3, value.icon);
		}
		stmt.bindLong(4, value.index);
		// Nullable flags map to 1, 0 or NULL, matching how ExchangePropQuery reads them back.
		final Integer _tmp;
		if (value.own == null) {
			_tmp = null;
		} else {
			_tmp = value.own ? 1: 0;
		}
		if (_tmp == null) {
			stmt.bindNull(5);
		} else {
			stmt.bindLong(5, _tmp);
		}
		final Integer _tmp_1;
		if (value.use == null) {
			_tmp_1 = null;
		} else {
			_tmp_1 = value.use ? 1: 0;
		}
		if (_tmp_1 == null) {
			stmt.bindNull(6);
		} else {
			stmt.bindLong(6, _tmp_1);
		}
		final Integer _tmp_2;
		if (value.selected == null) {
			_tmp_2 = null;
		} else {
			_tmp_2 = value.selected ? 1: 0;
		}
		if (_tmp_2 == null) {
			stmt.bindNull(7);
		} else {
			stmt.bindLong(7, _tmp_2);
		}
		// The eighth placeholder is the WHERE id; it equals the first, so the key itself never
		// changes here.
		stmt.bindLong(8, value.id);
	}
}
