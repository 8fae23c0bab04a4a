package com.peltefen.intelichat.chat

import android.annotation.TargetApi
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.GravityCompat
import androidx.core.view.inputmethod.EditorInfoCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.peltefen.intelichat.Inicio
import com.peltefen.intelichat.OkHttpSouce
import com.peltefen.intelichat.R
import com.peltefen.intelichat.Variaveis
import com.peltefen.intelichat.databinding.ChatPublicomqttBinding
import java.io.File
import java.io.FileOutputStream
import java.util.Arrays
import java.util.Date

class PrivadoChat : AppCompatActivity() {

    companion object {}

    private var mensagemEdit: EditText? = null
    private var paraEditText: LinearLayout? = null
    private var paraosEmojins: CoordinatorLayout? = null
    private lateinit var paraEsperar: RelativeLayout
    private lateinit var naotem: TextView

    private var typeface: Typeface? = null
    private var juntar: String? = null
    private var exitText: EditText? = null
    private var email: String? = null
    private var listamensagens: List<ModelMensagem2>? = null
    private lateinit var binding: ChatPublicomqttBinding

    var pausarTempo: Boolean? = null

    private var compart: LinearLayout? = null
    private var pegarImagem1: String? = null
    private lateinit var bitmap: Bitmap
    private var CompartImagem: ImageView? = null

    private var mCurrentInputContentInfo: InputContentInfoCompat? = null
    private var mCurrentFlags = 0

    private var imagemEnviar: String? = null


