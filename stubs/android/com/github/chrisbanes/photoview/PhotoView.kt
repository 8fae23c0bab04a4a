// Stand-in for PhotoView (not served on Maven Central): a plain ImageView without zoom.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The real PhotoView has scale setters, tap listeners and a three-argument style constructor; this
 * class has none of them.
 */
class PhotoView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs)
