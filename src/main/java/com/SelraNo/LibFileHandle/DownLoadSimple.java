/*
 * Downloads an HTTP resource to a local file and reports progress to an optional listener.
 * downFileInMain does the work synchronously: it creates the file and its parent directories,
 * sends the request with any extra headers, and streams the body into the file only on a 200
 * response. downFile runs the same call on a new thread, so the listener is then called from that
 * thread.
 */
package com.SelraNo.LibFileHandle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DownLoadSimple {

	/**
	 * totalSize is the server's Content-Length, which HttpURLConnection reports as -1 when the
	 * length is unknown.
	 */
	public interface DownLoadProgressListener {
		void onProgressListener(int totalSize, int currentSize);

		void onSuccessListener(int totalSize, int currentSize, boolean isComplete);
	}

	public boolean downFileInMain(final Map<String, String> headers, final String urlPath, String filePathI,
									final DownLoadProgressListener listener) {
		File file = new File(filePathI);
		File parentFile = file.getParentFile();
		if (!parentFile.exists()) {
			parentFile.mkdirs();
		}
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		HttpURLConnection conn = null;
		FileOutputStream outputStream = null;
		InputStream is = null;
		try {
			URL url = new URL(urlPath);
			conn = (HttpURLConnection) url.openConnection();
			if (null != headers && headers.size() != 0)
			{
				for (Map.Entry<String, String> entry : headers.entrySet())
				{
					conn.addRequestProperty(entry.getKey(), entry.getValue());
				}
			}
			conn.connect();
			// Reads of up to 20480 bytes; each read that returns data triggers one progress
			// callback with the running total.
			byte[] buffer = new byte[10 * 2048];
			int len = -1;
			int loadSize = 0;
			// Any other status skips to the final return false and leaves the empty file created
			// above in place.
			if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
				outputStream = new FileOutputStream(file);
				is = conn.getInputStream();
				int contentLength = conn.getContentLength();
				while ((len = is.read(buffer)) != -1) {
					outputStream.write(buffer, 0, len);
					loadSize += len;
					if (listener != null) {
						listener.onProgressListener(contentLength, loadSize);
					}
				}
				outputStream.close();
				conn.disconnect();
				File bf = new File(filePathI);
				file.renameTo(bf);
				if (listener != null) {
					// Both sizes passed here are the content length, not the counted loadSize.
					listener.onSuccessListener(contentLength, contentLength, true);
				}
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		// Reached for a non-200 response or after an exception, which is printed and not rethrown.
		return false;
	}

	public void downFile(final Map<String, String> headers, final String urlPath, final String filePathI,
			final DownLoadProgressListener listener) {
		new Thread() {
			@Override
			public void run() {
				downFileInMain(headers, urlPath, filePathI, listener);
			}
		}.start();
	}
}
