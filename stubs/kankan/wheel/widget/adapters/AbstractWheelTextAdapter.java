// Stand-in for the android-wheel library's AbstractWheelTextAdapter: item views for a WheelView.
package kankan.wheel.widget.adapters;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class AbstractWheelTextAdapter {

    /** No text view id: the item layout's root is the text view. */
    public static final int NO_RESOURCE = 0;

    private final DataSetObservable observers = new DataSetObservable();
    private final LayoutInflater inflater;
    private final int itemResource;
    private final int itemTextResource;

    protected AbstractWheelTextAdapter(Context context, int itemResource, int itemTextResource) {
        inflater = LayoutInflater.from(context);
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /** Inflates the item layout (or reuses convertView) and puts the item's text in it. */
    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(itemResource, parent, false);
        View text = itemTextResource == NO_RESOURCE ? view : view.findViewById(itemTextResource);
        if (text instanceof TextView) {
            ((TextView) text).setText(getItemText(index));
        }
        return view;
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observers.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.unregisterObserver(observer);
    }

    /** Makes the wheels showing this adapter fetch their items again. */
    protected void notifyDataChangedEvent() {
        observers.notifyChanged();
    }
}
