package com.solralix.wheretoeat.googleplace;

import java.util.List;

/**
 * Gson target for a Place Details response. Field names match the JSON keys, so they must not be
 * renamed.
 */
public class GooglePlaceDetailJsonContainer {
    public Result result;

    public class Result {
        public String formatted_phone_number;
        public String formatted_address;
        public String website;
        public String url;
        public List<Reviews> reviews;
        public OpeningHours opening_hours;
    }

    public class Reviews {
        public String author_name;
        public int rating;
        public String text;
        /**
         * Seconds since the epoch.
         */
        public long time;
    }

    public class OpeningHours {
        public List<Periods> periods;
    }

    /**
     * A period without close means open all the time.
     */
    public class Periods {
        public DayTime open;
        public DayTime close;
    }

    /**
     * Day 0 is Sunday; time is "HHMM".
     */
    public class DayTime {
        public int day;
        public String time;
    }
}
