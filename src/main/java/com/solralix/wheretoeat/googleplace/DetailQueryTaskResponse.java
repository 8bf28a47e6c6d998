/*
 * Callback told whether a detail query succeeded, with its raw result string.
 */
package com.solralix.wheretoeat.googleplace;

public interface DetailQueryTaskResponse {
    void finishDetailQueryTask(boolean success, String result);
}
