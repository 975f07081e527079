package com.ralrira.kyunt.view.widgets.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/**
 * Five-star rating of the comment screen: shows a given score and reports the one picked.
 */
class StarRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs) {

    init {
        numStars = 5
        stepSize = 1f
    }

    fun setStar(star: Int) {
        rating = star.toFloat()
    }

    fun getStartStep(): Float = rating
}
