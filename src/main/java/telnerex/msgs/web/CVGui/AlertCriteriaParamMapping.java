/*
 * Links an alert entity to a criteria parameter item and a selected criteria id. The no-argument
 * getters create an empty AlertEntity, an empty IdIdItem or the value 0 on first read and store
 * it. The boolean getters with false return the raw field, so code can check whether a value was
 * ever set without creating one. The copy constructor copies alert and criteriaParam through their
 * own copy constructors and copies selCriteriaId by value. Metadata is not copied.
 */
package telnerex.msgs.web.CVGui;

import telnerex.msgs.web.CvEntities.AlertEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AlertCriteriaParamMapping implements Serializable {

	public static interface Fields {
		 String ALERT ="alert";
		 String CRITERIA_PARAM ="criteriaParam";
		 String SEL_CRITERIA_ID ="selCriteriaId";
	};

	protected List<NameValue> metaInfo;
	protected AlertEntity alert = null ;
	protected IdIdItem criteriaParam = null ;
	protected Integer selCriteriaId = null ;


	//Constructors 
	public AlertCriteriaParamMapping(){
	}

	//Copy Constructor 
	public AlertCriteriaParamMapping(AlertCriteriaParamMapping obj){
		// A null source leaves every field null.
		if(obj == null) return; 
		if(obj.alert != null){
			// Each nested object is copied only when present, so a null in the source stays null
			// in the copy instead of becoming an empty object.
			this.alert = new AlertEntity(obj.alert);
		} 
		if(obj.criteriaParam != null){
			this.criteriaParam = new IdIdItem(obj.criteriaParam);
		} 
		if (obj.selCriteriaId != null) {
		 	 this.selCriteriaId = new Integer(obj.selCriteriaId);
		}
	}

	//Getters and Setters	 
	public AlertEntity getAlert(boolean init){
		if(init){
			return this.getAlert();
		}else{
			return this.alert;
		}
	}
	public AlertEntity getAlert() {
		// Calling this on an unset mapping stores an empty AlertEntity, so afterwards
		// getAlert(false) no longer returns null.
		if(alert == null){
			alert = new AlertEntity();
		}
		return alert;
	}
	public AlertCriteriaParamMapping setAlert(AlertEntity alert) {
		this.alert = alert;
		return this;
	}
	public IdIdItem getCriteriaParam(boolean init){
		if(init){
			return this.getCriteriaParam();
		}else{
			return this.criteriaParam;
		}
	}
	public IdIdItem getCriteriaParam() {
		if(criteriaParam == null){
			// Same creation-on-read rule as getAlert, applied to the IdIdItem.
			criteriaParam = new IdIdItem();
		}
		return criteriaParam;
	}
	public AlertCriteriaParamMapping setCriteriaParam(IdIdItem criteriaParam) {
		this.criteriaParam = criteriaParam;
		return this;
	}
	public Integer getSelCriteriaId(boolean init){
		if(init){
			return this.getSelCriteriaId();
		}else{
			return this.selCriteriaId;
		}
	}
	public Integer getSelCriteriaId() {
		if(selCriteriaId == null){
			// Unset ids read as 0 and the 0 is stored.
			selCriteriaId = 0;
		}
		return selCriteriaId;
	}
	public AlertCriteriaParamMapping setSelCriteriaId(Integer selCriteriaId) {
		this.selCriteriaId = selCriteriaId;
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
	public AlertCriteriaParamMapping setMetaInfo( List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	public AlertCriteriaParamMapping addMetaInfo(NameValue nv){
		// The first call creates the list through getMetaInfo.
		this.getMetaInfo().add(nv);
		return this;
	}
	
	public AlertCriteriaParamMapping addMetaInfo(String name, String Val){
		return this.addMetaInfo(new NameValue().setName(name).setValue(Val));
	}

	public static List<String> getAllFields(){
		// The names match the Fields constants; metaInfo is excluded.
		ArrayList<String> list = new ArrayList<String>();
			 list.add("alert");
			 list.add("criteriaParam");
			 list.add("selCriteriaId");
		return list;
	}

}
