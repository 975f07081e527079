/*
 * Shows a single load-state row for a paged list. The library asks displayLoadStateAsItem whether
 * the row should exist, creates it from the footer layout, and binds it so that its progress bar
 * is visible only while a load is running.
 */
package com.ralrira.kyunt.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ralrira.kyunt.R

class HeaderAdapter : LoadStateAdapter<HeaderAdapter.HeaderViewHolder>(
) {
    override fun onBindViewHolder(holder: HeaderViewHolder, loadState: LoadState) {
        holder.progressBar.visibility = when (loadState) {
            is LoadState.Loading -> View.VISIBLE
            else -> View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): HeaderViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_load_state_footer, parent, false)
        return HeaderViewHolder(v)
    }


    class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var progressBar: ProgressBar = view.findViewById(R.id.progress_bar)

    }

    /**
     * The row exists while loading, after an error, and once pagination has ended; in the Error
     * and end-of-pagination cases it stays in the list with its progress bar gone. It is removed
     * only in NotLoading while more pages remain.
     */
    override fun displayLoadStateAsItem(loadState: LoadState): Boolean {
        return loadState is LoadState.Loading ||
                loadState is LoadState.Error ||
                loadState is LoadState.NotLoading && loadState.endOfPaginationReached

    }

}
