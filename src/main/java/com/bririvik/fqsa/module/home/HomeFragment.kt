/*
 * Home page that restores the saved duration and label into the activity-scoped MainViewModel,
 * binds the page's views, and fills collisionView with tomato image views that the accelerometer
 * pushes around through their jbox2d bodies. The number of tomatoes comes from the view model's
 * saved focus and break maps once "first_main" is set, and from fixed counts before that.
 * resetCollisions clears the views and dynamic bodies and then calls refreshTomatoes again; prop
 * changes and commonRunning updates both take this path. The sensor listener is registered in
 * onResume and removed in onPause, and the hint animator is cancelled in onDestroyView. The page
 * hands off to StartTaskActivity when records exist or runningState reports IN_PROGRESS.
 */
package com.bririvik.fqsa.module.home

import android.animation.ValueAnimator
import android.animation.ValueAnimator.AnimatorUpdateListener
import android.annotation.SuppressLint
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
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.core.view.forEach
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.bririvik.fqsa.R
import com.bririvik.fqsa.databinding.FragmentHomeBinding
import com.bririvik.fqsa.module.base.MYBaseFragment
import com.bririvik.fqsa.module.main.FragmentCallBack
import com.bririvik.fqsa.module.main.MainViewModel
import com.bririvik.fqsa.module.selecttime.SelectTimeActivity

import kotlinx.coroutines.launch

import preference.PreferenceUtil
import logging.LogUtil
import org.jbox2d.dynamics.Body
import util.DensityUtil
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

import org.jbox2d.common.Vec2
import org.jbox2d.dynamics.BodyType

@SuppressLint("WrongConstant")
class HomeFragment : MYBaseFragment<FragmentHomeBinding, MainViewModel>(), MainViewModel.PropChangeListener {

    /**
     * Scoped to the host activity, so every fragment that asks that activity for MainViewModel
     * gets this same instance.
     */
    override val mViewModel by lazy {
        ViewModelProviders.of(requireActivity())[MainViewModel::class.java]
    }
    /**
     * Set in onActivityCreated by casting the host activity. It is called after StartTaskActivity
     * is launched so the host can close.
     */
    internal var callBack: FragmentCallBack? = null
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Non-null only while the first-visit hint animation runs; WaveAnimator sets it back to null
     * when it stops.
     */
    private var animator: ValueAnimator? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // Throws ClassCastException if the host activity does not implement FragmentCallBack.
        callBack = requireActivity() as FragmentCallBack
        //获取时间
        val time = PreferenceUtil.getString(this, "sp_pre_time", "25:00")
        // Falls back to "25:00" when nothing is saved. The activity result handler below also
        // writes "正计时" under this key.
        mViewModel.durationText.set(time)
        val sPreLabel = PreferenceUtil.getString(this, "sp_pre_label", "选择标签")
        mViewModel.focusLabel.set(sPreLabel)
        // Registering here lets onPropChanged rebuild the pile whenever the view model reports a
        // new prop index.
        mViewModel.propChangeListener = this
        mViewModel.apply {
            mViewBinding.setViewModel(this)
            mViewBinding.lifecycleOwner = this@HomeFragment
            mViewBinding.page = this@HomeFragment
            // startTask suspends, so it runs in lifecycleScope, which cancels it when the
            // fragment's lifecycle ends.
            mViewBinding.startBtn.setOnClickListener { lifecycleScope.launch { startTask() } }
            // Throws if propIndex has no value yet; the index picks which icon pair the tomatoes
            // use.
            refreshTomatoes(propIndex.value!!)
            mViewBinding.timeFrame.setOnClickListener {
                // The chosen time comes back through activityLauncher.
                activityLauncher.launch(Intent(requireContext(), SelectTimeActivity::class.java).putExtra("SOURCE_TYPE", "NOMAL"))
            }
            mViewBinding.selectLabel.setOnClickListener {
                LabelDialog().show(childFragmentManager)
            }

        }
        val font1 = Typeface.createFromAsset(requireContext().assets, "fonts/systb.ttf")

