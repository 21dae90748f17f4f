/*
 * Holds a serializable set of optional values describing a template: a VirtualMachineEntity,
 * UserPassword credentials, a sequence number, a network name, a count and an OSTYPE, plus a
 * free-form NameValue list. All fields start as null. Every no-argument getter except getOsType
 * replaces a null with a default (a new entity, 0 or the empty string) and stores it, while the
 * boolean overloads given false return the raw field. The copy constructor duplicates the set
 * fields, and getAllFields lists the six field names.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;
import telnerex.msgs.web.CvEntities.VirtualMachineEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TemplateConfig implements Serializable {

    public TemplateConfig() {

    }

    /**
     * Entities go through their own copy constructors and boxed values are rewrapped. Fields unset
     * in the source stay null, and metaInfo is not copied.
     */
    public TemplateConfig(TemplateConfig obj) {
        if(obj == null) return;
        if(obj.templateName != null) {
            this.templateName = new VirtualMachineEntity(obj.templateName);
        }
        if(obj.vmCredentials != null) {
            this.vmCredentials = new UserPassword(obj.vmCredentials);
        }
        if(obj.sequence != null) {
            this.sequence = new Integer(obj.sequence);
        }
        if(obj.networkName != null) {
            this.networkName = new String(obj.networkName);
        }
        if(obj.vmCount != null) {
            this.vmCount = new Integer(obj.vmCount);
        }
        if(obj.osType != null) {
            // osType is assigned by reference, so the copy and the source hold the same OSTYPE
            // object.
            this.osType = obj.osType;
        }
    }
    //names of all fields
    public interface Fields {
        final String TEMPLATE_NAME = "templateName";
        final String VM_CREDENTIALS = "vmCredentials";
        final String SEQUENCE = "sequence";
        final String NETWORK_NAME = "networkName";
        final String VM_COUNT = "vmCount";
        final String OS_TYPE = "osType";
    }
    protected VirtualMachineEntity templateName = null;
    protected UserPassword vmCredentials = null;
    protected Integer sequence = null;
    protected String networkName = null;
    protected Integer vmCount = null;
    protected OSTYPE osType = null;
    /*
     * Arbitrary name-value pairs
     */
    protected List<NameValue> metaInfo;

    public VirtualMachineEntity getTemplateName(boolean init) {
        if(init) {
            return getTemplateName();
        }
        return templateName;
    }
    public VirtualMachineEntity getTemplateName() {
        if( this.templateName == null ) {
            this.templateName = new VirtualMachineEntity();
        }
        return templateName;
    }
    public TemplateConfig setTemplateName(VirtualMachineEntity templateName) {
        this.templateName = templateName;
        return this;
    }
    public UserPassword getVmCredentials(boolean init) {
        if(init) {
            return getVmCredentials();
        }
        return vmCredentials;
    }
    /**
     * Creates and stores an empty UserPassword on the first call, so callers can set values on the
     * returned object in place.
     */
    public UserPassword getVmCredentials() {
        if( this.vmCredentials == null ) {
            this.vmCredentials = new UserPassword();
        }
        return vmCredentials;
    }
    public TemplateConfig setVmCredentials(UserPassword vmCredentials) {
        this.vmCredentials = vmCredentials;
        return this;
    }
    public Integer getSequence(boolean init) {
        if(init) {
            return getSequence();
        }
        return sequence;
    }
    public Integer getSequence() {
        if( this.sequence == null ) {
            this.sequence = 0;
        }
        return sequence;
    }
    public TemplateConfig setSequence(Integer sequence) {
        this.sequence = sequence;
        return this;
    }
    public String getNetworkName(boolean init) {
        if(init) {
            return getNetworkName();
        }
        return networkName;
    }
    public String getNetworkName() {
        if( this.networkName == null ) {
            this.networkName = "";
        }
        return networkName;
    }
    public TemplateConfig setNetworkName(String networkName) {
        this.networkName = networkName;
        return this;
    }
    public Integer getVmCount(boolean init) {
        if(init) {
            return getVmCount();
        }
        return vmCount;
    }
    /**
     * Example: getVmCount() on a new object stores and returns 0, after which getVmCount(false)
     * also returns 0 instead of null.
     */
    public Integer getVmCount() {
        if( this.vmCount == null ) {
            this.vmCount = 0;
        }
        return vmCount;
    }
    public TemplateConfig setVmCount(Integer vmCount) {
        this.vmCount = vmCount;
        return this;
    }
    /*
      * OS Type
      */
    public OSTYPE getOsType(boolean ret)  {
        // Both branches return the stored field, so with either flag the result is null until
        // setOsType has been given a value.
        if (ret == true) {
            return getOsType();
        }
        return osType;
    }
    /**
     * Unlike the other getters, this one creates no default; it returns osType as stored, which is
     * null when unset.
     */
    public OSTYPE getOsType() {
        return osType;
    }
    public TemplateConfig setOsType(OSTYPE osType) {
        this.osType = osType;
        return this;
    }
    /*
      * Arbitrary name-value pairs
      */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }
    public List<NameValue> getMetaInfo(boolean ret) {
        if (ret == true) {
            return getMetaInfo();
        }
        return metaInfo;
    }
    /**
     * Stores the caller's list itself, so later additions show up in that list.
     */
    public TemplateConfig setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }
    public TemplateConfig addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public TemplateConfig addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    /**
     * Returns a new list naming the six fields in declaration order, without metaInfo.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add("templateName");
        list.add("vmCredentials");
        list.add("sequence");
        list.add("networkName");
        list.add("vmCount");
        list.add("osType");
        return list;
    }
}
