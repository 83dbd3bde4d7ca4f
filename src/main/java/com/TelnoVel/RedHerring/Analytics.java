/*
 * Collects analytics events for one play session in memory and sends them to a remote receiver
 * when the session ends. startSession makes a new session id and, when no install id is stored
 * yet, creates one and queues install info; the add methods and logPurchase then append event
 * maps, each stamped from the shared event_number counter. addSessionEnd serializes everything
 * through convertToJSON, stores the JSON in shared preferences under the session id, and posts
 * every stored session through SendTask, whose onPostExecute deletes a session from preferences
 * once the reply contains "success". startSession must run before addSessionEnd, or convertToJSON
 * returns an empty string and nothing new is queued.
 */
package com.TelnoVel.RedHerring;

import android.os.AsyncTask;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import static com.TelnoVel.RedHerring.App.it;
import static com.TelnoVel.RedHerring.App.prefs;
import static com.TelnoVel.RedHerring.App.prefsEditor;
import static com.TelnoVel.RedHerring.App.res;

/**
 * Holds one session's pending events as maps of string keys to string values. All values,
 * including numbers and flags, are serialized as JSON strings, and missing settings are sent as
 * the literal "NULL".
 */
public class Analytics {

    private static final String TAG = "RedHerring";

    /**
     * Reassigned with a fresh random UUID on each startSession. It doubles as the preferences key
     * under which that session's JSON is stored.
     */
    public String session_id;
    /**
     * Set only by SetFirstRunDateTime. It is sent as a form field with every stored session, and
     * is formatted as the text "null" if it was never set.
     */
    private String first_run_device_datetime;
    private Map<String, String> mapInstallInfo, mapSessionStart, mapSessionEnd;
    private ArrayList<Map<String, String>> alPuzzlePlayArray, alPackOfferArray, alPurchaseArray, alDPRequestArray;
    private int unsolved_pack_count = 0;
    private int unsolved_puzzle_count = 0;
    /**
     * Orders the events within a session: each queued event increments it first, so the first
     * event gets 1. addSessionEnd resets it to 0.
     */
    private int event_number;
    /**
     * Preferences key for a comma-joined list of market ids whose purchase has already been
     * logged. It stops a purchase from being reported twice across sessions.
     */
    private final String PREFS_ZONE_PURCHASED_LOGGED =
            "PREFS_ZONE_PURCHASED_LOGGED";

    public enum analyticsEvents {
        INSTALL, SESSION_START, UPDATE_UNLOCKED_PACKS, SESSION_END
    }

    public Analytics(){
        event_number = 0;
    }

    /**
     * Returns the device's local wall-clock time in the default time zone as "yyyy-MM-dd
     * HH:mm:ss", with no zone marker. The timezone offset is reported separately.
     */
    private String getNow(){
        SimpleDateFormat sdf = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        String dateTime = sdf.format(new Date());
        return dateTime;
    }

    /**
     * Fills the install map with device facts. It is reached from startSession only when no
     * install id was stored. It merges into an existing map, so a first-run time already set by
     * SetFirstRunDateTime is kept.
     */
    public void addInstallInfo() {
        Log.d(TAG, "addInstallInfo called");
        String install_id = prefs.getString("PREFS_INSTALL_ID", "");
        Log.d(TAG, String.format("analytics rh_install_ver1 queued for transmission. install_id=%s", install_id));
        if (mapInstallInfo == null) {
            mapInstallInfo = new HashMap<>();
        }
        String device_model = this.getDeviceModel_FullName();
        String device_resolution = this.getDeviceResolution();
        String device_language = Locale.getDefault().getDisplayName();
        String appstore;
        if (it.onAmazonMarket){
            appstore = "AMAZON";
        } else {
            appstore = "GOOGLE";
        }
        String device_timezone = this.getCurrentTimezoneOffset();
        String device_countrycode;
        // An empty country code, which is possible for language-only locales, is sent as the
        // literal "NULL".
        if(Locale.getDefault().getCountry().length()==0){
            device_countrycode = "NULL";
        }
        else {
            device_countrycode = Locale.getDefault().getCountry();
        }
        // Install info takes the next event number before the session-start event does. On a first
        // run the install event gets 1 and the session start gets 2.
        event_number++;

        mapInstallInfo.put("device_model", device_model);
        mapInstallInfo.put("device_resolution", device_resolution);
        mapInstallInfo.put("device_language", device_language);
        mapInstallInfo.put("appstore", appstore);
        if (first_run_device_datetime != null) {
            mapInstallInfo.put("first_run_device_datetime", first_run_device_datetime);
        }
        mapInstallInfo.put("device_timezone", device_timezone);
        mapInstallInfo.put("device_countrycode", device_countrycode);
        mapInstallInfo.put("event_number", String.valueOf(event_number));
        mapInstallInfo.put("complete_data", String.valueOf(it.complete_data));
    }

