/*
 * Describes a remote storage location for a stream: a numeric type and device type id, a mount
 * path and its id, credentials for reaching that path, a credential association id, and name/value
 * metadata. Fields start null. Setters store values and return the object for chaining.
 * No-argument getters replace a null with 0 or "" and keep it. getAllFields reports the names of
 * the seven scalar fields.
 */
package telnerex.msgs.web.Indexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class RemoteStashStreamDetails implements java.io.Serializable
{
    public static interface Fields
    {
        public static final String TYPE = "type";
        public static final String DEVICE_TYPE_ID = "deviceTypeId";
        public static final String MOUNT_PATH_ID = "mountPathId";
        public static final String MOUNT_PATH = "mountPath";
        public static final String USER_NAME = "userName";
        public static final String USER_PASSWORD = "userPassword";
        public static final String CREDENTIAL_ASSOC_ID = "credentialAssocId";
    }

    /**
     * A plain integer with no meaning assigned in this class; its getter defaults it to 0.
     */
    protected Integer type = null;

    /** Device type id. */
    protected Integer deviceTypeId = null;

    /** Mount Path Id. */
    protected Long mountPathId = null;

    /** Mount path */
    protected String mountPath = null;

    /** User name to access mount path. */
    protected String userName = null;

    /** Password to access mount path. */
    @telnerex.cte.common.xml.Sensitive
    protected String userPassword = null;

    /** Credential association Id. */
    protected Long credentialAssocId = null;

    /** To pass any extra information. */
    protected List<NameValue> metaInfo;

    public RemoteStashStreamDetails()
    {
    }

    /**
     * Gives each non-null field, the password included, a new wrapper or String object. Fields
     * that are null in the source stay null, and a null source leaves the whole object unset.
     */
    public RemoteStashStreamDetails(RemoteStashStreamDetails obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.type != null) {
            this.type = new Integer(obj.type.intValue());
        }
        if (obj.deviceTypeId != null) {
            this.deviceTypeId = new Integer(obj.deviceTypeId.intValue());
        }
        if (obj.mountPathId != null) {
            this.mountPathId = new Long(obj.mountPathId.longValue());
        }
        if (obj.mountPath != null) {
            this.mountPath = new String(obj.mountPath);
        }
        if (obj.userName != null) {
            this.userName = new String(obj.userName);
        }
        if (obj.userPassword != null) {
            this.userPassword = new String(obj.userPassword);
        }
        if (obj.credentialAssocId != null) {
            this.credentialAssocId = new Long(obj.credentialAssocId.longValue());
        }
    }

    public Integer getType(boolean init)
    {
        if (init) {
            return getType();
        }
        return type;
    }

    /**
     * Autoboxes 0 when the field is null and keeps it, so the raw getType(false) afterwards
     * returns 0 as well.
     */
    public Integer getType()
    {
        if (type == null) {
            type = 0;
        }
        return type;
    }

    public RemoteStashStreamDetails setType(Integer val)
    {
        type = val;
        return this;
    }

    public Integer getDeviceTypeId(boolean init)
    {
        if (init) {
            return getDeviceTypeId();
        }
        return deviceTypeId;
    }

    public Integer getDeviceTypeId()
    {
        if (deviceTypeId == null) {
            deviceTypeId = 0;
        }
        return deviceTypeId;
    }

    public RemoteStashStreamDetails setDeviceTypeId(Integer val)
    {
        deviceTypeId = val;
        return this;
    }

    public Long getMountPathId(boolean init)
    {
        if (init) {
            return getMountPathId();
        }
        return mountPathId;
    }

    /**
     * Defaults to 0 on the first read. A caller that must tell an unset id from 0 should read with
     * getMountPathId(false) before any no-argument call.
     */
    public Long getMountPathId()
    {
        if (mountPathId == null) {
            mountPathId = new Long(0);
        }
        return mountPathId;
    }

    public RemoteStashStreamDetails setMountPathId(Long val)
    {
        mountPathId = val;
        return this;
    }

    public String getMountPath(boolean init)
    {
        if (init) {
            return getMountPath();
        }
        return mountPath;
    }

    public String getMountPath()
    {
        if (mountPath == null) {
            mountPath = "";
        }
        return mountPath;
    }

    public RemoteStashStreamDetails setMountPath(String val)
    {
        mountPath = val;
        return this;
    }

    public String getUserName(boolean init)
    {
        if (init) {
            return getUserName();
        }
        return userName;
    }

    public String getUserName()
    {
        if (userName == null) {
            userName = "";
        }
        return userName;
    }

    public RemoteStashStreamDetails setUserName(String val)
    {
        userName = val;
        return this;
    }

    public String getUserPassword(boolean init)
    {
        if (init) {
            return getUserPassword();
        }
        return userPassword;
    }

    /**
     * Stores "" when no password has been set, so callers using this overload receive an empty
     * string rather than null; getUserPassword(false) keeps null visible.
     */
    public String getUserPassword()
    {
        if (userPassword == null) {
            userPassword = "";
        }
        return userPassword;
    }

    /**
     * Assigns the value as given; passing null returns the field to its unset state.
     */
    public RemoteStashStreamDetails setUserPassword(String val)
    {
        userPassword = val;
        return this;
    }

    public Long getCredentialAssocId(boolean init)
    {
        if (init) {
            return getCredentialAssocId();
        }
        return credentialAssocId;
    }

    /**
     * Defaults to 0 like mountPathId; the class does not check that this id and the user name or
     * password are set together.
     */
    public Long getCredentialAssocId()
    {
        if (credentialAssocId == null) {
            credentialAssocId = new Long(0);
        }
        return credentialAssocId;
    }

    public RemoteStashStreamDetails setCredentialAssocId(Long val)
    {
        credentialAssocId = val;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public RemoteStashStreamDetails setMetaInfo(List<NameValue> val)
    {
        metaInfo = val;
        return this;
    }

    /**
     * Goes through getMetaInfo() so the list exists before the append; repeated names are kept as
     * separate entries.
     */
    public RemoteStashStreamDetails addMetaInfo(NameValue val)
    {
        getMetaInfo().add(val);
        return this;
    }

    public RemoteStashStreamDetails addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list of the seven field names in declaration order, including the password
     * field's name; metaInfo has no entry.
     */
    public static List<String> getAllFields()
    {
        ArrayList<String> fields = new ArrayList<String>();
        fields.add(Fields.TYPE);
        fields.add(Fields.DEVICE_TYPE_ID);
        fields.add(Fields.MOUNT_PATH_ID);
        fields.add(Fields.MOUNT_PATH);
        fields.add(Fields.USER_NAME);
        fields.add(Fields.USER_PASSWORD);
        fields.add(Fields.CREDENTIAL_ASSOC_ID);
        return fields;
    }
}
