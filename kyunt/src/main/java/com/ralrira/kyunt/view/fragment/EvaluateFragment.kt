/*
 * Shows a list in a RecyclerView backed by a ContactItemAdapter with a vertical
 * LinearLayoutManager. The map in cache is emptied in onDestroyView, so anything stored there
 * lasts only as long as the fragment's view.
 */
package com.ralrira.kyunt.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralrira.kyunt.databinding.FragmentEvaluateBinding
import com.ralrira.kyunt.view.adapter.ContactItemAdapter
import kotlinx.coroutines.launch

class EvaluateFragment : Fragment() {
    private val cache=LinkedHashMap<Any,Any>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {


        val binding=FragmentEvaluateBinding.inflate(inflater,container,false)

        // The adapter is rebuilt on every onCreateView, so no list state is kept across view
        // recreation.
        binding.recycler.adapter= ContactItemAdapter(requireContext())
        binding.recycler.layoutManager= LinearLayoutManager(context)
        lifecycleScope.launch {

        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }
}
