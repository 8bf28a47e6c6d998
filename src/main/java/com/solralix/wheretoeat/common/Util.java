/*
 * Static helpers that the screens call to start other activities with their extras, show a dialog
 * or a toast, log search analytics, and turn model data into display text. Each navigation method
 * builds an Intent and starts it on the given Context. The text helpers read string and plural
 * resources through that Context, so it must be able to reach the app's resources. No method keeps
 * state between calls.
 */
package com.solralix.wheretoeat.common;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solralix.wheretoeat.EmptyResultActivity;
import com.solralix.wheretoeat.ListResultActivity;
import com.solralix.wheretoeat.R;
import com.solralix.wheretoeat.SettingsActivity;
import com.solralix.wheretoeat.SingleResultActivity;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleQueryResults;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;

import java.text.DateFormatSymbols;
import java.util.List;
import java.util.Locale;

/**
 * Static helpers shared by the screens and the models.
 */
public class Util {
    /**
     * Log tag used by logFirebaseCrashEvent, which writes to the device log at error level.
     */
    private static final String TAG = "WhereToEat";

    public static void startEmptyResultActivity(Context context) {
        context.startActivity(new Intent(context, EmptyResultActivity.class));
    }

    /**
     * The list screen reads the title from "TITLE" and the results as JSON from "RESULT".
     */
    public static void startListResultActivity(Context context, String title, GoogleQueryResults results) {
        Intent intent = new Intent(context, ListResultActivity.class);
        intent.putExtra("TITLE", title);
        // The results travel as a JSON string rather than as an object, so the list screen has to
        // parse them back from "RESULT".
        intent.putExtra("RESULT", results.toJson());
        context.startActivity(intent);
    }

    /**
     * The source names the caller's flow, e.g. "query"; the screen needs only the restaurant.
     */
    public static void startSingleResultActivity(Context context, String source, GoogleRestaurant restaurant) {
        Intent intent = new Intent(context, SingleResultActivity.class);
        intent.putExtra("RESTAURANT", restaurant);
        context.startActivity(intent);
    }

    public static void startSettingsActivity(Context context) {
        context.startActivity(new Intent(context, SettingsActivity.class));
    }

