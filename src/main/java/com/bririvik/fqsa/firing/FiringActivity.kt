package com.bririvik.fqsa.firing

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bririvik.fqsa.R
import com.bririvik.fqsa.home.MainActivity

class FiringActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_firing)
        // Runs on every onCreate, so recreation also launches MainActivity again.
        startActivity(Intent(this, MainActivity::class.java))
    }
}
