/*
 * Pairs an EDCNode with a SignalRConnectionStatus in a serializable bean, with an extra list of
 * name/value pairs. The no-argument edcNode getter creates and stores an empty node on demand,
 * while the status getter always returns the field as is, null included. The copy constructor
 * duplicates the node but shares the status reference.
 */
package telnerex.msgs.web.WebReport;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SignalRConnection implements Serializable {

    protected EDCNode edcNode = null;
    protected SignalRConnectionStatus status = null;
    protected List<NameValue> metaInfo;

    public SignalRConnection()
    {}

    /**
     * The node is rebuilt through EDCNode's copy constructor, status is assigned directly, and
     * metaInfo is left unset on the copy.
     */
    public SignalRConnection(SignalRConnection obj) {
        if (obj == null) {
            return;
        }

        if (obj.edcNode != null) {
            this.edcNode = new EDCNode(obj.edcNode);
        }

        this.status = obj.status;
    }

    public EDCNode getEdcNode(boolean init) {
        if (init)
        {
            return getEdcNode();
        }
        else
        {
            return this.edcNode;
        }
    }

    public EDCNode getEdcNode() {
        if (edcNode == null)
        {
            edcNode = new EDCNode();
        }

        return edcNode;
    }

    public SignalRConnection setEdcNode(EDCNode edcNode) {
        this.edcNode  = edcNode ;
        return this;
    }

    public SignalRConnectionStatus getStatus(boolean init) {
        if (init)
        {
            return getStatus();
        }
        else
        {
            return this.status;
        }
    }

    /**
     * No default is substituted, so a connection whose status was never set reports null from both
     * overloads.
     */
    public SignalRConnectionStatus getStatus() {
        return status;
    }

    public SignalRConnection setStatus(SignalRConnectionStatus status) {
        this.status  = status ;
        return this;
    }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
        {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
        {
            return getMetaInfo();
        }

        return metaInfo;
    }

    public SignalRConnection setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SignalRConnection addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SignalRConnection addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public interface Fields {
        String EDC_NODE = "edcNode";
        String STATUS = "status";
    }

    /**
     * Returns a fresh list of the two property names on each call; metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add("edcNode");
        list.add("status");

        return list;
    }

}
