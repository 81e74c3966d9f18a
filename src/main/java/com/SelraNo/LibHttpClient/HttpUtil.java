/*
 * Sends a form-encoded POST request and returns the response body as UTF-8 text. The parameters
 * are URL-encoded as key=value pairs, joined with '&' and written as the request body. The reply
 * is read in full only when the status is exactly 200.
 */
package com.SelraNo.LibHttpClient;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HTTP请求封装
 */
public class HttpUtil {
	Context context;

	public HttpUtil(Context context) {
		this.context = context;
	}

	/**
	 * 以表单方式POST参数(UTF-8), 返回响应文本; 非200时抛出异常
	 */
	public String sendPOSTRequest(String path, Map<String, String> params) throws Exception {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				// The separator goes before every pair except the first, so {a=1, b=x y} becomes
				// a=1&b=x+y. A null value is sent as an empty value, for example "b=".
				if (sb.length() > 0) sb.append('&');
				sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(entry.getValue() == null ? "" : entry.getValue(), "UTF-8"));
			}
		}
		byte[] body = sb.toString().getBytes("UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(path).openConnection();
		try {
			// Connecting and each read wait at most 10 seconds before a timeout exception ends the
			// call.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setRequestMethod("POST");
			conn.setDoOutput(true);
			conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8");
			OutputStream out = conn.getOutputStream();
			out.write(body);
			out.close();
			// Any other status, including another 2xx code, throws before the body is read.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode());
			}
			InputStream in = conn.getInputStream();
			ByteArrayOutputStream result = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				result.write(buffer, 0, len);
			}
			in.close();
			return result.toString("UTF-8");
		} finally {
			// Runs on success and on every exception, so the connection is released either way.
			conn.disconnect();
		}
	}
}
