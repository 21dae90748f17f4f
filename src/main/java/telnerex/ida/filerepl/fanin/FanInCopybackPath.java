/*
 * One copyback row: the source path, source client and destination path are fixed at construction,
 * while the copy-to path and the included flag can be edited. A new row starts included, with its
 * copy-to path equal to its source path.
 */
package telnerex.ida.filerepl.fanin;

/**
*   Holds information about a path to be added for copyback, and also about whether/not a
*   specific path should finally be included for copyback.
*/
public class FanInCopybackPath
{
	private String sourcePath="";
	private String sourceClient ="";
	private String destinationPath="";	

	private String copyToPath="";
	private boolean isIncluded;	

	public FanInCopybackPath(String sourcePath,
	                              String sourceClient,
	                              String destinationPath)
	{
		this.sourcePath = sourcePath;	
		this.sourceClient = sourceClient;
		this.destinationPath = destinationPath;
		
		// The defaults are set after the fields are assigned, because the copy-to path is copied
		// from sourcePath.
		initCopyToPathWithSourcePath();
		includeByDefault();
	}
	
	private void includeByDefault()
	{		
		isIncluded = true;
	}

	private void initCopyToPathWithSourcePath()
	{
		copyToPath = sourcePath ;
	}

	public String getCopyToPath()
	{
		return copyToPath;
	}

	public void setCopyToPath(String copyToPath)
	{
		this.copyToPath = copyToPath;
	}

	public boolean isIncluded()
	{
		return isIncluded;
	}

	public void setIncluded(boolean isIncluded)
	{
		this.isIncluded = isIncluded;
	}

	public String getDestinationPath()
	{
		return destinationPath;
	}

	public String getSourcePath()
	{
		return sourcePath;
	}

	public String getSourceClient()
	{
		return sourceClient;
	}
	
	public boolean isCopyToPathDefined()
	{
		// Null, empty and whitespace-only values count as undefined; for example "  " trims to
		// length 0.
		return copyToPath != null && copyToPath.trim().length() > 0;		
	}
}
