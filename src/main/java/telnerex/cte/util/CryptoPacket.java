/*
 * Holds an initialization vector and its cipher bytes, and parses both from a buffer of two
 * blocks, IV first, each prefixed by a big-endian int length. The constructor and getters share
 * the arrays as given.
 */
package telnerex.cte.util;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class CryptoPacket
{
	private byte _iv[] = null;
	private byte _cipherdata[] = null;
	
	public CryptoPacket(byte iv[], byte cipherdata[])
	{
		_iv = iv;
		_cipherdata = cipherdata;
	}
	
	public static CryptoPacket getInstance(byte[] bytes) throws IOException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
		
		int size = in.readInt();
		byte [] iv = new byte[size];
		// One read may return fewer bytes than the size asked for; any shortfall throws.
		if(in.read(iv) != size ) throw new IOException("Error: Cannot load Initialization vector.");
		
		size = in.readInt();
		byte [] cipherdata = new byte[size];
		if(in.read(cipherdata) != size ) throw new IOException("Error: Cannot load cipher data.");
		
		return new CryptoPacket(iv,cipherdata);
	}
	
	public byte[] getIV()
	{
		return _iv;
	}
	
	public byte[] getCipherData()
	{
		return _cipherdata;
	}	
	
}
