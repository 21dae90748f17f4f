/*
 * Serializable wrapper around a list of CVOutlookSyncReportReq entries, plus a metaInfo list. Both
 * lists stay null until a no-argument getter creates them empty. The copy constructor deep-copies
 * each entry.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVOutlookSyncReportList implements Serializable {

public interface Fields {
		
		public static final String SYNCREPORT_LIST = "syncreportList";

	}
	
	protected List<CVOutlookSyncReportReq> syncreportList = null;

	protected List<NameValue> metaInfo;
	
	public CVOutlookSyncReportList() {
		super();
	}

	/**
	 * A null source, or a source whose list is null, leaves syncreportList null. Each entry is
	 * copied through its own constructor, and metaInfo is not carried over.
	 */
	public CVOutlookSyncReportList(CVOutlookSyncReportList obj){
		super();
		if(obj == null){return;} 
		if (obj.syncreportList != null) {
			this.syncreportList = new ArrayList<CVOutlookSyncReportReq>(obj.getSyncreportList().size());
			for (CVOutlookSyncReportReq listObj : obj.getSyncreportList()) {
				this.syncreportList.add(new CVOutlookSyncReportReq(listObj));
			}
		}
	}

	public List<CVOutlookSyncReportReq> getSyncreportList(boolean init){if (init) return getSyncreportList(); return syncreportList;}
	/**
	 * The first call stores a new empty list; the list returned is live, so adding to it changes
	 * this object.
	 */
	public List<CVOutlookSyncReportReq> getSyncreportList(){if (syncreportList == null) {syncreportList = new ArrayList<CVOutlookSyncReportReq>();} return syncreportList;}
	
	public CVOutlookSyncReportList setSyncreportList(List<CVOutlookSyncReportReq> val){this.syncreportList = val; return this;}
	
	
	public List<NameValue> getMetaInfo(){if (metaInfo == null) {metaInfo = new ArrayList<NameValue>();} return metaInfo;}
	public List<NameValue> getMetaInfo(boolean init){if (init) return getMetaInfo(); return metaInfo;}
		
	public CVOutlookSyncReportList setMetaInfo(List<NameValue> metaInfo){this.metaInfo = metaInfo; return this;}
	public CVOutlookSyncReportList addMetaInfo(NameValue nv){getMetaInfo().add(nv); return this;}
	public CVOutlookSyncReportList addMetaInfo(String name,String val){return (addMetaInfo(new NameValue().setName(name).setValue(val)));}
		
	
	/**
	 * Lists only syncreportList; metaInfo is left out.
	 */
	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.SYNCREPORT_LIST);
		return list;
	}

	
}
