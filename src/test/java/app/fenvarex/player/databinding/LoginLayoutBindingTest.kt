package app.fenvarex.player.databinding

import android.app.Application
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.fenvarex.player.R
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginLayoutBindingTest {

    @Test
    fun loginLayoutHoldsEveryViewItsBindingLooksUp() {
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
        // bind() throws on the first looked-up id that is missing or has another view type.
        val binding = ActivityLoginBinding.inflate(LayoutInflater.from(context))

        assertSame(binding.rootLayout, binding.root)
        assertSame(binding.qrOverlay.root, binding.root.findViewById(R.id.qr_overlay))
        // LoginActivity moves the form column against the centre guideline through constraint params.
        assertTrue(binding.guidelineCenter.layoutParams is ConstraintLayout.LayoutParams)
        assertTrue(binding.rightColumn.layoutParams is ConstraintLayout.LayoutParams)
    }
}
