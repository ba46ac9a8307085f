/*
 * Binds route stops to rows that show the station name, scheduled and actual departure, and
 * minutes late, coloured by punctuality. The list passed to the constructor is kept by reference,
 * so the add and delete methods change the caller's list and then notify RecyclerView.
 * currentPosition is set by addItems, reset by deleteAllItem, and handed to the click listener
 * together with the tapped item.
 */
package com.evdenia.pnr.sections.running.status;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.LiveTrainStatus;

import java.util.ArrayList;

public class LiveTrainStatusRecyclerViewAdapter extends RecyclerView.Adapter<LiveTrainStatusRecyclerViewAdapter.ProfileListItemVeiwHolder> {

    private static String TAG = "MyRecyclerViewAdapter";
    /**
     * Starts empty and stays empty until addItems supplies a value.
     */
    private String  currentPosition="";

    public void setOnItemClickListener(OnLiveTrainStatusItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnLiveTrainStatusItemClickListener {
        public void onItemClick(LiveTrainStatus item,String currentPosition);
    }

    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    OnLiveTrainStatusItemClickListener itemClickListener;

    public static class ProfileListItemVeiwHolder extends RecyclerView.ViewHolder {
        TextView stationName;
        TextView scheduledDeparture;
        TextView actualDeparture;
        TextView lateMinutes;


        public ProfileListItemVeiwHolder(View itemView) {
            super(itemView);
            stationName = (TextView) itemView.findViewById(R.id.label_train_station);
            scheduledDeparture = (TextView) itemView.findViewById(R.id.label_train_schdep);
            actualDeparture = (TextView) itemView.findViewById(R.id.label_train_actdep);
            lateMinutes = (TextView) itemView.findViewById(R.id.label_train_latemin);


        }
    }

    private ArrayList<LiveTrainStatus> items;

    public LiveTrainStatusRecyclerViewAdapter(ArrayList<LiveTrainStatus> items) {
        this.items = items;
    }


    @Override
    public ProfileListItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_list_item_running_status, parent, false);
        ProfileListItemVeiwHolder profileListItemVeiwHolder = new ProfileListItemVeiwHolder(view);
        return profileListItemVeiwHolder;
    }

    @Override
    public void onBindViewHolder(ProfileListItemVeiwHolder holder, int position) {
        final LiveTrainStatus status = items.get(position);
        holder.stationName.setText(status.getStation_().getName());
        holder.scheduledDeparture.setText(status.getSchdep());
        holder.actualDeparture.setText(status.getActdep());
        holder.lateMinutes.setText(status.getLatemin());
        // Zero or negative minutes count as on time. For example, "-5" and "0" turn green and "12"
        // turns red. The text is compared as a string, so "00" would be shown red.
        if (status.getLatemin().startsWith("-") || status.getLatemin().equals("0")) {
            holder.lateMinutes.setTextColor(holder.itemView.getResources().getColor(R.color.green_600));
        } else {
            holder.lateMinutes.setTextColor(holder.itemView.getResources().getColor(R.color.red_600));
        }
        // Each bind installs a new listener that captures this row's item, so a recycled row
        // always reports the item it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is read when the row is tapped, not when it is bound, so it
                    // reflects the latest addItems call.
                    itemClickListener.onItemClick(status,getCurrentPosition());
                }
            }
        });

    }

    /**
     * index must lie between 0 and the current size, otherwise ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void addItem(LiveTrainStatus dataObj, int index) {
        items.add(index, dataObj);
        notifyItemInserted(index);
    }
    /**
     * Appends to the existing rows. To replace them, callers clear first with deleteAllItem, as
     * the activity does.
     */
    public void addItems(ArrayList<LiveTrainStatus> dataObj, String currentPosition) {
        this.currentPosition = currentPosition;
        items.addAll(dataObj);
        notifyDataSetChanged();
    }

    public void deleteItem(int index) {
        items.remove(index);
        notifyItemRemoved(index);
    }

    public void deleteAllItem() {
        currentPosition = "";
        items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        final LiveTrainStatus dto = items.get(position);

        // The id is the hash of the station, actarr, has_arrived and status strings joined
        // together, so it changes whenever any of those four fields changes.
        return (dto.getStation()
                + dto.getActarr()
                + dto.getHas_arrived()
                + dto.getStatus()).hashCode();
    }

    public String getCurrentPosition() {
        return currentPosition;
    }
}
