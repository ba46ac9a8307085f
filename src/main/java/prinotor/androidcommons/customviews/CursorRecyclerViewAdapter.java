package prinotor.androidcommons.customviews;

import android.content.Context;
import android.database.Cursor;
import android.provider.BaseColumns;
import android.support.v7.widget.RecyclerView;

/**
 * RecyclerView adapter whose rows are the rows of a Cursor. Subclasses bind a holder from the
 * cursor moved to that row; swapCursor replaces the rows, as a CursorLoader delivers new ones.
 */
public abstract class CursorRecyclerViewAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private Cursor cursor;

    public CursorRecyclerViewAdapter(Context context, Cursor cursor) {
        this.cursor = cursor;
        setHasStableIds(true);
    }

    public abstract void onBindViewHolder(VH viewHolder, Cursor cursor);

    @Override
    public void onBindViewHolder(VH viewHolder, int position) {
        cursor.moveToPosition(position);
        onBindViewHolder(viewHolder, cursor);
    }

    @Override
    public int getItemCount() {
        return cursor == null || cursor.isClosed() ? 0 : cursor.getCount();
    }

    @Override
    public long getItemId(int position) {
        int idColumn = cursor.getColumnIndex(BaseColumns._ID);
        return cursor.moveToPosition(position) && idColumn >= 0 ? cursor.getLong(idColumn) : position;
    }

    /**
     * Shows the rows of the new cursor and returns the old one, which the caller (or its loader)
     * closes.
     */
    public Cursor swapCursor(Cursor newCursor) {
        Cursor old = cursor;
        cursor = newCursor;
        notifyDataSetChanged();
        return old;
    }
}
