/*
 * Wraps a list of CreatePlanBackupDestination entries, marked @Required, together with an optional
 * region IdName and name/value metadata. As in the element type, the no-argument getters create
 * and store an empty list or IdName when the field is null, and getX(false) returns the raw value.
 * The copy constructor rebuilds the list element by element, so the copy and the source share no
 * destination objects.
 */
package telnerex.msgs.web.CVModels;

import telnerex.cte.common.xml.GenerateMandatoryXPaths;
import telnerex.cte.common.xml.Required;
import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@GenerateMandatoryXPaths
public class CreatePlanBackupDestinations implements Serializable{
	public CreatePlanBackupDestinations(){}
	
	public CreatePlanBackupDestinations(CreatePlanBackupDestinations obj){
        if (obj == null) {
            return;
        }
        if (obj.destinations != null) {
            // obj.getDestinations() runs only after the null check, so it never creates a list in
            // the source. A null element becomes an empty CreatePlanBackupDestination, because
            // that copy constructor returns early on null; for example, [d1, null] copies to [copy
            // of d1, new empty destination].
            this.destinations = new ArrayList<CreatePlanBackupDestination>(obj.getDestinations().size());
            for (CreatePlanBackupDestination listObj: obj.getDestinations()) {
                this.destinations.add(new CreatePlanBackupDestination(listObj));
            }
        }
        if (obj.region != null) {
            region = new IdName(obj.region);
        }
     }
	
	public static interface Fields {
        String DESTINATIONS = "destinations";
        String REGION = "region";
	}
	
 	
 	@Required
     @Text(text="List of backup destinations to create")
 	protected List<CreatePlanBackupDestination> destinations = null;
    public List<CreatePlanBackupDestination> getDestinations(boolean init) {
        if (init) {
             return getDestinations();
        }
        return this.destinations;
    }
    /**
     * Returning the stored list lets callers append destinations in place with
     * getDestinations().add(d).
     */
    public List<CreatePlanBackupDestination> getDestinations() {
        if(destinations == null){
            destinations = new ArrayList<CreatePlanBackupDestination> ();
        }
        return this.destinations;
    }
    public CreatePlanBackupDestinations setDestinations(List<CreatePlanBackupDestination> destinations) {
        this.destinations = destinations;
        return this;
    }
	
 	
 	protected IdName region = null;
    public IdName getRegion(boolean init) {
        if (init) {
             return getRegion();
        }
        return this.region;
    }
    /**
     * An unset region becomes an empty IdName here and stays set, so test getRegion(false) for
     * null when the region is optional.
     */
    public IdName getRegion() {
        if(region == null){
            region = new IdName();
        }
        return this.region;
    }
    public CreatePlanBackupDestinations setRegion(IdName region) {
        this.region = region;
        return this;
    }
	
 	
     protected List<NameValue> metaInfo;
     public List<NameValue> getMetaInfo(){
         if (this.metaInfo == null) {
             this.metaInfo = new ArrayList<NameValue>();
         }
         return this.metaInfo;
     }
     public List<NameValue> getMetaInfo(boolean init){
         if (init) {
             return getMetaInfo();
         }
         return this.metaInfo;
     }
     public CreatePlanBackupDestinations setMetaInfo(List<NameValue> metaInfo){
         this.metaInfo = metaInfo;
         return this;
     }
     public CreatePlanBackupDestinations addMetaInfo(NameValue nv){
    	 List<NameValue> metaInfo = this.getMetaInfo();
    	 metaInfo.add(nv);
    	 return this;
     }
     public CreatePlanBackupDestinations addMetaInfo(String name, String val){
    	 return this.addMetaInfo(new NameValue().setName(name).setValue(val));
     }
     /**
      * Builds a new list on every call, with destinations listed before region.
      */
     public static List<String> getAllFields() {
         ArrayList<String> list = new ArrayList<String> ();
         list.add(Fields.DESTINATIONS);        
         list.add(Fields.REGION);        
         return list;
     }


}
