/*
 * Holds one parsed NetWare path, either a file-system path split on backslashes or an NDS name
 * split on unescaped dots, as a vector of native components plus two cached strings rebuilt from
 * it. SetNativePath and SetEncodedPath clear the state and hand the text to SetFSPath or
 * SetNDSPath, which validate it, fill the vector from the top of the tree down and set both cached
 * strings; a rejected path leaves the object empty and returns false. AppendComponent and
 * RemoveComponent edit the vector, then rebuild the native string and parse it again, so edited
 * paths pass the same checks. For NDS the native form runs from leaf to [Root], while the encoded
 * form runs from [Root] down with escaped characters written as hex. The object is a single shared
 * instance, so every holder of instance() sees the last path set.
 */
package telnerex.components;

import java.util.Vector;

public class NetWarePath {

    /**
     * The one shared object, created on the first instance() call; the constructor is private, so
     * callers cannot make a second one.
     */
    private static NetWarePath self = null;

    /**
     * Cached results of BuildNativePath and BuildEncodedPath, set at the end of a successful
     * parse; the getters return these strings rather than rebuilding them.
     */
    private String m_sNativePath;
    private String m_sEncodedPath;
    private int    m_iPathType;
    /**
     * Components in native form, ordered from the top of the tree down; after a successful NDS
     * parse index 0 holds DIRECTORY_ROOT, unless the path was Schema.
     */
    private Vector m_vComponents = new Vector();

    /**
     * True only when the whole path was one of the special names Bindery or Server Specific Info
     * (file system) or Schema (NDS).
     */
    private boolean m_bResourceObject;

    public static final String DIRECTORY_ROOT = "[Root]";

    public static final int NETWARE_FILE_SYSTEM = 0;
    public static final int NETWARE_NDS = 1;

    private NetWarePath() {
        ClearPath();
    }

    public static synchronized NetWarePath instance() {
        if (self == null) {
            self = new NetWarePath();
        }
        return self;
    }

    // initialize this object
    public void ClearPath() {
        m_sNativePath = "";
        m_sEncodedPath = "";
        m_iPathType = NETWARE_FILE_SYSTEM;
        m_vComponents.removeAllElements();
        m_bResourceObject = false;
    }

    // set a path to this object and initialize its components
    public boolean SetNativePath(String sPath, int iPathType) {
        // Clearing first matters because SetFSPath and SetNDSPath only add to m_vComponents;
        // without it the previous path's components would stay in front of the new ones.
        ClearPath();

        m_iPathType = iPathType;

        // Any type other than NETWARE_FILE_SYSTEM is parsed as NDS, and SetNDSPath then stores
        // NETWARE_NDS as the type.
        return m_iPathType == NETWARE_FILE_SYSTEM
               ? SetFSPath(sPath) : SetNDSPath(sPath, false);
    }

    // obsoreted method. use SetEncodedPath
    public boolean SetTopDownPath(String sPath, int iPathType) {
        return SetEncodedPath(sPath, iPathType);
    }

    // set a top down path (encoded path)
    public boolean SetEncodedPath(String sEncodedPath, int iPathType) {
        // An NDS encoded path is top-down with hex escapes, e.g. ".[Root].O=acme.CN=admin", unlike
        // the bottom-up native "CN=admin.O=acme.[Root]".
        ClearPath();

        m_iPathType = iPathType;

        return m_iPathType == NETWARE_FILE_SYSTEM
               ? SetFSPath(sEncodedPath) : SetNDSPath(sEncodedPath, true);
    }


    public String GetNativePath() {
        return m_sNativePath;
    }

    // obsoreted method. use GetEncodedPath
    public String GetTopDownPath() {
        return GetEncodedPath();
    }

    // get a top down path (encoded path)
    public String GetEncodedPath() {
        return m_sEncodedPath;
    }

    public int GetPathType() {
        return m_iPathType;
    }

    public int GetSeparator() {
        // FS components are joined with a backslash and NDS components with a dot; the path
        // builders cast the int back to char.
        return m_iPathType == NETWARE_FILE_SYSTEM ? (int) '\\' : (int) '.';
    }

    // for bindery, server specific info and schema only
    public boolean IsResourceObject() {
        return m_bResourceObject;
    }

    public int GetNumberOfComponents() {
        return m_vComponents.size();
    }

    // obsoreted method. use GetNativeComponent
    public String GetComponent(int iComponent) {
        return GetNativeComponent(iComponent);
    }

    public String GetNativeComponent(int iComponent) {
        // Index 0 is the top of the path (the volume or [Root]); an index outside 0..size-1 makes
        // the Vector throw ArrayIndexOutOfBoundsException.
        return (String) m_vComponents.elementAt(iComponent);
    }

