/*
 * A generic base for ListView and Spinner adapters that keeps items in a private ArrayList and
 * leaves getView to subclasses. The constructors store the context, create a LayoutInflater from
 * it and copy the supplied items. setList, addAll and clear then change the items and call
 * notifyDataSetChanged so attached views redraw. Each item uses a single view type, its position
 * as its id, and is enabled; drop-down rows reuse getView.
 */
package com.belmedor.library.util.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义的列表适配器
 */
public abstract class AdapterBase<T> extends BaseAdapter{
    private Context context;
    private List list;
    private LayoutInflater inflater;

    public AdapterBase(Context context){
        this(context,null);
    }

    /**
     * setContext must run before createInflater, because createInflater builds the inflater from
     * the stored field rather than its argument.
     */
    public AdapterBase(Context context, List list) {
        setContext(context);
        createInflater(this.context);
        setList(list);
    }

    /**
     * A null list adds nothing but still notifies observers; the new items are appended after the
     * existing ones.
     */
    public void addAll(List list) {
        if(list != null)
            this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        this.list.clear();
        notifyDataSetChanged();
    }

    protected Context getContext() {
        return context;
    }

    protected LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it are not followed by a
     * notifyDataSetChanged call.
     */
    public List getList() {
        return list;
    }

    protected void setContext(Context context) {
        this.context = context;
    }

    protected void createInflater(Context context) {
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        // list is never null after construction, because setList replaces null with an empty
        // ArrayList.
        return list.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return this.getView(position, convertView, parent);
    }

    @Override
    public T getItem(int position) {
        // The cast is unchecked: a list holding objects of another type fails with
        // ClassCastException where the caller uses the result.
        return (T) list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when items are inserted or removed, which is why
        // hasStableIds returns false.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        return getCount() == 0;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    /**
     * Copies the given items into a new ArrayList, so later changes to the caller's list are not
     * seen here and vice versa; null yields an empty list.
     */
    public void setList(List list) {
        if(list != null)
            this.list = new ArrayList(list);
        else
            this.list = new ArrayList();
        notifyDataSetChanged();
    }
}
