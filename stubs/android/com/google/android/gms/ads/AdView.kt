// Stand-in for the ad SDK's banner view (not served on Maven Central): a plain empty view.
package com.google.android.gms.ads

import android.content.Context
import android.view.View

/**
 * Here AdView is a plain View, while the SDK's is a ViewGroup with loadAd and setAdSize.
 */
class AdView(context: Context) : View(context)
