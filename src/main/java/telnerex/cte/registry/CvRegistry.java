/*
 * Hands out one Registry per JVM: the Windows implementation when os.name contains Windows,
 * otherwise the Unix one. The first call builds it, and later calls return that same object even
 * if they name another instance.
 */
package telnerex.cte.registry;

public class CvRegistry {
    public static final String DEFAULT_INSTANCE = "Instance001";
    private static Registry registry = null;

    private CvRegistry() {
    	
    }

    /**
     * Get instance of Registry object
     * @param sInstance Valid TelneRex instance
     * @return Registry type object
     */
    public static synchronized Registry getInstance(final String sInstance){
        final boolean isWindows = System.getProperty("os.name").indexOf("Windows") > -1;
        final String instance = System.getProperty("instance", sInstance);
        return instance(isWindows, instance);
    }

    private static synchronized Registry instance(Boolean isWindows, String instance){
    	if(registry == null) {
    		// A null or empty name, whether it came from the instance system property or from the
    		// argument, falls back to DEFAULT_INSTANCE.
    		if(instance == null || instance.isEmpty()) {
    			instance = DEFAULT_INSTANCE;
    		}
    		
    		synchronized (instance) {
	    		if(isWindows) {
	    			registry = new WindowRegistry(instance);
	    		}else {
	    			registry = new UnixRegistry(instance);
	    		}
    		}
    	}
        return registry;
    }
}
