/*
 * Reads the theme settings from one private preferences file: whether a custom theme is on, which
 * theme is chosen, and a visibility flag. Both flags read false until they are stored.
 */
package com.peltefen.intelichat.chat

import android.content.Context

object ThemePreferenceStore {
    private const val NOME_ARQUIVO = "ThemePreference.xml"

    private fun preferencias(context: Context) = context.getSharedPreferences(NOME_ARQUIVO, Context.MODE_PRIVATE)

    fun isEnabled(context: Context) = preferencias(context).getBoolean("enabled", false)

    // A stored colour makes a custom theme; otherwise the stored style name, AppTheme by default.
    fun getSelectedTheme(context: Context): CustomAppTheme {
        val preferencias = preferencias(context)
        // contains guards the colour because getInt cannot tell a stored 0 from a missing key; a
        // stored 0 still makes a Custom theme with colour 0.
        return if (preferencias.contains("cor")) CustomAppTheme.Custom(preferencias.getInt("cor", 0))
        else CustomAppTheme.Predefined(preferencias.getString("theme", "AppTheme")!!)
    }

    fun getShowVisibilityEnabled(context: Context) = preferencias(context).getBoolean("showVisibility", false)
}
