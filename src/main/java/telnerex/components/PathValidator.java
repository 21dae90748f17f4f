package telnerex.components;

import telnerex.cte.component.CXTextField;
import telnerex.ida.common.subclient.SubClientPropertyDialog;

/** class to validate Windows and Unix paths */
public class PathValidator
{
	private boolean allowUncPaths = false;
	private String separator;
	
	// path on windows platform is case insensitive
	private boolean isCaseSensitive = false;
	
   //UNC path is starts with \\
   private final static String UNC_START_STRING="\\\\";
	
	public PathValidator(String separator)
	{
		this.separator = separator;
		// Unix paths ("/") are compared case-sensitively and Windows paths ("\\") are not.
		isCaseSensitive = separator.equals("/");
	}
   	
	public final static PathValidator getWindowsInstance()
	{
		return new PathValidator("\\");
	}
	
	public final static PathValidator getUnixInstance()
	{
		return new PathValidator("/");
	}
	
	public void setAllowUncPaths(boolean allowUncPaths)
	{
		this.allowUncPaths = allowUncPaths;
	}


   /** check if path is valid based on character rules */
	public boolean isPathValid(String path)
	{
		if (path == null)
			return false;
		
		// Null and blank paths are invalid; the others are trimmed before they are checked.
		if (path.trim().length() == 0)
			return false;
		
		path = path.trim();

		// A UNC path, if allowed, is accepted without any further character checks.
		if (allowUncPaths && isUncPath(path) )
			return true;

		// the text field applies the character rules and rejects an invalid path by yielding null
		CXTextField tester = new CXTextField(separator);
		tester.setCheckForDriveLetter(true);
		tester.setText(path);

		if(tester.getText() == null)
	   		return false;

		return true;

	}
	
	/**
	 * True when either path is a sub folder of the other, using this validator's case rule.
	 */
	public boolean isMutualSubFolder(String one, String two)
	{
		if( SubClientPropertyDialog.isSubFolder(one, two, isCaseSensitive))
			return true;
			
		if( SubClientPropertyDialog.isSubFolder(two, one, isCaseSensitive))
			return true;
			
		return false;
	}
	
   /** check if param str is a UNC path */
   public static boolean isUncPath(String str)
   {
      // The path needs more than the two leading backslashes, so "\\" alone is not a UNC path.
      boolean isUncPath = str.startsWith(UNC_START_STRING) && str.length() > 2;
      return isUncPath;
   }
	
}
