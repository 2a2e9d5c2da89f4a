package com.selsato.kids;

import static org.junit.Assert.*;

import com.selsato.kids.information.InfoManager;
import com.selsato.kids.main.splash.m.CheckTokenEntity;
import com.selsato.kids.main.splash.m.LoginEntity;
import com.selsato.kids.main.splash.m.SplashRepository;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import callback.DataCallback;

/** Sign-in rules the app rests on: wrong password code, token check, expiry and refresh. */
@RunWith(RobolectricTestRunner.class)
public class AuthTest {
    @Rule
    public StandInRule standIn = new StandInRule();

    /** The last answer of a call: the entity, or "code msg" of a failure. */
    static class Last<T> implements DataCallback<T> {
        Object got;
        public void onTaskLoaded(T data) { got = data; }
        public void onDataNotAvailable(int code, String msg) { got = code + " " + msg; }
        Object await() { Session.settle(() -> got != null); Object g = got; got = null; return g; }
    }

    @Test
    public void loginCheckExpireRefresh() throws Exception {
        InfoManager.getInstance().clear();
        standIn.server.addUser("9986-13500000001", Session.PASSWORD, "小明");
        SplashRepository repo = new SplashRepository();
        Last<LoginEntity> login = new Last<>();
        repo.login("9986-13500000001", "wrong1", null, login);
        assertEquals(6005, ((LoginEntity) login.await()).code);
        repo.login("9986-13500000001", Session.PASSWORD, null, login);
        LoginEntity ok = (LoginEntity) login.await();
        assertEquals(0, ok.code);
        assertEquals("bearer", ok.token_type);
        InfoManager.getInstance().setToken(ok.token_type, ok.access_token);

        Last<CheckTokenEntity> check = new Last<>();
        repo.checkToken("c", "s", ok.access_token, check);
        assertTrue(check.await() instanceof CheckTokenEntity);
        standIn.server.expireTokens("9986-13500000001");
        repo.checkToken("c", "s", ok.access_token, check);
        assertTrue(String.valueOf(check.await()).startsWith("401"));
        assertEquals(401, Session.get(standIn.server, "api/social/kids/bulletin/user/unread/count").get("code").getAsInt());

        repo.refreshToken(ok.refresh_token, login);
        LoginEntity fresh = (LoginEntity) login.await();
        assertNotEquals(ok.access_token, fresh.access_token);
        InfoManager.getInstance().setToken(fresh.token_type, fresh.access_token);
        assertEquals(0, Session.get(standIn.server, "api/social/kids/bulletin/user/unread/count").get("code").getAsInt());
        repo.refreshToken("not-a-token", login);
        assertTrue(login.await() instanceof String);
    }
}