    /**
     * Reads the night mode, rated and reminder flags from preferences, each defaulting to false,
     * and then delegates.
     */
    public void startSession() {
        Log.d(TAG, "StartSession called from LifeCycleHandler");
        boolean nightMode = prefs.getBoolean("NightMode", false);
        boolean rated = prefs.getBoolean("GameRated",false);
        boolean reminders = prefs.getBoolean("ShowDPReminders",false);
        startSession(nightMode, rated, reminders);
    }

    public void startSession(boolean nightMode, boolean rated, boolean reminders) {
        Log.d(TAG, "StartSession called");
        String install_id = prefs.getString("PREFS_INSTALL_ID", "");
        // A blank or whitespace-only stored id counts as a first run. The new id is committed
        // before addInstallInfo so later reads in this and future sessions see it. Any exception
        // is only logged, and the session still starts.
        if (install_id.trim().length() == 0) {
            try {
                install_id = UUID.randomUUID().toString();
                prefsEditor.putString("PREFS_INSTALL_ID", install_id);
                prefsEditor.commit();
                addInstallInfo();
            } catch (Exception e) {
                Log.d(TAG, "analytics-INSTALL LoggingError=" + e);
            }
        }
        // Clears the app-wide ended flag so other code can tell a session is in progress.
        // addSessionEnd sets the flag back to true.
        session_id = UUID.randomUUID().toString();
        it.analytics_SessionEnded = false;
        String startTime = getNow();
        Log.d(TAG, String.format("analytics start session %s, install_id=%s", session_id, install_id));
        Log.d(TAG, String.format("analytics rh_session_start_ver1 queued for transmission. session_id=%s, install_id=%s, session_start_device_datetime=%s", session_id, install_id, startTime));

        String device_os_version = Build.VERSION.RELEASE;
        String app_version = "1.9.3";
        String color_theme;
        if (nightMode) {
            color_theme = "Night";
        } else {
            color_theme = "Normal";
        }
        String app_language = "NULL";
        String bifocal_mode_on = "NULL";
        String completed_puzzles_show_solution_on = "NULL";
        String hide_number_of_letters_on = "NULL";
        String darker_text_on = "NULL";
        String accessibility_on = "NULL";
        event_number++;

        // A new map replaces any previous session-start data. convertToJSON only emits the other
        // event arrays while this map is non-null.
        mapSessionStart = new HashMap<>();
        mapSessionStart.put("session_start_device_datetime", startTime);
        mapSessionStart.put("device_os_version", device_os_version);
        mapSessionStart.put("app_version", app_version);
        mapSessionStart.put("app_language", app_language);
        mapSessionStart.put("color_theme", color_theme);
        // Boolean settings are sent as "1" or "0" strings.
        mapSessionStart.put("daily_puzzle_reminders_on", reminders  ? "1" : "0");
        mapSessionStart.put("rate_us_tapped", rated  ? "1" : "0");
        mapSessionStart.put("bifocal_mode_on", bifocal_mode_on);
        mapSessionStart.put("completed_puzzles_show_solution_on", completed_puzzles_show_solution_on);
        mapSessionStart.put("hide_number_of_letters_on", hide_number_of_letters_on);
        mapSessionStart.put("darker_text_on", darker_text_on);
        mapSessionStart.put("accessibility_on", accessibility_on);
        mapSessionStart.put("event_number", String.valueOf(event_number));
        Log.d(TAG, "StartSession finshed");
    }

