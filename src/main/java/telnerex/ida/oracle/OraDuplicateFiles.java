/*
 * Ordered list of duplicate log files for one group, rendered either as a quoted name list or as a
 * LOGFILE clause.
 */
package telnerex.ida.oracle;

import java.util.Vector;

public class OraDuplicateFiles
{
	private Vector files = new Vector(4);
	private int group = 0;
	
	public OraDuplicateFiles()
	{	
	}

	public void setGroup(int g)
	{
		group = g;
	}	

	public int getGroup()
	{
		return group;
	}

	public int getSize()
	{
		return files.size();
	}
	
	public void setFiles(Vector f)
	{
		files = f;
	}
	
	/**
	 * Ignores a file whose name equals one already present, so names stay unique.
	 */
	public void addFile(OraDuplicateFile fs)
	{
		boolean found = false;
		for (int i=0; i<files.size(); i++)
			if ((files.get(i) instanceof OraDuplicateFile) && ((OraDuplicateFile)files.get(i)).getName().equals(fs.getName()))
			{
				found = true;
				break;
			}
		if (!found)
			files.addElement(fs);					
	}

	public void removeFile(OraDuplicateFile fs)
	{
		files.removeElement(fs);					
	}

	public void removeFile(int pos)
	{
		files.removeElementAt(pos);					
	}

	/**
	 * Compares against each file's toString, the quoted name plus size spec, not the bare name,
	 * and removes only the first match.
	 */
	public void removeFile(String name)
	{
		for (int i=0; i<files.size(); i++)
		{
			if (getFile(i).toString().equals(name))
			{
				files.removeElementAt(i);
				break;
			}
		}		
	}	

	public Vector getFiles()
	{
		return files;
	}

	public OraDuplicateFile getFile(int pos)
	{
		return (OraDuplicateFile)files.elementAt(pos);
	}

	/**
	 * Separates names with ",\n" and ends with a space: files a and b give "'a',\n'b' ".
	 */
	public String getQuotedFiles()
	{
		String output = "";
		for (int i=0; i<files.size(); i++)
			output += getFile(i).getQuotedName() + (i < files.size()-1 ? ",\n" : " "); 
		return output;					
	}

	/**
	 * Files a and b with no size give "LOGFILE\n'a',\n'b'\n".
	 */
	public String toString()
	{
		String nStr = "LOGFILE\n";
		for (int i=0; i<files.size(); i++)
			nStr += getFile(i).toString() + (i < files.size()-1 ? ",\n" : "\n"); 
		return nStr;					
	}
}
