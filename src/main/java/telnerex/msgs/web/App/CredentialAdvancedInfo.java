/*
 * Carries extra credential settings: a list of workload entities and one region entity, alongside
 * name/value metadata. Members stay null until they are set or until a no-argument getter lazily
 * creates an empty list or entity and keeps it. The boolean overloads return the raw field when
 * passed false. The copy constructor builds a fresh list, so the copy and the source never share
 * the workload list itself.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.RegionEntity;
import telnerex.msgs.web.CvEntities.WorkloadEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CredentialAdvancedInfo implements Serializable {

    public static interface Fields {
        public static final String WORKLOADS                           ="workloads";
        public static final String REGION                              ="region";
    }


    public CredentialAdvancedInfo(){

    }
    public CredentialAdvancedInfo(CredentialAdvancedInfo obj){
    if(obj == null) return;

        // The null test reads the field directly, so copying does not make the source lazily
        // create an empty list through getWorkloads().
        if(obj.workloads != null){
            // The new list is presized to the source size; for example, three workloads give
            // capacity 3. Each element is rebuilt with the WorkloadEntity constructor that takes
            // the source element.
            this.workloads = new ArrayList<WorkloadEntity>(obj.getWorkloads().size());
            for(WorkloadEntity listObj : obj.getWorkloads()){
                this.workloads.add(new WorkloadEntity (listObj));            }
        }
        if(obj.region != null){
            this.region = new RegionEntity(obj.region);
        }
    }


    protected List<WorkloadEntity> workloads=null;
    public List<WorkloadEntity> getWorkloads(boolean init)
    {
        if(init){
            return getWorkloads();
        }
        return this.workloads;
    }
    /**
     * Returns the live stored list, so adding to it changes this object. After setWorkloads(null),
     * this call yields a new empty list.
     */
    public List<WorkloadEntity> getWorkloads(){
        if(workloads ==null)
        {
            this.workloads =new ArrayList<WorkloadEntity>()                ;
        }
        return this.workloads    ;
    }
    public CredentialAdvancedInfo setWorkloads(List<WorkloadEntity> workloads)
    {
        this.workloads = workloads;
        return this;
    }    
    protected RegionEntity region=null;
    public RegionEntity getRegion(boolean init)
    {
        if(init){
            return getRegion();
        }
        return this.region;
    }
    public RegionEntity getRegion(){
        if(region ==null)
        {
            this.region =new RegionEntity()                ;
        }
        return this.region    ;
    }
    public CredentialAdvancedInfo setRegion(RegionEntity region)
    {
        this.region = region;
        return this;
    }    


    protected List<NameValue>  metaInfo;

    public List<NameValue> getMetaInfo()
    {
        if(this.metaInfo == null){
            this.metaInfo = new ArrayList<NameValue>();
        }
        return this.metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean init)
    {
        if(init){
            return getMetaInfo();
        }
        return this.metaInfo;
    }
    public CredentialAdvancedInfo setMetaInfo(List<NameValue> metaInfo)
    {
        this.metaInfo = metaInfo;
        return this;
    }
    public CredentialAdvancedInfo addMetaInfo(NameValue obj)
    {
        this.getMetaInfo().add(obj);
        return this;
    }

    /**
     * Builds the entry through the chained NameValue setters and appends it via
     * addMetaInfo(NameValue). An existing entry with the same key is kept alongside the new one.
     */
    public CredentialAdvancedInfo addMetaInfo(String key, String value){
        return addMetaInfo(new NameValue().setName(key).setValue(value));
    }


public static List<String> getAllFields(){
    ArrayList<String> lst = new ArrayList<String>();

                        lst.add("workloads");
                        lst.add("region");
    return lst;
}

}
