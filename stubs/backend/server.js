// Stand-in for the app's backend (the real server can't be had): socket.io 4 events of the app's Moon interfaces,
// the REST routes of AuthApi and ImageUploadService, and an in-memory store doing the work behind them.
// Start: node stubs/backend/server.js (PORT env, default 3000); the community's configuration is community.json.
'use strict';
const http = require('http');
const crypto = require('crypto');
const fs = require('fs');
const path = require('path');
const zlib = require('zlib');
const { Server } = require('socket.io');

const PORT = +process.env.PORT || 3000;
const DELAY = +(process.env.REPLY_DELAY_MS || 40);
const CFG_FILE = process.env.COMMUNITY_FILE || path.join(__dirname, 'community.json'); // a copy that a test edits as the community's admin would
let CFG = JSON.parse(fs.readFileSync(CFG_FILE, 'utf8'));
const SECRET = crypto.randomBytes(16);
const log = (...a) => console.log(new Date().toISOString(), ...a);

// ---------- store ----------
const db = {
  users: [], accounts: [], tokens: new Map(), otps: new Map(), resets: new Map(), follows: [], blocks: [], reports: [],
  bookmarks: [], links: [], shares: [], posts: [], reposts: [], comments: [], rooms: [], messages: [], groups: [], members: [],
  highlights: [], notifications: [], devices: [], recent: [], library: [], mcComments: [], mcLikes: [], mcViews: [],
  subscriptions: [], uploads: new Map(), achieved: [], adViews: 0, lastLogin: null, seq: 1,
};
const nextId = () => db.seq++;
const sid = (p) => p + crypto.randomBytes(6).toString('hex');
const now = () => new Date().toISOString();
const lc = (s) => String(s ?? '').toLowerCase();
const has = (s, q) => !q || lc(s).includes(lc(q));
const acc = (id) => db.accounts.find((a) => a.accountId === +id && !a.deleted);
const userOf = (a) => db.users.find((u) => u.userId === a.userId);
const post = (id) => db.posts.find((p) => p.id === String(id) && !p.deleted);
const room = (id) => db.rooms.find((r) => r.id === String(id));
const group = (id) => db.groups.find((g) => g.groupId === +id && !g.deleted);
const tags = (text, ch) => (String(text || '').match(new RegExp('\\' + ch + '([\\w.]+)', 'g')) || []).map((t) => t.slice(1));
const byNewest = (k) => (a, b) => (a[k] < b[k] ? 1 : a[k] > b[k] ? -1 : 0);
const count = (arr, f) => arr.filter(f).length;

// A page out of a list: `page` is 1-based (0 counts as the first page); 'items' takes an item offset; limit 0 = all.
function pg(list, n, limit, mode = 'page') {
  limit = +limit || 0;
  if (!limit) return list;
  const start = mode === 'items' ? Math.max(+n || 0, 0) : (Math.max(+n || 1, 1) - 1) * limit;
  return list.slice(start, start + limit);
}

// ---------- accounts ----------
function newAccount(user, extra = {}) {
  const a = {
    accountId: nextId(), userId: user.userId, appId: CFG.appId, handle: null, userName: '', email: user.email || null,
    phone: user.phone || null, description: '', shortDescription: '', profileImageUrl: '', profileBackgroundImage: '',
    accountType: 'NORMAL', address: '', dob: '', geoLocation: '', lat: 0, long: 0, private: false, status: 'ACTIVE',
    joinedDate: now(), signupType: user.signupType || 'EMAIL', guest: false, verified: false, refferedBy: null,
    lastSeen: now(), tags: [], settings: { likes: true, comments: true, all_following_followers: true, chat: true, join_alerts: true, tagged: true },
    settingId: nextId(), ...extra,
  };
  db.accounts.push(a);
  return a;
}
function newUser(fields) {
  const u = { userId: nextId(), email: null, phone: null, password: null, emailVerified: false, ...fields };
  db.users.push(u);
  return u;
}
function issue(a) {
  const token = 'tk_' + crypto.randomBytes(18).toString('hex');
  db.tokens.set(token, a.accountId);
  db.lastLogin = a.accountId;
  a.lastSeen = now();
  return { token, refreshToken: 'rt_' + crypto.randomBytes(18).toString('hex') };
}
const online = (a) => (io && io.sockets.adapter.rooms.get('a' + a.accountId)?.size ? 'ACTIVE' : 'INACTIVE');
const isFollowing = (from, to) => db.follows.some((f) => f.from === from && f.to === to && f.status === 'ACCEPTED');
const isRequested = (from, to) => db.follows.some((f) => f.from === from && f.to === to && f.status === 'PENDING');
const blocked = (a, b) => db.blocks.some((x) => (x.by === a && x.who === b) || (x.by === b && x.who === a));
const followers = (id) => db.follows.filter((f) => f.to === id && f.status === 'ACCEPTED').map((f) => f.from);
const followings = (id) => db.follows.filter((f) => f.from === id && f.status === 'ACCEPTED').map((f) => f.to);
const people = (viewer) => db.accounts.filter((a) => !a.deleted && !a.guest && a.handle && a.status === 'ACTIVE' && !(viewer && blocked(viewer.accountId, a.accountId)));
const matches = (a, q) => has(a.handle, q) || has(a.userName, q);

// Every naming of a person that the app's DTOs use; each caller adds its own fields.
function U(a, v) {
  if (!a) return {};
  const img = a.profileImageUrl || '';
  return {
    accountId: a.accountId, account_id: a.accountId, userId: a.userId, user_id: a.userId, appId: a.appId,
    handle: a.handle || '', user_handle: a.handle || '', userName: a.userName, user_name: a.userName, username: a.userName,
    name: a.userName, userFullName: a.userName, image: img, avatar: img, userAvatar: img, userImage: img,
    profileImageUrl: img, user_profile: img, user_profile_image: img, profile_image: img,
    profileBackgroundImage: a.profileBackgroundImage, email: a.email || '', phone: a.phone || '',
    socket_status: online(a), socketStatus: online(a), verified: a.verified, VerifiedAccount: a.verified,
    is_verified_account: a.verified, joinedDate: a.joinedDate, userShortDesc: a.shortDescription,
    shortDescription: a.shortDescription, accountType: a.accountType, geoLocation: a.geoLocation, private: a.private,
    userRoles: (CFG.appAdmins || []).includes(a.email) || (CFG.appAdminEmailPrefixes || []).some((x) => lc(a.email).startsWith(x)) ? 'app_admin' : 'user', flagging: 0,
    ...(v ? { isFollowing: isFollowing(v.accountId, a.accountId), isFollowRequested: isRequested(v.accountId, a.accountId) } : {}),
  };
}
const followStatus = (v, a) => (isFollowing(v.accountId, a.accountId) ? 'FOLLOWER' : isRequested(v.accountId, a.accountId) ? 'FOLLOW_REQUESTED' : 'NOT_FOLLOWER');
function profileOut(a, v) {
  return {
    ...U(a, v), default: true, address: a.address, description: a.description,
    status: v && db.reports.some((r) => r.by === v.accountId && r.kind === 'ghost' && r.ref === a.accountId) ? 'GHOSTED' : a.status,
    notification: '', dob: a.dob, refferedBy: a.refferedBy, lat: a.lat, long: a.long, signupType: a.signupType,
    socialMediaId: '', isBlocked: v ? db.blocks.some((b) => b.by === v.accountId && b.who === a.accountId) : false,
    isReported: v ? db.reports.some((r) => r.by === v.accountId && r.kind === 'account' && r.ref === a.accountId) : false,
    created_on: a.joinedDate, updated_on: a.updatedOn || a.joinedDate,
  };
}

// ---------- posts ----------
function visible(p, v) {
  if (p.deleted) return false;
  const me = v?.accountId;
  if (p.accountId === me) return true;
  if (me && (blocked(me, p.accountId) || db.reports.some((r) => r.by === me && ((r.kind === 'post' && r.ref === p.id) || (r.kind === 'ghost' && r.ref === p.accountId))))) return false;
  if (p.private) return false;
  if (p.groupId && group(p.groupId)?.groupType !== 'public' && !isMember(p.groupId, me)) return false;
  if (p.visibility === 'followers') return isFollowing(me, p.accountId);
  if (p.visibility === 'tagged') return p.tagged.includes(me);
  return true;
}
const hl = (id) => [...CFG.highlights.items, ...db.highlights].find((h) => h.highlightId === id);
function media(p) {
  return p.media.map((m, i) => ({
    url: m.url, type: m.type, aspect_ratio: m.aspectRatio, aspectRatio: m.aspectRatio, orientation: m.orientation || 'PORTRAIT',
    fileName: m.url, mediaType: m.type, media_id: p.id + '-' + i, media_media_path: m.url,
    media_type: m.type === 'video' ? 'video' : 'image', post_id: p.id,
  }));
}
// Every naming of a post that the wall, discover, post detail and live DTOs use; `r` is a repost shown in a feed.
function P(p, v, r) {
  const o = acc(p.accountId) || {}, ro = r && acc(r.accountId), me = v?.accountId;
  const h = p.highlightId && hl(p.highlightId), g = p.groupId && group(p.groupId);
  const likes = p.likes.length, comments = count(db.comments, (c) => c.postId === p.id && !c.deleted && !c.replyTo);
  const reposts = count(db.reposts, (x) => x.postId === p.id);
  const mine = db.reposts.some((x) => x.postId === p.id && x.accountId === me);
  return {
    id: p.id, post_id: p.id, app_id: CFG.appId, like_count: likes, likes_count: likes, repost_count: reposts,
    comment_count: comments, comments_count: comments, liked: p.likes.includes(me), isLiked: p.likes.includes(me),
    saved: p.saves.includes(me), isSaved: p.saves.includes(me), ownreshare: mine, you_share: mine, isReshared: !!r,
    reshared: !!r, pinned: p.pinned, post_text: p.text, text: p.text, caption: p.text, preview_text: p.text.slice(0, 140),
    previewText: p.text.slice(0, 140), is_badge: !!p.badgeId, post_type: p.type, activity_status: p.badgeId ? 'badge' : 'post',
    posted_at: r ? r.createdAt : p.createdAt, created_at: p.createdAt, updated_at: p.updatedAt,
    poster_id: p.accountId, account_id: p.accountId, created_by: p.accountId, user_name: o.userName, user_handle: o.handle,
    handle: o.handle, user_profile: o.profileImageUrl, user_profile_image: o.profileImageUrl,
    is_verified_account: !!o.verified, media_links: media(p), media_link: media(p),
    is_highlighted: !!h, highlight_id: h ? h.highlightId : null, highlight_count: h ? count(db.posts, (x) => !x.deleted && x.highlightId === h.highlightId) : 0,
    highlight_type: p.highlightType || (h ? (h.is_custom ? 'custom' : 'default') : null), highlight_title: h ? h.title : null,
    highlight_name: h ? h.title : null, wall_card_text: h ? h.wallCardText : null, wallCardText: h ? h.wallCardText : null,
    group_id: p.groupId || null, is_group_post: !!p.groupId, list_group_post: !!p.groupId, group_name: g ? g.groupTitle : null,
    mentionList: p.mentions, banner_name: p.bannerName, is_ads: false, ig_stories: p.igStories, is_media_center: false,
    reposted_account_id: ro ? ro.accountId : null, reposted_user_name: ro ? ro.userName : null,
    reposted_user_profile: ro ? ro.profileImageUrl : null, reshared_user_name: ro ? ro.userName : null,
    repost_id: r ? r.id : null, facebook: p.facebook, flagged: count(db.reports, (x) => x.kind === 'post' && x.ref === p.id),
    gost: p.ghost, private: p.private, status: 'ACTIVE', visibility: p.visibility, location: p.location,
    orientation: p.media[0]?.orientation || null,
  };
}
function feed(list, v) {
  const items = list.filter((p) => visible(p, v)).map((p) => ({ p, at: p.createdAt }));
  for (const r of db.reposts) {
    const p = post(r.postId);
    if (p && list.includes(p) && visible(p, v) && !(v && blocked(v.accountId, r.accountId))) items.push({ p, r, at: r.createdAt });
  }
  return items.sort(byNewest('at')).map((x) => P(x.p, v, x.r));
}
function commentOut(c) {
  const a = acc(c.accountId) || {}, replies = count(db.comments, (x) => x.replyTo === c.id && !x.deleted);
  const reactions = Object.values(c.reactions).map((reaction) => ({ comment_id: c.id, post_id: c.postId, reaction }));
  return {
    appId: CFG.appId, post_id: c.postId, commentCount: count(db.comments, (x) => x.postId === c.postId && !x.replyTo && !x.deleted),
    comment: c.text, comment_text: c.text, comment_id: c.id, commentPreview: c.text.slice(0, 140), comment_preview: c.text.slice(0, 140),
    mentionList: c.mentions, userId: a.userId, accountId: c.accountId, user_status: a.status || 'ACTIVE', user_name: a.userName || '',
    user_profile: a.profileImageUrl || '', user_profile_image: a.profileImageUrl || '', replyCount: replies,
    commentReactions: reactions, created_at: c.createdAt, createdAt: c.createdAt, reply_to: c.replyTo || undefined, status: 'ACTIVE',
  };
}
const mentionsIn = (text) => tags(text, '@').map((h) => db.accounts.find((a) => a.handle === h && !a.deleted)).filter(Boolean).map((a) => ({ accountId: a.accountId, handle: a.handle }));

// ---------- groups ----------
const memberOf = (gid, aid) => db.members.find((m) => m.groupId === +gid && m.accountId === aid && m.status !== 'REMOVED');
// memberStatus as the app spells it (MemberStatus, GroupViewModel.PENDING): member, invited, pending
const mstat = (m) => (m ? lc(m.status === 'ACTIVE' ? 'member' : m.status) : null);
const isMember = (gid, aid) => memberOf(gid, aid)?.status === 'ACTIVE';
const groupMembers = (gid, st = 'ACTIVE') => db.members.filter((m) => m.groupId === +gid && m.status === st);
function groupOut(g, v) {
  const m = v && memberOf(g.groupId, v.accountId);
  return {
    ...g, isSecret: g.isSecret, created_at: g.createdAt, createdAt: g.createdAt, updated_at: g.updatedAt, createdDate: g.createdAt,
    appId: CFG.appId, membersCount: groupMembers(g.groupId).length, totalMembers: groupMembers(g.groupId).length,
    flagCount: count(db.reports, (r) => r.kind === 'group' && r.ref === g.groupId), reportCount: count(db.reports, (r) => r.kind === 'group' && r.ref === g.groupId),
    isPaidGroup: false, isVerified: !!g.isVerified, memberRole: m ? m.role : null, memberStatus: mstat(m),
    memberId: m ? m.memberId : 0, isMember: m?.status === 'ACTIVE', isJoinRequested: m?.status === 'PENDING',
    isAdmin: ['admin', 'owner'].includes(m?.role), isOwner: m?.role === 'owner', deleted: undefined, menuItems: g.menuItems,
  };
}
function memberOut(m) {
  const a = acc(m.accountId) || {};
  return { memberId: m.memberId, accountId: m.accountId, groupId: m.groupId, memberRole: m.role, status: m.status, joinedDate: m.joinedDate,
    userName: a.userName, socketStatus: a.accountId ? online(a) : 'INACTIVE', userShortDesc: a.shortDescription, userImage: a.profileImageUrl, handle: a.handle };
}

// ---------- notifications and live pushes ----------
let io;
const baseOf = (s) => `http://${s.handshake.headers.host || '127.0.0.1:' + PORT}`;
const pushTo = (sockets, event, body) => { for (const s of sockets) if (s) reply(s, event, withBase(body, baseOf(s))); };
const toAccounts = (ids, event, body) => ids.forEach((id) => pushTo([...(io.sockets.adapter.rooms.get('a' + id) || [])].map((x) => io.sockets.sockets.get(x)), event, body));
const live = (ids, payload) => toAccounts(ids, 'app.user.live', { payload });
const everyone = () => db.accounts.filter((a) => !a.deleted).map((a) => a.accountId);
function notify(to, from, activity, title, ref, type, details = {}) {
  const t = acc(to), f = acc(from);
  if (!t || to === from) return;
  const key = { likes: 'post_like', comments: 'post_comment', all_following_followers: 'follow', chat: 'chat', join_alerts: 'group', tagged: 'tag' };
  const off = Object.entries(key).find(([k, v]) => v === type && t.settings[k] === false);
  if (off) return;
  db.notifications.push({ id: nextId(), to, from, activity, title, ref: String(ref ?? ''), type, details, createdOn: now(), read: 0 });
}

