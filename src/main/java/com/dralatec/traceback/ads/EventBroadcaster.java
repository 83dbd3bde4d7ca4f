package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.dralatec.traceback.LocalEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets you broadcast events and subscribe to them easily.
 */
public class EventBroadcaster {

    private static Map<String, Object> eventArgs = new HashMap<String, Object>();
    private static Map<String, Integer> receiverCounts = new HashMap<String, Integer>(); // number of receivers registered for every event
    private static Map<LocalEvent, String> receiverEvents = new HashMap<LocalEvent, String>(); // event every registered receiver listens to
    private static Map<String, Integer> argumentCountdowns = new HashMap<String, Integer>(); // receivers still to handle every argument, so it is removed from eventArgs once all of them are done

    // counters stepped alongside the calls below; they do not change any result
    private static int flowCounter=1, flowState;
    /**
     * Sends an event with arguments to android broadcaster
     * To receive it, register with {@link #registerEventReceiver(Context, String, LocalEvent)}
     * @param ctx         Application Context
     * @param event       Unique event string used to identify all receivers for this event
     * @param payload     JSON payload to be sent with the event
     * @param args        Action arguments (optional)
     */
    public static void sendEvent(Context ctx, String event, JSONObject payload, Object... args) {
        Intent intent = new Intent(event)
                .putExtra(Constants2.EXTRA_PAYLOAD, payload.toString());

        if (args != null) {
            int firstStep = flowCounter + 71;
            flowState = firstStep % 128;
            if (firstStep % 2 != 0) {
            }

            int secondStep = flowCounter + 27;
            flowState = secondStep % 128;
            if (secondStep % 2 != 0) {
            }

            for (int i = 0; i < args.length; i++) {
                intent.putExtra(Constants2.EXTRA_ARGUMENT_PREFIX + i, storeArgument(args[i], event));
            }
        }

        ctx.sendBroadcast(intent);
    }

