/*
 * Home screen. onCreate sets up the drag menu and calls Notifi's reconect, then opens the private
 * chat with the bot contact, either from the add button or at once when another app shares content
 * to it. A share is parked in Variaveis.getValuesIntent, tagged with the bot contact as its nome,
 * for the chat to read.
 */
package com.peltefen.intelichat

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.intelichat.chat.Notifi
import com.peltefen.intelichat.chat.PrivadoChat
import com.peltefen.intelichat.databinding.ActivityInicioBinding

class Inicio : AppCompatActivity() {
    private lateinit var binding: ActivityInicioBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInicioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MenuDragable(this).iniciarMenu()
        Notifi(this).reconect()

        if (intent.action == Intent.ACTION_SEND) {
            Variaveis.getValuesIntent = intent.putExtra("nome", "bot.com")
            // putExtra returns the same Intent, so the "files" string added here still reaches the
            // object stored in getValuesIntent just above; a share with no stream adds nothing.
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.let { intent.putExtra("files", it.toString()) }
            abrirChat()
        }

        binding.add.setOnClickListener { abrirChat() }
    }

    /**
     * Both paths go through MultTaskActivity keyed by the bot contact, which, as InicioTest shows,
     * starts the chat in a new task or holds back when one is already open.
     */
    private fun abrirChat() = MultTaskActivity().launch(this, Intent(this, PrivadoChat::class.java), "bot.com")
}
