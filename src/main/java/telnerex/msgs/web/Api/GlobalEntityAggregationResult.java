/*
 * Pairs one entity type with the aggregation values computed for it, plus optional name/value
 * pairs. The value list is copied element by element. The entity type has no default and is always
 * shared by reference. The plain getters fill in defaults for the value list and metaInfo only.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.GlobalEntitySearchType;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GlobalEntityAggregationResult implements Serializable {

    protected GlobalEntitySearchType gsType = null;
    protected List<GroupByAggregationValue> aggregationResult = null;

    public GlobalEntityAggregationResult() {}

    public GlobalEntityAggregationResult(GlobalEntityAggregationResult obj) {
        if (obj == null) return;

        // The entity type is assigned directly and is not rebuilt, so the copy and the source hold
        // the same reference.
        gsType = obj.gsType;
        if (obj.aggregationResult != null) {
            aggregationResult = new ArrayList<>(obj.getAggregationResult().size());
            for (GroupByAggregationValue listObj : obj.getAggregationResult()) {
                // Each value is rebuilt through GroupByAggregationValue's copy constructor into a
                // list sized to the source.
                aggregationResult.add(new GroupByAggregationValue(listObj));
            }
        }
    }

    // Entity type
    public GlobalEntitySearchType getGsType(boolean init) {
        // Both branches give the same result, because getGsType() returns the field without a
        // default.
        if(init) return getGsType();
        return gsType;
    }
    public GlobalEntitySearchType getGsType() {
        // Returns null when no type was set; unlike the other plain getters, nothing is created or
        // stored.
        return this.gsType;
    }
    public GlobalEntityAggregationResult setGsType(GlobalEntitySearchType gsType) {
        this.gsType = gsType; 
        return this;
    }
    // result of aggregation specific to this entity
    public List<GroupByAggregationValue> getAggregationResult(boolean init) {
        if(init) return getAggregationResult();
        return aggregationResult;
    }
    public List<GroupByAggregationValue> getAggregationResult() {
        if (this.aggregationResult == null) {
        // On first read of an unset list a new empty one is stored, so getAggregationResult(false)
        // no longer returns null.
        this.aggregationResult = new ArrayList<>();
        }
        return this.aggregationResult;
    }
    public GlobalEntityAggregationResult setAggregationResult(List<GroupByAggregationValue> aggregationResult){
        this.aggregationResult = aggregationResult;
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

    public GlobalEntityAggregationResult setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public GlobalEntityAggregationResult addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public GlobalEntityAggregationResult addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the two field names in Fields order; metaInfo is left out.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.GS_TYPE);
        list.add(Fields.AGGREGATION_RESULT);
        return list;
    }

    public interface Fields {
        String GS_TYPE = "gsType";
        String AGGREGATION_RESULT = "aggregationResult";
    }

}
