/*
 * Holds a Context, a listener and a parameter map shared by the request presenters, and relays
 * each request's stages to that listener tagged with a method id: before when a request starts,
 * then sucess or error when it ends. Each relay is skipped when no listener is set.
 */
package presenter;

import android.content.Context;

import java.util.Map;

public abstract class BasePresenter {
    private Context mContext;
    private IBaseListener mIBaseListener;
    private Map<String ,String> mParms;

    public BasePresenter(Context context,IBaseListener listener){
        mContext=context;
        mIBaseListener=listener;
    }

    public Context getContext() {
        return mContext;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    public void setParms(Map<String, String> parms) {
        this.mParms = parms;
    }

    public IBaseListener getIBaseListener() {
        return mIBaseListener;
    }

    public void setIBaseListener(IBaseListener IBaseListener) {
        this.mIBaseListener = IBaseListener;
    }

    public void before(String methodId){
        if(mIBaseListener!=null){
            mIBaseListener.before(methodId);
        }
    }
    /**
     * The stored map is handed to the listener before the callback, so getParms returns it while
     * the result is handled; before does not pass the map.
     */
    public void sucess(String methodId,String mResponse){
        if(mIBaseListener!=null){
            mIBaseListener.setParms(mParms);
            mIBaseListener.sucess(methodId,mResponse);
        }
    }
    public void error(String methodId,Exception e){
        if(mIBaseListener!=null){
            mIBaseListener.setParms(mParms);
            mIBaseListener.error(methodId,e);
        }
    }
}
