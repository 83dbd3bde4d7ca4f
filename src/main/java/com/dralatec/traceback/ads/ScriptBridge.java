package com.dralatec.traceback.ads;

import com.dralatec.traceback.IAgent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * ScriptBridge is the base class for bridges that expose named handlers to a script.
 */
public abstract class ScriptBridge extends BaseBindings implements Invocable {
    
    private static char[] encodedChars = {};
    private static long decodeKey = -1254803573288587745L;

    private Map<String, Handler2> handlers;
    private String name;
    private String logTag;
    private IAgent agent;

    public abstract String getTag();

    /**
     * Constructor
     * <p>
     * Only derived class should used this class.
     */
    public ScriptBridge(String logTag, IAgent agent) {
        this.logTag = logTag;
        this.agent = agent;
    }

    /**
     * Hook method, derived class should override to register specific handlers
     */
    abstract Map<String, Handler2> createHandlers();

    /**
     * This method builds the handler map, the handler map will be used to match invoked
     * method names to their handlers.
     * <p>
     * This method MUST be called before the receiver can be used
     */
    public final void registerHandlers() {
        handlers = createHandlers();
        
        handlers.put(decodeString(0, (char) 0, 17).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, AdConfig2 script) {
               
            	setName((String) getArgument(arguments, 0, String.class));
            	return name;  
            }
        });

        handlers.put(decodeString(17, (char) 32321, 19).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, AdConfig2 script) {
            	
                return hasName();  
            }
        });

        handlers.put(decodeString(36, (char) 0, 8).intern(), new Handler2() {
            @Override
            public final Object handle(List<Object> arguments, AdConfig2 script) {
            	
            	return loadClassInternal((String) arguments.get(0), false);  
            }
        });
    }
    
    public String getName() 
    {
    	return (!hasName() ? getTag() : name); 
    }
    
    /**
     * Sets the name of the bridge instance.
     *
     * @param name instance name
     */
    public final void setName(String name) {
        this.name = name;
    }
    
    /**
     * Returns true if the bridge has instance name.
     *
     * @return true if got name
     */
    public final boolean hasName() {
        return name != null;
    }
    
    /**
     * Invoke the handler method for specified method. Unknown methods and handler
     * failures are logged and yield null.
     */
    @Override
    public final Object invoke(String method, List<Object> arguments, AdConfig2 script, Scope scope) {
    	Object result = null;
    	Handler2 handler = handlers.get(method); 
    	try
    	{
	    	if (handler != null)
	    		result = handler.handle(arguments, script); 
	    	else
	    		SdkLog.error(logTag, decodeString(44, (char) 57009, 31).intern() + method + decodeString(75, (char) 45503, 23).intern(), null);
    	}
    	catch (Exception e) 
    	{
    		SdkLog.error(logTag, decodeString(44, (char) 57009, 31).intern() + method + decodeString(98, (char) 56555, 1).intern(), e);
    	}
    	return result;
    }
    
    /**
     * Returns the class object with the specified name, or null if it cannot be resolved.
     */
    public final Class loadClass(String name) {
    	try
    	{
	    	if (Prode.isEnabled())
	    		return findClass(name);
	    	return loadClassInternal(name, false);
    	}
    	catch (Throwable e)
    	{    		
    	}
    	return null;
    }
    
    /**
     * Variant of loadClass(String name) that logs failures.
     */
    public final Class loadClassLogged(String name) {
        return loadClassInternal(name, true);
    }
    
    /**
	 * Resolves primitive type names, names handled by ArrayUtils, and any other name
	 * through findClass. Failures are logged only when debug is set.
	 */
    private Class loadClassInternal(String name, boolean debug) {
    	Throwable et = null;
    	try 
    	{
            // Some names are resolved by ArrayUtils
            if (name.contains(decodeString(99, (char) 0, 1).intern())) 
                return ArrayUtils.loadClass(name, debug);
            
            if (name.equals(decodeString(100, (char) 0, 3).intern())) return int.class;
            if (name.equals(decodeString(103, (char) 40873, 4).intern())) return long.class;
            if (name.equals(decodeString(107, (char) 0, 6).intern())) return double.class;
            if (name.equals(decodeString(113, (char) 26733, 5).intern())) return float.class;
            if (name.equals(decodeString(118, (char) 0, 4).intern())) return boolean.class;
            if (name.equals(decodeString(122, (char) 18215, 4).intern())) return char.class;
            if (name.equals(decodeString(126, (char) 0, 4).intern())) return byte.class;
            if (name.equals(decodeString(130, (char) 0, 4).intern())) return void.class;
            if (name.equals(decodeString(134, (char) 44033, 5).intern())) return short.class;
            return findClass(name);    
    	} 
    	catch (Throwable t) 
    	{
    		et = t;
    	}
    	
    	if (debug)
    		SdkLog.error(logTag, decodeString(139, (char) 23550, 6).intern() + name + decodeString(145, (char) 0, 10).intern(), et);
    	return null;
    }
    
    final void dispatch(EventSink thiz, AdConfig2 script, String methodName, Object... args) {
        try {
            List<Object> params = new ArrayList<Object>(Arrays.asList(args));
            params.add(0, thiz);
            script.call(methodName, params);
        } catch (Throwable t) {
            SdkLog.error(logTag, decodeString(155, (char) 0, 9).intern() + this, t);
        }
    }
    
    final IAgent getAgent() {
    	return agent;
    }
    
	/**
	 * Method for deriver to find the specific class
	 */
    abstract Class findClass(String name);
    
    /**
     * Handler invoked for a named method call.
     */
    interface Handler2 {
        Object handle(List<Object> arguments, AdConfig2 script);
    }
    
	// Internal string decipher
	private static String decodeString(int offset, char base, int count) {
		char[] chars = new char[count];
	    for (int i = 0; !(i >= count); i++) {
            chars[i] = (char) ((encodedChars[offset + i] ^ ((decodeKey * i) ^ base)));
	    }
	    return new String(chars);
	}
}
