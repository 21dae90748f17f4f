/*
 * Describes a filter on the elements of an array nested inside an entity, pairing the array's path
 * with a list of CommcellEntityAttributeFilter criteria. No-argument getters create and store an
 * empty default, boolean getters can return null, and setters return this for chaining. The copy
 * constructor copies each criterion through CommcellEntityAttributeFilter's copy constructor into
 * a new list.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the filter on the collection of objects contained in the array found in complex object
 */
public class CommcellEntityArrayElemFilter implements Serializable {

	public interface Fields{
		final public static String ARRAY_ROOT_PATH = "arrayRootPath";
		final public static String ELEM_FILTER = "elemFilter";
	}
	
	/**
	 * Represents the root path of array
	 * Eg. If the entity attribute is "complexArr[].nestedArr[].attrName", then the
	 * arrayRootPath = complexArr[].nestedArr[]
	 */
	protected String arrayRootPath;
	
	/**
	 * The criterion which FIlter the object in the array
	 */
	protected List<CommcellEntityAttributeFilter> elemFilter;
	
	/**
	 * Free-form name/value pairs that stay null until first requested. They have no Fields entry.
	 */
	protected List<NameValue> metaInfo;

    public CommcellEntityArrayElemFilter(){
        arrayRootPath = null;
        elemFilter = null;
    }

    /**
     * getElemFilter() is called only after the null check, so it never creates a list in the
     * source. The new list is presized to the source size and each element is copied, giving this
     * instance its own list. A null obj leaves both fields null.
     */
    public CommcellEntityArrayElemFilter(CommcellEntityArrayElemFilter obj) {
        if ( null == obj) {
            return;
        }

        if (obj.arrayRootPath != null) {
            arrayRootPath = new String(obj.arrayRootPath);
        }

        if (obj.elemFilter != null) {
            elemFilter = new ArrayList<>(obj.getElemFilter().size());
            for (CommcellEntityAttributeFilter listObj : obj.getElemFilter() ) {
                elemFilter.add(new CommcellEntityAttributeFilter(listObj));
            }
        }

    }


    public String getArrayRootPath(boolean init) {
        if (init) {
            return getArrayRootPath();
        }
        return arrayRootPath;
    }

    /**
     * A null path reads as the empty string, and that string is then stored.
     */
    public String getArrayRootPath() {
        if ( null == this.arrayRootPath ) {
            this.arrayRootPath = "";
        }
        return arrayRootPath;
    }

    public CommcellEntityArrayElemFilter setArrayRootPath(String arrayRootPath) {
        this.arrayRootPath = arrayRootPath;
        return this;
    }

    public List<CommcellEntityAttributeFilter> getElemFilter(boolean init) {
        if (init) {
            return getElemFilter();
        }
        return elemFilter;
    }

    public List<CommcellEntityAttributeFilter> getElemFilter() {
        if ( null == this.elemFilter ) {
            this.elemFilter = new ArrayList<>();
        }
        return elemFilter;
    }

    /**
     * Stores the caller's list itself, so later changes made through either reference are seen by
     * both.
     */
    public CommcellEntityArrayElemFilter setElemFilter(List<CommcellEntityAttributeFilter> elemFilter) {
        this.elemFilter = elemFilter;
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

    public CommcellEntityArrayElemFilter setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends without checking for duplicates, keeping entries in call order.
     */
    public CommcellEntityArrayElemFilter addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }


    public CommcellEntityArrayElemFilter addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a fresh list of the two Fields names on every call. metaInfo is not included.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.ARRAY_ROOT_PATH);
        list.add(Fields.ELEM_FILTER);
        return list;
    }
}