    /**
     * Closes the session and sends data. It adds the end event, turns all queued events into JSON
     * and stores it under session_id. It then posts every session id still in the "SessionIDs"
     * set, so sessions whose earlier send failed are retried here. Device details are read now, so
     * retried sessions carry the current device values.
     */
    public void addSessionEnd() {
        Log.d(TAG, "addSessionEnd called");
        event_number++;
        String install_id = prefs.getString("PREFS_INSTALL_ID", "");
        String endTime = getNow();

        String app_version = "1.9.3";
        String appstore;
        String device_model;
        String device_resolution;
        String device_language;
        String device_timezone;
        String device_countrycode;
        if (it.onAmazonMarket) {
            appstore = "AMAZON";
        } else {
            appstore = "GOOGLE";
        }

        Log.d(TAG, String.format("analytics rh_session_end_ver1 queued for transmission. session_end_device_datetime=%s, session_id=%s", endTime, session_id));
        mapSessionEnd = new HashMap<>();
        mapSessionEnd.put("session_end_device_datetime", endTime);
        mapSessionEnd.put("event_number", String.valueOf(event_number));
        // convertToJSON clears all queued maps and lists, so events queued after this point belong
        // to the next session.
        String sJson = convertToJSON();
        Set<String> sessionIDs = prefs.getStringSet("SessionIDs", new HashSet<String>());

        // A session is only added to the retry set when it holds at least one real event beyond
        // the start, end and install records.
        if (isThereDataToSend(sJson)) {
            sessionIDs.add(session_id);
            prefsEditor.putStringSet("SessionIDs", sessionIDs);
            prefsEditor.putString(session_id, sJson);
            prefsEditor.commit();
        }
        else {
            Log.d(TAG,"analytics-sessionID HAS NO DATA=" + session_id);
        }

        prefsEditor.putString(session_id, sJson);
        prefsEditor.commit();

        device_model = getDeviceModel_FullName();
        device_resolution = getDeviceResolution();
        device_language = Locale.getDefault().getDisplayName();
        device_timezone = this.getCurrentTimezoneOffset();
        if(Locale.getDefault().getCountry().length()==0){
            device_countrycode = "NULL";
        }
        else {
            device_countrycode = Locale.getDefault().getCountry();
        }

        // Send every stored session that still has data, including ones from earlier failed sends
        for( String sessionID : sessionIDs) {
            Log.d(TAG,"analytics-sessionID=" + sessionID);
            String jsonString = prefs.getString(sessionID, "");

            if (jsonString.length()>0) {
                String url = "http://analytics.example/bigdata/rh_analytics_receiver.php";
                String formFields = String.format( "session_id=%s&install_id=%s&appstore=%s&app_version=%s&package=%s&device_model=%s&device_resolution=%s&first_run_device_datetime=%s&device_language=%s&device_timezone=%s&device_countrycode=%s",
                        sessionID, install_id, appstore, app_version, jsonString, device_model, device_resolution, first_run_device_datetime, device_language, device_timezone, device_countrycode);
                Log.d(TAG, "analytics-formFields ID: " + formFields);
                SendTask st = new SendTask();
                st.execute(url, formFields, sessionID);
            }
        }
        Log.d(TAG, "analytics-install ID: " + install_id );
        it.analytics_SessionEnded = true;
        // Resetting here makes the next session's events count from 1 again.
        event_number = 0;
        Log.d(TAG, "addSessionEnd finshed");
    }

    /**
     * Checks only whether marketId occurs in the stored comma-joined list. zoneNumber does not
     * affect the result.
     */
    public boolean isLoggedPurchase(String zoneNumber, String marketId) {
        String loggedSkus = prefs.getString(PREFS_ZONE_PURCHASED_LOGGED, "");
        boolean logged = loggedSkus.indexOf(marketId) != -1;
        return logged;
    }

    /**
     * Appends marketId to the logged list unless it already occurs there. For example, "" becomes
     * "a" and then "a,b". When commitImmediatly is false, the change stays pending on the shared
     * editor until some later commit writes it.
     */
    private void addLoggedPurchase(String marketId, boolean commitImmediatly) {
        String loggedSkus = prefs.getString(PREFS_ZONE_PURCHASED_LOGGED, "");
        if (loggedSkus.indexOf(marketId) == -1) {
            loggedSkus += (loggedSkus.length() != 0 ? "," : "") +
                    marketId;
            prefsEditor.putString(PREFS_ZONE_PURCHASED_LOGGED, loggedSkus);
        }

        if (commitImmediatly) {
            prefsEditor.commit();
        }
    }

