/*
 * Activity with two buttons that call BaseEntity.updateEntity on sample entities and log the
 * outcome. The first button uses two instances of the same small class. The second uses two record
 * classes: every field of Patient_Information also appears in Product_Use with the same name and
 * type. The entity classes are non-static inner classes, so they can only be created from an
 * activity instance, which is what the click handlers do.
 */
package my.function_library.Test;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import java.io.Serializable;
import java.util.Date;

import my.function_library.HelperClass.Model.BaseEntity;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

public class BaseEntity_TestActivity extends MasterActivity {

    private Button Update_Button;
    private Button Update_Button2;

    /**
     * Both test instances set only Name, so Type stays null in each.
     */
    public class Ceshi extends BaseEntity<Ceshi>{
        public String Type;
        public String Name;
    }

    View.OnClickListener Update_Button_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Ceshi c1 = new Ceshi();
            c1.Name = "lin";
            Ceshi c2 = new Ceshi();
            c2.Name = "huang";
            // c1 is the receiver and c2 is the argument.
            boolean res = c1.updateEntity(c2);
            // Nothing is logged when the call returns false. On true, the log prints c1.Name, so
            // it shows the value c1 holds after the call.
            if (res){
                Log.d("debug","更新成功！"+c1.Name);
            }
        }
    };

    /**
     * All eleven fields here, including OPERATION_DATE as a Date, match a field of the same name
     * and type in Product_Use.
     */
    public class Patient_Information extends BaseEntity<Patient_Information> implements Serializable {
        public String PATIENT_NO;//病案号
        public String PATIENT_ID;//病人ID
        public String PATIENT_NAME;//患者姓名
        public String BED_NO;//床号
        public String PATIENT_AREA;//区域
        public String PATIENT_AREAID;//区域ID
        public String DOCTOR_ID;//医师ID
        public String DOCTOR_NAME;//医师名字
        public String OPERATION_ID;//手术ID
        public String OPERATION_NAME;//手术名字
        public Date OPERATION_DATE;//手术日期
    }

    /**
     * Holds far more fields than Patient_Information. The int flags default to 0 rather than null
     * when left unset.
     */
    public class Product_Use extends BaseEntity<Product_Use> implements Serializable {
        public String PATIENT_NO;//病案号
        public String PATIENT_ID;//病人ID
        public String PATIENT_NAME;//患者姓名
        public String SEX;//性别
        public Date BIRTH_DATE;//出生日期
        public String DEPT_ID;//科室ID
        public String DEPT_NAME;//科室名字
        public Date ADMISS_DATE;//入院日期
        public String ADDRESS;//地址
        public String ID_TYPE;//证件类型
        public String ID_NO;//证件编号
        public String BIZ_STORE_ID;//业务库存ID
        public String BIZ_ID;//业务ID
        public String BIZ_NAME;//业务名称
        public String PATIENT_SOURCE;//病人来源
        public String PATIENT_SOURCE_NAME;//病人来源
        public String BILL_NO;//单号
        public Date BILL_DATE;//日期
        public String FEETYPE_ID;//付款方
        public String FEETYPE_NAME;//付款方名称
        public String GROUP_ID;//费用组
        public String GROUP_NAME;//费用组
        public String FEEKIND_ID;//收费种类
        public String FEEKIND_NAME;//收费种类名称
        public String APPLY_DEPT_ID;//申请科室ID
        public String APPLY_DEPT_NAME;//申请科室名字
        public Date MAKE_DATE;//开单日期
        public String MAKER;//开单者
        public String MAKER_NAME;//开单者名字
        /**
         * CHARGE_FLAG, AUDIT_FLAG, INHOSP_FLAG and ACCOUNT_FLAG are primitives, so an unset value
         * is 0, not null.
         */
        public int CHARGE_FLAG;//收费标志
        public Date CHARGE_DATE;//收费日期
        public String AUDITOR;//审核者
        public String AUDITOR_NAME;//审核者名字
        public Date AUDIT_DATE;//审核日期
        public int AUDIT_FLAG;//审核标志
        public String BED_NO;//床号
        public int INHOSP_FLAG;//在院标志
        public String PATIENT_AREAID;//地区ID-手术
        public String PATIENT_AREA;//地区-手术
        public String OPERATION_ID;//手术ID
        public String OPERATION_NAME;//手术名字
        public Date OPERATION_DATE;//手术日期
        public String DOCTOR_ID;//医师ID-手术
        public String DOCTOR_NAME;//医师名字-手术
        public String NURSE_ID1;//护士ID1
        public String NURSE_NAME1;//护士名字1
        public String NURSE_ID2;//护士ID2
        public String NURSE_NAME2;//护士名字2
        public String ACC_ID1;//账单ID1
        public String ACC_ID2;//账单ID2
        public String ICD10;//ICD10
        public String ICD10_NAME;//ICD10名字
        public String ACCOUNTER;//记账人
        public String ACCOUNTER_NAME;//记账人名字
        public Date ACCOUNT_DATE;//记账日期
        public String ACCOUNT_DEPT_ID;//记账科室ID
        public String ACCOUNT_DEPT_NAME;//记账科室名字
        public int ACCOUNT_FLAG;//记账标志
        public String COMMENTS;//备注
        public String EXTRA_OPERATIONS;//手术名
        public String USE_ID;//使用ID
        public String PATIENT_DOCTOR_ID;//病人医生
        public String PATIENT_DEPTID;//病人科室ID
        public String PATIENT_DEPT;//病人科室
        public String PATIENT_DOCTOR_NAME;//病人医生名
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baseentity_test);
        Update_Button = (Button) findViewById(R.id.Update_Button);
        Update_Button2 = (Button) findViewById(R.id.Update_Button2);
        Update_Button.setOnClickListener(Update_Button_Click);
        // Update_Button2_Click is declared below onCreate, but field initializers run when the
        // activity is constructed, so it is already non-null here.
        Update_Button2.setOnClickListener(Update_Button2_Click);
    }

    View.OnClickListener Update_Button2_Click = new View.OnClickListener(){
        @Override
        public void onClick(View v) {
            Patient_Information p1 = new Patient_Information();
            // Only BED_NO, DOCTOR_ID and DOCTOR_NAME are set on the source. The other eight shared
            // fields stay null.
            p1.BED_NO = "123213";
            p1.DOCTOR_ID = "hfdiugh";
            p1.DOCTOR_NAME = "测试数据";
            Product_Use p2  = new Product_Use();
            p2.ACC_ID1 = "111";
            // A Product_Use receives a Patient_Information argument and this compiles, so
            // updateEntity is not limited to arguments of its own entity type.
            boolean res = p2.updateEntity(p1);
            // Unlike the first test, the result is logged whether it is true or false.
            Log.d("debug","更新结果:"+res);
        }
    };
}
