/*
 * Drives the store, backpack, avatar and VIP screens with Robolectric and checks both the text on
 * screen and the user record held by the standIn server after each action. Each test signs a user
 * in through Session, optionally funds them with purse, then reaches the screen under test with
 * fromHome, which builds HomeActivity, performs one click and starts the captured intent. Dialogs
 * are found by tag through Session.dialog, and asynchronous loading is waited for with
 * Session.settle, whose result is asserted wherever the test depends on the condition having been
 * reached. The helpers moreMenu, passGate and open are static so other test classes can call them.
 */
package com.selsato.kids;

import static org.junit.Assert.*;
import static com.selsato.kids.Session.dialog;
import static com.selsato.kids.Session.next;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.CertificateDialog;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.store.m.StoreEntity;
import com.selsato.kids.main.person_info.v.PersonInfoActivity;
import com.selsato.kids.main.store.v.AvatarActivity;
import com.selsato.kids.main.store.v.PackageActivity;
import com.selsato.kids.main.store.v.StoreActivity;
import com.selsato.kids.main.store.v.dialog.PackageAiDialog;
import com.selsato.kids.main.vip.v.GoodsPayDialog;
import com.selsato.kids.main.vip.v.VipActivity;
import com.selsato.kids.main.store.v.dialog.PayDialog;
import com.selsato.kids.main.store.v.dialog.RechargeDialog;
import com.selsato.kids.main.store.v.dialog.StoreAiDialog;
import com.selsato.kids.main.store.v.dialog.StoreAvatarsDialog;
import com.selsato.kids.main.store.v.dialog.StorePetStaminaDialog;
import com.selsato.kids.main.store.vm.StoreViewModel;
import com.selsato.standin.server.StandInServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.function.Consumer;

