/*
 * After six seconds, replaces Variaveis.getValuesIntent with an empty Intent. It must be called
 * from a coroutine.
 */
package com.peltefen.intelichat.chat

import android.content.Intent
import com.peltefen.intelichat.Variaveis
import kotlinx.coroutines.delay

suspend fun resetGetValuesIntent(){

    // RESET PEGAR_VALUES INTENT CAPA
    delay(6000)
    Variaveis.getValuesIntent = Intent()
}