    public String GetEncodedComponent(int iComponent) {
        return EncodeComponent(GetNativeComponent(iComponent), GetPathType());
    }



    // obsoreted method. use AppendComponent
    public boolean AppendComponentToBottom(String sComponent) {
        return AppendComponent(sComponent);
    }

    public boolean AppendComponent(String sComponent) {
        // Because the vector is top-down, an NDS component added here becomes the new leaf; it
        // must contain an unescaped '=' or the reparse rejects the whole path.
        m_vComponents.addElement(sComponent);

        // The reparse clears and refills the vector, so a rejected component also discards the
        // components that were there before, and the call returns false.
        return SetNewPath();
    }

    // note:
    // Using set methods, you might get the wrong length or the right length
    // with the wrong data if the data is recycled. If you iterate the components
    // in a for loop - get the number of components BEFORE entering the loop


    // obsoreted method. use RemoveComponent
    public boolean RemoveComponentFromBottom() {
        return RemoveComponent();
    }

    public boolean RemoveComponent() {
        if (m_vComponents.size() <= 0)
            return false;

        // Drops the leaf; an NDS path cut down to [Root] alone reparses as just the root, while an
        // empty vector builds an empty string that fails the length check.
        m_vComponents.removeElementAt(m_vComponents.size() - 1);

        return SetNewPath();
    }


    ////////////// Utility Methods //////////////////////////////////

    public String EncodeComponent(String sComponent, int iPathType)
    {
        int i = 0;
        int iComponentSize;
        char c;
        StringBuffer pEnComponent = new StringBuffer();


        // File-system components need no escaping and are returned as given.
        if (iPathType != NETWARE_NDS) {
            return sComponent;
        }

        iComponentSize = sComponent.length();

        pEnComponent.setLength(0);

        // Each character after a backslash is written as its hex code plus a closing backslash,
        // the backslash itself kept: "CN=a\.b" becomes "CN=a\2e\b".
        while (i < iComponentSize) {
            c = sComponent.charAt(i);

            pEnComponent.append(c);

            if (c != '\\') {
                i++;
                continue;
            }

            // encode the next character
            ++i;

            if (i < iComponentSize) {
                c = sComponent.charAt(i);

                pEnComponent.append(CharToHexString(c));
                pEnComponent.append('\\');
                i++;
            } else {
                // the component has a slash at the end of it
                i++;
            }
        }

        return pEnComponent.toString();
    }

    public String DecodeComponent(String sComponent, int iPathType) {
        int i = 0;
        int iComponentSize;
        char c;
        StringBuffer pNativeComponent = new StringBuffer();
        int iBackslash;

        if (iPathType != NETWARE_NDS) {
            return sComponent;
        }

        iComponentSize = sComponent.length();

        pNativeComponent.setLength(0);

        // Reverses EncodeComponent: the leading backslash is kept and the hex text up to the next
        // backslash becomes one character, so "CN=a\2e\b" gives "CN=a\.b".
        while (i < iComponentSize) {
            c = sComponent.charAt(i);

            pNativeComponent.append(c);

            if (c != '\\') {
                i++;
                continue;
            }

            // a backslash is followed by a hex code and a closing backslash
            ++i;

            // For "\2e\", i points at '2', temp1 is "2e", i advances by three to just past the
            // closing backslash, and '.' (46) is appended.
            if (i < iComponentSize && (iBackslash = sComponent.indexOf('\\',
                                                                       i)) != -1)
            {
                String temp1 = sComponent.substring(i, iBackslash);

                i += temp1.length() + 1;

                pNativeComponent.append((char) HexStringToChar(temp1));
            } else {
                // The whole component decodes to an empty string, which SetNDSPath then rejects
                // because it has no '='.
                new Exception(sComponent + " missing ending backslash").printStackTrace();
                return "";
            }
        }

        return pNativeComponent.toString();
    }



