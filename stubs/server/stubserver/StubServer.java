// Stand-in for the Google Places web service and the Facebook Graph API (stubs/): a loopback HTTP
// server answering from the class-path data file /stubs/stub-data.json and its placeholder PNGs.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class StubServer {
    /** The data's places lie around this point. */
    public static final double CENTER_LAT = 48.8566;
    public static final double CENTER_LON = 2.3522;

    private static final int PAGE_SIZE = 20;
    private static final int MINUTES_PER_WEEK = 7 * 24 * 60;

    private final HttpServer mServer;
    private final JsonObject mData;
    private final Set<String> mPhotoNames = new HashSet<>();

    private StubServer(HttpServer server, JsonObject data) {
        mServer = server;
        mData = data;
        for (JsonElement place : data.getAsJsonArray("google_places")) {
            JsonArray photos = place.getAsJsonObject().getAsJsonArray("photos");
            for (int i = 0; photos != null && i < photos.size(); i++) {
                mPhotoNames.add(photos.get(i).getAsJsonObject().get("photo_reference").getAsString());
            }
        }
        // a Facebook cover names its PNG; it becomes this server's URL of that file
        for (JsonElement page : data.getAsJsonArray("facebook_places")) {
            JsonObject cover = page.getAsJsonObject().getAsJsonObject("cover");
            if (cover != null) {
                mPhotoNames.add(cover.get("source").getAsString());
                cover.addProperty("source", baseUrl() + "/photos/" + cover.get("source").getAsString() + ".png");
            }
        }
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static StubServer start(int port) throws IOException {
        JsonObject data;
        try (InputStreamReader reader = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubs/stub-data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        final StubServer stub = new StubServer(HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0), data);
        stub.mServer.createContext("/maps/api/place/", exchange -> stub.handlePlaces(exchange));
        stub.mServer.createContext("/graph/", exchange -> stub.handleGraph(exchange));
        stub.mServer.createContext("/photos/", exchange -> stub.sendPhoto(exchange,
                exchange.getRequestURI().getPath().substring("/photos/".length()).replaceFirst("\\.png$", "")));
        stub.mServer.start();
        return stub;
    }

    public String placesBaseUrl() {
        return baseUrl() + "/maps/api/place/";
    }

    public String graphBaseUrl() {
        return baseUrl() + "/graph";
    }

    public void stop() {
        mServer.stop(0);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    // Google Places

    private void handlePlaces(HttpExchange exchange) throws IOException {
        String endpoint = exchange.getRequestURI().getPath().substring("/maps/api/place/".length());
        // The key parameter is never checked, while the Places web service answers REQUEST_DENIED
        // when key is missing or invalid.
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        if (endpoint.equals("photo")) {
            // Sends the PNG body straight back and ignores maxwidth and maxheight, where the
            // Places photo endpoint needs one of them and answers with a redirect to the image.
            sendPhoto(exchange, params.get("photoreference"));
            return;
        }
        JsonObject answer = new JsonObject();
        answer.add("html_attributions", new JsonArray());
        try {
            if (endpoint.equals("nearbysearch/json")) {
                nearbySearch(params, answer);
            } else if (endpoint.equals("details/json")) {
                JsonObject place = findById(mData.getAsJsonArray("google_places"), "place_id", params.get("placeid"));
                if (params.get("placeid") == null) {
                    answer.addProperty("status", "INVALID_REQUEST");
                } else if (place == null) {
                    answer.addProperty("status", "NOT_FOUND");
                } else {
                    answer.add("result", place.deepCopy());
                    answer.addProperty("status", "OK");
                }
            } else {
                sendJson(exchange, 404, answer);
                return;
            }
        } catch (RuntimeException e) {
            answer = new JsonObject();
            answer.add("html_attributions", new JsonArray());
            answer.add("results", new JsonArray());
            answer.addProperty("status", "INVALID_REQUEST");
        }
        sendJson(exchange, 200, answer);
    }

    /** Places within the radius matching type or keyword (and open now), by distance, 20 a page. */
    private void nearbySearch(Map<String, String> params, JsonObject answer) throws UnsupportedEncodingException {
        int start = 0;
        if (params.containsKey("pagetoken")) {
            String[] token = new String(Base64.getUrlDecoder().decode(params.get("pagetoken")),
                    StandardCharsets.UTF_8).split("\\|", 2);
            start = Integer.parseInt(token[0]);
            params = parseQuery(token[1]);
        }
        String[] location = params.get("location").split(",");
        final double lat = Double.parseDouble(location[0]);
        final double lon = Double.parseDouble(location[1]);
        double radius = Double.parseDouble(params.get("radius"));
        String type = params.containsKey("type") ? params.get("type") : params.get("types");
        String keyword = params.get("keyword");
        // Opening hours are compared with this process's local clock, not with the place's own
        // local time as Google does for opennow.
        Calendar now = Calendar.getInstance();
        int minuteOfWeek = (now.get(Calendar.DAY_OF_WEEK) - 1) * 24 * 60
                + now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);

        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("google_places")) {
            JsonObject place = element.getAsJsonObject();
            if (googleDistance(place, lat, lon) <= radius
                    && (type == null || place.getAsJsonArray("types").contains(new JsonPrimitive(type)))
                    && (keyword == null || matchesKeyword(place, keyword))
                    && (!params.containsKey("opennow") || isOpen(place, minuteOfWeek))) {
                matches.add(place);
            }
        }
        // Always ranks by distance and ignores rankby, whereas Google ranks by prominence unless
        // rankby=distance is given.
        matches.sort(Comparator.comparingDouble(place -> googleDistance(place, lat, lon)));

        JsonArray results = new JsonArray();
        for (int i = start; i < Math.min(start + PAGE_SIZE, matches.size()); i++) {
            JsonObject result = new JsonObject();
            for (String field : new String[]{"name", "place_id", "geometry", "types", "rating", "price_level", "photos"}) {
                if (matches.get(i).has(field)) {
                    result.add(field, matches.get(i).get(field).deepCopy());
                }
            }
            results.add(result);
        }
        answer.add("results", results);
        // Keeps giving a next_page_token while matches remain, and the token works at once; Google
        // stops after 60 results in three pages, and its token only becomes valid after a short
        // delay.
        if (start + PAGE_SIZE < matches.size()) {
            params.remove("pagetoken");
            StringBuilder query = new StringBuilder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                query.append('&').append(param.getKey()).append('=').append(URLEncoder.encode(param.getValue(), "UTF-8"));
            }
            answer.addProperty("next_page_token", Base64.getUrlEncoder().encodeToString(
                    ((start + PAGE_SIZE) + "|" + query).getBytes(StandardCharsets.UTF_8)));
        }
        answer.addProperty("status", matches.isEmpty() ? "ZERO_RESULTS" : "OK");
    }

    /** Every word of the keyword appears in the name, the types or the address. */
    private static boolean matchesKeyword(JsonObject place, String keyword) {
        String text = (place.get("name") + " " + place.get("types") + " " + place.get("formatted_address"))
                .toLowerCase(Locale.ROOT);
        // Only the name, types and address are searched, while Google also matches the keyword
        // against other content it has indexed for a place, such as reviews.
        for (String word : keyword.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!text.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Whether an opening period holds the minute; a period without close is open around the clock. */
    private static boolean isOpen(JsonObject place, int minuteOfWeek) {
        JsonObject openingHours = place.getAsJsonObject("opening_hours");
        if (openingHours == null) {
            return false;
        }
        for (JsonElement element : openingHours.getAsJsonArray("periods")) {
            JsonObject period = element.getAsJsonObject();
            if (!period.has("close")) {
                return true;
            }
            int open = minuteOfWeek(period.getAsJsonObject("open"));
            int close = minuteOfWeek(period.getAsJsonObject("close"));
            if (close <= open) {
                close += MINUTES_PER_WEEK;
            }
            if ((minuteOfWeek >= open && minuteOfWeek < close)
                    || (minuteOfWeek + MINUTES_PER_WEEK >= open && minuteOfWeek + MINUTES_PER_WEEK < close)) {
                return true;
            }
        }
        return false;
    }

    private static int minuteOfWeek(JsonObject dayTime) {
        String time = dayTime.get("time").getAsString();
        return dayTime.get("day").getAsInt() * 24 * 60
                + Integer.parseInt(time.substring(0, 2)) * 60 + Integer.parseInt(time.substring(2));
    }

    private static double googleDistance(JsonObject place, double lat, double lon) {
        JsonObject location = place.getAsJsonObject("geometry").getAsJsonObject("location");
        return distance(lat, lon, location.get("lat").getAsDouble(), location.get("lng").getAsDouble());
    }

    // Facebook Graph

    private void handleGraph(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().substring("/graph/".length()).split("/");
        // access_token is never read, while the Graph API rejects calls that lack a valid token.
        Map<String, String> params = parseQuery(exchange.getRequestURI().getRawQuery());
        String fields = params.containsKey("fields") ? params.get("fields") : "id,name";
        JsonObject node = path[0].equals("me") ? mData.getAsJsonObject("user") : findNode(path[0]);
        JsonObject answer = new JsonObject();
        try {
            if (path.length == 1 && path[0].equals("search")) {
                // Answers hold only the data array with no paging object, so callers never get the
                // cursors or next link that the Graph API returns.
                answer.add("data", placeSearch(params, fields));
            } else if (path.length == 2 && path[1].equals("friends_who_like")) {
                JsonArray friends = new JsonArray();
                JsonElement placeId = findContextPlace(path[0]).get("id");
                for (JsonElement friend : mData.getAsJsonArray("friends")) {
                    if (friend.getAsJsonObject().getAsJsonArray("likes").contains(placeId)) {
                        friends.add(friend);
                    }
                }
                answer.add("data", selectAll(friends, fields));
            } else if (node == null) {
                throw new IllegalArgumentException(unknownObject(path[0]));
            } else if (path.length == 1) {
                answer = select(node, fields);
            } else if (path.length == 2 && path[1].equals("friends") && node == mData.getAsJsonObject("user")) {
                answer.add("data", selectAll(mData.getAsJsonArray("friends"), fields));
            } else if (path.length == 2 && path[1].equals("likes") && node.has("likes")) {
                JsonArray pages = new JsonArray();
                for (JsonElement id : node.getAsJsonArray("likes")) {
                    pages.add(findNode(id.getAsString()));
                }
                answer.add("data", selectAll(pages, fields));
            } else {
                throw new IllegalArgumentException("(#100) Unknown path components: /" + path[1]);
            }
        } catch (RuntimeException e) {
            JsonObject error = new JsonObject();
            error.addProperty("message", e.getMessage());
            error.addProperty("type", "GraphMethodException");
            error.addProperty("code", 100);
            answer = new JsonObject();
            answer.add("error", error);
            sendJson(exchange, 400, answer);
            return;
        }
        sendJson(exchange, 200, answer);
    }

    /** Places within the distance of the center whose name or category holds q, by distance. */
    private JsonArray placeSearch(Map<String, String> params, String fields) {
        if (!"place".equals(params.get("type"))) {
            throw new IllegalArgumentException("(#100) Unsupported type: " + params.get("type"));
        }
        String[] center = params.get("center").split(",");
        final double lat = Double.parseDouble(center[0]);
        final double lon = Double.parseDouble(center[1]);
        double maxDistance = Double.parseDouble(params.get("distance"));
        String q = params.containsKey("q") ? params.get("q").toLowerCase(Locale.ROOT) : "";
        int limit = params.containsKey("limit") ? Integer.parseInt(params.get("limit")) : 25;

        List<JsonObject> matches = new ArrayList<>();
        for (JsonElement element : mData.getAsJsonArray("facebook_places")) {
            JsonObject place = element.getAsJsonObject();
            if (facebookDistance(place, lat, lon) <= maxDistance
                    && (place.get("name") + " " + place.get("category_list")).toLowerCase(Locale.ROOT).contains(q)) {
                matches.add(place);
            }
        }
        matches.sort(Comparator.comparingDouble(place -> facebookDistance(place, lat, lon)));
        JsonArray places = new JsonArray();
        for (JsonObject place : matches.subList(0, Math.min(limit, matches.size()))) {
            places.add(place);
        }
        return selectAll(places, fields);
    }

    private static double facebookDistance(JsonObject place, double lat, double lon) {
        JsonObject location = place.getAsJsonObject("location");
        return distance(lat, lon, location.get("latitude").getAsDouble(), location.get("longitude").getAsDouble());
    }

    /** A page, friend or the user by id; null when unknown. */
    private JsonObject findNode(String id) {
        for (String group : new String[]{"facebook_places", "facebook_pages", "friends"}) {
            JsonObject node = findById(mData.getAsJsonArray(group), "id", id);
            if (node != null) {
                return node;
            }
        }
        return mData.getAsJsonObject("user").get("id").getAsString().equals(id) ? mData.getAsJsonObject("user") : null;
    }

    /** The place whose context has this id. */
    private JsonObject findContextPlace(String contextId) {
        for (JsonElement place : mData.getAsJsonArray("facebook_places")) {
            if (place.getAsJsonObject().getAsJsonObject("context").get("id").getAsString().equals(contextId)) {
                return place.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException(unknownObject(contextId));
    }

    private static String unknownObject(String id) {
        return "Unsupported get request. Object with ID '" + id + "' does not exist, cannot be loaded due to"
                + " missing permissions, or does not support this operation.";
    }

    private static JsonArray selectAll(JsonArray nodes, String fields) {
        JsonArray selected = new JsonArray();
        for (JsonElement node : nodes) {
            selected.add(select(node.getAsJsonObject(), fields));
        }
        return selected;
    }

    /**
     * The node's fields named in a Graph field list such as "id,location{street},id.order(x)";
     * missing fields are left out.
     */
    private static JsonObject select(JsonObject node, String fields) {
        JsonObject selected = new JsonObject();
        int depth = 0;
        int start = 0;
        for (int i = 0; i <= fields.length(); i++) {
            char c = i < fields.length() ? fields.charAt(i) : ',';
            if (c == '{' || c == '(') {
                depth++;
            } else if (c == '}' || c == ')') {
                depth--;
            } else if (c == ',' && depth == 0) {
                String field = fields.substring(start, i).trim();
                // Modifiers after a dot, such as .order() or .limit(), are dropped and the whole
                // value is copied, unlike the Graph API, which applies them.
                String name = field.split("[.{(]", 2)[0];
                JsonElement value = node.get(name);
                int brace = field.indexOf('{');
                // A brace list is applied only to object values; an array value is copied whole,
                // while the Graph API picks the listed fields from each element.
                if (value != null && brace >= 0 && value.isJsonObject()) {
                    selected.add(name, select(value.getAsJsonObject(), field.substring(brace + 1, field.lastIndexOf('}'))));
                } else if (value != null) {
                    selected.add(name, value.deepCopy());
                }
                start = i + 1;
            }
        }
        return selected;
    }

    // Shared

    private static JsonObject findById(JsonArray nodes, String key, String id) {
        for (JsonElement node : nodes) {
            if (node.getAsJsonObject().get(key).getAsString().equals(id)) {
                return node.getAsJsonObject();
            }
        }
        return null;
    }

    /** Haversine distance in meters. */
    private static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    private static Map<String, String> parseQuery(String rawQuery) throws UnsupportedEncodingException {
        Map<String, String> params = new HashMap<>();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            if (!pair.isEmpty()) {
                String[] keyValue = pair.split("=", 2);
                params.put(URLDecoder.decode(keyValue[0], "UTF-8"),
                        keyValue.length > 1 ? URLDecoder.decode(keyValue[1], "UTF-8") : "");
            }
        }
        return params;
    }

    /** A referenced placeholder PNG, or 404. */
    private void sendPhoto(HttpExchange exchange, String name) throws IOException {
        InputStream in = mPhotoNames.contains(name) ? StubServer.class.getResourceAsStream("/stubs/" + name + ".png") : null;
        if (in == null) {
            send(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        send(exchange, 200, "image/png", bytes.toByteArray());
    }

    private static void sendJson(HttpExchange exchange, int status, JsonObject body) throws IOException {
        send(exchange, status, "application/json; charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
