package com.solralix.wheretoeat.googleplace;

import android.os.AsyncTask;

import java.io.IOException;

/**
 * Fetches a place details URL in the background and reports the response text on the UI thread.
 */
public class GooglePlaceDetailQueryTask extends AsyncTask<String, Void, String> {

    private DetailQueryTaskResponse taskResponse = null;
    private boolean success = true;

    @Override
    protected String doInBackground(String... uri) {
        try {
            return GooglePlaceListQueryTask.getText(uri[0]);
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
        this.taskResponse.finishDetailQueryTask(success, result);
    }

    public void setTaskResponse(DetailQueryTaskResponse taskResponse) {
        this.taskResponse = taskResponse;
    }
}
