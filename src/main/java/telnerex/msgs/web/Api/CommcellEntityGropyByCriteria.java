/*
 * Describes how a query result is grouped: a list of CommcellEntitySortCriterion entries naming
 * the grouping attributes, plus limit and offset integers for the groups. No-argument getters
 * store and return a default (an empty list or 0), boolean getters with false expose null when
 * unset, and setters return this for chaining. The copy constructor copies each sort criterion
 * through its own copy constructor and wraps limit and offset in new Integer objects.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellEntityGropyByCriteria implements Serializable {
	/**
	 * List of attributes by which the result has to be grouped
	 */
	protected List<CommcellEntitySortCriterion> groupByAttrList;
	
    /**
     * The limit can be specified in the groupBy request. The number of groups in the response 
     * should not be more that the limit specified (limit specified in the CommCellEntityRequest 
     * should represent the number of aggregated columns in the response for each group) 
     */
	protected Integer limit;
	
	/**
	 * Starting index for the groups in the response
	 */
	protected Integer offset;
	
	/**
	 * Free-form name/value pairs, created on first access through getMetaInfo() or addMetaInfo.
	 * There is no Fields entry for them.
	 */
	protected List<NameValue> metaInfo;

    public CommcellEntityGropyByCriteria(){
        this.groupByAttrList = null;
        this.limit = null;
        this.offset = null;
    }

    /**
     * A null obj leaves every field null. The source's getGroupByAttrList() is called only once
     * groupByAttrList is known to be non-null, so copying never adds an empty list to the source.
     * Each criterion is copied into a new list, so this instance does not share the source's list.
     */
    public CommcellEntityGropyByCriteria(CommcellEntityGropyByCriteria obj) {
        if ( null == obj) {
            return;
        }

        if (obj.groupByAttrList != null) {
            groupByAttrList = new ArrayList<>(obj.getGroupByAttrList().size());
            for (CommcellEntitySortCriterion listObj : obj.getGroupByAttrList() ) {
                groupByAttrList.add(new CommcellEntitySortCriterion(listObj));
            }
        }

        if (obj.limit != null) {
            limit = new Integer(obj.limit.intValue());
        }

        if (obj.offset != null) {
            offset = new Integer(obj.offset.intValue());
        }

    }


    public List<CommcellEntitySortCriterion> getGroupByAttrList(boolean init) {
        if (init) {
            return getGroupByAttrList();
        }
        return groupByAttrList;
    }

    /**
     * Creates and stores an empty list when unset. Entries added to the returned list become part
     * of this criteria object.
     */
    public List<CommcellEntitySortCriterion> getGroupByAttrList() {
        if ( null == this.groupByAttrList ) {
            this.groupByAttrList = new ArrayList<>();
        }
        return groupByAttrList;
    }

    /**
     * Keeps the caller's list object, not a copy.
     */
    public CommcellEntityGropyByCriteria setGroupByAttrList(List<CommcellEntitySortCriterion> groupByAttrList) {
        this.groupByAttrList = groupByAttrList;
        return this;
    }

    public Integer getLimit(boolean init) {
        if (init) {
            return getLimit();
        }
        return limit;
    }

    /**
     * An unset limit reads as 0, and that 0 is stored, so a later getLimit(false) returns 0 rather
     * than null. Callers that must tell an unset limit from 0 should call getLimit(false) before
     * any getLimit() call.
     */
    public Integer getLimit() {
        if ( null == this.limit ) {
            this.limit = 0;
        }
        return limit;
    }

    public CommcellEntityGropyByCriteria setLimit(Integer limit) {
        this.limit = limit;
        return this;
    }

    public Integer getOffset(boolean init) {
        if (init) {
            return getOffset();
        }
        return offset;
    }

    /**
     * Uses the same default as limit. For example, a fresh instance reads as limit 0 and offset 0
     * through the no-argument getters, and both fields are then set to 0.
     */
    public Integer getOffset() {
        if ( null == this.offset ) {
            this.offset = 0;
        }
        return offset;
    }

    public CommcellEntityGropyByCriteria setOffset(Integer offset) {
        this.offset = offset;
        return this;
    }


    public List<NameValue> getMetaInfo() {
        if ( null == metaInfo) {
            metaInfo = new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public CommcellEntityGropyByCriteria setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list is created if needed. Duplicate names are kept,
     * in call order.
     */
    public CommcellEntityGropyByCriteria addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    public CommcellEntityGropyByCriteria addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list of the three Fields names in declaration order. metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.GROUP_BY_ATTR_LIST);
        list.add(Fields.LIMIT);
        list.add(Fields.OFFSET);
        return list;
    }

    public interface Fields{
        final public static String GROUP_BY_ATTR_LIST = "groupByAttrList";
        final public static String LIMIT = "limit";
        final public static String OFFSET = "offset";
    }

}
