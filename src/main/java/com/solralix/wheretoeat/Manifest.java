/*
 * Exposes one permission name as a compile-time string constant, joined from two literals.
 */
package com.solralix.wheretoeat;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.solralix.wheretoeat."
                +"permission.C2D_MESSAGE";
    }
}
