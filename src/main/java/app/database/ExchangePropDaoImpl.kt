/*
 * Implements ExchangePropDao by hand against the exchange_prop table. Writes go through
 * CoroutinesRoom inside an explicit transaction. Reads take a pooled RoomSQLiteQuery, bind its
 * arguments and turn cursor rows into PropItem objects.
 */
package app.database

import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bririvik.fqsa.database.TomatoDataBase
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class ExchangePropDaoImpl(@JvmField val db: TomatoDataBase) : ExchangePropDao {

    @JvmField val insertionAdapter = ExchangePropInsertAdapter(db)

    private val updateAdapter = ExchangePropUpdateAdapter(db)

    override suspend fun insert(prop: PropItem) {
        // Passing true runs the block on Room's transaction executor. The begin, mark-successful
        // and end steps make the row commit only once setTransactionSuccessful is reached, and
        // endTransaction in finally rolls back if the adapter throws.
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    insertionAdapter.insert(prop)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun update(prop: PropItem) {
        return CoroutinesRoom.execute(db, true, object : Callable<Unit> {
            override fun call() {
                db.beginTransaction()
                try {
                    updateAdapter.handle(prop)
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            }
        })
    }

    override suspend fun findById(id: Int): PropItem? {
        val sql = "SELECT * FROM exchange_prop WHERE id=(?)"
        // The query is acquired with one argument slot, and id is bound to slot 1 as a long. For
        // example, id 7 runs WHERE id=(7).
        val roomSql = RoomSQLiteQuery.acquire(sql, 1)
        roomSql.bindLong(1, id.toLong())

        // Passing false runs the query outside a transaction. The cancellation signal lets a
        // cancelled coroutine abort the query while it is running.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
            object : Callable<PropItem?> {
                override fun call(): PropItem? {
                    val c = DBUtil.query(db, roomSql, false, null)
                    try {
                        // Columns are looked up by name and the lookup throws if one is missing,
                        // so the table must keep all seven of these column names.
                        val indexId = CursorUtil.getColumnIndexOrThrow(c, "id")
                        val indexNumber = CursorUtil.getColumnIndexOrThrow(c, "number")
                        val indexIcon = CursorUtil.getColumnIndexOrThrow(c, "icon")
                        val indexIndex = CursorUtil.getColumnIndexOrThrow(c, "index")
                        val indexOwn = CursorUtil.getColumnIndexOrThrow(c, "own")
                        val indexUse = CursorUtil.getColumnIndexOrThrow(c, "use")
                        val indexSelected = CursorUtil.getColumnIndexOrThrow(c, "selected")

                        // Only the first row is read, and an unknown id returns null. For the
                        // nullable flags, SQL NULL becomes null, 0 becomes false and any other
                        // integer becomes true.
                        return if (c.moveToFirst()) {// 使用第一行数据创建PropItem对象
                            PropItem(
                                c.getInt(indexId),
                                c.getInt(indexNumber),
                                c.getString(indexIcon),
                                c.getInt(indexIndex),
                                if (c.isNull(indexOwn)) null else c.getInt(indexOwn) != 0,
                                if (c.isNull(indexUse)) null else c.getInt(indexUse) != 0,
                                if (c.isNull(indexSelected)) null else c.getInt(indexSelected) != 0,
                            )
                        } else null
                    } finally {
                        // Releasing roomSql hands it back to Room's pool, so each call acquires a
                        // fresh query, and roomSql must not be used after this point.
                        c.close()
                        roomSql.release()
                    }
                }
            })
    }

    override suspend fun findAll(): List<PropItem> {
        val sql = "SELECT * FROM exchange_prop"
        val roomSql = RoomSQLiteQuery.acquire(sql, 0)

        // ExchangePropQuery receives both this DAO and the acquired query, and it maps the rows
        // into the returned list.
        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
            ExchangePropQuery(this, roomSql))
    }
}
