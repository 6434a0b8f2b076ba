// Stand-in for Meta Audience Network (com.facebook.ads): no network; any ad, as passed to listeners.
package com.facebook.ads;

public interface Ad {
}
