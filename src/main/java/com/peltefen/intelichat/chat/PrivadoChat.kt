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

class PrivadoChat : AppCompatActivity() {

    /**
     * Request codes 1, 2, 3 and 4 (with PICK_IMAGE_REQUEST, SELECT_VIDEO and SELECT_AUDIO) must
     * stay distinct so each returned result can be matched to its request.
     */
    val REQUEST_GALLERY_IMAGE = 1
    var boolean_: Boolean = false
    private var mInterstitialAd: InterstitialAd? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdapter2: MyAdapter3
    private var viewPager: ViewPager? = null
    private var emailPrivado:String?=null
    private var imagemOutroUsuario:String?=null
    private var nomeOutroUsuario:String?=null
    private var selectedPath:String?=null
    private var musics:String?=null
    private var progressoSegundo: CircularProgressIndicator? = null
    var pegarMyPosicao: Int? = 0
    var pegarMyPosicao2: Int? = 0
    var more_progress: ProgressBar? = null
    var linearLayoutManager: LinearLayoutManager? = null
    private var webView: WebView? = null
    /**
     * 10 is only the starting capacity; the list begins empty with size 0.
     */
    private var listamensagens: MutableList<ModelMensagem2> = ArrayList(10)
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
    private var fonte:String?=null
    private var recordingStopped: Boolean = false
    private var editText: EditText? = null
    private var juntar:String?=null
    private var juntar2:String?=null
    private var paraochat: ImageView? = null
    private var imagem:String?=null
    private var imagemEnviar:String?=null
    private var imagemClicar: ImageView? = null
    private var cor:String?=null
    private var mediaRecorder: MediaRecorder? = null
    private var root1: View? = null
    private var root2: View? = null
    private var compart: LinearLayout? = null
    private var compartilhada: TextView? = null
    private var layoutCompartilhado: RelativeLayout? = null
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
    private var paralimitar:Int?=50
    private var paralimitar2:Int?=50
    private var contarSegundos:Int?=0
    private var pausarTempo:Boolean?=true
    private var mensagemEdit:EditText?=null
    private var botaoParar: ImageButton? = null
    private var responseDadosOffline:String?=null
    private var mnsagensOffline:JSONArray?=null
    private lateinit var binding: ChatPublicomqttBinding

    companion object

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy(). It drops this chat's entry from the shared map by
        // emailPrivado, the same value used in the socket names below.
        Variaveis.bundleTask.remove(emailPrivado)
    }
    override fun onPause() {
        super.onPause()
        // The body is handed straight to the main thread, so both socket calls run there, after
        // onPause has returned.
        Thread {
            runOnUiThread {
                // Tell the other side this user went offline, then stop listening for typing events
                try {
                    val obj = JSONObject()
                    obj.put("nome",nome)
                    obj.put("foto",imagem)
                    // The status text ends with one character written as a UTF-16 surrogate pair;
                    // both escapes are needed to keep it whole.
                    obj.put("mensagem","Offline \uD83D\uDD34")
                    obj.put("email",email)
                    obj.put("myemail",emailPrivado)
                    // The channel key is email followed by emailPrivado with no separator. In
                    // Kotlin, a null String? concatenates as the text "null" rather than failing.
                    // If mSocket is null, nothing is sent and no error is raised.
                    Variaveis.mSocket?.emit("digitando",email+emailPrivado,obj.toString())
                }catch (e:Exception){}
                // The order here is emailPrivado then email, the reverse of the emit key above.
                // This name must equal the one passed to on() exactly, or the listener stays
                // attached after the screen pauses. It sits outside the try, so it still runs when
                // building or sending the status fails.
                Variaveis.mSocket?.off("digi"+emailPrivado+email)
            }
        }.start()
    }
}
