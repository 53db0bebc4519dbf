/*
 * Builds a crop request as intent extras under the com.yalantis.ucrop prefix, starts UCropActivity
 * with REQUEST_CROP, and reads the output URI or error back from its result.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for uCrop's request builder (the served uCrop 2.2.0 is built on the old support library
 * and lacks the options the app sets): builds the crop request for uCrop's UCropActivity and reads
 * its result; UCropActivity beside it is the crop screen.
 */
public class UCrop {
  public static final int REQUEST_CROP = 69;
  public static final int RESULT_ERROR = 96;
  private static final String EXTRA_PREFIX = "com.yalantis.ucrop";
  public static final String EXTRA_INPUT_URI = EXTRA_PREFIX + ".InputUri";
  public static final String EXTRA_OUTPUT_URI = EXTRA_PREFIX + ".OutputUri";
  public static final String EXTRA_ERROR = EXTRA_PREFIX + ".Error";
  public static final String EXTRA_ASPECT_RATIO_X = EXTRA_PREFIX + ".AspectRatioX";
  public static final String EXTRA_ASPECT_RATIO_Y = EXTRA_PREFIX + ".AspectRatioY";
  public static final String EXTRA_MAX_SIZE_X = EXTRA_PREFIX + ".MaxSizeX";
  public static final String EXTRA_MAX_SIZE_Y = EXTRA_PREFIX + ".MaxSizeY";

  private final Intent cropIntent = new Intent();
  private final Bundle cropOptionsBundle = new Bundle();

  private UCrop(Uri source, Uri destination) {
    cropOptionsBundle.putParcelable(EXTRA_INPUT_URI, source);
    cropOptionsBundle.putParcelable(EXTRA_OUTPUT_URI, destination);
  }

  public static UCrop of(Uri source, Uri destination) {
    return new UCrop(source, destination);
  }

  public UCrop withAspectRatio(float x, float y) {
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_X, x);
    cropOptionsBundle.putFloat(EXTRA_ASPECT_RATIO_Y, y);
    return this;
  }

  public UCrop withMaxResultSize(int width, int height) {
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_X, width);
    cropOptionsBundle.putInt(EXTRA_MAX_SIZE_Y, height);
    return this;
  }

  public UCrop withOptions(Options options) {
    cropOptionsBundle.putAll(options.optionBundle);
    return this;
  }

  public Intent getIntent(Context context) {
    cropIntent.setComponent(new ComponentName(context, EXTRA_PREFIX + ".UCropActivity"));
    cropIntent.putExtras(cropOptionsBundle);
    return cropIntent;
  }

  public void start(Activity activity) {
    activity.startActivityForResult(getIntent(activity), REQUEST_CROP);
  }

  public void start(Context context, Fragment fragment) {
    fragment.startActivityForResult(getIntent(context), REQUEST_CROP);
  }

  public static Uri getOutput(Intent intent) {
    return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
  }

  public static Throwable getError(Intent result) {
    return (Throwable) result.getSerializableExtra(EXTRA_ERROR);
  }

  /**
   * Each setter here only stores its value; this stub's UCropActivity reads nothing but the
   * compression quality, so the toolbar, colour, grid and frame options have no effect, unlike
   * uCrop, whose crop screen applies them.
   */
  public static class Options {
    public static final String EXTRA_COMPRESSION_QUALITY = EXTRA_PREFIX + ".CompressionQuality";
    private final Bundle optionBundle = new Bundle();

    public void setToolbarTitle(String text) { optionBundle.putString(EXTRA_PREFIX + ".UcropToolbarTitleText", text); }
    public void setRootViewBackgroundColor(int color) { optionBundle.putInt(EXTRA_PREFIX + ".UcropRootViewBackgroundColor", color); }
    public void setStatusBarColor(int color) { optionBundle.putInt(EXTRA_PREFIX + ".StatusBarColor", color); }
    public void setDimmedLayerColor(int color) { optionBundle.putInt(EXTRA_PREFIX + ".DimmedLayerColor", color); }
    public void setToolbarColor(int color) { optionBundle.putInt(EXTRA_PREFIX + ".ToolbarColor", color); }
    public void setToolbarWidgetColor(int color) { optionBundle.putInt(EXTRA_PREFIX + ".UcropToolbarWidgetColor", color); }
    public void setToolbarCancelDrawable(int drawable) { optionBundle.putInt(EXTRA_PREFIX + ".UcropToolbarCancelDrawable", drawable); }
    public void setToolbarCropDrawable(int drawable) { optionBundle.putInt(EXTRA_PREFIX + ".UcropToolbarCropDrawable", drawable); }
    public void setHideBottomControls(boolean hide) { optionBundle.putBoolean(EXTRA_PREFIX + ".HideBottomControls", hide); }
    public void setCircleDimmedLayer(boolean isCircle) { optionBundle.putBoolean(EXTRA_PREFIX + ".CircleDimmedLayer", isCircle); }
    public void setShowCropFrame(boolean show) { optionBundle.putBoolean(EXTRA_PREFIX + ".ShowCropFrame", show); }
    public void setCropGridColumnCount(int count) { optionBundle.putInt(EXTRA_PREFIX + ".CropGridColumnCount", count); }
    public void setCropGridRowCount(int count) { optionBundle.putInt(EXTRA_PREFIX + ".CropGridRowCount", count); }
    public void setCompressionQuality(int quality) { optionBundle.putInt(EXTRA_COMPRESSION_QUALITY, quality); }
  }
}
