/*
 * Looks up values by key in a read-only map held in the shared byte buffer. The map is a key
 * vector followed directly by a value vector, and a key and its value share the same element
 * index. Each lookup binary-searches the keys and returns the byte location of the matching value
 * element, or -1 when the key is absent.
 */
package telnerex.cte.util;

/**
 * Maps over two relocatable vectors
 *
 */
public class RelocatableMap {
	private RelocatableVector keys;
	private RelocatableVector values;
	
	
	byte [] data;
	
	/**
	 * The buffer must already be set on RelocatableUtils, because both vector constructors read
	 * their headers from it. The value vector header starts 8 bytes after the key header.
	 */
	RelocatableMap(int startLoc, int keySize, int valueSize)
	{
		keys = new RelocatableVector(startLoc, keySize);
		startLoc+=RelocatableUtils.relocatablevectorsize;
		values = new RelocatableVector(startLoc, valueSize);
		
	}
	
	public int getValueForIntKey(int key)
	{
		//search the keys, then return the location of the value at the same index.
		int keyLoc = keys.runBinarySearchForInt(key);
		if(keyLoc ==-1)
		{
			return -1;
		}
		else
		{
			return values.getAtIndex(keyLoc);
		}
	}
	
	
	/**
	 * case sensitive match for strings
	 * @param key
	 * @return
	 */
	public int getValueForStringKey(String key)
	{
		try {
		//search the keys, then return the location of the value at the same index.
		int keyLoc = keys.runCaseSensitiveBinarySearchForString(key);
		if(keyLoc ==-1)
		{
			return -1;
		}
		else
		{
			return values.getAtIndex(keyLoc);
		}
		} catch (Exception ex) { 
			
			
			System.out.println("error for this k = "+ key);
		}
		return -1;
	}
	
	public int getValueForShortKey(short key)
	{
		//search the keys, then return the location of the value at the same index.
		int keyLoc = keys.runBinarySearchForShort(key);
		if(keyLoc ==-1)
		{
			return -1;
		}
		else
		{
			return values.getAtIndex(keyLoc);
		}
	}
}
