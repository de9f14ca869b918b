/* Stand-in for the UMeng share SDK (com.umeng.socialize.ShareAction), written for this project: only the members the app calls. */
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * One share: the text to share and the chosen platform. Without the SDK, share() hands the text to
 * the system share sheet (ACTION_SEND); the platform is only recorded.
 */
public class ShareAction {

    private final Activity activity;
    private String text;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }

    public void share() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, text == null ? "" : text);
        try {
            activity.startActivity(Intent.createChooser(send, null));
        } catch (ActivityNotFoundException ignored) {
            // No app can receive the text.
        }
    }
}
