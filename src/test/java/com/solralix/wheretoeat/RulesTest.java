/*
 * Checks the rules behind the restaurant model: whether a place counts as open at the current
 * minute of the week, how Google detail periods and Facebook hours become minute-of-week spans,
 * the score each place gets, how suggestions are ordered and capped, the distance text in both
 * unit systems, and the two list sorts. Before each test the application's current location is set
 * to the stub server's centre. The helpers then build each place a chosen number of metres due
 * north of that centre, so its distance is known in advance. Opening spans are read back as
 * "open-close" text and compared with worked minute values.
 */
package com.solralix.wheretoeat;

import android.content.Context;
import android.location.Location;
import android.preference.PreferenceManager;

import com.solralix.wheretoeat.base.BaseRestaurant;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.OpeningHours;
import com.solralix.wheretoeat.facebook.FacebookQueryResults;
import com.solralix.wheretoeat.facebook.FacebookRestaurant;
import com.solralix.wheretoeat.googleplace.GoogleRestaurant;
import com.solralix.wheretoeat.suggestion.SuggestionResult;
import com.solralix.wheretoeat.viewmodel.FacebookSingleResultViewModel;
import com.solralix.wheretoeat.viewmodel.ShowcaseFacebookViewModel;
import com.solralix.wheretoeat.viewmodel.ShowcaseGoogleViewModel;
import com.solralix.wheretoeat.viewmodel.SingleResultViewModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The rules the jobs rest on: opening hours, scores, suggestion order, distance texts, sorting.
 */
public class RulesTest extends HostTestBase {
    /**
     * Minutes in a week, 10080. Span ends and the current minute are wrapped modulo this value.
     */
    private static final int WEEK = 7 * 24 * 60;
    private Context app;

    /**
     * Runs before each test. Distances and scores are measured from the location set on the
     * application here, so every place built by north() lies at about its given metres.
     */
    @Before
    public void setLocation() {
        app = RuntimeEnvironment.getApplication();
        Location here = new Location("test");
        here.setLatitude(StubServer.CENTER_LAT);
        here.setLongitude(StubServer.CENTER_LON);
        ((GlobalVariables) app).setCurrentLocation(here);
    }

    @Test
    public void openingHoursHoldingNowCountAsOpenAlsoWhenWrappingPastTheWeek() {
        int now = minuteOfWeek();
        // A place with no opening spans at all is expected to count as open.
        assertTrue(google(false, 100, 4f).isOpening());
        // The span runs from 30 minutes ago to 30 minutes ahead. When now is below 30, for example
        // 10, it becomes 10060 to 40: the close is less than the open, and the span must still
        // count as open.
        assertTrue(withHours((now + WEEK - 30) % WEEK, (now + 30) % WEEK).isOpening());
        assertFalse(withHours((now + 30) % WEEK, (now + 90) % WEEK).isOpening());
        // spans shut only in [now+skip-30, now+skip): closing before opening, or after the week's end
        for (int skip : new int[]{60, 240}) {
            // With now = 100 and skip = 60, open is 160. The span on the next line closes at 130,
            // which makes it cover everything except minutes 130 to 159.
            int open = (now + skip) % WEEK;
            assertTrue(withHours(open, (now + skip - 30) % WEEK).isOpening());
            // Here the close is not wrapped. With open = 160 it is 10210, past the end of the
            // week, and the span must still cover now.
            assertTrue(withHours(open, open + WEEK - 30).isOpening());
        }
    }

    @Test
    public void detailPeriodsAndFacebookHoursParseToMinutesOfTheWeek() {
        GoogleRestaurant google = new GoogleRestaurant();
        // Google counts days from 0 = Sunday and gives times as hhmm. Monday 11:30 is 1440 + 690 =
        // 2130, and 14:30 is 2310. Saturday 23:00 is 6·1440 + 1380 = 10020. Its Sunday 01:00 close
        // wraps to 60.
        google.parseDetailResult("{result:{opening_hours:{periods:[{open:{day:1,time:'1130'},close:{day:1,time:'1430'}},"
                + "{open:{day:6,time:'2300'},close:{day:0,time:'0100'}}]}}}");
        assertEquals("2130-2310 10020-60", spans(google));
        google = new GoogleRestaurant();
        // A single period with only an opening on Sunday at 00:00 and no close is read as the
        // whole week, 0 to 10080.
        google.parseDetailResult("{result:{opening_hours:{periods:[{open:{day:0,time:'0000'}}]}}}");
        assertEquals("0-10080", spans(google));

        FacebookQueryResults facebook = new FacebookQueryResults();
        // Facebook place template: the first %s fills the id and the second adds the hours-related
        // fields under test.
        String place = "{id:'%s',engagement:{count:1},location:{latitude:1,longitude:1},context:{id:'c'},%s}";
        assertTrue(facebook.parseResult(app, "{data:[" + String.format(place, "late", "hours:{mon_1_open:'18:00',"
                + "mon_1_close:'01:30',sat_1_open:'11:00',sat_1_close:'14:00',sat_2_open:'20:00',sat_2_close:'02:00'}")
                + "," + String.format(place, "always", "is_always_open:true")
                + "," + String.format(place, "closed", "is_permanently_closed:true,hours:{mon_1_open:'09:00',"
                + "mon_1_close:'17:00'}")
                + "]}"));
        // Monday 18:00 is 2520. The 01:30 close lands after the open at 1440 + 1530 = 2970.
        // Saturday's spans start from 8640: 11:00 to 14:00 gives 9300 to 9480. Saturday 20:00 to
        // 02:00 gives 9840 to 10200, which runs past the week's end instead of wrapping to 120.
        assertEquals("2520-2970 9300-9480 9840-10200", spans(facebook.getRestaurant(0)));
        // is_always_open yields the same whole-week span as the open-only Google period.
        assertEquals("0-10080", spans(facebook.getRestaurant(1)));
        // A permanently closed place has no spans, even though it lists Monday hours.
        assertEquals("", spans(facebook.getRestaurant(2)));
    }