    /**
     * Stores given {@param arg} in {@link #eventArgs} and returns its key
     * (key is a random uuid needed to avoid collisions).
     *
     * @param arg arg to store
     * @return key to retrieve the given {@param arg} in {@link #eventArgs}
     */
    private static synchronized String storeArgument(Object arg, String event) {
        String id = UUID.randomUUID().toString();
        eventArgs.put(id, arg);
        argumentCountdowns.put(event + decodeString(0, (char)49519, 1).intern() + id, receiverCounts.get(event));
        int step = flowState + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
        }
        return id;
    }

    /**
     * Retrieves given {@param argKey} in {@link #eventArgs}
     * and returns it (null if it's not there).
     */
    private static synchronized Object retrieveArgument(String argKey) {
        int firstStep = flowState + 31;
        flowCounter = firstStep % 128;
        if ((firstStep % 2 == 0 ? '[' : '2') != '2') {
            if (!(argKey == null)) {
                return eventArgs.get(argKey);
            }
        } else if ((argKey == null ? 'S' : '/') != 'S') {
            return eventArgs.get(argKey);
        }
        int secondStep = flowState + 13;
        flowCounter = secondStep % 128;
        if (secondStep % 2 == 0) {
            return null;
        } else {
            return null;
        }
    }

    /**
     * Registers given eventReceiver to subscribe to event argument
     * @param ctx           Application Context
     * @param event         Event string to register receiver to
     * @param eventReceiver Event Receiver to be invoked onEvent
     */
    public static void registerEventReceiver(Context ctx, String event, final LocalEvent eventReceiver) {
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            private static int receiverFlowCounter = 1;
            private static int receiverFlowState;
            private static char[] receiverDecodeTable = {};
            private static long receiverXorKey = 7657092559323856038L;

            @Override
            public final void onReceive(Context context, Intent intent) {
                String separator = decodeReceiverString(77, (char)0, 1).intern();
                String tag = decodeReceiverString(0, (char)14376, 25).intern();
                SdkLog.debug(tag, decodeReceiverString(25, (char)0, 15).intern() + intent.getAction() + decodeReceiverString(40, (char)18130, 13).intern() + intent.getExtras());
                JSONObject payload = new JSONObject();
                List<String> argumentKeys = new ArrayList<String>();
                List<Object> args = new ArrayList<Object>();

                try {
                    String payloadString = intent.getStringExtra(Constants2.EXTRA_PAYLOAD);
                    if (payloadString != null) {
                        payload = new JSONObject(payloadString);
                    }
                    int i = 0;
                    do {
                        String argumentKey = intent.getStringExtra(Constants2.EXTRA_ARGUMENT_PREFIX + i);
                        if (argumentKey == null)
                            break;
                        argumentKeys.add(argumentKey);
                        Object arg = retrieveArgument(argumentKey);
                        args.add(arg);
                        SdkLog.debug(tag, decodeReceiverString(53, (char)0, 13).intern() + arg + decodeReceiverString(66, (char)0, 11).intern() + argumentKey);
                        i++;
                    } while (true);

                    synchronized (EventBroadcaster.class) {
                        for (String argumentKey : argumentKeys) {
                            // drop the argument once the last receiver of the event has handled it
                            Integer countdown = argumentCountdowns.get(intent.getAction() + separator + argumentKey);
                            if (!(countdown != null && countdown != 1)) {
                                eventArgs.remove(argumentKey);
                                argumentCountdowns.remove(event + separator + argumentKey);
                            } else {
                                argumentCountdowns.put(event + separator + argumentKey, countdown - 1);
                            }
                        }
                    }
                } catch (JSONException e) {
                    SdkLog.error(tag, decodeReceiverString(78, (char)0, 39).intern() + event);
                    SdkLog.error(tag, decodeReceiverString(117, (char)4240, 8).intern() + e.getLocalizedMessage());
                }

                try {
                    eventReceiver.onEvent(payload, args.toArray());
                } catch (Throwable throwable) {
                    try {
                        String trimmedEvent = event;
                        if (trimmedEvent.contains(separator)) {
                            trimmedEvent = trimmedEvent.substring(trimmedEvent.indexOf(separator) + 1);
                        }

                        ErrorReporter.reportError(tag, decodeReceiverString(125, (char)0, 21).intern() + event,
                                decodeReceiverString(146, (char)0, 6).intern() + trimmedEvent + decodeReceiverString(152, (char)0, 1).intern(), throwable);
                        SdkLog.error(tag, decodeReceiverString(125, (char)0, 21).intern() + trimmedEvent);
                        SdkLog.error(tag, decodeReceiverString(153, (char)43869, 8).intern(), throwable);
                    } catch (Exception e) { }
                }
            }

            // decodes a string stored in this receiver's own table
            private static String decodeReceiverString(int offset, char mask, int size) {
                char[] buffer = new char[Math.max(0, Math.min(size, receiverDecodeTable.length - offset))];
                int entryStep = receiverFlowCounter + 97;
                receiverFlowState = entryStep % 128;
                if (entryStep % 2 != 0) {
                }
                for (int i = 0; i < buffer.length; i++) {
                    int loopStep = receiverFlowState + 91;
                    receiverFlowCounter = loopStep % 128;
                    if (loopStep % 2 != 0) {
                    }
                    buffer[i] = (char) (receiverDecodeTable[offset + i] ^ (i * receiverXorKey) ^ mask);
                }
                return new String(buffer);
            }
        };
        eventReceiver.setBroadcastReceiver(broadcastReceiver);
        ctx.registerReceiver(broadcastReceiver, new IntentFilter(event));

        synchronized (EventBroadcaster.class) {
            Integer count = receiverCounts.get(event);
            if (count == null) {
                count = 0;
            }

            receiverCounts.put(event, count + 1);
            receiverEvents.put(eventReceiver, event);
        }
    }

    /**
     * Unregisters given broadcast receiver
     * @param ctx           Application Context
     * @param eventReceiver Broadcast Receiver object to be unregistered
     */
    public static void unregisterEventReceiver(Context ctx, LocalEvent eventReceiver) {
        int firstStep = flowCounter + 77;
        flowState = firstStep % 128;
        if (firstStep % 2 != 0) {
        }
        ctx.unregisterReceiver(eventReceiver.getBroadcastReceiver());
        synchronized (EventBroadcaster.class) {
            String event = receiverEvents.remove(eventReceiver);
            Integer count = receiverCounts.get(event);
            if (count != null) {
                receiverCounts.put(event, count - 1);
            }
        }
        int secondStep = flowCounter + 81;
        flowState = secondStep % 128;
        if (secondStep % 2 != 0) {

        }
    }

    // decodes a string stored in __decodeTable
    private static String decodeString(int offset, char mask, int size) {
        char[] buffer = new char[size];
        int entryStep = flowCounter + 111;
        flowState = entryStep % 128;
        if (entryStep % 2 != 0) {
        }
        int bufferStep = flowState + 45;
        flowCounter = bufferStep % 128;
        if (bufferStep % 2 != 0) {
        }
        for (int i = 0; i < size; i++) {
            int loopStep = flowState + 87;
            flowCounter = loopStep % 128;
            if (loopStep % 2 == 0) {
                buffer[i] = (char) (__decodeTable[offset + i] ^ (i * __xorKey) ^ mask);
            } else {
                buffer[i] = (char) (__decodeTable[offset + i] ^ (i * __xorKey) ^ mask);
            }
        }
        return new String(buffer);
    }

    private static long __xorKey = -14536875164148963L;
    private static char __decodeTable[] = {
            49493, };
}
