/*
 * Displays one PNR status response as a single list: position 0 is a header with train, station,
 * class and chart details, and each later position is one passenger. The whole response is held in
 * pnrStatus. addItems and deleteAllItem swap it out and refresh every row, and a null response
 * means an empty list. The view type chosen from the position decides both which layout is
 * inflated and which TextViews the holder looks up.
 */
package com.evdenia.pnr.sections.pnr.status;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdenia.pnr.R;
import com.evdenia.pnr.dtos.entities.Passenger;
import com.evdenia.pnr.dtos.response.GetPNRStatusResponseDto;

public class PNRStatusRecyclerViewAdapter
        extends RecyclerView.Adapter<PNRStatusRecyclerViewAdapter.ItemVeiwHolder>
{
    private static String tag = "MyRecyclerViewAdapter";
    private GetPNRStatusResponseDto pnrStatus;
    /**
     * View type ids for the two row kinds; the values only need to differ from each other.
     */
    private static final int TYPE_HEADER = 1001;
    private static final int TYPE_ITEM = 1002;

    public PNRStatusRecyclerViewAdapter(GetPNRStatusResponseDto pnrStatus) {
        this.pnrStatus = pnrStatus;
    }

    @Override
    public ItemVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder v;
        if (viewType == TYPE_HEADER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sublayout_pnr_header, parent, false);
            v = new ItemVeiwHolder(view, viewType);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sublayout_pnr_item, parent, false);
            v = new ItemVeiwHolder(view, viewType);

        }

        // The cast is needed because v is declared as the base ViewHolder type, though both
        // branches build an ItemVeiwHolder.
        return (ItemVeiwHolder) v;


    }

    @Override
    public void onBindViewHolder(ItemVeiwHolder holder, int position) {

        int type = getItemViewType(position);
        if (type == TYPE_HEADER) {
            // Binding the header assumes pnrStatus and its station objects are non-null; only
            // header holders have these fields set.
            holder.trainName.setText(pnrStatus.getTrain_name() + " (" + pnrStatus.getTrain_num() + ")");
            holder.dateOfJourney.setText(pnrStatus.getDoj());
            holder.fromStation.setText(pnrStatus.getFrom_station().getName() + " (" + pnrStatus.getFrom_station().getCode() + ")");
            holder.toStation.setText(pnrStatus.getTo_station().getName() + " (" + pnrStatus.getTo_station().getCode() + ")");
            holder.reservationUpto.setText(pnrStatus.getReservation_upto().getName() + " (" + pnrStatus.getReservation_upto().getCode() + ")");
            holder.boardingPoint.setText(pnrStatus.getBoarding_point().getName() + " (" + pnrStatus.getBoarding_point().getCode() + ")");
            holder.trainClass.setText(pnrStatus.get_class());
            holder.chartPrepared.setText(pnrStatus.getChart_prepared());
        } else {
            // Position 0 is the header, so passengers start at index position - 1
            Passenger item = pnrStatus.getPassengers().get(position - 1);
            holder.passengerNo.setText(item.getNo());
            holder.bookingStatus.setText(item.getBooking_status());
            holder.currentStatus.setText(item.getCurrent_status());
            holder.coachPosition.setText(item.getCoach_position());
        }
    }

    public void deleteAllItem() {
        // Setting the response to null makes getItemCount return 0, so the list empties on the
        // following refresh.
        this.pnrStatus = null;
        notifyDataSetChanged();
    }

    public void addItems(GetPNRStatusResponseDto data) {
        this.pnrStatus = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header. For example, three passengers give positions 0 to 3 with
        // the types header, item, item, item.
        return (position == 0) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public long getItemId(int position) {
        long id = 0;
        // The header id is the hash of pnr, doj and train number concatenated as strings.
        // Passenger ids hash number, booking status and current status, so rows with identical
        // text get identical ids.
        if (getItemViewType(position) == TYPE_HEADER)
            id = (pnrStatus.getPnr() + pnrStatus.getDoj() + pnrStatus.getTrain_num()).hashCode();
        else {
            Passenger item = pnrStatus.getPassengers().get(position - 1);
            id = (item.getNo() + item.getBooking_status() + item.getCurrent_status()).hashCode();
        }

        return id;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        if (pnrStatus != null) {
            // One row per passenger plus one for the header, e.g. two passengers give a count of
            // 3. A non-null response must have a non-null passenger list.
            count += pnrStatus.getPassengers().size() + 1;
        }

        return count;
    }

    /**
     * ViewHolder for item
     */
    public static class ItemVeiwHolder extends RecyclerView.ViewHolder {
        /**
         * The header fields are filled only in holders built for TYPE_HEADER and stay null in
         * passenger holders; the passenger fields below behave the same way in reverse.
         */
        TextView trainName, dateOfJourney, fromStation, toStation, reservationUpto, boardingPoint, trainClass, chartPrepared;


        TextView passengerNo, bookingStatus, currentStatus, coachPosition;

        public ItemVeiwHolder(View view, int viewType) {
            super(view);

            // The viewType passed from onCreateViewHolder must match the layout that was inflated,
            // or findViewById returns null for these ids.
            if (viewType == TYPE_HEADER) {
                trainName = (TextView) view.findViewById(R.id.trainName);
                dateOfJourney = (TextView) view.findViewById(R.id.dateOfJourney);
                fromStation = (TextView) view.findViewById(R.id.fromStation);
                toStation = (TextView) view.findViewById(R.id.toStation);
                reservationUpto = (TextView) view.findViewById(R.id.reservationUpto);
                boardingPoint = (TextView) view.findViewById(R.id.boardingPoint);
                trainClass = (TextView) view.findViewById(R.id.trainClass);
                chartPrepared = (TextView) view.findViewById(R.id.chartPrepared);
            } else {
                passengerNo = (TextView) view.findViewById(R.id.passengerNo);
                bookingStatus = (TextView) view.findViewById(R.id.passengerBookingStatus);
                currentStatus = (TextView) view.findViewById(R.id.passangerCurrentStatus);
                coachPosition = (TextView) view.findViewById(R.id.coachPosition);
            }
        }
    }
}
