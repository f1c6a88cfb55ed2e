/*
 * Shows a fixed set of five interest cards, each pairing a string-resource title with the drawable
 * at the same index in photo, and reports button taps to an OnItemClickListener. onBindViewHolder
 * builds the titles from the context saved in onCreateViewHolder, so a create must come before any
 * bind. Callers register the listener through setOnItemClikListener.
 */
package com.example.wx100_11.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class FenSiAdapter extends RecyclerView.Adapter<FenSiAdapter.FenSiRVHolder> {

    private Context context;
    /**
     * Images indexed by position; it needs at least as many entries as getItemCount() returns,
     * because bind indexes it directly.
     */
    int[] photo = {R.drawable.z1, R.drawable.z2, R.drawable.z3, R.drawable.z4, R.drawable.z5};
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, String name);
    }

    public void setOnItemClikListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    class FenSiRVHolder extends RecyclerView.ViewHolder {

        TextView fen_si;

        ImageView cimage;

        QMUIRoundButton button;

        FenSiRVHolder(View view) {

            super(view);
            fen_si = view.findViewById(R.id.fen_si);
            cimage = view.findViewById(R.id.cimage);
            button = view.findViewById(R.id.cli);

        }
    }

    @NonNull
    @Override
    public FenSiRVHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Saved for onBindViewHolder, which needs a context to read the title strings.
        context = parent.getContext();
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.fensi_item, parent, false);
        return new FenSiRVHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FenSiRVHolder holder, final int position) {
        // Rebuilt on each bind and indexed by position; for example, position 4 reads the fifth
        // title, partyy.
        String[] strings = {context.getString(R.string.table), context.getString(R.string.travel), context.getString(R.string.moviee), context.getString(R.string.readd), context.getString(R.string.partyy)};

        holder.fen_si.setText(strings[position]);

        Glide.with(MyApplication.getContext())
                .load(photo[position])
                .into(holder.cimage);

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the row position and its title; for example, tapping the first card sends
                // 0 and the table string.
                listener.onItemClick(position, strings[position]);
            }
        });
    }

    @Override
    public int getItemCount() {

        // Hard-coded to match the five entries in photo and in the titles array; raising it
        // without adding entries makes a bind throw ArrayIndexOutOfBoundsException.
        return 5;
    }

}
