package c3

object NumberParser {
    // 吨位文本转整数，空或不是数字时为 null
    fun parseInt(text: String?): Int? = text?.trim()?.toIntOrNull()
}
