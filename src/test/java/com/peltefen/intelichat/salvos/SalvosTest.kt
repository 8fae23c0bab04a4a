/*
 * Checks that each preference class keeps what it saves. Every class writes a distinct value
 * through one instance, and only after all the writes does a new instance of each read its map
 * back under its key. Because every write comes before any read, a class that overwrote another's
 * entry would fail its check.
 */
package com.peltefen.intelichat.salvos

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SalvosTest {
    /**
     * One Robolectric application context is passed to every writer and reader, so a read can see
     * data written through an earlier instance.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun cadaPreferenciaGuardaELeDeVolta() {
        AdBottomSalvar(context).salvarMensagemPreferencia("1")
        Bamers(context).salvarMensagemPreferencia("2")
        EscolherAdsNew(context).salvarMensagemPreferencia("3")
        IdCodigo(context).salvarMensagemPreferencia("4")
        TempoAds(context).salvarMensagemPreferencia("5")
        // The two user classes get different names, ids and images, so the full-map checks further
        // down fail if they overwrite each other's entries.
        PreferenciasSalvarDados(context).salvarUsuarioPreferencia("Ana", "7", "foto.png")
        PreferenciasSalvarDadosOutroUsuario(context).salvarUsuarioPreferencia("Bia", "8", "outra.png")

        // A new instance reads what the earlier one stored
        assertEquals("1", AdBottomSalvar(context).getDadosUsuario()["adbottom"])
        assertEquals("2", Bamers(context).getDadosUsuario()["banners"])
        assertEquals("3", EscolherAdsNew(context).dadosUsuario["myadsnew"])
        assertEquals("4", IdCodigo(context).getDadosUsuario()["codigo"])
        assertEquals("5", TempoAds(context).getDadosUsuario()["ads"])
        assertEquals(mapOf("nome" to "Ana", "id" to "7", "imagemperfil" to "foto.png"),
            PreferenciasSalvarDados(context).dadosUsuario)
        assertEquals(mapOf("nome" to "Bia", "id" to "8", "imagemperfil" to "outra.png"),
            PreferenciasSalvarDadosOutroUsuario(context).getDadosUsuario())
    }
}
