package fonts

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/** Loads a font resource (res/font) as a Typeface. */
object FontLoader {
    @JvmStatic
    fun loadFont(context: Context, fontRes: Int): Typeface? = ResourcesCompat.getFont(context, fontRes)
}
