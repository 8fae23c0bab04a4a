package com.peltefen.intelichat.chat

import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.peltefen.intelichat.Bot
import com.peltefen.intelichat.R
import com.peltefen.intelichat.abrirChat
import com.peltefen.intelichat.aguardar
import com.peltefen.intelichat.entrar
import com.peltefen.intelichat.esperar
import com.peltefen.intelichat.linhas
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MensagensTest {

    @Test
    fun abreComOHistoricoDoServidor() {
        val email = entrar()
        val bot = Bot(email)
        bot.enviar(bot.mensagem("oi, tudo bem?"))
        bot.enviar(bot.mensagem("tudo", de = email, nome = "Ana"), de = email, para = "bot.com")
        aguardar(500)

        val chat = abrirChat()
        esperar { linhas(chat).childCount == 2 }
        val outro = linhas(chat).findViewHolderForAdapterPosition(0)!!.itemView
        val meu = linhas(chat).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("oi, tudo bem?", outro.findViewById<TextView>(R.id.mensagem).text.toString())
        assertEquals(Gravity.START, outro.findViewById<LinearLayout>(R.id.fundoWhats).gravity and Gravity.START)
        assertEquals("tudo", meu.findViewById<TextView>(R.id.mensagem).text.toString())
        assertEquals(Gravity.END, meu.findViewById<LinearLayout>(R.id.fundoWhats).gravity and Gravity.END)
        bot.fechar()
    }

    @Test
    fun historicoVazioMostraNaotem() {
        entrar()
        val chat = abrirChat()
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.naotem).visibility)
    }
}
