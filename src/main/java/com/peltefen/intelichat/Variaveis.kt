/*
 * Process-wide state shared by the activities: the chat socket, the task of each open chat,
 * content waiting to be shared, and a few flags. Nothing here is saved, so it lasts only as long
 * as the process, and tests reset it in entrar.
 */
package com.peltefen.intelichat

import android.content.Intent
import android.os.Bundle
import io.socket.client.Socket

object Variaveis {
    var mSocket: Socket? = null
    // Task id of each open chat, by the address of its contact
    var bundleTask = Bundle()
    var iniciarUmavezAct: Boolean? = null
    var paraSair: Boolean? = false
    var paraPegarImagem: String? = null
    // Content shared from other apps, read by the chat on resume
    var getValuesIntent = Intent()
    var paradigitando: Int? = null
    private var rolagem = false

    class ComponentesFragmentos {
        fun setBoolean(valor: Boolean) {
            rolagem = valor
        }
    }
}
