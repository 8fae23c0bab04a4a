/*
 * A theme is either a named style or a single colour; because the class is sealed, a when over it
 * needs no else branch.
 */
package com.peltefen.intelichat.chat

sealed class CustomAppTheme {
    // A style of the app by name, such as "AppTheme"
    class Predefined(val themeResId: String) : CustomAppTheme()
    class Custom(val cor: Int) : CustomAppTheme()
}
