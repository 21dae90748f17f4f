/*
 * Holds a firewall configuration bound for the CommServe: a direction, a list of ConnectionInfo
 * entries and optional name-value metaInfo. Callers build it with setters or add calls that return
 * this for chaining, or copy an existing one through the copy constructor, which rebuilds the list
 * element by element. List getters create and keep an empty list on first use, so edits to the
 * returned list stay in the object. The boolean overloads with false return the raw field, null
 * when it was never set.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Firewall configuration sent to the CommServe
 *
 */

public class FWConfigToCS implements Serializable {

    /**
     * Wire names of the serialized fields; getAllFields returns them, and metaInfo has no entry
     * here.
     */
    public interface Fields {
        String DIRECTION = "direction";

        String CONNECTION_INFO_LIST = "connectionInfoList";
    }

    ;

    /**
     * The clients might want to give some additional name-value info
     */
    protected List<NameValue> metaInfo;

    protected CvFwDirection direction = null;
    protected List<ConnectionInfo> connectionInfoList = null;

    public FWConfigToCS() {
    }

    /**
     * A null source gives an empty object; direction is shared by reference, while the list gets a
     * new ConnectionInfo copy of each element.
     */
    public FWConfigToCS(FWConfigToCS obj) {

        if (obj == null) {
            return;
        }

        direction = obj.direction;
        // Testing the field rather than the getter leaves the source untouched, since the getter
        // would store an empty list on it and make the copy's list non-null.
        if (obj.connectionInfoList != null) {
            connectionInfoList = new java.util.ArrayList<ConnectionInfo>(obj.getConnectionInfoList().size());
            for (ConnectionInfo listObj : obj.getConnectionInfoList()) {
                connectionInfoList.add(new ConnectionInfo(listObj));
            }
        }
    }

    /**
     * direction has no default, so both overloads return the same value, null when it was never
     * set.
     */
    public CvFwDirection getDirection(boolean init) {
        if (init) {
            return getDirection();
        } else {
            return direction;
        }
    }

    public CvFwDirection getDirection() {
        return this.direction;
    }

    public FWConfigToCS setDirection(CvFwDirection direction) {
        this.direction = direction;
        return this;

    }

    public List<ConnectionInfo> getConnectionInfoList(boolean init) {
        if (init) {
            return getConnectionInfoList();
        } else {
            return connectionInfoList;
        }
    }

    public List<ConnectionInfo> getConnectionInfoList() {
        if (connectionInfoList == null) {
            connectionInfoList = new java.util.ArrayList<ConnectionInfo>();
        }
        return connectionInfoList;
    }

    public FWConfigToCS setConnectionInfoList(List<ConnectionInfo> connectionInfoList) {
        this.connectionInfoList = connectionInfoList;

        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public FWConfigToCS setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;

        return this;
    }

    public FWConfigToCS addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public FWConfigToCS addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {

        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.DIRECTION);
        list.add(Fields.CONNECTION_INFO_LIST);

        return list;
    }
}
