/*
 * Drives PrivadoChat's composer through each way content reaches it: a share that opens Inicio, a
 * later share read on resume from Variaveis.getValuesIntent, a picked image left in
 * Variaveis.paraPegarImagem, and content the keyboard commits. The chat's private fields are read
 * by reflection to see which attachment slot each item filled. Tests that leave a shared intent
 * behind wait out its delayed emptying before they end.
 */
package com.peltefen.intelichat.chat

import android.content.ClipDescription
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputContentInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.peltefen.intelichat.Inicio
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.aguardar
import com.peltefen.intelichat.controleDoChat
import com.peltefen.intelichat.entrar
import com.peltefen.intelichat.esperar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.ByteArrayOutputStream

// What other apps share and what the keyboard commits lands in the composer or
// the attachment preview.
@RunWith(RobolectricTestRunner::class)
class CompositorTest {

    // The chat opened through Inicio, once its composer is set up.
    private fun abrir(partilha: Intent? = null): ActivityController<PrivadoChat> {
        val controle = controleDoChat(partilha)
        // The composer is added at runtime, so nothing here touches it before it exists.
        esperar { compositor(controle.get()) != null }
        return controle
    }

    /**
     * The nullable cast lets this answer null while the layout has no child yet.
     */
    private fun compositor(chat: PrivadoChat) =
        chat.findViewById<LinearLayout>(R.id.commit_content_sample_edit_boxes).getChildAt(0) as EditText?

    private fun campo(chat: PrivadoChat, nome: String): Any? =
        PrivadoChat::class.java.getDeclaredField(nome).apply { isAccessible = true }.get(chat)

    /**
     * A preview counts only when both the attachment box and its image are visible.
     */
    private fun previa(chat: PrivadoChat) = chat.findViewById<View>(R.id.compart).visibility == View.VISIBLE &&
        chat.findViewById<View>(R.id.imagemcompart).visibility == View.VISIBLE

    private fun partilha(tipo: String, texto: String? = null) =
        Intent(Intent.ACTION_SEND).setType(tipo).putExtra(Intent.EXTRA_TEXT, texto)

    /**
     * A stream share carries both the Uri and a "files" path, as Inicio builds one; the chat takes
     * the path from "files".
     */
    private fun fluxo(tipo: String, caminho: String) = partilha(tipo)
        .putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/1")).putExtra("files", caminho)

    // Resumes the chat with content shared meanwhile.
    private fun retomar(controle: ActivityController<PrivadoChat>, intent: Intent) {
        // Tagged with a nome, as Inicio tags its own shares, and then read by the chat on resume.
        Variaveis.getValuesIntent = intent.putExtra("nome", "Galeria")
        controle.pause().resume()
    }

    // Each resume with shared content empties Variaveis.getValuesIntent 6 s later; waiting out the
    // last one keeps it from emptying the next test's shared text before the chat reads it.
    private fun deixarPassarARepostaDoIntent() = aguardar(3500)

    private fun confirmar(chat: PrivadoChat, tipo: String, link: String?): Boolean {
        // Asks the composer for its input connection as a keyboard would, then commits one item
        // with the given MIME type and optional link.
        val ligacao = compositor(chat)!!.onCreateInputConnection(EditorInfo())!!
        val info = InputContentInfo(Uri.parse("content://teclado/1"), ClipDescription("figura", arrayOf(tipo)), link?.let(Uri::parse))
        // The boolean is the composer's answer to the commit; flags 0 asks for no read permission
        // grant.
        return ligacao.commitContent(info, 0, null)
    }

    @Test
    fun textoCompartilhadoEntraNoCompositorUmaVezSo() {
        entrar()
        val alvos = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(partilha("text/plain"), 0)
        // Text shares resolve to Inicio alone, the entry point the rest of this test relies on.
        assertEquals(listOf(Inicio::class.java.name), alvos.map { it.activityInfo.name })
        val controle = abrir(partilha("text/plain", "olha isto"))
        val chat = controle.get()
        // The shared text lands in the composer unchanged.
        esperar { compositor(chat)!!.text.toString() == "olha isto" }

        // Waits until the shared intent has been emptied; the resume below must then leave the
        // cleared composer empty, which is checked after 3.5 s.
        esperar { Variaveis.getValuesIntent.getStringExtra("nome") == null }
        compositor(chat)!!.setText("")
        controle.pause().resume()
        aguardar(3500)
        assertEquals("", compositor(chat)!!.text.toString())
    }

