// Stand-in for ML Kit's model download conditions (not served on Maven Central): no restriction.
package com.google.mlkit.common.model

class DownloadConditions private constructor() {
    /**
     * The builder lacks requireWifi and the SDK's other requirement setters.
     */
    class Builder {
        fun build() = DownloadConditions()
    }
}
