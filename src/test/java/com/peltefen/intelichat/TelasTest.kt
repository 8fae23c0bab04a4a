/*
 * Checks the three simple screens: the about screen's texts, the store hand-off that finishes
 * itself, and the viewer loading a picture from a local file.
 */
package com.peltefen.intelichat

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class TelasTest {

    /**
     * Gathers the text of every TextView under view, depth first; buttons count too, since they
     * are TextViews.
     */
    private fun textos(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { textos(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun sobreMostraNomeEVersao() {
        val sobre = Robolectric.buildActivity(Sobre::class.java).setup().get()
        val mostrados = textos(sobre.window.decorView)
        // The app name must appear as a whole text.
        assertTrue(mostrados.contains("InteliChat"))
        // The version only has to appear within some text, since more may surround it.
        assertTrue(mostrados.any { it.contains(BuildConfig.VERSION_NAME) })
    }

    @Test
    fun outrosAppsAbreALojaEFecha() {
        val outros = Robolectric.buildActivity(OutrosApps::class.java).setup().get()
        val loja = shadowOf(outros).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, loja.action)
        // Only the store prefix is checked, not the rest of the address.
        assertTrue(loja.dataString!!.startsWith("https://play.google.com/store/apps/"))
        assertTrue(outros.isFinishing)
    }

    @Test
    fun imagemVerMostraAFotoDoSeuEndereco() {
        val arquivo = File.createTempFile("foto", ".png")
        // A real 40 by 30 PNG gives Glide a file it can decode with no network.
        arquivo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val inicio = abrirInicio()
        // Inicio only lends a Context; the intent it records carries the path as the url extra.
        ImagemVer().verImagem(inicio, arquivo.path)
        val tela = Robolectric.buildActivity(ImagemVer::class.java, shadowOf(inicio).nextStartedActivity).setup().get()
        val progresso = tela.findViewById<ProgressBar>(R.id.progress)
        // Glide decodes off the main thread, so this polls until onResourceReady has hidden the
        // spinner, the only place that hides it.
        esperar { progresso.visibility == View.GONE }
        assertTrue(tela.findViewById<android.widget.ImageView>(R.id.imagem).drawable != null)
    }
}
