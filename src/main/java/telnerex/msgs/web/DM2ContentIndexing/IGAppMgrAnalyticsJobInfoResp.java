/*
 * Wraps a list of IGAppMgrAnalyticsJobInfo entries on top of the PrintError base, so one object
 * carries the job entries together with the PrintError part. The list stays null until it is set
 * or until getAnalyticsJobInfoList() stores an empty one.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import java.util.ArrayList;
import java.util.List;

public class IGAppMgrAnalyticsJobInfoResp extends PrintError  {
    public static interface Fields {
        public static final String ANALYTICS_JOB_INFO_LIST = "analyticsJobInfoList";
    }

    public IGAppMgrAnalyticsJobInfoResp() { }

    /**
     * super(obj) runs first, then the list is rebuilt at the source's size with each job copied
     * through its copy constructor. A null entry in the source becomes a job whose fields are all
     * null. The source's list is read through its getter only after the null check, so copying
     * never creates an empty list on the source.
     */
    public IGAppMgrAnalyticsJobInfoResp (IGAppMgrAnalyticsJobInfoResp obj){
        super(obj);
        if (obj==null) return;
        if (obj.analyticsJobInfoList != null) {
            this.analyticsJobInfoList = new ArrayList<IGAppMgrAnalyticsJobInfo>(obj.getAnalyticsJobInfoList().size());
            for (IGAppMgrAnalyticsJobInfo listObj : obj.getAnalyticsJobInfoList())
                this.analyticsJobInfoList.add(new IGAppMgrAnalyticsJobInfo(listObj));
        }
    }

    protected List<IGAppMgrAnalyticsJobInfo> analyticsJobInfoList = null;  
    
    public List<IGAppMgrAnalyticsJobInfo> getAnalyticsJobInfoList(boolean init) {
        if (init) return getAnalyticsJobInfoList();   
        return this.analyticsJobInfoList;
    }
    
    public List<IGAppMgrAnalyticsJobInfo> getAnalyticsJobInfoList() {
        if (this.analyticsJobInfoList == null) this.analyticsJobInfoList = new ArrayList<IGAppMgrAnalyticsJobInfo>();
        return this.analyticsJobInfoList;
    }
 
    public IGAppMgrAnalyticsJobInfoResp setAnalyticsJobInfoList(List<IGAppMgrAnalyticsJobInfo> analyticsJobInfoList) {
        this.analyticsJobInfoList = analyticsJobInfoList;
        return this;
    }

    public static List<String> getAllFields() {
        List<String> list = new ArrayList<String>();
        list.add("analyticsJobInfoList");
        return list;
    }
}
