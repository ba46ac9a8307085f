/*
 * Binds each row of a history cursor to a single-label list row and forwards taps and long presses
 * to an optional listener set by the hosting screen. Each bind builds a RunningStatusHistory at
 * the cursor's current position and captures it in fresh click handlers, so a recycled row reports
 * the entry it currently shows.
 */
package com.evdenia.pnr.sections.running.histotory;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.RunningStatusHistory;

import prinotor.androidcommons.customviews.CursorRecyclerViewAdapter;

public class RunningStatusHistoryRecyclerViewAdapter extends CursorRecyclerViewAdapter<RunningStatusHistoryRecyclerViewAdapter.ViewHolder> {

    private final String TAG = getClass().getSimpleName();

    /**
     * Callbacks for a plain tap and for a long press on a row, each given that row's history
     * entry.
     */
    public interface OnRowClickListener {
        void onClick(RunningStatusHistory history);
        void onLongClick(RunningStatusHistory history);
    }

    /**
     * May be null; rows then ignore taps and let long presses fall through.
     */
    OnRowClickListener rowClickListener;

    public void setOnRowClickListener(OnRowClickListener listener) {
        this.rowClickListener = listener;
    }

    public RunningStatusHistoryRecyclerViewAdapter(Context context, Cursor cursor) {
        super(context, cursor);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView TextView_title;

        public ViewHolder(View itemView) {
            super(itemView);
            TextView_title = (TextView)itemView.findViewById(R.id.TextView_row_title);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_one_label, parent, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, Cursor cursor) {

        // Built now from the cursor's current position so the handlers below keep this row's
        // values rather than reading the shared cursor later.
        final RunningStatusHistory history = RunningStatusHistory.fromCursor(cursor);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rowClickListener != null) {
                    rowClickListener.onClick(history);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (rowClickListener != null) {
                    rowClickListener.onLongClick(history);
                    // Returning true consumes the long press so no tap follows; with no listener,
                    // false lets the view handle it normally.
                    return true;
                }
                return false;
            }
        });
        holder.TextView_title.setText(history.getTitle());

    }


}
