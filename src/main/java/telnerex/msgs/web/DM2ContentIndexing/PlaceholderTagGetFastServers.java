/*
 * A serializable object whose only state is a list of name/value pairs, which getMetaInfo()
 * creates on first use. Its Fields interface is empty, so getAllFields returns an empty list and
 * the copy constructor copies nothing.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaceholderTagGetFastServers implements Serializable{
    protected List<NameValue> metaInfo;

    public PlaceholderTagGetFastServers() {
    }

    /**
     * There are no named fields to copy, so every copy, and a null argument, leaves metaInfo null.
     */
    public PlaceholderTagGetFastServers(PlaceholderTagGetFastServers obj) {
        if(obj == null)
            return;

    }

    public interface Fields
    {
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
     * The list is kept by reference. The chained return allows construction and setting in one
     * expression.
     */
    public PlaceholderTagGetFastServers setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public PlaceholderTagGetFastServers addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public PlaceholderTagGetFastServers addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new empty list on every call, so a caller may add to it without affecting other
     * calls.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        return list;

    }

}
