/*
 * Translates between internal special-folder tokens such as %Music% and tokens built from the
 * localized folder names, and tests strings against either form. It also adds the special folders
 * as placeholder children of a tree node and orders such nodes. A shared map from localized token
 * to internal token starts empty and is filled on first use; each method that reads it calls
 * initMonikerMap first. The comparator places special folders ahead of ordinary entries in a fixed
 * order.
 */
package telnerex.ida.common;

import telnerex.client.clientbrowse.ClientRootNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.IdaStringBank;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.DummyDirNode;
import telnerex.treenode.TreenodeStringBank;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;

public final class MonikerUtils {

    // Special paths (Moniker Path)
    public static final String DESKTOP = "%Desktop%";
    public static final String DOCUMENTS = "%Documents%";
    public static final String DOWNLOADS = "%Downloads%";
    public static final String MUSIC = "%Music%";
    public static final String PICTURES = "%Pictures%";
    public static final String VIDEOS = "%Videos%";
    /**
     * From here on the tokens carry only a leading percent sign; isMonikerString compares exactly
     * and the map values use the same strings, so both must change together.
     */
    public static final String HOME = "%Home" ;
    public static final String Dropbox = "%Dropbox";
    public static final String OneDrive = "%OneDrive";
    public static final String EDGEDRIVE = "%EDGEDRIVE";
    public static final String iCloudDrive = "%iCloudDrive";
    public static final String GoogleDrive = "%GoogleDrive";


    // map from localized moniker strings to internal moniker strings
    static Map<String, String> monikerMap = new HashMap<String, String>();

    /**
     * this function to check whether the moniker string is standard moniker string or internal string.
     *
     * @param monikerString - moniker string
     * @return true / false
     *          true - if it is internal moniker string
     *          false - if it is not internal moniker string
     */
    public static boolean isMonikerString (String monikerString) {

        // Null is never a moniker.
        if (monikerString == null) return false;

        // Whitespace and then one leading slash or backslash are dropped, so "/%Music%" and "
        // \%Music% " both match; only a single separator is removed.
        monikerString = monikerString.trim();

        if( monikerString.startsWith("/") || monikerString.startsWith("\\")){
            monikerString = monikerString.substring(1);
        }


        // Exact, case-sensitive match against the twelve internal tokens; a longer path such as
        // "%Music%/a" returns false.
        if( monikerString.equals(MUSIC) ||
                monikerString.equals(PICTURES) ||
                monikerString.equals(DESKTOP) ||
                monikerString.equals(DOCUMENTS)||
                monikerString.equals(DOWNLOADS) ||
                monikerString.equals(VIDEOS) ||
                monikerString.equals(HOME) ||
                monikerString.equals(Dropbox) ||
                monikerString.equals(OneDrive) ||
                monikerString.equals(iCloudDrive) ||
                monikerString.equals(GoogleDrive) ||
                monikerString.equals(EDGEDRIVE)){
            return true;
        }

        return false;
    }

    /**
     * this function used to check whether the moniker string is localized string or internal string
     *
     * @param monikerString - moniker string
     * @return true - if it is localized moniker string
     * false - if it is not localized moniker string
     */
    public static boolean isLocalizedMonikerString (String monikerString){
        if (monikerString != null) {
            monikerString = monikerString.trim();

            if (monikerString.startsWith("/") || monikerString.startsWith("\\")) {
                monikerString = monikerString.substring(1);
            }

            // The map starts empty, so it must be filled before the lookup below.
            initMonikerMap();

            // Only keys, the localized tokens, are checked; an internal token returns true here
            // only if it equals a localized one, e.g. when the localized music name is itself
            // Music.
            if (monikerMap.get(monikerString) != null) {
                return true;
            }
        }

        return false;
    }

    /**
     * This function is used to provide default english string for provide localized Moniker String
     *
     * @param monikerString - localized moniker string
     * @return Default english string
     */
    public static String getEnglishMonikerString(String monikerString){
        // Replaces every localized token found anywhere in the string with its internal token, so
        // a localized music token followed by "/a" becomes "%Music%/a".
        return replaceSpecialPathStrings( monikerString, true);
    }

    /**
     *    This function used to get localized string value from
     *    default moniker english string.
     *
     * @param monikerString - default moniker English string.
     * @return - localized string value for provided default moniker English string.
     */
    public static String getLocalizedMonikerString (String monikerString){
        // Reverse direction: every internal token found in the string is replaced by its localized
        // token.
        return replaceSpecialPathStrings (monikerString, false);
    }

