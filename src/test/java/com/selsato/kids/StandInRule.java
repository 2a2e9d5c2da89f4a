package com.selsato.kids;

import android.net.Uri;

import com.selsato.standin.server.StandInServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/** Runs the server stand-in for one test, on the port of the app's server_url setting. */
public class StandInRule extends ExternalResource {
    public StandInServer server;

    @Override
    protected void before() throws Throwable {
        Uri url = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.server_url));
        server = StandInServer.start(url.getPort());
    }

    @Override
    protected void after() {
        server.stop();
    }
}
