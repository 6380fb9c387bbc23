/*
 * Shows the home screen: a timer and label picker over a view that fills with tomato images, which
 * move with the accelerometer. The saved time and label come from shared preferences, and the
 * screen pushes them into MainViewModel. The layout binds to that view model, so changes show up
 * on screen. The start button asks the view model to create a schedule, then hands control to
 * StartTaskActivity. Swipes open the schedule, mine and report screens. A bottom dialog lists
 * database labels and lets the user select, delete or add them. Preference flags such as
 * "first_main" decide whether tomatoes are preset or counted from the database.
 */
package com.bririvik.fqsa.home

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.os.VibratorManager
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toast
import com.welsalia.base.util.IntentStarter
import com.welsalia.common.AhzyLib
import com.welsalia.base.arch.BaseVMActivity
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.R
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.action.StartTaskActivity
import com.bririvik.fqsa.database.DBManager
import app.database.Label
import com.bririvik.fqsa.databinding.HomePageFragmentBinding
import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.bririvik.fqsa.module.home.CustomerEditTextDialog
import com.bririvik.fqsa.module.home.LabelAdapter
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.mine.MineFragment
import com.bririvik.fqsa.report.MainReportActivity
import com.bririvik.fqsa.schedule.MainScheduleActivity
import com.bririvik.fqsa.selecttime.SelectTimeActivity
import com.bririvik.fqsa.vip.VipFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bottomDialog
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.math.abs

class MainActivity : BaseVMActivity<HomePageFragmentBinding, MainViewModel>() {

