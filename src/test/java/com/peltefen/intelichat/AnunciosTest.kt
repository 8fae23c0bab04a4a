/*
 * A chat opened through Inicio is paused and resumed until the ad counter reads ten. The test then
 * checks that nothing new was started, no dialog appeared and the chat is still running.
 */
package com.peltefen.intelichat

import com.peltefen.intelichat.salvos.TempoAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

// Every chat resume is counted in TempoAds; the 10th asks for a full-screen ad, and the
// ad stand-in never fills one, so nothing shows.
@RunWith(RobolectricTestRunner::class)
class AnunciosTest {

    @Test
    fun decimaRetomadaNaoMostraNada() {
        entrar()
        val controle = controleDoChat()
        // Drops any intent the chat started while opening, so one found later can only come from
        // the tenth resume.
        shadowOf(controle.get()).clearNextStartedActivities()
        // Preferences start empty in each Robolectric test and setup already resumed once, so 1 +
        // 9 gives the "10" asserted below.
        repeat(9) { controle.pause().resume() }
        // Half a second for the ad request's callback to come back before the checks.
        aguardar(500)

        val chat = controle.get()
        assertEquals("10", TempoAds(chat).getDadosUsuario()["ads"])
        assertNull(shadowOf(chat).nextStartedActivity)
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(chat.isFinishing)
    }
}
