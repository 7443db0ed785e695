/*
 * Binds each common question's title into a row, inflating a row only when the list offers none to
 * recycle.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgQuestionListBinding;
import com.belmedor.tmbus.model.QuestionModel;

/**
 * The common questions shown in the chat, by title.
 */
public class ChatMsgQuestionListAdapter extends AdapterBase<QuestionModel> {

    public ChatMsgQuestionListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView is bound again rather than inflated.
        ItemChatMsgQuestionListBinding binding = convertView == null
                ? ItemChatMsgQuestionListBinding.inflate(getInflater(), parent, false)
                : ItemChatMsgQuestionListBinding.bind(convertView);
        QuestionModel model = getItem(position);
        binding.question.setText(model.getTitle());
        return binding.getRoot();
    }
}
