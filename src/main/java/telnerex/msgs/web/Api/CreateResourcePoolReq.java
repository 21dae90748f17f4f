/*
 * Carries the input for creating a resource pool: the pool description and an associated plan
 * entity, plus name/value metadata. The no-argument getters create and store an empty nested
 * object when the field is null. The boolean getters with false expose null for unset fields.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.PlanEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CreateResourcePoolReq implements Serializable  {
    protected List<NameValue> metaInfo;
    
    protected ResourcePoolInfo resourcePool = null;
    protected PlanEntity plan = null;

    public CreateResourcePoolReq () {}
    /**
     * A null obj gives an empty request. Only resourcePool and plan are copied, each rebuilt
     * through its own constructor; metaInfo is never copied.
     */
    public CreateResourcePoolReq (CreateResourcePoolReq obj) {
        if (obj == null) {
            return;
        }
        if (obj.resourcePool != null) {
            this.resourcePool = new ResourcePoolInfo(obj.resourcePool);
        }
        if (obj.plan != null) {
            this.plan = new PlanEntity(obj.plan);
        }
    }

    public ResourcePoolInfo getResourcePool(boolean init) {
        if (init) {
            return getResourcePool();
        }
        return this.resourcePool;
    }

    /**
     * On a new request getResourcePool(false) is null. After this getter or the setter runs, it
     * returns the stored object, here an empty ResourcePoolInfo.
     */
    public ResourcePoolInfo getResourcePool() {
        if (resourcePool == null) {
            resourcePool = new ResourcePoolInfo(); 
        }
        return resourcePool;
    }

    public CreateResourcePoolReq setResourcePool (ResourcePoolInfo resourcePool) {
        this.resourcePool = resourcePool;
        return this;
    }

    public PlanEntity getPlan(boolean init) {
        if (init) {
            return getPlan();
        }
        return this.plan;
    }

    public PlanEntity getPlan() {
        if (plan == null) {
            plan = new PlanEntity(); 
        }
        return plan;
    }

    public CreateResourcePoolReq setPlan (PlanEntity plan) {
        this.plan = plan;
        return this;
    }

    public List<NameValue> getMetaInfo () {
       if(this.metaInfo == null){
           this.metaInfo = new ArrayList<NameValue>();
       }
       return this.metaInfo;
    }
    
    /**
     * Unlike the no-argument getter, passing false returns null when no metadata was ever added or
     * set.
     */
    public List<NameValue> getMetaInfo (boolean init) {
       if(init){
           return getMetaInfo();
       }
       return this.metaInfo;
    }
    
    public CreateResourcePoolReq setMetaInfo (List<NameValue> metaInfo) {
       this.metaInfo = metaInfo;
       return this;
    }

    public CreateResourcePoolReq addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }
    
    /**
     * Builds a NameValue from the pair and appends it. Duplicates are not checked, so the same
     * name can appear twice.
     */
    public CreateResourcePoolReq addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    /**
     * Returns a fresh list of the two field names, matching Fields, on each call; metaInfo is left
     * out.
     */
    public static List<String> getAllFields () {
        ArrayList<String> list = new ArrayList<String>();
        list.add("resourcePool");
        list.add("plan");
        return list;
    }

    public interface Fields {
        final static String RESOURCE_POOL = "resourcePool";
        final static String PLAN = "plan";

    }
    
}
