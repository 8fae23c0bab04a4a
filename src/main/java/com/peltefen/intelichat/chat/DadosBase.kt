/*
 * iniciarDados2 writes three keys from a JSON text into a private preferences file, and myDados
 * reads one key back, null when it was never written.
 */
package com.peltefen.intelichat.chat

import android.content.Context
import org.json.JSONException
import org.json.JSONObject

/**
 * The signed-in user's own data on the device: nome, email and foto of the user object the
 * server answers.
 */
class DadosBase(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("DadosBase.xml", Context.MODE_PRIVATE)

    fun iniciarDados2(json: String) {
        val usuario = try {
            JSONObject(json)
        } catch (e: JSONException) {
            // Text that is not a JSON object changes nothing stored.
            return
        }
        val editor = sharedPreferences.edit()
        for (chave in arrayOf("nome", "email", "foto")) {
            // Keys absent from the JSON keep whatever value they had before; they are not cleared.
            if (usuario.has(chave)) editor.putString(chave, usuario.getString(chave))
        }
        // commit writes synchronously, so myDados sees the new values as soon as this returns.
        editor.commit()
    }

    fun myDados(chave: String): String? = sharedPreferences.getString(chave, null)
}
