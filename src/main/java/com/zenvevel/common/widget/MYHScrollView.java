/*
 * Forwards each scroll position change of this horizontal scroll view to one optional callback,
 * together with the view itself.
 */
package com.zenvevel.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports its scrolling to a callback.
 */
public class MYHScrollView extends HorizontalScrollView {

    public interface OnScrollChangedCallback {
        void onScrollChanged(MYHScrollView view, int l, int t, int oldl, int oldt);
    }

    private OnScrollChangedCallback callBack;

    public MYHScrollView(Context context) {
        super(context);
    }

    public MYHScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(OnScrollChangedCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // Super runs first, so the view's own handling is done before the callback. l and t are
        // the new scroll x and y; oldl and oldt are the previous ones.
        super.onScrollChanged(l, t, oldl, oldt);
        if (callBack != null) {
            callBack.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
