package com.peltefen.intelichat.chat

import android.text.Html
import android.util.Base64
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.intelichat.ImagemVer
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import android.content.DialogInterface
import java.nio.charset.Charset
import java.util.Locale
import org.json.JSONObject

class PrivadoChat : AppCompatActivity() {

    companion object {


    }


    private var compartilhada: TextView? = null
    private var imagem: String? = null
    private var nome: String? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var mensagemCompartilhada: String? = null
    var compart: LinearLayout? = null
    private var layout: LinearLayout? = null
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        private fun excluirMensagem(model: ModelMensagem2, adapter: MyAdapter3, position: Int, dialog: DialogInterface, which: Int) {
            val json = JSONObject()
            json.put("email", model.email)
            json.put("nome", model.nome)
            json.put("imagem", model.foto)
            json.put("mensagem", model.mensagem)

            val json2 = JSONObject()
            json2.put("nome", model.nome)
            // The notification text carries a "Chat Privado " prefix ahead of the message.
            json2.put("mensagem", "Chat Privado " + model.mensagem)
            json2.put("imagem", model.foto)
            json2.put("email", model.email)

            // The same payload is emitted three times, differing only in the third argument; if
            // mSocket is null, nothing is sent.
            Variaveis.mSocket?.emit("notificar", json2.toString(), "0a1b2c3d4e5f6071")
            Variaveis.mSocket?.emit("notificar", json2.toString(), "1600000000000")
            Variaveis.mSocket?.emit("notificar", json2.toString(), "7f6e5d4c3b2a1908")

            // Throws if mensagem is null.
            var encodedMessage = Base64.encodeToString(model.mensagem!!.toByteArray(Charset.defaultCharset()), Base64.DEFAULT)
            // position must be a valid index into dataSource, or removeAt throws. The list passed
            // to the constructor is the one mutated.
            adapter.dataSource.removeAt(position)
            // A full refresh is used because every index after position shifts down by one.
            adapter.notifyDataSetChanged()
        }

        private fun traduzirMensagem(model: ModelMensagem2, chat: PrivadoChat, customView: View) {
            // Only the language code is used, for example "pt", without the region.
            val myLocale = Locale.getDefault().language

            // Spaces become "%20" and "&" becomes "i" before HTML parsing, so "a & b" reaches the
            // translator as "a%20i%20b"; HTML tags are stripped and entities decoded.
            val mensagemParaTradutor = Html.fromHtml(model.mensagem!!.replace(" ", "%20").replace("&", "i")).toString()
            WebTradutor(chat, myLocale, mensagemParaTradutor).iniciarTradutor()
        }

        private fun verImagemMensagem(chat: PrivadoChat, model: ModelMensagem2, customView: View) {
           // model.imagem is passed on as it is, including null.
           ImagemVer().verImagem(chat, model.imagem)

        }

        private fun compartilharMensagems(model: ModelMensagem2, chat: PrivadoChat, customView: View) {
            // Throws if mensagem is null; the literal text "null" is treated like an empty
            // message.
            if (model.mensagem!!.isNotEmpty() && model.mensagem != "null") {
                // A non-empty nome is prefixed as a mention on its own line, so nome "x" and
                // message "hi" give "@x<br>hi".
                val mensagemFinal = if (model.nome!!.isNotEmpty()) {
                  "@" + model.nome + "<br>" + model.mensagem
                } else {
                    model.mensagem.toString()
                }
                if (mensagemFinal != "") {
                    chat.compartilhada!!.text = Html.fromHtml(mensagemFinal)
                    chat.mensagemCompartilhada = mensagemFinal.toString()
                    chat.layoutCompartilhado!!.visibility = View.VISIBLE
                    chat.compart!!.visibility = View.VISIBLE
                }
            }

                // This runs independently of the text branch, so a message can share both text and
                // image; either branch makes compart visible.
                if (model.imagem != null && model.imagem!!.isNotEmpty() && model.imagem != "null") {
                    val imagemLink = model.imagem
                    Glide.with(chat).load(imagemLink).format(DecodeFormat.PREFER_ARGB_8888).into(chat.compartImagem!!)
                    chat.imagemEnviar = imagemLink
                    chat.compart!!.visibility = View.VISIBLE
                    chat.compartImagem!!.visibility = View.VISIBLE
                }

        }

        override fun getItemViewType(position: Int): Int {
            // Returning the position makes every row its own view type, so a holder is only reused
            // for the same position and every removal shifts the types of all later rows.
            return position;

        }

        inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            var pontos2: TextView? = null
            val cristalselect: ImageView
            val admin: TextView
            val progressbb: ProgressBar
            var top1: TextView
            val paraads: RelativeLayout
            val paraads2: LinearLayout
            val verifi: ImageView
            val layoutPontos: LinearLayout
            var progressPontos: ProgressBar?
            val ajustar: TextView
            val fundoWhats: LinearLayout
            val bloco1Nome: LinearLayout
            val linearFoto: LinearLayout
            val traduzir: TextView
            val linear: LinearLayout
            val tempo: TextView
            val imagemperfil: RoundedImageView
            val mensagem: TextView
            val nome: TextView
            val mensagemfundoCor: RelativeLayout
            val relativo: RelativeLayout
            val textoLinha: LinearLayout
            val layouttext: LinearLayout
            val compartilharBotao: FloatingActionButton
            val mensagemIcompart: TextView
            val pontos: TextView
            val denunciar: TextView
            val paraChatsGif: CardView
            val layoutCompart2: RelativeLayout
            val linhaImagem: ImageView
            init {

                cristalselect = itemView.findViewById(R.id.cristalselect)
                admin = itemView.findViewById(R.id.admin)
                top1 = itemView.findViewById(R.id.top1)
                paraads = itemView.findViewById(R.id.paraAdview)
                paraads2 = itemView.findViewById(R.id.paraAdview2)
                verifi = itemView.findViewById(R.id.verifi)
                layoutPontos = itemView.findViewById(R.id.layoutPontos)
                progressPontos = itemView.findViewById(R.id.progressPontos)
                fundoWhats = itemView.findViewById(R.id.fundoWhats)
                progressbb = itemView.findViewById(R.id.progressbb)
                ajustar = itemView.findViewById(R.id.ajustar)
                bloco1Nome = itemView.findViewById(R.id.bloco1Nome)
                linearFoto = itemView.findViewById(R.id.linearFoto)
                traduzir = itemView.findViewById(R.id.traduzir)
                paraChatsGif = itemView.findViewById(R.id.paraChatsGif)
                relativo = itemView.findViewById(R.id.reativo)
                textoLinha = itemView.findViewById(R.id.textoLinha)
                pontos = itemView.findViewById(R.id.pontos)
                mensagem = itemView.findViewById(R.id.mensagem)
                nome = itemView.findViewById(R.id.nome)
                mensagemfundoCor = itemView.findViewById(R.id.mensagemfundoCor)
                layoutCompart2 = itemView.findViewById(R.id.layoutCompart2)
                mensagemIcompart = itemView.findViewById(R.id.mensagemIcompart)
                linhaImagem = itemView.findViewById(R.id.linhaImagem)
                layouttext = itemView.findViewById(R.id.layouttext)
                tempo = itemView.findViewById(R.id.tempo)
                linear = itemView.findViewById(R.id.linear)
                imagemperfil = itemView.findViewById(R.id.imagemperfil)
                compartilharBotao = itemView.findViewById(R.id.compartilharBotao)
                denunciar = itemView.findViewById(R.id.denunciar)


            }



        }
    }

}