    @Test
    public void scoresFollowPhotoDistanceRatingLikesAndFriendsAndAreZeroWhenClosed() {
        // These expected values pin down how photo, distance and rating combine for Google places.
        // The top case scores exactly 100, and at 800 m a photo with a 3.5 rating (30) beats no
        // photo with a 4.0 rating (25).
        assertEquals(100, google(true, 150, 4.6f).getScore(app), 1e-9);
        assertEquals(42.5, google(false, 350, 4.5f).getScore(app), 1e-9);
        assertEquals(25, google(false, 800, 4f).getScore(app), 1e-9);
        assertEquals(30, google(true, 800, 3.5f).getScore(app), 1e-9);
        // The same inputs that score 100 drop to 0 once the place's only span ended a minute ago.
        assertEquals(0, closed(google(true, 150, 4.6f)).getScore(app), 1e-9);

        // Facebook scores also depend on likes and on the number of friends who like the place.
        // The 2-friend, 12000-like place at 800 m scores 60.
        assertEquals(62.5, facebook(true, 6000, 0, 300, 4.2f).getScore(app), 1e-9);
        assertEquals(60, facebook(false, 12000, 2, 800, 4.6f).getScore(app), 1e-9);
        assertEquals(35, facebook(false, 5000, 0, 150, 3.6f).getScore(app), 1e-9);
        assertEquals(0, closed(facebook(true, 6000, 0, 300, 4.2f)).getScore(app), 1e-9);
    }

    @Test
    public void suggestionsGoHighestScoreFirstGoogleFirstOnTiesAtMostTwenty() {
        // From the previous test, top scores 100, second 35 and tieGoogle 25. Each input list is
        // given worst first, so the expected order can only come from sorting.
        GoogleRestaurant top = google(true, 150, 4.6f), tieGoogle = google(false, 800, 4f);
        FacebookRestaurant second = facebook(false, 5000, 0, 150, 3.6f), tieFacebook = facebook(false, 6000, 0, 150, 3f);
        List<BaseRestaurant> order = new SuggestionResult(app, Arrays.asList(tieGoogle, top),
                Arrays.asList(tieFacebook, second)).getSuggestionList();
        // tieGoogle and tieFacebook are expected to share a score, so the Google place must come
        // before the Facebook one on a tie.
        assertEquals(Arrays.<BaseRestaurant>asList(top, second, tieGoogle, tieFacebook), order);

        List<GoogleRestaurant> many = new ArrayList<>();
        // Twenty-two Google places that each score below second. Only twenty may be kept, and the
        // lone Facebook place must still lead.
        for (int i = 0; i < 22; i++) many.add(google(false, 800, 3f));
        order = new SuggestionResult(app, many, Collections.singletonList(second)).getSuggestionList();
        assertEquals(20, order.size());
        assertEquals(second, order.get(0));
    }

    @Test
    public void distanceTextsInMetricAndImperialUnits() {
        // Below 1000 m the text is in whole tens of metres; 1000 itself stays in metres. Longer
        // distances switch to kilometres with one decimal, so 2340 m shows as 2.3 km.
        assertDistance(435, "430 m");
        assertDistance(1000, "1000 m");
        assertDistance(2340, "2.3 km");
        // Turns on imperial units through the shared preference key, so the checks below expect
        // yards and miles.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("use_imperial_units", true).commit();
        // 435 m is about 476 yd, shown in tens as 470 yd.
        assertDistance(435, "470 yd");
        // 804 m is just under half a mile (about 879 yd), so it stays in yards. At 806 m the
        // distance passes half a mile and the text switches to miles with one decimal.
        assertDistance(804, "870 yd");
        assertDistance(806, "0.5 mi");
        assertDistance(2340, "1.5 mi");
    }

