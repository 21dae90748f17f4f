/*
 * A serializable result object with an error code, an error message, an attribute value string and
 * a list of name/value pairs. All fields start null. The no-argument getters substitute 0 or ""
 * and store that default, while the boolean getters with false return the raw field. The copy
 * constructor rebuilds the three named fields, setters chain, and getAllFields lists their names.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PropAttrValResp implements Serializable{
    protected List<NameValue> metaInfo;

    public PropAttrValResp() {
    }

    /**
     * Copies errorCode into a new Integer and both strings into new String objects when they are
     * non-null. Null fields, or a null source, leave the copy's fields null.
     */
    public PropAttrValResp(PropAttrValResp obj) {
        if(obj == null)
            return;

        if(obj.errorCode != null)
            this.errorCode = new Integer(obj.errorCode.intValue());
        if(obj.errorMessage != null)
            this.errorMessage = new String(obj.errorMessage);
        if(obj.attrVal != null)
            this.attrVal = new String(obj.attrVal);
    }

    public interface Fields
    {
        public static final String ERROR_CODE = "errorCode";

        public static final String ERROR_MESSAGE = "errorMessage";

        public static final String ATTR_VAL = "attrVal";

    }

    protected Integer errorCode = null;

    /**
     * Passing false is the only way to see null and distinguish "no code set" from a stored 0.
     */
    public Integer getErrorCode(boolean init){
        if(init)
            return getErrorCode();
        else
            return this.errorCode;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public Integer getErrorCode(){
        // Worked case: on a new response this returns 0 and stores 0, so getErrorCode(false) then
        // returns 0 as well.
        if(this.errorCode == null){
            this.errorCode = 0;
        }
        return this.errorCode;
    }

    public PropAttrValResp setErrorCode(Integer errorCode){
        this.errorCode = errorCode;
        return this;
    }

    protected String errorMessage = null;

    public String getErrorMessage(boolean init){
        if(init)
            return getErrorMessage();
        else
            return this.errorMessage;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getErrorMessage(){
        if(this.errorMessage == null){
            this.errorMessage = "";
        }
        return this.errorMessage;
    }

    public PropAttrValResp setErrorMessage(String errorMessage){
        this.errorMessage = errorMessage;
        return this;
    }

    protected String attrVal = null;

    /**
     * With false this returns null while no value is set. With true it stores and returns "".
     */
    public String getAttrVal(boolean init){
        if(init)
            return getAttrVal();
        else
            return this.attrVal;
    }
    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public String getAttrVal(){
        // Because "" is written into the field, an unset value and an explicitly empty value look
        // the same after this call.
        if(this.attrVal == null){
            this.attrVal = "";
        }
        return this.attrVal;
    }

    public PropAttrValResp setAttrVal(String attrVal){
        this.attrVal = attrVal;
        return this;
    }

    /**
     * To avoid NullPointerException if you initialized using default contructor
     * AND the returned value is null, it will initialize and return empty object.
     * This is needed so we don't have to check for null everywhere.
     */
    public List<NameValue> getMetaInfo(){
        if(this.metaInfo == null)
            this.metaInfo = new ArrayList<NameValue>();
        return this.metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init)
            return getMetaInfo();
        else
            return this.metaInfo;
    }

    /**
     * The given list is kept by reference, and passing null makes the next getMetaInfo() start a
     * new empty list.
     */
    public PropAttrValResp setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public PropAttrValResp addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public PropAttrValResp addMetaInfo(String name, String val){
        // Builds a NameValue from the two strings and appends it, so repeating a name adds another
        // entry.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * A new list on every call, in the order errorCode, errorMessage, attrVal.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        list.add(Fields.ERROR_CODE);
        list.add(Fields.ERROR_MESSAGE);
        list.add(Fields.ATTR_VAL);
        return list;

    }

}
