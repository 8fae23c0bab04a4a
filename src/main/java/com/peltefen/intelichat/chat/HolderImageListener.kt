/*
 * Glide request listener that hides a row's progressbb spinner once its image is ready. If the
 * load fails, the spinner stays shown.
 */
package com.peltefen.intelichat.chat

import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class HolderImageListener( val holder: RecyclerView.ViewHolder): RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        (holder as PrivadoChat.MyAdapter3.ViewHolder ).progressbb.visibility = View.GONE
        // Returning false lets Glide put the image into the target itself.
        return false
    }
}
