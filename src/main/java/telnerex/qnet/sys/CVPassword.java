/*
 * Declares native encrypt and decrypt routines from the WorkflowEvent library, which is loaded
 * once at class initialization; a load failure is only printed.
 */
package telnerex.qnet.sys;

public class CVPassword {
	static {
		try {
			String libName = "WorkflowEvent";
			System.loadLibrary(libName);
		} catch (Throwable e) {
			System.out.println("WorkflowEvent.dll not loaded.");
		}
	}

	public native String encrypt(String plainText);
	public native String encryptv5(String plainText);
	public native String decrypt(String encryptedText);
	public native String encryptStrong(String plainText, String crypKey);
}
