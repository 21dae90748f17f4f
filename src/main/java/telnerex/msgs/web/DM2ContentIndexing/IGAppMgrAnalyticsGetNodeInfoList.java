/*
 * Wraps a list of IGAppMgrAnalyticsGetNodeInfo entries on top of the PrintError base, so one
 * object carries the node list together with the PrintError part. The list is null until it is set
 * or until getNodeInfoList() creates an empty one.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsGetNodeInfoList extends PrintError  {
    public static interface Fields {
        public static final String NODE_INFO_LIST = "nodeInfoList";
    }

    public IGAppMgrAnalyticsGetNodeInfoList() { }

    /**
     * Java requires super(obj) to come first, so it runs before the null check. The list is
     * rebuilt at the source's size and each entry is copied through its own copy constructor, so
     * editing a copied node leaves the source alone. Example: a source list [node, null] becomes
     * two entries, and the second is an empty node with null fields.
     */
    public IGAppMgrAnalyticsGetNodeInfoList (IGAppMgrAnalyticsGetNodeInfoList obj){
        super(obj);
        if (obj==null) return;
        if (obj.nodeInfoList != null) {
            this.nodeInfoList = new ArrayList<IGAppMgrAnalyticsGetNodeInfo>(obj.getNodeInfoList().size());
            for (IGAppMgrAnalyticsGetNodeInfo listObj : obj.getNodeInfoList())
                this.nodeInfoList.add(new IGAppMgrAnalyticsGetNodeInfo(listObj));
        }
    }

    protected List<IGAppMgrAnalyticsGetNodeInfo> nodeInfoList = null;  
    
    public List<IGAppMgrAnalyticsGetNodeInfo> getNodeInfoList(boolean init) {
        if (init) return getNodeInfoList();   
        return this.nodeInfoList;
    }
    
    public List<IGAppMgrAnalyticsGetNodeInfo> getNodeInfoList() {
        if (this.nodeInfoList == null) this.nodeInfoList = new ArrayList<IGAppMgrAnalyticsGetNodeInfo>();
        return this.nodeInfoList;
    }
 
    public IGAppMgrAnalyticsGetNodeInfoList setNodeInfoList(List<IGAppMgrAnalyticsGetNodeInfo> nodeInfoList) {
        this.nodeInfoList = nodeInfoList;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("nodeInfoList");
        return list;
    }
}
