/*
 * Holds an array of friend entries, each carrying an id and a name.
 */
package com.solralix.wheretoeat.facebook;

public class SocialContextJsonContainer {
    public FriendInfo data[];

    public class FriendInfo {
        public String id;
        public String name;
    }
}
