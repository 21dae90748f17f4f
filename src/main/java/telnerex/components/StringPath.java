/*
 * Holds a path in two forms, a display string and a path, together with a separator and flags for
 * wildcard, symbolic link and local content. The factory getStringPath picks a subclass and
 * separator from a numeric application type. The ordered constructor can derive one form from the
 * other through reversePath, which subclasses may override; here it returns its input unchanged.
 * parseString strips a trailing \/\/ marker and records it in the wildcard flag. Static helpers
 * test raw strings for wildcard characters and give separators and orders per application type.
 */
package telnerex.components;

import telnerex.cte.util.UTF8String;
import telnerex.ida.SDM.ServerlessStringPath;
import telnerex.ida.common.subclient.SubClientPropertyDialog;
import telnerex.ida.notes.db.LNDBPath;
import telnerex.ida.notes.doc.LNDocPath;
import telnerex.ida.sharepoint.SharePointDocStringPath;
import telnerex.ida.sharepointV2.SharePointV2DocPath;
import telnerex.ida.xChange.XmbFullPath;
import telnerex.net.GUIMessage;

import java.util.Vector;

public class StringPath {
    /**
     * string is what toString returns and path what getPath returns; they differ only when a
     * reversePath override changes the text.
     */
    protected String string = null;
    protected String path = null;
    protected String separator = "\\";
    /**
     * Null lets isWildCard() compute the flag lazily from path with hasWildCard.
     */
    Boolean isWildCard=null;
    Boolean isSymbolicLink=false;
    Boolean localContent=false;
    public static final int reverse = 1;
    
    /**
     * Used by theClone; findTime, the symbolic link flag and discovered paths are not carried over
     * and keep their defaults.
     */
    private StringPath(String  string,String path,String separator,Boolean isWildCard,Boolean localContent)
    {
    	this.string = string; 
    	this.path = path;
	this.separator = separator;	
	this.isWildCard = isWildCard;
	this.localContent = localContent;
    }
    
    /**
     * Trace with order 1: if viceVersa is true, string keeps the input and path is
     * reversePath(input); otherwise path keeps the input and string is reversePath(input). A lone
     * separator, a pattern or any other order leaves both equal to the input.
     */
    public StringPath(String string, String separator, int order, boolean viceVersa) {
        string = parseString(string);
        this.separator = separator;
        if( string.equals(separator) ) {
            this.string = string;
            this.path = this.string;
        } else if( isPattern(string)) {
            this.string = string;
            this.path = this.string;
        } else {
            if( order==1 ) {
                if( viceVersa ) {
                    this.string = string;
                    this.path = reversePath(string, viceVersa);
                } else {
                    this.path = string;
                    this.string = reversePath(path, viceVersa);
                }
            } else {
                this.string = string;
                this.path = string;
            }
        }
    }

    protected String parseString(String string) {
        // E.g. "C:\dir\*.txt\/\/" becomes "C:\dir\*.txt" with the wildcard flag set; any other
        // string, including null, clears the flag and is returned unchanged.
        if( string !=null && string.endsWith("\\/\\/") ) {
            setWildCard(true);
            return string.substring(0, string.length() - 4);
        }
        setWildCard(false);
        return string;
    }
    
    public boolean isSupportsWildCard()
    {
    	return true;
    }
    public void setWildCard(boolean isWildCard) {
        this.isWildCard = new Boolean(isWildCard);
    }

    /**
     * A subclass that overrides isSupportsWildCard to return false makes this always false,
     * whatever the stored flag.
     */
    public boolean isWildCard() {
    	if(!isSupportsWildCard()) return false;
        if (this.isWildCard == null) {
            this.isWildCard = new Boolean(hasWildCard(path));
        }
        return this.isWildCard.booleanValue();
    }

    public static boolean isCaseSensitive(int appType) {

        if (GUIMessage.isUnixAppType(appType)) {
            return true;
        } else {
            return false;
        }
    }
    public void setString(String string)
    {
        parseString(string);
        this.string = string;
    }

