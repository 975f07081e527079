/*
 * Shows a footer row for a paged list's load state, with a spinner while loading and a retry
 * button after an error; each view is hidden otherwise. Paging decides when the footer row exists.
 * This adapter only maps the state to visibility and calls retryListener when retry is tapped.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R

class FootAdapter(var retryListener: () -> Unit):LoadStateAdapter<FootAdapter.FootViewHolder>(){

        override fun onBindViewHolder(holder: FootViewHolder, loadState: LoadState) {
            holder.progressBar.visibility = if (loadState is LoadState.Loading) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.retryButton.visibility = if (loadState is LoadState.Error) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): FootViewHolder {
            val holder = FootViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.progress_item,parent, false))
            val view = holder.retryButton
            // The click is wired once when the holder is created, not on every bind, because the
            // same retryListener serves every state.
            view.setOnClickListener {
                retryListener()
            }
            return holder
        }

        class FootViewHolder(rootView: View): RecyclerView.ViewHolder(rootView){
            var progressBar:  ProgressBar = rootView.findViewById(R.id.progress_bar)
            var retryButton:  Button = rootView.findViewById(R.id.retry_button)
        }

}
