package com.selsato.kids.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.tauth.Tencent;

import app.callback.ToastCallback;
import request.RequestManager;

/**
 * Shares a web page (url, title, description, optional thumbnail) to WeChat friends or moments
 * through the WeChat SDK, or to a QQ friend or QZone through the QQ SDK (results toasted).
 */
public class ShareUtils {
    // QQ share bundle keys (QQShare / QzoneShare constants)
    private static final String QQ_KEY_TYPE = "req_type";
    private static final String QQ_TITLE = "title";
    private static final String QQ_SUMMARY = "summary";
    private static final String QQ_TARGET_URL = "targetUrl";
    private static final int QQ_TYPE_DEFAULT = 1;

    /** Page of a shared game record on the app's server, to format with the game id (the app link is selsatokids://open/kifu?id=). */
    public static String getShareUrl() {
        return RequestManager.getBaseUrl() + "share/kifu?id=%s";
    }

    private static void shareToWX(IWXAPI api, int scene, String url, String title, String desc, Bitmap thumb) {
        if (api == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        if (thumb != null) {
            msg.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        api.sendReq(req);
    }

    public static void shareToWXFriend(Activity activity, IWXAPI api, String url, String title, String desc, Bitmap thumb) {
        shareToWX(api, SendMessageToWX.Req.WXSceneSession, url, title, desc, thumb);
    }

    public static void shareToWXMoments(Activity activity, IWXAPI api, String url, String title, String desc, Bitmap thumb) {
        shareToWX(api, SendMessageToWX.Req.WXSceneTimeline, url, title, desc, thumb);
    }

    private static Bundle qqParams(String url, String title, String desc) {
        Bundle params = new Bundle();
        params.putInt(QQ_KEY_TYPE, QQ_TYPE_DEFAULT);
        params.putString(QQ_TITLE, title);
        params.putString(QQ_SUMMARY, desc);
        params.putString(QQ_TARGET_URL, url);
        return params;
    }

    public static void shareToQQFriends(Activity activity, Tencent tencent, String url, String title, String desc, Bitmap thumb) {
        if (tencent != null) {
            tencent.shareToQQ(activity, qqParams(url, title, desc), new ToastCallback());
        }
    }

    public static void shareToQQZone(Activity activity, Tencent tencent, String url, String title, String desc, Bitmap thumb) {
        if (tencent != null) {
            tencent.shareToQzone(activity, qqParams(url, title, desc), new ToastCallback());
        }
    }
}