    /**
     * Shares the app's store link as text.
     */
    public static void startShareAppActivity(Context context) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from the running package name, so it always points at the id of the
        // installed app, placed after the share text and a space.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_app_text)
                + " https://play.google.com/store/apps/details?id=" + context.getPackageName());
        // The chooser makes the system ask for a target each time, and its title is the share menu
        // label.
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.nav_share)));
    }

    public static void showAboutDialog(Context context) {
        // A null listener on the OK button means the button only closes the dialog.
        new AlertDialog.Builder(context)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_content)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    public static void linkToPrivacyPolicy(Context context) {
        // The URL comes from a string resource; if no app can open it, startActivity throws
        // ActivityNotFoundException.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_policy_url))));
    }

    public static void showGooglePlaceApiErrorMessage(Context context) {
        Toast.makeText(context, R.string.error_google_place_api, Toast.LENGTH_LONG).show();
    }

    public static void logFirebaseCrashEvent(String message) {
        // Writes the message only to the device log, at error level under TAG.
        Log.e(TAG, message);
    }

    public static void logFirebaseSearchEvent(FirebaseAnalytics firebaseAnalytics, String term) {
        Bundle bundle = new Bundle();
        // Only the term is sent, under Firebase's predefined search term key.
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Logs a nearby search with its parameters; action is "list" or "random".
     */
    public static void logFirebaseSearchEvent(FirebaseAnalytics firebaseAnalytics, String action, int distance,
                                              String type, String term, boolean openNow, int count) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, term);
        // Custom keys sit beside the standard term in the same search event, so both overloads log
        // one event name and differ only in their parameters.
        bundle.putString("action", action);
        bundle.putInt("distance", distance);
        bundle.putString("type", type);
        bundle.putBoolean("open_now", openNow);
        bundle.putInt("count", count);
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SEARCH, bundle);
    }

    /**
     * Null becomes "".
     */
    public static String stringSafeStore(String s) {
        // Lets callers store a field that must not be null; for example, null gives "" and "abc"
        // stays "abc".
        return s == null ? "" : s;
    }

    /**
     * Seconds since the epoch.
     */
    public static long getCurrentTime() {
        // Integer division truncates, so 1500 ms past a whole second still gives that second.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * One line per day, e.g. "Monday: 11:30 - 14:30, 17:30 - 22:00". A span of a whole week or
     * more reads as always open.
     */
    public static String getOpeningHoursString(Context context, List<OpeningHours> openingHours) {
        // Weekday names in the default locale, indexed below with day + 1.
        String[] days = DateFormatSymbols.getInstance().getWeekdays();
        StringBuilder builder = new StringBuilder();
        int lastDay = -1;
        // A new line starts only when the day differs from the previous entry's day, so entries
        // for one day must be adjacent to share a line.
        for (OpeningHours hours : openingHours) {
            // Opening and closing times are minutes counted from the start of the week. A span of
            // 7 * 24 * 60 = 10080 minutes or more returns the always open text at once and drops
            // any lines already built.
            if (hours.getClose() - hours.getOpen() >= 7 * 24 * 60) {
                return context.getString(R.string.always_open);
            }
            // Maps the opening minute to a day from 0 to 6, where 0 is Sunday after the index
            // shift. For example, open = 2130 gives 2130 / 1440 = 1, which is Monday, and the line
            // starts "Monday: 11:30".
            int day = hours.getOpen() / (24 * 60) % 7;
            if (day != lastDay) {
                if (builder.length() > 0) {
                    builder.append('\n');
                }
                // DateFormatSymbols counts weekdays from 1 for Sunday.
                builder.append(days[day + 1]).append(": ");
                lastDay = day;
            } else {
                // A second span on the same day joins the same line. For example, spans from 2130
                // to 2310 and from 2490 on give "Monday: 11:30 - 14:30, 17:30 - ...".
                builder.append(", ");
            }
            builder.append(minuteToString(hours.getOpen())).append(" - ").append(minuteToString(hours.getClose()));
        }
        // An empty list gives an empty string.
        return builder.toString();
    }

    private static String minuteToString(int minute) {
        // Hours wrap at 24, so a close past midnight such as minute 1530 prints as "01:30" rather
        // than "25:30"; the day is dropped.
        return String.format(Locale.getDefault(), "%02d:%02d", minute / 60 % 24, minute % 60);
    }

    /**
     * How long ago a time given in seconds since the epoch was, e.g. "3 days ago".
     */
    public static String diffTimeToString(Context context, long time) {
        // A time in the future is clamped to zero minutes, so it reads as 0 minutes ago.
        long minutes = Math.max(0, getCurrentTime() - time) / 60;
        int plural;
        long count;
        // The unit is the first bound the age falls under, and the count is a whole-unit division.
        // For example, 4620 minutes is past the hour bound but under 30 days, so it reads as 4620
        // / 1440 = 3 days ago. A month counts as 30 days and a year as 365.
        if (minutes < 60) {
            plural = R.plurals.minutes_ago;
            count = minutes;
        } else if (minutes < 24 * 60) {
            plural = R.plurals.hours_ago;
            count = minutes / 60;
        } else if (minutes < 30 * 24 * 60) {
            plural = R.plurals.days_ago;
            count = minutes / (24 * 60);
        } else if (minutes < 365 * 24 * 60) {
            plural = R.plurals.months_ago;
            count = minutes / (30 * 24 * 60);
        } else {
            plural = R.plurals.years_ago;
            count = minutes / (365 * 24 * 60);
        }
        // The count is passed twice: once to pick the plural form and once as the format argument
        // that fills in the number.
        return context.getResources().getQuantityString(plural, (int) count, (int) count);
    }

    /**
     * Names every friend who likes the restaurant, then gives its total like count.
     */
    public static String facebookPeopleLikeRestaurantLongDescription(Context context, FacebookRestaurant restaurant) {
        List<String> names = restaurant.getNameFriendsWhoLike();
        String likes = restaurant.getLikeCount() + " " + context.getString(R.string.likes);
        int count = names.size();
        // With no friend names, only the like count line is returned.
        if (count == 0) {
            return likes;
        } else if (count == 1) {
            return names.get(0) + " " + context.getString(R.string.likes_it) + "\n" + likes;
        }
        // With three or more names, all but the last are joined by commas, so A, B, C gives "A, B
        // and C like it" followed by the count line. Two names give "A and B like it".
        StringBuilder builder = new StringBuilder(names.get(0));
        for (int i = 1; i < count - 1; i++) {
            builder.append(", ").append(names.get(i));
        }
        builder.append(' ').append(context.getString(R.string.and)).append(' ').append(names.get(count - 1))
                .append(' ').append(context.getString(R.string.like_it));
        return builder + "\n" + likes;
    }

    /**
     * The icon of the first type that has one, or the default icon.
     */
    public static Drawable getTypeIcon(Context context, List<String> types) {
        // Types are checked in list order and the first one that has an icon wins, so ["bar",
        // "cafe"] gives the bar icon. Types without a case are skipped.
        for (String type : types) {
            switch (type) {
                case "restaurant":
                    return ContextCompat.getDrawable(context, R.drawable.ic_type_restaurant);
                case "cafe":
                    return ContextCompat.getDrawable(context, R.drawable.ic_type_cafe);
                case "bakery":
                    return ContextCompat.getDrawable(context, R.drawable.ic_type_bakery);
                case "bar":
                    return ContextCompat.getDrawable(context, R.drawable.ic_type_bar);
                case "meal_takeaway":
                case "meal_delivery":
                    return ContextCompat.getDrawable(context, R.drawable.ic_type_takeaway);
            }
        }
        // Reached for an empty list, or when no type matches.
        return ContextCompat.getDrawable(context, R.drawable.ic_type_default);
    }
}
