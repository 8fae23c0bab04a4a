package com.peltefen.intelichat.chat

import android.os.AsyncTask
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.intelichat.Variaveis
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PrivadoChat : AppCompatActivity() {

    private var paralimitar: Int? = 50
    private var paraEsperar: RelativeLayout? = null
    var more_progress: ProgressBar? = null
    private var recyclerView: RecyclerView? = null
    var listamensagens: MutableList<ModelMensagem2>? = mutableListOf()

    private var mnsagensOffline: JSONArray? = null
    private var nome: String? = null
    private var imagem: String? = null
    private var email: String? = null
    private var emailPrivado: String? = null
    private var mensagemEdit: EditText? = null
    private var naotem: TextView? = null
    private var loading: ProgressBar? = null
    private var layout: LinearLayout? = null

    companion object

    inner class PrcessarDig2 : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String {
            // Reads the EditText and emits on the UI thread; the background thread only posts this
            // and returns.
            runOnUiThread(Runnable {
                // An empty field sends an online status instead of typing text.
                if (mensagemEdit!!.text.length == 0) {
                    try {
                        val obj = JSONObject()
                        obj.put("nome", nome)
                        obj.put("foto", imagem)
                        obj.put("mensagem", "Online 🟢")
                        obj.put("email", email)
                        obj.put("myemail", emailPrivado)
                        // The room key is the two emails concatenated, email first.
                        Variaveis.mSocket?.emit("digitando", email + emailPrivado, obj.toString())
                    } catch (e: Exception) {
                    }
                } else {
                    var emoji = ""
                    // Cycles paradigitando 0→1→…→6 with one emoji per step; null or any other
                    // value, 6 included, resets to 0 with 😐. For example, 2 becomes 3 and sends 😃.
                    if (Variaveis.paradigitando == null || Variaveis.paradigitando != 0) {
                        if (Variaveis.paradigitando == null || Variaveis.paradigitando != 1) {
                            if (Variaveis.paradigitando == null || Variaveis.paradigitando != 2) {
                                if (Variaveis.paradigitando == null || Variaveis.paradigitando != 3) {
                                    if (Variaveis.paradigitando == null || Variaveis.paradigitando != 4) {
                                        if (Variaveis.paradigitando == null || Variaveis.paradigitando != 5) {
                                            Variaveis.paradigitando = 0
                                            emoji = "😐"
                                        } else {
                                            Variaveis.paradigitando = 6
                                            emoji = "😀"
                                        }
                                    } else {
                                        Variaveis.paradigitando = 5
                                        emoji = "😬"
                                    }
                                } else {
                                    Variaveis.paradigitando = 4
                                    emoji = "😑"
                                }
                            } else {
                                Variaveis.paradigitando = 3
                                emoji = "😃"
                            }
                        } else {
                            Variaveis.paradigitando = 2
                            emoji = "🙂"
                        }
                    } else {
                        Variaveis.paradigitando = 1
                        emoji = "😄"
                    }
                    val obj = JSONObject()
                    try {
                        // Text of 60 or more characters is not sent; only the emoji followed by
                        // "..." goes out.
                        if (mensagemEdit!!.text.length < 60) {
                            val nmensagem = mensagemEdit!!.text.toString()
                            obj.put("nome", nome)
                            obj.put("foto", imagem)
                            obj.put("mensagem", "$emoji $nmensagem")
                            obj.put("email", email)
                            obj.put("myemail", emailPrivado)
                        } else {
                            obj.put("nome", nome)
                            obj.put("foto", imagem)
                            obj.put("mensagem", "$emoji...")
                            obj.put("email", email)
                            obj.put("myemail", emailPrivado)
                        }
                        Variaveis.mSocket?.emit("digitando", email + emailPrivado, obj.toString())
                    } catch (e: Exception) {
                    }
                }
            })
            // The result string is not used by onPostExecute.
            return "null"
        }

        override fun onProgressUpdate(vararg progress: Void?) {
        }

        override fun onPostExecute(result: String) {
        }
    }

    inner class ParaRodar2(val jsonString147: String) : AsyncTask<Void, Void, List<ModelMensagem2>>() {

        override fun onProgressUpdate(vararg progress: Void?) {}

        override fun doInBackground(vararg urls: Void): List<ModelMensagem2> {
            val self = this
            // The work is posted to the UI thread, so the list returned below may not yet reflect
            // this run when onPostExecute logs its size.
            runOnUiThread(Runnable {
                try {
                    mnsagensOffline = JSONArray(self.jsonString147)
                    val tamanho = mnsagensOffline!!.length()
                    // The clamp is written back to the field, so a short array keeps later runs
                    // limited to that smaller count.
                    if (paralimitar!! > tamanho) {
                        paralimitar = tamanho
                    }
                    // An empty array hides both spinners and shows the empty-chat text.
                    if (tamanho == 0) {
                        loading!!.visibility = View.GONE
                        naotem!!.visibility = View.VISIBLE
                        paraEsperar!!.visibility = View.GONE
                    } else {
                        naotem!!.visibility = View.GONE
                    }
                    // The list is rebuilt from scratch on every run.
                    listamensagens!!.clear()
                    // Indices run from paralimitar down to 0 inclusive, so the list is built in
                    // reverse array order; an index with no object throws JSONException and is
                    // skipped by the inner catch.
                    for (m in paralimitar!! downTo 0) {
                        try {
                            val jawork = mnsagensOffline!!.getJSONObject(m).optString("mensagem")
                            // Each entry's "mensagem" holds Base64 (flag 0, default) of a JSON
                            // object; bad Base64 throws IllegalArgumentException, which escapes
                            // the inner catch and ends the whole rebuild at the outer one.
                            val bytes = android.util.Base64.decode(jawork, 0)
                            val json = String(bytes, Charset.defaultCharset())
                            val orderObject = JSONObject(json)
                            val pegarDadosMenssagem = ModelMensagem2()
                            pegarDadosMenssagem.nome = orderObject.optString("nome")
                            pegarDadosMenssagem.imagem = orderObject.optString("imagem")
                            pegarDadosMenssagem.foto = orderObject.optString("foto")
                            pegarDadosMenssagem.video = orderObject.optString("video")
                            pegarDadosMenssagem.audio = orderObject.optString("audio")
                            pegarDadosMenssagem.mensagem = orderObject.optString("mensagem")
                            pegarDadosMenssagem.fontemensagem = orderObject.optString("fontemensagem")
                            pegarDadosMenssagem.pontos = orderObject.optString("pontos")
                            pegarDadosMenssagem.mensagemcompart =
                                orderObject.optString("mensagemcompart")
                            pegarDadosMenssagem.email = orderObject.optString("email")
                            pegarDadosMenssagem.reserva = orderObject.optString("reserva")
                            pegarDadosMenssagem.corfundo = orderObject.optString("corfundo")
                            pegarDadosMenssagem.alerta = orderObject.optString("alerta")
                            pegarDadosMenssagem.datas = orderObject.optString("datas")
                            pegarDadosMenssagem.verificado = orderObject.optString("verificado")
                            // The id is taken from the outer array entry, not from the decoded
                            // payload.
                            pegarDadosMenssagem.setId(mnsagensOffline!!.getJSONObject(m).optString("id"))
                            // Only the last added message is compared, so only consecutive repeats
                            // matching on name, text, image, audio and video are dropped.
                            val limiteok = listamensagens!!.size
                            if (limiteok > 0) {
                                val indexCO = listamensagens!!.size - 1
                                val getNome = listamensagens!![indexCO].nome
                                val getMensagem = listamensagens!!.get(indexCO).mensagem
                                val getimagem = listamensagens!!.get(indexCO).imagem
                                val getaudio = listamensagens!!.get(indexCO).audio
                                val getvideo = listamensagens!!.get(indexCO).video
                                // Skip a message identical to the one added just before it
                                if (getNome != pegarDadosMenssagem.nome
                                    || getMensagem != pegarDadosMenssagem.mensagem
                                    || getimagem != pegarDadosMenssagem.imagem
                                    || getaudio != pegarDadosMenssagem.audio
                                    || getvideo != pegarDadosMenssagem.video
                                ) {
                                    listamensagens!!.add(pegarDadosMenssagem)
                                }
                            } else {
                                listamensagens!!.add(pegarDadosMenssagem)
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                    paraEsperar!!.visibility = View.GONE
                } catch (e: Exception) {
                    // Duration 1 is Toast.LENGTH_LONG; this catches a bad outer array and any
                    // failure that escapes the inner catch.
                    Toast.makeText(this@PrivadoChat, "ERROR 155 CHAT PRIVADO", 1).show()
                }
            })
            return listamensagens!!
        }

        override fun onPostExecute(pegarReultado: List<ModelMensagem2>?) {
            Log.e("VERTO2", pegarReultado!!.size.toString()) //TAMANHO LISTA

            runOnUiThread(Runnable { more_progress!!.visibility = View.GONE })
        }
    }
}
