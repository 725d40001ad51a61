/*
 * Sets up two suggestion fields that offer the same three words. One is a single-value
 * AutoCompleteTextView, and the other is a MultiAutoCompleteTextView that treats each
 * comma-separated part as a separate entry.
 */
package my.function_library.TestControls;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.MultiAutoCompleteTextView;

import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

/*
 * 文本框示例
 * TextView 父类继承关系：View/TextView
 * EditText 父类继承关系：View/TextView
 * AutoCompleteTextView 父类继承关系：View/TextView/EditText
 * MultiAutoCompleteTextView 父类继承关系：View/TextView/EditText/AutoCompleteTextView
 */
public class TextFields_TestActivity extends MasterActivity {
	private AutoCompleteTextView autoCompleteTextView1;
	private MultiAutoCompleteTextView multiAutoCompleteTextView1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_textfields_test);

		autoCompleteTextView1 = (AutoCompleteTextView) findViewById(R.id.autoCompleteTextView1);
		multiAutoCompleteTextView1 = (MultiAutoCompleteTextView) findViewById(R.id.multiAutoCompleteTextView1);
		// ArrayAdapter filters by prefix once the default threshold of two typed characters is
		// reached. For example, "Ce" offers "Ceshi" and "Ceshi2", and "Ch" offers "China".
		ArrayAdapter<CharSequence> adapter = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, new String[]{"Ceshi", "China", "Ceshi2"});
		autoCompleteTextView1.setAdapter(adapter);

		// Each field gets its own adapter, so filtering in one field does not change the list
		// shown in the other.
		ArrayAdapter<CharSequence> adapter2 = new ArrayAdapter<CharSequence>(this, android.R.layout.simple_list_item_1, new String[]{"Ceshi", "China", "Ceshi2"});
		multiAutoCompleteTextView1.setAdapter(adapter2);
		// CommaTokenizer treats the text after the last comma as the current token, so "China, Ce"
		// offers suggestions for "Ce", and picking one appends a comma and a space.
		multiAutoCompleteTextView1.setTokenizer(new MultiAutoCompleteTextView.CommaTokenizer());
	}

}
