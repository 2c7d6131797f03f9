/*
 * Room implementation of HighlightsDao. Each write runs its statement in an explicit transaction
 * through CoroutinesRoom.execute, and the read returns a Flow that re-runs its query whenever
 * highlights_table changes. An entity is stored as four columns: the highlight list and the group
 * record become JSON text through HighlightsConverters on the way in and are decoded the same way
 * on the way out. The converter instance is fetched from the database once and then cached.
 * Booleans are stored as 1 or 0, and update and delete find a row by the category_id and is_custom
 * key.
 */
package app.dranevik.feature.highlight.usecase.cache.dao;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dranevik.feature.highlight.api.network.response.HighlightGroupDto;
import app.dranevik.feature.highlight.api.network.response.HighlightsInfoDto;
import app.dranevik.feature.highlight.usecase.cache.converters.HighlightsConverters;
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightsEntity;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public final class HighlightsDao_Impl implements HighlightsDao {
  /**
   * Database that supplies the transactions, the statements and the registered converter instance.
   */
  private final RoomDatabase db;

  private final EntityInsertionAdapter<HighlightsEntity> __insertionAdapterOfHighlightsEntity;

  private final EntityDeletionOrUpdateAdapter<HighlightsEntity> __deletionAdapterOfHighlightsEntity;

  private final EntityDeletionOrUpdateAdapter<HighlightsEntity> __updateAdapterOfHighlightsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHighlightById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Null until first needed, then holds the converter obtained from the database; it is filled
   * lazily, so it cannot be final.
   */
  private HighlightsConverters __highlightsConverters;

  public HighlightsDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHighlightsEntity = new EntityInsertionAdapter<HighlightsEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row with the same category_id and is_custom is replaced, so
        // storing a group again overwrites its cached highlights instead of failing.
        return "INSERT OR REPLACE INTO `highlights_table` (`category_id`,`is_custom`,`highlights`,`groupInfo`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightsEntity value) {
        stmt.bindString(1, value.getCategoryId());
        // SQLite has no boolean type, so true is stored as 1 and false as 0; reads treat any
        // non-zero value as true.
        stmt.bindLong(2, value.isCustom() ? 1 : 0);
        // Encoding happens while binding, inside the write transaction, so an exception from the
        // converter leaves the transaction unmarked and it rolls back.
        stmt.bindString(3, __getHighlightsConverters().highlightsToString(value.getHighlights()));
        stmt.bindString(4, __getHighlightsConverters().groupInfoToString(value.getGroupInfo()));
      }
    };
    this.__deletionAdapterOfHighlightsEntity = new EntityDeletionOrUpdateAdapter<HighlightsEntity>(__db) {
      @Override
      public String createQuery() {
        // Only the key columns are bound, so any entity with a matching category_id and is_custom
        // deletes the row, whatever its highlights hold.
        return "DELETE FROM `highlights_table` WHERE `category_id` = ? AND `is_custom` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightsEntity value) {
        stmt.bindString(1, value.getCategoryId());
        stmt.bindLong(2, value.isCustom() ? 1 : 0);
      }
    };
    this.__updateAdapterOfHighlightsEntity = new EntityDeletionOrUpdateAdapter<HighlightsEntity>(__db) {
      @Override
      public String createQuery() {
        // If no row has the key, nothing changes; a constraint conflict aborts the statement
        // instead of replacing a row.
        return "UPDATE OR ABORT `highlights_table` SET `category_id` = ?,`is_custom` = ?,`highlights` = ?,`groupInfo` = ? WHERE `category_id` = ? AND `is_custom` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightsEntity value) {
        stmt.bindString(1, value.getCategoryId());
        stmt.bindLong(2, value.isCustom() ? 1 : 0);
        stmt.bindString(3, __getHighlightsConverters().highlightsToString(value.getHighlights()));
        stmt.bindString(4, __getHighlightsConverters().groupInfoToString(value.getGroupInfo()));
        // Positions 5 and 6 bind the WHERE key from the same entity, so the key columns are
        // rewritten with their own values and an update cannot move a row to a new key.
        stmt.bindString(5, value.getCategoryId());
        stmt.bindLong(6, value.isCustom() ? 1 : 0);
      }
    };
    // Shared statements are compiled once and reused: acquire hands one out and release must give
    // it back after each run.
    this.__preparedStmtOfDeleteHighlightById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM highlights_table WHERE category_id == ? AND is_custom == ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM highlights_table";
      }
    };
  }

  @Override
  public Object insertAll(final HighlightsEntity[] obj, final Continuation<? super Unit> p1) {
    // The true flag runs the callable on Room's transaction dispatcher. The explicit begin,
    // setTransactionSuccessful and end calls still decide between commit and rollback.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped and endTransaction in finally
          // rolls back, so either every entity in the array is written or none is.
          __insertionAdapterOfHighlightsEntity.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAll(final List<? extends HighlightsEntity> posts,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Same all-or-nothing insert for a list; an empty list commits with no change.
          __insertionAdapterOfHighlightsEntity.insert(posts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final HighlightsEntity obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          // The returned id is the SQLite rowid of the written row, not the category key.
          final Long _result = __insertionAdapterOfHighlightsEntity.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final HighlightsEntity obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle runs the update by key; a missing row is not an error and simply writes
          // nothing.
          __updateAdapterOfHighlightsEntity.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final HighlightsEntity obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Deletes by the entity's key pair only, within its own transaction.
          __deletionAdapterOfHighlightsEntity.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteHighlightById(final String categoryId, final boolean isCustom,
      final Continuation<? super Unit> p2) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction starts and released in
        // finally, so it goes back for reuse even when execution throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHighlightById.acquire();
        _stmt.bindString(1, categoryId);
        _stmt.bindLong(2, isCustom ? 1 : 0);
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteHighlightById.release(_stmt);
        }
      }
    }, p2);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
          // The statement has no WHERE clause, so it clears every cached group for every key.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, p0);
  }

  @Override
  public Flow<HighlightsEntity> highlightById(final String categoryId, final boolean isCustom) {
    // The query is bound once here, outside the callable, and the same bound statement is re-run
    // on every emission of the Flow.
    final String _sql = "SELECT * FROM highlights_table WHERE category_id == ? AND is_custom == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, categoryId);
    _statement.bindLong(2, isCustom ? 1 : 0);
    // false means the read runs outside a transaction. The table list tells Room which writes
    // trigger a re-query, so any change to highlights_table makes the Flow emit again, even a
    // change under another key.
    return CoroutinesRoom.createFlow(db, false, new String[] {"highlights_table"}, new Callable<HighlightsEntity>() {
      @Override
      public HighlightsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are looked up by name and throw if a column is missing, so the
          // entity's column names and this SELECT must stay in step.
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfIsCustom = CursorUtil.getColumnIndexOrThrow(_cursor, "is_custom");
          final int _cursorIndexOfHighlights = CursorUtil.getColumnIndexOrThrow(_cursor, "highlights");
          final int _cursorIndexOfGroupInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInfo");
          final HighlightsEntity _result;
          // Only the first row is read; category_id and is_custom form the primary key, so there
          // is at most one.
          if (_cursor.moveToFirst()) {
            final String _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            final boolean _tmpIsCustom = _cursor.getInt(_cursorIndexOfIsCustom) != 0;
            // The two JSON columns are decoded here. A stored value that no longer matches the DTO
            // shape throws from inside the Flow's collection.
            final List<HighlightsInfoDto> _tmpHighlights = __getHighlightsConverters().stringToHighlights(_cursor.getString(_cursorIndexOfHighlights));
            final HighlightGroupDto _tmpGroupInfo = __getHighlightsConverters().stringToGroupInfo(_cursor.getString(_cursorIndexOfGroupInfo));
            _result = new HighlightsEntity(_tmpCategoryId, _tmpIsCustom, _tmpHighlights, _tmpGroupInfo);
          } else {
            // With no matching row, the value emitted for that query run is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The bound query is released only when this callable is finalized, because the Flow may
        // re-run it any number of times before then.
        _statement.release();
      }
    });
  }

  /**
   * synchronized, so callers on different threads fetch the converter only once.
   * db.getTypeConverter returns the instance that was given to the database builder.
   */
  private synchronized HighlightsConverters __getHighlightsConverters() {
    if (__highlightsConverters == null) {
      __highlightsConverters = db.getTypeConverter(HighlightsConverters.class);
    }
    return __highlightsConverters;
  }

  /**
   * Lists the converter classes this DAO needs, so Room can check that each provided converter was
   * registered.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(new Class<?>[]{HighlightsConverters.class});
  }
}
