/*
 * Downloads one image over HTTP on a background thread and hands the decoded Bitmap to a
 * PhotoQueryTaskResponse on the main thread. doInBackground passes the first URL to getPhotoImage.
 * That method packs the outcome into a ParamWrapper, so the success flag and the bitmap reach
 * onPostExecute together. The listener must be set before the task finishes, because onPostExecute
 * calls it without a null check.
 */
package com.solralix.wheretoeat.googleplace;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class GooglePlacePhotoQueryTask extends AsyncTask<String, Void, GooglePlacePhotoQueryTask.ParamWrapper> {

    private PhotoQueryTaskResponse taskResponse = null;

    @Override
    protected ParamWrapper doInBackground(String... uri) {
        // Only the first argument is used; any further URLs are ignored.
        return getPhotoImage(uri[0]);
    }

    @Override
    protected void onPostExecute(ParamWrapper result) {
        this.taskResponse.finishPhotoQueryTask(result.isSuccess, result.result);
    }

    public PhotoQueryTaskResponse getTaskResponse() {
        return taskResponse;
    }

    public void setTaskResponse(PhotoQueryTaskResponse taskResponse) {
        this.taskResponse = taskResponse;
    }

    private ParamWrapper getPhotoImage(String myurl) {
        InputStream is = null;
        HttpURLConnection conn = null;
        ParamWrapper resultWrapper = null;

        try {
            URL url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setDoInput(true);

            // Only an HTTP 200 reply is decoded. Any other status, and any IOException from
            // opening or reading, yields a failed wrapper with a null bitmap.
            int responseStatus = conn.getResponseCode();
            if (responseStatus == HttpURLConnection.HTTP_OK) {
                is = new BufferedInputStream(conn.getInputStream());
                resultWrapper = new ParamWrapper(true, readImage(is));
            } else {
                resultWrapper = new ParamWrapper(false, null);
            }
        } catch (IOException e) {
            resultWrapper = new ParamWrapper(false, null);
        } finally {
            // The connection is released on every path, including after an exception.
            if (conn != null)
                conn.disconnect();
        }
        return resultWrapper;
    }

    private Bitmap readImage(InputStream stream) {
        return BitmapFactory.decodeStream(stream);
    }

    /**
     * Carries both results out of doInBackground, since AsyncTask passes a single value to
     * onPostExecute.
     */
    class ParamWrapper {
        boolean isSuccess;
        Bitmap result;

        ParamWrapper(boolean isSuccess, Bitmap result) {
            this.isSuccess = isSuccess;
            this.result = result;
        }
    }
}
