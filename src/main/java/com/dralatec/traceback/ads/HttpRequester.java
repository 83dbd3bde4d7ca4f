/*
 * Sends JSON bodies over HTTP and reads URLs, wrapping body, status code, message and elapsed time
 * in an HttpResponse. post builds its payload with buildBody, which splices a Digest hash into the
 * serialized JSON and gzips it when it passes 256 characters, then writes it and reads the reply
 * through readBody; get only reads. Both log any exception and return null, and getBody passes
 * that null through.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpRequester {

	private static char[] alphabet = {};
	private static long alphabetKey = -970373612638175396L;

	public static HttpResponse post(JSONObject body, String url) {
		try {
			URL u = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) u.openConnection();

			conn.setRequestMethod(decode(88, '\ue9a5', 4).intern());
			conn.setRequestProperty(decode(92, '\0', 12).intern(), decode(104, '\0', 31).intern());
			conn.setUseCaches(false);
			conn.setDoInput(true);
			conn.setDoOutput(true);
			// Both limits are 60000 ms; when either runs out the call throws, lands in the catch
			// and returns null.
			conn.setConnectTimeout(60000);
			conn.setReadTimeout(60000);

			// The body is built before connect() because buildBody may still add a request header,
			// and HttpURLConnection refuses new headers once connected.
			byte[] data = buildBody(conn, body);

			// Timing starts before connect, so elapsed covers connecting, sending and reading the
			// reply.
			long sendStart = StringUtils.getElapsedRealtime();
			DataOutputStream stream = null;
			try {
				conn.connect();

				stream = new DataOutputStream(conn.getOutputStream());
				stream.write(data);
				stream.flush();
			}
			finally {
				if (stream != null) {
					try { stream.close(); } catch (Exception e) { /* silently ignored */ }
				}
			}

			// readBody runs before getResponseCode; for codes of 400 and up getInputStream throws,
			// readBody logs it, and the response body is null.
			String resBody = readBody(conn);
			int resCode = conn.getResponseCode();
			String resMessage = conn.getResponseMessage();
			boolean error = (resCode >= 400);

			// Only error responses are disconnected; successful ones leave the connection open.
			if (error) {
				conn.disconnect();
			}

			long elapsed = StringUtils.getElapsedRealtime() - sendStart;

			return new HttpResponse(resBody, resCode, resMessage, elapsed);
		} catch (Exception e) {
			SdkLog.error(decode(0, '\u0a41', 8).intern(), decode(8, '\0', 28).intern() + e.getLocalizedMessage(), e);
		}

		return null;
	}

	public static HttpResponse get(String url) {
		try {
			URL u = new URL(url);
			HttpURLConnection conn = (HttpURLConnection) u.openConnection();

			conn.setRequestMethod(decode(135, '\uf47d', 3).intern());

			// There is no explicit connect here; getInputStream inside readBody opens the
			// connection. No timeouts are set, unlike post.
			long sendStart = StringUtils.getElapsedRealtime();
			String resBody = readBody(conn);
			int resCode = conn.getResponseCode();
			String resMessage = conn.getResponseMessage();
			boolean error = (resCode >= 400);

			if (error) {
				conn.disconnect();
			}

			long elapsed = StringUtils.getElapsedRealtime() - sendStart;

			return new HttpResponse(resBody, resCode, resMessage, elapsed);
		} catch (Exception e) {
			SdkLog.error(decode(0, '\u0a41', 8).intern(), decode(36, '\0', 27).intern() + e.getLocalizedMessage(), e);
		}

		return null;
	}

	private static byte[] buildBody(HttpURLConnection conn, JSONObject body) throws JSONException, UnsupportedEncodingException {
		byte[] data;

		// The hash covers the JSON text as it was before the hash is spliced in.
		String bodyStr = body.toString();
		String hash = Digest.hash(bodyStr);

		// Appends the hash as a last member of the JSON object
		String sign = bodyStr.substring(0, bodyStr.lastIndexOf('}')) + decode(160, '\0', 7).intern() + hash + decode(167, '\0', 2).intern();

		data = sign.getBytes(decode(63, '\0', 5).intern());

		// The threshold counts the chars of the signed string, not the encoded bytes; a 300-char
		// string is compressed, a 256-char one is not.
		if (needsCompression(sign)) {
			conn.setRequestProperty(decode(68, '\0', 16).intern(), decode(84, '\0', 4).intern());
			data = gzip(data);
		}
		return data;
	}

	private static String readBody(HttpURLConnection conn) {

		InputStream stream = null;
		BufferedReader reader = null;

		try {
			stream = conn.getInputStream();
			reader = new BufferedReader(new InputStreamReader(stream));
			StringBuffer sb = new StringBuffer();
			String line;
			// Lines are rejoined with a single carriage return and the final terminator is
			// dropped, so "a\nb\n" becomes "a\rb".
			while ((line = reader.readLine()) != null) {
				if (sb.length() > 0) {
					sb.append("\r");
				}
				sb.append(line);
			}

			return sb.toString();

		} catch (Exception e) {
			SdkLog.error(decode(0, '\u0a41', 8).intern(), decode(138, '\0', 22).intern(), e);
		}
		finally {
			if (stream != null) {
				try { stream.close(); } catch (Exception e) { /* silently ignored */ }
			}

			if (reader != null) {
				try { reader.close(); } catch (Exception e) { /* silently ignored */ }
			}
		}

		return null;
	}

	private static boolean needsCompression(String data) {
		return (data.length() > 256);
	}

	private static byte[] gzip(byte[] data) {
		GZIPOutputStream gos = null;

		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			gos = new GZIPOutputStream(bos);
			gos.write(data);
			gos.flush();
			// close() has to run before toByteArray so the gzip trailer is written; the second
			// close in finally does nothing on the already closed stream.
			gos.close();

			return bos.toByteArray();
		} catch(Exception e) {
			// In post this wrapped failure reaches the outer catch, which logs it and returns
			// null.
			throw new RuntimeException(e);
		}
		finally {
			if (gos != null) {
				try { gos.close(); } catch (Exception e) { /* silently ignored */ }
			}
		}
	}

	public static String getBody(HttpResponse response) {
		return (response == null) ? null : response.getBody();
	}

	// Decodes an obfuscated string from the character table.
	private static String decode(int offset, char key, int length) {
		char[] chars = new char[length];
		for (int index = 0; index < length; index++) {
			// index * alphabetKey is a long product and the char cast keeps only the low 16 bits
			// of the combined XOR; offset + length must stay within the table.
			chars[index] = (char) (alphabet[offset + index] ^ index * alphabetKey ^ key);
		}
		return new String(chars);
	}

}
