package com.solralix.wheretoeat.googleplace;

import android.os.AsyncTask;

/**
 * Fetches a place details URL in the background and reports the response text on the UI thread.
 */
public class GooglePlaceDetailQueryTask extends AsyncTask<String, Void, String> {

    private DetailQueryTaskResponse taskResponse = null;

    @Override
    protected String doInBackground(String... uri) {
        return GooglePlaceListQueryTask.getText(uri[0]);
    }

    /**
     * A null result means the query failed.
     */
    @Override
    protected void onPostExecute(String result) {
        this.taskResponse.finishDetailQueryTask(result != null, result);
    }

    public void setTaskResponse(DetailQueryTaskResponse taskResponse) {
        this.taskResponse = taskResponse;
    }
}
