/*
 * Implements LabelDao against the label table. insert, insertAll and delete block the caller and
 * wrap each adapter call in one transaction. getAll runs through CoroutinesRoom with a
 * cancellation signal. observeAll returns LiveData that queries the table again whenever Room
 * reports that label has changed.
 */
package app.database

import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import com.bririvik.fqsa.database.TomatoDataBase
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST")
class LabelDaoImpl(@JvmField val db: TomatoDataBase) : LabelDao {

    private val insertionAdapter = LabelInsertAdapter(db)

    private val deletionAdapter = LabelDeleteAdapter(db)

    override fun insert(label: Label) {
        // Room throws here if the call happens inside a suspending transaction, so these blocking
        // methods must be called outside one.
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            insertionAdapter.insert(label)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override fun insertAll(labels: List<Label>) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            // The whole list is written in one transaction, so an exception from any element
            // leaves none of the list committed.
            insertionAdapter.insert(labels)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    override suspend fun getAll(): List<Label> {
        val sql = "SELECT * FROM label"
        val query = RoomSQLiteQuery.acquire(sql, 0)

        return CoroutinesRoom.execute(db, false, DBUtil.createCancellationSignal(),
            LabelQueryCallable(this, query))
    }

    override fun observeAll(): LiveData<List<Label>> {
        val sql = "SELECT * FROM label"
        val query = RoomSQLiteQuery.acquire(sql, 0)

        // The LiveData runs call again after each invalidation of the label table and reuses the
        // same query each time, so the cursor is closed on every run while the query itself is
        // released only in finalize.
        return db.invalidationTracker.createLiveData(arrayOf("label"), false,
            object : Callable<List<Label>?> {
                override fun call(): List<Label> {
                    val c = DBUtil.query(db, query, false, null)
                    try {
                        val indexId = CursorUtil.getColumnIndexOrThrow(c, "id")
                        val indexLabel = CursorUtil.getColumnIndexOrThrow(c, "label")
                        val indexSelected = CursorUtil.getColumnIndexOrThrow(c, "selected")

                        // The list capacity comes from the cursor's row count, and an empty table
                        // yields an empty list rather than null.
                        val result = ArrayList<Label>(c.count)
                        while (c.moveToNext()) {// 遍历Cursor对象
                            // For selected, SQL NULL becomes null, 0 becomes false and any other
                            // value becomes true.
                            val item = Label(
                                c.getInt(indexId),
                                c.getString(indexLabel),
                                if (c.isNull(indexSelected)) null else c.getInt(indexSelected) != 0
                            )
                            result.add(item)
                        }

                        return result
                    } finally {
                        c.close()
                    }
                }

                protected fun finalize() {// 回收时释放查询对象
                    query.release()
                }
            })
    }

    override fun delete(label: Label) {
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            deletionAdapter.handle(label)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }
}
