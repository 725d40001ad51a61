package my.function_library.HelperClass.Interface;

/**
 * 子线程执行接口
 */
public interface ChildThread {

    /**
     * 在子线程中执行. Runs off the UI thread, so it must not touch views; the result picks which
     * of the success or error runnables MasterActivity.runThread posts to the UI thread.
     *
     * @return true：执行成功，false：执行失败
     */
    boolean run();
}
