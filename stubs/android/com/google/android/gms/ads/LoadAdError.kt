// Stand-in for the ad SDK's load error (not served on Maven Central).
package com.google.android.gms.ads

/**
 * Only code and message are kept, while the SDK error also carries domain, cause and response
 * info.
 */
class LoadAdError(val code: Int, val message: String)
