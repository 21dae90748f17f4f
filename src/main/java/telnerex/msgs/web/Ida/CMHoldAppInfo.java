/*
 * Holds two optional Exchange flags and a free-form list of name/value pairs as a serializable
 * message object with chained setters. Each field stays null until it is set or until a defaulting
 * getter fills it in, so callers can tell an unset flag from an explicit false. The getters that
 * take a boolean choose between reading the raw field and filling in the default. getAllFields
 * reports the wire names of the two flag fields.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CMHoldAppInfo implements Serializable {

    public interface Fields {
        static final String IS_EXCH_ONLINE  = "isExchOnline";
        static final String IS_EXCH_ARCHIVING = "isExchArchiving";

    }
    /**
     * Null means the flag was not supplied; the no-argument getters replace null with false and
     * keep that value in the field.
     */
    protected Boolean isExchOnline = null;
    protected Boolean isExchArchiving = null;

    protected List<NameValue> metaInfo;

    public CMHoldAppInfo() {

    }

    /**
     * Copies the two flags into new Boolean objects. metaInfo is left null in the copy, and a null
     * argument yields an object with every field null.
     */
    public CMHoldAppInfo(CMHoldAppInfo obj) {
        if (obj == null) {
            return;
        }
        if (obj.isExchOnline != null) {
            this.isExchOnline = new Boolean(obj.isExchOnline.booleanValue());
        }
        if (obj.isExchArchiving != null) {
            this.isExchArchiving = new Boolean(obj.isExchArchiving.booleanValue());
        }
    }

    /**
     * With init false this returns the stored value, which may be null. With init true it stores
     * false if the field was unset, so a later call with false also returns false.
     */
    public Boolean getIsExchOnline(boolean init){
        if(init) {
            return getIsExchOnline();
        }
        return isExchOnline;
    }

    public Boolean getIsExchOnline(){
        if (isExchOnline == null) {
            isExchOnline =  new Boolean(false);
        }
        return isExchOnline;
    }

    public CMHoldAppInfo setIsExchOnline(Boolean isExchOnline){
        this.isExchOnline = isExchOnline;
        return this;
    }

    public Boolean getIsExchArchiving(boolean init){
        if(init) {
            return getIsExchArchiving();
        }
        return isExchArchiving;
    }

    public Boolean getIsExchArchiving(){
        if (isExchArchiving == null) {
            isExchArchiving =  false;
        }
        return isExchArchiving;
    }

    public CMHoldAppInfo setIsExchArchiving(Boolean isExchArchiving){
        this.isExchArchiving = isExchArchiving;
        return this;
    }


    public List<NameValue> getMetaInfo(){
        if (metaInfo == null) {
            metaInfo =  new ArrayList<>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init){
        if(init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public CMHoldAppInfo setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * getMetaInfo creates the list on first use, so adding never needs an earlier setMetaInfo
     * call.
     */
    public CMHoldAppInfo addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public CMHoldAppInfo addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.IS_EXCH_ONLINE);
        list.add(Fields.IS_EXCH_ARCHIVING);

        return list;
    }
}
