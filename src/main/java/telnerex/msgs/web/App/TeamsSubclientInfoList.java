/*
 * Wraps a list of TeamsSubclientInfo records and follows the same getter, setter and name/value
 * conventions as the record type. Its copy constructor copies each record in turn, so the new list
 * shares no records with the source.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * @class TeamsSubclientInfoList
 *   Subclient Information List
 */
	
public class TeamsSubclientInfoList implements Serializable 
{

	
	public TeamsSubclientInfoList()
	{
		
	}
	
	
	public TeamsSubclientInfoList(final TeamsSubclientInfoList obj) {
		if (obj == null) { return; }
		
		// The raw field is checked first, so copying never creates an empty list on the source;
		// the getSubclient calls below then just return that list.
		if (obj.subclient != null) {
			this.subclient = new ArrayList<TeamsSubclientInfo>(obj.getSubclient().size());
			for (TeamsSubclientInfo listObj : obj.getSubclient()) {
				// A null entry becomes an empty TeamsSubclientInfo, because that constructor
				// returns early on null.
				this.subclient.add(new TeamsSubclientInfo(listObj));
			}
		}
	}
	
	
	protected List<TeamsSubclientInfo> subclient = null;

	public List<TeamsSubclientInfo> getSubclient(boolean init) { if (init)  {return getSubclient();} return this.subclient; }
	/**
	 * An unset list is replaced by a stored empty one, so adding through the returned list changes
	 * this object.
	 */
	public List<TeamsSubclientInfo> getSubclient() {
		if (this.subclient == null) {
			this.subclient = new ArrayList<TeamsSubclientInfo>();
		}
		return this.subclient;
	}
	/**
	 * Stores the caller's list reference itself, so later changes the caller makes to that list
	 * show here.
	 */
	public TeamsSubclientInfoList setSubclient(List<TeamsSubclientInfo> subclient) { this.subclient = subclient; return this; }




	
	protected List<NameValue>		metaInfo;
	
	
	public List<NameValue> getMetaInfo(){
		return metaInfo==null?metaInfo = new ArrayList<NameValue>():metaInfo;
	}
	
	
	public List<NameValue> getMetaInfo(boolean init){
		return init ? getMetaInfo() : metaInfo;
	}
	
	
	public TeamsSubclientInfoList setMetaInfo(List<NameValue> metaInfo){
		this.metaInfo = metaInfo;
		return this;
	}
	
	
	public TeamsSubclientInfoList addMetaInfo(NameValue nv){
		getMetaInfo().add(nv);
		return this;
	}
	
	
	public TeamsSubclientInfoList addMetaInfo(String name, String val){
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	public interface Fields
 	{        
		String SUBCLIENT = "subclient";
 	}




    
    
	public static List<String> getAllFields() 
	{
	   ArrayList<String> list = new ArrayList<String>();
	   list.add(Fields.SUBCLIENT);
	   return list;

	}

}