    /**
     * '*', '?' and '<' always count as wildcards. For brackets, the first one seen is remembered,
     * and only a later bracket of the other kind counts, so "a[bc]" and "]x[" are true but "[[" is
     * false. The string is trimmed first.
     */
    public static boolean hasWildCard(String string) {
        string = string.trim();
        char c0 = 'a';
        for( int i=0; i<string.length(); ++i ) {
            char c = string.charAt(i);
            if( c=='*' || c=='?' || c=='<' ) {
                return true;
            } else if( c=='[' || c==']' ) {
                if( c0=='a' ) {
                    c0 = c;
                } else if( c0!=c ) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean lastPartIsWildCard() {
        // Tests the text from the last separator onward, or the whole string if there is none,
        // e.g. "/a/b*" checks "/b*" and gives true.
        int i = toString().lastIndexOf(getSeparator());
        if( i<0) i=0;
        return hasWildCard(toString().substring(i));
    }

    public static StringPath getPatternStringPath(String string) {
        // The same text serves as both string and path, and the wildcard flag is forced on.
        return new StringPath(string, string, true);
    }

    protected boolean isPattern(String string) {
        return SubClientPropertyDialog.isPattern(string, separator);
    }

    StringPath(String string, String path, boolean isWildCard) {
        // parseString inside this call sets the flag from the marker; the next line then replaces
        // it with the given value.
        this(string, path);
        this.isWildCard = new Boolean(isWildCard);
    }

    protected StringPath() {
        string = UTF8String.emptyString;
        path = UTF8String.emptyString;
    }

    public StringPath(String string, String path) {
        this.string = parseString(string);
        this.path = parseString(path);
    }
    
    public StringPath theClone()
    {
    	return new StringPath(this.toString(), this.getPath(),this.getSeparator(),this.isWildCard,this.localContent);
    }
    /*
     * may overload this function for reversing dir <--> sub-dir
     */
    public String reversePath(String path, boolean viceVersa) {
        return path;
    }

    public String getPath() {
        return path;
    }

    public String toString() {
        return string;
    }

    public String getSeparator() {
        return separator;
    }
    /**
     * string is preferred and path is used only when string is null; both the separator and "/"
     * count as root.
     */
    public boolean isRoot()
    {
    	  String t = string  == null ? path : string;
          if(t != null &&(t.equals(separator) || t.equals("/")) ) return true;
          return false;
    }

    /**
     * Type 10 gives ".", 41 gives ",", and other non-Unix, non-object-store types give "\\",
     * except 13 and 88, which use nasSeparator. Everything else gives "/".
     */
    public static String getSeparator(int ida) {
        if (ida == 10) {
            return ".";
        } else if (ida == 41) {
            return ",";
        }else if (!GUIMessage.isUnixAppType(ida) && !GUIMessage.isObjStoreOrContentStore(ida)) {
            if (ida == 13 || ida == 88) {
                return nasSeparator;
            }
            return "\\";
        }
        return "/";
    }

    static String nasSeparator = "/";

    public static int getOrder(int ida) {
        // Types 10 and 41 use order 1, which makes the ordered constructor call reversePath.
        if (ida == 10 || ida == 41)
            return 1;
        return 0;
    }

    public static StringPath getWildCardStringPath(String string, String separator) {
        return new StringPath(string, separator, true);
    }

    /**
     * Tests run top to bottom and the first match wins, so type 38 reaches the OpenVMS path only
     * when one of the Unix or OES checks accepts it.
     */
    public static StringPath getStringPath(int ida, String string, boolean viceVersa) {
        if (ida == 73) {
            return new UncStringPath(string, "\\", 1, viceVersa);
        } else if (ida == 58) {
            return new UncStringPath(string, "\\", 1, viceVersa);
        } else if (ida == 10) {
            return new NWPath(string, ".", 1, viceVersa);
        } else if (ida == 41) {
            return new ADPath(string, ".", 1, viceVersa);
        } else if (ida == 51 || ida == 77) {
            return new LNDBPath(string, "/", 0, viceVersa);
        } else if (ida == 52) {
            return new  LNDocPath(string, "/", 0, viceVersa);
        } else if (ida == 6 || ida == 59) {
            return new LNDBPath(string, "\\", 0, viceVersa);
        } else if (ida == 7 || ida == 60 || ida == 90) {
            return new  LNDocPath(string, "\\", 0, viceVersa);
        } else if (ida == 12) {
            return new NWFPath(string, "\\", 1, viceVersa);
        } else if (ida == 35 || ida == 44 || ida == 55 || ida == 82) {
            return new XPBStringPath(string);
        } else if (GUIMessage.isSharePointV2DocOrDataMigratorIda(ida)) {
            return new SharePointV2DocPath(string);
        } else if (ida == 46 || ida == 607) {
            return new SharePointDocStringPath(string);
        } else if (ida == 8 || ida == 14 || ida == 54 || GUIMessage.isDMA(ida) || GUIMessage.isArchiver(ida) || ida == 137) {
            return new XmbFullPath(string);
        } else if (ida == 40 || ida == 87) {
            return new TFUncStringPath(string, "/", 1, viceVersa,ida);
        }else if (GUIMessage.isSDMLikeIDA(ida) || (ida == 48)) {  
            return new  ServerlessStringPath(string, ServerlessStringPath.DELIMITER,0,viceVersa);
        }else if (GUIMessage.isUnixAppType(ida) || GUIMessage.isLinuxOESFileSystem(ida) || ida==124) {
            if( ida==38 ) {
                return new OpenVMSStringPath(string, ".", 1, viceVersa);
            } else {
                return new StringPath(string, "/",0,viceVersa);
            }
        } else if(ida == 1 || ida == 11 || ida == 42 || ida == 43 || ida == 93 || ida == 107 || ida == 33) {
            return new UncStringPath(string, "\\", 1, viceVersa);
        } else if( ida==25||ida==76) {
            return new TFUncStringPath(string, "\\", 1, viceVersa,ida);
        } else {
            // Unknown types keep the input as both string and path with the default "\\"
            // separator.
            return new StringPath(string, string);
        }
    }

    public String getFindTime() {
        return findTime;
    }

    public void setFindTime(String findTime) {
        this.findTime = findTime;
    }

    /**
     * ***************** Private members **************
     */
    private String findTime = null;

    public void setSymbolicLink(boolean isSymbolicLink){
        this.isSymbolicLink = isSymbolicLink;
    }
    public boolean isSymbolicLink(){
        return isSymbolicLink;
    }
    
	/**
	 * Null until setDiscoveredPaths is called; the vector is stored and returned as is.
	 */
	private Vector<StringPath> discoveredPaths;
	public Vector<StringPath> getDiscoveredPaths(){
		return discoveredPaths;
	}
	public void setDiscoveredPaths(Vector<StringPath> dp){
		discoveredPaths = dp;
	}
	
	public Boolean isLocalContent() {
		return localContent;
	}

	public void setLocalContent(Boolean localContent) {
		this.localContent = localContent;
	}

    /**
     * Only '*' and '?' count here, unlike hasWildCard, which also accepts '<' and mixed brackets.
     */
    public static boolean hasWildCardCharacter(String string) {
        string = string.trim();
        for( int i=0; i<string.length(); ++i ) {
            char c = string.charAt(i);
            if (c == '*') {
                return true;
            } else if (c == '?') {
                return true;
            }
        }
        return false;
    }
    
    public static boolean startsWithWildCardCharacter( String string) {
        // Only the first character after trimming is checked, and a bracket of either kind counts
        // on its own, e.g. " [a" gives true.
        if( string!=null && string.length()>0 ) {
            char c = string.trim().charAt(0);
            if( c=='*' || c=='?'|| c=='[' || c==']') {
                return true;
            }
        }
        return false;
    }    
    
}
