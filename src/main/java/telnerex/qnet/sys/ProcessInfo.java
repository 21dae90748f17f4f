/*
 * Declares native routines for process and thread ids, key lookups, process-id entries and
 * password encryption, backed by GUI_JNI.dll loaded from Utilities.getDllPath() at class
 * initialization.
 */
package telnerex.qnet.sys;

import telnerex.cte.component.Utilities;

public class ProcessInfo {
    static {
        try {
            System.load(Utilities.getDllPath() + "GUI_JNI.dll");
        } catch (Throwable e) {
            System.out.println("GUI_JNI.dll not loaded.");
        }
    }

    public native long getParentProcessId();
    public native long getProcessId();
	public native long getThreadId();
    public native boolean isKeyPresent(String key);
    public native String getKeyValue(String keyName, String keyValue);
    public native String getGalaxyControlSetKey(String keyName);
    public native int createProcessIdEntry();
    public native int removeProcessIdEntry();

    public native String encryptPassword(String inputPassword);
    public native String decryptPassword(String encryptedPassword);
}