    /**
     * Returns the first unescaped iChar at or after iStartIndex, skipping every character that
     * follows a backslash; this scan runs only for '.' and '=' in native text, otherwise
     * String.indexOf(iChar) over the whole string answers. An empty string gives -1 and the start
     * index is clamped to 0..length-1.
     */
    public static int NDSindexOf(String sComponent, int iChar, int iStartIndex,
                                 boolean isEncoded)
    {
        int iComponentSize;

        // wrong - empty string
        if (sComponent.length() <= 0) {
            return -1;
        }

        if (iStartIndex < 0) {
            iStartIndex = 0;
        }

        if (iStartIndex >= sComponent.length()) {
            iStartIndex = sComponent.length() - 1;
        }

        // if it is not a DOT no need to worry about encoding
        // same with equal sign
        if (isEncoded || (iChar != (int)'.' && iChar != (int)'=') ) {
            return sComponent.indexOf(iChar);
        }

        int i = iStartIndex;
        iComponentSize = sComponent.length();

        // For "CN=a\.b.O=x" and '.', the backslash at 4 makes the scan jump to 6, passing the
        // escaped dot at 5, so 7 is returned.
        while (i < iComponentSize) {

            if (sComponent.charAt(i) == '\\') {
                ++i;
                if (!isEncoded) {
                    ++i;
                    continue;
                }
            }

            if (sComponent.charAt(i) == iChar) {
                break;
            }

            i++;
        }

        return i < iComponentSize ? i : -1;

    }

    public static int NDSindexOf(String sComponent, int iChar, boolean isEncoded) {
        return NDSindexOf( sComponent, iChar, 0, isEncoded);
    }

    /**
     * Scans from 0 through iStartIndex and remembers the last unescaped match; for "CN=a.O=x\."
     * and '.', the escaped dot at 9 is skipped and 4 is returned.
     */
    public static int NDSlastIndexOf(String sComponent, int iChar, int iStartIndex,
                                      boolean isEncoded)
    {
        int i;
        int iLastFound = -1;

        // wrong - empty string
        if (sComponent.length() <= 0) {
            return -1;
        }

        if (iStartIndex < 0) {
            iStartIndex = 0;
        }

        if (iStartIndex >= sComponent.length()) {
            iStartIndex = sComponent.length() - 1;
        }

        // if it is not a DOT no need to worry about encoding
        // same with equal sign
        if (isEncoded || (iChar != (int)'.' && iChar != (int)'=') ) {
            return sComponent.lastIndexOf(iChar);
        }

        i = 0;

        while (i <= iStartIndex) {
            if (sComponent.charAt(i) == '\\') {
                ++i;
                if (!isEncoded) {
                   ++i;
                   continue;
                }
            }

            if (sComponent.charAt(i) == iChar) {
                iLastFound = i;
            }

            i++;
        }

        return iLastFound;

    }

    public static int NDSlastIndexOf(String sComponent, int iChar, boolean isEncoded) {
        // Starting at the last index makes the scan cover the whole string.
        return NDSlastIndexOf( sComponent, iChar, sComponent.length() - 1, isEncoded);
    }

    private String CharToHexString(int c) {
        switch (c) {
        case 0:
            try{
                throw new NullPointerException();
            }catch(Exception ex){
                ex.printStackTrace();
            }

            return "";

        default:
            // Lower-case hex with no padding, e.g. '.' gives "2e"; a zero character yields an
            // empty string.
            return Integer.toHexString(c);
        }
    }

    private int HexStringToChar(String sHex) {
        try {
          // "2e" parses to 46; text that is not hex prints the exception and yields 0.
          return Integer.parseInt(sHex, 16);
        }
        catch(Exception ex) {
            ex.printStackTrace();
        }

        return 0;
    }


    // encode a single component using the same encoding scheme
    // this NetWarePath object uses
    private String EncodeComponent(String sComponent) {
        return EncodeComponent(sComponent, GetPathType());
    }

    // decode a single component using the same decoding scheme
    // this NetWarePath object uses
    private String DecodeComponent(String sComponent) {
        return DecodeComponent(sComponent, GetPathType());
    }

    private String BuildTopDownPath(boolean bEncodePath)
    {
        int i;
        int iNumberOfComponents;
        StringBuffer pPathBuffer = new StringBuffer();
        String sSeparator;

        iNumberOfComponents = GetNumberOfComponents();

        // The separator follows the current path type, so m_iPathType must be set before building.
        pPathBuffer.append( (char) GetSeparator());
        sSeparator = new String(pPathBuffer);

        pPathBuffer.setLength(0);

        if (bEncodePath) {
            // Only the encoded form starts with a separator: FS components SYS: and public build
            // "SYS:\public" natively and "\SYS:\public" encoded.
            pPathBuffer.append(sSeparator); // first component would have a leading separator
        }

        for (i = 0; i < iNumberOfComponents; ++i) {
            if (bEncodePath) {
                pPathBuffer.append(EncodeComponent(GetNativeComponent(i)));
            } else
                pPathBuffer.append(GetNativeComponent(i));

            if (i < iNumberOfComponents - 1) {
                pPathBuffer.append(sSeparator);
            }

        }

        return pPathBuffer.toString();
    }

