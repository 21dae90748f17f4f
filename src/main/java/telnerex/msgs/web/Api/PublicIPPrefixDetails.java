/*
 * Holds an identifier and a name as two strings, plus optional name/value metadata. Both fields
 * start null. The no-argument getters turn null into a stored empty string, while the boolean
 * overloads can return the raw null. Setters return this for chaining, and the copy constructor
 * carries over only the fields that are set.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PublicIPPrefixDetails implements Serializable {

    protected  List<NameValue> metaInfo;   
    protected  String id = null;
    protected  String name = null;
  
    public  PublicIPPrefixDetails() {
    }

    /**
     * A null source gives an object whose id and name stay null. Each set string is passed to new
     * String, and unset ones stay null.
     */
    public  PublicIPPrefixDetails(PublicIPPrefixDetails obj) {
        if (obj == null) {
            return;
        }
        
        if (obj.id != null) {
           this.id = new String(obj.id);
        } 
        if (obj.name != null) {
           this.name = new String(obj.name);
        } 
    }

    
    /**
     * Only this overload, with false, can tell an unset id from an empty one. Calling it with true
     * stores "" first.
     */
    public String getId(boolean initialise) {
        if (initialise) {
            return getId();
        }
        return id;
    }

    /**
     * Example: on a fresh object this stores "" and returns it, so getId(false) then returns ""
     * instead of null.
     */
    public String getId(){
    if (id == null) {
        id="";
    }
        return id;
    }

    public PublicIPPrefixDetails setId(String id) {
        this.id=id;
        return this;
    }


    
    public String getName(boolean initialise) {
        if (initialise) {
            return getName();
        }
        return name;
    }

    public String getName(){
    if (name == null) {
        name="";
    }
        return name;
    }

    public PublicIPPrefixDetails setName(String name) {
        this.name=name;
        return this;
    }


    public static interface Fields {
        public static final String ID = "id";
        public static final String NAME = "name";
    }
   /**
    * A new list on each call, holding id then name.
    */
   public static List<String> getAllFields() {
       List<String> list = new ArrayList<String>();
        list.add(Fields.ID);
        list.add(Fields.NAME);

       return list;
   }

    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }

        return metaInfo;
    }

    
    public PublicIPPrefixDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Adds through the lazy getter, so it works before any metadata exists. Repeated names are all
     * kept.
     */
    public PublicIPPrefixDetails addMetaInfo(NameValue nv) {
       getMetaInfo().add(nv);
       return this;
    }

    public PublicIPPrefixDetails addMetaInfo(String name, String val) {
       return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

}
