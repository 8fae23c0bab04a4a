/*
 * Has no layout: finishing inside onCreate means it never shows and Back skips it, while the link
 * it starts opens in whichever app handles ACTION_VIEW.
 */
package com.peltefen.intelichat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

// Opens the publisher's app listing on the store and closes itself.
class OutrosApps : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Peltefen")))
        finish()
    }
}
