package o1

object NumberUtils {
    // 文本转数字，不是数字时为 0
    fun toDouble(text: String?): Double = text?.trim()?.toDoubleOrNull() ?: 0.0
}
