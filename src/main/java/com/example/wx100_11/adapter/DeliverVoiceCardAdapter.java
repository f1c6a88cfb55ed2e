/*
 * Fills voice-card rows from PipeiBean entries: name and age as text, a centre-cropped background
 * image and a circle-cropped head photo loaded through Glide, and a sex icon with a matching badge
 * colour. RecyclerView asks onCreateViewHolder for an ItemHolder, and onBindViewHolder then fills
 * it from the list at that position. The list is held by reference, so the caller must send a
 * notify call after editing it.
 */
package com.example.wx100_11.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.db.PipeiBean;

import java.util.List;

/**
 * 投递后的语音卡片适配器
 */
public class DeliverVoiceCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Backing list; getItemCount returns its size and every bind reads it by position.
     */
    private List<PipeiBean> data;

    public DeliverVoiceCardAdapter(Context context, List<PipeiBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_deliver_voice_card, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {

        /**
         * 观察者模式对View的测量
         */
        holder.itemView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Logs the measured item height once, on the first layout pass after this bind,
                // then removes itself so listeners do not pile up. It changes nothing on screen.
                Log.e("size", "item  onGlobalLayout: " + holder.itemView.getMeasuredHeight());
                holder.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        ((ItemHolder) holder).tv_name.setText(data.get(position).getName());                //名字

        // Glide loads asynchronously and drops any earlier request on the same ImageView, so a
        // recycled card ends up showing this item's picture rather than the one loaded for its
        // previous item.
        Glide.with(MyApplication.getContext())
                .load(data.get(position).getBgPhoto())
                .apply(RequestOptions.centerCropTransform()).into(((ItemHolder) holder).photo); //背景图片

        Glide.with(MyApplication.getContext())
                .load(data.get(position).getHeadPhoto())
                .apply(RequestOptions.circleCropTransform()).into(((ItemHolder) holder).head_photo);//头像

        ((ItemHolder) holder).tv_age.setText(data.get(position).getAge().toString());

        // Only a sex value of 1 picks the boy icon and its colour; 0, 2 or any other value falls
        // to the girl branch.
        if (data.get(position).getSex() == 1) {             //男性
            ((ItemHolder) holder).iv_sex.setImageResource(R.drawable.boy);
            ((ItemHolder) holder).layout_sex_and_age.setBackgroundColor(Color.parseColor("#4C9DFF"));
        } else {                                   //女性
            ((ItemHolder) holder).iv_sex.setImageResource(R.drawable.girl);
            ((ItemHolder) holder).layout_sex_and_age.setBackgroundColor(Color.parseColor("#FD85AD"));
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Caches the views of one card so that binding does not repeat findViewById; the views are
     * looked up once, by the ids in item_deliver_voice_card.
     */
    class ItemHolder extends RecyclerView.ViewHolder {

        ImageView photo;
        TextView tv_name;
        ImageView head_photo;                   //头像
        TextView tv_age;                        //年龄
        ImageView iv_sex;
        RelativeLayout layout_sex_and_age;      //包裹性别与年龄的布局

        private ItemHolder(View view) {
            super(view);

            tv_name = view.findViewById(R.id.name);
            tv_age = view.findViewById(R.id.tv_age);
            iv_sex = view.findViewById(R.id.iv_sex);
            layout_sex_and_age = view.findViewById(R.id.layout_sex_and_age);
            head_photo = view.findViewById(R.id.head_photo);
            photo = view.findViewById(R.id.photo);
        }
    }
}
