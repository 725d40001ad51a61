/*
 * Wraps dom4j to create a document with a named root, read one from a file or a string, and
 * serialise it back to text. One lazily created instance is shared through getSington. The methods
 * keep no state, and parse failures go to DefaultErrorListener, with null returned.
 */
package my.function_library.HelperClass;

import android.text.TextUtils;

import java.io.File;

import my.function_library.HelperClass.Model.DefaultErrorListener;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.DocumentHelper;
import org.dom4j.io.SAXReader;

/**
 * Xml语句设置:
 * 1、getDocument(String path,String fileName) 从路径+文件名中获取
 * 2、ConvertToString(Document document) 通过Document转为字符串
 */
public class XmlHelper
{
    /** 单例模式下的辅助助手类 */
    private static  XmlHelper xmlHelper;

    /**
     * 获取单例模式的辅助助手类
     *
     *@return xmlHelper
     */
    public static XmlHelper getSington()
    {
        // Created on the first call and reused afterwards.
        if(xmlHelper == null)
            xmlHelper = new XmlHelper();

        return xmlHelper;
    }

    private XmlHelper(){}

    /**
     * 创建xml文档
     * @param rootName 根元素名称
     * @return document
     */
    public Document createDocument(String rootName)
    {
        Document document = DocumentHelper.createDocument();
        document.addElement(rootName);
        return document;
    }

    /**
     * 从路径+文件名中获取Document
     * @param path 文件路径
     * @param fileName 文件名
     * @return Xml文档
     */
    public Document getDocument(String path,String fileName)
    {
        Document document = null;
        // Returns null when either name is empty, the file does not exist, or reading it fails.
        if(!TextUtils.isEmpty(path)&&!TextUtils.isEmpty(fileName))
        {
            SAXReader reader = new SAXReader();
            File xmlFile = new File(path,fileName);
            if(xmlFile.exists())
            {
                try
                {
                    document = reader.read(xmlFile);
                }
                catch (Exception e)
                {
                    new DefaultErrorListener(e);
                }
            }
        }
        return document;
    }

    /**
     * 将Xml字符串转为Document
     * @param str Xml字符串
     * @return Xml文档
     */
    public Document parseText(String str)
    {
        Document document = null;
        try
        {
            // Malformed text is reported and null is returned.
            document = DocumentHelper.parseText(str);
        }
        catch (DocumentException e)
        {
            new DefaultErrorListener(e);
        }
        return document;
    }

    /**
     * 将xml转为字符串
     * @param document 需要转换的Xml文档
     */
    public String ConvertToString(Document document)
    {
        // The document must be non-null.
        String xml = document.asXML();
        return xml;
    }
}
