/*
 * Full-screen viewer for one picture. verImagem starts this activity with the address in the "url"
 * extra, and onCreate passes that extra to Glide, which loads it into the imagem view while the
 * progress spinner shows. The listener only hides the spinner once Glide has the drawable and
 * never consumes the result itself.
 */
package com.peltefen.intelichat

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.peltefen.intelichat.databinding.ActivityImagemVerBinding

// Shows the picture of the url it is started with.
class ImagemVer : AppCompatActivity() {
    /**
     * Set in onCreate before the Glide request starts, so the listener can reach the spinner when
     * it fires.
     */
    private lateinit var binding: ActivityImagemVerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImagemVerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Returning false from both callbacks leaves Glide to hand the result to the imagem target
        // itself; returning true would keep the picture from being set.
        Glide.with(this).load(intent.getStringExtra("url")).listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                binding.progress.visibility = View.GONE
                return false
            }
        }).into(binding.imagem)
    }

    /**
     * Any Context can start the viewer; the "url" key here must match the one onCreate reads.
     */
    fun verImagem(context: Context, url: String?) {
        context.startActivity(Intent(context, ImagemVer::class.java).putExtra("url", url))
    }
}
