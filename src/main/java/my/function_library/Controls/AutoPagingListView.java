/*
 * Loads a ListView's data page by page. The scroll listener spots the last rows on screen and
 * posts a check, which asks the PagingHelper for the next page when auto paging is on and no
 * request is open. The helper answers through the listener this list installs on it, and a page
 * with rows is appended to the wrapped EntityAdapter. The new rows lay the list out again, so
 * pages keep coming until the screen is full, the helper reports the end, or an error or empty
 * page clears mAutoPageFlag. mLoading stops requests from overlapping, and the footer shows only
 * between a request and its answer.
 */
package my.function_library.Controls;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import my.function_library.HelperClass.PagingHelper;

/**
 * 自动分页的ListView
 *
 * Loads the next page through its PagingHelper whenever the end of the list comes into view,
 * and appends each page's rows to its EntityAdapter. The footer layout (setFooterResource) shows
 * only while a page is loading. Without a PagingHelper it is a plain ListView.
 *
 * Typical use: setFooterResource, setAdapter, setPagingHelper; then, each time the query
 * changes, clear the adapter's data, reset the helper, set its url and parameters and call
 * setAutoPageFlag(true), which loads the first page.
 */
public class AutoPagingListView extends ListView {

    /**
     * 分页助手
     */
    private PagingHelper mPagingHelper;
    /**
     * 是否自动分页(滚动到底部时自动加载下一页)
     */
    private boolean mAutoPageFlag = false;
    /**
     * 是否正在加载
     */
    private boolean mLoading = false;
    /**
     * 脚页容器, added once as the list's footer. It wraps the footer layout so that hiding the
     * layout collapses the footer row to no height.
     */
    private FrameLayout mFooterLayout;
    /**
     * 脚页
     */
    private View mFooterView;

    /**
     * All three constructors end in init, so the scroll listener is in place however the view is
     * created.
     */
    public AutoPagingListView(Context context) {
        super(context);
        init();
    }

