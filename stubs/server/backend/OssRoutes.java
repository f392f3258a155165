// Stand-in for the app's server (which can't be had) and for Aliyun OSS/STS: hands out made-up STS
// credentials and keeps an object store the real OSS Android SDK uploads to when its endpoint is this
// server. For an IP endpoint the SDK sends path-style requests, PUT /<bucket>/<url-encoded key>; the
// objects are served back on GET /<bucket>/<key> (query such as ?x-oss-process=... ignored).
package backend;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.WeakHashMap;

import static backend.Backend.m;

final class OssRoutes {
    /** Buckets the app names ("demo-bucket" in its PutObjectRequests, "media-bucket" for its media URLs). */
    static final String[] BUCKETS = {"demo-bucket", "media-bucket"};

    static final class Data {
        /** "bucket/key" -> bytes. */
        final Map<String, byte[]> objects = new LinkedHashMap<>();
        /** Issued STS AccessKeyId -> expiry millis. */
        final Map<String, Long> keys = new LinkedHashMap<>();
        long tokenMillis = 3600_000L;
    }

    private static final Map<Backend, Data> DATA = Collections.synchronizedMap(new WeakHashMap<>());

    static Data of(Backend b) {
        return DATA.computeIfAbsent(b, k -> new Data());
    }

    private static String type(String key) {
        String k = key.toLowerCase();
        if (k.endsWith(".jpg") || k.endsWith(".jpeg")) return "image/jpeg";
        if (k.endsWith(".png")) return "image/png";
        if (k.endsWith(".gif")) return "image/gif";
        if (k.endsWith(".webp")) return "image/webp";
        if (k.endsWith(".amr")) return "audio/amr";
        if (k.endsWith(".mp3")) return "audio/mpeg";
        if (k.endsWith(".aac") || k.endsWith(".m4a")) return "audio/mp4";
        return "application/octet-stream";
    }

    /** Adds a bucket route (PUT stores the body, GET/HEAD serve it back). */
    static void bucket(Backend b, String bucket) {
        final Data d = of(b);
        b.route(bucket + "/", req -> {
            String path = req.path;
            if (path.length() <= bucket.length() + 1) throw new IllegalArgumentException("no object key: " + path);
            // Neither the request signature nor an issued AccessKeyId is checked, whereas OSS
            // refuses requests that fail to verify. A POST body is stored raw, though OSS
            // PostObject takes a multipart form.
            if ("PUT".equalsIgnoreCase(req.method) || "POST".equalsIgnoreCase(req.method)) {
                byte[] body = req.body == null ? new byte[0] : req.body;
                synchronized (d) {
                    d.objects.put(path, body);
                }
                // The SDK reads ETag / x-oss-request-id from the reply headers when present (Backend sets no
                // custom headers); a plain empty 200 is a success to it as well.
                return null;
            }
            byte[] o;
            synchronized (d) {
                o = d.objects.get(path);
            }
            if (o == null) throw new IllegalArgumentException("NoSuchKey: " + path);
            req.contentType = type(path);
            return o;
        });
    }

    static void register(Backend b) {
        final Store st = b.store;
        final Data d = of(b);

        // STS-style temporary credentials, made up per call.
        b.route("iosTask-getAliyunToken/", req -> {
            long exp = st.now() + d.tokenMillis;
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            String ak = "STS." + st.newId().substring(0, 24);
            String session = st.newId().substring(0, 12);
            synchronized (d) {
                d.keys.put(ak, exp);
            }
            return m("aliyunOssToken", m("RequestId", st.newId().toUpperCase(),
                    "AssumedRoleUser", m("Arn", "acs:ram::0000000000000000:role/smlife-oss/" + session,
                            "AssumedRoleId", "3" + st.newId().substring(0, 17) + ":" + session),
                    "Credentials", m("AccessKeySecret", st.newId() + st.newId().substring(0, 12), "AccessKeyId", ak,
                            "Expiration", iso.format(new Date(exp)), "SecurityToken", "CAIS" + st.newId() + st.newId())));
        });

        for (String bucket : BUCKETS) bucket(b, bucket);
    }

    private OssRoutes() {
    }
}
