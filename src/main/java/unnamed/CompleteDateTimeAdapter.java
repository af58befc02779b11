/*
 * RecyclerView adapter that shows one row per DateComplete. onCreateViewHolder inflates
 * list_item_dates, looks up its two TextViews and bundles them with the root in an ItemBinding
 * held by a DatesViewHolder. onBindViewHolder fills the first view with the date title and the
 * second with the time title, and hides the time view for full-day entries. The item count is the
 * size of the list.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.daldario.purecloud.wfmandroid.R;

import java.util.List;

public final class CompleteDateTimeAdapter extends RecyclerView.Adapter {
    /**
     * Kept by reference; getItemCount and onBindViewHolder both read it directly.
     */
    public final List<DateComplete> completeDateTimes;

    public CompleteDateTimeAdapter(List<DateComplete> completeDateTimes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeDateTimes, "completeDateTimes");
        this.completeDateTimes = completeDateTimes;
    }

    @Override
    public final int getItemCount() {
        return completeDateTimes.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast depends on onCreateViewHolder, which only returns DatesViewHolder instances.
        DatesViewHolder viewHolder = (DatesViewHolder) holder;
        var completeDateTime = this.completeDateTimes.get(i);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completeDateTime, "completeDateTime");
        ItemBinding binding = viewHolder.binding;
        TextView viewBinding = (TextView) binding.first;
        View itemView = viewHolder.itemView;
        Context context = itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        viewBinding.setText(completeDateTime.dateString.getTitle(context));
        TextView textView = (TextView) binding.second;
        // 8 is View.GONE and 0 is View.VISIBLE, so a full-day entry hides the time view and frees
        // its space.
        textView.setVisibility(completeDateTime.fullDay ? 8 : 0);
        Context context1 = itemView.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
        // Text and color are set even when the view is hidden, so a recycled row that becomes
        // visible again shows this item's time.
        textView.setText(completeDateTime.timeString.getTitle(context1));
        textView.setTextColor(ContextCompat.getColor(context1, R.color.dark_subtext));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        var inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dates, parent, false);
        TextView viewBinding = (TextView) inflate.findViewById(R.id.datesTextView);
        // Each missing child view fails at once with its resource name in the message.
        if (viewBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.datesTextView)));
        }
        TextView viewBinding2 = (TextView) inflate.findViewById(R.id.timeTextView);
        if (viewBinding2 != null) {
            // A layout with a different root type would throw ClassCastException here.
            LinearLayout linearLayout = (LinearLayout) inflate;
            ItemBinding binding = new ItemBinding();
            binding.root = linearLayout;
            binding.first = viewBinding;
            binding.second = viewBinding2;
            DatesViewHolder viewHolder = new DatesViewHolder(binding);
            return viewHolder;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.timeTextView)));
    }
}
