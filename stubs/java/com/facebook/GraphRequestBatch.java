// Stand-in for the Facebook SDK's GraphRequestBatch (stubs/): its requests run one after another off
// the main thread; each request's callback, then the batch's callbacks, run on the main thread.
package com.facebook;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class GraphRequestBatch {
    private final List<GraphRequest> mRequests;
    private final List<Callback> mCallbacks = new ArrayList<>();
    private int mTimeoutInMilliseconds = 0;

    public interface Callback {
        void onBatchCompleted(GraphRequestBatch batch);
    }

    public GraphRequestBatch(Collection<GraphRequest> requests) {
        mRequests = new ArrayList<>(requests);
    }

    /** Timeout of each request's connection and read, 0 for none. */
    public void setTimeout(int timeoutInMilliseconds) {
        mTimeoutInMilliseconds = timeoutInMilliseconds;
    }

    public void addCallback(Callback callback) {
        mCallbacks.add(callback);
    }

    public void executeAsync() {
        final Handler handler = new Handler(Looper.getMainLooper());
        AsyncTask.THREAD_POOL_EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                for (final GraphRequest request : mRequests) {
                    final GraphResponse response = request.executeAndWait(mTimeoutInMilliseconds);
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            request.getCallback().onCompleted(response);
                        }
                    });
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        for (Callback callback : mCallbacks) {
                            callback.onBatchCompleted(GraphRequestBatch.this);
                        }
                    }
                });
            }
        });
    }
}