    @Test
    public void resultsSortByDistanceNearestFirstAndByScoreHighestFirst() {
        // far has the most likes, a photo and the best rating but lies at 800 m. mid lies at 350 m
        // and near at 150 m, so the two sorts must give opposite orders.
        FacebookRestaurant far = facebook(true, 12000, 0, 800, 4.6f), mid = facebook(false, 0, 0, 350, 4.2f),
                near = facebook(false, 0, 0, 150, 3f);
        FacebookQueryResults results = new FacebookQueryResults();
        // Added in an order that matches neither sort, so each assertion shows a real reordering.
        for (FacebookRestaurant r : Arrays.asList(mid, far, near)) results.addRestaurant(r);
        results.sortByDistance(app);
        assertEquals(Arrays.asList(near, mid, far), results.getRestaurantList());
        results.sortByScore(app);
        assertEquals(Arrays.asList(far, mid, near), results.getRestaurantList());
    }

    /**
     * One distance must read the same on all four view models, for both a Google and a Facebook
     * place at that distance.
     */
    private void assertDistance(int metres, String text) {
        GoogleRestaurant google = google(false, metres, 4f);
        FacebookRestaurant facebook = facebook(false, 0, 0, metres, 4f);
        assertEquals(text, new ShowcaseGoogleViewModel(app, google).getDistanceString());
        assertEquals(text, new SingleResultViewModel(app, google).getDistanceString());
        assertEquals(text, new ShowcaseFacebookViewModel(app, facebook).getDistanceString());
        assertEquals(text, new FacebookSingleResultViewModel(app, facebook).getDistanceString());
    }

    /** A place the given metres due north of the centre. */
    private static GoogleRestaurant google(boolean photo, int metres, float rating) {
        // A true photo flag becomes a one-entry photo list; otherwise the list is empty. The place
        // stays on the centre's longitude, so only latitude sets its distance.
        return new GoogleRestaurant("g", "g", photo ? Collections.singletonList("red") : new ArrayList<String>(),
                new ArrayList<String>(), north(metres), StubServer.CENTER_LON, 1, rating);
    }

    private static FacebookRestaurant facebook(boolean photo, int likes, int friends, int metres, float rating) {
        // Starts with no opening spans, which counts as open, and no friends.
        FacebookRestaurant place = new FacebookRestaurant("f", "f", likes, rating, 0, "", "", north(metres),
                StubServer.CENTER_LON, "", "", "", photo ? Collections.singletonList("u") : new ArrayList<String>(),
                false, false, new ArrayList<OpeningHours>());
        // Each friend gets a distinct name, so the friend count equals the friends argument.
        for (int i = 0; i < friends; i++) place.addNameFriendWhoLike("friend" + i);
        return place;
    }

    private static double north(int metres) {
        // Uses 111207 metres per degree of latitude. north(1000), for example, adds about 0.008992
        // degrees to the centre's latitude.
        return StubServer.CENTER_LAT + metres / 111207.0;
    }

    private static GoogleRestaurant withHours(int open, int close) {
        GoogleRestaurant place = google(false, 100, 4f);
        // The single span given here decides whether the place counts as open.
        place.addOpeningHours(open, close);
        return place;
    }

    /** Adds an opening span that ended a minute ago. */
    private static <T extends BaseRestaurant> T closed(T place) {
        // At now = 0 the span is 10020 to 10079. It ends just before now, so the place counts as
        // closed.
        place.addOpeningHours((minuteOfWeek() + WEEK - 60) % WEEK, (minuteOfWeek() + WEEK - 1) % WEEK);
        return place;
    }

    /** Minutes since Sunday 00:00, as isOpening counts them. */
    private static int minuteOfWeek() {
        Calendar c = Calendar.getInstance();
        // Calendar numbers Sunday as 1, so subtracting SUNDAY makes Sunday day 0. Monday 09:15,
        // for example, gives 1440 + 540 + 15 = 1995.
        return (c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY) * 1440 + c.get(Calendar.HOUR_OF_DAY) * 60
                + c.get(Calendar.MINUTE);
    }

    /**
     * Joins each span as "open-close", separated by single spaces, in list order. A place without
     * spans gives "".
     */
    private static String spans(BaseRestaurant place) {
        StringBuilder text = new StringBuilder();
        for (OpeningHours hours : place.getOpeningHours()) {
            text.append(text.length() > 0 ? " " : "").append(hours.getOpen()).append('-').append(hours.getClose());
        }
        return text.toString();
    }
}
