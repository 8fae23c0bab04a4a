package com.peltefen.intelichat.chat

import android.app.AlertDialog
import android.app.Dialog
import android.app.DownloadManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.Html
import android.text.format.DateFormat
import android.view.View
import android.view.View.OnLongClickListener
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.Query
import com.google.mlkit.common.model.DownloadConditions
import com.google.mlkit.nl.translate.TranslatorOptions
import com.peltefen.intelichat.R
import com.peltefen.intelichat.databinding.ChatPublicomqttBinding
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Timer
import kotlin.concurrent.schedule

class PrivadoChat : AppCompatActivity() {

    // Object Declaration
    var listamensagens: MutableList<ModelMensagem2>? = null
    private var mAdapter2: MyAdapter3? = null
    private var mScrollListener: RecyclerView.OnScrollListener? = null

    private var email: String? = null
    private var typeface: Typeface? = null
    private var typeface2: Typeface? = null

    private lateinit var naotem: TextView
    private var loading: ProgressBar? = null

    private lateinit var binding: ChatPublicomqttBinding

    /**
     * Chooses the activity theme before super.onCreate, since a theme set after the views are
     * inflated does not affect them. Any unresolved or failing theme lookup falls back to
     * AppTheme.
     */
    private fun applyThemeIfEnabled() {
        // Apply custom theme only if ThemePreferenceStore is enabled, else revert to default app theme
        val isCustomThemeEnabled = ThemePreferenceStore.isEnabled(this)
        if (isCustomThemeEnabled) {
            val customTheme = ThemePreferenceStore.getSelectedTheme(this)
            when (customTheme) {
                is CustomAppTheme.Predefined -> {
                    try {
                        val themeId = resources.getIdentifier(customTheme.themeResId, "style", packageName)
                        // getIdentifier returns 0 when no style has that name.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        MyBase(this).log("oncreate")

        // Apply theme conditionally based on ThemePreferenceStore
        applyThemeIfEnabled()
        super.onCreate(savedInstanceState)
        
        binding = ChatPublicomqttBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Apply custom theme if enabled
        CustomThemeApplier.applyThemeIfEnabled(this)

        // Sets both the activity methods and the window flags, and clears all of them when
        // disabled, so the lock-screen and keep-awake behaviour always follows the current
        // preference.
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


        // Fallback fonts, held in two separate fields because each bind overwrites typeface for
        // the message text and typeface2 for the shared text independently.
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

        // Timer runs on a background thread, so view changes are posted to the UI thread. This
        // fires after 5 seconds whether or not any row has been bound.
        Timer().schedule(5000) {
            this@PrivadoChat.runOnUiThread {
                Toast.makeText(this@PrivadoChat, "LOADING TIMEOUT", Toast.LENGTH_LONG).show()
                loading!!.visibility = View.GONE
            }
        }
    }

    /**
     * Inner so it can read the activity's list, views and email. Holders that are not ViewHolder
     * are left unbound.
     */
    inner class MyAdapter3 : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is ViewHolder) {
                DadosBase(this@PrivadoChat).myDados("email")

                val adapterPosition = holder.getAdapterPosition()
                val modelomensagem2 = listamensagens!![adapterPosition]


                // Binding any row means data arrived, so the loading and empty-state views are
                // hidden.
                loading!!.visibility = View.GONE
                binding.naotem.visibility = View.GONE

                //denunciar

                holder.denunciar.setOnClickListener {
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
                                    // A user's own messages cannot be reported. return@setItems
                                    // only leaves this click handler and the dialog item click
                                    // still closes the list.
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

                                                onBindViewHolderLambda321(modelomensagem2, this@MyAdapter3, position, dialog, which)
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
                                    // Removes by the position captured when this row was bound.
                                    // notifyDataSetChanged then rebinds every row, so the
                                    // remaining rows capture their new positions. This changes
                                    // listamensagens only; nothing in this branch writes to the
                                    // database.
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
                // Index of the previous row, clamped to 0, so rows 0 and 1 are both compared with
                // row 0. For example, position 3 compares with row 2.
                val limitador2 = if (limitador <= 0) 0 else limitador


                val modelomensagem3 = listamensagens!!.get(limitador2)


                // Hides name and photo for consecutive messages from the same email. Because
                // limitador2 must exceed 1, only rows at position 3 and above are ever collapsed.
                if (modelomensagem2.email == modelomensagem3.email && limitador2 > 1) {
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
                    // Fallback display name when the message has no name.
                    holder.nome.setText("OTAKU")
                }

                // PONTOS


                if (modelomensagem2.getPontos() != null && modelomensagem2.getPontos() != "" && modelomensagem2.getPontos() != "null") {
                    holder.layoutPontos.visibility = View.VISIBLE
                    holder.pontos.text = "XP: " + modelomensagem2.getPontos()

                    // The rank text depends on the XP band. Up to 99,999,999: 50,000,000 /
                    // 9,999,999.9 gives "TOP 5.00". Up to 5,000,000,000: 1,000,000,000 /
                    // 50.0000005 / 2,564,102.54 + 11 gives "TOP 18.80". Above that: 6,000,000,000
                    // / about 1e8 + 1 gives "TOP 61.00". toLong expects an integer string here.
                    if (modelomensagem2.getPontos()
                            .toLong() <= 99999999L
                    ) {
                        // String.format uses the default locale, which may print a comma decimal
                        // separator. The replace forces a dot.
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
                    // Messages without XP show zero for both points and rank.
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


                    holder.textoLinha.visibility = View.VISIBLE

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

                        // The ML Kit translator is a lifecycle observer, so registering it closes
                        // it when the activity is destroyed. Each tap creates and registers
                        // another translator.
                        lifecycle.addObserver(translator)

                        // Default conditions place no network restriction, so the model may
                        // download over any connection. The translation direction is fixed at
                        // English to Portuguese whatever the message language.
                        val conditions: DownloadConditions =
                            DownloadConditions.Builder().build()


                        translator.downloadModelIfNeeded(conditions)
                            .addOnSuccessListener {
                                // Translate English to Portuguese
                                var frenchText: String =
                                    modelomensagem2.getMensagem()
                                frenchText = frenchText.replace(
                                    "(<a\b[^>]+>)(.*?)(</a>)".toRegex(),
                                    ""
                                )

                                translator.translate(frenchText)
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



                                        val postKey =
                                            "http://translate.google.com/translate_tts?ie=UTF-8&q=" + frenchText + "&tl=en&client=tw-ob"

                                        textViewGoogle.setText(postKey)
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
                                                try {
                                                    val urlString =
                                                        "http://translate.google.com/translate_tts?ie=UTF-8&q=" + frenchText + "&tl=en&client=tw-ob"
                                                    mp.setDataSource(urlString)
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
                                                            Uri.parse("http://translate.google.com/translate_tts?ie=UTF-8&q=" + frenchText + "&tl=en&client=tw-ob")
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
                                                        // "SUCCESSFUL" means the request was queued. The
                                                        // download itself finishes later and is reported by
                                                        // the system notification.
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
                        // The font comes from an asset path stored in the message. If it cannot be
                        // loaded, arial is stored back into the model and loaded instead. A
                        // failure of that fallback is not caught here.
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


                if (modelomensagem2.corfundo != null && modelomensagem2.corfundo != "" && modelomensagem2.corfundo != "null") {
                    // setBackgroundTintList needs API 21. Color.parseColor accepts forms such as
                    // #RRGGBB or #AARRGGBB and throws IllegalArgumentException on anything else.
                    if (Build.VERSION.SDK_INT >= 21) {
                        holder.textoLinha.setBackgroundTintList(
                            ColorStateList.valueOf(
                                Color.parseColor(
                                    modelomensagem2.corfundo
                                )
                            )
                        )
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 21) {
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
                    holder.mensagemIcompart.setText(
                        Html.fromHtml(
                            modelomensagem2.getMensagemcompart()
                        )
                    )
                    // Same font rule as the message text, with smaller sizes for the shared block:
                    // 30, 20 or 14.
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


                        // A long press on the full-size image downloads it through the system
                        // DownloadManager.
                        imageView.setOnLongClickListener(OnLongClickListener


                        {
                            //BAIXAR

                            try {
                                val downloadManager =
                                    getSystemService(DOWNLOAD_SERVICE) as DownloadManager


                                val s = modelomensagem2.getImagem().replace("https", "")


                                val url = Uri.parse(s)
                                val request = DownloadManager.Request(url)
                                request.setTitle(getString(R.string.baixar))
                                request.setDescription(getString(R.string.baixar))


                                // Builds the file name from the image URL. For example,
                                // ".../o/INTELICHAT_O_ab%20c.jpg?alt=media&token=t" becomes
                                // "INTELICHAT_O_abc.jpg" after removing the storage prefix,
                                // cutting at the first '?' and deleting "%20".
                                var name: String = modelomensagem2.getImagem()

                                name = name.replace(
                                    "https://firebasestorage.googleapis.com/v0/b/example-app.appspot.com/o/",
                                    ""
                                )


                                request.setNotificationVisibility(
                                    DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED
                                )
                                // The '?' is escaped because split takes a regex here and a bare
                                // '?' is a quantifier. Element 0 is the part before the query
                                // string.
                                name = name.split("\\?".toRegex())
                                    .dropLastWhile { it.isEmpty() }.toTypedArray()[0]
                                name = name.replace("%20", "")

                                val downloadsDir =
                                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                                val destino = File(downloadsDir, name)
                                // Resolves the target inside Downloads and requires the canonical
                                // path to sit under that folder, so a name containing ".." cannot
                                // escape it. An empty name also fails this check, because its
                                // canonical path equals the folder itself without the trailing
                                // separator. The IOException is caught below and shows the error
                                // toast.
                                if (!destino.canonicalPath.startsWith(downloadsDir.canonicalPath + File.separator)) {
                                    throw IOException("Invalid file name: $name")
                                }


                                request.setDestinationInExternalPublicDir(
                                    Environment.DIRECTORY_DOWNLOADS, name
                                )
                                downloadManager.enqueue(request)
                                // The toast drops the "INTELICHAT_O_" prefix only from the shown
                                // text. The file on disk keeps the full name.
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

                            // Returning true consumes the long press, so no ordinary click fires
                            // after it.
                            true
                        })
                    })
                    holder.progressbb.visibility = View.VISIBLE
                    // Thumbnails are decoded at 300x300 and profile photos at 100x100 to limit
                    // memory per row.
                    Glide.with(this@PrivadoChat).load(modelomensagem2.getImagem())
                        .listener(OnBindViewHolder3(holder))
                        .override(300, 300).into(holder.linhaImagem)
                } else {
                    holder.linhaImagem.visibility = View.GONE
                    holder.progressbb.visibility = View.GONE
                }

                //fotoperfil
                try {
                    // A missing or failing profile photo shows the usuarios2 drawable instead.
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
                    holder.layouttext.visibility = View.VISIBLE
                } else {

                    holder.layouttext.visibility = View.GONE
                }

                // Time Stamp
                val timezoneOffset = GregorianCalendar().timeZone.rawOffset
                val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")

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


                {  }
            )

                loading!!.visibility = View.GONE
            }
        }

    }
}
