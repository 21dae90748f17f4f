/*
 * Describes one additional language setting: a language name, the folder that holds its
 * configuration, and a free-form list of name/value pairs. The string fields start null, and the
 * no-argument getters swap a null for the empty string and keep it. The boolean getters return the
 * raw value unless told to initialize. metaInfo follows the same lazy pattern with an empty list,
 * while the copy constructor and getAllFields cover only the two string fields.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.List;

/**
 *CVEntities message schema for Additional language configuration
 */
public class AdditionalConfigLanguage implements java.io.Serializable
{
    // Language Name (e.g., ms-MY)
    protected java.lang.String name = null;

    /*Returns Language Name (e.g., ms-MY)*/
    public java.lang.String getName(boolean init) {
        if (init){
            return getName();
        }
        return name;
    }

    /*Returns Language Name (e.g., ms-MY)*/
    public java.lang.String getName() {
        // An unset name reads as the empty string, and from then on the field holds that string
        // rather than null.
        if (this.name == null) {
            this.name = "";
        }
        return name;
    }

    /*Sets the Language Name (e.g., ms-MY).*/
    public AdditionalConfigLanguage setName(java.lang.String name) {
        this.name = name; return this;
    }


    // Config folder name present in %CVGXDM2%\languagesconfig\<folder name>
     protected java.lang.String destinationConfigFolderName = null;

    /*Returns Config folder name present in %CVGXDM2%\languagesconfig\<folder name>*/
    public java.lang.String getDestinationConfigFolderName(boolean init) {
        if (init){
            return getDestinationConfigFolderName();
        }
        return destinationConfigFolderName;
    }

    /*Returns Config folder name present in %CVGXDM2%\languagesconfig\<folder name>*/
    public java.lang.String getDestinationConfigFolderName() {
        // The folder name defaults the same way, so a caller that must detect a missing folder has
        // to use the boolean getter with false.
        if (this.destinationConfigFolderName == null) {
            this.destinationConfigFolderName = "";
        }
        return destinationConfigFolderName;
    }

    /*Sets the Config folder name present in %CVGXDM2%\languagesconfig\<folder name>.*/
    public AdditionalConfigLanguage setDestinationConfigFolderName(java.lang.String destinationConfigFolderName) {
        this.destinationConfigFolderName = destinationConfigFolderName; return this;
    }


    protected List<NameValue> metaInfo;
    /**
     * Creates and keeps an empty list on the first call, so the returned list can be added to
     * directly and the changes stay with this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null){
            metaInfo = new java.util.ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init){
            return getMetaInfo();
        }
        return metaInfo;
    }
    public AdditionalConfigLanguage setMetaInfo(List<NameValue> metaInfo) { this.metaInfo = metaInfo; return this; }

    /**
     * Appends through getMetaInfo(), so a null list is created first; duplicates are not checked
     * and pairs keep insertion order.
     */
    public AdditionalConfigLanguage addMetaInfo(NameValue nv) { getMetaInfo().add(nv); return this; }
    public AdditionalConfigLanguage addMetaInfo(String name, String val) {
        // Builds a new NameValue through chained setters and delegates to the one-argument
        // overload.
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public AdditionalConfigLanguage() {}

    public AdditionalConfigLanguage(AdditionalConfigLanguage obj) {
        // A null source leaves every field null; metaInfo is never carried over, so a copy always
        // starts with no pairs.
        if (obj == null) return;

        if (obj.name != null) { this.name = new java.lang.String(obj.name); }
        if (obj.destinationConfigFolderName != null) { this.destinationConfigFolderName = new java.lang.String(obj.destinationConfigFolderName); }
    }

    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (AdditionalConfigLanguage.Fields.NAME);
        list.add (AdditionalConfigLanguage.Fields.DESTINATION_CONFIG_FOLDER_NAME);
        return list;
    }

    public static interface Fields {
        public static final String NAME = "name";
        public static final String DESTINATION_CONFIG_FOLDER_NAME = "destinationConfigFolderName";
    }
}
