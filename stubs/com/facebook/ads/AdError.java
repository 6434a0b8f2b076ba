// Stand-in for Meta Audience Network (com.facebook.ads): no network; an error passed to listeners (the
// stand-in never fails).
package com.facebook.ads;

public class AdError {
}
