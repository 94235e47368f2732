/*
 * Supplies the shared scaffolding for screens. On creation it injects dependencies, picks a layout
 * with or without a navigation drawer based on an intent extra, hosts one fragment in
 * fragmentContainer and sets the toolbar title. Back, up, save and activity results go to whatever
 * BaseFragment sits in that container, so that container must hold a BaseFragment whenever they
 * arrive. On root screens, onResume wires a drawer and a MowerStateViewModel whose mower, demo and
 * failure streams decide which drawer entries show. It keeps one MaterialDialog at a time in
 * dialog and tracks whether instance state has been saved.
 */
package com.dorviria.landroid.core.platform

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import domain.mower.status.MowerInfo
import domain.mower.status.MowerStatus
import app.domain.user.StorePushNotificationToken
import app.weed.Authenticator
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.navigation.NavigationView
import com.infideap.drawerbehavior.AdvanceDrawerLayout
import com.dorviria.landroid.App
import com.dorviria.landroid.extensions.hideKeyboard
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import com.dorviria.landroid.navigation.Navigator
import com.dorviria.landroid.navigation.UserTracker
import it.positec.landroid.R
import javax.inject.Inject

/**
 * Base Activity class for every Activity in this application.
 */
abstract class BaseActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    /**
     * Called only when onCreate has no saved state, to build the fragment first placed into
     * fragmentContainer.
     */
    abstract fun createFragment(): BaseFragment

    /**
     * True from onSaveInstanceState until the next onRestoreInstanceState or onResume; exposed
     * through isStateSaved.
     */
    private var stateSaved: Boolean = false

    /**
     * Built on the first onResume of a root activity; later resumes reuse it and only refetch the
     * current mower.
     */
    private lateinit var menuViewModel: MowerStateViewModel

    /**
     * Alias for dialog; reads and writes go straight to that same field.
     */
    var currentDialogProperty: MaterialDialog?
        get() = dialog
        set(value) {
            dialog = value
        }

    @Inject
    lateinit var mNavigator: Navigator

    fun getNavigator() = mNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var storePushNotificationToken: StorePushNotificationToken

    @Inject
    lateinit var userTracker: UserTracker

    @Inject
    lateinit var authenticator: Authenticator

    //Navigation header menu item
    open fun getHomeMenuItemId(): Int = -1

    /**
     * When non-null, onPrepareOptionsMenu clears the menu and inflates this resource in its place.
     */
    open fun getMenuResId(): Int? = null

    /**
     * A non-null title resource wins over getCustomTitle in onCreate.
     */
    open fun getTitleResId(): Int? = null

    open fun getCustomTitle(): String? = null

    /**
     * Assigned in onCreate from progress_layer; both layouts must contain that view or the !!
     * throws.
     */
    lateinit var progressLayer: View

    /**
     * Holds the dialog shown by showMessageDialogText or showFinishingMessageDialog; each new one
     * dismisses the previous, and onDestroy dismisses and clears it.
     */
    var dialog: MaterialDialog? = null

    /**
     * Get dependency injector.
     */
    val appComponent by lazy(LazyThreadSafetyMode.NONE) {
        (application as App).appComponent
    }

    /**
     * Subclasses return true to hide the whole app bar after onCreate has set up the toolbar.
     */
    open fun shouldHideAppBar(): Boolean {
        return false
    }

    private fun hideAppBar() {
        if (!shouldHideAppBar()) return
        val appBar = findViewById<AppBarLayout>(R.id.appbar)!!
        appBar.isVisible = false
    }

    fun hideToolbarShadow() {
        val shadow = findViewById<ImageView>(R.id.toolbar_shadow)!!
        shadow.isVisible = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The cast requires the container to hold a BaseFragment; any other fragment, or none,
        // throws here.
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
        fragment.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
        // The fragment can veto back: when isBackEnabled is false the press is swallowed.
        if (fragment.isBackEnabled()) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the layout and the initial fragment, so the @Inject fields are set
        // before anything else in onCreate uses them.
        appComponent.injectPlatformActivity(this)
        // Root screens, by default those whose intent carries the root extra, get the drawer
        // layout.
        setContentView(if (isRootActivity()) R.layout.activity_drawer_layout else R.layout.activity_layout)
        progressLayer = findViewById(R.id.progress_layer)!!
        setSupportActionBar(findViewById(R.id.toolbar))
        // With saved state the fragment manager restores the fragment itself, so nothing is added.
        addInitialFragment(savedInstanceState)
        val titleRes = getTitleResId()
        if (titleRes != null) {
            setTitle(titleRes)
        } else getCustomTitle()?.let {
            val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)!!
            toolbarTitle.text = it
        }
        // Blanks the action bar's own title through the superclass, bypassing the override, so
        // only the toolbarTitle TextView keeps text.
        super.setTitle("") //set empty title for actionBar
        hideAppBar()
        // Screens without the root extra get a back arrow.
        if (!intent.getBooleanExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", false))
            showUpButton()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        dialog = null
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
        // Returns the fragment's verdict; onOptionsItemSelected finishes the activity only when it
        // is true.
        return fragment.isBackEnabled()
    }

    override fun onNavigateUp(): Boolean {
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
        return fragment.isBackEnabled()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // On root screens the home button opens the drawer; then, on any screen, the
                // activity finishes only if the fragment allows back, and the event is consumed.
                if (isRootActivity()) findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)!!.openDrawer(
                    GravityCompat.START
                )
                if (onNavigateUp()) finish()
                return true
            }
            R.id.action_save -> {
                // Save is handed to the fragment's onViewsReady, then the call falls through to
                // the superclass result.
                val fragment =
                     supportFragmentManager.findFragmentById(R.id.fragmentContainer) as BaseFragment
                fragment.onViewsReady()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPrepareOptionsMenu(menu: Menu?): Boolean {
        super.onPrepareOptionsMenu(menu)
        // When a menu resource is given, the menu is rebuilt from it on every prepare, so items do
        // not pile up.
        getMenuResId()?.let { menuResId ->
            menu?.clear()
            menuInflater.inflate(menuResId, menu)

            // On API 23 and newer the accent colour goes on the save item directly; older versions
            // post to the toolbar so the action view exists before it is coloured.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val saveItem = menu?.findItem(R.id.action_save)
                saveItem?.let { item ->
                    item.setTitleColor(getColor(R.color.colorAccent))
                }
            } else {
                findViewById<Toolbar>(R.id.toolbar)?.post {
                    val color = ContextCompat.getColor(this, R.color.colorAccent)
                    val view = findViewById<View>(R.id.action_save)
                    // A TextView action view is tinted; otherwise the item title is wrapped in a
                    // span covering the whole text, e.g. "Save" spans 0 to 4.
                    if (view is TextView) view.setTextColor(color) else {
                        val menuItem = menu?.findItem(R.id.action_save )
                        menuItem?.let { item ->
                            val s = SpannableString(item.title.toString())
                            s.setSpan(
                                ForegroundColorSpan(color),
                                0,
                                s.length,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            item.title = s
                        }
                    }
                }
            }
        }

        // Returning true always lets the menu show.
        return true
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // stateSaved is set in onSaveInstanceState and cleared here and in onResume.
        stateSaved = false
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
        if (isRootActivity()) {
            // The drawer is wired here rather than in onCreate, so each resume of a root screen
            // refreshes the mower-dependent entries.
            setupDrawerAndViewModel()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    /**
     * This overload writes only toolbarTitle and skips the superclass, so the action bar title
     * stays empty.
     */
    override fun setTitle(titleId: Int) {
        val title = findViewById<TextView>(R.id.toolbarTitle)!!
        title.text = getString(titleId)
    }

    /**
     * This overload updates the activity title and the toolbarTitle view.
     */
    override fun setTitle(title: CharSequence) {
        super.setTitle(title)
        val toolbarTitle = findViewById<TextView>(R.id.toolbarTitle)!!
        toolbarTitle.text = title
    }

    fun isStateSaved(): Boolean {
        return stateSaved
    }

    // Cached view lookups under the names screens override; the base ones look the view up each time.
    open fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * This alias and the two below route through findCachedViewById, so overriding that one method
     * changes all of them.
     */
    open fun findCachedView(id: Int): View? = findCachedViewById(id)

    open fun findViewCached(id: Int): View? = findCachedViewById(id)

    open fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {

        // Any touch while a view has focus hides the keyboard; the event is still dispatched
        // normally.
        if (currentFocus != null) {
            hideKeyboard()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Non-root screens only; the orange back icon replaces the default home indicator.
     */
    fun showUpButton() {
        if (isRootActivity()) return
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_orange)
    }


    fun hideUpButtonIfRoot() {
        // Root screens are left untouched; elsewhere the home-as-up arrow is removed.
        if (isRootActivity()) return
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
    }

    /**
     * Shows mower-only drawer entries when a mower exists and turns home into "add mower" when
     * none does; a null exitMenuEnabled counts as false.
     */
    private fun updateMenuItems(
        mower: MowerInfo?,
        exitMenuEnabled: Boolean?
    ) {
        val hasMower = mower != null
        findViewById<NavigationView>(R.id.nav_view)!!.let {
            val menu = it.menu
            menu.findItem(R.id.nav_firmware_update).isVisible = hasMower
            menu.findItem(R.id.nav_settings).isVisible = hasMower
            menu.findItem(R.id.nav_device_info).isVisible = hasMower
            menu.findItem(R.id.nav_my_lawn).isVisible = hasMower
            menu.findItem(R.id.nav_activity_log).isVisible = hasMower
            menu.findItem(R.id.nav_units).isVisible = hasMower
            menu.findItem(R.id.nav_statistics).isVisible = hasMower
            menu.findItem(R.id.nav_my_landroid).isVisible = hasMower
            menu.findItem(R.id.nav_support).isVisible = hasMower
            // This later assignment decides nav_my_landroid: with a mower and exit enabled it
            // hides, while nav_exit shows.
            menu.findItem(R.id.nav_my_landroid).isVisible = hasMower.and(
                !(exitMenuEnabled ?: false)
            )
            menu.findItem(R.id.nav_exit).isVisible = exitMenuEnabled ?: false
            if (hasMower) {
                menu.findItem(R.id.nav_home).setTitle(R.string.common_home).setIcon(R.drawable.ic_menu_home)
            } else {
                menu.findItem(R.id.nav_home).setTitle(R.string.common_add_mower).setIcon(R.drawable.ic_add_mower)
            }
        }
    }

    /**
     * Reads the same intent extra as onCreate; subclasses may override it.
     */
    open fun isRootActivity() = intent.getBooleanExtra("com.dorviria.INTENT_EXTRA_IS_ROOT", false)


    private fun setupDrawerAndViewModel() {
        // On later resumes the drawer is already set up, so entries are reset to the no-mower
        // state until the fetch answers.
        if (::menuViewModel.isInitialized) {
            updateMenuItems(null, false)
            menuViewModel.fetchCurrentMower()
            return
        }
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        val drawerLayout = findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)!!
        setSupportActionBar(toolbar)
        // The toggle keeps the toolbar icon in step with the drawer; its icon is then replaced
        // with ic_menu after syncState.
        val toggle = ActionBarDrawerToggle(
            this,
            drawerLayout,
            toolbar,
            R.string.add_mower_cellular_step3__s_m_text,
            R.string.common_close
        )
        drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        toolbar.setNavigationIcon(R.drawable.ic_menu)
        drawerLayout.useCustomBehavior(GravityCompat.START)

        val mowerProvider = ViewModelProvider(this, viewModelFactory)

        val mvm = mowerProvider.get(MowerStateViewModel::class.java)
        // A non-null pair carries the mower and the exit flag, updates the entries and stores the
        // push token; null resets to the no-mower state.
        observe(this, mvm.mowerLiveData) { data ->
            if (data != null) {
                updateMenuItems(
                    data.first,
                    data.second
                )
                storePushNotificationToken.execute(
                    StorePushNotificationToken.TokenInput(
                        FirebaseTokenProvider()
                    )
                )
            } else updateMenuItems(
                null,
                false
            )
        }

        // Any emission on the demo stream navigates to the main screen.
        observe(this, mvm.demoLiveData) {
            mNavigator.showMain(this)
        }

        // A failure falls back to the no-mower entries.
        observeFailure(this, mvm.failure) {
            updateMenuItems(
                null,
                false
            )
        }

        // The field is set only after the observers are attached; from then on the isInitialized
        // check sends later resumes down the short path.
        menuViewModel = mvm
        updateMenuItems(null, false)
        menuViewModel.fetchCurrentMower()
        findViewById<NavigationView>(R.id.nav_view)!!.setNavigationItemSelectedListener(this)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer always closes first; picking this screen's own home item then does nothing
        // more.
        findViewById<AdvanceDrawerLayout>(R.id.drawer_layout)!!.closeDrawer(GravityCompat.START)
        if (item.itemId == getHomeMenuItemId()) return true
        when (item.itemId) {
            R.id.nav_account -> mNavigator.openAccount(this)
            R.id.nav_settings -> mNavigator.showSettings(this)
            R.id.nav_home -> mNavigator.showMain(this)
            R.id.nav_units -> mNavigator.showUnits(this)
            R.id.nav_support -> mNavigator.showSupport(this)
            R.id.nav_exit -> {
                (application as App).connectionStatus = MowerStatus.MowerState.UNKNOWN
                // Relies on menuViewModel, which exists only after a root screen has resumed; the
                // connection status is reset to UNKNOWN before demo mode is stopped.
                menuViewModel.stopDemoMode()
            }
            R.id.nav_my_landroid -> mNavigator.showMyLandroid(this)
            R.id.nav_my_lawn -> mNavigator.showMyLawn(this, true)
            R.id.nav_device_info -> mNavigator.showDeviceInfo(this)
            R.id.nav_activity_log -> mNavigator.showActivityLog(this)
            R.id.nav_statistics -> mNavigator.showStatistics(this)
            R.id.nav_firmware_update -> mNavigator.showFirmwareUpdate(this)
        }
        return true
    }

    fun showMessageDialog(@StringRes message: Int) =
        showMessageDialogText(getString(message))

    /**
     * Any shown dialog is dismissed first, so at most one stays referenced in dialog.
     */
    fun showMessageDialogText(message: String): MaterialDialog {
        dialog?.dismiss()
        val d = MaterialDialog(this).apply {
            message(text = message)
            positiveButton(R.string.common_ok)
            show()
        }
        dialog = d
        return d
    }

    fun showFinishingMessageDialog(message: String): MaterialDialog {
        dialog?.dismiss()
        val d = MaterialDialog(this).apply {
            message(text = message)
            // Pressing OK finishes the activity.
            positiveButton(R.string.common_ok) {
                finish()
            }
            show()
        }
        dialog = d
        return d
    }

    /**
     * Returns the bundle when present; otherwise commits an add of createFragment, and Any covers
     * both the Bundle and commit's int.
     */
    private fun addInitialFragment(savedInstanceState: Bundle?): Any =
        savedInstanceState ?: supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, createFragment())
            .commit()

    /**
     * Same rule with a caller-supplied fragment; it adds to the container rather than replacing.
     */
    fun addFragment(savedInstanceState: Bundle?, fragment: BaseFragment): Any =
        savedInstanceState ?: supportFragmentManager
            .beginTransaction()
            .add(R.id.fragmentContainer, fragment)
            .commit()
}
