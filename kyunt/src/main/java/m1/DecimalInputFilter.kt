package m1

import android.text.InputFilter
import android.text.Spanned

/**
 * 数量输入：数字，最多一个小数点，小数点后最多 6 位。
 */
class DecimalInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.isEmpty() || Regex("\\d*(\\.\\d{0,6})?").matches(result)) null else ""
    }
}
