// Stand-in for Play services' ConnectionResult (stubs/): the stand-in client never fails to connect.
package com.google.android.gms.common;

public final class ConnectionResult {
}
