/*
 * Adapts a list of CancelledTrain entries into rows showing the train name with its number, the
 * source name and the destination name. The list is kept by reference from the constructor, so
 * every add or delete also changes the caller's list. Each change is followed by the matching
 * RecyclerView notification.
 */
package com.evdenia.pnr.sections.route;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;

import java.util.ArrayList;

public class TrainRouteInformationRecyclerViewAdapter

        extends RecyclerView.Adapter<TrainRouteInformationRecyclerViewAdapter.CancelledTrainListItemVeiwHolder>

{
    private static String tag = TrainRouteInformationRecyclerViewAdapter.class.getSimpleName();
    private ArrayList<CancelledTrain> trains;

    public TrainRouteInformationRecyclerViewAdapter(ArrayList<CancelledTrain> trains) {
        this.trains = trains;
    }

    @Override
    public CancelledTrainListItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sublayout_route_item, parent, false);

        CancelledTrainListItemVeiwHolder v = new CancelledTrainListItemVeiwHolder(view);

        return v;
    }

    @Override
    public void onBindViewHolder(CancelledTrainListItemVeiwHolder holder, int position) {
        CancelledTrain dto = trains.get(position);
        // Assumes every entry has non-null train, source and destination objects.
        holder.trainName.setText(dto.getTrain().getName() + " (" + dto.getTrain().getNumber() + ")");
        holder.sourceName.setText(dto.getSource().getName());
        holder.destName.setText(dto.getDest().getName());
    }


    public void addItem(CancelledTrain item, int position) {
        // The position must be between 0 and the current size; for a list of 3, position 3
        // appends, and 4 throws IndexOutOfBoundsException.
        trains.add(position, item);
        notifyItemInserted(position);
    }

    public void addItems(ArrayList<CancelledTrain> items) {
        trains.addAll(items);
        // A full data-set change rebinds every visible row, not just the appended range.
        notifyDataSetChanged();
    }


    public void deleteItem(int position) {
        // The position must be between 0 and size minus 1, or ArrayList throws
        // IndexOutOfBoundsException.
        trains.remove(position);
        notifyItemRemoved(position);
    }


    @Override
    public int getItemCount() {
        return trains.size();
    }


    /**
     * ViewHolder for item
     */
    public static class CancelledTrainListItemVeiwHolder extends RecyclerView.ViewHolder {

        TextView trainName;
        TextView sourceName;
        TextView destName;

        public CancelledTrainListItemVeiwHolder(View view) {
            super(view);
            trainName = (TextView) view.findViewById(R.id.trainName);
            sourceName = (TextView) view.findViewById(R.id.sourceName);
            destName = (TextView) view.findViewById(R.id.destName);
        }


    }


    /**
     * Listener for clicks on item in a RecyclerView.
     */
    public interface OnFoodiesItemClickListener {
        /**
         * Called with the adapter position of the clicked row and the view that received the
         * click.
         */
        void onItemClick(int position, View v);
    }


}
