/*
 * Groups a list of security parameter details under one SecurityCategory, with optional name/value
 * metadata. The copy constructor copies the parameter list element by element, and the getters
 * follow the same pattern as the detail class: no-argument getters create an empty list when
 * needed, while getCategory never supplies a default.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SecurityParameterGroup implements Serializable {


    public interface Fields {
        public static final String CATEGORY = "category";
        public static final String PARAMETER = "parameter";
    }

    public SecurityParameterGroup() {
    }
    /**
     * A null obj leaves everything null. The parameter list is rebuilt with one new
     * SecurityParameterDetails per element, so edits to the copy's details do not reach the
     * source; a null element becomes an empty details object because that constructor returns
     * early on null.
     */
    public SecurityParameterGroup(SecurityParameterGroup obj) {
        if (obj == null) return; 
        category = obj.category;
        if (obj.parameter != null) {
            // Checking obj.parameter first means obj.getParameter() here never has to create a
            // list on the source, and its size presizes the new ArrayList.
            parameter = new ArrayList<SecurityParameterDetails>(obj.getParameter().size());
            for (SecurityParameterDetails listObj : obj.getParameter()) {
                parameter.add(new SecurityParameterDetails(listObj));
            }
        }
    }

    protected SecurityCategory category = null;
    protected List<SecurityParameterDetails> parameter = null;
    protected List<NameValue> metaInfo;

    /**
     * Returns the Security category.
     * @param init
     * @return the category
     */
    public SecurityCategory getCategory(boolean init) {
        if (init)
            return getCategory();
        return category;
    }
    /**
     * Returns the Security category.
     * @return the category
     */
    public SecurityCategory getCategory() {
        return category;
    }
    /**
     * Sets the Security category.
     * @param category the category to set
     */
    public SecurityParameterGroup setCategory(SecurityCategory category) {
        this.category = category;
        return this;
    }
    /**
     * Returns the List of param.
     * @param init
     * @return the parameter
     */
    public List<SecurityParameterDetails> getParameter(boolean init) {
        if (init)
            return getParameter();
        return parameter;
    }
    /**
     * Returns the List of param.
     * @return the parameter
     */
    public List<SecurityParameterDetails> getParameter() {
        // Creates and keeps an empty list, so getParameter(false) afterwards returns that list
        // instead of null.
        if (parameter == null) {
            parameter = new ArrayList<SecurityParameterDetails>();
        }
        return parameter;
    }
    /**
     * Sets the List of param.
     * @param parameter the parameter to set
     */
    public SecurityParameterGroup setParameter(List<SecurityParameterDetails> parameter) {
        // Keeps the given list itself rather than a copy.
        this.parameter = parameter;
        return this;
    }

    /**
     * meta data/user defined info
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public SecurityParameterGroup setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SecurityParameterGroup addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public SecurityParameterGroup addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        ArrayList<String> list  = new ArrayList<>();
        // Returns a new list holding the two keys in the order declared in Fields.
        list.add(SecurityParameterGroup.Fields.CATEGORY);
        list.add(SecurityParameterGroup.Fields.PARAMETER);
        return list;
    }

}
