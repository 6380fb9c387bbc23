/*
 * Static mutable field sharing one database reference; null until assigned.
 */
package app.database;

import com.bririvik.fqsa.database.TomatoDataBase;

public final class DatabaseHolder {
	public static TomatoDataBase dataBase;
}