// ---------- gamification: counts taken from the store ----------
function metric(id, type, since = '') {
  const mine = (x) => x.accountId === id && !x.deleted && (x.createdAt || '') >= since;
  switch (type) {
    case 'post': return count(db.posts, (p) => mine(p) && !p.badgeId);
    case 'like': return count(db.posts, (p) => !p.deleted && p.likeLog.some((l) => l.by === id && l.at >= since));
    case 'likes_received': return db.posts.filter(mine).reduce((n, p) => n + p.likes.length, 0);
    case 'comment': return count(db.comments, mine);
    case 'repost': return count(db.reposts, mine);
    case 'share': return count(db.shares, (s) => s.by === id && s.createdAt >= since);
    case 'highlight': return count(db.posts, (p) => mine(p) && p.highlightId);
    case 'follower': return count(db.follows, (f) => f.to === id && f.status === 'ACCEPTED' && f.createdAt >= since);
    case 'following': return count(db.follows, (f) => f.from === id && f.status === 'ACCEPTED' && f.createdAt >= since);
    case 'message': return count(db.messages, (m) => m.from === id && m.sentAt >= since);
    default: return ['post', 'comment', 'likes_received'].reduce((n, t) => n + metric(id, t, since), 0);
  }
}
const SINCE = { daily: 864e5, weekly: 7 * 864e5, monthly: 30 * 864e5 };
const since = (d) => (SINCE[lc(d)] ? new Date(Date.now() - SINCE[lc(d)]).toISOString() : '');
function ranking(type, duration, ids) {
  return (ids || people().map((a) => a.accountId)).map((id) => ({ id, n: metric(id, type, since(duration)) }))
    .filter((x) => x.n > 0).sort((a, b) => b.n - a.n);
}
function boardOut(b, v, ids) {
  const rank = ranking(b.engagement_type, b.engagement_duration, ids);
  const row = (x, i) => { const a = acc(x.id); return { count: x.n, points: x.n, accountId: a.accountId, handle: a.handle, profileImageUrl: a.profileImageUrl,
    profileBackgroundImage: a.profileBackgroundImage, userName: a.userName, index: String(i + 1), rank: String(i + 1) }; };
  const mi = v ? rank.findIndex((x) => x.id === v.accountId) : -1;
  return { ...b, date: now(), data: { topUsers: rank.slice(0, 10).map(row), myData: mi >= 0 ? row(rank[mi], mi) : v ? { ...row({ id: v.accountId, n: 0 }, 0), rank: '-' } : null } };
}
function badgeOut(b, id) {
  const got = db.achieved.find((x) => x.accountId === id && x.badgeId === b.badgeId);
  return { ...b, count: metric(id, b.engagementType), isAchieved: !!got, achievedDate: got ? got.at : null };
}
function checkBadges(id) {
  const a = acc(id);
  if (!a) return;
  for (const b of CFG.badges) {
    if (db.achieved.some((x) => x.accountId === id && x.badgeId === b.badgeId) || metric(id, b.engagementType) < b.frequencyAccumlative) continue;
    db.achieved.push({ accountId: id, badgeId: b.badgeId, at: now() });
    toAccounts([id], 'app.badge.live', { payload: { account_id: id, action: 'badge_completed', app_id: CFG.appId, badge_details: { ...b, isTrophyCaseActive: true, user_badge: true },
      badge_id: b.badgeId, badge_image: b.badgeImage, count: metric(id, b.engagementType), engagement_name: b.engagementName,
      engagement_type: b.engagementType, status: 'completed', title: b.title, updated_at: now(), updated_by: id } });
    if (CFG.settings.activitywall.activity_card_settings.enable_badge_completion) {
      const p = newPost(a, { text: `${a.userName} earned the ${b.title} badge`, badgeId: b.badgeId });
      live(everyone().filter((x) => x !== id), { action: 'new_post', post_data: P(p, null) });
    }
  }
}
function impactStats() {
  const s = CFG.settings.communityimpactsettings, since24 = since(s.community_impact_stats.widget_duration);
  const data = CFG.impactStats.map((i) => ({ title: i.title, icon: i.icon, count: people().reduce((n, a) => n + metric(a.accountId, i.metric, since24), 0) }));
  return { data, enabled: s.community_impact_stats.enabled, logo_url: s.sponsor_info.logo_url, platform_enabled: s.sponsor_info.platform_enabled,
    tracking_url: s.sponsor_info.tracking_url, sponsor_enabled: s.sponsor_info.enabled, widget_duration: s.community_impact_stats.widget_duration,
    widget_subtitle: s.community_impact_stats.widget_subtitle, widget_title: s.community_impact_stats.widget_title };
}
// After any engagement: badges of the actor and the community's live counters.
function engaged(id) {
  checkBadges(id);
  pushTo(io.sockets.sockets.values(), 'app.impactstats.live', { payload: { action: 'impact_stats', success: true, data: impactStats() } });
}
function spotlightUser(ids) {
  const top = ranking('score', 'daily', ids)[0] || ranking('score', '', ids)[0];
  const a = top && acc(top.id);
  return a ? { userAvatar: a.profileImageUrl, userFullName: a.userName, userId: a.userId, accountId: a.accountId } : {};
}
function newPost(a, f) {
  const p = {
    id: sid('p'), accountId: a.accountId, text: f.text || '', type: f.post_type || 'post', visibility: f.visibility || 'every_one',
    private: !!f.private, ghost: !!f.gost, facebook: !!f.facebook, igStories: !!f.ig_stories, location: f.location || '',
    groupId: f.group_id ? +f.group_id : null, media: (f.media || []).map((m) => ({ url: m.fileName, type: m.mediaType || 'image', orientation: m.orientation, aspectRatio: m.aspectRatio })),
    tagged: (f.tagged_user_list || []).map(Number), mentions: mentionsIn(f.text), highlightId: f.is_highlighted || f.highlight_id ? f.highlight_id : null,
    highlightType: f.highlight_type || null, badgeId: f.badgeId || null, bannerName: f.banner_name || null, likes: [], likeLog: [], saves: [], pinned: false,
    createdAt: now(), updatedAt: now(), deleted: false,
  };
  db.posts.push(p);
  return p;
}

// ---------- chat ----------
const roomMember = (r, id) => r.members.find((m) => m.accountId === id && !m.removedAt);
const liveMembers = (r) => r.members.filter((m) => !m.removedAt).map((m) => m.accountId);
function reactionGroups(m, v) {
  const groups = {};
  for (const x of m.reactions) (groups[x.emoji] ||= []).push(x);
  return Object.entries(groups).map(([emoji, xs]) => ({ message_id: m.id, room_id: m.roomId, emoji, reaction_counts: xs.length,
    reaction_id: (xs.find((x) => x.accountId === v?.accountId) || xs[0]).id, last_updated_at: xs.map((x) => x.at).sort().pop() }));
}
function msgOut(m, v) {
  const a = acc(m.from) || {}, r = room(m.roomId), re = m.replyTo && db.messages.find((x) => x.id === m.replyTo);
  const readers = [...m.readBy].filter((id) => id !== m.from);
  return {
    room_id: m.roomId, message_id: m.id, body: m.body, from_account_id: m.from, media_url: m.attachments[0]?.attachment_path,
    message_type: m.type, reply_to_message_id: re ? re.id : null, reply_to_username: re ? acc(re.from)?.userName : null,
    reply_to_body: re ? re.body : null, reply_to_message_type: re ? re.type : null, reply_to_message_attachment_path: re ? re.attachments[0]?.attachment_path : null,
    seen_by_number: readers.length, sent_at: m.sentAt, status: m.edited ? 'edited' : readers.length ? 'read' : 'sent',
    readreceipt: readers.map((id) => ({ room_id: m.roomId, message_id: m.id, account_id: String(id), status: 'read' })),
    reactions: reactionGroups(m, v), reactions_count: m.reactions.length, attachment: m.attachments[0], attachments: m.attachments,
    profile_image: a.profileImageUrl, avatar: a.profileImageUrl, username: a.userName, socket_status: a.accountId ? online(a) : 'INACTIVE',
    user_mentions: m.mentions.map((x) => ({ room_id: m.roomId, chat_message_id: m.id, mentioned_at: m.sentAt, account_id: String(x.accountId), handle: x.handle, mentioned_by: String(m.from) })),
    account_id: String(m.from), role: r && roomMember(r, m.from)?.role, room_type: r?.type, meta_data: m.metaData, meta_data_type: m.metaDataType,
  };
}
function roomOut(r, v) {
  const me = roomMember(r, v.accountId) || r.members.find((m) => m.accountId === v.accountId) || {};
  const msgs = db.messages.filter((m) => m.roomId === r.id && !m.deleted && m.sentAt > (me.clearedAt || ''));
  const last = msgs[msgs.length - 1];
  const other = r.type === 'individual' && acc((liveMembers(r).find((id) => id !== v.accountId)) ?? v.accountId);
  const creator = acc(r.createdBy) || {};
  const unread = count(msgs, (m) => m.from !== v.accountId && !m.readBy.has(v.accountId));
  const parts = r.members.filter((m) => !m.removedAt).map((m) => { const a = acc(m.accountId) || {}; return {
    account_id: String(m.accountId), avatar: a.profileImageUrl, handle: a.handle, is_live: false, name: a.userName, role: m.role,
    room_id: r.id, status: 'active', unread_count: '0', is_following: isFollowing(v.accountId, m.accountId), socket_status: a.accountId ? online(a) : 'INACTIVE' }; });
  return {
    room_id: r.id, name: other ? other.userName : r.name, room_name: r.name, room_type: r.type, room_avatar: r.avatar || '',
    account_id: String(other ? other.accountId : v.accountId), added_at: me.addedAt || r.createdAt, added_by: String(me.addedBy || r.createdBy),
    avatar: other ? other.profileImageUrl : r.avatar || '', clear_message_date: me.clearedAt || null, created_at: r.createdAt,
    created_by: String(r.createdBy), created_by_handle: creator.handle || '', created_by_username: creator.userName || '',
    handle: other ? other.handle : '', is_live: false, is_mute: !!me.isMute, last_message: last ? last.body : null,
    last_message_id: last ? last.id : null, last_message_time: last ? last.sentAt : r.createdAt, participants: parts,
    tag_ids: (r.tagIds || []).map((t) => ({ tagId: t, tagName: tagName(t), tagUsersCount: people().filter((a) => a.tags.some((x) => x.tagId === t)).length })),
    participants_count: String(parts.length), last_message_type: last ? last.type : null, message_reaction: null,
    last_message_from_account_id: last ? String(last.from) : null, removed_at: me.removedAt || null, removed_by: me.removedBy ? String(me.removedBy) : null,
    role: me.role || 'member', member_role: me.role || 'member', status: me.removedAt ? 'removed' : r.status, room_status: r.status,
    unread_count: String(unread), socket_status: other ? online(other) : 'INACTIVE', is_disabled: !!me.removedAt || r.status !== 'active',
    is_message_empty: !msgs.length, meta_data: null,
  };
}
const tagName = (id) => CFG.settings.onboarding.tags.data.flatMap((g) => g.tags_list || []).find((t) => t.tagId === +id)?.tagTitle || '';
function sendMessage(r, a, f) {
  const m = { id: sid('m'), roomId: r.id, from: a.accountId, type: f.message_type || 'text', body: f.body || '',
    attachments: f.attachment_path || [], metaData: f.meta_data || null, metaDataType: f.meta_data_type || null,
    replyTo: f.reply_to_message_id || null, sentAt: now(), readBy: new Set([a.accountId]), reactions: [], mentions: mentionsIn(f.body), edited: false, deleted: false };
  db.messages.push(m);
  for (const id of liveMembers(r)) if (id !== a.accountId) notify(id, a.accountId, 'Chat.SendMessage', `${a.userName}: ${m.body}`.slice(0, 120), r.id, 'chat');
  // The sender's app adds its own message from the answer; the others get it live.
  live(liveMembers(r).filter((id) => id !== a.accountId), { action: m.replyTo ? 'chat_reply_message' : 'chat_new_message', chat_data: msgOut(m, a) });
  engaged(a.accountId);
  return m;
}
function openRoom(a, ids, f = {}) {
  ids = [...new Set(ids.map(Number))].filter((id) => id !== a.accountId && acc(id));
  // Chats people start among themselves are 'individual_group'; a community group's chat is made a 'group' by its caller.
  const type = f.broadcast ? 'broadcast' : ids.length === 1 && !f.room_name ? 'individual' : 'individual_group';
  let r = type === 'individual' && db.rooms.find((x) => x.type === 'individual' && x.status === 'active' && liveMembers(x).length === 2 &&
    liveMembers(x).includes(a.accountId) && liveMembers(x).includes(ids[0]));
  if (!r) {
    r = { id: sid('r'), type, name: f.room_name || '', avatar: f.room_avatar || '', createdBy: a.accountId, createdAt: now(), status: 'active', tagIds: f.tagIds || [],
      members: [a.accountId, ...ids].map((id) => ({ accountId: id, role: id !== a.accountId ? 'member' : type === 'individual' ? 'admin' : 'owner', addedAt: now(), addedBy: a.accountId })) };
    db.rooms.push(r);
  }
  return r;
}

// ---------- media center ----------
const channel = (id) => CFG.mediaCenter.channels.find((c) => c.channel_id === String(id));
const inLibrary = (aid, cid) => db.library.some((l) => l.accountId === aid && l.channel_id === cid && l.isFavorites);
function channelOut(c, v) {
  const f = CFG.settings.mediadashboardfilter.media_dashboard.find((x) => x.filterId === c.filter_id) || {};
  return { ...c, filtername: f.defaultFilterName, filterorder: f.filterOrder, isfavorities: v ? inLibrary(v.accountId, c.channel_id) : false,
    islocked: !!c.islocked, status: 1, is_deleted: false, app_id: CFG.appId, created_on: c.created_on || CFG.startedOn, updated_on: c.created_on || CFG.startedOn };
}
function contentOut(x, v) {
  const c = channel(x.channel_id) || {}, views = db.mcViews.filter((w) => w.content_id === x.content_id);
  const done = v && views.some((w) => w.accountId === v.accountId && w.completed);
  // a content answers locked as its channel does, under the channel's targeting: the app shows its lock and membership prompt
  return { ...x, channel_name: c.channel_name, is_active: true, is_deleted: false, status: 1, isFavorites: v ? inLibrary(v.accountId, x.channel_id) : false,
    isfavorities: v ? inLibrary(v.accountId, x.channel_id) : false, is_completed: !!done, islocked: !!c.islocked, mediaType: c.media_type,
    mediaTypeTitle: c.media_type_title, showinapp: true, content_status: { audio_status: !!done, video_status: !!done, content_status: !!done, overall_status: !!done },
    completed: { total: count(CFG.mediaCenter.contents, (y) => y.channel_id === x.channel_id), view: v ? new Set(db.mcViews.filter((w) => w.accountId === v.accountId && w.channel_id === x.channel_id).map((w) => w.content_id)).size : 0 },
    post_likes_count: count(db.mcLikes, (l) => l.post_id === x.content_id && !l.comment_id), ...(c.enable_targeting && { is_enable_targeting: true, enable_targeting: true, targeting_json: c.targeting_json }) };
}
function channelSetting(c) {
  return { channel_id: c.channel_id, channel_setting_id: 'cs-' + c.channel_id, channel_view: 'list', created_on: CFG.startedOn, updated_on: CFG.startedOn,
    is_allow_comments: true, is_allow_download: false, is_deleted: false, is_download_allowed: false, is_enable_follow_cancel_button: true,
    is_notification_on_new_post: true, is_pacing_enable: false, is_pricing_enable: false, is_show_channel_followers: true, is_show_channel_header: true,
    is_show_channel_title: true, is_show_favorite_channel: true, is_show_share_channel: true, media_type_title: c.media_type_title || c.media_type,
    notification_content: '', pacing_time: 0, pacing_time_unit: 'day', pacing_type: 'none', price: 0, rev_share: 0,
    is_show_completion_checklist: true, is_show_progress_bar: true, ...c.settings };
}
function mcCommentOut(c) {
  const a = acc(c.accountId) || {};
  // a reply goes out under its comment's id (comment_id) with its own id as reply_to: the app finds the comment and the reply by these
  const base = { account_id: c.accountId, comment_id: c.replyTo || c.id, comment_text: c.text, created_at: c.createdAt, updated_at: c.updatedAt, post_id: c.post_id,
    status: 'ACTIVE', user_name: a.userName, handle: a.handle, user_profile_image: a.profileImageUrl, user_id: a.userId, reply_to: c.replyTo ? c.id : undefined,
    comment_likes_count: count(db.mcLikes, (l) => l.comment_id === c.id) };
  if (c.replyTo) return base;
  const replies = db.mcComments.filter((r) => r.replyTo === c.id && !r.deleted).map(mcCommentOut);
  return { ...base, reply_comments: replies, reply_comments_count: replies.length };
}
function mcComments(postId, size, state) {
  const all = db.mcComments.filter((c) => c.post_id === postId && !c.replyTo && !c.deleted).sort(byNewest('createdAt'));
  const start = /^\d+$/.test(state || '') ? +state : 0, n = +size || 10;
  const next = start + n < all.length ? String(start + n) : '';
  return { data: all.slice(start, start + n).map(mcCommentOut), count: all.length, pageState: next };
}

// ---------- socket events ----------
const H = {};
const on = (names, fn) => names.trim().split(/\s+/).forEach((n) => { H[n] = fn; });
class Fail extends Error { constructor(m, code = 'BAD_REQUEST', status = 400) { super(m); this.code = code; this.status = status; } }
const fail = (m, code, status) => { throw new Fail(m, code, status); };
const RAW = Symbol('raw');
const NONE = Symbol('none');
const need = (c) => c.me || fail('Sign in first', 'UNAUTHORIZED', 401);
const target = (id) => acc(id) || fail('No such account', 'ACCOUNT_NOT_FOUND', 404);

