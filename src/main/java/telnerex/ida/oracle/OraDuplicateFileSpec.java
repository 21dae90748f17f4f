/*
 * Size clause for a log file or group: unit letter sizeSpec, default 'K', and a reuse flag.
 * toString gives "" when size is 0 or less, " SIZE 100K" for size 100, and appends " REUSE" when
 * reuse is set.
 */
package telnerex.ida.oracle;

public class OraDuplicateFileSpec
{
	private int size = 0;
	private char sizeSpec = 'K';
	boolean reuse = false;
	
	public OraDuplicateFileSpec()
	{		
	}

	public void setSize(int s)
	{
		size = s;
	}
	
	public int getSize()
	{
		return size;
	}

	public void setSizeSpec(char c)
	{
		sizeSpec = c;
	}	

	public char getSizeSpec()
	{
		return sizeSpec;
	}

	public void setReuse(boolean b)
	{
		reuse = b;
	}	
	
	public boolean getReuse()
	{
		return reuse;
	}
	
	public String toString()
	{
		return size > 0 ? " SIZE " + size + sizeSpec + (reuse ? " REUSE" : "") : "";
	}
}
