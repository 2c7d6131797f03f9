/*
 * Caches post rows in the SQLite table post_table through Room, turning each PostEntity into 48
 * bound columns and back again. The constructor builds an INSERT OR REPLACE adapter, a delete
 * adapter and an update adapter that both match on id, and three reusable DELETE statements. Each
 * suspending write method runs one of these inside its own transaction through CoroutinesRoom.
 * Reads come as paging sources filtered by highlight id, optionally also by poster id, plus a
 * single-row lookup by id. Dates pass through a Converters instance held here, while the media and
 * mention lists pass through a PostTypeConverters instance that is fetched lazily from the
 * database.
 */
package app.dranevik.feature.highlight.usecase.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.dranevik.coredb.datasource.local.database.convertor.Converters;
import app.dranevik.feature.activity.wall.api.network.response.MentionResponse;
import app.dranevik.feature.activity.wall.api.network.response.PostMedia;
import app.dranevik.feature.highlight.usecase.cache.converters.PostTypeConverters;
import app.dranevik.feature.highlight.usecase.cache.entity.PostEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements PostDao against one RoomDatabase. Every final field is set once in the constructor
 * and shared by all later calls, so one instance serves the whole life of the database it was
 * built with. Its compiled statements are tied to that database and can't be moved to another one.
 */
@SuppressWarnings("unchecked")
public final class PostDao_Impl implements PostDao {
  /**
   * Database that every adapter, statement and query in this class runs against. It also supplies
   * transactions, the executors used by CoroutinesRoom and the PostTypeConverters instance.
   */
  private final RoomDatabase db;

  /**
   * Writes a whole PostEntity with INSERT OR REPLACE. When the new row breaks a uniqueness
   * constraint, SQLite deletes the clashing row and inserts the new one instead of raising an
   * error.
   */
  private final EntityInsertionAdapter<PostEntity> __insertionAdapterOfPostEntity;

  /**
   * Date converter used for posted_at in both directions. It is constructed right here with new,
   * unlike the list converters, which come from the database through __getPostTypeConverters.
   */
  private final Converters __converters = new Converters();

  /**
   * Deletes the row whose id equals the entity's id. Every other field of the entity passed in is
   * ignored.
   */
  private final EntityDeletionOrUpdateAdapter<PostEntity> __deletionAdapterOfPostEntity;

  /**
   * Rewrites all 48 columns of the row whose id equals the entity's id, with OR REPLACE conflict
   * handling.
   */
  private final EntityDeletionOrUpdateAdapter<PostEntity> __updateAdapterOfPostEntity;

