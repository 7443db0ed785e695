/*
 * Binds announcement rows through view binding and reuses a recycled row's views instead of
 * inflating new ones. setData replaces the whole list, for a first page or a refresh. addData
 * appends a further page to the list already shown.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.AdapterNoticeListBinding;
import com.belmedor.tmbus.model.BusNoticeListModel;

import java.util.List;

/**
 * Rows of the announcement list: title and publish time.
 */
public class ActivityAnnouncementListAdapter extends AdapterBase<BusNoticeListModel> {

    public ActivityAnnouncementListAdapter(Context context) {
        super(context);
    }

    /** Shows this page in place of what was shown. */
    public void setData(List<BusNoticeListModel> list) {
        setList(list);
    }

    /** Appends a further page. */
    public void addData(List<BusNoticeListModel> list) {
        addAll(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is bound again, so only its texts change.
        AdapterNoticeListBinding binding = convertView == null
                ? AdapterNoticeListBinding.inflate(getInflater(), parent, false)
                : AdapterNoticeListBinding.bind(convertView);
        BusNoticeListModel model = getItem(position);
        binding.noticeTitle.setText(model.getTitle());
        // The publish time is shown exactly as the model holds it, with no reformatting.
        binding.noticeContent.setText("发布时间:" + model.getInstime());
        return binding.getRoot();
    }
}