    /**
     * Queues a daily puzzle request. A puzzle_difficulty of 0 maps to "Easy" and 1 to "Normal";
     * any other value, such as 2 or -1, maps to "Hard". last30 selects "LAST30" over "CURRENT" as
     * the puzzle age.
     */
    public void addDPRequest(String puzzle_date, boolean last30, int puzzle_difficulty) {
        event_number++;
        if (alDPRequestArray == null) {
            alDPRequestArray = new ArrayList<>();
        }

        Map<String, String> mapInfo = new HashMap<>();
        String diff;
        if (puzzle_difficulty==0){
            diff = "Easy";
        } else if(puzzle_difficulty==1) {
            diff = "Normal";
        } else{
            diff = "Hard";
        }
        mapInfo.put("puzzle_date", puzzle_date);
        mapInfo.put("puzzle_language", "NULL");
        mapInfo.put("request_device_datetime", getNow());
        mapInfo.put("puzzle_age", last30 ? "LAST30" : "CURRENT");
        mapInfo.put("puzzle_difficulty", diff);
        mapInfo.put("event_number", String.valueOf(event_number));

        alDPRequestArray.add(mapInfo);
        Log.d(TAG, String.format("analytics rh_daily_puzzle_request_ver1 queued for transmission. puzzle_date=%1$s", puzzle_date));
    }

    /**
     * Queues a puzzle completion with the same difficulty mapping as addDPRequest and the current
     * local time.
     */
    public void addPuzzleComplete(String zone_number, String puzzle_number, int puzzle_difficulty) {
        event_number++;
        String difficulty;
        if (puzzle_difficulty==0){
            difficulty = "Easy";
        } else if(puzzle_difficulty==1) {
            difficulty = "Normal";
        } else{
            difficulty = "Hard";
        }
        if (alPuzzlePlayArray == null) {
            alPuzzlePlayArray = new ArrayList<>();
        }
        Map<String, String> mapInfo = new HashMap<>();
        mapInfo.put("zone_number", zone_number);
        mapInfo.put("puzzle_completion_device_datetime", getNow());
        mapInfo.put("puzzle_number", puzzle_number);
        mapInfo.put("event_number", String.valueOf(event_number));
        mapInfo.put("puzzle_difficulty", difficulty);
        alPuzzlePlayArray.add(mapInfo);
        Log.d(TAG, String.format("analytics rh_puzzle_play_ver1 queued for transmission. zone_number=%1$s, puzzle_number=%2$s", zone_number, puzzle_number));
    }

    /**
     * Queues a pack offer. purchased is recorded exactly as given.
     */
    public void addPackOffered(String zone_number, String purchased) {
        event_number++;
        if (alPackOfferArray == null) {
            alPackOfferArray = new ArrayList<>();
        }
        Map<String, String> mapInfo = new HashMap<>();
        mapInfo.put("zone_number", zone_number);
        mapInfo.put("purchased", purchased);

        mapInfo.put("offer_device_datetime", getNow());
        mapInfo.put("event_number", String.valueOf(event_number));
        alPackOfferArray.add(mapInfo);
        Log.d(TAG, String.format("analytics rh_pack_offer_ver1 queue for transmission. zone_number=%1$s, purchased=%2$s", zone_number, purchased));
    }

    /**
     * Builds "manufacturer (model) name". The name part comes from Utils only for Amazon builds,
     * and trim removes the trailing space otherwise. For example, manufacturer M and model X give
     * "M (X)".
     */
    public String getDeviceModel_FullName(){
        String deviceName = "";
        String model = Build.MODEL;
        String manufacturer = Build.MANUFACTURER;
        if (it.onAmazonMarket){
            deviceName = Utils.getKindleModelName(model);
        }
        return (manufacturer+" ("+model+") "+deviceName).trim();
    }

    /**
     * Reports "height x width" in pixels from the resources' display metrics. The width passes
     * through Utils.getAmazonDeviceActualHeight with the model name first.
     */
    public String getDeviceResolution(){
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;
        displayWidth = Utils.getAmazonDeviceActualHeight(Build.MODEL, displayWidth);
        return displayHeight +" x "+displayWidth;
    }

