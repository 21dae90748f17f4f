/*
 * Builds a StringPath whose path and string fields hold two spellings of one path: a leading
 * double backslash in one spelling becomes the prefix "UNC-NT_" in the other. The constructor
 * keeps a bare separator or a pattern unchanged, and converts only when pathType is 1;
 * isReversePath tells which spelling the input uses. Names that begin with "UNC-NT_" are never
 * treated as patterns.
 */
package telnerex.components;

public class OpenVMSStringPath extends StringPath {
    public static final String UNC_PATH_PRE = "UNC-NT_";
    public static final String UNC_STRING_PRE = "\\\\";

    public OpenVMSStringPath(String path, String separator, int pathType,
            boolean isReversePath) {
        String aString = this.parseString(path);
        this.separator = separator;
        if (aString.equals(separator))
            this.string =this.path = aString;
        else if (this.isPattern(aString))
            this.string = this.path = aString;
        else if (pathType == 1) {
            if (isReversePath) {
                this.string = aString;
                this.path = reversePath(aString, isReversePath);
            } else {
                this.path = aString;
                this.string = reversePath(this.path, isReversePath);
            }
        } else
            this.string =this. path = aString;
    }

    @Override
    protected boolean isPattern(String s) {
        // The prefixed form is kept out of pattern matching, so it is handled as an ordinary name.
        if(s.startsWith(UNC_PATH_PRE))
            return false;
        else
            return super.isPattern(s);
    }

    @Override
    public String reversePath(String path, boolean isReverse) {
        if (isReverse) {
             if (path.startsWith("\\\\")) {
                 return UNC_PATH_PRE + path.substring(UNC_STRING_PRE.length());
             }
        } else {
           if(path.startsWith(UNC_PATH_PRE)){
                return "\\\\"+path.substring(UNC_PATH_PRE.length());

          }
        }
        return path;
    }


    public static StringPath getWildCardStringPath(String path, String separator) {
        if(path.startsWith(UNC_STRING_PRE)) {
        // For a double-backslash path, the second argument is the "UNC-NT_" spelling in place of
        // the separator.
        return new StringPath(path, (UNC_PATH_PRE + path.substring(UNC_STRING_PRE.length())), true);
       } else
        return new StringPath(path,separator,true);
    }
}
