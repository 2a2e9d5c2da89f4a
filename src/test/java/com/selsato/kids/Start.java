/*
 * Starts the app the way a device would, then records the screen it reaches. It seeds one demo
 * user on the per-run server and builds the manifest's launcher activity from the package
 * manager's launch intent. If that activity is the splash, it signs in, then follows the recorded
 * start intents for at most three hops. Each activity along the way is created by hand, because
 * Robolectric only records started activities. The final screen's visible texts go to standard
 * output, with hints in brackets, and its drawing is saved as a PNG under target.
 */
package com.selsato.kids;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.selsato.kids.main.home.v.HomeActivity;
import com.selsato.kids.main.splash.v.PrivacyDialog;
import com.selsato.kids.main.splash.v.SplashActivity;
import com.selsato.kids.view.dialog.TitleTextDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start here (README): the server stand-in with a demo user, then the launcher activity of the manifest
 * under Robolectric; signs in through the splash's form, follows to the screen it reaches (Home), prints its
 * visible texts and saves a screenshot. Not part of the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-mdpi")
public class Start {
    /**
     * The server is started before the test and stopped after it.
     */
    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void start() throws Exception {
        // The demo password matches what signIn types. Level, balance, points and school give the
        // home screen values to show.
        standIn.server.addUser("9986-13912345678", "demo1234", "小棋手");
        standIn.server.setUserField("9986-13912345678", "level", 350);
        standIn.server.setBalance("9986-13912345678", 500);
        standIn.server.setUserField("9986-13912345678", "points", 1000);
        standIn.server.joinSchool("9986-13912345678", "示例围棋学校");
        Application app = RuntimeEnvironment.getApplication();
        // The launcher class is read from the manifest's launch intent rather than named here.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        // The condition never holds, so no state can end the settle early; it is used only for its
        // wait.
        Session.settle(() -> false);
        if (activity instanceof SplashActivity) signIn((SplashActivity) activity);
        // Makes at most three hops. The loop stops when nothing was started or Home is reached,
        // leaving activity on the last screen created.
        for (int hop = 0; hop < 3; hop++) {
            Session.settle(() -> false);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null || next.getComponent() == null || activity instanceof HomeActivity) break;
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        Session.settle(() -> false);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        printTexts(root);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/start-screen.png");
        // FileOutputStream fails if the parent folder is missing, so target is created first.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /** Agrees to the privacy prompts if they show, then fills and submits the sign-in form as a user would. */
    private static void signIn(SplashActivity splash) {
        // When the privacy dialog is present, agreeing leads to a dialog tagged "Permission",
        // whose titleText is tapped to go on.
        Fragment privacy = splash.getSupportFragmentManager().findFragmentByTag("PrivacyDialog");
        if (privacy != null) {
            ((PrivacyDialog) privacy).dataBinding.btnAgree.performClick();
            Session.settle(() -> splash.getSupportFragmentManager().findFragmentByTag("Permission") != null);
            ((TitleTextDialog) splash.getSupportFragmentManager().findFragmentByTag("Permission")).dataBinding.titleText.performClick();
            Session.settle(() -> false);
        }
        splash.dataBinding.etPhone.setText("13912345678");
        splash.dataBinding.etPassword.editText.setText("demo1234");
        splash.dataBinding.cbAgreement.setChecked(true);
        System.out.println("Sign-in: 13912345678 / demo1234");
        // The tap does not wait. The loop in start settles and then picks up whatever intent the
        // tap started.
        splash.dataBinding.btnLogin.performClick();
    }

    private static void printTexts(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // A view's text is printed when it is not empty. Otherwise its hint is printed, in
            // brackets, and a view with neither prints nothing.
            if (text != null && text.length() > 0) System.out.println("  " + text);
            else if (hint != null && hint.length() > 0) System.out.println("  [" + hint + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
