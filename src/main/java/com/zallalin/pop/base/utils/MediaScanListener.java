/*
 * Receives media scanner completion and passes the scanned path and its content Uri to
 * PopExKt.logSaveBlock.
 */
package com.zallalin.pop.base.utils;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    /**
     * The Uri is null when the scan failed, and it is passed on unchanged.
     */
    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String path, Uri uri) {
        PopExKt.logSaveBlock(uri, path);
    }
}
