/*
 * Loads a server list one page at a time and keeps only the page loaded most recently.
 * nextPageData and reloadPageData both go through loadPage, which builds the parameters, shows the
 * optional dialog and posts the request. On success the reply is converted by the
 * ConvertPageDataListener and mPageIndex and mIsEnd move forward; on failure they stay as they
 * were. mRequestNumber ties each reply to the request that sent it, so after a reset or a newer
 * request older replies are ignored. State is unsynchronized and is changed both by the public
 * methods and by the reply callbacks, which the listener docs place on the main thread.
 */
package my.function_library.HelperClass;

import android.app.Dialog;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.LinkedList;

import my.function_library.HelperClass.Model.DefaultErrorListener;

/**
 * 分页助手：按页从服务器获取列表数据
 * <p>
 * Each page is one POST through DownNetWorkHelper to the url, carrying the caller's parameters plus
 * "pagesize" (the page size, only added when the parameters hold none) and "pageindex" (the page
 * number, starting at 1). A page that converts to fewer rows than the page size, an empty one
 * included, is the last page. With a page size of 0 or less nothing is paged: neither key is sent
 * and the first loaded reply is the whole list.
 * </p>
 */
public class PagingHelper {

    /**
     * The parameter names the server reads the page size and page number from.
     */
    private static final String PAGE_SIZE_KEY = "pagesize";
    private static final String PAGE_INDEX_KEY = "pageindex";

    private String mUrl;
    private HashMap<String, String> mParms;
    private int mPageSize;
    /**
     * Number of the last page loaded; 0 means none yet, so the next page is 1.
     */
    private int mPageIndex;
    private boolean mIsEnd;
    /**
     * Checked only by nextPageData. reloadPageData ignores it and can start a second request, and
     * the first request's reply is then dropped by the request number check.
     */
    private boolean mIsLoading;
    /**
     * Counts requests. A reply is used only when no later request or reset has happened since it
     * was sent.
     */
    private int mRequestNumber;
    /**
     * Replaced, never cleared, on each successful page and on reset, so a list returned earlier by
     * getPageData keeps its contents.
     */
    private LinkedList<?> mPageData;
    private ConvertPageDataListener mConvertPageDataListener;
    private OnResultListener mOnResultListener;
    private Dialog mDialog;

    private PagingHelper(String url, HashMap<String, String> postKeyValueMap, int pageSize,
                         ConvertPageDataListener convertPageDataListener, Dialog dialog) {
        mUrl = url;
        mParms = postKeyValueMap;
        mPageSize = pageSize;
        mConvertPageDataListener = convertPageDataListener;
        mDialog = dialog;
        mPageData = new LinkedList<Object>();
    }

    /**
     * 创建分页助手（不会立即请求数据，需调用nextPageData）
     *
     * @param url                     请求地址
     * @param postKeyValueMap         请求参数（不含分页参数），可为null
     * @param pageSize                每页条数，0或负数表示不分页
     * @param convertPageDataListener 把每页返回的字符串转为列表的转换器，为null时每页没有数据
     * @param dialog                  请求时显示的等待框，可为null
     * @return 分页助手
     */
    public static PagingHelper getPagingHelper(String url, HashMap<String, String> postKeyValueMap, int pageSize,
                                               ConvertPageDataListener convertPageDataListener, Dialog dialog) {
        return new PagingHelper(url, postKeyValueMap, pageSize, convertPageDataListener, dialog);
    }

    /**
     * 请求下一页数据。正在请求或已到最后一页时不再请求；已到最后一页时回调onEnd
     */
    public void nextPageData() {
        if (mIsLoading)
            return;
        if (mIsEnd) {
            if (mOnResultListener != null)
                mOnResultListener.onEnd(this);
            return;
        }
        // With nothing loaded mPageIndex is 0, so the first call asks for page 1; after page 3 has
        // loaded it asks for page 4.
        loadPage(mPageIndex + 1);
    }

