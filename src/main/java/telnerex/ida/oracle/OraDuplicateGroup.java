/*
 * One duplicate log group: a number, a shared size spec and its files. getQuotedFiles renders the
 * group clause, so group 1 with file a and size 50 M gives "GROUP 1\n(\n'a' \n)  SIZE 50M".
 */
package telnerex.ida.oracle;

public class OraDuplicateGroup
{
	private int number;
	private OraDuplicateFileSpec fileSpec = new OraDuplicateFileSpec();
	private OraDuplicateFiles files = new OraDuplicateFiles();
	private boolean changed = false;
	
	public OraDuplicateGroup()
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
	
	/**
	 * Stamps the number on each file held now; a list set afterwards through setFiles is not
	 * renumbered.
	 */
	public void setNumber(int n)
	{
		number = n;
		if (files != null)
			for (int i=0; i<files.getSize(); i++)
				files.getFile(i).setGroup(number);
	}

	public int getNumber()
	{
		return number;
	}

	public void setFiles(OraDuplicateFiles fs)
	{
		files = fs;
	}

	public OraDuplicateFiles getFiles()
	{
		return files;
	}

	public void setFileSpec(OraDuplicateFileSpec fs)
	{
		fileSpec = fs;
	}

	public OraDuplicateFileSpec getFileSpec()
	{
		return fileSpec;
	}
	
	public String getQuotedFiles()
	{
		String nStr = "GROUP " + number + "\n(\n";
		nStr += files.getQuotedFiles() + "\n) " + fileSpec.toString();
		return nStr;
	}

	public String toString()
	{
		// Number followed by the spec, for example "1 SIZE 50M", or just "1" when no size is set.
		return "" + number + fileSpec.toString();
	}
}
