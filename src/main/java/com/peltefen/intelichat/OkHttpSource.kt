/*
 * Fetches a URL's text through one OkHttpClient held in the companion, so every instance shares
 * its connection pool and threads.
 */
package com.peltefen.intelichat

import android.content.Context
import okhttp3.OkHttpClient
import okhttp3.Request

class OkHttpSource(private val context: Context) {

    companion object {
        private val client = OkHttpClient()
    }

    // Blocking GET: call it off the main thread. Returns the body, or null when there is none.
    fun runForGet(url: String): String? {
        val request = Request.Builder().url(url).build()
        // The status code is not looked at, so an error page's body is returned too; network
        // failures throw out of execute, and use closes the response either way.
        client.newCall(request).execute().use { response ->
            return response.body?.string()
        }
    }
}
