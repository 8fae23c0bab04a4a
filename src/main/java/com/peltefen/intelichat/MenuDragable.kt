/*
 * Sets up the host activity's navigation drawer and handles its menu. iniciarMenu finds the drawer
 * and navigation view, attaches the toggle and registers this object as the item listener.
 * onNavigationItemSelected then turns each menu id into an outgoing intent and closes the drawer.
 * iniciarMenu must run after the activity's layout containing drawer_layout and nav_view is set,
 * or the lookups come back empty.
 */
package com.peltefen.intelichat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import com.peltefen.intelichat.salvos.LINK9

/**
 * Both methods cast context to Activity, so any other Context type throws ClassCastException.
 */
class MenuDragable(public val context: Context): NavigationView.OnNavigationItemSelectedListener {

    fun iniciarMenu(){
        val drawerLayout = (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout)
        val navView = context.findViewById<NavigationView>(R.id.nav_view)

        val toggle = ActionBarDrawerToggle(
            context,
            drawerLayout,
            R.string.navigation_drawer_open,
            R.string.navigation_drawer_close
        )
        drawerLayout.addDrawerListener(toggle)
        // syncState matches the toggle icon to the drawer's current open or closed state; without
        // it the icon can start out wrong.
        toggle.syncState()

        //ao clicar em um dos item do menu leva ao onNavigationItemSelected
        navView.setNavigationItemSelectedListener(this)
    }





    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {

            R.id.outrosapps -> {
                context.startActivity(Intent(context,OutrosApps::class.java) )
            }
            R.id.sobre -> {
                context.startActivity(Intent(context,Sobre::class.java) )
            }

            R.id.compartilhar -> {

                val myIntent = Intent(Intent.ACTION_SEND)
                myIntent.type = "text/plain"
                val shareBody = "Download APP Play Store!\uD83D\uDC47\u270C  https://play.google.com/store/apps/details?id=com.peltefen.intelichat"
                val shareSub = "Download APP Play Store!"
                myIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub)
                myIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                // createChooser shows the app picker on every share instead of reusing a default
                // target.
                context.startActivity(Intent.createChooser(myIntent, "Share App!"))
            }


            R.id.politica -> {
                 // abre link politica de privacidade no navegador
                var i = Intent(Intent.ACTION_VIEW)
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                i.data = Uri.parse(LINK9)
                context.startActivity(i)

            }

            R.id.contato -> {

                //abre client de email no app para enviar email ao suporte
                var i = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "help@mail.example", null))
                // ACTION_SENDTO with a mailto URI lets only email apps handle the intent, with the
                // subject already filled in.
                i.putExtra(Intent.EXTRA_SUBJECT, "Help")
                context.startActivity(i)
            }

        }
        (context as Activity).findViewById<DrawerLayout>(R.id.drawer_layout).closeDrawer(GravityCompat.START)
        // The drawer closes for every id, even ones not matched above, and returning true marks
        // the item as selected.
        return true
    }
}
