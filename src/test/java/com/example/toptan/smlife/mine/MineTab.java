package com.example.toptan.smlife.mine;

import android.view.ViewGroup;
import android.widget.TextView;

import backend.User;
import com.example.toptan.smlife.Harness;
import com.example.toptan.smlife.R;
import com.example.toptan.smlife.main.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.junit.Before;

/** Set-up shared by the mine tab's screen tests: a set-up account, the main screen on its mine tab. */
public abstract class MineTab extends Harness {
    protected User me;
    protected MainActivity main;

    /**
     * Runs before every test, so each one starts with granted permissions and this fully filled-in
     * account.
     */
    @Before
    public void account() throws Exception {
        grantAll();
        me = loggedIn("小林");
        me.birth = "1995/5/6";
        me.height = "175";
        me.weight = "60";
        me.tag = "暖男";
        me.findtag = "萌妹子";
        me.area = "北京市";
        me.email = "lin@example.com";
        // The avatar is served by the test backend itself, so loading it never leaves the test.
        me.title = backend.url() + "images/Front/icons/chat_03.png";
    }

    /** Another user, set up as the profile wizard leaves one. */
    protected User other(String nick) {
        // The suffix is 10000000 plus rnd(89999999), which keeps it at eight digits as long as rnd
        // stays below its argument: 0 gives 13910000000.
        User u = registered(nick, "139" + (10000000 + backend.store.rnd(89999999)), "pw");
        // A token is set directly, so http() calls can act as this user without a login screen.
        u.token = backend.store.newId();
        u.birth = "1998/8/8";
        u.height = "165";
        u.weight = "48";
        u.tag = "小清新";
        u.findtag = "暖男";
        u.area = "上海市";
        u.title = backend.url() + "images/Front/icons/chat_07.png";
        return u;
    }

    /** The main screen as the app opens it, switched to the mine tab once the profile has arrived. */
    protected MainActivity openMineTab() {
        main = launch(MainActivity.class);
        click(main, R.id.image_mine);
        // The nick appears only once the profile has been fetched, so callers can read profile
        // views right away.
        waitUntil(() -> text(main, R.id.mine_nick).equals(me.nick));
        return main;
    }

    /** A request made from elsewhere (another user's phone, a mail reader): the reply body. */
    protected byte[] http(String path, String... params) throws Exception {
        StringBuilder q = new StringBuilder();
        // Params come as name/value pairs. A trailing name without a value is dropped because of
        // the i + 1 bound.
        for (int i = 0; i + 1 < params.length; i += 2) {
            q.append(q.length() > 0 ? "&" : "").append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], "UTF-8"));
        }
        // A full URL is used as given; anything else is taken as relative to the backend.
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : backend.url() + path).openConnection();
        // Writing a body makes HttpURLConnection send a POST form; with no params the request
        // stays a GET.
        if (q.length() > 0) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(q.toString().getBytes("UTF-8"));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // getInputStream throws on an error status, so a failed request fails the test instead of
        // returning a body.
        try (InputStream in = c.getInputStream()) {
            byte[] buf = new byte[4096];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
