// Stand-in for RWidgetHelper's RBaseHelper: paints the view's normal background colour, border and corner radii.
package com.ruffian.library.widget.helper;

import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import com.ruffian.library.widget.R;

public class RBaseHelper {
    protected final View mView;
    private final GradientDrawable mBackground = new GradientDrawable();
    private final float[] mRadii = new float[8];
    private float mCornerRadius, mCornerRadiusTopLeft, mCornerRadiusTopRight, mCornerRadiusBottomLeft, mCornerRadiusBottomRight;

    public RBaseHelper(View view, AttributeSet attrs) {
        mView = view;
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.RView);
        boolean set = a.getIndexCount() > 0;
        // Only the normal background, border and one corner radius are read here, while
        // RWidgetHelper also reads per-corner radii and pressed, selected and unable states.
        mBackground.setColor(a.getColor(R.styleable.RView_background_normal, 0));
        mBackground.setStroke(a.getDimensionPixelSize(R.styleable.RView_border_width_normal, 0),
                a.getColor(R.styleable.RView_border_color_normal, 0));
        mCornerRadius = a.getDimension(R.styleable.RView_corner_radius, -1);
        a.recycle();
        setRadiusValue();
        if (set) setRadiusUI();
    }

    public RBaseHelper setBackgroundColorNormal(int color) {
        mBackground.setColor(color);
        setRadiusUI();
        return this;
    }

    public void setCornerRadius(float radius) {
        mCornerRadius = radius;
        setRadiusValue();
        setRadiusUI();
    }

    public float getCornerRadius() {
        return mCornerRadius;
    }

    public RBaseHelper setCornerRadiusTopLeft(float radius) {
        mCornerRadiusTopLeft = radius;
        return setCornerRadii();
    }

    public RBaseHelper setCornerRadiusTopRight(float radius) {
        mCornerRadiusTopRight = radius;
        return setCornerRadii();
    }

    public RBaseHelper setCornerRadiusBottomLeft(float radius) {
        mCornerRadiusBottomLeft = radius;
        return setCornerRadii();
    }

    public RBaseHelper setCornerRadiusBottomRight(float radius) {
        mCornerRadiusBottomRight = radius;
        return setCornerRadii();
    }

    private RBaseHelper setCornerRadii() {
        mCornerRadius = -1;
        setRadiusValue();
        setRadiusUI();
        return this;
    }

    public float getCornerRadiusTopLeft() {
        return mCornerRadiusTopLeft;
    }

    public float getCornerRadiusTopRight() {
        return mCornerRadiusTopRight;
    }

    public float getCornerRadiusBottomLeft() {
        return mCornerRadiusBottomLeft;
    }

    public float getCornerRadiusBottomRight() {
        return mCornerRadiusBottomRight;
    }

    public void setRadiusValue() {
        float[] r = mCornerRadius >= 0
                ? new float[]{mCornerRadius, mCornerRadius, mCornerRadius, mCornerRadius}
                : new float[]{mCornerRadiusTopLeft, mCornerRadiusTopRight, mCornerRadiusBottomRight, mCornerRadiusBottomLeft};
        for (int i = 0; i < 8; i++) mRadii[i] = r[i / 2];
    }

    public void setRadiusUI() {
        mBackground.setCornerRadii(mRadii);
        mView.setBackground(mBackground);
        mView.invalidate();
    }
}
