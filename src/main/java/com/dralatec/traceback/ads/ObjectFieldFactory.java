/*
 * Searches an object graph by reflection, starting at a container and descending through declared
 * fields, referents of WeakReferences, and the elements of Collections and the values and keys of
 * Maps, for a field whose ObjectField passes a PendingCall's ResultFilter. find builds a
 * PendingCall and hands it to findCached. findCached first replays the CachedPath stored under the
 * container class's CacheKey, and runs the searchObject/visitNode recursion when there is no
 * entry, or when the replay fails or no longer matches. A successful recursion stores the
 * SearchState's path for the next call. findPaths runs the same recursion with a collecting call
 * and returns its recorded results as strings.
 */
package com.dralatec.traceback.ads;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * Searches the objects reachable from a container through its fields, using reflection.
 * </p>
 * Each visited {@link ObjectField} is checked against the criteria of the {@link PendingCall} being searched with.
 * The field path of a successful search is cached per {@link PendingCall.CacheKey} and tried first on the next search.
 */
public final class ObjectFieldFactory{
    
    /**
     * Character table that decode reads slices from by offset and length.
     */
    private static char[] encodedChars = {};
    /**
     * Mask that decode multiplies by each character's position within the slice.
     */
    private static long decodeKey = -7601976100528147796L;
    
    /**
     * An entry is replaced after each successful full search and removed when replaying it yields
     * null or a value the filter rejects; it is a plain HashMap owned by this instance.
     */
    private Map<PendingCall.CacheKey, CachedPath> cache;
    
    public ObjectFieldFactory(){
        cache = new HashMap<PendingCall.CacheKey, CachedPath>();
    }
    /**
     * The visibility list and depth go into the PendingCall unchanged, and all is passed to
     * setFindAll, so repeated calls with equal criteria can share a cache entry.
     */
    public final <T> ObjectField<T> find(Object container, ResultFilter condition, FieldFilter fieldFilter, List<String> validMemberVisibility, int depth, boolean all){
        PendingCall pc = new PendingCall.Builder().setFindAll(all).build(condition, fieldFilter, validMemberVisibility, depth);
        
        return findCached(container, pc);
    }
    
    /**
     * container must be non-null because its class forms the cache key. Elapsed milliseconds and,
     * for full searches, the visited count go into the log text.
     */
    public final <T> ObjectField<T> findCached(Object container, PendingCall search){
        long startTime = System.currentTimeMillis();
        PendingCall.CacheKey key = search.keyFor(container.getClass());
        ObjectField<T> result = null;
        
        CachedPath cached = cache.get(key);
        if(cached != null){
            result = tryCachedPath(container, cached);
            // A stale path can still resolve to a field whose value no longer passes the filter,
            // so the result is checked again before it is trusted.
            if(result == null || !matches(search.getResultFilter(), result)){
                SdkLog.debug(decode(21, '\uc1c0', 12).intern(), container + decode(33, '\0', 11).intern());
                cache.remove(key);
            } else {
                logResult(result, container, decode(0, '\u409e', 19).intern() + (System.currentTimeMillis() - startTime) + decode(19, '\0', 2).intern());
                return result;
            }
        }
        
        // Fresh state for each full search, so visited objects and the path being built never
        // carry over between calls.
        SearchState<T> state = new SearchState<T>(search);
        
        result = searchObject(container, state, 0, null);
        if(result != null){
            logResult(result, container, decode(44, '\0', 9).intern() + (System.currentTimeMillis() - startTime) + decode(53, '\ud4d4', 4).intern() +
                    state.getVisited().size() + decode(57, '\ube59', 15).intern());
            // A null result stores nothing, so the next call searches from scratch again.
            cache.put(key, state.getPath());
        } else {
            logResult(null, container, decode(72, '\0', 13).intern() + (System.currentTimeMillis() - startTime) + decode(53, '\ud4d4', 4).intern() +
                    state.getVisited().size() + decode(57, '\ube59', 15).intern());
        }
        return result;
    }
    
    /**
     * Segment 0 is a field chain read straight from the container, and later segments are applied
     * by walkPath. Any exception becomes a logged null, so findCached falls back to a full search.
     */
    private <T> ObjectField<T> tryCachedPath(Object container, CachedPath path){
        try{
            ObjectField<T> result = walkPath(chainFields(container, (List) path.getPaths().get(0), null), path, 1);
            
            return result;
        } catch(Exception e) {
            SdkLog.error(decode(21, '\uc1c0', 12).intern(), decode(85, '\u73fb', 35).intern(), e);
            return null;
        }
    }
    
