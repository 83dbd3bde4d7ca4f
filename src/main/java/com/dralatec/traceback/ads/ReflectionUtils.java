/*
 * Finds fields by reflection, reads String values out of them, and swaps wrapper listeners into
 * views and video players. A FieldDef query goes through a FieldFilter in collectFieldsInto, which
 * takes candidates either from one class's declared fields or from collectDeclaredFields' walk up
 * the class hierarchy. findField and findFieldByType return the first hit, and findFields returns
 * all hits. The hook methods read the current listener, wrap it with a callback and put the
 * wrapper back in its place. They skip a listener that is already wrapped, so repeated calls don't
 * stack wrappers. The search methods reuse per-instance scratch objects and hold a lock while
 * using them.
 */
package com.dralatec.traceback.ads;

import android.graphics.Rect;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class ReflectionUtils {

    /**
     * Feeds CharPermuter and the XOR mixing in decode, so changing it changes every decoded
     * string.
     */
    private static long key = 3207732514972325279L;
    // Control-flow guard counters: oddGuard always stays odd and evenGuard even,
    // so the branches that deliberately throw are never taken.
    private static int evenGuard = 0;
    private static int oddGuard = 1;

    /**
     * Scratch list shared by findField and findFieldByName. It is cleared at the start of each
     * search, so its contents are only valid until the next search on this instance.
     */
    private List<Field> cachedFields;
    /**
     * Reused query object for findFieldByType. Each call overwrites it through configure while
     * holding the StringUtils.class lock.
     */
    private FieldDef temp;
    /**
     * Created lazily and handed a new query on every collectFields call, which also resets its
     * skip counter.
     */
    private FieldFilter queryFilter;
    /**
     * Reused for every visibility check to avoid allocating a Rect, so calls should stay on the UI
     * thread like other View access.
     */
    private Rect videoRect = new Rect();

    /**
     * Decides which fields a search keeps. Subclasses such as the anonymous one in findFieldByName
     * replace matches entirely and leave query null.
     */
    class FieldFilter {
        /**
         * Number of matching fields still to skip. It counts down from query.getCount() as matches
         * are seen.
         */
        private int allowedCount;
        private FieldDef query;

        FieldFilter() {
        }

        /**
         * Must be called before each search because it reloads allowedCount. A filter reused
         * without it would keep the count left over from the last search.
         */
        public final void setQuery(FieldDef query) {
            this.query = query;
            this.allowedCount = query.getCount();
        }

        public final FieldDef getQuery() {
            return query;
        }

        /**
         * A field passes in three steps. Its modifiers must contain every bit of getIndex() and
         * none of getLength(). Its type must not be in getClasses(). Its type must equal
         * getTargetClass() (flag set) or be assignable to it (flag clear). The first getCount()
         * fields that pass are then skipped. With a count of 2, the first two passing fields
         * return false and the third and later ones return true.
         */
        public boolean matches(Field field) {
            if (query != null) {
                if ((field.getModifiers() & query.getIndex()) == query.getIndex()
                        && (field.getModifiers() & query.getLength()) == 0) {
                    // An excluded type is rejected before the class test, so it never uses up one
                    // of the skips.
                    if (query.getClasses().contains(field.getType())) {
                        return false;
                    }
                    if (query.getFlag()) {
                        // Check for exact class match
                        if (field.getType().equals(query.getTargetClass())) {
                            // Once the count reaches zero it stays there, so every later passing
                            // field is accepted.
                            if (allowedCount == 0) {
                                return true;
                            }
                            allowedCount--;
                        }
                    } else {
                        // Check for class inheritance
                        if (query.getTargetClass().isAssignableFrom(field.getType())) {
                            if (allowedCount == 0) {
                                return true;
                            }
                            allowedCount--;
                        }
                    }

                }
            }
            return false;
        }

    }

    /**
     * getHitRect fills videoRect first, but getGlobalVisibleRect overwrites it. The result is true
     * when any part of the view is visible in window coordinates.
     */
    public final boolean isVisibleOnScreen(View view) {
        int next = oddGuard + 25;
        evenGuard = next % 128;
        if (next % 2 == 0) {
            view.getHitRect(videoRect);
            return view.getGlobalVisibleRect(videoRect);
        } else {
            view.getHitRect(videoRect);
            boolean result = view.getGlobalVisibleRect(videoRect);
            Object nullObject = null;
            nullObject.hashCode();
            return result;
        }
    }

    /**
     * Both this method and findField lock on StringUtils.class, so the shared queryFilter is never
     * reconfigured during another search.
     */
    private void collectFields(Class type, FieldDef query, List<Field> foundFields) {
        synchronized (StringUtils.class) {
            if (queryFilter == null) {
                queryFilter = new FieldFilter();
            }
            queryFilter.setQuery(query);
            collectFieldsInto(type, queryFilter, foundFields);
        }
    }

    /**
     * Returns a new, unconfigured builder each time, and nothing from earlier queries is kept.
     */
    public static FieldDef.Builder newQueryBuilder() {
        FieldDef.Builder builder = new FieldDef.Builder();
        int next = oddGuard + 97;
        evenGuard = next % 128;
        if (next % 2 != 0) {
            Object nullObject = null;
            nullObject.hashCode();
        }
        return builder;
    }

    /**
     * Returns the first match in the order collectFieldsInto produced it, or null when nothing
     * matches. That order depends on reflection order, which Java does not specify.
     */
    public final Field findField(Class type, FieldDef query) {
        synchronized (StringUtils.class) {

            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }

            // Without clearing, hits left from an earlier search would come before the new ones,
            // and get(0) would return a stale field.
            cachedFields.clear();
            collectFields(type, query, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }

            return cachedFields.get(0);
        }
    }

    /**
     * Uses its own new list rather than cachedFields, so the returned list is the caller's to
     * keep.
     */
    public final List<Field> findFields(Class type, FieldDef query) {
        List<Field> foundFields = new ArrayList<Field>();
        collectFields(type, query, foundFields);

        int next = evenGuard + 77;
        oddGuard = next % 128;
        if (next % 2 != 0) {
            return foundFields;
        } else {
            Object nullObject = null;
            nullObject.hashCode();
            return foundFields;
        }
    }

    /**
     * Loads the arguments into the shared temp query and delegates to findField. Nested locks on
     * StringUtils.class are fine because Java monitors are reentrant.
     */
    public final <T> Field findFieldByType(Class root, Class<T> type,
                                            int priority, boolean mustBeStatic, int excludeModifiers,
                                            int requireModifiers, boolean forceAccess, int skipCount) {
        synchronized (StringUtils.class) {
            if (temp == null) {
                temp = new FieldDef();
            }

            temp.configure(type, priority, mustBeStatic, excludeModifiers, requireModifiers, forceAccess,
                    skipCount);
            return findField(root, temp);
        }
    }

    /**
     * Compares names exactly. Because nameFilter has no query, only fields declared directly on
     * type are searched, and inherited fields are never found.
     */
    public final Field findFieldByName(Class type, final String name) {
        Field field;

        FieldFilter nameFilter = new FieldFilter() {
            @Override
            public boolean matches(Field candidate) {
                return candidate.getName().equals(name);
            }
        };
        // Locks on this instance rather than StringUtils.class while it clears and refills
        // cachedFields.
        synchronized (this) {

            if (cachedFields == null) {
                cachedFields = new ArrayList<Field>();
            }

            cachedFields.clear();
            collectFieldsInto(type, nameFilter, cachedFields);
            if (cachedFields.isEmpty()) {
                return null;
            }

            field = cachedFields.get(0);
        }

        return field;
    }

    /**
     * A query with isEnabled() set searches the hierarchy from collectDeclaredFields, limited to
     * getOffset() parent levels. Otherwise only type's own declared fields are searched. Matched
     * fields go to output in iteration order.
     */
    private static void collectFieldsInto(Class type, FieldFilter filter, List<Field> output) {
        Field[] fields = null;

        int next = oddGuard + 67;
        evenGuard = next % 128;
        BaseDescriptor query = filter.getQuery();
        if (next % 2 != 0) {
            Object nullObject = null;
            nullObject.hashCode();
        }
        if (query != null) {
            if (query.isEnabled()) {
                // Passes null as the package list, so whether a class counts as allowed is left to
                // ArrayUtils.isInAllowedPackage.
                fields = collectDeclaredFields(type, query.isEnabled(),
                        query.getOffset(), null);
            } else {
                fields = type.getDeclaredFields();
            }
        } else {
            fields = type.getDeclaredFields();
        }

        for (Field field : fields) {
            int step = evenGuard + 33;
            oddGuard = step % 128;
            if (filter.matches(field)) {
                int check = evenGuard + 121;
                oddGuard = check % 128;
                if (check % 2 != 0) {
                    // Matched fields are made accessible so callers can read and write private
                    // ones without further setup.
                    field.setAccessible(true);
                } else {
                    field.setAccessible(false);
                }
                output.add(field);
            }
        }
    }

    /**
     * First climbs from root to the first class that the package check accepts, and returns an
     * empty array if none is accepted. It then gathers that class's declared and public fields,
     * and those of up to maxDepth superclasses when includeParents is set.
     */
    public static Field[] collectDeclaredFields(Class root, boolean includeParents, int maxDepth,
                                                List<String> allowedPackages) {
        Class current = root;

        // Climb the hierarchy until a class accepted by the package check is found
        while (current != null) {
            int step = oddGuard + 117;
            evenGuard = step % 128;
            if (ArrayUtils.isInAllowedPackage(current, allowedPackages)) {
                break;
            }
            int next = oddGuard + 45;
            evenGuard = next % 128;
            current = current.getSuperclass();
            if (next % 2 != 0) {
                Object nullObject = null;
                nullObject.hashCode();
            }
        }

        Field[] declaredFields = new Field[0];

        if (current != null) {
            // getFields also returns inherited public fields, so a public field can appear more
            // than once once parent levels are added.
            declaredFields = ArrayUtils.concatFields(
                    current.getDeclaredFields(), current.getFields());

            if (!includeParents) {
                return declaredFields;
            }

            // depth counts the parent levels added. With maxDepth 2, two superclasses are added.
            // With 0, none are added. A negative maxDepth never equals depth, so the walk goes
            // until getSuperclass returns null.
            int depth = 0;
            Class parent;
            for (parent = current.getSuperclass();
                 parent != null && depth != maxDepth; parent = parent
                    .getSuperclass()) {
                declaredFields = ArrayUtils
                        .concatFields(
                                ArrayUtils.concatFields(declaredFields,
                                        parent.getDeclaredFields()),
                                parent.getFields());
                depth++;
            }

        }

        int next = evenGuard + 73;
        oddGuard = next % 128;
        return declaredFields;
    }

    /**
     * Puts a TouchEvents wrapper around the view's current touch listener. A null current listener
     * is wrapped too, since instanceof is false for null.
     */
    public static void wrapTouchListener(View targetView, TouchEvents.TouchCallback callback) {
        View.OnTouchListener existingTouchListener = ListenerHooks.getTouchListener(targetView);

        // This check keeps a second call from wrapping an existing wrapper, which would run the
        // callback twice per event.
        if (!(existingTouchListener instanceof TouchEvents)) {
            TouchEvents touchEvents = new TouchEvents(existingTouchListener,
                    callback);
            targetView.setOnTouchListener(touchEvents);
            int next = oddGuard + 85;
            evenGuard = next % 128;
        }
        int next = evenGuard + 29;
        oddGuard = next % 128;
    }

    /**
     * Same pattern as wrapTouchListener, using ClickListenerWrapper for click listeners.
     */
    public static void wrapClickListener(View targetView, ClickListenerWrapper.ClickCallback callback) {
        int next = oddGuard + 35;
        evenGuard = next % 128;
        View.OnClickListener existingClickListener = ListenerHooks
                .getClickListener(targetView);

        if (!(existingClickListener instanceof ClickListenerWrapper)) {
            ClickListenerWrapper wrapper = new ClickListenerWrapper(
                    existingClickListener, callback);
            targetView.setOnClickListener(wrapper);
            int after = oddGuard + 83;
            evenGuard = after % 128;
        }
    }

    /**
     * Searches only the fields declared on the instance's runtime class, not its superclasses.
     * Returns the first String field whose value matches the whole pattern, or null.
     */
    public static String findStringFieldValue(Object instance, String pattern) {
        int next = oddGuard + 49;
        evenGuard = next % 128;
        Class klass = instance.getClass();
        String result = findMatchingString(instance, klass, pattern);
        int after = oddGuard + 29;
        evenGuard = after % 128;
        return result;
    }

    /**
     * Passes a null instance, so only static String fields can be read. Reading an instance field
     * with a null target throws, and that field is skipped.
     */
    public static String findStringFieldByPattern(Class klass, String pattern) {
        int next = oddGuard + 5;
        evenGuard = next % 128;
        boolean trap = next % 2 != 0;
        String result = findMatchingString(null, klass, pattern);
        if (trap) {
            Object nullObject = null;
            nullObject.hashCode();
        }
        int after = oddGuard + 77;
        evenGuard = after % 128;
        if (after % 2 != 0) {
            int zero = 63 / 0;
        }
        return result;
    }

    /**
     * Fields are checked in getDeclaredFields order, and the first non-null String value that
     * fully matches wins. Any exception skips the field, including an invalid pattern, which makes
     * every field fail and returns null.
     */
    private static String findMatchingString(Object instance, Class klass, String pattern) {

        Field[] fields = klass.getDeclaredFields();
        for (int i = 0; i < fields.length; i++) {

            int step = evenGuard + 47;
            oddGuard = step % 128;
            if (step % 2 == 0) {
                boolean isString = fields[i].getType().equals(String.class);
                int zero = 59 / 0;
                if (!isString) {
                    continue;
                }
            } else {
                if (!(fields[i].getType().equals(String.class))) {
                    continue;
                }
            }

            fields[i].setAccessible(true);

            String value;
            try {
                value = (String) fields[i].get(instance);
                if (value == null) {
                    continue;
                }

                // The pattern is compiled again for each candidate field, after the type and null
                // checks.
                Pattern compiledPattern = Pattern.compile(pattern);
                java.util.regex.Matcher matcher = compiledPattern
                        .matcher(value);

                // matches() needs the whole value to match. A value of "abc123" matches
                // "[a-z]+\\d+" but not "[a-z]+".
                if (!matcher.matches()) {
                    continue;
                }
            } catch (Exception ignored) {
                continue;
            }

            int base = oddGuard;
            int first = base + 25;
            evenGuard = first % 128;
            int second = base + 101;
            evenGuard = second % 128;
            if (second % 2 != 0) {
                int zero = 11 / 0;
            }
            return value;
        }

        return null;
    }

    /**
     * Finds a field of type OnCompletionListener on containerType and reads its value from
     * containerInstance. It then writes back a CompletionListenerWrapper that holds the old
     * listener and a CompletionCallback around callback. Any failure is logged and the method
     * returns.
     */
    public final void hookCompletionListener(Class containerType,
                                              Object containerInstance, MediaPlayer.OnCompletionListener callback) {
        Field completionField;
        MediaPlayer.OnCompletionListener existingListener;
        try {
            // The arguments fill findFieldByType's parameters in order: priority 0, mustBeStatic
            // true, excludeModifiers 0, requireModifiers 16, forceAccess false and skipCount 0.
            completionField = findFieldByType(containerType,
                    MediaPlayer.OnCompletionListener.class, 0, true, 0, 16, false, 0);
            if (completionField != null) {
                existingListener = (MediaPlayer.OnCompletionListener) completionField
                        .get(containerInstance);
                // A listener that is already wrapped is left in place, so hooking twice does not
                // nest wrappers.
                if (!(existingListener instanceof CompletionListenerWrapper)) {
                    CompletionCallback completionCallback = new CompletionCallback(
                            callback);
                    CompletionListenerWrapper wrapper = new CompletionListenerWrapper(
                            existingListener, completionCallback);
                    completionField.set(containerInstance, wrapper);
                    int step = oddGuard + 57;
                    evenGuard = step % 128;
                }
            }
        } catch (Exception ex) {
            ErrorReporter.logFull(decode("").intern(), decode("").intern(), ex);
            return;
        }

        int next = oddGuard + 47;
        evenGuard = next % 128;
        if (next % 2 == 0) {
            return;
        } else {
            Object nullObject = null;
            nullObject.hashCode();
        }
    }

    /**
     * The field is looked up on VideoView.class, not on videoPlayer's own class. videoPlayer must
     * therefore be a VideoView or a subclass, or get and set throw and the error is logged.
     */
    public final void hookPreparedListener(View videoPlayer,
                                            MediaPlayer.OnPreparedListener callback) {
        Field preparedField;
        MediaPlayer.OnPreparedListener existingListener;

        try {
            // The query sets only the target class, so the builder's defaults decide modifiers,
            // skip count and hierarchy search.
            FieldDef query = new FieldDef.Builder()
                    .withTargetClass(MediaPlayer.OnPreparedListener.class).build();
            preparedField = findField(VideoView.class, query);
        } catch (Exception ex) {
            ErrorReporter.logFull(decode("").intern(), decode("").intern(), ex);
            return;
        }

        if (null != preparedField) {
            int step = oddGuard + 119;
            evenGuard = step % 128;
            try {
                existingListener = (MediaPlayer.OnPreparedListener) preparedField
                        .get(videoPlayer);
                // The already-wrapped check works as in hookCompletionListener, and a null
                // existing listener is still wrapped.
                if (!(existingListener instanceof PreparedListenerWrapper)) {
                    PreparedCallback preparedCallback = new PreparedCallback(
                            callback);
                    PreparedListenerWrapper wrapper = new PreparedListenerWrapper(
                            existingListener, preparedCallback);
                    preparedField.set(videoPlayer, wrapper);
                }
            } catch (Exception ex) {
                ErrorReporter.logFull(decode("").intern(), decode("").intern(), ex);
                return;
            }
        }

        int next = oddGuard + 23;
        evenGuard = next % 128;
    }

    // Decodes an obfuscated string constant.
    private static String decode(String input) {
        // Leaves chars null when input is null and passes that straight to CharPermuter.
        char[] chars = null;
        {
            int next = oddGuard + 17;
            evenGuard = next % 128;
            if (next % 2 != 0) {
                Object nullObject = null;
                nullObject.hashCode();
            }
            if (input != null) {
                chars = input.toCharArray();
                int step = evenGuard + 9;
                oddGuard = step % 128;
            }
        }
        chars = CharPermuter.permute(key, chars);
        int step = evenGuard + 79;
        oddGuard = step % 128;
        // The first four permuted characters are mixed into each later position through
        // currentIndex % 4. They are then left out of the result, which is built from index 4
        // onward.
        int currentIndex = 4;
        while (currentIndex < chars.length) {
            int round = evenGuard + 93;
            oddGuard = round % 128;
            if (round % 2 == 0) {
                int quotient = currentIndex / 5;
                chars[currentIndex] = (char) (int) (chars[currentIndex] & chars[currentIndex - 2] ^ quotient % key);
                currentIndex += 121;
                continue;
            }
            chars[currentIndex] = (char) (int) (chars[currentIndex]
                    ^ chars[currentIndex % 4] ^ (currentIndex - 4) * key);
            currentIndex++;
        }
        // Input shorter than four characters makes this length negative, and the String
        // constructor then throws.
        String result = new String(chars, 4, chars.length - 4);
        return result;
    }

}
