/*
 * Base class a download caller extends to get progress and the final result, and to cancel by
 * setting a flag that the download thread polls.
 */
package my.function_library.HelperClass.Model;

/**
 * 下载文件的取消与进度接口
 *
 * DownHttpFileAsyncTask reads isStop before each chunk it writes and calls back on the UI
 * thread. One instance may be shared by several downloads; the stop flag then stops them all.
 */
public abstract class DownHttpFileProgress {

    /**
     * 是否停止下载. Volatile, since it is set on the UI thread and read by the download thread.
     */
    private volatile boolean mStop = false;

    /**
     * 是否停止下载
     *
     * @return true：停止，false：继续
     */
    public boolean isStop() {
        return mStop;
    }

    /**
     * 设置是否停止下载
     *
     * @param stop true：停止，false：继续
     */
    public void setStop(boolean stop) {
        // Nothing in this class ever clears the flag, so an instance that was stopped must get
        // setStop(false) before it is used for a new download.
        mStop = stop;
    }

    /**
     * 下载进度. Does nothing unless overridden.
     *
     * @param progress 已下载字节数
     * @param max      文件总字节数(服务器未返回长度时为-1)
     */
    public void onProgressUpdate(int progress, int max) {
    }

    /**
     * 下载结束后返回的信息, a JSON-style string with flag "true" when the file was written (also
     * after a stop) and flag "false" with msg on an error.
     *
     * @param result 返回的信息
     */
    public abstract void onPostExecute(String result);
}
