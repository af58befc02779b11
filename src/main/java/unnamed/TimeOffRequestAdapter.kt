package unnamed

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldario.purecloud.wfmandroid.R
import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.FlattenedItemLookup
import com.daldario.purecloud.wfmandroid.destinations.timeoff.timeofflist.LayoutInflaterFunction
import com.daldario.tempo.presentation.entities.TimeOffRequestListCellType

/**
 * The rows of a time-off list: the rows of each section, one section after the other. A section
 * header, an empty-section message or a request, by the row's cell type.
 */
class TimeOffRequestAdapter : RecyclerView.Adapter<BindableViewHolder>() {

    var sections: Array<out List<TimeOffRequestListCellData>> = emptyArray()

    private fun itemAt(position: Int): TimeOffRequestListCellData =
        FlattenedItemLookup(sections.iterator(), position) as TimeOffRequestListCellData

    override fun getItemCount(): Int = sections.sumOf { it.size }

    override fun getItemViewType(position: Int): Int = itemAt(position).cellType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder {
        val inflate = LayoutInflaterFunction(parent)
        return when (TimeOffRequestListCellType.entries[viewType]) {
            TimeOffRequestListCellType.SECTION_HEADER_LIST_ITEM ->
                SectionHeaderViewHolder(inflate(R.layout.list_item_section_header))
            TimeOffRequestListCellType.EMPTY_SECTION_LIST_ITEM ->
                EmptySectionViewHolder(inflate(R.layout.list_item_section_header))
            else -> TimeOffViewHolder(inflate(R.layout.list_item_time_off_request))
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder, position: Int) {
        val item = itemAt(position)
        if (holder is TimeOffRowViewHolder) holder.bindRequest(item) else holder.bind(item)
    }

    /** The message of a section without requests, e.g. "No pending requests". */
    class EmptySectionViewHolder(view: android.view.View) : BindableViewHolder(view) {
        override fun bind(data: TimeOffRequestListCellData) {
            (itemView as TextView).text = data.supportText
        }
    }
}
