/*
 * Holds one duplicate log file entry: a name, a size spec and the number of the group it belongs
 * to. toString renders it as the quoted name followed by the spec, so "redo1.log" with size 50 M
 * and reuse gives "'redo1.log'  SIZE 50M REUSE".
 */
package telnerex.ida.oracle;

public class OraDuplicateFile
{
	private String name = "";
	private OraDuplicateFileSpec fileSpec = new OraDuplicateFileSpec();
	private int group = 0;
	private boolean changed = false;
	
	public OraDuplicateFile()
	{		
	}
	
	public void setChanged(boolean b)
	{
		changed = b;
	}
	
	public boolean getChanged()
	{
		return changed;
	}
	
	public void setGroup(int g)
	{
		group = g;
	}
	
	public int getGroup()
	{
		return group;
	}

	public void setName(String n)
	{
		name = n;
	}

	public String getName()
	{
		return name;
	}
	
	public String getQuotedName()
	{
		return "'" + name + "'";
	}

	public void setFileSpec(OraDuplicateFileSpec fs)
	{
		fileSpec = fs;
	}	

	public OraDuplicateFileSpec getFileSpec()
	{
		return fileSpec;
	}

	public String toString()
	{
		return getQuotedName() + " " + fileSpec.toString();
	}
}
