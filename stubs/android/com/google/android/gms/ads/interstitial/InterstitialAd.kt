// Stand-in for the ad SDK's full-screen ad (not served on Maven Central): no ad is ever filled,
// so every load ends in onAdFailedToLoad and nothing is shown.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {

    fun show(activity: Activity) {}

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            // The callback runs at once, inside load(), while the SDK reports the result
            // asynchronously.
            callback.onAdFailedToLoad(LoadAdError(3, "No fill"))
        }
    }
}