    /*
	 * This function used to replace special path string to moniker string and vice versa
	 *
	 */
    private static String replaceSpecialPathStrings( String aStr, boolean toMonikerString) {
        // Null input returns null and leaves the map untouched.
        String tmpStr = aStr;

        // If  given string is not equal to null then only proceed with below logic..
        if( aStr != null){
            initMonikerMap();

            // Each entry is applied with String.replace, which replaces all occurrences, and the
            // result of one entry feeds the next; HashMap iteration gives no fixed order.
            for ( Map.Entry<String, String> entry : monikerMap.entrySet()) {

                if( toMonikerString) {
                    tmpStr = tmpStr.replace(entry.getKey(), entry.getValue());
                } else {
                    tmpStr = tmpStr.replace(entry.getValue(), entry.getKey());
                }

            }
        }

        return tmpStr;
    }

    private static void initMonikerMap(){

        // Filled only while empty, so the localized names read by the first caller stay for the
        // life of the class; a later language change does not refresh them.
        if( monikerMap.size() == 0){
            // Keys wrap the localized name in percent signs on both sides; values are the internal
            // tokens, the last six without a closing percent.
            monikerMap.put( "%" + StringBank.MUSIC.getI18n() + "%", "%Music%");
            monikerMap.put( "%" + StringBank.PICTURES.getI18n() + "%", "%Pictures%");
            monikerMap.put( "%" + StringBank.DESKTOP.getI18n() + "%", "%Desktop%");
            monikerMap.put( "%" + StringBank.DOCUMENTS.getI18n() + "%", "%Documents%");
            monikerMap.put( "%" + IdaStringBank.DOWNLOADS.getI18n() + "%", "%Downloads%");
            monikerMap.put( "%" + StringBank.VIDEOS.getI18n() +"%", "%Videos%");
            monikerMap.put( "%" + StringBank.HOME.getI18n() + "%", "%Home" );
            monikerMap.put( "%" + StringBank.DROPBOX.getI18n() + "%", "%Dropbox");
            monikerMap.put( "%" + StringBank.OneDrive.getI18n() + "%", "%OneDrive");
            monikerMap.put( "%" + StringBank.iCloudDrive.getI18n() + "%", "%iCloudDrive");
            monikerMap.put( "%" + StringBank.GoogleDrive.getI18n() + "%", "%GoogleDrive");
            monikerMap.put( "%" + StringBank.EDGEDRIVE.getI18n() + "%", "%EDGEDRIVE");
        }
    }

    /**
     * Private constructor: the class offers only static members.
     */
    private MonikerUtils() {
    }

    /**
     * This function used to add moniker folder nodes to the provided node
     * @param iContext
     * @param currentnode
     */

