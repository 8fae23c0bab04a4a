package com.peltefen.intelichat.chat

import android.media.MediaPlayer
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.databinding.ChatPublicomqttBinding

import java.util.Locale
import org.json.JSONObject

class PrivadoChat : AppCompatActivity() {
    private lateinit var binding: ChatPublicomqttBinding

    var paraEditText: LinearLayout? = null


    private var emailPrivado: String? = null


    var listamensagens: List<ModelMensagem2>? = null
    private var lista: ListView? = null
    var pegarValor = 0
    var pegaraudio1: String? = null
    var pegarVideo1: String? = null
    var pegartumbnail1: String? = null
    var pegarImagem1: String? = null


    private var loading: ProgressBar? = null
    private var paraEsperar: RelativeLayout? = null
    private var imagemOutroUsuario: String? = null
    private var nomeOutroUsuario: String? = null
    var CompartImagem: ImageView? = null
    var compart: LinearLayout? = null
    var imagemEnviar: String? = null
    private var nome: String? = null
    private var email: String? = null
    private var imagem: String? = null
    private var imagem2: String? = null
    var videosPegar: String? = null
    private var recyclerView: RecyclerView? = null
    var myTumbnail: String? = null
    var musics: String? = null
    private var fullWeb: WebView? = null
    private var myWeb: WebView? = null
    private var fundoImagemView: ImageView? = null
    var mVideos = false
    var mAudios = false
    var paraosEmojins: CoordinatorLayout? = null
    var root1: View? = null
    var root2: View? = null
    private var juntar: String? = null
    private var juntar2: String? = null
    private var naotem: TextView? = null
    var digitar1: Boolean = false
    var digitar2:Boolean = false

    private var mediaPlayer: MediaPlayer? = null
    private var enviar: ImageButton? = null
    private var mensagemEdit: EditText? = null
    private var fonte: String = ""
    private var cor:String = "black"
    private var compartilhada: TextView? = null
    private var layoutCompartilhado: RelativeLayout? = null
    private var layout: LinearLayout? = null
    private var digitadoImage: RoundedImageView? = null
    private var mDigitandoTela: LinearLayout? = null
    private var mDigitando: TextView? = null
    private var INPUT_CONTENT_INFO_KEY: String? = null
    private var COMMIT_CONTENT_FLAGS_KEY: String? = null
    private var inputMethodManager: InputMethodManager? = null
    private var mediaPlayer5: MediaPlayer? = null
    private var layout26: FrameLayout? = null
    private var layoutExoplay: RelativeLayout? = null
    private var more_progress: ProgressBar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ChatPublicomqttBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // This fixed value is the other side of the conversation. It keys the task id, the joined
        // channel names and the socket connection below.
        emailPrivado = "bot.com"
       layoutExoplay =  binding.exoplay
        // Hides myProg 10 seconds after creation, whether or not anything has loaded. The sleep
        // runs off the UI thread, and only the visibility change is posted back.
        Thread{
            Thread.sleep(10000)
            runOnUiThread {
                binding.myProg.visibility = View.GONE
            }
        }.start()
        naotem = binding.naotem
        imagemOutroUsuario = intent.getStringExtra("foto")
        nomeOutroUsuario = intent.getStringExtra("nome")

        // Records this activity's task id under emailPrivado, so other code can look up the chat's
        // task by that address.
        Variaveis.bundleTask.putString(emailPrivado, taskId.toString())
        val myDados = DadosBase(this)
        val myemail = myDados.myDados("email")
        juntar = (myemail + emailPrivado).lowercase(Locale.ROOT).replace(" ", "")
        juntar2 = (emailPrivado + myemail).lowercase(Locale.ROOT).replace(" ", "")

        recyclerView = binding.recyclerView
        // Starts with the scroll flag false, matching a list that has not scrolled past position
        // 10.
        Variaveis.ComponentesFragmentos().setBoolean(false)

        more_progress = binding.moreProgress

        paraosEmojins = binding.paraosEmojins

        lista = binding.lista

        loading = binding.loading
        loading!!.visibility = View.GONE

