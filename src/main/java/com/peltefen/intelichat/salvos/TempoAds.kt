/*
 * Keeps one string under the key "ads" in a private preferences file, written through an editor
 * created once in init and read back as a one-entry map.
 */
package com.peltefen.intelichat.salvos

import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap

class TempoAds(private val context: Context) {
    private val NOME_ARQUIVO = "Ads.xml"
    private var MODE = Context.MODE_PRIVATE
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val ADS = "ads"
    fun salvarMensagemPreferencia(ads: String?) {
        // The !! makes a null argument throw NullPointerException before anything is written or
        // committed.
        editor.putString(ADS, ads!!)
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, String?> {
        val dadosUsuario = HashMap<String, String?>()
        dadosUsuario[ADS] = sharedPreferences.getString(ADS, null)
        return dadosUsuario
    }

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }
}
