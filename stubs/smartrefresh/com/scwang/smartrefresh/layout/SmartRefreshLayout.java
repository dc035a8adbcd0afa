// Stand-in for the unserved SmartRefreshLayout 1.x library (com.scwang.smartrefresh.layout): a container around one
// content child. Pulling down while the content is at its top fires onRefresh; dragging up while it is at its end
// fires onLoadMore. A header and a footer slide in with the content and show the state.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Keeps one state (idle, refreshing or loading) and one offset, which moveTo applies as the same
 * translation to the content, header and footer. A drag moves the offset at half the finger's
 * travel past the touch slop. On release, work starts if the offset reached the part's height, or
 * else the offset animates back to 0. finishRefresh or finishLoadMore returns the layout to idle.
 * The header and footer come from the static creators or the classic ones, and setUpChildren adds
 * them once.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final float DRAG_RATE = 0.5f;
    /** How long a refresh or load-more without any listener stays open. */
    private static final int NO_LISTENER_DELAY = 1000;

    private final int mTouchSlop;
    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnRefreshLoadMoreListener mMultiPurposeListener;
    private int mState = IDLE;
    /** Vertical shift of the content: above 0 shows the header, below 0 the footer. */
    private int mOffset;
    /** 1 while pulling down, -1 while dragging up, 0 otherwise. */
    private int mDragDirection;
    private float mDownY;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    /**
     * The attributes reach only the ViewGroup, so the library's own srl layout attributes set in
     * XML are ignored here, while the library reads them.
     */
    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
    }

    /**
     * This stub takes an OnRefreshLoadMoreListener and calls only its onRefresh and onLoadMore.
     * The library's OnMultiPurposeListener also hears header and footer moves and state changes.
     */
    public void setOnMultiPurposeListener(OnRefreshLoadMoreListener listener) {
        mMultiPurposeListener = listener;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (mState != IDLE || !mEnableRefresh) {
            return false;
        }
        setUpChildren();
        startRefresh();
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (mState == REFRESHING) {
            mState = IDLE;
            mHeader.onStateChanged(STATE_FINISH);
            animateTo(0);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (mState == LOADING) {
            mState = IDLE;
            mFooter.onStateChanged(STATE_FINISH);
            animateTo(0);
        }
        return this;
    }

    private void startRefresh() {
        mState = REFRESHING;
        mHeader.onStateChanged(STATE_WORKING);
        animateTo(partHeight(mHeader.getView()));
        if (mRefreshListener == null && mMultiPurposeListener == null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishRefresh();
                }
            }, NO_LISTENER_DELAY);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = LOADING;
        mFooter.onStateChanged(STATE_WORKING);
        animateTo(-partHeight(mFooter.getView()));
        if (mLoadMoreListener == null && mMultiPurposeListener == null) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    finishLoadMore();
                }
            }, NO_LISTENER_DELAY);
        }
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    // ---- children ----

    /** Finds the content child and adds the default header and footer when the layout has none. */
    private void setUpChildren() {
        mContent = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mFooter == null) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null && !isPart(child)) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = sHeaderCreator != null
                    ? sHeaderCreator.createRefreshHeader(getContext(), this) : new ClassicsHeader(getContext());
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooter == null) {
            mFooter = sFooterCreator != null
                    ? sFooterCreator.createRefreshFooter(getContext(), this) : new ClassicsFooter(getContext());
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private boolean isPart(View child) {
        return (mHeader != null && child == mHeader.getView()) || (mFooter != null && child == mFooter.getView());
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setUpChildren();
        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width += mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height += mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int measuredWidth = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        int measuredHeight = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
        int partWidth = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
        int partHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeader.getView().measure(partWidth, partHeight);
        mFooter.getView().measure(partWidth, partHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            mContent.layout(left, top, left + mContent.getMeasuredWidth(), top + mContent.getMeasuredHeight());
        }
        View header = mHeader.getView();
        header.layout(0, -header.getMeasuredHeight(), width, 0);
        View footer = mFooter.getView();
        footer.layout(0, height, width, height + footer.getMeasuredHeight());
        moveTo(mOffset);
    }

    private int partHeight(View part) {
        int height = part.getMeasuredHeight();
        return height > 0 ? height : (int) (60 * getResources().getDisplayMetrics().density);
    }

    // ---- touch ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Drags reach this stub only through these touch events. The library also takes part in
        // nested scrolling as a NestedScrollingParent, which this stub does not.
        if (!isEnabled() || mContent == null || mState != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                mDragDirection = dragDirection(ev.getY() - mDownY);
                return mDragDirection != 0;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mContent == null || mState != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mDragDirection == 0) {
                    mDragDirection = dragDirection(dy);
                }
                if (mDragDirection > 0) {
                    moveTo(Math.max(0, (int) ((dy - mTouchSlop) * DRAG_RATE)));
                    mHeader.onStateChanged(mOffset >= partHeight(mHeader.getView()) ? STATE_RELEASE : STATE_PULLING);
                } else if (mDragDirection < 0) {
                    moveTo(Math.min(0, (int) ((dy + mTouchSlop) * DRAG_RATE)));
                    mFooter.onStateChanged(-mOffset >= partHeight(mFooter.getView()) ? STATE_RELEASE : STATE_PULLING);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection > 0 && mOffset >= partHeight(mHeader.getView())) {
                    startRefresh();
                } else if (mDragDirection < 0 && -mOffset >= partHeight(mFooter.getView())) {
                    startLoadMore();
                } else {
                    mHeader.onStateChanged(STATE_NONE);
                    mFooter.onStateChanged(STATE_NONE);
                    animateTo(0);
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private int dragDirection(float dy) {
        if (dy > mTouchSlop && mEnableRefresh && !canScroll(mContent, -1)) {
            return 1;
        }
        if (dy < -mTouchSlop && mEnableLoadMore && !canScroll(mContent, 1)) {
            return -1;
        }
        return 0;
    }

    /**
     * Whether the view, or a visible scrolling container inside it, can still scroll in that
     * direction (-1 up, 1 down). Text views inside the content are not scrolling content.
     */
    private static boolean canScroll(View view, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view instanceof ViewGroup && view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    // ---- moving ----

    private void moveTo(int offset) {
        mOffset = offset;
        if (mContent != null) {
            mContent.setTranslationY(offset);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(offset);
        }
        if (mFooter != null) {
            mFooter.getView().setTranslationY(offset);
        }
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(250);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    // ---- layout params ----

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
