/*
 * Groups a job's selected items and option entries, each kept as a list that stays null until
 * first read or set, plus free-form metaInfo pairs. Plain getters create and store an empty
 * ArrayList when a list is null, while getX(false) returns the raw field. The copy constructor
 * deep-copies both lists element by element, and setters return this for chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JobMetadata implements Serializable {
	
	protected List<SelectedItem> selectedItems;
	protected List<JobOptionItem> jobOptionItems;

	protected List<NameValue> metaInfo;

	public interface Fields {  
		String SELECTED_ITEMS = "selectedItems";
		String JOB_OPTION_ITEMS = "jobOptionItems";	
	} 
	
	public JobMetadata() {
		// the default constructor		
		selectedItems =  null;
		jobOptionItems =  null;
	}
	
	/**
	 * Checks the raw fields before calling the getters, so the source object is not given new
	 * empty lists and a null list stays null in the copy instead of becoming empty. Each new list
	 * is sized to the source and filled by the element type's copy constructor. For example, with
	 * two selected items the copy holds two new objects, not shared ones. metaInfo is not copied.
	 */
	public JobMetadata(JobMetadata obj) {
		if(obj == null) {
			return;
		}
		if(obj.selectedItems != null) {
    		this.selectedItems = new ArrayList<SelectedItem>(obj.getSelectedItems().size());
    		for (SelectedItem listObj : obj.getSelectedItems()) {
    			this.selectedItems.add(new SelectedItem(listObj));
    		}					
		}
		if(obj.jobOptionItems != null) {
    		this.jobOptionItems = new ArrayList<JobOptionItem>(obj.getJobOptionItems().size());
    		for (JobOptionItem listObj : obj.getJobOptionItems()) {
    			this.jobOptionItems.add(new JobOptionItem(listObj));
    		}					
		}
	}
	public List<SelectedItem> getSelectedItems(boolean init){
		if(init) {
		    return getSelectedItems();
		}else {
			return this.selectedItems;
		}
	}	

	public List<SelectedItem> getSelectedItems() {
		if( selectedItems == null) {
			selectedItems = new ArrayList<SelectedItem>();
		}
		return selectedItems;
	}	
	
	/**
	 * Keeps the caller's list reference, so later edits made through either side are seen by both.
	 */
	public JobMetadata setSelectedItems(List<SelectedItem> selectedItems) {
		this.selectedItems = selectedItems;
		return this;
	}
	
	
	public List<JobOptionItem> getJobOptionItems(boolean init){
		if(init) {
		    return getJobOptionItems();
		}else {
			return this.jobOptionItems;
		}
	}	

	public List<JobOptionItem> getJobOptionItems() {
		if( jobOptionItems == null) {
			jobOptionItems = new ArrayList<JobOptionItem>();
		}
		return jobOptionItems;
	}	
	
	public JobMetadata setJobOptionItems(List<JobOptionItem> jobOptionItems) {
		this.jobOptionItems = jobOptionItems;
		return this;
	}

	public List<NameValue> getMetaInfo() {
		if(metaInfo == null) {
			metaInfo = new ArrayList<NameValue>();
		}		
		return metaInfo;
	}	
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init) {
			return getMetaInfo();
		}else {
			return this.metaInfo;
		}
	}	
	
	public JobMetadata setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	public JobMetadata addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;		
	}

	public JobMetadata addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
    	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String> ();
		list.add("selectedItems");
		list.add("jobOptionItems");
	
		return list;
	}		
}
