package com.peltefen.intelichat.chat

import android.os.AsyncTask
import android.text.Html
import android.text.TextUtils
import android.util.Log
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.intelichat.R
import org.json.JSONObject

// Private chat screen. The tasks below parse incoming messages and typing updates and apply
// them to the message list, the adapter and the typing indicator on the UI thread.
class PrivadoChat : AppCompatActivity() {

    private var emailPrivado: String? = null
    private var imagem: String? = null
    private var nome: String? = null

    var listamensagens: MutableList<ModelMensagem2>? = null
    private var mAdapter2: MyAdapter3? = null
    private var recyclerView: RecyclerView? = null
    private var mDigitando: TextView? = null
    private var digit: Boolean? = null

    private var digitadoImage: RoundedImageView? = null

    var pegarMyPosicao: Int? = null
    var pegarMyPosicao2: Int? = null

    internal var linearLayoutManager: LinearLayoutManager? = null

    inner class PrcessarDados(val dados: JSONObject) : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String? {
            runOnUiThread {
                try {
                    val mensa = ModelMensagem2()
                        // "message" holds a JSON object encoded as a string, so it is parsed again
                        // for every field. A missing "message" throws, and the catch below drops
                        // the update. Missing inner keys become "".
                        mensa.nome = JSONObject(dados.getString("message")).optString("nome")
                        mensa.id = JSONObject(dados.getString("message")).optString("id")
                        mensa.imagem = JSONObject(dados.getString("message")).optString("imagem")
                        mensa.foto = JSONObject(dados.getString("message")).optString("foto")
                        mensa.video = JSONObject(dados.getString("message")).optString("video")
                        mensa.audio = JSONObject(dados.getString("message")).optString("audio")
                        mensa.mensagem = JSONObject(dados.getString("message")).optString("mensagem")
                        mensa.pontos = JSONObject(dados.getString("message")).optString("pontos")
                        mensa.mensagemcompart = JSONObject(dados.getString("message")).optString("mensagemcompart")
                        mensa.email = JSONObject(dados.getString("message")).optString("email")
                        mensa.emaildestinatario = JSONObject(dados.getString("message")).optString("emaildestinatario")
                        mensa.alerta = JSONObject(dados.getString("message")).optString("alerta")
                        mensa.reserva = JSONObject(dados.getString("message")).optString("reserva")
                        mensa.fontemensagem = JSONObject(dados.getString("message")).optString("fontemensagem")
                        mensa.corfundo = JSONObject(dados.getString("message")).optString("corfundo")
                        mensa.adminis = JSONObject(dados.getString("message")).optString("adminis")
                        mensa.datas = JSONObject(dados.getString("message")).optString("datas")

                    // A message is appended only when the list already holds at least one item. On
                    // an empty list the update is dropped.
                    if (listamensagens!!.size >= 1){
                        if (emailPrivado != null) {
                            listamensagens!!.add(mensa)
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                // Auto-scrolls only when pegarMyPosicao2 is more than 5 below
                                // pegarMyPosicao, or is negative. With pegarMyPosicao = 20, a
                                // value of 16 scrolls (15 < 16) and 10 does not.
                                if (pegarMyPosicao!!- 5 < pegarMyPosicao2!! || pegarMyPosicao2!! < 0){
                                       recyclerView!!.scrollToPosition(listamensagens!!.size - 1);
                                }
                            }
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                if (pegarMyPosicao!!- 5 < pegarMyPosicao2!! || pegarMyPosicao2!! < 0){
                                       recyclerView!!.scrollToPosition(listamensagens!!.size - 1);
                                }
                            }
                        } else if (emailPrivado != null) {
                            listamensagens!!.add(mensa)
                            if (listamensagens!!.size > 0) {
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                if (pegarMyPosicao!!- 5 < pegarMyPosicao2!! || pegarMyPosicao2!! < 0){
                                       recyclerView!!.scrollToPosition(listamensagens!!.size - 1);
                                }
                            }

                        }

                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            // The result is never read; onPostExecute ignores it.
            return "null"
        }

        override fun onProgressUpdate(vararg progress: Void) {

        }

        override fun onPostExecute(result: String) {
        }
    }

