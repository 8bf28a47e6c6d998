// Stand-in for Play services' Api (stubs/): the type of LocationServices.API.
package com.google.android.gms.common.api;

public final class Api {
}