// --- accounts and profiles (account socket)
on('profile.read', (q, c) => [profileOut(target(q.accountId), c.me)]);
// A person's profiles, with the accounts linked to them (account.link): the account switcher offers those too.
on('profile.list', (q, c) => {
  const own = db.accounts.filter((a) => a.userId === +(q.userId || need(c).userId) && !a.deleted);
  return [...new Set([...own, ...own.flatMap(linkedTo)])].map((a) => profileOut(a, c.me));
});
function editProfile(a, q) {
  if (q.handle !== undefined) {
    const h = String(q.handle).trim();
    if (!/^[A-Za-z0-9_.]{3,30}$/.test(h)) fail('A handle has 3 to 30 letters, digits, _ or .', 'HANDLE_INVALID');
    if (db.accounts.some((x) => x !== a && !x.deleted && lc(x.handle) === lc(h))) fail('This handle is taken', 'HANDLE_EXISTS');
    a.handle = h;
  }
  for (const k of ['userName', 'description', 'shortDescription', 'accountType', 'address', 'dob', 'profileImageUrl', 'profileBackgroundImage', 'geoLocation', 'lat', 'long', 'private', 'email'])
    if (q[k] !== undefined) a[k] = q[k];
  if (q.refferedBy && !a.refferedBy && acc(q.refferedBy)) {
    a.refferedBy = +q.refferedBy;
    live([a.refferedBy], { action: 'influence_widgets', accountId: a.refferedBy, ...influence(a.refferedBy) });
  }
  a.updatedOn = now();
  return a;
}
on('profile.create', (q, c) => {
  const u = db.users.find((x) => x.userId === +q.userId) || userOf(need(c)) || fail('No such user', 'USER_NOT_FOUND', 404);
  const a = db.accounts.find((x) => x.userId === u.userId && !x.deleted && !x.handle) || newAccount(u);
  editProfile(a, q);
  if (q.linkedAccountId && acc(q.linkedAccountId)) db.links.push({ id: nextId(), accountId: +q.linkedAccountId, linked: a.accountId, userId: u.userId, createdAt: now() });
  return { ...profileOut(a, a), appId: CFG.appId, updated_on: a.updatedOn, created_on: a.joinedDate, refferedBy: a.refferedBy ? String(a.refferedBy) : null };
});
on('profile.edit', (q, c) => {
  const a = q.accountId ? target(q.accountId) : need(c);
  if (c.me && a.userId !== c.me.userId) fail('This is not your profile', 'FORBIDDEN', 403);
  if (q.email && Object.keys(q).length === 1 && db.users.some((u) => u.email === lc(q.email) && u.userId !== a.userId)) fail('This email is taken', 'EMAIL_EXISTS');
  editProfile(a, q);
  if (q.email) userOf(a).email = lc(q.email);
  return profileOut(a, c.me);
});
on('profile.password.change', (q, c) => {
  const u = userOf(need(c));
  if (u.password !== hash(q.oldPassword)) fail('The current password is wrong', 'WRONG_PASSWORD');
  u.password = hash(q.newPassword);
  return 'Password changed';
});
on('profile.deactivate', (q, c) => {
  const a = target(q.accountId || need(c).accountId);
  a.status = 'DEACTIVATED';
  live([a.accountId], { action: 'ACCOUNT_DEACTIVATE', accountId: a.accountId, status: 'deactivated' });
  return 'Account deactivated';
});
on('profile.delete', (q, c) => {
  const a = target(q.accountId || need(c).accountId);
  live([a.accountId], { action: 'logout', accountId: a.accountId });
  a.deleted = true;
  for (const [t, id] of db.tokens) if (id === a.accountId) db.tokens.delete(t);
  db.posts.forEach((p) => { if (p.accountId === a.accountId) p.deleted = true; });
  db.follows = db.follows.filter((f) => f.from !== a.accountId && f.to !== a.accountId);
  return 'Account deleted';
});
on('account.analytics', (q) => {
  const a = target(q.accountId);
  const days = [...new Set(db.posts.filter((p) => p.accountId === a.accountId && !p.deleted).map((p) => p.createdAt.slice(0, 10)))].sort();
  let best = 0, run = 0, prev = null;
  for (const d of days) { run = prev && Date.parse(d) - Date.parse(prev) === 864e5 ? run + 1 : 1; best = Math.max(best, run); prev = d; }
  const today = now().slice(0, 10), yesterday = new Date(Date.now() - 864e5).toISOString().slice(0, 10);
  return { followerCount: followers(a.accountId).length, followingCount: followings(a.accountId).length, bestStreak: best,
    currentStreak: prev === today || prev === yesterday ? run : 0, postCount: count(db.posts, (p) => p.accountId === a.accountId && !p.deleted && !p.badgeId) };
});
function followList(ids, q, c, follows) {
  const rows = ids.map(acc).filter((a) => a && matches(a, q.searchText));
  return { data: pg(rows, q.page, q.limit).map((a) => ({ ...U(a, c.me), follow_id: follows?.find((f) => f.from === a.accountId)?.id,
    followStatus: c.me ? followStatus(c.me, a) : 'NOT_FOLLOWER' })), totalRecords: rows.length };
}
on('account.followers', (q, c) => followList(followers(+q.accountId), q, c));
on('account.followings account.followings.list', (q, c) => followList(followings(+q.accountId), q, c));
on('account.followers.pending', (q, c) => {
  const reqs = db.follows.filter((f) => f.to === +q.accountId && f.status === 'PENDING');
  return followList(reqs.map((f) => f.from), q, c, reqs);
});
on('account.follow', (q, c) => {
  const from = +(q.followerAccountId || need(c).accountId), to = target(q.followingAccountId);
  if (from === to.accountId) fail('You cannot follow yourself');
  if (blocked(from, to.accountId)) fail('This account is not available', 'BLOCKED', 403);
  const f = db.follows.find((x) => x.from === from && x.to === to.accountId);
  if (!q.isFollow) {
    if (f) db.follows.splice(db.follows.indexOf(f), 1);
    live([from, to.accountId], { action: 'follow', profileAnalytics: { followerCount: followers(to.accountId).length, followingCount: followings(to.accountId).length, accountId: to.accountId } });
    return 'USER_UNFOLLOWED';
  }
  if (f) return f.status === 'ACCEPTED' ? 'ALREADY_FOLLOWING' : 'FOLLOW_REQUESTED';
  const status = to.private ? 'PENDING' : 'ACCEPTED';
  db.follows.push({ id: nextId(), from, to: to.accountId, status, createdAt: now() });
  notify(to.accountId, from, 'User.Follow', `${acc(from)?.userName} ${to.private ? 'asked to follow' : 'started following'} you`, from, 'follow');
  live([from, to.accountId], { action: 'follow', profileAnalytics: { followerCount: followers(to.accountId).length, followingCount: followings(to.accountId).length, accountId: to.accountId } });
  engaged(to.accountId);
  return to.private ? 'FOLLOW_REQUESTED' : 'FOLLOWED';
});
on('account.follow.check', (q) => ({ followStatus: followStatus(target(q.fromAccountId), target(q.toAccountId)) }));
on('account.follow.respond', (q, c) => {
  const f = db.follows.find((x) => x.id === +q.followId && x.status === 'PENDING') || fail('No such follow request', 'NOT_FOUND', 404);
  if (c.me && f.to !== c.me.accountId) fail('This request is not yours', 'FORBIDDEN', 403);
  if (q.isAccept) { f.status = 'ACCEPTED'; notify(f.from, f.to, 'User.Follow', `${acc(f.to)?.userName} accepted your follow request`, f.to, 'follow'); }
  else db.follows.splice(db.follows.indexOf(f), 1);
  return [f.id];
});
on('account.get.users', (q, c) => {
  const rows = people(c.me).filter((a) => matches(a, q.searchText) && a.accountId !== c.me?.accountId);
  return { searchtext: q.searchText, count: rows.length, data: pg(rows, q.page, q.limit).map((a) => {
    const m = q.groupId && memberOf(q.groupId, a.accountId);
    return { ...U(a, c.me), status: a.status, updated_on: a.updatedOn, memberRole: m ? m.role : null, memberStatus: mstat(m), memberId: m ? m.memberId : null };
  }) };
});
on('account.search', (q, c) => {
  let rows = people(c.me).filter((a) => matches(a, q.searchText) && a.accountId !== c.me?.accountId);
  if (q.isChat && c.me) rows = rows.filter((a) => !db.blocks.some((b) => b.who === c.me.accountId && b.by === a.accountId));
  return { count: rows.length, searchtext: q.searchText, data: pg(rows, q.page, q.limit).map((a) => U(a)) };
});
on('account.handle.search', (q, c) => {
  let rows = people(c.me).filter((a) => lc(a.handle).startsWith(lc(q.handle).replace(/^@/, '')));
  if (q.isFollow && c.me) rows = rows.filter((a) => isFollowing(c.me.accountId, a.accountId));
  if (q.groupId) rows = rows.filter((a) => isMember(q.groupId, a.accountId));
  if (q.roomId && room(q.roomId)) rows = rows.filter((a) => liveMembers(room(q.roomId)).includes(a.accountId));
  return { searchText: q.handle, data: rows.slice(0, 20).map((a) => U(a)) };
});
function saveTags(a, groups) {
  for (const g of groups || []) for (const t of g.tags || []) {
    a.tags = a.tags.filter((x) => x.tagId !== +t.tagId);
    if (t.status !== 'INACTIVE') a.tags.push({ tagId: +t.tagId, tagGroupId: +g.tagGroupId, title: t.tagTitle, type: t.tagType, at: now() });
  }
}
on('account.tags.save', (q, c) => { saveTags(need(c), q.tags); return { success: true }; });
on('account.tags.update', (q, c) => { saveTags(need(c), Array.isArray(q) ? q : q.tags || [q]); return 'Tags updated'; });
on('account.tags.get', (q) => {
  const a = target(q.accountId), groups = CFG.settings.onboarding.tags.data;
  const data = a.tags.map((t) => { const g = groups.find((x) => x.tagGroupId === t.tagGroupId) || {};
    return { tag_id: t.tagId, status: 'ACTIVE', tag_added_at: t.at, tag_category: g.tag_category, tag_category_id: g.categoryId, tag_group: g.groupName,
      tag_group_id: t.tagGroupId, tag_name: t.title || tagName(t.tagId), tag_type: t.type }; });
  return { data, count: data.length };
});
const tagged = (ids) => people().filter((a) => a.tags.some((t) => (ids || []).map(Number).includes(t.tagId)));
on('account.tags.recipient.count', (q) => ({ count: tagged(q.tagids).length }));
on('account.tags.members', (q) => tagged(q.tagids).map((a) => ({ ...U(a), email: a.email || '' })));
// The answer the app shows to the person who acted (its displayMessage).
const said = (c, payload, text) => ({ [RAW]: { ...envelope(c.event, payload), displayMessage: text } });
on('account.ghost', (q, c) => { db.reports.push({ by: need(c).accountId, kind: 'ghost', ref: target(q.accountId).accountId, createdAt: now() }); return said(c, 'Account ghosted', 'Account ghosted'); });
on('account.report', (q, c) => {
  const r = { id: nextId(), by: need(c).accountId, kind: 'account', ref: target(q.accountId).accountId, createdAt: now() };
  db.reports.push(r);
  return { id: r.id, accountId: r.ref };
});
on('account.block', (q, c) => {
  const me = need(c), who = target(q.accountId).accountId;
  let b = db.blocks.find((x) => x.by === me.accountId && x.who === who);
  if (!b) db.blocks.push((b = { id: nextId(), by: me.accountId, who, createdAt: now() }));
  db.follows = db.follows.filter((f) => !((f.from === who && f.to === me.accountId) || (f.to === who && f.from === me.accountId)));
  return said(c, { id: b.id, accountId: who }, 'Account blocked');
});
on('account.block.list', (q) => {
  const rows = db.blocks.filter((b) => b.by === +q.accountId).map((b) => acc(b.who)).filter(Boolean);
  return { data: pg(rows, q.page, q.limit).map((a) => U(a)), totalRecords: rows.length };
});
on('account.unblock', (q, c) => {
  const b = db.blocks.find((x) => x.by === need(c).accountId && x.who === +q.accountId) || fail('This account is not blocked', 'NOT_FOUND', 404);
  db.blocks.splice(db.blocks.indexOf(b), 1);
  return said(c, { id: b.id, accountId: b.who }, 'Account unblocked');
});
const linkedTo = (a) => [...db.accounts.filter((x) => x.userId === a.userId && x !== a && !x.deleted && !x.guest),
  ...db.links.filter((l) => l.accountId === a.accountId || l.linked === a.accountId).map((l) => acc(l.accountId === a.accountId ? l.linked : l.accountId))].filter(Boolean);
on('account.change', (q, c) => {
  const me = need(c), a = target(q.accountId);
  if (a !== me && !linkedTo(me).includes(a)) fail('This account is not linked to yours', 'FORBIDDEN', 403);
  return { ...issue(a), userId: a.userId, accountId: a.accountId, adminUserId: null };
});
on('account.link', (q, c) => {
  const a = target(q.accountId), b = target(q.linkedToAccountId);
  if (c.me && ![a.userId, b.userId].includes(c.me.userId)) fail('Only your own accounts can be linked', 'FORBIDDEN', 403);
  const l = { id: nextId(), accountId: a.accountId, linked: b.accountId, userId: a.userId, createdAt: now() };
  db.links.push(l);
  return { isdeleted: false, userDelegateAccountId: l.id, userAccountId: a.accountId, linkedUserAccountId: b.accountId, userId: a.userId, status: 'ACTIVE', userRole: 'owner', created_on: l.createdAt, updated_on: l.createdAt };
});
on('account.linked.list', (q) => linkedTo(target(q.accountId)).map((a) => ({ ...U(a), linkedAccountId: a.accountId })));
on('account.linked.remove', (q, c) => {
  const me = need(c), n = db.links.length;
  db.links = db.links.filter((l) => !((l.accountId === me.accountId && l.linked === +q.linkedAccountId) || (l.linked === me.accountId && l.accountId === +q.linkedAccountId)));
  if (n === db.links.length) fail('This account is not linked', 'NOT_FOUND', 404);
  return 'Linked account removed';
});
function influence(id) {
  const referred = db.accounts.filter((a) => a.refferedBy === id).map((a) => a.accountId);
  return { shareCount: count(db.shares, (s) => s.by === id), signUpCount: referred.length, rippleCount: count(db.accounts, (a) => referred.includes(a.refferedBy)),
    sharescount: count(db.shares, (s) => s.by === id), signupCount: referred.length };
}
on('account.influence.widget', (q) => influence(target(q.accountId).accountId));
// What a chat's card of a shared item reads from its message's meta_data (the chat's ShareMetaData* models).
function shareCard(type, id) {
  const t = String(type).toUpperCase();
  if (t === 'POST' || t === 'GROUP_POST') { const p = post(id); return p ? { postData: P(p, null), postMediaList: media(p), previewText: p.text } : {}; }
  if (t === 'GROUP') { const g = group(id); return g ? { title: g.groupTitle, description: g.description || g.aboutUs || '', image: g.groupImage || '', groupId: String(g.groupId) } : {}; }
  if (t === 'CHANNEL') { const x = channel(id); return x ? { title: x.channel_name, description: x.description, image: x.cover_image?.medium_url || '', channelId: x.channel_id } : {}; }
  if (t === 'CHANNEL_POST') { const x = CFG.mediaCenter.contents.find((y) => y.content_id === id); return x ? { title: x.title, description: x.description, image: '', channelId: x.content_id } : {}; }
  if (t === 'PROFILE') { const a = acc(+id); return a ? { handle: a.handle, name: a.userName, image: a.profileImageUrl, socketStatus: online(a), accountId: String(a.accountId) } : {}; }
  return {};
}
function share(me, q, c) {
  const s = { shareId: nextId(), by: me.accountId, type: q.shareType, typeId: String(q.shareTypeId), createdAt: now() };
  db.shares.push(s);
  const link = `${c.base}/share/${lc(q.shareType)}/${encodeURIComponent(s.typeId)}`;
  const rooms = (q.chatRoomId || []).map(room).filter((r) => r && roomMember(r, me.accountId));
  for (const id of q.users || []) if (acc(id)) rooms.push(openRoom(me, [id]));
  const meta = JSON.stringify({ type: q.shareType, ...shareCard(q.shareType, s.typeId) });
  for (const r of rooms) sendMessage(r, me, { message_type: 'link', body: link, meta_data: meta, attachment_path: [{ attachement_type: 'link', attachment_path: link, meta_data_type: lc(q.shareType), meta_data: s.typeId }] });
  live([me.accountId], { action: 'influence_widgets', accountId: me.accountId, ...influence(me.accountId) });
  engaged(me.accountId);
  return { s, link };
}
on('account.share', (q, c) => {
  const me = need(c);
  if (q.bookmark) {
    let b = db.bookmarks.find((x) => x.accountId === me.accountId && x.typeId === String(q.shareTypeId));
    if (!b) db.bookmarks.push((b = { bookmarkId: nextId(), accountId: me.accountId, type: q.shareType, typeId: String(q.shareTypeId) }));
    return { bookmarkId: b.bookmarkId, type: b.type, typeId: b.typeId, accountId: String(me.accountId) };
  }
  const { s, link } = share(me, q, c);
  return { status: 'ACTIVE', shareTypeId: s.typeId, shareType: q.shareType, sharedVia: q.sharedVia || 'INTERNAL', shareId: s.shareId, sharedBy: me.accountId, link, createdOn: s.createdAt };
});
on('account.share.profile', (q, c) => share(need(c), { shareType: 'PROFILE', shareTypeId: q.accountId }, c).link);
on('account.bookmark.check', (q) => {
  const b = db.bookmarks.find((x) => x.accountId === +q.accountId && x.typeId === String(q.typeId));
  return { bookmarkId: b ? b.bookmarkId : null, accountId: String(q.accountId), typeId: String(q.typeId) };
});
on('account.bookmark.uncheck', (q) => {
  db.bookmarks = db.bookmarks.filter((x) => !(x.accountId === +q.accountId && x.typeId === String(q.typeId)));
  return { bookmarkId: null, accountId: String(q.accountId), typeId: String(q.typeId) };
});
const settingsOut = (a) => ({ accountSettingId: a.settingId, accountId: a.accountId, settingAttribute: 'notification', value: a.settings, status: 'ACTIVE', updatedBy: a.accountId });
on('account.setting.get', (q) => settingsOut(target(q.accountId)));
on('account.setting.update', (q, c) => {
  const a = db.accounts.find((x) => x.settingId === +q.accountSettingId) || need(c);
  Object.assign(a.settings, q.value || {});
  return settingsOut(a);
});
on('account.highlight.stats', (q) => {
  const posts = db.posts.filter((p) => p.accountId === +q.accountId && !p.deleted && p.highlightId);
  const rows = [...new Set(posts.map((p) => p.highlightId))].map(hl).filter(Boolean)
    .map((h) => ({ count: count(posts, (p) => p.highlightId === h.highlightId), icon_image: h.iconImage, title: h.title, highlight_id: h.highlightId }));
  const page = pg(rows, /^\d+$/.test(q.page) ? +q.page : 1, q.limit);
  return { totalCount: rows.length, pageState: String((+q.page || 1) + 1), highlights: page };
});
function otp(target, channel) {
  const code = String(crypto.randomInt(100000, 1000000)), h = sid('otp_');
  db.otps.set(h, { target, code, exp: Date.now() + 10 * 60e3 });
  log(`[${channel} gateway] to ${target}: your ${CFG.appName} code is ${code} (otpHash ${h})`);
  return h;
}
function checkOtp(h, code, target) {
  const o = db.otps.get(h);
  if (!o || o.exp < Date.now()) fail('The code has expired', 'OTP_TIMEOUT');
  if (o.code !== String(code) || (target && lc(o.target) !== lc(target))) fail('The code is wrong', 'OTP_INVALID');
  db.otps.delete(h);
  return o.target;
}
on('account.verify', (q, c) => { const me = need(c), to = q.phone || q.email || me.phone || me.email; return { otpHash: otp(to, q.phone || (!q.email && me.phone) ? 'SMS' : 'Email') }; });
on('account.phone.update', (q, c) => {
  const me = need(c), phone = checkOtp(q.otphash, q.otp);
  if (db.users.some((u) => u.phone === q.phone && u.userId !== me.userId)) fail('This phone number is taken', 'PHONE_EXISTS');
  userOf(me).phone = me.phone = q.phone || phone;
  return { userId: me.userId, accountId: me.accountId };
});
on('account.email.update', (q, c) => {
  const me = need(c);
  checkOtp(q.otphash, q.otp);
  if (db.users.some((u) => u.email === lc(q.email) && u.userId !== me.userId)) fail('This email is taken', 'EMAIL_EXISTS');
  userOf(me).email = me.email = lc(q.email);
  return { userId: me.userId, accountId: me.accountId };
});

