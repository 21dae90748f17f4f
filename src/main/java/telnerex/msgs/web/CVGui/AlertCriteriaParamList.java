/*
 * Wraps a list of AlertCriteriaParamMapping entries with the same accessor pattern as the other
 * message types. The no-argument getter creates and stores an empty list when none is set, while
 * getAlertCriteria(false) returns null in that case. The copy constructor copies each mapping
 * through the mapping's copy constructor, so the copy's list is separate from the source's. The
 * metadata list is never copied.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertCriteriaParamList implements Serializable {

	public static interface Fields {
		 String ALERT_CRITERIA ="alertCriteria";
	};

	protected List<NameValue> metaInfo;
	protected List<AlertCriteriaParamMapping> alertCriteria = null ;


	//Constructors 
	public AlertCriteriaParamList(){
	}

	//Copy Constructor 
	public AlertCriteriaParamList(AlertCriteriaParamList obj){
		if(obj == null) return; 
		if(obj.alertCriteria != null){
			// Runs only when the source list exists; it is presized to the source's size so the
			// copy keeps the same order and length.
			this.alertCriteria = new ArrayList<AlertCriteriaParamMapping> (obj.getAlertCriteria().size());
			for(AlertCriteriaParamMapping listObj : obj.getAlertCriteria()){
				this.alertCriteria.add(new AlertCriteriaParamMapping(listObj));
			}
		} 
	}

	//Getters and Setters	 
	public List<AlertCriteriaParamMapping> getAlertCriteria(boolean init){
		if(init){
			return this.getAlertCriteria();
		}else{
			return this.alertCriteria;
		}
	}
	public List<AlertCriteriaParamMapping> getAlertCriteria() {
		// Callers adding through the returned list modify this object directly.
		if(alertCriteria == null){
			alertCriteria = new ArrayList<AlertCriteriaParamMapping>();
		}
		return alertCriteria;
	}
	public AlertCriteriaParamList setAlertCriteria(List<AlertCriteriaParamMapping> alertCriteria) {
		// Stores the list by reference without copying it.
		this.alertCriteria = alertCriteria;
		return this;
	}	
	

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null){
			metaInfo = new ArrayList<NameValue> ();
		}
		return metaInfo;
	}

	public  List<NameValue> getMetaInfo(boolean init){
		if(init){
			return this.getMetaInfo();
		}else{
			return this.metaInfo;
		}
	}
	public AlertCriteriaParamList setMetaInfo( List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public AlertCriteriaParamList addMetaInfo(NameValue nv){
		this.getMetaInfo().add(nv);
		// The first add creates the metadata list through getMetaInfo.
		return this;
	}
	
	public AlertCriteriaParamList addMetaInfo(String name, String Val){
		return this.addMetaInfo(new NameValue().setName(name).setValue(Val));
	}

	public static List<String> getAllFields(){
		ArrayList<String> list = new ArrayList<String>();
			 // Only alertCriteria is reported; metaInfo is left out, matching Fields.
			 list.add("alertCriteria");
		return list;
	}

}
