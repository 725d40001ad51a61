/*
 * Uploads one attachment in the background as a single URL-encoded form POST and reports progress
 * and the result through an optional callback. doInBackground writes the body in a fixed order:
 * the caller's parameters plus file_count, then file_describe holding the serialized attachment,
 * then file_content holding the file's bytes Base64-encoded chunk by chunk. Between chunks it
 * checks the callback's stop flag and publishes progress, which reaches onProgressUpdate on the
 * main thread. The returned string, either the server's reply or a JSON object with flag and msg,
 * is passed to onPostExecute, so failures come back as strings instead of exceptions.
 */
package my.function_library.HelperClass.Model;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import my.function_library.HelperClass.HelperManager;
import my.function_library.HelperClass.SubmitNetWorkHelper;
import my.function_library.Model.Attachment;

public class UpLoadHttpFileAsyncTask extends AsyncTask<Attachment, Integer, String> {
    private String mUrl;// 请求地址
    private HashMap<String, String> mParms;// 请求参数
    /**
     * May be null; then there is no stop check, and progress and results are not delivered to
     * anyone.
     */
    private UpLoadHttpFileProgress upLoadHttpFileProgress; // 取消与进度接口

    public UpLoadHttpFileAsyncTask(String mUrl, HashMap<String, String> mParms,
                                   UpLoadHttpFileProgress upLoadHttpFileProgress) {
        super();
        this.mUrl = mUrl;
        this.mParms = mParms;
        this.upLoadHttpFileProgress = upLoadHttpFileProgress;
    }

