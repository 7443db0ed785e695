/*
 * Lists the filter's transaction kinds as check boxes whose state is written straight into each
 * RecordFilterTypeModel. The ticks therefore live in the list items, survive row recycling, and
 * are read back by getSelectedType. getData returns the adapter's list itself, so ticks made there
 * are visible to anyone who holds it.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.AdapterFilterBinding;
import com.belmedor.tmbus.model.RecordFilterTypeModel;

import java.util.List;

/**
 * The transaction kinds of the record filter, one check box each.
 */
public class FilterAdapter extends AdapterBase<RecordFilterTypeModel> {

    public FilterAdapter(Context context) {
        super(context);
    }

    public void setData(List<RecordFilterTypeModel> list) {
        setList(list);
    }

    public List<RecordFilterTypeModel> getData() {
        return getList();
    }

    /** The ticked kinds' codes, comma separated; empty (all kinds) when none is ticked. */
    public String getSelectedType() {
        StringBuilder types = new StringBuilder();
        for (RecordFilterTypeModel model : getData()) {
            if (model.isChecked()) {
                // Ticked kinds with codes 1 and 3 give "1,3". No separator is added before the
                // first code.
                types.append(types.length() > 0 ? "," : "").append(model.getType());
            }
        }
        return types.toString();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdapterFilterBinding binding = convertView == null
                ? AdapterFilterBinding.inflate(getInflater(), parent, false)
                : AdapterFilterBinding.bind(convertView);
        final RecordFilterTypeModel model = getItem(position);
        // The old listener is removed first. Otherwise setting a recycled box's state would fire
        // the previous row's listener and write that state into another model.
        binding.cbFilter.setOnCheckedChangeListener(null);
        binding.cbFilter.setText(model.getName());
        binding.cbFilter.setChecked(model.isChecked());
        binding.cbFilter.setOnCheckedChangeListener((button, checked) -> model.setChecked(checked));
        return binding.getRoot();
    }
}
