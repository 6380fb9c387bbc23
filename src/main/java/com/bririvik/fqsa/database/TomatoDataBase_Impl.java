/*
 * Room's implementation behind TomatoDataBase. createOpenHelper builds the delegate that creates
 * the four tables on first open, checks the file's columns against the expected ones on later
 * opens, and can drop everything on a destructive migration. createInvalidationTracker registers
 * the same four tables for change tracking, and clearAllTables empties them in one transaction
 * before compacting the file. Each DAO getter creates its implementation on first use, passing
 * this database, and returns that same instance afterwards.
 */
package com.bririvik.fqsa.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.ExchangePropDao;
import app.database.ExchangePropDaoImpl;
import app.database.LabelDao;
import app.database.LabelDaoImpl;
import app.database.TaskRecordDao;
import app.database.TaskRecordDaoImpl;

/**
 * Room's implementation of TomatoDataBase, written as room-compiler 2.6.1 generates it (Room.databaseBuilder
 * loads it by name). It hands out the project's own hand-written DAO implementations.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class TomatoDataBase_Impl extends TomatoDataBase {
  // Volatile so that the unlocked first read in each getter sees a DAO fully published by another
  // thread's synchronized block.
  private volatile LabelDao _labelDao;

  private volatile TaskRecordDao _taskRecordDao;

  private volatile ScheduleDao _scheduleDao;

  private volatile ExchangePropDao _exchangePropDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Schema version 2. A file at another version goes through the configured migrations, or,
    // where the builder allows it, through dropAllTables and createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT makes SQLite never reuse an id, even one of a deleted row. selected lacks
        // NOT NULL, which lets the label insert store a null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `label` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `label` TEXT NOT NULL, `selected` INTEGER)");
        // Every column here is NOT NULL, so a TaskRecord must supply a value for each.
        db.execSQL("CREATE TABLE IF NOT EXISTS `task_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `type` INTEGER NOT NULL, `label` TEXT NOT NULL, `date` INTEGER NOT NULL, `result` INTEGER NOT NULL, `duration` TEXT NOT NULL, `residue` INTEGER NOT NULL, `userTime` INTEGER NOT NULL, `complete` INTEGER NOT NULL, `startTime` INTEGER NOT NULL)");
        // complete is the only nullable column, which matches the null that ScheduleDaoImpl may
        // bind for it.
        db.execSQL("CREATE TABLE IF NOT EXISTS `schedule_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `label` TEXT NOT NULL, `YMDate` TEXT NOT NULL, `date` TEXT NOT NULL, `duration` TEXT NOT NULL, `complete` INTEGER)");
        // index is an SQL keyword, which the backquotes make usable as a column name.
        db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_prop` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `number` INTEGER NOT NULL, `icon` TEXT NOT NULL, `index` INTEGER NOT NULL, `own` INTEGER, `use` INTEGER, `selected` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal the identity hash passed to RoomOpenHelper below. Room compares the
        // two on open to catch a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '640daf2c77952fa1ee7a2e4bc74d429e')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `label`");
        db.execSQL("DROP TABLE IF EXISTS `task_record`");
        db.execSQL("DROP TABLE IF EXISTS `schedule_record`");
        db.execSQL("DROP TABLE IF EXISTS `exchange_prop`");
        // Callbacks hear of the destructive migration only after every table is gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs only when the file is first created, after createAllTables has built the tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database is stored and tracking is set up on it before the app's own onOpen
        // callbacks run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's standard step before migrating. With no full-text tables in this schema, there
        // are no such triggers to drop.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each Column takes name, type, notNull, primary key position, default value and origin.
        // Position 1 marks the single key column, and 0 marks any other column.
        final HashMap<String, TableInfo.Column> _columnsLabel = new HashMap<String, TableInfo.Column>(3);
        _columnsLabel.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLabel.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLabel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLabel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLabel = new TableInfo("label", _columnsLabel, _foreignKeysLabel, _indicesLabel);
        // read reflects the table as it exists in the file, so any difference in a column's type,
        // nullability or key position fails the check.
        final TableInfo _existingLabel = TableInfo.read(db, "label");
        if (!_infoLabel.equals(_existingLabel)) {
          // A false result stops the database from opening, with an error carrying this Expected
          // and Found text. Later tables are not checked once one fails.
          return new RoomOpenHelper.ValidationResult(false, "label(app.database.Label).\n"
                  + " Expected:\n" + _infoLabel + "\n"
                  + " Found:\n" + _existingLabel);
        }
        final HashMap<String, TableInfo.Column> _columnsTaskRecord = new HashMap<String, TableInfo.Column>(10);
        _columnsTaskRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("result", new TableInfo.Column("result", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("residue", new TableInfo.Column("residue", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("userTime", new TableInfo.Column("userTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Unlike in schedule_record, complete is NOT NULL here.
        _columnsTaskRecord.put("complete", new TableInfo.Column("complete", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTaskRecord.put("startTime", new TableInfo.Column("startTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTaskRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTaskRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTaskRecord = new TableInfo("task_record", _columnsTaskRecord, _foreignKeysTaskRecord, _indicesTaskRecord);
        final TableInfo _existingTaskRecord = TableInfo.read(db, "task_record");
        if (!_infoTaskRecord.equals(_existingTaskRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "task_record(app.database.TaskRecord).\n"
                  + " Expected:\n" + _infoTaskRecord + "\n"
                  + " Found:\n" + _existingTaskRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsScheduleRecord = new HashMap<String, TableInfo.Column>(7);
        _columnsScheduleRecord.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRecord.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRecord.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRecord.put("YMDate", new TableInfo.Column("YMDate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRecord.put("date", new TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsScheduleRecord.put("duration", new TableInfo.Column("duration", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // notNull is false for complete, which lets a null Boolean be written and read back.
        _columnsScheduleRecord.put("complete", new TableInfo.Column("complete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScheduleRecord = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScheduleRecord = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScheduleRecord = new TableInfo("schedule_record", _columnsScheduleRecord, _foreignKeysScheduleRecord, _indicesScheduleRecord);
        final TableInfo _existingScheduleRecord = TableInfo.read(db, "schedule_record");
        if (!_infoScheduleRecord.equals(_existingScheduleRecord)) {
          return new RoomOpenHelper.ValidationResult(false, "schedule_record(app.database.ScheduleRecord).\n"
                  + " Expected:\n" + _infoScheduleRecord + "\n"
                  + " Found:\n" + _existingScheduleRecord);
        }
        final HashMap<String, TableInfo.Column> _columnsExchangeProp = new HashMap<String, TableInfo.Column>(7);
        _columnsExchangeProp.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeProp.put("number", new TableInfo.Column("number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeProp.put("icon", new TableInfo.Column("icon", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeProp.put("index", new TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // own, use and selected are the nullable columns, matching the three columns without NOT
        // NULL in createAllTables.
        _columnsExchangeProp.put("own", new TableInfo.Column("own", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeProp.put("use", new TableInfo.Column("use", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeProp.put("selected", new TableInfo.Column("selected", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeProp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeProp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeProp = new TableInfo("exchange_prop", _columnsExchangeProp, _foreignKeysExchangeProp, _indicesExchangeProp);
        final TableInfo _existingExchangeProp = TableInfo.read(db, "exchange_prop");
        if (!_infoExchangeProp.equals(_existingExchangeProp)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange_prop(app.database.PropItem).\n"
                  + " Expected:\n" + _infoExchangeProp + "\n"
                  + " Found:\n" + _existingExchangeProp);
        }
        // Reached only when all four tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "640daf2c77952fa1ee7a2e4bc74d429e", "928b38e264dcd7161828b99d4a6dbfcc");
    // The helper gets the configured file name and this callback. A null name from the builder
    // gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen
    // there, not here.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these names can be observed. A LiveData such as ScheduleDaoImpl's that named another
    // table would fail when it registers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "label","task_record","schedule_record","exchange_prop");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, since deleting every row blocks.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four deletes either all commit or all roll back together.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `label`");
      _db.execSQL("DELETE FROM `task_record`");
      _db.execSQL("DELETE FROM `schedule_record`");
      _db.execSQL("DELETE FROM `exchange_prop`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The checkpoint runs after the transaction ends, so the write-ahead log is copied into the
      // main file before VACUUM compacts it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open, for example when clearAllTables is called from within runInTransaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // None of the DAOs needs a type converter, so each maps to an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LabelDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(TaskRecordDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ScheduleDao.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(ExchangePropDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so both this set and the list below are empty, and version
    // changes rely on the migrations given to the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LabelDao labelDao() {
    // Fast path: once the DAO exists, no lock is taken. The second null check inside the lock
    // stops two threads that both saw null from creating two instances.
    if (_labelDao != null) {
      return _labelDao;
    } else {
      synchronized(this) {
        if(_labelDao == null) {
          // The DAO receives this database, so it shares its connection, transactions and
          // invalidation tracker.
          _labelDao = new LabelDaoImpl(this);
        }
        return _labelDao;
      }
    }
  }

  @Override
  public TaskRecordDao taskRecordDao() {
    if (_taskRecordDao != null) {
      return _taskRecordDao;
    } else {
      synchronized(this) {
        if(_taskRecordDao == null) {
          _taskRecordDao = new TaskRecordDaoImpl(this);
        }
        return _taskRecordDao;
      }
    }
  }

  // The getter's name differs from its type's name, but it follows the same pattern and hands out
  // one ScheduleDaoImpl per database object.
  @Override
  public ScheduleDao scheduleRecordDao() {
    if (_scheduleDao != null) {
      return _scheduleDao;
    } else {
      synchronized(this) {
        if(_scheduleDao == null) {
          _scheduleDao = new ScheduleDaoImpl(this);
        }
        return _scheduleDao;
      }
    }
  }

  @Override
  public ExchangePropDao exchangePropDao() {
    if (_exchangePropDao != null) {
      return _exchangePropDao;
    } else {
      synchronized(this) {
        if(_exchangePropDao == null) {
          _exchangePropDao = new ExchangePropDaoImpl(this);
        }
        return _exchangePropDao;
      }
    }
  }
}
