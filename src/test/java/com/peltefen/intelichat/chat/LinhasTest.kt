/*
 * Robolectric tests that have a bot post messages to the chat server, open the private chat and
 * read back how each RecyclerView row renders them: name, XP, TOP rank, text size, bubble tint,
 * quote, date, picture and side. Every test runs in the same order. It logs in with entrar, lets
 * the Bot post, pauses so the server holds the history, opens the chat, polls with esperar until
 * the adapter has every item, then reads rows through linha. The second test sets the default
 * locale to German and restores it in finally, so later tests keep their own locale.
 */
package com.peltefen.intelichat.chat

import android.graphics.Color
import android.util.TypedValue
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
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.imageio.ImageIO

// How a row shows a message loaded from the server.
@RunWith(RobolectricTestRunner::class)
class LinhasTest {

    // The row at a position, scrolled into view first.
    private fun linha(chat: PrivadoChat, pos: Int): View {
        // RecyclerView lays out holders only near the visible window, so a far row has no holder
        // until scrolled to; findViewHolderForAdapterPosition returns null until then, which is
        // why esperar polls before the non-null assertion below.
        linhas(chat).scrollToPosition(pos)
        esperar { linhas(chat).findViewHolderForAdapterPosition(pos) != null }
        return linhas(chat).findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun texto(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun visivel(v: View, id: Int) = v.findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Reads the bubble colour from the tint list on textoLinha: Color.RED when corfundo is
     * #FF0000, Color.WHITE when no colour was sent.
     */
    private fun tinta(v: View) = v.findViewById<View>(R.id.textoLinha).backgroundTintList!!.defaultColor
    /**
     * Converts n sp into pixels with the row's display metrics, the unit TextView.textSize
     * reports, so 20f compares against the pixel size of a 20sp font.
     */
    private fun sp(v: View, n: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, n, v.resources.displayMetrics)

    @Test
    fun linhasMostramCadaParteDaMensagem() {
        // An 8x8 black PNG in a temp file gives the first message a local picture path for Glide
        // to load.
        val png = File.createTempFile("linha", ".png")
        ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png)
        val email = entrar()
        val bot = Bot(email)
        // The first message fills every optional field: 50000000 XP, a known fallback font, a red
        // background, a bold quote, its own message font, a send time in epoch milliseconds and
        // the picture.
        bot.enviar(bot.mensagem("it3d6s PP258GG you").put("pontos", "50000000").put("reserva", "font/arial.ttf")
            .put("corfundo", "#FF0000").put("mensagemcompart", "<b>citado</b>").put("fontemensagem", "font/beach.ttf").put("datas", "1700000000000")
            .put("imagem", png.absolutePath))
        // An empty name and a font the app does not know, to exercise the fallbacks checked on row
        // 1.
        bot.enviar(bot.mensagem("segunda", nome = "").put("reserva", "font/nenhuma.ttf"))
        bot.enviar(bot.mensagem("terceira").put("reserva", "font/brasileirinha.ttf"))
        bot.enviar(bot.mensagem("quarta"))
        // Posted as the user to the bot, so it loads as the user's own message on the other side
        // of the screen.
        bot.enviar(bot.mensagem("minha", de = email, nome = "Ana"), de = email, para = "bot.com")
        // Gives the server time to store all five before the chat asks for its history on open.
        aguardar(500)

        val chat = abrirChat()
        // Polls itemCount rather than childCount, since rows off screen have no child views yet.
        esperar { linhas(chat).adapter?.itemCount == 5 }

        val r0 = linha(chat, 0)
        assertEquals("Bot", texto(r0, R.id.nome))
        assertEquals("XP: 50000000", texto(r0, R.id.pontos))
        // 50000000 XP reads TOP 5.00 with two decimals; zero XP on row 1 reads plain TOP 0 with
        // none.
        assertEquals("TOP 5.00", texto(r0, R.id.top1))
        assertEquals("it's & you", texto(r0, R.id.mensagem))
        // Row 0 keeps the 20sp size even though fontemensagem names another font; row 2's
        // brasileirinha font is drawn at 40sp.
        assertEquals(sp(r0, 20f), r0.findViewById<TextView>(R.id.mensagem).textSize, 0.01f)
        assertEquals(Color.RED, tinta(r0))
        assertEquals(true, visivel(r0, R.id.layoutCompart2))
        // The quote arrives as HTML and shows only its text, the bold tags rendered rather than
        // printed.
        assertEquals("citado", texto(r0, R.id.mensagemIcompart))
        assertEquals(sp(r0, 20f), r0.findViewById<TextView>(R.id.mensagemIcompart).textSize, 0.01f)
        assertEquals(true, visivel(r0, R.id.layouttext))
        // The expected text is formatted in this JVM's default time zone, so the check does not
        // depend on where it runs.
        assertEquals(SimpleDateFormat("dd-MM-yyyy / hh:mm a", Locale.US).format(Date(1700000000000)), texto(r0, R.id.tempo))
        // Glide has the picture: HolderImageListener hid the progress bar.
        esperar { !visivel(linha(chat, 0), R.id.progressbb) }

        // No name, no XP, no colour, an unknown font: the fallbacks.
        val r1 = linha(chat, 1)
        assertEquals("OTAKU", texto(r1, R.id.nome))
        assertEquals("XP: 0", texto(r1, R.id.pontos))
        assertEquals("TOP 0", texto(r1, R.id.top1))
        assertEquals(Color.WHITE, tinta(r1))
        // The unknown font is replaced in the model itself, not only in the view: the message's
        // reserva now reads font/arial.ttf.
        assertEquals("font/arial.ttf", chat.listamensagens!![1].reserva)
        assertEquals(sp(r1, 20f), r1.findViewById<TextView>(R.id.mensagem).textSize, 0.01f)
        assertEquals(false, visivel(r1, R.id.layoutCompart2))
        assertEquals(false, visivel(r1, R.id.layouttext))

        // A run from one email collapses name and photo only from position 3 on.
        val r2 = linha(chat, 2)
        assertEquals(true, visivel(r2, R.id.bloco1Nome) && visivel(r2, R.id.linearFoto))
        assertEquals(sp(r2, 40f), r2.findViewById<TextView>(R.id.mensagem).textSize, 0.01f)
        val r3 = linha(chat, 3)
        assertEquals(false, visivel(r3, R.id.bloco1Nome) || visivel(r3, R.id.linearFoto))
        // The collapsed row shows ajustar instead.
        assertEquals(true, visivel(r3, R.id.ajustar))

        // The user's own message: modelmensagem1, name and photo back.
        val r4 = linha(chat, 4)
        // Masking with Gravity.END checks the end bit alone, whatever vertical gravity fundoWhats
        // also carries.
        assertEquals(Gravity.END, r4.findViewById<LinearLayout>(R.id.fundoWhats).gravity and Gravity.END)
        assertEquals(true, visivel(r4, R.id.linearFoto))
        bot.fechar()
    }

    // Three bands, checked at their edges, with a dot as decimal sign even where the locale uses a comma.
    @Test
    fun topPorFaixaComPontoDecimal() {
        // 99999999 reads TOP 10.00 and one XP more reads TOP 11.78. 5000000000 reads TOP 50.00,
        // while 5000000001 reads TOP 51.00. 7000000001 reads TOP 71.00.
        val pontos = listOf("99999999", "100000000", "5000000000", "5000000001", "7000000001")
        val esperado = listOf("TOP 10.00", "TOP 11.78", "TOP 50.00", "TOP 51.00", "TOP 71.00")
        val email = entrar()
        val bot = Bot(email)
        pontos.forEach { bot.enviar(bot.mensagem("xp $it").put("pontos", it)) }
        aguardar(500)
        val antes = Locale.getDefault()
        // The German locale writes decimals with a comma, so a TOP formatted with the default
        // locale would read 10,00 and fail.
        Locale.setDefault(Locale.GERMANY)
        // The default locale is JVM-wide, so finally restores it and closes the bot even when an
        // assertion fails.
        try {
            val chat = abrirChat()
            esperar { linhas(chat).adapter?.itemCount == pontos.size }
            assertEquals(esperado, pontos.indices.map { texto(linha(chat, it), R.id.top1) })
        } finally {
            Locale.setDefault(antes)
            bot.fechar()
        }
    }
}
