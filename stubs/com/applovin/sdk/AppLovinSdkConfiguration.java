// Stand-in for AppLovin MAX (com.applovin): no network; the configuration handed to the
// initialization listener (it carries nothing here).
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
