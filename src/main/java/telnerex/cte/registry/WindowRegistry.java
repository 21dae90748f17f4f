/*
 * Reads and writes values under HKEY_LOCAL_MACHINE through JNA's Advapi32Util, implementing the
 * CvRegistryBase contract. Every accessor comes in a pair. The short overload delegates with
 * isFromGlobalLockedContext false. The long overload builds the full path by prefixing key with
 * rootKey, or with clusterRootKey when the flag is true. Getters check that the key exists, then
 * that the value exists, before reading, and return null or false when either is missing; setters
 * create the key first if it is absent. Win32Exception is caught everywhere, printed, and turned
 * into null, false or a silent no-op, so callers cannot tell a failure from an absent entry.
 */
package telnerex.cte.registry;

import com.sun.jna.platform.win32.Advapi32Util;
import com.sun.jna.platform.win32.Win32Exception;
import com.sun.jna.platform.win32.WinReg;

import java.util.Arrays;
import java.util.List;
import java.util.TreeMap;

public class WindowRegistry extends CvRegistryBase {

  /**
   * Base path handed to the base class through getDefaultRegistryPath; each doubled backslash is a
   * Java escape for one registry separator, and the string ends with a separator.
   */
  public static final String DEFAULT_REGISTRY_PATH = "SOFTWARE\\TelneRex Systems\\Galaxy\\";
  /**
   * Every read and write targets this hive, and all the path strings built below are relative to
   * it.
   */
  private final static WinReg.HKEY WINDOWNS_ROOT_HKEY = WinReg.HKEY_LOCAL_MACHINE;

  public WindowRegistry(String galaxyBasepath) {
    super(galaxyBasepath);
  }

  @Override
  protected String getDefaultRegistryPath() {
    return DEFAULT_REGISTRY_PATH;
  }
  
  @Override
  public boolean getGlobalLock(boolean wait, boolean retry) throws GlobalLockException {
	  return true; 
  }
  
  @Override
  public boolean getGlobalLock() throws GlobalLockException {
	  return true;
  }

  @Override
  public void releaseGlobalLock() throws GlobalLockException {
  }

  @Override
  public boolean hasGlobalLock() {
    return false;
  }

  @Override
  public Boolean isKeyExists(String key) {
    return isKeyExists(key, false);
  }

  @Override
  public Boolean isKeyExists(String key, boolean isFromGlobalLockedContext) {
    try {
      // No separator is inserted by the concatenation, so any backslash needed between the root
      // and key must already end the root or begin key.
      String regKey = rootKey + key;
      // The flag only swaps which root prefixes key; key itself is used unchanged.
      if (isFromGlobalLockedContext) {
        regKey = clusterRootKey + key;
      }
      return Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, regKey);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public Boolean isValueExists(String key, String name) {
    return isValueExists(key, name, false);
  }

  @Override
  public Boolean isValueExists(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      return Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return false;
  }

  @Override
  public byte[] getByteValue(String key, String name) {
    return getByteValue(key, name, false);
  }

  @Override
  public byte[] getByteValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetBinaryValue(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Integer getIntValue(String key, String name) {
    return getIntValue(key, name, false);
  }

  @Override
  public Integer getIntValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetIntValue(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public Long getLongValue(String key, String name) {
    return getLongValue(key, name, false);
  }

  @Override
  public Long getLongValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetLongValue(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public String getStringValue(String key, String name) {
    return getStringValue(key, name, false);
  }

  @Override
  public String getStringValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetStringValue(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public String getExpandedStringValue(String key, String name) {
    return getExpandedStringValue(key, name, false);
  }

  @Override
  public String getExpandedStringValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetExpandableStringValue(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public String[] getMultiStringValue(String key, String name) {
    return getMultiStringValue(key, name, false);
  }

  @Override
  public String[] getMultiStringValue(String key, String name, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        if (Advapi32Util.registryValueExists(WINDOWNS_ROOT_HKEY, registryKey, name)) {
          return Advapi32Util.registryGetStringArray(WINDOWNS_ROOT_HKEY, registryKey, name);
        }
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public TreeMap<String, Object> getValues(String key) {
    return getValues(key, false);
  }

  @Override
  public TreeMap<String, Object> getValues(String key, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        return Advapi32Util.registryGetValues(WINDOWNS_ROOT_HKEY, registryKey);
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public List<String> getKeys(String key) {
    return getKeys(key, false);
  }

  @Override
  public List<String> getKeys(String key, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        return Arrays.asList(Advapi32Util.registryGetKeys(WINDOWNS_ROOT_HKEY, registryKey));
      }
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
    return null;
  }

  @Override
  public void setByteValue(String key, String name, byte[] value) {
    setByteValue(key, name, value, false);
  }

  @Override
  public void setByteValue(String key, String name, byte[] value, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (!Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        // registryCreateKey takes the parent path and child name separately, so the root picked by
        // the same flag is passed as the parent and key as the child, keeping the new key under
        // the root the value is then written to.
        Advapi32Util.registryCreateKey(WINDOWNS_ROOT_HKEY, isFromGlobalLockedContext ? clusterRootKey : rootKey, key);
      }
      Advapi32Util.registrySetBinaryValue(WINDOWNS_ROOT_HKEY, registryKey, name, value);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setIntValue(String key, String name, Integer value) {
    setIntValue(key, name, value, false);
  }

  @Override
  public void setIntValue(String key, String name, Integer value, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (!Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        Advapi32Util.registryCreateKey(WINDOWNS_ROOT_HKEY, isFromGlobalLockedContext ? clusterRootKey : rootKey, key);
      }
      Advapi32Util.registrySetIntValue(WINDOWNS_ROOT_HKEY, registryKey, name, value);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setLongValue(String key, String name, Long value) {
    setLongValue(key, name, value, false);
  }

  @Override
  public void setLongValue(String key, String name, Long value, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (!Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        Advapi32Util.registryCreateKey(WINDOWNS_ROOT_HKEY, isFromGlobalLockedContext ? clusterRootKey : rootKey, key);
      }
      Advapi32Util.registrySetLongValue(WINDOWNS_ROOT_HKEY, registryKey, name, value);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setStringValue(String key, String name, String value) {
    setStringValue(key, name, value, false);
  }

  @Override
  public void setStringValue(String key, String name, String value, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (!Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        Advapi32Util.registryCreateKey(WINDOWNS_ROOT_HKEY, isFromGlobalLockedContext ? clusterRootKey : rootKey, key);
      }
      Advapi32Util.registrySetStringValue(WINDOWNS_ROOT_HKEY, registryKey, name, value);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public void setExpandedStringValue(String key, String name, String value) {
    setExpandedStringValue(key, name, value, false);
  }

  @Override
  public void setExpandedStringValue(String key, String name, String value, boolean isFromGlobalLockedContext) {
    try {
      String registryKey = rootKey + key;
      if (isFromGlobalLockedContext) {
        registryKey = clusterRootKey + key;
      }
      if (!Advapi32Util.registryKeyExists(WINDOWNS_ROOT_HKEY, registryKey)) {
        Advapi32Util.registryCreateKey(WINDOWNS_ROOT_HKEY, isFromGlobalLockedContext ? clusterRootKey : rootKey, key);
      }
      Advapi32Util.registrySetExpandableStringValue(WINDOWNS_ROOT_HKEY, registryKey, name, value);
    } catch (Win32Exception e) {
      e.printStackTrace();
    }
  }
}
