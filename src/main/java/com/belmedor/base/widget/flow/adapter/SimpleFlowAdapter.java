/*
 * Turns a list into text views for FlowView. Each getView call inflates a new item layout, sets
 * the item's text, and then lets the optional LoadData callback adjust that TextView.
 */
package com.belmedor.base.widget.flow.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.databinding.FlowViewItemSimpleTextBinding;

import java.util.List;

/** Shows each item of a list in a text chip of a FlowView; LoadData fills the chip. */
public class SimpleFlowAdapter<T> {

    public interface LoadData<T> {
        void onLoadData(int position, T data, TextView view);
    }

    private final List<T> list;
    private LoadData<T> loadData;

    public SimpleFlowAdapter(List<T> list) {
        this.list = list;
    }

    /**
     * FlowView.setAdapter builds all the views once, so the callback must be set before that call.
     * A later change reaches only views built afterwards.
     */
    public void setLoadData(LoadData<T> loadData) {
        this.loadData = loadData;
    }

    public int getCount() {
        return list.size();
    }

    public View getView(int position, ViewGroup parent) {
        // The item is inflated with attachToRoot false so that FlowView.setAdapter can add it.
        // Nothing is recycled, so each call builds a fresh view.
        FlowViewItemSimpleTextBinding binding = FlowViewItemSimpleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        T data = list.get(position);
        // String.valueOf turns a null item into the text "null". LoadData runs after this line and
        // can overwrite the text.
        binding.tvFlowViewSimpleText.setText(String.valueOf(data));
        if (loadData != null) {
            loadData.onLoadData(position, data, binding.tvFlowViewSimpleText);
        }
        return binding.getRoot();
    }
}
