/*
 * Holds the result of a grouped aggregation: the name of the function applied and one result per
 * entity type. The copy constructor rebuilds each per-entity result through
 * GlobalEntityAggregationResult's own copy constructor. Plain getters store "" or an empty list on
 * first read of an unset field, and boolean getters can return the raw, possibly null value.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalEntityAggregationResponse implements Serializable {

    protected String aggrFunction = null;
    protected List<GlobalEntityAggregationResult> entityWiseAggregation = null;

    public GlobalEntityAggregationResponse() {}

    public GlobalEntityAggregationResponse(GlobalEntityAggregationResponse obj) {
        if (obj == null) return;

        if (obj.aggrFunction != null) {
            // new String gives a separate String object with the same characters.
            aggrFunction = new String(obj.aggrFunction);
        }
        // Checks the field before calling the lazy getter, so an unset source list stays null in
        // the copy and the source is not changed.
        if (obj.entityWiseAggregation != null) {
            entityWiseAggregation = new ArrayList<>(obj.getEntityWiseAggregation().size());
            for (GlobalEntityAggregationResult listObj : obj.getEntityWiseAggregation()) {
                entityWiseAggregation.add(new GlobalEntityAggregationResult(listObj));
            }
        }
    }

    // applied aggregation function
    public String getAggrFunction(boolean init) {
        if(init) return getAggrFunction();
        return aggrFunction;
    }
    public String getAggrFunction() {
        if (this.aggrFunction == null) {
        // An unset function name is read back as "" and kept, so it then can't be told apart from
        // an empty name.
        this.aggrFunction = "";
        }
        return this.aggrFunction;
    }
    public GlobalEntityAggregationResponse setAggrFunction(String aggrFunction) {
        this.aggrFunction = aggrFunction; 
        return this;
    }
    // Result of group by aggregation entity wise
    public List<GlobalEntityAggregationResult> getEntityWiseAggregation(boolean init) {
        if(init) return getEntityWiseAggregation();
        return entityWiseAggregation;
    }
    public List<GlobalEntityAggregationResult> getEntityWiseAggregation() {
        if (this.entityWiseAggregation == null) {
        // Stores a new empty list so results can be appended straight into it.
        this.entityWiseAggregation = new ArrayList<>();
        }
        return this.entityWiseAggregation;
    }
    public GlobalEntityAggregationResponse setEntityWiseAggregation(List<GlobalEntityAggregationResult> entityWiseAggregation){
        // Keeps the given list itself, not a copy.
        this.entityWiseAggregation = entityWiseAggregation;
        return this;
    }
    protected List<NameValue> metaInfo;

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return this.metaInfo;
    }

    /**
     * Stores the given list itself, so later addMetaInfo calls write into the caller's list.
     */
    public GlobalEntityAggregationResponse setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public GlobalEntityAggregationResponse addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GlobalEntityAggregationResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list each call; metaInfo is not among the names.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.AGGR_FUNCTION);
        list.add(Fields.ENTITY_WISE_AGGREGATION);
        return list;
    }

    public interface Fields {
        String AGGR_FUNCTION = "aggrFunction";
        String ENTITY_WISE_AGGREGATION = "entityWiseAggregation";
    }

}