/** The store from the home screen's more-menu: buying on each tab, the balance check, recharging (unpaid). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class StoreTest {
    /**
     * The rule gives each test a standIn server that every helper below reads and writes through
     * standIn.server.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Home for a signed-in user with start data; the click opens the next screen, which is started from its intent. */
    static <T extends Activity> T fromHome(StandInServer server, String me, Consumer<HomeActivity> click, Class<T> cls) {
        // HomeTest.load seeds the data HomeActivity requests for this user, so it must run before
        // the activity is built.
        HomeTest.load(server, me);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // Settling on a condition that never holds lets pending work run until settle gives up;
        // the loop after it then drains every activity started during startup, so the next started
        // activity read after the click is the one that click launched.
        Session.settle(() -> false);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        click.accept(home);
        Intent next = shadowOf(home).getNextStartedActivity();
        // Fails the test if the click opened a different screen than expected.
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The activity is built from the captured intent so its extras reach onCreate just as in a
        // real launch.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The more-menu's row (0 mine ... 4 shop). */
    static void moreMenu(HomeActivity home, int row) {
        // The first image opens the more-menu; its rows only get view holders after layout, hence
        // the settle before clicking a row.
        home.dataBinding.moreMenuView.binding.firstImage.performClick();
        RecyclerView list = home.dataBinding.moreMenuView.binding.recyclerView;
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
    }

    /** Answers the parental sum gate: a wrong sum moves to the next question, the right one goes on. */
    static void passGate(FragmentManager fm) {
        // Session.dialog looks the gate up by tag in the given manager.
        CertificateDialog gate = dialog(fm, "CertificateDialog");
        String first = gate.dataBinding.textView2.getText().toString();
        // -1 can never be the right sum, so this click must replace the question; the next
        // assertion proves the gate did not let the user through.
        gate.dataBinding.editText.setText("-1");
        gate.dataBinding.textView.performClick();
        assertNotEquals(first, gate.dataBinding.textView2.getText().toString());
        // The answer is read from gate.certificate.value, so it is right for whichever question
        // was drawn.
        gate.dataBinding.editText.setText(String.valueOf(gate.certificate.value));
        gate.dataBinding.textView.performClick();
    }

    /**
     * Signs in, funds the user, opens the shop from more-menu row 4 and waits until the first item
     * is bound and the diamond text reads 500, so a test starts from a loaded, funded store.
     */
    StoreActivity store(String phone) {
        String me = purse(Session.signIn(standIn.server, phone, "小明"));
        StoreActivity a = fromHome(standIn.server, me, h -> moreMenu(h, 4), StoreActivity.class);
        assertTrue(Session.settle(() -> a.dataBinding.itemList.findViewHolderForAdapterPosition(0) != null));
        assertTrue(Session.settle(() -> "500".equals(a.dataBinding.priceText.getText().toString())));
        return a;
    }

    /** Gives the user 500 diamonds and 1000 points to buy with (a new user has none); returns the user code. */
    String purse(String me) {
        // These starting values (500 diamonds, 1000 points) are what the tests subtract item
        // prices from.
        standIn.server.setBalance(me, 500);
        standIn.server.setUserField(me, "points", 1000);
        return me;
    }

    /** Opens the first item of the current tab that the purse can pay (payType 1 points, 2 diamonds). */
    static StoreEntity.StoreBean open(StoreActivity a, int payType) {
        // An empty name matches any item, because every string contains the empty string.
        return open(a, payType, "");
    }

    /** Opens the first such item whose name contains the word. */
    static StoreEntity.StoreBean open(StoreActivity a, int payType, String name) {
        RecyclerView list = a.dataBinding.itemList;
        // Also requiring the first item's itemType to equal currentType makes sure the adapter
        // already holds the tab just clicked and not the previous tab's list.
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(0) != null
                && a.adapter.getItem(0).itemType.equals(a.currentType)));
        for (int i = 0; i < a.adapter.getItemCount(); i++) {
            StoreEntity.StoreBean b = a.adapter.getItem(i);
            // A positive price of at most 500 keeps the item affordable with the seeded purse and
            // makes a purchase visibly change the balance; for example, a 120-priced item leaves
            // 380.
            if (b.payType == payType && b.discountPrice > 0 && b.discountPrice <= 500 && b.itemName.contains(name)) {
                // Off-screen positions have no view holder until the list lays them out, so the
                // code scrolls first, then settles on the holder using the effectively final copy
                // at.
                list.scrollToPosition(i);
                int at = i;
                assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(at) != null));
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return b;
            }
        }
        // Reached only when no item on the current tab matches; the message names the tab.
        throw new AssertionError("no item to buy on " + a.currentType);
    }

    @Test
    public void buyingOnEachTabLowersThePurse() {
        StoreActivity a = store("13120000001");
        // The user code is read back from InfoManager, where the sign-in left it, to look the user
        // up on the server.
        String me = InfoManager.getInstance().getSelsatoNum();
        FragmentManager fm = a.getSupportFragmentManager();
        // AI tool with diamonds
        StoreEntity.StoreBean tool = open(a, 2);
        StoreAiDialog ai = dialog(fm, "StoreAiDialog");
        assertTrue(Session.settle(() -> ai.dataBinding.labelOne.isEnabled()));
        ai.dataBinding.labelOne.performClick();
        // The expected diamond text is derived from the item's price: a 120-priced tool turns 500
        // into "380".
        String left = String.valueOf(500 - tool.discountPrice);
        assertTrue(Session.settle(() -> left.equals(a.dataBinding.priceText.getText().toString())));
        // The server's balance must match the screen, so the purchase went through the server and
        // was not only shown locally.
        assertEquals(500 - tool.discountPrice, standIn.server.user(me).get("balance").getAsInt());
        // The success dialog is dismissed afterwards so it does not sit over the next tab's
        // dialog.
        assertNotNull(dialog(fm, "SuccessDialog"));
        ((DialogFragment) fm.findFragmentByTag("SuccessDialog")).dismissAllowingStateLoss();
        // avatar, pet look, pet food with points
        int points = 1000;
        // Tabs are paired by index with the dialog tags below: avatars and pet looks both open
        // StoreAvatarsDialog, pet food opens StorePetStaminaDialog.
        View[] tabs = {a.dataBinding.labelText, a.dataBinding.detailText, a.dataBinding.countText};
        String[] tags = {"StoreAvatarsDialog", "StoreAvatarsDialog", "StorePetStaminaDialog"};
        for (int t = 0; t < tabs.length; t++) {
            tabs[t].performClick();
            StoreEntity.StoreBean item = open(a, 1);
            Fragment d = dialog(fm, tags[t]);
            // The buy button is a different view in each dialog type, so it is picked by the
            // dialog's class.
            View buy = d instanceof StoreAvatarsDialog ? ((StoreAvatarsDialog) d).dataBinding.nameText
                    : ((StorePetStaminaDialog) d).dataBinding.valueText;
            // The button is disabled until the dialog has loaded, so the click waits for it to be
            // enabled.
            assertTrue(Session.settle(buy::isEnabled));
            buy.performClick();
            // Points are a running total across the tabs: 1000, then minus each price in turn,
            // e.g. 1000 - 300 = 700, then 700 - 200 = 500.
            points -= item.discountPrice;
            // %,d adds the grouping separator the points text uses, so a total of 1000 would read
            // "1,000" under a locale that groups with commas.
            String p = String.format("%,d", points);
            // The dialog tag is the assertion message, so a failure names the tab that broke.
            assertTrue(tags[t], Session.settle(() -> p.equals(a.dataBinding.subtitleText.getText().toString())));
            assertEquals(points, standIn.server.user(me).get("points").getAsInt());
            ((DialogFragment) dialog(fm, "SuccessDialog")).dismissAllowingStateLoss();
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn
    public void balanceTooLowBlocksPurchase() {
        // This user is not funded through purse, so 10 diamonds is the whole balance and the test
        // expects the chosen tool to be unaffordable.
        String me = Session.signIn(standIn.server, "13120000002", "小明");
        standIn.server.setBalance(me, 10);
        StoreActivity a = fromHome(standIn.server, me, h -> moreMenu(h, 4), StoreActivity.class);
        StoreEntity.StoreBean tool = open(a, 2, "围空报告");
        StoreAiDialog d = dialog(a.getSupportFragmentManager(), "StoreAiDialog");
        // labelThree is expected to appear and labelOne to be disabled when the balance is too
        // low.
        assertTrue(Session.settle(() -> d.dataBinding.labelThree.getVisibility() == View.VISIBLE));
        assertFalse(d.dataBinding.labelOne.isEnabled());
        // the long description, the question under it and both buttons show whole, apart, in the panel on screen;
        // 钻石不足，去充值 is one line that fits its button
        TextView dec = d.dataBinding.labelSix, ask = d.dataBinding.labelSeven, go = d.dataBinding.labelThree;
        // The settle result is not asserted; it only lets layout finish before anything is
        // measured.
        Session.settle(() -> !go.getRootView().isLayoutRequested());
        // The panel is the parent of the description, measured in screen coordinates by
        // PlaySquareTest.onScreen.
        Rect panel = PlaySquareTest.onScreen((View) dec.getParent());
        // The whole panel has to lie inside the root view's bounds.
        assertTrue(new Rect(0, 0, go.getRootView().getWidth(), go.getRootView().getHeight()).contains(panel));
        // The description must contain the rule text and must not overlap the question beneath it.
        assertTrue(dec.getText().toString().contains("围空规则") && !Rect.intersects(PlaySquareTest.onScreen(dec), PlaySquareTest.onScreen(ask)));
        // For each text, the laid-out text height must fit in the view's height minus its compound
        // padding, meaning no line is cut off.
        for (TextView t : new TextView[]{dec, ask, go, d.dataBinding.labelOne})
            assertTrue(t.getText().toString(), panel.contains(PlaySquareTest.onScreen(t))
                    && t.getLayout().getHeight() <= t.getHeight() - t.getCompoundPaddingTop() - t.getCompoundPaddingBottom());
        // A single line is required for the recharge label; ReportTest.wideEnough then checks its
        // width.
        assertEquals(1, go.getLineCount());
        ReportTest.wideEnough(go);
        // the server refuses too (HTTP 400, code 7001): the purchase fails and nothing is spent
        StoreViewModel vm = new StoreViewModel(RuntimeEnvironment.getApplication());
        vm.requestPurchase(String.valueOf(tool.itemId), 1);
        // Boolean.FALSE.equals tolerates the null value the live data holds while the request is
        // still pending.
        assertTrue(Session.settle(() -> Boolean.FALSE.equals(vm.getPurchaseResultLiveData().getValue())));
        // The balance on the server is unchanged at 10.
        assertEquals(10, standIn.server.user(me).get("balance").getAsInt());
    }

    @Test
    public void rechargeThroughAlipayAndWechatStaysUnpaid() {
        StoreActivity a = store("13120000003");
        // The share icon opens recharging, which is gated by the parental sum check.
        a.dataBinding.shareIcon.performClick();
        passGate(a.getSupportFragmentManager());
        RechargeDialog r = dialog(a.getSupportFragmentManager(), "RechargeDialog");
        RecyclerView options = r.dataBinding.recyclerView;
        assertTrue(Session.settle(() -> options.findViewHolderForAdapterPosition(0) != null));
        // The first recharge option is chosen; it opens PayDialog in the recharge dialog's child
        // fragment manager.
        options.findViewHolderForAdapterPosition(0).itemView.performClick();
        PayDialog pay = dialog(r.getChildFragmentManager(), "PayDialog");
        // Resetting the toast record ensures the toast read next comes from this click.
        ShadowToast.reset();
        // With the agreement box unchecked, the click only shows the agreement reminder.
        pay.dataBinding.textFourth.performClick();
        assertEquals("请先查阅并同意《充值协议》", ShadowToast.getTextOfLatestToast());
        pay.dataBinding.checkBox.setChecked(true);
        // With the box checked, payment is attempted; PayTask.payV2 answers resultStatus 6001, and
        // the test expects the payment-failed toast.
        pay.dataBinding.textFourth.performClick();
        String failed = a.getString(R.string.text_payment_fail);
        assertTrue(Session.settle(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        ShadowToast.reset();
        // radioThird switches the payment channel; the test expects the not-installed toast
        // instead of a payment.
        pay.dataBinding.radioThird.setChecked(true);
        pay.dataBinding.textFourth.performClick();
        String noWx = a.getString(R.string.wx_not_install);
        assertTrue(Session.settle(() -> noWx.equals(ShadowToast.getTextOfLatestToast())));
        // Neither attempt changed the server balance or the screen, and no success dialog was
        // shown.
        assertEquals(500, standIn.server.user(InfoManager.getInstance().getSelsatoNum()).get("balance").getAsInt());
        assertEquals("500", a.dataBinding.priceText.getText().toString());
        assertNull(r.getChildFragmentManager().findFragmentByTag("SuccessDialog"));
    }
    /** The stand-in catalogue's first item of a type that the purse pays (1 points, 2 diamonds), bought on the stand-in. */
    int buyFromCatalogue(String type, int payType) throws Exception {
        // Reads the item list for the type over HTTP, skips items with another pay type or a price
        // of 0, and buys the first remaining one with count=1.
        for (com.google.gson.JsonElement e : Session.get(standIn.server, "api/social/kids/item/list?item_type=" + type).getAsJsonArray("data")) {
            com.google.gson.JsonObject it = e.getAsJsonObject();
            if (it.get("payType").getAsInt() != payType || it.get("discountPrice").getAsInt() == 0) continue;
            // A code of 0 is required, so a refused purchase fails here instead of later in the
            // UI.
            assertEquals(0, Session.post(standIn.server, "api/social/kids/item/purchase/" + it.get("itemId").getAsInt(),
                    "application/x-www-form-urlencoded", "count=1").get("code").getAsInt());
            return it.get("itemId").getAsInt();
        }
        // Reached only when the catalogue has no paid item of that type and pay type.
        throw new AssertionError("no " + type);
    }

    /**
     * More-menu row 0 opens the profile screen for a funded user.
     */
    PersonInfoActivity mine(String phone) {
        String me = purse(Session.signIn(standIn.server, phone, "小明"));
        return fromHome(standIn.server, me, h -> moreMenu(h, 0), PersonInfoActivity.class);
    }

    @Test
    public void backpackListsBoughtToolsAndTheLevelCertificate() throws Exception {
        PersonInfoActivity p = mine("13120000004");
        // The tool is bought through the server after the profile is open, so the backpack has to
        // load it when it opens.
        int tool = buyFromCatalogue("ai", 2);
        p.dataBinding.imageView15.performClick();
        // Session.next starts the activity the profile launched and checks its class.
        PackageActivity a = next(p, PackageActivity.class);
        RecyclerView list = a.dataBinding.rvPackage;
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(0) != null));
        // The bought tool is expected as the first backpack row.
        assertEquals(tool, a.adapter.getItem(0).itemId);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        PackageAiDialog d = dialog(a.getSupportFragmentManager(), "PackageAiDialog");
        // The dialog's remaining-count text is built from the row's userItemNum.
        assertEquals("剩余：" + a.adapter.getItem(0).userItemNum, d.dataBinding.textThird.getText().toString());
        d.dismissAllowingStateLoss();
        a.dataBinding.tvTabCertificate.performClick();
        // String concatenation appends 10 as digits, so user code 123 gives "C12310".
        String no = "C" + InfoManager.getInstance().getSelsatoNum() + 10;
        assertTrue(Session.settle(() -> no.equals(a.dataBinding.tvCertificateNo.getText().toString())));
        assertEquals(View.VISIBLE, a.dataBinding.layoutCertificate.getVisibility());
        // The certificate text contains the user's name and the level text, separated by three
        // spaces.
        assertTrue(a.dataBinding.tvCertificateContent.getText().toString().contains("小明   云枰   25k"));
        ArrayList<View> word = new ArrayList<>(); // 查看证书 goes with its hidden button
        // ViewGroup.findViewsWithText only descends into visible children, so an empty list means
        // the word is not on any shown view.
        a.dataBinding.clContent.findViewsWithText(word, "查看证书", View.FIND_VIEWS_WITH_TEXT);
        assertTrue(word.isEmpty());
    }

    @Test
    public void changingTheAvatar() throws Exception {
        PersonInfoActivity p = mine("13120000005");
        // A points-priced avatar is bought through the server before the avatar screen opens.
        int bought = buyFromCatalogue("avatars", 1);
        p.dataBinding.changeAvatarView.performClick();
        AvatarActivity a = next(p, AvatarActivity.class);
        RecyclerView list = a.dataBinding.rvAvatars;
        // Waits until the loaded avatar list contains the bought item; this guarantees the search
        // loop below stops.
        assertTrue(Session.settle(() -> a.adapter.getItems().stream().anyMatch(b -> b.itemId == bought)));
        // Linear search for the bought avatar's position; for example, if it is the third item, at
        // ends at 2.
        int at = 0;
        while (a.adapter.getItem(at).itemId != bought) at++;
        list.scrollToPosition(at);
        int row = at;
        // The row is scrolled into view and bound before it is clicked, as in open.
        assertTrue(Session.settle(() -> list.findViewHolderForAdapterPosition(row) != null));
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        ShadowToast.reset();
        // Confirming saves the selected avatar; the success toast is awaited before the user
        // record is checked.
        a.dataBinding.btnConfirm.performClick();
        assertTrue(Session.settle(() -> "更换成功".equals(ShadowToast.getTextOfLatestToast())));
        // Both the server record and the local InfoManager copy must hold the new avatar id.
        assertEquals(bought, standIn.server.user(InfoManager.getInstance().getSelsatoNum()).get("avatarId").getAsInt());
        assertEquals(bought, InfoManager.getInstance().getUserInformation().avatarId);
    }

    @Test
    public void vipGoodsGateAndUnpaidPayment() {
        String me = Session.signIn(standIn.server, "13120000006", "小明");
        // The second image of the home user panel opens the VIP screen.
        VipActivity v = fromHome(standIn.server, me, h -> h.dataBinding.userInfoView.binding.secondImage.performClick(), VipActivity.class);
        assertTrue(Session.settle(() -> v.dataBinding.G.getText().toString().equals("现价238/年")));
        assertEquals("原价298/年", v.dataBinding.O.getText().toString());
        HomeTest.pause();
        v.dataBinding.E.performClick();
        // The parental gate has to be passed before GoodsPayDialog appears.
        passGate(v.getSupportFragmentManager());
        GoodsPayDialog pay = dialog(v.getSupportFragmentManager(), "GoodsPayDialog");
        // The agreement link starts a web screen whose WEB_VIEW_URL extra is checked.
        pay.dataBinding.textView.performClick();
        assertEquals("https://portal.example/static/membershipAgreement",
                shadowOf(v).getNextStartedActivity().getStringExtra("WEB_VIEW_URL"));
        ShadowToast.reset();
        // Paying without checking the agreement only shows the reminder toast.
        pay.dataBinding.textView3.performClick();
        assertEquals("请先查阅并同意《支付协议》", ShadowToast.getTextOfLatestToast());
        pay.dataBinding.checkBox.setChecked(true);
        pay.dataBinding.textView3.performClick();
        // With the box checked, payment is attempted; the test expects the Alipay-failed toast,
        // consistent with PayTask's 6001 answer.
        String failed = v.getString(R.string.alipay_failed);
        assertTrue(Session.settle(() -> failed.equals(ShadowToast.getTextOfLatestToast())));
        // The server's vipFlag stays false after the failed payment.
        assertFalse(standIn.server.user(me).get("vipFlag").getAsBoolean());
        v.dataBinding.r.performClick();
        // getResultCode reads the code the activity passed to setResult.
        assertEquals(20240001, shadowOf(v).getResultCode());
    }
}
