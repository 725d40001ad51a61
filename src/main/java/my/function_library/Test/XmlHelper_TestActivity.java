/*
 * Two-button dom4j demo. The first button builds a document under a root element with two item
 * children, each holding text and a name attribute. It then nests an itemlist element parsed from
 * a string and writes the result to Ceshi.xml. The second button reads that file back, logs each
 * item inside itemlist, then logs the first direct item child of root. Reading therefore relies on
 * the file written by the first button.
 */
package my.function_library.Test;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;

import java.util.Iterator;
import java.util.List;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.Model.MasterActivity;
import my.function_library.R;

import org.dom4j.Document;
import org.dom4j.Element;

/**
 * 主要功能：dom4j解析XML 实例
 */
public class XmlHelper_TestActivity extends MasterActivity {

    private Button CreateXml_Button;
    private Button DqXml_Button;

    OnClickListener CreateXml_Button_Click = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.d("debug", "创建Xml文档！");
            Document doc = HelperManager.getXmlHelper().createDocument("root");

            // 添加节点
            Element root = doc.getRootElement();
            Element e = root.addElement("item");
            e.setText("林");
            e.setAttributeValue("name", "lin");

            Element e2 = root.addElement("item");
            e2.setText("黄");
            e2.setAttributeValue("name", "huang");

            // 添加xml字符串
            Document doc3 = HelperManager.getXmlHelper()
                    .parseText("<itemlist><item name=\"1\">圣诞节</item><item name=\"2\">山东</item></itemlist>");
            Element rootlist = doc3.getRootElement();
            // Makes itemlist, with its two items, the third child of root after the two item
            // elements.
            root.add(rootlist);

            // 创建为文件
            if (HelperManager.getFileHelper().setDataToFile(XmlHelper_TestActivity.this, "Ceshi.xml",
                    Context.MODE_PRIVATE, doc)) {
                Log.d("debug", "创建成功！");
            } else {
                Log.d("debug", "创建失败！");
            }
        }
    };

    OnClickListener DqXml_Button_Click = new OnClickListener() {

        @Override
        public void onClick(View v) {
            Log.d("debug", "读取Xml文档！");
            Document doc = HelperManager.getFileHelper().getDataToFileXml(
                    XmlHelper_TestActivity.this, "Ceshi.xml");
            // Nothing is logged when no document comes back.
            if (doc != null) {
                Element root = doc.getRootElement();
                // element returns only the first matching direct child, so this is the lin item;
                // the items inside itemlist are not direct children of root.
                Element item = root.element("item");
                Element Relation = root.element("itemlist");
                // Lists only the direct item children of itemlist, two in the file the first
                // button writes.
                List<?> list = Relation.elements("item");
                for (Iterator<?> it = list.iterator(); it.hasNext();) {
                    Element elt = (Element) it.next();
                    Log.d("debug", elt.asXML());
                }
                Log.d("debug", item.asXML());
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xmlhelper_test);
        CreateXml_Button = (Button) findViewById(R.id.CreateXml_Button);
        DqXml_Button = (Button) findViewById(R.id.DqXml_Button);
        CreateXml_Button.setOnClickListener(CreateXml_Button_Click);
        DqXml_Button.setOnClickListener(DqXml_Button_Click);
    }
}