    public static void addMonikerNodes (IContext iContext, CommNetTreeNode currentnode){
        // The six classic folders are always added, each as a DummyDirNode labelled with its
        // localized name and the localized folder type.
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        StringBank.VIDEOS.getI18n(),
                        StringBank.FOLDER.getI18n()));
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        StringBank.PICTURES.getI18n(),
                        StringBank.FOLDER.getI18n()));
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        StringBank.MUSIC.getI18n(),
                        StringBank.FOLDER.getI18n()));
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        StringBank.DOCUMENTS.getI18n(),
                        StringBank.FOLDER.getI18n()));
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        StringBank.DESKTOP.getI18n(),
                        StringBank.FOLDER.getI18n()));
        currentnode.addTreeNodeChildOnly(
                new DummyDirNode(iContext,
                        IdaStringBank.DOWNLOADS.getI18n(),
                        StringBank.FOLDER.getI18n()));

        // Nodes other than ClientRootNode always get the extra set; a ClientRootNode decides
        // through isNewMonikerSetRequired.
        boolean isNewMonikerSetRequired = true;

        if( currentnode instanceof ClientRootNode){
            isNewMonikerSetRequired = ((ClientRootNode)currentnode).isNewMonikerSetRequired();
        }


        // Home and the five cloud drives are added only when that flag is true.
        if( isNewMonikerSetRequired) {
            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.HOME.getI18n(),
                            StringBank.FOLDER.getI18n()));

            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.DROPBOX.getI18n(),
                            StringBank.FOLDER.getI18n()));
            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.OneDrive.getI18n(),
                            StringBank.FOLDER.getI18n()));
            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.iCloudDrive.getI18n(),
                            StringBank.FOLDER.getI18n()));
            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.GoogleDrive.getI18n(),
                            StringBank.FOLDER.getI18n()));
            currentnode.addTreeNodeChildOnly(
                    new DummyDirNode(iContext,
                            StringBank.EDGEDRIVE.getI18n(),
                            StringBank.FOLDER.getI18n()));
        }

    }


    /**
     * Raw Comparator for tree children. A null first argument, or one whose toString is null,
     * sorts first; otherwise a null second argument sorts last. Two objects that are not
     * DummyDirNode compare case-insensitively by toString.
     */
    public static final Comparator COMPARATOR = new Comparator() {

        @Override
        public int compare(Object data1, Object data2) {

            if( data1 == null || data1.toString()== null )
                return -1;
            else if( data2 == null )
                return 1;
            else if ((data1 instanceof DummyDirNode) == false && (data2 instanceof DummyDirNode) == false) {
                return  data1.toString().compareToIgnoreCase(data2.toString());
            } else {

                // When either side is a DummyDirNode, the trimmed labels are tested against a
                // fixed list; the first special name found on either side decides, and the side
                // holding it sorts first.
                String str1 = data1.toString().trim();
                String str2 = data2.toString().trim();

                // Priority from highest: extension groups, Desktop, Documents, Downloads, Dropbox,
                // Edge drive, Google Drive, Home, iCloud Drive, OneDrive, Music, Pictures, Videos.
                // Music against Desktop reaches the Desktop test, returns 13, so Desktop sorts
                // before Music; only the sign matters to sorting.
                if( str1.equals(TreenodeStringBank.extensionGroups.getI18n() ) || str2.equals(TreenodeStringBank.extensionGroups.getI18n()))
                    return ( data1.toString().equals(TreenodeStringBank.extensionGroups.getI18n() )) ? -14 : 14 ;
                else if( str1.equals( StringBank.DESKTOP.getI18n()) || str2.equals(StringBank.DESKTOP.getI18n()))
                    return ( str1.equals(StringBank.DESKTOP.getI18n())) ? -13 : 13 ;
                else if( str1.equals( StringBank.DOCUMENTS.getI18n()) || str2.equals( StringBank.DOCUMENTS.getI18n()))
                    return ( str1.equals(StringBank.DOCUMENTS.getI18n())) ? -12 : 12 ;
                else if( str1.equals( IdaStringBank.DOWNLOADS.getI18n()) || str2.equals( IdaStringBank.DOWNLOADS.getI18n()))
                    return ( str1.equals(IdaStringBank.DOWNLOADS.getI18n())) ? -11 : 11 ;
                else if( str1.equals( StringBank.DROPBOX.getI18n()) || str2.equals( StringBank.DROPBOX.getI18n()))
                    return ( str1.equals(StringBank.DROPBOX.getI18n())) ? -10 : 10 ;
                else if( str1.equals( StringBank.EDGEDRIVE.getI18n()) || str2.equals( StringBank.EDGEDRIVE.getI18n()))
                    return ( str1.equals(StringBank.EDGEDRIVE.getI18n())) ? -9 : 9 ;
                else if( str1.equals( StringBank.GoogleDrive.getI18n()) || str2.equals( StringBank.GoogleDrive.getI18n()))
                    return ( str1.equals(StringBank.GoogleDrive.getI18n())) ? -8 : 8 ;
                else if( str1.equals( StringBank.HOME.getI18n()) || str2.equals( StringBank.HOME.getI18n()))
                    return ( str1.equals(StringBank.HOME.getI18n())) ? -7 : 7 ;
                else if( str1.equals( StringBank.iCloudDrive.getI18n()) || str2.equals( StringBank.iCloudDrive.getI18n()))
                    return ( str1.equals(StringBank.iCloudDrive.getI18n())) ? -6 : 6 ;
                else if( str1.equals( StringBank.OneDrive.getI18n()) || str2.equals( StringBank.OneDrive.getI18n()))
                    return ( str1.equals(StringBank.OneDrive.getI18n())) ? -5 : 5 ;
                else if( str1.equals( StringBank.MUSIC.getI18n()) || str2.equals( StringBank.MUSIC.getI18n()))
                    return ( str1.equals(StringBank.MUSIC.getI18n())) ? -4 : 4 ;
                else if( str1.equals( StringBank.PICTURES.getI18n()) || str2.equals( StringBank.PICTURES.getI18n()))
                    return ( str1.equals(StringBank.PICTURES.getI18n())) ? -3 : 3 ;
                else if( str1.equals( StringBank.VIDEOS.getI18n()) || str2.equals( StringBank.VIDEOS.getI18n()))
                    return ( str1.equals(StringBank.VIDEOS.getI18n())) ? -2 : 2 ;

                // Neither label is special: case-insensitive order of the trimmed labels.
                return str1.compareToIgnoreCase(str2);
            }

        }

        // Always false, so this comparator is never equal to another object, not even to itself.
        @Override
        public boolean equals(Object obj) {
            return false;
        }
    };
}
