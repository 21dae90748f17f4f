/*
 * Pairs a string identifier, objectGUID, with a TeamNodeInfo and an optional list of name-value
 * metadata. It uses the same null-defaulting getters, flag getters and chaining setters as the
 * other message classes here. Getting nodeInfo while it is unset creates an empty TeamNodeInfo and
 * keeps it, so edits made through the returned object stay in this instance.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamsObjectInfo implements Serializable 
{
    protected String objectGUID = null;
    protected TeamNodeInfo nodeInfo = null;
    protected List<NameValue> metaInfo;

    public TeamsObjectInfo ()
    {
    }

    /**
     * Copies objectGUID and builds a new TeamNodeInfo from the source's through its copy
     * constructor, so the two instances do not hold the same node object. A null source leaves
     * every field null, and metaInfo is not copied.
     */
    public TeamsObjectInfo (
        TeamsObjectInfo obj)
    {
        if (obj == null) {
            return;
        }
        if (obj.objectGUID != null) {
            this.objectGUID = new String (obj.objectGUID);
        }
        if (obj.nodeInfo != null) {
            this.nodeInfo = new TeamNodeInfo (obj.nodeInfo);
        }
    }

    public String getObjectGUID(
        boolean init)
    {
        if (init) {
            return getObjectGUID();
        }
        return this.objectGUID;
    }

    public String getObjectGUID()
    {
        if (this.objectGUID == null) {
            this.objectGUID = "";
        }
        return this.objectGUID;
    }

    public TeamsObjectInfo setObjectGUID(
        String objectGUID)
    {
        this.objectGUID = objectGUID;
        return this;
    }

    /**
     * With init false this can return null, letting a caller check for a missing node without
     * creating one as a side effect.
     */
    public TeamNodeInfo getNodeInfo(
        boolean init)
    {
        if (init) {
            return getNodeInfo();
        }
        return this.nodeInfo;
    }

    public TeamNodeInfo getNodeInfo()
    {
        if (this.nodeInfo == null) {
            this.nodeInfo = new TeamNodeInfo();
        }
        return this.nodeInfo;
    }

    public TeamsObjectInfo setNodeInfo(
        TeamNodeInfo nodeInfo)
    {
        this.nodeInfo = nodeInfo;
        return this;
    }

    public List<NameValue> getMetaInfo()
    {
        if (this.metaInfo == null) {
            this.metaInfo = new ArrayList<>();
        }
        return this.metaInfo;
    }


    public List<NameValue> getMetaInfo(boolean init)
    {
        if (init) {
            return getMetaInfo();
        }
       return this.metaInfo;
    }

    public TeamsObjectInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }

    public TeamsObjectInfo addMetaInfo(NameValue nv)
    {
        getMetaInfo().add(nv);
        return this;
    }

    public TeamsObjectInfo addMetaInfo(String name, String val)
    {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String OBJECT_GUID = "objectGUID";
        String NODE_INFO = "nodeInfo";
    }

    /**
     * Returns a new list of the two keys in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add(TeamsObjectInfo.Fields.OBJECT_GUID);
        list.add(TeamsObjectInfo.Fields.NODE_INFO);
       return list;
    }

}