    inner class PrcessarDados2( val dados: String) : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String? {
            // The whole body runs on the UI thread, so the list, the adapter and the views change
            // only there. The background thread just posts the work and returns.
            runOnUiThread {
                try {
                    val mensa = ModelMensagem2()
                    val mens = JSONObject(dados)
                    mensa.nome = mens.optString("nome")
                    mensa.imagem = mens.optString("imagem")
                    mensa.foto = mens.optString("foto")
                    mensa.video = mens.optString("video")
                    mensa.audio = mens.optString("audio")
                    mensa.mensagem = mens.optString("mensagem")
                    mensa.pontos = mens.optString("pontos")
                    mensa.mensagemcompart = mens.optString("mensagemcompart")
                    mensa.email = mens.optString("email")
                    mensa.fontemensagem = mens.optString("fontemensagem")
                    mensa.reserva = mens.optString("reserva")
                    mensa.verificado = mens.optString("verificado")
                    mensa.corfundo = mens.optString("corfundo")
                    mensa.alerta = mens.optString("alerta")
                    mensa.datas = mens.optString("datas")
                    mensa.id = mens.optString("id")
                    mensa.adminis = mens.optString("adminis")

                        // Runs once with i = 0, so uu is the last index. The duplicate check
                        // compares only nome, mensagem, imagem, audio and video; other fields can
                        // differ.
                        for (i in 0..0) {
                            var uu = -1

                            if (!(listamensagens!!.isEmpty())) {
                                uu =  listamensagens!!.size - i - 1
                            }

                            // A message identical to the last one is ignored
                            if (listamensagens!!.size > 0 && listamensagens!![uu].nome == mensa.nome && listamensagens!![uu].mensagem == mensa.mensagem && listamensagens!![uu].imagem == mensa.imagem && listamensagens!![uu].audio == mensa.audio && listamensagens!![uu].video == mensa.video) {
                                // Returning here also skips the lazy adapter setup below. A
                                // duplicate therefore never creates the adapter.
                                return@runOnUiThread
                            }else{
                                listamensagens!!.add(mensa)
                                if (listamensagens!!.size > 0) {
                                    mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                    if (pegarMyPosicao!!- 5 < pegarMyPosicao2!! || pegarMyPosicao2!! < 0){
                                        recyclerView!!.scrollToPosition(listamensagens!!.size - 1);
                                    }
                                }
                                break
                            }
                        }

                } catch (e: Exception) {
                    // Parse errors are only logged. Execution continues to the adapter setup
                    // below.
                    Log.e("ENTRAR", e.toString())

                }

                Log.e("ENTRAR", "Final")

                // The adapter is built on the first update that gets past the duplicate check. The
                // message is added to the list before mAdapter2 is used, so a new adapter already
                // contains it.
                if (mAdapter2 == null) {
                    mAdapter2 = MyAdapter3(listamensagens!!)
                    recyclerView!!.adapter = mAdapter2
                    linearLayoutManager = LinearLayoutManager(this@PrivadoChat)
                    linearLayoutManager!!.reverseLayout = false
                    // stackFromEnd keeps a short list pinned to the bottom, next to the newest
                    // message.
                    linearLayoutManager!!.stackFromEnd = true
                    recyclerView!!.layoutManager = linearLayoutManager
                }

            }
            return "null"
        }

        override fun onProgressUpdate(vararg progress: Void) {

        }

        override fun onPostExecute(result: String) {
        }
    }

    inner class PrcessarDig( val text: String) : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String? {
            runOnUiThread {
                try {

                    val nom = JSONObject(text).optString("nome")
                    val foto = JSONObject(text).optString("foto")
                    val msg = JSONObject(text).optString("mensagem")
                    val grupo: String = JSONObject(text).optString("nomegrupo")

                    // "vazio" marks the end of a typing burst. Setting digit makes the next real
                    // update reload the sender photo, so Glide runs once per burst and not on
                    // every keystroke.
                    if (msg.equals("vazio")) {
                            digit = true
                    } else {
                        // Updates whose nome equals this screen's nome are not shown.
                        if(!nom.equals(nome)) {
                            // Sender name and text are HTML-escaped before being embedded in the
                            // markup passed to Html.fromHtml.
                            mDigitando!!.text = Html.fromHtml("<u><b><i><font color=#0066ff>" + TextUtils.htmlEncode(nom) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(msg) + "</b")
                            // digit must be non-null by now. Otherwise the exception is swallowed
                            // and the photo is not loaded.
                            if (digit!!) {
                                digit = false
                                // Falls back to usuarios2 when the photo cannot be loaded, and
                                // requests a 100 x 100 pixel image.
                                Glide.with(this@PrivadoChat)
                                    .load(foto)
                                    .error(R.drawable.usuarios2).override(100, 100)
                                    .into(digitadoImage!!)

                            }
                        }
                    }


                } catch (ignored: Exception) {
                }

            }
            return "null"
        }

        override fun onProgressUpdate(vararg progress: Void) {

        }

        override fun onPostExecute(result: String) {

        }
    }
}
