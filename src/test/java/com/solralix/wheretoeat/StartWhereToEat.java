package com.solralix.wheretoeat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * The app's start under Robolectric, the host here: HostTestBase does what the device and the
 * outside services would do; this launches the launcher activity, follows it to MainActivity and
 * prints what the home screen shows. Run by the README's start command, left out of the tests.
 */
public class StartWhereToEat extends HostTestBase {

    @Test
    public void start() throws Exception {
        MainActivity main = launchApp();
        System.out.println("== " + main.getSupportActionBar().getTitle() + " ==");
        print(main.findViewById(R.id.main_content));
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
