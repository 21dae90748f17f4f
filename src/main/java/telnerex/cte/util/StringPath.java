/*
 * Pairs a display string with a path string and a separator, for paths that may hold wildcards.
 * The main constructor keeps the input for both fields when it is the bare separator or contains
 * no separator. Otherwise, for type reverse, it derives one field from the other through
 * reversePath, which here returns its input unchanged. Wildcard state is detected lazily and
 * cached.
 */
package telnerex.cte.util;

public class StringPath {
	
	public static final String UNC_PATH_PRE = "UNC-NT_";
	public static final String UNC_STRING_PRE = "\\\\";
	
	protected String string = null;
	protected String path = null;
	protected String separator = "\\";
	boolean isWildCard = false;

	
	public StringPath(String s, String sep, int type, boolean forward) {
		
		// parseString runs before separator is assigned, so it sees the default backslash.
		String temp = parseString(s);
		separator = sep;
		
		if (temp.equals(separator)) {
			string = temp;
			path = string;
			return;
		}
		else if(isPattern(temp)){
			string = temp;
			path = string;
			return;
		}
		
		if(type == StringPath.reverse) {
			if(forward) {
				string = temp;
				path = reversePath(temp, forward);
			}
			else {
				path = temp;
				string = reversePath(path, forward);
			}
		}else {
			string = temp;
			path = temp;
		}
	}
	
	String parseString ( String str ) { return str; }
	
	public boolean isWildCard() {
		// Once true, the flag stays set, even after setString.
		if ( ! isWildCard && hasWildCard ( path ) )
		    isWildCard = true ;
		
		return isWildCard ;
	}
	
	public void setString(String s) {
		string = s;
	}

	/**
	 * Trims first, then returns true on '*' or '?', or when both '[' and ']' occur in either
	 * order. For example, "a[b" is false, while "a[b]" and "]a[" are true.
	 */
	public static boolean hasWildCard ( String str )
	{
	    char
	        ch,
	        firstBracket = 'a';
	    str = str.trim() ;
	    for ( int i = 0; i < str.length(); i++ )
	    {
	        ch = str.charAt(i);
	        if ( ch == '*' || ch == '?' )
	        {
	            return true;
	        }
	        else if ( ch == '[' || ch == ']' ) // Both '[' and ']' present count as a wildcard.
	        {
	            if ( firstBracket == 'a' )
	                firstBracket = ch;
	            else if ( firstBracket != ch )
	                    return true;
	        }
	    }

	    return false;
	}
	
	public static StringPath getPatternStringPath(String p) {
		StringPath stPath = new StringPath(p,p, true);
		
		return stPath;
	}
	
	boolean isPattern(String p) {
		
		if(p.length() == 0) {
			return false;
		}
		
		if(p.indexOf(separator) >= 0) {
			return false;
		}
		
		return true;
	}
	
	/**
	 * Chains to the two-argument constructor, so separator stays the default backslash whatever
	 * the source used.
	 */
	StringPath(String s, String p, boolean isPattern) {
		this(s, p);
		isWildCard = isPattern;
	}
	
	StringPath() {
		string = UTF8String.emptyString;
		path = UTF8String.emptyString;
	}
	
	static final public int reverse = 1;
	
	public StringPath(String s, String p) {
		string = s;
		path = p;
	}
	
	/**
	 * The clone gets the default separator, not this instance's separator.
	 */
	public StringPath theClone() {
		return new StringPath(string, path, isWildCard);
    }
	
	public String reversePath(String path, boolean forward)
	{
		return path;
	}
	
	public String getPath()
	{
		return path;
	}
	
	public String toString() {
		return string;
	}
	
	public String getSeparator() {
		return separator;
	}
	
	/**
	 * Falls back to path when string is null; a forward slash counts as root whatever the
	 * separator.
	 */
	public boolean isRoot() {
		
		String temp = string;
		
		if(temp == null)
			temp = path;
		
		if(temp != null && (temp.equals(separator) || temp.equals("/")))
			return true;
		
		return false;
	}

	/**
	 * mode is not used.
	 */
	public static String getSeparator(int mode) {
		return "\\";
	}

	public static StringPath getWildCardStringPath(String string, String filePath) {
		StringPath stPath = new StringPath(string,filePath, true);
		
		return stPath;
	}
	 
}
