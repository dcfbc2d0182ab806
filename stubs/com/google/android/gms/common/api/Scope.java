// Stand-in for Play services' OAuth Scope.
package com.google.android.gms.common.api;

/**
 * Empty, unlike Play services' Scope, which holds a scope string.
 */
public class Scope {
}
