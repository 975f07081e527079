package com.ralrira.kyunt.viewmodel

import android.content.Context
import com.alibaba.fastjson.JSON
import com.ralrira.kyunt.model.bean.CityBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The city picker's history: a repeat pick moves to the front, and only the last four stay. */
@RunWith(RobolectricTestRunner::class)
class CitySelectViewModelTest {

    @Test
    fun repeatPickMovesToFrontAndHistoryKeepsFour() {
        val context = RuntimeEnvironment.getApplication()
        val viewModel = CitySelectViewModel()
        viewModel.historyList = ArrayList()
        for (id in listOf("1", "2", "3", "4", "5", "3")) {
            viewModel.selectedCity = CityBean().apply { selectId = id; selectName = "city$id" }
            viewModel.saveHistory(context)
        }

        assertEquals(listOf("3", "5", "4", "2"), viewModel.historyList!!.map { it.selectId })
        val saved = context.getSharedPreferences("cityHistory", Context.MODE_PRIVATE).getString("history", "")
        assertEquals(listOf("3", "5", "4", "2"), JSON.parseArray(saved, CityBean::class.java).map { it.selectId })
    }
}
