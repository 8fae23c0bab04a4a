/*
 * Links the stored theme settings to one window: ThemePreferenceStore answers the flag and the
 * theme kind, and only the colour kind changes anything here.
 */
package com.peltefen.intelichat.chat

import android.app.Activity

object CustomThemeApplier {

    // Paints the status bar with the stored colour when a custom theme is enabled.
    fun applyThemeIfEnabled(activity: Activity) {
        if (!ThemePreferenceStore.isEnabled(activity)) return
        val tema = ThemePreferenceStore.getSelectedTheme(activity)
        if (tema is CustomAppTheme.Custom) {
            // A Predefined style is left alone, so the status bar keeps whatever colour the
            // activity's own theme gave it.
            activity.window.statusBarColor = tema.cor
        }
    }
}
