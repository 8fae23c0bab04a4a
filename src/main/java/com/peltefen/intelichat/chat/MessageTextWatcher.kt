/*
 * Starts a new PrcessarDig2 on the chat for every text change, deletions included. The before and
 * after callbacks do nothing.
 */
package com.peltefen.intelichat.chat

import android.text.Editable
import android.text.TextWatcher

class MessageTextWatcher( private val chat: PrivadoChat ): TextWatcher {
    override fun afterTextChanged(s: Editable) {}
    override fun beforeTextChanged(
        s: CharSequence, start: Int, count: Int,
        after: Int
    ) {
    }

    override fun onTextChanged(
        s: CharSequence, start: Int, before: Int,
        count: Int
    ) {
        chat.PrcessarDig2().execute()
    }
}