    companion object {

        /**
         * Starts the MainActivity class from the home2 package. CLEAR_TOP with SINGLE_TOP reuses
         * an instance already in the task and removes any activities stacked above it.
         */
        fun start(any: Any) {
            IntentStarter.create(any)
                .withFlag(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startActivity(com.bririvik.fqsa.home2.MainActivity::class.java)
        }
    }

    override val mViewModel: MainViewModel by viewModel()

    /**
     * Handles the SelectTimeActivity result. It does nothing unless the result is RESULT_OK and
     * the SELECT_TIME extra is present. The chosen value goes both to the view model and to
     * "sp_pre_time", which onActivityCreated reads back on the next launch.
     */
    val requestDataLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data = it.data
            data?.let {
                val stringExtra =
                    it.getStringExtra(SelectTimeActivity.SELECT_TIME) ?: return@let
                // The one literal value is stored unchanged; any other value gets ":00" appended,
                // so a returned "30" is shown and saved as "30:00".
                when (stringExtra) {
                    "正计时" -> {
                        mViewModel.selectTime.set(stringExtra)
                        spPutCommit(this@MainActivity, "sp_pre_time", stringExtra)
                    }

                    else -> {
                        mViewModel.selectTime.set("$stringExtra:00")
                        spPutCommit(this@MainActivity, "sp_pre_time", "$stringExtra:00")
                    }
                }
            }
        }
    }

    /**
     * On API 31 and later the vibrator comes from VibratorManager's default; older versions use
     * the deprecated VIBRATOR_SERVICE directly.
     */
    val vib: Vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Running total of tomato images added to collisionView, set by the preset path or summed from
     * the database counts.
     */
    var tomatos = 0

    /**
     * Until "first_main" is true (it is set when a schedule starts), the view is filled with a
     * fixed preset; after that the tomatoes come from this week's database counts.
     */
    fun getTomato() {
        if (spGetBoolean(this, "first_main", false)) {
            createTomatoFromDB()
        } else {
            //首次进入时预置番茄
            tomatos = 36
            // The six size groups with 4 images each give 24, and the six with 2 each give 12, for
            // 24 + 12 = 36, matching tomatos above.
            createTomato(R.drawable.tomato_yellow, 4, 30f)
            createTomato(R.drawable.tomato_yellow, 4, 40f)
            createTomato(R.drawable.tomato_yellow, 4, 50f)
            createTomato(R.drawable.tomato_red, 4, 30f)
            createTomato(R.drawable.tomato_red, 4, 40f)
            createTomato(R.drawable.tomato_red, 4, 50f)

            createTomato(R.drawable.tomato_gray, 2, 30f)
            createTomato(R.drawable.tomato_gray, 2, 40f)
            createTomato(R.drawable.tomato_gray, 2, 50f)
            createTomato(R.drawable.tomato_blue, 2, 30f)
            createTomato(R.drawable.tomato_blue, 2, 40f)
            createTomato(R.drawable.tomato_blue, 2, 66f)
            vired()
        }
    }

    /**
     * Adds `number` square ImageViews of the given drawable to collisionView, each dp wide and
     * high after conversion to pixels. A number of 0 or less adds nothing. Each call appends;
     * existing views are not removed.
     */
    fun createTomato(drawable: Int, number: Int, dp: Float) {
        for (i in 0 until number) {
            val imageView = ImageView(this@MainActivity)
            imageView.setImageResource(drawable)
            val tomatoWidth = UiUtils.dip2px(applicationContext, dp)
            val tomatoHeight = UiUtils.dip2px(applicationContext, dp)
            val layoutParams = FrameLayout.LayoutParams(tomatoWidth, tomatoHeight)
            collisionView.addView(imageView, layoutParams)
        }
    }

    val sensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }

    // Gravity for accelerometer data
    val defaultSensor by lazy {
        sensorManager.getDefaultSensor(
            Sensor.TYPE_ACCELEROMETER
        )
    }

    /**
     * Lazy, so the binding is only read once it is in use, after the activity has set up its
     * views.
     */
    val collisionView by lazy { mViewBinding.collisionView }

    override fun onResume() {
        super.onResume()
        // Registration here pairs with unregistering in onPause, so sensor updates arrive only
        // while the screen is in the foreground.
        sensorManager.registerListener(listener, defaultSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(listener)
    }

    var oldx = 0f
        private set
    var oldy = 0f
        private set
    /**
     * Feeds accelerometer readings into collisionView so the tomatoes respond to tilting the
     * device.
     */
    private val listener: SensorEventListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            if (event == null) return
            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    val x = event.values[0]
                    val y = event.values[1]
                    // X is negated and Y scaled by five before being passed on; for example a
                    // reading of (1.0, 2.0) becomes (-1.0, 10.0).
                    collisionView.onSensorChanged(-x, y * 5)
                    if (abs(oldx - x) > 0.2 || abs(oldy - y * 5) > 0.2) {
                    }
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Setup order matters: preferences fill the view model before the binding receives it, so the
     * first render already shows the saved time and label.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        QMUIStatusBarHelper.translucent(this)

        QMUIStatusBarHelper.setStatusBarLightMode(this)

        // Defaults apply when nothing is saved yet: "25:00" for the time and the placeholder label
        // text.
        mViewModel.selectTime.set(spGetString(this, "sp_pre_time", "25:00"))
        mViewModel.selectLabel.set(spGetString(this, "sp_pre_label", "选择标签"))
        mViewBinding.modle = mViewModel
        mViewBinding.lifecycleOwner = this

        mViewBinding.startBtn.setOnClickListener {
            lifecycleScope.launch {
                // createSchedule runs in a coroutine. On success "first_main" is committed before
                // leaving, so the next launch counts tomatoes from the database instead of showing
                // the preset. On failure only a toast is shown.
                if (mViewModel.createSchedule()) {
                    spPutCommit(this@MainActivity, "first_main", true)
                    startActivity(
                        Intent(
                            this@MainActivity,
                            StartTaskActivity::class.java
                        )
                    )
                    finish()
                } else {
                    toast("请选择标签")
                }
            }
        }

        getTomato()

        // Opening the time picker clears the "change_time_frame" and "select_label" flags. It also
        // updates the hint views and passes NORMAL as the source type, so the picker result
        // returns through requestDataLauncher.
        mViewBinding.timeFrame.setOnClickListener {
            spPutCommit(this@MainActivity, "change_time_frame", false)
            spPutCommit(this@MainActivity, "select_label", false)
            mViewBinding.selectLabel.visibility = View.VISIBLE
            mViewBinding.changeTimeFrame.visibility = View.GONE
            mViewBinding.firstClick.visibility = View.GONE
            val intent = Intent(this@MainActivity, SelectTimeActivity::class.java)
            intent.putExtra(SelectTimeActivity.SOURCE_TYPE, SelectTimeActivity.NORMAL)
            requestDataLauncher.launch(intent)
        }
        // Each swipe commits its own preference flag. Right, left and bottom swipes also open a
        // screen and hide a hint view, while a top swipe only stores a flag.
        mViewBinding.mainLayout.setOnTouchListener(object : OnSwipeTouchListener(this@MainActivity) {
            override fun onSwipeRight() {
                spPutCommit(this@MainActivity, "first_right", false)
                startActivity(Intent(this@MainActivity, MainScheduleActivity::class.java))
                mViewBinding.firstLeft.visibility = View.GONE
            }

            override fun onSwipeLeft() {
                spPutCommit(this@MainActivity, "first_left", false)
                MineFragment.start(this@MainActivity)
                mViewBinding.firstRight.visibility = View.GONE
            }

            override fun onSwipeTop() {
                spPutCommit(this@MainActivity, "first_top", true)
            }

            override fun onSwipeBottom() {
                spPutCommit(this@MainActivity, "fist_bottom", false)
                startActivity(Intent(this@MainActivity, MainReportActivity::class.java))
                mViewBinding.firstBottom.visibility = View.GONE
            }
        })

        //选择标签
        mViewBinding.selectLabel.setOnClickListener {
            // Edit mode is local to each opening of the dialog, so every new dialog starts in
            // select mode.
            var isEdit = false
            bottomDialog {
                setLayout(R.layout.dialog_bottom_label)
                setWidthScale(1f)
                setDimAmount(0.7f)
                setAction { binding: DialogBottomLabelBinding, dialog: Dialog ->
                    val labels = ArrayList<Label>()

                    val labelAdapter = LabelAdapter(this@MainActivity, labels)

                    // The index counts the custom placeholder at position 0 as well. In edit mode
                    // a tap deletes the label; otherwise it selects and saves the label and closes
                    // the dialog.
                    labelAdapter.itemClickListener = {
                        if (isEdit) {
                            mViewModel.delLab(labels[it])
                        } else {
                            mViewModel.selectLabel.set(labels[it].label)
                            spPutCommit(this@bottomDialog, "sp_pre_label", labels[it].label)
                            dismiss()
                        }
                    }

                    // Adding a custom label needs a logged-in user and then a VIP account. Each
                    // failed check opens the matching screen and stops before the count check.
                    labelAdapter.customerClickListener = setCustomerViewOnClick@{
                        if(AhzyLib.getUserInfo(application) == null){
                            LoginActivity.start(this@bottomDialog)
                            return@setCustomerViewOnClick
                        }
                        if(!AhzyLib.userIsVip(this@MainActivity)){
                            VipFragment.start(this@bottomDialog)
                            return@setCustomerViewOnClick
                        }
                        lifecycleScope.launch {
                            // The label count is read from the view model; once it reaches 15 a
                            // toast is shown and no edit dialog opens.
                            if (mViewModel.getAllLab() >= 15) {
                                toast("标签最多不能超过15个")
                                return@launch
                            }

                            val customerEditTextDialog = CustomerEditTextDialog(this@MainActivity)

                            customerEditTextDialog.onClick = {
                                mViewModel.insertLab(it)
                            }

                            XPopup.Builder(this@bottomDialog.context)
                                .autoOpenSoftInput(true)
                                .isDestroyOnDismiss(true)
                                .asCustom(customerEditTextDialog)
                                .show()

                        }
                    }

                    // Observing with the dialog's view lifecycle ties updates to the dialog. Each
                    // emission rebuilds the list with the custom placeholder first and the
                    // database labels after it, so inserts and deletes show up without manual
                    // refresh.
                    DBManager.dataBase.labelDao()
                        .observeAll().observe(this@bottomDialog.viewLifecycleOwner) {
                            labels.clear()
                            //自定义标签
                            labels.add(0, Label(0, "自定义"))
                            labels.addAll(it)
                            labelAdapter.notifyDataSetChanged()
                        }
                    binding.recycleView.adapter = labelAdapter
                    binding.recycleView.layoutManager = GridLayoutManager(this@MainActivity, 2)

                    // Toggles edit mode and the adapter's selectable flag together. The icon
                    // changes to match, and a full refresh redraws every item in the new mode.
                    binding.editImg.setOnClickListener {
                        if (isEdit) {
                            binding.editImg.setImageResource(R.drawable.ic_edit)
                            isEdit = false
                            labelAdapter.selectable = false
                        } else {
                            binding.editImg.setImageResource(R.drawable.ic_ok)
                            isEdit = true
                            labelAdapter.selectable = true
                        }

                        labelAdapter.notifyDataSetChanged()
                    }
                }
            }.show(this)
        }

        // If the view model reports a task waiting to be completed, this screen is skipped and
        // StartTaskActivity opens in its place.
        lifecycleScope.launch {
            val needCompleteTask = mViewModel.getNeedCompleteTask()
            if (needCompleteTask != 0) {
                startActivity(Intent(this@MainActivity, StartTaskActivity::class.java))
                finish()
            }
        }

        // The font is loaded from the assets folder each time the activity is created.
        val typeface = Typeface.createFromAsset(assets, "fonts/systb.ttf")
        mViewBinding.timeTv.typeface = typeface
    }

    /**
     * Reads a boolean preference by the given key, returning true when the key has never been
     * saved.
     */
    fun setVisibility(label: String): Boolean {
        return spGetBoolean(this, label, true)
    }

    /**
     * Counts this week's tomatoes in a coroutine. Type 1 is drawn red and type 0 blue, each
     * limited by the "sp_show_red_tomato" and "sp_show_blue_tomato" flags. The second and fourth
     * elements of CalenderHelp.thisWeek() are the bounds passed to both queries.
     */
    fun createTomatoFromDB() {
        lifecycleScope.launch {
            val thisWeek = CalenderHelp.thisWeek()
            val redTomato = spGetBoolean(this@MainActivity, "sp_show_red_tomato", true)
            if (redTomato) {
                val allRedTomato = mViewModel.getTomatoCount(
                    1,
                    thisWeek[1] as Long,
                    thisWeek[3] as Long
                )
                tomatos += allRedTomato
                createTomato(R.drawable.tomato_red, allRedTomato, 40f)
            }

            val blueTomato = spGetBoolean(this@MainActivity, "sp_show_blue_tomato", true)
            // With blue hidden the method ends early, but it still calls vired first, so both
            // paths reach it exactly once.
            if (!blueTomato) {
                vired()
                return@launch
            }
            val allBlueTomato = mViewModel.getTomatoCount(
                0,
                thisWeek[1] as Long,
                thisWeek[3] as Long
            )
            createTomato(R.drawable.tomato_blue, allBlueTomato, 40f)
            tomatos += allBlueTomato
            vired()
        }
    }

    fun vired() {
    }
}
