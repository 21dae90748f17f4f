/*
 * Holds a list of AnalyticsNodeInfo entries on top of PrintError. The list starts null, and the
 * no-argument getter creates and keeps an empty one. The copy constructor rebuilds the list by
 * copying each node through AnalyticsNodeInfo's copy constructor.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

/**
 * Message Schema for Analytics Node Information
 *
 */
public class AnalyticsNodesInfo extends PrintError
{
    // Information regarding Analytics Nodes
    protected List<AnalyticsNodeInfo> nodesInfo = null;

    /*Returns Information regarding Analytics Nodes*/
    public List<AnalyticsNodeInfo> getNodesInfo(boolean init) {
        if (init){
            return getNodesInfo();
        }
        return nodesInfo;
    }

    /*Returns Information regarding Analytics Nodes*/
    public List<AnalyticsNodeInfo> getNodesInfo() {
        // Thanks to lazy creation, an object with no nodes reads as an empty list through this
        // getter, not as null.
        if (this.nodesInfo == null) {
            this.nodesInfo = new ArrayList<AnalyticsNodeInfo>();
        }
        return nodesInfo;
    }

    /*Sets the Information regarding Analytics Nodes.*/
    public AnalyticsNodesInfo setNodesInfo(List<AnalyticsNodeInfo> nodesInfo) {
        this.nodesInfo = nodesInfo; return this;
    }


    public AnalyticsNodesInfo() {}

    public AnalyticsNodesInfo(AnalyticsNodesInfo obj) {
        // Copy parent fields first
        super(obj);
        if (obj == null) return;

        // Each node is copied in order into a list presized to the source, while the PrintError
        // fields come from super(obj).
        if (obj.nodesInfo != null) { this.nodesInfo = new ArrayList<AnalyticsNodeInfo>(obj.getNodesInfo().size()); for (AnalyticsNodeInfo listObj: obj.getNodesInfo()) {this.nodesInfo.add(new AnalyticsNodeInfo(listObj));}}
    }

    public static List<String> getAllFields() {
        java.util.ArrayList<String> list=new java.util.ArrayList<String>();
        list.add (AnalyticsNodesInfo.Fields.NODES_INFO);
        return list;
    }

    public static interface Fields {
        public static final String NODES_INFO = "nodesInfo";
    }
}
