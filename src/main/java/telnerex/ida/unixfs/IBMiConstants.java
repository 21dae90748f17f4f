/*
 * Holds IBM i names, object type suffixes and regular expression pieces, plus static tests that
 * classify an object path by its suffix or by system folders it contains. Each test upper-cases
 * the given name before matching, except where noted, and throws if the name is null.
 */
package telnerex.ida.unixfs;

public class IBMiConstants {

    public static final String CVLIBOBJ = "CVLIBOBJ";
    public static final String LIBL_8 = "*LIBL";
    // Constants for finding out type of IBMi Object
    public static final String QSYS = "QSYS";
    public static final String QCTL = "QCTL";
    public static final String QBASE = "QBASE";
    public static final String QSERVER = "QSERVER";
    public static final String QPWFSERVER = "QPWFSERVER";
    public static final String QSYSWRK = "QSYSWRK";
    public static final String QSYSNOMAX = "QSYSNOMAX";
    public static final String QINTER = "QINTER";
    public static final String QSNADS = "QSNADS";
    public static final String QSPL = "QSPL";
    public static final String QPGMR = "QPGMR";
    public static final String QBATCH = "QBATCH";
    public static final String QTXTSRCH = "QTXTSRCH";
    public static final String CVBKP = "CVBKP";

    public static final String Seperator = "/";
    public static final String QDBSHR = "QDBSHR";
    public static final String QDOC = "QDOC";
    public static final String QLPAUTO = "QLPAUTO";
    public static final String QLPINSTALL = "QLPINSTALL";
    public static final String QRJE = "QRJE";
    public static final String QSECOFR = "QSECOFR";
    public static final String QDFTOWN = "QDFTOWN";
    public static final String QTSTRQS = "QTSTRQS";
    public static final String QGPL = "QGPL";
    public static final String QFileSvr_400 = "QFileSvr.400";
    public static final String QDLS = "QDLS";

    public static final String Ext_USRPRF = ".USRPRF";
    public static final String Ext_AUTL = ".AUTL";
    public static final String Ext_MBR = ".MBR";
    public static final String Ext_SRMSPC = ".SRMSPC";
    public static final String Ext_RZHRIPD = ".RZHRIPD";
    public static final String Ext_COSD = ".COSD";
    public static final String Ext_MODD = ".MODD";
    public static final String Ext_LIND = ".LIND";
    public static final String Ext_CTLD = ".CTLD";
    public static final String Ext_DEVD = ".DEVD";
    public static final String Ext_NTBD = ".NTBD";

    public static final String Ext_LIB = ".LIB";
    /**
     * Library prefixes built from the separator, e.g. QSYS_FS is "QSYS/".
     */
    public static final String QSYS_FS = QSYS + Seperator;
    public static final String QGPL_FS = QGPL + Seperator;

    /**
     * A name must start with a letter, followed by letters, digits or the characters # _ $ @; user
     * names may also start with @ or #.
     */
    public static final String Alpha_AlphaNumericSpec = "[a-zA-Z][a-zA-Z0-9#_$@]*";
    public static final String USRNAME_Validaion_Regex = "[a-zA-Z@#][a-zA-Z0-9@#_]*";

    /**
     * The path pattern matches one or more non-whitespace characters; the escape, group and OR
     * strings are pieces for assembling larger patterns.
     */
    public static final String IBMI_Path_Regex = "[^\\s]+";
    public static final String EscapePrefix = "\\";
    public static final String Group_Start = "(";
    public static final String Group_End = ")";
    public static final String OR = "|";

    /**
     * .USRPRF is matched in any case, while .AUTL is compared against the name as given, not
     * upper-cased.
     */
    public static boolean isSecurityData(final String objectName) {
        return ((objectName.toUpperCase().endsWith(IBMiConstants.Ext_USRPRF)) || (objectName.endsWith(IBMiConstants.Ext_AUTL)));
    }

    public static boolean isMemberFile(final String objectName) {
        return objectName.toUpperCase().endsWith(IBMiConstants.Ext_MBR);
    }

    public static boolean isConfigurationObject(final String objectName) {
        String upperObject = objectName.toUpperCase();
        return ((upperObject.endsWith(IBMiConstants.Ext_SRMSPC)) || (upperObject.endsWith(IBMiConstants.Ext_RZHRIPD))
                || (upperObject.endsWith(IBMiConstants.Ext_COSD)) || (upperObject.endsWith(IBMiConstants.Ext_MODD))
                || (upperObject.endsWith(IBMiConstants.Ext_LIND)) || (upperObject.endsWith(IBMiConstants.Ext_CTLD))
                || (upperObject.endsWith(IBMiConstants.Ext_DEVD)) || (upperObject.endsWith(IBMiConstants.Ext_NTBD)));
    }

    /**
     * Matches the system folders anywhere in the path, not only at the start. For example
     * "/qsys.lib/mylib.lib" becomes "/QSYS.LIB/MYLIB.LIB" and contains "/QSYS.LIB", so it returns
     * true. The QFileSvr.400 piece is upper-cased too because its constant is in mixed case.
     */
    public static boolean isNonIFSFolder(final String objectName) {
        String upperObject = objectName.toUpperCase();
        return (upperObject.contains(IBMiConstants.Seperator + IBMiConstants.QSYS + IBMiConstants.Ext_LIB)
                || upperObject.contains(IBMiConstants.Seperator + IBMiConstants.QDLS)
                || upperObject.contains((IBMiConstants.Seperator + IBMiConstants.QFileSvr_400).toUpperCase()));
    }
}
