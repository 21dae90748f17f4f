/*
 * Holds the details of one mailbox as a serializable value object: its GUID, SMTP address,
 * association and version IDs, preview path, where it was found and a preview flag, plus a
 * free-form list of name/value pairs in metaInfo. Every field starts out null, and each
 * no-argument getter replaces a null with a default ("" for strings, 0 for integers) and stores it
 * in the field. Reading a value through that getter therefore changes what a later raw read
 * returns. The getters that take a boolean choose between that defaulting path and the raw,
 * possibly null value. Setters return this so calls can be chained, and Fields and getAllFields
 * expose the scalar field names as strings.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** 
 *  This API provides information about a specified mailbox.
 *  <p>
 *  User can get details about a mailbox, including the preview path, version Id, and smtp address of a user.
 */

public class IGAppMgrMailboxDetails implements Serializable {

     /**
      * Datastructure for supplementary information
      */
    protected List<telnerex.msgs.web.CvEntities.NameValue> metaInfo;

    /** 
     * Specifies the GUID of the mailbox.
     */
    protected String userGUID = null;

    /** 
     * Specifies the smtp address of the mailbox.
     */
    protected String smtpAddress = null;

    /** 
     * Specifies the association Id of the mailbox.
     */
    protected Integer associationId = null;

    /** 
     * Specifies the version Id of the mailbox.
     */
    protected Integer versionId = null;

    /** 
     * Path to the location where the preview cache for the mailbox is stored.
     */
    protected String previewPath = null;

    /** 
     * Index where user was found.
     */
    protected String foundWhere = null;

    /** 
     * Specifies if preview is enabled for that mailbox.
     */
    protected Integer isPreviewEnabled = null;


    /**
     * default constructor
     */
    public IGAppMgrMailboxDetails() {}

    /**
     * copy constructor
     */
    public IGAppMgrMailboxDetails(IGAppMgrMailboxDetails obj)
    {
        // A null source leaves every field at its initial null, so the result is the same as a
        // default-constructed object.
        if (obj == null)
            return;

        // Each field is copied only when the source has it set, so an unset field stays null in
        // the copy instead of becoming "" or 0; the new String and new Integer calls give the copy
        // its own wrapper objects holding equal values.
        if (obj.userGUID != null) {
            userGUID = new String(obj.userGUID);
        }
        if (obj.smtpAddress != null) {
            smtpAddress = new String(obj.smtpAddress);
        }
        if (obj.associationId != null) {
            associationId = new Integer(obj.associationId);
        }
        if (obj.versionId != null) {
            versionId = new Integer(obj.versionId);
        }
        if (obj.previewPath != null) {
            previewPath = new String(obj.previewPath);
        }
        if (obj.foundWhere != null) {
            foundWhere = new String(obj.foundWhere);
        }
        if (obj.isPreviewEnabled != null) {
            isPreviewEnabled = new Integer(obj.isPreviewEnabled);
        }
    }

    /**
     * Names of the fields of this class
     */
    public interface Fields {

        /**
         * Each constant equals the name of the matching field, and getAllFields lists the same
         * strings, so renaming a field means changing the field, its constant and its getAllFields
         * entry together.
         */
        public static final String USER_GUID	= "userGUID";

        public static final String SMTP_ADDRESS	= "smtpAddress";

        public static final String ASSOCIATION_ID	= "associationId";

        public static final String VERSION_ID	= "versionId";

        public static final String PREVIEW_PATH	= "previewPath";

        public static final String FOUND_WHERE	= "foundWhere";

        public static final String IS_PREVIEW_ENABLED	= "isPreviewEnabled";

    };

    /**
     * Method to get userGUID
     * Returns String
     * Specifies the GUID of the mailbox.
     */
    public String getUserGUID(boolean init) {
        // With init true a null userGUID is replaced by "" and kept in the field; with init false
        // the raw value, possibly null, is returned and the object is left unchanged.
        return init ? getUserGUID () : userGUID;
    }

