/*
 * Callback told whether a list search succeeded, with its raw reply string.
 */
package com.solralix.wheretoeat.googleplace;

public interface QueryTaskResponse {
    void finishListQueryTask(boolean success, String result);
}
