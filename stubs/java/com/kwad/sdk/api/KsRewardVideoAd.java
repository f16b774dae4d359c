package com.kwad.sdk.api;

/** Stand-in for the Kuaishou ad SDK's rewarded video ad, which is not served: nothing in the app calls into it. */
public interface KsRewardVideoAd {
}
