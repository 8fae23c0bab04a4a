/*
 * Robolectric tests of how the private chat handles back presses, applies the theme and
 * lock-screen settings stored in preferences, and drops its task id when destroyed. criarCom
 * writes the preferences before creating the activity, since the theme and window flags are taken
 * during creation. The back test installs the SomenteSePreciso shadow to capture the Intent that
 * going to Inicio sends.
 */
package com.peltefen.intelichat.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
import android.view.WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
import android.view.WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.peltefen.intelichat.Inicio
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.abrirChat
import com.peltefen.intelichat.controleDoChat
import com.peltefen.intelichat.entrar
import com.peltefen.intelichat.esperar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

// Back, the chat's theme and lock-screen preferences, and the task id dropped on destroy.
@RunWith(RobolectricTestRunner::class)
class VoltarEPreferenciasTest {

    /**
     * Mask of the three lock-screen window flags; and-ing the window's flags with it isolates
     * them.
     */
    private val bloqueio = FLAG_SHOW_WHEN_LOCKED or FLAG_TURN_SCREEN_ON or FLAG_KEEP_SCREEN_ON

    // Stores the preferences ThemePreferenceStore reads, then creates the chat.
    private fun criarCom(ligado: Boolean, tema: String? = null, cor: Int? = null, visivel: Boolean = false): PrivadoChat {
        entrar()
        // commit writes synchronously, so the values are in place when the activity reads them; a
        // null tema removes the theme key.
        val editor = RuntimeEnvironment.getApplication().getSharedPreferences("ThemePreference.xml", 0).edit()
            .putBoolean("enabled", ligado).putBoolean("showVisibility", visivel).putString("theme", tema)
        if (cor != null) editor.putInt("cor", cor)
        editor.commit()
        // Only create runs, so the checks see what creation set.
        return Robolectric.buildActivity(PrivadoChat::class.java).create().get()
    }

    @Test
    @Config(shadows = [SomenteSePreciso::class])
    fun voltarFechaGavetaDepoisEmojisDepoisVaiAoInicio() {
        entrar()
        val chat = abrirChat()
        val gaveta = chat.findViewById<DrawerLayout>(R.id.drawer_layout)
        val emojis = chat.findViewById<View>(R.id.paraosEmojins)
        // Opened without animation so the drawer is open at once.
        gaveta.openDrawer(GravityCompat.START, false)
        assertTrue(gaveta.isDrawerOpen(GravityCompat.START))
        emojis.visibility = View.VISIBLE

        chat.onBackPressed()
        // Nothing draws here, so the closing slide is driven by hand.
        esperar { gaveta.computeScroll(); !gaveta.isDrawerOpen(GravityCompat.START) }
        // The first back only closes the drawer and leaves the emoji panel open.
        assertEquals(View.VISIBLE, emojis.visibility)

        chat.onBackPressed()
        // The second back hides the emoji panel without leaving the chat.
        assertEquals(View.GONE, emojis.visibility)
        assertTrue(SomenteSePreciso.pedidos.isEmpty())

        chat.onBackPressed()
        val inicio = SomenteSePreciso.pedidos.single()
        assertEquals(Inicio::class.java.name, inicio.component!!.className)
        // The third back asks to bring Inicio forward with REORDER_TO_FRONT alone, and the chat is
        // not finished.
        assertEquals(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, inicio.flags)
        assertFalse(chat.isFinishing)
    }

    @Test
    fun temaPredefinidoPorNomeComBloqueio() {
        // A theme named in preferences resolves by name to its style; showVisibility adds the
        // lock-screen flags and the show-when-locked and turn-screen-on settings.
        val chat = criarCom(true, tema = "dialog_theme", visivel = true)
        assertEquals(R.style.dialog_theme, chat.themeResId)
        assertEquals(bloqueio, chat.window.attributes.flags and bloqueio)
        assertTrue(shadowOf(chat).showWhenLocked && shadowOf(chat).turnScreenOn)
    }

    @Test
    fun temaDesconhecidoOuDesligadoEAppThemeSemBloqueio() {
        val desconhecido = criarCom(true, tema = "TemaQueNaoExiste")
        assertEquals(R.style.AppTheme, desconhecido.themeResId)
        assertEquals(0, desconhecido.window.attributes.flags and bloqueio)
        assertFalse(shadowOf(desconhecido).showWhenLocked || shadowOf(desconhecido).turnScreenOn)

        // With enabled false the stored theme name is ignored.
        assertEquals(R.style.AppTheme, criarCom(false, tema = "dialog_theme").themeResId)
    }

    @Test
    fun temaPersonalizadoEAppThemeComACor() {
        val chat = criarCom(true, cor = Color.MAGENTA)
        assertEquals(R.style.AppTheme, chat.themeResId)
        // A stored colour with no theme name keeps AppTheme and colours the status bar.
        assertEquals(Color.MAGENTA, chat.window.statusBarColor)
    }

    @Test
    fun destruirTiraATarefaDoChat() {
        entrar()
        val controle = controleDoChat()
        // While alive, the chat's task id is stored as a string under bot.com in
        // Variaveis.bundleTask; destroy removes it.
        assertEquals(controle.get().taskId.toString(), Variaveis.bundleTask.getString("bot.com"))
        controle.pause().stop().destroy()
        assertNull(Variaveis.bundleTask.getString("bot.com"))
    }
}

// Robolectric does not record startActivityIfNeeded: this keeps what back asks for.
@Implements(Activity::class)
class SomenteSePreciso : ShadowActivity() {
    @Implementation
    protected fun startActivityIfNeeded(intent: Intent, requestCode: Int): Boolean {
        pedidos.add(intent)
        return true
    }

    companion object {
        /**
         * Kept in the companion so the test reads the same list the shadow instance wrote.
         */
        val pedidos = mutableListOf<Intent>()
    }
}
