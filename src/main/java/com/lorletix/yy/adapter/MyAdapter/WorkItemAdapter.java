/*
 * A hand-written RecyclerView adapter for a list of strings with one highlighted row. Rows are
 * inflated from a single layout, and bindItemHolder colours the text and shows a marker when the
 * row's adapter position equals selectedPosition. Row taps go to a ResultCallback with the
 * position and the text; the adapter does not change the selection itself. The caller drives the
 * highlight through setSelectedPosition. replaceItems swaps the contents and clears the highlight.
 */
package com.lorletix.yy.adapter.MyAdapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorletix.yy.R;
import com.lorletix.yy.callback.ResultCallback;

import java.util.List;

public class WorkItemAdapter extends RecyclerView.Adapter<WorkItemAdapter.WorkItemViewHolder> {
    /**
     * The constructor keeps the caller's list reference, so replaceItems changes that same list in
     * place.
     */
    private List<String> items;
    private Context context;
    /**
     * Receives every row tap through onResult. A null callback would fail on the first tap.
     */
    private ResultCallback listener;
    // -1 means no item is selected
    private int selectedPosition = -1;
    public WorkItemAdapter(List<String> items,Context c,ResultCallback listener) {
        this.items=items;
        this.context=c;
        this.listener=listener;
    }

    @Override
    public WorkItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return createItemHolder(viewGroup,viewType);
    }
    /**
     * Inflates against the parent without attaching, so RecyclerView can add the view itself.
     */
    public WorkItemViewHolder createItemHolder(ViewGroup parent, int viewType) {
        return new WorkItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_work_item,parent,false));
    }
   /**
    * Any value that matches no row, such as -1, clears the highlight. notifyDataSetChanged rebinds
    * every row, so the old highlight is removed as well.
    */
   public  void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Caches the row's text view, selection marker and tappable parent layout, so a bind does no
     * repeated lookups.
     */
    class WorkItemViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        private View selectionMarker;
        private LinearLayout parentLayout;

        public WorkItemViewHolder(View view) {
            super(view);
            textView =(TextView) view.findViewById(R.id.work_item_text);
            selectionMarker= view.findViewById(R.id.work_item_view);
            parentLayout=(LinearLayout)view.findViewById(R.id.work_item_parent);
        }
    }

    @Override
    public void onBindViewHolder(WorkItemViewHolder workItemViewHolder, int i) {
        bindItemHolder(workItemViewHolder,i);
    }

    public void bindItemHolder(final WorkItemViewHolder holder, final int position) {
        holder.textView.setText(items.get(position));
        // Compares against the holder's current adapter position. With selectedPosition 2, only
        // the third row gets the red text and the visible marker.
        if(selectedPosition == holder.getAdapterPosition()) {
            holder.textView.setTextColor(context.getColor(R.color.bgred));
            holder.selectionMarker.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setTextColor(context.getColor(R.color.i333333));
            // INVISIBLE keeps the marker's space, so highlighted and plain rows stay the same
            // height.
            holder.selectionMarker.setVisibility(View.INVISIBLE);
        }
        // A new listener is attached on every bind, replacing the one from the holder's previous
        // row.
        holder.parentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, while the text is looked up with the
                // position the row was bound with.
                listener.onResult(holder.getAdapterPosition(),items.get(position));
            }
        });
    }
    public void replaceItems(List<String> items) {
        // The selection is reset first, so no row of the new contents starts highlighted.
        this.selectedPosition = -1;
        // The new strings are copied into the existing list. If the argument is that same list,
        // clear() empties it before the copy.
        this.items.clear();
        this.items.addAll(items);
        this.notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // The row count follows the shared list, so it changes with every replaceItems call.
        return items.size();
    }
}
