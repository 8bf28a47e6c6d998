/*
 * Field names mirror the JSON keys that Gson reads in GoogleQueryResults.parseResult. That reply
 * holds a results list and next_page_token. Each result has a name, place id, price level, rating,
 * photo references, types and coordinates under geometry.location.
 */
package com.solralix.wheretoeat.googleplace;

import java.util.List;

public class GooglePlaceJsonContainer {
    public List<GooglePlaceJsonResults> results;
    public String next_page_token;

    public class GooglePlaceJsonResults {
        public String name;
        public String place_id;
        public int price_level;
        public float rating;
        public Photos[] photos;
        public List<String> types;
        public Geometry geometry;

        public class Photos {
            public String photo_reference;
        }

        public class Geometry {
            public Location location;

            public class Location {
                public Double lat;
                public Double lng;
            }
        }
    }
}
