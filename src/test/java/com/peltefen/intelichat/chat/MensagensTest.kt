/*
 * Robolectric tests of the private chat's message flow against the chat server. They cover loading
 * history on open, the empty-history notice, sending from the composer, live receipt, the typing
 * status each side broadcasts, online and offline presence, and paging older messages from the
 * top. A Bot plays the other participant: it posts messages and collects in recebidos what the app
 * sends it. Each test logs in with entrar, lets the bot act, and only then opens the chat with
 * abrirChat. Asynchronous results are polled with esperar, and every test ends by closing the bot.
 */
package com.peltefen.intelichat.chat

import android.graphics.Bitmap
import android.util.Base64
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.peltefen.intelichat.Bot
import com.peltefen.intelichat.OkHttpSource
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.abrirChat
import com.peltefen.intelichat.aguardar
import com.peltefen.intelichat.entrar
import com.peltefen.intelichat.esperar
import com.peltefen.intelichat.linhas
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MensagensTest {

    @Test
    fun abreComOHistoricoDoServidor() {
        val email = entrar()
        val bot = Bot(email)
        bot.enviar(bot.mensagem("oi, tudo bem?"))
        bot.enviar(bot.mensagem("tudo", de = email, nome = "Ana"), de = email, para = "bot.com")
        // Gives the server time to store both before the chat loads history on open.
        aguardar(500)

        val chat = abrirChat()
        // Both rows fit on screen, so childCount reaching 2 means both holders exist for the
        // non-null lookups below.
        esperar { linhas(chat).childCount == 2 }
        val outro = linhas(chat).findViewHolderForAdapterPosition(0)!!.itemView
        val meu = linhas(chat).findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("oi, tudo bem?", outro.findViewById<TextView>(R.id.mensagem).text.toString())
        // The bot's message sits on the start side and the user's own on the end side; the mask
        // keeps only the horizontal bit.
        assertEquals(Gravity.START, outro.findViewById<LinearLayout>(R.id.fundoWhats).gravity and Gravity.START)
        assertEquals("tudo", meu.findViewById<TextView>(R.id.mensagem).text.toString())
        assertEquals(Gravity.END, meu.findViewById<LinearLayout>(R.id.fundoWhats).gravity and Gravity.END)
        bot.fechar()
    }

    @Test
    fun historicoVazioMostraNaotem() {
        entrar()
        val chat = abrirChat()
        // No bot posts here, so the history loaded on open is empty and the naotem notice shows.
        assertEquals(View.VISIBLE, chat.findViewById<View>(R.id.naotem).visibility)
    }

    /**
     * The composer is the EditText that is the first child of commit_content_sample_edit_boxes.
     */
    private fun caixa(chat: PrivadoChat) =
        chat.findViewById<LinearLayout>(R.id.commit_content_sample_edit_boxes).getChildAt(0) as EditText

    /**
     * Reads the stored history straight from the server, at most ten entries, for the conversation
     * keyed by the user's email joined to bot.com. Each entry's mensagem field holds Base64 of the
     * message JSON, decoded here with default flags.
     */
    private fun historico(email: String): List<JSONObject> {
        val resposta = OkHttpSource(RuntimeEnvironment.getApplication())
            .runForGet("https://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=10&nome=${email}bot.com")
        val lista = JSONArray(resposta)
        return (0 until lista.length()).map { JSONObject(String(Base64.decode(lista.getJSONObject(it).getString("mensagem"), 0))) }
    }

    @Test
    fun enviaUmaMensagemQueApareceNaHoraEFicaNoHistorico() {
        val email = entrar()
        val bot = Bot(email)
        val chat = abrirChat()
        caixa(chat).setText("bom dia")
        chat.findViewById<View>(R.id.enviar).performClick()

        // The message joins listamensagens at once on the click, before any server round trip, and
        // the composer is cleared.
        assertEquals("bom dia", chat.listamensagens!!.last().mensagem)
        assertEquals("", caixa(chat).text.toString())
        esperar { linhas(chat).childCount == 1 }
        // The same text then has to reach the bot, appear in the server log as a notification to
        // bot.com with the message and the sender's email, and be first in the stored history.
        esperar { bot.recebidos.any { it.contains("\"mensagem\":\"bom dia\"") } }
        esperar { File("stubs/chat-server/tls/server.log").readText().contains("notificar bot.com {\"mensagem\":\"bom dia\",\"email\":\"$email\"") }
        assertEquals("bom dia", historico(email).first().getString("mensagem"))
        bot.fechar()
    }

    @Test
    fun recebeAoVivoEIgnoraARepeticaoDaUltima() {
        val email = entrar()
        val bot = Bot(email)
        val chat = abrirChat()
        // The same JSONObject is posted twice in a row, so the second arrival repeats the latest
        // message exactly.
        val chegou = bot.mensagem("chegou agora")
        bot.enviar(chegou)
        esperar { chat.listamensagens!!.size == 1 }
        bot.enviar(chegou)
        bot.enviar(bot.mensagem("outra"))
        // The duplicate was posted before outra, so had it been kept the list would read chegou
        // agora twice; the text check below rules that out.
        esperar { chat.listamensagens!!.size == 2 }
        assertEquals(listOf("chegou agora", "outra"), chat.listamensagens!!.map { it.mensagem })
        esperar { linhas(chat).childCount == 2 }
        bot.fechar()
    }

    @Test
    fun digitarEnviaOCicloDeEmojis() {
        val email = entrar()
        val bot = Bot(email)
        val chat = abrirChat()
        // Takes the newest message the bot received and removes it, so each edit below is checked
        // against its own status, not an older one.
        fun enviado(): String {
            esperar { bot.recebidos.isNotEmpty() }
            return JSONObject(bot.recebidos.removeAt(bot.recebidos.size - 1)).getString("mensagem")
        }
        // The chat announces Online on opening; waiting and then clearing drops that, so the first
        // enviado sees the typing status.
        aguardar(300)
        bot.recebidos.clear()
        caixa(chat).setText("oi")
        // Each edit sends the text after an emoji: oi gives 😐 oi, and a 60-character text gives
        // only 😄.... The next six edits walk the cycle 🙂, 😃, 😑, 😬, 😀, 😐 in that order, and
        // emptying the box sends Online 🟢.
        assertEquals("😐 oi", enviado())
        caixa(chat).setText("a".repeat(60))
        assertEquals("😄...", enviado())
        for (emoji in listOf("🙂", "😃", "😑", "😬", "😀", "😐")) {
            caixa(chat).setText("x$emoji")
            assertEquals("$emoji x$emoji", enviado())
        }
        caixa(chat).setText("")
        assertEquals("Online 🟢", enviado())
        bot.fechar()
    }

    @Test
    fun mostraQuemDigitaDoOutroLadoEAFotoUmaVezPorRajada() {
        val email = entrar()
        val bot = Bot(email)
        val chat = abrirChat()
        val foto = File.createTempFile("bot", ".png")
        foto.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texto = chat.findViewById<TextView>(R.id.digitando)
        val imagem = chat.findViewById<ImageView>(R.id.imagemperfilDigitar)
        // Cleared first so the waits below see only the picture the typing events bring.
        imagem.setImageDrawable(null)

        bot.digitar("🙂 oi", foto.path)
        // The other side's status shows the sender's name, a line break, then a dash and the typed
        // text.
        esperar { texto.text.toString() == "Bot\n- 🙂 oi" }
        esperar { imagem.drawable != null }
        // Cleared again to see whether a second typing event in the same burst reloads the
        // picture; 500 ms later it still has none.
        imagem.setImageDrawable(null)
        bot.digitar("😃 oi!", foto.path)
        esperar { texto.text.toString().endsWith("oi!") }
        aguardar(500)
        assertNull(imagem.drawable)
        // After a typing event without a picture, the next one with a picture loads it again.
        bot.digitar("vazio")
        bot.digitar("😐 e", foto.path)
        esperar { imagem.drawable != null }
        bot.fechar()
    }

    @Test
    fun onlineAoVoltarOfflineAoSair() {
        val email = entrar()
        val bot = Bot(email)
        val chat = abrirChat()
        esperar { bot.recebidos.any { it.contains("Online") } }
        // While resumed, the chat listens on the socket under digibot.com plus the user's email;
        // pausing sends Offline and removes that listener.
        assertTrue(Variaveis.mSocket!!.hasListeners("digibot.com$email"))
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(chat)
        esperar { bot.recebidos.any { it.contains("Offline") } }
        assertFalse(Variaveis.mSocket!!.hasListeners("digibot.com$email"))
        bot.fechar()
    }

    @Test
    fun noTopoCarregaAsMaisAntigasUmaVezACada30s() {
        val email = entrar()
        val bot = Bot(email)
        val antiga = bot.mensagem("antiga")
        bot.enviar(antiga)
        bot.enviar(antiga)
        // Two identical sends of antiga come before 120 newer ones, so antiga is oldest, and the
        // chat opens on the newest 100 only.
        for (i in 1..120) bot.enviar(bot.mensagem("mensagem $i"))
        aguardar(1500)
        val chat = abrirChat()
        esperar { chat.listamensagens!!.size == 100 }

        linhas(chat).smoothScrollToPosition(0)
        // Scrolling to the top fetches the older page, after which the list holds 121 with antiga
        // first.
        esperar { chat.listamensagens!!.size == 121 }
        assertEquals("antiga", chat.listamensagens!!.first().mensagem)

        // One more stored message means a second fetch would change the count.
        bot.enviar(bot.mensagem("mais uma", de = email, nome = "Ana"), de = email, para = "bot.com")
        linhas(chat).scrollToPosition(60)
        aguardar(300)
        linhas(chat).smoothScrollToPosition(0)
        // Reaching the top again within 30 s of the first load fetches nothing, so the size is
        // still 121 after waiting 3 s.
        aguardar(3000)
        assertEquals(121, chat.listamensagens!!.size)
        bot.fechar()
    }
}
