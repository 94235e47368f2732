package com.dorviria.landroid.features.multiZone

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.mower.multizone.MultiZone
import com.dorviria.landroid.core.platform.BaseActivity
import com.dorviria.landroid.core.platform.BaseFragment
import com.dorviria.landroid.extensions.observe
import com.dorviria.landroid.extensions.observeFailure
import it.positec.landroid.R

/**
 * The multi-zone configuration: the switch, each zone's share of the mowing (in steps of 10%, all
 * adding up to 100%) and, for the mower's stored zones, each zone's start point along the wire.
 * In manual mode (right after a training) the shares go to the zones just trained. The save menu
 * item saves; the host then finishes with RESULT_OK and RESULT_VALUE, the enabled state.
 */
class MultiZoneFragment : BaseFragment() {

    private lateinit var viewModel: MultiZoneConfigViewModel
    private var defineViewModel: MultiZoneDefineViewModel? = null
    private lateinit var enableSwitch: CompoundButton
    private lateinit var wrappers: List<View>
    private lateinit var shareSeeks: List<SeekBar>
    private lateinit var shareTexts: List<TextView>
    private lateinit var startSeeks: List<SeekBar>
    private lateinit var startTexts: List<TextView>
    private var zoneCount = 0

    private val manual by lazy { arguments?.getBoolean(MANUAL) ?: false }

    override fun layoutId() = R.layout.fragment_multi_zone

    /** The training that produced the zones, in manual mode; its zone count sizes the form. */
    fun setDefineViewModel(viewModel: MultiZoneDefineViewModel) {
        defineViewModel = viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[MultiZoneConfigViewModel::class.java]
        observe(this, viewModel.loading) { if (it == true) showProgress() else hideProgress() }
        observeFailure(this, viewModel.failure) { showFailure(it) }
        observe(this, viewModel.multiZoneLiveData) { showConfiguration(it) }
        observe(this, viewModel.loadingLiveData) { saved ->
            if (saved == true) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_VALUE, enableSwitch.isChecked))
                requireActivity().finish()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every zone of the layout is read through four parallel lists, zone 1 first.
        wrappers = listOf(R.id.zoneOneWrapper, R.id.zoneTwoWrapper, R.id.zoneThreeWrapper, R.id.zoneFourWrapper)
            .map { view.findViewById<View>(it)!! }
        shareSeeks = listOf(R.id.zoneOneSeek, R.id.zoneTwoSeek, R.id.zoneThreeSeek, R.id.zoneFourSeek)
            .map { view.findViewById<SeekBar>(it)!! }
        shareTexts = listOf(R.id.zoneOneText, R.id.zoneTwoText, R.id.zoneThreeText, R.id.zoneFourText)
            .map { view.findViewById<TextView>(it)!! }
        startSeeks = listOf(R.id.zoneOneMoveSeek, R.id.zoneTwoMoveSeek, R.id.zoneThreeMoveSeek, R.id.zoneFourMoveSeek)
            .map { view.findViewById<SeekBar>(it)!! }
        startTexts = listOf(R.id.zoneOneMoveText, R.id.zoneTwoMoveText, R.id.zoneThreeMoveText, R.id.zoneFourMoveText)
            .map { view.findViewById<TextView>(it)!! }
        enableSwitch = view.findViewById(R.id.multi_zone_enable_switch)!!

        for (zone in 0 until 4) {
            shareSeeks[zone].setOnSeekBarChangeListener(labelUpdater { showShare(zone) })
            startSeeks[zone].setOnSeekBarChangeListener(labelUpdater { showStart(zone) })
        }

        val navigator = (requireActivity() as BaseActivity).getNavigator()
        view.findViewById<View>(R.id.multi_zone_show_tutorial)!!.setOnClickListener {
            navigator.showMultiZoneTutorial(requireActivity(), true)
        }
        val redefine = view.findViewById<View>(R.id.multi_zone_redefine_zones)!!
        redefine.setOnClickListener {
            navigator.showMultiZoneManagement(requireActivity(), enableSwitch.isChecked, zoneCount - 1, REDEFINE_REQUEST)
        }

        if (manual) {
            // Just trained: the zones are on, and only their shares are set here.
            redefine.visibility = View.GONE
            enableSwitch.isChecked = true
            enableSwitch.isEnabled = false
            startSeeks.forEach { it.visibility = View.GONE }
            startTexts.forEach { it.visibility = View.GONE }
            showZoneCount(defineViewModel?.zoneNumber ?: 0)
            evenShares()
        }
        viewModel.setManualMode(manual)
    }

    // The first zones take the remainder, so three zones get 40%, 30% and 30%.
    private fun evenShares() {
        if (zoneCount == 0) return
        for (zone in 0 until zoneCount) {
            shareSeeks[zone].progress = TOTAL_SHARE / zoneCount + if (zone < TOTAL_SHARE % zoneCount) 1 else 0
            showShare(zone)
        }
    }

    private fun showConfiguration(multiZone: MultiZone?) {
        if (multiZone == null) return
        enableSwitch.isChecked = multiZone.isEnabled
        showZoneCount(multiZone.zones.size)
        multiZone.zones.take(4).forEachIndexed { zone, it ->
            shareSeeks[zone].progress = it.percentage
            startSeeks[zone].progress = it.start
            showShare(zone)
            showStart(zone)
        }
    }

    private fun showZoneCount(count: Int) {
        zoneCount = count.coerceIn(0, 4)
        wrappers.forEachIndexed { zone, wrapper -> wrapper.visibility = if (zone < zoneCount) View.VISIBLE else View.GONE }
    }

    private fun showShare(zone: Int) {
        shareTexts[zone].text = getString(R.string.multi_zone_zone_share, zone + 1, shareSeeks[zone].progress * 10)
    }

    private fun showStart(zone: Int) {
        startTexts[zone].text = getString(R.string.multi_zone_zone_start, startSeeks[zone].progress)
    }

    private fun labelUpdater(update: () -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) = update()
        override fun onStartTrackingTouch(seekBar: SeekBar?) {}
        override fun onStopTrackingTouch(seekBar: SeekBar?) {}
    }

    /** Save: the shares of the shown zones must add up to 100%. */
    override fun onViewsReady() {
        super.onViewsReady()
        val shares = shareSeeks.take(zoneCount).map { it.progress }
        if (enableSwitch.isChecked && shares.sum() != TOTAL_SHARE) {
            createDialogFromResource(R.string.error_total_percent)
            return
        }
        viewModel.submitConfiguration(enableSwitch.isChecked, shares, startSeeks.take(zoneCount).map { it.progress })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A new definition replaces this configuration: its result goes back to the caller.
        if (requestCode == REDEFINE_REQUEST && resultCode == Activity.RESULT_OK) {
            requireActivity().setResult(resultCode, data)
            requireActivity().finish()
        }
    }

    companion object {

        private const val MANUAL = "MANUAL"
        private const val REDEFINE_REQUEST = 1
        /** The shares are tenths: the mower takes them as numbers adding up to 10. */
        private const val TOTAL_SHARE = 10
        const val RESULT_VALUE = "RESULT_VALUE"

        fun newInstance(manual: Boolean): MultiZoneFragment = MultiZoneFragment().apply {
            arguments = Bundle().apply { putBoolean(MANUAL, manual) }
        }
    }
}
