/*
 * Room delete adapter for labels. handle runs the statement below after bind writes the label's id
 * into its only placeholder.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class LabelDeleteAdapter extends EntityDeletionOrUpdateAdapter<Label> {
	public LabelDeleteAdapter(TomatoDataBase db) {
		super(db);
	}
	
	@Override
	public String createQuery() {
		// Deletes by id only; the label text is not compared.
		return "DELETE FROM `label` WHERE `id` = ?";
	}
	
	@Override
	public void bind(SupportSQLiteStatement stmt, Label value) {
		// Only the primary key is bound, so a Label whose id matches no row deletes nothing.
		stmt.bindLong(1, value.getId());
	}
}