    /**
     * Queues a purchase event unless marketId is already in the logged list. It returns true when
     * queued and false for a duplicate. A trigger of "NULL" also makes the purchase time "NULL".
     * Marking the id logged happens last, after the event is queued.
     */
    public boolean logPurchase(String zone_number, String purchase_trigger, String marketId, int unsolved_pack_count, int unsolved_puzzle_count, boolean commitNow) {
        String purchaseDateTime;
        String unsolvedPuzzles="NULL";
        String unsolvedPacks="NULL";
        boolean result;
        boolean logged = isLoggedPurchase(zone_number, marketId);
        if (!logged) {
            event_number++;
            if(purchase_trigger.equals("NULL")){
                purchaseDateTime = "NULL";
            }
            else {
                purchaseDateTime = getNow();
            }
            // Unsolved counts are only reported for real purchases, not for free unlocks
            if(purchase_trigger.equals("NULL")|| purchase_trigger.equals("mailing list signup")|| purchase_trigger.equals("bonus collection unlocked")|| purchase_trigger.equals("support code")){
            }
            else {
                unsolvedPuzzles = String.valueOf(unsolved_puzzle_count);
                unsolvedPacks = String.valueOf(unsolved_pack_count);
            }
            if (alPurchaseArray == null) {
                alPurchaseArray = new ArrayList<>();
            }
            Map<String, String> mapInfo = new HashMap<>();
            mapInfo.put("zone_number", zone_number);
            mapInfo.put("purchase_device_datetime", purchaseDateTime);
            mapInfo.put("purchase_trigger", purchase_trigger);
            mapInfo.put("unsolved_puzzle_count", unsolvedPuzzles);
            mapInfo.put("unsolved_pack_count", unsolvedPacks);
            mapInfo.put("event_number", String.valueOf(event_number));
            alPurchaseArray.add(mapInfo);

            Log.d(TAG, String.format("analytics rh_inventory_purchase_ver1 queued for transmission. zone_number=%1$s, purchase_trigger=%2$s", zone_number, purchase_trigger));

            addLoggedPurchase(marketId, commitNow);
            result = true;
        }
        else {
            result = false;
        }
        return result;
    }

    /**
     * Builds one JSON object keyed by event type. Each value is an array built as text by the
     * helpers and then parsed. If there is no session-start map, it returns "" and drops the
     * install info, without touching the other lists. Otherwise it includes only the non-empty
     * lists and clears every queued structure after serializing. Any exception is logged and
     * leaves the result as "".
     */
    private String convertToJSON(){
        String sJson = "";
        try {
            JSONObject oJson = new JSONObject();
            String info;

            if (mapInstallInfo != null) {
                info = putEntriesTogether(mapInstallInfo);
                JSONArray jsonArr = new JSONArray(info);
                oJson.put("rh_install_ver1", jsonArr);
                mapInstallInfo = null;
            }

            if (mapSessionStart == null){
                Log.d(TAG, "mapSessionStart == null");
            } else {
                info = putEntriesTogether(mapSessionStart);
                JSONArray jsonArr = new JSONArray(info);
                oJson.put("rh_session_start_ver1", jsonArr);
                if (alDPRequestArray != null && alDPRequestArray.size() > 0) {
                    info = putArrayEntriesTog(alDPRequestArray);
                    JSONArray jsonArr1 = new JSONArray(info);
                    oJson.put("rh_daily_puzzle_request_ver1", jsonArr1);
                }
                if (alPuzzlePlayArray != null && alPuzzlePlayArray.size() > 0) {
                    info = putArrayEntriesTog(alPuzzlePlayArray);
                    JSONArray jsonArr1 = new JSONArray(info);
                    oJson.put("rh_puzzle_play_ver1", jsonArr1);
                }
                if (alPackOfferArray != null && alPackOfferArray.size() > 0) {
                    info = putArrayEntriesTog(alPackOfferArray);
                    JSONArray jsonArr1 = new JSONArray(info);
                    oJson.put("rh_pack_offer_ver1", jsonArr1);
                }
                if (alPurchaseArray != null && alPurchaseArray.size() > 0) {
                    info = putArrayEntriesTog(alPurchaseArray);
                    JSONArray jsonArr1 = new JSONArray(info);
                    oJson.put("rh_inventory_purchase_ver1", jsonArr1);
                }

                // mapSessionEnd is set by addSessionEnd right before this call. A null or empty
                // map here would throw, and the catch would then return "".
                info = putEntriesTogether(mapSessionEnd);
                JSONArray jsonArr1 = new JSONArray(info);
                oJson.put("rh_session_end_ver1", jsonArr1);


                sJson = oJson.toString();
                Log.d(TAG, "analytics-convertToJSON sJson=" + sJson);

                mapInstallInfo = null;
                mapSessionStart = null;
                mapSessionEnd = null;
                alDPRequestArray = null;
                alPackOfferArray = null;
                alPuzzlePlayArray = null;
                alPurchaseArray = null;
            }
        } catch (Exception ex) {
            Log.d(TAG, "analytics-convertToJSON exception = " + ex.toString());
        }
        return sJson;
    }

