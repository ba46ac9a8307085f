/*
 * Binds CancelledTrain entries to rows inflated from list_item_cancelled_train. The adapter stores
 * the list it is given rather than copying it. Changes made through the adapter are therefore
 * visible to the owner of the list, and the reverse is also true. Each view holder looks up its
 * three text views once. onBindViewHolder fills them with the train label, the source name and the
 * destination name. addItem, addItems and deleteItem change the list and then send RecyclerView
 * the matching notification: a single insert, a full refresh, or a single removal.
 */
package com.evdenia.pnr.sections.seatavailability;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;

import java.util.ArrayList;

public class SeatAvailabilityRecyclerViewAdapter
        extends RecyclerView.Adapter<SeatAvailabilityRecyclerViewAdapter.CancelledTrainListItemVeiwHolder> {

    private static String TAG = SeatAvailabilityRecyclerViewAdapter.class.getSimpleName();

    /**
     * Shared with the caller. A change made to this list without a notify call leaves the
     * displayed rows stale.
     */
    private ArrayList<CancelledTrain> trains;

    public SeatAvailabilityRecyclerViewAdapter(ArrayList<CancelledTrain> trains) {
        this.trains = trains;
    }

    @Override
    public CancelledTrainListItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout, initialize the View Holder
        View inflatedView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_cancelled_train, parent, false);
        CancelledTrainListItemVeiwHolder viewHolder = new CancelledTrainListItemVeiwHolder(inflatedView);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CancelledTrainListItemVeiwHolder holder, int position) {

        CancelledTrain train= trains.get(position);
        // The label joins the name and number. For example, a name "Express" with number "12345"
        // shows as "Express (12345)".
        holder.trainName.setText(train.getTrain().getName() + " (" + train.getTrain().getNumber() + ")");
        holder.sourceName.setText(train.getSource().getName());
        holder.destName.setText(train.getDest().getName());
    }

    public void addItem(CancelledTrain trainStat, int position) {
        // position must be between 0 and size() inclusive, otherwise ArrayList throws
        // IndexOutOfBoundsException.
        trains.add(position, trainStat);
        notifyItemInserted(position);
    }

    public void addItems(ArrayList<CancelledTrain> trains) {
        this.trains.addAll(trains);
        // Redraws every row rather than just the appended range.
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // remove(int) removes by index, so position must be below size().
        trains.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return this.trains.size();
    }

    /**
     * Caches the row's three TextViews so binding does not search the view tree again.
     */
    public static class CancelledTrainListItemVeiwHolder extends RecyclerView.ViewHolder {
        TextView trainName;
        TextView sourceName;
        TextView destName;

        public CancelledTrainListItemVeiwHolder(View itemView) {
            super(itemView);
            trainName = (TextView) itemView.findViewById(R.id.trainName);
            sourceName = (TextView) itemView.findViewById(R.id.sourceName);
            destName = (TextView) itemView.findViewById(R.id.destName);
        }

    }

    public static interface OnFoodiesItemClickListener {
        void onItemClick(int position, View view);
    }

}
