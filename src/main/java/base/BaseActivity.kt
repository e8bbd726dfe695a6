/*
 * Hosts screens under a user header and a section bar built from Preferences. onCreate binds the
 * layout and creates the NavigationHandler. It connects the socket only when AuthStore holds a
 * token, fills the header and bar through refreshData, and then commits the screen named by the
 * STATE extra or by startState. The intent's extras go along, so EC_NAVIGATION_PAGE reaches
 * AppFragmentState.fragment. A tap on a section goes through open, which swaps the fragment here
 * or starts the host activity. A TimezoneChangeEvent reaching onEvent redraws the header and the
 * bar.
 */
package base

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import auth.AuthStore
import com.hubilo.common.AppFragmentState
import com.hubilo.iseu2022.R
import com.hubilo.iseu2022.databinding.ActivityBaseBinding
import com.hubilo.models.navigation.NavigationSection
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import events.EventListener
import events.TimezoneChangeEvent
import helpers.ContextHelper
import io.reactivex.internal.functions.Functions
import network.ApiService
import observers.ViewModelObserver
import okhttp3.Request
import prefs.Preferences
import socket.SocketViewModel

/** Puts a screen's fragment, with the bundle as its arguments, into the activity's container. */
class NavigationHandler(private val activity: FragmentActivity, private val containerId: Int) {
    fun commitTransaction(state: AppFragmentState, bundle: Bundle, addToBackStack: Boolean) {
        // The bundle goes to the factory and is also set as the fragment's arguments, so the
        // fragment can still read it after it is recreated.
        val fragment = state.fragment(bundle).apply { arguments = bundle }
        // state.name serves as the fragment tag and, below, as the back stack entry name.
        val transaction = activity.supportFragmentManager.beginTransaction().replace(containerId, fragment, state.name)
        if (addToBackStack) transaction.addToBackStack(state.name)
        transaction.commit()
    }
}

/**
 * A host of screens: the user's header, the section bar and the screen's container. T is the host's
 * kind. Opens the screen its intent names (STATE, EC_NAVIGATION_PAGE), or startState.
 */
open class BaseActivity<T> : FragmentActivity(), EventListener {
    lateinit var binding: ActivityBaseBinding
    var navigationHandler: NavigationHandler? = null
    val socketViewModel: SocketViewModel by lazy { ViewModelProvider(this)[SocketViewModel::class.java] }
    private val busObserver = ViewModelObserver(this)
    private var toast: Toast? = null
    protected open val startState: AppFragmentState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBaseBinding(layoutInflater.inflate(R.layout.activity_base, null))
        setContentView(binding.root)
        navigationHandler = NavigationHandler(this, R.id.container)
        if (AuthStore.token != null) socketViewModel.socketConnection.connect()
        refreshData()
        // AppFragmentState.valueOf throws IllegalArgumentException for a STATE that names no
        // constant. A missing extra falls back to startState, which is null in this class.
        val state = intent.getStringExtra("STATE")?.let(AppFragmentState::valueOf) ?: startState
        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // previous fragment itself. Missing extras become an empty Bundle, whose
        // EC_NAVIGATION_PAGE reads as 0, so exhibitor central opens page 0.
        if (savedInstanceState == null && state != null) navigationHandler?.commitTransaction(state, intent.extras ?: Bundle(), false)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so busObserver is registered only while the
        // activity is started.
        hj.b_2.b().register(busObserver)
    }

    override fun onStop() {
        hj.b_2.b().unregister(busObserver)
        super.onStop()
    }

    override fun onEvent(event: Any?) {
        if (event is TimezoneChangeEvent) refreshData()
    }

    /** The sections of the bar. */
    open fun sections(preferences: Preferences): List<NavigationSection> = preferences.sections

    /** Builds the section bar in color; unless refresh, a bar already built stays. from names the caller. */
    fun updateNavigation(context: Context, color: Int, preferences: Preferences, refresh: Boolean, from: String) {
        val bar = binding.navigation
        // With refresh false, a bar that already has rows is kept as it is. refreshData passes
        // true, so the bar is rebuilt on every call.
        if (!refresh && bar.childCount > 0) return
        Log.d(from, "section bar built")
        bar.removeAllViews()
        bar.setBackgroundColor(color)
        for (section in sections(preferences)) {
            bar.addView(TextView(context).apply {
                text = section.title
                setPadding(24, 24, 24, 24)
                setOnClickListener { open(section) }
            })
        }
    }

    /** Opens the section's screen here, or in the activity that hosts it. */
    fun open(section: NavigationSection) {
        val state = AppFragmentState.valueOf(section.key)
        val bundle = Bundle().apply { putInt("EC_NAVIGATION_PAGE", section.page) }
        // javaClass is the runtime subclass. From MainActivity, an AGENDA tap swaps in place,
        // while a PROFILE tap starts ProfileActivity, which reads STATE and opens PROFILE. No
        // state has ViewAllNavigationActivity as its host, so every tap there starts another
        // activity.
        if (state.host == javaClass) {
            navigationHandler?.commitTransaction(state, bundle, false)
        } else {
            startActivity(Intent(this, state.host).putExtra("STATE", state.name).putExtras(bundle))
        }
    }

    /**
     * Searches this activity's own sections, and an unknown key gives "". In
     * ExhibitorCentralActivity every key is EXHIBITOR_CENTRAL, so this returns the first page's
     * title.
     */
    fun getSectionTitle(key: String): String = sections(Preferences.current).firstOrNull { it.key == key }?.title ?: ""

    /** Shows message for duration ms; replace hides the message before it first. */
    fun showToast(message: String, duration: Int, replace: Boolean) {
        if (replace) toast?.cancel()
        // More than 2000 ms gives LENGTH_LONG and anything else gives LENGTH_SHORT, so 3000 is
        // long and 2000 is short. Without replace, the earlier toast is not cancelled, but the
        // field keeps only the latest one.
        toast = Toast.makeText(this, message, if (duration > 2000) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).apply { show() }
    }

    fun updateUserInfo(firstName: String, lastName: String, image: String) {
        // The trim leaves no stray space: "Ann" with "" gives "Ann", and two empty names give "".
        Preferences.current.userName = "$firstName $lastName".trim()
        Preferences.current.userImage = image
        refreshData()
    }

    /** Shows the stored user and sections again. */
    fun refreshData() {
        val preferences = Preferences.current
        binding.tvUserName.text = preferences.userName
        // An empty image leaves whatever imgUser already shows.
        if (preferences.userImage.isNotEmpty()) {
            val url = preferences.userImage
            ch.k_2 {
                ApiService.client.newCall(Request.Builder().url(url).build()).execute().use {
                    // execute blocks until the response arrives. A non-success status ends the
                    // work with HttpException, and use closes the response on either path.
                    if (!it.isSuccessful) throw HttpException(it.code, it.message)
                    BitmapFactory.decodeStream(it.body!!.byteStream())
                }
            }
                .f(qh.a_2.a).b(dh.a_2.a()).c({ binding.imgUser.setImageBitmap(it) }, Functions.e)
        }
        // Uses the theme color and logs under this activity's simple class name.
        updateNavigation(this, ContextHelper.getThemeColor(this), preferences, true, javaClass.simpleName)
    }
}
