/*
 * Robolectric tests of the actions each row of the private chat offers. They cover the report,
 * block, delete and cancel menu behind denunciar, the translation dialog with speech playback and
 * its download fallback, the picture viewer's download with its file-name checks, and the options
 * popup that translates, opens the picture or quotes the message into the composer. chatCom seeds
 * either the bot's or the user's own messages and opens the chat once all are loaded; linha
 * scrolls a row into view before its views are read. Dialogs, toasts, popups, media players and
 * download requests are read back through Robolectric shadows.
 */
package com.peltefen.intelichat.chat

import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.peltefen.intelichat.Bot
import com.peltefen.intelichat.ImagemVer
import com.peltefen.intelichat.R
import com.peltefen.intelichat.abrirChat
import com.peltefen.intelichat.aguardar
import com.peltefen.intelichat.entrar
import com.peltefen.intelichat.esperar
import com.peltefen.intelichat.linhas
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.util.Locale

// What a row offers (its menu, translation, picture and options button).
@RunWith(RobolectricTestRunner::class)
class MenuLinhaTest {

    /**
     * Prefix of the picture links the download tests build; the file name follows it.
     */
    private val fotos = "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/"

    // Opens the chat on the given messages: the bot's (with a picture link) or, with propria, the user's own.
    private fun chatCom(vararg mensagens: String, imagem: String = "", propria: Boolean = false): Pair<PrivadoChat, Bot> {
        val email = entrar()
        val bot = Bot(email)
        mensagens.forEach {
            // Own messages are sent as the user to bot.com; the bot's carry imagem, empty unless a
            // test passes a link.
            if (propria) bot.enviar(bot.mensagem(it, de = email, nome = "Ana"), de = email, para = "bot.com")
            else bot.enviar(bot.mensagem(it).put("imagem", imagem))
        }
        aguardar(500)
        val chat = abrirChat()
        // Waits on itemCount so rows off screen count too.
        esperar { linhas(chat).adapter?.itemCount == mensagens.size }
        return chat to bot
    }

    private fun linha(chat: PrivadoChat, pos: Int): View {
        // Rows far from view have no holder until scrolled to, so the lookup is polled before the
        // non-null assertion.
        linhas(chat).scrollToPosition(pos)
        esperar { linhas(chat).findViewHolderForAdapterPosition(pos) != null }
        return linhas(chat).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun textos(chat: PrivadoChat) = chat.listamensagens!!.map { it.mensagem }

    // Opens a row's menu (report, block, delete, cancel) and picks an item; returns the menu.
    private fun menu(chat: PrivadoChat, pos: Int, item: Int): AlertDialog {
        // The click shows an AlertDialog list: item 0 reports, 1 blocks, 2 deletes and 3 cancels.
        // The dialog is returned so a test can tell whether a later dialog replaced it.
        linha(chat, pos).findViewById<View>(R.id.denunciar).performClick()
        val dialogo = ShadowAlertDialog.getLatestAlertDialog()
        shadowOf(dialogo).clickOnItem(item)
        return dialogo
    }

    private fun downloads(chat: PrivadoChat) = shadowOf(chat.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun menuDenunciaBloqueiaApagaECancela() {
        // nanoTime makes the first text unique, so log lines left by earlier runs cannot add to
        // the count of three.
        val (chat, bot) = chatCom("um ${System.nanoTime()}", "dois", "tres", "quatro")
        val denunciada = textos(chat)[0]
        menu(chat, 0, 0)
        // Reporting asks for confirmation first; its positive button sends the report.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // A confirmed report writes three server log lines naming the private chat and the text,
        // and drops the row from the list.
        esperar { File("stubs/chat-server/tls/server.log").readLines().count { "Chat Privado $denunciada" in it } == 3 }
        assertEquals(listOf("dois", "tres", "quatro"), textos(chat))

        menu(chat, 0, 1)
        assertEquals("Done :)", ShadowToast.getTextOfLatestToast())
        // After the report the list is dois, tres, quatro, so position 1 deletes tres.
        menu(chat, 1, 2)
        assertEquals(listOf("dois", "quatro"), textos(chat))
        // Cancel only shows the cancelado toast; both messages stay.
        menu(chat, 0, 3)
        assertEquals(chat.getString(R.string.cancelado), ShadowToast.getTextOfLatestToast())
        assertEquals(2, textos(chat).size)
        bot.fechar()
    }

    @Test
    fun mensagemPropriaNaoSeDenunciaNemBloqueia() {
        val (chat, bot) = chatCom("minha", propria = true)
        val itens = menu(chat, 0, 0)
        assertEquals("You Can't :)", ShadowToast.getTextOfLatestToast())
        // Reporting one's own message stops at the toast: the latest dialog is still the item
        // list, not a confirmation.
        assertSame(itens, ShadowAlertDialog.getLatestAlertDialog())  // no confirmation asked
        // Clears the toast record so the next check cannot pass on the earlier toast.
        ShadowToast.reset()
        menu(chat, 0, 1)
        assertEquals("You Can't :)", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("minha"), textos(chat))
        bot.fechar()
    }

    @Test
    fun traduzirMostraOTextoEFalaOuBaixa() {
        val (chat, bot) = chatCom("good morning")
        linha(chat, 0).findViewById<View>(R.id.traduzir).performClick()
        // The dialog's views are filled asynchronously, so the test waits until the translated
        // text view exists.
        esperar { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textTraduzido) != null }
        val dialogo = ShadowDialog.getLatestDialog()
        // The speech link carries the text, its language and a client parameter; the translated
        // field shows good morning unchanged.
        val fala = "http://translate.google.com/translate_tts?ie=UTF-8&q=good morning&tl=en&client=tw-ob"
        assertEquals(fala, dialogo.findViewById<EditText>(R.id.textGoogle).text.toString())
        assertEquals("good morning", dialogo.findViewById<EditText>(R.id.textTraduzido).text.toString())

        val tocadores = mutableListOf<ShadowMediaPlayer>()
        // Records every MediaPlayer the app creates, so the test can read the state of the last
        // one.
        ShadowMediaPlayer.setCreateListener { _, s -> tocadores.add(s) }
        // Registers the speech link as playable media of 1000 ms with no preparation delay, so the
        // player can prepare and start.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fala), ShadowMediaPlayer.MediaInfo(1000, 0))
        dialogo.findViewById<View>(R.id.google).performClick()
        esperar { tocadores.isNotEmpty() }
        assertEquals(ShadowMediaPlayer.State.STARTED, tocadores.last().state)
        // Successful playback queues no download.
        assertEquals(0, downloads(chat).requestCount)

        // Playing fails: the speech is downloaded instead.
        ShadowMediaPlayer.addException(DataSource.toDataSource(fala), IOException("sem rede"))
        dialogo.findViewById<View>(R.id.google).performClick()
        esperar { downloads(chat).requestCount == 1 }
        // The request fetches the same speech link and saves it as googlepronunciation.mp3.
        val pedido = shadowOf(downloads(chat).getRequest(0))
        assertEquals(fala, pedido.uri.toString())
        assertEquals("googlepronunciation.mp3", pedido.destination.lastPathSegment)
        bot.fechar()
    }

    @Test
    fun imagemAbreEBaixaComNomeLimpo() {
        // The encoded space %20 is dropped rather than turned into a space: ab%20c.jpg is saved as
        // INTELICHAT_O_abc.jpg and reported as abc.jpg.
        val url = fotos + "INTELICHAT_O_ab%20c.jpg?alt=media&token=t"
        val (chat, bot) = chatCom("foto", imagem = url)
        linha(chat, 0).findViewById<View>(R.id.linhaImagem).performClick()
        val dialogo: Dialog = ShadowDialog.getLatestDialog()
        assertEquals(true, dialogo.isShowing)
        // A long press on the full-size picture queues the download.
        dialogo.findViewById<View>(R.id.imagem).performLongClick()
        assertEquals(1, downloads(chat).requestCount)
        val pedido = shadowOf(downloads(chat).getRequest(0))
        assertEquals(url, pedido.uri.toString())
        assertEquals("INTELICHAT_O_abc.jpg", pedido.destination.lastPathSegment)
        // The toast names the file without its INTELICHAT_O_ prefix.
        assertEquals("abc.jpg = " + chat.getString(R.string.com_sucesso), ShadowToast.getTextOfLatestToast())
        bot.fechar()
    }

    @Test
    fun nomeQueSaiDeDownloadsERecusado() {
        // The name climbs out of the downloads folder with ../, so no request is queued and the
        // aviso5 toast ends with IMAGEM.
        val (chat, bot) = chatCom("fuga", imagem = "$fotos../../fuga.jpg")
        linha(chat, 0).findViewById<View>(R.id.linhaImagem).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imagem).performLongClick()
        assertEquals(0, downloads(chat).requestCount)
        assertEquals(chat.getString(R.string.aviso5) + " IMAGEM", ShadowToast.getTextOfLatestToast())
        bot.fechar()
    }

