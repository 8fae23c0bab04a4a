package com.peltefen.intelichat.chat

import android.content.Intent
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.intelichat.NewFullAds
import com.peltefen.intelichat.OkHttpSouce
import com.peltefen.intelichat.Variaveis
import java.io.BufferedReader
import java.io.StringReader
import java.util.Date
import org.json.JSONException
import org.json.JSONObject

class PrivadoChat() : AppCompatActivity() {

    private var nome: String? = null
    private var email: String? = null

    var parado: Boolean = false

    internal var dev: Int = 0
    private var toglebuttonemojim: Boolean = false;

    private var loading: ProgressBar? = null
    private var compart: LinearLayout? = null


    private var emailPrivado: String? = null

    private var imagem: String? = null
    private var fonte: String? = null
    private var cor: String? = null

    private var juntar: String? = null

    private var mensagemEdit: EditText? = null

    private var recyclerView: RecyclerView? = null


    internal var pegarMyPosicao: Int? = null

    private var mensagemCompartilhada: String? = null
    private var musics: String? = null
    private var videothumbnail: String? = null
    private var imagemEnviar: String? = null
    private var videosPegar: String? = null

    var exitText: EditText? = null

    // Set once a message has been sent from this screen
    private var enviado: Boolean = false


    val REQUEST_GALLERY_IMAGE = 0
     private  var pegarImagem1: String? = null
     private var pegarVideo1: String? = null
     private var pegaraudio1: String? = null


    private var Audios: ImageView? = null

    private var videoEnviar: ImageView? = null

    private var imagemEnviar1: ImageView? = null


    private var abrirCopiar: LinearLayout?= null;

    private var mAdapter2: PrivadoChat.MyAdapter3? = null
    internal var linearLayoutManager: LinearLayoutManager? = null
    private var myTumbnail:String? = null

    private var listamensagens: MutableList<ModelMensagem2>? = null

    private var  paraosEmojins: CoordinatorLayout? = null;


    var idCurti: Int = 0

    internal var seekTo: Int? = null

    private var  layoutCompartilhado: RelativeLayout? = null
    private var CompartImagem: ImageView? = null

    private var paralimitar: Int? = 500


    companion object {
    }


    fun socketConection(id: String, limite: String) {

        if (Variaveis.mSocket !== null) {
            Variaveis.mSocket!!.on(id) { args ->
                val ack = args[0] as org.json.JSONObject
                PrcessarDados(ack!!).execute()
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


    private fun ParaRodarInicio(
        chaturl: String
    ) {

        val thread = Thread {
            try {
                val result = OkHttpSouce(this).runForGet(chaturl)
                runOnUiThread {
                    rodar3(result.toString(), juntar!!)
                }
            } catch (e: Exception) {}

        }
        thread.start()
    }


    fun digi2() {
        if (Variaveis.mSocket !== null) {
            Variaveis.mSocket!!.on("digi$emailPrivado$email") { args ->
                runOnUiThread {
                    val ack = args[0].toString()
                    PrcessarDig(ack!!).execute()
                }

            }
        }
    }



    fun fazerUploadTodos() {



        fonte = "";
        cor = "black";

        val mensagem: String = mensagemEdit!!.text.toString();

        val data = Date().time;

        val msg = ModelMensagem2(nome,email,"",null, imagemEnviar,emailPrivado,
            mensagem, imagem,"0",null,musics,videosPegar,"00",myTumbnail.toString() ,null,null,
            emailPrivado,fonte, "#ffffff","0",mensagemCompartilhada, data.toString(),"")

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



        try {
            mensagemEdit!!.getText().toString().replace("&'", "")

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




    fun enviarPro(v: View) {

        val emailIntent = Intent(Intent.ACTION_SENDTO,
            Uri.fromParts("mailto", "help@support-mail.example", null))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Problemas no chat")
        startActivity(emailIntent)//Calls your email app activity.

    }


    fun carregarMaisMensagens() {
        var chaturl: String;
        emailPrivado = emailPrivado!!.replace(" ", "");


        paralimitar = paralimitar!!.plus(500)

        chaturl = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            "http://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=" + paralimitar + "&nome=$juntar"
        }else {
            "https://chat-server.example/dashboard/php/openfire/recuperarmensagempv.php?limite=" +paralimitar + "&nome=$juntar"
        }

        Thread{
            val result = OkHttpSouce(this).runForGet(chaturl)
            runOnUiThread { rodar3(result.toString(), juntar!!) }
        }.start()
    }





    internal inner class PrcessarDig(data: String) : AsyncTask<Void, Void, String>() {
        internal var data2: String? = null


        init {
            data2 = data
        }

        override fun doInBackground(vararg voids: Void): String? {


            return null
        }

        override fun onPostExecute(data: String) {
        }


    }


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

        override fun onPostExecute(data: String?) {


                this@PrivadoChat.runOnUiThread {

                    if(publica2 != "2"){
                        try {
                            digi2()
                            val thread = Thread {
                                try {
                                    val UrResult = "https://chat-server.example/dashboard/php/openfire/recuperarDados.php?email=$email&dev=&pag=&buscarcontatos=$email@chat-domain.example&exitet=2"
                                    val result = OkHttpSouce(this@PrivadoChat).runForGet(UrResult)
                                    Handler(Looper.getMainLooper()).post{
                                        DadosBase(this@PrivadoChat).iniciarDados2(result.toString());
                                    }
                                } catch (e: Exception) {}
                            }
                            thread.start()
                        }catch (e:Exception){}
                    }

                    timersLido = 1;

                    if((data7!!.getString("emailremetente") == email
                                && data7!!.getString("emaildestinatario") == emailPrivado) || (data7!!.getString("emailremetente") == emailPrivado
                                && data7!!.getString("emaildestinatario") == email)
                    ) {

                        try {

                            val duration = if (data7!!.getString("pontos") == null) "" else data7!!.getString("pontos")
                            horarioEnviaro = duration!!
                            val idpostagem = if (data7!!.getString("adminis") == null) "" else data7!!.getString("adminis")



                            dataVideo = data7!!.getString("datas")!!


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

                       if (horarioEnviaro == "" || horarioEnviaro == null || horarioEnviaro == "null"){
                                    horarioEnviaro  = "00"
                                }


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
                                cor!!, fonte!!, data7!!.getString("emailremetente") ,
                                mensagemCompartilhada,
                                enviado.toString(), null, null, null, null, null,
                                null, null,
                                null, null, null,
                                null, null, null,null,
                                "",null,null,null,null
                            )


                            listamensagens!!.add(msg)
                            loading!!.visibility = View.GONE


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
}
