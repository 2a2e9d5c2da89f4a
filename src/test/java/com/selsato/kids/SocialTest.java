package com.selsato.kids;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.selsato.kids.main.bulletin.v.BulletinActivity;
import com.selsato.kids.main.friend.v.dialog.NotificationDialog;
import com.selsato.kids.main.friend.v.dialog.SearchFriendDialog;
import com.selsato.kids.main.radish.v.RadishActivity;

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

    static View row(RecyclerView rv, int pos, int id) {
        RecyclerView.ViewHolder vh = rv.findViewHolderForAdapterPosition(pos);
        return vh == null ? null : vh.itemView.findViewById(id);
    }

    @Test
    public void bulletinsListAndFirstIsMarkedRead() throws Exception {
        Session.signIn(standIn.server, "13800000001", "小明");
        assertEquals(3, Session.get(standIn.server, "api/social/kids/bulletin/user/unread/count?user_group=99").get("data").getAsInt());
        BulletinActivity a = Robolectric.buildActivity(BulletinActivity.class, intent(BulletinActivity.class)).setup().get();
        assertTrue(Session.settle(() -> a.adapter.getItems().size() == 3 && a.adapter.getItems().get(0).readFlag));
        assertEquals(0, a.adapter.getSelectedPosition());
        TextView title = (TextView) row(a.dataBinding.recyclerView, 0, R.id.titleText);
        assertEquals("周末排行榜", title.getText().toString());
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
    public void searchAddAndAcceptFriend() throws Exception {
        String bob = standIn.server.addUser("9986-13800000004", Session.PASSWORD, "围棋小虎");
        String me = Session.signIn(standIn.server, "13800000003", "小明");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        SearchFriendDialog search = new SearchFriendDialog();
        search.show(host.getSupportFragmentManager(), "SearchFriendDialog");
        Session.settle(() -> search.dataBinding != null);
        search.dataBinding.editText.setText("小虎");
        search.dataBinding.scaleImage.performClick();
        assertTrue(Session.settle(() -> row(search.dataBinding.recyclerView, 0, R.id.layout_trz) != null));
        assertEquals("ID：" + bob, ((TextView) row(search.dataBinding.recyclerView, 0, R.id.item_friend_id)).getText().toString());
        row(search.dataBinding.recyclerView, 0, R.id.layout_trz).performClick();
        assertTrue(Session.settle(() -> "申请已发送".equals(ShadowToast.getTextOfLatestToast())));
        Session.use(standIn.server, "9986-13800000004", bob, "围棋小虎");
        NotificationDialog notes = new NotificationDialog();
        notes.show(host.getSupportFragmentManager(), "NotificationDialog");
        assertTrue(Session.settle(() -> notes.dataBinding != null && row(notes.dataBinding.notificationList, 0, R.id.item_noti_btn_agree) != null));
        row(notes.dataBinding.notificationList, 0, R.id.item_noti_btn_agree).performClick();
        assertTrue(Session.settle(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        JsonObject friends = Session.get(standIn.server, "api/social/gamezone/user/buddy/list?page=0&size=10");
        assertEquals(me, friends.getAsJsonArray("data").get(0).getAsJsonObject().get("userCode").getAsString());
    }
}
