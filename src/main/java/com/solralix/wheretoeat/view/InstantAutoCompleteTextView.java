package com.solralix.wheretoeat.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.AppCompatAutoCompleteTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * An AutoCompleteTextView that shows all its suggestions at once, even for empty text, when it
 * gains focus or is touched.
 */
public class InstantAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    public InstantAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean enoughToFilter() {
        return true;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused) {
            showSuggestions();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showSuggestions();
        }
        return super.onTouchEvent(event);
    }

    private void showSuggestions() {
        // The popup needs a visible window.
        if (getAdapter() != null && getWindowVisibility() == VISIBLE) {
            performFiltering(getText(), 0);
            showDropDown();
        }
    }
}
