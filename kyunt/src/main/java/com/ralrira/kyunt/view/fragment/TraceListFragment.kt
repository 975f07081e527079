/*
 * Builds the trace list screen by inflating its binding and adding six identical rows to the
 * table, inflating the row layout once per pass; the binding exists only from onCreateView until
 * onDestroyView.
 */
package com.ralrira.kyunt.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrira.kyunt.databinding.FragmentTraceListBinding

class TraceListFragment : Fragment() {
    /**
     * Nullable so the binding can be released when the view is destroyed while the fragment itself
     * stays alive.
     */
    private var binding: FragmentTraceListBinding? = null
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTraceListBinding.inflate(inflater, container, false)

        binding?.apply {
            // 向表格中添加 6 行条目
            for (i in 0..5) {
                // Passing root with attachToRoot false gives each row the table's layout params.
                // The row is then added explicitly below.
                val itemView =
                    layoutInflater.inflate(2131493038, root, false)

                tableLayout.addView(itemView)
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy until
        // the next onCreateView.
        binding = null
    }
}
