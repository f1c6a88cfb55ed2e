/*
 * Lists activities from HuoDongBean entries, showing name, location, attendee count, formatted
 * start time, sex restriction, and an ended tag once the time has passed. Times are compared in
 * seconds: getTimeStamp divides the current milliseconds by 1000, and stampToDate multiplies back
 * before formatting. Tapping join on an activity that has not ended marks the bean as joined and
 * increments its count in place, so the change lives in the shared list and appears again whenever
 * the row is rebound.
 */
package com.example.wx100_11.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_11.R;
import com.example.wx100_11.activity.MyApplication;
import com.example.wx100_11.db.HuoDongBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HDAdapter extends RecyclerView.Adapter<HDAdapter.HDHolder> {

    private List<HuoDongBean> list;
    private boolean isJoin = false;
    /**
     * Saved in onCreateViewHolder and used in bind and click handling to read string resources.
     */
    private Context context;

    class HDHolder extends RecyclerView.ViewHolder {
        TextView name, sex, time, location, num, btn, circle_end; //(男,女,不限);circle_end:"已截止" -- 标签;

        HDHolder(View view) {
            super(view);
            name = view.findViewById(R.id.name);
            sex = view.findViewById(R.id.sex);
            time = view.findViewById(R.id.time);
            location = view.findViewById(R.id.location);
            num = view.findViewById(R.id.num);
            btn = view.findViewById(R.id.btn);

            circle_end = view.findViewById(R.id.circle_end);
        }
    }

    public HDAdapter(List<HuoDongBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public HDHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(MyApplication.getContext()).inflate(R.layout.hd_item, parent, false);
        return new HDHolder(view);
    }

    @Override
    public void onBindViewHolder(HDHolder holder, final int position) {
        holder.name.setText(list.get(position).getName());
        holder.location.setText(list.get(position).getLocation());
        holder.num.setText(context.getString(R.string.existing) + list.get(position).getNum() + context.getString(R.string.person_to_attend));

        // An activity counts as ended when its time is less than or equal to the current second,
        // so one set to the current second already shows the tag; both branches format the same
        // time.
        if (list.get(position).getTime() <= getTimeStamp()) {
            holder.circle_end.setVisibility(View.VISIBLE);
            holder.time.setText(stampToDate(list.get(position).getTime()));
        } else {
            holder.circle_end.setVisibility(View.GONE);
            holder.time.setText(stampToDate(list.get(position).getTime()));
        }

        // Sex code 0 shows no limit, 1 shows male, and any other value shows female.
        if (list.get(position).getSex() == 0) {
            holder.sex.setText(context.getString(R.string.no_limit));
        } else {
            holder.sex.setText(list.get(position).getSex() == 1 ? context.getString(R.string.male) : context.getString(R.string.female));
        }

        holder.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The ended check runs again at tap time, so a row bound before the start still
                // refuses to join once that moment has passed.
                if (list.get(position).getTime() <= getTimeStamp()) {
                    Toast.makeText(MyApplication.getContext(), R.string.ended, Toast.LENGTH_SHORT).show();
                } else {
                    // The joined flag allows one increment per bean; the count label is updated
                    // directly because no notify call is made.
                    if (!list.get(position).getIsJoin()) {
                        list.get(position).setIsJoin(true);
                        list.get(position).setNum(list.get(position).getNum() + 1);
                        holder.num.setText(context.getString(R.string.existing) + list.get(position).getNum() + context.getString(R.string.person_to_attend));
                        Toast.makeText(MyApplication.getContext(), R.string.successful, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(MyApplication.getContext(), R.string.have_join, Toast.LENGTH_SHORT).show();
                    }
                }

            }
        });
    }

    @Override
    public int getItemCount() {

        return list.size();
    }

    //获取时间戳
    private Long getTimeStamp() {
        return System.currentTimeMillis() / 1000;
    }

    //将时间戳转换成真正的时间
    private String stampToDate(long t) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return simpleDateFormat.format(new Date(t * 1000));
    }
}
