package telnerex.cte.util;

import telnerex.cte.component.Utilities;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.prefs.Preferences;

/**
 * Reads registry string values through the private native methods of the Windows Preferences
 * class.
 */
class CurrentUserKeyReader
{
    public  static final int REG_SUCCESS  = 0;
    public  static final int REG_NOTFOUND  = 2;
    public  static final int REG_ACCESSDENIED  = 5;
    private static final int KEY_READ   = 0x20019;    /* Read Access */
    
    public static final int HKEY_CURRENT_USER      = 0x80000001;
    public static final int HKEY_LOCAL_MACHINE     = 0x80000002;
    
    private static Preferences userRoot = Preferences.userRoot();
    
    private static Method regOpenKey   = null;
    private static Method regCloseKey  = null;
    private static Method regQueryValueEx = null;
    
    static
    {
        try
        {
            // From Java 11 these native methods take a long handle instead of an int, so the
            // signatures differ.
            if(RuntimeContext.getJavaVersion() >= 11)
            {
            	regOpenKey   = userRoot.getClass().getDeclaredMethod("WindowsRegOpenKey",  new Class[] { long.class, byte[].class, int.class});
                Utilities.disableAccessWarnings();
                
                regCloseKey  = userRoot.getClass().getDeclaredMethod("WindowsRegCloseKey",     new Class[] { long.class });
                regQueryValueEx = userRoot.getClass().getDeclaredMethod("WindowsRegQueryValueEx",  new Class[] { long.class, byte[].class } );
            }
            else
            {
            	regOpenKey   = userRoot.getClass().getDeclaredMethod("WindowsRegOpenKey",  new Class[] { int.class, byte[].class, int.class});
                regCloseKey  = userRoot.getClass().getDeclaredMethod("WindowsRegCloseKey",     new Class[] { int.class });
                regQueryValueEx = userRoot.getClass().getDeclaredMethod("WindowsRegQueryValueEx",  new Class[] { int.class, byte[].class } );
            }
            
            regOpenKey.setAccessible(true);
            regCloseKey.setAccessible(true);
            regQueryValueEx.setAccessible(true);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
    
    /**
     * Read a value from key and value name
     * @param key Path of the registry key below HKEY_LOCAL_MACHINE
     * @param valueName Name of the value to read
     * @return the value, or null if it cannot be read
     */
    public final static String getLocalMachineKeyValue(final String key, final String valueName)
    {
    	try
    	{
    		return (String) readString(userRoot, HKEY_LOCAL_MACHINE, key, valueName);
    	}
    	catch (Throwable e)
    	{
    		e.printStackTrace();
    	}
    	return null;
    }

    /**
     * Same as the local machine read but under HKEY_CURRENT_USER. Any failure is printed and null
     * is returned.
     */
    public final static String getCurrentUserKeyValue(final String key, final String valueName)
    {
    	try
    	{
    		return (String) readString(userRoot, HKEY_CURRENT_USER, key, valueName);
    	}
    	catch (Throwable e)
    	{
    		e.printStackTrace();
    	}
    	return null;
    }
    
    
    
    /**
     * Read a value from the registry.
     * @param inst Preferences java instance
     * @param userKeyRoot Handle of the root key
     * @param subKey Path of the key below the root key
     * @param value Name of value to read
     * @return the value, or null if the key cannot be opened
     */
    private static String readString(Preferences inst, int userKeyRoot, String subKey, String value) throws IllegalArgumentException, IllegalAccessException, InvocationTargetException 
    {
    	
    	if(RuntimeContext.getJavaVersion() >= 11)
        {
    		// handles[0] is the open key handle and handles[1] the status code. The key is only
    		// closed when the open succeeded.
    		long[] handles  = (long[]) regOpenKey.invoke(inst, new Object[] { new Long(userKeyRoot), toCstr(subKey), new Integer(KEY_READ) });
    		if (handles[1] != REG_SUCCESS)
        	{
    			return null;
        	}
            byte[] valb = (byte[]) regQueryValueEx.invoke( inst, new Object[] { new Long(handles[0]), toCstr(value) } );
            regCloseKey.invoke(inst, new Object[] { new Long(handles[0]) });
            // The returned bytes are decoded with the platform charset and trimmed.
            return (valb != null ? new String(valb).trim() : null);
        }
        else
        {
        	int[] handles  = (int[]) regOpenKey.invoke(inst, new Object[] { new Integer (userKeyRoot), toCstr(subKey), new Integer(KEY_READ) });
    		if (handles[1] != REG_SUCCESS)
        	{
    			return null;
        	}
            byte[] valb = (byte[]) regQueryValueEx.invoke( inst, new Object[] { new Integer(handles[0]), toCstr(value) } );
            regCloseKey.invoke(inst, new Object[] { new Integer(handles[0]) });
            return (valb != null ? new String(valb).trim() : null);
        }
    }
    
    
    // Converts a string to a null-terminated byte array
    private static byte[] toCstr(String str)
    {
        byte[] result = new byte[str.length() + 1];
        for (int i = 0; i < str.length(); i++)
        {
          result[i] = (byte) str.charAt(i);
        }
        result[str.length()] = 0;
        return result;
    }
}