    @Test
    fun opcoesTraduzemMostramACitam() {
        val url = "http://webserver.example/foto.png"
        val (chat, bot) = chatCom("oi", imagem = url)
        fun opcao(id: Int) {
            // Each option reopens the popup from compartilharBotao and fires its listener with the
            // chosen item.
            linha(chat, 0).findViewById<View>(R.id.compartilharBotao).performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(id))
        }

        opcao(R.id.traduzir)
        val web = ShadowDialog.getLatestDialog().findViewById<WebView>(R.id.web)
        val idioma = Locale.getDefault().language
        // The translation loads into the dialog's WebView with the message and the device
        // language.
        assertEquals("https://translator.example/tradutor.php?mensagem=oi&idioma=$idioma", shadowOf(web).lastLoadedUrl)

        opcao(R.id.imagem)
        // The picture option starts ImagemVer with the row's link as the url extra.
        val aberta = shadowOf(chat).nextStartedActivity
        assertEquals(ImagemVer::class.java.name, aberta.component!!.className)
        assertEquals(url, aberta.getStringExtra("url"))

        opcao(R.id.compartilhar)
        // Quoting shows the sender as @Bot with the text on the next line, and reveals
        // layoutCompart.
        assertEquals("@Bot\noi", chat.findViewById<TextView>(R.id.compartilhada).text.toString())
        assertEquals(true, chat.findViewById<View>(R.id.layoutCompart).isShown)
        // The composer: the EditText in commit_content_sample_edit_boxes.
        (chat.findViewById<LinearLayout>(R.id.commit_content_sample_edit_boxes).getChildAt(0) as EditText).setText("resposta")
        chat.findViewById<View>(R.id.enviar).performClick()
        esperar { bot.recebidos.any { "resposta" in it } }
        val enviada = JSONObject(bot.recebidos.first { "resposta" in it })
        // The sent message carries the quote with the line break written as <br>, and keeps the
        // quoted row's picture link.
        assertEquals("@Bot<br>oi", enviada.getString("mensagemcompart"))
        assertEquals(url, enviada.getString("imagem"))
        bot.fechar()
    }
}
