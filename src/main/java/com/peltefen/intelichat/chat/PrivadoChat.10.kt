package com.peltefen.intelichat.chat

import android.os.AsyncTask
import android.util.Base64
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltefen.intelichat.databinding.ChatPublicomqttBinding
import java.nio.charset.Charset
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Loads saved chat messages into a list and shows them in a RecyclerView. ParaRodar builds the
 * adapter and layout; ParaRodar3 reloads into the same list and scrolls.
 */
class PrivadoChat : AppCompatActivity() {

   private var listamensagens: MutableList<ModelMensagem2>? = null
    private var recyclerView: RecyclerView? = null
    private var layout: LinearLayout? = null
    private var loading: ProgressBar? = null
    private var naotem: TextView? = null
    private var mnsagensOffline: JSONArray? = null
    private var juntar: String? = null
    var more_progress: ProgressBar? = null
    private var paralimitar: Int? = null
    private var paralimitar2: Int? = null
    private var mAdapter2: MyAdapter3? = null
    private var paraEsperar: RelativeLayout? = null



    var linearLayoutManager: LinearLayoutManager? = null
    private lateinit var binding: ChatPublicomqttBinding
    private var nome: String? = null

    private var imagem: String? = null



    // Reloads the saved messages (Base64-encoded JSON) into the list and scrolls to the previous limit.
    inner class  ParaRodar3 (
       val jsonString147: String
   ) : AsyncTask<Void?, Void?, List<ModelMensagem2?>?>() {


        override fun doInBackground(vararg urls: Void?): List<ModelMensagem2?>? {
          // The body touches views and the shared list, so it runs on the main thread through
          // runOnUiThread rather than on the task's worker thread.
          runOnUiThread {
              try {
              mnsagensOffline = JSONArray(jsonString147)
              val ver = mnsagensOffline!!.length()
              // Caps the start index at the array length, so a limit larger than the saved history
              // is clamped to it.
              if(paralimitar!! > ver){
               paralimitar = ver
              }
              // An empty history hides both progress views and shows the "none" text instead of
              // the list.
              if(ver == 0){
                  loading!!.visibility = View.GONE
                  naotem!!.visibility = View.VISIBLE
                  paraEsperar!!.visibility = View.GONE
              }else{
                  naotem!!.visibility = View.GONE
              }

              // The list is rebuilt from scratch on each run, so entries are not appended twice
              // across reloads.
              getListamensagens()!!.clear()
              // Walks from index paralimitar down to 0, so the list holds entries in descending
              // array order. For example, paralimitar 3 reads 3, 2, 1, 0.
              for (i in paralimitar!! downTo 0) {
                  // A JSONException skips only this entry. Any other exception, such as bad
                  // Base64, reaches the outer catch, which ends the whole load with a toast.
                  try {



                      // Each array entry wraps a Base64-encoded JSON payload under "mensagem". The
                      // id comes from the wrapper, not the payload.
                      val decodedValue = Base64.decode(mnsagensOffline!!.getJSONObject(i).optString("mensagem"), Base64.DEFAULT)
                      val decodedString = String(decodedValue, Charset.defaultCharset())
                      val obj = JSONObject(decodedString)

                      val modelmensagens = ModelMensagem2()
                      // optString gives "" for a missing key, so these fields are never null.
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
                      if (getListamensagens()!!.size > 0) {
                          // Only the last added entry is checked. Equal messages that are not
                          // adjacent are all kept, and fields other than these five are ignored in
                          // the comparison.
                          val speed = getListamensagens()!!.size - 1
                          val misme = getListamensagens()!![speed].nome
                          val misme2 = getListamensagens()!![speed].mensagem
                          val misme3 = getListamensagens()!![speed].imagem
                          val misme4 = getListamensagens()!![speed].audio
                          val misme5 = getListamensagens()!![speed].video
                          if (misme == modelmensagens.nome && misme2 == modelmensagens.mensagem && misme3 == modelmensagens.imagem && misme4 == modelmensagens.audio && misme5 == modelmensagens.video) {


                          } else {
                              getListamensagens()!!.add(modelmensagens)

                          }
                      } else {


                          getListamensagens()!!.add(modelmensagens)

                      }

                  } catch (e: JSONException) {

                  }
              }

              paraEsperar!!.visibility = View.GONE
              }catch (e: Exception){
                  Toast.makeText(this@PrivadoChat,"ERROR 155 CHAT PRIVADO", Toast.LENGTH_LONG).show()
              }


          }
            return getListamensagens()!!

        }

        override fun onPostExecute(pegarReultado: List<ModelMensagem2?>?) {
            Log.e("VERTO2",pegarReultado!!.size.toString())
            runOnUiThread(Runnable {
                more_progress!!.visibility = View.GONE
                // Scrolls only when the list has grown past the previous mark, then moves the mark
                // to the new size. For example, a mark of 20 and a list of 40 scroll to 20 and set
                // the mark to 40.
                if(getListamensagens()!!.size > paralimitar2!!){
                    recyclerView!!.scrollToPosition(paralimitar2!!)
                    paralimitar2 = getListamensagens()!!.size


                }

            })



        }



        override fun onProgressUpdate(vararg progress: Void?) {
        }

    }


