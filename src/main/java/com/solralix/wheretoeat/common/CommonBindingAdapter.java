package com.solralix.wheretoeat.common;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.googleplace.GooglePlacePhotoQueryTask;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.PhotoQueryTaskResponse;

/**
 * Photo loading for the bound image views. The placeholder shows while loading, and stays when
 * photo download is off, the source is empty or the download fails.
 */
public class CommonBindingAdapter {

    /**
     * Loads a Google Places photo by its reference.
     */
    public static void loadImageWithId(ImageView imageView, String photoId, boolean shouldDownloadPhoto) {
        loadImageWithUrl(imageView, photoId.isEmpty() ? "" : GoogleQueryResults.constructPhotoDownloadUrl(photoId),
                shouldDownloadPhoto);
    }

    public static void loadImageWithUrl(final ImageView imageView, String url, boolean shouldDownloadPhoto) {
        imageView.setImageResource(R.drawable.photo_placeholder);
        if (!shouldDownloadPhoto || url.isEmpty()) {
            return;
        }
        GooglePlacePhotoQueryTask task = new GooglePlacePhotoQueryTask();
        task.setTaskResponse(new PhotoQueryTaskResponse() {
            @Override
            public void finishPhotoQueryTask(boolean success, Bitmap result) {
                if (success && result != null) {
                    imageView.setImageBitmap(result);
                }
            }
        });
        task.execute(url);
    }
}
