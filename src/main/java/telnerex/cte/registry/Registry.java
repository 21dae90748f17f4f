package telnerex.cte.registry;

import java.util.List;
import java.util.TreeMap;

/**
 * Deals with TelneRex registry parameters.
 * 
 * On Windows all methods will interact with MS registry directly.
 * 
 * On *Nix platforms there won't be API access to the registry. 
 * Rather registry will be mimicked by properties files inside of 
 * file system. Property files will be named as .properties 
 * inside a directory that name corresponds to registry key. 
 * In order to obtain unixs root registry folder 
 * relative path is used: /etc/TelneRexRegistry/Galaxy/<instance>/
 * Root folder for Cluster is: /etc/TelneRexRegistry/Galaxy/<instance>/Machines/<node>/
 * 
 */
public interface Registry {

	/**
	 * Attempts to acquire a global lock on the registry.
	 * An instance of {@link UnixRegistry} can hold only one global lock at a time. In order to acquire another lock, the old one must be released.
	 * 
	 * @param wait if true, block until the lock becomes available, otherwise try once.
	 * @param write if true, open the lock file for writing.
	 * @return true if the lock was acquired.
	 * @throws  GlobalLockException if a registry lock could not be acquired.
	 */
	boolean getGlobalLock(boolean wait, boolean write) throws GlobalLockException;
	
	/**
	 * Attempts to acquire a global writable lock on the registry, waiting for the lock to become available.
	 * An instance of {@link UnixRegistry} can hold only one global lock at a time. In order to acquire another lock, the old one must be released.
	 * This method is a convenience for calling <code>getGlobalLock(true, true)</code>.
	 * 
	 * @throws GlobalLockException if a registry lock could not be acquired.
	 */
	boolean getGlobalLock() throws GlobalLockException;
	
	/**
	 * Releases the global lock.
	 * @throws GlobalLockException  if the lock could not be released.
	 */
	void releaseGlobalLock() throws GlobalLockException;
	
	/**
	 * Indicates if this instance of the registry currently maintains a global lock.
	 * @return true if this instance holds a global lock on the registry.
	 */
	boolean hasGlobalLock();
	
	/**
	 * Determines whether a key is present in registry.
	 * Get the MachineLevel key or VM level key, depending on cluster status.
	 * 
	 * @param key 	Registry key
	 * @return Boolean 	- true if key present in registry
	 * 			  	- false otherwise.
	 *                		- null if operation error.
	 */
	public Boolean isKeyExists(String key);
	
	/**
	 * Determines whether a key is present in the registry for a specific cluster node/VM.
	 * 
	 * @param key	registry 	Registry key
	 * @param cluster	if true, get the VM level key, otherwise get the MachineLevel key.
	 * @return boolean	- true if key is present in registry
	 * 				- false otherwise.
	 */
	public Boolean isKeyExists(String key, boolean cluster);
	
	/**
	 * Determines whether a value is present in the registry for a specific key.
	 * Get the MachineLevel key or VM level key, depending on cluster status.
	 * 
	 * @param key 	registry 	Registry key
	 * @param value	value of the key.
	 * @return boolean	- true if value is present in registry
	 * 				- false otherwise.
	 */
	public Boolean isValueExists(String key, String value);
	
	/**
	 * Determines whether a value is present in the registry for a specific key.
	 * 
	 * @param key 		Registry key
	 * @param value		value in the  key.
	 * @param cluster	if true, get the VM level key, otherwise get the Machine level key.
	 * @return boolean	- true if value is present in registry
	 * 				- false otherwise.
	 */
	public Boolean isValueExists(String key, String value, boolean cluster);
	
	/**
	 * Get byte array from registry.
	 * 
	 * @param key registry key
	 * @param value value in the named key
	 * @return byte array
	 */
	public byte[] getByteValue(String key, String value);
	
	/**
	 * Get byte array from registry
	 * 
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return byte array
	 */
	public byte[] getByteValue(String key, String value, boolean cluster);
	
