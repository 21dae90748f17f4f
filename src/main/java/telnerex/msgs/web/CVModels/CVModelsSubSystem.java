/*
 * Holds only a list of name/value pairs. The list is created the first time it is needed and is
 * appended to through chainable methods. Since metaInfo is the only data field, the Fields
 * interface is empty and getAllFields lists nothing.
 */
package telnerex.msgs.web.CVModels;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CVModelsSubSystem implements Serializable{
	public CVModelsSubSystem(){}
	
	public CVModelsSubSystem(CVModelsSubSystem obj){
        if (obj == null) {
            return;
        }
     }
	
	public static interface Fields {
	}
	
 	
     protected List<NameValue> metaInfo;
     public List<NameValue> getMetaInfo(){
         if (this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
         }
         return this.metaInfo;
     }
     /**
      * Passing false returns the raw field, which stays null until getMetaInfo() or an addMetaInfo
      * call creates the list; true creates the empty list first.
      */
     public List<NameValue> getMetaInfo(boolean init){
         if (init) {
             return getMetaInfo();
         }
         return this.metaInfo;
     }
     /**
      * Stores the caller's list itself, so later addMetaInfo calls append to that same list
      * object.
      */
     public CVModelsSubSystem setMetaInfo(List<NameValue> metaInfo){
         this.metaInfo = metaInfo;
         return this;
     }
     public CVModelsSubSystem addMetaInfo(NameValue nv){
    	 List<NameValue> metaInfo = this.getMetaInfo();
    	 metaInfo.add(nv);
    	 return this;
     }
     public CVModelsSubSystem addMetaInfo(String name, String val){
    	 return this.addMetaInfo(new NameValue().setName(name).setValue(val));
     }
     /**
      * Returns a new empty list on every call, since Fields declares no constants.
      */
     public static List<String> getAllFields() {
         ArrayList<String> list = new ArrayList<String> ();        
         return list;
     }


}
