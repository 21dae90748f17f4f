/*
 * Holds one GenericResp plus NameValue metadata, using the same getter, boolean-getter and
 * chaining-setter pattern as the other message types in this package. genericResp stays null until
 * it is set or created by its plain getter.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

public class ConfigureAutoTPPMWithCSResp implements java.io.Serializable {
    protected java.util.List<NameValue> metaInfo;
    
    protected GenericResp genericResp = null;

    public ConfigureAutoTPPMWithCSResp() {
    }

    /**
     * Only genericResp is copied, through GenericResp's own copy constructor. metaInfo stays null
     * in the copy, and a null obj leaves everything null.
     */
    public ConfigureAutoTPPMWithCSResp(ConfigureAutoTPPMWithCSResp obj) {
        if(obj == null) return;
        if(obj.genericResp != null) this.genericResp = new GenericResp(obj.genericResp);
    }

    /*
     *@return : genericResp.
     */
    public GenericResp getGenericResp(boolean init) {
        if(init) {
            return getGenericResp();
        }
        return this.genericResp;
    }

    /**
     * A fresh object gets an empty GenericResp on the first call. Before that,
     * getGenericResp(false) returns null.
     */
    public GenericResp getGenericResp() {
        if(this.genericResp == null) {
            this.genericResp = new GenericResp();
        }
        
        return this.genericResp;
    }

    /**
     * Sets the genericResp attribute of the current instance of the
     * ConfigureAutoTPPMWithCSResp class
     *
     * @param genericResp - GenericResp
     */
    public ConfigureAutoTPPMWithCSResp setGenericResp(GenericResp genericResp) {
        this.genericResp = genericResp;
        return this;
        
    }

    public java.util.List<NameValue> getMetaInfo() {
        if(this.metaInfo == null) {
            this.metaInfo = new java.util.ArrayList<>();
        }
        
        return this.metaInfo;
    }

    public java.util.List<NameValue> getMetaInfo(boolean init) {
        if(init) {
            return getMetaInfo();
        }
        return this.metaInfo;
    }

    public ConfigureAutoTPPMWithCSResp setMetaInfo(java.util.List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
        
    }

    /**
     * Appends through getMetaInfo(), so the list exists after this call even if it was null.
     * Duplicate names are kept.
     */
    public ConfigureAutoTPPMWithCSResp addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ConfigureAutoTPPMWithCSResp addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list holding only the genericResp name; metaInfo is left out.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(Fields.GENERIC_RESP);
        return list;
    }

    public interface Fields {
        public static final String GENERIC_RESP = "genericResp";
    }
}