        mViewBinding.timeTv.setTypeface(font1)
        // A nonzero record count sends the user straight to StartTaskActivity and asks the host to
        // close this page.
        lifecycleScope.launch {
            val recordCount = mViewModel.countRecords()
            if (recordCount != 0) {
                startActivity(Intent(requireContext(), StartTaskActivity::class.java))
                callBack?.onCloseRequested()
            }
        }

        // isFlagSet reads an unset key as true, so the animation runs unless all three flags have
        // been stored as false.
        if (isFlagSet("fist_bottom") || isFlagSet("first_left") || isFlagSet("first_right")) {
            // The value goes 1 to 0 to 1 over 5000 ms, but WaveAnimator cancels it at the turn, so
            // only the fade-out is ever seen.
            animator = ValueAnimator.ofFloat(1f, 0f, 1f).apply {
                duration = 5000
                repeatCount = ValueAnimator.INFINITE

                interpolator = AccelerateDecelerateInterpolator() // 缓入缓出插值器

                addUpdateListener(WaveAnimator())

                start()
            }
        }


        // Only IN_PROGRESS triggers any action; see RunningStateObserver.
        mViewModel.runningState.observe(viewLifecycleOwner, RunningStateObserver())
        // The mine page's red/blue tomato switches post here: the pile is drawn again.
        mViewModel.commonRunning.observe(viewLifecycleOwner) { resetCollisions() }

    }

    internal val durations get() = mViewModel.durations
    /**
     * From API 31 (S) the default vibrator comes from VibratorManager; older releases use
     * VIBRATOR_SERVICE. Because it is lazy, requireContext() runs only on first use.
     */
    private val vibrator by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (requireContext().getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment reaches the
     * created state, which registerForActivityResult requires.
     */
    private val activityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // The picker returns whole minutes ("25") or "正计时"; an empty choice changes nothing.
                val time = it.data?.getStringExtra("SELECT_TIME") ?: return@registerForActivityResult
                // Any other value is read as minutes and looked up in durations: "25" becomes
                // 1500. A non-number becomes 0, and a value missing from durations gives -1, which
                // is ignored.
                if (time == "正计时") {
                    mViewModel.durationText.set(time)
                    PreferenceUtil.put(this, "sp_pre_time", time)
                } else durations.indexOf((time.toLongOrNull() ?: 0) * 60).also { i -> if (i != -1) mViewModel.selectDuration(i) }
            }


    /**
     * Lazy; it is first touched in onResume, after the fragment has a context.
     */
    private val sensorManager by lazy {
        requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
    }

    private val accelerometer by lazy {
        sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    }


    /**
     * Turns each accelerometer reading into force and torque on every dynamic body attached to a
     * collisionView child.
     */
    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent?) {
            event?.let {
                if (it.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                    // values[0] and values[1] are the device's x and y acceleration; values[2] is
                    // unused.
                    val (x, y) = it.values
                    // 施加重力模拟
                    val ax = x * 1f
                    // Y is weighted five times as much as X. For x = 2 and y = 9.8, the gravity
                    // vector below is (-2, 49).
                    val ay = y * 5f
                    // Only children that carry a Body under the R.id.circle tag are moved; all
                    // other children are skipped.
                    mViewBinding.collisionView.forEach { view ->
                        (view.getTag(R.id.circle) as Body?)?.let { myBody ->
                            val gravity = Vec2(-ax, ay)
                            val position = myBody.transform.p
                            if (myBody.type == BodyType.DYNAMIC) {
                                // An inactive body is switched back on before forces are added, so
                                // it takes part in the simulation again.
                                if (!myBody.isActive) {
                                    myBody.isActive = true
                                }

                                // Force is gravity times mass, so large and small tomatoes get the
                                // same acceleration. Adding to m_force stacks on any force already
                                // pending on the body.
                                myBody.m_force.x += gravity.x * myBody.mass
                                myBody.m_force.y += gravity.y * myBody.mass
                                // 施加扭矩
                                val center = myBody.m_sweep.c
                                // Torque is the 2D cross product of (position minus centre of
                                // mass) and gravity, scaled by inertia. It is zero when the body's
                                // origin sits at its centre of mass.
                                myBody.m_torque += ((position.x - center.x) * gravity.y -
                                        (position.y - center.y) * gravity.x) * myBody.inertia
                            }
                        }

                    }

                }
            }
        }
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }
    }

    /**
     * Unregistering while paused stops sensor callbacks from arriving when the page is not in
     * front.
     */
    override fun onPause() {
        super.onPause()
        sensorManager.unregisterListener(sensorListener)
    }

    override fun onResume() {
        super.onResume()
        // SENSOR_DELAY_UI gives an update rate suited to UI work rather than games.
        sensorManager.registerListener(
                sensorListener,
                accelerometer,
                SensorManager.SENSOR_DELAY_UI
        )
    }

    /**
     * The index selects the focus icon from iconShowGoodProp and the break icon from
     * iconShowBedProp. Once "first_main" is true, counts come from the view model's maps, whose
     * keys 30, 40 and 50 also serve as the tomato size in dp. Before that a fixed pile is built.
     */
    fun refreshTomatoes(index: Int) {

        if (PreferenceUtil.getBoolean(requireContext(), "first_main", false)) {
            // The maps are loaded in a coroutine, so these tomatoes appear after the queries
            // return, later than the synchronous branch below.
            lifecycleScope.launch {

                val mapFocusCounts = mViewModel.getMapFocusCounts()
                val mapBreaksCounts = mViewModel.getMapBreaksCounts()

                // A missing key adds nothing for that size; the Long count is narrowed with
                // toInt().
                mapFocusCounts[30]?.let {
                    createTomatoes(
                            mViewModel.iconShowGoodProp[index],
                            it.toInt(),
                            30
                    )
                }
                mapFocusCounts[40]?.let {
                    createTomatoes(
                            mViewModel.iconShowGoodProp[index],
                            it.toInt(),
                            40
                    )
                }
                mapFocusCounts[50]?.let {
                    createTomatoes(
                            mViewModel.iconShowGoodProp[index],
                            it.toInt(),
                            50
                    )
                }
                mapBreaksCounts[30]?.let {
                    createTomatoes(
                            mViewModel.iconShowBedProp[index],
                            it.toInt(),
                            30
                    )
                }
                mapBreaksCounts[40]?.let {
                    createTomatoes(
                            mViewModel.iconShowBedProp[index],
                            it.toInt(),
                            40
                    )
                }
                mapBreaksCounts[50]?.let {
                    createTomatoes(
                            mViewModel.iconShowBedProp[index],
                            it.toInt(),
                            50
                    )
                }
            }

        } else {
            // Fixed pile, traced through the calls below: focus gets 8 at 30 dp, 16 at 40 dp and 8
            // at 50 dp; break gets 6, 6 and 4. That makes 48 views in total.
            val focusIconId = mViewModel.iconShowGoodProp[index]

            val breakIconId = mViewModel.iconShowBedProp[index]

            createTomatoes(focusIconId, 4, 30)
            createTomatoes(focusIconId, 8, 40)
            createTomatoes(focusIconId, 4, 50)

            /*创建时间 */
            createTomatoes(focusIconId, 4, 30)
            createTomatoes(focusIconId, 8, 40)
            createTomatoes(focusIconId, 4, 50)

            /*创建休息*/
            createTomatoes(breakIconId, 3, 30)
            createTomatoes(breakIconId, 3, 40)
            createTomatoes(breakIconId, 2, 50)

            /*创建时间*/
            createTomatoes(breakIconId, 3, 30)
            createTomatoes(breakIconId, 3, 40)
            createTomatoes(breakIconId, 2, 50)
        }

    }

    /**
     * Clears the tomato views and every dynamic body, then rebuilds the pile for the current
     * propIndex.
     */
    fun resetCollisions() {
        // Matches are gathered first because removing children while walking them by index would
        // shift positions and skip views.
        val removeViews = mutableListOf<View>()

        for (i in 0 until mViewBinding.collisionView.childCount) {
            val childAt = mViewBinding.collisionView.getChildAt(i)
            if (childAt.tag != null && childAt.tag == "tomato") {
                removeViews.add(childAt)
            }
        }
        for (view in removeViews) {
            mViewBinding.collisionView.removeView(view)
        }

        // 销毁所有动态刚体
        val engine = mViewBinding.collisionView.physicsDelegate.engine
        val world = engine.world
        if (world != null) {
            // Bodies are collected before any is destroyed, since destroyBody unlinks bodies from
            // the list being walked.
            val dynamicBodies = ArrayList<Body>()
            var body = world.bodyList
            while (body != null) {
                if (body.type == BodyType.DYNAMIC) {
                    dynamicBodies.add(body)
                }
                body = body.next
            }
            // A body skipped here because the world is locked stays in the world after the
            // rebuild.
            for (dynamicBody in dynamicBodies) {
                val currentWorld = engine.world
                // 世界被锁定时跳过
                if (currentWorld.isLocked) {
                    continue
                }
                currentWorld.destroyBody(dynamicBody)
            }
        }
        LogUtil.d("index：" + mViewModel.propIndex.value)

        // Throws if propIndex has no value.
        refreshTomatoes(mViewModel.propIndex.value!!)
    }

    /**
     * An unset key counts as true.
     */
    fun isFlagSet(label: String) = PreferenceUtil.getBoolean(requireContext(), label, true)

    override fun onPropChanged(index: Int) {
        resetCollisions()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps the update listener from touching the binding after its view goes.
        animator?.cancel()
    }

    /**
     * Adds count square ImageViews of size dp to collisionView. A count of zero or less adds
     * nothing. The "tomato" tag is what lets resetCollisions find and remove these views.
     */
    fun createTomatoes(@DrawableRes imageRes: Int, count: Int, size: Int) {

        repeat(count) {
            LogUtil.d("createTomato")
            val imageView = ImageView(requireContext())
            imageView.setImageResource(imageRes)
            imageView.tag = "tomato"
            mViewBinding.collisionView.addView(imageView, FrameLayout.LayoutParams(
                    DensityUtil.dp2px(requireContext(), size),
                    DensityUtil.dp2px(requireContext(), size)
            ))
        }
    }

    /**
     * Fades the first-visit waves and hints together with the animated value, then hides them all
     * once the fade is done.
     */
    private inner class WaveAnimator : AnimatorUpdateListener {
        // Each page's wave and hint, shown while that page's first-visit flag is set.
        private val waves = mapOf(
            mViewBinding.bottomWave to "fist_bottom", mViewBinding.firstBottom to "fist_bottom",
            mViewBinding.leftWave to "first_left", mViewBinding.firstLeft to "first_left",
            mViewBinding.rightWave to "first_right", mViewBinding.firstRight to "first_right"
        )

        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            (valueAnimator.animatedValue as? Float)?.also {
                // A view whose flag is no longer set is kept fully transparent while the others
                // fade.
                waves.forEach { (wave, flag) -> wave.alpha = if (isFlagSet(flag)) it else 0f }
                // The animator runs 1 to 0 to 1, and this stops it at the first near-zero value,
                // with 1e-3 as float tolerance, or at the first frame past the turn to 0. The wave
                // is then hidden, so the INFINITE repeat never starts a second cycle.
                if (it <= 0 + 1e-3 || valueAnimator.animatedFraction >= 0.5f) {
                    valueAnimator.cancel()
                    // GONE removes the hints from layout, so they stay hidden without any further
                    // updates.
                    waves.keys.forEach { wave -> wave.visibility = View.GONE }
                    animator = null
                }
            }

        }
    }

    /**
     * Any status other than IN_PROGRESS is ignored.
     */
    private inner class RunningStateObserver : Observer<Int> {
        override fun onChanged(status: Int) {


            when (status) {
                mViewModel.IN_PROGRESS -> {
                    //创建一个Intent对象

                    startActivity(Intent(requireContext(), StartTaskActivity::class.java))
                    callBack?.onCloseRequested()

                }
            }
        }

    }
}
