/*
 * Logs in with the typed email. The login answer either shows its error or stores the token and
 * replaces this screen with MainActivity.
 */
package com.hubilo.ui.activity.login

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import auth.AuthStore
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.LoginBinding
import com.hubilo.ui.activity.main.MainActivity
import com.hubilo.viewmodels.profile.ProfileViewModel
import utils.ActivityUtils

/** The start: logs in by email and goes on to the home. */
class LoginActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = LoginBinding(layoutInflater.inflate(R.layout.activity_login, null))
        setContentView(binding.root)
        // A missing extra reads as false and leaves the message alone.
        if (intent.getBooleanExtra("IS_FROM_LOGOUT", false)) binding.tvMessage.setText(R.string.LOGGED_OUT)
        val viewModel = ViewModelProvider(this)[ProfileViewModel::class.java]
        viewModel.login.observe(this) { response ->
            val error = response.error
            if (error != null) {
                // An error wins over any success, and a null message is shown as "".
                ActivityUtils.showError(this, error, error.message.orEmpty())
            } else {
                // BaseActivity connects the socket only when this token is non-null.
                AuthStore.token = response.success?.data?.token
                startActivity(Intent(this, MainActivity::class.java))
                // Finishing removes the login screen, so Back from the home does not return to it.
                finish()
            }
        }
        binding.btnLogin.setOnClickListener { viewModel.login(binding.etEmail.text.toString()) }
    }
}
