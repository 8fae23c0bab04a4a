/*
 * Runs a one-to-one chat screen whose messages travel over the shared socket in Variaveis.mSocket,
 * with the stored history fetched over HTTP. onCreate sets up the window at once and binds most
 * views, listeners and the socket connection on a thread after a 2-second sleep; anything that
 * touches those views has to wait for that. History arrives as a JSON array of Base64-encoded JSON
 * messages, which the ParaRodar tasks decode into listamensagens, the one list MyAdapter3 reads.
 * Live messages, typing notices and presence go through socket listeners and the Prcessar tasks,
 * while fazerUploadTodos shows and emits outgoing messages. onPause removes the typing listener
 * and onResume adds it back, so the two must stay paired.
 */
package com.peltefen.intelichat.chat

import android.app.ProgressDialog
import android.graphics.Bitmap
import android.graphics.Typeface
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.net.Uri
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.MediaController
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.makeramen.roundedimageview.RoundedImageView
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.databinding.ChatPublicomqttBinding

import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONObject
import android.annotation.TargetApi
import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.text.Editable
import android.text.Html
import android.text.TextUtils
import android.text.TextWatcher
import android.text.format.DateFormat
import android.util.Base64
import android.util.Log
import android.view.View.OnLongClickListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.webkit.WebChromeClient
import android.widget.PopupMenu
import android.widget.Toast
import android.widget.VideoView
import androidx.annotation.RequiresApi
import androidx.cardview.widget.CardView
import androidx.core.view.GravityCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslatorOptions
import com.peltefen.intelichat.ImagemVer
import com.peltefen.intelichat.Inicio
import com.peltefen.intelichat.MenuDragable
import com.peltefen.intelichat.NewFullAds
import com.peltefen.intelichat.OkHttpSource
import com.peltefen.intelichat.R
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.StringReader
import java.nio.charset.Charset
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.Timer
import kotlin.concurrent.schedule
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONException

// Private chat screen. The tasks below parse incoming messages and typing updates and apply
// them to the message list, the adapter and the typing indicator on the UI thread.
class PrivadoChat : AppCompatActivity() {

    val REQUEST_GALLERY_IMAGE = 1
    var boolean_: Boolean = false
    private var mInterstitialAd: InterstitialAd? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter2: MyAdapter3? = null
    private var viewPager: ViewPager? = null
    /**
     * Peer channel id. onCreate fixes it to "bot.com" and strips spaces. It names the socket
     * events, the Variaveis.bundleTask key and the recipient of each emitted message, so it must
     * be set before socketConection and digi2 run.
     */
    private var emailPrivado:String?=null
    private var imagemOutroUsuario:String?=null
    private var nomeOutroUsuario:String?=null
    private var selectedPath:String?=null
    private var musics:String?=null
    private var progressoSegundo: CircularProgressIndicator? = null
    /**
     * pegarMyPosicao and pegarMyPosicao2 decide in PrcessarDados2 whether a new live message
     * scrolls the list. With both at their starting 0 the test -5 < 0 passes, so the list scrolls.
     */
    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0
    var more_progress: ProgressBar? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var webView: WebView? = null
    /**
     * The one list behind the adapter. Every MyAdapter3 in this class is built over it, the load
     * tasks clear and refill it, live handlers append to it, and the adapter reads rows from it by
     * position. Assigning a new list here would leave the adapter showing the old one.
     */
    var listamensagens: MutableList<ModelMensagem2>? = mutableListOf()
    private var filePath: Uri? = null
    private var contar: Int = 0
    private var image: Uri? = null
    private var bitmap: Bitmap? = null
    private val PICK_IMAGE_REQUEST = 2
    private var CompartImagem:ImageView?=null
    private var imagem444:String?=null
    private var layout26:FrameLayout?=null
    private var digitadoImage: RoundedImageView? = null
    private var layout: LinearLayout? = null
    private var forAnimatio:Boolean=true
    private var enviarStore:Boolean=true
    private var minhaCor:Boolean=true
    private var typeface2: Typeface? = null
    private var traduzindo: ProgressDialog? = null
    private var myWeb: WebView? = null
    private var fullWeb: WebView? = null
    private  var output: String? = null
    private var pegarVideo1:String?=null
    private var pegarImagem1:String?=null
    private var fecharFragment: Boolean? = false
    private var enviar: ImageButton? = null
    private var button_start_recording: ImageView? = null
    private var button_stop_recording: ImageView? = null
    private var button_pause_recording: Button? = null
    private var button_resumo_recording: Button? = null
    private var layoutExoplay: RelativeLayout? = null
    private var mediaController: MediaController? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mediaPlayer5: MediaPlayer? = null
    private var naotem: TextView? = null
    private var mCameraFileName: String? = null
    private var inputMethodManager: InputMethodManager? = null
    private var typeface: Typeface? = null
    private var email:String?=null
    private var paraosEmojins: CoordinatorLayout? = null
    private var exitText:EditText?=null
    private var columnCount = 1
    private var state: Boolean = false
    private var fundoImagemView: ImageView? = null
    private var imagem2:String?=null
    private var fonte: String = ""
    private var recordingStopped: Boolean = false
    private var editText: EditText? = null
    private var juntar:String?=null
    private var juntar2:String?=null
    private var paraochat: ImageView? = null
    private var imagem:String?=null
    /**
     * Image URL attached to the next outgoing message and sent as "imagem" by fazerUploadTodos.
     * mostrarImagensShare fills it only for sources containing "http", and compartilharMensagems
     * fills it from a shared message's image. Sending or tapping the preview clears it.
     */
    private var imagemEnviar:String?=null
    private var imagemClicar: ImageView? = null
    private var cor:String = "black"
    private var mediaRecorder: MediaRecorder? = null
    private var root1: View? = null
    private var root2: View? = null
    private var compart: LinearLayout? = null
    private var compartilhada: TextView? = null
    private var layoutCompartilhado: RelativeLayout? = null
    /**
     * Last keyboard-committed content. It is kept so that its read permission can be released when
     * the next commit arrives.
     */
    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags = 0
    private var INPUT_CONTENT_INFO_KEY = "COMMIT_CONTENT_INPUT_CONTENT_INFO"
    private var COMMIT_CONTENT_FLAGS_KEY = "COMMIT_CONTENT_FLAGS"
    private var SELECT_VIDEO = 3
    private var SELECT_AUDIO = 4
    private var TAG = "CommitContentSupport"
    private var nome:String?=null
    private var videosPegar:String?=null
    private var videothumbnail:String?=null
    private var mAudios:Boolean=true
    private var mVideos:Boolean=true
    private var myTumbnail:String?=null
    private var mytab:String?=null
    /**
     * True until a typing avatar has been loaded. PrcessarDig loads the avatar only while this is
     * true, and a "vazio" typing event sets it back to true.
     */
    private var digit:Boolean?=true
    private var childParaComentar:String?="WowPapo"
    private var contarTempo:Boolean?=true
    private var fecharEssa:Boolean=true
    private var rodarUmaVex:Boolean?=true
    private var contarPosts:Int?=100
    private var manutencao: RelativeLayout? = null
    private var pegartumbnail1:String?=null
    private var mensagemCompartilhada:String?=null
    private var escolher:String?="Fotos"
    private var paraOemail:String?=null
    private var atualizar:Boolean?=true
    private var saberDeOndeVem:String?=null
    private var pegaraudio1:String?=null
    private var pegarDigitando444:String?=null
    private var myPosition:Int?=0
    private var segundos: TextView? = null
    private var digitar1:Boolean=true
    private var digitar2:Boolean=true
    private var toglebuttonemojim:Boolean=true
    private var animacao:Boolean=true
    private var paraFecharORNOR:Boolean?=false
    private var umavezLoad:Boolean=true
    private var lista: ListView? = null
    private var loading: ProgressBar? = null
    private var mAdView: AdView? = null
    private var mDigitando: TextView? = null
    private var mDigitandoTela: LinearLayout? = null
    private var paraEditText: LinearLayout? = null
    private var pararScrool:Boolean=true
    private var anuncio:Boolean=true
    private var meuEmojim:Boolean=true
    private var paraEsperar: RelativeLayout? = null
    private var mudarAds:Boolean=true
    private var pegarValor: Int = 0
    private var pegarTota:Int?=0
    private var pegarFilename:String?=null
    /**
     * Highest history index the load tasks decode. Each load clamps it down to the returned array
     * length, and carregarMaisMensagens adds 500 and asks the server for that many. Example: a
     * first load of 100 entries clamps 500 down to 100, so the next request asks for 600.
     */
    private var paralimitar: Int? = 500
    /**
     * Row that ParaRodar3 scrolls to after a reload. It is then moved to the new list size, so
     * each reload lands where the previous list ended. It starts at 50.
     */
    private var paralimitar2:Int?=50
    private var contarSegundos:Int?=0
    private var pausarTempo:Boolean?=true
    private var mensagemEdit:EditText?=null
    private var botaoParar: ImageButton? = null
    private var responseDadosOffline:String?=null
    /**
     * Raw history array from the most recent load. Each load task replaces it before decoding.
     */
    private var mnsagensOffline:JSONArray?=null
    private lateinit var binding: ChatPublicomqttBinding
    var parado: Boolean = false
    internal var dev: Int = 0
    // Set once a message has been sent from this screen
    private var enviado: Boolean = false
    private var Audios: ImageView? = null
    private var videoEnviar: ImageView? = null
    private var imagemEnviar1: ImageView? = null
    private var abrirCopiar: LinearLayout?= null;
    var idCurti: Int = 0
    internal var seekTo: Int? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null
    private var publica2:String?=null
    private var timersLido:Int?=0
    /**
     * The pontos value of the live message PrcessarDados is handling. An empty or "null" value is
     * replaced with "00" before it is compared with idpostagemPrivado.
     */
    private var horarioEnviaro:String?=null
    private var dataVideo:String?=null
    /**
     * The pontos value of the last live message PrcessarDados accepted. A new message with the
     * same value counts as a repeat and is not appended.
     */
    private var idpostagemPrivado:String?=null

    companion object {}

    /**
     * Drops the task id stored under emailPrivado in onCreate, so Variaveis.bundleTask keeps no
     * entry for a closed chat.
     */
    override fun onDestroy() {
        super.onDestroy()
        Variaveis.bundleTask.remove(emailPrivado)
    }
    override fun onPause() {
        super.onPause()
        // The worker thread only hands the work back to the UI thread, so both the offline emit
        // and the listener removal run there.
        Thread {
            runOnUiThread {
                // Tell the other side this user went offline, then stop listening for typing events
                try {
                    val obj = JSONObject()
                    obj.put("nome",nome)
                    obj.put("foto",imagem)
                    obj.put("mensagem","Offline \uD83D\uDD34")
                    obj.put("email",email)
                    obj.put("myemail",emailPrivado)
                    Variaveis.mSocket?.emit("digitando",email+emailPrivado,obj.toString())
                }catch (e:Exception){}
                // Removes "digi" + emailPrivado + email, the same event digi2 listens on. onResume
                // then finds no listener on that event and registers a fresh one through digi2.
                Variaveis.mSocket?.off("digi"+emailPrivado+email)
            }
        }.start()
    }

    /**
     * Shows the image handed over in Variaveis.paraPegarImagem and then clears it, so a pending
     * image is consumed on the first call. If CompartImagem is not bound yet, the preview is
     * skipped but the value is still cleared.
     */
    private fun mostrarImagemPendente() {
        runOnUiThread {
            mostrarImagensShare(Variaveis.paraPegarImagem)
            Variaveis.paraPegarImagem = null
        }
    }

