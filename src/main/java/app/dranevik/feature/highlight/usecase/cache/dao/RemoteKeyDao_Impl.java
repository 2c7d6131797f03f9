/*
 * Room implementation of RemoteKeyDao that keeps at most one paging key row per account in
 * highlight_post_remote_key. Each write is a single transaction run through
 * CoroutinesRoom.execute. Insert, update and entity delete find rows by account_id, the primary
 * key, while the custom delete and the read go by highlight_id. The HighlightType value is stored
 * as its name and read back with valueOf, and absent page numbers are stored as SQL NULL.
 */
package app.dranevik.feature.highlight.usecase.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.dranevik.feature.highlight.model.HighlightType;
import app.dranevik.feature.highlight.usecase.cache.entity.HighlightPostRemoteKey;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RemoteKeyDao_Impl implements RemoteKeyDao {
  private final RoomDatabase db;

  private final EntityInsertionAdapter<HighlightPostRemoteKey> __insertionAdapterOfHighlightPostRemoteKey;

  private final EntityDeletionOrUpdateAdapter<HighlightPostRemoteKey> __deletionAdapterOfHighlightPostRemoteKey;

  private final EntityDeletionOrUpdateAdapter<HighlightPostRemoteKey> __updateAdapterOfHighlightPostRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfDeleteKeyByHighlightId;

  public RemoteKeyDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfHighlightPostRemoteKey = new EntityInsertionAdapter<HighlightPostRemoteKey>(__db) {
      @Override
      public String createQuery() {
        // account_id is the primary key, so inserting a key for an account replaces that account's
        // earlier row, even one for a different highlight.
        return "INSERT OR REPLACE INTO `highlight_post_remote_key` (`account_id`,`highlight_id`,`highlight_type`,`next_page`,`prev_page`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightPostRemoteKey value) {
        bindKey(stmt, value);
      }
    };
    this.__deletionAdapterOfHighlightPostRemoteKey = new EntityDeletionOrUpdateAdapter<HighlightPostRemoteKey>(__db) {
      @Override
      public String createQuery() {
        // Entity delete binds only account_id, so it removes the account's row whatever
        // highlight_id the entity holds.
        return "DELETE FROM `highlight_post_remote_key` WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightPostRemoteKey value) {
        stmt.bindLong(1, value.getAccountId());
      }
    };
    this.__updateAdapterOfHighlightPostRemoteKey = new EntityDeletionOrUpdateAdapter<HighlightPostRemoteKey>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `highlight_post_remote_key` SET `account_id` = ?,`highlight_id` = ?,`highlight_type` = ?,`next_page` = ?,`prev_page` = ? WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HighlightPostRemoteKey value) {
        // bindKey fills positions 1 to 5 with the new values, and position 6 repeats account_id
        // for the WHERE clause.
        bindKey(stmt, value);
        stmt.bindLong(6, value.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteKeyByHighlightId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM highlight_post_remote_key WHERE highlight_id == ?";
      }
    };
  }

  /**
   * Shared binder for insert and update, so both write the columns in the order their SQL lists
   * them: account_id, highlight_id, highlight_type, next_page, prev_page.
   */
  private void bindKey(SupportSQLiteStatement stmt, HighlightPostRemoteKey value) {
    stmt.bindLong(1, value.getAccountId());
    stmt.bindString(2, value.getHighlightId());
    // The enum constant's name is stored as text, so renaming a HighlightType constant makes rows
    // already stored fail to read back.
    stmt.bindString(3, value.getType().name());
    // bindLong takes a primitive long, so a null Integer has to go through bindNull rather than
    // being unboxed, which would throw.
    if (value.getNextPage() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindLong(4, value.getNextPage());
    }
    if (value.getPrevPage() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindLong(5, value.getPrevPage());
    }
  }

  @Override
  public Object insertAll(final HighlightPostRemoteKey[] obj, final Continuation<? super Unit> p1) {
    // The whole array is inserted in one transaction; with REPLACE, two keys for the same account
    // in one call leave only the later one.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfHighlightPostRemoteKey.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insertAll(final List<? extends HighlightPostRemoteKey> posts,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfHighlightPostRemoteKey.insert(posts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object insert(final HighlightPostRemoteKey obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfHighlightPostRemoteKey.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object update(final HighlightPostRemoteKey obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // Updates the row of the entity's account; for an account with no row it changes
          // nothing.
          __updateAdapterOfHighlightPostRemoteKey.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object delete(final HighlightPostRemoteKey obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfHighlightPostRemoteKey.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Object deleteKeyByHighlightId(final String highlightId,
      final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired and bound before the transaction and released in finally, so the shared
        // statement goes back for reuse even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteKeyByHighlightId.acquire();
        _stmt.bindString(1, highlightId);
        db.beginTransaction();
        try {
          // Removes every key row for the highlight, which may cover several accounts.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteKeyByHighlightId.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object remoteKeyByHighlightId(final String highlightId,
      final Continuation<? super HighlightPostRemoteKey> p1) {
    // With LIMIT 1 and no ORDER BY, if several accounts have a key for this highlight, which one
    // is returned is not defined.
    final String _sql = "SELECT * FROM highlight_post_remote_key WHERE highlight_id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, highlightId);
    // The cancellation signal lets cancelling the calling coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this is a plain read, not run in a transaction.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<HighlightPostRemoteKey>() {
      @Override
      public HighlightPostRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_type");
          final int _cursorIndexOfNextPage = CursorUtil.getColumnIndexOrThrow(_cursor, "next_page");
          final int _cursorIndexOfPrevPage = CursorUtil.getColumnIndexOrThrow(_cursor, "prev_page");
          final HighlightPostRemoteKey _result;
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final String _tmpHighlightId = _cursor.getString(_cursorIndexOfHighlightId);
            // valueOf throws IllegalArgumentException if the stored text is not the name of a
            // current HighlightType constant.
            final HighlightType _tmpType = HighlightType.valueOf(_cursor.getString(_cursorIndexOfType));
            // getInt cannot express NULL, so isNull is checked first to keep a missing page as
            // null rather than a number.
            final Integer _tmpNextPage = _cursor.isNull(_cursorIndexOfNextPage) ? null : _cursor.getInt(_cursorIndexOfNextPage);
            final Integer _tmpPrevPage = _cursor.isNull(_cursorIndexOfPrevPage) ? null : _cursor.getInt(_cursorIndexOfPrevPage);
            _result = new HighlightPostRemoteKey(_tmpAccountId, _tmpHighlightId, _tmpType, _tmpNextPage, _tmpPrevPage);
          } else {
            // With no row for the highlight, the result is null.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This one-shot read releases its statement right after use, unlike the Flow query in
          // HighlightsDao_Impl.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * No type converters are needed: every column is a number, a string or an enum name.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
