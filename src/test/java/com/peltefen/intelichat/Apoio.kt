/*
 * Robolectric keeps the main looper paused, so these helpers advance it themselves while sleeping
 * in real time for socket and background threads. Tests call entrar before opening any screen,
 * then reach the chat through Inicio so that it gets the very intent a tap would give it. Bot is
 * built with the user's email, which both its event names and its default recipient use.
 */
package com.peltefen.intelichat

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.intelichat.chat.DadosBase
import com.peltefen.intelichat.chat.PrivadoChat
import com.peltefen.intelichat.salvos.LINK445
import io.socket.client.IO
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import java.util.Collections

// Test support: waiting for the app's threads, a signed-in user, the chat opened as Inicio opens it,
// and a second socket client standing for bot.com.

fun esperar(segundos: Long = 20, condicao: () -> Boolean) {
    // The deadline is wall-clock time: 20 s unless the caller passes another number of seconds.
    val fim = System.currentTimeMillis() + segundos * 1000
    while (true) {
        // Each round runs 100 ms of looper time, which fires posted and delayed main-thread work,
        // before testing; the condition is always tried at least once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (condicao()) return
        // Throwing AssertionError makes JUnit report a timeout as a failed assertion.
        if (System.currentTimeMillis() > fim) throw AssertionError("timed out waiting")
        // Gives real threads, such as the socket's, time to progress between rounds.
        Thread.sleep(50)
    }
}

// Waits the given time while the main looper keeps running.
fun aguardar(milis: Long) {
    val fim = System.currentTimeMillis() + milis
    // Looper time runs ahead of the clock here, as each round idles 100 ms but sleeps only 50, so
    // delayed tasks due within milis have fired when this returns.
    esperar { System.currentTimeMillis() >= fim }
}

// Clears the app's shared state and stores a new user, as the sign-in would; returns its email.
fun entrar(nome: String = "Ana"): String {
    // Every public Variaveis field except mSocket goes back to its start value, so a task id, flag
    // or pending share from an earlier test can't steer the next one.
    Variaveis.bundleTask = Bundle()
    Variaveis.iniciarUmavezAct = null
    Variaveis.paraSair = false
    Variaveis.paraPegarImagem = null
    Variaveis.getValuesIntent = Intent()
    Variaveis.paradigitando = null
    // The lowercased nome followed by nanoTime makes every email new, so history or events kept
    // under an earlier user never reach this one.
    val email = "${nome.lowercase()}${System.nanoTime()}@teste.com"
    // Stored through the same iniciarDados2 the sign-in uses, with an empty foto.
    DadosBase(RuntimeEnvironment.getApplication())
        .iniciarDados2(JSONObject().put("nome", nome).put("email", email).put("foto", "").toString())
    return email
}

/**
 * setup runs create, start and resume before returning; with no partilha, Robolectric supplies a
 * plain launch intent.
 */
fun abrirInicio(partilha: Intent? = null): Inicio = Robolectric.buildActivity(Inicio::class.java, partilha).setup().get()

// The chat as Inicio starts it: from its add button, or for content another app shares to it.
fun controleDoChat(partilha: Intent? = null): ActivityController<PrivadoChat> {
    val inicio = abrirInicio(partilha)
    // With shared content, Inicio already starts the chat during onCreate, so the tap is needed
    // only without it.
    if (partilha == null) inicio.findViewById<View>(R.id.add).performClick()
    // The chat is built from the exact intent Inicio started, extras and flags included.
    return Robolectric.buildActivity(PrivadoChat::class.java, shadowOf(inicio).nextStartedActivity).setup()
}

// Opens the chat and waits until its history is on screen.
fun abrirChat(): PrivadoChat {
    val chat = controleDoChat().get()
    // Either sign ends the wait: an adapter once history has loaded, or the naotem view shown when
    // there is none.
    esperar { chat.findViewById<RecyclerView>(R.id.recyclerView).adapter != null || chat.findViewById<View>(R.id.naotem).visibility == View.VISIBLE }
    return chat
}

fun linhas(chat: PrivadoChat): RecyclerView = chat.findViewById(R.id.recyclerView)

// bot.com on its own socket: sends to the user, types, and keeps what it receives.
class Bot(private val email: String) {
    val socket = IO.socket(LINK445).connect()
    val recebidos: MutableList<String> = Collections.synchronizedList(mutableListOf())

    init {
        // Payloads are kept in their string form; the list is synchronized because socket
        // callbacks run on the client's own threads.
        socket.on("mensagembot.com$email") { recebidos.add(it[0].toString()) }
        socket.on("digi$email" + "bot.com") { recebidos.add(it[0].toString()) }
        // Blocks until the socket is connected, so an enviar right after construction reaches the
        // server.
        esperar { socket.connected() }
    }

    // datas is the current time in milliseconds as text; de and nome let a test write as another
    // contact.
    fun mensagem(texto: String, de: String = "bot.com", nome: String = "Bot") = JSONObject()
        .put("nome", nome).put("email", de).put("mensagem", texto).put("foto", "")
        .put("datas", System.currentTimeMillis().toString())

    fun enviar(json: JSONObject, de: String = "bot.com", para: String = email) {
        // The server event takes the sender, the recipient and the message JSON as text, in that
        // order.
        socket.emit("enviarMensagem", de, para, json.toString())
    }

    fun digitar(texto: String, foto: String = "") {
        // The typing room is the bot contact followed by the user's email.
        socket.emit("digitando", "bot.com$email", JSONObject().put("nome", "Bot").put("foto", foto)
            .put("mensagem", texto).put("email", "bot.com").toString())
    }

    fun fechar() {
        socket.disconnect()
    }
}
