/*
 * RecyclerView adapter that shows one row per CancelledTrain, with the train name and number, the
 * source and the destination. It keeps a reference to the caller's list rather than a copy. Its
 * add and delete methods change that list and then notify the RecyclerView, so the rows stay in
 * step with the data.
 */
package com.evdenia.pnr.sections.trainbetween;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.CancelledTrain;

import java.util.ArrayList;

public class TrainBetweenStationsRecyclerViewAdapter extends RecyclerView.Adapter<TrainBetweenStationsRecyclerViewAdapter.CancelledTrainListItemVeiwHolder> {
    public static interface OnFoodiesItemClickListener {
        void onItemClick(int position, View view);
    }

    private static String TAG = TrainBetweenStationsRecyclerViewAdapter.class.getSimpleName();

    private ArrayList<CancelledTrain> trains;

    public TrainBetweenStationsRecyclerViewAdapter(ArrayList<CancelledTrain> trains) {
        // Changes made to this list outside the adapter's methods are not announced to the
        // RecyclerView, so its rows can go stale until the next notify call.
        this.trains = trains;
    }

    @Override
    public CancelledTrainListItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.list_item_cancelled_train, parent, false);
        CancelledTrainListItemVeiwHolder viewHolder = new CancelledTrainListItemVeiwHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CancelledTrainListItemVeiwHolder holder, int position) {
        CancelledTrain train = trains.get(position);
        // A train named Express with number 12345 shows as "Express (12345)".
        holder.trainName.setText(train.getTrain().getName() + " (" + train.getTrain().getNumber() + ")");
        holder.sourceName.setText(train.getSource().getName());
        holder.destName.setText(train.getDest().getName());
    }


    public void addItem(CancelledTrain train, int position) {
        // position must lie between 0 and the list size inclusive; otherwise ArrayList.add throws
        // IndexOutOfBoundsException.
        trains.add(position, train);
        notifyItemInserted(position);
    }

    public void addItems(ArrayList<CancelledTrain> trains) {
        this.trains.addAll(trains);
        // After appending, every row is rebound, not just the new range at the end.
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // position must be an existing index, from 0 to size minus 1, or ArrayList.remove throws.
        trains.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return trains.size();
    }

    public static class CancelledTrainListItemVeiwHolder extends RecyclerView.ViewHolder {
        TextView trainName;
        TextView sourceName;
        TextView destName;

        /**
         * The three TextViews are looked up once per holder, so binding does not repeat
         * findViewById.
         */
        public CancelledTrainListItemVeiwHolder(View itemView) {
            super(itemView);
            trainName = (TextView) itemView.findViewById(R.id.trainName);
            sourceName = (TextView) itemView.findViewById(R.id.sourceName);
            destName = (TextView) itemView.findViewById(R.id.destName);
        }
    }
}