    // Reads the shared intent and, after a short delay, pushes the shared
    // image, video, audio or text into the chat screen.
    override fun onResume() {
        super.onResume()

        // No stored email means no signed-in user. In that case everything below is skipped,
        // including the typing listener, the share handling and the online notice.
        if (DadosBase(this).myDados("email") == null) return


        // The email is read again on each resume because it is part of the typing event name
        // checked next. Variaveis.mSocket must be set by then, because the !! on hasListeners
        // throws for a null socket.
        email = DadosBase(this).myDados("email")
        // The event name joins emailPrivado and email, and digi2 runs only when nothing listens on
        // it yet, so repeated resumes add no duplicate listener.
        if (!Variaveis.mSocket?.hasListeners("digi$emailPrivado" + email)!!) {
            digi2()
        }


        Variaveis.iniciarUmavezAct = true


        // Variaveis.paraSair must be non-null. When it is true, the whole task is sent to the
        // background instead of showing the chat.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }

        // The thread only posts back to the UI thread, where registrarScrollListener attaches the
        // listener on the first resume only.
        Thread { registrarScrollListener(this@PrivadoChat) }.start()


        // The 3-second delay outlasts the 2-second wait in onCreate before CompartImagem is bound.
        // Called any earlier, mostrarImagensShare would stop at its null check.
        if (Variaveis.paraPegarImagem != null) {
            GlobalScope.launch {
                delay(3000)
                mostrarImagemPendente()

            }
        }


        NewFullAds(this).iniciar(10)
        paraOemail = emailPrivado


        // Only an intent that carries a "nome" extra is treated as a share. When it has a stream,
        // the path comes from the "files" extra and the MIME type chooses the image, video or
        // audio slot. Without a stream, the text extra is matched by the file extensions it
        // contains.
        if (Variaveis.getValuesIntent.getStringExtra("nome") != null) {
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) != null) {

                val getIntentIma: Intent = Variaveis.getValuesIntent
                val imaPega: String? = getIntentIma.getStringExtra("files")
                // The "files" extra must be present whenever a stream is shared, because imaPega!!
                // throws when it is missing.
                Log.e("VACASLOCA", imaPega!!)
                Log.e("VACASLOCA", Variaveis.getValuesIntent.type.toString())

                if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            mostrarImagensShare(imaPega)
                        }
                    }
                } else if (Variaveis.getValuesIntent.type?.startsWith("video/") == true) {

                    // pegarValor = 1 marks a shared video. It is set at once, while the video and
                    // audio fields are filled only after the delay.
                    pegarValor = 1
                    GlobalScope.launch {

                        delay(3000)
                        runOnUiThread {
                            pegartumbnail1 = null
                            pegarVideo1 = imaPega
                            pegaraudio1 = null
                        }
                    }

                } else if (Variaveis.getValuesIntent.type?.startsWith("audio/") == true) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            pegartumbnail1 = null
                            pegarVideo1 = null
                            pegaraudio1 = imaPega
                        }
                    }

                }
            } else {
                val intent: Intent = Variaveis.getValuesIntent
                val imaPega: String = intent.getStringExtra("android.intent.extra.TEXT").toString()
                // The mp3, m4a and mp4 tests are case-sensitive, while the image tests below
                // lowercase the text first. So "Photo.JPG" is previewed as an image. "song.MP3"
                // misses the audio branch and becomes typed text, unless the intent's type starts
                // with image/.
                if (imaPega.contains(".mp3") || imaPega.contains(".m4a")) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            pegartumbnail1 = null
                            pegarVideo1 = null
                            musics = imaPega
                        }
                    }

                } else if (imaPega.contains(".mp4")) {
                    GlobalScope.launch {

                        delay(3000)
                        runOnUiThread {
                            pegarValor = 1
                            pegartumbnail1 = null
                            videosPegar = imaPega
                            pegaraudio1 = null
                        }
                    }

                } else if (!imaPega.lowercase().contains(".png")
                    && !imaPega.lowercase().contains(".jpg")
                    && !imaPega.lowercase().contains(".webp")
                    && !imaPega.lowercase().contains(".gif")
                    && !imaPega.lowercase().contains(".jpeg")
                ) {
                    if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {
                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread {
                                mostrarImagensShare(Variaveis.getValuesIntent.getStringExtra("android.intent.extra.TEXT"))
                            }
                        }
                    } else {
                        GlobalScope.launch {
                            delay(3000)
                            runOnUiThread {
                                exitText!!.setText(
                                    Variaveis.getValuesIntent.getStringExtra("android.intent.extra.TEXT")
                                        .toString()
                                )
                            }
                        }

                    }
                } else {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            mostrarImagensShare(imaPega)
                        }

                    }
                }
            }
            // This job has no delay. It shows any pending image and resets the shared intent right
            // away, before the 3-second jobs above run; those jobs already hold their path in
            // imaPega.
            GlobalScope.launch {

                mostrarImagemPendente()
                resetGetValuesIntent()
            }
        }
        // Announces presence on the "digitando" event on channel email + emailPrivado. It mirrors
        // the offline notice sent from onPause, and any failure is ignored.
        Thread {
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
                    Variaveis.mSocket?.emit("digitando", email + "" + emailPrivado, jsonObject.toString())//Aqui esta utilizando o emailPrivado para pegar o nome do canal
                } catch (e: java.lang.Exception) {

                }
            }
        }.start()

    }

    /**
     * Posts to the UI thread because it is called from a worker thread and touches the
     * RecyclerView.
     */
    private fun registrarScrollListener(chat: PrivadoChat) {
        runOnUiThread {
            // Registers the scroll listener once; a later resume adds no second one.
            if (mScrollListener == null) {
                // The flag starts true and is handed to ChatScrollListener as a mutable reference
                // that the listener keeps between scroll events.
                val carregarUmavez = Ref.ObjectRef<Boolean>()
                carregarUmavez.element = true
                mScrollListener = ChatScrollListener(chat, carregarUmavez)
                recyclerView!!.addOnScrollListener(mScrollListener!!)
            }
        }
    }

    /**
     * Send button handler. All sending work, including clearing the inputs, happens in
     * fazerUploadTodos.
     */
    private fun onEnviarClick(view: View) {
        fazerUploadTodos()
    }

    // Drops the pending attachment that mostrarImagensShare or compartilharMensagems showed.
    private fun onCompartImagemClick(view: View) {
        imagemEnviar = null
        pegarImagem1 = null
        mensagemCompartilhada = null
        CompartImagem!!.visibility = View.GONE
        layoutCompartilhado!!.visibility = View.GONE
        compart!!.visibility = View.GONE
    }

    /**
     * Called before super.onCreate so that the chosen style is in place before any view is
     * inflated.
     */
    private fun applyThemeIfEnabled() {
        // Apply custom theme only if ThemePreferenceStore is enabled, else revert to default app theme
        val isCustomThemeEnabled = ThemePreferenceStore.isEnabled(this)
        if (isCustomThemeEnabled) {
            val customTheme = ThemePreferenceStore.getSelectedTheme(this)
            when (customTheme) {
                is CustomAppTheme.Predefined -> {
                    try {
                        // A predefined theme is looked up by its style name. An unknown name (id
                        // 0), a lookup that throws, a custom theme and a disabled store all fall
                        // back to R.style.AppTheme.
                        val themeId = resources.getIdentifier(customTheme.themeResId, "style", packageName)
                        if (themeId != 0) {
                            setTheme(themeId)
                        } else {
                            setTheme(R.style.AppTheme)
                        }
                    } catch (e: Exception) {
                        setTheme(R.style.AppTheme)
                    }
                }
                is CustomAppTheme.Custom -> {
                    setTheme(R.style.AppTheme)
                }
            }
        } else {
            // Revert to default app theme when disabled
            setTheme(R.style.AppTheme)
        }
    }

    /**
     * Theme, window flags, permissions and the layout binding are set up right away. Most views,
     * the send button, the input field and the socket connection are wired on a thread after a
     * 2-second sleep. Anything that reads those fields, such as mostrarImagensShare,
     * fazerUploadTodos and the share handling in onResume, depends on that delay having passed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        MyBase(this).log("oncreate")

        // Apply theme conditionally based on ThemePreferenceStore
        applyThemeIfEnabled()
        super.onCreate(savedInstanceState)
        
        binding = ChatPublicomqttBinding.inflate(layoutInflater)
        setContentView(binding.root)

        MenuDragable(this).iniciarMenu()

        // Apply custom theme if enabled
        CustomThemeApplier.applyThemeIfEnabled(this)

        // The activity methods and the window flags are both set, or both cleared, on every
        // create. A disabled setting therefore also removes show-when-locked, turn-on and
        // keep-screen-on.
        if (ThemePreferenceStore.getShowVisibilityEnabled(this)) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        } else {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
            )
        }

        PermissionUtils.requestBasicPermissions(this)

        MyBase(this).log("chamou")

        naotem = findViewById(R.id.naotem)
        loading = findViewById(R.id.loading)

        MyBase(this).log("oncreate0")

        loading!!.visibility = View.VISIBLE


        typeface = Typeface.createFromAsset(
            applicationContext.assets,
            "font/arial unicode ms.ttf"
        )
        typeface2 = Typeface.createFromAsset(
            applicationContext.assets,
            "font/arial unicode ms.ttf"
        )


        // Firebase
        val firebaseAuth = FirebaseAuth.getInstance()
        val firebaseUser = firebaseAuth.currentUser
        val reference = FirebaseDatabase.getInstance().getReference("17")
        val variable = Query(0, null, null)


        loading!!.visibility = View.VISIBLE

        // A one-shot timer fires after 5 seconds and shows "LOADING TIMEOUT" and hides the loader.
        // It is never cancelled, so it fires even when messages arrived earlier.
        Timer().schedule(5000) {
            this@PrivadoChat.runOnUiThread {
                Toast.makeText(this@PrivadoChat, "LOADING TIMEOUT", Toast.LENGTH_LONG).show()
                loading!!.visibility = View.GONE
            }
        }
        // The peer id is fixed here rather than read from the intent; only the other user's photo
        // and name come from the intent.
        emailPrivado = "bot.com"
       layoutExoplay =  binding.exoplay
        // Hides myProg after 10 seconds whatever the load state is. ParaRodar's onPostExecute may
        // hide it earlier.
        Thread{
            Thread.sleep(10000)
            runOnUiThread {
                binding.myProg.visibility = View.GONE
            }
        }.start()
        naotem = binding.naotem
        imagemOutroUsuario = intent.getStringExtra("foto")
        nomeOutroUsuario = intent.getStringExtra("nome")

        // Stores this task's id under the peer id; onDestroy removes the entry again.
        Variaveis.bundleTask.putString(emailPrivado, taskId.toString())
        val myDados = DadosBase(this)
        val myemail = myDados.myDados("email")
        // Conversation key sent as the nome parameter of every history request: the stored email
        // followed by emailPrivado, lowercased with spaces removed. For example, "U 1" and
        // "bot.com" give "u1bot.com". juntar2 holds the same parts in the reverse order.
        juntar = (myemail + emailPrivado).lowercase(Locale.ROOT).replace(" ", "")
        juntar2 = (emailPrivado + myemail).lowercase(Locale.ROOT).replace(" ", "")

        recyclerView = binding.recyclerView
        Variaveis.ComponentesFragmentos().setBoolean(false)

        more_progress = binding.moreProgress

        paraosEmojins = binding.paraosEmojins

        lista = binding.lista

        loading = binding.loading
        loading!!.visibility = View.GONE

        paraEsperar = binding.paraEsperar
        // The 2-second sleep comes first, then the rest is bound and wired on the UI thread. Until
        // it finishes, the fields it assigns stay null.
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
                var scr = true

                // Sets the shared flag true once the last visible row reaches index 10 or more.
                // scr makes that happen once per crossing, and it resets when the last visible row
                // drops below 10. Example: last visible 25 sets true; 30 afterwards does nothing;
                // 5 sets false and re-arms.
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

                // If reading the stored profile throws, the return skips everything below. The
                // socket connection, input field, send button and players are then never set up.
                try {
                     nome = DadosBase(this).myDados("nome")
                    email = DadosBase(this).myDados("email")
                    val foto = DadosBase(this).myDados("foto")
                    imagem2 = foto
                    imagem = foto

                } catch (e: java.lang.Exception) {
                    return@runOnUiThread
                }

                // Spaces are stripped before the id names socket events and the history request.
                if (emailPrivado != null) {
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
                layout = findViewById<LinearLayout>(R.id.commit_content_sample_edit_boxes)

                CompartImagem = binding.imagemcompart
                CompartImagem!!.setOnClickListener { view: View -> onCompartImagemClick(view) }
                layoutCompartilhado = binding.layoutCompart
                fundoImagemView = binding.fundoImagem

                digitadoImage = binding.imagemperfilDigitar

                mDigitandoTela = binding.mDigitandoTela
                mDigitando = binding.digitando

                layout26 = findViewById<FrameLayout>(R.id.paraPoner)

                // Removes any earlier field before adding the keyboard-aware EditText, so the
                // container holds exactly one.
                layout!!.visibility = View.VISIBLE
                if (layout!!.childCount > 0) {
                    layout!!.removeViewAt(0)
                }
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
                // Replays a keyboard commit saved under INPUT_CONTENT_INFO_KEY, using the flags
                // saved under COMMIT_CONTENT_FLAGS_KEY.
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

                // The send button gets its handler only after the delay; taps before that do
                // nothing.
                enviar!!.setOnClickListener { view -> onEnviarClick(view) }

                mensagemEdit!!.addTextChangedListener(MessageTextWatcher(this))
                val fundoImagemChat = binding.fundoImagem


                Glide.with(applicationContext).load(R.drawable.fundo_chat).error(R.drawable.fundo_chat).into(fundoImagemChat)

            }
        }.start()


    }


    /**
     * Registers the live-message listener on the event named by id and the single-message listener
     * in loadMensagens, then fetches up to 100 stored messages on a worker thread. The request
     * uses plain HTTP below API 25 (N_MR1) and HTTPS from API 25 on.
     */
    fun socketConection(id: String, limite: String) {

        if (Variaveis.mSocket !== null) {
            // Each payload's first argument must be a JSONObject; the cast throws for anything
            // else. Every message then goes through a new PrcessarDados task.
            Variaveis.mSocket!!.on(id) { args ->
                val ack = args[0] as org.json.JSONObject
                PrcessarDados(ack).execute()
            }
        }

        if(emailPrivado == null){
            Toast.makeText(this, "NO ID", Toast.LENGTH_LONG).show()
        }else{
            loadMensagens(id)

            val chaturl = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
                "http://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=100&nome=$juntar"
            }else {
                "https://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=100&nome=$juntar"
            }

            ParaRodarInicio(chaturl);
        }
    }


    /**
     * Listens for typing events on "digi" + emailPrivado + email. Each payload is turned into a
     * string on the UI thread and parsed by PrcessarDig. onPause removes this listener, and
     * onResume adds it back only when none is registered.
     */
    fun digi2() {
        if (Variaveis.mSocket !== null) {
            Variaveis.mSocket!!.on("digi$emailPrivado$email") { args ->
                runOnUiThread {
                    val ack = args[0].toString()
                    PrcessarDig(ack).execute()
                }

            }
        }
    }



    /**
     * Shows the message at once, then sends it. The text comes from mensagemEdit, which the
     * visible exitText mirrors. The same fields go out twice: on "notificar" addressed to
     * emailPrivado, and on "enviarMensagem" from email to emailPrivado. Afterwards the pending
     * attachment, shared quote and typed text are cleared.
     */
    fun fazerUploadTodos() {



        fonte = "";
        cor = "black";

        val mensagem: String = mensagemEdit!!.text.toString();

        // Epoch milliseconds, sent as datas. The row timestamp in MyAdapter3 parses it back with
        // toLong.
        val data = Date().time;

        val msg = ModelMensagem2(nome,email,"",null, imagemEnviar,emailPrivado,
            mensagem, imagem,"0",null,musics,videosPegar,"00",myTumbnail.toString() ,null,null,
            emailPrivado,fonte, "#ffffff","0",mensagemCompartilhada, data.toString(),"")

        // The message is appended before the adapter check, so the first send creates the adapter
        // over a list that already holds it.
        listamensagens!!.add(msg)


        if (mAdapter2 == null) {
            mAdapter2 = MyAdapter3(listamensagens!!)
            recyclerView!!.adapter = mAdapter2
            linearLayoutManager = LinearLayoutManager(this)
            linearLayoutManager!!.setReverseLayout(false)
            linearLayoutManager!!.setStackFromEnd(true)
            recyclerView!!.layoutManager = linearLayoutManager
        }

        if (listamensagens!!.size > 0) {
            mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
            recyclerView!!.scrollToPosition(listamensagens!!.size - 1)

        }


        try {
            val multipart = JSONObject()
            multipart.put("mensagem", mensagem)
            multipart.put("email", email)
            multipart.put("foto", imagem)
            multipart.put("video", videosPegar)
            multipart.put("pontos", "00")
            multipart.put("nome",nome)
            multipart.put("likes", "0")
            multipart.put("videothumbnail", myTumbnail)
            multipart.put("mensagemcompart", mensagemCompartilhada)
            multipart.put("audio", musics)
            multipart.put("imagem", imagemEnviar)
            multipart.put("emaildestinatario",emailPrivado)
            // JSONObject.put with a null value removes the key, so "alerta" is absent from the
            // payload. The same happens to video, audio, imagem, videothumbnail or mensagemcompart
            // whenever they are null, for example when nothing is attached.
            multipart.put("alerta", null)
            multipart.put("idgrupo", emailPrivado)
            multipart.put("fontemensagem", fonte)
            multipart.put("corfundo", "#ffffff")
            multipart.put("verificado", "")
            multipart.put("adminis", "0")
            multipart.put("datas", data)
            multipart.put("reserva", "")


            Log.e("VERDO", multipart.toString());
            Log.e("VERDO", emailPrivado.toString());

            if (Variaveis.mSocket !== null) {
                Variaveis.mSocket!!.emit(
                    "notificar",
                    multipart.toString(),
                    emailPrivado
                )
            }

            if (Variaveis.mSocket !== null) {
                Variaveis.mSocket!!.emit(
                    "enviarMensagem",
                    email,
                    emailPrivado,
                    multipart.toString()
                )
            }


        } catch (e: JSONException) {
            e.printStackTrace()
        }


        loading!!.visibility = View.GONE



        // Clearing exitText also clears mensagemEdit through exitText's watcher. If one of these
        // views is still unbound, the exception ends this block and the later resets are skipped.
        try {
            imagemEnviar = null;
            mensagemEdit!!.setText("")
            exitText!!.setText("")
            layoutCompartilhado!!.visibility = View.GONE
            compart!!.visibility = View.GONE
            layoutCompartilhado!!.visibility = View.GONE
            CompartImagem!!.visibility = View.GONE
            videosPegar = null;
            musics = null;
            enviado = true;
            mensagemCompartilhada = null;
            toglebuttonemojim = true;

        } catch (e: Exception) {
        }
    }




    /**
     * Opens an email app with a fixed recipient and subject through ACTION_SENDTO. startActivity
     * throws ActivityNotFoundException when no app handles mailto.
     */
    fun enviarPro(v: View) {

        val emailIntent = Intent(Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", "help@support-mail.example", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        startActivity(emailIntent)//Calls your email app activity.

    }


    /**
     * emailPrivado must already be set, because of the !!. The history is fetched again from the
     * start with the larger limit, and ParaRodar3 then clears and rebuilds the whole list.
     */
    fun carregarMaisMensagens() {
        var chaturl: String;
        emailPrivado = emailPrivado!!.replace(" ", "");


        // Example: after a first load clamped to 100, this makes 600, which becomes the limite of
        // the request.
        paralimitar = paralimitar!!.plus(500)

        chaturl = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            "http://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=" + paralimitar + "&nome=$juntar"
        }else {
            "https://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=" +paralimitar + "&nome=$juntar"
        }

        // The network call runs on a worker thread, and rodar3 is called back on the UI thread
        // with the reply text.
        Thread{
            val result = OkHttpSource(this).runForGet(chaturl)
            runOnUiThread { rodar3(result.toString(), juntar!!) }
        }.start()
    }







    /**
     * Handles one live message from the listener registered in socketConection. data2, data2video
     * and data7 all point to the same payload object.
     */
    internal inner class PrcessarDados(data: JSONObject) : AsyncTask<Void, Void, String>() {
        internal var data2: JSONObject? = null
       internal var nomeemail: String? = null
        internal var data2video: JSONObject? = null
        internal var data7: JSONObject? = null


        init {
            data2 = data
            data2video = data
            data7 = data

        }

        /**
         * Copies the emailremetente string through a reader, joining its lines without separators.
         * A missing key leaves the result null, because the exception is swallowed.
         */
        override fun doInBackground(vararg voids: Void): String? {
            var finalResult: String? = null
            try {

                val reader = BufferedReader(
                        StringReader(data2!!.getString("emailremetente")))
                val result = StringBuilder()
                var line: String? = null
                try {
                    while (reader.readLine().also { line = it } != null) {
                        result.append(line)
                    }
                } finally {
                    reader.close()
                }
                finalResult = result.toString()
            } catch (e: Exception) {
            }

            return finalResult
        }

        /**
         * onPostExecute already runs on the UI thread, so the runOnUiThread block below runs
         * immediately.
         */
        override fun onPostExecute(data: String?) {


                this@PrivadoChat.runOnUiThread {

                    // Unless publica2 is "2", every live message calls digi2 again and refetches
                    // the contact data on a worker thread. The reply is handed to
                    // DadosBase.iniciarDados2 on the main looper, and failures are ignored.
                    if(publica2 != "2"){
                        try {
                            digi2()
                            val thread = Thread {
                                try {
                                    val UrResult = "https://chat-server.example/dashboard/php/openfire/recuperarDados.php?email=$email&dev=&pag=&buscarcontatos=$email@chat-domain.example&exitet=2"
                                    val result = OkHttpSource(this@PrivadoChat).runForGet(UrResult)
                                    Handler(Looper.getMainLooper()).post{
                                        DadosBase(this@PrivadoChat).iniciarDados2(result.toString());
                                    }
                                } catch (e: Exception) {}
                            }
                            thread.start()
                        }catch (e:Exception){}
                    }

                    timersLido = 1;

                    // Only messages exchanged between this user and emailPrivado, in either
                    // direction, continue. Any other sender and recipient pair is ignored.
                    if((data7!!.getString("emailremetente") == email
                                && data7!!.getString("emaildestinatario") == emailPrivado) || (data7!!.getString("emailremetente") == emailPrivado
                                && data7!!.getString("emaildestinatario") == email)
                    ) {

                        // A key missing from the payload makes getString throw JSONException; the
                        // catch below logs it and the message is dropped.
                        try {

                            val pontos = if (data7!!.getString("pontos") == null) "" else data7!!.getString("pontos")
                            horarioEnviaro = pontos
                            val idpostagem = if (data7!!.getString("adminis") == null) "" else data7!!.getString("adminis")



                            dataVideo = data7!!.getString("datas")


                            var likespost = data7!!.getString("likes")


                            var image =  if (data7!!.getString("foto") == null || data7!!.getString("foto") == "null") "" else data7!!.getString("foto")
                            var pegarNomeG = data7!!.getString("nomecontato")
                            val idgrupo = data7!!.getString("idgrupo")
                            var videosPegar1 = if (data7!!.getString("video") == null || data7!!.getString("video") == "null") "" else data7!!.getString("video")
                            var imagemEnviar = if (data7!!.getString("imagem") == null || data7!!.getString("imagem") == "null") "" else data7!!.getString("imagem")
                            var mensagemCompartilhada = if (data7!!.getString("mensagemcompart") == null || data7!!.getString("mensagemcompart") == "null") "" else data7!!.getString("mensagemcompart")
                            var musics = if (data7!!.getString("audio") == null || data7!!.getString("audio") == "null") "" else data7!!.getString("audio")
                            var pegarNome = data7!!.getString("nome")
                            var email2 = data7!!.getString("emailremetente")
                            var verificado = if(data7!!.getString("verificado")  == null || data7!!.getString("verificado")  == "null" || data7!!.getString("verificado") == "") "0" else data7!!.getString("verificado")

                       // Empty, missing or "null" pontos becomes "00", the same value
                       // fazerUploadTodos sends, before the repeat test.
                       if (horarioEnviaro == "" || horarioEnviaro == null || horarioEnviaro == "null"){
                                    horarioEnviaro  = "00"
                                }


                        // A message whose pontos equals the last accepted one only refreshes the
                        // adapter. Otherwise its pontos becomes the new reference and the message
                        // is appended. So two messages in a row that both carry "00" appear once.
                        if(idpostagemPrivado == horarioEnviaro){
                            if(mAdapter2 != null) {
                                mAdapter2!!.notifyDataSetChanged()
                            }
                        }else{
                            idpostagemPrivado = horarioEnviaro;

                            val msg = ModelMensagem2(pegarNome, email2, "",idgrupo, imagemEnviar,idCurti.toString(),
                                data7!!.getString("mensagem"), image, verificado,
                                idpostagem, musics, videosPegar1,
                                likespost, myTumbnail.toString(),null, null, horarioEnviaro,
                                dataVideo,
                                cor, fonte, data7!!.getString("emailremetente") ,
                                mensagemCompartilhada,
                                enviado.toString(), null, null, null, null, null,
                                null, null,
                                null, null, null,
                                null, null, null,null,
                                "",null,null,null,null
                            )


                            listamensagens!!.add(msg)
                            loading!!.visibility = View.GONE


                            // The first accepted live message creates the adapter when no history
                            // load has done so yet. Later ones notify the adapter and scroll to
                            // the newest row.
                            if (mAdapter2 == null) {
                                mAdapter2 = MyAdapter3(listamensagens!!)
                                recyclerView!!.setAdapter(mAdapter2)

                                linearLayoutManager = LinearLayoutManager(this@PrivadoChat)
                                linearLayoutManager!!.setReverseLayout(false)
                                linearLayoutManager!!.setStackFromEnd(true)
                                recyclerView!!.setLayoutManager(linearLayoutManager)

                            } else {
                                mAdapter2!!.notifyDataSetChanged()
                                mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                            }
                        }


                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }


        }


    }


    /**
     * Builds the visible input field and stores it in exitText. It tells the keyboard which image
     * types it accepts and routes committed content to onCommitContent. On every change it copies
     * its text into mensagemEdit, the field fazerUploadTodos reads. A null or empty type list
     * accepts no committed content.
     */
    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String?>?): EditText? {

        val mimeTypes: Array<String?>
        if (contentMimeTypes != null && contentMimeTypes.isNotEmpty()) {
            mimeTypes = Arrays.copyOf(contentMimeTypes, contentMimeTypes.size)
        } else {
            mimeTypes = emptyArray()
        }
        // Input field that accepts images, stickers and GIFs committed by the keyboard
        exitText = object : EditText(this) {
            // If the base field offers no connection, nothing is wrapped. Otherwise the editor
            // info lists the accepted MIME types, and the wrapper passes each commit, with the
            // same list, to onCommitContent.
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                EditorInfoCompat.setContentMimeTypes(editorInfo, mimeTypes)
                return InputConnectionCompat.createWrapper(inputConnection, editorInfo) { inputContentInfo, flags, opts ->
                    onCommitContent(inputContentInfo, flags, opts, mimeTypes)
                }
            }
        }
        exitText!!.hint = getString(R.string.digitar)
        exitText!!.setHintTextColor(Color.BLACK)
        exitText!!.setBackgroundResource(R.drawable.branco)
        exitText!!.textSize = 18f
        paraEditText = findViewById(R.id.paraEditText)
        exitText!!.setLineSpacing(0f, 1f)
        exitText!!.setPadding(25, 15, 25, 15)
        exitText!!.isSingleLine = false
        typeface = Typeface.createFromAsset(assets, "font/arial.ttf")
        exitText!!.setTypeface(typeface)
        exitText!!.setTextColor(Color.BLACK)

        exitText!!.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                if (exitText!!.text.contains("content://")) {

                    try {
                        val uri = Uri.parse(exitText!!.text.toString())
                        val bitmap = BitmapFactory.decodeStream(
                            contentResolver.openInputStream(uri)
                        )

                        val resizedBitmap = getResizedBitmap(bitmap, 1000)  // 1000 its your req image size
                        val tempUri: Uri? = getImageUri(resizedBitmap!!)
                        mostrarImagensShare(tempUri.toString())

                        exitText!!.setText("")
                    } catch (e: Exception) {

                    }
                }

                exitText!!.setLineSpacing(0f, 1f)
                exitText!!.textSize = 18f
                // Runs after every change, so setting exitText to "" anywhere also empties
                // mensagemEdit.
                mensagemEdit!!.setText(exitText!!.text.toString())

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        return exitText
    }

    /**
     * Scales so that the longer side becomes maxSize and the aspect ratio is kept, truncating the
     * other side. Examples with maxSize 1000: 2000×1000 (ratio 2) gives 1000×500; 800×1200 (ratio
     * 0.667) gives 666×1000. A square takes the else branch, so 500×500 is enlarged to 1000×1000.
     */
    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 into /sdcard/Download, named after the current
     * epoch milliseconds. The returned Uri is the bare file path with no scheme, so
     * mostrarImagensShare, finding no "http" in it, stores it in pegarImagem1.
     */
    fun getImageUri(inImage: Bitmap): Uri? {
        val file = File("/sdcard/Download/")
        if (!file.exists()) {
            file.mkdir()
        }
        val f = File("/sdcard/Download/" + Date().time + ".jpg")
        try {
            val fos = FileOutputStream(f)
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, fos) //100-best quality
            fos.flush()
            fos.close()
        } catch (e: Exception) {

        }
        return Uri.parse(f.toString())
    }

    /**
     * Entry point for keyboard commits. The previous commit's read permission is released first,
     * and the stored info is cleared even if the release throws. Content whose description matches
     * none of the accepted MIME types returns false, which refuses it.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int,
        opts: Bundle?, contentMimeTypes: Array<out String?>
    ): Boolean {
        try {
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (e: Exception) {

        } finally {
            mCurrentInputContentInfo = null
        }
        // Stops at the first accepted type the content's description declares.
        var mimeTypeMatch = false
        for (mimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(mimeType)) {
                mimeTypeMatch = true
                break
            }
        }
        return if (!mimeTypeMatch) {
            false
        } else onCommitContentInternal(inputContentInfo, flags)
    }

    /**
     * When the keyboard grants read access, the permission is requested first, and the content is
     * refused if that request throws.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat,
        flags: Int
    ): Boolean {

        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false // return false if failed
            }
        }

        // A missing link URI becomes the text "null", which picks the branch that decodes the
        // content itself.
        val link = inputContentInfo.linkUri
        val src = if (link != null) link.toString() else "null"

        if (src == "null") {
            if (inputContentInfo.contentUri != null) {
                val bitmap = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(inputContentInfo.contentUri)
                )
                val resizedBitmap = getResizedBitmap(bitmap, 1000)  // 1000 its your req image size
                val tempUri = getImageUri(resizedBitmap!!)
                mostrarImagensShare(tempUri.toString())
            }
            // This branch returns false, so the text fields are not cleared here and the info is
            // not kept for a later release, even though the image was previewed.
            return false
        } else {
            try {
                mostrarImagensShare(src)

            } catch (e: Exception) {

            }
        }
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        // Kept so that onCommitContent can release this permission when the next commit arrives.
        mCurrentInputContentInfo = inputContentInfo
        mCurrentFlags = flags
        /*
            Se você quiser carregar a imagem
            logo use um dos pacotes:
            *Glide
            *Picasso
            *outro

            usando os links
         */
        return true // return true if success
    }


    /**
     * Shows a preview of an image to attach and records where it came from. A null source does
     * nothing, and so does any call made before onCreate's delayed setup has bound CompartImagem.
     */
    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?) {
        Log.e("VERIFICAR", imagerEmojis_e_Gifs.toString())
        if (CompartImagem == null) return
        if (imagerEmojis_e_Gifs == null) return

        Glide.with(this)
            .load(imagerEmojis_e_Gifs)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .skipMemoryCache(false)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .into(CompartImagem!!)

        compart!!.visibility = View.VISIBLE
        CompartImagem!!.visibility = View.VISIBLE

        // Sources containing "http" go to imagemEnviar, the field fazerUploadTodos sends. Others,
        // such as the file path from getImageUri, go to pegarImagem1.
        if (imagerEmojis_e_Gifs.contains("http")) {
            imagemEnviar = imagerEmojis_e_Gifs
        } else {
            pegarImagem1 = imagerEmojis_e_Gifs
        }
    }

    /**
     * Starts ParaRodar2, which rebuilds listamensagens from the given JSON.
     */
    fun rodar2(jsonString: String, juntar: String) {
        ParaRodar2(jsonString).execute()
    }

    /**
     * Starts ParaRodar3 for the reload that carregarMaisMensagens triggers.
     */
    fun rodar3(jsonString: String, juntar: String) {
        ParaRodar3(jsonString).execute()
    }

    /**
     * Starts ParaRodar for the first load; its onPostExecute installs the adapter and layout
     * manager.
     */
    fun rodar(jsonString: String, juntar: String) {
        ParaRodar(jsonString, juntar).execute()
    }

    /**
     * Listens on "mensagem" + email + id for single messages. A payload without a first argument
     * becomes "[]", which JSONObject rejects inside PrcessarDados2's catch.
     */
    fun loadMensagens(id: String) {

        val mSocket = Variaveis.mSocket
        if (mSocket != null) {

            mSocket.on("mensagem"+email+id) {
                var jsonString = "[]"

                try {
                    jsonString = it[0].toString()
                } catch (e: Exception) {

                }

                PrcessarDados2(jsonString).execute()

            }
        }
    }

    /**
     * Back first closes the drawer, then hides the emoji panel. Only when neither is showing does
     * it bring Inicio to the front with REORDER_TO_FRONT; this activity is not finished.
     */
    override fun onBackPressed() {

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout);

        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }

        if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
            return
        }

        val intent = Intent(this@PrivadoChat, Inicio::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivityIfNeeded(intent, 1)
    }


    /**
     * Fetches the first page of history on a worker thread and hands the reply to rodar on the UI
     * thread.
     */
    private fun ParaRodarInicio(chaturl: String) {

        // background thread

        Thread {

            val content = OkHttpSource(this).runForGet(chaturl)

            // A reply of exactly "[]" shows the empty notice and hides the wait panel first. Both
            // paths still go through rodar, so the adapter is installed either way.
            if (content == "[]") {

                runOnUiThread {

                    binding.naotem.visibility = View.VISIBLE
                    binding.paraEsperar.visibility = View.GONE
                    rodar("[]", juntar!!)

                }
            } else {
                runOnUiThread {
                    rodar(content.toString(), juntar!!)
                }
            }

        }.start()
    }

    private fun uploadFile(filePath: String) {

    }

    /**
     * Row adapter. Every construction in this class passes listamensagens, so dataSource and
     * listamensagens are the same list; that is why rows can be read from listamensagens by
     * position.
     */
    inner class MyAdapter3(private val dataSource: MutableList<ModelMensagem2>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // cria uma nova view
        override fun onCreateViewHolder(
            parent: ViewGroup,
            position: Int
        ): RecyclerView.ViewHolder {



            // Own messages, where the email matches, use Modelmensagem1 and all others use
            // Modelmensagem2. The entry is looked up in listamensagens, not in dataSource.
            val convertView: View = if (email == listamensagens!![position].email) {

                val bindings = com.peltefen.intelichat.databinding.Modelmensagem1Binding.inflate(layoutInflater, parent, false)

                bindings.root
            } else {

                val bindings = com.peltefen.intelichat.databinding.Modelmensagem2Binding.inflate(layoutInflater, parent, false)

                bindings.root
            }

            return ViewHolder(convertView)
        }

        override fun getItemCount(): Int = dataSource.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                val adapterPosition = holder.getAdapterPosition()
                val modelomensagem2 = listamensagens!![adapterPosition]


                // Binding any row means messages exist, so the loader and the empty notice are
                // hidden.
                loading!!.visibility = View.GONE
                binding.naotem.visibility = View.GONE

                //denunciar

                holder.denunciar.setOnClickListener {
                    // The options by index: 0 reports after a confirmation, 1 shows "Done" only, 2
                    // removes the row on this device, and 3 cancels.
                    val builder = AlertDialog.Builder(this@PrivadoChat)
                        .setTitle(getString(R.string.aviso2))

                        .setItems(
                            arrayOf<CharSequence>(
                                getString(R.string.denunciar),
                                getString(R.string.bloquear),
                                getString(R.string.apagar),
                                getString(R.string.cancelar)
                            )
                        ) { dialog, which ->
                            when (which) {
                                0 -> {
                                    // Reporting and blocking are refused for one's own messages,
                                    // matched by email.
                                    if (email == modelomensagem2.email) {
                                        Toast.makeText(
                                            this@PrivadoChat,
                                            "You Can't :)",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        return@setItems
                                    }

                                    val alertaX =
                                        AlertDialog.Builder(
                                            this@PrivadoChat,
                                            AlertDialog.THEME_HOLO_DARK
                                        )

                                            .setTitle(getString(R.string.alerta2))
                                            .setMessage(
                                                "((( "
                                                        + modelomensagem2.nome
                                                        + " )))\n"
                                                        + getString(R.string.denuncia22)
                                            )
                                            .setCancelable(false)
                                            .setNegativeButton(getString(R.string.cancelar)) { dialog, which ->
                                                Toast.makeText(
                                                    this@PrivadoChat,
                                                    getString(R.string.cancelado),
                                                    Toast.LENGTH_LONG
                                                ).show()
                                            }
                                            .setPositiveButton(getString(R.string.denunciar)) { dialog, which ->

                                                excluirMensagem(modelomensagem2, this@MyAdapter3, position, dialog, which)
                                            }
                                            .create()

                                    alertaX.show()
                                }

                                1 -> {
                                    if (email == modelomensagem2.email) {
                                        Toast.makeText(
                                            this@PrivadoChat,
                                            "You Can't :)",
                                            Toast.LENGTH_LONG
                                        ).show()
                                        return@setItems
                                    }

                                    Toast.makeText(
                                        this@PrivadoChat,
                                        "Done :)",
                                        Toast.LENGTH_LONG
                                    ).show()
                                }

                                2 -> {
                                    Toast.makeText(
                                        this@PrivadoChat,
                                        getString(R.string.com_sucesso),
                                        Toast.LENGTH_LONG
                                    ).show()
                                    // Removes only the local copy at the position captured when
                                    // the row was bound; nothing is emitted.
                                    listamensagens!!.removeAt(position)
                                    mAdapter2!!.notifyDataSetChanged()
                                }

                                3 -> {
                                    Toast.makeText(
                                        this@PrivadoChat,
                                        getString(R.string.cancelado),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }
                        }
                        .create()

                    builder.show()
                }

                // BLOCO 1 E 2


                val limitador = position - 1
                // Compares each row with the one before it. The name and photo are hidden when
                // both come from the same email and that earlier index is above 1. Example: a row
                // at position 3 after a same-sender row 2 hides them. Position 2 compares with
                // index 1 and keeps them. Position 0 compares with itself at index 0 and keeps
                // them.
                val limitador2 = if (limitador <= 0) 0 else limitador


                val mensagemAnterior = listamensagens!!.get(limitador2)


                if (modelomensagem2.email == mensagemAnterior.email && limitador2 > 1) {
                    holder.bloco1Nome.visibility = View.GONE
                    holder.linearFoto.visibility = View.GONE
                    holder.ajustar.visibility = View.VISIBLE
                } else {
                    holder.ajustar.visibility = View.GONE
                    holder.linearFoto.visibility = View.VISIBLE
                }


                if (modelomensagem2.getVerificado() != null && modelomensagem2.getVerificado() != "null") {
                    holder.verifi.visibility = View.GONE
                    holder.verifi.setBackgroundResource(R.drawable.verif)
                } else {
                    holder.verifi.visibility = View.GONE
                }

                if (modelomensagem2.getNome() != null && modelomensagem2.getNome() != "") {
                    holder.nome.text = modelomensagem2.getNome()
                } else {
                    holder.nome.setText("OTAKU")
                }

                // PONTOS


                if (modelomensagem2.getPontos() != null && modelomensagem2.getPontos() != "" && modelomensagem2.getPontos() != "null") {
                    // pontos must parse as a whole number, because toLong throws otherwise. The
                    // TOP value uses a formula chosen by range, formatted to two decimals, with
                    // any comma turned into a dot. Examples: 5000000 / 9.9999999E6 gives "TOP
                    // 0.50"; 1000000000 falls in the second range, about 7.80 + 11, giving "TOP
                    // 18.80"; 6000000000 gives about 60 + 1, "TOP 61.00". Values above 7000000000
                    // use the same formula as the third range.
                    holder.layoutPontos.visibility = View.VISIBLE
                    holder.pontos.text = "XP: " + modelomensagem2.getPontos()

                    if (modelomensagem2.getPontos()
                            .toLong() <= 99999999L
                    ) {
                        holder.top1.text = ("TOP " + String.format(
                            "%.2f",
                            modelomensagem2.getPontos().toDouble() / 1
                                    / 9.9999999E6
                        )).replace(",", ".")
                    } else if (modelomensagem2.getPontos()
                            .toLong() <= 5000000000L
                    ) {
                        holder.top1.text = ("TOP " + String.format(
                            "%.2f",
                            modelomensagem2.getPontos().toDouble() / 50.00000050000001
                                    / 2.564102538461538E6 + 11
                        )).replace(
                            ",",
                            "."
                        )
                    } else if (modelomensagem2.getPontos()
                            .toLong() <= 7000000000L
                    ) {
                        holder.top1.text = ("TOP " + String.format(
                            "%.2f",
                            modelomensagem2.getPontos().toDouble() / 100.000001
                                    / 999999.99 + 1
                        )).replace(",", ".")
                    } else {
                        holder.top1.text = ("TOP " + String.format(
                            "%.2f",
                            modelomensagem2.getPontos().toDouble() / 100.000001
                                    / 999999.99 + 1
                        )).replace(",", ".")
                    }
                } else {
                    holder.pontos.text = "XP: 0"
                    holder.top1.text = "TOP 0"
                }

                // ESCONDE O LAYOUT DA LINHA DE TEXTO SE == VAZIO

                if (Html.fromHtml(modelomensagem2.getMensagem()) != null && Html.fromHtml(
                        modelomensagem2.getMensagem()
                    ).toString() != "" && Html.fromHtml(modelomensagem2.getMensagem())
                        .toString() != "null"
                ) {
                    // Decode placeholder tokens back into ' and &

                    modelomensagem2.setMensagem(
                        modelomensagem2.getMensagem().replace("3d6", "'").replace(
                            "PP258GG",
                            "&"
                        )
                    )


                    // The model keeps the decoded text, so a later bind of the same row finds no
                    // tokens left to replace.
                    holder.textoLinha.visibility = View.VISIBLE

                    // Translates the message from English to Portuguese with ML Kit, downloading
                    // the model first when needed. The dialog shows a speech request URL built
                    // from the same text, plus the translation. Tapping the icon plays that URL;
                    // if playback throws IOException, the audio is queued as a download instead. A
                    // failed model download is ignored.
                    holder.traduzir.setOnClickListener(View.OnClickListener

                    { view ->
                        val translatorOptions =
                            TranslatorOptions.Builder()
                                .setSourceLanguage(com.google.mlkit.nl.translate.TranslateLanguage.ENGLISH)
                                .setTargetLanguage(com.google.mlkit.nl.translate.TranslateLanguage.PORTUGUESE)
                                .build()

                        val translator =
                            com.google.mlkit.nl.translate.Translation.getClient(
                                translatorOptions
                            )

                        // Adding the translator as a lifecycle observer lets ML Kit close it when
                        // this activity is destroyed. Each tap adds a new translator.
                        lifecycle.addObserver(translator)

                        val conditions: DownloadConditions =
                            DownloadConditions.Builder().build()


                        translator.downloadModelIfNeeded(conditions)
                            .addOnSuccessListener {
                                // Translate English to Portuguese
                                var textoIngles: String =
                                    modelomensagem2.getMensagem()
                                textoIngles = textoIngles.replace(
                                    "(<a\b[^>]+>)(.*?)(</a>)".toRegex(),
                                    ""
                                )

                                translator.translate(textoIngles)
                                    .addOnSuccessListener { translatedText ->
                                        val dialog2: Dialog = Dialog(view.getContext())
                                        dialog2.setTitle("TRANSLATED")


                                        dialog2.setContentView(R.layout.traduzir_dialog)
                                        dialog2.show()

                                        val textViewGoogle: EditText =
                                            dialog2.findViewById<EditText>(R.id.textGoogle)
                                        val textViewTraduzido: EditText =
                                            dialog2.findViewById<EditText>(R.id.textTraduzido)
                                        textViewGoogle.isEnabled = false
                                        textViewTraduzido.isEnabled = false



                                        val urlPronuncia =
                                            "http://translate.google.com/translate_tts?ie=UTF-8&q=" + textoIngles + "&tl=en&client=tw-ob"

                                        textViewGoogle.setText(urlPronuncia)
                                        textViewTraduzido.setText(translatedText)

                                        val imageViewfecharX: ImageView =
                                            dialog2.findViewById<ImageView>(R.id.img_fechar)



                                        imageViewfecharX.setOnClickListener(View.OnClickListener { dialog2.dismiss() })

                                        // GOOGLE TRANSLATE
                                        val imageGoogle: ImageView =
                                            dialog2.findViewById<ImageView>(R.id.google)



                                        imageGoogle.setOnClickListener(View.OnClickListener { //BAIXAR
                                            runOnUiThread {
                                                val mp: MediaPlayer =
                                                    MediaPlayer()
                                                // Playback is prepared synchronously before it
                                                // starts. When it throws IOException, the same URL
                                                // is queued with DownloadManager into Downloads
                                                // under a fixed mp3 name, with a notification when
                                                // the download completes.
                                                try {
                                                    mp.setDataSource(urlPronuncia)
                                                    mp.prepare()
                                                    mp.start()
                                                } catch (e: IOException) {
                                                    MyBase(this@PrivadoChat).log(
                                                        e.message
                                                    )


                                                    // BAIXAR #SOM

                                                    try {
                                                        val downloadManager2 =
                                                            getSystemService(
                                                                DOWNLOAD_SERVICE
                                                            ) as DownloadManager

                                                        val uri =
                                                            Uri.parse(urlPronuncia)
                                                        val request =
                                                            DownloadManager.Request(
                                                                uri
                                                            )

                                                        request.setNotificationVisibility(
                                                            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                                        )
                                                        request.setDestinationInExternalPublicDir(
                                                            Environment.DIRECTORY_DOWNLOADS,
                                                            "googlepronunciation.mp3"
                                                        )
                                                        downloadManager2.enqueue(request)
                                                        Toast.makeText(
                                                            this@PrivadoChat,
                                                            "SUCCESSFUL",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                    } catch (s1: Exception) {
                                                        Toast.makeText(
                                                            this@PrivadoChat,
                                                            "ERRO: TRY AGAIN",
                                                            Toast.LENGTH_LONG
                                                        ).show()
                                                    }

                                                    // #FIM
                                                }
                                            }
                                        })
                                    }
                            }
                            .addOnFailureListener { exception ->
                                // Model couldn’t be downloaded or other internal error.
                            }
                    })


                    holder.mensagem.setText(modelomensagem2.getMensagem())
                    //FONTS PERSONALIZADAS

                    if (modelomensagem2.getReserva() != null && modelomensagem2.getReserva() != "" && modelomensagem2.getReserva() != "null") {
                        // reserva holds an asset font path. A path that fails to load falls back
                        // to font/arial.ttf, and that fallback is written back into the model. The
                        // text size follows the font: 40 for brasileirinha, 30 for beach and 20
                        // for any other. typeface is the activity's shared field and is
                        // overwritten on each bind.
                        try {
                            typeface = Typeface.createFromAsset(
                                assets,
                                modelomensagem2.getReserva()
                            )
                        } catch (e: Exception) {
                            modelomensagem2.setReserva("font/arial.ttf")
                            typeface = Typeface.createFromAsset(
                                assets,
                                modelomensagem2.getReserva()
                            )
                        }

                        holder.mensagem.setTypeface(typeface)


                        //TEXTO AMPLIADO

                        if (modelomensagem2.getReserva() == "font/brasileirinha.ttf") {
                            holder.mensagem.setTextSize(40f)
                        } else {
                            if (modelomensagem2.getReserva() == "font/beach.ttf") {
                                holder.mensagem.setTextSize(30f)
                            } else {
                                holder.mensagem.setTextSize(20f)
                            }
                        }
                    }

                    holder.mensagem.setShadowLayer(20f, 0f, 0f, 0)

                } else {
                    holder.textoLinha.visibility = View.GONE
                }


                // corfundo must be a color string that Color.parseColor accepts, such as the
                // "#ffffff" fazerUploadTodos sends; anything else throws. A missing value tints
                // the bubble white.
                if (modelomensagem2.corfundo != null && modelomensagem2.corfundo != "" && modelomensagem2.corfundo != "null") {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.textoLinha.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    modelomensagem2.corfundo
                                )
                            )
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        holder.textoLinha.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                        )
                    }
                }


                //LAYOUT COMPARTILHAR

                if (modelomensagem2.getMensagemcompart() != null && modelomensagem2.getMensagemcompart() != "" && modelomensagem2.getMensagemcompart() != "null") {
                    // Shows the quoted message as HTML, with tags such as <br> rendered.
                    holder.mensagemIcompart.setText(
                        Html.fromHtml(
                            modelomensagem2.getMensagemcompart()
                        )
                    )
                    // fontemensagem works like reserva above, with the same arial fallback, but
                    // with smaller sizes: 30, 20 and 14.
                    if (modelomensagem2.getFontemensagem() != null && modelomensagem2.getFontemensagem() != "") {
                        try {
                            typeface2 = Typeface.createFromAsset(
                                assets,
                                modelomensagem2.getFontemensagem()
                            )
                        } catch (e: Exception) {
                            modelomensagem2.setFontemensagem("font/arial.ttf")
                            typeface2 = Typeface.createFromAsset(
                                assets,
                                modelomensagem2.getFontemensagem()
                            )
                        }

                        holder.mensagemIcompart.setTypeface(typeface2)


                        if (modelomensagem2.getFontemensagem() == "font/brasileirinha.ttf") {
                            holder.mensagemIcompart.setTextSize(30f)
                        } else {
                            if (modelomensagem2.getFontemensagem() == "font/beach.ttf") {
                                holder.mensagemIcompart.setTextSize(20f)
                            } else {
                                holder.mensagemIcompart.setTextSize(14f)
                            }
                        }
                    }
                    holder.layoutCompart2.visibility = View.VISIBLE
                } else {
                    holder.layoutCompart2.visibility = View.GONE
                }


                // HOLDERS DE IMAGENS


                if (modelomensagem2.getImagem() != null && modelomensagem2.getImagem() != "" && modelomensagem2.getImagem() != "null") {
                    holder.linhaImagem.visibility = View.VISIBLE
                    // Tapping the thumbnail opens a dialog with the full image; a long press on
                    // that image downloads it.
                    holder.linhaImagem.setOnClickListener(View.OnClickListener

                    { imageBtn ->
                        val dialog1 = Dialog(this@PrivadoChat, R.style.dialog_theme)
                        dialog1.setContentView(R.layout.dialogimagem)
                        dialog1.setCanceledOnTouchOutside(true)
                        dialog1.setCancelable(true)

                        val builder = AlertDialog.Builder(dialog1.context)
                        builder.setCancelable(true)
                        val video = dialog1.findViewById<VideoView>(R.id.video)
                        val progressbb = dialog1.findViewById<ProgressBar>(R.id.progressbb)
                        val imageView = dialog1.findViewById<ImageView>(R.id.imagem)
                        val imageViewfecharX = dialog1.findViewById<ImageView>(R.id.img_fechar)


                        imageViewfecharX.setOnClickListener(View.OnClickListener {
                            dialog1.dismiss(); }
                        )



                        dialog1.show()

                        progressbb.visibility = View.VISIBLE
                        imageView.setVisibility(View.VISIBLE)
                        video.visibility = View.GONE


                        Glide.with(this@PrivadoChat).load(modelomensagem2.getImagem())
                            .into(imageView)
                        imageView.setVisibility(View.VISIBLE)


                        // Returning true marks the long press as handled. Any failure shows the
                        // error toast and is logged.
                        imageView.setOnLongClickListener(OnLongClickListener


                        {
                            //BAIXAR

                            try {
                                val downloadManager =
                                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager


                                val s = modelomensagem2.getImagem()


                                val url = Uri.parse(s)
                                val request = DownloadManager.Request(url)
                                request.setTitle(getString(R.string.baixar))
                                request.setDescription(getString(R.string.baixar))


                                // The file name is derived from the URL: a fixed storage prefix is
                                // removed, everything from the first "?" is cut off, and "%20" is
                                // removed. For an image under that prefix, "a%20b.jpg?alt=media"
                                // becomes "ab.jpg".
                                var name: String = modelomensagem2.getImagem()

                                name = name.replace(
                                    "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/",
                                    ""
                                )


                                request.setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                )
                                name = name.split("\\?".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                name = name.replace("%20", "")

                                val downloadsDir =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                val destino = File(downloadsDir, name)
                                // Rejects a name that resolves outside the public Downloads
                                // folder, such as one containing "../". The catch then shows the
                                // error toast.
                                if (!destino.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                                    throw IOException("Invalid file name: $name")
                                }


                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, name
                                )
                                downloadManager.enqueue(request)
                                Toast.makeText(
                                    applicationContext,
                                    ((("" + name).replace(
                                        "INTELICHAT_O_",
                                        ""
                                    ) + " = ")
                                            + getString(R.string.com_sucesso)),
                                    Toast.LENGTH_LONG
                                ).show()


                                MyBase(this@PrivadoChat).log(name)
                            } catch (e: Exception) {
                                Toast.makeText(
                                    applicationContext,
                                    getString(R.string.aviso5) + " IMAGEM",
                                    Toast.LENGTH_LONG
                                ).show()
                                MyBase(this@PrivadoChat).log(e.message)
                            }

                            true
                        })
                    })
                    // progressbb is shown before the load starts. HolderImageListener receives the
                    // result of this holder's 300×300 thumbnail load.
                    holder.progressbb.visibility = View.VISIBLE
                    Glide.with(this@PrivadoChat).load(modelomensagem2.getImagem())
                        .listener(HolderImageListener(holder))
                        .override(300, 300).into(holder.linhaImagem)
                } else {
                    holder.linhaImagem.visibility = View.GONE
                    holder.progressbb.visibility = View.GONE
                }

                //fotoperfil
                try {
                    // Loads the sender's photo at 100×100, showing the default user drawable if
                    // the load fails.
                    Glide.with(this@PrivadoChat).load(modelomensagem2.getFoto())
                        .error(R.drawable.usuarios2).override(100, 100).into(holder.imagemperfil)
                    holder.imagemperfil.visibility = View.VISIBLE
                } catch (ignored: Exception) {
                }

                //detector de text
                if ((modelomensagem2.getImagem() != null && modelomensagem2.getImagem() != ""
                            && modelomensagem2.getImagem() != "null") || (modelomensagem2.getAudio() != null && modelomensagem2.getAudio() != ""
                            && modelomensagem2.getAudio() != "null") || (modelomensagem2.getVideo() != null && modelomensagem2.getVideo() != ""
                            && modelomensagem2.getVideo() != "null")

                ) {
                    // The media area is shown when any of image, audio or video is present; "null"
                    // counts as absent.
                    holder.layouttext.visibility = View.VISIBLE
                } else {

                    holder.layouttext.visibility = View.GONE
                }

                // Time Stamp
                // getDatas holds epoch milliseconds and is shown in 12-hour form, for example
                // "05-03-2024 / 02:30 PM". A value that is not numeric leaves the field's text
                // unchanged.
                try {
                    holder.tempo.setText(
                        DateFormat.format(
                            "dd-MM-yyyy / hh:mm a",
                            modelomensagem2.getDatas().toLong()
                        )
                    )
                } catch (ignored: Exception) {
                }



                // CLIQUE MENSAGEM
                holder.compartilharBotao.setOnClickListener(View.OnClickListener


                { customView ->
                    val popup = PopupMenu(this@PrivadoChat, customView)
                    // Each menu item acts on this row's model: translate, view the image, or quote
                    // it into the next message.
                    popup.menuInflater.inflate(R.menu.menuitem, popup.menu)
                    popup.setOnMenuItemClickListener { item ->
                        when (item.itemId) {
                            R.id.traduzir -> traduzirMensagem(modelomensagem2, this@PrivadoChat, customView)
                            R.id.imagem -> verImagemMensagem(this@PrivadoChat, modelomensagem2, customView)
                            R.id.compartilhar -> compartilharMensagems(modelomensagem2, this@PrivadoChat, customView)
                        }
                        true
                    }
                    popup.show()
                }
            )

                loading!!.visibility = View.GONE
            }
        }


        /**
         * Reports the message. A notice with the sender's name, email, photo and the text prefixed
         * "Chat Privado " is emitted on "notificar", and the row is then removed from the
         * adapter's list on this device only.
         */
        private fun excluirMensagem(model: ModelMensagem2, adapter: MyAdapter3, position: Int, dialog: DialogInterface, which: Int) {
            val json = JSONObject()
            json.put("email", model.email)
            json.put("nome", model.nome)
            json.put("imagem", model.foto)
            json.put("mensagem", model.mensagem)

            val json2 = JSONObject()
            json2.put("nome", model.nome)
            json2.put("mensagem", "Chat Privado " + model.mensagem)
            json2.put("imagem", model.foto)
            json2.put("email", model.email)

            // The same notice goes to three fixed targets.
            Variaveis.mSocket?.emit("notificar", json2.toString(), "0a1b2c3d4e5f6071")
            Variaveis.mSocket?.emit("notificar", json2.toString(), "1600000000000")
            Variaveis.mSocket?.emit("notificar", json2.toString(), "7f6e5d4c3b2a1908")

            // dataSource is the same list as listamensagens, so the removal also affects what the
            // load tasks and duplicate checks see.
            adapter.dataSource.removeAt(position)
            adapter.notifyDataSetChanged()
        }

        /**
         * Passes the message and the device's language code to WebTradutor.
         */
        private fun traduzirMensagem(model: ModelMensagem2, chat: PrivadoChat, customView: View) {
            val myLocale = Locale.getDefault().language

            // Spaces become %20 and "&" becomes "i" before the HTML is stripped. For example, "a &
            // b" becomes "a%20i%20b".
            val mensagemParaTradutor = Html.fromHtml(model.mensagem!!.replace(" ", "%20").replace("&", "i")).toString()
            WebTradutor(chat, myLocale, mensagemParaTradutor).iniciarTradutor()
        }

        /**
         * Opens the message's image through ImagemVer.
         */
        private fun verImagemMensagem(chat: PrivadoChat, model: ModelMensagem2, customView: View) {
           ImagemVer().verImagem(chat, model.imagem)

        }

        private fun compartilharMensagems(model: ModelMensagem2, chat: PrivadoChat, customView: View) {
            if (model.mensagem!!.isNotEmpty() && model.mensagem != "null") {
                val mensagemFinal = if (model.nome!!.isNotEmpty()) {
                  "@" + model.nome + "<br>" + model.mensagem
                } else {
                    model.mensagem.toString()
                }
                if (mensagemFinal != "") {
                    chat.compartilhada!!.text = Html.fromHtml(mensagemFinal)
                    chat.mensagemCompartilhada = mensagemFinal
                    chat.layoutCompartilhado!!.visibility = View.VISIBLE
                    chat.compart!!.visibility = View.VISIBLE
                }
            }

                // An image in the message is shown in the preview and stored in imagemEnviar, so
                // text and image can both be quoted together.
                if (model.imagem != null && model.imagem!!.isNotEmpty() && model.imagem != "null") {
                    val imagemLink = model.imagem
                    Glide.with(chat).load(imagemLink).format(DecodeFormat.PREFER_ARGB_8888).into(chat.CompartImagem!!)
                    chat.imagemEnviar = imagemLink
                    chat.compart!!.visibility = View.VISIBLE
                    chat.CompartImagem!!.visibility = View.VISIBLE
                }

        }

        /**
         * Returning the position gives every row its own view type. onCreateViewHolder relies on
         * this, because it reads listamensagens with the value it receives as if that value were a
         * position. It also means holders are never shared between rows.
         */
        override fun getItemViewType(position: Int): Int {
            return position;

        }

        /**
         * Both row layouts are bound through this one holder, so each id looked up here must exist
         * in each of them.
         */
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

    /**
     * Handles one live message as JSON. The work is posted to the UI thread, so doInBackground
     * returns at once and the parsing, duplicate check and adapter update happen there.
     */
    inner class PrcessarDados2( val dados: String) : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String? {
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

                        // Runs once with i = 0, so ultimo is the last index. The duplicate check
                        // compares only nome, mensagem, imagem, audio and video; other fields can
                        // differ.
                        for (i in 0..0) {
                            var ultimo = -1

                            if (!(listamensagens!!.isEmpty())) {
                                ultimo =  listamensagens!!.size - i - 1
                            }

                            // A message identical to the last one is ignored
                            if (listamensagens!!.size > 0 && listamensagens!![ultimo].nome == mensa.nome && listamensagens!![ultimo].mensagem == mensa.mensagem && listamensagens!![ultimo].imagem == mensa.imagem && listamensagens!![ultimo].audio == mensa.audio && listamensagens!![ultimo].video == mensa.video) {
                                return@runOnUiThread
                            }else{
                                listamensagens!!.add(mensa)
                                if (listamensagens!!.size > 0) {
                                    mAdapter2!!.notifyItemInserted(listamensagens!!.size - 1)
                                    // Scrolls only when pegarMyPosicao - 5 is below
                                    // pegarMyPosicao2, or when pegarMyPosicao2 is negative.
                                    // Example: 40 and 30 give 35 < 30, so no scroll; 40 and 38
                                    // give 35 < 38, so the list scrolls.
                                    if (pegarMyPosicao!!- 5 < pegarMyPosicao2!! || pegarMyPosicao2!! < 0){
                                        recyclerView!!.scrollToPosition(listamensagens!!.size - 1);
                                    }
                                }
                                break
                            }
                        }

                } catch (e: Exception) {
                    Log.e("ENTRAR", e.toString())

                }

                Log.e("ENTRAR", "Final")

                // If no adapter exists yet, it is created here over a list that already holds any
                // message just added.
                if (mAdapter2 == null) {
                    mAdapter2 = MyAdapter3(listamensagens!!)
                    recyclerView!!.adapter = mAdapter2
                    linearLayoutManager = LinearLayoutManager(this@PrivadoChat)
                    linearLayoutManager!!.reverseLayout = false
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

    /**
     * Shows the other user's typing or presence text. Parsing and view changes are posted to the
     * UI thread, and any parse failure is ignored.
     */
    inner class PrcessarDig( val text: String) : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String? {
            runOnUiThread {
                try {

                    val nom = JSONObject(text).optString("nome")
                    val foto = JSONObject(text).optString("foto")
                    val msg = JSONObject(text).optString("mensagem")

                    // "vazio" only re-arms digit, so the next typing event loads the sender's
                    // avatar again.
                    if (msg.equals("vazio")) {
                            digit = true
                    } else {
                        if(!nom.equals(nome)) {
                            // Events whose name matches one's own are ignored. The name and text
                            // are HTML-escaped with htmlEncode before going into the markup, so
                            // tags in them show as plain text.
                            mDigitando!!.text = Html.fromHtml("<u><b><i><font color=#0066ff>" + TextUtils.htmlEncode(nom) + "</fonte></i></b></u><br><b>- " + TextUtils.htmlEncode(msg) + "</b")
                            if (digit!!) {
                                digit = false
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

    /**
     * Sends this user's typing preview on "digitando" on channel email + emailPrivado; the emit is
     * posted to the UI thread.
     */
    inner class PrcessarDig2 : AsyncTask<Void, Void, String>() {
        override fun doInBackground(vararg urls: Void): String {
            runOnUiThread(Runnable {
                // Empty input sends the same Online notice that onResume sends.
                if (mensagemEdit!!.text.length == 0) {
                    try {
                        val obj = JSONObject()
                        obj.put("nome", nome)
                        obj.put("foto", imagem)
                        obj.put("mensagem", "Online 🟢")
                        obj.put("email", email)
                        obj.put("myemail", emailPrivado)
                        Variaveis.mSocket?.emit("digitando", email + emailPrivado, obj.toString())
                    } catch (e: Exception) {
                    }
                } else {
                    var emoji = ""
                    // Steps the shared Variaveis.paradigitando through seven states, one emoji
                    // each. 0 goes to 1 (😄), 1 to 2 (🙂), 2 to 3 (😃), 3 to 4 (😑), 4 to 5 (😬), 5 to
                    // 6 (😀), and any other value, including null and 6, goes to 0 (😐).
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
                        // Text under 60 characters is sent after the emoji; longer text is sent as
                        // the emoji followed by "...".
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
            return "null"
        }

        override fun onProgressUpdate(vararg progress: Void?) {
        }

        override fun onPostExecute(result: String) {
        }
    }

    /**
     * Rebuilds listamensagens from a history reply, on the UI thread.
     */
    inner class ParaRodar2(val jsonString: String) : AsyncTask<Void, Void, List<ModelMensagem2>>() {

        override fun onProgressUpdate(vararg progress: Void?) {}

        /**
         * The list work is posted to the UI thread, so doInBackground returns right away.
         */
        override fun doInBackground(vararg urls: Void): List<ModelMensagem2> {
            runOnUiThread(Runnable {
                try {
                    mnsagensOffline = JSONArray(jsonString)
                    val tamanho = mnsagensOffline!!.length()
                    // Clamps the limit to the array length. Example: a limit of 1000 with 240
                    // entries becomes 240.
                    if (paralimitar!! > tamanho) {
                        paralimitar = tamanho
                    }
                    if (tamanho == 0) {
                        loading!!.visibility = View.GONE
                        naotem!!.visibility = View.VISIBLE
                        paraEsperar!!.visibility = View.GONE
                    } else {
                        naotem!!.visibility = View.GONE
                    }
                    listamensagens!!.clear()
                    // Walks the array from index paralimitar down to 0, so the list is built in
                    // reverse array order. A JSONException skips only that entry.
                    for (m in paralimitar!! downTo 0) {
                        try {
                            val mensagemBase64 = mnsagensOffline!!.getJSONObject(m).optString("mensagem")
                            // Each entry's "mensagem" holds Base64 (Base64.DEFAULT) of a JSON
                            // object; bad Base64 throws IllegalArgumentException, which escapes
                            // the inner catch and ends the whole rebuild at the outer one.
                            val bytes = Base64.decode(mensagemBase64, Base64.DEFAULT)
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
                            pegarDadosMenssagem.setId(mnsagensOffline!!.getJSONObject(m).optString("id"))
                            val limiteok = listamensagens!!.size
                            if (limiteok > 0) {
                                val ultimo = listamensagens!!.size - 1
                                val ultimoNome = listamensagens!![ultimo].nome
                                val ultimaMensagem = listamensagens!!.get(ultimo).mensagem
                                val ultimaImagem = listamensagens!!.get(ultimo).imagem
                                val ultimoAudio = listamensagens!!.get(ultimo).audio
                                val ultimoVideo = listamensagens!!.get(ultimo).video
                                // Skip a message identical to the one added just before it
                                if (ultimoNome != pegarDadosMenssagem.nome
                                    || ultimaMensagem != pegarDadosMenssagem.mensagem
                                    || ultimaImagem != pegarDadosMenssagem.imagem
                                    || ultimoAudio != pegarDadosMenssagem.audio
                                    || ultimoVideo != pegarDadosMenssagem.video
                                ) {
                                    listamensagens!!.add(pegarDadosMenssagem)
                                }
                            } else {
                                listamensagens!!.add(pegarDadosMenssagem)
                            }
                        } catch (e: JSONException) {
                        }
                    }
                    // Scrolls to the last row and hides the wait panel once the rebuild is done.
                    recyclerView!!.scrollToPosition(listamensagens!!.size - 1)
                    paraEsperar!!.visibility = View.GONE
                } catch (e: Exception) {
                    // This catches a bad outer array and any
                    // failure that escapes the inner catch.
                    Toast.makeText(this@PrivadoChat, "ERROR 155 CHAT PRIVADO", Toast.LENGTH_LONG).show()
                }
            })
            // Returns the shared list object itself, so onPostExecute sees whatever the posted
            // runnable has put into it by then.
            return listamensagens!!
        }

        /**
         * Logs the list size and hides the load-more progress bar.
         */
        override fun onPostExecute(pegarReultado: List<ModelMensagem2>?) {
            Log.e("VERTO2", pegarReultado!!.size.toString()) //TAMANHO LISTA

            runOnUiThread(Runnable { more_progress!!.visibility = View.GONE })
        }
    }

/**
 * Loads saved chat messages into a list and shows them in a RecyclerView. ParaRodar builds the
 * adapter and layout; ParaRodar3 reloads into the same list and scrolls.
 */
    // Reloads the saved messages (Base64-encoded JSON) into the list and scrolls to the previous limit.
    inner class  ParaRodar3 (
       val jsonString: String
   ) : AsyncTask<Void?, Void?, List<ModelMensagem2?>?>() {


        /**
         * Same rebuild as ParaRodar2, posted to the UI thread; doInBackground returns the shared
         * list right away.
         */
        override fun doInBackground(vararg urls: Void?): List<ModelMensagem2?>? {
          runOnUiThread {
              try {
              mnsagensOffline = JSONArray(jsonString)
              val ver = mnsagensOffline!!.length()
              if(paralimitar!! > ver){
               paralimitar = ver
              }
              if(ver == 0){
                  loading!!.visibility = View.GONE
                  naotem!!.visibility = View.VISIBLE
                  paraEsperar!!.visibility = View.GONE
              }else{
                  naotem!!.visibility = View.GONE
              }

              listamensagens!!.clear()
              // Each entry's "mensagem" is decoded from Base64 into JSON. An entry identical to
              // the one added just before it is skipped, and a JSONException skips only that
              // entry.
              for (i in paralimitar!! downTo 0) {
                  try {



                      val decodedValue = Base64.decode(mnsagensOffline!!.getJSONObject(i).optString("mensagem"), Base64.DEFAULT)
                      val decodedString = String(decodedValue, Charset.defaultCharset())
                      val obj = JSONObject(decodedString)

                      val modelmensagens = ModelMensagem2()
                      modelmensagens.nome = obj.optString("nome")
                      modelmensagens.imagem = obj.optString("imagem")
                      modelmensagens.foto = obj.optString("foto")
                      modelmensagens.video = obj.optString("video")
                      modelmensagens.audio = obj.optString("audio")
                      modelmensagens.mensagem = obj.optString("mensagem")
                      modelmensagens.fontemensagem = obj.optString("fontemensagem")
                      modelmensagens.pontos = obj.optString("pontos")
                      modelmensagens.mensagemcompart = obj.optString("mensagemcompart")
                      modelmensagens.email = obj.optString("email")
                      modelmensagens.reserva = obj.optString("reserva")
                      modelmensagens.corfundo = obj.optString("corfundo")
                      modelmensagens.alerta = obj.optString("alerta")
                      modelmensagens.datas = obj.optString("datas")
                      modelmensagens.verificado = obj.optString("verificado")
                      modelmensagens.id = mnsagensOffline!!.getJSONObject(i).optString("id")


                      // Skip a message identical to the last one added
                      if (listamensagens!!.size > 0) {
                          val ultimo = listamensagens!!.size - 1
                          val ultimoNome = listamensagens!![ultimo].nome
                          val ultimaMensagem = listamensagens!![ultimo].mensagem
                          val ultimaImagem = listamensagens!![ultimo].imagem
                          val ultimoAudio = listamensagens!![ultimo].audio
                          val ultimoVideo = listamensagens!![ultimo].video
                          if (ultimoNome == modelmensagens.nome && ultimaMensagem == modelmensagens.mensagem && ultimaImagem == modelmensagens.imagem && ultimoAudio == modelmensagens.audio && ultimoVideo == modelmensagens.video) {


                          } else {
                              listamensagens!!.add(modelmensagens)

                          }
                      } else {


                          listamensagens!!.add(modelmensagens)

                      }

                  } catch (e: JSONException) {

                  }
              }

              paraEsperar!!.visibility = View.GONE
              }catch (e: Exception){
                  Toast.makeText(this@PrivadoChat,"ERROR 155 CHAT PRIVADO", Toast.LENGTH_LONG).show()
              }


          }
            // The returned list is the shared listamensagens, not a copy.
            return listamensagens!!

        }

        /**
         * Scrolls to the previous end of the list and records the new size. Example: with 120 rows
         * and paralimitar2 at 50, the list scrolls to row 50 and paralimitar2 becomes 120; the
         * next reload to 620 rows then scrolls to row 120.
         */
        override fun onPostExecute(pegarReultado: List<ModelMensagem2?>?) {
            Log.e("VERTO2",pegarReultado!!.size.toString())
            runOnUiThread(Runnable {
                more_progress!!.visibility = View.GONE
                if(listamensagens!!.size > paralimitar2!!){
                    recyclerView!!.scrollToPosition(paralimitar2!!)
                    paralimitar2 = listamensagens!!.size


                }

            })



        }



        override fun onProgressUpdate(vararg progress: Void?) {
        }

    }


    // Loads the saved messages (Base64-encoded JSON) into the list and sets up the RecyclerView.
    inner class  ParaRodar (
        val jsonString: String, juntar: String
    ) : AsyncTask<Void?, Void?, List<ModelMensagem2?>?>() {


        /**
         * First history load, started through rodar. It clears and refills listamensagens on the
         * UI thread; onPostExecute then installs the adapter.
         */
        override fun doInBackground(vararg urls: Void?): List<ModelMensagem2?>? {
          runOnUiThread {
              mnsagensOffline = JSONArray(jsonString)
              val ver = mnsagensOffline!!.length()
              Log.e("BBBBB5",ver.toString())
              if(paralimitar!! > ver){
                paralimitar = ver

              }

              if(ver == 0){
                  loading!!.visibility = View.GONE
                  naotem!!.visibility = View.VISIBLE
                  paraEsperar!!.visibility = View.GONE
              }else{
                  naotem!!.visibility = View.GONE
              }

              listamensagens!!.clear()
              Log.e("BBBBB5","OKAY")






              // Walks from paralimitar down to 0 and also copies adminis from the outer entry.
              // Entries identical to the last one added are skipped, and a JSONException skips
              // only that entry.
              for (i in paralimitar!! downTo 0) {
                  try {
                      val decodedValue = Base64.decode(mnsagensOffline!!.getJSONObject(i).optString("mensagem"), Base64.DEFAULT)
                      val decodedString = String(decodedValue, Charset.defaultCharset())
                      val obj = JSONObject(decodedString)
                      val modelmensagens = ModelMensagem2()
                      modelmensagens.nome = obj.optString("nome")
                      modelmensagens.imagem = obj.optString("imagem")
                      modelmensagens.foto = obj.optString("foto")
                      modelmensagens.video = obj.optString("video")
                      modelmensagens.audio = obj.optString("audio")
                      modelmensagens.mensagem = obj.optString("mensagem")
                      modelmensagens.pontos = obj.optString("pontos")
                      modelmensagens.mensagemcompart = obj.optString("mensagemcompart")
                      modelmensagens.email = obj.optString("email")
                      modelmensagens.reserva = obj.optString("reserva")
                      modelmensagens.fontemensagem = obj.optString("fontemensagem")
                      modelmensagens.corfundo = obj.optString("corfundo")
                      modelmensagens.alerta = obj.optString("alerta")
                      modelmensagens.datas = obj.optString("datas")
                      modelmensagens.verificado = obj.optString("verificado")
                      modelmensagens.pontos = obj.optString("pontos")
                      modelmensagens.id = mnsagensOffline!!.getJSONObject(i).optString("id")
                      modelmensagens.adminis = mnsagensOffline!!.getJSONObject(i).optString("adminis")
                      Log.e("ADMINSD1",modelmensagens.nome!!)

                      // Skip a message identical to the last one added
                      if (listamensagens!!.size > 0) {
                          val ultimo = listamensagens!!.size - 1
                          val ultimoNome = listamensagens!![ultimo].nome
                          val ultimaMensagem = listamensagens!![ultimo].mensagem
                          val ultimaImagem = listamensagens!![ultimo].imagem
                          val ultimoAudio = listamensagens!![ultimo].audio
                          val ultimoVideo = listamensagens!![ultimo].video
                          Log.e("MISME",ultimoNome!!)
                          if (ultimoNome == modelmensagens.nome && ultimaMensagem == modelmensagens.mensagem && ultimaImagem == modelmensagens.imagem && ultimoAudio == modelmensagens.audio && ultimoVideo == modelmensagens.video) {


                          } else {
                              Log.e("ADMINSD2",modelmensagens.nome!!)
                              listamensagens!!.add(modelmensagens)

                          }
                      } else {

                          Log.e("ADMINSD2",modelmensagens.nome!!)
                          listamensagens!!.add(modelmensagens)

                      }

                  } catch (e: JSONException) {

                      Log.e("BBBBB5",e.toString())
                  }
              }

          }
            return listamensagens!!

        }

        /**
         * Always installs a new adapter and layout manager over listamensagens, stacked from the
         * end so the last entry sits at the bottom. It then hides the wait panel and both progress
         * views.
         */
        override fun onPostExecute(pegarReultado: List<ModelMensagem2?>?) {
            runOnUiThread(
            Runnable {
                more_progress!!.visibility = View.GONE
                mAdapter2 = MyAdapter3(listamensagens!!)
                recyclerView!!.adapter = mAdapter2
                linearLayoutManager = LinearLayoutManager(this@PrivadoChat)
                linearLayoutManager!!.reverseLayout = false
                linearLayoutManager!!.stackFromEnd = true
                recyclerView!!.layoutManager = linearLayoutManager
                paraEsperar!!.visibility = View.GONE
                binding.myProg.visibility = View.GONE

            }
        )

        }

        override fun onProgressUpdate(vararg progress: Void?) {

        }

    }

}
