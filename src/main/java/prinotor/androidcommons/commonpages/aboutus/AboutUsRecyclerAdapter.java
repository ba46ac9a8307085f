/*
 * Binds a list of AboutusItem objects to rows inflated from aboutus_item_view, showing each item's
 * title and icon and forwarding row taps to an optional listener. AboutUsActivity creates it with
 * the list from the intent and sets the listener after attaching it.
 */
package prinotor.androidcommons.commonpages.aboutus;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import prinotor.androidcommons.R;

public class AboutUsRecyclerAdapter extends RecyclerView.Adapter<AboutUsRecyclerAdapter.ViewHolder> {
	
	OnAboutUsItemClickListener itemClickListener;
	public ArrayList<AboutusItem> data;
	
	public void setOnAboutUsItemClickListener(
											OnAboutUsItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	/**
	 * The list reference is stored as given, and it must not be null, since getItemCount reads its
	 * size.
	 */
	public 	AboutUsRecyclerAdapter(ArrayList<AboutusItem> data) {
		this.data = data;		
		setHasStableIds(true);
	}
	
	 @Override
	    public AboutUsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
	        View view = LayoutInflater
	                .from(parent.getContext())
	                .inflate(R.layout.aboutus_item_view, parent, false);

	        return new ViewHolder(view);
	    }
	 
	 @Override
	    public void onBindViewHolder(AboutUsRecyclerAdapter.ViewHolder holder, int position) {
		 	// A null entry skips binding, so a recycled row keeps the text, icon and click handler
		 	// it held before.
		 	final AboutusItem item = data.get(position);

	        if (item != null) {

	        	holder.TextView_aboutUsItem.setText(item.getTitle());
	        	holder.ImageView_aboutUsItem.setImageResource(item.getIconRes());

	            // A new click listener is set on every bind so the tap delivers the item bound at
	            // that moment; the listener field is read at click time, so a listener set after
	            // binding still receives taps.
	            holder.itemView.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                	if(itemClickListener!= null) {
	                		itemClickListener.onAboutUsItemClick(item);
	                	}
	                }
	            });
	        }
	    }
	 
	 @Override
	    public int getItemCount() {
	        return data.size();
	    }

	    @Override
	    public long getItemId(int position) {
	        // Ids are simply positions, so with stable ids on, an id follows the row position
	        // rather than the item.
	        return position;
	    }
	    
	    public AboutusItem getItem(int position) {
	        return data.get(position);
	    }

	 public class ViewHolder extends RecyclerView.ViewHolder {

	        final AboutUsRecyclerAdapter adapter;
	        public ImageView ImageView_aboutUsItem;
	        public TextView TextView_aboutUsItem;

	        public ViewHolder(final View view) {
	            super(view);

	            adapter = AboutUsRecyclerAdapter.this;
	            
	            ImageView_aboutUsItem = (ImageView) view.findViewById(R.id.ImageView_aboutUsItem);
	            TextView_aboutUsItem = (TextView) view.findViewById(R.id.TextView_aboutUsItem);
	        }
	    }

	public interface OnAboutUsItemClickListener {
		public void onAboutUsItemClick(AboutusItem item);
	}
	

}
