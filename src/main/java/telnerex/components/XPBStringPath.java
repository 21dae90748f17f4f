/*
 * A StringPath that keeps the raw path and builds a shorter display string from it without
 * wildcard support. getReadableString strips a leading "\MB" segment, maps an empty result to the
 * ALL_FOLDERS label, and drops three delimiter-separated fields after the folder part.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;

public class XPBStringPath extends StringPath 
{
	public static final char DELIMITOR = '\u0012';
	public static final String SEPARATOR = "\\";
	public static final String ALL_FOLDERS = StringBank.ALL_FOLDERS.getI18n();
	
	public XPBStringPath(String path)
	{
		this.path = path;
		string = getReadableString(path);
	}
	
	@Override
	public boolean isSupportsWildCard() 
	{
		return false;
	}
	
	/**
	 * Works only when a delimiter comes after the last backslash. Example: "a\b\" + D + "x" + D +
	 * "y" + D + "z" + D + "f.txt" gives firstLevel "a\b\", skips x, y and z, and returns
	 * "a\b\f.txt".
	 */
	public static String getReadableString(String str)
	{
		if(str.startsWith("\\MB"))
		{
			if(str.length() == "\\MB".length())
				str = UTF8String.emptyString;
			else
				str = str.substring("\\MB".length()+1);
		}
		if(str.length() == 0)
			return ALL_FOLDERS;
		int index = str.indexOf(DELIMITOR);
		if(index == -1)
			return str;

		int lastIndex= str.lastIndexOf(SEPARATOR);
		if(lastIndex == -1 || lastIndex > index)
			return str;

		String firstLevel = str.substring(0, lastIndex+1);

		// Skip the three delimiter-separated fields that follow the folder part
		String remStr = str.substring(index+1);
		String month, day, year;

		int prevIndex = 0;
		int currIndex = getNextIndex(remStr,prevIndex);
		year = remStr.substring(prevIndex,currIndex);

		prevIndex = currIndex+1;currIndex = getNextIndex(remStr,prevIndex);
		month = remStr.substring(prevIndex,currIndex);

		prevIndex = currIndex+1;currIndex = getNextIndex(remStr,prevIndex);
		day = remStr.substring(prevIndex,currIndex);

		String filePath = remStr.substring(currIndex+1);
		return firstLevel+filePath;

	}
	
	/**
	 * Returns the string length when no delimiter remains, so the last field runs to the end of
	 * the string.
	 */
	public static int getNextIndex(String str,int pos)
	{
		int index = str.indexOf(DELIMITOR,pos);
		if(index == -1)
			index = str.length();
		return index;
	}	
}
