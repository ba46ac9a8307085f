/*
 * Binds a list of cancelled trains to RecyclerView rows, one row layout per train showing name,
 * number, type, start time, source and destination. The adapter keeps the list reference given to
 * its constructor, so changes the caller makes to that list show up here after a notify call. The
 * add and delete helpers change the list and then send the matching RecyclerView notification.
 */
package com.evdenia.pnr.sections.cancelled;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;

import java.util.ArrayList;

public class CancelledTrainRecyclerViewAdapter extends RecyclerView.Adapter<CancelledTrainRecyclerViewAdapter.CancelledTrainListItemVeiwHolder> {

    private static String logTag = CancelledTrainRecyclerViewAdapter.class.getSimpleName();
    private ArrayList<CancelledTrain> trains;

    public CancelledTrainRecyclerViewAdapter(ArrayList<CancelledTrain> foodies) {
        this.trains = foodies;
    }

    @Override
    public CancelledTrainListItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cancelled_trains_list_item_row, parent, false);
        // The holder looks up all eight TextViews once, so binding avoids repeated findViewById
        // calls.
        return new CancelledTrainListItemVeiwHolder(v);
    }

    @Override
    public void onBindViewHolder(CancelledTrainListItemVeiwHolder holder, int i) {
        CancelledTrain train = trains.get(i);
        holder.trainName.setText(train.getTrain().getName());
        // Number, start time and codes get a leading separator so they read as suffixes next to
        // the name fields, e.g. number 12345 shows as " (12345)".
        holder.trainNumber.setText(" (" + train.getTrain().getNumber() + ")");
        holder.trainType.setText(train.getTrain().getType());
        holder.startTime.setText(" - " + train.getTrain().getStart_time());
        holder.sourceName.setText(train.getSource().getName());
        holder.sourceCode.setText(" (" + train.getSource().getCode() + ")");
        holder.destName.setText(train.getDest().getName());
        holder.destCode.setText(" (" + train.getDest().getCode() + ")");
    }

    public void addItem(CancelledTrain dataObj, int index) {
        // ArrayList.add throws for an index below 0 or above the current size; notifying after the
        // insert keeps RecyclerView's positions matching the list.
        trains.add(index, dataObj);
        notifyItemInserted(index);
    }

    public void addItems(ArrayList<CancelledTrain> trns) {
        trains.addAll(trns);
        // A whole-range change, so every row is rebound rather than animated as inserts.
        notifyDataSetChanged();
    }

    public void deleteItem(int index) {
        // Removes by position; an out-of-range index throws before any notification is sent.
        trains.remove(index);
        notifyItemRemoved(index);
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    public static class CancelledTrainListItemVeiwHolder extends RecyclerView.ViewHolder {
        TextView trainName;
        TextView trainNumber;
        TextView trainType;
        TextView startTime;
        TextView sourceName;
        TextView sourceCode;
        TextView destName;
        TextView destCode;

        public CancelledTrainListItemVeiwHolder(View itemView) {
            super(itemView);
            trainName = (TextView) itemView.findViewById(R.id.trainName);
            trainNumber = (TextView) itemView.findViewById(R.id.trainNumber);
            trainType = (TextView) itemView.findViewById(R.id.trainType);
            startTime = (TextView) itemView.findViewById(R.id.startTime);
            sourceName = (TextView) itemView.findViewById(R.id.sourceName);
            sourceCode = (TextView) itemView.findViewById(R.id.sourceCode);
            destName = (TextView) itemView.findViewById(R.id.destName);
            destCode = (TextView) itemView.findViewById(R.id.destCode);
        }
    }

    /**
     * Callback shape for row clicks, receiving the adapter position and the clicked view.
     */
    public interface OnFoodiesItemClickListener {
        void onItemClick(int position, View v);
    }
}