    /**
     * Same as BuildTopDownPath but walks from the leaf up, so NDS components [Root], O=acme,
     * CN=admin give "CN=admin.O=acme.[Root]".
     */
    private String BuildBottomUpPath(boolean bEncodePath)
    {
        int i;
        int iNumberOfComponents;
        StringBuffer pPathBuffer = new StringBuffer();
        String sSeparator;

        iNumberOfComponents = GetNumberOfComponents();

        pPathBuffer.append( (char) GetSeparator() );
        sSeparator = new String(pPathBuffer);

        pPathBuffer.setLength(0);

        if (bEncodePath) {
            pPathBuffer.append(sSeparator); // first component would have a leading separator
        }

        for (i = iNumberOfComponents - 1; i >= 0; --i) {
            if (bEncodePath) {
                pPathBuffer.append(EncodeComponent(GetNativeComponent(i)));
            } else
                pPathBuffer.append(GetNativeComponent(i));

            if (i > 0) {
                pPathBuffer.append(sSeparator);
            }
        }

        return pPathBuffer.toString();
    }

    private String BuildNativePath()
    {
        String sTemp;

        // Native FS paths read top-down and native NDS paths bottom-up.
        sTemp = GetPathType() == NETWARE_FILE_SYSTEM
                ? BuildTopDownPath(false) : BuildBottomUpPath(false);

        return sTemp;
    }

    private String BuildEncodedPath()
    {
        String sTemp;

        // The encoded form is top-down with a leading separator in both cases, e.g.
        // ".[Root].O=acme.CN=admin", which SetNDSPath reads back when bEncodedPath is true.
        sTemp = GetPathType() == NETWARE_FILE_SYSTEM
                ? BuildTopDownPath(true) : BuildTopDownPath(true);

        return sTemp;
    }

    // set the new path and initialize the components vector of this object
    private boolean SetNewPath() {
        // Relies on BuildNativePath producing text the parser accepts; the type is read before
        // SetNativePath clears the state.
        return SetNativePath(BuildNativePath(), GetPathType());
    }

    private boolean SetFSPath(String sFSPath) {
        String sNativePath;
        StringBuffer pBuffer = new StringBuffer(sFSPath);
        int i;
        int iPathLength;
        int ind = 0;
        boolean bRoot = true;

        String sTemp;
        m_iPathType = NETWARE_FILE_SYSTEM;

        // Too short to hold a volume name and colon; the caller has already cleared the state.
        if (sFSPath.length() < 3) {
            return false;
        }

        iPathLength = pBuffer.length();

        // replace forward slashes
        for (i = 0; i < iPathLength; ++i) {
            if (pBuffer.charAt(i) == '/') {
                pBuffer.setCharAt(i, '\\');
            }
        }

        // chomp last slash
        if (pBuffer.charAt(iPathLength - 1) == '\\') {
            pBuffer.setLength(iPathLength - 1);
        }

        // chomp first slash
        if (pBuffer.charAt(0) == '\\') {
            sNativePath = pBuffer.toString().substring(1);
        } else {
            sNativePath = pBuffer.toString();
        }

        iPathLength = sFSPath.length();

        // These names match in any case, need no colon and are stored in a fixed spelling as the
        // only component.
        if (sNativePath.equalsIgnoreCase("Bindery")) {
            m_vComponents.addElement("Bindery");
            m_bResourceObject = true;
        } else if (sNativePath.equalsIgnoreCase("Server Specific Info")) {
            m_vComponents.addElement("Server Specific Info");
            m_bResourceObject = true;
        } else {
            // find colon
            if ((ind = sNativePath.indexOf(':')) == -1
                || ind < 2 // at least has a driver C letter + :->min 2 )
                )
            {
                ClearPath();
                return false;
            }

            // check if there is something besides the colon e.g volume ???
            if (sNativePath.length() > ind + 1) {
                // Only a backslash may follow the colon, so "sys:public" fails while "sys:" alone
                // is accepted.
                if (sNativePath.charAt(ind + 1) != '\\') {
                    ClearPath();
                    return false;
                }
            }

            i = 0;

            while (true) {
                // Each backslash ends a component and the text after the last one is the final
                // component; ind == -1 stops the loop. "sys:\public\x" yields "SYS:", "public",
                // "x".
                if ( (ind = sNativePath.indexOf('\\', i)) != -1) {
                    sTemp = sNativePath.substring(i, ind);
                    // two consequitive backslashes is illegal
                    if (sTemp.length() == 0) {
                        ClearPath();
                        return false;
                    }
                    i = ind + 1;
                } else {
                    sTemp = sNativePath.substring(i);
                }

                if (bRoot) {
                    sTemp = sTemp.toUpperCase(); // only the first component is upper-cased
                    bRoot = false;
                }

                m_vComponents.addElement(sTemp);
                if (ind == -1) {
                    break;
                }
            }

        }

        // Both strings are rebuilt from the vector, so the stored path is normalized: upper-cased
        // volume, backslash separators, no leading or trailing separator.
        m_sNativePath = BuildNativePath();
        m_sEncodedPath = BuildEncodedPath();

        return true;
    }


