/*
 * Splits a small name feature into model, view and presenter inside one activity. The activity
 * acts as the view, UserPresenter receives the button actions, and UserModel stores the name in a
 * UserBean. The set button only writes the name into the model. The name reaches tv_name only when
 * the show button makes the presenter read the model and call back into the activity's setName.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.IUserView;

//简单的一个Demo，示例如何实现MVP模式

public class Mvp_TestActivity extends MasterActivity implements IUserView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mvp_test);

        tv_name = (TextView) findViewById(R.id.tv_name);
        b_set = (Button) findViewById(R.id.b_set);
        b_show = (Button) findViewById(R.id.b_show);

        // Both handlers use presenter, which is assigned only at the end of onCreate. No click can
        // arrive before onCreate returns, so it is set by then.
        b_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setName("设置了名称,验证了Mvp模式!");
            }
        });

        b_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.showName();
            }
        });

        //新建presenter，并且把view传进去，又Presenter去实例化Model，并且对Model与View进行协调
        presenter = new UserPresenter(this);
    }

    /**
     * The view side that the presenter calls from showName. It replaces the whole text of tv_name.
     */
    public void setName(String name) {
        tv_name.setText(name);
    }

    //region 变量

    private Button b_set;
    private Button b_show;
    private TextView tv_name;
    private UserPresenter presenter;

    //endregion

    //region 内部类

    public class UserPresenter {
        private IUserView mUserView;
        private IUserModel mUserModel;

        public UserPresenter(IUserView userView) {
            this.mUserView = userView;
            mUserModel = new UserModel();
        }

        public void setName(String name) {
            mUserModel.setName(name);
        }

        public void showName() {
            mUserView.setName(mUserModel.getName());
        }

    }

    public interface IUserModel {
        String getName();

        void setName(String name);
    }

    public class UserModel implements IUserModel {
        //把数据都分配个数据类，进行存储，这样新添资料也好添加了，单一了，Model的变化，对View的影响就不大了，扩展性强
        private UserBean bean;

        public String getName() {
            // Before the first setName there is no bean, so pressing show first writes an empty
            // string into tv_name.
            if (bean == null)
                return "";
            return bean.getName();
        }

        public void setName(String name) {
            // Each call builds a new UserBean instead of changing the old one.
            bean = new UserBean(name);
        }
    }

    public class UserBean {
        private String mName;

        public UserBean(String name) {
            this.mName = name;
        }

        public String getName() {
            return mName;
        }
    }

    //endregion
}
