/*
 * About screen: everything it shows, including the app name and version that TelasTest looks for,
 * comes from the layout it inflates.
 */
package com.peltefen.intelichat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peltefen.intelichat.databinding.ActivitySobreBinding

class Sobre : AppCompatActivity() {
    private lateinit var binding: ActivitySobreBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySobreBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }
}