    /**
     * Joins a map into a one-element JSON array string. For example, {a=1, b=2} becomes "a":
     * "1","b": "2", and dropping the last comma gives [{"a": "1","b": "2"}]. Key order follows the
     * HashMap, and values are inserted without escaping. An empty map makes lastIndexOf return -1,
     * so substring throws.
     */
    private String putEntriesTogether(Map<String, String> myMap) {
        String info = "";
        for (Map.Entry<String, String> entry : myMap.entrySet()) {
            info += String.format("\"%1$s\": \"%2$s\",", entry.getKey(), entry.getValue());
        }
        info = info.substring(0, info.lastIndexOf(","));
        info = "[{"+info+"}]";
        return info;
    }

    /**
     * Like putEntriesTogether, but builds one object per map, each followed by a comma. The final
     * trailing comma is then cut, so two maps give [{...},{...}]. An empty list throws at the
     * final substring, which is why callers check size() > 0.
     */
    private String putArrayEntriesTog(ArrayList<Map<String, String>> myList) {
        String piece = "";
        String info = "";
        for (Map<String, String> map : myList) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                piece += String.format("\"%1$s\": \"%2$s\",", entry.getKey(),  entry.getValue());
            }
            piece = piece.substring(0, piece.lastIndexOf(","));
            piece = "{"+piece+"},";
            info += piece;
            piece = "";
        }
        info = info.substring(0, info.lastIndexOf(","));
        info = "["+info+"]";
        return info;
    }

    /**
     * Formats the current offset of the default zone, daylight saving included, as UTC±HH:MM. For
     * example, -16200000 ms gives -4 hours and -270 % 60 = -30 minutes. The absolute values give
     * "04:30", and the sign then yields "UTC-04:30".
     */
    public String getCurrentTimezoneOffset() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());
        String offset = String.format("%02d:%02d", Math.abs(offsetInMillis / 3600000), Math.abs((offsetInMillis / 60000) % 60));
        if(offset.length()==0){
            offset = "NULL";
        }
        else {
            offset = "UTC"+(offsetInMillis >= 0 ? "+" : "-") + offset;
        }
        return offset;
    }

    /**
     * Stores the time both in the field, which goes into every send's form fields, and in the
     * install map. It creates that map if needed, so the install record is emitted on the next
     * convertToJSON even without addInstallInfo.
     */
    public void SetFirstRunDateTime(String firstRunDateTime){
        first_run_device_datetime = firstRunDateTime;
        Log.d(TAG, "analytics-SetFirstRunDateTime="+firstRunDateTime);
        if (mapInstallInfo == null) {
            mapInstallInfo = new HashMap<>();
        }
        mapInstallInfo.put("first_run_device_datetime", firstRunDateTime);
        Log.d(TAG, "analytics-SetFirstRunDateTime finished");
    }

    /**
     * Matches key names in the JSON text. convertToJSON only adds those keys for non-empty lists,
     * so the presence of a key means at least one queued event.
     */
    private boolean isThereDataToSend(String JSON) {
        return JSON.contains("rh_daily_puzzle_request_ver1") ||
                JSON.contains("rh_puzzle_play_ver1") ||
                JSON.contains("rh_pack_offer_ver1") ||
                JSON.contains("rh_inventory_purchase_ver1");
    }

    /**
     * Posts one stored session in the background. Its three parameters are the URL, the form body
     * and the session id, and the third argument passed to Internet.postRequest is 5000.
     */
    private static class SendTask extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            String sessionID = params[2];
            String response = "";
            try {
                // On any exception the response stays "", so the task returns "|" plus the id and
                // the send is treated as failed.
                response = Internet.postRequest(params[0], params[1], 5 * 1000);
            } catch (Exception ex) {
                Log.d(TAG,"analytics transmit json error: " + ex.getMessage());
            }
            // The session ID is appended so onPostExecute knows which stored session to clear
            return response + "|"+sessionID;
        }

        @Override
        protected void onPostExecute(String response) {
            Log.d(TAG, "analytics-transmit response: " + response);
            String aResponse[] = response.split("\\|");
            // Success is a plain substring test on the server reply. Only then are the id and its
            // stored JSON removed. On failure both stay in preferences for the next addSessionEnd
            // to retry.
            if (response.contains("success")) {
                Set<String> sessionIDs = prefs.getStringSet("SessionIDs", new HashSet<String>());
                sessionIDs.remove(aResponse[1]);

                prefsEditor.putStringSet("SessionIDs", sessionIDs);
                prefsEditor.remove(aResponse[1]);
                prefsEditor.commit();
                Log.d(TAG, String.format("analytics session %1$s successfully sent", aResponse[1]));
            }
            else {
                Log.d(TAG, String.format("analytics session %1$s send failure", aResponse[1]));
            }
        }
    }
}
