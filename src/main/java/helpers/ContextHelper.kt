/*
 * Reads the theme colour resource through the given context.
 */
package helpers

import android.content.Context
import com.hubilo.iseu2022.R

object ContextHelper {
    fun getThemeColor(context: Context): Int = context.getColor(R.color.theme)
}
