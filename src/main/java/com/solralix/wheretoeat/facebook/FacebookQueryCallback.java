/*
 * Reports the end of a Facebook query task: success, or an error text.
 */
package com.solralix.wheretoeat.facebook;

public interface FacebookQueryCallback {
	void onFinished();
	void onError(String errorDescription);
}
