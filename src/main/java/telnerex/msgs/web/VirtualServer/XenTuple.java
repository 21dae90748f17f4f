/*
 * Holds a key/value/valueId string triple plus an optional list of NameValue metadata. Each plain
 * getter replaces a null field with "" or an empty list and stores it. Each boolean overload picks
 * between that getter and the raw field, which may be null. Setters return this so that calls can
 * chain.
 */
package telnerex.msgs.web.VirtualServer;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class XenTuple implements Serializable
{
    public XenTuple()
    {
    }
    /**
     * A null source leaves every field null. Otherwise each non-null string is copied into a new
     * String, and metaInfo stays null.
     */
    public XenTuple(XenTuple obj)
    {
        if(null == obj)
            return ;
        
        if(null != obj.key)
            key = new String(obj.key);
        if(null != obj.value)
            value = new String(obj.value);
        if(null != obj.valueId)
            valueId = new String(obj.valueId);

    }
    protected String key;
    /**
     * With init false the raw field comes back, so null still shows that the key was never set.
     */
    public String getKey(boolean init)
    {
        if (init) return getKey();
        else return key;
    }
    public String getKey()
    {
        if (key == null) key = "";
        return key ;
    }
    public XenTuple setKey(String  param)
    {
        this.key = param;

        return this;
    }
    protected String value;
    public String getValue(boolean init)
    {
        if (init) return getValue();
        else return value;
    }
    public String getValue()
    {
        if (value == null) value = "";
        return value ;
    }
    public XenTuple setValue(String  param)
    {
        this.value = param;

        return this;
    }
    protected String valueId;
    public String getValueId(boolean init)
    {
        if (init) return getValueId();
        else return valueId;
    }
    public String getValueId()
    {
        if (valueId == null) valueId = "";
        return valueId ;
    }
    public XenTuple setValueId(String  param)
    {
        this.valueId = param;

        return this;
    }
    protected List <NameValue> metaInfo;
    public List<NameValue> getMetaInfo(boolean init){
        if (init) return getMetaInfo();
        else return metaInfo;
    }
    /**
     * The first call creates and keeps an empty ArrayList, so later calls and addMetaInfo share
     * it.
     */
    public List<NameValue> getMetaInfo() {
        if(null == metaInfo)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }
    /**
     * Keeps the given list itself, so a later addMetaInfo appends to the caller's list.
     */
    public XenTuple setMetaInfo(List<NameValue> param){
        this.metaInfo = param;

        return this;
    }
    public XenTuple addMetaInfo(NameValue param){
        getMetaInfo().add(param);
        return this;
    }
    public XenTuple addMetaInfo(String name, String value){
        return addMetaInfo(new NameValue().setName(name).setValue(value));
    }
    public interface Fields {
        String KEY="key";
        String VALUE="value";
        String VALUE_ID="valueId";
    }
    /**
     * Returns a new list on each call, covering only key, value and valueId, in that order.
     */
    public static List<String> getAllFields(){
        ArrayList<String> list = new ArrayList<String>() ;
        list.add(XenTuple.Fields.KEY);
        list.add(XenTuple.Fields.VALUE);
        list.add(XenTuple.Fields.VALUE_ID);
        return list ;
    }

}
