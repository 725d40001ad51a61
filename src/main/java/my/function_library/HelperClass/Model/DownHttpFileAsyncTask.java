/*
 * Downloads one HTTP URL into a local file on a background thread and reports to an optional
 * DownHttpFileProgress. doInBackground copies the response in chunks and publishes bytes written
 * so far with the server length. onProgressUpdate and onPostExecute pass those values and the
 * JSON-style result string to the callback on the UI thread. Before each chunk, the callback's
 * isStop is checked so the copy can end early.
 */
package my.function_library.HelperClass.Model;

import android.os.AsyncTask;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 文件下载
 */
public class DownHttpFileAsyncTask extends AsyncTask<String, Integer, String> {

	private File file;                // 保存在本地的文件
	private String url;

	private DownHttpFileProgress downHttpFileProgress;

	/**
	 * The URL and target file are fixed here; the params given to execute are ignored.
	 * downHttpFileProgress may be null, which means no reports and no stop checks.
	 */
	public DownHttpFileAsyncTask(String url, File file, DownHttpFileProgress downHttpFileProgress) {
		this.url = url;
		this.file = file;
		this.downHttpFileProgress = downHttpFileProgress;
	}


	@Override
	protected void onPreExecute() {

	}

	@Override
	protected String doInBackground(String... params) {

		InputStream input = null;
		OutputStream output = null;
		HttpURLConnection connection = null;

		try
		{
			//连接服务器准备下载
			URL aurl = new URL(url);
			if (LogUtils.getMaxLevel() >= LogUtils.DEBUG)
			{
				LogUtils.d("debug", url);
			}
			connection = (HttpURLConnection) aurl.openConnection();
			connection.setDoInput(true);
			connection.setUseCaches(false);
			// Connecting may take up to 60000 ms; each read may then block up to 1800000 ms (30
			// minutes).
			int TimeOut = 1000 * 60;               // 设置超时时间为60秒
			connection.setConnectTimeout(TimeOut);
			TimeOut = 1000 * 60 * 30;       // 设置超时时间为30分钟
			connection.setReadTimeout(TimeOut);
			connection.setRequestMethod("GET");
			// When the server sends no length this is -1, and that -1 is passed on as the second
			// progress value.
			int currentLength = connection.getContentLength();   //获得服务器文件长度

			input = connection.getInputStream();
			output = new FileOutputStream(file);

			// Reads of up to 3072 bytes: a 10000-byte file read in full chunks reports 3072, 6144,
			// 9216, then 10000.
			byte data[] = new byte[1024 * 3];

			int total = 0;
			int count = 0;
			while ((count = input.read(data)) > 0)                 //读文件流写入本地
			{
				// Stopping leaves a partly written file, and the success string is still returned.
				if (downHttpFileProgress != null && downHttpFileProgress.isStop())
				{
					break;
				}
				total += count;
				output.write(data, 0, count);
				publishProgress(total, currentLength);
			}

			return "{\"flag\":\"true\",\"data\":\"\"}";
		}
		catch (MalformedURLException e)
		{
			// JSONObject.quote escapes the message, so quotes or newlines in it keep the result
			// valid JSON.
			return "{\"flag\":\"false\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		catch (IOException e)
		{
			if (e.getClass().equals(RuntimeException.class))
			{
				return "{\"flag\":\"false\",\"msg\":\"时间超时\"}";
			}
			return "{\"flag\":\"false\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		catch (Exception e)
		{
			return "{\"flag\":\"false\",\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
		}
		finally
		{
			try
			{
				if (output != null)
					output.close();
				if (input != null)
					input.close();
				if (connection != null)
					connection.disconnect();
			}
			catch (IOException ex)
			{
				ex.printStackTrace();
			}
		}
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		if (downHttpFileProgress != null)
		{
			downHttpFileProgress.onProgressUpdate(values[0], values[1]);
		}
	}

	@Override
	protected void onPostExecute(String result) {
		if (downHttpFileProgress != null)
		{
			downHttpFileProgress.onPostExecute(result);
		}
	}
}