    @RequiresApi(Build.VERSION_CODES.KITKAT)
    private fun createEditTextWithContentMimeTypes(contentMimeTypes: Array<String?>?): EditText? {

        val mimeTypes: Array<String?>
        // A null or empty list yields an empty array, and then every commit is rejected by
        // onCommitContent.
        if (contentMimeTypes != null && contentMimeTypes.isNotEmpty()) {
            val description = "MIME: " + Arrays.toString(contentMimeTypes)
            mimeTypes = Arrays.copyOf(contentMimeTypes, contentMimeTypes.size)
        } else {
            val description = "MIME: []"
            mimeTypes = emptyArray()
        }
        // Input field that accepts images, stickers and GIFs committed by the keyboard
        exitText = object : EditText(this) {
            override fun onCreateInputConnection(editorInfo: EditorInfo): InputConnection? {
                // With no base connection there is nothing to wrap, so the keyboard gets no
                // connection.
                val inputConnection = super.onCreateInputConnection(editorInfo) ?: return null
                // The accepted MIME types must be set on editorInfo before wrapping, so the
                // keyboard only offers content this field takes. With an empty array it offers
                // none.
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

                if (getExitText()!!.text.contains("content://")) {

                    try {
                        val uri = Uri.parse(getExitText()!!.text.toString())
                        val bitmap = BitmapFactory.decodeStream(
                            contentResolver.openInputStream(uri)
                        )

                        val resizedBitmap = getResizedBitmap(bitmap, 1000)  // 1000 its your req image size
                        val tempUri: Uri? = getImageUri(resizedBitmap!!)
                        mostrarImagensShare(tempUri.toString())

                        // Clearing the field fires onTextChanged again with empty text, so the URI
                        // branch does not run a second time.
                        getExitText()!!.setText("")
                    } catch (e: Exception) {

                    }
                }

                getExitText()!!.setLineSpacing(0f, 1f)
                getExitText()!!.textSize = 18f
                // Mirrors the visible field into mensagemEdit on every change, so mensagemEdit
                // must be set before typing starts.
                mensagemEdit!!.setText(getExitText()!!.text.toString())

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        return exitText
    }

    fun getResizedBitmap(image: Bitmap, maxSize: Int): Bitmap? {
        var width = image.width
        var height = image.height
        val bitmapRatio = width.toFloat() / height.toFloat()
        // The longer side becomes maxSize and the ratio is kept. For example, 2000x1000 gives a
        // ratio of 2.0 and becomes 1000x500, and 1000x2000 gives 0.5 and becomes 500x1000. Square
        // images take the else branch. Smaller images are scaled up, so 400x300 becomes 1000x750.
        if (bitmapRatio > 1) {
            width = maxSize
            height = (width / bitmapRatio).toInt()
        } else {
            height = maxSize
            width = (height * bitmapRatio).toInt()
        }
        return Bitmap.createScaledBitmap(image, width, height, true)
    }

    fun getImageUri(inImage: Bitmap): Uri? {
        val file = File("/sdcard/Download/")
        if (!file.exists()) {
            file.mkdir()
        }
        // The name comes from the current epoch milliseconds, so two saves in the same millisecond
        // share a file.
        val f = File("/sdcard/Download/" + Date().time + ".jpg")
        try {
            val fos = FileOutputStream(f)
            // JPEG quality 50 on a 0..100 scale.
            inImage.compress(Bitmap.CompressFormat.JPEG, 50, fos) //100-best quality
            fos.flush()
            fos.close()
        } catch (e: Exception) {

        }
        // The result is a bare path with no scheme. It is returned even if the write failed.
        return Uri.parse(f.toString())
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int,
        opts: Bundle?, contentMimeTypes: Array<String?>
    ): Boolean {
        // The permission of the previous commit is released before a new one is handled. The
        // reference is cleared even if the release throws.
        try {
            if (mCurrentInputContentInfo != null) {
                mCurrentInputContentInfo!!.releasePermission()
            }
        } catch (e: Exception) {

        } finally {
            mCurrentInputContentInfo = null
        }
        var mimeTypeMatch = false
        for (mimeType in contentMimeTypes) {
            if (inputContentInfo.description.hasMimeType(mimeType)) {
                mimeTypeMatch = true
                break
            }
        }
        // Content whose description matches none of the accepted types is refused.
        return if (!mimeTypeMatch) {
            false
        } else onCommitContentInternal(inputContentInfo, flags)
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun onCommitContentInternal(
        inputContentInfo: InputContentInfoCompat,
        flags: Int
    ): Boolean {

        // Read access must be requested before the URI is opened. A failed request refuses the
        // commit.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                return false // return false if failed
            }
        }

        var link: Uri? = null
        link = inputContentInfo.linkUri
        val src = if (link != null) link.toString() else "null"

        // With no link URI, the content URI is copied to a local file and previewed. The method
        // still returns false, and the info is not stored.
        if (src == "null") {
            if (inputContentInfo.contentUri != null) {
                val bitmap = BitmapFactory.decodeStream(
                    contentResolver.openInputStream(inputContentInfo.contentUri)
                )
                val resizedBitmap = getResizedBitmap(bitmap, 1000)  // 1000 its your req image size
                val tempUri = getImageUri(resizedBitmap!!)
                mostrarImagensShare(tempUri.toString())
            }
            return false
        } else {
            try {
                mostrarImagensShare(src)

            } catch (e: Exception) {

            }
        }
        mensagemEdit!!.setText("")
        exitText!!.setText("")
        // Kept so that its permission is released at the start of the next commit.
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


    fun mostrarImagensShare(imagerEmojis_e_Gifs: String?) {
        Log.e("VERIFICAR", imagerEmojis_e_Gifs.toString())
        // The preview view must exist, and a null source is ignored.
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

        // HTTP sources, meaning link URIs, are kept in imagemEnviar. Local paths are kept in
        // pegarImagem1.
        if (imagerEmojis_e_Gifs.contains("http")) {
            imagemEnviar = imagerEmojis_e_Gifs
        } else {
            pegarImagem1 = imagerEmojis_e_Gifs
        }
    }

    fun rodar2(jsonString147: String, juntar: String) {
        ParaRodar2(jsonString147).execute()
    }

    fun rodar3(jsonString147: String, juntar: String) {
        ParaRodar3(jsonString147).execute()
    }

    fun rodar(jsonString147: String, juntar: String) {
        ParaRodar(jsonString147, juntar).execute()
    }

    fun loadMensagens(id: String) {

        val mSocket = Variaveis.mSocket
        if (mSocket != null) {

            // The event name joins email and id with no separator.
            mSocket.on("mensagem"+email+id) {
                var jsonString = "[]"

                // A missing first argument leaves an empty JSON array.
                try {
                    jsonString = it[0].toString()
                } catch (e: Exception) {

                }

                PrcessarDados2(jsonString).execute()

            }
        }
    }

    override fun onBackPressed() {

        val drawer = findViewById<DrawerLayout>(R.id.drawer_layout);

        // Back closes the drawer first, then the emoji panel, and only then leaves.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
            return
        }

        if (paraosEmojins!!.visibility == View.VISIBLE) {
            paraosEmojins!!.visibility = View.GONE
            return
        }

        // Brings the existing Inicio to the front instead of finishing this screen.
        val intent = Intent(this@PrivadoChat, Inicio::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
        startActivityIfNeeded(intent, 1)
    }


    private fun ParaRodarInicio(pegarNomeG: String) {

        // background thread

        Thread {

            // The network call runs off the main thread, and views are only changed inside
            // runOnUiThread.
            val content = OkHttpSouce(this).runForGet(pegarNomeG)

            // An empty array shows the empty notice and hides the wait view. rodar still runs with
            // the empty list. juntar must be non-null here.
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

    inner class MyAdapter3(private val dataSource: List<ModelMensagem2>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // cria uma nova view
        override fun onCreateViewHolder(
            parent: ViewGroup,
            position: Int
        ): RecyclerView.ViewHolder {



            // Own messages, where the email matches, use Modelmensagem1 and all others use
            // Modelmensagem2. The entry is looked up in getListamensagens(), not in dataSource.
            val convertView: View = if (email == getListamensagens()!![position].email) {

                val bindings = com.peltefen.intelichat.databinding.Modelmensagem1Binding.inflate(layoutInflater, parent, false)

                bindings.root
            } else {

                val bindings = com.peltefen.intelichat.databinding.Modelmensagem2Binding.inflate(layoutInflater, parent, false)

                bindings.root
            }

            return ViewHolder(convertView)
        }

        override fun getItemCount(): Int = dataSource.size
    }
}
