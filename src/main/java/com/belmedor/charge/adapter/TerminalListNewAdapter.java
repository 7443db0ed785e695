/*
 * Renders charging-terminal rows for a list view built on AdapterBase, reusing row views through a
 * tagged holder. Each row shows the branch name with its serial number, the parking number, a
 * status icon chosen by status code, the power, a voltage range with an optional BMS label, a fast
 * or slow icon, and tag chips. The tags come from the charger type and the national-standard code.
 * Row taps are passed to an outside listener as a position, so setItemClickListener must be called
 * before the first tap.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TerminalListNewAdapter extends AdapterBase<TermimalNewModel> {

    /**
     * Set through setItemClickListener; each row tap calls it with the row position.
     */
    onClick listener;
    public TerminalListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_item_terminal_new_layout,
                    parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled row reuses the holder stored as its tag when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }
        final TermimalNewModel model = getItem(position);
        // For example, name "A" and serial "01" give "A(01)".
        holder.branchNo.setText(model.getBranchName() + "(" + model.getBranchSno() + ")");
        // An empty parking number shows "--".
        holder.parkNo.setText("车位号：" + (StringUtils.isEmpty(model.getParkingNo()) ? "--" : model.getParkingNo()));

        // Status codes 0 through 9 each select their own icon; any other code sets no image.
        if (model.getBranchStatus() == 0){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus0);
        }else if (model.getBranchStatus() == 1){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus1);
        }else if (model.getBranchStatus() == 2){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus2);
        }else if (model.getBranchStatus() == 3){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus3);
        }else if (model.getBranchStatus() == 4){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus4);
        }else if (model.getBranchStatus() == 5){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus5);
        }else if (model.getBranchStatus() == 6){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus6);
        }else if (model.getBranchStatus() == 7){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus7);
        }else if (model.getBranchStatus() == 8){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus8);
        }else if (model.getBranchStatus() == 9){
            holder.statusImage.setImageResource(R.mipmap.image_termina_staus9);
        }
        holder.power.setText(model.getBbPower());
        // Stays empty unless the BMS power type is 1, 2, 3 or 255; an empty value leaves out the
        // parenthesized label below.
        String bms = "";
        switch (model.getBmsPowerType()) {
            case 1: {
                bms = "12V";
                break;
            }
            case 2: {
                bms = "24V";
                break;
            }
            case 3: {
                bms = "自适应";
                break;
            }
            case 255: {
                bms = "其它";
                break;
            }
        }
        if (StringUtils.isEmpty(bms)){
            holder.lowerVoltage.setText(model.getVoltageLowerLimits() + "V-" + model.getVoltageUpperLimits() + "V");
        }else {
            // For example, limits 200 and 750 with BMS type 1 give "200V-750V(12V)".
            holder.lowerVoltage.setText(model.getVoltageLowerLimits() + "V-" + model.getVoltageUpperLimits() + "V(" + bms + ")");
        }

        // The voltage line is hidden when either limit is zero, whatever text was set above.
        if (model.getVoltageLowerLimits() == 0 || model.getVoltageUpperLimits() == 0){

            holder.lowerVoltage.setVisibility(View.GONE);
        }else {
            holder.lowerVoltage.setVisibility(View.VISIBLE);
        }

        // Holds at most two tags: one for charger types 0 through 8 and one for standard codes 1,
        // 2, 3 or 255.
        List<String> tagsList=new ArrayList<>();
        tagsList.clear();
        switch (model.getChargerType()) {
            case 0: {
                tagsList.add("直流快充");

                break;
            }
            case 1: {
                tagsList.add("交流充电");
                break;
            }
            case 2: {
                tagsList.add("直流动态功率-快充");

                break;
            }
            case 3: {
                tagsList.add("直流慢充");

                break;
            }
            case 4: {
                tagsList.add("交流直充");
                break;
            }
            case 5: {
                tagsList.add("交流慢充");
                break;
            }
            case 6: {
                tagsList.add("直交流一体");
                break;
            }
            case 7: {
                tagsList.add("无线充电");
                break;
            }
            case 8: {
                tagsList.add("充放电一体");
                break;
            }
        }

        // A value of 1 shows the fast icon and any other value shows the slow icon; the view is
        // made visible in both cases.
        if (model.getIsFastCharge() == 1) {
            holder.chargeTypeImage.setVisibility(View.VISIBLE);
            holder.chargeTypeImage.setImageResource(R.mipmap.image_charge_fast);
        } else {
            holder.chargeTypeImage.setVisibility(View.VISIBLE);
            holder.chargeTypeImage.setImageResource(R.mipmap.image_charge_slow);
        }


        switch (model.getNewNationalStandard()) {
            case 1: {
                tagsList.add("2011版");
                break;
            }
            case 2: {
                tagsList.add("2015版");
                break;
            }
            case 3: {
                tagsList.add("均可");

                break;
            }
            // This is the last case, so the missing break lets nothing fall through.
            case 255: {
                tagsList.add("其它");
            }
        }

        // The tag layout is cleared and refilled only when at least one tag was collected.
        if (tagsList.size()>0){
            holder.tagLayout.removeAllViews();
            for (String type:tagsList){
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tags, null);
                TextView tvTags = tagView.findViewById(R.id.tv_tags);
                tvTags.setText(type);

                holder.tagLayout.addView(tagView);
            }
        }
        tagsList.clear();
        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position passed to getView, declared final so the listener can capture
                // it.
                listener.onClickItem(position);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so each id is looked up once per inflated row.
     */
    static class ViewHolder {
        ImageView statusImage;
        ImageView chargeTypeImage;
        TextView branchNo;
        TextView parkNo;
        TextView power;
        TextView lowerVoltage;
        LinearLayout tagLayout;
        LinearLayout mainLayout;

        ViewHolder(View convertView) {
            bindViews(convertView);
        }

        private void bindViews(View view) {
            statusImage = view.findViewById(R.id.iv_statues);
            chargeTypeImage = view.findViewById(R.id.iv_charge_type);
            branchNo = view.findViewById(R.id.tv_branch_no);
            parkNo = view.findViewById(R.id.tv_park_no);
            power = view.findViewById(R.id.tv_power);
            lowerVoltage = view.findViewById(R.id.tv_lower);
            tagLayout = view.findViewById(R.id.tag_layout);
            mainLayout = view.findViewById(R.id.main_layout);
        }
    }
    /**
     * Replaces any earlier listener; only one receives taps.
     */
    public void setItemClickListener(onClick listener) {
        this.listener = listener;

    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface onClick{
        void onClickItem(int p);
    }
}
