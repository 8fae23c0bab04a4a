/*
 * Shows full-screen ads only every few calls, and counts those calls in TempoAds so the count
 * survives app restarts.
 */
package com.peltefen.intelichat

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.peltefen.intelichat.salvos.TempoAds

class NewFullAds(private val context: Context) {

    // Counts the calls in TempoAds; every vezes-th call loads a full-screen ad and shows it.
    fun iniciar(vezes: Int) {
        val tempoAds = TempoAds(context)
        // A missing or non-numeric stored count counts as 0, so the very first call stores 1.
        val contar = (tempoAds.getDadosUsuario()["ads"]?.toIntOrNull() ?: 0) + 1
        tempoAds.salvarMensagemPreferencia(contar.toString())
        // The count is saved before this check, so skipped calls still advance it; with vezes 10,
        // the calls that store 10, 20 and 30 go on. vezes 0 throws here, as the remainder divides
        // by it.
        if (contar % vezes != 0) return

        InterstitialAd.load(context, context.getString(R.string.sonofintersti), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // The ad is shown as soon as it loads, so the context given to this class must
                    // be an Activity for this cast; a failed load shows nothing.
                    interstitialAd.show(context as Activity)
                }
            })
    }
}
