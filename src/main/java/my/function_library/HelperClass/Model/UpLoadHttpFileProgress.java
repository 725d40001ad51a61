/*
 * Base type for watching uploads: callers subclass it to get progress and the final reply, and
 * call setStop from the UI to cancel. Only setStop changes the flag, so once stopped an instance
 * stays stopped, and stops any upload it is later given, until setStop(false) is called.
 */
package my.function_library.HelperClass.Model;

/**
 * 上传附件的取消与进度接口
 *
 * UpLoadHttpFileAsyncTask reads isStop before each chunk of the file and calls back on the UI
 * thread. One instance may be shared by several uploads; the stop flag then stops them all.
 */
public abstract class UpLoadHttpFileProgress {

    /**
     * 是否停止上传. Volatile, since it is set on the UI thread and read by the upload thread.
     */
    private volatile boolean mStop = false;

    /**
     * 是否停止上传
     *
     * @return true：停止，false：继续
     */
    public boolean isStop() {
        return mStop;
    }

    /**
     * 设置是否停止上传
     *
     * @param stop true：停止，false：继续
     */
    public void setStop(boolean stop) {
        mStop = stop;
    }

    /**
     * 上传进度. Does nothing unless overridden.
     *
     * @param index    附件索引(从0开始)
     * @param progress 已上传字节数
     * @param total    总字节数
     */
    public void onProgressUpdate(int index, int progress, int total) {
    }

    /**
     * 上传完成后返回的信息, a JSON-style string: the server's reply, or a flag/msg object made
     * by the task when the upload failed or was stopped.
     *
     * @param result 返回的信息
     */
    public abstract void onPostExecute(String result);
}
