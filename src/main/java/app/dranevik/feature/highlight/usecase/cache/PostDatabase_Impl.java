/*
 * Defines the SQLite schema behind PostDatabase (three tables: posts, per-account page keys, and
 * highlight categories) and the code that opens, checks, clears and hands out access objects for
 * it. createOpenHelper wraps a RoomOpenHelper delegate whose createAllTables, onValidateSchema and
 * dropAllTables must all describe the same tables. The invalidation tracker and clearAllTables
 * name those tables again, so a schema change has to touch each of these places together. onOpen
 * stores the database handle and starts change tracking before user callbacks run. The three DAO
 * getters each build their implementation lazily, once per database instance, and reuse it
 * afterwards.
 */
package app.dranevik.feature.highlight.usecase.cache;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao;
import app.dranevik.feature.highlight.usecase.cache.dao.HighlightsDao_Impl;
import app.dranevik.feature.highlight.usecase.cache.dao.PostDao;
import app.dranevik.feature.highlight.usecase.cache.dao.PostDao_Impl;
import app.dranevik.feature.highlight.usecase.cache.dao.RemoteKeyDao;
import app.dranevik.feature.highlight.usecase.cache.dao.RemoteKeyDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class PostDatabase_Impl extends PostDatabase {
  /**
   * Filled lazily by getPostDao; volatile so a thread taking the unlocked fast path sees a fully
   * published instance.
   */
  private volatile PostDao _postDao;

  /**
   * Same lazy, once-per-database pattern as _postDao, filled by getRemoteKeyDao.
   */
  private volatile RemoteKeyDao _remoteKeyDao;

  /**
   * Same lazy, once-per-database pattern as _postDao, filled by getHighlightsDao.
   */
  private volatile HighlightsDao _highlightsDao;

  /**
   * Builds the helper that opens the file: the delegate below creates, validates or drops tables
   * at schema version 2, and the configuration's factory turns the callback into a concrete SQLite
   * helper.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Version 2 is compared with the version stored in the file to choose between creating,
    // migrating or recreating. The first trailing hash must equal the one written into
    // room_master_table by createAllTables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column's type, NOT NULL flag and key membership here must match its entry in
        // onValidateSchema. Otherwise a freshly created database fails validation the first time
        // it is checked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `post_table` (`id` TEXT NOT NULL, `app_id` INTEGER, `like_count` INTEGER, `repost_count` INTEGER, `comment_count` INTEGER, `liked` INTEGER NOT NULL, `ownreshare` INTEGER NOT NULL, `saved` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `post_text` TEXT, `is_badge` INTEGER, `add_cta_sponsor` INTEGER, `button_title` TEXT, `sponsor_url` TEXT, `preview_text` TEXT, `post_type` TEXT, `posted_at` INTEGER, `poster_id` INTEGER, `user_name` TEXT, `user_handle` TEXT, `user_profile` TEXT, `media_links` TEXT, `activity_status` TEXT, `is_highlighted` INTEGER NOT NULL, `highlight_count` INTEGER, `highlight_id` TEXT, `wall_card_text` TEXT, `highlight_type` TEXT, `highlight_title` TEXT, `group_id` TEXT, `is_group_post` INTEGER, `group_name` TEXT, `list_group_post` INTEGER, `mentionList` TEXT, `ads_code` TEXT, `banner_name` TEXT, `is_ads` INTEGER NOT NULL, `reshared` INTEGER, `reposted_account_id` INTEGER, `reposted_user_name` TEXT, `reposted_user_profile` TEXT, `orientation` TEXT, `is_media_center` INTEGER, `media_center_post_id` TEXT, `media_center_channel_id` TEXT, `media_center_post_user_view_count` INTEGER, `media_center_text` TEXT, `caption` TEXT, PRIMARY KEY(`id`))");
        // Keyed by account_id alone, so each account holds at most one row of next/prev page
        // numbers, whatever highlight_id it refers to.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highlight_post_remote_key` (`account_id` INTEGER NOT NULL, `highlight_id` TEXT NOT NULL, `highlight_type` TEXT NOT NULL, `next_page` INTEGER, `prev_page` INTEGER, PRIMARY KEY(`account_id`))");
        // Composite key: one row per (category_id, is_custom) pair. For example, category "a" may
        // appear twice, once with is_custom 0 and once with 1.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `highlights_table` (`category_id` TEXT NOT NULL, `is_custom` INTEGER NOT NULL, `highlights` TEXT NOT NULL, `groupInfo` TEXT NOT NULL, PRIMARY KEY(`category_id`, `is_custom`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The stored hash matches the first hash handed to RoomOpenHelper, which lets later opens
        // detect a schema that changed without a version bump. INSERT OR REPLACE keeps a single
        // row at the fixed id.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3df3806cef2f83426e0e5cd59dce357')");
      }

      // Used when the schema is recreated destructively: the three tables are dropped first, then
      // each registered callback is notified so it can reset any state tied to the old data.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `post_table`");
        _db.execSQL("DROP TABLE IF EXISTS `highlight_post_remote_key`");
        _db.execSQL("DROP TABLE IF EXISTS `highlights_table`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file, so callbacks see the empty tables already
      // in place.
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
        // The handle must be stored and the invalidation tracker initialized before user callbacks
        // run. This way a callback that queries or observes tables already works against a live
        // database with change tracking.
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
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one table by table and stops at the first
      // mismatch, returning a message with both descriptions. A false result makes opening fail
      // instead of running queries against a schema that differs from the entities.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 48 equals the column count. Column arguments are name, SQL type, NOT NULL,
        // position in the primary key (0 means not part of it), default value and origin; id is
        // the sole key column, at position 1.
        final HashMap<String, TableInfo.Column> _columnsPostTable = new HashMap<String, TableInfo.Column>(48);
        _columnsPostTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("app_id", new TableInfo.Column("app_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("like_count", new TableInfo.Column("like_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("repost_count", new TableInfo.Column("repost_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("comment_count", new TableInfo.Column("comment_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("liked", new TableInfo.Column("liked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("ownreshare", new TableInfo.Column("ownreshare", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("saved", new TableInfo.Column("saved", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("pinned", new TableInfo.Column("pinned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("post_text", new TableInfo.Column("post_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_badge", new TableInfo.Column("is_badge", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("add_cta_sponsor", new TableInfo.Column("add_cta_sponsor", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("button_title", new TableInfo.Column("button_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("sponsor_url", new TableInfo.Column("sponsor_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("preview_text", new TableInfo.Column("preview_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("posted_at", new TableInfo.Column("posted_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("poster_id", new TableInfo.Column("poster_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_handle", new TableInfo.Column("user_handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("user_profile", new TableInfo.Column("user_profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("media_links", new TableInfo.Column("media_links", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("activity_status", new TableInfo.Column("activity_status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_highlighted", new TableInfo.Column("is_highlighted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("highlight_count", new TableInfo.Column("highlight_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("highlight_id", new TableInfo.Column("highlight_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("wall_card_text", new TableInfo.Column("wall_card_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("highlight_type", new TableInfo.Column("highlight_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("highlight_title", new TableInfo.Column("highlight_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_id", new TableInfo.Column("group_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_group_post", new TableInfo.Column("is_group_post", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("group_name", new TableInfo.Column("group_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("list_group_post", new TableInfo.Column("list_group_post", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("mentionList", new TableInfo.Column("mentionList", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("ads_code", new TableInfo.Column("ads_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("banner_name", new TableInfo.Column("banner_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_ads", new TableInfo.Column("is_ads", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("reshared", new TableInfo.Column("reshared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("reposted_account_id", new TableInfo.Column("reposted_account_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("reposted_user_name", new TableInfo.Column("reposted_user_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("reposted_user_profile", new TableInfo.Column("reposted_user_profile", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("orientation", new TableInfo.Column("orientation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("is_media_center", new TableInfo.Column("is_media_center", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("media_center_post_id", new TableInfo.Column("media_center_post_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("media_center_channel_id", new TableInfo.Column("media_center_channel_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("media_center_post_user_view_count", new TableInfo.Column("media_center_post_user_view_count", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("media_center_text", new TableInfo.Column("media_center_text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPostTable.put("caption", new TableInfo.Column("caption", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are declared for this table, so empty sets are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPostTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPostTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPostTable = new TableInfo("post_table", _columnsPostTable, _foreignKeysPostTable, _indicesPostTable);
        // TableInfo.read inspects the table as it actually exists in the file. A migration that,
        // say, made like_count NOT NULL would make the comparison below fail.
        final TableInfo _existingPostTable = TableInfo.read(_db, "post_table");
        if (!_infoPostTable.equals(_existingPostTable)) {
          // The message names the entity class the table came from and prints expected versus
          // found, which shows which column drifted.
          return new RoomOpenHelper.ValidationResult(false, "post_table(app.dranevik.feature.highlight.usecase.cache.entity.PostEntity).\n"
                  + " Expected:\n" + _infoPostTable + "\n"
                  + " Found:\n" + _existingPostTable);
        }
        // Mirrors highlight_post_remote_key: account_id is key position 1, highlight_id and
        // highlight_type are required, and the page numbers may be null.
        final HashMap<String, TableInfo.Column> _columnsHighlightPostRemoteKey = new HashMap<String, TableInfo.Column>(5);
        _columnsHighlightPostRemoteKey.put("account_id", new TableInfo.Column("account_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPostRemoteKey.put("highlight_id", new TableInfo.Column("highlight_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPostRemoteKey.put("highlight_type", new TableInfo.Column("highlight_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPostRemoteKey.put("next_page", new TableInfo.Column("next_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightPostRemoteKey.put("prev_page", new TableInfo.Column("prev_page", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightPostRemoteKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightPostRemoteKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlightPostRemoteKey = new TableInfo("highlight_post_remote_key", _columnsHighlightPostRemoteKey, _foreignKeysHighlightPostRemoteKey, _indicesHighlightPostRemoteKey);
        final TableInfo _existingHighlightPostRemoteKey = TableInfo.read(_db, "highlight_post_remote_key");
        if (!_infoHighlightPostRemoteKey.equals(_existingHighlightPostRemoteKey)) {
          return new RoomOpenHelper.ValidationResult(false, "highlight_post_remote_key(app.dranevik.feature.highlight.usecase.cache.entity.HighlightPostRemoteKey).\n"
                  + " Expected:\n" + _infoHighlightPostRemoteKey + "\n"
                  + " Found:\n" + _existingHighlightPostRemoteKey);
        }
        final HashMap<String, TableInfo.Column> _columnsHighlightsTable = new HashMap<String, TableInfo.Column>(4);
        // Positions 1 and 2 record the key order (category_id first, is_custom second), matching
        // PRIMARY KEY(category_id, is_custom) in createAllTables.
        _columnsHighlightsTable.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightsTable.put("is_custom", new TableInfo.Column("is_custom", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightsTable.put("highlights", new TableInfo.Column("highlights", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsHighlightsTable.put("groupInfo", new TableInfo.Column("groupInfo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysHighlightsTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHighlightsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHighlightsTable = new TableInfo("highlights_table", _columnsHighlightsTable, _foreignKeysHighlightsTable, _indicesHighlightsTable);
        final TableInfo _existingHighlightsTable = TableInfo.read(_db, "highlights_table");
        if (!_infoHighlightsTable.equals(_existingHighlightsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "highlights_table(app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity).\n"
                  + " Expected:\n" + _infoHighlightsTable + "\n"
                  + " Found:\n" + _existingHighlightsTable);
        }
        // Reached only when all three tables match their expected descriptions.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a3df3806cef2f83426e0e5cd59dce357", "cadd8440696aea34efaa4315c8065755");
    // configuration.name selects the database file, and the callback wires the delegate's create,
    // upgrade and open hooks into the SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Registers the three tables whose writes notify observers; no shadow tables or views exist, so
   * both maps are empty. Any new table must be added to this list too, or its changes will not
   * reach observers.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "post_table","highlight_post_remote_key","highlights_table");
  }

  /**
   * Deletes every row but keeps the schema and the stored identity hash. It must run off the main
   * thread, which is asserted before anything else.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All three deletes share one transaction, so a failure part-way rolls back and leaves no
      // table half-cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `post_table`");
      _db.execSQL("DELETE FROM `highlight_post_remote_key`");
      _db.execSQL("DELETE FROM `highlights_table`");
      super.setTransactionSuccessful();
    } finally {
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file,
      // and VACUUM then shrinks it. VACUUM cannot run inside a transaction, so it is skipped while
      // an outer transaction is still open.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires, so the database
   * can check when built that those converters were supplied.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RemoteKeyDao.class, RemoteKeyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HighlightsDao.class, HighlightsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * No auto-migrations are declared, so both this spec set and the list from getAutoMigrations are
   * empty.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  /**
   * Double-checked lazy creation: the unlocked read covers the usual case, and the second check
   * inside synchronized(this) stops two first callers from each building a PostDao_Impl. The same
   * instance is then returned for the life of this database.
   */
  @Override
  public PostDao getPostDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  /**
   * Same double-checked steps as getPostDao, sharing the same lock, for the remote-key DAO.
   */
  @Override
  public RemoteKeyDao getRemoteKeyDao() {
    if (_remoteKeyDao != null) {
      return _remoteKeyDao;
    } else {
      synchronized(this) {
        if(_remoteKeyDao == null) {
          _remoteKeyDao = new RemoteKeyDao_Impl(this);
        }
        return _remoteKeyDao;
      }
    }
  }

  /**
   * Same double-checked steps as getPostDao, sharing the same lock, for the highlights DAO.
   */
  @Override
  public HighlightsDao getHighlightsDao() {
    if (_highlightsDao != null) {
      return _highlightsDao;
    } else {
      synchronized(this) {
        if(_highlightsDao == null) {
          _highlightsDao = new HighlightsDao_Impl(this);
        }
        return _highlightsDao;
      }
    }
  }
}
