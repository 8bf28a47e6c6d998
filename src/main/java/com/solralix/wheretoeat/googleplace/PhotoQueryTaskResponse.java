/*
 * Callback told whether a photo download succeeded, with the decoded bitmap.
 */
package com.solralix.wheretoeat.googleplace;

import android.graphics.Bitmap;

public interface PhotoQueryTaskResponse {
    void finishPhotoQueryTask(boolean success, Bitmap result);
}
