/*
 * Room insert adapter for the label table. createQuery gives the statement once, and bind fills
 * its three placeholders from one Label in the order id, label, selected before each execution.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class LabelInsertAdapter extends EntityInsertionAdapter<Label> {
	public LabelInsertAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		// nullif binds an id of 0 as NULL, so SQLite assigns the key. OR REPLACE overwrites a row
		// with the same id.
		return "INSERT OR REPLACE INTO `label` (`id`,`label`,`selected`) VALUES (nullif(?, 0),?,?)";
	}
	
	@Override
	public void bind(SupportSQLiteStatement stmt, Label value) {
		stmt.bindLong(1, value.getId());
		// The label column is NOT NULL in the table definition, so every Label written here must
		// carry text.
		stmt.bindString(2, value.getLabel());
		// A null selected stays NULL rather than turning false.
		final Boolean _selected = value.getSelected();
		if (_selected == null) {
			stmt.bindNull(3);
		} else {
			// true is stored as 1 and false as 0, which LabelQueryCallable reads back as nonzero
			// and zero.
			stmt.bindLong(3, _selected ? 1 : 0);
		}
	}
}
