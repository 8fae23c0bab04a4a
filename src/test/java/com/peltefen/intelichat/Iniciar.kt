/*
 * Walks the app's start from end to end and prints each screen instead of asserting on it; the
 * test passes when every wait is met in time. The bot sends its greeting before Inicio opens, so
 * the chat must bring it back as history. Then one message goes each way over the live socket.
 */
package com.peltefen.intelichat

import android.view.View
import android.widget.LinearLayout
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.peltefen.intelichat.chat.PrivadoChat
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

// The app's start (README): stores a user as the sign-in would, opens Inicio, opens the chat from
// it, sends a message and receives one, and prints what the screens show.
@RunWith(RobolectricTestRunner::class)
class Iniciar {

    /**
     * Prints each row as [time] name: text; only rows the RecyclerView has laid out are its
     * children, so a long conversation prints only in part.
     */
    private fun mostrarConversa(chat: PrivadoChat) {
        val lista = linhas(chat)
        for (i in 0 until lista.childCount) {
            val linha = lista.getChildAt(i)
            println("  [${linha.findViewById<TextView>(R.id.tempo).text}] ${linha.findViewById<TextView>(R.id.nome).text}: " +
                linha.findViewById<TextView>(R.id.mensagem).text)
        }
    }

    @Test
    fun iniciar() {
        val email = entrar("Ana")
        val bot = Bot(email)
        // Sent before the chat exists, so the single row awaited below can only come from loaded
        // history.
        bot.enviar(bot.mensagem("Olá, Ana! Bem-vinda ao chat."))
        aguardar(500)

        val inicio = abrirInicio()
        val menu = inicio.findViewById<NavigationView>(R.id.nav_view).menu
        println("== Inicio (${inicio.getString(R.string.app_name)}), usuário $email")
        println("  menu: " + (0 until menu.size()).joinToString { menu.getItem(it).title.toString() })
        // Inicio connects Variaveis.mSocket on its own threads, and the print below needs it up.
        esperar { Variaveis.mSocket?.connected() == true }
        println("  socket conectado: ${Variaveis.mSocket!!.connected()}")

        inicio.findViewById<View>(R.id.add).performClick()
        // Built from the intent the tap started, as controleDoChat would build it.
        val chat = Robolectric.buildActivity(PrivadoChat::class.java, shadowOf(inicio).nextStartedActivity).setup().get()
        esperar { linhas(chat).childCount == 1 }
        println("== Chat com bot.com: histórico")
        mostrarConversa(chat)

        // The composer EditText is created at runtime as the first child of this layout.
        val caixa = chat.findViewById<LinearLayout>(R.id.commit_content_sample_edit_boxes).getChildAt(0) as EditText
        caixa.setText("Oi, bot! Tudo bem?")
        chat.findViewById<View>(R.id.enviar).performClick()
        bot.enviar(bot.mensagem("Tudo ótimo, e com você?"))
        // Three rows: the greeting, the message typed here and the reply; which of the last two
        // comes first is not checked.
        esperar { linhas(chat).childCount == 3 }
        println("== Chat depois de enviar uma e receber outra")
        mostrarConversa(chat)
        // Closes the bot's socket so it does not outlive the test.
        bot.fechar()
    }
}
