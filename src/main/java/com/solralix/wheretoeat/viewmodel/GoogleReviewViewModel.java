/*
 * Exposes one Google review's rating, author, text and a date string built by Util for binding,
 * reading the review on each call and never firing change notifications.
 */
package com.solralix.wheretoeat.viewmodel;

import android.content.Context;
import android.databinding.BaseObservable;
import android.view.View;

import com.solralix.wheretoeat.common.Util;
import com.solralix.wheretoeat.googleplace.GoogleReview;

public class GoogleReviewViewModel extends BaseObservable {
    private final Context context;
    private final GoogleReview review;

    public GoogleReviewViewModel(Context context, GoogleReview review) {
        this.context = context;
        this.review = review;
    }

    public float getRating() {
        return review.getRating();
    }

    public String getReviewDateString() {
        return Util.diffTimeToString(context, review.getTime());
    }

    public String getAuthor() {
        return review.getAuthor();
    }

    public String getText() {
        return review.getText();
    }

    public int getTextVisibility() {
        // Hides the text view when the review has no text; getText must not return null.
        return getText().isEmpty() ? View.GONE : View.VISIBLE;
    }
}
