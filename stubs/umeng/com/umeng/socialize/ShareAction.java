// Stand-in for Umeng share's com.umeng.socialize.ShareAction: share() only records the request (no share service here).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMMin;

public class ShareAction {
    private static ShareAction lastShare;

    private final Activity activity;
    private UMMin media;
    private SHARE_MEDIA platform;
    private Object callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMMin media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(Object callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Only records this as last share; Umeng's ShareAction performs the share and notifies its
     * callback, never called here.
     */
    public void share() {
        lastShare = this;
    }

    /** The last ShareAction whose share() ran, or null. */
    public static ShareAction getLastShare() {
        return lastShare;
    }

    public Activity getActivity() {
        return activity;
    }

    public UMMin getMedia() {
        return media;
    }

    public SHARE_MEDIA getPlatform() {
        return platform;
    }
}
