// Stand-in for ML Kit's on-device translation (not served on Maven Central, and no served package
// translates): the model is always there and translate gives the text back unchanged. Tasks come
// from play-services-tasks.
package com.google.mlkit.nl.translate

import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.mlkit.common.model.DownloadConditions

/**
 * Only English and Portuguese are defined, while ML Kit defines constants for many languages.
 */
object TranslateLanguage {
    const val ENGLISH = "en"
    const val PORTUGUESE = "pt"
}

class TranslatorOptions private constructor(val sourceLanguage: String, val targetLanguage: String) {
    class Builder {
        private var source = ""
        private var target = ""
        fun setSourceLanguage(language: String) = apply { source = language }
        fun setTargetLanguage(language: String) = apply { target = language }
        fun build() = TranslatorOptions(source, target)
    }
}

/**
 * This interface has no close(), which ML Kit's Translator has because it also extends Closeable.
 */
interface Translator : LifecycleObserver {
    fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void?>
    fun translate(text: String): Task<String>
}

object Translation {
    @JvmStatic
    fun getClient(options: TranslatorOptions): Translator = object : Translator {
        override fun downloadModelIfNeeded(conditions: DownloadConditions): Task<Void?> = Tasks.forResult(null)
        override fun translate(text: String): Task<String> = Tasks.forResult(text)
    }
}
