/*
 * Declares native queries and actions backed by a JNI library, which the static block loads when
 * the class is first initialised. Under Web Start the library name depends on the os.arch property
 * (amd64, ia64, or otherwise 32-bit); in other cases one fixed name is used. Load failures are
 * swallowed, so calling a native method afterwards throws UnsatisfiedLinkError.
 */
package telnerex.features.dc;

import telnerex.sys.RuntimeContext;

public class ProcessInfo
{
	static
	{
		try
		{
			RuntimeContext.instance();
			if(RuntimeContext.isWebstart())
			{
				String OS_ARCH;
				OS_ARCH=System.getProperty("os.arch");
	        	if (OS_ARCH.equalsIgnoreCase("amd64")) 
			    	System.loadLibrary("GUI_JNI_x64"); 
				else if(OS_ARCH.equalsIgnoreCase("ia64"))
			    	System.loadLibrary("GUI_JNI_IA64");
				else
					System.loadLibrary("GUI_JNI_32");
	        }
			else
				System.loadLibrary("GUI_JNI");
		}
		catch (Throwable t)
		{
		}
	}

	public native long getProcessId();
	public native long getThreadId();
	public native boolean isKeyPresent(String key);
	public native String getKeyValue(String key,String value);
    public native String getGalaxyControlSetKey(String key);
    public native String getGalaxyInstanceSetKey(String key);
    public native int createProcessIdEntry();
    public native int removeProcessIdEntry();
}