    // Loads the saved messages (Base64-encoded JSON) into the list and sets up the RecyclerView.
    inner class  ParaRodar (
        val jsonString147: String, juntar: String
    ) : AsyncTask<Void?, Void?, List<ModelMensagem2?>?>() {


        override fun doInBackground(vararg urls: Void?): List<ModelMensagem2?>? {
          runOnUiThread {
              mnsagensOffline = JSONArray(jsonString147)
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

              getListamensagens()!!.clear()
              Log.e("BBBBB5","OKAY")






              // Same descending walk as in ParaRodar3; an entry that fails JSON parsing is logged
              // and skipped.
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
                      // id and adminis are read from the wrapper entry, not the decoded payload.
                      modelmensagens.id = mnsagensOffline!!.getJSONObject(i).optString("id")
                      modelmensagens.adminis = mnsagensOffline!!.getJSONObject(i).optString("adminis")
                      Log.e("ADMINSD1",modelmensagens.nome!!)

                      // Skip a message identical to the last one added
                      if (getListamensagens()!!.size > 0) {
                          val speed = getListamensagens()!!.size - 1
                          val misme = getListamensagens()!![speed].nome
                          val misme2 = getListamensagens()!![speed].mensagem
                          val misme3 = getListamensagens()!![speed].imagem
                          val misme4 = getListamensagens()!![speed].audio
                          val misme5 = getListamensagens()!![speed].video
                          Log.e("MISME",misme!!)
                          if (misme == modelmensagens.nome && misme2 == modelmensagens.mensagem && misme3 == modelmensagens.imagem && misme4 == modelmensagens.audio && misme5 == modelmensagens.video) {


                          } else {
                              Log.e("ADMINSD2",modelmensagens.nome!!)
                              getListamensagens()!!.add(modelmensagens)

                          }
                      } else {

                          Log.e("ADMINSD2",modelmensagens.nome!!)
                          getListamensagens()!!.add(modelmensagens)

                      }

                  } catch (e: JSONException) {

                      Log.e("BBBBB5",e.toString())
                  }
              }

          }
            return getListamensagens()!!

        }

        override fun onPostExecute(pegarReultado: List<ModelMensagem2?>?) {
            runOnUiThread(
            Runnable {
                more_progress!!.visibility = View.GONE
                // A new adapter is bound over the shared list on every run of this task.
                mAdapter2 = MyAdapter3(getListamensagens()!!)
                recyclerView!!.adapter = mAdapter2
                linearLayoutManager = LinearLayoutManager(this@PrivadoChat)
                linearLayoutManager!!.reverseLayout = false
                // stackFromEnd starts the view at the last item, which is where the newest entries
                // appear.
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
