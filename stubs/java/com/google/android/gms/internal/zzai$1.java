/*
 * Stand-in for the outside marker class com.google.android.gms.internal.zzai$1, which no registry
 * serves here. The transforms in unnamed/ take it only to give their public constructors a
 * distinct signature; it carries nothing.
 */
package com.google.android.gms.internal;

public final class zzai$1 {
}
