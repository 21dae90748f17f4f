/*
 * Groups three string properties and an optional NameValue list into a serializable object. Each
 * string stays null until it is set or first read through its no-argument getter, which stores ""
 * in its place. The flag-taking getters return the raw value when passed false and the defaulted
 * value when passed true. Setters return this so that calls can be chained.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationOneDriveInfo implements Serializable
{
    protected String userSMTP = null;
    protected String userGUID = null;
    protected String folder = null;

    protected List<NameValue> metaInfo;

    public static interface Fields {
        public final static String USER_SMTP = "userSMTP";
        public final static String USER_GUID = "userGUID";
        public final static String FOLDER = "folder";
    }

    public DestinationOneDriveInfo() {}

    /**
     * A null source yields an all-null object. Otherwise each non-null string is copied into a new
     * String instance, and metaInfo is not carried over.
     */
    public DestinationOneDriveInfo(DestinationOneDriveInfo obj) {

        if(obj == null) {
            return;
        }

        if(obj.userSMTP != null) {
            this.userSMTP = new String(obj.userSMTP);
        }
        if(obj.userGUID != null) {
            this.userGUID = new String(obj.userGUID);
        }
        if(obj.folder != null) {
            this.folder = new String(obj.folder);
        }

    }

    public String getUserSMTP(boolean init) {
        if (init) {
            return getUserSMTP();
        }
        return userSMTP;
    }

    /**
     * An empty string returned here may be either a stored "" or a defaulted null;
     * getUserSMTP(false) tells them apart. Once this getter has been called the field holds "",
     * and the distinction is lost.
     */
    public String getUserSMTP() {
        if (userSMTP == null) {
            userSMTP = ("");
        }
        return userSMTP;
    }

    public DestinationOneDriveInfo setUserSMTP(String userSMTP) {
        this.userSMTP = userSMTP;
        return this;
    }

    public String getUserGUID(boolean init) {
        if (init) {
            return getUserGUID();
        }
        return userGUID;
    }

    public String getUserGUID() {
        if (userGUID == null) {
            userGUID = ("");
        }
        return userGUID;
    }

    public DestinationOneDriveInfo setUserGUID(String userGUID) {
        this.userGUID = userGUID;
        return this;
    }

    public String getFolder(boolean init) {
        if (init) {
            return getFolder();
        }
        return folder;
    }

    public String getFolder() {
        if (folder == null) {
            folder = ("");
        }
        return folder;
    }

    public DestinationOneDriveInfo setFolder(String folder) {
        this.folder = folder;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    /**
     * Keeps the caller's list reference, so both sides see later additions. Null is accepted and
     * is replaced lazily on the next getMetaInfo().
     */
    public DestinationOneDriveInfo setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    public DestinationOneDriveInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public DestinationOneDriveInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.USER_SMTP);
        list.add(Fields.USER_GUID);
        list.add(Fields.FOLDER);

        return list;
    }
}