// --- posts, comments, highlights (post socket)
const mine = (p, c) => (p.accountId === need(c).accountId ? p : fail('This post is not yours', 'FORBIDDEN', 403));
const getPost = (id) => post(id) || fail('This post does not exist', 'POST_NOT_FOUND', 404);
on('post.activity', (q, c) => {
  let posts = db.posts.filter((p) => !p.groupId || isMember(p.groupId, c.me?.accountId));
  if ((q.type === 'following' || q.type === 'home') && c.me) posts = posts.filter((p) => p.accountId === c.me.accountId || isFollowing(c.me.accountId, p.accountId));
  return pg(feed(posts, c.me), q.offset, q.limit);
});
on('group.post.activity', (q, c) => pg(feed(db.posts.filter((p) => p.groupId === +q.group_id), c.me), q.offset, q.limit, 'items'));
on('highlight.post.activity', (q, c) => {
  const posts = db.posts.filter((p) => p.highlightId === q.highlight_id && (!(+q.user_account_id > 0) || q.type === 'all' || p.accountId === +q.user_account_id));
  return pg(feed(posts, c.me), q.offset, q.limit);
});
function accountPosts(q, c, mediaOnly) {
  // a person's posts, and (for the whole list) the posts that mention them
  const own = db.posts.filter((p) => (p.accountId === +q.account_id || (!mediaOnly && p.mentions.some((m) => m.accountId === +q.account_id))) && (!mediaOnly || p.media.length));
  const rows = feed(own, c.me).filter((x) => !x.reshared).sort((a, b) => b.pinned - a.pinned);
  const reposts = mediaOnly ? [] : db.reposts.filter((r) => r.accountId === +q.account_id).map((r) => post(r.postId) && visible(post(r.postId), c.me) && P(post(r.postId), c.me, r)).filter(Boolean);
  return { account_id: +q.account_id, posts: pg([...rows, ...reposts.sort(byNewest('posted_at'))], q.page, q.limit) };
}
on('account.post.activity', (q, c) => accountPosts(q, c, false));
on('account.media.post.activity', (q, c) => accountPosts(q, c, true));
on('post.get', (q, c) => {
  const p = getPost(q.post_id);
  if (!visible(p, c.me)) fail('This post is not available', 'FORBIDDEN', 403);
  const r = q.repost_id && db.reposts.find((x) => x.id === +q.repost_id);
  const v = P(p, c.me, r);
  const comments = db.comments.filter((x) => x.postId === p.id && !x.replyTo && !x.deleted).sort(byNewest('createdAt')).map(commentOut);
  return { post_data: v, isLiked: v.liked, reshared: v.reshared, likes_count: v.likes_count, comments_count: v.comments_count, previewText: v.previewText,
    reposted_account_id: v.reposted_account_id, reposted_user_name: v.reposted_user_name, reposted_user_profile: v.reposted_user_profile,
    comments, mention_list: p.mentions, media: media(p), tagged_users: p.tagged.map(acc).filter(Boolean).map((a) => ({ accountId: a.accountId, handle: a.handle })) };
});
on('post.create', (q, c) => {
  const me = need(c);
  if (q.group_id && !isMember(q.group_id, me.accountId)) fail('Join the group to post in it', 'FORBIDDEN', 403);
  const p = newPost(me, q);
  for (const m of [...p.mentions.map((x) => x.accountId), ...p.tagged]) notify(m, me.accountId, 'Post.Mention', `${me.userName} mentioned you in a post`, p.id, 'tag', { post_id: p.id });
  // the author's own screens get it too (the wall scrolls to the user's own new post; a group's feed shows it)
  live(everyone().filter((id) => visible(p, acc(id))), { action: 'new_post', post_data: P(p, null) });
  engaged(me.accountId);
  return { post_id: p.id, text: p.text, post_type: p.type };
});
on('post.edit', (q, c) => {
  const p = mine(getPost(q.post_id), c);
  Object.assign(p, { text: q.text ?? p.text, visibility: q.visibility || p.visibility, private: !!q.private, location: q.location ?? p.location,
    highlightId: q.is_highlighted ? q.highlight_id : null, updatedAt: now(), mentions: mentionsIn(q.text ?? p.text), tagged: (q.tagged_user_list || p.tagged).map(Number) });
  if (q.media) p.media = q.media.map((m) => ({ url: m.fileName, type: m.mediaType || 'image', orientation: m.orientation, aspectRatio: m.aspectRatio }));
  live(everyone(), { action: 'post_edit', post_edit_data: P(p, null) });
  return { post_id: p.id, text: p.text };
});
on('post.delete', (q, c) => {
  if (q.repost_id) {
    db.reposts = db.reposts.filter((r) => !(r.id === +q.repost_id && r.accountId === need(c).accountId));
    return { post_id: String(q.post_id) };
  }
  const p = mine(getPost(q.post_id), c);
  p.deleted = true;
  live(everyone(), { action: 'post_deleted', post_delete_data: { post_id: p.id } });
  return { post_id: p.id };
});
on('post.pin', (q, c) => { const p = mine(getPost(q.post_id), c); p.pinned = !p.pinned; return { post_id: p.id, isPinned: p.pinned }; });
on('post.repost', (q, c) => {
  const me = need(c), p = getPost(q.post_id);
  if (!db.reposts.some((r) => r.postId === p.id && r.accountId === me.accountId)) {
    db.reposts.push({ id: nextId(), postId: p.id, accountId: me.accountId, createdAt: now() });
    notify(p.accountId, me.accountId, 'repost', `${me.userName} reposted your post`, p.id, 'post_like', { post_id: p.id });
    engaged(me.accountId);
  }
  return { post_id: p.id, repost_count: count(db.reposts, (r) => r.postId === p.id) };
});
on('post.repost.delete', (q, c) => { const me = need(c); db.reposts = db.reposts.filter((r) => !(r.postId === String(q.post_id) && r.accountId === me.accountId)); return {}; });
on('post.like', (q, c) => {
  const me = need(c), p = getPost(q.post_id), liked = !p.likes.includes(me.accountId);
  if (liked) {
    p.likes.push(me.accountId); p.likeLog.push({ by: me.accountId, at: now() });
    notify(p.accountId, me.accountId, 'like', `${me.userName} liked your post`, p.id, 'post_like', { post_id: p.id });
  } else { p.likes = p.likes.filter((x) => x !== me.accountId); p.likeLog = p.likeLog.filter((l) => l.by !== me.accountId); }
  live(everyone().filter((id) => id !== me.accountId), { action: liked ? 'post_liked' : 'post_disliked', post_like_data: { post_id: p.id, likes_count: p.likes.length, userId: me.userId, accountId: me.accountId } });
  engaged(p.accountId);
  return { post_id: p.id, likes_count: p.likes.length, status: liked ? 'liked' : 'unliked' };
});
on('post.likes.users', (q) => getPost(q.post_id).likes.map(acc).filter(Boolean).map((a) => U(a)));
on('post.save', (q, c) => {
  const me = need(c), p = getPost(q.post_id), saved = !p.saves.includes(me.accountId);
  p.saves = saved ? [...p.saves, me.accountId] : p.saves.filter((x) => x !== me.accountId);
  return { post_id: p.id, status: saved ? 'saved' : 'unsaved' };
});
on('post.share', (q, c) => ({ post_id: getPost(q.post_id).id, url: share(need(c), { shareType: 'POST', shareTypeId: q.post_id }, c).link }));
on('post.report', (q, c) => {
  const me = need(c), p = getPost(q.post_id);
  db.reports.push({ id: nextId(), by: me.accountId, kind: 'post', ref: p.id, reason: q.reason, createdAt: now() });
  live([me.accountId], { action: 'post_reported', post_report_data: { post_id: p.id } });
  return {};
});
on('post.badge.info', (q, c) => {
  const p = getPost(q.post_id), b = CFG.badges.find((x) => x.badgeId === p.badgeId) || fail('This is not a badge post', 'NOT_FOUND', 404);
  return { ...badgeOut(b, p.accountId), awarded: count(db.achieved, (x) => x.badgeId === b.badgeId), badgecategory: b.categoryTitle, badgegroup: b.groupTitle, category: b.categoryTitle };
});
on('highlights.limit', (q, c) => {
  const h = hl(q.highlight_id) || fail('No such highlight', 'NOT_FOUND', 404);
  const used = count(db.posts, (p) => !p.deleted && p.highlightId === h.highlightId && p.accountId === need(c).accountId);
  return { highlight_id: h.highlightId, limitReached: !!h.isLimit && used >= (h.maximum || Infinity) };
});
const getComment = (id) => db.comments.find((x) => x.id === String(id) && !x.deleted) || fail('This comment does not exist', 'COMMENT_NOT_FOUND', 404);
function addComment(me, p, text, replyTo) {
  const x = { id: sid('c'), postId: p.id, accountId: me.accountId, text: String(text || ''), replyTo, mentions: mentionsIn(text), reactions: {}, createdAt: now() };
  db.comments.push(x);
  notify(p.accountId, me.accountId, 'comment', `${me.userName} commented: ${x.text}`.slice(0, 120), p.id, 'post_comment', { post_id: p.id });
  if (replyTo) notify(getComment(replyTo).accountId, me.accountId, 'reply', `${me.userName} replied to your comment`, p.id, 'post_comment', { post_id: p.id });
  live(everyone(), { action: 'new_comment', post_comment_data: { post_id: p.id, comments_count: count(db.comments, (y) => y.postId === p.id && !y.replyTo && !y.deleted), userId: me.userId, accountId: me.accountId } });
  engaged(me.accountId);
  return x;
}
on('post.comment', (q, c) => commentOut(addComment(need(c), getPost(q.post_id), q.comment_text)));
on('post.comment.reply', (q, c) => { const parent = getComment(q.reply_to); return commentOut(addComment(need(c), getPost(parent.postId), q.comment_text, parent.id)); });
on('post.comment.reply.get', (q) => pg(db.comments.filter((x) => x.replyTo === String(q.comment_id) && !x.deleted), q.page, q.limit).map(commentOut));
function react(x, me, reaction) {
  if (x.reactions[me.accountId] === reaction) delete x.reactions[me.accountId]; else x.reactions[me.accountId] = reaction;
  return { comment_id: x.id, post_id: x.postId, reaction: x.reactions[me.accountId] || null };
}
on('post.comment.reaction post.comment.reply.reaction', (q, c) => react(getComment(q.comment_id), need(c), q.reaction));
on('get.comment.reactionusers', (q) => {
  const x = getComment(q.comment_id);
  return { userList: Object.entries(x.reactions).filter(([, r]) => !q.reaction || r === q.reaction).map(([id, reaction]) => ({
    comment_id: x.id, post_id: x.postId, account_id: +id, created_at: x.createdAt, reaction, status: 'ACTIVE', userInfo: profileOut(acc(id)) })) };
});
const ownComment = (x, c) => (x.accountId === need(c).accountId || post(x.postId)?.accountId === c.me.accountId ? x : fail('This comment is not yours', 'FORBIDDEN', 403));
on('post.comment.delete', (q, c) => { const x = ownComment(getComment(q.comment_id), c); x.deleted = true; const a = acc(x.accountId); return { comment_id: x.id, post_id: x.postId, accountId: a.accountId, userId: a.userId }; });
on('post.comment.reply.delete', (q, c) => { const x = ownComment(getComment(q.comment_id), c); x.deleted = true; return { comment_id: x.id, reply_to: x.replyTo }; });
on('post.comment.edit', (q, c) => {
  const x = getComment(q.comment_id);
  if (x.accountId !== need(c).accountId) fail('This comment is not yours', 'FORBIDDEN', 403);
  Object.assign(x, { text: q.comment, mentions: mentionsIn(q.comment), updatedAt: now() });
  return { comment_id: x.id, comment: x.text, commentPreview: x.text.slice(0, 140) };
});
on('post.comment.reply.edit', (q, c) => {
  const x = getComment(q.comment_id);
  if (x.accountId !== need(c).accountId) fail('This reply is not yours', 'FORBIDDEN', 403);
  Object.assign(x, { text: q.comment_text, mentions: mentionsIn(q.comment_text), updatedAt: now() });
  return { comment_id: x.id, reply_to: x.replyTo, comment_text: x.text, comment_preview: x.text.slice(0, 140) };
});
on('post.comment.report', (q, c) => {
  const me = need(c), x = getComment(q.comment_id);
  db.reports.push({ id: nextId(), by: me.accountId, kind: 'comment', ref: x.id, reason: q.reason, createdAt: now() });
  return { reporter_account_id: me.accountId, reported_account_id: x.accountId, post_id: x.postId, comment_id: x.id, comment_flagged: true, ghosted: false };
});
const hlGroup = (id) => CFG.highlights.groups.find((g) => g.groupId === String(id));
function hlInfo(h) {
  const g = hlGroup(h.groupId) || { categoryId: h.categoryId, title: h.title };
  return { group: { categoryId: g.categoryId, groupName: g.title }, highlights: { ...h, wallCardText: h.wallCardText || h.title, activityWallCardCaption: h.activityWallCardCaption || h.title, groupId: h.groupId || h.categoryId } };
}
on('highlights.category', () => ({ category: CFG.highlights.categories }));
on('highlights.group', (q, c) => ({ group: CFG.highlights.groups, customHighlight: db.highlights.filter((h) => h.accountId === c.me?.accountId).map(hlInfo) }));
on('highlights.used', (q) => ({ highlights: [...new Set(db.posts.filter((p) => p.accountId === +q.account_id && !p.deleted && p.highlightId).map((p) => p.highlightId))].map(hl).filter(Boolean).map(hlInfo) }));
on('highlights.get', (q, c) => {
  const id = String(q.category_id), groups = hlGroup(id) ? [hlGroup(id)] : CFG.highlights.groups.filter((g) => g.categoryId === id);
  const items = q.is_custom ? db.highlights.filter((h) => h.accountId === c.me?.accountId && (h.categoryId === id || h.groupId === id))
    : CFG.highlights.items.filter((h) => groups.some((g) => g.groupId === h.groupId));
  const cat = CFG.highlights.categories.find((x) => x.categoryId === id);
  return { highlights: items.map(hlInfo), groupInfo: groups[0] || { highlightId: '', title: cat ? cat.name : 'Custom', groupId: id, is_custom: !!q.is_custom } };
});
on('highlights.create', (q, c) => {
  const me = need(c);
  const h = { highlightId: sid('h'), accountId: me.accountId, title: q.title, categoryId: String(q.category_id), groupId: String(q.category_id),
    iconImage: q.iconImage?.url || '', coverImage: q.iconImage?.url || '', is_custom: true, wallCardText: q.title, activityWallCardCaption: q.title };
  db.highlights.push(h);
  return { highlight_id: h.highlightId, title: h.title };
});
const ownHl = (id, c) => db.highlights.find((h) => h.highlightId === id && h.accountId === need(c).accountId) || fail('No such highlight of yours', 'NOT_FOUND', 404);
on('highlights.edit', (q, c) => {
  const h = ownHl(q.highlight_id, c);
  Object.assign(h, { title: q.title, categoryId: String(q.category_id), wallCardText: q.title, activityWallCardCaption: q.title, ...(q.iconImage ? { iconImage: q.iconImage.url, coverImage: q.iconImage.url } : {}) });
  return { highlight_id: h.highlightId, title: h.title };
});
on('highlights.info', (q) => { const h = hl(q.highlight_id) || fail('No such highlight', 'NOT_FOUND', 404); return { ...h, is_custom: !!h.is_custom }; });
on('highlights.delete', (q, c) => { const h = ownHl(q.highlight_id, c); db.highlights.splice(db.highlights.indexOf(h), 1); return { highlight_id: h.highlightId }; });

