package com.peltefen.intelichat.chat

import android.content.Intent
import android.os.Parcelable
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.intelichat.NewFullAds
import com.peltefen.intelichat.Variaveis
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PrivadoChat : AppCompatActivity() {
    private var emailPrivado: String? = null

    private var exitText: EditText? = null

    companion object {
    }

    private var paraOemail: String? = null
    private var email: String? = null

    private var pegarValor = 0


    private fun onResume11() {
        runOnUiThread {
            mostrarImagensShare(Variaveis.paraPegarImagem)
            // Cleared after showing so a later resume does not show the same image again.
            Variaveis.paraPegarImagem = null
        }
    }

    // Reads the shared intent and, after a short delay, pushes the shared
    // image, video, audio or text into the chat screen.
    override fun onResume() {

        if (DadosBase(this).myDados("email") == null) return


        // The event name joins emailPrivado and email, and digi2 runs only when nothing listens on
        // it yet, so repeated resumes add no duplicate listener. email here still holds the value
        // from the previous resume; it is refreshed below.
        if (!Variaveis.mSocket?.hasListeners("digi$emailPrivado" + email)!!) {
            digi2()
        }


        Variaveis.iniciarUmavezAct = true


        // paraSair must be non-null here, or the !! throws.
        if (Variaveis.paraSair!!) {
            moveTaskToBack(true)
        }

        Thread { onResumeLambda3(this@PrivadoChat) }.start()


        if (Variaveis.paraPegarImagem != null) {
            GlobalScope.launch {
                delay(3000)
                onResume11()

            }
        }


        NewFullAds(this).iniciar(10)
        email = DadosBase(this).myDados("email")
        paraOemail = emailPrivado


        // Shared content is handled only when the intent carries a "nome" extra.
        if (Variaveis.getValuesIntent.getStringExtra("nome") != null) {
            if (Variaveis.getValuesIntent.getParcelableExtra<Parcelable>(Intent.EXTRA_STREAM) != null) {

                val getIntentIma: Intent = Variaveis.getValuesIntent
                val imaPega: String? = getIntentIma.getStringExtra("files")
                // The media path comes from the "files" extra; the !! throws if it is absent.
                Log.e("VACASLOCA", imaPega!!)
                Log.e("VACASLOCA", Variaveis.getValuesIntent.type.toString())

                // The MIME type picks image, video or audio; any other type shows nothing.
                if (Variaveis.getValuesIntent.type?.startsWith("image/") == true) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            mostrarImagensShare(imaPega)
                        }
                    }
                } else if (Variaveis.getValuesIntent.type?.startsWith("video/") == true) {

                    pegarValor = 1
                    GlobalScope.launch {

                        delay(3000)
                        runOnUiThread {
                            setPegartumbnail1(null)
                            setPegarVideo1(imaPega)
                            setPegaraudio1(null)
                        }
                    }

                } else if (Variaveis.getValuesIntent.type?.startsWith("audio/") == true) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            setPegartumbnail1(null)
                            setPegarVideo1(null)
                            setPegaraudio1(imaPega)
                        }
                    }

                }
            } else {
                val intent: Intent = Variaveis.getValuesIntent
                // A missing text extra becomes the string "null" instead of throwing.
                val imaPega: String = intent.getStringExtra("android.intent.extra.TEXT").toString()
                // The audio and video checks are case-sensitive, while the image checks lowercase
                // the text first.
                if (imaPega.contains(".mp3") || imaPega.contains(".m4a")) {
                    GlobalScope.launch {
                        delay(3000)
                        runOnUiThread {
                            setPegartumbnail1(null)
                            setPegarVideo1(null)
                            setMusics(imaPega)
                        }
                    }

                } else if (imaPega.contains(".mp4")) {
                    GlobalScope.launch {

                        delay(3000)
                        runOnUiThread {
                            setPegarValor(1)
                            setPegartumbnail1(null)
                            setVideosPegar(imaPega)
                            setPegaraudio1(null)
                        }
                    }

                } else if (!imaPega.lowercase().contains(".png")
                    && !imaPega.lowercase().contains(".jpg")
                    && !imaPega.lowercase().contains(".webp")
                    && !imaPega.lowercase().contains(".gif")
                    && !imaPega.lowercase().contains(".jpeg")
                ) {
                    // Text with no image extension is still treated as an image when the MIME type
                    // says so.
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
                                getExitText()!!.setText(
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
                            // Text naming an image file is passed on as its path.
                            mostrarImagensShare(imaPega)
                        }

                    }
                }
            }
            GlobalScope.launch {

                onResume11()

            }
        }
        super.onResume()
    }

}
