/*
 * Binds each phone line as its name, two spaces and the number, inflating a row only when none can
 * be recycled.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.databinding.ItemChatMsgPhoneListBinding;
import com.belmedor.tmbus.model.PhoneModel;

/**
 * The service phone lines shown in the chat: name and number.
 */
public class ChatMsgPhoneListAdapter extends AdapterBase<PhoneModel> {

    public ChatMsgPhoneListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemChatMsgPhoneListBinding binding = convertView == null
                ? ItemChatMsgPhoneListBinding.inflate(getInflater(), parent, false)
                : ItemChatMsgPhoneListBinding.bind(convertView);
        PhoneModel model = getItem(position);
        // For example "客服热线  12345", exactly as the model's strings read.
        binding.text.setText(model.getName() + "  " + model.getPhone());
        return binding.getRoot();
    }
}
