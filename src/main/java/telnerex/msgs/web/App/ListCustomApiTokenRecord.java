/*
 * Holds a list of CustomApiTokenRecord entries plus a name/value metaInfo list, both created
 * lazily so the no-argument getters never return null. Each field has a pair of getters: the
 * no-argument one creates and stores an empty list on first call, while the boolean one returns
 * the raw field unless init is true. Setters and adders return this, so calls can be chained, and
 * getAllFields with the Fields interface gives the property names as strings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListCustomApiTokenRecord implements Serializable {
    protected List<CustomApiTokenRecord> customApiTokenRrecords = null;
    protected List<NameValue> metaInfo;

    public ListCustomApiTokenRecord() {}
    /**
     * Copies the record list element by element through the CustomApiTokenRecord copy constructor,
     * so the two objects hold separate lists and separate record instances; a null source leaves
     * every field null.
     */
    public ListCustomApiTokenRecord(
        ListCustomApiTokenRecord obj) {
        if (obj == null) return;
        if (obj.customApiTokenRrecords != null) {
            this.customApiTokenRrecords =
                new ArrayList<>(obj.getCustomApiTokenRrecords().size());
            for (CustomApiTokenRecord listObj : obj.getCustomApiTokenRrecords())
                this.customApiTokenRrecords
                    .add(new CustomApiTokenRecord(listObj));
        }
		 
    }

    /**
     * getter for customApiTokenRrecords 
     */
    public List<CustomApiTokenRecord> getCustomApiTokenRrecords(boolean init) {
        // With init false this returns the field as is, possibly null, and creates nothing; with
        // init true it falls through to the lazy getter.
        if (init) return getCustomApiTokenRrecords();
        return customApiTokenRrecords;
    }
	
    /**
     * By default returns empty list instead of null 
     */
    public List<CustomApiTokenRecord> getCustomApiTokenRrecords() {
        if (this.customApiTokenRrecords == null)
            this.customApiTokenRrecords = new ArrayList<>();
        return customApiTokenRrecords;
    }
	
    /**
     * setter for customApiTokenRrecords 
     */
    public ListCustomApiTokenRecord setCustomApiTokenRrecords(
        List<CustomApiTokenRecord> customApiTokenRrecords) {
        this.customApiTokenRrecords = customApiTokenRrecords;
        return this;
    }

    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) metaInfo = new ArrayList<>();
        return metaInfo;
    }
    /**
     * getter for metaInfo 
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) return getMetaInfo();
        return metaInfo;
    }
    /**
     * setter for metaInfo 
     */
    public ListCustomApiTokenRecord setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    /**
     * adder for metaInfo 
     */
    public ListCustomApiTokenRecord addMetaInfo(NameValue nv) {
        this.getMetaInfo().add(nv);
        return this;
    }

    /**
     * adder for metaInfo 
     */
    public ListCustomApiTokenRecord addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
	
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();

        list.add("customApiTokenRrecords");
        return list;
    }
    public interface Fields {
        public static final String CUSTOM_API_TOKEN_RRECORDS =
            "customApiTokenRrecords";
    }
}
