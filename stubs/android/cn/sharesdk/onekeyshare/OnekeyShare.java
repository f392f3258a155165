// Stand-in for ShareSDK's OnekeyShare (not served): collects the share content and show(Context) hands the text and
// link to Android's share chooser (ACTION_SEND wrapped in Intent.createChooser).
package cn.sharesdk.onekeyshare;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class OnekeyShare {
    private String title;
    private String titleUrl;
    private String text;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;

    /** No third-party login is involved in the chooser, so there is nothing to turn off. */
    public void disableSSOWhenAuthorize() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /**
     * Unlike ShareSDK's OnekeyShare, which shows its own share panel of platforms, this stub
     * always starts Android's share chooser.
     */
    public void show(Context context) {
        StringBuilder body = new StringBuilder();
        if (text != null && text.length() > 0) {
            body.append(text);
        }
        if (comment != null && comment.length() > 0) {
            body.append(body.length() > 0 ? "\n" : "").append(comment);
        }
        String link = url != null ? url : titleUrl != null ? titleUrl : siteUrl;
        if (link != null && link.length() > 0) {
            body.append(body.length() > 0 ? "\n" : "").append(link);
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (title != null) {
            send.putExtra(Intent.EXTRA_SUBJECT, title);
        }
        send.putExtra(Intent.EXTRA_TEXT, body.toString());
        Intent chooser = Intent.createChooser(send, site != null ? site : title);
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
