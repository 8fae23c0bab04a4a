// Stand-in for the ad SDK's request (not served on Maven Central): carries nothing.
package com.google.android.gms.ads

class AdRequest private constructor() {
    /**
     * Only build() exists here, while the SDK builder also has setters such as addKeyword.
     */
    class Builder {
        fun build() = AdRequest()
    }
}
