/*
 * Carries two Integer lists, clientsToAddTPPM and clientsToRemoveTPPM, together with NameValue
 * metadata. Both lists start null: the plain getters create empty ones, and the boolean getters
 * return the raw field when passed false. The copy constructor gives the copy its own lists, so
 * the two objects can be edited independently. Nothing here checks that a value appears in only
 * one of the two lists.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

public class ConfigureAutoTPPMWithCSReq implements java.io.Serializable {
    protected java.util.List<NameValue> metaInfo;
    
    /**
     * Each list keeps whatever order and duplicates the caller supplies; no sorting or
     * de-duplication happens in this type.
     */
    protected java.util.List<java.lang.Integer> clientsToAddTPPM = null;
    protected java.util.List<java.lang.Integer> clientsToRemoveTPPM = null;

    public ConfigureAutoTPPMWithCSReq() {
    }

    /**
     * Builds fresh ArrayLists, so adding to or removing from one object's list leaves the other's
     * untouched. Each element is unboxed and reboxed, so a null element in a source list throws
     * NullPointerException. metaInfo is not copied.
     */
    public ConfigureAutoTPPMWithCSReq(ConfigureAutoTPPMWithCSReq obj) {
        if(obj == null) return;
        if(obj.clientsToAddTPPM != null) {
            // Presized to the source length; three values give initial capacity 3. The getter here
            // does not allocate, because the field is known to be non-null.
            this.clientsToAddTPPM = new java.util.ArrayList<>(obj.getClientsToAddTPPM().size());
            for(java.lang.Integer listObj : obj.getClientsToAddTPPM()) {
                this.clientsToAddTPPM.add(new java.lang.Integer(listObj));
            }
        }
        if(obj.clientsToRemoveTPPM != null) {
            this.clientsToRemoveTPPM = new java.util.ArrayList<>(obj.getClientsToRemoveTPPM().size());
            for(java.lang.Integer listObj : obj.getClientsToRemoveTPPM()) {
                this.clientsToRemoveTPPM.add(new java.lang.Integer(listObj));
            }
        }
    }

    /*
     *@return : clientsToAddTPPM.
     */
    public java.util.List<java.lang.Integer> getClientsToAddTPPM(boolean init) {
        if(init) {
            return getClientsToAddTPPM();
        }
        return this.clientsToAddTPPM;
    }

    /**
     * Returns the stored list itself, so callers can add values straight into it. On first use it
     * creates and keeps an empty list.
     */
    public java.util.List<java.lang.Integer> getClientsToAddTPPM() {
        if(this.clientsToAddTPPM == null) {
            this.clientsToAddTPPM = new java.util.ArrayList<>();
        }
        
        return this.clientsToAddTPPM;
    }

    /**
     * Sets the clientsToAddTPPM attribute of the current instance of the
     * ConfigureAutoTPPMWithCSReq class
     *
     * @param clientsToAddTPPM - java.util.List<java.lang.Integer>
     */
    public ConfigureAutoTPPMWithCSReq setClientsToAddTPPM(java.util.List<java.lang.Integer> clientsToAddTPPM) {
        // Keeps the caller's list rather than a copy. Later edits to that list change this request
        // too.
        this.clientsToAddTPPM = clientsToAddTPPM;
        return this;
        
    }

    /*
     *@return : clientsToRemoveTPPM.
     */
    public java.util.List<java.lang.Integer> getClientsToRemoveTPPM(boolean init) {
        if(init) {
            return getClientsToRemoveTPPM();
        }
        return this.clientsToRemoveTPPM;
    }

    public java.util.List<java.lang.Integer> getClientsToRemoveTPPM() {
        if(this.clientsToRemoveTPPM == null) {
            this.clientsToRemoveTPPM = new java.util.ArrayList<>();
        }
        
        return this.clientsToRemoveTPPM;
    }

    /**
     * Sets the clientsToRemoveTPPM attribute of the current instance of the
     * ConfigureAutoTPPMWithCSReq class
     *
     * @param clientsToRemoveTPPM - java.util.List<java.lang.Integer>
     */
    public ConfigureAutoTPPMWithCSReq setClientsToRemoveTPPM(java.util.List<java.lang.Integer> clientsToRemoveTPPM) {
        this.clientsToRemoveTPPM = clientsToRemoveTPPM;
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

    public ConfigureAutoTPPMWithCSReq setMetaInfo(java.util.List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
        
    }

    public ConfigureAutoTPPMWithCSReq addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public ConfigureAutoTPPMWithCSReq addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Names the two list properties in declaration order. metaInfo is never included.
     */
    public static java.util.List<String> getAllFields() {
        java.util.ArrayList<String> list = new java.util.ArrayList<>();
        list.add(Fields.CLIENTS_TO_ADD_TPPM);
        list.add(Fields.CLIENTS_TO_REMOVE_TPPM);
        return list;
    }

    public interface Fields {
        public static final String CLIENTS_TO_ADD_TPPM = "clientsToAddTPPM";
        public static final String CLIENTS_TO_REMOVE_TPPM = "clientsToRemoveTPPM";
    }
}