// --- chat (chat socket)
const myRoom = (id, c) => { const r = room(id) || fail('This chat does not exist', 'ROOM_NOT_FOUND', 404);
  return roomMember(r, need(c).accountId) ? r : fail('You are not in this chat', 'FORBIDDEN', 403); };
const adminOf = (r, c) => (['admin', 'owner'].includes(roomMember(r, need(c).accountId)?.role) ? r : fail('Only chat admins can do this', 'FORBIDDEN', 403));
const getMsg = (r, id) => db.messages.find((m) => m.id === String(id) && m.roomId === r.id && !m.deleted) || fail('No such message', 'NOT_FOUND', 404);
function myRooms(me, text) {
  // A conversation I deleted stays out of my list until a new message comes.
  return db.rooms.filter((r) => r.status === 'active' && roomMember(r, me.accountId)).map((r) => roomOut(r, me))
    .filter((x) => !(x.clear_message_date && x.is_message_empty))
    .filter((x) => has(x.name, text) || has(x.room_name, text) || has(x.handle, text)).sort(byNewest('last_message_time'));
}
on('app.chat.listroom', (q, c) => {
  const me = need(c), rows = myRooms(me, q.searchtext);
  return { limit: q.limit, offset: q.offset, pageListCount: pg(rows, q.offset, q.limit).length, totalListCount: rows.length,
    list: pg(rows, q.offset, q.limit), unreadCount: rows.reduce((n, r) => n + +r.unread_count, 0) };
});
on('app.chat.getchatroom', (q, c) => roomOut(myRoom(q.room_id, c), c.me));
on('app.chat.initiatechat', (q, c) => {
  const me = need(c), ids = [...(q.accountId || []), ...(q.tagIds?.length ? tagged(q.tagIds).map((a) => a.accountId) : [])];
  if (!ids.length) fail('Pick at least one person', 'NO_MEMBERS');
  const r = openRoom(me, ids, q);
  if (q.body) sendMessage(r, me, { message_type: q.message_type || 'text', body: q.body });
  return { data: roomOut(r, me) };
});
on('app.chat.listmessage', (q, c) => {
  const me = need(c), r = myRoom(q.room_id, c), cut = roomMember(r, me.accountId).clearedAt || '';
  const msgs = db.messages.filter((m) => m.roomId === r.id && !m.deleted && m.sentAt > cut).reverse();
  return { list: pg(msgs, q.offset, q.limit).map((m) => msgOut(m, me)), totalPage: Math.ceil(msgs.length / (+q.limit || 1)) };
});
on('app.chat.sendmessage app.chat.reply', (q, c) => {
  const r = myRoom(q.room_id, c);
  if (r.type === 'broadcast' && !['admin', 'owner'].includes(roomMember(r, c.me.accountId).role)) fail('Only admins post in a broadcast', 'FORBIDDEN', 403);
  if (q.reply_to_message_id) getMsg(r, q.reply_to_message_id);
  return { data: msgOut(sendMessage(r, c.me, q), c.me) };
});
on('app.chat.editmessage', (q, c) => {
  const r = myRoom(q.room_id, c), m = getMsg(r, q.message_id);
  if (m.from !== c.me.accountId) fail('This message is not yours', 'FORBIDDEN', 403);
  Object.assign(m, { body: q.body, edited: true, mentions: mentionsIn(q.body) });
  live(liveMembers(r), { action: 'chat_edit_message', chat_data: msgOut(m, c.me) });
  return { data: { message_id: m.id, room_id: r.id, body: m.body } };
});
on('app.chat.deletemessage', (q, c) => {
  const r = myRoom(q.room_id, c), m = getMsg(r, q.message_id);
  if (m.from !== c.me.accountId && !['admin', 'owner'].includes(roomMember(r, c.me.accountId).role)) fail('This message is not yours', 'FORBIDDEN', 403);
  m.deleted = true;
  live(liveMembers(r), { action: 'chat_delete_message', chat_data: { room_id: r.id, message_id: m.id } });
  return {};
});
on('app.chat.reportmessage', (q, c) => { const r = myRoom(q.room_id, c); db.reports.push({ id: nextId(), by: c.me.accountId, kind: 'message', ref: getMsg(r, q.message_id).id, createdAt: now() }); return {}; });
function pushReactions(r, m, me) {
  const data = reactionGroups(m, me);
  live(liveMembers(r), { action: 'chat_message_reactions', chat_reaction_data: { reaction_data: data } });
  return data;
}
on('app.chat.addreaction', (q, c) => {
  const r = myRoom(q.room_id, c), m = getMsg(r, q.message_id);
  m.reactions = m.reactions.filter((x) => x.accountId !== c.me.accountId);
  m.reactions.push({ id: sid('x'), accountId: c.me.accountId, emoji: q.emoji, at: now() });
  return { data: pushReactions(r, m, c.me), reactions_count: m.reactions.length };
});
on('app.chat.removereaction', (q, c) => {
  const r = myRoom(q.room_id, c), m = getMsg(r, q.message_id);
  const x = m.reactions.find((y) => y.accountId === c.me.accountId) || fail('You have not reacted to this message', 'NOT_FOUND', 404);
  m.reactions.splice(m.reactions.indexOf(x), 1);
  pushReactions(r, m, c.me);
  return { data: { message_id: m.id, room_id: r.id, reaction_id: x.id, account_id: c.me.accountId } };
});
on('app.chat.listmessagereactions', (q, c) => {
  const rows = reactionGroups(getMsg(myRoom(q.room_id, c), q.message_id), c.me);
  return { list: pg(rows, q.offset, q.limit), totalPage: 1 };
});
on('app.chat.listreactionusers', (q, c) => {
  const r = myRoom(q.room_id, c), m = getMsg(r, q.message_id), sel = m.reactions.find((x) => x.id === q.reaction_id);
  const rows = m.reactions.filter((x) => !sel || x.emoji === sel.emoji).map((x) => { const a = acc(x.accountId) || {};
    return { account_id: String(x.accountId), emoji: x.emoji, message_id: m.id, room_id: r.id, status: 'active', updated_at: x.at, added_at: x.at,
      reaction_user_id: String(x.accountId), reaction_id: x.id, user_id: String(a.userId), user_name: a.userName || '', user_handle: a.handle || '', user_profile: a.profileImageUrl || '' }; });
  return { list: { list: rows, totalPage: 1 } };
});
on('app.chat.readreciept', (q, c) => {
  const r = myRoom(q.room_id, c), ids = (q.message_ids || []).map(String);
  for (const m of db.messages.filter((x) => x.roomId === r.id && ids.includes(x.id))) {
    if (m.readBy.has(c.me.accountId)) continue;
    m.readBy.add(c.me.accountId);
    live([m.from], { action: 'chat_read_receipt', chat_data: msgOut(m, acc(m.from)) });
  }
  return { list: ids };
});
function attachments(rooms, type) {
  return db.messages.filter((m) => rooms.includes(m.roomId) && !m.deleted).flatMap((m) => m.attachments.map((a) => ({
    ...a, message_id: m.id, room_id: m.roomId, created_date: m.sentAt, account_id: String(m.from),
    attachment_category: ['link'].includes(a.attachement_type) ? 'links' : 'media' }))).filter((a) => !type || lc(type).startsWith(a.attachment_category.slice(0, 4)) || lc(type) === 'all');
}
// The media tab asks listmedialinks (its type names the kind of chat, 'VIRTUAL'), the links tab listroommedialink.
on('app.chat.listmedialinks', (q, c) => ({ list: attachments([myRoom(q.chat_id, c).id], 'media') }));
on('app.chat.listroommedialink', (q, c) => ({ list: attachments([myRoom(q.room_id, c).id], 'links') }));
on('app.chat.listparticipants', (q, c) => ({ list: pg(roomOut(myRoom(q.room_id, c), c.me).participants, q.offset, q.limit) }));
on('app.chat.addmemberstoroom', (q, c) => {
  const r = adminOf(myRoom(q.roomId, c), c);
  for (const id of (q.accountIds || []).map(Number).filter((id) => acc(id))) {
    const m = r.members.find((x) => x.accountId === id);
    if (m) Object.assign(m, { removedAt: null, role: q.role || 'member' }); else r.members.push({ accountId: id, role: q.role || 'member', addedAt: now(), addedBy: c.me.accountId });
  }
  return { data: { accountIds: q.accountIds, roomId: r.id, role: q.role } };
});
function leave(r, id, by) {
  const m = roomMember(r, id) || fail('This person is not in the chat', 'NOT_FOUND', 404);
  Object.assign(m, { removedAt: now(), removedBy: by });
  const lead = (x) => ['admin', 'owner'].includes(x.role);
  if (lead(m) && !r.members.some((x) => !x.removedAt && lead(x))) { const next = r.members.find((x) => !x.removedAt); if (next) next.role = m.role; }
  live([id], { action: 'CHAT_ROOM_LEAVE', chat_room_data: { room_id: r.id } });
}
on('app.chat.removemember', (q, c) => { const r = adminOf(myRoom(q.room_id, c), c); leave(r, +q.account_id, c.me.accountId); return { data: { room_id: r.id, account_id: +q.account_id } }; });
on('app.chat.leaveroom', (q, c) => { const r = myRoom(q.room_id, c); leave(r, c.me.accountId, c.me.accountId); return { data: { room_id: r.id, account_id: c.me.accountId, status: 'left' } }; });
function setRole(q, c, role) {
  const r = adminOf(myRoom(q.room_id, c), c), m = roomMember(r, +q.account_id) || fail('This person is not in the chat', 'NOT_FOUND', 404);
  m.role = role;
  return { data: { room_id: r.id, account_id: m.accountId } };
}
on('app.chat.makeadmin', (q, c) => setRole(q, c, 'admin'));
on('app.chat.removeadmin', (q, c) => setRole(q, c, 'member'));
on('app.chat.handoffroom', (q, c) => { const out = setRole(q, c, 'owner'), r = room(q.room_id); r.createdBy = +q.account_id; leave(r, c.me.accountId, c.me.accountId); return out; });
on('app.chat.deleteroom', (q, c) => {
  const r = myRoom(q.room_id, c), m = roomMember(r, c.me.accountId);
  m.clearedAt = now();
  return { data: { room_id: r.id, account_id: c.me.accountId, clear_message_date: m.clearedAt } };
});
on('app.chat.exploderoom', (q, c) => {
  const r = adminOf(myRoom(q.room_id, c), c);
  r.status = 'exploded';
  live(liveMembers(r), { action: 'CHAT_ROOM_LEAVE', chat_room_data: { room_id: r.id } });
  return { data: { room_id: r.id, account_id: c.me.accountId, status: 'exploded' } };
});
const roomSettings = (r) => ({ data: { room_id: r.id, room_name: r.name, room_avatar: r.avatar || '', created_by: r.createdBy } });
on('app.chat.editroomsettings', (q, c) => { const r = adminOf(myRoom(q.room_id, c), c); r.name = q.room_name ?? r.name; r.avatar = q.room_avatar ?? r.avatar; return roomSettings(r); });
on('app.chat.removeroomavatar', (q, c) => { const r = adminOf(myRoom(q.room_id, c), c); r.avatar = ''; return roomSettings(r); });
on('app.chat.editchatsettings', (q, c) => {
  const r = myRoom(q.room_id, c), m = roomMember(r, c.me.accountId);
  m.isMute = !!q.is_mute;
  return { data: { room_id: r.id, account_id: c.me.accountId, is_mute: m.isMute, status: q.status || 'active' } };
});
on('app.user.chat.suggestion.search', (q, c) => {
  const me = need(c), close = new Set([...followings(me.accountId), ...followers(me.accountId)]);
  const rows = people(me).filter((a) => a.accountId !== me.accountId && matches(a, q.searchtext)).sort((a, b) => close.has(b.accountId) - close.has(a.accountId));
  return { count: rows.length, data: pg(rows, q.page, q.limit).map((a) => ({ ...U(a), isLoading: false })) };
});

// --- groups (group socket)
const getGroup = (id) => group(id) || fail('This group does not exist', 'GROUP_NOT_FOUND', 404);
const groupAdmin = (g, c) => (['admin', 'owner'].includes(memberOf(g.groupId, need(c).accountId)?.role) ? g : fail('Only group admins can do this', 'FORBIDDEN', 403));
function join(g, a, status, role = 'member') {
  let m = memberOf(g.groupId, a.accountId);
  if (!m) db.members.push((m = { memberId: nextId(), groupId: g.groupId, accountId: a.accountId, role, status, joinedDate: now() }));
  else Object.assign(m, { status, role: m.role === 'owner' ? 'owner' : role, joinedDate: now() });
  if (status === 'ACTIVE') for (const r of groupRooms(g)) {
    const rm = r.members.find((x) => x.accountId === a.accountId);
    if (rm) rm.removedAt = null; else r.members.push({ accountId: a.accountId, role: role === 'member' ? 'member' : 'admin', addedAt: now(), addedBy: g.createdBy });
  }
  return m;
}
// a group's chat and its broadcast (where only its admins post)
const groupRooms = (g) => [g.chatRoomId, g.broadcastId].map((id) => id && room(id)).filter(Boolean);
const leaveGroupRooms = (g, id, by) => groupRooms(g).forEach((r) => roomMember(r, id) && leave(r, id, by));
const GROUP_FIELDS = ['groupTitle', 'groupSubTitle', 'groupTagline', 'aboutUs', 'description', 'category', 'subCategory', 'phone', 'address', 'website', 'groupCode',
  'location', 'groupImage', 'groupType', 'state', 'city', 'zipCode', 'isSecret', 'enableChat', 'enablePosting', 'enableLeaderBoards', 'showAdmin', 'showMembers',
  'enableMenu', 'groupEmail', 'enableFollowers', 'enableAds', 'enableAdsActivityWall', 'enableFlagging', 'enableRecognitionWidget'];
