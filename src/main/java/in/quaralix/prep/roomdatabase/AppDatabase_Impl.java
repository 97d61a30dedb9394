/*
 * Backs the Room database with one table, testdata, and wires it to SQLite. createOpenHelper
 * builds a RoomOpenHelper whose delegate creates, drops, opens and validates that table at schema
 * version 1, then asks the configured factory for the real open helper. createInvalidationTracker
 * watches the same table for changes, and getTestDataDto lazily builds the single DAO bound to
 * this database.
 */
package in.quaralix.prep.roomdatabase;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import in.quaralix.prep.data.dto.database.TestDataDto;
import in.quaralix.prep.data.dto.database.TestDataDto_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so the unsynchronized read in getTestDataDto sees a fully built instance once another
   * thread has set it.
   */
  public volatile TestDataDto _testDataDto;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The 1 given to the delegate is the schema version; the two strings after the delegate are
    // the identity hash and a legacy hash, which RoomOpenHelper checks against what an existing
    // file holds.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // uid is an auto-incrementing integer key, and the two TEXT columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `testdata` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `testData_info` TEXT, `testdata_id` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A single fixed row keeps the identity hash; INSERT OR REPLACE keeps it one row when the
        // tables are created again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f0341f019d98ad00d847f21739fd794c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; room_master_table stays.
        _db.execSQL("DROP TABLE IF EXISTS `testdata`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored first so it is in place for the tracker setup and the
        // callbacks that follow.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of testdata: uid is NOT NULL and primary-key position 1, the TEXT columns
        // are nullable with position 0 (not in the key), and there are no foreign keys or indices.
        final HashMap<String, TableInfo.Column> _columnsTestdata = new HashMap<String, TableInfo.Column>(3);
        _columnsTestdata.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestdata.put("testData_info", new TableInfo.Column("testData_info", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTestdata.put("testdata_id", new TableInfo.Column("testdata_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTestdata = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTestdata = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTestdata = new TableInfo("testdata", _columnsTestdata, _foreignKeysTestdata, _indicesTestdata);
        final TableInfo _existingTestdata = TableInfo.read(_db, "testdata");
        // Any difference from what TableInfo.read finds in the file fails validation, with a
        // message that prints both layouts.
        if (! _infoTestdata.equals(_existingTestdata)) {
          return new RoomOpenHelper.ValidationResult(false, "testdata(in.quaralix.prep.data.dto.database.TestDataInfo).\n"
                  + " Expected:\n" + _infoTestdata + "\n"
                  + " Found:\n" + _existingTestdata);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "f0341f019d98ad00d847f21739fd794c", "31a1b294917b7f6b61423403469a5385");
    final Context _context = config.context;
    final String _name = config.name;
    // The SQLite configuration needs a context; the name is passed through unchecked.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false);
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so only testdata is tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "testdata");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO class, listing the converters its implementation reports it needs.
    _typeConvertersMap.put(TestDataDto.class, TestDataDto_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    // Empty, matching getAutoMigrations, which also returns an empty list.
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public TestDataDto getTestDataDto() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from each building one.
    if (_testDataDto != null) {
      return _testDataDto;
    } else {
      synchronized(this) {
        if(_testDataDto == null) {
          _testDataDto = new TestDataDto_Impl(this);
        }
        return _testDataDto;
      }
    }
  }
}
