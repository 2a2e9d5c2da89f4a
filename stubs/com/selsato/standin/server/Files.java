// Stand-in for the app's server, for running and testing the app here; not the real server.
package com.selsato.standin.server;

import static com.selsato.standin.server.StandInServer.err;
import static com.selsato.standin.server.StandInServer.raw;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * The files that the app fetches by address (pictures, animations, audio, the update apk), served in
 * plain form by their name's ending: a solid PNG, a one-shape Lottie animation, a silent MP3, a
 * small apk. The app sends every absolute host to this server, so the outside hosts' paths that the
 * code names are served here too. The pages that the app's web views open are plain HTML pages with
 * their titles, the words of the app's links to them.
 */
public final class Files {
    /** The paths served so far, in order. */
    public final List<String> fetched = Collections.synchronizedList(new ArrayList<>());

    /** The web views' pages by path (the outside hosts' paths, as the app sends them here) and their titles. */
    static final Map<String, String> PAGES = Map.of("static/agreement", "用户协议", "static/privacy", "隐私政策",
            "static/membershipAgreement", "支付协议", "static/paymentAgreement", "充值协议",
            "web-static/kids/userAbility/index.html", "能力分布", "web-static/kids/userLevel/index.html", "水平分布");

    Files(StandInServer s) {
        PAGES.forEach((path, title) -> s.open("GET", path, r -> {
            fetched.add(path);
            return raw("text/html;charset=UTF-8", ("<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
        }));
        for (String path : new String[]{"static/{name}", "kids/pet/{name}", "life/exercise/explanation/{day}/{name}"}) {
            s.open("GET", path, r -> {
                String name = r.s("name");
                fetched.add(path.replace("{day}", String.valueOf(r.s("day"))).replace("{name}", name));
                return file(name);
            });
        }
    }

    static StandInServer.Out file(String name) throws IOException {
        if (name.endsWith(".png") || name.endsWith(".jpg")) return raw("image/png", StandInServer.png(name));
        if (name.endsWith(".json")) return raw("application/json", StandInServer.lottie(name));
        if (name.endsWith(".mp3")) return raw("audio/mpeg", silentMp3());
        if (name.endsWith(".apk")) return raw("application/vnd.android.package-archive", apk());
        return err(404, 404, "no file");
    }

    /** One second of silence: MPEG-1 Layer III frames, 32 kbit/s, 44.1 kHz, mono, with empty main data. */
    static byte[] silentMp3() {
        byte[] frame = new byte[104]; // 144 * 32000 / 44100
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x10;
        frame[3] = (byte) 0xC4;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < 39; i++) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }

    /** An apk as the update download gets it: a zip with the app's package name in its manifest entry. */
    static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("AndroidManifest.xml"));
            zip.write("<manifest package=\"com.selsato.kids\"/>".getBytes(java.nio.charset.StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}