    /**
     * For a three-segment path, tryCachedPath applies segment 0, step 1 applies to the elements of
     * the Collection or Map reached, step 2 applies to the elements of that element's collection,
     * and step 3 equals the size, so the last holder is returned. The first element whose chain
     * reads without throwing decides the result.
     */
    private <T> ObjectField<T> walkPath(ObjectField<T> object, CachedPath path, int step){
        if(step >= path.getPaths().size()){
            return object;
        }
        
        ObjectField<T> result = null;
        List<Field> next = (List) path.getPaths().get(step);
        Object container = object.get();
        // Map values come before keys, so both sides are tried.
        List elements = toList(container, true, true);
        
        // The value at this step is neither a Collection nor a Map, so the path cannot continue.
        if (elements == null) {
            SdkLog.debug(decode(21, '\uc1c0', 12).intern(), decode(120, '\u99a2', 37).intern() + container.getClass());
            return null;
        }
        
        for(Object e : elements){
            try{
                result = chainFields(e, next, childNode(container, e, object));
                if(result != null) return walkPath(result, path, step + 1);
            } catch (Exception ex){} // Elements that cannot be followed are skipped
        }
        
        return null;
    }
    
    /**
     * Reads each field from the value the previous field produced, wrapping each read in a
     * ReflectiveValue linked to the one before. The returned holder is therefore the last field
     * with its chain of parents. With an empty list, parent comes back unchanged.
     */
    private static <T> ObjectField<T> chainFields(Object container, List<Field> fields, ObjectField<T> parent) throws IllegalAccessException{
        Object current = container;
        ObjectField<T> holder = parent;
        
        for(Field f : fields){
            Object next;
            // If a field's declared type is a WeakReference subtype, it is dereferenced, so the
            // next field is read from the referent.
            if(!(WeakReference.class).isAssignableFrom(f.getType())){
                next = f.get(current);
            } else {
                next = ((WeakReference) f.get(current)).get();
            }
            // The holder keeps the object the field was read from, not the value that was read.
            holder = new ReflectiveValue<T>(f, current, holder);
            current = next;
        }
        
        return holder;
    }
    
    /**
     * The container is marked visited before its fields are scanned, so cycles end. Each field is
     * pushed onto the state path while visitNode explores it and popped afterwards, so at a match
     * the path spells the route to it.
     */
    private <T> ObjectField<T> searchObject(Object container, SearchState<T> state, int depth, ObjectField<T> caller){
        ObjectField<T> container_of = null;
        if(depth == state.getCall().getMaxDepth() || container == null || state.getVisited().contains(container)){
            return container_of;
        }
        // An Activity is searched only as the starting container, never when it is reached through
        // a field.
        if(depth > 0 && container instanceof Activity){
            return container_of;
        }
        
        state.getVisited().add(container);
        
        Field[] fields = null;
        try{
            if(state.getCall().getFieldFilter() == null){
                Class<?> containerClass = container.getClass();
                int maxSearchDepth = state.getCall().getSuperDepth(depth);
                
                fields = containerClass.getDeclaredFields();
                int superDepth = 0;
                // Adds the declared fields of each class up the hierarchy until the class is null
                // or maxSearchDepth classes are done. With a max of 2, the class and its direct
                // superclass are read; a negative max walks the whole hierarchy.
                while(containerClass != null && superDepth != maxSearchDepth){
                    fields = ArrayUtils.concatFields(fields, containerClass.getDeclaredFields());
                    containerClass = containerClass.getSuperclass();
                    superDepth++;
                }
            } else {
                fields = state.getCall().getFieldFilter().getFields(container);
            }
            CachedPath path = state.getPath();
            for(Field f : fields){
                // Needed to read private fields. A failure here lands in the catch below.
                f.setAccessible(true);
                
                ObjectField<T> objectField = new ReflectiveValue<T>(f, container, caller);
                path.push(f);
                ObjectField<T> found = visitNode(objectField, state, depth);
                // A later match replaces an earlier one, so when searching continues, the last
                // match found is returned.
                container_of = found != null ? found : container_of;
                // Returning before the pop leaves this field on the path, which is what findCached
                // caches.
                if(container_of != null && !state.keepSearching()){
                    return container_of;
                }
                path.pop(f);
            }

        } catch(Throwable e){
            // Any failure ends the scan of this container, keeping whatever was found so far.
            SdkLog.error(decode(21, '\uc1c0', 12).intern(), decode(157, '\u9970', 25).intern(), e);
        }

        return container_of;
    }
    
