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
        // Finishes once MainActivity is started, so this blank screen is neither left in the back
        // stack nor recreated.
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
