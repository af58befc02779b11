/*
 * Lists the selected day's activities in a RecyclerView. ActivitiesAdapter reads its rows from
 * selection, which its owner sets. ActivitiesDiffCallback compares an old and a new selection, so
 * the owner can dispatch row changes instead of redrawing every row. Both classes render
 * descriptions and time ranges with an Android Context.
 */
package com.daldario.purecloud.wfmandroid.destinations.schedulev1

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmshared.presentation.viewmodels.IScheduleViewModel

/** The activities of the selected day, one row each: its colour, description and time range. */
class ActivitiesAdapter(val navigationListener: DayNavigationListener) : RecyclerView.Adapter<ActivitiesAdapter.Row>() {
    /**
     * While this is null, the adapter has no rows.
     */
    var selection: IScheduleViewModel.Selection? = null

    class Row(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int = selection?.activities?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row =
        Row(LayoutInflater.from(parent.context).inflate(R.layout.list_item_day_status, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        // This is bound only for positions below getItemCount, which is above zero only when
        // selection is set.
        val activity = selection!!.activities[position]
        val context = holder.itemView.context
        // The colour's aarrggbb text, prefixed with "#", is in a form that Color.parseColor
        // accepts.
        holder.itemView.requireViewById<View>(R.id.dayStatus).setBackgroundColor(Color.parseColor("#" + activity.color.aarrggbb))
        holder.itemView.requireViewById<TextView>(R.id.dayStatusName).text = activity.activityDescription.toString(context)
        holder.itemView.requireViewById<TextView>(R.id.dayStartTime).text = activity.timeRange.toString(context)
    }
}

/** Rows are the same at the same position; their contents are the same when their texts read alike. */
class ActivitiesDiffCallback(
    private val old: IScheduleViewModel.Selection?,
    private val new: IScheduleViewModel.Selection,
    private val context: Context,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = old?.activities?.size ?: 0

    override fun getNewListSize(): Int = new.activities.size

    /**
     * Rows match only on the same day at the same position. Switching days therefore makes every
     * row a new one, and none are treated as moved.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        old?.date == new.date && oldItemPosition == newItemPosition

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // old can't be null here. With no old selection the old list is empty, so DiffUtil has no
        // old position to compare.
        val a = old!!.activities[oldItemPosition]
        val b = new.activities[newItemPosition]
        // The texts are compared as they render in this context, so changes that render the same
        // count as unchanged.
        return a.color == b.color && a.activityDescription.toString(context) == b.activityDescription.toString(context) &&
            a.timeRange.toString(context) == b.timeRange.toString(context)
    }
}
