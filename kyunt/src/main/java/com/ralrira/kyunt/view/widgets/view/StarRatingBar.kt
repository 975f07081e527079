package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 五星评分：点第 n 颗星得 n 分，已选的星显示为实心。
 */
class StarRatingBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private var star = 0

    init {
        orientation = HORIZONTAL
        for (i in 1..5) {
            addView(TextView(context).apply {
                textSize = 24f
                gravity = Gravity.CENTER
                setPadding(8, 0, 8, 0)
                setOnClickListener { if (this@StarRatingBar.isEnabled) setStar(i) }
            })
        }
        setStar(0)
    }

    fun setStar(count: Int) {
        star = count.coerceIn(0, 5)
        for (i in 0 until childCount) {
            (getChildAt(i) as TextView).apply {
                text = if (i < star) "★" else "☆"
                setTextColor(if (i < star) Color.parseColor("#FFA000") else Color.GRAY)
            }
        }
    }

    fun getStartStep(): Float = star.toFloat()
}