    private boolean SetNDSPath(String sNDSPath, boolean bEncodedPath)
    {
        String sTemp;
        String sComponent;
        int ind = 0;
        int i;

        m_iPathType = NETWARE_NDS;

        // Anything shorter is rejected before parsing, with the vector left empty.
        if (sNDSPath.length() < 3) {
            return false;
        }

        // nativepath's bottom up components
        if (sNDSPath.charAt(0) == '.') {
            sTemp = sNDSPath.substring(1);
        } else {
            sTemp = sNDSPath;
        }

        // Schema, with or without a leading dot, becomes the only component and no [Root] is
        // added.
        if (sTemp.equalsIgnoreCase("Schema")) {
            m_vComponents.addElement("Schema");
            m_bResourceObject = true;
        } else {
            // chomp trailing dot
            i = sTemp.length();
            // Only an unescaped trailing dot is dropped; "O=acme\." keeps its escaped dot because
            // the backslash makes the scan skip it.
            ind = NDSlastIndexOf(sTemp, (int)'.', false);
            if (ind == i - 1) {
                sTemp = sTemp.substring(0, i - 1);
            }

            if (!bEncodedPath) {

                // A native path ends at the root, so "CN=admin.O=acme.[Root]" loses ".[Root]" and
                // a lone "[Root]" becomes empty; text ending in two dots still ends in a dot here
                // and is rejected.
                ind = NDSlastIndexOf(sTemp, (int)'.', false);
                if (ind != -1) {
                    if (sTemp.length() <= ind + 1)
                        return false;

                    if (sTemp.substring(ind + 1).equalsIgnoreCase("[Root]")) { // skip the dot
                        sTemp = sTemp.substring(0, ind);
                    }
                }else {
                    if (sTemp.equalsIgnoreCase("[Root]")) {
                        sTemp = "";
                    }
                }
            }
            else { // an encoded path starts with the root
                 // An encoded path starts at the root, so "[Root].O=acme.CN=admin" loses "[Root]"
                 // and the dot after it.
                 if( sTemp.length() >= DIRECTORY_ROOT.length() )
                 {
                     String t = sTemp.substring(0, DIRECTORY_ROOT.length());
                     if( t.equalsIgnoreCase(DIRECTORY_ROOT) )
                     {
                         if( sTemp.length() > DIRECTORY_ROOT.length() )
                         {
                             sTemp = sTemp.substring( DIRECTORY_ROOT.length() + 1 );
                         }
                         else
                           sTemp = "";
                     }
                 }
             }

            if (sTemp.length() > 0) { // it could be empty in case it was [Root]

                i = 0;
                do {
                    // Splits at each unescaped dot from i; the piece after the last dot is the
                    // final component and ind == -1 ends the loop.
                    ind = NDSindexOf(sTemp, (int)'.', i, false);

                    if (ind != -1) {
                      sComponent = sTemp.substring(i, ind);
                      i = ind + 1;
                    } else
                        sComponent = sTemp.substring(i);


                    if (!bEncodedPath) {
                        // Native components arrive leaf first, so inserting each at 0 turns them
                        // into top-down order; encoded components are already top-down and are
                        // decoded before being appended.
                        m_vComponents.insertElementAt(sComponent, 0);
                    }
                    else { // decode this component
                        sComponent = DecodeComponent(sComponent);
                        m_vComponents.addElement(sComponent);
                    }

                    // Every component must contain an unescaped '=' (as in "O=acme"); a bare
                    // "acme" clears the path and fails.
                    if(NDSindexOf( sComponent, '=', false) == -1)
                    {
                        ClearPath();
                        return false;
                    }

                } while (ind != -1);


            }

            // The root is added last at index 0, so even "[Root]" alone parses into one component.
            m_vComponents.insertElementAt(DIRECTORY_ROOT, 0);
        }

        // Both strings are rebuilt from the parsed vector, so a native and an encoded input for
        // the same name produce the same cached strings.
        m_sNativePath = BuildNativePath();
        m_sEncodedPath = BuildEncodedPath();

        return true;
    }

}
