/*
 * Shows each ArrivalTrain as one row with its name, number, scheduled, actual and delay times. The
 * list is the owner's instance, held by reference, so changes the owner makes directly appear only
 * after a notify call. addItem, addItems and deleteItem change that list and send the matching
 * notification.
 */
package com.evdenia.pnr.sections.arrivals;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.ArrivalTrain;

import java.util.ArrayList;

public class TrainArrivalsAtStationRecyclerViewAdapter extends RecyclerView.Adapter<TrainArrivalsAtStationRecyclerViewAdapter.TrainsArrivalAtStationItemVeiwHolder> {

    private static String TAG = TrainArrivalsAtStationRecyclerViewAdapter.class.getSimpleName();
    /**
     * The caller's list itself; every change made here is seen by the caller too.
     */
    private ArrayList<ArrivalTrain> trains;

    public TrainArrivalsAtStationRecyclerViewAdapter(ArrayList<ArrivalTrain> myDataset) {
        trains = myDataset;
    }



    @Override
    public TrainArrivalsAtStationRecyclerViewAdapter.TrainsArrivalAtStationItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.train_arrivals_list_row, parent, false);

        TrainsArrivalAtStationItemVeiwHolder vh = new TrainsArrivalAtStationItemVeiwHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TrainArrivalsAtStationRecyclerViewAdapter.TrainsArrivalAtStationItemVeiwHolder holder, int position) {
        final ArrivalTrain train = trains.get(position);
        holder.trainName.setText(train.getName());
        // Puts the number in parentheses after the name, e.g. number 101 shows as " (101)".
        holder.trainNumber.setText(" ("+train.getNumber()+")");
        // Times and delays are shown exactly as the entity's strings hold them, with no
        // formatting.
        holder.scheduledArrival.setText(train.getScharr());
        holder.scheduledDeparture.setText(train.getSchdep());
        holder.delayArrival.setText(train.getDelayarr());
        holder.actualArrival.setText(train.getActarr());
        holder.actualDeparture.setText(train.getActdep());
        holder.delayDeparture.setText(train.getDelaydep());
    }

    /**
     * position must be from 0 to the current size, else ArrayList.add throws; notifyItemInserted
     * updates just that row.
     */
    public void addItem(ArrivalTrain item, int position) {
        trains.add(position, item);
        notifyItemInserted(position);
    }

    /**
     * The parameter shadows the field, hence this.trains; items are appended after any existing
     * rows, never replacing them.
     */
    public void addItems(ArrayList<ArrivalTrain> trains){
        this.trains.addAll(trains);
        notifyDataSetChanged();
    }

    /**
     * position must be from 0 to size minus 1; only that row is redrawn.
     */
    public void deleteItem(int position) {
        trains.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    /**
     * Caches the eight TextViews of a row so binding does not repeat findViewById for each item.
     */
    public static class TrainsArrivalAtStationItemVeiwHolder extends RecyclerView.ViewHolder{
        TextView trainName;
        TextView trainNumber;
        TextView scheduledArrival;
        TextView scheduledDeparture;
        TextView delayArrival;
        TextView actualArrival;
        TextView actualDeparture;
        TextView delayDeparture;

        public TrainsArrivalAtStationItemVeiwHolder(View row){
            super(row);
            trainName = (TextView)row.findViewById(R.id.trainName);
            trainNumber = (TextView)row.findViewById(R.id.trainNumber);
            scheduledArrival = (TextView)row.findViewById(R.id.scheduledArrival);
            scheduledDeparture = (TextView)row.findViewById(R.id.scheduledDeparture);
            delayArrival = (TextView)row.findViewById(R.id.delayArrival);
            actualArrival = (TextView)row.findViewById(R.id.actualArrival);
            actualDeparture = (TextView)row.findViewById(R.id.actualDeparture);
            delayDeparture = (TextView)row.findViewById(R.id.delayDeparture);
        }
    }

    /**
     * Interface to click items
     */
    public interface OnFoodiesItemClickListener{
        void onItemClick(int position, View view);
    }
}
