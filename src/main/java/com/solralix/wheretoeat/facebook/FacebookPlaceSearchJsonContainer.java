/*
 * Gson reads the Graph API place reply into these classes. Each JSON key fills the field of the
 * same name, which is why the fields use snake_case names that match the requested field list. A
 * search reply fills the top-level data list with one FacebookRestaurantContainer per place, while
 * a single place detail reply is parsed straight into FacebookRestaurantContainer. The nested
 * classes match the nested JSON objects, and a key missing from the reply leaves its object null
 * and its number zero.
 */
package com.solralix.wheretoeat.facebook;

import java.util.List;

public class FacebookPlaceSearchJsonContainer {
	/**
	 * One entry per place in a search reply; null when the reply has no data key, which
	 * parseResult treats as a failure.
	 */
	public List<FacebookRestaurantContainer> data;

	/** Inner classes to parse json response from facebook graph path request **/

	public class FacebookRestaurantContainer {
		/** Used only when parsing facebook restaurant specialty */
		public Specialties restaurant_specialties;

		public String id;
		public String name;
		public Engagement engagement;
		public float overall_star_rating;
		public int checkins;

		public String phone;
		public GraphLocation location;
		public Cover cover;
		public String website;
		public String link;
		public boolean is_always_open;
		public boolean is_permanently_closed;
		/**
		 * Its id becomes the path prefix of the friends_who_like request that attaches friend
		 * names to this place.
		 */
		public GraphContext context;
		public Hours hours;

		public class Specialties {
			public int breakfast;
			public int coffee;
			public int dinner;
			public int drinks;
			public int lunch;
		}

		/**
		 * Up to three open/close slots per day, Sunday to Saturday. Each value is an hours:minutes
		 * text that splitToGetHour splits on the colon, and a slot counts only when both its open
		 * and close values are present.
		 */
		public class Hours {
			public String sun_1_open;
			public String sun_2_open;
			public String sun_3_open;
			public String mon_1_open;
			public String mon_2_open;
			public String mon_3_open;
			public String tue_1_open;
			public String tue_2_open;
			public String tue_3_open;
			public String wed_1_open;
			public String wed_2_open;
			public String wed_3_open;
			public String thu_1_open;
			public String thu_2_open;
			public String thu_3_open;
			public String fri_1_open;
			public String fri_2_open;
			public String fri_3_open;
			public String sat_1_open;
			public String sat_2_open;
			public String sat_3_open;

			public String sun_1_close;
			public String sun_2_close;
			public String sun_3_close;
			public String mon_1_close;
			public String mon_2_close;
			public String mon_3_close;
			public String tue_1_close;
			public String tue_2_close;
			public String tue_3_close;
			public String wed_1_close;
			public String wed_2_close;
			public String wed_3_close;
			public String thu_1_close;
			public String thu_2_close;
			public String thu_3_close;
			public String fri_1_close;
			public String fri_2_close;
			public String fri_3_close;
			public String sat_1_close;
			public String sat_2_close;
			public String sat_3_close;
		}

		public class Cover {
			public String source;
		}

		public class Engagement {
			public int count;
		}

		public class GraphLocation {
			public String street;
			public double latitude;
			public double longitude;
		}

		public class GraphContext {
			public String id;
		}
	}

}
