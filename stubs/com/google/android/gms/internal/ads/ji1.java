// Stand-in for protobuf-lite's default message parser.
package com.google.android.gms.internal.ads;

/**
 * It has no parsing methods, unlike protobuf-lite's DefaultInstanceBasedParser.
 */
public class ji1 implements pj1 {
}