    /**
     * 重新请求当前页数据（还没有加载过时请求第一页）
     */
    public void reloadPageData() {
        // Before any page, after reset or after setPageIndex(0) this asks for page 1; after page 3
        // it asks for page 3 again, and on success the end flag is worked out afresh from that
        // page.
        loadPage(mPageIndex < 1 ? 1 : mPageIndex);
    }

    /**
     * 重置：回到第一页之前，清除结束标记与当前页数据；正在进行的请求的结果将被忽略
     */
    public void reset() {
        // Raising the counter makes any reply still in flight fail the check in both callbacks, so
        // it can neither change state nor call the listener.
        mRequestNumber++;
        mIsLoading = false;
        mIsEnd = false;
        mPageIndex = 0;
        mPageData = new LinkedList<Object>();
        dismissDialog();
    }

    private void loadPage(final int pageIndex) {
        // A helper made only as a placeholder has no url yet; nothing is requested until one is
        // set.
        if (TextUtils.isEmpty(mUrl))
            return;
        // Pre-increment makes this request's number the current one, so a reply to any earlier
        // request is now stale.
        final int requestNumber = ++mRequestNumber;
        mIsLoading = true;

        // The caller's map is copied, so the paging keys never end up in the map getParms returns.
        final HashMap<String, String> parms = new HashMap<String, String>();
        // Order matters: pagesize goes in before the caller's map so a caller's own pagesize wins,
        // while pageindex goes in after so the helper's page number always wins. Example: the
        // caller sends pagesize=50 while mPageSize is 20, so the server gets 50.
        if (mPageSize > 0)
            parms.put(PAGE_SIZE_KEY, String.valueOf(mPageSize));
        if (mParms != null)
            parms.putAll(mParms);
        if (mPageSize > 0)
            parms.put(PAGE_INDEX_KEY, String.valueOf(pageIndex));
        // The end test must use the size actually sent: with the caller's 50, a 30-row reply is
        // the last page, but measured against 20 it would not be.
        final int pageSize = getSentPageSize(parms);

        // Shown only if not already visible, so overlapping requests share one dialog.
        if (mDialog != null && !mDialog.isShowing()) {
            try {
                mDialog.show();
            } catch (RuntimeException e) {
                // The dialog's window is gone; the page still loads.
            }
        }

        HelperManager.getDownNetWorkHelper().postString(mUrl, parms, new DownNetWorkHelper.SuccessListener<String>() {
            @Override
            public void onResponse(String data) {
                // A stale reply is dropped without touching mIsLoading, which the newer request or
                // the reset has already set.
                if (requestNumber != mRequestNumber)
                    return;
                mIsLoading = false;
                dismissDialog();
                LinkedList<?> pageData;
                try {
                    pageData = mConvertPageDataListener == null ? new LinkedList<Object>()
                            : mConvertPageDataListener.ConvertPageData(data);
                } catch (Exception e) {
                    // The conversion error goes to DefaultErrorListener with the FORMAT level; the
                    // page index and data stay as they were and the listener gets onErrorListener.
                    new DefaultErrorListener(e, DefaultErrorListener.ErrorLevel.FORMAT);
                    onError();
                    return;
                }
                // A converter returns null for a reply the server marked as failed. The page does
                // not count as loaded, so the same page is asked for again next time.
                if (pageData == null) {
                    onError();
                    return;
                }
                // Only here do data, page index and end flag change, all three together, so a
                // listener's onSuccess sees them in step.
                mPageData = pageData;
                mPageIndex = pageIndex;
                // Example: with a page size of 20, a page of 20 rows is not the end, while 19 or 0
                // rows is, and onEnd then follows onSuccess. Without paging the first reply always
                // ends it.
                mIsEnd = pageSize <= 0 || pageData.size() < pageSize;
                if (mOnResultListener != null) {
                    mOnResultListener.onSuccess(PagingHelper.this);
                    if (mIsEnd)
                        mOnResultListener.onEnd(PagingHelper.this);
                }
            }
        }, new DefaultErrorListener(mDialog) {
            @Override
            public <T extends Exception> void ErrorResponse(T error) {
                if (requestNumber != mRequestNumber)
                    return;
                mIsLoading = false;
                super.ErrorResponse(error);
                onError();
            }
        });
    }