    /**
     * Method to get userGUID
     * Initializes the value to the default, if not set.
     */
    public String getUserGUID() {
        // The default is written back into the field, so after one call here getUserGUID(false)
        // returns "" rather than null.
        if (userGUID == null)
            userGUID = "";
        return userGUID;
    }

    /**
     * Method to set userGUID
     * Returns IGAppMgrMailboxDetails
     * Specifies the GUID of the mailbox.
     */
    public IGAppMgrMailboxDetails setUserGUID(String param) {
        // Passing null is accepted and returns the field to its unset state, so the next
        // defaulting getter yields "" again.
        this.userGUID = param;
        return this;
    }

    /**
     * Method to get smtpAddress
     * Returns String
     * Specifies the smtp address of the mailbox.
     */
    public String getSmtpAddress(boolean init) {
        return init ? getSmtpAddress () : smtpAddress;
    }

    /**
     * Method to get smtpAddress
     * Initializes the value to the default, if not set.
     */
    public String getSmtpAddress() {
        if (smtpAddress == null)
            smtpAddress = "";
        return smtpAddress;
    }

    /**
     * Method to set smtpAddress
     * Returns IGAppMgrMailboxDetails
     * Specifies the smtp address of the mailbox.
     */
    public IGAppMgrMailboxDetails setSmtpAddress(String param) {
        this.smtpAddress = param;
        return this;
    }

    /**
     * Method to get associationId
     * Returns Integer
     * Specifies the association Id of the mailbox.
     */
    public Integer getAssociationId(boolean init) {
        return init ? getAssociationId () : associationId;
    }

    /**
     * Method to get associationId
     * Initializes the value to the default, if not set.
     */
    public Integer getAssociationId() {
        // After this call an explicit 0 and a never-set association Id look the same, because both
        // read back as 0 through either getter.
        if (associationId == null)
            associationId = 0;
        return associationId;
    }

    /**
     * Method to set associationId
     * Returns IGAppMgrMailboxDetails
     * Specifies the association Id of the mailbox.
     */
    public IGAppMgrMailboxDetails setAssociationId(Integer param) {
        this.associationId = param;
        return this;
    }

    /**
     * Method to get versionId
     * Returns Integer
     * Specifies the version Id of the mailbox.
     */
    public Integer getVersionId(boolean init) {
        return init ? getVersionId () : versionId;
    }

    /**
     * Method to get versionId
     * Initializes the value to the default, if not set.
     */
    public Integer getVersionId() {
        // The same stored default of 0 applies to versionId; use getVersionId(false) to tell
        // whether it was ever set.
        if (versionId == null)
            versionId = 0;
        return versionId;
    }

    /**
     * Method to set versionId
     * Returns IGAppMgrMailboxDetails
     * Specifies the version Id of the mailbox.
     */
    public IGAppMgrMailboxDetails setVersionId(Integer param) {
        this.versionId = param;
        return this;
    }

    /**
     * Method to get previewPath
     * Returns String
     * Path to the location where the preview cache for the mailbox is stored.
     */
    public String getPreviewPath(boolean init) {
        return init ? getPreviewPath () : previewPath;
    }

    /**
     * Method to get previewPath
     * Initializes the value to the default, if not set.
     */
    public String getPreviewPath() {
        // An unset preview path reads back as "", and that empty string is then kept in the field.
        if (previewPath == null)
            previewPath = "";
        return previewPath;
    }

    /**
     * Method to set previewPath
     * Returns IGAppMgrMailboxDetails
     * Path to the location where the preview cache for the mailbox is stored.
     */
    public IGAppMgrMailboxDetails setPreviewPath(String param) {
        this.previewPath = param;
        return this;
    }

    /**
     * Method to get foundWhere
     * Returns String
     * Index where user was found.
     */
    public String getFoundWhere(boolean init) {
        return init ? getFoundWhere () : foundWhere;
    }

