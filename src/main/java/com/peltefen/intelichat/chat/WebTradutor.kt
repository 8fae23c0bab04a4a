/*
 * Shows a message translation in a bottom sheet. iniciarTradutor inflates a WebView, builds a
 * translation URL from the message and target language, loads it with JavaScript on, and shows the
 * sheet at half the screen height. The context must be an Activity, since it is cast to one for
 * its inflater and display.
 */
package com.peltefen.intelichat.chat

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.peltefen.intelichat.databinding.WebTradutorBinding

class WebTradutor( val context: Context, val linguagem:String, val pegarMensagem:String ) {
    private lateinit var binding:WebTradutorBinding
    fun iniciarTradutor(  ){

        val bottomSheetDialog = BottomSheetDialog(context )
        val layout = (context as Activity).layoutInflater
        binding = WebTradutorBinding.inflate(layout)

        bottomSheetDialog.setDismissWithAnimation( true )
        var url = ""

        // Below KitKat the message goes into the first URL unencoded. Otherwise it is URI-encoded,
        // and the replace only changes spaces left in linguagem.
        if( Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT )  url = "https://translate.google.com.br/?sl=auto&tl=$linguagem&text=$pegarMensagem&op=translate"
        else url = "https://translator.example/tradutor.php?mensagem=${Uri.encode(pegarMensagem)}&idioma=${linguagem}".replace(" ", "%20")

        val web = binding.web
        with(web) {
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            this.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            this.settings.pluginState = WebSettings.PluginState.ON

            this.settings.javaScriptCanOpenWindowsAutomatically = true
            this.webChromeClient = WebChromeClient()
            this.loadUrl( url )
        }

        bottomSheetDialog.behavior.setState( BottomSheetBehavior.STATE_EXPANDED )     // EXPANDIR COMPLETO
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // Example: a 1920 px tall display gives a 960 px sheet.
        val mdHeight = height / 2
        val params: ViewGroup.LayoutParams =ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mdHeight )
        bottomSheetDialog.behavior.setDraggable(true)
        bottomSheetDialog.setCancelable( true )
        // The content gets full width and the computed half height.
        bottomSheetDialog.setContentView( binding.root, params )
        bottomSheetDialog.show()
    }
}