on('groups.create', (q, c) => {
  const me = need(c);
  if (!CFG.settings.groupsettings.allow_users_to_create_groups) fail('Creating groups is turned off in this community', 'FORBIDDEN', 403);
  if (q.groupCode && db.groups.some((g) => !g.deleted && lc(g.groupCode) === lc(q.groupCode))) fail('This group code is taken', 'GROUP_CODE_EXISTS');
  const g = { groupId: nextId(), status: 'ACTIVE', createdBy: me.accountId, accountId: me.accountId, createdFrom: 'mobile', createdAt: now(), updatedAt: now(),
    menuItems: q.menuList || [], groupType: 'public', isSecret: false, enableFlagging: true, enableRecognitionWidget: true };
  for (const k of GROUP_FIELDS) if (q[k] !== undefined) g[k] = q[k];
  db.groups.push(g);
  if (g.enableChat) { const r = openRoom(me, [], { room_name: g.groupTitle, room_avatar: g.groupImage }); r.type = 'group'; g.chatRoomId = r.id; }
  if (CFG.settings.groupsettings.enable_broadcasts_for_group_admins) g.broadcastId = openRoom(me, [], { room_name: g.groupTitle, room_avatar: g.groupImage, broadcast: true }).id;
  join(g, me, 'ACTIVE', 'owner');
  for (const id of q.membersList || []) if (acc(id) && +id !== me.accountId) {
    join(g, acc(id), 'INVITED');
    notify(+id, me.accountId, 'Group.Invite', `${me.userName} invited you to ${g.groupTitle}`, g.groupId, 'group');
  }
  return { groupId: g.groupId, chatRoomId: g.chatRoomId || null };
});
on('groups.info', (q, c) => {
  const g = getGroup(q.groupId), owner = acc(g.createdBy) || {}, om = memberOf(g.groupId, g.createdBy);
  return { data: { ...groupOut(g, c.me), actionType: null, groupMembers: { memberId: om?.memberId, memberRole: 'owner', userInfo: { accountId: owner.accountId, userName: owner.userName, email: owner.email } } } };
});
on('groups.update', (q, c) => {
  const g = getGroup(q.groupId);
  if (q.actionType === 'report') {
    db.reports.push({ id: nextId(), by: need(c).accountId, kind: 'group', ref: g.groupId, reason: q.actionType, createdAt: now() });
    return 'Group reported';
  }
  groupAdmin(g, c);
  for (const k of [...GROUP_FIELDS, 'menuItems']) if (q[k] !== undefined && q[k] !== null) g[k] = q[k];
  g.updatedAt = now();
  if (g.chatRoomId && room(g.chatRoomId)) Object.assign(room(g.chatRoomId), { name: g.groupTitle, avatar: g.groupImage });
  return 'Group updated';
});
on('groups.search', (q, c) => ({ data: pg(db.groups.filter((g) => !g.deleted && !g.isSecret && (has(g.groupTitle, q.searchtext) || has(g.groupCode, q.searchtext))), q.page, q.limit).map((g) => groupOut(g, c.me)) }));
on('common.category', () => CFG.groupCategories);
function membersPage(q, status) {
  let rows = db.members.filter((m) => m.groupId === +(q.groupId ?? q.equalTo?.groupId) && m.status === status);
  if (q.type && ['admin', 'member', 'owner'].includes(lc(q.type))) rows = rows.filter((m) => m.role === lc(q.type) || (lc(q.type) === 'admin' && m.role === 'owner'));
  rows = rows.filter((m) => matches(acc(m.accountId) || {}, q.searchtext)).sort((a, b) => (b.role === 'owner') - (a.role === 'owner') || (b.role === 'admin') - (a.role === 'admin'));
  return { data: pg(rows, q.page, q.limit).map(memberOut), totalRecords: rows.length };
}
on('members.get members.get.groupmembers', (q) => membersPage(q, 'ACTIVE'));
on('members.get.pendingrequest', (q) => membersPage(q, 'PENDING'));
function myGroups(q, status, c) {
  const rows = db.members.filter((m) => m.accountId === +(q.accountId || need(c).accountId) && m.status === status && group(m.groupId));
  return { data: pg(rows, q.page, q.limit).map((m) => ({ ...groupOut(group(m.groupId), acc(m.accountId)), ...memberOut(m), status: m.status })), totalRecords: rows.length };
}
on('members.get.joinedgroups', (q, c) => myGroups(q, 'ACTIVE', c));
on('members.get.invites', (q, c) => myGroups(q, 'INVITED', c));
on('members.create', (q, c) => {
  const me = need(c), g = getGroup(q.groupId), who = q.accountId && +q.accountId !== me.accountId ? target(q.accountId) : me;
  if (who !== me) {
    groupAdmin(g, c);
    if (q.actionType === 'unInvite') {
      const inv = memberOf(g.groupId, who.accountId);
      if (inv?.status === 'INVITED') inv.status = 'REMOVED';
      return { memberId: inv?.memberId || 0 };
    }
    const m = join(g, who, 'INVITED');
    notify(who.accountId, me.accountId, 'Group.Invite', `${me.userName} invited you to ${g.groupTitle}`, g.groupId, 'group');
    return { memberId: m.memberId };
  }
  const invited = memberOf(g.groupId, me.accountId)?.status === 'INVITED';
  const byCode = q.groupCode && lc(q.groupCode) === lc(g.groupCode);
  if (g.groupCode && g.isSecret && !byCode && !invited) fail('This group needs its group code', 'GROUP_CODE_REQUIRED', 403);
  const open = g.groupType === 'public' || byCode || invited;
  const m = join(g, me, open ? 'ACTIVE' : 'PENDING');
  if (!open) groupMembers(g.groupId).filter((x) => x.role !== 'member').forEach((x) => notify(x.accountId, me.accountId, 'Group.AddMember', `${me.userName} asked to join ${g.groupTitle}`, g.groupId, 'group'));
  return { memberId: m.memberId };
});
on('members.update', (q, c) => {
  const me = need(c);
  const m = (q.memberId && db.members.find((x) => x.memberId === +q.memberId)) || (q.groupId && memberOf(q.groupId, me.accountId)) || fail('No such membership', 'NOT_FOUND', 404);
  const g = getGroup(m.groupId), self = m.accountId === me.accountId;
  switch (q.actionType) {
    case 'leaveGroup': case 'deleteInvite': case 'unInvite':
      if (!self) groupAdmin(g, c);
      if (m.role === 'owner' && groupMembers(g.groupId).length > 1) fail('Hand the group off before leaving it', 'OWNER_CANNOT_LEAVE');
      m.status = 'REMOVED';
      leaveGroupRooms(g, m.accountId, me.accountId);
      break;
    case 'joinGroup': if (!self) groupAdmin(g, c); join(g, acc(m.accountId), 'ACTIVE', m.role === 'owner' ? 'owner' : m.role); break;
    case 'approveRequest': groupAdmin(g, c); join(g, acc(m.accountId), 'ACTIVE');
      notify(m.accountId, me.accountId, 'Group.AddMember', `You joined ${g.groupTitle}`, g.groupId, 'group'); break;
    case 'declineRequest': case 'removeFromGroup': groupAdmin(g, c); m.status = 'REMOVED';
      leaveGroupRooms(g, m.accountId, me.accountId); break;
    case 'makeAdmin': groupAdmin(g, c); m.role = 'admin'; break;
    case 'removeAdmin': groupAdmin(g, c); if (m.role !== 'owner') m.role = 'member'; break;
    case 'handoffGroup': {
      const mine2 = memberOf(g.groupId, me.accountId);
      if (mine2?.role !== 'owner') fail('Only the owner can hand the group off', 'FORBIDDEN', 403);
      mine2.role = 'admin'; m.role = 'owner'; g.createdBy = m.accountId; break;
    }
    default: fail(`Unknown member action ${q.actionType}`, 'BAD_ACTION');
  }
  return { memberId: m.memberId };
});

// --- discover (discover socket): searches over the stored people, groups and posts
const near = (a, q) => (q.latitude && q.longitude && a.lat ? Math.hypot(a.lat - +q.latitude, (a.long - +q.longitude) * Math.cos(a.lat * Math.PI / 180)) * 111 : Infinity);
const PEOPLE = {
  nearyou: (rows, q) => rows.filter((a) => near(a, q) <= (+q.distance || 50)).sort((a, b) => near(a, q) - near(b, q)),
  hottoday: (rows) => rows.map((a) => [a, metric(a.accountId, 'score', since('daily'))]).filter((x) => x[1]).sort((a, b) => b[1] - a[1]).map((x) => x[0]),
  trending: (rows) => rows.sort((a, b) => metric(b.accountId, 'follower', since('weekly')) - metric(a.accountId, 'follower', since('weekly')) || followers(b.accountId).length - followers(a.accountId).length),
  featured: (rows) => rows.sort((a, b) => b.verified - a.verified || followers(b.accountId).length - followers(a.accountId).length),
  custom: (rows, q) => rows.filter((a) => matches(a, q.keyword)),
  hashtag: (rows, q) => rows.filter((a) => db.posts.some((p) => p.accountId === a.accountId && !p.deleted && tags(p.text, '#').some((t) => lc(t) === lc(q.hashtag || q.keyword).replace('#', '')))),
  recentlyactive: (rows) => rows.sort(byNewest('lastSeen')),
  justjoined: (rows) => rows.sort(byNewest('joinedDate')),
  verified: (rows) => rows.filter((a) => a.verified),
  generic: (rows, q) => rows.filter((a) => matches(a, q.keyword || q.search_type)),
};
const recordPerson = (a, v) => ({ ...U(a, v), search_account_id: a.accountId, type: 'account', id: String(a.accountId), memberId: 0, groupId: 0, status: a.status });
const recordGroup = (g, v) => ({ ...groupOut(g, v), search_account_id: 0, accountId: 0, type: 'group', id: String(g.groupId), status: g.status });
const page = (rows, q) => ({ offset: +q.offset || 0, limit: +q.limit || 0, total: rows.length, count: rows.length, pitId: q.pitId || 'pit', records: pg(rows, q.offset, q.limit, 'items') });
for (const [k, f] of Object.entries(PEOPLE)) {
  on(k === 'generic' ? 'app.user.generic.search' : `app.discover.user.${k}.search`, (q, c) => {
    const rows = f(people(c.me).filter((a) => a.accountId !== c.me?.accountId && !(q.accountIds || []).map(Number).includes(a.accountId)), q);
    return page(rows.map((a) => recordPerson(a, c.me)), q);
  });
}
const GROUPS = {
  nearyou: (rows, q) => rows.filter((g) => has(g.location, q.keyword) || has(g.state, q.keyword)).sort((a, b) => groupMembers(b.groupId).length - groupMembers(a.groupId).length),
  hottoday: (rows) => rows.map((g) => [g, count(db.posts, (p) => p.groupId === g.groupId && p.createdAt >= since('daily'))]).filter((x) => x[1]).sort((a, b) => b[1] - a[1]).map((x) => x[0]),
  trending: (rows) => rows.sort((a, b) => groupMembers(b.groupId).length - groupMembers(a.groupId).length),
  featured: (rows) => rows.sort((a, b) => !!b.isVerified - !!a.isVerified || groupMembers(b.groupId).length - groupMembers(a.groupId).length),
  custom: (rows, q) => rows.filter((g) => has(g.groupTitle, q.keyword) || has(g.category, q.keyword)),
  hashtag: (rows, q) => rows.filter((g) => [g.groupTitle, g.aboutUs, g.groupTagline, g.category].some((t) => has(t, lc(q.hashtag || q.keyword).replace('#', '')))),
  recommended: (rows, q, v) => rows.filter((g) => !isMember(g.groupId, v?.accountId)).sort((a, b) => groupMembers(b.groupId).length - groupMembers(a.groupId).length),
  justcreated: (rows) => rows.sort(byNewest('createdAt')),
  generic: (rows, q) => rows.filter((g) => has(g.groupTitle, q.keyword) || has(g.groupCode, q.keyword)),
};
for (const [k, f] of Object.entries(GROUPS)) {
  on(k === 'generic' ? 'app.group.generic.search' : `app.discover.group.${k}.search`, (q, c) => {
    const rows = f(db.groups.filter((g) => !g.deleted && !g.isSecret && !(q.groupIds || []).map(Number).includes(g.groupId)), q, c.me);
    return page(rows.map((g) => recordGroup(g, c.me)), q);
  });
}
function postSearch(q, c, grid, hashtag) {
  const word = lc(q.hashtag || q.keyword || '').replace('#', '');
  const rows = feed(db.posts.filter((p) => (!grid || p.media.length) && !p.groupId && (!(q.accountIds || []).length || q.accountIds.map(Number).includes(p.accountId)) &&
    (hashtag ? tags(p.text, '#').some((t) => lc(t) === word) : has(p.text, word))), c.me).filter((x) => !x.reshared);
  return page(rows, q);
}
on('app.discover.post.generic.search', (q, c) => postSearch(q, c, false, false));
on('app.discover.grid.generic.search', (q, c) => postSearch(q, c, true, false));
on('app.discover.post.hashtag.search', (q, c) => postSearch(q, c, false, true));
on('app.discover.grid.hashtag.search', (q, c) => postSearch(q, c, true, true));
function recent(c, type, ref) {
  const me = need(c);
  db.recent = db.recent.filter((r) => !(r.accountId === me.accountId && r.type === type && r.ref === ref));
  db.recent.push({ id: sid('s'), accountId: me.accountId, type, ref, at: now() });
  return 'Saved to recent searches';
}
// the app names the kind of a search as it lists them: account_id, group_id
on('app.discover.search.account app.discover.search.keyword', (q, c) => recent(c, 'account', +q.search_account_id));
on('app.discover.search.group', (q, c) => recent(c, 'group', +q.search_group_id));
on('app.discover.search.update', (q, c) => { const r = db.recent.find((x) => x.id === q.id && x.accountId === need(c).accountId) || fail('No such search', 'NOT_FOUND', 404); r.at = now(); return 'Recent search updated'; });
on('app.discover.search.delete', (q, c) => { const n = db.recent.length; db.recent = db.recent.filter((x) => !(x.id === q.id && x.accountId === need(c).accountId)); if (n === db.recent.length) fail('No such search', 'NOT_FOUND', 404); return { id: q.id }; });
on('app.discover.search.list', (q, c) => {
  const type = { account_id: 'account', group_id: 'group' }[q.search_type];
  const rows = db.recent.filter((r) => r.accountId === need(c).accountId && (!type || r.type === type)).sort(byNewest('at')).map((r) => {
    const x = r.type === 'group' ? group(r.ref) && recordGroup(group(r.ref), c.me) : acc(r.ref) && recordPerson(acc(r.ref), c.me);
    return x && { ...x, id: r.id, type: r.type };
  }).filter(Boolean);
  return page(rows, q);
});
on('app.user.suggestion.search', (q, c) => {
  const me = need(c), skip = new Set([me.accountId, ...followings(me.accountId), ...(q.account_ids || []).map(Number)]);
  let rows = people(me).filter((a) => !skip.has(a.accountId) && matches(a, q.search_text));
  if (q.group_id) rows = rows.filter((a) => isMember(q.group_id, a.accountId));
  // verified_account puts verified people first (no one is verified by the stand-in, so it filters none out)
  rows.sort((a, b) => (q.verified_account ? b.verified - a.verified : 0) || followers(b.accountId).length - followers(a.accountId).length);
  return { count: rows.length, data: pg(rows, q.page, q.limit).map((a) => U(a)) };
});

// --- gamification (gamification and account sockets)
on('gamification.badges', (q, c) => CFG.badges.map((b) => badgeOut(b, +q.account_id || need(c).accountId)));
on('gamification.trophycase', (q, c) => {
  const me = need(c), cats = [...new Set(CFG.badges.map((b) => b.badgeCategoryId))];
  return { badges: cats.map((id) => ({ badgeCategoryId: id, categoryTitle: CFG.badges.find((b) => b.badgeCategoryId === id).categoryTitle,
    badges: CFG.badges.filter((b) => b.badgeCategoryId === id).map((b) => badgeOut(b, me.accountId)) })), settings: { title: CFG.settings.trophycase.tropyCase.title } };
});
on('gamification.recognition', (q, c) => {
  const r = CFG.recognition;
  return { ...r, setting: { ...r.setting, leaderBoard: CFG.leaderboards, spotLightOftheDay: { ...r.setting.spotLightOftheDay, highlightedUser: spotlightUser() } } };
});
on('gamification.spotlight', () => spotlightUser());
on('gamification.spotlight.group', (q) => spotlightUser(groupMembers(q.group_id).map((m) => m.accountId)));
on('gamification.spotlight.account', (q) => { const a = target(q.spotlight_account_id); return { userAvatar: a.profileImageUrl, userFullName: a.userName, userId: a.userId, accountId: a.accountId }; });
on('gamification.leaderboard', (q, c) => CFG.leaderboards.filter((b) => b.is_enabled).map((b) => boardOut(b, c.me)));
on('gamification.leaderboard.group', (q, c) => CFG.leaderboards.filter((b) => b.is_enabled).map((b) => boardOut(b, c.me, groupMembers(q.group_id).map((m) => m.accountId))));
on('gamification.impactstats', () => impactStats());

// --- ads, memberships, notifications
// The app names placements as BANNER_STATIC, DASHBOARD_SPONSOR, ...; the html format answers an <a href> snippet around the image.
const PLACEMENTS = { BANNER_STATIC: 'banner', DASHBOARD_SPONSOR: 'dashboard', LEADERBOARD_SPONSOR: 'leaderboard', SPOTLIGHT_SPONSOR: 'spotlight' };
for (const ev of ['ads.get', 'ads.get.spotlight', 'ads.get.bannerstatic', 'ads.get.dashboardsponsor']) {
  on(ev, (q) => {
    const place = PLACEMENTS[q.placementType] || q.placementType || CFG.adPlacements[ev];
    const fits = CFG.ads.filter((a) => a.placementType === place && (!a.tags?.length || !q.tags?.length || a.tags.some((t) => q.tags.includes(t))));
    const ad = fits.length ? fits[db.adViews++ % fits.length] : null;
    const url = ad && q.format === 'html' ? `<a href="${ad.clickUrl}"><img src="${ad.url}" width="100%"/></a>` : ad ? ad.url : null;
    return { url, placementType: q.placementType || place, uniqueId: q.uniqueId || null, clickUrl: ad ? ad.clickUrl : null };
  });
}
const plan = (id) => CFG.membership.plans.find((p) => p.planId === +id);
on('membership.getservice', () => ({ data: CFG.membership.plans.map((p) => ({ planId: p.planId, title: p.title, subtitle: p.subtitle, costOfPlan: p.costOfPlan, planDesign: p.planDesign })), root: CFG.membership.root }));
on('membership.getbyidservice', (q, c) => {
  const p = plan(q.planId) || fail('No such plan', 'NOT_FOUND', 404), me = +q.accountId || c.me?.accountId;
  const s = db.subscriptions.filter((x) => x.account_id === me && x.plan_id === p.planId).pop();
  return { planDetails: p, planDesign: p.planDesign, subscription: s || null };
});
on('membership.update', (q, c) => {
  const me = +q.accountId || need(c).accountId;
  plan(q.planId) || fail('No such plan', 'NOT_FOUND', 404);
  db.subscriptions.push({ id: nextId(), account_id: me, app_id: CFG.appId, plan_id: +q.planId, product_id: q.subscriptionId, device_id: q.deviceId, transaction_id: q.transactionId,
    subscription_status: q.subscriptionStatus, purchase_time: q.purchaseTime, purchase_token: q.purchaseToken, package_name: q.packageName, created_on: now(), updated_on: now() });
  return { success: true };
});
on('notify.unread.count', (q, c) => ({ count: count(db.notifications, (n) => n.to === (+q.accountId || need(c).accountId) && !n.read) }));
on('notify.getall', (q, c) => {
  const me = +q.accountId || need(c).accountId;
  return pg(db.notifications.filter((n) => n.to === me).sort(byNewest('createdOn')), q.page, q.limit).map((n) => { const f = acc(n.from) || {};
    return { id: n.id, player_id: null, user_id: f.userId, app_id: CFG.appId, receiver_id: n.to, activity: n.activity, title: n.title, reference_id: n.ref,
      notification_type: n.type, created_on: n.createdOn, updated_on: n.createdOn, read: n.read, details: notifyDetails(n), account_id: n.from, image: f.profileImageUrl, user_name: f.userName, handle: f.handle }; });
});
// details as the app reads them (core.notification's push DTOs), as they stand when read
function notifyDetails(n) {
  const f = acc(n.from) || {};
  if (n.activity === 'User.Follow') {
    const req = db.follows.find((x) => x.from === n.from && x.to === n.to);
    return { id: n.id, is_private: !!f.private, followId: req ? req.id : 0, profile_image: f.profileImageUrl || '', isFollowRequested: req?.status === 'PENDING',
      isFollowing: isFollowing(n.to, n.from) || isRequested(n.to, n.from), followingId: false, followerId: n.from, username: f.userName };
  }
  if (n.activity === 'Chat.SendMessage') {
    const r = room(n.ref) || { members: [] }, mine = roomMember(r, n.to);
    return { userHandle: f.handle, roomId: r.id, socketStatus: f.accountId ? online(f) : 'INACTIVE', user_role: mine?.role || 'member', roomType: r.type,
      roomAvatar: r.avatar || '', profile_image: f.profileImageUrl || '', roomName: r.name || '', username: f.userName };
  }
  if (n.activity === 'Group.Invite' || n.activity === 'Group.AddMember') {
    const g = group(n.ref) || {}, m = memberOf(n.ref, n.to);
    return { is_private: g.groupType === 'private', member_id: m ? m.memberId : 0, profile_image: g.groupImage || '', group_code: g.groupCode || '', group_id: +n.ref,
      is_secret: !!g.isSecret, member_status: mstat(m) || '', id: n.id, is_join_requested: m?.status === 'PENDING', username: g.groupTitle };
  }
  return n.details;
}
on('notify.update', (q, c) => { const me = +q.accountId || need(c).accountId; db.notifications.forEach((n) => { if (n.to === me) n.read = 1; }); return { success: true, id: String(me) }; });
on('notify.device.add', (q, c) => {
  const me = +q.accountId || need(c).accountId;
  db.devices = db.devices.filter((d) => !(d.accountId === me && d.deviceName === q.deviceName));
  db.devices.push({ accountId: me, deviceType: q.deviceType, deviceName: q.deviceName, deviceVersion: q.deviceVersion, token: q.token, at: now() });
  return { success: true };
});