    @Test
    fun fluxosDeImagemVideoEAudio() {
        entrar()
        // A shared image shows the preview and keeps the content Uri string, not a file path, in
        // pegarImagem1.
        val controle = abrir(partilha("image/jpeg").putExtra(Intent.EXTRA_STREAM, Uri.parse("content://media/1")))
        val chat = controle.get()
        esperar { previa(chat) }
        assertEquals("content://media/1", campo(chat, "pegarImagem1"))

        retomar(controle, fluxo("video/mp4", "/sdcard/DCIM/filme.mp4"))
        esperar { campo(chat, "pegarVideo1") == "/sdcard/DCIM/filme.mp4" }
        // pegarValor reads 1 once a video has been chosen.
        assertEquals(1, campo(chat, "pegarValor"))

        retomar(controle, fluxo("audio/mpeg", "/sdcard/Music/som.mp3"))
        esperar { campo(chat, "pegaraudio1") == "/sdcard/Music/som.mp3" }
        // An audio share clears the video, so only one attachment is held at a time.
        assertNull(campo(chat, "pegarVideo1"))
        deixarPassarARepostaDoIntent()
    }

    @Test
    fun textosQueNomeiamMidia() {
        entrar()
        // Text naming an address with a media extension goes to musics or videosPegar instead of
        // the composer.
        val controle = abrir(partilha("text/plain", "https://webserver.example/som.m4a"))
        val chat = controle.get()
        esperar { campo(chat, "musics") == "https://webserver.example/som.m4a" }

        retomar(controle, partilha("text/plain", "https://webserver.example/filme.mp4"))
        esperar { campo(chat, "videosPegar") == "https://webserver.example/filme.mp4" }

        // The extension match ignores case: .PNG counts as an image, and the composer is left
        // empty.
        retomar(controle, partilha("text/plain", "/sdcard/DCIM/FOTO.PNG"))
        esperar { previa(chat) }
        assertEquals("/sdcard/DCIM/FOTO.PNG", campo(chat, "pegarImagem1"))
        assertEquals("", compositor(chat)!!.text.toString())
        deixarPassarARepostaDoIntent()
    }

    @Test
    fun imagemPendenteApareceUmaVezEOToqueADescarta() {
        entrar()
        // Set before opening, as a screen that picked an image would leave it.
        Variaveis.paraPegarImagem = "https://webserver.example/figura.gif"
        val controle = abrir()
        val chat = controle.get()
        esperar { previa(chat) }
        assertEquals("https://webserver.example/figura.gif", campo(chat, "imagemEnviar"))
        // The chat empties it on taking it, so a second open would not show the image again.
        assertNull(Variaveis.paraPegarImagem)

        // Tapping the preview image drops the attachment and hides the whole layoutCompart row.
        chat.findViewById<View>(R.id.imagemcompart).performClick()
        assertFalse(previa(chat))
        assertEquals(View.GONE, chat.findViewById<View>(R.id.layoutCompart).visibility)
        assertNull(campo(chat, "imagemEnviar"))
    }

    @Test
    fun tecladoAceitaSoImagensEMostraOLink() {
        entrar()
        val chat = abrir().get()
        // Video, bmp and plain text are refused and leave no preview.
        for (tipo in listOf("video/mp4", "image/bmp", "text/plain")) assertFalse(tipo, confirmar(chat, tipo, "https://webserver.example/x"))
        assertFalse(previa(chat))

        for (tipo in listOf("image/png", "image/gif", "image/jpeg", "image/webp")) {
            assertTrue(tipo, confirmar(chat, tipo, "https://webserver.example/$tipo"))
            assertTrue(previa(chat))
            // Each accepted link replaces imagemEnviar, so the latest commit wins.
            assertEquals("https://webserver.example/$tipo", campo(chat, "imagemEnviar"))
        }
    }

    @Test
    fun conteudoDoTecladoECopiadoReduzidoEMostrado() {
        entrar()
        val chat = abrir().get()
        val png = ByteArrayOutputStream()
        Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png)
        // Registers the PNG's bytes under the content Uri the commit uses, so the chat can read
        // the keyboard's image.
        shadowOf(chat.contentResolver).registerInputStream(Uri.parse("content://teclado/1"), png.toByteArray().inputStream())

        // With no link, the chat copies the image to a numbered jpg in Download and previews it;
        // commitContent still answers false.
        assertFalse(confirmar(chat, "image/png", null))
        assertTrue(previa(chat))
        assertTrue(campo(chat, "pegarImagem1").toString().matches(Regex("/sdcard/Download/\\d+\\.jpg")))

        // The longer side is scaled to the limit and the ratio is kept: 2000×1000 with a limit of
        // 1000 gives 1000×500, and 300×600 grows to 500×1000.
        val deitada = chat.getResizedBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888), 1000)!!
        assertEquals(listOf(1000, 500), listOf(deitada.width, deitada.height))
        val empe = chat.getResizedBitmap(Bitmap.createBitmap(300, 600, Bitmap.Config.ARGB_8888), 1000)!!
        assertEquals(listOf(500, 1000), listOf(empe.width, empe.height))
    }
}