    /**
     * The page size the server was asked for: the pagesize value sent, which may be the caller's
     * own. Without paging, or when the value is not a number, it is the helper's page size.
     */
    private int getSentPageSize(HashMap<String, String> parms) {
        // Returned unchanged, so the end test in onResponse sees 0 or less and treats the first
        // reply as the last page.
        if (mPageSize <= 0)
            return mPageSize;
        String value = parms.get(PAGE_SIZE_KEY);
        if (TextUtils.isEmpty(value))
            return mPageSize;
        try {
            // Surrounding spaces are allowed: " 50 " gives 50, while "abc" falls back to
            // mPageSize. A caller's 0 or negative value passes through as it is and makes every
            // reply the last page.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return mPageSize;
        }
    }

    private void onError() {
        dismissDialog();
        if (mOnResultListener != null)
            mOnResultListener.onErrorListener(this);
    }

    private void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (RuntimeException e) {
                // The activity that owned the dialog has gone.
            }
        }
    }

    /**
     * 获取当前页数据（最后一次成功加载的页）
     *
     * @return 列表，还没有加载过时为空列表
     */
    public LinkedList<?> getPageData() {
        return mPageData;
    }

    /**
     * 是否已加载到最后一页
     */
    public boolean isEnd() {
        return mIsEnd;
    }

    /**
     * 获取当前页码（最后一次成功加载的页，从1开始；0表示还没有加载）
     */
    public int getPageIndex() {
        return mPageIndex;
    }

    /**
     * 设置当前页码，下一次nextPageData请求pageIndex + 1页；设为0从第一页重新开始
     *
     * @param pageIndex 页码
     */
    public void setPageIndex(int pageIndex) {
        // Negative values become 0. mIsEnd is not cleared here, so after the last page
        // nextPageData still only calls onEnd until reset.
        mPageIndex = pageIndex < 0 ? 0 : pageIndex;
    }

    /**
     * 获取每页条数
     */
    public int getPageSize() {
        return mPageSize;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        // Takes effect on the next request. An empty url makes loadPage return at once without
        // setting mIsLoading or calling any listener.
        mUrl = url;
    }

    /**
     * 获取请求参数（不含分页参数）
     */
    public HashMap<String, String> getParms() {
        return mParms;
    }

    /**
     * 设置请求参数（不含分页参数），替换原有的参数
     *
     * @param parms 请求参数
     */
    public void setParms(HashMap<String, String> parms) {
        // The map is kept by reference and read on every request, so the caller's later changes to
        // it show up in the next page's parameters.
        mParms = parms;
    }

    /**
     * 设置结果回调
     *
     * @param onResultListener 回调，替换原有的回调
     */
    public void setOnResultListener(OnResultListener onResultListener) {
        mOnResultListener = onResultListener;
    }

    /**
     * 每页数据转换接口：把服务器返回的字符串转为该页的数据列表
     */
    public interface ConvertPageDataListener {
        /**
         * @param data 服务器返回的字符串
         * @return 该页数据；返回null表示该页获取失败
         */
        LinkedList<?> ConvertPageData(String data);
    }

    /**
     * 分页结果回调接口，在主线程执行
     */
    public interface OnResultListener {
        /**
         * 一页数据加载成功，数据由getPageData获取
         */
        void onSuccess(PagingHelper pagingHelper);

        /**
         * 一页数据加载失败（网络错误或数据无法转换），页码不变
         */
        void onErrorListener(PagingHelper pagingHelper);

        /**
         * 已到最后一页：在最后一页的onSuccess之后，或已到最后一页时再次请求下一页时回调
         */
        void onEnd(PagingHelper pagingHelper);
    }
}
