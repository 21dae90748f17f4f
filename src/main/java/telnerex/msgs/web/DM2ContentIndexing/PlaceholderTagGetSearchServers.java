/*
 * A serializable object that carries only a lazily created list of name/value pairs. Its Fields
 * interface is empty, so getAllFields always returns an empty list and the copy constructor has
 * nothing to copy.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PlaceholderTagGetSearchServers implements Serializable{
    protected List<NameValue> metaInfo;

    public PlaceholderTagGetSearchServers() {
    }

    /**
     * A non-null source is accepted but contributes nothing, so the new object starts with
     * metaInfo null, just like the default constructor.
     */
    public PlaceholderTagGetSearchServers(PlaceholderTagGetSearchServers obj) {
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
     * Stores the given list by reference, so later addMetaInfo calls append to it. Null resets the
     * list, and getMetaInfo() recreates it.
     */
    public PlaceholderTagGetSearchServers setMetaInfo(List<NameValue> metaInfo){
        this.metaInfo = metaInfo;
        return this;
    }

    public PlaceholderTagGetSearchServers addMetaInfo(NameValue nv){
        getMetaInfo().add(nv);
        return this;
    }

    public PlaceholderTagGetSearchServers addMetaInfo(String name, String val){
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * A fresh empty list each time, because no field names are declared.
     */
    public static List<String> getAllFields(){
        List<String> list = new ArrayList<String>();
        return list;

    }

}
