package com.solralix.wheretoeat.googleplace;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Waits the delay in seconds given as the second argument, then fetches the first URL argument in
 * the background and reports the response text on the UI thread.
 */
public class GooglePlaceListQueryTask extends AsyncTask<String, Void, String> {

    private QueryTaskResponse taskResponse = null;
    private boolean success = true;

    @Override
    protected String doInBackground(String... params) {
        try {
            Thread.sleep(Long.parseLong(params[1]) * 1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        try {
            return getText(params[0]);
        } catch (IOException e) {
            success = false;
            return e.toString();
        }
    }

    /**
     * On failure the result is the error's description.
     */
    @Override
    protected void onPostExecute(String result) {
        this.taskResponse.finishListQueryTask(success, result);
    }

    public void setTaskResponse(QueryTaskResponse taskResponse) {
        this.taskResponse = taskResponse;
    }

    /**
     * Returns the response body; a non-200 status is an IOException too.
     */
    static String getText(String myurl) throws IOException {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(myurl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setReadTimeout(10000 /* milliseconds */);
            conn.setConnectTimeout(15000 /* milliseconds */);
            conn.setDoInput(true);

            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            InputStream is = conn.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = is.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            if (conn != null)
                conn.disconnect();
        }
    }
}
