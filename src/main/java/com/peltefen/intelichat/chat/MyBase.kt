/*
 * Writes any text to the error log under the MyBase tag; a null mensagem is logged as the word
 * null.
 */
package com.peltefen.intelichat.chat

import android.content.Context
import android.util.Log

class MyBase(private val context: Context) {

    fun log(mensagem: String?) {
        Log.e("MyBase", mensagem.toString())
    }
}
