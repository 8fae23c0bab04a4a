/*
 * Drives Inicio and the chat's drawer. It checks the menu and what each item starts, the socket
 * coming back after a drop, the links being https at API 24, and how the add button starts the
 * chat or holds back when a chat is already open. A fresh user is stored before each test.
 */
package com.peltefen.intelichat

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.peltefen.intelichat.chat.PrivadoChat
import com.peltefen.intelichat.salvos.LINK9
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class InicioTest {

    @Before
    fun usuario() {
        entrar()
    }

    @Test
    fun abreComOMenuEOSocketConectado() {
        val inicio = abrirInicio()
        // Five items, one for each destination the next test taps.
        assertEquals(5, inicio.findViewById<NavigationView>(R.id.nav_view).menu.size())
        esperar { Variaveis.mSocket?.connected() == true }
        // Dropped, it is connected again by the keep-alive
        Variaveis.mSocket!!.disconnect()
        // Allows up to 15 s for the keep-alive to notice the drop and connect again.
        esperar(15) { Variaveis.mSocket!!.connected() }
    }

    @Test
    fun cadaItemDoMenuAbreOSeuDestinoEFechaOMenu() {
        val inicio = abrirInicio()
        val gaveta = inicio.findViewById<DrawerLayout>(R.id.drawer_layout)
        // Opens the drawer without animation, fires one menu item and, once the drawer has closed,
        // returns the intent the item started.
        fun tocar(item: Int): Intent {
            gaveta.openDrawer(GravityCompat.START, false)
            // Lets the open drawer settle before the item fires.
            aguardar(200)
            inicio.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(item, 0)
            // Robolectric doesn't draw, so the closing slide is stepped here
            esperar { gaveta.computeScroll(); !gaveta.isDrawerOpen(GravityCompat.START) }
            // nextStartedActivity also takes the intent off the queue, so each tap is checked on
            // its own.
            return shadowOf(inicio).nextStartedActivity
        }

        assertEquals(ComponentName(inicio, OutrosApps::class.java), tocar(R.id.outrosapps).component)
        assertEquals(ComponentName(inicio, Sobre::class.java), tocar(R.id.sobre).component)
        // Sharing goes through a chooser wrapping an ACTION_SEND whose text carries the app's
        // store link.
        val escolha = tocar(R.id.compartilhar)
        assertEquals(Intent.ACTION_CHOOSER, escolha.action)
        val partilha = escolha.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(partilha.getStringExtra(Intent.EXTRA_TEXT)!!.contains("https://play.google.com/store/apps/details?id=com.peltefen.intelichat"))
        val politica = tocar(R.id.politica)
        assertEquals(Intent.ACTION_VIEW, politica.action)
        // The policy item opens LINK9 itself, read from the same constant the app uses.
        assertEquals(LINK9, politica.dataString)
        val contato = tocar(R.id.contato)
        // Contact composes a mail through ACTION_SENDTO with a mailto address.
        assertEquals(Intent.ACTION_SENDTO, contato.action)
        assertEquals("mailto", contato.data!!.scheme)
        assertEquals("help@mail.example", contato.data!!.schemeSpecificPart)

        // The chat has the same menu on its own drawer
        val chat = abrirChat()
        chat.findViewById<NavigationView>(R.id.nav_view).menu.performIdentifierAction(R.id.sobre, 0)
        assertEquals(ComponentName(chat, Sobre::class.java), shadowOf(chat).nextStartedActivity.component)
    }

    @Test
    fun linksUsamHttpsAbaixoDaApi25() {
        // MyLi's links are read once, as its class loads: load a fresh copy on a device at API 24
        val nome = "com.peltefen.intelichat.salvos.MyLiKt"
        // The class file is read as bytes and defined in a child loader, so MyLiKt's static
        // initialiser runs again in a fresh copy instead of the one already loaded being reused.
        val bytes = javaClass.classLoader!!.getResourceAsStream(nome.replace('.', '/') + ".class")!!.readBytes()
        val myLi = object : ClassLoader(javaClass.classLoader) { val c = defineClass(nome, bytes, 0, bytes.size) }.c
        val api = Build.VERSION.SDK_INT
        // SDK_INT is a final static field set through reflection; the finally block puts the real
        // level back so later tests are unaffected.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 24)
        try {
            for (link in listOf("RESERVA", "LINK1", "LINK8", "LINK9", "LINK10"))
                // The getters are static on the file class, so invoke takes null; the link name
                // serves as the failure message.
                assertTrue(link, (myLi.getMethod("get$link").invoke(null) as String).startsWith("https://"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", api)
        }
    }

    @Test
    fun primeiraAberturaDoChatEmNovaTarefa() {
        val inicio = abrirInicio()
        inicio.findViewById<View>(R.id.add).performClick()
        // The first tap, with no chat open, starts PrivadoChat in a task of its own.
        val intent = shadowOf(inicio).nextStartedActivity
        assertEquals(ComponentName(inicio, PrivadoChat::class.java), intent.component)
        // Exactly these two flags and no others.
        assertEquals(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, intent.flags)
    }

    @Test
    fun chatJaAbertoVaiParaAFrenteERelancaSoSeNaoVoltou() {
        val inicio = abrirInicio()
        // Registers an open chat with the bot contact, using Inicio's own task id as the chat's
        // task.
        Variaveis.bundleTask.putString("bot.com", inicio.taskId.toString())
        val add = inicio.findViewById<View>(R.id.add)

        // Not resumed within 2 s: started again
        Variaveis.iniciarUmavezAct = true
        add.performClick()
        // The tap shuts the gate at once and starts nothing yet.
        assertFalse(Variaveis.iniciarUmavezAct!!)
        assertNull(shadowOf(inicio).nextStartedActivity)
        // Within 5 s, after 2 s pass without a resume, the chat is started again; peek leaves the
        // intent queued, and the next line drops it.
        esperar(5) { shadowOf(inicio).peekNextStartedActivity() != null }

        // While the gate is shut a call does nothing
        shadowOf(inicio).nextStartedActivity
        // 2.5 s outlasts the 2 s window, so a start that had been held back would have shown by
        // then.
        add.performClick()
        aguardar(2500)
        assertNull(shadowOf(inicio).nextStartedActivity)

        // Resumed meanwhile (the chat opens the gate again): not started
        Variaveis.iniciarUmavezAct = true
        add.performClick()
        // Opening the gate again during the window is what a resumed chat does; with the gate open
        // when the 2 s end, nothing is started.
        Variaveis.iniciarUmavezAct = true
        aguardar(2500)
        assertNull(shadowOf(inicio).nextStartedActivity)
    }
}
