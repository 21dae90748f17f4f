/*
 * Describes one path as a serializable bean: a media agent entity, an IdName path, numeric OS and
 * release values, a reserve number and an OS text, plus name/value meta entries. Lists of it form
 * the source entries of MountPathMoveGetMAPathInfoResp, whose copy constructor duplicates each
 * element with this class's copy constructor. Accessors follow the shared pattern: plain getters
 * supply and store defaults, getX(false) returns the raw value, and setters return this so calls
 * chain.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.MediaAgentEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PathInfo implements Serializable {
    protected MediaAgentEntity mediaAgent = null;
    protected IdName path = null;
    /**
     * osType and osTypeString are held separately; nothing in this class keeps them in step.
     */
    protected Integer osType = null;
    protected Integer releaseId = null;
    protected Integer intReserveField1 = null;
    protected String osTypeString = null;

    public PathInfo() {
    }

    /**
     * Returns an empty instance for null. Boxed numbers are copied by value into new Integer
     * objects and strings into new String objects, while mediaAgent and path go through the
     * MediaAgentEntity and IdName copy constructors.
     */
    public PathInfo(PathInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.mediaAgent != null) {
            mediaAgent = new MediaAgentEntity(obj.mediaAgent);
        }
        if (obj.path != null) {
            path = new IdName(obj.path);
        }
        if (obj.osType != null) {
            osType = new Integer(obj.osType.intValue());
        }
        if (obj.releaseId != null) {
            releaseId = new Integer(obj.releaseId.intValue());
        }
        if (obj.intReserveField1 != null) {
            intReserveField1 = new Integer(obj.intReserveField1.intValue());
        }
        if (obj.osTypeString != null) {
            osTypeString = new String(obj.osTypeString);
        }
    }

    /**
     * False gives the raw field, possibly null; true creates and stores a MediaAgentEntity first.
     */
    public MediaAgentEntity getMediaAgent(boolean init) {
        if (init) {
            return getMediaAgent();
        }
        return mediaAgent;
    }

    /**
     * Creates and stores a new MediaAgentEntity when none is set, so changes made through the
     * returned object stay attached to this path.
     */
    public MediaAgentEntity getMediaAgent() {
        if (mediaAgent == null) {
            mediaAgent = new MediaAgentEntity();
        }
        return mediaAgent;
    }

    public PathInfo setMediaAgent(MediaAgentEntity mediaAgent) {
        this.mediaAgent = mediaAgent;
        return this;
    }

    public IdName getPath(boolean init) {
        if (init) {
            return getPath();
        }
        return path;
    }

    /**
     * Same lazy creation with IdName; the returned object is the one this path keeps.
     */
    public IdName getPath() {
        if (path == null) {
            path = new IdName();
        }
        return path;
    }

    public PathInfo setPath(IdName path) {
        this.path = path;
        return this;
    }

    public Integer getOsType(boolean init) {
        if (init) {
            return getOsType();
        }
        return osType;
    }

    /**
     * Unset reads as 0, and that 0 is stored, so getOsType(false) no longer returns null
     * afterwards.
     */
    public Integer getOsType() {
        if (osType == null) {
            osType = 0;
        }
        return osType;
    }

    public PathInfo setOsType(Integer osType) {
        this.osType = osType;
        return this;
    }

    public Integer getReleaseId(boolean init) {
        if (init) {
            return getReleaseId();
        }
        return releaseId;
    }

    /**
     * Same default rule as osType: an unset release value becomes 0 on the first plain read.
     */
    public Integer getReleaseId() {
        if (releaseId == null) {
            releaseId = 0;
        }
        return releaseId;
    }

    public PathInfo setReleaseId(Integer releaseId) {
        this.releaseId = releaseId;
        return this;
    }

    public Integer getIntReserveField1(boolean init) {
        if (init) {
            return getIntReserveField1();
        }
        return intReserveField1;
    }

    public Integer getIntReserveField1() {
        if (intReserveField1 == null) {
            intReserveField1 = 0;
        }
        return intReserveField1;
    }

    public PathInfo setIntReserveField1(Integer intReserveField1) {
        this.intReserveField1 = intReserveField1;
        return this;
    }

    public String getOsTypeString(boolean init) {
        if (init) {
            return getOsTypeString();
        }
        return osTypeString;
    }

    /**
     * An empty string stands for unset text; once read, it is stored.
     */
    public String getOsTypeString() {
        if (osTypeString == null) {
            osTypeString = "";
        }
        return osTypeString;
    }

    public PathInfo setOsTypeString(String osTypeString) {
        this.osTypeString = osTypeString;
        return this;
    }

    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public PathInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * The first call creates the meta list through getMetaInfo; each later call appends to that
     * same list.
     */
    public PathInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the name and value in a new NameValue built by chained setters.
     */
    public PathInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Six names in field declaration order, in a fresh list on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.MEDIA_AGENT);
        list.add(Fields.PATH);
        list.add(Fields.OS_TYPE);
        list.add(Fields.RELEASE_ID);
        list.add(Fields.INT_RESERVE_FIELD1);
        list.add(Fields.OS_TYPE_STRING);
        return list;
    }

    /**
     * Constant values match the field names character for character.
     */
    public interface Fields {
        static final String MEDIA_AGENT = "mediaAgent";
        static final String PATH = "path";
        static final String OS_TYPE = "osType";
        static final String RELEASE_ID = "releaseId";
        static final String INT_RESERVE_FIELD1 = "intReserveField1";
        static final String OS_TYPE_STRING = "osTypeString";
    }
}
