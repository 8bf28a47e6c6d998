// Stand-in for the Facebook SDK's login.LoginResult (stubs/): the app reads nothing from it.
package com.facebook.login;

public class LoginResult {
}
