/*
 * Room database for the profile cache at schema version 1, holding profile_table and
 * account_analytics. createOpenHelper wires a RoomOpenHelper delegate that creates, drops and
 * validates both tables and forwards create, open and destructive-migration events to registered
 * callbacks. The same two table names feed the invalidation tracker and clearAllTables, and each
 * DAO is built lazily, once per database instance. A column change has to be made in
 * createAllTables and onValidateSchema alike, or opening fails.
 */
package app.dranevik.feature.profile.usecase.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao;
import app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsDao_Impl;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDatabase_Impl extends ProfileDatabase {
  // Volatile so that getProfileDao's unlocked null check sees a fully built instance published by
  // another thread; the analytics field below works the same way.
  private volatile ProfileDao _profileDao;

  private volatile AccountAnalyticsDao _accountAnalyticsDao;

  // Returns the helper Room opens connections through; the delegate defines schema creation,
  // validation and lifecycle forwarding.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version given to SQLite's open callback: a new file triggers onCreate,
    // and a lower stored version triggers migration.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Table and column names follow the checked-in ProfileDao_Impl's SQL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `profile_table` (`account_id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `is_default` INTEGER, `is_private` INTEGER, `handle` TEXT, `email` TEXT, `password` TEXT, `phone` TEXT, `address` TEXT, `description` TEXT, `short_description` TEXT, `profile_image` TEXT, `profile_background_image` TEXT, `account_type` TEXT, `status` TEXT, `user_name` TEXT, `geo_location` TEXT, `notification` TEXT, `verified` INTEGER, `joined_date` TEXT, `dob` TEXT, `user_roles` TEXT, `reffered_by` INTEGER, `lat` REAL, `long` REAL, `flagging` INTEGER, `signup_type` TEXT, `social_media_id` TEXT, `socket_status` TEXT, `verified_account` INTEGER, `isBlocked` INTEGER, `isReported` INTEGER, PRIMARY KEY(`account_id`))");
        // All six columns are NOT NULL; IF NOT EXISTS lets a repeated create leave existing tables
        // and rows alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `account_analytics` (`account_id` INTEGER NOT NULL, `follower_count` INTEGER NOT NULL, `following_count` INTEGER NOT NULL, `best_streak` INTEGER NOT NULL, `current_streak` INTEGER NOT NULL, `post_count` INTEGER NOT NULL, PRIMARY KEY(`account_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row; this hash must equal the first hash passed to
        // RoomOpenHelper below, or Room refuses to open the file.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6233da0d2d733b1a75482dc454b34000')");
      }

      // Used for destructive migration: Room drops both tables here and then calls
      // createAllTables, so all cached rows are lost.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `profile_table`");
        _db.execSQL("DROP TABLE IF EXISTS `account_analytics`");
        // mCallbacks is null when the builder registered none; otherwise each callback is told
        // that the data was wiped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file, so callbacks can seed rows into tables that
      // already exist.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Attaches change tracking to this connection before the callbacks run, so it is in place
        // before any callback code touches the tables.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; it clears Room's FTS sync triggers, of which this schema
      // has none because the shadow-table map is empty.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing to restore after migration, since there are no FTS tables or views.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one after create or migration; on an invalid
      // result Room aborts the open with the returned message.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns of profile_table; the capacity 32 equals the column count of the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsProfileTable = new HashMap<String, TableInfo.Column>(32);
        // Arguments are name, type, notNull, primary-key position and default; account_id is NOT
        // NULL and sole key column, position 1.
        _columnsProfileTable.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // user_id is the only other NOT NULL column; position 0 means it is not part of the key.
        _columnsProfileTable.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Every remaining column is nullable with no default; making is_default NOT NULL in only
        // one of the two places fails validation on the next open.
        _columnsProfileTable.put("is_default", new TableInfo.Column("is_default", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("is_private", new TableInfo.Column("is_private", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("short_description", new TableInfo.Column("short_description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("profile_background_image", new TableInfo.Column("profile_background_image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("geo_location", new TableInfo.Column("geo_location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("notification", new TableInfo.Column("notification", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("verified", new TableInfo.Column("verified", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("joined_date", new TableInfo.Column("joined_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("user_roles", new TableInfo.Column("user_roles", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("reffered_by", new TableInfo.Column("reffered_by", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("long", new TableInfo.Column("long", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("flagging", new TableInfo.Column("flagging", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("signup_type", new TableInfo.Column("signup_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("social_media_id", new TableInfo.Column("social_media_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("socket_status", new TableInfo.Column("socket_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("verified_account", new TableInfo.Column("verified_account", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("isBlocked", new TableInfo.Column("isBlocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileTable.put("isReported", new TableInfo.Column("isReported", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so adding an index only to the table also fails
        // validation.
        final TableInfo _infoProfileTable = new TableInfo("profile_table", _columnsProfileTable, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingProfileTable = TableInfo.read(_db, "profile_table");
        // Any difference, such as an extra column left by a migration, fails the open with both
        // layouts in the message.
        if (!_infoProfileTable.equals(_existingProfileTable)) {
          return new RoomOpenHelper.ValidationResult(false, "profile_table(app.dranevik.feature.profile.usecase.cache.ProfileEntity).\n"
                  + " Expected:\n" + _infoProfileTable + "\n"
                  + " Found:\n" + _existingProfileTable);
        }
        // Same check for account_analytics: six NOT NULL columns, account_id as key.
        final HashMap<String, TableInfo.Column> _columnsAccountAnalytics = new HashMap<String, TableInfo.Column>(6);
        _columnsAccountAnalytics.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountAnalytics.put("follower_count", new TableInfo.Column("follower_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountAnalytics.put("following_count", new TableInfo.Column("following_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountAnalytics.put("best_streak", new TableInfo.Column("best_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountAnalytics.put("current_streak", new TableInfo.Column("current_streak", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccountAnalytics.put("post_count", new TableInfo.Column("post_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAccountAnalytics = new TableInfo("account_analytics", _columnsAccountAnalytics, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAccountAnalytics = TableInfo.read(_db, "account_analytics");
        // Reached only if profile_table matched, so a failure message names one table at most.
        if (!_infoAccountAnalytics.equals(_existingAccountAnalytics)) {
          return new RoomOpenHelper.ValidationResult(false, "account_analytics(app.dranevik.feature.profile.usecase.cache.analytics.AccountAnalyticsEntity).\n"
                  + " Expected:\n" + _infoAccountAnalytics + "\n"
                  + " Found:\n" + _existingAccountAnalytics);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "6233da0d2d733b1a75482dc454b34000", "ecb838c73168a0d7f11e192e2fca51df");
    // The file name comes from the builder's configuration; a null name gives an in-memory
    // database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The configured factory picks the SQLite implementation; the callback above receives its
    // create, upgrade and open events.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables observers can subscribe to; an observer naming any other table is rejected.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Empty: there are no FTS shadow tables and no views built on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "profile_table","account_analytics");
  }

  // Empties both tables but keeps the schema; it blocks and throws when called on the main thread
  // unless main-thread queries are allowed.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // One transaction, so both tables are emptied together or, if a delete throws, neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `profile_table`");
      _db.execSQL("DELETE FROM `account_analytics`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even on failure; inside a caller's transaction this closes only the nested level.
      super.endTransaction();
      // A full WAL checkpoint writes the changes back into the main file before VACUUM.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds one,
      // and the file is then not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO to the converter classes it needs, so Room can check that the builder supplied
  // them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountAnalyticsDao.class, AccountAnalyticsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty: at version 1 there is no earlier schema to migrate from automatically.
    return Arrays.asList();
  }

  // Double-checked locking: once the field is set, the lock is skipped, and the second check
  // inside the lock stops two threads from each creating a DAO.
  @Override
  public ProfileDao getProfileDao() {
    if (_profileDao != null) {
      return _profileDao;
    } else {
      synchronized(this) {
        if(_profileDao == null) {
          _profileDao = new ProfileDao_Impl(this);
        }
        return _profileDao;
      }
    }
  }

  // Same creation for the analytics DAO; both getters lock on this database object.
  @Override
  public AccountAnalyticsDao getAccountAnalyticsDao() {
    if (_accountAnalyticsDao != null) {
      return _accountAnalyticsDao;
    } else {
      synchronized(this) {
        if(_accountAnalyticsDao == null) {
          _accountAnalyticsDao = new AccountAnalyticsDao_Impl(this);
        }
        return _accountAnalyticsDao;
      }
    }
  }
}
