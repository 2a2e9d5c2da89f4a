// Stand-in for the azhon AppUpdate library (not served by any registry here): download events, each empty by default.
package com.azhon.appupdate.listener;

import java.io.File;

public abstract class OnDownloadListenerAdapter {
    public void onProgress(int max, int progress) {
    }

    public void cancel() {
    }

    public void done(File apk) {
    }

    public void error(Throwable e) {
    }
}
