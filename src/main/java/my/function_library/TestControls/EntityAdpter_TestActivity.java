/*
 * Binds ten generated Student objects, named "lin0" to "lin9", to a ListView through
 * EntityAdapter, using list_item_student as the row layout. The adapter hands each row view and
 * its entity to OnBindDataToViewListener, which writes the student's Name into the row's
 * Name_TextView.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedList;

import my.function_library.Controls.EntityAdapter;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;
import my.function_library.Test.Mode.Student;

//自定义适配器  EntityAdapter用于绑定Entity对象的内容  
public class EntityAdpter_TestActivity extends MasterActivity {
	private ListView Entity_ListView;

	@Override
	protected void onCreate(Bundle savedInstanceState) { 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_entityadpter_test);
		Entity_ListView = (ListView) findViewById(R.id.Entity_ListView);
		LinkedList<Student> studentList = new LinkedList<Student>();
		// The loop runs for i from 0 to 9, so ten students from "lin0" to "lin9" are created.
		for(int i=0;i<10;i++){
			Student student = new Student();
			student.Name = "lin"+i;
			studentList.add(student);
		}
		/**
		 * EntityAdapter 参数1:上下文 参数2-Entity数据 参数3-单个ListViewItem的视图布局 参数4-内容的监听方法 OnBindDataToViewListener
		 */
		EntityAdapter testAdapter = new EntityAdapter<Student>(this, studentList, R.layout.list_item_student, OnBindDataToViewListener);
		Entity_ListView.setAdapter(testAdapter);
 
	}

	/**
	 * Field initializers run when the activity object is built, so this listener already exists
	 * when onCreate passes it to the adapter.
	 */
	EntityAdapter.OnBindDataToViewListener OnBindDataToViewListener = new EntityAdapter.OnBindDataToViewListener() {  
		@Override
		public void OnBindDataToView(int position, Object entity, View findViewById) {
			 // The third parameter is the row view, and the name view is looked up inside it.
			 TextView Name_TextView = (TextView) findViewById.findViewById(R.id.Name_TextView);   
			 // The cast holds because the adapter is given only studentList, so every entity here
			 // is a Student.
			 Student item = (Student)entity;
			 Name_TextView.setText(item.Name);
		}
	};
 
}
