/*
 * Crops without any screen, unlike uCrop, where the user picks the area: it keeps the centre at
 * the requested ratio, shrinks it to the maximum size and saves it as JPEG.
 */
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen (the served uCrop 2.2.0 is built on the old support library),
 * without its crop UI: crops the centre of the request's picture to its aspect ratio, scales it
 * down to fit its maximum result size, writes it as JPEG to its output URI and finishes with
 * RESULT_OK; a picture it can't read finishes with UCrop.RESULT_ERROR.
 */
public class UCropActivity extends Activity {

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Intent request = getIntent();
    Uri output = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
    try {
      Bitmap picture;
      try (InputStream in = getContentResolver().openInputStream(request.getParcelableExtra(UCrop.EXTRA_INPUT_URI))) {
        picture = BitmapFactory.decodeStream(in);
      }
      if (picture == null) throw new IOException("Can't decode the picture");
      int width = picture.getWidth();
      int height = picture.getHeight();
      float ratioX = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0);
      float ratioY = request.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0);
      if (ratioX > 0 && ratioY > 0) {
        width = Math.min(width, Math.round(height * ratioX / ratioY));
        height = Math.min(height, Math.round(width * ratioY / ratioX));
      }
      Bitmap crop = Bitmap.createBitmap(picture, (picture.getWidth() - width) / 2, (picture.getHeight() - height) / 2, width, height);
      int maxX = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
      int maxY = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
      if (maxX > 0 && maxY > 0 && (width > maxX || height > maxY)) {
        float scale = Math.min((float) maxX / width, (float) maxY / height);
        crop = Bitmap.createScaledBitmap(crop, Math.max(1, Math.round(width * scale)), Math.max(1, Math.round(height * scale)), true);
      }
      try (OutputStream out = getContentResolver().openOutputStream(output)) {
        crop.compress(Bitmap.CompressFormat.JPEG, request.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90), out);
      }
      // The result holds only the output URI, without uCrop's width, height and offset extras.
      setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
    } catch (Exception e) {
      setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, e));
    }
    finish();
  }
}
