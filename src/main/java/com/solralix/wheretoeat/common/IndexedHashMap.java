package com.solralix.wheretoeat.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Insertion-ordered map whose entries can also be reached by position, e.g. for spinners.
 */
public class IndexedHashMap<K, V> extends LinkedHashMap<K, V> {

    /**
     * Position of the key in insertion order, or -1 when it is absent.
     */
    public int getIndex(K key) {
        return new ArrayList<>(keySet()).indexOf(key);
    }

    public String getKey(int index) {
        return String.valueOf(new ArrayList<>(keySet()).get(index));
    }
}
