package com.solralix.wheretoeat.common;

/**
 * JSON conversion of a query result, used to pass results between screens.
 */
public interface QueryResultJsonConvertMethods {
    String toJson();

    /**
     * Returns a new instance of the implementing class built from the JSON.
     */
    QueryResultJsonConvertMethods fromJson(String jsonString);
}
