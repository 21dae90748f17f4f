/*
 * Password, registry, setup and signature operations are declared native and are bound to a
 * library loaded once when the class initializes.
 */
package telnerex.web.shared;

public class CVPassword {

    public native String decrypt(String encryptedPassword);

    public native String encrypt(String plainPassword);

    public native boolean initialize(String arg);

    public native String getRegistryNumber(String eventManagerName, String key, long data);

    public native String getRegistryString(String eventManagerName, String key, String data);

    public native int setupTPPM(int serviceType, int serviceInstance);

    public native int verifySignature(String fileName, String searchString);

    static {
        // Catching Throwable lets class initialization finish when the library is missing, so the
        // failure only surfaces later as an UnsatisfiedLinkError from any native call.
        try {
            System.loadLibrary("WorkflowEvent");
        }
        catch (Throwable e)
        {
            System.out.println("WorkflowEvent.dll not loaded.");
        }
    }
}
