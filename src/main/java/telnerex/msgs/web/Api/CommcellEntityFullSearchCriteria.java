/*
 * Carries one full-search criterion: an attribute path held as a list of strings, a search string
 * in searchStrRegEx, and a FilterOperator in regExOp. Getters follow the lazy pattern, where
 * no-argument forms create and store an empty list or string and boolean forms with false return
 * the raw field. regExOp is the exception and never gets a default. The copy constructor rebuilds
 * the path list and string but shares the operator reference.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellEntityFullSearchCriteria implements Serializable {
	/**
	 * The attribute path. Eg - Company Info.Name
	 */
	protected List<String> attrPath;
	
	protected String searchStrRegEx;
	
	protected FilterOperator regExOp;
	
	protected List<NameValue> metaInfo;

    public CommcellEntityFullSearchCriteria(){
        this.attrPath = null;
        this.searchStrRegEx = null;
        this.regExOp = null;
    }

    /**
     * attrPath is rebuilt as a new list holding a new String for each element. regExOp is assigned
     * by reference. A null obj leaves all fields null.
     */
    public CommcellEntityFullSearchCriteria(CommcellEntityFullSearchCriteria obj) {
        if ( null == obj) {
            return;
        }

        if (obj.attrPath != null) {
            attrPath = new ArrayList<>(obj.getAttrPath().size());
            for (String listObj : obj.getAttrPath() ) {
                attrPath.add(new String(listObj));
            }
        }

        if (obj.searchStrRegEx != null) {
            searchStrRegEx = new String(obj.searchStrRegEx);
        }

        regExOp = obj.regExOp;

    }

    public List<String> getAttrPath(boolean init) {
        if (init) {
            return getAttrPath();
        }
        return attrPath;
    }

    /**
     * Creates and stores an empty list when unset. The returned list is the live field, so adding
     * to it extends this criterion's path.
     */
    public List<String> getAttrPath() {
        if ( null == this.attrPath ) {
            this.attrPath = new ArrayList<>();
        }
        return attrPath;
    }

    public CommcellEntityFullSearchCriteria setAttrPath(List<String> attrPath) {
        this.attrPath = attrPath;
        return this;
    }

    public String getSearchStrRegEx(boolean init) {
        if (init) {
            return getSearchStrRegEx();
        }
        return searchStrRegEx;
    }

    /**
     * An unset search string reads as the empty string, which is then stored in the field.
     */
    public String getSearchStrRegEx() {
        if ( null == this.searchStrRegEx ) {
            this.searchStrRegEx = "";
        }
        return searchStrRegEx;
    }

    public CommcellEntityFullSearchCriteria setSearchStrRegEx(String searchStrRegEx) {
        this.searchStrRegEx = searchStrRegEx;
        return this;
    }

    public FilterOperator getRegExOp(boolean init) {
        if (init) {
            return getRegExOp();
        }
        return regExOp;
    }

    /**
     * Unlike the other getters, this one creates no default. It returns null until setRegExOp is
     * called, and getRegExOp(true) behaves the same as getRegExOp(false).
     */
    public FilterOperator getRegExOp() {
        return regExOp;
    }

    public CommcellEntityFullSearchCriteria setRegExOp(FilterOperator regExOp) {
        this.regExOp = regExOp;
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

    /**
     * Keeps the caller's list object, not a copy.
     */
    public CommcellEntityFullSearchCriteria setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public CommcellEntityFullSearchCriteria addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    public CommcellEntityFullSearchCriteria addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Refers to Fields, which is declared at the end of the class. The list is new on every call
     * and omits metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ATTR_PATH);
        list.add(Fields.SEARCH_STR_REG_EX);
        list.add(Fields.REG_EX_OP);
        return list;
    }

    public interface Fields{
        final public static String ATTR_PATH = "attrPath";
        final public static String SEARCH_STR_REG_EX = "searchStrRegEx";
        final public static String REG_EX_OP = "regExOp";
    }

}
