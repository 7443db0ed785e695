/*
 * Drives a month grid in which two taps pick an inclusive range of months. updateSelection takes
 * the ascending list of tapped positions, which holds at most two, and expands it into every
 * covered index in the selectedPositions field. It then marks those models checked and gives each
 * a background drawable. getView draws each cell from the model's colorId and checked flag, while
 * clearSelection resets every model, and getSelectedItems and getSelectedCount read the result
 * back.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.RechargeMonthlyModel;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RechargeMonthlyAdapter extends AdapterBase<RechargeMonthlyModel>{

	public RechargeMonthlyAdapter(Context context, List list) {
		super(context, list);
	}

	private static class ViewHolder {
		public TextView nameView;
	}

	/**
	 * All indices in the current range, from start through end; updateSelection clears it together
	 * with the tap list whenever a new range begins.
	 */
	private List selectedPositions = new ArrayList();
	/**
	 * Tap list used by selectPosition; between calls it holds zero, one or two ascending
	 * positions.
	 */
	private List pendingPositions = new ArrayList();
	private int lastPosition = -1;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;
		if (convertView == null) {
			viewHolder = new ViewHolder();
			convertView = getInflater().inflate(
					R.layout.list_item_recharge_denomination_layout, parent,
					false);
			viewHolder.nameView = (TextView) convertView.findViewById(R.id.name);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		RechargeMonthlyModel model = getItem(position);
		viewHolder.nameView.setText(model.getMonth());
		viewHolder.nameView.setBackgroundResource(model.getColorId());
		// The unchecked branch sets the default colour explicitly because a recycled view would
		// otherwise keep the selected colour from an earlier row.
		if (model.isChecked()) {
			viewHolder.nameView.setTextColor(getContext().getResources()
					.getColor(com.belmedor.base.R.color.text_nfc_info_selected));
		} else {
			viewHolder.nameView.setTextColor(getContext().getResources()
					.getColor(com.belmedor.base.R.color.text_nfc_info_default));
		}

		return convertView;
	}

	/**
	 * Mutates and returns the same list that was passed in. Only model fields change here, so the
	 * grid shows the new state once getView runs again.
	 */
	public List updateSelection(int position, List selectedtListPostions) {
		if (selectedtListPostions.size() >= 2) {
			selectedtListPostions.clear(); // 如果是第三个 清空后再次添加
			selectedPositions.clear();
			clearSelection();
		}
		// A tap before the current start discards the old start, so this tap becomes the new
		// start.
		if (selectedtListPostions.size() > 0) {
			if (position < (Integer) selectedtListPostions.get(0)) {
				selectedtListPostions.clear();
				selectedPositions.clear();
				clearSelection();
			}
		}
		if (selectedtListPostions.size() > 0) {
			// Tapping the start again deselects everything and returns the now empty list.
			if (position == (Integer) selectedtListPostions.get(0)) {
				selectedtListPostions.clear();
				selectedPositions.clear();
				clearSelection();
				return selectedtListPostions;
			}
		}
		selectedtListPostions.add(position);// 添加本次点击位置
		Collections.sort(selectedtListPostions); // 排序
		Log.e("----添加的最大最小索引-----", selectedtListPostions.toString());

		// The start is already in selectedPositions from the previous call, so only start+1
		// through end are added; e.g. taps 3 then 6 give a distance of 3 and add 4, 5 and 6,
		// making [3,4,5,6].
		if (selectedtListPostions.size() == 2) {
			int dintence = (Integer) selectedtListPostions.get(1)
					- (Integer) selectedtListPostions.get(0);
			for (int i = 0; i < dintence; i++) {
				selectedPositions.add((Integer) selectedtListPostions.get(0)
						+ (i + 1));
			}
		} else {
			selectedPositions.add((Integer) selectedtListPostions.get(0));
		}

		Log.e("----添加处理后的数据-----", selectedPositions.toString());
		// 对添加的处理数据进行处理
		if (selectedPositions.size() <= 2) {
			for (int i = 0; i < selectedPositions.size(); i++) {
				((RechargeMonthlyModel) getList()
						.get((Integer) selectedPositions.get(i)))
						.setColorId(
								R.drawable.shape_sp_details_gridview_selected_btn_bg);
				((RechargeMonthlyModel) getList().get((Integer) selectedPositions.get(i)))
						.setChecked(true);
			}
		} else if (selectedPositions.size() > 2) {
			for (int i = 0; i < selectedPositions.size(); i++) {
				// In a longer range only the two ends get the solid background and the months
				// between get the in-range one; e.g. [3,4,5,6] marks 3 and 6 solid and 4 and 5
				// in-range.
				if (i == 0 || i == selectedPositions.size() - 1) {
					((RechargeMonthlyModel) getList()
							.get((Integer) selectedPositions.get(i)))
							.setColorId(
									R.drawable.shape_sp_details_gridview_selected_btn_bg);
				} else {
					((RechargeMonthlyModel) getList()
							.get((Integer) selectedPositions.get(i)))
							.setColorId(
									R.drawable.shape_sp_details_gridview_selected_tran_btn_bg);
				}
				((RechargeMonthlyModel) getList().get((Integer) selectedPositions.get(i)))
						.setChecked(true);
			}
		}
		Log.e("----getList-----", getList().toString());
		return selectedtListPostions;
	}

	/**
	 * Scans the models for the checked flag, so the range comes back in list order without reading
	 * selectedPositions.
	 */
	public List<RechargeMonthlyModel> getSelectedItems() {
		List<RechargeMonthlyModel> mSelectedItems = new ArrayList<>();
		for (int i = 0; i < getList().size(); i++) {
			if (((RechargeMonthlyModel) getList().get(i)).isChecked()) {
				mSelectedItems.add((RechargeMonthlyModel) getList().get(i));
			}
		}
		return mSelectedItems;
	}

	/**
	 * Counts the indices in the range, e.g. 4 for months 3 through 6.
	 */
	public int getSelectedCount() {
		return selectedPositions.size();
	}

	/**
	 * Resets only the models; selectedPositions and the tap list are left as they are.
	 */
	public void clearSelection() {
		for (RechargeMonthlyModel model : (List<RechargeMonthlyModel>) getList()) {
			model.setChecked(false);
			model.setColorId(R.drawable.shape_sp_details_gridview_default_btn_bg);
		}
	}

	public void selectPosition(int position) {
		lastPosition = position;
		updateSelection(position, pendingPositions);
	}
}
