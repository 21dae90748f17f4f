/*
 * Carries one plan-rule update: a GenericEntity to act on, a ListOperationType naming the list
 * operation, and free-form name/value metadata. Every field starts null, and getters come in
 * pairs. The no-argument form creates and stores a default where it has one. getX(false) returns
 * the raw field, so callers can tell unset from empty. Setters and addMetaInfo return this, so an
 * update can be built in one chained expression.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.ListOperationType;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UpdatePlanRuleEntity implements Serializable {

    protected GenericEntity entity = null;
    protected ListOperationType opType = null;
    protected List<NameValue> metaInfo;

    public UpdatePlanRuleEntity(){

    }

    /**
     * Deep-copies entity through its own copy constructor and shares opType, an enum constant.
     * metaInfo is not copied, so the copy starts with null metaInfo. A null source leaves every
     * field null.
     */
    public UpdatePlanRuleEntity(UpdatePlanRuleEntity obj) {
        if (obj == null)
            return;
        if (obj.entity != null)
            entity = new GenericEntity(obj.entity);
        opType = obj.opType;

    }
    public interface Fields {
        public static final String ENTITY = "entity";
        public static final String OP_TYPE = "opType";

    }

    /**
     * GenericEntity entity
     **/
    public GenericEntity getEntity(boolean init) {
        if (init)
            return getEntity();
        return this.entity;
    }

    public GenericEntity getEntity() {
        if (this.entity == null)
            this.entity = new GenericEntity();
        return entity;
    }

    public UpdatePlanRuleEntity setEntity(GenericEntity entity) {
        this.entity = entity;
        return this;
    }

    /**
     * ListOperationType opType
     **/
    public ListOperationType getOpType(boolean init) {
        if (init)
            return getOpType();
        return this.opType;
    }

    /**
     * Unlike getEntity(), this creates no default, so getOpType(true) can still return null.
     */
    public ListOperationType getOpType() {

        return opType;
    }

    public UpdatePlanRuleEntity setOpType(ListOperationType opType) {
        this.opType = opType;
        return this;
    }

    /**
     * List of NameValue metaInfo
     **/
    public List<NameValue> getMetaInfo() {
        if (this.metaInfo == null)
            this.metaInfo = new ArrayList<>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return this.metaInfo;
    }

    public UpdatePlanRuleEntity setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public UpdatePlanRuleEntity addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Builds the NameValue with chained setters and appends it through getMetaInfo(), which
     * creates the list on first use.
     */
    public UpdatePlanRuleEntity addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }


    /**
     * Returns a new list on each call, in Fields order; metaInfo is not among the listed fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<>();
        list.add(Fields.ENTITY);
        list.add(Fields.OP_TYPE);

        return list;
    }
}
