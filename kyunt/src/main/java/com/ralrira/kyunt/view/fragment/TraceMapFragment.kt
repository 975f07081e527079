package com.ralrira.kyunt.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ralrira.kyunt.databinding.FragmentTraceMapBinding

/**
 * 轨迹地图：TraceDetailActivity 的地图页，只承载地图视图。
 */
class TraceMapFragment : Fragment() {
    private var binding: FragmentTraceMapBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentTraceMapBinding.inflate(inflater, container, false)
        binding!!.mapView.onCreate(savedInstanceState)
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        binding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding?.mapView?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.mapView?.onDestroy()
        binding = null
    }
}
