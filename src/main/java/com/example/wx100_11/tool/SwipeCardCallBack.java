/*
 * Lets ItemTouchHelper swipe only the top card, which is the last adapter position. While a card
 * is dragged, it tilts with the finger and the cards below move up by the same fraction. toLeft
 * and toRight run the same motion from a ValueAnimator; setSwipeAnim must be called before each of
 * them, because swipeTop attaches its listeners to anim. Both paths end in
 * OnSwipeListener.onSwiped. A drag that is released without a swipe calls onSwipReject.
 */
package com.example.wx100_11.tool;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.example.wx100_11.adapter.DeliverVoiceCardAdapter;
import com.example.wx100_11.db.PipeiBean;

import java.util.List;

/**
 * Left/right swipes of the top card, by finger or by the like/unlike buttons.
 */
public class SwipeCardCallBack extends ItemTouchHelper.SimpleCallback {

    private List<PipeiBean> list;
    private DeliverVoiceCardAdapter adapter;
    private RecyclerView recyclerView;
    private OnSwipeListener listener;
    /**
     * Null until setSwipeAnim is first called.
     */
    private ValueAnimator anim;
    /**
     * Set by onSwiped and read and reset by clearView, which runs after it.
     */
    private boolean swiped;

    public SwipeCardCallBack(List<PipeiBean> list, DeliverVoiceCardAdapter adapter, RecyclerView recyclerView) {
        // Drag directions 0, so cards can be swiped left or right but never reordered.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.list = list;
        this.adapter = adapter;
        this.recyclerView = recyclerView;
    }

    public void setSwipeListener(OnSwipeListener listener) {
        this.listener = listener;
    }

    //只有最上面的卡片能滑动
    @Override
    public int getSwipeDirs(RecyclerView rv, RecyclerView.ViewHolder holder) {
        // With five cards, only position 4 can be swiped; returning 0 locks the rest.
        return holder.getAdapterPosition() == adapter.getItemCount() - 1 ? super.getSwipeDirs(rv, holder) : 0;
    }

    @Override
    public boolean onMove(RecyclerView rv, RecyclerView.ViewHolder holder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        swiped = true;
        // Uses the holder's adapter position, while the button path uses list.size() - 1.
        listener.onSwiped(holder.getAdapterPosition(), direction, holder);
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView rv, RecyclerView.ViewHolder holder, float dX, float dY,
                            int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, rv, holder, dX, dY, actionState, isCurrentlyActive);
        // The tilt grows with the drag: on a 1000 px wide list, dX 500 gives 7.5 degrees and a
        // full width gives 15 degrees.
        holder.itemView.setRotation(dX / rv.getWidth() * 15);
        // The fraction reaches 1 at the swipe threshold. With ItemTouchHelper's default 0.5 and a
        // width of 1000, dX 250 gives 0.5, and any drag past 500 is held at 1.
        moveBelow(Math.min(Math.abs(dX) / (rv.getWidth() * getSwipeThreshold(holder)), 1));
        listener.onSwipeTo(holder, dX);
    }

    @Override
    public void clearView(RecyclerView rv, RecyclerView.ViewHolder holder) {
        super.clearView(rv, holder);
        // The view may be shown again, so the tilt from the drag is removed.
        holder.itemView.setRotation(0);
        // Reached when a drag ends without onSwiped, meaning the card went back to its place.
        if (!swiped)
            listener.onSwipReject(holder);
        swiped = false;
    }

    // The cards under the top one move towards the next level by fraction (0..1).
    private void moveBelow(float fraction) {
        // Child 0 is the bottom card and child n-1 is the top card; the loop stops before the top
        // card.
        int n = recyclerView.getChildCount();
        for (int i = 0; i < n - 1; i++) {
            int level = n - 1 - i;
            // With MAX_SHOW_COUNT 4, levels 3 and up stay put. Until CardConfig.initConfig has
            // run, the limit is 0 and no card moves.
            if (level >= CardConfig.MAX_SHOW_COUNT - 1)
                continue;   //最底下一张不动
            View v = recyclerView.getChildAt(i);
            // At level 2, the scale goes from 0.90 at fraction 0 to 0.95 at fraction 1; at level
            // 1, from 0.95 to 1.
            float scale = 1 - (level - fraction) * CardConfig.SCALE_GAP;
            v.setScaleX(scale);
            v.setScaleY(scale);
            v.setTranslationY((level - fraction) * CardConfig.TRANS_Y_GAP);
        }
    }

    // Ends a running button animation, then prepares the next one.
    public void setSwipeAnim() {
        // end() jumps to the final frame and fires onAnimationEnd, so the previous card's onSwiped
        // is reported before a new animation starts.
        if (anim != null && anim.isStarted())
            anim.end();
        // A new animator for each swipe; because swipeTop adds listeners on each call, reusing one
        // animator would make it repeat earlier swipes.
        anim = ValueAnimator.ofFloat(0, 1).setDuration(300);
    }

    public void toLeft(RecyclerView rv) {
        swipeTop(rv, ItemTouchHelper.LEFT);
    }

    public void toRight(RecyclerView rv) {
        swipeTop(rv, ItemTouchHelper.RIGHT);
    }

    private void swipeTop(RecyclerView rv, final int direction) {
        // With no cards on screen, nothing is animated and no listener is called.
        if (rv.getChildCount() == 0)
            return;
        final View top = rv.getChildAt(rv.getChildCount() - 1);
        final RecyclerView.ViewHolder holder = rv.getChildViewHolder(top);
        // Assumes the top card is the last item in the list.
        final int position = list.size() - 1;
        // A full list width, negative for a swipe to the left.
        final float dist = direction == ItemTouchHelper.LEFT ? -rv.getWidth() : rv.getWidth();
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator a) {
                float f = a.getAnimatedFraction();
                top.setTranslationX(f * dist);
                // Matches the 15-degree tilt a finger drag reaches at a full width.
                top.setRotation(Math.signum(dist) * f * 15);
                moveBelow(f);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                // Put back before the listener runs, so a reused view does not start off screen.
                top.setTranslationX(0);
                top.setRotation(0);
                listener.onSwiped(position, direction, holder);
            }
        });
        anim.start();
    }

    /**
     * onSwipeTo fires on every drag frame, only for finger drags; onSwipReject fires when a drag
     * is released without a swipe.
     */
    public interface OnSwipeListener {
        void onSwiped(int position, int direction, RecyclerView.ViewHolder holder);

        void onSwipeTo(RecyclerView.ViewHolder holder, float dx);

        void onSwipReject(RecyclerView.ViewHolder holder);
    }
}
