/*
 * Reads big-endian ints, shorts, bytes and zero-terminated UTF-8 strings from one byte array,
 * shared through a lazily created singleton. It also resolves relocatable pointers, which store an
 * offset relative to their own position. setData must be called before any read, since every
 * reader uses the array it stores.
 */
package telnerex.cte.util;

import java.nio.ByteBuffer;

public class RelocatableUtils {
	private static RelocatableUtils instance = null;
	
	byte [] data =null;
	   
	public static final int intsize = 4;
	public static final int shortsize = 2;
	public static final int bytesize = 1;
	
	/**
	 * Encoded sizes in bytes: a vector header is a 4-byte count plus a 4-byte pointer, and a map
	 * is two vector headers.
	 */
	public static final int relocatablestringsize = 4;
	public static final int relocatablevectorsize = 8;
	public static final int relocatablemapsize = 16;
	public static final int fileheadersize = 16;
	
	
    public static RelocatableUtils getInstance() {
        if (instance == null) {
            synchronized (RelocatableUtils.class) {
                if (instance == null) {
                    instance = new RelocatableUtils();
                }
            }
        }
        return instance;
    }
    
    public void setData(byte [] data){
    	this.data = data;
    }
    
    public int getIntAtLoc(int fromLoc)
    {
    	int int32Value = ByteBuffer.wrap(data, fromLoc, intsize).getInt();
		return int32Value;
    }
    
    /**
     * Adds the stored offset to the pointer's own location, so a value of 20 read at location 100
     * resolves to 120.
     */
    public int getRelocatablePointer(int loc)
    {
    	int int32Value = getIntAtLoc(loc);
		return loc+int32Value;    	
    }
    
    
    public short getShortAtLoc(int fromLoc)
    {
    	short int16Value = ByteBuffer.wrap(data, fromLoc, shortsize).getShort();
    	return int16Value;
    }
    
       
    public byte getByteAtLoc(int fromLoc)
    {
    	return data[fromLoc];
    }
    
    /** 
     * returns string from the data buffer by reading 
     * consecutive bytes form given location up to the terminating zero byte
     
     * @param fromLoc
     * @return
     */
    public  String getStringfromLoc(int fromLoc)
    {
		// Scanning stops at the first zero byte or at the end of the array, so a zero byte at
		// fromLoc gives an empty string.
		int length = 0;
		StringBuilder sb = new StringBuilder();
		
		for ( int i = fromLoc ; i < data.length; i++)
		{
			if((char)data[i] != '\0')   
			{
				length++;
				sb.append(data[i]);
			}
			else
			{
				// do not append end of string.
				break;
			}
		}
		
		byte[] buffer = new byte[length];
		for ( int j = fromLoc ; j< fromLoc+length; j++ )
   		 {
    		buffer[j-fromLoc] = data[j];
		}
		
		try {
		 return new String(buffer, "UTF-8");
		} catch ( Exception ex) 
		{
			// if UTF-8 decoding fails, fall back to the collected byte values
			return sb.toString();
		}


    }
    
    
    public String getRelocatableString(int fromLoc)
    {
    	int tempFromLoc = getRelocatablePointer(fromLoc);
    	return getStringfromLoc(tempFromLoc);
    }
    
    
    
}