	/**
	 * Get int value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @return int
	 */
	public Integer getIntValue(String key, String value);
	
	/**
	 * Get int value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return int
	 */
	public Integer getIntValue(String key, String value, boolean cluster);
	
	/**
	 * Get long value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @return long
	 */
	public Long getLongValue(String key, String value);
	
	/**
	 * Get long value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return long value
	 */
	public Long getLongValue(String key, String value, boolean cluster);
	
	/**
	 * Get string value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @return String value
	 */
	public String getStringValue(String key, String value);
	
	/**
	 * Get string value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return String
	 */
	public String getStringValue(String key, String value, boolean cluster);
	
	/**
	 * Get expanded string value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @return expanded string value
	 */
	public String getExpandedStringValue(String key, String value);
	
	/**
	 * Get expanded string value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return expanded string value
	 */
	public String getExpandedStringValue(String key, String value, boolean cluster);
	
	/**
	 * Read multi string values from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @return String array read from registry
	 */
	public String[] getMultiStringValue(String key, String value);
	
	/**
	 * Read multi string value from registry
	 * @param key registry key
	 * @param value value in the named key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return String array from registry
	 */
	public String[] getMultiStringValue(String key, String value, boolean cluster);
	
	/**
	 * Read all key/value subentries from registry for a supplied key
	 * @param key registry key
	 * @return Tree with key/value pairs from registry
	 */
	public TreeMap<String, Object> getValues(String key);
	
	/**
	 * Read all key/value subentries from registry for a supplied key
	 * @param key registry key
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 * @return Tree with key/value pairs from registry
	 */
	public TreeMap<String, Object> getValues(String key, boolean cluster);
	
	/**
	 * Reads subkeys for named key
	 * @return String list
	 */
	public List<String> getKeys(String key);
	
	/**
	 * Reads subkeys for named key
	 * @return String list, or null if the key does not exist
	 */
	public List<String> getKeys(String key, boolean cluster);
	
	/**
	 * Write byte value 
	 * @param key registry key
	 * @param value value to write
	 * @param byteValue byte to write
	 */
	public void setByteValue(String key, String value, byte[] byteValue);
	
	/**
	 * Write byte value 
	 * @param key registry key
	 * @param value value to write
	 * @param byteValue byte to write
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 */
	public void setByteValue(String key, String value, byte[] byteValue, boolean cluster);
	
	/**
	 * Write int value
	 * @param key registry key
	 * @param value value to write
	 * @param intValue integer value
	 */
	public void setIntValue(String key, String value, Integer intValue);
	
	/**
	 * Write int value
	 * @param key registry key
	 * @param value value to write
	 * @param intValue integer value
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 */
	public void setIntValue(String key, String value, Integer intValue, boolean cluster);
	
	/**
	 * Write long value
	 * @param key registry key
	 * @param value value to write
	 * @param longValue long value
	 */
	public void setLongValue(String key, String value, Long longValue);
	
	/**
	 * Write long value
	 * @param key registry key
	 * @param value value to write
	 * @param longValue long value
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 */
	public void setLongValue(String key, String value, Long longValue, boolean cluster);
	
	/**
	 * Write string value
	 * @param key registry key
	 * @param value value to write
	 * @param strValue string to write
	 */
	public void setStringValue(String key, String value, String strValue);
	
	/**
	 * Write string value
	 * @param key registry key
	 * @param value value to write
	 * @param strValue string to write
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 */
	public void setStringValue(String key, String value, String strValue, boolean cluster);
	
	/**
	 * Write expandable string value
	 * @param key registry key
	 * @param value value to write
	 * @param strValue string to write
	 */
	public void setExpandedStringValue(String key, String value, String strValue);
	
	/**
	 * Write expandable string value
	 * @param key registry key
	 * @param value value to write
	 * @param strValue string to write
	 * @param cluster if true, get the VM level key, otherwise get the Machine level key
	 */
	public void setExpandedStringValue(String key, String value, String strValue, boolean cluster);

}