    public AutoPagingListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AutoPagingListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The list's paging hangs on this one listener; AbsListView keeps a single
        // OnScrollListener, so a later setOnScrollListener call from outside would replace it.
        super.setOnScrollListener(mOnScrollListener);
    }

    /**
     * 设置脚页(加载中显示的视图)
     *
     * @param resource 脚页布局
     */
    public void setFooterResource(int resource) {
        // The container is made and added as a footer only on the first call. Later calls just
        // swap the inflated layout inside it, so the list never gets a second footer row.
        if (mFooterLayout == null) {
            mFooterLayout = new FrameLayout(getContext());
            mFooterLayout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Not selectable, so a tap on the footer never reaches the item click listener.
            addFooterView(mFooterLayout, null, false);
            // No divider line under the last row while the footer is hidden.
            setFooterDividersEnabled(false);
        }
        mFooterLayout.removeAllViews();
        // Inflating against the container with attachToRoot false gives the layout FrameLayout
        // params from its XML without adding it yet.
        mFooterView = LayoutInflater.from(getContext()).inflate(resource, mFooterLayout, false);
        // A footer swapped in while a page is loading starts shown.
        mFooterView.setVisibility(mLoading ? View.VISIBLE : View.GONE);
        mFooterLayout.addView(mFooterView);
    }

    /**
     * 设置分页助手. Setting it loads nothing yet; setAutoPageFlag(true) or startNextPaging does.
     * The list takes over the helper's OnResultListener.
     *
     * @param pagingHelper 分页助手
     */
    public void setPagingHelper(PagingHelper pagingHelper) {
        // A new helper starts with no request open and the footer hidden; a late answer from the
        // old helper is dropped by the identity check in mOnResultListener.
        mPagingHelper = pagingHelper;
        mLoading = false;
        showFooter(false);
        if (pagingHelper != null) {
            pagingHelper.setOnResultListener(mOnResultListener);
        }
    }

    /**
     * 获取分页助手
     *
     * @return 分页助手
     */
    public PagingHelper getPagingHelper() {
        return mPagingHelper;
    }

    /**
     * 设置是否自动分页. With true, the next page loads at once if the end of the list is in view
     * (always so for an empty list), and again each time it comes into view. Paging turns itself
     * off after an error or an empty page, until this is called with true again.
     *
     * @param autoPageFlag true：自动分页，false：不自动分页
     */
    public void setAutoPageFlag(boolean autoPageFlag) {
        mAutoPageFlag = autoPageFlag;
        if (autoPageFlag) {
            // Callers turn paging on right after resetting the helper for a new query, so a page
            // still on its way belongs to the old query and is no longer waited for.
            mLoading = false;
            showFooter(false);
            checkNextPaging();
        }
    }

    /**
     * 开始加载下一页. Does nothing without a helper, while the helper has no url yet (it would
     * request nothing and never answer), while a page is loading or once the helper reports the
     * end.
     *
     * @param showFooter 加载时是否显示脚页
     */
    public void startNextPaging(boolean showFooter) {
        if (mPagingHelper == null || TextUtils.isEmpty(mPagingHelper.getUrl()) || mLoading
                || mPagingHelper.isEnd()) {
            return;
        }
        // Set before nextPageData, so an answer delivered during that call clears it and is not
        // overwritten afterwards.
        mLoading = true;
        showFooter(showFooter);
        mPagingHelper.nextPageData();
    }

    /**
     * 自动分页时，到达底部则加载下一页
     */
    private void checkNextPaging() {
        // Adds the auto-paging flag to the cheap guards of startNextPaging, so ordinary scrolling
        // asks for nothing while paging is off.
        if (!mAutoPageFlag || mPagingHelper == null || mLoading || mPagingHelper.isEnd()) {
            return;
        }
        if (isLastItemVisible()) {
            startNextPaging(true);
        }
    }

    /**
     * 最后一行是否可见(没有数据时视为可见)
     */
    private boolean isLastItemVisible() {
        ListAdapter adapter = getAdapter();
        if (adapter == null) {
            return false;
        }
        // getAdapter counts header and footer rows as well.
        int lastRow = adapter.getCount() - getFooterViewsCount() - 1;
        if (lastRow < getHeaderViewsCount()) {
            return true;
        }
        // With no child views the list is not laid out yet and its positions mean nothing, so
        // false is returned; the onScroll call from the next layout checks again.
        return getChildCount() > 0 && getLastVisiblePosition() >= lastRow;
    }

    private void showFooter(boolean show) {
        if (mFooterView != null) {
            mFooterView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 将一页数据追加到适配器中(适配器需为EntityAdapter)
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void appendPageData(Collection<?> pageData) {
        // With headers or footers, getAdapter returns a HeaderViewListAdapter around the adapter
        // given to setAdapter, so it is unwrapped first; any adapter other than EntityAdapter gets
        // no rows.
        ListAdapter adapter = getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        if (!(adapter instanceof EntityAdapter)) {
            return;
        }
        EntityAdapter entityAdapter = (EntityAdapter) adapter;
        List data = entityAdapter.getData();
        // An adapter with no list yet is given a new one, so the first page has somewhere to go.
        if (data == null) {
            data = new LinkedList();
            entityAdapter.setData(data);
        }
        data.addAll(pageData);
        // The new rows cause a layout and with it onScroll, which loads the next page if the end
        // is still in view.
        entityAdapter.notifyDataSetChanged();
    }

    /**
     * One shared Runnable lets removeCallbacks drop a check that is already queued, so many scroll
     * callbacks in one frame lead to a single check.
     */
    private final Runnable mCheckNextPaging = new Runnable() {
        @Override
        public void run() {
            checkNextPaging();
        }
    };

    private final AbsListView.OnScrollListener mOnScrollListener = new AbsListView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Also called from layout, e.g. after new rows are added, so a page that does not fill
            // the list pulls in the next. The check is posted, since starting a page changes the
            // footer and must not happen in the middle of a layout pass.
            if (visibleItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                removeCallbacks(mCheckNextPaging);
                post(mCheckNextPaging);
            }
        }
    };

    private final PagingHelper.OnResultListener mOnResultListener = new PagingHelper.OnResultListener() {
        @Override
        public void onSuccess(PagingHelper pagingHelper) {
            // Results of a helper this list no longer holds are ignored.
            if (pagingHelper != mPagingHelper) {
                return;
            }
            mLoading = false;
            showFooter(false);
            Collection<?> pageData = pagingHelper.getPageData();
            if (pageData == null || pageData.isEmpty()) {
                // An empty or unreadable page would be asked for again at once, since the end of
                // the list stays in view.
                mAutoPageFlag = false;
                return;
            }
            appendPageData(pageData);
        }

        @Override
        public void onErrorListener(PagingHelper pagingHelper) {
            if (pagingHelper != mPagingHelper) {
                return;
            }
            mLoading = false;
            showFooter(false);
            // Stops retrying while the end stays in view; the next setAutoPageFlag(true) resumes.
            mAutoPageFlag = false;
        }

        @Override
        public void onEnd(PagingHelper pagingHelper) {
            if (pagingHelper != mPagingHelper) {
                return;
            }
            // Unlike an error, the end leaves mAutoPageFlag set; only the helper's isEnd holds
            // further requests back.
            mLoading = false;
            showFooter(false);
        }
    };
}
