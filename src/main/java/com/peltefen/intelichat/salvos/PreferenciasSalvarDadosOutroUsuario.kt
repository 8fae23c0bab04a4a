/*
 * Stores name, id and profile image as three nullable strings, using the same key names as
 * PreferenciasSalvarDados but a different preferences file, so the two sets never overwrite each
 * other; init opens the file and the editor reused by every save.
 */
package com.peltefen.intelichat.salvos

import android.content.Context
import android.content.SharedPreferences

import java.util.HashMap

class PreferenciasSalvarDadosOutroUsuario(private val context: Context) {
    private val NOME_ARQUIVO = "DalvarDadosOutrousuario.xml"
    private var MODE = Context.MODE_PRIVATE
    private val sharedPreferences: SharedPreferences
    private val editor: SharedPreferences.Editor
    private val CHAVE_NOME = "nome"
    private val CHAVE_ID = "id"
    private val CHAVE_IMAGEM_PERFIL = "imagemperfil"
    fun salvarUsuarioPreferencia(nome: String?, id: String?, imagemperfil: String?) {
        editor.putString(CHAVE_NOME, nome)
        editor.putString(CHAVE_ID, id)
        editor.putString(CHAVE_IMAGEM_PERFIL, imagemperfil)
        editor.commit()
    }

    fun getDadosUsuario(): HashMap<String, String?> {
        // Each call returns a new map; a key never saved maps to null, so before any save all
        // three entries are null.
        val dadosUsuario = HashMap<String, String?>()
        dadosUsuario[CHAVE_IMAGEM_PERFIL] = sharedPreferences.getString(CHAVE_IMAGEM_PERFIL, null)
        dadosUsuario[CHAVE_NOME] = sharedPreferences.getString(CHAVE_NOME, null)
        dadosUsuario[CHAVE_ID] = sharedPreferences.getString(CHAVE_ID, null)
        return dadosUsuario
    }

    init {
        sharedPreferences = context.getSharedPreferences(NOME_ARQUIVO, MODE)
        editor = sharedPreferences.edit()
    }
}
