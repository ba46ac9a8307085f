/*
 * Binds fare entries to list rows that show a name, a code in parentheses and the fare. The
 * adapter works on the list it is given rather than a copy, so it shares data with its caller. Its
 * add and delete methods change that list and then send the matching change notification.
 */
package com.evdenia.pnr.sections.fare;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.Fare;

import java.util.ArrayList;

public class TrainFareEnquiryRecyclerViewAdapter extends RecyclerView.Adapter<TrainFareEnquiryRecyclerViewAdapter.TrainFareListItemVeiwHolder> {

    private static String LOG_TAG = TrainFareEnquiryRecyclerViewAdapter.class.getSimpleName();
    private ArrayList<Fare> fares;


    // Provide a suitable constructor (depends on the kind of dataset)
    public TrainFareEnquiryRecyclerViewAdapter(ArrayList<Fare> fares) {
        // Stores the reference only, so later changes made by the caller through the same list
        // show up here.
        this.fares = fares;

    }


    // Create new views (invoked by the layout manager)
    @Override
    public TrainFareListItemVeiwHolder onCreateViewHolder(ViewGroup parent,
                                                            int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_fare, parent, false);
        // The holder looks up the three text views once, so binding does not search the layout
        // again.
        TrainFareListItemVeiwHolder vh = new TrainFareListItemVeiwHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(TrainFareListItemVeiwHolder holder,
                                 int position) {

        Fare f = fares.get(position);

        holder.nameText.setText(f.getName());
        // The leading space separates the code from the name shown beside it.
        holder.codeText.setText(" ("+f.getCode()+")");
        holder.fareText.setText(f.getFare());




    }


    public void addItem(Fare data, int position) {
        // The position must lie between 0 and the current size, or ArrayList throws an
        // IndexOutOfBoundsException.
        fares.add(position, data);
        notifyItemInserted(position);
    }

    public void addItems(ArrayList<Fare> datas) {
        fares.addAll(datas);
        // Appends to the end and redraws every row, since no item range is reported.
        notifyDataSetChanged();
    }


    public void deleteItem(int index) {
        // The index must point to an existing item, and only that row is animated out.
        fares.remove(index);
        notifyItemRemoved(index);
    }



    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return fares.size();
    }


    public static class TrainFareListItemVeiwHolder extends RecyclerView.ViewHolder {

        TextView nameText, codeText, fareText;


        public TrainFareListItemVeiwHolder(View v) {
            super(v);
            nameText = (TextView)v.findViewById(R.id.list_item_fare_nameText);
            codeText = (TextView)v.findViewById(R.id.list_item_fare_codeText);
            fareText = (TextView)v.findViewById(R.id.list_item_fare_fareText);

        }


    }

    public interface OnFoodiesItemClickListener {
        public void onItemClick(int position, View v);
    }
}
