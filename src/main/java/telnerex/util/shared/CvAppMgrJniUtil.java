/*
 * Loads the native CVAppMgr library once at class initialization and exposes its URL and port
 * lookups as instance methods.
 */
package telnerex.util.shared;

public class CvAppMgrJniUtil {

	static {
		try {
			System.loadLibrary("CVAppMgr");
			System.out.println("CvAppMgrJniUtil:: CVAppMgr library loaded successfully");
		} catch (Throwable e) {
			// Failure is only logged, not rethrown, so the class still initializes but native
			// calls then throw UnsatisfiedLinkError.
			System.err.println("CvAppMgrJniUtil:: CVAppMgr library load failed");
			e.printStackTrace(System.err);
		}
	}
	public native String getWebserverURL();
	public native String getCustomReportsEngineURL();
	public native int	 getTppmPort(int csId, int serviceId, String serviceName);

}
