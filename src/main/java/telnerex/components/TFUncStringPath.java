/*
 * Extends StringPath so that one token can carry a path and a drive joined by the delimitor
 * character. parseString splits such tokens, and getFullPath and
 * getFullPathWithWildcardIndicatorAdded join them again. For appId 76 or 87, the constructor also
 * rewrites slashes through formatTfString.
 */
package telnerex.components;

import telnerex.ida.SDM.ServerlessBrowseVolumeName;

public class TFUncStringPath extends StringPath
{
	public static final char delimitor = '\u0015';
	
	String fullPath;
	String drive;
	private int appId;

	public TFUncStringPath(String str, String sep, int startIndex, boolean windows, int appId)
	{
		super(str, sep, startIndex, windows);
		this.appId=appId;
		if(appId==76 ||
		   appId==87		)
		{
			formatTfString(windows);
		}
		
	}
	
	private void formatTfString(boolean windows)
	{
		String temp;
		if(windows)
		{
			temp = string.replace(separator.charAt(0), ServerlessBrowseVolumeName._SLASH);
			// Keeps the text before the first _SLASH, then the separator, then the rest. If no
			// _SLASH is found (index -1), path becomes the separator followed by all of temp.
			if(separator.equals("/")){
				int index = temp.indexOf(ServerlessBrowseVolumeName._SLASH);
				if(index > 0){
					path = temp.substring(0,index);
				}
				else
					path = "";
				
				path += separator;
				
				if(index+1 < temp.length())
					path = path + temp.substring(index+1);
					
			}
			else 
			{
				if (temp.endsWith("" + ServerlessBrowseVolumeName._SLASH))
				{
					temp = temp.substring(0, temp.length() - 1);
					temp = temp + '\\';
				}
				
				if (temp.startsWith("" + ServerlessBrowseVolumeName._SLASH))
				{
					temp = temp.substring(1);
					temp = '\\' + temp;
				}
				
				// A result longer than three characters gets a leading backslash if it lacks one,
				// so "abcd" becomes "\abcd" while "C:" is left unchanged.
				if(temp.length() > 3 && !temp.startsWith("\\"))
					temp = "\\"+temp;
				path=temp;
			}
		}
		else
		{
			// On non-Windows, only string is rewritten, path keeps its current value, and one
			// leading backslash is dropped.
			string = string.replace(ServerlessBrowseVolumeName._SLASH, separator.charAt(0));
			if(string.startsWith("\\"))
			   string=string.substring(1); 
		}
		fullPath = path + delimitor+ drive;	
	}
	
    protected String parseString(String stringTokenizerResult)
    {
    	String result = stringTokenizerResult;
    	// Splits "dir" + delimitor + "vol" into the returned "dir" and the drive "vol", and keeps
    	// the whole token in fullPath. A delimitor at index 0, or none at all, returns the token
    	// unchanged.
    	int index = stringTokenizerResult.indexOf(delimitor);
    	if(index > 0)
    	{
	    	fullPath = result;
    		drive = stringTokenizerResult.substring(index+1);
    		result = stringTokenizerResult.substring(0, index);
    	}
    	return result;
    }
    
    public String getFullPath()
    {
    	return fullPath;	
    }
    
    /**
     *	Displays the path together with its drive.
     */
    public String getDisplayString()
    {
    	return string + " --> " + drive;
    }
    
    public String getDrive()
    {
    	return drive;
    }
    
    public StringPath theClone()
    {
        // The clone is rebuilt from fullPath with windows set to false, so for appId 76 or 87 it
        // takes the non-Windows branch of formatTfString.
        return new TFUncStringPath(fullPath, separator, 1, false,appId);
    }
 
    public String getFullPathWithWildcardIndicatorAdded(){
        StringBuffer fullpath = new StringBuffer();
        
        fullpath.append(string);
        
        String wildcards = "\\/\\/";
        
        //check if we can append the wild card characters
        if (hasWildCard(string) && !string.endsWith(wildcards))
            fullpath.append(wildcards);
        
        //append the delimitator
        fullpath.append(delimitor);
        
        //append the drive information
       fullpath.append(drive);
        
        if (hasWildCard(drive) && !drive.endsWith(wildcards))
            fullpath.append(wildcards);
        
        return fullpath.toString();
    }
}
