/*
 * Carries the result of a catalog connection check as a status code, a description and a suggested
 * action, plus optional name/value metadata. Fields start null. The no-argument getters replace
 * null with 0 or an empty string and store it, while the getters that take a boolean return the
 * raw field when init is false. Setters return this so calls can be chained, and getAllFields
 * returns the three field names in declaration order.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CheckCatalogConnect implements Serializable {

    public interface Fields {
        static final String STATUS_CODE  = "statusCode";
        static final String DESCRIPTION  = "description";
        static final String SUGGESTED_ACTION = "suggestedAction";

    }
    /**
     * All three stay null until set, which is how an absent value is told apart from 0 or an empty
     * string.
     */
    protected Integer statusCode = null;
    protected String description = null;
    protected String suggestedAction = null;

    protected List<NameValue> metaInfo;

    public CheckCatalogConnect() {

    }

    /**
     * Copies the status code, description and suggested action into new objects when they are
     * present. metaInfo is not carried over, and a null argument leaves every field null.
     */
    public CheckCatalogConnect(CheckCatalogConnect obj) {
        if (obj == null) {
            return;
        }
        if (obj.statusCode != null) {
            this.statusCode = new Integer(obj.statusCode.intValue());
        }
        if (obj.description != null) {
            this.description = new String(obj.description);
        }
        if (obj.suggestedAction != null) {
            this.suggestedAction = new String(obj.suggestedAction);
        }
    }

    public Integer getStatusCode(boolean init){
        if(init) {
            return getStatusCode();
        }
        return statusCode;
    }

    /**
     * Example: on a new object this stores and returns 0, and from then on getStatusCode(false)
     * returns 0 rather than null.
     */
    public Integer getStatusCode(){
        if (statusCode == null) {
            statusCode =  0;
        }
        return statusCode;
    }

    public CheckCatalogConnect setStatusCode(Integer statusCode){
        this.statusCode = statusCode;
        return this;
    }

    public String getDescription(boolean init){
        if(init) {
            return getDescription();
        }
        return description;
    }

    public String getDescription(){
        if (description == null) {
            description =  "";
        }
        return description;
    }

    public CheckCatalogConnect setDescription(String description){
        this.description = description;
        return this;
    }

    public String getSuggestedAction(boolean init){
        if(init) {
            return getSuggestedAction();
        }
        return suggestedAction;
    }

    public String getSuggestedAction(){
        if (suggestedAction == null) {
            suggestedAction =  "";
        }
        return suggestedAction;
    }

    public CheckCatalogConnect setSuggestedAction(String suggestedAction){
        this.suggestedAction = suggestedAction;
        return this;
    }

    public List<NameValue> getMetaInfo(){
        if (metaInfo == null) {
            metaInfo =  new ArrayList<>();
        }
        return metaInfo;
    }

    /**
     * With init true the list is created and kept on the object; with init false a list that was
     * never set comes back as null.
     */
    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public CheckCatalogConnect setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public CheckCatalogConnect addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    /**
     * Wraps the pair in a new NameValue through its chained setters and appends it with
     * addMetaInfo, so the list is created if needed.
     */
    public CheckCatalogConnect addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Builds a new list on each call, so callers may change it freely; metaInfo is not listed.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.STATUS_CODE);
        list.add(Fields.DESCRIPTION);
        list.add(Fields.SUGGESTED_ACTION);

        return list;
    }
}
