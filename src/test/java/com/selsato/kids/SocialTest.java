package com.selsato.kids;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;


import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selsato.kids.main.bulletin.m.BulletinListEntity;
import com.selsato.kids.main.bulletin.vm.BulletinViewModel;
import com.selsato.kids.main.friend.m.NotificationEntity;
import com.selsato.kids.main.friend.vm.FriendViewModel;
import com.selsato.kids.main.radish.v.RadishActivity;
import com.selsato.kids.main.task.vm.TaskViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Social jobs: bulletins, the robot QR login, friend search / request / accept. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SocialTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    @Test
    public void bulletinListAndMarkRead() throws Exception {
        Session.signIn(standIn.server, "13800000006", "小明");
        BulletinViewModel vm = new BulletinViewModel(RuntimeEnvironment.getApplication());
        vm.loadBulletinList(0, 10);
        assertTrue(Session.settle(() -> vm.getBulletinListLiveData().getValue() != null));
        BulletinListEntity.BulletinItem first = vm.getBulletinListLiveData().getValue().content.get(0);
        assertEquals(3, vm.getBulletinListLiveData().getValue().content.size());
        assertEquals("周末排行榜", first.topic);
        assertFalse(first.readFlag);
        vm.markBulletinRead(first.bulletinId);
        assertTrue(Session.settle(() -> Integer.valueOf(first.bulletinId).equals(vm.getReadLiveData().getValue())));
        assertEquals(2, Session.get(standIn.server, "api/social/kids/bulletin/user/unread/count?user_group=99").get("data").getAsInt());
    }

    @Test
    public void radishShowsScanCodeAsQr() throws Exception {
        String me = Session.signIn(standIn.server, "13800000002", "小红");
        RadishActivity a = Robolectric.buildActivity(RadishActivity.class, intent(RadishActivity.class)).setup().get();
        assertTrue(Session.settle(() -> a.dataBinding.firstIcon.getDrawable() instanceof BitmapDrawable));
        Bitmap b = ((BitmapDrawable) a.dataBinding.firstIcon.getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        assertTrue(text, text.startsWith("{\"golaxy\":\"SENSE_ROBOT_LOGIN:" + me + ":"));
        assertEquals(1.0f, a.getWindow().getAttributes().screenBrightness, 0f);
    }

    @Test
    public void friendSearchRequestAcceptDelete() {
        String bob = standIn.server.addUser("9986-13800000004", Session.PASSWORD, "围棋小虎");
        String me = Session.signIn(standIn.server, "13800000003", "小明");
        FriendViewModel vm = new FriendViewModel(RuntimeEnvironment.getApplication());
        vm.searchAllUsers(0, 15, "小虎");
        assertTrue(Session.settle(() -> vm.allUserListData.getValue() != null));
        assertEquals(bob, vm.allUserListData.getValue().data.get(0).userCode);
        vm.addFriend(bob, 10);
        assertTrue(Session.settle(() -> "申请已发送".equals(ShadowToast.getTextOfLatestToast())));

        Session.use(standIn.server, "9986-13800000004", bob, "围棋小虎");
        FriendViewModel vb = new FriendViewModel(RuntimeEnvironment.getApplication());
        vb.loadNoticeList(0, 15);
        assertTrue(Session.settle(() -> vb.noticeData.getValue() != null));
        NotificationEntity.NotificationBean req = vb.noticeData.getValue().content.get(0);
        assertEquals(0, req.status);
        assertEquals("小明", req.buddyNickname);
        vb.updateFriendStatus(String.valueOf(req.requestId), 10);
        assertTrue(Session.settle(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        vb.loadFriends(0, 10);
        assertTrue(Session.settle(() -> vb.friendListData.getValue() != null));
        assertEquals(me, vb.friendListData.getValue().data.get(0).userCode);
        // a second request to a friend is refused by the server and its message shown
        vb.addFriend(me, 10);
        assertTrue(Session.settle(() -> "已经是好友".equals(ShadowToast.getTextOfLatestToast())));
        vb.deleteFriend(me);
        assertTrue(Session.settle(() -> Boolean.TRUE.equals(vb.deleteFriendStatus.getValue())));
        vb.friendListData.setValue(null);
        vb.loadFriends(0, 10);
        assertTrue(Session.settle(() -> vb.friendListData.getValue() != null));
        assertTrue(vb.friendListData.getValue().data.isEmpty());
    }

    @Test
    public void shareTaskCompletesAndPaysOnce() {
        String me = Session.signIn(standIn.server, "13800000007", "小明");
        TaskViewModel vm = new TaskViewModel(RuntimeEnvironment.getApplication());
        vm.receiveBonus(14);
        assertTrue(Session.settle(() -> "任务未完成或已领取".equals(ShadowToast.getTextOfLatestToast())));
        vm.recordShare();
        vm.loadTasks(10);
        assertTrue(Session.settle(() -> vm.getTaskListLiveData().getValue() != null
                && vm.getTaskListLiveData().getValue().get(3).completeStatus == 10));
        assertEquals(14, vm.getTaskListLiveData().getValue().get(3).taskId);
        vm.receiveBonus(14);
        assertTrue(Session.settle(() -> vm.getBonusLiveData().getValue() != null));
        assertEquals(1005, standIn.server.user(me).get("points").getAsInt());
        vm.receiveBonus(14);
        assertTrue(Session.settle(() -> vm.getBonusLiveData().getValue() == null));
        assertEquals(1005, standIn.server.user(me).get("points").getAsInt());
    }
}