// --- media center (media center socket); channels and their content are the community's, in community.json
const getChannel = (id) => channel(id) || fail('This channel does not exist', 'CHANNEL_NOT_FOUND', 404);
const content = (id) => CFG.mediaCenter.contents.find((x) => x.content_id === String(id)) || fail('This post does not exist', 'CONTENT_NOT_FOUND', 404);
const inFilter = (id) => CFG.mediaCenter.channels.filter((c) => c.filter_id === id || (c.filters || []).includes(id));
on('media.content.dashboard media.channel.seeall', (q, c) => pg(inFilter(q.filterId), q.offset, q.limit).map((x) => channelOut(x, c.me)));
on('media.content.channelbyid', (q, c) => [channelOut(getChannel(q.channel_id), c.me)]);
on('media.content.viewdetails media.post.seeall', (q, c) => {
  const ch = getChannel(q.channelId), rows = CFG.mediaCenter.contents.filter((x) => x.channel_id === ch.channel_id && (!x.scheduled_date_time || x.scheduled_date_time <= now()));
  const v = c.me && contentOut(rows[0] || { channel_id: ch.channel_id }, c.me);
  // mediaType tells the channel screen what it holds (ChannelMediaType): its posts, or a link
  return { mediaType: ch.link?.url ? 'link' : 'posts', mediaTypeTitle: ch.media_type_title, contents: pg(rows, q.page, q.limit).map((x) => contentOut(x, c.me)), completed: v?.completed, link: ch.link };
});
on('media.content.postbyid', (q, c) => { const x = content(q.content_id); return [{ ...contentOut(x, c.me), channel_setting: [channelSetting(getChannel(x.channel_id))], enable_cta: !!x.link?.enable_cta_button, cta_title: x.link?.enable_cta_title }]; });
on('media.channel.settings', (q) => [channelSetting(getChannel(q.channelId))]);
const mcSearch = (word) => ({ channels: CFG.mediaCenter.channels.filter((x) => has(x.channel_name, word) || has(x.description, word) || (x.search_keywords || []).some((k) => has(k, word))),
  posts: CFG.mediaCenter.contents.filter((x) => has(x.title, word) || has(x.description, word) || (x.search_keywords || []).some((k) => has(k, word))) });
on('media.channel.globalsearch', (q, c) => {
  const r = mcSearch(q.keyword || q.searcvalue);
  return { channels: pg(r.channels, q.offset, q.limit).map((x) => channelOut(x, c.me)), posts: pg(r.posts, q.offset, q.limit).map((x) => ({ ...contentOut(x, c.me), channel_id: x.channel_id })) };
});
on('media.channel.hashsearch', (q, c) => pg(CFG.mediaCenter.channels.filter((x) => (x.search_keywords || []).some((k) => lc(k) === lc(q.keyword || q.searcvalue).replace('#', ''))), q.page, q.limit).map((x) => channelOut(x, c.me)));
on('media.channel.library.view', (q, c) => {
  const me = +q.accountId || need(c).accountId, ids = [...new Set(db.library.filter((l) => l.accountId === me && l.isFavorites && (!q.type || l.type === q.type || q.type === 'all')).map((l) => l.channel_id))];
  return pg(ids.map(channel).filter(Boolean), q.offset, q.limit).map((x) => channelOut(x, c.me));
});
on('media.channel.library.add', (q, c) => {
  const me = +q.accountId || need(c).accountId;
  getChannel(q.channel_id);
  // taking a channel out of the favorites takes its saved posts with it
  db.library = db.library.filter((l) => !(l.accountId === me && l.channel_id === q.channel_id && l.type === q.type && (q.isFavorites === false || (l.content_id || null) === (q.content_id || null))));
  db.library.push({ accountId: me, type: q.type, channel_id: q.channel_id, content_id: q.content_id || null, isFavorites: q.isFavorites !== false, at: now() });
  return db.library.filter((l) => l.accountId === me).map((l) => ({ channel_id: l.channel_id, content_id: l.content_id, type: l.type }));
});
on('media.channel.library.delete', (q, c) => {
  const me = +q.accountId || need(c).accountId;
  db.library = db.library.filter((l) => !(l.accountId === me && l.channel_id === q.channel_id && (!q.type || l.type === q.type)));
  return 'Removed from the library';
});
function mcLike(key, q, c) {
  const me = +q.account_id || need(c).accountId, i = db.mcLikes.findIndex((l) => l.accountId === me && l.post_id === q.post_id && (l.comment_id || null) === (q.comment_id || null));
  if (i >= 0) db.mcLikes.splice(i, 1); else db.mcLikes.push({ accountId: me, post_id: q.post_id, comment_id: q.comment_id || null, at: now() });
}
on('media.post.likes.add', (q, c) => { content(q.post_id); mcLike('post', q, c); return { post_id: q.post_id, post_likes_count: count(db.mcLikes, (l) => l.post_id === q.post_id && !l.comment_id) }; });
on('media.post.likes.view', (q) => ({ post_likes_count: count(db.mcLikes, (l) => l.post_id === q.post_id && !l.comment_id) }));
on('media.comments.likes.add', (q, c) => { mcLike('comment', q, c); return { comment_id: q.comment_id, comment_likes_count: count(db.mcLikes, (l) => l.comment_id === q.comment_id) }; });
function view(q, c, completed) {
  const me = +q.accountId || need(c).accountId, x = content(q.content_id);
  db.mcViews.push({ accountId: me, channel_id: x.channel_id, content_id: x.content_id, media: q.channel_media_id || q.mediaType, completed, at: now() });
  return contentOut(x, acc(me));
}
on('media.content.post.view', (q, c) => { const x = view(q, c, true); return { is_completed: x.is_completed, content_status: x.content_status }; });
on('media.content.view', (q, c) => ({ is_completed: view(q, c, true).is_completed }));
on('media.upcoming.events.view', (q) => pg(CFG.mediaCenter.contents.filter((x) => x.scheduled_date_time > now()).sort((a, b) => (a.scheduled_date_time < b.scheduled_date_time ? -1 : 1)), q.currentPage, q.pageSize)
  .map((x) => ({ category_id: x.channel_id, sub_category_id: '', created_by: 'admin', updated_by: 'admin', updated_on: x.created_on, search_keywords: [], targeting_json: {}, ...contentOut(x), is_enable_scheduling: true, is_enable_targeting: false, is_show_channel_post_header: true, is_show_preview_image: true })));
on('media.externalMediaKey', (q) => crypto.createHmac('sha256', SECRET).update(`${q.categoryId}:${q.contentId}:${q.tapSessionId}`).digest('hex'));
const mcComment = (id) => db.mcComments.find((x) => x.id === String(id) && !x.deleted) || fail('No such comment', 'NOT_FOUND', 404);
const ownMc = (x, me) => (x.accountId === me ? x : fail('This comment is not yours', 'FORBIDDEN', 403));
on('media.content.comments.add', (q, c) => {
  const me = +q.account_id || need(c).accountId;
  db.mcComments.push({ id: sid('mc'), post_id: q.post_id, accountId: me, text: q.comment_text, createdAt: now(), updatedAt: now() });
  return mcComments(q.post_id, 10, '');
});
on('media.content.reply.comments.add', (q, c) => {
  const me = +q.account_id || need(c).accountId, parent = mcComment(q.comment_id);
  const x = { id: sid('mc'), post_id: parent.post_id, accountId: me, text: q.comment_text, replyTo: parent.id, createdAt: now(), updatedAt: now() };
  db.mcComments.push(x);
  const data = [x, ...db.mcComments.filter((y) => y.replyTo === parent.id && y !== x && !y.deleted)].map(mcCommentOut); // the new reply first
  return { data, count: data.length, pageState: '' };
});
on('media.content.comments.view', (q) => mcComments(q.post_id, q.fetchSize, q.pageState));
on('media.content.comments.delete media.content.reply.comments.delete', (q, c) => {
  const me = +q.account_id || need(c).accountId, x = ownMc(mcComment(q.reply_to || q.comment_id), me), a = acc(me) || {};
  x.deleted = true;
  return { data: { comment_id: x.replyTo || x.id, post_id: x.post_id, userId: a.userId, accountId: me, appId: CFG.appId, reply_to: x.replyTo ? x.id : undefined }, count: 1, pageState: '' };
});
on('media.content.comments.edit media.content.reply.comments.edit', (q, c) => {
  const x = ownMc(mcComment(q.reply_to || q.comment_id), +q.account_id || need(c).accountId);
  Object.assign(x, { text: q.comment_text, updatedAt: now() });
  return { data: { comment_id: x.replyTo || x.id, comment: x.text, commentPreview: x.text.slice(0, 140), updated_at: x.updatedAt, reply_to: x.replyTo ? x.id : undefined }, count: 1, pageState: '' };
});

// --- community configuration (whitelabel socket), media bucket credentials, portal
const PIECES = {
  account_filter: 'accountsfilter', actions_dashboard: 'actiondashboardsettings', activity_wall: 'activitywall', chat_setting: 'chatsettings',
  community_impact: 'communityimpactsettings', discover_case: 'discoversettings', group_filter: 'groupfilters', group_settings: 'groupsettings',
  home: 'home', integration_settings: 'integration', more_menu: 'moremenu', media_dashboard_filter: 'mediadashboardfilter', navigation: 'navigation',
  onboarding: 'onboarding', posting_settings: 'postingsettings', profile_settings: 'profilesetting', trophy_case: 'trophycase', verification_settings: 'verficationsettings',
};
// Configuration text may name {base}: the URL this server is reached at, for icons and images it serves.
const withBase = (o, base) => (o === undefined ? o : JSON.parse(JSON.stringify(o).replaceAll('{base}', base)));
const setting = (name, appId, base) => withBase({ version: 1, app_id: +appId, setting_name: name, ...CFG.settings[name] }, base);
on('app.configuration.live', (q, c) => {
  const appId = q.app_id || CFG.appId;
  if (q.setting_piece === 'media_channel_data') return NONE; // changes of channels are pushed when community.json changes
  const name = PIECES[q.setting_piece] || fail(`Unknown setting ${q.setting_piece}`, 'UNKNOWN_SETTING');
  reply(c.s, `app.configuration.${name}.${appId}`, setting(name, appId, c.base));
  reply(c.s, `app.configuration.appsetup.${appId}`, setting('appsetup', appId, c.base));
  return NONE;
});
on('app.configuration.onboardingportal', (q, c) => { reply(c.s, `app.configuration.onboardingportal.${q.app_id}`, setting('onboardingportal', q.app_id, c.base)); return NONE; });
on('app.configuration.portal', (q, c) => {
  const key = q.sortKey === 'dateCreated' ? 'dateCreated' : 'appName', order = q.sortOrder === 'DESC' ? -1 : 1;
  const rows = CFG.portal.filter((p) => (has(p.appName, q.search) || has(p.portalCode, q.search)) && (q.portalAccess !== 'featured' || p.featured))
    .sort((a, b) => order * String(a[key]).localeCompare(String(b[key]))).map((p) => withBase(p, c.base))
    .map((p) => ({ ...p, totalUser: p.appId === CFG.appId ? people().length : p.totalUser }));
  return { data: { count: rows.length, rows: pg(rows, q.offset, q.limit) } };
});
on('app.media.bucket.credentials', (q, c) => {
  const me = need(c), type = /^(image|video|audio|file)$/.test(q.mediaType) ? q.mediaType : 'file';
  const fileName = String(q.fileName || 'file').replace(/[^\w.-]/g, '_'), bucketKey = `${type}/${me.accountId}/${crypto.randomBytes(6).toString('hex')}/`;
  const date = now().replace(/[-:]/g, '').replace(/\.\d+/, '');
  const policy = Buffer.from(JSON.stringify({ expiration: new Date(Date.now() + 3600e3).toISOString(), conditions: [{ bucket: CFG.bucket }, ['starts-with', '$key', bucketKey]] })).toString('base64');
  const fields = { key: bucketKey + fileName, acl: 'public-read', bucket: CFG.bucket, 'X-Amz-Algorithm': 'AWS4-HMAC-SHA256',
    'X-Amz-Credential': `standin/${date.slice(0, 8)}/local/s3/aws4_request`, 'X-Amz-Date': date, Policy: policy, 'X-Amz-Signature': sign(policy) };
  return { status: 'success', data: { uploadUrl: `${c.base}/media`, returnUrl: `${c.base}/media`, bucketKey, fileName, fields } };
});
const sign = (policy) => crypto.createHmac('sha256', SECRET).update(policy).digest('hex');

// ---------- dispatch: a reply goes back on the request's event name to the socket that asked ----------
function envelope(event, payload) {
  return { payload, id: sid(''), displayMessage: '', error: false, event, message: 'Success', messageCode: 'SUCCESS', statusCode: 200 };
}
function reply(s, event, body) { setTimeout(() => s.connected && s.emit(event, body), DELAY); }
const tokenOf = (...ts) => ts.map((t) => String(t || '').replace(/^Bearer\s+/i, '')).find((t) => db.tokens.has(t));
function identify(s) {
  const id = db.tokens.get(tokenOf(s.handshake.headers.authorization, s.handshake.auth?.Authorization, s.handshake.query?.token));
  // Sockets the app opened before sign-in carry no token: they act for the last account that signed in.
  return acc(id) || (process.env.STRICT_AUTH ? null : acc(db.lastLogin));
}
function handle(s, event, args) {
  const ack = typeof args[args.length - 1] === 'function' ? args.pop() : null;
  const q = args[0] && typeof args[0] === 'object' ? args[0] : {};
  const me = identify(s);
  if (me) { s.join('a' + me.accountId); me.lastSeen = now(); }
  const h = H[event]; if (process.env.LOG_EVENTS) log('event', event, me ? me.accountId : '-', JSON.stringify(q).slice(0, 200));
  if (!h) { log('unhandled event', event); return; }
  let out;
  try {
    out = h(q, { me, s, event, base: baseOf(s) });
  } catch (e) {
    if (!(e instanceof Fail)) log('error in', event, e.stack);
    out = { [RAW]: { id: sid(''), displayMessage: e.message, error: true, event, message: e.message, messageCode: e.code || 'SERVER_ERROR', statusCode: e.status || 500 } };
  }
  if (out === NONE) return;
  const body = withBase(out && out[RAW] ? out[RAW] : envelope(event, out), baseOf(s));
  if (ack) ack(body); else reply(s, event, body);
}

