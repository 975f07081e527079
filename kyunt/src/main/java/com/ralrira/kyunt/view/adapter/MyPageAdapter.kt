/*
 * Feeds a ViewPager2 from a fixed fragment list. The page count is the list size, and
 * createFragment returns the stored instance at that index, so each position maps to exactly one
 * list entry.
 */
package com.ralrira.kyunt.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class MyPageAdapter(
    lifecycle: Lifecycle, fragmentManager: FragmentManager,
    private var fragments: ArrayList<Fragment>
)
    : FragmentStateAdapter(fragmentManager,lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }
}
