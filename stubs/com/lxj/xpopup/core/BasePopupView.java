// Stand-in for XPopup's BasePopupView: a full-size layer on the activity's window holding the impl layout.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    public View popupImplView;
    private boolean show;
    private final OnBackPressedCallback back = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            if (popupInfo.isDismissOnBackPressed) dismiss();
        }
    };

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (popupInfo.isDismissOnTouchOutside) dismiss();
        });
        setOnKeyListener((v, code, e) -> {
            if (code != KeyEvent.KEYCODE_BACK) return false;
            if (e.getAction() == KeyEvent.ACTION_UP) back.handleOnBackPressed();
            return true;
        });
        setFocusableInTouchMode(true);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onDismiss() {
    }

    void place(LayoutParams lp) {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public View getContentView() {
        return popupImplView;
    }

    public boolean isShow() {
        return show;
    }

    /**
     * This stub shows the popup at once with no animation, while XPopup animates it in by
     * popupAnimation.
     */
    public BasePopupView show() {
        if (show) return this;
        Context c = getContext();
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        if (!(c instanceof Activity)) throw new IllegalArgumentException("context must be an instance of Activity");
        Activity activity = (Activity) c;
        show = true;
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this, new LayoutParams(-1, -1));
        if (activity instanceof ComponentActivity) ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(back);
        if (popupInfo.isRequestFocus) requestFocus();
        boolean create = popupImplView == null;
        if (create) {
            popupImplView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            popupImplView.setClickable(true);
        }
        place((LayoutParams) popupImplView.getLayoutParams());
        if (create) {
            addView(popupImplView);
            onCreate();
        }
        return this;
    }

    /**
     * This stub removes the popup and calls onDismiss at once, while XPopup runs the dismiss
     * animation first and calls onDismiss after it.
     */
    public void dismiss() {
        if (!show) return;
        show = false;
        back.remove();
        ((ViewGroup) getParent()).removeView(this);
        onDismiss();
    }
}
