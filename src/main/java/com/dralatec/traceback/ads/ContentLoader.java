package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import org.json.JSONObject;

public final class ContentLoader {

    ConnectivityReceiver store;
    private boolean started = false;

    public ContentLoader(Context context) {
        context.getApplicationContext();
        this.store = new ConnectivityReceiver(context.getApplicationContext());
    }

    public final ConnectivityReceiver getStore() {
        return store;
    }

    public final void stop() {
        this.store.stop();
        this.started = true;
    }

    public final void load(String url, JSONObject params, ContentCallback callback) {
        if (!TextUtils.isEmpty(url)) {
            execute(callback, new LoadSource(params, url));
        } else {
            SdkLog.warn(logTag, decode((short) 0, 57, (byte) 115, 1232328188, -1092586939).intern());
        }
    }

    interface ResultSource {
        public HttpResponse getResult();
    }

    final void execute(final ContentCallback callback, final ResultSource source) {
        // once the flag is set, requests are only logged and not run
        if (this.started) {
            SdkLog.info(logTag, decode((short) 0, 43, (byte) -18, 1232328186, -1092586863).intern());
            return;
        }

        StringUtils.executeTask(new AsyncTask<Object, Object, Object>() {
            private char[] pairTable = {};
            private char pairWidth = '\u0005';

            @Override
            protected final Object doInBackground(Object... params) {
                final ContentCallback callback = (ContentCallback) params[0];
                final ResultSource source = (ResultSource) params[1];

                if (!store.isConnected()) {
                    store.addListener(new ConnectionCallback() {
                        @Override
                        public void onConnected() {
                            store.removeListener(this);
                            ContentLoader.this.execute(callback, source);
                        }
                    });
                    return null;
                }

                try {
                    final HttpResponse response = source.getResult();
                    if (response != null) {
                        String body = HttpRequester.getBody(response);
                        SdkLog.debug(logTag, decodePairs("", 46, (byte) 101).intern() + body);
                        ThreadPoster.runOnMainThread(new SuccessRunnable(callback, response));
                    } else {
                        ThreadPoster.runOnMainThread(new SafeRunnable() {
                            private long streamKey = -3045555431831078153L;

                            @Override
                            public final void safeRun() throws Exception {
                                int code = -1;
                                if (response != null) {
                                    code = response.getStatus().getCode();
                                }
                                callback.onComplete(response, decodeStream("").intern() + code);
                            }

                            // the first four characters of the deciphered text seed the rest
                            private String decodeStream(String s) {
                                char[] chars = s != null ? s.toCharArray() : null;
                                char[] result = CharPermuter.permute(streamKey, chars);
                                for (int i = 4; i < result.length; i++) {
                                    result[i] = (char) (result[i] ^ result[i % 4] ^ (i - 4) * streamKey);
                                }
                                return new String(result, 4, result.length - 4);
                            }
                        });
                    }
                } catch (final Exception e) {
                    ThreadPoster.runOnMainThread(new SafeRunnable() {
                        @Override
                        public final void safeRun() {
                            callback.onComplete(null, decodePairs("", 30, (byte) 39).intern() + e.getLocalizedMessage());
                        }
                    });
                }
                return null;
            }

            // deciphers the text two characters at a time over a grid of pairWidth columns
            private String decodePairs(String s, int length, byte delta) {
                char[] chars = s != null ? s.toCharArray() : null;
                char[] table = pairTable;
                char width = pairWidth;
                char[] out = new char[length];
                // an odd trailing character is only shifted
                if (length % 2 != 0) {
                    length--;
                    out[length] = (char) (chars[length] - delta);
                }
                if (length > 1) {
                    for (int pos = 0; pos < length; pos += 2) {
                        char first = chars[pos];
                        char second = chars[pos + 1];
                        if (first == second) {
                            out[pos] = (char) (first - delta);
                            out[pos + 1] = (char) (second - delta);
                            continue;
                        }
                        int row1 = PairCipher.rowOf(first, width);
                        int column1 = PairCipher.columnOf(first, width);
                        int row2 = PairCipher.rowOf(second, width);
                        int column2 = PairCipher.columnOf(second, width);
                        if (column1 == column2) {
                            int steppedRow1 = PairCipher.nextCoordinate(row1, width);
                            int steppedRow2 = PairCipher.nextCoordinate(row2, width);
                            int cell1 = PairCipher.cellIndex(steppedRow1, column1, width);
                            int cell2 = PairCipher.cellIndex(steppedRow2, column2, width);
                            out[pos] = table[cell1];
                            out[pos + 1] = table[cell2];
                        } else if (row1 == row2) {
                            int steppedColumn1 = PairCipher.nextCoordinate(column1, width);
                            int steppedColumn2 = PairCipher.nextCoordinate(column2, width);
                            int cell1 = PairCipher.cellIndex(row1, steppedColumn1, width);
                            int cell2 = PairCipher.cellIndex(row2, steppedColumn2, width);
                            out[pos] = table[cell1];
                            out[pos + 1] = table[cell2];
                        } else {
                            int cell1 = PairCipher.cellIndex(row1, column2, width);
                            int cell2 = PairCipher.cellIndex(row2, column1, width);
                            out[pos] = table[cell1];
                            out[pos + 1] = table[cell2];
                        }
                    }
                }
                return new String(out);
            }
        }, callback, source);
    }

	private static byte[] keyBytes;
	private static short[] keyShorts;
	private static int shift;
	private static int base;
	private static int salt;

	static void initTables() {
			shift = 20;
			keyBytes = new byte[]{};
			base = 1092586939;
			salt = -1232328103;
	}

	// builds the text from the key table, walking it backwards from the given index
	private static String decode(short offset, int length, byte mask, int first, int index) {

		StringBuilder builder = new StringBuilder();
		int count = Math.min(length + shift, keyBytes != null ? keyBytes.length : keyShorts.length);
		boolean indirect = (count == -1);

		// a length of -1 means the real length is read from the key table
		if (indirect) {
			if (keyBytes != null) {
				count = (byte) (keyBytes[base + index] + shift);
			} else {
				count = (short) (keyShorts[base + index] + shift);
			}
		}

		if (count > 0) {

			int pos = (index + count - 2) + base + (indirect ? 1 : 0);
			char c = (char) (first + salt);
			builder.append(c);

			for (int i = 1; i < count; i++) {
				if (keyBytes == null) {
					c = (char) (c + ((short) (keyShorts[pos] + offset) ^ mask));
				} else {
					c = (char) (c + ((byte) (keyBytes[pos] + offset) ^ mask));
				}
				pos = (pos - 1);
				builder.append(c);
			}
		}
		return builder.toString();
	}

	static String logTag;

	static {
		initTables();
		logTag = decode((short) 0, (-6), (byte) 48, 1232328181, (-1092586801)).intern();
	}
}
