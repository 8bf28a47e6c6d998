/*
 * Holds one friend's name and id, plus the ids of liked pages added one at a time. The list starts
 * empty and keeps order and duplicates. getLikedRestaurantList returns that same list, so later
 * additions show through it.
 */
package com.solralix.wheretoeat.facebook;

import java.util.ArrayList;
import java.util.List;

/**
 * A Facebook friend and the ids of the pages the friend likes.
 */
public class FacebookFriend {
    private String name;
    private String id;
    private List<String> likedRestaurantList = new ArrayList<>();

    public FacebookFriend(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public void addLikedRestaurantId(String restaurantId) {
        likedRestaurantList.add(restaurantId);
    }

    public List<String> getLikedRestaurantList() {
        return likedRestaurantList;
    }
}
