/*
 * Maps each animated value to degrees and redraws: 25 gives 25 × 360 / 100 = 90. The animator must
 * produce floats, or the cast throws.
 */
package countdown

import android.animation.ValueAnimator
import com.bririvik.fqsa.widget.CountDownView

/**
 * Follows the countdown animation (0 to 100 over the countdown): the ring's sweep grows with it,
 * so the drawn ring shrinks from full to empty.
 */
class CountDownUpdateListener(private val view: CountDownView) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.sweepAngle = animation.animatedValue as Float * 360f / 100f
        view.invalidate()
    }
}
