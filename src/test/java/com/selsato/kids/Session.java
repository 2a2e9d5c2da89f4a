package com.selsato.kids;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.selsato.kids.information.InfoManager;
import com.selsato.kids.information.bean.SelfInfoBean;
import com.selsato.standin.server.StandInServer;

import org.robolectric.Robolectric;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test helper: a signed-in user stored as SplashActivity.handleLogin stores it, waiting for background calls, and the screens they bring. */
public final class Session {
    public static final String PASSWORD = "abc123";

    /** Registers 9986-phone on the stand-in, logs in and stores the login; returns the user code. */
    public static String signIn(StandInServer server, String phone, String nickname) {
        String user = "9986-" + phone;
        return use(server, user, server.addUser(user, PASSWORD, nickname), nickname);
    }

    /** Logs in a registered user (login name, user code) and stores the login as the app does. */
    public static String use(StandInServer server, String user, String code, String nickname) {
        String token = server.login(user, PASSWORD);
        InfoManager.getInstance().clear();
        SelfInfoBean self = InfoManager.getInstance().getSelfInfoBean();
        self.selsatoNum = code;
        self.userName = user;
        self.isLogin = true;
        self.nickName = nickname;
        InfoManager.getInstance().setToken("bearer", token);
        InfoManager.getInstance().writeSelfInfoBean();
        return code;
    }

    /** Idles the main looper while background calls finish, until the condition holds (at most ~6 s). */
    public static boolean settle(BooleanSupplier until) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (until.getAsBoolean()) return true;
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return until.getAsBoolean();
    }

    /** Starts the screen the given one has opened (waiting for it), as Android would. */
    static <T extends Activity> T next(Activity from, Class<T> cls) {
        if (shadowOf(from).peekNextStartedActivity() == null) settle(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + cls.getSimpleName(), i);
        assertEquals(cls.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(cls, i).setup().get();
    }

    /** Waits for the dialog shown under the tag and returns it. */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T dialog(FragmentManager fm, String tag) {
        assertTrue(tag, settle(() -> fm.findFragmentByTag(tag) != null && fm.findFragmentByTag(tag).getView() != null));
        return (T) fm.findFragmentByTag(tag);
    }

    static <T extends Fragment> T dialog(FragmentActivity a, String tag) {
        return dialog(a.getSupportFragmentManager(), tag);
    }

    /** Waits for a dialog of the class and returns it (null if none shows). */
    static <T extends Fragment> T dialog(FragmentActivity a, Class<T> cls) {
        settle(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(cls::isInstance));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        return null;
    }

    /** The row at the position of a list, once it is laid out. */
    static View row(RecyclerView list, int position) {
        assertTrue(settle(() -> list.findViewHolderForAdapterPosition(position) != null));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** GET a stand-in path with the stored login, parsed envelope. */
    public static JsonObject get(StandInServer server, String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
        c.setRequestProperty("Authorization", InfoManager.getInstance().getToken());
        try (java.io.InputStreamReader r = new java.io.InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }

    /** POST a body of the given content type to a stand-in path with the stored login, parsed envelope. */
    public static JsonObject post(StandInServer server, String path, String contentType, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", InfoManager.getInstance().getToken());
        c.setRequestProperty("Content-Type", contentType);
        try (java.io.OutputStream o = c.getOutputStream()) { o.write(body.getBytes("UTF-8")); }
        try (java.io.InputStreamReader r = new java.io.InputStreamReader(c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream(), "UTF-8")) {
            return JsonParser.parseReader(r).getAsJsonObject();
        }
    }
}
