/*
 * Carries path information for a mount-path move as a serializable bean: source path entries, a
 * library entity, a device entity, a list of destination entries and two reserve fields, plus
 * name/value meta entries. Each property is null until it is set or read. The plain getter creates
 * and stores a default (an empty list, a new entity, 0 or an empty string), while the boolean
 * getter can return the raw field. Setters keep the given reference and return this for chaining.
 * The copy constructor rebuilds lists and nested entities through their own copy constructors, and
 * getAllFields lists the names kept in Fields.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.DeviceEntity;
import telnerex.msgs.web.CvEntities.LibraryEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MountPathMoveGetMAPathInfoResp implements Serializable {
    protected List<PathInfo> sourceMediaAgentPathInfo = null;
    protected LibraryEntity sourceLibraryInfo = null;
    protected Integer intReserveFiled1 = null;
    protected String stringReserveField1 = null;
    protected List<DestDeviceAndMAInfo> destMediaAgentPathInfo = null;
    protected DeviceEntity sourceDeviceInfo = null;

    public MountPathMoveGetMAPathInfoResp() {
    }

    /**
     * A null obj leaves every field null. Each non-null source property gets a new object, so the
     * lists and the two entities are not shared with obj, and list elements are rebuilt one by
     * one.
     */
    public MountPathMoveGetMAPathInfoResp(MountPathMoveGetMAPathInfoResp obj) {
        if (obj == null) {
            return;
        }
        if (obj.sourceMediaAgentPathInfo != null) {
            // Capacity is set to the source size; for example, 3 source paths give a new list of 3
            // new PathInfo objects in the same order.
            sourceMediaAgentPathInfo = new ArrayList<PathInfo>(obj.getSourceMediaAgentPathInfo().size());
            for (PathInfo listObj : obj.getSourceMediaAgentPathInfo()) {
                sourceMediaAgentPathInfo.add(new PathInfo(listObj));
            }
        }
        if (obj.sourceLibraryInfo != null) {
            // Built through LibraryEntity's copy constructor rather than assigned, so this object
            // holds its own instance.
            sourceLibraryInfo = new LibraryEntity(obj.sourceLibraryInfo);
        }
        if (obj.intReserveFiled1 != null) {
            intReserveFiled1 = new Integer(obj.intReserveFiled1.intValue());
        }
        if (obj.stringReserveField1 != null) {
            stringReserveField1 = new String(obj.stringReserveField1);
        }
        // Destination entries are handled like the source entries, each one passed to the
        // DestDeviceAndMAInfo copy constructor.
        if (obj.destMediaAgentPathInfo != null) {
            destMediaAgentPathInfo = new ArrayList<DestDeviceAndMAInfo>(obj.getDestMediaAgentPathInfo().size());
            for (DestDeviceAndMAInfo listObj : obj.getDestMediaAgentPathInfo()) {
                destMediaAgentPathInfo.add(new DestDeviceAndMAInfo(listObj));
            }
        }
        if (obj.sourceDeviceInfo != null) {
            sourceDeviceInfo = new DeviceEntity(obj.sourceDeviceInfo);
        }
    }

    /**
     * With false, returns the field even when null, letting callers skip an unset list; with true,
     * an empty list is created and stored.
     */
    public List<PathInfo> getSourceMediaAgentPathInfo(boolean init) {
        if (init) {
            return getSourceMediaAgentPathInfo();
        }
        return sourceMediaAgentPathInfo;
    }

    /**
     * Returns the live list, so entries a caller adds to it become part of this response.
     */
    public List<PathInfo> getSourceMediaAgentPathInfo() {
        if (sourceMediaAgentPathInfo == null) {
            sourceMediaAgentPathInfo = new ArrayList<PathInfo>();
        }
        return sourceMediaAgentPathInfo;
    }

    /**
     * Keeps the caller's list itself; later changes to that list show through this object, and
     * null returns the property to unset.
     */
    public MountPathMoveGetMAPathInfoResp setSourceMediaAgentPathInfo(List<PathInfo> sourceMediaAgentPathInfo) {
        this.sourceMediaAgentPathInfo = sourceMediaAgentPathInfo;
        return this;
    }

    public LibraryEntity getSourceLibraryInfo(boolean init) {
        if (init) {
            return getSourceLibraryInfo();
        }
        return sourceLibraryInfo;
    }

    /**
     * On a first read with nothing set, stores a new LibraryEntity, so changes made through the
     * returned object stay attached to this response.
     */
    public LibraryEntity getSourceLibraryInfo() {
        if (sourceLibraryInfo == null) {
            sourceLibraryInfo = new LibraryEntity();
        }
        return sourceLibraryInfo;
    }

    public MountPathMoveGetMAPathInfoResp setSourceLibraryInfo(LibraryEntity sourceLibraryInfo) {
        this.sourceLibraryInfo = sourceLibraryInfo;
        return this;
    }

    public Integer getIntReserveFiled1(boolean init) {
        if (init) {
            return getIntReserveFiled1();
        }
        return intReserveFiled1;
    }

    /**
     * Unset reads as 0, and that 0 is stored; getIntReserveFiled1(false) returns 0 afterwards
     * instead of null.
     */
    public Integer getIntReserveFiled1() {
        if (intReserveFiled1 == null) {
            intReserveFiled1 = 0;
        }
        return intReserveFiled1;
    }

    public MountPathMoveGetMAPathInfoResp setIntReserveFiled1(Integer intReserveFiled1) {
        this.intReserveFiled1 = intReserveFiled1;
        return this;
    }

    public String getStringReserveField1(boolean init) {
        if (init) {
            return getStringReserveField1();
        }
        return stringReserveField1;
    }

    /**
     * An unset value reads as an empty string, which is then kept in the field.
     */
    public String getStringReserveField1() {
        if (stringReserveField1 == null) {
            stringReserveField1 = "";
        }
        return stringReserveField1;
    }

    public MountPathMoveGetMAPathInfoResp setStringReserveField1(String stringReserveField1) {
        this.stringReserveField1 = stringReserveField1;
        return this;
    }

    public List<DestDeviceAndMAInfo> getDestMediaAgentPathInfo(boolean init) {
        if (init) {
            return getDestMediaAgentPathInfo();
        }
        return destMediaAgentPathInfo;
    }

    /**
     * Like the source list, the destination list is created once and returned by reference on
     * every later call.
     */
    public List<DestDeviceAndMAInfo> getDestMediaAgentPathInfo() {
        if (destMediaAgentPathInfo == null) {
            destMediaAgentPathInfo = new ArrayList<DestDeviceAndMAInfo>();
        }
        return destMediaAgentPathInfo;
    }

    public MountPathMoveGetMAPathInfoResp setDestMediaAgentPathInfo(List<DestDeviceAndMAInfo> destMediaAgentPathInfo) {
        this.destMediaAgentPathInfo = destMediaAgentPathInfo;
        return this;
    }

    public DeviceEntity getSourceDeviceInfo(boolean init) {
        if (init) {
            return getSourceDeviceInfo();
        }
        return sourceDeviceInfo;
    }

    /**
     * Creates and stores a new DeviceEntity when none is set, so the same instance comes back on
     * every call until setSourceDeviceInfo replaces it.
     */
    public DeviceEntity getSourceDeviceInfo() {
        if (sourceDeviceInfo == null) {
            sourceDeviceInfo = new DeviceEntity();
        }
        return sourceDeviceInfo;
    }

    public MountPathMoveGetMAPathInfoResp setSourceDeviceInfo(DeviceEntity sourceDeviceInfo) {
        this.sourceDeviceInfo = sourceDeviceInfo;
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

    public MountPathMoveGetMAPathInfoResp setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Goes through getMetaInfo, so the first added entry also creates the list.
     */
    public MountPathMoveGetMAPathInfoResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public MountPathMoveGetMAPathInfoResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Six names in the order the fields are declared; a new ArrayList is built on each call, so
     * callers may change it without side effects.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SOURCE_MEDIA_AGENT_PATH_INFO);
        list.add(Fields.SOURCE_LIBRARY_INFO);
        list.add(Fields.INT_RESERVE_FILED1);
        list.add(Fields.STRING_RESERVE_FIELD1);
        list.add(Fields.DEST_MEDIA_AGENT_PATH_INFO);
        list.add(Fields.SOURCE_DEVICE_INFO);
        return list;
    }

    /**
     * Implicitly public static final constants whose values match the field names exactly.
     */
    public interface Fields {
        static final String SOURCE_MEDIA_AGENT_PATH_INFO = "sourceMediaAgentPathInfo";
        static final String SOURCE_LIBRARY_INFO = "sourceLibraryInfo";
        static final String INT_RESERVE_FILED1 = "intReserveFiled1";
        static final String STRING_RESERVE_FIELD1 = "stringReserveField1";
        static final String DEST_MEDIA_AGENT_PATH_INFO = "destMediaAgentPathInfo";
        static final String SOURCE_DEVICE_INFO = "sourceDeviceInfo";
    }
}
