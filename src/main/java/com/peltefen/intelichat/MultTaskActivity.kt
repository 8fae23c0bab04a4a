/*
 * Starts an activity in a separate new task, or brings back the task whose id was stored under
 * idTask in Variaveis.bundleTask. Variaveis.iniciarUmavezAct limits the bring-back to once until
 * the flag is set true again.
 */
package com.peltefen.intelichat

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.util.Log

class MultTaskActivity {

    fun launch(context: Context, intent: Intent, idTask: String) {

        Log.e("TESTAR","${Variaveis.bundleTask.getString(idTask)}")

        if (Variaveis.bundleTask.getString(idTask) == null){
            intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)

        }else{
            if(Variaveis.iniciarUmavezAct!!) {
                Variaveis.iniciarUmavezAct = false
                // A stored value that is not a decimal integer throws NumberFormatException here.
                val taskId = Variaveis.bundleTask.getString(idTask)!!.toInt()
                val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                am.moveTaskToFront(taskId, 0)

                // relança a activity depois de 2s caso a flag tenha sido liberada nesse intervalo
                val thread = Thread {
                    Thread.sleep(2000)
                    // After the 2 s wait on a background thread, the activity is launched again
                    // only if the flag is still false, meaning nothing set it back to true during
                    // that time.
                    if (!Variaveis.iniciarUmavezAct!!) {
                        intent.flags = Intent.FLAG_ACTIVITY_MULTIPLE_TASK or  Intent.FLAG_ACTIVITY_NEW_TASK
                        context.startActivity(intent)

                    }
                }

                thread.start()


            }
        }

    }
}
