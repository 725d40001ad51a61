/*
 * Receives the before, success and error stages of a request keyed by method id, and keeps the map
 * set by BasePresenter so getParms can return it inside the success and error callbacks.
 */
package presenter;

import java.util.Map;

public abstract class IBaseListener {
    private Map<String ,String> mParms;

    public void setParms(Map<String, String> parms) {
        this.mParms = parms;
    }

    public Map<String,String> getParms(){
        return mParms;
    }
    /**
     * 请求前操作
     * */
    public abstract void before(String methodId);

    /**
     * 请求成功操作
     * */
    public abstract void sucess(String methodId, String mResponse);
    /**
     * 请求失败操作
     * */
    public abstract void error(String methodId, Exception e);
}
