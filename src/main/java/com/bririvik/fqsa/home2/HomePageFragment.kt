/*
 * The home screen lets the user pick a timer length and a label, then starts a task screen once
 * the view model creates a schedule. The chosen time and label are kept in preferences and copied
 * into the activity-scoped view model each time the view is created. A collision view is filled
 * with tomato images, and accelerometer readings tilt it while the fragment is resumed. Before the
 * first schedule is started, a fixed default set of tomatoes is shown; after that, the counts come
 * from this week's records. An endlessly repeating animator slides hint waves in and out until all
 * three hint flags are cleared.
 */
package com.bririvik.fqsa.home2

import android.animation.ValueAnimator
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
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.allViews
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.welsalia.base.ktx.spGetBoolean
import com.welsalia.base.ktx.spGetString
import com.welsalia.base.ktx.spPutCommit
import com.welsalia.base.ktx.toast
import com.welsalia.common.AhzyLib
import com.bririvik.fqsa.CalenderHelp
import com.bririvik.fqsa.R
import com.bririvik.fqsa.UiUtils
import com.bririvik.fqsa.action.StartTaskActivity
import com.bririvik.fqsa.base.MYBaseFragment
import com.bririvik.fqsa.constant.setTouchFeedBack
import com.bririvik.fqsa.database.DBManager
import app.database.Label
import com.bririvik.fqsa.databinding.DialogBottomLabelBinding
import com.bririvik.fqsa.databinding.HomePageFragmentBinding
import com.bririvik.fqsa.module.home.CustomerEditTextDialog
import com.bririvik.fqsa.module.home.LabelAdapter
import com.bririvik.fqsa.home.MainViewModel
import com.bririvik.fqsa.login.LoginActivity
import com.bririvik.fqsa.selecttime.SelectTimeActivity
import com.bririvik.fqsa.vip.VipFragment
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.rainy.dialog.bottomDialog
import kotlinx.coroutines.launch

class HomePageFragment : MYBaseFragment<HomePageFragmentBinding, MainViewModel>() {
    /**
     * Scoped to the host activity through requireActivity(), so other fragments of that activity
     * share this instance. Because it is lazy, it must not be read before the fragment is
     * attached.
     */
    override val mViewModel: MainViewModel by lazy { ViewModelProviders.of(requireActivity()).get(MainViewModel::class.java) }
    /**
     * Assigned in onActivityCreated by casting the host activity, so a host that does not
     * implement FragmentCallBack throws ClassCastException there.
     */
    var activityCallBack: FragmentCallBack? = null
        private set
    /**
     * Holds the running wave animator so onDestroyView can cancel it. It stays null when
     * waveAnimate returns early.
     */
    private var animator: ValueAnimator? = null

