/*
 * When scrolling stops, stores the first visible row and the message count on the PrivadoChat, and
 * at the top row asks it for older messages. The shared Ref flag allows one such request every 30
 * seconds, and a coroutine turns it back on.
 */
package com.peltefen.intelichat.chat

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class ChatScrollListener( private val chat: PrivadoChat, private val carregarUmavez: Ref.ObjectRef<Boolean> ):RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        if( newState == RecyclerView.SCROLL_STATE_IDLE ) {

            // The position is -1 when the list is empty, so the top-row branch is skipped.
            val posicao = chat.linearLayoutManager!!.findFirstVisibleItemPosition()
            Log.e("VERPOSICAO", posicao.toString())
            chat.pegarMyPosicao2 = posicao
            // pegarMyPosicao holds the message count, not a position.
            chat.pegarMyPosicao = chat.listamensagens!!.size
            Log.e("VERPOSICAO2", chat.pegarMyPosicao!!.toString())

            if (posicao == 0) { // primeiro

                // LIBERA O CARREGAMENTO NOVAMENTE SO APOS 30 SEGUNDOS
                if (carregarUmavez.element) {

                    // The flag is cleared and then turned back on after 30 s even when there are
                    // 90 or fewer messages, so a list of 90 loads nothing but stays locked.
                    carregarUmavez.element = false
                    Log.e("VERPOSICAO2", "OKAY")

                    // VERIFICA SE HÁ MUITAS CONVERSAS JA CARREGADAS
                    if( chat.listamensagens!!.size > 90 ) {

                        // ENVIA AO ELEMENTO CASO EXISTA MUITAS CONVERSAS JA CARREGADAS
                        chat.more_progress!!.visibility = View.VISIBLE
                        chat.carregarMaisMensagens()

                    }
                    GlobalScope.launch {
                        delay(30 * 1000)
                        carregarUmavez.element = true
                    }
                }
            }
        }
    }
}
