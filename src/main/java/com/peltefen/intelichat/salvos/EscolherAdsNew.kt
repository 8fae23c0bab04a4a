/*
 * Saves one nullable string in a private preferences file and exposes it as a computed property;
 * init opens the file and one editor shared by later saves.
 */
package com.peltefen.intelichat.salvos

import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap

class EscolherAdsNew(private val context: Context) {
    private val NOME_ARQUIVO = "EscolherNew.xml"
    private var MODE = Context.MODE_PRIVATE
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_ADMIN = "myadsnew"
    fun salvarMensagemPreferencia(admin: String?) {
        editor.putString(CHAVE_ADMIN, admin)
        editor.commit()
    }

    val dadosUsuario: HashMap<String, String?>
        get() {
            // Rebuilds the map on every access, so later saves show up; saving "a" makes it map
            // "myadsnew" to "a".
            val dadosUsuario = HashMap<String, String?>()
            dadosUsuario[CHAVE_ADMIN] = sharedPreferences.getString(CHAVE_ADMIN, null)
            return dadosUsuario
        }

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }
}
