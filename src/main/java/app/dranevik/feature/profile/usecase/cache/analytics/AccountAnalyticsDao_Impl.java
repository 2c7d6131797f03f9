/*
 * Stores and reads per-account counter rows in the account_analytics SQLite table, with every
 * write run as a suspending call and the single read exposed as a Flow. The constructor prepares
 * one reusable statement object per write shape. The insert and update adapters share bindEntity,
 * so both put the six columns in the same order. Each write hands a Callable to
 * CoroutinesRoom.execute, and that Callable opens its own transaction, so a throw rolls the change
 * back. getByAccountId re-runs its query whenever this table is written, so every write here
 * reaches its collectors.
 */
package app.dranevik.feature.profile.usecase.cache.analytics;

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
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AccountAnalyticsDao_Impl implements AccountAnalyticsDao {
  // Shared by every adapter and statement below; all transactions and queries go through this one
  // database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<AccountAnalyticsEntity> __insertionAdapterOfAccountAnalyticsEntity;

  private final EntityDeletionOrUpdateAdapter<AccountAnalyticsEntity> __deletionAdapterOfAccountAnalyticsEntity;

  private final EntityDeletionOrUpdateAdapter<AccountAnalyticsEntity> __updateAdapterOfAccountAnalyticsEntity;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public AccountAnalyticsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a new row that clashes with a unique or primary key of an existing
    // row replaces that row instead of failing.
    this.__insertionAdapterOfAccountAnalyticsEntity = new EntityInsertionAdapter<AccountAnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `account_analytics` (`account_id`,`follower_count`,`following_count`,`best_streak`,`current_streak`,`post_count`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountAnalyticsEntity value) {
        bindEntity(statement, value);
      }
    };
    this.__deletionAdapterOfAccountAnalyticsEntity = new EntityDeletionOrUpdateAdapter<AccountAnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `account_analytics` WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountAnalyticsEntity value) {
        // Only the id is bound, so any entity with a matching accountId deletes that row whatever
        // its counter fields hold.
        statement.bindLong(1, value.getAccountId());
      }
    };
    this.__updateAdapterOfAccountAnalyticsEntity = new EntityDeletionOrUpdateAdapter<AccountAnalyticsEntity>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement and undo its own changes; the
        // enclosing transaction then ends without being marked successful.
        return "UPDATE OR ABORT `account_analytics` SET `account_id` = ?,`follower_count` = ?,`following_count` = ?,`best_streak` = ?,`current_streak` = ?,`post_count` = ? WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, AccountAnalyticsEntity value) {
        bindEntity(statement, value);
        // Index 7 is the WHERE value and reuses the entity's own id. For an entity with accountId
        // 42, the row with account_id 42 gets the new counters and keeps id 42. If no row has that
        // id, nothing changes and no error is raised.
        statement.bindLong(7, value.getAccountId());
      }
    };
    // Pooled statements for the id-only and whole-table deletes, acquired and released on each
    // call rather than bound from an entity.
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM account_analytics WHERE account_id = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM account_analytics";
      }
    };
  }

  // Indexes 1–6 must match the column lists of both the INSERT and the UPDATE SET clause, or
  // counters land in the wrong columns. An entity with accountId 42, followerCount 10,
  // followingCount 5, bestStreak 7, currentStreak 3 and postCount 12 binds those values in that
  // order.
  private void bindEntity(SupportSQLiteStatement statement, AccountAnalyticsEntity value) {
    statement.bindLong(1, value.getAccountId());
    statement.bindLong(2, value.getFollowerCount());
    statement.bindLong(3, value.getFollowingCount());
    statement.bindLong(4, value.getBestStreak());
    statement.bindLong(5, value.getCurrentStreak());
    statement.bindLong(6, value.getPostCount());
  }

  @Override
  public Object insertAll(final AccountAnalyticsEntity[] obj, final Continuation<? super Unit> continuation) {
    // The true flag has Room run the Callable on its transaction executor. The inner begin/end
    // still decides the commit: endTransaction without setTransactionSuccessful rolls back, so an
    // insert that throws partway leaves none of the array's rows.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountAnalyticsEntity.insert(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Same as the array overload but takes a list; the whole list commits together or not at all.
  @Override
  public Object insertAll(final List<? extends AccountAnalyticsEntity> posts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfAccountAnalyticsEntity.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object insert(final AccountAnalyticsEntity obj, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // Returns the SQLite rowid of the written row; under REPLACE that is the new row's id
          // even when an old row was removed.
          final Long _result = __insertionAdapterOfAccountAnalyticsEntity.insertAndReturnId(obj);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final AccountAnalyticsEntity obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfAccountAnalyticsEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final AccountAnalyticsEntity obj, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfAccountAnalyticsEntity.handle(obj);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByAccountId(final long accountId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens and is released in
        // finally, so it returns to the pool even when the delete throws. Deleting an id with no
        // row affects zero rows and is not an error.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
        _stmt.bindLong(1, accountId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByAccountId.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Empties the whole table in one transaction; collectors of getByAccountId then receive
        // null.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<AccountAnalyticsEntity> getByAccountId(final long accountId) {
    final String _sql = "SELECT * FROM account_analytics WHERE account_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, accountId);
    // The query is bound once, and the Flow re-runs the Callable each time a write invalidates
    // account_analytics. Each run emits the fresh row, or null when none matches, so the declared
    // element type can still carry null.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"account_analytics"}, new Callable<AccountAnalyticsEntity>() {
      @Override
      public AccountAnalyticsEntity call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfFollowerCount = CursorUtil.getColumnIndexOrThrow(_cursor, "follower_count");
          final int _cursorIndexOfFollowingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "following_count");
          final int _cursorIndexOfBestStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "best_streak");
          final int _cursorIndexOfCurrentStreak = CursorUtil.getColumnIndexOrThrow(_cursor, "current_streak");
          final int _cursorIndexOfPostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "post_count");
          final AccountAnalyticsEntity _result;
          // Only the first row is read; a missing row yields null rather than an exception.
          if (_cursor.moveToFirst()) {
            _result = new AccountAnalyticsEntity(_cursor.getLong(_cursorIndexOfAccountId),
                _cursor.getLong(_cursorIndexOfFollowerCount), _cursor.getLong(_cursorIndexOfFollowingCount),
                _cursor.getLong(_cursorIndexOfBestStreak), _cursor.getLong(_cursorIndexOfCurrentStreak),
                _cursor.getLong(_cursorIndexOfPostCount));
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is garbage-collected, because the
      // Flow may re-run it for as long as it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // All six columns are plain longs, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
