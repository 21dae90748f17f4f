/*
 * Holds one mount path's description as a serializable bean whose fields all start null, so a
 * caller can tell an unset value from a set one. Each property has a fluent setter that returns
 * the object for chaining. It also has a no-argument getter that swaps null for a stored default
 * (0 or an empty string), and a getter taking a boolean that returns the raw field unless told to
 * default it. The copy constructor duplicates another instance's scalar fields, and getAllFields
 * lists the property names from Fields in a fixed order; the free-form metaInfo list stands
 * outside both.
 */
package telnerex.msgs.web.Ida;

import telnerex.cte.common.xml.Sensitive;
import telnerex.msgs.web.CvEntities.NameValue;

import java.util.ArrayList;
import java.util.List;

public class MAMountPathInfo implements java.io.Serializable {
    /**
     * String names of the properties; getAllFields returns them in this order, so a new property
     * needs a constant here and a matching entry there.
     */
    public interface Fields {
        String MOUNT_PATH_ID = "mountPathId";
        String MOUNTPATH = "mountpath";
        String FULL_TIME_STAMP = "fullTimeStamp";
        String MEDIA_AGENT_ID = "mediaAgentId";
        String MANGLED_MEDIA_AGENT_NAME = "mangledMediaAgentName";
        String DEVICE_TYPE_ID = "deviceTypeId";
        String USER_NAME = "userName";
        String PASSWORD = "password";
        String TYPE = "type";
    };

    protected Long mountPathId = null;
    protected String mountpath = null;
    protected Long fullTimeStamp = null;
    protected Long mediaAgentId = null;
    protected String mangledMediaAgentName = null;
    protected Long deviceTypeId = null;
    protected String userName = null;
    /**
     * Carries the Sensitive annotation, yet the copy constructor copies it and getPassword()
     * defaults it to an empty string like any other String field.
     */
    @Sensitive
    protected String password = null;
    protected MAMountPathType type = null;
    /**
     * Extra name/value pairs that have no Fields constant, are not listed by getAllFields and are
     * not copied by the copy constructor.
     */
    protected List<NameValue> metaInfo;

    public MAMountPathInfo() {
    }
    /**
     * A null argument leaves every field null. Otherwise each non-null Long or String is rebuilt
     * from its value, and fields that are null in the source stay null here; metaInfo is not
     * copied, so the copy starts with no list.
     */
    public MAMountPathInfo(MAMountPathInfo obj) {
            if (obj == null) {
                    return;
            }
            if (obj.mountPathId != null) {
                    this.mountPathId = new Long(obj.mountPathId.longValue());
            }
            if (obj.mountpath != null) {
                    this.mountpath = new String(obj.mountpath);
            }
            if (obj.fullTimeStamp != null) {
                    this.fullTimeStamp = new Long(obj.fullTimeStamp.longValue());
            }
            if (obj.mediaAgentId != null) {
                    this.mediaAgentId = new Long(obj.mediaAgentId.longValue());
            }
            if (obj.mangledMediaAgentName != null) {
                    this.mangledMediaAgentName = new String(obj.mangledMediaAgentName);
            }
            if (obj.deviceTypeId != null) {
                    this.deviceTypeId = new Long(obj.deviceTypeId.longValue());
            }
            if (obj.userName != null) {
                    this.userName = new String(obj.userName);
            }
            if (obj.password != null) {
                    this.password = new String(obj.password);
            }
            // type is an enum constant, so assigning the same reference is enough, and null
            // carries over as null.
            this.type = obj.type;
    }

