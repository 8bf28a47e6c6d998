/*
 * Fetches restaurants and friends' likes from the Facebook Graph API into the inherited restaurant
 * list, and can save and restore the whole object as JSON through Gson. The place search runs as a
 * chain: search request, then parseResult turning each place into a FacebookRestaurant, then one
 * batch of friends_who_like requests that attach friend names, then callback.onFinished. The
 * friends query runs queryUserFriend, then queryFriendsLikedRestaurant to collect each friend's
 * liked ids, then queryFriendsLikedRestaurantDetail to fetch each distinct id and keep only pages
 * with restaurant specialties. Network callbacks write into this object's lists, and each task
 * ends by reporting to a FacebookQueryCallback.
 */
package com.solralix.wheretoeat.facebook;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;
import com.google.gson.Gson;
import com.solralix.wheretoeat.common.BaseQueryResult;
import com.solralix.wheretoeat.common.GlobalVariables;
import com.solralix.wheretoeat.common.OpeningHours;
import com.solralix.wheretoeat.common.QueryResultJsonConvertMethods;
import com.solralix.wheretoeat.common.Util;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;

public class FacebookQueryResults
		extends BaseQueryResult<FacebookRestaurant>
		implements QueryResultJsonConvertMethods {

	/**
	 * Filled by queryUserFriend, and each friend's liked ids are filled by the likes batch;
	 * nothing here clears it, so a second friends query appends to the earlier entries.
	 */
	private List<FacebookFriend> mFriendList = new ArrayList<>();


	/**
	 * Returns false and adds nothing when the text cannot be parsed or has no data list; otherwise
	 * hands each place, in reply order, to addRestaurant.
	 */
	@Override
	public boolean parseResult(Context context, String incomingDataStr) {
		Gson gson = new Gson();
		FacebookPlaceSearchJsonContainer webData;

		try {
			webData = gson.fromJson(incomingDataStr, FacebookPlaceSearchJsonContainer.class);
		} catch (Throwable t) {
			t.printStackTrace();
			Util.logFirebaseCrashEvent("FacebookQueryResults parseResult error:" + incomingDataStr);
			return false;
		}
		// An empty body or a reply without a data key parses to no data and counts as a failure too.
		if (webData == null || webData.data == null) {
			Util.logFirebaseCrashEvent("FacebookQueryResults parseResult error:" + incomingDataStr);
			return false;
		}

		for (int i = 0; i < webData.data.size(); i++) {
			addRestaurant(toRestaurant(webData.data.get(i)));
		}

		// Reached only after every place was added, so a failed parse leaves the query time and
		// the clean flag unchanged.
		setLastQueryTimeToNow();
		markAsClean();

		return true;
	}

	/**
	 * Builds a restaurant from one place of a search or detail reply. The API leaves out empty
	 * fields: no engagement counts as no likes, no location as an unknown one, and a missing text
	 * as an empty one.
	 */
	private static FacebookRestaurant toRestaurant(FacebookPlaceSearchJsonContainer.FacebookRestaurantContainer entry) {
		// The cover image is the only photo taken from a place, so a place without a cover gets an
		// empty list.
		List<String> photoList = new ArrayList<>();
		if (entry.cover != null) {
			photoList.add(entry.cover.source);
		}

		return new FacebookRestaurant(Util.stringSafeStore(entry.id),
				Util.stringSafeStore(entry.name), entry.engagement == null ? 0 : entry.engagement.count, entry.overall_star_rating,
				entry.checkins, Util.stringSafeStore(entry.phone), Util.stringSafeStore(entry.location == null ? null : entry.location.street),
				entry.location == null ? null : entry.location.latitude, entry.location == null ? null : entry.location.longitude,
				Util.stringSafeStore(entry.context == null ? null : entry.context.id), Util.stringSafeStore(entry.website),
				Util.stringSafeStore(entry.link), photoList, entry.is_always_open, entry.is_permanently_closed,
				parseOpeningHours(entry.is_always_open, entry.is_permanently_closed, entry.hours));
	}

	@Override
	public String toJson() {
		Gson gson = new Gson();
		// Gson serializes all fields, including the inherited ones and the friend list.
		return gson.toJson(this);
	}

	@Override
	public FacebookQueryResults fromJson(String jsonString) {
		Gson gson = new Gson();
		// Builds a separate instance; this object is left unchanged.
		FacebookQueryResults result = gson.fromJson(jsonString, FacebookQueryResults.class);

		// Return an empty object instead of null when Gson yields nothing
		if (result == null) {
			result = new FacebookQueryResults();
		}

		return result;
	}

	/**
	 * Get the friend list after friend like query task success.
	 */
	public List<FacebookFriend> getFriendList() {
		return mFriendList;
	}

	public int getFriendCount() {
		return mFriendList.size();
	}

	public FacebookFriend getFriend(int index) {
		// Valid indexes run from 0 to getFriendCount() - 1; any other index makes List.get throw.
		return mFriendList.get(index);
	}

	/**
	 * Times are minutes from Sunday 00:00, so a week spans 0 to 10080. Permanently closed takes
	 * precedence and gives an empty list, always open gives one span 0 to 10080, and null hours
	 * give an empty list; otherwise the result has at most 21 spans, ordered Sunday to Saturday
	 * and slot 1 to 3.
	 */
	public static List<OpeningHours> parseOpeningHours(boolean isAlwaysOpen, boolean isPermanentlyClosed,
													   FacebookPlaceSearchJsonContainer.FacebookRestaurantContainer.Hours hour) {
		List<OpeningHours> result = new ArrayList<>();
		if (!isPermanentlyClosed) {
			if (isAlwaysOpen) {
				OpeningHours openingHours = new OpeningHours(0, 7 * 24 * 60);
				result.add(openingHours);
			} else {
				if (hour != null) {
					List<OpeningHours> tempHourList = new ArrayList<>();
					tempHourList.add(splitToGetHour(0, hour.sun_1_open, hour.sun_1_close));
					tempHourList.add(splitToGetHour(0, hour.sun_2_open, hour.sun_2_close));
					tempHourList.add(splitToGetHour(0, hour.sun_3_open, hour.sun_3_close));
					tempHourList.add(splitToGetHour(1, hour.mon_1_open, hour.mon_1_close));
					tempHourList.add(splitToGetHour(1, hour.mon_2_open, hour.mon_2_close));
					tempHourList.add(splitToGetHour(1, hour.mon_3_open, hour.mon_3_close));
					tempHourList.add(splitToGetHour(2, hour.tue_1_open, hour.tue_1_close));
					tempHourList.add(splitToGetHour(2, hour.tue_2_open, hour.tue_2_close));
					tempHourList.add(splitToGetHour(2, hour.tue_3_open, hour.tue_3_close));
					tempHourList.add(splitToGetHour(3, hour.wed_1_open, hour.wed_1_close));
					tempHourList.add(splitToGetHour(3, hour.wed_2_open, hour.wed_2_close));
					tempHourList.add(splitToGetHour(3, hour.wed_3_open, hour.wed_3_close));
					tempHourList.add(splitToGetHour(4, hour.thu_1_open, hour.thu_1_close));
					tempHourList.add(splitToGetHour(4, hour.thu_2_open, hour.thu_2_close));
					tempHourList.add(splitToGetHour(4, hour.thu_3_open, hour.thu_3_close));
					tempHourList.add(splitToGetHour(5, hour.fri_1_open, hour.fri_1_close));
					tempHourList.add(splitToGetHour(5, hour.fri_2_open, hour.fri_2_close));
					tempHourList.add(splitToGetHour(5, hour.fri_3_open, hour.fri_3_close));
					tempHourList.add(splitToGetHour(6, hour.sat_1_open, hour.sat_1_close));
					tempHourList.add(splitToGetHour(6, hour.sat_2_open, hour.sat_2_close));
					tempHourList.add(splitToGetHour(6, hour.sat_3_open, hour.sat_3_close));

					// splitToGetHour returns null for a slot missing its open or close value, or
					// one with no colon; those slots are dropped here.
					for (OpeningHours entry : tempHourList) {
						if (entry != null) {
							result.add(entry);
						}
					}
				}
			}
		}
		return result;
	}


	public void startDefaultSuggestionQueryTask(final Context context,
												final FacebookQueryCallback callback) {
		// Searches for the keyword "restaurant" with a distance of 1000.
		startPlaceRestaurantQueryTask(context, "restaurant", 1000, callback);
	}

	/**
	 * Success is reported only after both the search and the friend-name batch have completed. A
	 * missing token, a request error or an unparsable reply is reported through onError instead.
	 */
	public void startPlaceRestaurantQueryTask(final Context context,
											  String keyword, int distance,
											  final FacebookQueryCallback callback) {
		AccessToken token = AccessToken.getCurrentAccessToken();
		if (token == null) {
			callback.onError("no access token");
			return;
		}

		// The application object must be a GlobalVariables; its stored position becomes the search
		// center.
		double lat = ((GlobalVariables) context.getApplicationContext()).getLat();
		double lon = ((GlobalVariables) context.getApplicationContext()).getLon();
		if (keyword.isEmpty()) {
			keyword = "restaurant";
		}

		// Every field that parseResult reads (location, engagement, context) must stay in this
		// list. limit=20 caps the result count.
		final String graphPath = "/search?q=" + Uri.encode(keyword) + "&type=place&center="
				+ lat + "," + lon + "&distance=" + distance
				+ "&limit=20&fields="
				+ "id,name,is_permanently_closed,location{street, latitude, longitude},phone,checkins,engagement{count},"
				+ "website,link,hours,is_always_open,overall_star_rating,context,cover";

		GraphRequest request = GraphRequest.newGraphPathRequest(
				token,
				graphPath,
				new GraphRequest.Callback() {
					@Override
					public void onCompleted(GraphResponse response) {
						if (response.getError() == null) {
							if (parseResult(context, response.getRawResponse())) {
								// The places are already in the list at this point, so the batch
								// can look each one up by its index.
								restaurantSocialContextBatchRequest(new GraphRequestBatch.Callback() {
									@Override
									public void onBatchCompleted(GraphRequestBatch graphRequests) {
										// Stamps the time again once the friend names have
										// arrived.
										setLastQueryTimeToNow();
										callback.onFinished();
									}
								});
							} else {
								callback.onError("failed to parse place search result");
							}
						} else {
							callback.onError("path request error:" + response.getError().getErrorMessage());
						}
					}
				});
		// Returns at once; the outcome arrives later through the callback above.
		request.executeAsync();
	}

	public void startFacebookFriendsLikedRestaurantQueryTask(final FacebookQueryCallback callback) {
		queryUserFriend(callback);
	}

	// Private methods

	private void restaurantSocialContextBatchRequest(@NonNull GraphRequestBatch.Callback callback) {
		// Sends one friends_who_like request for each restaurant now in the list, all in one
		// batch. Each reply appends the names it returns to the restaurant at the same index, and
		// the caller's callback runs when the batch ends.
		GraphRequest req;
		List<GraphRequest> facebookPlaceRequests = new ArrayList<>();
		GraphRequest.Callback graphRequestCallback;
		int size = getRestaurantCount();
		FacebookRestaurant rest;


		if (AccessToken.getCurrentAccessToken() == null) {
			return;
		}

		for (int i = 0; i < size; i++) {
			rest = getRestaurant(i);  // obtain reference
			final int index = i;

			// the callback must be put in the loop, can not be reused out, or it will return last
			// element's data
			graphRequestCallback = new GraphRequest.Callback() {
				@Override
				public void onCompleted(GraphResponse response) {

					if (response.getError() == null) {
						Gson gson = new Gson();
						SocialContextJsonContainer container = null;
						try {
							container = gson.fromJson(response.getRawResponse(), SocialContextJsonContainer.class);
						} catch (Throwable t) {
							t.printStackTrace();
							Util.logFirebaseCrashEvent("restaurantSocialContextBatchRequest: failed to parse place the place search response");
							return;
						}

						if (container.data != null) {
							int count = container.data.length;
							for (int j = 0; j < count; j++) {
								// Looks the restaurant up again by the captured index, so the list
								// must not be reordered or shrunk before the batch ends.
								getRestaurant(index).addNameFriendWhoLike(container.data[j].name);
							}
						}
					} else {
						Util.logFirebaseCrashEvent("restaurantSocialContextBatchRequest error: " + response.getError().getErrorMessage());
					}
				}
			};


			req = newSocialContextRequest(
					AccessToken.getCurrentAccessToken(),
					rest.getContextId(),
					graphRequestCallback
			);

			if (req != null) {
				facebookPlaceRequests.add(req);
			}
		}

		if (!facebookPlaceRequests.isEmpty()) {
			GraphRequestBatch batch = new GraphRequestBatch(facebookPlaceRequests);
			// The timeout is in milliseconds: 15 * 1000 gives 15 seconds for the whole batch.
			batch.setTimeout(15 * 1000);
			batch.addCallback(callback);
			batch.executeAsync();
		} else {
			// No batch exists here, so the callback receives null and must accept it.
			callback.onBatchCompleted(null);
		}
	}

	/**
	 * Returns null for a missing value or for one without a colon, and the caller drops it.
	 */
	private static OpeningHours splitToGetHour(int dayOfWeek, String start, String end) {
		if (start == null || end == null) {
			return null;
		}

		String[] startSplit = start.split(":", 2);
		String[] endSplit = end.split(":", 2);
		if (startSplit.length != 2 || endSplit.length != 2) {
			return null;
		}

		// Example: Friday is 5, so "22:00" gives 22*60 + 0 + 5*1440 = 8520, and a close of "02:00"
		// gives 7320, which the next line moves to 8760.
		int startMinute = Integer.valueOf(startSplit[0]) * 60 + Integer.valueOf(startSplit[1]) + dayOfWeek * 1440;
		int endMinute = Integer.valueOf(endSplit[0]) * 60 + Integer.valueOf(endSplit[1]) + dayOfWeek * 1440;
		if (endMinute < startMinute) endMinute += 1440;  // closes after midnight

		return new OpeningHours(startMinute, endMinute);
	}


	/**
	 * Adds each friend's name and id to mFriendList, then goes on to fetch their likes. A request
	 * error goes to onError, and the chain stops there.
	 */
	private void queryUserFriend(final FacebookQueryCallback callback) {
		AccessToken token = AccessToken.getCurrentAccessToken();
		if (token == null) {
			callback.onError("no access token");
			return;
		}

		GraphRequest request = GraphRequest.newMyFriendsRequest(token, new GraphRequest.GraphJSONArrayCallback() {
			@Override
			public void onCompleted(JSONArray array, GraphResponse response) {

				if (response.getError() == null) {

					Gson gson = new Gson();
					SocialContextJsonContainer container = gson.fromJson(response.getRawResponse(), SocialContextJsonContainer.class);
					if (container.data != null) {
						int count = container.data.length;
						for (int i = 0; i < count; i++) {
							mFriendList.add(new FacebookFriend(container.data[i].name, container.data[i].id));
						}
					}

					// Called even when no friends were returned; with an empty list the next step
					// finishes at once.
					queryFriendsLikedRestaurant(callback);
				} else {
					callback.onError(response.getError().getErrorMessage());
				}
			}
		});
		request.executeAsync();
	}

	/**
	 * Sends one likes request per friend in a single batch. A failed request adds nothing for that
	 * friend, and the next step starts when the batch completes.
	 */
	private void queryFriendsLikedRestaurant(final FacebookQueryCallback callback) {
		AccessToken token = AccessToken.getCurrentAccessToken();
		if (token == null) {
			callback.onError("no access token");
			return;
		}

		List<GraphRequest> requests = new ArrayList<>();
		GraphRequest request;
		int count = mFriendList.size();
		for (int i = 0; i < count; i++) {
			final String id = mFriendList.get(i).getId();
			String graphPath = id + "/likes?fields=id.order(reverse_chronological)";
			// Each reply writes into the friend at this index, so mFriendList must keep its order
			// until the batch ends.
			final int index = i;

			request = GraphRequest.newGraphPathRequest(
					token,
					graphPath,
					new GraphRequest.Callback() {
						@Override
						public void onCompleted(GraphResponse response) {
							if (response.getError() == null) {
								Gson gson = new Gson();
								RestaurantIdContainer container;
								try {
									container = gson.fromJson(response.getRawResponse(), RestaurantIdContainer.class);
								} catch (Throwable t) {
									t.printStackTrace();
									Util.logFirebaseCrashEvent("queryFriendsLikedRestaurant: failed to parse the likes response");
									return;
								}

								// An empty body or a reply without data adds no liked place.
								if (container != null && container.data != null) {
									for (RestaurantIdContainer.Id entry : container.data) {
										// These ids cover any page the friend likes, not only
										// restaurants; the detail step keeps only those with
										// restaurant specialties.
										mFriendList.get(index).addLikedRestaurantId(entry.id);
									}
								}
							}
						}
					}
			);
			requests.add(request);
		}

		if (!requests.isEmpty()) {
			if (requests.size() > 50) {
				// Keep at most 50 sub requests in one batch
				requests = requests.subList(0, 50);
			}
			GraphRequestBatch batch = new GraphRequestBatch(requests);
			batch.addCallback(new GraphRequestBatch.Callback() {
				@Override
				public void onBatchCompleted(GraphRequestBatch graphRequests) {
					queryFriendsLikedRestaurantDetail(callback);
				}
			});
			batch.executeAsync();
		} else {
			// With no friends there is nothing to fetch, so the task finishes without updating the
			// query time.
			callback.onFinished();
		}
	}

	/**
	 * Example: friends liking {A, B} and {B, C} lead to three detail requests, for A, B and C.
	 */
	private void queryFriendsLikedRestaurantDetail(final FacebookQueryCallback callback) {
		List<GraphRequest> requests = new ArrayList<>();
		// Use String set to avoid duplicate
		final List<String> queryIds = new ArrayList<>();
		Set<String> tempSet = new HashSet<>();
		GraphRequest request;
		int count = getFriendCount();

		for (int i = 0; i < count; i++) {
			queryIds.addAll(getFriend(i).getLikedRestaurantList());
		}

		tempSet.addAll(queryIds);
		queryIds.clear();
		// After the pass through the HashSet the ids are in no particular order, so the 50-request
		// limit below keeps an unspecified subset of them.
		queryIds.addAll(tempSet);

		// Shared by every detail request; adds each parsed restaurant to the result
		final GraphRequest.Callback graphRequestCallback = new GraphRequest.Callback() {
			@Override
			public void onCompleted(GraphResponse response) {
				if (response.getError() == null) {
					Gson gson = new Gson();

					FacebookPlaceSearchJsonContainer.FacebookRestaurantContainer container =
							gson.fromJson(response.getRawResponse(),
									FacebookPlaceSearchJsonContainer.FacebookRestaurantContainer.class);

					// Skip empty replies and entries without restaurant specialties (not restaurants)
					if (container == null || container.restaurant_specialties == null) {
						return;
					}

					FacebookRestaurant rest = toRestaurant(container);
					int friendNumber = getFriendCount();

					for (int i = 0; i < friendNumber; i++) {
						FacebookFriend friend = getFriend(i);
						// Every friend who likes this place adds a name, so a place liked by two
						// friends carries both names.
						if (friend.getLikedRestaurantList().contains(container.id)) {
							rest.addNameFriendWhoLike(friend.getName());
						}
					}

					// Added after any places already in the list, such as earlier search results.
					addRestaurant(rest);
				}
			}
		};

		count = queryIds.size();
		// If there is no token, every detail request comes back null, the request list stays
		// empty, and the task finishes at once.
		AccessToken currToken = AccessToken.getCurrentAccessToken();
		for (int i = 0; i < count; i++) {
			request = newRestaurantDetailRequest(
					currToken,
					queryIds.get(i),
					graphRequestCallback
			);

			if (request != null) {
				requests.add(request);
			}
		}

		if (!requests.isEmpty()) {
			if (requests.size() > 50) {
				// Keep at most 50 sub requests in one batch
				requests = requests.subList(0, 50);
			}
			GraphRequestBatch batch = new GraphRequestBatch(requests);
			batch.addCallback(new GraphRequestBatch.Callback() {
				@Override
				public void onBatchCompleted(GraphRequestBatch graphRequests) {
					setLastQueryTimeToNow();
					callback.onFinished();
				}
			});
			batch.setTimeout(15 * 1000);
			batch.executeAsync();
		} else {
			callback.onFinished();
		}
	}

	/*
		Static utility methods
	 */

	private static GraphRequest newSocialContextRequest(AccessToken token, String contextId, GraphRequest.Callback callback) {
		// A null result tells the caller to skip this request.
		if (token == null) {
			return null;
		}
		// The context id from the search reply comes before the edge name.
		String graphPath = contextId + "/friends_who_like";

		return GraphRequest.newGraphPathRequest(token, graphPath, callback);
	}

	private static GraphRequest newRestaurantDetailRequest(AccessToken token, String restaurantId, GraphRequest.Callback callback) {
		if (token == null) {
			return null;
		}

		// Asks for the same fields as the place search, so toRestaurant can fill every value, plus
		// restaurant_specialties, which the detail callback uses to keep only restaurants.
		String graphPath = restaurantId + "?fields=restaurant_specialties,id,name,location{street,latitude,longitude},phone,checkins,engagement{count}," +
				"overall_star_rating,context,website,link,cover,is_always_open,is_permanently_closed,hours";
		return GraphRequest.newGraphPathRequest(token, graphPath, callback);
	}

	/*
	    Inner class for data format for the facebook json response: Data container
	*/

	private static class RestaurantIdContainer {
		/**
		 * One element per liked page; only the id field is requested.
		 */
		public Id[] data;

		private class Id {
			public String id;
		}
	}
}
