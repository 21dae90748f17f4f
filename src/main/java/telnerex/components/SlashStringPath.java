package telnerex.components;

/****************************************************************************
 *   Class Description     :
 *      This class extends StringPath; it replaces the placeholder
 *      characters 22 and 21 in the string part with / and \
 *      respectively, it affects only the string part of the
 *      string path
 *
 ****************************************************************************/


public class SlashStringPath extends StringPath
{
	public static char _BSLASH = 22;	
	public static char BSLASH = '/';
	public static char _SLASH = 21;	
	public static char SLASH = '\\';
	
	/**
	 * Only the display string is translated; the path is stored as given, for example char 22
	 * becomes '/' and char 21 becomes '\'.
	 */
	public SlashStringPath(String string,String path)
	{
		super();
		this.string = string.replace(_BSLASH,BSLASH).replace(_SLASH,SLASH);
		this.path = path;
	}

}
