/*
 * Loads the native CvClntCert library at class initialization and exposes one native call that
 * returns a signed message.
 */
package telnerex.util.shared;

public class CvClntCertJniUtil {

	static {
		try {
			System.loadLibrary("CvClntCert");
			System.out.println("CvClntCertJniUtil:: CvClntCert library loaded successfully");
		} catch (Throwable e) {
			// Only logged, so getSignedMessage later fails with UnsatisfiedLinkError.
			System.err.println("CvClntCertJniUtil:: CvClntCert library load failed");
			e.printStackTrace(System.err);
		}
	}
	public native String getSignedMessage(String cvServerName, String webserverUrl);

}
