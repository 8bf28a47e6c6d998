package com.solralix.wheretoeat.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.solralix.wheretoeat.common.IndexedHashMap;

import java.util.ArrayList;

/**
 * Spinner adapter showing the values of an IndexedHashMap in its order, so a position is also the
 * map's index.
 */
public class IndexedHashMapAdapter extends ArrayAdapter<String> {

    public IndexedHashMapAdapter(Context context, int resource, int dropDownResource,
                                 IndexedHashMap<String, String> indexedHashMap) {
        super(context, resource, new ArrayList<>(indexedHashMap.values()));
        setDropDownViewResource(dropDownResource);
    }

    public void update(IndexedHashMap<String, String> indexedHashMap) {
        clear();
        addAll(indexedHashMap.values());
    }
}
