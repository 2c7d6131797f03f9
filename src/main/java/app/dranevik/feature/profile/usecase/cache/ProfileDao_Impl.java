/*
 * Keeps a local SQLite table of profile rows, `profile_table`, through Room, and implements the
 * `ProfileDao` contract against one `RoomDatabase`. The constructor builds one prepared-statement
 * helper per write: insert-or-replace, delete by key, update, delete by account id, and delete
 * all. Each suspend method wraps its helper in a `Callable` that `CoroutinesRoom.execute` runs
 * inside an explicit begin/commit/end transaction, and it resumes the caller's `Continuation` with
 * the result. The read path, `getByAccountId`, returns a `Flow` that re-runs a one-row query
 * whenever `profile_table` changes. It maps each column back into a `ProfileEntity`, turning
 * SQLite integers into nullable Booleans.
 */
package app.dranevik.feature.profile.usecase.cache;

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

/**
 * Every write in this class starts and ends its own transaction on `__db`, so the DAO can be
 * called on its own without an outer transaction. A caller's enclosing transaction still nests
 * around it.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProfileDao_Impl implements ProfileDao {
  // Database shared by every adapter, shared statement and query below. All transactions and
  // cursors in this class are opened on it.
  private final RoomDatabase __db;

  // Writes a full 32-column row with INSERT OR REPLACE. A row that breaks a unique or primary-key
  // constraint replaces the old row instead of failing the insert. Used by `insert` and both
  // `insertAll` overloads.
  private final EntityInsertionAdapter<ProfileEntity> __insertionAdapterOfProfileEntity;

  // Deletes one row matched only on `account_id`. Every other field of the entity passed in is
  // ignored.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __deletionAdapterOfProfileEntity;

  // Rewrites every column of the row whose `account_id` equals the entity's own account id.
  private final EntityDeletionOrUpdateAdapter<ProfileEntity> __updateAdapterOfProfileEntity;

  // Reusable statement for `deleteByAccountId`. It is borrowed with `acquire` and must be handed
  // back with `release` after each use.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByAccountId;

  // Reusable statement that empties the whole table. It follows the same acquire/release rule as
  // the statement above.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // Only wires up the SQL text and binding rules. No statement here runs until one of the DAO
  // methods uses it.
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileEntity = new EntityInsertionAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list and the 32 placeholders match by position. Placeholder 1 is `account_id`
        // and placeholder 32 is `isReported`. Adding, removing or reordering a column means
        // changing this string and the index numbers in `bind` together.
        return "INSERT OR REPLACE INTO `profile_table` (`account_id`,`user_id`,`is_default`,`is_private`,`handle`,`email`,`password`,`phone`,`address`,`description`,`short_description`,`profile_image`,`profile_background_image`,`account_type`,`status`,`user_name`,`geo_location`,`notification`,`verified`,`joined_date`,`dob`,`user_roles`,`reffered_by`,`lat`,`long`,`flagging`,`signup_type`,`social_media_id`,`socket_status`,`verified_account`,`isBlocked`,`isReported`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProfileEntity value) {
        // Account id and user id are read as primitive longs, so they are always bound as values
        // and never as NULL.
        statement.bindLong(1, value.getAccountId());
        statement.bindLong(2, value.getUserId());
        // A nullable Boolean is stored as an integer: true becomes 1, false becomes 0 and null
        // becomes SQL NULL. For example, `isDefault()` returning false binds 0 to placeholder 3.
        // The same three-way mapping is repeated below for `is_private`, `verified`,
        // `verified_account`, `isBlocked` and `isReported`.
        final Integer _tmp = value.isDefault() == null ? null : (value.isDefault() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1 = value.isPrivate() == null ? null : (value.isPrivate() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        // Each nullable String field binds NULL when absent, because `bindString` is not given a
        // null value here. Otherwise it binds the text as-is.
        if (value.getHandle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHandle());
        }
        if (value.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEmail());
        }
        if (value.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPassword());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAddress());
        }
        if (value.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShortDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getImage());
        }
        if (value.getProfileBackgroundImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getProfileBackgroundImage());
        }
        if (value.getAccountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAccountType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getStatus());
        }
        if (value.getUserName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getUserName());
        }
        if (value.getGeoLocation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getGeoLocation());
        }
        if (value.getNotification() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getNotification());
        }
        final Integer _tmp_2 = value.getVerified() == null ? null : (value.getVerified() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
        if (value.getJoinedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getJoinedDate());
        }
        if (value.getDob() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getDob());
        }
        if (value.getUserRoles() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getUserRoles());
        }
        // The referrer value is a nullable number bound with `bindLong`, so it is stored as an
        // integer, or NULL when missing.
        if (value.getRefferedBy() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getRefferedBy());
        }
        // Latitude and longitude are bound as REAL values with `bindDouble`. A missing coordinate
        // becomes NULL, not 0.0.
        if (value.getLat() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getLat());
        }
        if (value.getLong() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, value.getLong());
        }
        if (value.getFlagging() == null) {
          statement.bindNull(26);
        } else {
          // `flagging` is a nullable number stored as an integer, or NULL when missing.
          statement.bindLong(26, value.getFlagging());
        }
        if (value.getSignupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getSignupType());
        }
        if (value.getSocialMediaId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSocialMediaId());
        }
        if (value.getSocketStatus() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getSocketStatus());
        }
        final Integer _tmp_3 = value.getVerifiedAccount() == null ? null : (value.getVerifiedAccount() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_3);
        }
        final Integer _tmp_4 = value.isBlocked() == null ? null : (value.isBlocked() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_4);
        }
        final Integer _tmp_5 = value.isReported() == null ? null : (value.isReported() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_5);
        }
      }
    };
    // The delete statement has a single placeholder, so `bind` sets only index 1, the account id.
    this.__deletionAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `profile_table` WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProfileEntity value) {
        // The entity's account id picks the row. An entity whose id matches no row deletes
        // nothing.
        statement.bindLong(1, value.getAccountId());
      }
    };
    // The update statement has 33 placeholders: 32 SET values in the same order as the insert,
    // then the WHERE key.
    this.__updateAdapterOfProfileEntity = new EntityDeletionOrUpdateAdapter<ProfileEntity>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR REPLACE means that if the new values collide with a unique constraint held by
        // a different row, that other row is removed so this update can go through.
        return "UPDATE OR REPLACE `profile_table` SET `account_id` = ?,`user_id` = ?,`is_default` = ?,`is_private` = ?,`handle` = ?,`email` = ?,`password` = ?,`phone` = ?,`address` = ?,`description` = ?,`short_description` = ?,`profile_image` = ?,`profile_background_image` = ?,`account_type` = ?,`status` = ?,`user_name` = ?,`geo_location` = ?,`notification` = ?,`verified` = ?,`joined_date` = ?,`dob` = ?,`user_roles` = ?,`reffered_by` = ?,`lat` = ?,`long` = ?,`flagging` = ?,`signup_type` = ?,`social_media_id` = ?,`socket_status` = ?,`verified_account` = ?,`isBlocked` = ?,`isReported` = ? WHERE `account_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ProfileEntity value) {
        // Indices 1 to 32 mirror the insertion adapter's `bind` exactly. Any change to one must be
        // made in both.
        statement.bindLong(1, value.getAccountId());
        statement.bindLong(2, value.getUserId());
        final Integer _tmp = value.isDefault() == null ? null : (value.isDefault() ? 1 : 0);
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, _tmp);
        }
        final Integer _tmp_1 = value.isPrivate() == null ? null : (value.isPrivate() ? 1 : 0);
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
        if (value.getHandle() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getHandle());
        }
        if (value.getEmail() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getEmail());
        }
        if (value.getPassword() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getPassword());
        }
        if (value.getPhone() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getPhone());
        }
        if (value.getAddress() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getAddress());
        }
        if (value.getDescription() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getDescription());
        }
        if (value.getShortDescription() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getShortDescription());
        }
        if (value.getImage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, value.getImage());
        }
        if (value.getProfileBackgroundImage() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, value.getProfileBackgroundImage());
        }
        if (value.getAccountType() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getAccountType());
        }
        if (value.getStatus() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getStatus());
        }
        if (value.getUserName() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getUserName());
        }
        if (value.getGeoLocation() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getGeoLocation());
        }
        if (value.getNotification() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, value.getNotification());
        }
        final Integer _tmp_2 = value.getVerified() == null ? null : (value.getVerified() ? 1 : 0);
        if (_tmp_2 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_2);
        }
        if (value.getJoinedDate() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getJoinedDate());
        }
        if (value.getDob() == null) {
          statement.bindNull(21);
        } else {
          statement.bindString(21, value.getDob());
        }
        if (value.getUserRoles() == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, value.getUserRoles());
        }
        if (value.getRefferedBy() == null) {
          statement.bindNull(23);
        } else {
          statement.bindLong(23, value.getRefferedBy());
        }
        if (value.getLat() == null) {
          statement.bindNull(24);
        } else {
          statement.bindDouble(24, value.getLat());
        }
        if (value.getLong() == null) {
          statement.bindNull(25);
        } else {
          statement.bindDouble(25, value.getLong());
        }
        if (value.getFlagging() == null) {
          statement.bindNull(26);
        } else {
          statement.bindLong(26, value.getFlagging());
        }
        if (value.getSignupType() == null) {
          statement.bindNull(27);
        } else {
          statement.bindString(27, value.getSignupType());
        }
        if (value.getSocialMediaId() == null) {
          statement.bindNull(28);
        } else {
          statement.bindString(28, value.getSocialMediaId());
        }
        if (value.getSocketStatus() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, value.getSocketStatus());
        }
        final Integer _tmp_3 = value.getVerifiedAccount() == null ? null : (value.getVerifiedAccount() ? 1 : 0);
        if (_tmp_3 == null) {
          statement.bindNull(30);
        } else {
          statement.bindLong(30, _tmp_3);
        }
        final Integer _tmp_4 = value.isBlocked() == null ? null : (value.isBlocked() ? 1 : 0);
        if (_tmp_4 == null) {
          statement.bindNull(31);
        } else {
          statement.bindLong(31, _tmp_4);
        }
        final Integer _tmp_5 = value.isReported() == null ? null : (value.isReported() ? 1 : 0);
        if (_tmp_5 == null) {
          statement.bindNull(32);
        } else {
          statement.bindLong(32, _tmp_5);
        }
        // The account id is bound a second time as the WHERE value at index 33. Because SET
        // `account_id` receives the same value, this update never changes a row's key. It only
        // rewrites the other 31 columns.
        statement.bindLong(33, value.getAccountId());
      }
    };
    this.__preparedStmtOfDeleteByAccountId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement uses SQLite's `==`, which is the same as `=`. Placeholder 1 receives the
        // account id at call time.
        final String _query = "DELETE FROM profile_table WHERE account_id == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause and no parameters, so each run removes every row in
        // the table.
        final String _query = "DELETE FROM profile_table";
        return _query;
      }
    };
  }

  // This suspend insert passes `true` to `CoroutinesRoom.execute`, which marks the callable as a
  // transaction. The result is the id that `insertAndReturnId` reports for the written row, boxed
  // as a Long for the continuation.
  @Override
  public Object insert(final ProfileEntity entity, final Continuation<? super Long> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // Rolls back on failure and commits on success. If `insertAndReturnId` throws,
        // `setTransactionSuccessful` is skipped, so `endTransaction` in the finally block rolls
        // the insert back and the exception reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfProfileEntity.insertAndReturnId(entity);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole array in one transaction. If any element fails, no element is saved. An empty
  // array commits a transaction that changes nothing.
  @Override
  public Object insertAll(final ProfileEntity[] entities,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Conflicts are handled per row by INSERT OR REPLACE. Two array entries that hit the
          // same unique key leave the later one stored.
          __insertionAdapterOfProfileEntity.insert(entities);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // List overload with the same rules as the array version: one transaction, all-or-nothing, and
  // the last duplicate wins.
  @Override
  public Object insertAll(final List<? extends ProfileEntity> posts,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfProfileEntity.insert(posts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend delete of the single row keyed by `entity.getAccountId()`. The count that `handle`
  // returns is discarded, so a missing row finishes quietly and the continuation still gets
  // `Unit`.
  @Override
  public Object delete(final ProfileEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfProfileEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspend update keyed by account id. If no row has that id, nothing is written and no row is
  // created, unlike `insert`, which would add one.
  @Override
  public Object update(final ProfileEntity entity, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfProfileEntity.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Deletes by raw id without needing an entity. It borrows the shared statement, binds the id,
  // and runs it inside a transaction.
  @Override
  public Object deleteByAccountId(final long accountId, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByAccountId.acquire();
        // The id is bound before the transaction starts. The binding lives on the borrowed
        // statement, so this order is fine.
        _stmt.bindLong(1, accountId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release happens in the finally block after `endTransaction`, so the shared statement
          // goes back even when the delete throws. If it were skipped, later calls could not reuse
          // the statement.
          __preparedStmtOfDeleteByAccountId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Empties `profile_table` in one transaction. It uses the same acquire, execute, commit and
  // release sequence as `deleteByAccountId`, but binds nothing.
  @Override
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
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

  // Returns a cold `Flow` that emits the profile for `accountId`, or null when no row matches. It
  // emits again after each change to `profile_table`, including changes to other accounts' rows.
  @Override
  public Flow<ProfileEntity> getByAccountId(final long accountId) {
    // LIMIT 1 caps the result at one row. The cursor code below also reads only the first row.
    final String _sql = "SELECT * FROM profile_table WHERE account_id == ? LIMIT 1";
    // Takes a pooled query object sized for one argument. The id is bound here once and reused for
    // every re-run of the flow.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, accountId);
    // Passing `false` means each read runs without a surrounding transaction. The table-name array
    // is the invalidation set: any write to `profile_table` makes Room call `call()` again and
    // emit the new result.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile_table"}, new Callable<ProfileEntity>() {
      @Override
      public ProfileEntity call() throws Exception {
        // Runs the bound query directly on `__db`. Each call opens a new cursor, which the finally
        // block closes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, not position, because of SELECT *. If a column is missing,
          // `getColumnIndexOrThrow` throws instead of reading the wrong field.
          final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "is_default");
          final int _cursorIndexOfIsPrivate = CursorUtil.getColumnIndexOrThrow(_cursor, "is_private");
          final int _cursorIndexOfHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "handle");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
          final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
          final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfShortDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "short_description");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfProfileBackgroundImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_background_image");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfGeoLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "geo_location");
          final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
          final int _cursorIndexOfVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "verified");
          final int _cursorIndexOfJoinedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "joined_date");
          final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
          final int _cursorIndexOfUserRoles = CursorUtil.getColumnIndexOrThrow(_cursor, "user_roles");
          final int _cursorIndexOfRefferedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "reffered_by");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLong = CursorUtil.getColumnIndexOrThrow(_cursor, "long");
          final int _cursorIndexOfFlagging = CursorUtil.getColumnIndexOrThrow(_cursor, "flagging");
          final int _cursorIndexOfSignupType = CursorUtil.getColumnIndexOrThrow(_cursor, "signup_type");
          final int _cursorIndexOfSocialMediaId = CursorUtil.getColumnIndexOrThrow(_cursor, "social_media_id");
          final int _cursorIndexOfSocketStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "socket_status");
          final int _cursorIndexOfVerifiedAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "verified_account");
          final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "isBlocked");
          final int _cursorIndexOfIsReported = CursorUtil.getColumnIndexOrThrow(_cursor, "isReported");
          final ProfileEntity _result;
          // An empty cursor skips all mapping and leaves the result null, which the flow emits as
          // a null profile.
          if (_cursor.moveToFirst()) {
            final long _tmpAccountId;
            // `account_id` and `user_id` are read as plain longs. Unlike the other columns, they
            // have no null check.
            _tmpAccountId = _cursor.getLong(_cursorIndexOfAccountId);
            final long _tmpUserId;
            _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            // Decodes a stored flag: NULL becomes null, 0 becomes false, and any other integer
            // becomes true. For example, a stored 1 gives true, and a stored 2 also gives true.
            final Boolean _tmpIsDefault;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfIsDefault)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
            }
            _tmpIsDefault = _tmp == null ? null : _tmp != 0;
            final Boolean _tmpIsPrivate;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfIsPrivate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsPrivate);
            }
            _tmpIsPrivate = _tmp_1 == null ? null : _tmp_1 != 0;
            final String _tmpHandle;
            // Each text column checks `isNull` first, so a missing value comes back as a Java null
            // and not as an empty string.
            if (_cursor.isNull(_cursorIndexOfHandle)) {
              _tmpHandle = null;
            } else {
              _tmpHandle = _cursor.getString(_cursorIndexOfHandle);
            }
            final String _tmpEmail;
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null;
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
            }
            final String _tmpPassword;
            if (_cursor.isNull(_cursorIndexOfPassword)) {
              _tmpPassword = null;
            } else {
              _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
            }
            final String _tmpPhone;
            if (_cursor.isNull(_cursorIndexOfPhone)) {
              _tmpPhone = null;
            } else {
              _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
            }
            final String _tmpAddress;
            if (_cursor.isNull(_cursorIndexOfAddress)) {
              _tmpAddress = null;
            } else {
              _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
            }
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final String _tmpShortDescription;
            if (_cursor.isNull(_cursorIndexOfShortDescription)) {
              _tmpShortDescription = null;
            } else {
              _tmpShortDescription = _cursor.getString(_cursorIndexOfShortDescription);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final String _tmpProfileBackgroundImage;
            if (_cursor.isNull(_cursorIndexOfProfileBackgroundImage)) {
              _tmpProfileBackgroundImage = null;
            } else {
              _tmpProfileBackgroundImage = _cursor.getString(_cursorIndexOfProfileBackgroundImage);
            }
            final String _tmpAccountType;
            if (_cursor.isNull(_cursorIndexOfAccountType)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            }
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpGeoLocation;
            if (_cursor.isNull(_cursorIndexOfGeoLocation)) {
              _tmpGeoLocation = null;
            } else {
              _tmpGeoLocation = _cursor.getString(_cursorIndexOfGeoLocation);
            }
            final String _tmpNotification;
            if (_cursor.isNull(_cursorIndexOfNotification)) {
              _tmpNotification = null;
            } else {
              _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
            }
            final Boolean _tmpVerified;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfVerified)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfVerified);
            }
            _tmpVerified = _tmp_2 == null ? null : _tmp_2 != 0;
            final String _tmpJoinedDate;
            if (_cursor.isNull(_cursorIndexOfJoinedDate)) {
              _tmpJoinedDate = null;
            } else {
              _tmpJoinedDate = _cursor.getString(_cursorIndexOfJoinedDate);
            }
            final String _tmpDob;
            if (_cursor.isNull(_cursorIndexOfDob)) {
              _tmpDob = null;
            } else {
              _tmpDob = _cursor.getString(_cursorIndexOfDob);
            }
            final String _tmpUserRoles;
            if (_cursor.isNull(_cursorIndexOfUserRoles)) {
              _tmpUserRoles = null;
            } else {
              _tmpUserRoles = _cursor.getString(_cursorIndexOfUserRoles);
            }
            // The referrer column is read with `getInt` into a nullable Integer, with NULL kept as
            // null.
            final Integer _tmpRefferedBy;
            if (_cursor.isNull(_cursorIndexOfRefferedBy)) {
              _tmpRefferedBy = null;
            } else {
              _tmpRefferedBy = _cursor.getInt(_cursorIndexOfRefferedBy);
            }
            // Coordinates are read with `getDouble`. A NULL stays null and does not turn into 0.0.
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLong;
            if (_cursor.isNull(_cursorIndexOfLong)) {
              _tmpLong = null;
            } else {
              _tmpLong = _cursor.getDouble(_cursorIndexOfLong);
            }
            final Integer _tmpFlagging;
            if (_cursor.isNull(_cursorIndexOfFlagging)) {
              _tmpFlagging = null;
            } else {
              _tmpFlagging = _cursor.getInt(_cursorIndexOfFlagging);
            }
            final String _tmpSignupType;
            if (_cursor.isNull(_cursorIndexOfSignupType)) {
              _tmpSignupType = null;
            } else {
              _tmpSignupType = _cursor.getString(_cursorIndexOfSignupType);
            }
            final String _tmpSocialMediaId;
            if (_cursor.isNull(_cursorIndexOfSocialMediaId)) {
              _tmpSocialMediaId = null;
            } else {
              _tmpSocialMediaId = _cursor.getString(_cursorIndexOfSocialMediaId);
            }
            final String _tmpSocketStatus;
            if (_cursor.isNull(_cursorIndexOfSocketStatus)) {
              _tmpSocketStatus = null;
            } else {
              _tmpSocketStatus = _cursor.getString(_cursorIndexOfSocketStatus);
            }
            final Boolean _tmpVerifiedAccount;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfVerifiedAccount)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfVerifiedAccount);
            }
            _tmpVerifiedAccount = _tmp_3 == null ? null : _tmp_3 != 0;
            final Boolean _tmpIsBlocked;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsBlocked)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsBlocked);
            }
            _tmpIsBlocked = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpIsReported;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfIsReported)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsReported);
            }
            _tmpIsReported = _tmp_5 == null ? null : _tmp_5 != 0;
            // Arguments go in the same order as the table columns. That order must match
            // `ProfileEntity`'s constructor, because only the position of each argument links it
            // to a field.
            _result = new ProfileEntity(_tmpAccountId,_tmpUserId,_tmpIsDefault,_tmpIsPrivate,_tmpHandle,_tmpEmail,_tmpPassword,_tmpPhone,_tmpAddress,_tmpDescription,_tmpShortDescription,_tmpImage,_tmpProfileBackgroundImage,_tmpAccountType,_tmpStatus,_tmpUserName,_tmpGeoLocation,_tmpNotification,_tmpVerified,_tmpJoinedDate,_tmpDob,_tmpUserRoles,_tmpRefferedBy,_tmpLat,_tmpLong,_tmpFlagging,_tmpSignupType,_tmpSocialMediaId,_tmpSocketStatus,_tmpVerifiedAccount,_tmpIsBlocked,_tmpIsReported);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed in the finally block, so it is closed even when a column lookup
          // or the mapping throws.
          _cursor.close();
        }
      }

      // Returns the pooled query from `acquire` when the flow's callable is garbage-collected. The
      // bound query stays alive for as long as the flow can still re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Reports that this DAO needs no Room type converters. Every column maps directly to a long,
  // integer, double or string, and Booleans are handled inline as 0 and 1.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
