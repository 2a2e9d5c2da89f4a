/*
 * Exercises the social features reached from the home screen under Robolectric with native
 * graphics. Each test signs a fresh user into the per-test server through Session and HomeTest
 * before it opens a screen. Session.use switches which user the test's own HTTP calls act as, so a
 * test can send requests or invites as other users and switch back before touching the app again.
 * Checks read the app's adapters and views as well as the server's records. Two helpers measure
 * what a user perceives: contrast draws the window with one text made transparent and compares
 * colours, and the QR test decodes the drawn bitmap with ZXing. online holds another user's socket
 * open so the server counts that user as connected.
 */
package com.selsato.kids;

import static org.junit.Assert.*;
import static com.selsato.kids.Session.row;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selsato.kids.R;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.bulletin.v.BulletinActivity;
import com.selsato.kids.main.friend.v.FriendActivity;
import com.selsato.kids.main.friend.v.dialog.NotificationDialog;
import com.selsato.kids.main.friend.v.dialog.SearchFriendDialog;
import com.selsato.kids.main.friend.v.dialog.TipsDialog;
import com.selsato.kids.main.home.m.MoreOperation;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.pvp.v.PvpActivity;
import com.selsato.kids.main.radish.v.RadishActivity;
import com.selsato.kids.main.square.playsquare.v.PlaySquareActivity;
import com.selsato.kids.main.square.setting.v.PlaySettingActivity;
import com.selsato.kids.main.task.v.TaskActivity;
import com.selsato.kids.main.teacher.TeacherWebViewActivity;
import com.selsato.kids.view.dialog.ShareDialog;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Social jobs from the home screen: bulletins, the robot QR login, friends, tasks and the teacher portal. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    /**
     * A new server runs for each test, so buddies, bulletins and task progress never carry over
     * between tests.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /**
     * Asks the server how many bulletins in user group 99 the current user has not read. The
     * bulletin test uses it to confirm that each opened bulletin is marked read on the server, not
     * just in the list.
     */
    int unread() throws Exception {
        return Session.get(standIn.server, "api/social/kids/bulletin/user/unread/count?user_group=99").get("data").getAsInt();
    }

    /**
     * Taps a view and returns the toast it produced, or null if none arrives. Unlike
     * SignInTest.click, it waits for a toast only, not for a started activity.
     */
    static String toastAfter(View v) {
        ShadowToast.reset();
        v.performClick();
        Session.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** The user's app connected to the server's STOMP socket, as a signed-in phone is (online for friends). */
    static okhttp3.WebSocket online(StandInServer s, String user) {
        // The token comes from a real login, so the socket authenticates as that user.
        String token = s.login(user, Session.PASSWORD);
        okhttp3.WebSocket ws = new okhttp3.OkHttpClient().newWebSocket(new okhttp3.Request.Builder()
                .url("ws://127.0.0.1:" + s.getPort() + "/stomp").build(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket w, okhttp3.Response r) {
                // This is a STOMP CONNECT frame: the command line, one header, a blank line ending
                // the headers, and a NUL byte closing the frame.
                w.send("CONNECT\nAuthorization:bearer " + token + "\n\n\0");
            }
        });
        // Returns only after the server's record shows the user connected (appConnectionStatus 1).
        // The caller owns the returned socket and must close it.
        assertTrue(Session.settle(() -> s.user(user).get("appConnectionStatus").getAsInt() == 1));
        return ws;
    }

    /** Contrast ratio of a text's colour to the pixels drawn behind it (its own background, its row's or the screen's). */
    static double contrast(android.widget.TextView t) {
        View root = t.getRootView();
        // Layout must settle first, or the sizes and window positions read below could be stale.
        Session.settle(() -> !root.isLayoutRequested());
        android.content.res.ColorStateList c = t.getTextColors();
        // Colour 0 is fully transparent, so the drawing captures only what lies behind the text.
        // The original colour list is restored right after drawing.
        t.setTextColor(0);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(b));
        t.setTextColor(c);
        int[] p = new int[2];
        t.getLocationInWindow(p);
        // The bitmap is the root's size, so window coordinates index it directly. One pixel is
        // sampled, at the text's centre.
        double l1 = luminance(t.getCurrentTextColor()), l2 = luminance(b.getPixel(p[0] + t.getWidth() / 2, p[1] + t.getHeight() / 2));
        // The ratio is (lighter + 0.05) / (darker + 0.05). White on black gives 1.05 / 0.05 = 21,
        // two equal colours give 1, and callers require at least 4.5.
        return (Math.max(l1, l2) + 0.05) / (Math.min(l1, l2) + 0.05);
    }

    /**
     * Computes the sRGB relative luminance of a colour, from 0 for black to 1 for white. The alpha
     * byte is ignored.
     */
    static double luminance(int color) {
        double l = 0, w[] = {0.2126, 0.7152, 0.0722};
        for (int i = 0; i < 3; i++) {
            // i = 0, 1, 2 shifts by 16, 8 and 0 bits, taking the red, green and blue bytes. For
            // 0xFF336699 the green byte is 0x66, so v = 102 / 255 = 0.4.
            double v = (color >> (16 - 8 * i) & 255) / 255.0;
            // Each channel is made linear before weighting: values up to 0.03928 are divided by
            // 12.92, and the rest go through the 2.4 power curve. v = 1 maps to 1, so white sums
            // to 0.2126 + 0.7152 + 0.0722 = 1.
            l += w[i] * (v <= 0.03928 ? v / 12.92 : Math.pow((v + 0.055) / 1.055, 2.4));
        }
        return l;
    }

    /**
     * Three bulletins are seeded for the user. Opening the screen reads the newest, and each row
     * tap reads one more, lowering the server's count to zero.
     */
    @Test
    public void bulletinsReadLowerTheUnreadCount() throws Exception {
        String me = Session.signIn(standIn.server, "13110000031", "小明");
        HomeTest.load(standIn.server, me);
        ActivityController<HomeActivity> hc = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup();
        HomeActivity h = hc.get();
        // The dot must show first, so its later disappearance proves the count was fetched again.
        assertTrue(Session.settle(() -> h.dataBinding.unreadDot.getVisibility() == View.VISIBLE));
        while (shadowOf(h).getNextStartedActivity() != null) ;
        // The loop above drops the intents home started on its own, so Session.next finds the one
        // from this tap.
        h.dataBinding.bulletinButton.performClick();
        BulletinActivity b = Session.next(h, BulletinActivity.class);
        // the newest bulletin is opened at once and marked read
        assertTrue(Session.settle(() -> b.adapter.getItemCount() == 3 && b.adapter.getItem(0).readFlag));
        assertEquals("周末排行榜", b.adapter.getItem(0).topic);
        // the list lies below the title 公告 and inside the window, beside the bulletin's text
        int[] list = new int[2], title = new int[2];
        b.dataBinding.recyclerView.getLocationOnScreen(list);
        b.dataBinding.text1.getLocationOnScreen(title);
        // The list starts at or below the title's bottom edge and ends within the activity's root
        // height.
        assertTrue(list[1] >= title[1] + b.dataBinding.text1.getHeight() && list[1] + b.dataBinding.recyclerView.getHeight() <= b.dataBinding.getRoot().getHeight());
        // a row shows its topic once and, under it, the bulletin's date
        String date = ((android.widget.TextView) row(b.dataBinding.recyclerView, 0).findViewById(R.id.dateText)).getText().toString();
        assertTrue(date, date.matches("\\d{4}/\\d{2}/\\d{2}"));
        String url = shadowOf(b.dataBinding.webView).getLastLoadedUrl();
        // The web view loads the item's content URL with a scale parameter appended. Id 3 is the
        // newest bulletin, the one opened at once.
        assertEquals(b.adapter.getItem(0).contentUrl + "&scale=1.6", url);
        assertTrue(url, url.contains("/api/social/kids/bulletin/content/3?"));
        // With the newest read, 2 of 3 remain unread. Each further row tap lowers the count by
        // one, to 1 and then 0.
        assertEquals(2, unread());
        row(b.dataBinding.recyclerView, 1).performClick();
        assertTrue(Session.settle(() -> b.adapter.getItem(1).readFlag));
        assertEquals(1, unread());
        row(b.dataBinding.recyclerView, 2).performClick();
        assertTrue(Session.settle(() -> b.adapter.getItem(2).readFlag));
        assertEquals(0, unread());
        // The last tap loaded bulletin 1, the oldest.
        assertTrue(shadowOf(b.dataBinding.webView).getLastLoadedUrl().contains("/bulletin/content/1?"));
        b.finish();
        // Pausing and resuming home makes it show the new count, so the dot goes once every
        // bulletin is read.
        hc.pause().resume();
        assertTrue(Session.settle(() -> h.dataBinding.unreadDot.getVisibility() == View.GONE));
    }

    @Test
    public void radishShowsScanCodeAsQr() throws Exception {
        String me = Session.signIn(standIn.server, "13800000002", "小红");
        HomeTest.load(standIn.server, me);
        HomeActivity h = HomeTest.drain(HomeTest.home());
        h.dataBinding.robotEntrance.performClick();
        RadishActivity a = Session.next(h, RadishActivity.class);
        // The image is read only once the icon holds a BitmapDrawable.
        assertTrue(Session.settle(() -> a.dataBinding.firstIcon.getDrawable() instanceof BitmapDrawable));
        Bitmap b = ((BitmapDrawable) a.dataBinding.firstIcon.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // getPixels fills the array row by row with a stride equal to the width, the ARGB layout
        // that RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The decoded text must begin with this JSON prefix, which carries the signed-in user's
        // code.
        assertTrue(text, text.startsWith("{\"golaxy\":\"SENSE_ROBOT_LOGIN:" + me + ":"));
        // The window asks for full brightness (1.0) while the code is on screen.
        assertEquals(1.0f, a.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void friendsRequestsSearchInviteWatchAndDelete() throws Exception {
        StandInServer s = standIn.server;
        String bob = s.addUser("9986-13110000042", Session.PASSWORD, "围棋小虎");
        String ann = s.addUser("9986-13110000043", Session.PASSWORD, "棋友小兰");
        String me = Session.signIn(s, "13110000041", "小明");
        // Each of the two users sends the signed-in user (me) a buddy request as itself.
        for (String[] u : new String[][]{{"9986-13110000042", bob}, {"9986-13110000043", ann}}) {
            Session.use(s, u[0], u[1], "");
            Session.post(s, "api/social/kids/buddy/request", "application/json", "{\"buddyUserCode\":\"" + me + "\",\"type\":10}");
        }
        // Switches back to me before the app reads anything from the server.
        Session.use(s, "9986-13110000041", me, "小明");
        HomeTest.load(s, me);
        FriendActivity f = ProfileTest.more(HomeTest.drain(HomeTest.home()), MoreOperation.FRIEND, FriendActivity.class);
        // Before any request is accepted the list is empty, so the empty text shows.
        assertTrue(Session.settle(() -> f.dataBinding.emptyText.getVisibility() == View.VISIBLE));
        assertTrue(Session.settle(() -> f.dataBinding.octonaryImage.getVisibility() == View.VISIBLE));

        // requests: accept bob, reject ann
        f.dataBinding.septenaryImage.performClick();
        NotificationDialog n = Session.dialog(f, "NotificationDialog");
        RecyclerView notes = n.dataBinding.notificationList;
        assertTrue(Session.settle(() -> n.adapter.getItemCount() == 2));
        // The test does not fix the order of the two requests, so bob's row is found by nickname
        // and ann's is the other of rows 0 and 1.
        int bobRow = n.adapter.getItem(0).buddyNickname.equals("围棋小虎") ? 0 : 1;
        row(notes, bobRow).findViewById(R.id.item_noti_btn_agree).performClick();
        // The server's reply sets an accepted request to status 10 and a rejected one, below, to
        // status 20.
        assertTrue(Session.settle(() -> n.adapter.getItem(bobRow).status == 10));
        row(notes, 1 - bobRow).findViewById(R.id.item_noti_btn_reject).performClick();
        assertTrue(Session.settle(() -> n.adapter.getItem(1 - bobRow).status == 20));
        n.dataBinding.closeImage.performClick();

        // closing the requests refreshes the list: bob only
        assertTrue(Session.settle(() -> f.friendAdapter.getItems().size() == 1));
        // Only the accepted user, bob, appears as a friend.
        assertEquals(bob, f.friendAdapter.getItem(0).userCode);

        // search and add ann again
        f.dataBinding.topScaleImage.performClick();
        SearchFriendDialog sd = Session.dialog(f, "SearchFriendDialog");
        sd.dataBinding.editText.setText("小兰");
        sd.dataBinding.scaleImage.performClick();
        // The nickname search returns only ann, who can be asked again after the rejection.
        assertTrue(Session.settle(() -> sd.adapter.getItems().size() == 1));
        assertEquals("申请已发送", toastAfter(row(sd.dataBinding.recyclerView, 0).findViewById(R.id.layout_trz)));
        Session.use(s, "9986-13110000043", ann, "棋友小兰");
        // Read as ann, her newest notice is my new request, with status 0 because it is not yet
        // answered.
        JsonArray annNotes = Session.get(s, "api/social/kids/buddy/request/notice?page=0&size=15").getAsJsonObject("data").getAsJsonArray("content");
        assertEquals("小明", annNotes.get(0).getAsJsonObject().get("buddyNickname").getAsString());
        assertEquals(0, annNotes.get(0).getAsJsonObject().get("status").getAsInt());
        Session.use(s, "9986-13110000041", me, "小明");

        // invite bob once he is online
        okhttp3.WebSocket bobApp = online(s, "9986-13110000042");
        // bob is now connected, so the refreshed row shows him online.
        f.refreshFriendList();
        assertTrue(Session.settle(() -> f.friendAdapter.getItems().size() == 1 && f.friendAdapter.getItem(0).appConnectionStatus == 1));
        // The online label must keep a 4.5:1 contrast against what is drawn behind it.
        assertTrue(contrast(row(f.dataBinding.friendRecyclerView, 0).findViewById(R.id.item_game_status)) >= 4.5); // 在线 reads on the square
        assertEquals("你正在邀请围棋小虎对弈", toastAfter(row(f.dataBinding.friendRecyclerView, 0).findViewById(R.id.invite_text)));
        // the room is made: the inviter's app opens the game settings for it
        assertTrue(Session.settle(() -> shadowOf(f).peekNextStartedActivity() != null));
        // The invite opens the game settings. The server must also list exactly one room for bob
        // with a start type from 10 to 50.
        assertEquals(PlaySettingActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Session.settle(() -> {
            // settle's condition cannot throw checked exceptions, so an HTTP failure is rethrown
            // unchecked.
            try {
                return Session.get(s, "api/social/gameroom/user/" + bob + "?page=0&size=15&start_type=10&end_type=50").getAsJsonArray("data").size() == 1;
            } catch (Exception e) { throw new RuntimeException(e); }
        }));

        // watch bob's game with ann
        s.setUserField(bob, "appUserStatus", 40);
        // With bob set to user status 40, bob invites ann, giving a room that the remove_text tap
        // below opens in PvpActivity.
        Session.use(s, "9986-13110000042", bob, "围棋小虎");
        Session.post(s, "api/social/gamezone/game/invite", "application/x-www-form-urlencoded", "inviter_user_code=" + bob + "&invitee_user_code=" + ann);
        Session.use(s, "9986-13110000041", me, "小明");
        while (shadowOf(f).getNextStartedActivity() != null) ;
        // The loop above drains earlier intents, so the next one comes from this tap.
        row(f.dataBinding.friendRecyclerView, 0).findViewById(R.id.remove_text).performClick();
        assertTrue(Session.settle(() -> shadowOf(f).peekNextStartedActivity() != null));
        Intent watch = shadowOf(f).getNextStartedActivity();
        assertEquals(PvpActivity.class.getName(), watch.getComponent().getClassName());
        com.selsato.kids.websocket.bean.GameRoomInfoDtoBean room = (com.selsato.kids.websocket.bean.GameRoomInfoDtoBean) watch.getSerializableExtra("GAME_ROOM_INFO");
        // The room passed in the GAME_ROOM_INFO extra has ann as either the black or the white
        // player.
        assertTrue(ann.equals(room.gameMetaDto.blackUserCode) || ann.equals(room.gameMetaDto.whiteUserCode));
        // Code 1000 is the WebSocket normal closure, and bob's socket is not needed after the
        // watch.
        bobApp.close(1000, "bye");

        // delete bob
        row(f.dataBinding.friendRecyclerView, 0).findViewById(R.id.delete_image).performClick();
        TipsDialog tips = Session.dialog(f, "TipsDialog");
        assertEquals("确定要和围棋小虎 删除好友吗？", tips.dataBinding.titleText.getText().toString());
        // Tapping dateText confirms the delete. The app's list then empties, and so does the
        // server's buddy list.
        tips.dataBinding.dateText.performClick();
        assertTrue(Session.settle(() -> f.friendAdapter.getItems().isEmpty()));
        assertEquals(0, Session.get(s, "api/social/gamezone/user/buddy/list?page=0&size=10").getAsJsonArray("data").size());
    }

    @Test
    public void dailyAndWeeklyTasksAndTheShareReward() throws Exception {
        String me = Session.signIn(standIn.server, "13110000051", "小明");
        HomeTest.load(standIn.server, me);
        // a game shared to WeChat is recorded as the share task
        PackageInfo wx = new PackageInfo();
        // The package is registered in the shadow package manager before the share, and row 3 of
        // the task list later shows the share task as done.
        wx.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ShareDialog d = new ShareDialog().setShareUrl("https://example.com/kifu?id=1").setShareTitle("我的棋谱");
        d.showAllowingStateLoss(host.getSupportFragmentManager(), "ShareDialog");
        // The dialog's binding exists only once its view is created, so the tap waits for it.
        assertTrue(Session.settle(() -> d.dataBinding != null));
        d.dataBinding.rightLayout.performClick();
        // Waits until the dialog starts leaving, so the share has been handled before the task
        // screen opens.
        Session.settle(() -> d.isRemoving());

        TaskActivity t = ProfileTest.more(HomeTest.drain(HomeTest.home()), MoreOperation.DAILY_TASK, TaskActivity.class);
        // The daily tab lists four tasks.
        assertTrue(Session.settle(() -> t.adapter.getItemCount() == 4));
        // unfinished: the row's button goes to the game square
        assertEquals("去完成", ((android.widget.TextView) row(t.dataBinding.rvTask, 0).findViewById(R.id.tv_receive)).getText().toString());
        // The button on an unfinished row starts PlaySquareActivity.
        row(t.dataBinding.rvTask, 0).findViewById(R.id.tv_receive).performClick();
        assertEquals(PlaySquareActivity.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
        assertEquals("分享1次", ((android.widget.TextView) row(t.dataBinding.rvTask, 3).findViewById(R.id.tv_title)).getText().toString());
        // completeStatus 10 marks the share task as done but not yet claimed. Claiming sets
        // receiveStatus to 10 and leaves the user with 5 points on the server.
        assertEquals(10, t.adapter.getItem(3).completeStatus);
        android.widget.TextView claim = row(t.dataBinding.rvTask, 3).findViewById(R.id.tv_receive);
        assertEquals("领取", claim.getText().toString());
        assertEquals("领取成功", toastAfter(claim));
        assertTrue(Session.settle(() -> t.adapter.getItem(3).receiveStatus == 10));
        assertEquals(5, standIn.server.user(me).get("points").getAsInt());
        // After the claim, the row shows its claimed label in v_ripple_ext.
        assertEquals(View.VISIBLE, row(t.dataBinding.rvTask, 3).findViewById(R.id.v_ripple_ext).getVisibility());
        assertEquals("已领取", ((android.widget.TextView) row(t.dataBinding.rvTask, 3).findViewById(R.id.v_ripple_ext)).getText().toString());
        java.util.ArrayList<View> coin = new java.util.ArrayList<>();
        row(t.dataBinding.rvTask, 3).findViewsWithText(coin, "星光币+", View.FIND_VIEWS_WITH_TEXT);
        // The reward text is found by its text and must keep a 4.5:1 contrast.
        assertTrue(contrast((android.widget.TextView) coin.get(0)) >= 4.5); // reads on the pad's background

        t.dataBinding.weeklyTab.performClick();
        // The weekly tab sets taskType to 20 and loads two tasks, the first with id 21.
        assertTrue(Session.settle(() -> t.adapter.getItemCount() == 2 && t.adapter.getItem(0).taskId == 21));
        assertEquals(20, t.taskType);
    }

    @Test
    public void teacherPortalOpensWithTheLoginTokens() {
        String me = Session.signIn(standIn.server, "13110000061", "小明");
        // The flag is set on the server before home loads the user's data.
        standIn.server.setUserField(me, "teacherFlag", true);
        HomeTest.load(standIn.server, me);
        HomeActivity h = HomeTest.drain(HomeTest.home());
        h.dataBinding.schoolMenuButton.performClick();
        // The popup does not exist until the menu button is tapped, hence the null check.
        assertTrue(Session.settle(() -> h.roleMenuPopup != null && h.roleMenuPopup.isShowing()));
        HomeTest.pause();
        h.roleMenuPopup.binding.iconImage.performClick();
        TeacherWebViewActivity w = Session.next(h, TeacherWebViewActivity.class);
        // The portal URL is server_url plus authorize, with the access token, the refresh token
        // from InfoManager, tokenType=bearer and page=teacher.
        assertEquals(w.getString(R.string.server_url) + "authorize?accessToken=" + InfoManager.getInstance().getAccessToken()
                        + "&refreshToken=" + InfoManager.getInstance().getSelfInfoBean().refreshToken + "&tokenType=bearer&page=teacher",
                shadowOf(w.dataBinding.webView).getLastLoadedUrl());
        // Offline, the page never calls notifyLoaded; the loading popup goes away instead of blocking the screen.
        Session.dialog(w, "ProgressDialog");
        // -2 is WebViewClient.ERROR_HOST_LOOKUP. The client's error callback is called directly,
        // as a failed load of the same URL.
        shadowOf(w.dataBinding.webView).getWebViewClient().onReceivedError(w.dataBinding.webView, -2, "net::ERR_INTERNET_DISCONNECTED",
                shadowOf(w.dataBinding.webView).getLastLoadedUrl());
        // The loading dialog's fragment must be gone once the error is reported.
        assertTrue(Session.settle(() -> w.getSupportFragmentManager().findFragmentByTag("ProgressDialog") == null));
    }
}
