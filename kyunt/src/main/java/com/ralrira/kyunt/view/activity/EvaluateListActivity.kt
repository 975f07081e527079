/*
 * Shows an evaluation list screen that holds two EvaluateFragment instances in one container, one
 * shown and one hidden. A CheckedChangeListener on the rg_bills radio group is attached to handle
 * selection changes. onCreate inflates the layout by hand and checks each required child view
 * before use, and the first missing one is reported by resource name in a NullPointerException.
 * The header's back arrow closes the screen.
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
import com.ralrira.kyunt.view.fragment.EvaluateFragment

import callback.CheckedChangeListener

class EvaluateListActivity : BaseActivity() ,View.OnClickListener{


    var defaultCheckedId: Int = R.id.rb_bill
    /**
     * Both fragment fields are reassigned after recreation, so they point at the fragments the
     * FragmentManager restored rather than the fresh instances created here.
     */
    var listFragment = EvaluateFragment()
    var detailFragment = EvaluateFragment()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflate the layout and make sure all required views are present
        val root = layoutInflater.inflate(2131492910, null, false)
        // missingId is set before each lookup so that, when that lookup fails, the exception below
        // names the view that was not found.
        var missingId = R.id.fl_container
        if (ViewBindings.findChildViewById<FragmentContainerView>(root, R.id.fl_container) != null) {
            val headView = ViewBindings.findChildViewById<View>(root, R.id.ic_head)
            if (headView != null) {
                val head = IncludeHeadBinding.bind(headView)
                missingId = 2131296942
                if (ViewBindings.findChildViewById<RadioButton>(root, 2131296942) != null) {
                    missingId = 2131296945
                    if (ViewBindings.findChildViewById<RadioButton>(root, 2131296945) != null) {
                        missingId = R.id.rg_bills
                        val rgBills = ViewBindings.findChildViewById<RadioGroup>(root, R.id.rg_bills)
                        if (rgBills != null) {
                            val layout = root as ConstraintLayout

                            val ivBack = head.ivHeadBack
                            head.ivHeadBack.visibility = View.VISIBLE
                            head.tvHeadTitle.text = "评价列表"
                            ivBack.setOnClickListener(this@EvaluateListActivity)

                            // Fragments are added only on first creation; after recreation the
                            // FragmentManager already holds them, and adding again would place
                            // duplicates in the container.
                            if (savedInstanceState == null) {
                                supportFragmentManager.beginTransaction()
                                    .add(R.id.fl_container, listFragment)
                                    .add(R.id.fl_container, detailFragment)
                                    .show(listFragment)
                                    .hide(detailFragment)
                                    .commit()
                            } else {
                                // Restored fragments are taken in FragmentManager order, with the
                                // first as the list fragment; any count other than two keeps the
                                // new, unattached instances.
                                val restored = supportFragmentManager.fragments.filterIsInstance<EvaluateFragment>()
                                if (restored.size == 2) {
                                    listFragment = restored[0]
                                    detailFragment = restored[1]
                                }
                            }

                            rgBills.setOnCheckedChangeListener(
                                CheckedChangeListener(
                                    this
                                )
                            )
                            // setContentView runs only after every check passes; leaving the
                            // nested ifs instead reaches the throw below.
                            this.setContentView(layout)
                            return
                        }
                    }
                }
            } else {
                missingId = R.id.ic_head
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_head_back -> {
                finish()
            }
        }
    }

    companion object {
        const val DEFAULT_NONE: Int = 0
    }
}