        paraEsperar = binding.paraEsperar
        // Most setup runs 2 seconds later on the UI thread. Until then, fields such as enviar,
        // mensagemEdit and layout stay null.
        Thread {
            Thread.sleep(2000)
            runOnUiThread {

                val appbar = binding.appbar

                appbar.addOnOffsetChangedListener(object :
                    AppBarLayout.OnOffsetChangedListener {
                    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {

                        Log.e("OOF", verticalOffset.toString())
                    }

                })

                enviar = binding.enviar
                // scr makes setBoolean(true) fire once each time the last visible item reaches
                // position 10 or beyond. Dropping back below 10 re-arms it.
                var scr = true

                recyclerView!!.addOnScrollListener(object: RecyclerView.OnScrollListener(){
                    private val mScroll = Variaveis.ComponentesFragmentos()

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val visibleItem = recyclerView.layoutManager as LinearLayoutManager
                        val lastVisibleItem = visibleItem.findLastVisibleItemPosition()
                        if(lastVisibleItem < 10){
                            mScroll.setBoolean(false)
                            scr = true
                        }
                        else if(scr){
                            mScroll.setBoolean(true)
                            scr = false
                        }
                        super.onScrolled(recyclerView, dx, dy)
                    }
                })

                mensagemEdit = binding.editEmojicon

                // If reading name, email or photo throws, the rest of this block is skipped. That
                // means no socket connection, players, listeners or edit box.
                try {
                     nome = DadosBase(this).myDados("nome")
                    email = DadosBase(this).myDados("email")
                    val foto = DadosBase(this).myDados("foto")
                    imagem2 = foto
                    imagem = foto

                } catch (e: java.lang.Exception) {
                    return@runOnUiThread
                }

                if (emailPrivado != null) {
                    // Spaces are stripped before connecting, the same way as the joined channel
                    // names. The count 50 is passed as a string.
                    emailPrivado = emailPrivado!!.replace(" ", "")
                    socketConection(emailPrivado!!, 50.toString())
                }

                mediaPlayer = MediaPlayer()
                mediaPlayer5 = MediaPlayer()


                fonte = ""
                cor = "black"

                compart = binding.compart

                compartilhada = binding.compartilhada
                inputMethodManager =
                    getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                layout = findViewById<View>(R.id.commit_content_sample_edit_boxes) as LinearLayout

                CompartImagem = binding.imagemcompart
                CompartImagem!!.setOnClickListener { view: View -> onCompartImagemClick(view) }
                layoutCompartilhado = binding.layoutCompart
                fundoImagemView = binding.fundoImagem

                digitadoImage = binding.imagemperfilDigitar

                mDigitandoTela = binding.mDigitandoTela
                mDigitando = binding.digitando

                layout26 = findViewById<FrameLayout>(R.id.paraPoner)

                layout!!.visibility = View.VISIBLE
                // Removes an existing first child before adding, so repeated setup leaves a single
                // edit box rather than stacking them.
                if (layout!!.childCount > 0) {
                    layout!!.removeViewAt(0)
                }
                // The edit box accepts committed content only for these four image types.
                layout!!.addView(
                    createEditTextWithContentMimeTypes(
                        arrayOf(
                            "image/png",
                            "image/gif",
                            "image/jpeg",
                            "image/webp"
                        )
                    )
                )
                // After recreation, re-applies content the keyboard had committed. Nothing happens
                // when no parcel was saved under the key.
                if (savedInstanceState != null) {
                    val inputContentInfo = InputContentInfoCompat.wrap(
                        savedInstanceState.getParcelable<Parcelable>(
                            INPUT_CONTENT_INFO_KEY
                        )
                    )
                    val flags = savedInstanceState.getInt(COMMIT_CONTENT_FLAGS_KEY)
                    if (inputContentInfo != null) {
                        onCommitContentInternal(inputContentInfo, flags)
                    }
                }

                fullWeb = binding.myWeb
                fullWeb!!.webChromeClient = WebChromeClient()

                enviar!!.setOnClickListener { view -> onEnviarClick(view) }

                mensagemEdit!!.addTextChangedListener(MensagemWatcher(this))
                val fundoImagemChat = binding.fundoImagem


                // The same drawable serves as both the source and the error image, so the
                // background shows even if loading fails.
                Glide.with(applicationContext).load(R.drawable.fundo_chat).error(R.drawable.fundo_chat).into(fundoImagemChat)

            }
        }.start()


    }

    override fun onResume() {
        super.onResume()
        Thread {
            // The thread only posts straight back, so all of this runs on the UI thread.
            runOnUiThread {
                try {

                    val myDados = DadosBase(this)
                    val myFoto = myDados.myDados("foto")

                    val jsonObject = JSONObject()
                    jsonObject.put("nome", nome)
                    jsonObject.put("foto", myFoto)
                    jsonObject.put("mensagem", "Online \uD83D\uDFE2")
                    jsonObject.put("email", email)
                    jsonObject.put("myemail", emailPrivado)
                    // The channel is email followed by emailPrivado, the same order as juntar, but
                    // without lowercasing or space removal. Any exception here is dropped, so
                    // resume always completes.
                    Variaveis.mSocket?.emit("digitando", email + "" + emailPrivado, jsonObject.toString())//Aqui esta utilizando o emailPrivado para pegar o nome do canal
                } catch (e: java.lang.Exception) {

                }
            }
        }.start()

    }
    companion object
}
