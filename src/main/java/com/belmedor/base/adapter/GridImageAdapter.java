/*
 * Drives a picture grid from a list of LocalMedia. Positions 0 to size-1 show pictures with a
 * delete mark, and one more position shows the add cell while the count is below selectMax. The
 * list is shared with the caller, and deletes change it in place before the grid redraws.
 */
package com.belmedor.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.base.R;
import com.belmedor.base.databinding.GvFilterImageBinding;
import com.belmedor.base.util.GlideEngine;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * The grid of picked pictures, followed by an "add" cell while fewer than the maximum are
 * picked. The add cell calls the listener; a picture's delete mark removes it.
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    private final Context context;
    private final onAddPicClickListener addPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * The default limit is nine; at the limit the add cell disappears.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * The caller's list is kept as the same object, and no redraw is triggered here. Every element
     * must be a LocalMedia, or binding fails with ClassCastException.
     */
    public void setList(List list) {
        this.list = list;
    }

    public List<LocalMedia> getData() {
        return list;
    }

    private boolean isAddCell(int position) {
        // Only the position just past the last picture is the add cell, and getItemCount includes
        // it only below the limit.
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three pictures give four items, the fourth being the add cell; nine
        // pictures give nine items and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(GvFilterImageBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        GvFilterImageBinding binding = holder.binding;
        if (isAddCell(position)) {
            binding.image.setImageResource(R.mipmap.ic_add_image);
            binding.ivDel.setVisibility(View.INVISIBLE);
            binding.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        LocalMedia media = list.get(position);
        // Shows the compressed file if there is one, else the cropped one, else the original.
        String path = media.isCompressed() ? media.getCompressPath() : media.isCut() ? media.getCutPath() : media.getPath();
        GlideEngine.getInstance().loadGridImage(context, path, binding.image);
        // Clears the add listener that a recycled holder may still carry, so tapping a picture
        // does nothing.
        binding.image.setOnClickListener(null);
        binding.ivDel.setVisibility(View.VISIBLE);
        binding.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, because earlier deletes may have shifted this
                // item since it was bound.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full redraw also brings back the add cell once the count drops below the
                    // limit.
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final GvFilterImageBinding binding;

        ViewHolder(GvFilterImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
