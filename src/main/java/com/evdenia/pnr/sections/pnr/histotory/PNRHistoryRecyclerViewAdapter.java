/*
 * Binds each row of the PNR history cursor to a one-line view and forwards taps and long presses
 * on a row to a listener as that row's PNR string. The activity supplies the listener and swaps
 * cursors in as loads finish.
 */
package com.evdenia.pnr.sections.pnr.histotory;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.PNR;

import prinotor.androidcommons.customviews.CursorRecyclerViewAdapter;

public class PNRHistoryRecyclerViewAdapter extends CursorRecyclerViewAdapter<PNRHistoryRecyclerViewAdapter.ViewHolder>
{

    private final String logTag = getClass().getSimpleName();
    /**
     * May stay null; the click handlers check it before use.
     */
    OnRowClickListener rowClickListener;

    public PNRHistoryRecyclerViewAdapter(Context context, Cursor cursor)
    {
        super(context, cursor);
    }

    public void setOnRowClickListener(OnRowClickListener rowClickListener)
    {
        this.rowClickListener = rowClickListener;
    }

    @Override
    public PNRHistoryRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_pnr_history_row, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Cursor cursor)
    {
        {
            // The PNR is read from the cursor at bind time and captured by both listeners, so a
            // recycled view reports the row it now shows.
            final PNR pnr = PNR.fromCursor(cursor);
            // Listeners are set again on every bind, replacing those from the view's previous row.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    if (rowClickListener != null)
                    {
                        rowClickListener.onClick(pnr.getPnr());
                    }
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
            {
                @Override
                public boolean onLongClick(View v)
                {
                    // Returns true only when a listener is set, so without one the long press is
                    // left for default handling.
                    boolean isConsumed = false;
                    if (rowClickListener != null)
                    {
                        rowClickListener.onLongClick(pnr.getPnr());
                        isConsumed = true;
                    }

                    return isConsumed;
                }
            });
            viewHolder.TextView_title.setText(pnr.getTitle());
        }
    }

    /**
     * Provide a reference to the views for each data item
     * Complex data items may need more than one view per item, and
     * you provide access to all the views for a data item in a view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Title text view, looked up once per holder rather than on each bind.
         */
        public TextView TextView_title;



        public ViewHolder(View itemView)
        {
            super(itemView);
            TextView_title = (TextView) itemView.findViewById(R.id.text_view_title);
        }
    }


    /**
     * Both callbacks receive only the PNR string, not the row position.
     */
    public interface OnRowClickListener
    {
        void onClick(String pnr);

        void onLongClick(String pnr);
    }
}
