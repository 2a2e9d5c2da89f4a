/*
 * Robolectric tests that drive the app's link-related screens against the server held by
 * StandInRule. They cover the agreement link on the splash screen opening the web view, a
 * custom-scheme link routed through JumpTransitionActivity, SplashActivity and HomeActivity to the
 * game record screen, sharing that record from its share dialog, and the WeChat SDK entry and
 * pay-result activities. The helper record stores a finished game through the server's form
 * endpoint. The helper openLink replays the activity chain a link starts. The link tests first
 * prepare a user, then call LauncherTest.agreed before any screen is launched.
 */
package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.selsato.kids.R;
import com.selsato.kids.base.WebViewActivity;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.kifu.m.KifuEntity;
import com.selsato.kids.main.kifu.v.KifuActivity;
import com.selsato.kids.main.share.v.JumpTransitionActivity;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.view.dialog.ShareDialog;
import com.selsato.kids.wxapi.WXEntryActivity;
import com.selsato.kids.wxapi.WXPayEntryActivity;
import com.selsato.b_applib.databus.LiveDataBus;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;

/** The web view, the deep link into a shared game record, the share dialog and the WeChat callback screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class LinkTest {
    /**
     * JUnit builds a fresh test instance, and so a fresh rule, for each test method; its server
     * field is what every helper here posts to and reads from.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    /** Saves a finished game of the user on the stand-in (as a game screen uploads it); returns its id. */
    int record(String me) throws Exception {
        // The body describes a two-move 9x9 game against the AI with the given user as black, so
        // move_num=2 matches the two moves in the sgf; each free-text value is URL-encoded because
        // the body is sent as application/x-www-form-urlencoded.
        String form = "gamename=" + URLEncoder.encode("人机对弈", "UTF-8") + "&game_type=5&rule=chinese&board_size=9&komi=7.5&handicap=0"
                + "&black_user_code=" + me + "&white_user_code=AI&pb=" + URLEncoder.encode("小明", "UTF-8") + "&pw=AI&move_num=2"
                + "&game_result=" + URLEncoder.encode("B+R", "UTF-8") + "&sgf=" + URLEncoder.encode("(;SZ[9];B[ee];W[cc])", "UTF-8");
        // The new game's id comes back as the integer "data" field of the reply, and openLink puts
        // it into the link's id parameter.
        return Session.post(standIn.server, "api/engine/games", "application/x-www-form-urlencoded", form).get("data").getAsInt();
    }

    /** Opens selsatokids://open/kifu?id= as Android would (from the app's start) and returns the record screen's intent. */
    Intent openLink(int id) {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("selsatokids://open/kifu?id=" + id));
        // Resolving the link through the package manager first proves the manifest routes this
        // scheme and path to JumpTransitionActivity, rather than the test only naming the class.
        assertEquals(JumpTransitionActivity.class.getName(), app.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // Pinning the component lets buildActivity start exactly that screen while the intent
        // keeps the link's data.
        link.setClassName(app, JumpTransitionActivity.class.getName());
        JumpTransitionActivity jump = Robolectric.buildActivity(JumpTransitionActivity.class, link).setup().get();
        // The jump screen only hands off: it must be finishing and must have started the splash
        // screen, which is the normal start path.
        assertTrue(jump.isFinishing());
        Intent splash = shadowOf(jump).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), splash.getComponent().getClassName());
        SplashActivity s = Robolectric.buildActivity(SplashActivity.class, splash).setup().get();
        // Once the splash reaches home, the pending link is acted on from HomeActivity, so the
        // loop below pops every intent home started and skips any other screen until it finds
        // KifuActivity; it returns null when none was started.
        LauncherTest.reachesHome(s);
        HomeActivity home = HomeTest.home();
        for (Intent i; (i = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (KifuActivity.class.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }

    @Test
    public void agreementLinkOpensTheWebView() throws Exception {
        LauncherTest.agreed();
        SplashActivity s = LauncherTest.launch();
        // The form with the agreement text shows asynchronously, so settle is asserted before the
        // spans are read.
        assertTrue(Session.settle(() -> s.dataBinding.layoutForm.isShown()));
        Spanned text = (Spanned) s.dataBinding.tvAgreement.getText();
        // Calling onClick on the first ClickableSpan of the agreement text simulates a tap on its
        // linked words.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(s.dataBinding.tvAgreement);
        Intent web = shadowOf(s).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        WebViewActivity w = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The extra carries the fixed agreement address, while the web view must load server_url
        // plus the same path, so together the two checks show the screen maps the path onto the
        // configured server.
        assertEquals("https://chenguang.example/static/agreement", web.getStringExtra("WEB_VIEW_URL"));
        assertEquals(w.getString(R.string.server_url) + "static/agreement", shadowOf(w.dataBinding.webView).getLastLoadedUrl());
        // A real HTTP request to the loaded address must answer 200, so the page exists on the
        // server the test talks to.
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(shadowOf(w.dataBinding.webView).getLastLoadedUrl()).openConnection()).getResponseCode());
        assertTrue(w.dataBinding.webView.getSettings().getJavaScriptEnabled());
        w.dataBinding.backImage.performClick();
        assertTrue(w.isFinishing());
    }

    @Test
    public void deepLinkOpensTheSharedGameRecord() throws Exception {
        // HomeTest.ready returns the user's code, which record puts in as the black player of the
        // stored game.
        int id = record(HomeTest.ready(standIn.server, "13050000201"));
        LauncherTest.agreed();
        Intent kifu = openLink(id);
        assertNotNull(kifu);
        assertEquals(id, ((KifuEntity) kifu.getSerializableExtra("KIFU_ENTITY")).gameMetaBean.id);
        // The pending jump kept in InfoManager's runtime info must be cleared once the record
        // screen has been opened from it.
        assertNull(InfoManager.getInstance().getRuntimeInfo().jumpOpen);
    }

    @Test
    public void sharingAGameRecordToWeChatRecordsTheShareTask() throws Exception {
        String me = HomeTest.ready(standIn.server, "13050000202");
        LauncherTest.agreed();
        KifuActivity k = Robolectric.buildActivity(KifuActivity.class, openLink(record(me))).setup().get();
        // A condition that never holds makes settle use its whole wait, letting pending loading
        // finish before the share button is pressed.
        Session.settle(() -> false);
        HomeTest.pause();
        k.dataBinding.shareButton.performClick();
        ShareDialog share = Session.dialog(k, ShareDialog.class);
        // The share address must end with this record's id, so the shared page points at the game
        // opened from the link.
        assertTrue(share.shareUrl.endsWith("share/kifu?id=" + k.kifuEntity.gameMetaBean.id));
        HomeTest.pause();
        share.dataBinding.bottomLayout.performClick(); // QQ friend: QQ is not installed
        assertEquals("QQ未安装", ShadowToast.getTextOfLatestToast());
        // A share attempt without the target app must leave the share task's progress at 0.
        assertEquals(0, shareTask(me).get("taskProgress").getAsInt());

        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("0badc0de")}; // not WeChat's own: the SDK sends nothing
        // Registering a package under that name makes the SDK treat the app as installed; with the
        // given signature it sends nothing, so progress reaching 1 shows the app reports the task
        // itself when the share is tapped.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        HomeTest.pause();
        share.dataBinding.rightLayout.performClick(); // WeChat friend
        assertTrue(Session.settle(() -> shareTask(me).get("taskProgress").getAsInt() == 1));
    }

    /**
     * Lists the user's tasks of type 10 and returns the one with taskId 14, or null if none
     * matches; checked exceptions are rethrown unchecked so the method can be called inside settle
     * lambdas.
     */
    JsonObject shareTask(String me) {
        try {
            for (JsonElement t : Session.get(standIn.server, "api/social/kids/task/user/list/" + me + "?task_type=10").getAsJsonArray("data")) {
                if (t.getAsJsonObject().get("taskId").getAsInt() == 14) return t.getAsJsonObject();
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return null;
    }

    @Test
    public void weChatEntryClosesAndPayResultReportsThePaidCourse() {
        // Started with no intent extras, the entry activity finishes right after setup.
        assertTrue(Robolectric.buildActivity(WXEntryActivity.class).setup().get().isFinishing());
        Object[] paid = new Object[1];
        // The observer writes into a one-element array because the lambda can only capture
        // effectively final locals.
        LiveDataBus.observeEventForever("WX_PAY_RESULT", Object.class, o -> paid[0] = o);
        PayResp resp = new PayResp();
        // errCode 0 is the SDK's success code, and extData tags the payment as a course purchase.
        resp.errCode = 0;
        resp.extData = "COURSE_GOODS";
        Bundle b = new Bundle();
        resp.toBundle(b);
        b.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args(); // the pay result as WeChat sends it back, through the SDK's channel
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + KidsApplication.WX_APP_ID;
        args.bundle = b;
        // send must report success; the intent it started is then taken from the application's
        // shadow and run in WXPayEntryActivity.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent result = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WXPayEntryActivity pay = Robolectric.buildActivity(WXPayEntryActivity.class, result).setup().get();
        // The settle result is not asserted, so the assertNotNull below is what fails if nothing
        // reached the observer.
        Session.settle(() -> paid[0] != null);
        assertNotNull(paid[0]);
        assertTrue(pay.isFinishing());
    }
}
