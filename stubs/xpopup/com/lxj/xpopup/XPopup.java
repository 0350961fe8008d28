// Stand-in for XPopup's com.lxj.xpopup.XPopup (only the Builder's asCustom).
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** Returns the popup itself; call show() on it. */
        public BasePopupView asCustom(BasePopupView popupView) {
            return popupView;
        }
    }
}
