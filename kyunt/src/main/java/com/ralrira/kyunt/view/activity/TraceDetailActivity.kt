/*
 * Builds the trace-detail screen by inflating its layout manually and checking that every required
 * child exists before showing it. Missing views abort with a NullPointerException naming the
 * resource. The list and map fragments share one container: both are added together, the list is
 * shown and the map hidden. Tab changes on the radio group are handed to
 * TraceCheckedChangeListener, and the head's back arrow finishes the activity.
 */
package com.ralrira.kyunt.view.activity

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBindings
import com.ralrira.kyunt.R
import com.ralrira.kyunt.databinding.IncludeHeadBinding
import com.ralrira.kyunt.view.fragment.TraceListFragment
import com.ralrira.kyunt.view.fragment.TraceMapFragment
import listeners.TraceCheckedChangeListener

class TraceDetailActivity : BaseActivity(), View.OnClickListener {

    /**
     * Both fragment instances are created with the activity and are added to the container only
     * once, in onCreate.
     */
    val listFragment: TraceListFragment = TraceListFragment()
    var mapFragment: TraceMapFragment = TraceMapFragment()
    var  defaultTabId = 2131296943

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent, so the root is not attached until setContentView receives it
        // after all checks pass.
        val view = layoutInflater.inflate(R.layout.activity_trace_detail, null, false)
        // Each required child view is checked in turn; the first missing one is reported by its resource name
        var missingId = R.id.fg_container
        if (ViewBindings.findChildViewById<FragmentContainerView>(view, R.id.fg_container) != null) {
            val headView = ViewBindings.findChildViewById<View>(view, R.id.ic_head)
            if (headView != null) {
                // Binds the included head layout so its back arrow and title can be set below.
                val binding = IncludeHeadBinding.bind(headView)
                // The two tab radio buttons and their radio group
                missingId = 2131296943
                if (ViewBindings.findChildViewById<RadioButton>(view, 2131296943) != null) {
                    missingId = 2131296944
                    if (ViewBindings.findChildViewById<RadioButton>(view, 2131296944) != null) {
                        missingId = 2131296958
                        val contentGroup = ViewBindings.findChildViewById<RadioGroup>(view, 2131296958)
                        if (contentGroup != null) {
                            // The cast assumes the layout root is a ConstraintLayout and throws
                            // ClassCastException otherwise.
                            val root = view as ConstraintLayout
                            binding.ivHeadBack.visibility=View.VISIBLE
                            binding.tvHeadTitle.text="轨迹详情"

                            binding.ivHeadBack.setOnClickListener(this)

                            val transaction = supportFragmentManager.beginTransaction()
                            // Fragments restored into fg_container after recreation are removed in
                            // the same transaction, so the container doesn't end up holding stale
                            // copies next to the new instances.
                            supportFragmentManager.fragments.filter { it.id == R.id.fg_container }.forEach { transaction.remove(it) }
                            // Switching uses show and hide on fragments that stay added, so the
                            // map fragment is not recreated each time the tab changes.
                            transaction.add(R.id.fg_container,listFragment).add(R.id.fg_container,mapFragment).show(listFragment).hide(mapFragment).commit()
                            contentGroup.setOnCheckedChangeListener(TraceCheckedChangeListener(this))

                            setContentView(root)
                            // Returning here is the only way to skip the exception below.
                            return
                        }
                    }
                }
            } else {
                // The include holding the head is absent, so it is the view reported.
                missingId = R.id.ic_head
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Only the back arrow is handled; clicks from any other view are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> finish()
        }
    }
}
