/*
 * Keeps the shared socket in Variaveis alive. reconect creates and connects the socket if it is
 * missing, then launches a coroutine that waits 10 seconds, reconnects a dropped socket and calls
 * reconect again, looping for as long as the process runs.
 */
package com.peltefen.intelichat.chat

import android.content.Context
import android.util.Log
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.salvos.LINK445
import io.socket.client.IO
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Notifi(context: Context) {

    companion object{
        @JvmField
        var controle = true
        var controle2 = true
        var outroId:String? = "nenhum"
        var imagerEmojis_e_Gifs: String? = null
    }
    private val context:Context

    fun reconect() {

        // CRIA E CONECTA O SOCKET CASO AINDA NAO EXISTA
        if( Variaveis.mSocket == null ){
            try {
                Variaveis.mSocket = IO.socket( LINK445 )
                Variaveis.mSocket!!.connect()
            }catch (e:Exception){ }
        }

        // VERIFICAR SE A CONECÇÃO AINDA ESTA ATIVA
        GlobalScope.launch {
            delay(10000)
            Log.e("CONNEC1", "SOCKET is Connected? ${Variaveis.mSocket?.connected()}")
            if (Variaveis.mSocket != null ) {
                if( !Variaveis.mSocket!!.connected() ){
                    try {
                        Variaveis.mSocket!!.connect()
                    }catch (e:Exception){ Log.e("SERVED", e.toString()) }
                }
            }
            // INICIANDO LOOP
            reconect()
        }
    }

    init {
        this.context = context
    }
}