    @Override
    protected String doInBackground(Attachment... params) {
        // Only the first attachment is uploaded; any further arguments are ignored.
        if (params.length == 0 || params[0] == null) {
            return "{\"flag\":\"flase\",\"msg\":\"找不到要上传的附件\"}";
        }

        HttpURLConnection mConn = null;
        OutputStreamWriter w = null;
        LogUtils.d("debug", "--进行上传附件--");
        FileInputStream fis = null;
        try {
            Attachment att = params[0];
            mConn = (HttpURLConnection) new URL(mUrl).openConnection();
            mConn.setDoInput(true);// 允许输入
            mConn.setDoOutput(true);// 允许输出
            mConn.setUseCaches(false);
            mConn.setConnectTimeout(60000);// 设置超时时间(1分钟)
            // 60 * 1000 * 15 = 900000 ms, fifteen minutes of waiting for data from the server.
            mConn.setReadTimeout(60 * 1000 * 15);// 上传附件的读超时为15分钟
            mConn.setRequestMethod("POST");
            mConn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            // A non-null map belongs to the caller, and file_count is added to that same map, so
            // it is still there after the task ends.
            if (mParms == null) {
                mParms = new HashMap<String, String>();
            }
            // 只上传一个附件
            mParms.put("file_count", "1");
            String parmsData = SubmitNetWorkHelper.getSington().ConvertToUrlParmsEncodeString(mParms);
            // The full URL with its parameters is logged only at log level 3 or higher.
            if (LogUtils.getMaxLevel() >= 3)
                LogUtils.d("debug", mUrl + "?" + parmsData);
            mConn.connect();

            // 写入请求的字符串
            w = new OutputStreamWriter(mConn.getOutputStream(), "utf-8");
            // The parameters start the body, so every later field is written with a leading & to
            // extend the same form string.
            w.write(parmsData);

            // 3072 is a multiple of 3, so each full chunk Base64-encodes to 4096 characters with
            // no padding and the chunks join into one continuous encoding.
            byte[] temp = new byte[1024 * 3];

            // This check runs after the parameters are already written; returning here still goes
            // through finally, which closes the writer and disconnects.
            if (TextUtils.isEmpty(att.ABSOLUTE_PATH)) {
                return "{\"flag\":\"flase\",\"msg\":\"找不到文件路径\"}";
            }

            File f = new File(att.ABSOLUTE_PATH);
            fis = new FileInputStream(f);// 打开文件

            // 得到输入流的总字节数、
            int total = 0;
            int len = (int) f.length();


            int maxLength = 30 * 1024 * 1024; // 30M
            // The limit is 31457280 bytes; an oversized file publishes 0 of len so the callback
            // learns the size, and nothing more is sent.
            if (len > maxLength) {
                publishProgress(0, 0, len);
                return "{\"flag\":\"false\",\"msg\":\"上传失败,附件大小不能超过30M\"}";
            }

            // SIZE is filled from the file length only when unset, before serialization, so the
            // description carries it.
            if (att.SIZE == 0) {
                att.SIZE = len;
            }
            // The serialized attachment is URL-encoded so its characters cannot split the form
            // fields.
            String describe = HelperManager.getFormatHelper().encodeUrl(HelperManager.getEntityHelper().toString(att));

            String parm = "&file_describe=" + describe;

            LogUtils.d("debug", "文件描述：" + parm);
            w.write(parm);

            // 写入文件内容（二进制 采用 base64编码）
            w.write("&file_content=");
            // 读取文件内容
            int readLen = 0;
            while ((readLen = fis.read(temp)) != -1) {
                // 用户请求停止上传
                if (upLoadHttpFileProgress != null && upLoadHttpFileProgress.isStop()) {
                    return "{\"flag\":\"flase\",\"msg\":\"已停止上传\"}";
                }
                String str = Base64.encodeToString(temp, 0, readLen, Base64.DEFAULT);
                // Under form decoding a bare + would turn into a space and corrupt the Base64
                // data, so only + is escaped.
                str = str.replace("+", "%2B");
                w.write(str);
                total += readLen;
                // After the first full chunk of a 10000-byte file this publishes 0, 3072, 10000.
                publishProgress(0, total, len);
            }
            fis.close();

            w.flush();
            // Asking for the response code sends the buffered body and waits for the server; only
            // status 200 reads the reply.
            if (mConn.getResponseCode() == 200) {
                BufferedReader r = new BufferedReader(new InputStreamReader(mConn.getInputStream(), "utf-8"));
                String line = "";
                String res = "";
                // Lines are joined with no separator, so line breaks in the reply are lost.
                while ((line = r.readLine()) != null) {
                    res += line;
                }
                r.close();
                return res;
            } else {
                w.close();
                return "{\"flag\":\"false\",\"msg\":\"服务器上传附件失败\"}";
            }
        } catch (MalformedURLException e) {
            // quote escapes the message so the returned text remains valid JSON.
            return "{\"flag\":\"false\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
        } catch (IOException e) {
            if (e.getClass().equals(java.lang.RuntimeException.class)) {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                try {
                    if (w != null) {
                        w.close();
                    }
                    if (mConn != null) {
                        mConn.disconnect();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return "{\"flag\":\"false\",\"msg\":\"时间超时\"}";
            }
            // Other I/O errors, timeouts included, return a blank message.
            return "{\"flag\":\"false\",\"msg\":\" \"}";
        } catch (Exception e) {
            e.printStackTrace();
            if (e.getClass().equals(java.lang.RuntimeException.class)) {// 在读取大数据时因为内存不够报出runtime异常
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                try {
                    if (w != null) {
                        w.close();
                    }
                    if (mConn != null) {
                        mConn.disconnect();
                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
                return "{\"flag\":\"false\",\"msg\":\"内存超出异常\"}";
            } else {
                return "{\"flag\":\"false\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
            }
        } finally {
            // This runs on every return, including the early ones, so the file, the writer and the
            // connection are released on every path.
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            try {
                if (w != null) {
                    w.close();
                }
                if (mConn != null) {
                    mConn.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before doInBackground starts.
        LogUtils.d("debug", "开始上传了！");
    }

    /**
     * 执行结果 上传完成后 返回的信息
     */
    @Override
    protected void onPostExecute(String result) {
        // Receives whatever doInBackground returned, on the main thread.
        if (upLoadHttpFileProgress != null) {
            upLoadHttpFileProgress.onPostExecute(result);
        }
    }

    // 进度条进度改变值
    // 参数依次为：0、已上传字节数、总字节数
    @Override
    protected void onProgressUpdate(Integer... values) {
        if (upLoadHttpFileProgress != null) {
            // The first value is always 0 in this class's calls; the second and third are bytes
            // sent and total bytes.
            upLoadHttpFileProgress.onProgressUpdate(values[0], values[1], values[2]);
        }
    }

}