  /**
   * Reusable DELETE by id. Callers take it with acquire, bind it, run it and then give it back
   * with release in a finally block, so the next caller can reuse the same compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPostId;

  /**
   * Reusable DELETE by highlight_id, which can remove many rows in one call. It follows the same
   * acquire and release rules as the statement above.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteByHighlightId;

  /**
   * Reusable DELETE with no WHERE clause and no arguments.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Only builds the adapters and statements; no SQL runs here. Each createQuery string is compiled
   * later, the first time its adapter or statement is acquired, so a typo in a query only surfaces
   * on first use.
   */
  public PostDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfPostEntity = new EntityInsertionAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder positions. The bind method below must put the
        // value for the n-th named column at index n, counting from 1, so adding or moving a
        // column means shifting every later index in bind as well.
        return "INSERT OR REPLACE INTO `post_table` (`id`,`app_id`,`like_count`,`repost_count`,`comment_count`,`liked`,`ownreshare`,`saved`,`pinned`,`post_text`,`is_badge`,`add_cta_sponsor`,`button_title`,`sponsor_url`,`preview_text`,`post_type`,`posted_at`,`poster_id`,`user_name`,`user_handle`,`user_profile`,`media_links`,`activity_status`,`is_highlighted`,`highlight_count`,`highlight_id`,`wall_card_text`,`highlight_type`,`highlight_title`,`group_id`,`is_group_post`,`group_name`,`list_group_post`,`mentionList`,`ads_code`,`banner_name`,`is_ads`,`reshared`,`reposted_account_id`,`reposted_user_name`,`reposted_user_profile`,`orientation`,`is_media_center`,`media_center_post_id`,`media_center_channel_id`,`media_center_post_user_view_count`,`media_center_text`,`caption`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 48 placeholders from one entity. A nullable field binds SQL NULL when it is
      // absent, while a primitive boolean field always binds 1 or 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // A null id binds NULL. The id-based methods here compare with == or =, which is never
        // true against NULL, so a value stored this way can't be matched by getByPostId,
        // deleteByPostId, delete or update.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        // Integer columns widen to long for bindLong; for example, an app id of 7 is bound as 7L,
        // and getInt later narrows it back to 7.
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppId());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLikeCount());
        }
        if (value.getRepostCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRepostCount());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCommentCount());
        }
        // liked, ownreshare, saved and pinned come from non-null booleans, so these four columns
        // always get 1 or 0 and never NULL; for example, liked=true binds 1.
        final int _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // The field and column names differ here: getRepostedByOwner is stored in the ownreshare
        // column, and the readers map ownreshare back into the same constructor slot.
        final int _tmp_1 = value.getRepostedByOwner() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getSaved() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getPinned() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // Strings are bound as they are. An empty post text is stored as an empty string rather
        // than NULL, so the two stay distinct when read back.
        if (value.getPostText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostText());
        }
        // A nullable Boolean keeps three states: null binds NULL, true binds 1 and false binds 0.
        // The null check has to come first, because the ternary unboxes the value and a null
        // Boolean would throw a NullPointerException there.
        final Integer _tmp_4;
        if (value.isBadge() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isBadge() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAddCtaSponsor() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAddCtaSponsor() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getButtonTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonTitle());
        }
        if (value.getSponsorUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSponsorUrl());
        }
        // getPostPreview goes into preview_text, another place where the field name and the column
        // name don't match.
        if (value.getPostPreview() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPostPreview());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostType());
        }
        // posted_at stores the Long that Converters.fromDate returns for the Date. A null Date
        // skips the converter and binds NULL, so fromDate is only ever called with a non-null
        // Date.
        final Long _tmp_6;
        if (value.getPostedAt() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = __converters.fromDate(value.getPostedAt());
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        // poster_id is the column that getPostByHighlightAndPoster filters on. A post bound with a
        // null poster id is stored as NULL and never appears in that query.
        if (value.getPosterId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPosterId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getUserHandle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserHandle());
        }
        if (value.getUserProfile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserProfile());
        }
        // media_links holds the whole media list as one string built by PostMediaListToString. The
        // converter is fetched only when the list is non-null, and the readers decode the string
        // with StringToPostMediaList, so those two methods must agree on the format.
        final String _tmp_7;
        if (value.getMediaLinks() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = __getPostTypeConverters().PostMediaListToString(value.getMediaLinks());
        }
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        if (value.getActivityStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivityStatus());
        }
        // is_highlighted is another non-null flag bound as 1 or 0. It is separate from
        // highlight_count just below, which is nullable and keeps null apart from 0.
        final int _tmp_8 = value.isHighlighted() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
        if (value.getHighlightCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getHighlightCount());
        }
        // highlight_id is the key used by deleteByHighlightId and by both paging queries. A post
        // stored with a null highlight_id is out of reach of all three.
        if (value.getHighlightId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHighlightId());
        }
        if (value.getWallCardText() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWallCardText());
        }
        if (value.getHighlightType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHighlightType());
        }
        if (value.getHighlightTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHighlightTitle());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupId());
        }
        // is_group_post and list_group_post use the same null, 1 and 0 encoding as is_badge. The
        // readers rely on it to hand back null when the value was never set.
        final Integer _tmp_9;
        if (value.isGroupPost() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isGroupPost() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupName());
        }
        final Integer _tmp_10;
        if (value.getListGroupPost() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getListGroupPost() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_10);
        }
        // mentionList is the only column named in camel case. Its value is the string from
        // MentionListToString, which the readers decode with StringToMentionList.
        final String _tmp_11;
        if (value.getMentionList() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = __getPostTypeConverters().MentionListToString(value.getMentionList());
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        if (value.getAdsCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAdsCode());
        }
        if (value.getBannerName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBannerName());
        }
        // is_ads is non-null, so false is written as 0 and never as NULL.
        final int _tmp_12 = value.isAds() ? 1 : 0;
        stmt.bindLong(37, _tmp_12);
        final Integer _tmp_13;
        if (value.getReshared() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getReshared() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        // reposted_account_id is a Long and is bound without any widening step. The readers fetch
        // it with getLong, so the full long range is kept.
        if (value.getRepostedAccountId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getRepostedAccountId());
        }
        if (value.getRepostedUserName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRepostedUserName());
        }
        if (value.getRepostedUserProfile() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRepostedUserProfile());
        }
        // orientation is stored as a raw string with no checks here. Whatever text the entity
        // carries is written and later returned unchanged.
        if (value.getOrientation() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOrientation());
        }
        final Integer _tmp_14;
        if (value.isMediaCenter() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isMediaCenter() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_14);
        }
        if (value.getMediaCenterPostId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getMediaCenterPostId());
        }
        if (value.getMediaCenterChannelId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMediaCenterChannelId());
        }
        // The view count is a boxed Integer that is widened to long when bound. A null count stays
        // NULL in the table and stays apart from a count of 0.
        if (value.getMediaCenterPostUserViewCount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getMediaCenterPostUserViewCount());
        }
        if (value.getMediaCenterText() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMediaCenterText());
        }
        // caption is the 48th and last value, matching the 48 placeholders and the 48 named
        // columns in the INSERT.
        if (value.getCaption() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCaption());
        }
      }
    };
    // Only the id is bound, so two entities that differ in every other field but share an id
    // delete the same row.
    this.__deletionAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `post_table` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // A null id binds NULL, and the DELETE then removes nothing, because id = NULL is never
        // true in SQL.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // Binds 49 values. Positions 1 to 48 follow the insert's column order in the SET list, and
    // position 49 is the id again, for the WHERE clause.
    this.__updateAdapterOfPostEntity = new EntityDeletionOrUpdateAdapter<PostEntity>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR REPLACE, if the new values clash with another row's uniqueness
        // constraint, SQLite deletes that other row so the update can go through. An entity whose
        // id matches no row changes nothing, and nothing is inserted.
        return "UPDATE OR REPLACE `post_table` SET `id` = ?,`app_id` = ?,`like_count` = ?,`repost_count` = ?,`comment_count` = ?,`liked` = ?,`ownreshare` = ?,`saved` = ?,`pinned` = ?,`post_text` = ?,`is_badge` = ?,`add_cta_sponsor` = ?,`button_title` = ?,`sponsor_url` = ?,`preview_text` = ?,`post_type` = ?,`posted_at` = ?,`poster_id` = ?,`user_name` = ?,`user_handle` = ?,`user_profile` = ?,`media_links` = ?,`activity_status` = ?,`is_highlighted` = ?,`highlight_count` = ?,`highlight_id` = ?,`wall_card_text` = ?,`highlight_type` = ?,`highlight_title` = ?,`group_id` = ?,`is_group_post` = ?,`group_name` = ?,`list_group_post` = ?,`mentionList` = ?,`ads_code` = ?,`banner_name` = ?,`is_ads` = ?,`reshared` = ?,`reposted_account_id` = ?,`reposted_user_name` = ?,`reposted_user_profile` = ?,`orientation` = ?,`is_media_center` = ?,`media_center_post_id` = ?,`media_center_channel_id` = ?,`media_center_post_user_view_count` = ?,`media_center_text` = ?,`caption` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PostEntity value) {
        // Position 1 sets id to the entity's current id, and position 49 selects the row by that
        // same value. This update therefore can't move a row to a new id.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAppId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getAppId());
        }
        if (value.getLikeCount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLikeCount());
        }
        if (value.getRepostCount() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getRepostCount());
        }
        if (value.getCommentCount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCommentCount());
        }
        // The four non-null flags again become 1 or 0, the same encoding the insert writes, so the
        // readers see no difference between inserted and updated rows.
        final int _tmp = value.getLiked() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1 = value.getRepostedByOwner() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2 = value.getSaved() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.getPinned() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getPostText() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPostText());
        }
        final Integer _tmp_4;
        if (value.isBadge() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.isBadge() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, _tmp_4);
        }
        final Integer _tmp_5;
        if (value.getAddCtaSponsor() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getAddCtaSponsor() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, _tmp_5);
        }
        if (value.getButtonTitle() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getButtonTitle());
        }
        if (value.getSponsorUrl() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSponsorUrl());
        }
        if (value.getPostPreview() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPostPreview());
        }
        if (value.getPostType() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPostType());
        }
        // posted_at goes through the same Converters instance as in the insert, so a Date written
        // by either path is read back through toLong in the same way.
        final Long _tmp_6;
        if (value.getPostedAt() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = __converters.fromDate(value.getPostedAt());
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        if (value.getPosterId() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getPosterId());
        }
        if (value.getUserName() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getUserName());
        }
        if (value.getUserHandle() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getUserHandle());
        }
        if (value.getUserProfile() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getUserProfile());
        }
        // Every update re-encodes the full media list from the entity. Changing any single field
        // of a post still rewrites media_links and mentionList.
        final String _tmp_7;
        if (value.getMediaLinks() == null) {
          _tmp_7 = null;
        } else {
          _tmp_7 = __getPostTypeConverters().PostMediaListToString(value.getMediaLinks());
        }
        if (_tmp_7 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_7);
        }
        if (value.getActivityStatus() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getActivityStatus());
        }
        final int _tmp_8 = value.isHighlighted() ? 1 : 0;
        stmt.bindLong(24, _tmp_8);
        if (value.getHighlightCount() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindLong(25, value.getHighlightCount());
        }
        if (value.getHighlightId() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getHighlightId());
        }
        if (value.getWallCardText() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWallCardText());
        }
        if (value.getHighlightType() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getHighlightType());
        }
        if (value.getHighlightTitle() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getHighlightTitle());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getGroupId());
        }
        final Integer _tmp_9;
        if (value.isGroupPost() == null) {
          _tmp_9 = null;
        } else {
          _tmp_9 = value.isGroupPost() ? 1 : 0;
        }
        if (_tmp_9 == null) {
          stmt.bindNull(31);
        } else {
          stmt.bindLong(31, _tmp_9);
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getGroupName());
        }
        final Integer _tmp_10;
        if (value.getListGroupPost() == null) {
          _tmp_10 = null;
        } else {
          _tmp_10 = value.getListGroupPost() ? 1 : 0;
        }
        if (_tmp_10 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindLong(33, _tmp_10);
        }
        final String _tmp_11;
        if (value.getMentionList() == null) {
          _tmp_11 = null;
        } else {
          _tmp_11 = __getPostTypeConverters().MentionListToString(value.getMentionList());
        }
        if (_tmp_11 == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, _tmp_11);
        }
        if (value.getAdsCode() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getAdsCode());
        }
        if (value.getBannerName() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getBannerName());
        }
        final int _tmp_12 = value.isAds() ? 1 : 0;
        stmt.bindLong(37, _tmp_12);
        final Integer _tmp_13;
        if (value.getReshared() == null) {
          _tmp_13 = null;
        } else {
          _tmp_13 = value.getReshared() ? 1 : 0;
        }
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, _tmp_13);
        }
        if (value.getRepostedAccountId() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindLong(39, value.getRepostedAccountId());
        }
        if (value.getRepostedUserName() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getRepostedUserName());
        }
        if (value.getRepostedUserProfile() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getRepostedUserProfile());
        }
        if (value.getOrientation() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getOrientation());
        }
        final Integer _tmp_14;
        if (value.isMediaCenter() == null) {
          _tmp_14 = null;
        } else {
          _tmp_14 = value.isMediaCenter() ? 1 : 0;
        }
        if (_tmp_14 == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, _tmp_14);
        }
        if (value.getMediaCenterPostId() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getMediaCenterPostId());
        }
        if (value.getMediaCenterChannelId() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getMediaCenterChannelId());
        }
        if (value.getMediaCenterPostUserViewCount() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindLong(46, value.getMediaCenterPostUserViewCount());
        }
        if (value.getMediaCenterText() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.getMediaCenterText());
        }
        if (value.getCaption() == null) {
          stmt.bindNull(48);
        } else {
          stmt.bindString(48, value.getCaption());
        }
        // Index 49 fills the WHERE id = ? placeholder. Left unbound it would be treated as NULL by
        // SQLite, and the update would match no row.
        if (value.getId() == null) {
          stmt.bindNull(49);
        } else {
          stmt.bindString(49, value.getId());
        }
      }
    };
    // Deletes by id with its own statement instead of the delete adapter, so a caller needs only
    // the id string and not a whole entity.
    this.__preparedStmtOfDeleteByPostId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_table WHERE id == ?";
        return _query;
      }
    };
    // Removes every post cached under one highlight id with a single statement.
    this.__preparedStmtOfDeleteByHighlightId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_table WHERE highlight_id == ?";
        return _query;
      }
    };
    // Empties post_table completely.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM post_table";
        return _query;
      }
    };
  }

  /**
   * The true flag runs this on Room's transaction executor, and the caller suspends until the row
   * is written. The Long result is the row id that insertAndReturnId reports for the inserted row.
   */
  @Override
  public Object insert(final PostEntity obj, final Continuation<? super Long> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // The explicit transaction means the write is committed only once setTransactionSuccessful
        // has run. If insertAndReturnId throws, that call is skipped and endTransaction in finally
        // rolls the write back.
        db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfPostEntity.insertAndReturnId(obj);
          db.setTransactionSuccessful();
          return _result;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Inserts every element of the array in one transaction, so either the whole array is written
   * or, if any row throws, none of it is. A later element that clashes with an earlier one on a
   * uniqueness constraint replaces it, because each row is its own INSERT OR REPLACE.
   */
  @Override
  public Object insertAll(final PostEntity[] obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // One transaction around the whole batch also means SQLite commits once, rather than
        // treating each row as its own implicit transaction.
        db.beginTransaction();
        try {
          __insertionAdapterOfPostEntity.insert(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * List form of the array overload. The adapter walks the list in order on one compiled
   * statement, binding and executing once per element; an empty list writes nothing and commits an
   * empty transaction.
   */
  @Override
  public Object insertAll(final List<? extends PostEntity> posts, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __insertionAdapterOfPostEntity.insert(posts);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Removes the row that matches obj's id, inside a transaction. A row that doesn't exist is not
   * an error; the DELETE simply affects no rows.
   */
  @Override
  public Object delete(final PostEntity obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __deletionAdapterOfPostEntity.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Writes every column from obj, so any field left null in the entity overwrites the stored value
   * with NULL. This path has no partial update.
   */
  @Override
  public Object update(final PostEntity obj, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          __updateAdapterOfPostEntity.handle(obj);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Binds the id before opening the transaction. The finally block ends the transaction first and
   * only then returns the statement to the shared pool.
   */
  @Override
  public Object deleteByPostId(final String postId, final Continuation<? super Unit> p1) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPostId.acquire();
        int _argIndex = 1;
        // A null postId binds NULL. id == NULL is never true in SQL, so the call then deletes
        // nothing.
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected, and that number is dropped;
          // the caller only learns that the call finished.
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          // Releasing after endTransaction keeps the statement checked out for the whole
          // transaction. Without the release, the shared statement would stay marked as in use,
          // and every later call would have to compile a fresh copy.
          __preparedStmtOfDeleteByPostId.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByHighlightId(final String highlightId,
      final Continuation<? super Unit> p1) {
    // Same flow as deleteByPostId but aimed at highlight_id, so one call can remove many posts;
    // for example, all ten posts cached for a highlight go in a single statement.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByHighlightId.acquire();
        int _argIndex = 1;
        // A null highlightId deletes nothing. That includes rows whose highlight_id is NULL,
        // because NULL == NULL is not true in SQL either.
        if (highlightId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, highlightId);
        }
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          __preparedStmtOfDeleteByHighlightId.release(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> p0) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There is nothing to bind, so the statement is acquired, run inside a transaction and
        // released, in the same order the keyed deletes use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        db.beginTransaction();
        try {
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

  /**
   * Returns a PagingSource instead of suspending, so nothing is queried until the paging library
   * asks for a page. LimitOffsetPagingSource wraps the query with LIMIT and OFFSET for each page,
   * and the table name lets it invalidate itself when post_table changes, so the writes above
   * trigger a refresh.
   */
  @Override
  public PagingSource<Integer, PostEntity> getPostByHighlights(final String highlightId) {
    // No ORDER BY is given, so rows come in the order SQLite returns them, and each page is a
    // LIMIT and OFFSET slice of that order.
    final String _sql = "SELECT * FROM post_table WHERE highlight_id == ?";
    // acquire takes a pooled query object sized for one argument. The count passed must equal the
    // number of ? placeholders in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (highlightId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, highlightId);
    }
    return new LimitOffsetPagingSource<PostEntity>(_statement, db, "post_table") {
      // Called for each loaded page with a cursor over just that page's rows. It returns one
      // PostEntity per row, in cursor order.
      @Override
      protected List<PostEntity> convertRows(Cursor cursor) {
        // Columns are looked up by name rather than position, so the column order of SELECT *
        // doesn't matter. getColumnIndexOrThrow throws if a name is missing, which fails the load
        // instead of reading the wrong column.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
        final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(cursor, "repost_count");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_count");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
        final int _cursorIndexOfRepostedByOwner = CursorUtil.getColumnIndexOrThrow(cursor, "ownreshare");
        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
        final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
        final int _cursorIndexOfPostText = CursorUtil.getColumnIndexOrThrow(cursor, "post_text");
        final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(cursor, "is_badge");
        final int _cursorIndexOfAddCtaSponsor = CursorUtil.getColumnIndexOrThrow(cursor, "add_cta_sponsor");
        final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(cursor, "button_title");
        final int _cursorIndexOfSponsorUrl = CursorUtil.getColumnIndexOrThrow(cursor, "sponsor_url");
        final int _cursorIndexOfPostPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_text");
        final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "post_type");
        final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "posted_at");
        final int _cursorIndexOfPosterId = CursorUtil.getColumnIndexOrThrow(cursor, "poster_id");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
        final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle");
        final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(cursor, "user_profile");
        final int _cursorIndexOfMediaLinks = CursorUtil.getColumnIndexOrThrow(cursor, "media_links");
        final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "activity_status");
        final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(cursor, "is_highlighted");
        final int _cursorIndexOfHighlightCount = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_count");
        final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_id");
        final int _cursorIndexOfWallCardText = CursorUtil.getColumnIndexOrThrow(cursor, "wall_card_text");
        final int _cursorIndexOfHighlightType = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_type");
        final int _cursorIndexOfHighlightTitle = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_title");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
        final int _cursorIndexOfIsGroupPost = CursorUtil.getColumnIndexOrThrow(cursor, "is_group_post");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
        final int _cursorIndexOfListGroupPost = CursorUtil.getColumnIndexOrThrow(cursor, "list_group_post");
        final int _cursorIndexOfMentionList = CursorUtil.getColumnIndexOrThrow(cursor, "mentionList");
        final int _cursorIndexOfAdsCode = CursorUtil.getColumnIndexOrThrow(cursor, "ads_code");
        final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(cursor, "banner_name");
        final int _cursorIndexOfIsAds = CursorUtil.getColumnIndexOrThrow(cursor, "is_ads");
        final int _cursorIndexOfReshared = CursorUtil.getColumnIndexOrThrow(cursor, "reshared");
        final int _cursorIndexOfRepostedAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_account_id");
        final int _cursorIndexOfRepostedUserName = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_user_name");
        final int _cursorIndexOfRepostedUserProfile = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_user_profile");
        final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
        final int _cursorIndexOfIsMediaCenter = CursorUtil.getColumnIndexOrThrow(cursor, "is_media_center");
        final int _cursorIndexOfMediaCenterPostId = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_post_id");
        final int _cursorIndexOfMediaCenterChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_channel_id");
        final int _cursorIndexOfMediaCenterPostUserViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_post_user_view_count");
        final int _cursorIndexOfMediaCenterText = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_text");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
        // Presized to the page's row count; for example, a page of 20 rows allocates 20 slots, so
        // adding items never grows the list.
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        // moveToNext starts from before the first row, so an empty page skips the loop and returns
        // an empty list.
        while(cursor.moveToNext()) {
          final PostEntity _item;
          final String _tmpId;
          // Each text column is checked with isNull before getString, so NULL becomes a Java null
          // rather than some default value.
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final Integer _tmpAppId;
          if (cursor.isNull(_cursorIndexOfAppId)) {
            _tmpAppId = null;
          } else {
            // Integer columns are read with getInt into boxed Integers, so a NULL count comes back
            // as null and is not mistaken for 0.
            _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
          }
          final Integer _tmpLikeCount;
          if (cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          }
          final Integer _tmpRepostCount;
          if (cursor.isNull(_cursorIndexOfRepostCount)) {
            _tmpRepostCount = null;
          } else {
            _tmpRepostCount = cursor.getInt(_cursorIndexOfRepostCount);
          }
          final Integer _tmpCommentCount;
          if (cursor.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          }
          // Non-null flags are read with getInt, and any non-zero value counts as true; for
          // example, 1 or 2 both give true, and only 0 gives false.
          final boolean _tmpIsLiked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfLiked);
          _tmpIsLiked = _tmp != 0;
          final boolean _tmpIsRepostedByOwner;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfRepostedByOwner);
          _tmpIsRepostedByOwner = _tmp_1 != 0;
          final boolean _tmpSaved;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfSaved);
          _tmpSaved = _tmp_2 != 0;
          final boolean _tmpIsPinned;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfPinned);
          _tmpIsPinned = _tmp_3 != 0;
          final String _tmpPostText;
          if (cursor.isNull(_cursorIndexOfPostText)) {
            _tmpPostText = null;
          } else {
            _tmpPostText = cursor.getString(_cursorIndexOfPostText);
          }
          final Boolean _tmpIsBadge;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfIsBadge)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfIsBadge);
          }
          // Nullable flags are first read as an Integer so NULL can be told apart from 0: NULL
          // gives null, 0 gives false and anything else gives true.
          _tmpIsBadge = _tmp_4 == null ? null : _tmp_4 != 0;
          final Boolean _tmpAddCtaSponsor;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfAddCtaSponsor)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfAddCtaSponsor);
          }
          _tmpAddCtaSponsor = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpButtonTitle;
          if (cursor.isNull(_cursorIndexOfButtonTitle)) {
            _tmpButtonTitle = null;
          } else {
            _tmpButtonTitle = cursor.getString(_cursorIndexOfButtonTitle);
          }
          final String _tmpSponsorUrl;
          if (cursor.isNull(_cursorIndexOfSponsorUrl)) {
            _tmpSponsorUrl = null;
          } else {
            _tmpSponsorUrl = cursor.getString(_cursorIndexOfSponsorUrl);
          }
          final String _tmpPostPreview;
          if (cursor.isNull(_cursorIndexOfPostPreview)) {
            _tmpPostPreview = null;
          } else {
            _tmpPostPreview = cursor.getString(_cursorIndexOfPostPreview);
          }
          final String _tmpPostType;
          if (cursor.isNull(_cursorIndexOfPostType)) {
            _tmpPostType = null;
          } else {
            _tmpPostType = cursor.getString(_cursorIndexOfPostType);
          }
          final Date _tmpPostedAt;
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfPostedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfPostedAt);
          }
          if (_tmp_6 == null) {
            _tmpPostedAt = null;
          } else {
            // posted_at is turned back into a Date by Converters.toLong, the reverse of the
            // fromDate call used when binding. NULL skips the converter and leaves the date null.
            _tmpPostedAt = __converters.toLong(_tmp_6);
          }
          final Long _tmpPosterId;
          if (cursor.isNull(_cursorIndexOfPosterId)) {
            _tmpPosterId = null;
          } else {
            _tmpPosterId = cursor.getLong(_cursorIndexOfPosterId);
          }
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpUserHandle;
          if (cursor.isNull(_cursorIndexOfUserHandle)) {
            _tmpUserHandle = null;
          } else {
            _tmpUserHandle = cursor.getString(_cursorIndexOfUserHandle);
          }
          final String _tmpUserProfile;
          if (cursor.isNull(_cursorIndexOfUserProfile)) {
            _tmpUserProfile = null;
          } else {
            _tmpUserProfile = cursor.getString(_cursorIndexOfUserProfile);
          }
          final List<PostMedia> _tmpMediaLinks;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfMediaLinks)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfMediaLinks);
          }
          if (_tmp_7 == null) {
            _tmpMediaLinks = null;
          } else {
            // The media_links text is decoded by StringToPostMediaList only when the column isn't
            // NULL, so the converter never receives null.
            _tmpMediaLinks = __getPostTypeConverters().StringToPostMediaList(_tmp_7);
          }
          final String _tmpActivityStatus;
          if (cursor.isNull(_cursorIndexOfActivityStatus)) {
            _tmpActivityStatus = null;
          } else {
            _tmpActivityStatus = cursor.getString(_cursorIndexOfActivityStatus);
          }
          final boolean _tmpIsHighlighted;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsHighlighted);
          _tmpIsHighlighted = _tmp_8 != 0;
          final Integer _tmpHighlightCount;
          if (cursor.isNull(_cursorIndexOfHighlightCount)) {
            _tmpHighlightCount = null;
          } else {
            _tmpHighlightCount = cursor.getInt(_cursorIndexOfHighlightCount);
          }
          // highlight_id on every row of this source equals the highlightId argument, because the
          // WHERE clause requires it.
          final String _tmpHighlightId;
          if (cursor.isNull(_cursorIndexOfHighlightId)) {
            _tmpHighlightId = null;
          } else {
            _tmpHighlightId = cursor.getString(_cursorIndexOfHighlightId);
          }
          final String _tmpWallCardText;
          if (cursor.isNull(_cursorIndexOfWallCardText)) {
            _tmpWallCardText = null;
          } else {
            _tmpWallCardText = cursor.getString(_cursorIndexOfWallCardText);
          }
          final String _tmpHighlightType;
          if (cursor.isNull(_cursorIndexOfHighlightType)) {
            _tmpHighlightType = null;
          } else {
            _tmpHighlightType = cursor.getString(_cursorIndexOfHighlightType);
          }
          final String _tmpHighlightTitle;
          if (cursor.isNull(_cursorIndexOfHighlightTitle)) {
            _tmpHighlightTitle = null;
          } else {
            _tmpHighlightTitle = cursor.getString(_cursorIndexOfHighlightTitle);
          }
          final String _tmpGroupId;
          if (cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
          }
          final Boolean _tmpIsGroupPost;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfIsGroupPost)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfIsGroupPost);
          }
          _tmpIsGroupPost = _tmp_9 == null ? null : _tmp_9 != 0;
          final String _tmpGroupName;
          if (cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
          }
          final Boolean _tmpListGroupPost;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfListGroupPost)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfListGroupPost);
          }
          _tmpListGroupPost = _tmp_10 == null ? null : _tmp_10 != 0;
          final List<MentionResponse> _tmpMentionList;
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfMentionList)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfMentionList);
          }
          if (_tmp_11 == null) {
            _tmpMentionList = null;
          } else {
            // Mentions use the same two-step read as the media list: the raw text first, then
            // StringToMentionList only when that text is present.
            _tmpMentionList = __getPostTypeConverters().StringToMentionList(_tmp_11);
          }
          final String _tmpAdsCode;
          if (cursor.isNull(_cursorIndexOfAdsCode)) {
            _tmpAdsCode = null;
          } else {
            _tmpAdsCode = cursor.getString(_cursorIndexOfAdsCode);
          }
          final String _tmpBannerName;
          if (cursor.isNull(_cursorIndexOfBannerName)) {
            _tmpBannerName = null;
          } else {
            _tmpBannerName = cursor.getString(_cursorIndexOfBannerName);
          }
          // is_ads is read as a plain flag, matching the insert, which never stores NULL for it.
          final boolean _tmpIsAds;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsAds);
          _tmpIsAds = _tmp_12 != 0;
          final Boolean _tmpReshared;
          final Integer _tmp_13;
          if (cursor.isNull(_cursorIndexOfReshared)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getInt(_cursorIndexOfReshared);
          }
          _tmpReshared = _tmp_13 == null ? null : _tmp_13 != 0;
          final Long _tmpRepostedAccountId;
          if (cursor.isNull(_cursorIndexOfRepostedAccountId)) {
            _tmpRepostedAccountId = null;
          } else {
            // getLong matches the bindLong used on write, so the reposted account id keeps its
            // full long range.
            _tmpRepostedAccountId = cursor.getLong(_cursorIndexOfRepostedAccountId);
          }
          final String _tmpRepostedUserName;
          if (cursor.isNull(_cursorIndexOfRepostedUserName)) {
            _tmpRepostedUserName = null;
          } else {
            _tmpRepostedUserName = cursor.getString(_cursorIndexOfRepostedUserName);
          }
          final String _tmpRepostedUserProfile;
          if (cursor.isNull(_cursorIndexOfRepostedUserProfile)) {
            _tmpRepostedUserProfile = null;
          } else {
            _tmpRepostedUserProfile = cursor.getString(_cursorIndexOfRepostedUserProfile);
          }
          final String _tmpOrientation;
          if (cursor.isNull(_cursorIndexOfOrientation)) {
            _tmpOrientation = null;
          } else {
            _tmpOrientation = cursor.getString(_cursorIndexOfOrientation);
          }
          final Boolean _tmpIsMediaCenter;
          final Integer _tmp_14;
          if (cursor.isNull(_cursorIndexOfIsMediaCenter)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getInt(_cursorIndexOfIsMediaCenter);
          }
          _tmpIsMediaCenter = _tmp_14 == null ? null : _tmp_14 != 0;
          final String _tmpMediaCenterPostId;
          if (cursor.isNull(_cursorIndexOfMediaCenterPostId)) {
            _tmpMediaCenterPostId = null;
          } else {
            _tmpMediaCenterPostId = cursor.getString(_cursorIndexOfMediaCenterPostId);
          }
          final String _tmpMediaCenterChannelId;
          if (cursor.isNull(_cursorIndexOfMediaCenterChannelId)) {
            _tmpMediaCenterChannelId = null;
          } else {
            _tmpMediaCenterChannelId = cursor.getString(_cursorIndexOfMediaCenterChannelId);
          }
          final Integer _tmpMediaCenterPostUserViewCount;
          if (cursor.isNull(_cursorIndexOfMediaCenterPostUserViewCount)) {
            _tmpMediaCenterPostUserViewCount = null;
          } else {
            _tmpMediaCenterPostUserViewCount = cursor.getInt(_cursorIndexOfMediaCenterPostUserViewCount);
          }
          final String _tmpMediaCenterText;
          if (cursor.isNull(_cursorIndexOfMediaCenterText)) {
            _tmpMediaCenterText = null;
          } else {
            _tmpMediaCenterText = cursor.getString(_cursorIndexOfMediaCenterText);
          }
          final String _tmpCaption;
          if (cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = cursor.getString(_cursorIndexOfCaption);
          }
          // The 48 values are passed by position, in the same order as the insert's column list.
          // If the PostEntity constructor is reordered, this argument list must change to match.
          _item = new PostEntity(_tmpId,_tmpAppId,_tmpLikeCount,_tmpRepostCount,_tmpCommentCount,_tmpIsLiked,_tmpIsRepostedByOwner,_tmpSaved,_tmpIsPinned,_tmpPostText,_tmpIsBadge,_tmpAddCtaSponsor,_tmpButtonTitle,_tmpSponsorUrl,_tmpPostPreview,_tmpPostType,_tmpPostedAt,_tmpPosterId,_tmpUserName,_tmpUserHandle,_tmpUserProfile,_tmpMediaLinks,_tmpActivityStatus,_tmpIsHighlighted,_tmpHighlightCount,_tmpHighlightId,_tmpWallCardText,_tmpHighlightType,_tmpHighlightTitle,_tmpGroupId,_tmpIsGroupPost,_tmpGroupName,_tmpListGroupPost,_tmpMentionList,_tmpAdsCode,_tmpBannerName,_tmpIsAds,_tmpReshared,_tmpRepostedAccountId,_tmpRepostedUserName,_tmpRepostedUserProfile,_tmpOrientation,_tmpIsMediaCenter,_tmpMediaCenterPostId,_tmpMediaCenterChannelId,_tmpMediaCenterPostUserViewCount,_tmpMediaCenterText,_tmpCaption);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Narrows getPostByHighlights to one poster. Both conditions must hold, so a highlight with
   * posts from three posters gives back only the chosen poster's rows.
   */
  @Override
  public PagingSource<Integer, PostEntity> getPostByHighlightAndPoster(final String highlightId,
      final long posterId) {
    final String _sql = "SELECT * FROM post_table WHERE highlight_id == ? AND poster_id==?";
    // Two arguments: index 1 is the highlight id and index 2 is the poster id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (highlightId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, highlightId);
    }
    // posterId is a primitive long, so it is always bound and has no null branch. Rows whose
    // poster_id is NULL never match.
    _argIndex = 2;
    _statement.bindLong(_argIndex, posterId);
    // Watches post_table for invalidation, like the other paging source, so any write through this
    // class refreshes it.
    return new LimitOffsetPagingSource<PostEntity>(_statement, db, "post_table") {
      @Override
      protected List<PostEntity> convertRows(Cursor cursor) {
        // The column lookup and row mapping below are the same as in getPostByHighlights. A schema
        // change has to be applied to all three readers in this class.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(cursor, "app_id");
        final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(cursor, "like_count");
        final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(cursor, "repost_count");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "comment_count");
        final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(cursor, "liked");
        final int _cursorIndexOfRepostedByOwner = CursorUtil.getColumnIndexOrThrow(cursor, "ownreshare");
        final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(cursor, "saved");
        final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(cursor, "pinned");
        final int _cursorIndexOfPostText = CursorUtil.getColumnIndexOrThrow(cursor, "post_text");
        final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(cursor, "is_badge");
        final int _cursorIndexOfAddCtaSponsor = CursorUtil.getColumnIndexOrThrow(cursor, "add_cta_sponsor");
        final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(cursor, "button_title");
        final int _cursorIndexOfSponsorUrl = CursorUtil.getColumnIndexOrThrow(cursor, "sponsor_url");
        final int _cursorIndexOfPostPreview = CursorUtil.getColumnIndexOrThrow(cursor, "preview_text");
        final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "post_type");
        final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(cursor, "posted_at");
        final int _cursorIndexOfPosterId = CursorUtil.getColumnIndexOrThrow(cursor, "poster_id");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "user_name");
        final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(cursor, "user_handle");
        final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(cursor, "user_profile");
        final int _cursorIndexOfMediaLinks = CursorUtil.getColumnIndexOrThrow(cursor, "media_links");
        final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(cursor, "activity_status");
        final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(cursor, "is_highlighted");
        final int _cursorIndexOfHighlightCount = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_count");
        final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_id");
        final int _cursorIndexOfWallCardText = CursorUtil.getColumnIndexOrThrow(cursor, "wall_card_text");
        final int _cursorIndexOfHighlightType = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_type");
        final int _cursorIndexOfHighlightTitle = CursorUtil.getColumnIndexOrThrow(cursor, "highlight_title");
        final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(cursor, "group_id");
        final int _cursorIndexOfIsGroupPost = CursorUtil.getColumnIndexOrThrow(cursor, "is_group_post");
        final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(cursor, "group_name");
        final int _cursorIndexOfListGroupPost = CursorUtil.getColumnIndexOrThrow(cursor, "list_group_post");
        final int _cursorIndexOfMentionList = CursorUtil.getColumnIndexOrThrow(cursor, "mentionList");
        final int _cursorIndexOfAdsCode = CursorUtil.getColumnIndexOrThrow(cursor, "ads_code");
        final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(cursor, "banner_name");
        final int _cursorIndexOfIsAds = CursorUtil.getColumnIndexOrThrow(cursor, "is_ads");
        final int _cursorIndexOfReshared = CursorUtil.getColumnIndexOrThrow(cursor, "reshared");
        final int _cursorIndexOfRepostedAccountId = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_account_id");
        final int _cursorIndexOfRepostedUserName = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_user_name");
        final int _cursorIndexOfRepostedUserProfile = CursorUtil.getColumnIndexOrThrow(cursor, "reposted_user_profile");
        final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(cursor, "orientation");
        final int _cursorIndexOfIsMediaCenter = CursorUtil.getColumnIndexOrThrow(cursor, "is_media_center");
        final int _cursorIndexOfMediaCenterPostId = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_post_id");
        final int _cursorIndexOfMediaCenterChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_channel_id");
        final int _cursorIndexOfMediaCenterPostUserViewCount = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_post_user_view_count");
        final int _cursorIndexOfMediaCenterText = CursorUtil.getColumnIndexOrThrow(cursor, "media_center_text");
        final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(cursor, "caption");
        final List<PostEntity> _result = new ArrayList<PostEntity>(cursor.getCount());
        while(cursor.moveToNext()) {
          final PostEntity _item;
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final Integer _tmpAppId;
          if (cursor.isNull(_cursorIndexOfAppId)) {
            _tmpAppId = null;
          } else {
            _tmpAppId = cursor.getInt(_cursorIndexOfAppId);
          }
          final Integer _tmpLikeCount;
          if (cursor.isNull(_cursorIndexOfLikeCount)) {
            _tmpLikeCount = null;
          } else {
            _tmpLikeCount = cursor.getInt(_cursorIndexOfLikeCount);
          }
          final Integer _tmpRepostCount;
          if (cursor.isNull(_cursorIndexOfRepostCount)) {
            _tmpRepostCount = null;
          } else {
            _tmpRepostCount = cursor.getInt(_cursorIndexOfRepostCount);
          }
          final Integer _tmpCommentCount;
          if (cursor.isNull(_cursorIndexOfCommentCount)) {
            _tmpCommentCount = null;
          } else {
            _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          }
          // ownreshare is read into the reposted-by-owner flag, the reverse of the insert's
          // mapping for that field.
          final boolean _tmpIsLiked;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfLiked);
          _tmpIsLiked = _tmp != 0;
          final boolean _tmpIsRepostedByOwner;
          final int _tmp_1;
          _tmp_1 = cursor.getInt(_cursorIndexOfRepostedByOwner);
          _tmpIsRepostedByOwner = _tmp_1 != 0;
          final boolean _tmpSaved;
          final int _tmp_2;
          _tmp_2 = cursor.getInt(_cursorIndexOfSaved);
          _tmpSaved = _tmp_2 != 0;
          final boolean _tmpIsPinned;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfPinned);
          _tmpIsPinned = _tmp_3 != 0;
          final String _tmpPostText;
          if (cursor.isNull(_cursorIndexOfPostText)) {
            _tmpPostText = null;
          } else {
            _tmpPostText = cursor.getString(_cursorIndexOfPostText);
          }
          final Boolean _tmpIsBadge;
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfIsBadge)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfIsBadge);
          }
          _tmpIsBadge = _tmp_4 == null ? null : _tmp_4 != 0;
          final Boolean _tmpAddCtaSponsor;
          final Integer _tmp_5;
          if (cursor.isNull(_cursorIndexOfAddCtaSponsor)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getInt(_cursorIndexOfAddCtaSponsor);
          }
          _tmpAddCtaSponsor = _tmp_5 == null ? null : _tmp_5 != 0;
          final String _tmpButtonTitle;
          if (cursor.isNull(_cursorIndexOfButtonTitle)) {
            _tmpButtonTitle = null;
          } else {
            _tmpButtonTitle = cursor.getString(_cursorIndexOfButtonTitle);
          }
          final String _tmpSponsorUrl;
          if (cursor.isNull(_cursorIndexOfSponsorUrl)) {
            _tmpSponsorUrl = null;
          } else {
            _tmpSponsorUrl = cursor.getString(_cursorIndexOfSponsorUrl);
          }
          final String _tmpPostPreview;
          if (cursor.isNull(_cursorIndexOfPostPreview)) {
            _tmpPostPreview = null;
          } else {
            _tmpPostPreview = cursor.getString(_cursorIndexOfPostPreview);
          }
          final String _tmpPostType;
          if (cursor.isNull(_cursorIndexOfPostType)) {
            _tmpPostType = null;
          } else {
            _tmpPostType = cursor.getString(_cursorIndexOfPostType);
          }
          final Date _tmpPostedAt;
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfPostedAt)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfPostedAt);
          }
          if (_tmp_6 == null) {
            _tmpPostedAt = null;
          } else {
            _tmpPostedAt = __converters.toLong(_tmp_6);
          }
          // poster_id is read as a nullable Long, yet because the query filtered on a non-null
          // value, every row returned here has a non-null poster id.
          final Long _tmpPosterId;
          if (cursor.isNull(_cursorIndexOfPosterId)) {
            _tmpPosterId = null;
          } else {
            _tmpPosterId = cursor.getLong(_cursorIndexOfPosterId);
          }
          final String _tmpUserName;
          if (cursor.isNull(_cursorIndexOfUserName)) {
            _tmpUserName = null;
          } else {
            _tmpUserName = cursor.getString(_cursorIndexOfUserName);
          }
          final String _tmpUserHandle;
          if (cursor.isNull(_cursorIndexOfUserHandle)) {
            _tmpUserHandle = null;
          } else {
            _tmpUserHandle = cursor.getString(_cursorIndexOfUserHandle);
          }
          final String _tmpUserProfile;
          if (cursor.isNull(_cursorIndexOfUserProfile)) {
            _tmpUserProfile = null;
          } else {
            _tmpUserProfile = cursor.getString(_cursorIndexOfUserProfile);
          }
          final List<PostMedia> _tmpMediaLinks;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfMediaLinks)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfMediaLinks);
          }
          if (_tmp_7 == null) {
            _tmpMediaLinks = null;
          } else {
            _tmpMediaLinks = __getPostTypeConverters().StringToPostMediaList(_tmp_7);
          }
          final String _tmpActivityStatus;
          if (cursor.isNull(_cursorIndexOfActivityStatus)) {
            _tmpActivityStatus = null;
          } else {
            _tmpActivityStatus = cursor.getString(_cursorIndexOfActivityStatus);
          }
          final boolean _tmpIsHighlighted;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfIsHighlighted);
          _tmpIsHighlighted = _tmp_8 != 0;
          final Integer _tmpHighlightCount;
          if (cursor.isNull(_cursorIndexOfHighlightCount)) {
            _tmpHighlightCount = null;
          } else {
            _tmpHighlightCount = cursor.getInt(_cursorIndexOfHighlightCount);
          }
          final String _tmpHighlightId;
          if (cursor.isNull(_cursorIndexOfHighlightId)) {
            _tmpHighlightId = null;
          } else {
            _tmpHighlightId = cursor.getString(_cursorIndexOfHighlightId);
          }
          final String _tmpWallCardText;
          if (cursor.isNull(_cursorIndexOfWallCardText)) {
            _tmpWallCardText = null;
          } else {
            _tmpWallCardText = cursor.getString(_cursorIndexOfWallCardText);
          }
          final String _tmpHighlightType;
          if (cursor.isNull(_cursorIndexOfHighlightType)) {
            _tmpHighlightType = null;
          } else {
            _tmpHighlightType = cursor.getString(_cursorIndexOfHighlightType);
          }
          final String _tmpHighlightTitle;
          if (cursor.isNull(_cursorIndexOfHighlightTitle)) {
            _tmpHighlightTitle = null;
          } else {
            _tmpHighlightTitle = cursor.getString(_cursorIndexOfHighlightTitle);
          }
          final String _tmpGroupId;
          if (cursor.isNull(_cursorIndexOfGroupId)) {
            _tmpGroupId = null;
          } else {
            _tmpGroupId = cursor.getString(_cursorIndexOfGroupId);
          }
          final Boolean _tmpIsGroupPost;
          final Integer _tmp_9;
          if (cursor.isNull(_cursorIndexOfIsGroupPost)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = cursor.getInt(_cursorIndexOfIsGroupPost);
          }
          _tmpIsGroupPost = _tmp_9 == null ? null : _tmp_9 != 0;
          final String _tmpGroupName;
          if (cursor.isNull(_cursorIndexOfGroupName)) {
            _tmpGroupName = null;
          } else {
            _tmpGroupName = cursor.getString(_cursorIndexOfGroupName);
          }
          final Boolean _tmpListGroupPost;
          final Integer _tmp_10;
          if (cursor.isNull(_cursorIndexOfListGroupPost)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = cursor.getInt(_cursorIndexOfListGroupPost);
          }
          _tmpListGroupPost = _tmp_10 == null ? null : _tmp_10 != 0;
          final List<MentionResponse> _tmpMentionList;
          final String _tmp_11;
          if (cursor.isNull(_cursorIndexOfMentionList)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = cursor.getString(_cursorIndexOfMentionList);
          }
          if (_tmp_11 == null) {
            _tmpMentionList = null;
          } else {
            _tmpMentionList = __getPostTypeConverters().StringToMentionList(_tmp_11);
          }
          final String _tmpAdsCode;
          if (cursor.isNull(_cursorIndexOfAdsCode)) {
            _tmpAdsCode = null;
          } else {
            _tmpAdsCode = cursor.getString(_cursorIndexOfAdsCode);
          }
          final String _tmpBannerName;
          if (cursor.isNull(_cursorIndexOfBannerName)) {
            _tmpBannerName = null;
          } else {
            _tmpBannerName = cursor.getString(_cursorIndexOfBannerName);
          }
          final boolean _tmpIsAds;
          final int _tmp_12;
          _tmp_12 = cursor.getInt(_cursorIndexOfIsAds);
          _tmpIsAds = _tmp_12 != 0;
          final Boolean _tmpReshared;
          final Integer _tmp_13;
          if (cursor.isNull(_cursorIndexOfReshared)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = cursor.getInt(_cursorIndexOfReshared);
          }
          _tmpReshared = _tmp_13 == null ? null : _tmp_13 != 0;
          final Long _tmpRepostedAccountId;
          if (cursor.isNull(_cursorIndexOfRepostedAccountId)) {
            _tmpRepostedAccountId = null;
          } else {
            _tmpRepostedAccountId = cursor.getLong(_cursorIndexOfRepostedAccountId);
          }
          final String _tmpRepostedUserName;
          if (cursor.isNull(_cursorIndexOfRepostedUserName)) {
            _tmpRepostedUserName = null;
          } else {
            _tmpRepostedUserName = cursor.getString(_cursorIndexOfRepostedUserName);
          }
          final String _tmpRepostedUserProfile;
          if (cursor.isNull(_cursorIndexOfRepostedUserProfile)) {
            _tmpRepostedUserProfile = null;
          } else {
            _tmpRepostedUserProfile = cursor.getString(_cursorIndexOfRepostedUserProfile);
          }
          final String _tmpOrientation;
          if (cursor.isNull(_cursorIndexOfOrientation)) {
            _tmpOrientation = null;
          } else {
            _tmpOrientation = cursor.getString(_cursorIndexOfOrientation);
          }
          final Boolean _tmpIsMediaCenter;
          final Integer _tmp_14;
          if (cursor.isNull(_cursorIndexOfIsMediaCenter)) {
            _tmp_14 = null;
          } else {
            _tmp_14 = cursor.getInt(_cursorIndexOfIsMediaCenter);
          }
          _tmpIsMediaCenter = _tmp_14 == null ? null : _tmp_14 != 0;
          final String _tmpMediaCenterPostId;
          if (cursor.isNull(_cursorIndexOfMediaCenterPostId)) {
            _tmpMediaCenterPostId = null;
          } else {
            _tmpMediaCenterPostId = cursor.getString(_cursorIndexOfMediaCenterPostId);
          }
          final String _tmpMediaCenterChannelId;
          if (cursor.isNull(_cursorIndexOfMediaCenterChannelId)) {
            _tmpMediaCenterChannelId = null;
          } else {
            _tmpMediaCenterChannelId = cursor.getString(_cursorIndexOfMediaCenterChannelId);
          }
          final Integer _tmpMediaCenterPostUserViewCount;
          if (cursor.isNull(_cursorIndexOfMediaCenterPostUserViewCount)) {
            _tmpMediaCenterPostUserViewCount = null;
          } else {
            _tmpMediaCenterPostUserViewCount = cursor.getInt(_cursorIndexOfMediaCenterPostUserViewCount);
          }
          final String _tmpMediaCenterText;
          if (cursor.isNull(_cursorIndexOfMediaCenterText)) {
            _tmpMediaCenterText = null;
          } else {
            _tmpMediaCenterText = cursor.getString(_cursorIndexOfMediaCenterText);
          }
          final String _tmpCaption;
          if (cursor.isNull(_cursorIndexOfCaption)) {
            _tmpCaption = null;
          } else {
            _tmpCaption = cursor.getString(_cursorIndexOfCaption);
          }
          // Builds the entity the same way the other readers do. All three argument lists must
          // stay identical, because a mismatch between fields of the same type would put values in
          // the wrong place without any error.
          _item = new PostEntity(_tmpId,_tmpAppId,_tmpLikeCount,_tmpRepostCount,_tmpCommentCount,_tmpIsLiked,_tmpIsRepostedByOwner,_tmpSaved,_tmpIsPinned,_tmpPostText,_tmpIsBadge,_tmpAddCtaSponsor,_tmpButtonTitle,_tmpSponsorUrl,_tmpPostPreview,_tmpPostType,_tmpPostedAt,_tmpPosterId,_tmpUserName,_tmpUserHandle,_tmpUserProfile,_tmpMediaLinks,_tmpActivityStatus,_tmpIsHighlighted,_tmpHighlightCount,_tmpHighlightId,_tmpWallCardText,_tmpHighlightType,_tmpHighlightTitle,_tmpGroupId,_tmpIsGroupPost,_tmpGroupName,_tmpListGroupPost,_tmpMentionList,_tmpAdsCode,_tmpBannerName,_tmpIsAds,_tmpReshared,_tmpRepostedAccountId,_tmpRepostedUserName,_tmpRepostedUserProfile,_tmpOrientation,_tmpIsMediaCenter,_tmpMediaCenterPostId,_tmpMediaCenterChannelId,_tmpMediaCenterPostUserViewCount,_tmpMediaCenterText,_tmpCaption);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  /**
   * Suspends until at most one row has been read. It returns null when no row has that id, which
   * includes the case where postId is null.
   */
  @Override
  public Object getByPostId(final String postId, final Continuation<? super PostEntity> p1) {
    // LIMIT 1 stops after the first match, so if several rows ever shared an id, only one of them
    // would be returned.
    final String _sql = "SELECT * FROM post_table WHERE id == ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // The cancellation signal is handed to CoroutinesRoom.execute, so cancelling the calling
    // coroutine can abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened, because this only reads.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<PostEntity>() {
      @Override
      public PostEntity call() throws Exception {
        // The query runs inside the callable, off the caller's thread. The cursor is closed in
        // finally even when the mapping throws partway through.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column indexes are resolved once, before the cursor moves, just as in the paging
          // readers.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAppId = CursorUtil.getColumnIndexOrThrow(_cursor, "app_id");
          final int _cursorIndexOfLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "like_count");
          final int _cursorIndexOfRepostCount = CursorUtil.getColumnIndexOrThrow(_cursor, "repost_count");
          final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comment_count");
          final int _cursorIndexOfLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "liked");
          final int _cursorIndexOfRepostedByOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "ownreshare");
          final int _cursorIndexOfSaved = CursorUtil.getColumnIndexOrThrow(_cursor, "saved");
          final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
          final int _cursorIndexOfPostText = CursorUtil.getColumnIndexOrThrow(_cursor, "post_text");
          final int _cursorIndexOfIsBadge = CursorUtil.getColumnIndexOrThrow(_cursor, "is_badge");
          final int _cursorIndexOfAddCtaSponsor = CursorUtil.getColumnIndexOrThrow(_cursor, "add_cta_sponsor");
          final int _cursorIndexOfButtonTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "button_title");
          final int _cursorIndexOfSponsorUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "sponsor_url");
          final int _cursorIndexOfPostPreview = CursorUtil.getColumnIndexOrThrow(_cursor, "preview_text");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
          final int _cursorIndexOfPostedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_at");
          final int _cursorIndexOfPosterId = CursorUtil.getColumnIndexOrThrow(_cursor, "poster_id");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "user_name");
          final int _cursorIndexOfUserHandle = CursorUtil.getColumnIndexOrThrow(_cursor, "user_handle");
          final int _cursorIndexOfUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "user_profile");
          final int _cursorIndexOfMediaLinks = CursorUtil.getColumnIndexOrThrow(_cursor, "media_links");
          final int _cursorIndexOfActivityStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "activity_status");
          final int _cursorIndexOfIsHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "is_highlighted");
          final int _cursorIndexOfHighlightCount = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_count");
          final int _cursorIndexOfHighlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_id");
          final int _cursorIndexOfWallCardText = CursorUtil.getColumnIndexOrThrow(_cursor, "wall_card_text");
          final int _cursorIndexOfHighlightType = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_type");
          final int _cursorIndexOfHighlightTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "highlight_title");
          final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "group_id");
          final int _cursorIndexOfIsGroupPost = CursorUtil.getColumnIndexOrThrow(_cursor, "is_group_post");
          final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "group_name");
          final int _cursorIndexOfListGroupPost = CursorUtil.getColumnIndexOrThrow(_cursor, "list_group_post");
          final int _cursorIndexOfMentionList = CursorUtil.getColumnIndexOrThrow(_cursor, "mentionList");
          final int _cursorIndexOfAdsCode = CursorUtil.getColumnIndexOrThrow(_cursor, "ads_code");
          final int _cursorIndexOfBannerName = CursorUtil.getColumnIndexOrThrow(_cursor, "banner_name");
          final int _cursorIndexOfIsAds = CursorUtil.getColumnIndexOrThrow(_cursor, "is_ads");
          final int _cursorIndexOfReshared = CursorUtil.getColumnIndexOrThrow(_cursor, "reshared");
          final int _cursorIndexOfRepostedAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "reposted_account_id");
          final int _cursorIndexOfRepostedUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "reposted_user_name");
          final int _cursorIndexOfRepostedUserProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "reposted_user_profile");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfIsMediaCenter = CursorUtil.getColumnIndexOrThrow(_cursor, "is_media_center");
          final int _cursorIndexOfMediaCenterPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_center_post_id");
          final int _cursorIndexOfMediaCenterChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "media_center_channel_id");
          final int _cursorIndexOfMediaCenterPostUserViewCount = CursorUtil.getColumnIndexOrThrow(_cursor, "media_center_post_user_view_count");
          final int _cursorIndexOfMediaCenterText = CursorUtil.getColumnIndexOrThrow(_cursor, "media_center_text");
          final int _cursorIndexOfCaption = CursorUtil.getColumnIndexOrThrow(_cursor, "caption");
          final PostEntity _result;
          // moveToFirst returns false on an empty result. That sends control to the null branch
          // below instead of building an entity.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final Integer _tmpAppId;
            if (_cursor.isNull(_cursorIndexOfAppId)) {
              _tmpAppId = null;
            } else {
              _tmpAppId = _cursor.getInt(_cursorIndexOfAppId);
            }
            final Integer _tmpLikeCount;
            if (_cursor.isNull(_cursorIndexOfLikeCount)) {
              _tmpLikeCount = null;
            } else {
              _tmpLikeCount = _cursor.getInt(_cursorIndexOfLikeCount);
            }
            final Integer _tmpRepostCount;
            if (_cursor.isNull(_cursorIndexOfRepostCount)) {
              _tmpRepostCount = null;
            } else {
              _tmpRepostCount = _cursor.getInt(_cursorIndexOfRepostCount);
            }
            final Integer _tmpCommentCount;
            if (_cursor.isNull(_cursorIndexOfCommentCount)) {
              _tmpCommentCount = null;
            } else {
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
            }
            final boolean _tmpIsLiked;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfLiked);
            _tmpIsLiked = _tmp != 0;
            final boolean _tmpIsRepostedByOwner;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfRepostedByOwner);
            _tmpIsRepostedByOwner = _tmp_1 != 0;
            final boolean _tmpSaved;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfSaved);
            _tmpSaved = _tmp_2 != 0;
            final boolean _tmpIsPinned;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfPinned);
            _tmpIsPinned = _tmp_3 != 0;
            final String _tmpPostText;
            if (_cursor.isNull(_cursorIndexOfPostText)) {
              _tmpPostText = null;
            } else {
              _tmpPostText = _cursor.getString(_cursorIndexOfPostText);
            }
            final Boolean _tmpIsBadge;
            final Integer _tmp_4;
            if (_cursor.isNull(_cursorIndexOfIsBadge)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsBadge);
            }
            _tmpIsBadge = _tmp_4 == null ? null : _tmp_4 != 0;
            final Boolean _tmpAddCtaSponsor;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfAddCtaSponsor)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfAddCtaSponsor);
            }
            _tmpAddCtaSponsor = _tmp_5 == null ? null : _tmp_5 != 0;
            final String _tmpButtonTitle;
            if (_cursor.isNull(_cursorIndexOfButtonTitle)) {
              _tmpButtonTitle = null;
            } else {
              _tmpButtonTitle = _cursor.getString(_cursorIndexOfButtonTitle);
            }
            final String _tmpSponsorUrl;
            if (_cursor.isNull(_cursorIndexOfSponsorUrl)) {
              _tmpSponsorUrl = null;
            } else {
              _tmpSponsorUrl = _cursor.getString(_cursorIndexOfSponsorUrl);
            }
            final String _tmpPostPreview;
            if (_cursor.isNull(_cursorIndexOfPostPreview)) {
              _tmpPostPreview = null;
            } else {
              _tmpPostPreview = _cursor.getString(_cursorIndexOfPostPreview);
            }
            final String _tmpPostType;
            if (_cursor.isNull(_cursorIndexOfPostType)) {
              _tmpPostType = null;
            } else {
              _tmpPostType = _cursor.getString(_cursorIndexOfPostType);
            }
            final Date _tmpPostedAt;
            final Long _tmp_6;
            if (_cursor.isNull(_cursorIndexOfPostedAt)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfPostedAt);
            }
            if (_tmp_6 == null) {
              _tmpPostedAt = null;
            } else {
              _tmpPostedAt = __converters.toLong(_tmp_6);
            }
            final Long _tmpPosterId;
            if (_cursor.isNull(_cursorIndexOfPosterId)) {
              _tmpPosterId = null;
            } else {
              _tmpPosterId = _cursor.getLong(_cursorIndexOfPosterId);
            }
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpUserHandle;
            if (_cursor.isNull(_cursorIndexOfUserHandle)) {
              _tmpUserHandle = null;
            } else {
              _tmpUserHandle = _cursor.getString(_cursorIndexOfUserHandle);
            }
            final String _tmpUserProfile;
            if (_cursor.isNull(_cursorIndexOfUserProfile)) {
              _tmpUserProfile = null;
            } else {
              _tmpUserProfile = _cursor.getString(_cursorIndexOfUserProfile);
            }
            final List<PostMedia> _tmpMediaLinks;
            final String _tmp_7;
            if (_cursor.isNull(_cursorIndexOfMediaLinks)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfMediaLinks);
            }
            if (_tmp_7 == null) {
              _tmpMediaLinks = null;
            } else {
              _tmpMediaLinks = __getPostTypeConverters().StringToPostMediaList(_tmp_7);
            }
            final String _tmpActivityStatus;
            if (_cursor.isNull(_cursorIndexOfActivityStatus)) {
              _tmpActivityStatus = null;
            } else {
              _tmpActivityStatus = _cursor.getString(_cursorIndexOfActivityStatus);
            }
            final boolean _tmpIsHighlighted;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsHighlighted);
            _tmpIsHighlighted = _tmp_8 != 0;
            final Integer _tmpHighlightCount;
            if (_cursor.isNull(_cursorIndexOfHighlightCount)) {
              _tmpHighlightCount = null;
            } else {
              _tmpHighlightCount = _cursor.getInt(_cursorIndexOfHighlightCount);
            }
            final String _tmpHighlightId;
            if (_cursor.isNull(_cursorIndexOfHighlightId)) {
              _tmpHighlightId = null;
            } else {
              _tmpHighlightId = _cursor.getString(_cursorIndexOfHighlightId);
            }
            final String _tmpWallCardText;
            if (_cursor.isNull(_cursorIndexOfWallCardText)) {
              _tmpWallCardText = null;
            } else {
              _tmpWallCardText = _cursor.getString(_cursorIndexOfWallCardText);
            }
            final String _tmpHighlightType;
            if (_cursor.isNull(_cursorIndexOfHighlightType)) {
              _tmpHighlightType = null;
            } else {
              _tmpHighlightType = _cursor.getString(_cursorIndexOfHighlightType);
            }
            final String _tmpHighlightTitle;
            if (_cursor.isNull(_cursorIndexOfHighlightTitle)) {
              _tmpHighlightTitle = null;
            } else {
              _tmpHighlightTitle = _cursor.getString(_cursorIndexOfHighlightTitle);
            }
            final String _tmpGroupId;
            if (_cursor.isNull(_cursorIndexOfGroupId)) {
              _tmpGroupId = null;
            } else {
              _tmpGroupId = _cursor.getString(_cursorIndexOfGroupId);
            }
            final Boolean _tmpIsGroupPost;
            final Integer _tmp_9;
            if (_cursor.isNull(_cursorIndexOfIsGroupPost)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getInt(_cursorIndexOfIsGroupPost);
            }
            _tmpIsGroupPost = _tmp_9 == null ? null : _tmp_9 != 0;
            final String _tmpGroupName;
            if (_cursor.isNull(_cursorIndexOfGroupName)) {
              _tmpGroupName = null;
            } else {
              _tmpGroupName = _cursor.getString(_cursorIndexOfGroupName);
            }
            final Boolean _tmpListGroupPost;
            final Integer _tmp_10;
            if (_cursor.isNull(_cursorIndexOfListGroupPost)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfListGroupPost);
            }
            _tmpListGroupPost = _tmp_10 == null ? null : _tmp_10 != 0;
            final List<MentionResponse> _tmpMentionList;
            final String _tmp_11;
            if (_cursor.isNull(_cursorIndexOfMentionList)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getString(_cursorIndexOfMentionList);
            }
            if (_tmp_11 == null) {
              _tmpMentionList = null;
            } else {
              _tmpMentionList = __getPostTypeConverters().StringToMentionList(_tmp_11);
            }
            final String _tmpAdsCode;
            if (_cursor.isNull(_cursorIndexOfAdsCode)) {
              _tmpAdsCode = null;
            } else {
              _tmpAdsCode = _cursor.getString(_cursorIndexOfAdsCode);
            }
            final String _tmpBannerName;
            if (_cursor.isNull(_cursorIndexOfBannerName)) {
              _tmpBannerName = null;
            } else {
              _tmpBannerName = _cursor.getString(_cursorIndexOfBannerName);
            }
            final boolean _tmpIsAds;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsAds);
            _tmpIsAds = _tmp_12 != 0;
            final Boolean _tmpReshared;
            final Integer _tmp_13;
            if (_cursor.isNull(_cursorIndexOfReshared)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getInt(_cursorIndexOfReshared);
            }
            _tmpReshared = _tmp_13 == null ? null : _tmp_13 != 0;
            final Long _tmpRepostedAccountId;
            if (_cursor.isNull(_cursorIndexOfRepostedAccountId)) {
              _tmpRepostedAccountId = null;
            } else {
              _tmpRepostedAccountId = _cursor.getLong(_cursorIndexOfRepostedAccountId);
            }
            final String _tmpRepostedUserName;
            if (_cursor.isNull(_cursorIndexOfRepostedUserName)) {
              _tmpRepostedUserName = null;
            } else {
              _tmpRepostedUserName = _cursor.getString(_cursorIndexOfRepostedUserName);
            }
            final String _tmpRepostedUserProfile;
            if (_cursor.isNull(_cursorIndexOfRepostedUserProfile)) {
              _tmpRepostedUserProfile = null;
            } else {
              _tmpRepostedUserProfile = _cursor.getString(_cursorIndexOfRepostedUserProfile);
            }
            final String _tmpOrientation;
            if (_cursor.isNull(_cursorIndexOfOrientation)) {
              _tmpOrientation = null;
            } else {
              _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
            }
            final Boolean _tmpIsMediaCenter;
            final Integer _tmp_14;
            if (_cursor.isNull(_cursorIndexOfIsMediaCenter)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getInt(_cursorIndexOfIsMediaCenter);
            }
            _tmpIsMediaCenter = _tmp_14 == null ? null : _tmp_14 != 0;
            final String _tmpMediaCenterPostId;
            if (_cursor.isNull(_cursorIndexOfMediaCenterPostId)) {
              _tmpMediaCenterPostId = null;
            } else {
              _tmpMediaCenterPostId = _cursor.getString(_cursorIndexOfMediaCenterPostId);
            }
            final String _tmpMediaCenterChannelId;
            if (_cursor.isNull(_cursorIndexOfMediaCenterChannelId)) {
              _tmpMediaCenterChannelId = null;
            } else {
              _tmpMediaCenterChannelId = _cursor.getString(_cursorIndexOfMediaCenterChannelId);
            }
            final Integer _tmpMediaCenterPostUserViewCount;
            if (_cursor.isNull(_cursorIndexOfMediaCenterPostUserViewCount)) {
              _tmpMediaCenterPostUserViewCount = null;
            } else {
              _tmpMediaCenterPostUserViewCount = _cursor.getInt(_cursorIndexOfMediaCenterPostUserViewCount);
            }
            final String _tmpMediaCenterText;
            if (_cursor.isNull(_cursorIndexOfMediaCenterText)) {
              _tmpMediaCenterText = null;
            } else {
              _tmpMediaCenterText = _cursor.getString(_cursorIndexOfMediaCenterText);
            }
            final String _tmpCaption;
            if (_cursor.isNull(_cursorIndexOfCaption)) {
              _tmpCaption = null;
            } else {
              _tmpCaption = _cursor.getString(_cursorIndexOfCaption);
            }
            // Same 48-argument construction as the paging readers, built only for the first row.
            _result = new PostEntity(_tmpId,_tmpAppId,_tmpLikeCount,_tmpRepostCount,_tmpCommentCount,_tmpIsLiked,_tmpIsRepostedByOwner,_tmpSaved,_tmpIsPinned,_tmpPostText,_tmpIsBadge,_tmpAddCtaSponsor,_tmpButtonTitle,_tmpSponsorUrl,_tmpPostPreview,_tmpPostType,_tmpPostedAt,_tmpPosterId,_tmpUserName,_tmpUserHandle,_tmpUserProfile,_tmpMediaLinks,_tmpActivityStatus,_tmpIsHighlighted,_tmpHighlightCount,_tmpHighlightId,_tmpWallCardText,_tmpHighlightType,_tmpHighlightTitle,_tmpGroupId,_tmpIsGroupPost,_tmpGroupName,_tmpListGroupPost,_tmpMentionList,_tmpAdsCode,_tmpBannerName,_tmpIsAds,_tmpReshared,_tmpRepostedAccountId,_tmpRepostedUserName,_tmpRepostedUserProfile,_tmpOrientation,_tmpIsMediaCenter,_tmpMediaCenterPostId,_tmpMediaCenterChannelId,_tmpMediaCenterPostUserViewCount,_tmpMediaCenterText,_tmpCaption);
          } else {
            // No matching row, so the suspending call resumes with null and callers must handle a
            // missing post.
            _result = null;
          }
          return _result;
        } finally {
          // Closing the cursor and then releasing the statement returns the pooled RoomSQLiteQuery
          // for reuse. The statement must not be used again after release.
          _cursor.close();
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Fetches the PostTypeConverters instance from the database on first use and caches it in the
   * field below. It is synchronized on this DAO, so binds and reads on different executor threads
   * share one cached converter instead of racing on the field.
   */
  private synchronized PostTypeConverters __getPostTypeConverters() {
    if (__postTypeConverters == null) {
      __postTypeConverters = db.getTypeConverter(PostTypeConverters.class);
    }
    return __postTypeConverters;
  }

  /**
   * Cache for __getPostTypeConverters. It is read and written only inside that synchronized
   * method.
   */
  private PostTypeConverters __postTypeConverters;

  /**
   * Lists the converter classes this DAO needs the database to supply. Only PostTypeConverters
   * appears; Converters is not fetched from the database but constructed in its field.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Arrays.asList(new Class<?>[]{PostTypeConverters.class});
  }
}
