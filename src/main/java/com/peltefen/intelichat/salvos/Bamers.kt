/*
 * Keeps one nullable string under a single key in a private preferences file, written through an
 * editor created once in init and read back as a one-entry map.
 */
package com.peltefen.intelichat.salvos

import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap

class Bamers(private val context: Context) {
    private val NOME_ARQUIVO = "Banner44.xml"
    private var MODE = Context.MODE_PRIVATE
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_BANNER4 = "banners"
    fun salvarMensagemPreferencia(banner4: String?) {
        editor.putString(CHAVE_BANNER4, banner4)
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, String?> {
        val dadosUsuario = HashMap<String, String?>()
        dadosUsuario[CHAVE_BANNER4] = sharedPreferences.getString(CHAVE_BANNER4, null)
        return dadosUsuario
    }

    /**
     * Runs after the initializers above it, so the file name and mode are already set here.
     */
    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }
}