    /**
     * Method to get foundWhere
     * Initializes the value to the default, if not set.
     */
    public String getFoundWhere() {
        // As with the other strings, null becomes "" and is stored, so later raw reads return ""
        // as well.
        if (foundWhere == null)
            foundWhere = "";
        return foundWhere;
    }

    /**
     * Method to set foundWhere
     * Returns IGAppMgrMailboxDetails
     * Index where user was found.
     */
    public IGAppMgrMailboxDetails setFoundWhere(String param) {
        this.foundWhere = param;
        return this;
    }

    /**
     * Method to get isPreviewEnabled
     * Returns Integer
     * Specifies if preview is enabled for that mailbox.
     */
    public Integer getIsPreviewEnabled(boolean init) {
        return init ? getIsPreviewEnabled () : isPreviewEnabled;
    }

    /**
     * Method to get isPreviewEnabled
     * Initializes the value to the default, if not set.
     */
    public Integer getIsPreviewEnabled() {
        // The preview flag is an Integer rather than a Boolean, and an unset flag reads back and
        // is stored as 0.
        if (isPreviewEnabled == null)
            isPreviewEnabled = 0;
        return isPreviewEnabled;
    }

    /**
     * Method to set isPreviewEnabled
     * Returns IGAppMgrMailboxDetails
     * Specifies if preview is enabled for that mailbox.
     */
    public IGAppMgrMailboxDetails setIsPreviewEnabled(Integer param) {
        this.isPreviewEnabled = param;
        return this;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Initializes the value to the default, if not set.
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo() {
        // The list is created on first access and kept, so entries added through addMetaInfo
        // accumulate in one list across calls.
        if (metaInfo == null) metaInfo = new ArrayList<telnerex.msgs.web.CvEntities.NameValue>();
        return metaInfo;
    }

    /**
     * Method to get metaInfo
     * Returns List<telnerex.msgs.web.CvEntities.NameValue>
     * Datastructure for supplementary information
     */
    public List<telnerex.msgs.web.CvEntities.NameValue> getMetaInfo(boolean init) {
        // With init false this returns null when nothing was ever added or set, and no list is
        // created.
        return init ? getMetaInfo() : this.metaInfo;
    }

    /**
     * Method to set metaInfo
     * Returns IGAppMgrMailboxDetails
     * Sets value to the parameter value supplied.
     */
    public IGAppMgrMailboxDetails setMetaInfo(List<telnerex.msgs.web.CvEntities.NameValue> param) {
        // The list passed in is stored by reference, so later addMetaInfo calls append to the
        // caller's own list, and passing null makes the next access create a fresh empty one.
        this.metaInfo = param; return this;
    }

    /**
     * Method to add to metaInfo
     * Returns IGAppMgrMailboxDetails
     * Manually adds the specified parameter.
     */
    public IGAppMgrMailboxDetails addMetaInfo(telnerex.msgs.web.CvEntities.NameValue param) {
        // Going through getMetaInfo means the first add creates the list; a null param is added as
        // an element as it stands.
        getMetaInfo().add(param);
        return this;
    }

    /**
     * Builds a NameValue from the name and value and then delegates to the single-argument
     * addMetaInfo, so it shares the same lazy list creation.
     */
    public IGAppMgrMailboxDetails addMetaInfo(String name, String param) {
        return addMetaInfo (new telnerex.msgs.web.CvEntities.NameValue().setName(name).setValue(param));
    }

    /**
     * Generates and returns a list of Strings containing all the fields of this class
     */
    public static List <String> getAllFields() { 
        // A new list is built on every call, so callers may change it freely; it names only the
        // seven scalar fields in declaration order, the same set as Fields, and neither includes
        // metaInfo.
        List <String> list = new ArrayList <String> ();
        list.add ("userGUID");
        list.add ("smtpAddress");
        list.add ("associationId");
        list.add ("versionId");
        list.add ("previewPath");
        list.add ("foundWhere");
        list.add ("isPreviewEnabled");
        return list; 
    }
}
