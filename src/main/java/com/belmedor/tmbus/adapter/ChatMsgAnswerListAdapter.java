/*
 * Binds each matching question's title into a row, inflating a row only when the list has none to
 * recycle.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgAnswerListBinding;
import com.belmedor.tmbus.model.QuestionModel;

/**
 * The questions that match a typed keyword, by title.
 */
public class ChatMsgAnswerListAdapter extends AdapterBase<QuestionModel> {

    public ChatMsgAnswerListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again rather than inflated.
        ItemChatMsgAnswerListBinding binding = convertView == null
                ? ItemChatMsgAnswerListBinding.inflate(getInflater(), parent, false)
                : ItemChatMsgAnswerListBinding.bind(convertView);
        QuestionModel model = getItem(position);
        binding.text.setText(model.getTitle());
        return binding.getRoot();
    }
}
