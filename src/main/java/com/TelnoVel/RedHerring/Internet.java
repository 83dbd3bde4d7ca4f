package com.TelnoVel.RedHerring;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Plain HTTP calls. Blocking, so they run off the main thread (Analytics.SendTask).
 */
public class Internet {

	/**
	 * POSTs formFields (an already joined "a=1&b=2" string, sent as it is) as a form and returns
	 * the response body. timeoutMillis bounds both connecting and reading; a failure or an error
	 * status throws IOException.
	 */
	public static String postRequest(String url, String formFields, int timeoutMillis) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		try {
			connection.setConnectTimeout(timeoutMillis);
			connection.setReadTimeout(timeoutMillis);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
			// The request stream is closed before the response is read, which finishes sending the
			// body.
			try (OutputStream out = connection.getOutputStream()) {
				out.write(formFields.getBytes(StandardCharsets.UTF_8));
			}
			try (InputStream in = connection.getInputStream()) {
				ByteArrayOutputStream body = new ByteArrayOutputStream();
				// The body is read in 4096-byte chunks until end of stream and kept whole in
				// memory. It is decoded as UTF-8 whatever charset the response declares.
				byte[] buffer = new byte[4096];
				int n;
				while ((n = in.read(buffer)) != -1) {
					body.write(buffer, 0, n);
				}
				return new String(body.toByteArray(), StandardCharsets.UTF_8);
			}
		} finally {
			// Runs on success and on any throw, so the connection is released either way.
			connection.disconnect();
		}
	}
}