// ---------- REST: AuthApi (auth/...) and uploads (/media) ----------
const hash = (pw) => crypto.createHash('sha256').update('dranevik:' + String(pw ?? '')).digest('hex');
function loginCode(a) {
  if (a.status === 'DEACTIVATED') { a.status = 'ACTIVE'; return 'LOGIN_SUCCESS_DEACTIVATED'; }
  return a.handle ? 'LOGIN_SUCCESS' : 'HANDLE_MISSING';
}
const primary = (u) => db.accounts.find((a) => a.userId === u.userId && !a.deleted && !a.guest);
function signIn(u) {
  const a = primary(u) || newAccount(u);
  const code = loginCode(a);
  return [{ ...issue(a), userId: u.userId, accountId: a.accountId, handle: a.handle }, code];
}
function signUp(fields, linked) {
  const u = newUser(fields), a = newAccount(u, { signupType: fields.signupType });
  if (linked && acc(linked)) db.links.push({ id: nextId(), accountId: +linked, linked: a.accountId, userId: u.userId, createdAt: now() });
  return { u, a, out: { ...issue(a), userId: u.userId, accountId: a.accountId, handle: a.handle || '' } };
}
const emailTaken = (e) => db.users.some((u) => u.email === lc(e));
// The mails carry the app's Branch link; its parameters are printed as the link hands them to the app.
function sendVerification(u, base) {
  const h = otp(u.email, 'Email'), code = db.otps.get(h).code;
  const link = { type: 'SEND_EMAIL_VERIFICATION', emailId: u.email, otpNumber: code, otpHash: h };
  log(`[Email gateway] to ${u.email}: confirm your address at ${base}/auth/email/confirm?otphash=${h}&otp=${code} (app link ${JSON.stringify(link)})`);
  return h;
}
// Google, Facebook and the community's OAuth provider are not reached from here: the token (or code) the app hands on
// is read as the provider's answer would be, a JWT whose claims name the person (sub, email, name); its signature is
// not checked. A known person signs in, a new one is signed up.
function claims(t) {
  let c = null;
  try { c = JSON.parse(Buffer.from(String(t).split('.')[1], 'base64url').toString()); } catch { c = null; }
  return c && c.sub ? c : fail('This sign-in token is not valid', 'INVALID_TOKEN', 401);
}
function providerLogin(kind, t, linked) {
  const c = claims(t), key = kind + 'Id', email = c.email ? lc(c.email) : null;
  const u = db.users.find((x) => x[key] === String(c.sub)) || (email && db.users.find((x) => x.email === email));
  if (u) { u[key] = String(c.sub); return signIn(u); }
  const { a, out } = signUp({ [key]: String(c.sub), email, emailVerified: true, signupType: kind.toUpperCase() }, linked);
  editProfile(a, { userName: c.name || '' });
  return [out, 'SIGNUP_SUCCESS'];
}
const ROUTES = {
  'POST auth/guest': ({ query }) => {
    const u = newUser({ signupType: 'GUEST' }), a = newAccount(u, { guest: true, userName: 'Guest', appId: +query.appId || CFG.appId });
    return { ...issue(a), accountId: a.accountId, userId: u.userId, guestUser: true };
  },
  // The provider's page (not rebuilt) redirects to the callback with a code once the person has signed in there.
  'GET auth/oauth/url': ({ base, query }) => ({
    authorizationUrl: `${base}/oauth/authorize?client_id=${query.appId || CFG.appId}&redirect_uri=${encodeURIComponent(`${base}/oauth/callback`)}`,
    callBackUrl: `${base}/oauth/callback`,
  }),
  'POST auth/oauth/login': ({ body }) => providerLogin('oauth', body.code),
  'POST auth/login/google': ({ body }) => providerLogin('google', body.token, body.linkedAccountId),
  'POST auth/login/facebook': ({ body }) => providerLogin('facebook', body.token, body.linkedAccountId),
  'POST auth/login/email': ({ body }) => {
    const u = db.users.find((x) => x.email === lc(body.emailId));
    if (!u || u.password !== hash(body.password)) fail('The email or password is wrong', 'INVALID_CREDENTIALS', 401);
    if (!u.emailVerified && CFG.settings.onboarding.additional_settings.require_email_verification) fail('Please verify your email first', 'EMAIL_NOT_VERIFIED', 403);
    if (u.mustChangePassword) { const a = primary(u); return [{ ...issue(a), userId: u.userId, accountId: a.accountId, handle: a.handle }, 'CHANGE_PASSWORD']; }
    return signIn(u);
  },
  'POST auth/login/phone': ({ body }) => {
    const phone = checkOtp(body.otphash, body.otp, body.phone), u = db.users.find((x) => x.phone === phone);
    if (!u) fail('No account uses this phone number', 'PHONE_NOT_FOUND', 404);
    return signIn(u);
  },
  'POST auth/signup/custom': ({ body }) => {
    if (!body.email || !body.password) fail('Email and password are required', 'BAD_REQUEST');
    if (emailTaken(body.email)) fail('This email is taken', 'EMAIL_EXISTS', 409);
    const { a, out } = signUp({ email: lc(body.email), password: hash(body.password), emailVerified: true, signupType: 'CUSTOM' });
    editProfile(a, { userName: body.userName || body.name || '', ...(body.handle ? { handle: body.handle } : {}) });
    return [{ ...out, handle: a.handle || '' }, 'SIGNUP_SUCCESS'];
  },
  'POST auth/signup/email': ({ body }) => {
    if (emailTaken(body.email)) fail('This email is taken', 'EMAIL_EXISTS', 409);
    return signUp({ email: lc(body.email), password: hash(body.password), emailVerified: !CFG.settings.onboarding.additional_settings.require_email_verification, signupType: 'EMAIL' }, body.linkedAccountId).out;
  },
  'POST auth/signup/phone': ({ body }) => {
    const phone = checkOtp(body.otphash, body.otp, body.phone);
    if (db.users.some((u) => u.phone === phone)) fail('This phone number is taken', 'PHONE_EXISTS', 409);
    return signUp({ phone, signupType: 'PHONE' }, body.linkedAccountId).out;
  },
  'POST auth/signup/email/verification': ({ body, base }) => {
    if (emailTaken(body.email)) fail('This email is taken', 'EMAIL_EXISTS', 409);
    const { u } = signUp({ email: lc(body.email), password: hash(body.password), signupType: 'EMAIL' }, body.linkedAccountId);
    return sendVerification(u, base);
  },
  'POST auth/email/verify': ({ body }) => {
    const email = checkOtp(body.otphash, body.otp, body.emailId), u = db.users.find((x) => x.email === lc(email)) || fail('No such account', 'NOT_FOUND', 404);
    u.emailVerified = true;
    return signIn(u)[0];
  },
  'GET auth/email/confirm': ({ query }) => {
    const e = checkOtp(query.otphash, query.otp), moving = db.emailChanges?.get(lc(e));
    if (moving) { db.emailChanges.delete(lc(e)); db.users.find((x) => x.userId === moving).email = lc(e); }
    db.users.find((x) => x.email === lc(e)).emailVerified = true;
    return 'Email confirmed';
  },
  'POST auth/email/verification/send': ({ query, base, token }) => {
    const u = db.users.find((x) => x.email === lc(query.email));
    if (u) return sendVerification(u, base);
    // a signed-in person's new address (account settings): confirming it moves their email there
    const me = acc(db.tokens.get(token)) || fail('No account uses this email', 'NOT_FOUND', 404);
    if (emailTaken(query.email)) fail('This email is taken', 'EMAIL_EXISTS', 409);
    (db.emailChanges ||= new Map()).set(lc(query.email), me.userId);
    return sendVerification({ email: lc(query.email) }, base);
  },
  'POST auth/email/otp': ({ query, base }) => {
    const u = db.users.find((x) => x.email === lc(query.email));
    return u && !u.emailVerified ? sendVerification(u, base) : otp(lc(query.email), 'Email');
  },
  'GET auth/email/validate': ({ query }) => {
    if (!/^[^@\s]+@[^@\s]+\.[^@\s]+$/.test(query.email || '')) fail('This is not an email address', 'EMAIL_INVALID');
    if (emailTaken(query.email)) fail('This email is taken', 'EMAIL_EXISTS', 409);
    return 'Email is available';
  },
  'POST auth/phone/check': ({ query }) => (db.users.some((u) => u.phone === query.phone) ? fail('This phone number is taken', 'PHONE_EXISTS', 409) : 'Phone number is available'),
  'POST auth/phone/otp': ({ query }) => ({ otpHash: otp(`${query.code || ''}${query.phone || ''}`, 'SMS') }),
  'POST auth/handle/check': ({ body }) => {
    const h = String(body.handle || '').replace(/^@/, '');
    if (!/^[A-Za-z0-9_.]{3,30}$/.test(h)) fail('A handle has 3 to 30 letters, digits, _ or .', 'HANDLE_INVALID');
    const taken = lc(body.type) === 'group' ? db.groups.some((g) => !g.deleted && lc(g.groupCode) === lc(h)) : db.accounts.some((a) => !a.deleted && lc(a.handle) === lc(h));
    return taken ? fail('This handle is taken', 'HANDLE_EXISTS', 409) : 'Handle is available';
  },
  'POST auth/password/forgot': ({ query, base }) => {
    const u = db.users.find((x) => x.email === lc(query.email)) || fail('No account uses this email', 'NOT_FOUND', 404);
    const t = sid('pw_');
    db.resets.set(t, { userId: u.userId, exp: Date.now() + 3600e3 });
    log(`[Email gateway] to ${u.email}: reset your password with token ${t} (${base}/reset-password?token=${t}) (app link ${JSON.stringify({ type: 'FORGOT_PASSWORD', emailId: u.email, token: t })})`);
    return 'Password reset email sent';
  },
  // From the reset screen of an emailed link: the link's token and address.
  'POST auth/password/change': ({ body }) => {
    const r = db.resets.get(body.token);
    if (!r || r.exp < Date.now()) fail('This reset link has expired', 'TOKEN_EXPIRED', 401);
    const u = db.users.find((x) => x.userId === r.userId);
    if (u.email !== lc(body.emailId)) fail('The email does not match', 'BAD_REQUEST');
    db.resets.delete(body.token);
    Object.assign(u, { password: hash(body.password), mustChangePassword: false });
    return 'Password changed';
  },
  // From the reset screen after a sign-in answered CHANGE_PASSWORD: that session's token.
  'POST auth/password/set': ({ query, body }) => {
    const a = acc(db.tokens.get(query.token)) || fail('This session has expired', 'UNAUTHORIZED', 401);
    Object.assign(userOf(a), { password: hash(body.password), mustChangePassword: false });
    return 'Password set';
  },
  'GET auth/ip': ({ req }) => String(req.socket.remoteAddress || '').replace(/^::ffff:/, ''),
  'GET auth/custom-url': ({ query, me }) => {
    const a = acc(query.accountId) || fail('No such account', 'NOT_FOUND', 404);
    if (!me || me.userId !== a.userId) fail('Sign in first', 'UNAUTHORIZED', 401);
    return { accessToken: issue(a).token, clientId: String(CFG.appId) };
  },
  'POST auth/logout': ({ token }) => { db.tokens.delete(token); return 'Logged out'; },
};
const PNG = (() => { // a 24x24 grey square for the configuration's icons and images
  const crc = (b) => { let c = ~0; for (const x of b) { c ^= x; for (let k = 0; k < 8; k++) c = (c >>> 1) ^ (0xedb88320 & -(c & 1)); } return ~c >>> 0; };
  const chunk = (t, d) => { const l = Buffer.alloc(4), cb = Buffer.alloc(4), td = Buffer.concat([Buffer.from(t), d]); l.writeUInt32BE(d.length); cb.writeUInt32BE(crc(td)); return Buffer.concat([l, td, cb]); };
  const ihdr = Buffer.alloc(13); ihdr.writeUInt32BE(24, 0); ihdr.writeUInt32BE(24, 4); ihdr[8] = 8; ihdr[9] = 2;
  const rows = Buffer.alloc(24 * 73, 0x88); for (let y = 0; y < 24; y++) rows[y * 73] = 0;
  return Buffer.concat([Buffer.from([137, 80, 78, 71, 13, 10, 26, 10]), chunk('IHDR', ihdr), chunk('IDAT', zlib.deflateSync(rows)), chunk('IEND', Buffer.alloc(0))]);
})();
const WAV = (() => { // ten seconds of silence (8 kHz, 16-bit mono PCM) for the media center's audio content
  const data = Buffer.alloc(160000), h = Buffer.alloc(44);
  h.write('RIFF', 0); h.writeUInt32LE(36 + data.length, 4); h.write('WAVEfmt ', 8); h.writeUInt32LE(16, 16); h.writeUInt16LE(1, 20); h.writeUInt16LE(1, 22);
  h.writeUInt32LE(8000, 24); h.writeUInt32LE(16000, 28); h.writeUInt16LE(2, 32); h.writeUInt16LE(16, 34); h.write('data', 36); h.writeUInt32LE(data.length, 40);
  return Buffer.concat([h, data]);
})();
const PDF = Buffer.from('%PDF-1.4\n1 0 obj<</Type/Catalog/Pages 2 0 R>>endobj 2 0 obj<</Type/Pages/Kids[3 0 R]/Count 1>>endobj 3 0 obj<</Type/Page/Parent 2 0 R/MediaBox[0 0 200 200]>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n'); // a one-page blank PDF for the media center's files
const TYPES = { png: 'image/png', jpg: 'image/jpeg', jpeg: 'image/jpeg', gif: 'image/gif', webp: 'image/webp', mp4: 'video/mp4', mov: 'video/quicktime', mp3: 'audio/mpeg', m4a: 'audio/mp4' };
function multipart(buf, type) {
  const b = Buffer.from('--' + (/boundary=(?:"([^"]+)"|([^;]+))/.exec(type) || []).slice(1).find(Boolean)), parts = {};
  for (let i = buf.indexOf(b); i >= 0;) {
    const j = buf.indexOf(b, i + b.length);
    if (j < 0) break;
    const part = buf.subarray(i + b.length + 2, j - 2), sep = part.indexOf('\r\n\r\n');
    const head = part.subarray(0, sep).toString(), name = /name="([^"]*)"/.exec(head)?.[1];
    if (name) parts[name] = { data: part.subarray(sep + 4), filename: /filename="([^"]*)"/.exec(head)?.[1], type: /content-type:\s*(\S+)/i.exec(head)?.[1] };
    i = j;
  }
  return parts;
}
function upload(req, res, buf) {
  const f = multipart(buf, req.headers['content-type'] || ''), v = (k) => f[k]?.data.toString();
  let policy;
  try { policy = JSON.parse(Buffer.from(v('Policy') || '', 'base64').toString()); } catch { policy = null; }
  const prefix = policy?.conditions?.find((x) => Array.isArray(x) && x[1] === '$key')?.[2];
  if (!policy || sign(v('Policy')) !== v('X-Amz-Signature') || Date.parse(policy.expiration) < Date.now() || !v('key')?.startsWith(prefix) || !f.file)
    return send(res, 403, '<Error><Code>AccessDenied</Code><Message>Invalid policy or signature</Message></Error>', 'application/xml');
  db.uploads.set(v('key'), { data: f.file.data, type: f.file.type || TYPES[lc(v('key').split('.').pop())] || 'application/octet-stream' });
  log(`[bucket] stored ${v('key')} (${f.file.data.length} bytes)`);
  send(res, 204, '');
}
function send(res, status, body, type = 'application/json') {
  res.writeHead(status, { 'content-type': type });
  res.end(typeof body === 'string' || Buffer.isBuffer(body) ? body : JSON.stringify(body));
}
async function onHttp(req, res) {
  const url = new URL(req.url, 'http://x'), chunks = [];
  for await (const ch of req) chunks.push(ch);
  const buf = Buffer.concat(chunks), p = url.pathname.replace(/^\/+/, '');
  if (req.method === 'POST' && p === 'media') return upload(req, res, buf);
  if (req.method === 'GET' && p.startsWith('media/')) {
    const f = db.uploads.get(decodeURIComponent(p.slice(6)));
    return f ? send(res, 200, f.data, f.type) : send(res, 404, 'Not found', 'text/plain');
  }
  if (req.method === 'GET' && p.startsWith('assets/') && p.endsWith('.pdf')) return send(res, 200, PDF, 'application/pdf');
  if (req.method === 'GET' && p.startsWith('assets/') && p.endsWith('.wav')) return send(res, 200, WAV, 'audio/wav');
  if (req.method === 'GET' && p.startsWith('assets/')) return send(res, 200, PNG, 'image/png');
  const route = ROUTES[`${req.method} ${p}`];
  if (!route) return send(res, 404, { error: true, message: 'Not found', displayMessage: 'Not found', messageCode: 'NOT_FOUND', statusCode: 404 });
  const token = tokenOf(req.headers.authorization);
  let body = {};
  try { body = buf.length ? JSON.parse(buf.toString()) : {}; } catch { body = {}; }
  try {
    const out = route({ req, body, query: Object.fromEntries(url.searchParams), me: acc(db.tokens.get(token)), token, base: `http://${req.headers.host}` });
    const [payload, code] = Array.isArray(out) ? out : [out, 'SUCCESS'];
    send(res, 200, { payload, error: false, message: 'Success', statusCode: 200, messageCode: code, displayMessage: '' });
  } catch (e) {
    if (!(e instanceof Fail)) log('error in', p, e.stack);
    send(res, e.status || 500, { error: true, message: e.message, statusCode: e.status || 500, messageCode: e.code || 'SERVER_ERROR', displayMessage: e.message });
  }
}

// ---------- start ----------
const server = http.createServer((req, res) => onHttp(req, res).catch((e) => { log(e.stack); send(res, 500, { error: true }); }));
io = new Server(server, { cors: { origin: '*' }, allowEIO3: true });
io.on('connection', (s) => {
  const me = identify(s);
  if (me) s.join('a' + me.accountId);
  s.onAny((event, ...args) => handle(s, event, args));
});
// An admin's edit of community.json reaches the connected apps: changed settings and channels are pushed.
fs.watchFile(CFG_FILE, { interval: 1000 }, () => {
  let next;
  try { next = JSON.parse(fs.readFileSync(CFG_FILE, 'utf8')); } catch (e) { return log('community.json not reloaded:', e.message); }
  const old = CFG;
  CFG = next;
  const changed = Object.keys(next.settings).filter((k) => JSON.stringify(next.settings[k]) !== JSON.stringify(old.settings[k]));
  const channels = next.mediaCenter.channels.filter((c) => JSON.stringify(c) !== JSON.stringify(old.mediaCenter.channels.find((o) => o.channel_id === c.channel_id))
    || next.mediaCenter.contents.some((x) => x.channel_id === c.channel_id && JSON.stringify(x) !== JSON.stringify(old.mediaCenter.contents.find((o) => o.content_id === x.content_id))));
  for (const s of io.sockets.sockets.values()) {
    for (const name of changed) reply(s, `app.configuration.${name}.${CFG.appId}`, setting(name, CFG.appId, baseOf(s)));
    for (const c of channels) reply(s, 'app.configuration.channelupdate', { version: 1, app_id: CFG.appId, setting_name: 'media_channel_data', arWhereCond: { channelId: c.channel_id } });
  }
  log(`community.json reloaded: ${changed.length} settings, ${channels.length} channels changed`);
});
if (require.main === module) server.listen(PORT, process.env.HOST || '127.0.0.1', () => log(`backend stand-in on http://${process.env.HOST || '127.0.0.1'}:${PORT} (${H ? Object.keys(H).length : 0} events)`));
module.exports = { server, H, ROUTES, db };