    /**
     * On API 31 and later the vibrator is the VibratorManager's default one; older releases use
     * the legacy VIBRATOR_SERVICE.
     */
    private val vib by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val vibratorManager =
                requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
            vibratorManager.defaultVibrator;
        } else {
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Registered as a field initializer because result launchers have to be registered before the
     * fragment starts. Only a RESULT_OK reply with a non-null SELECT_TIME extra changes anything:
     * "正计时" is stored unchanged, an empty string becomes "5:00", and any other value gets ":00"
     * appended, so "25" becomes "25:00". Each result goes to both the view model and SP_PRE_TIME.
     */
    private val requestDataLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                data?.also {
                    val stringExtra = it.getStringExtra(SelectTimeActivity.SELECT_TIME)
                    if (stringExtra != null) {
                        when (stringExtra) {
                            "正计时" -> {
                                mViewModel.selectTime.set("正计时")
                                spPutCommit(SP_PRE_TIME, "正计时")
                            }
                            else -> {
                                if (stringExtra.isEmpty()) {
                                    mViewModel.selectTime.set("5:00")
                                    spPutCommit(SP_PRE_TIME, "5:00")
                                } else {
                                    mViewModel.selectTime.set("$stringExtra:00")
                                    spPutCommit(SP_PRE_TIME, "$stringExtra:00")
                                }
                            }
                        }
                    }
                }
            }
        }

    val sensorManager by lazy { requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager }
    /**
     * getDefaultSensor returns null on devices that have no accelerometer.
     */
    val defaultSensor by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }
    var oldx = 0F
        private set
    var oldy = 0F
        private set
    /**
     * Running total of tomato images created by getTomato. On the database path it is reset to 0
     * and then raised inside a coroutine, so reading it right after getTomato returns can give a
     * partial count.
     */
    var tomatos = 0

    /**
     * FIRST_MAIN is set only after a schedule is created, so until then 48 placeholder tomatoes
     * are drawn instead of stored counts. Each large colour gets 4+8+4 = 16 and each small colour
     * gets 3+3+2 = 8, which gives 16·2 + 8·2 = 48.
     */
    fun getTomato() {
        val first = requireContext().spGetBoolean(FIRST_MAIN, false)
        if (first) {
            createTomatoFromDB()
        } else {
            tomatos = 48
            createTomato(R.mipmap.tomato_blue, 4, 30F)
            createTomato(R.mipmap.tomato_blue, 8, 40F)
            createTomato(R.mipmap.tomato_blue, 4, 50F)
            createTomato(R.mipmap.tomato_red, 4, 30F)
            createTomato(R.mipmap.tomato_red, 8, 40F)
            createTomato(R.mipmap.tomato_red, 4, 50F)

            createTomato(R.mipmap.tomato_small_blue, 3, 30F)
            createTomato(R.mipmap.tomato_small_blue, 3, 40F)
            createTomato(R.mipmap.tomato_small_blue, 2, 50F)
            createTomato(R.mipmap.tomato_small_red, 3, 30F)
            createTomato(R.mipmap.tomato_small_red, 3, 40F)
            createTomato(R.mipmap.tomato_small_red, 2, 50F)
            vired()
        }
    }


    /**
     * Tagged children are gathered first and removed afterwards. Removing them inside the index
     * loop would shift the remaining children and skip some of them. The view is then rebuilt with
     * getTomato, which picks the default or database path again.
     */
    fun refreshTomato() {
        val list = ArrayList<View>()
        val childNum = mViewBinding.collisionView.childCount
        for (i in 0 until childNum) {
            mViewBinding.collisionView.allViews
            val view = mViewBinding.collisionView.getChildAt(i)
            if (view.tag != null && view.tag == "tomato") {
                list.add(view)
            }
        }
        for (i in list) {
            mViewBinding.collisionView.removeView(i)
        }
        mViewBinding.collisionView.destroyTomato()
        getTomato()
    }

    /**
     * Adds num square ImageViews whose side is size dp converted to pixels. Each one is tagged
     * "tomato" so refreshTomato can find and remove it later. When num is 0, nothing is added.
     */
    fun createTomato(resId: Int, num: Int, size: Float) {
        for (i in 0 until num) {
            Log.e(TAG, "createTomato")
            val tomato = ImageView(requireContext()).also {
                it.setImageResource(resId);it.tag = "tomato"
            }
            val layoutParams =
                FrameLayout.LayoutParams(
                    UiUtils.dip2px(requireContext(), size),
                    UiUtils.dip2px(requireContext(), size)
                )
            mViewBinding.collisionView.addView(
                tomato,
                layoutParams
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so sensor events arrive only while the fragment
        // is resumed.
        sensorManager.registerListener(listener, defaultSensor, SensorManager.SENSOR_DELAY_UI)
    }

    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(listener)
    }

    /**
     * Only accelerometer events are forwarded. X is negated and Y is scaled by 5, so readings (2,
     * 1) reach the collision view as (-2, 5).
     */
    private val listener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.also {
                if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    val x = it.values[0]
                    val y = it.values[1] * 5F
                    mViewBinding.collisionView.onSensorChanged(-x, y)
                }
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    }

    /**
     * Restores the stored time (default "25:00") and label (default "选择标签") before binding the
     * view model, lifecycle owner and fragment into the layout, so the layout shows the saved
     * choices from its first frame.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        activityCallBack = requireActivity() as FragmentCallBack
        mViewModel.selectTime.set(spGetString(SP_PRE_TIME, "25:00"))
        mViewModel.selectLabel.set(spGetString(SP_PRE_LABEL, "选择标签"))
        mViewBinding.modle = mViewModel
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        // createSchedule runs in a coroutine. When it returns true, FIRST_MAIN is saved, which
        // switches later tomato loads to the database counts, then StartTaskActivity opens and the
        // host is told to finish. When it returns false, only a toast is shown.
        mViewBinding.startBtn.setOnClickListener {
            it.setTouchFeedBack()
            lifecycleScope.launch {
                if (mViewModel.createSchedule()) {
                    spPutCommit(FIRST_MAIN, true)
                    startActivity(
                        Intent(requireActivity(), StartTaskActivity::class.java)
                    )
                    activityCallBack?.fragmentFinish()
                } else {
                    toast("请选择标签")
                }
            }
        }
        // Runs after the binding is set up, because it adds views to collisionView.
        getTomato()
        // Clears the two inline hint flags and hides the first-use hint views before opening the
        // picker. The picker's reply is handled by requestDataLauncher.
        mViewBinding.timeFrame.setOnClickListener {
            it.setTouchFeedBack()
            spPutCommit("change_time_frame", false)
            spPutCommit("select_label", false)
            mViewBinding.selectLabel.visibility = View.VISIBLE
            mViewBinding.changeTimeFrame.visibility = View.GONE
            mViewBinding.firstClick.visibility = View.GONE
            val intent = Intent(requireContext(), SelectTimeActivity::class.java)
            intent.putExtra(SelectTimeActivity.SOURCE_TYPE, SelectTimeActivity.NORMAL)
            requestDataLauncher.launch(intent)
        }
        // isEdit is shared by the item, custom and edit-button closures of this sheet and starts
        // false each time the sheet opens. In edit mode a tap deletes the label; otherwise the tap
        // selects and saves the label and closes the sheet.
        mViewBinding.selectLabel.setOnClickListener {
            it.setTouchFeedBack()
            var isEdit = false
            bottomDialog {
                layout = R.layout.dialog_bottom_label
                widthScale = 1.0f
                dimAmount = 0.7f
                action = { binding: DialogBottomLabelBinding, _: Dialog? ->
                    val list = ArrayList<Label>()
                    val labelAdapter = LabelAdapter(requireContext(), list)
                    labelAdapter.itemClickListener = {
                        if (isEdit) {
                            mViewModel.delLab(list[it])
                        } else {
                            // The position indexes the same list the adapter shows, where index 0
                            // is the pinned "自定义" entry.
                            mViewModel.selectLabel.set(list[it].label)
                            spPutCommit(SP_PRE_LABEL, list[it].label)
                            this@bottomDialog.dismiss()
                        }
                    }
                    labelAdapter.customerClickListener = {
                        if (AhzyLib.getUserInfo(this@bottomDialog.requireContext().applicationContext) == null) {
                            LoginActivity.start(this@bottomDialog)
                        } else if (!AhzyLib.userIsVip(this@bottomDialog.requireContext())) {
                            VipFragment.start(this@bottomDialog)
                        } else {
                            lifecycleScope.launch {
                                if (mViewModel.getAllLab() >= 15) {
                                    toast("标签最多不能超过15个")
                                } else {
                                    val dialog = CustomerEditTextDialog(requireContext()).also {
                                        it.onClick = {
                                            mViewModel.insertLab(it)
                                        }
                                    }
                                    XPopup.Builder(this@bottomDialog.context)
                                        .autoOpenSoftInput(true)
                                        .isDestroyOnDismiss(true)
                                        .asCustom(dialog).show()
                                }
                            }
                        }
                    }
                    DBManager.dataBase.labelDao().observeAll()
                        .observe(viewLifecycleOwner) {
                            // "自定义" is pinned at index 0 ahead of the stored labels on every
                            // emission. viewLifecycleOwner here is the dialog's, so the observer
                            // ends with the dialog.
                            list.clear()
                            list.add(0, Label(0, "自定义"))
                            list.addAll(it)
                            labelAdapter.notifyDataSetChanged()
                        }
                    binding.recycleView.adapter = labelAdapter
                    binding.recycleView.layoutManager = GridLayoutManager(requireContext(), 2)
                    binding.editImg.setOnClickListener {
                        it.setTouchFeedBack()
                        if (isEdit) {
                            binding.editImg.setImageResource(R.mipmap.edit_icon)
                            isEdit = false
                            labelAdapter.selectable = false
                        } else {
                            binding.editImg.setImageResource(R.mipmap.icon_save)
                            isEdit = true
                            labelAdapter.selectable = true
                        }
                        labelAdapter.notifyDataSetChanged()
                    }
                }
            }.show(this)
        }
        // When getNeedCompleteTask reports a non-zero count, the home screen is skipped:
        // StartTaskActivity opens and the host is told to finish.
        lifecycleScope.launch {
            if (mViewModel.getNeedCompleteTask() != 0) {
                startActivity(Intent(requireContext(), StartTaskActivity::class.java))
                activityCallBack?.fragmentFinish()
            }
        }
        // The timer font is loaded from assets each time the view is created.
        mViewBinding.timeTv.typeface = Typeface.createFromAsset(
            requireContext().getAssets(),
            "fonts/systb.ttf"
        );

        waveAnimate()
        // Tomatoes are rebuilt only when the flag emits true and FIRST_MAIN is set. Before that,
        // the default set drawn by getTomato stays in place.
        mViewModel.showTomato.observe(viewLifecycleOwner) {
            if (it && requireContext().spGetBoolean(FIRST_MAIN, false)) {
                refreshTomato()
            }
        }
    }

    /**
     * Returns the stored boolean for the given key, or true when the key is absent. It only reads
     * the value and changes no view.
     */
    fun setVisibility(label: String): Boolean {
        return requireContext().spGetBoolean(label, true)
    }

    /**
     * The week range takes the second and fourth components of CalenderHelp.thisWeek(), and both
     * are cast to Long. Red tomatoes are counted with type 1 and blue with type 0, each only when
     * its show flag is on; both flags default to true. For example, 3 red and 5 blue with both
     * flags on give 8 images of 40 dp and tomatos = 8. When blue is hidden, the coroutine returns
     * right after the red tomatoes are added.
     */
    fun createTomatoFromDB() {
        tomatos = 0
        lifecycleScope.launch {
            val (_, start, _, end) = CalenderHelp.thisWeek()
            var redTomato = 0
            var blueTomato = 0
            if (requireContext().spGetBoolean(SP_SHOW_RED_TOMATO, true)) {
                redTomato = mViewModel.getTomatoCount(1, start as Long, end as Long)
                Log.e(TAG, "redTomato: $redTomato")
                tomatos += redTomato
                createTomato(R.mipmap.tomato_red, redTomato, 40F)
            }
            if (!requireContext().spGetBoolean(SP_SHOW_BLUE_TOMATO, true)) {
                vired()
                return@launch
            }
            blueTomato = mViewModel.getTomatoCount(0, start as Long, end as Long)
            Log.e(TAG, "redTomato: $blueTomato")
            tomatos += blueTomato
            createTomato(R.mipmap.tomato_blue, blueTomato, 40F)
            vired()
        }
    }

    /**
     * Nothing starts once all three hint flags are false. The animated value runs 1→0→1 over 5000
     * ms and repeats, so dx runs 0→1→0. The offset base is leftWave's right edge; with 100 px, at
     * dx 0 bottomWave sits at +100 and firstBottom at +200, and at dx 1 both are at 0. The left
     * pair mirrors this with -100 and -200. The flags are read on every frame, so a flag cleared
     * mid-run hides its pair on the next update.
     */
    fun waveAnimate() {
        if (!requireContext().spGetBoolean(FIRST_BOTTOM, true) &&
            !requireContext().spGetBoolean(FIRST_LEFT, true) &&
            !requireContext().spGetBoolean(FIRST_RIGHT, true)
        ) {
            return
        }
        animator = ValueAnimator.ofFloat(1F, 0F, 1F).also {
            it.duration = 5000
            it.repeatCount = ValueAnimator.INFINITE
            it.interpolator = AccelerateDecelerateInterpolator()
            it.addUpdateListener {
                val percentage = it.animatedValue as Float
                val dx = 1 - percentage
                val moveValue = mViewBinding.leftWave.getRight()
                if (requireContext().spGetBoolean(FIRST_BOTTOM, true)) {
                    mViewBinding.bottomWave.translationY =
                        moveValue - moveValue * dx
                    mViewBinding.firstBottom.translationY =
                        moveValue * 2 - moveValue * dx * 2
                } else {
                    mViewBinding.bottomWave.visibility = View.INVISIBLE
                    mViewBinding.firstBottom.visibility = View.INVISIBLE
                }
                if (requireContext().spGetBoolean(FIRST_LEFT, true)) {
                    mViewBinding.leftWave.translationX =
                        moveValue * dx - moveValue
                    mViewBinding.firstLeft.translationX =
                        moveValue * dx * 2 - moveValue * 2
                } else {
                    mViewBinding.leftWave.visibility = View.INVISIBLE
                    mViewBinding.firstLeft.visibility = View.INVISIBLE
                }
                if (requireContext().spGetBoolean(FIRST_RIGHT, true)) {
                    mViewBinding.rightWave.translationX =
                        moveValue - moveValue * dx
                    mViewBinding.firstRight.translationX =
                        moveValue * 2 - moveValue * dx * 2
                } else {
                    mViewBinding.rightWave.visibility = View.INVISIBLE
                    mViewBinding.firstRight.visibility = View.INVISIBLE
                }
            }
            it.start()
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The animator repeats forever, so it is cancelled here to stop its updates on the destroyed
        // view; a new view starts a new one.
        animator?.cancel()
    }

    fun vired() {
    }

    /**
     * Preference keys persist across launches. The time-frame and label hint keys are written
     * inline as literals at the time-frame click.
     */
    companion object {
        private const val SP_PRE_TIME = "sp_pre_time"
        private const val SP_PRE_LABEL = "sp_pre_label"
        private const val FIRST_MAIN = "first_main"
        private const val SP_SHOW_RED_TOMATO = "sp_show_red_tomato"
        private const val SP_SHOW_BLUE_TOMATO = "sp_show_blue_tomato"
        private const val FIRST_BOTTOM = "fist_bottom"
        private const val FIRST_LEFT = "first_left"
        private const val FIRST_RIGHT = "first_right"
    }
}
