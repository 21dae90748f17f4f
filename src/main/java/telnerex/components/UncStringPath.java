package telnerex.components;

/**
 * String path for Windows network paths: the shown form "\\\\srv\\share" and the stored form
 * "\\UNC-NT_srv\\share" (as SearchPathFormatter and SearchContext write and read it) are turned
 * into each other. Other paths (a root, a Unix "host:/dir") are kept as they are.
 */
public class UncStringPath extends StringPath {
    public static final String UNC_PATH_PRE = "\\UNC-NT_";
    public static final String UNC_STRING_PRE = "\\\\";

    public UncStringPath(String path, String separator, int order, boolean viceVersa) {
        super(path, separator, order, viceVersa);
    }

    @Override
    protected boolean isPattern(String s) {
        // The UNC prefix is never treated as a pattern, so prefixed paths still get converted.
        if (s.startsWith(UNC_PATH_PRE))
            return false;
        return super.isPattern(s);
    }

    @Override
    public String reversePath(String path, boolean viceVersa) {
        if (viceVersa) {
            if (path.startsWith(UNC_STRING_PRE))
                return UNC_PATH_PRE + path.substring(UNC_STRING_PRE.length());
        } else if (path.startsWith(UNC_PATH_PRE)) {
            return UNC_STRING_PRE + path.substring(UNC_PATH_PRE.length());
        }
        return path;
    }

    public static StringPath getWildCardStringPath(String path, String separator) {
        // For a UNC path, the stored form goes in the path side, as OpenVMSStringPath does.
        if (path.startsWith(UNC_STRING_PRE))
            return new StringPath(path, UNC_PATH_PRE + path.substring(UNC_STRING_PRE.length()), true);
        return StringPath.getWildCardStringPath(path, separator);
    }
}