    /**
     * With init false this returns the raw field, which may be null; with init true it delegates
     * to getMountPathId(), which fills in 0. Every getX(boolean) below follows the same pattern.
     */
    public Long getMountPathId(boolean init) {
        if (init)
            return getMountPathId();
        return mountPathId;
    }
    /**
     * The default is stored, not just returned. After one call on an unset object,
     * getMountPathId(false) also gives 0 instead of null, so merely reading a value changes what a
     * later null check sees.
     */
    public Long getMountPathId() {
        if (mountPathId == null)
            mountPathId = new Long(0);
        return mountPathId;
    }
    public MAMountPathInfo setMountPathId(Long mountPathId) {
        this.mountPathId = mountPathId;
        return this;
    }
    public String getMountpath(boolean init) {
        if (init)
            return getMountpath();
        return mountpath;
    }
    public String getMountpath() {
        if (mountpath == null)
            mountpath = "";
        return mountpath;
    }
    public MAMountPathInfo setMountpath(String mountpath) {
        this.mountpath = mountpath;
        return this;
    }
    public Long getFullTimeStamp(boolean init) {
        if (init)
            return getFullTimeStamp();
        return fullTimeStamp;
    }
    public Long getFullTimeStamp() {
        if (fullTimeStamp == null)
            fullTimeStamp = new Long(0);
        return fullTimeStamp;
    }
    public MAMountPathInfo setFullTimeStamp(Long fullTimeStamp) {
        this.fullTimeStamp = fullTimeStamp;
        return this;
    }
    public Long getMediaAgentId(boolean init) {
        if (init)
            return getMediaAgentId();
        return mediaAgentId;
    }
    public Long getMediaAgentId() {
        if (mediaAgentId == null)
            mediaAgentId = new Long(0);
        return mediaAgentId;
    }
    public MAMountPathInfo setMediaAgentId(Long mediaAgentId) {
        this.mediaAgentId = mediaAgentId;
        return this;
    }
    public String getMangledMediaAgentName(boolean init) {
        if (init)
            return getMangledMediaAgentName();
        return mangledMediaAgentName;
    }
    public String getMangledMediaAgentName() {
        if (mangledMediaAgentName == null)
            mangledMediaAgentName = "";
        return mangledMediaAgentName;
    }
    public MAMountPathInfo setMangledMediaAgentName(String mangledMediaAgentName) {
        this.mangledMediaAgentName = mangledMediaAgentName;
        return this;
    }
    public Long getDeviceTypeId(boolean init) {
        if (init)
            return getDeviceTypeId();
        return deviceTypeId;
    }
    public Long getDeviceTypeId() {
        if (deviceTypeId == null)
            deviceTypeId = new Long(0);
        return deviceTypeId;
    }
    public MAMountPathInfo setDeviceTypeId(Long deviceTypeId) {
        this.deviceTypeId = deviceTypeId;
        return this;
    }
    public String getUserName(boolean init) {
        if (init)
            return getUserName();
        return userName;
    }
    public String getUserName() {
        if (userName == null)
            userName = "";
        return userName;
    }
    public MAMountPathInfo setUserName(String userName) {
        this.userName = userName;
        return this;
    }
    public String getPassword(boolean init) {
        if (init)
            return getPassword();
        return password;
    }
    public String getPassword() {
        if (password == null)
            password = "";
        return password;
    }
    public MAMountPathInfo setPassword(String password) {
        this.password = password;
        return this;
    }
    public MAMountPathType getType(boolean init) {
        if (init)
            return getType();
        return type;
    }
    /**
     * Unlike the other getters this never substitutes a default, so both overloads can return
     * null.
     */
    public MAMountPathType getType() {
        return type;
    }
    public MAMountPathInfo setType(MAMountPathType type) {
        this.type = type;
        return this;
    }
    /**
     * Creates and keeps an empty ArrayList on first use, so entries added to the returned list
     * stay on this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }
    /**
     * Keeps the caller's list reference itself, so later changes to that list show through; null
     * returns to the lazy-create state.
     */
    public MAMountPathInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public MAMountPathInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }
    /**
     * Builds a NameValue through its fluent setters and appends it via addMetaInfo(NameValue),
     * which creates the list if needed; a repeated name is appended again, not replaced.
     */
    public MAMountPathInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new mutable list on each call, in the order of the Fields constants; metaInfo has
     * no entry.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.MOUNT_PATH_ID);
        list.add(Fields.MOUNTPATH);
        list.add(Fields.FULL_TIME_STAMP);
        list.add(Fields.MEDIA_AGENT_ID);
        list.add(Fields.MANGLED_MEDIA_AGENT_NAME);
        list.add(Fields.DEVICE_TYPE_ID);
        list.add(Fields.USER_NAME);
        list.add(Fields.PASSWORD);
        list.add(Fields.TYPE);
        return list;
    }
}
