/*
 * Holds a proximity placement group's id, name and location as strings in a serializable bean,
 * with name/value meta entries alongside. Plain getters return an empty string for an unset field
 * and store it, getX(false) returns the raw value, and setters chain by returning this.
 */
package telnerex.msgs.web.EVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ProximityPlacementGroupInfo implements Serializable {
    protected String id = null;
    protected String name = null;
    protected String location = null;

    public ProximityPlacementGroupInfo() {
    }

    /**
     * Each non-null string is copied into a new String; null source fields stay null, and a null
     * obj gives an empty instance.
     */
    public ProximityPlacementGroupInfo(ProximityPlacementGroupInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.id != null) {
            id = new String(obj.id);
        }
        if (obj.name != null) {
            name = new String(obj.name);
        }
        if (obj.location != null) {
            location = new String(obj.location);
        }
    }

    /**
     * With false, returns null for an unset id so callers can tell it apart from an empty one;
     * with true, the id becomes "" and stays that way.
     */
    public String getId(boolean init) {
        if (init) {
            return getId();
        }
        return id;
    }

    public String getId() {
        if (id == null) {
            id = "";
        }
        return id;
    }

    /**
     * Setting null marks id unset again; the next getId() turns it back into an empty string.
     */
    public ProximityPlacementGroupInfo setId(String id) {
        this.id = id;
        return this;
    }

    public String getName(boolean init) {
        if (init) {
            return getName();
        }
        return name;
    }

    public String getName() {
        if (name == null) {
            name = "";
        }
        return name;
    }

    public ProximityPlacementGroupInfo setName(String name) {
        this.name = name;
        return this;
    }

    /**
     * Works like the id and name getters: false leaves the field untouched, true stores "" if it
     * was null.
     */
    public String getLocation(boolean init) {
        if (init) {
            return getLocation();
        }
        return location;
    }

    public String getLocation() {
        if (location == null) {
            location = "";
        }
        return location;
    }

    public ProximityPlacementGroupInfo setLocation(String location) {
        this.location = location;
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

    public ProximityPlacementGroupInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo, which creates the list on first use.
     */
    public ProximityPlacementGroupInfo addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ProximityPlacementGroupInfo addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Three names in field order, built anew on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ID);
        list.add(Fields.NAME);
        list.add(Fields.LOCATION);
        return list;
    }

    /**
     * Implicitly public static final constants matching the field names.
     */
    public interface Fields {
        static final String ID = "id";
        static final String NAME = "name";
        static final String LOCATION = "location";
    }
}
