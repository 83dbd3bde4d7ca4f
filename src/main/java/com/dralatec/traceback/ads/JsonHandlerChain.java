/*
 * Abstract base for one link in a chain of listeners that receive lifecycle events as JSON. Each
 * handle method first fills in an id and a timestamp in the event JSON when the producer left them
 * out. It then logs a debug line and forwards the same JSON object to the next listener. When no
 * successor is set, the event goes to a no-op listener instead. Subclasses supply only idOf. The
 * chain order is whatever the setNext calls build.
 */
package com.dralatec.traceback.ads;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonHandlerChain<K, T> implements BaseListener<K, T> {

	/**
	 * Successor in the chain; while null, every event is forwarded to defaultHandler instead.
	 */
	private BaseListener<K, T> next;
  /**
   * No-op terminal listener, so each handle method can always forward without a null check at the
   * call site.
   */
  private BaseListener<K, T> defaultHandler = new BaseListener<K, T>() {
    @Override
    public void handleStart(JSONObject json, K id, T object) {

    }

    @Override
    public void handleEnd(JSONObject json, K id, T object) {

    }

    @Override
    public void handleStartWith(JSONObject json, K parentId, Object with, T object) {

    }

    @Override
    public void handleChange(JSONObject json, K id, Object to, T object) {

    }

    @Override
    public void handleUpdate(JSONObject json, K id, T object) {

    }

    @Override
    public void handleRemove(JSONObject json, K id, T object) {

    }

    @Override
    public void handleEndWith(JSONObject json, K parentId, Object with, T object) {

    }

    @Override
    public void handleFinish(JSONObject json, K id, T object) {

    }
  };

	/**
	 * Replaces any earlier successor; passing null makes this handler the last link again.
	 */
	public final void setNext(BaseListener<K, T> next) {
		this.next = next;
	}

	/**
	 * Only handleStart and handleEnd are not final, so subclasses may override them; overrides
	 * that skip super stop the defaults, logging and forwarding.
	 */
	@Override
	public void handleStart(JSONObject json, K id, T object) {
		// addDefaults mutates and returns the same object, so the successor sees the added id and
		// time fields.
		json = addDefaults(json, object);
		logHandler(decodeText(13, 0, '\0').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleStart(json, id, object);
	}

	@Override
	public void handleEnd(JSONObject json, K id, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(19, 13, '\u8664').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleEnd(json, id, object);
	}

	@Override
	public final void handleStartWith(JSONObject json, K parentId, Object with, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(11, 32, '\0').intern(), json);

		BaseListener<K, T> nextListener = next==null ? this.defaultHandler: next;
		nextListener.handleStartWith(json, parentId, with, object);
	}

	@Override
	public final void handleChange(JSONObject json, K id, Object to, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(19, 43, '\u669b').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleChange(json, id, to, object);
	}

	@Override
	public final void handleUpdate(JSONObject json, K id, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(9, 62, '\u4ec4').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleUpdate(json, id, object);
	}

	@Override
	public final void handleRemove(JSONObject json, K id, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(14, 71, '\0').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleRemove(json, id, object);
	}

	@Override
	public final void handleEndWith(JSONObject json, K parentId, Object with, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(10, 85, '\0').intern(), json);

		BaseListener<K, T> nextListener = next != null ? next : defaultHandler;
		nextListener.handleEndWith(json, parentId, with, object);
	}

	@Override
	public final void handleFinish(JSONObject json, K id, T object) {
		json = addDefaults(json, object);
		logHandler(decodeText(13, 95, '\0').intern(), json);

		BaseListener<K, T> nextListener = next !=null ? next : defaultHandler;
		nextListener.handleFinish(json, id, object);
	}

	/**
	 * The message is the concrete subclass name, a separator, the lifecycle label and then the
	 * JSON text.
	 */
	private void logHandler(String lifecycle, JSONObject eventJson) {
		SdkLog.debug(decodeText(14, 108, '\u0a2c').intern(),
            getClass().getName() + decodeText(3, 122, '\u5b7f').intern() + lifecycle + eventJson);
	}

	// Add meta fields to json if they are not already defined by the producer
	private JSONObject addDefaults(JSONObject eventJson, T object) {
		// Existing keys are never overwritten, so a producer-supplied id or timestamp wins. A
		// JSONException is logged, and the JSON is returned with whatever was added before the
		// failure.
		try {
			if(!eventJson.has(StringDecoder.idKey))
				eventJson.put(StringDecoder.idKey, idOf(object));
			if(!(eventJson.has(StringDecoder.timeKey)))
				eventJson.put(StringDecoder.timeKey, StringUtils
            .getCalendarTimeMillis());

		} catch (JSONException e) {
			SdkLog.error(decodeText(14, 108, '\u0a2c').intern(), decodeText(25, 125, '\0').intern(), e);
		}

		return eventJson;
	}

	/**
	 * Called only when the event JSON lacks the id key; the argument is the event object, not the
	 * JSON.
	 */
	protected abstract String idOf(T eventJson);

	/**
	 * Seed mixed into every character decoded by decodeText.
	 */
	private static long cipherSeed = -5191451543848935863L;
	private static char[] cipherTable = {};

	/**
	 * Decodes the given text string.
	 *
	 * @param x
	 * 	Length of the decoded string
	 * @param y
	 * 	Offset into the cipher table
	 * @param z
	 * 	XOR key
	 *
	 * @return
	 * 	a decoded string from the given cryptic string characters
	 */
	private static String decodeText(final int x, final int y, final char z) {
		// The length is clamped to the characters left after offset y, with a floor of zero, so
		// reads never pass the table end. For example, x=13 and y=0 on a 20-char table gives 13
		// chars, and y at or past the end gives an empty string.
		char[] temp = new char[Math.max(0, Math.min(x, cipherTable.length - y))];

		for(int i = 0; i < temp.length; i++)  {
			// The long product i*cipherSeed is XORed with the table char and z, and the char cast
			// keeps only the low 16 bits.
			temp[i] = (char)(((cipherTable[y + i] ^ (i * cipherSeed)) ^ (z)));
		}

		return new String(temp);
	}
}