    /**
     * Classifies one field value as a result, a referent to follow, an object to search by its
     * fields, or a holder whose entries are visited at the same depth.
     */
    private ObjectField visitNode(ObjectField caller, SearchState state, int depth){ 
        ObjectField container_of = null;
        Object value = caller.get();
        
        // The "break" conditions are:
        if(state.getVisited().contains(value)){ // The value has already been visited
            return container_of;    
        }

        if(state.getResults().contains(value)){ // The value has already been recorded
            return container_of;  // Don't search the value
        }

        // If we are at this point, the value hasn't been visited, and is not in the result buffer yet
        // Now we check if the value satisfies all search requirements
        if(state.getCall().matchesAt(depth) && matches(state.getCall().getResultFilter(), caller)){ 
            // In single-result mode the match returns without being recorded. Otherwise it is
            // recorded, so the same object is not reported twice through another field.
            if(!state.keepSearching()){
                return caller;
            }
            state.record(value);
            
            return caller;
        } else { // The caller didn't satisfy all requirements 
            // A referent is followed one level deeper only if the call allows it at this depth and
            // its class is in an allowed package. Otherwise the WeakReference itself is checked
            // below.
            if(value instanceof WeakReference && ((WeakReference) value).get() != null && state.getCall().followsReference(depth)){
                Object ref = ((WeakReference) value).get();
                
                if(isTypeMatch(ref, state.getCall().getTypeNames())){
                    return searchObject(ref, state, depth + 1, caller);
                }
            }
            
           
            if(isTypeMatch(value, state.getCall().getTypeNames())){
                container_of = searchObject(value, state, depth + 1, caller);
            } else {
                // In collecting mode the value is marked visited, so it is explored only once
                // across fields.
                if(state.getCall().isCollecting() && value != null){
                    state.getVisited().add(value);
                }
                PendingCall call = state.getCall();
                // A nested search with its own state lists the entries to step into.
                List<String> items = findPaths(value, call.getFieldNames(depth), call.getDepth(depth));
                
                CachedPath path = state.getPath();
                if(items != null){
                    for(String s : items){
                        ObjectField next = childNode(value, s, caller);
                        
                        // enter and exit bracket each entry on the path. An early return keeps the
                        // entry on the path.
                        path.enter();
                        ObjectField found = visitNode(next, state, depth);
                        container_of = found != null ? found : container_of;
                        if(container_of != null && !state.keepSearching()){
                            return container_of;
                        }
                        path.exit();
                    }
                }

            }
        }
        
        return container_of;
    }
    
    /**
     * The call collects every match with no result cap, using a PathCollector as its filter. start
     * is called on the fresh state before the search runs, and the recorded results are copied
     * into a new list.
     */
    public final List<String> findPaths(Object container, List<String> fieldNameCriteria, int searchDepth){
        PathCollector pc = new PathCollector();
        PendingCall call = new PendingCall.Builder().setCollectAll(true).setCacheable(true).setMaxResults(-1).buildPaths(pc, fieldNameCriteria, searchDepth);
        SearchState state = new SearchState(call);
        state.start();
        
        searchObject(container, state, 0, null);
        
        List<String> list = new ArrayList<String>(state.getResults());
        return list;
    }
    
    private static boolean matches(ResultFilter filter, ObjectField val){
        try{
        // Exceptions are treated as a rejection, so one unreadable value cannot abort the search.
        return filter.accept(val);
        } catch (Exception e){
            return false;
        }
    }
    private static boolean isTypeMatch(Object value, List<String> typeList){
        // A null value is never a type match, so nulls are never searched field by field.
        return (value != null ? ArrayUtils.isInAllowedPackage(value.getClass(), typeList) : false);
    }
    /**
     * Returns a copy. A Map {a=1} yields [1, a]. Any other container, or a disabled kind, yields
     * null.
     */
    private static List toList(Object container, boolean includeList, boolean includeMap){
        List list = null;
        if (container instanceof Collection && includeList) {
            return new ArrayList((Collection) container);
        }
        if (container instanceof Map && includeMap) {
            list = new ArrayList(((Map) container).values());
            list.addAll(((Map) container).keySet());
        }
        return list;
    }
    
    public static <T> ObjectField<T> forField(Field f, Object container){
        // Wraps one field with no parent, for use outside a search.
        return new ReflectiveValue<>(f, container, null);
    }
    
    /**
     * Links an element or entry of a Collection or Map to parent. For any other container it
     * returns null.
     */
    private static <T> ObjectField<T> childNode(Object listOrMap, Object item, ObjectField<T> parent){
        ObjectField<T> result = null;
        
        if(listOrMap instanceof Collection){
            result = new ReflectiveValue((Collection) listOrMap, item, parent);
        } else if (listOrMap instanceof Map){
            result = new ReflectiveValue((Map) listOrMap, item, parent);
        }
        
        return result;
    }
    
    private static void logResult(ObjectField result, Object container, String message){
        // The found value is appended only when there is a result.
        if(result != null){
            SdkLog.info(decode(21, '\uc1c0', 12).intern(), container + decode(182, '\0', 2).intern() + message + decode(184, '\0', 8).intern() + result.get());
        } else {
            SdkLog.info(decode(21, '\uc1c0', 12).intern(), container + decode(182, '\0', 2).intern() + message);
        }
    }
    
    // Decodes a string stored in the shared character table
    private static String decode(int offset, char key, int length){
        char[] chars = new char[length];
        for(int index = 0; index < length; index++){
            // Each character is the table entry at offset+index XORed with index*decodeKey and
            // key, then cut to 16 bits by the casts. offset+length must stay within the table.
            chars[index] = (char) (int) (encodedChars[offset + index] ^ index * decodeKey ^ key);
        }
        return new String(chars);
    }
}
