// Stand-in for SmoothBottomBar (not served on Maven Central): a plain empty view.
package me.ibrahimsn.lib

import android.content.Context
import android.util.AttributeSet
import android.view.View

/**
 * The attributes go only to View, and there is no item-selection listener as in the library.
 */
class SmoothBottomBar(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
