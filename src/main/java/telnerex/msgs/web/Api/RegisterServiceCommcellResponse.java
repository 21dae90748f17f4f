/*
 * Carries the result of registering a service CommCell: the service's metadata, a configuration
 * block, a GenericResp, and name/value extras. The no-argument getters create all three objects
 * lazily and keep them, while the getX(boolean) overloads return the raw field when passed false.
 * Setters return this for chaining.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.CommcellMetadata;
import telnerex.msgs.web.App.ConfigurationDetailsForMCC;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterServiceCommcellResponse implements Serializable{
    protected CommcellMetadata serviceCommcellMetadata = null;
    protected ConfigurationDetailsForMCC configuration = null;
    protected GenericResp resp = null;
    protected List<NameValue> metaInfo;

    public RegisterServiceCommcellResponse() { }

    /**
     * Each non-null nested object is rebuilt through its own constructor, and null ones stay null;
     * a null source yields an empty response.
     */
    public RegisterServiceCommcellResponse( RegisterServiceCommcellResponse obj ) {
        if (obj  == null)  {
            return;
        }
        
        if(obj.serviceCommcellMetadata != null)  {
            this.serviceCommcellMetadata = new CommcellMetadata(obj.serviceCommcellMetadata);
        }
        
        if(obj.configuration != null)  {
            this.configuration = new ConfigurationDetailsForMCC(obj.configuration);
        }
        
        if(obj.resp != null)  {
            this.resp = new GenericResp(obj.resp);
        }
        
    }
    
    public CommcellMetadata getServiceCommcellMetadata( boolean init) {
        if (init) {
            return this.getServiceCommcellMetadata();
        }
        
        return this.serviceCommcellMetadata;
    }
    
    /**
     * Use this getter to fill the metadata in place; it stores the new CommcellMetadata, so later
     * reads see the same object.
     */
    public CommcellMetadata getServiceCommcellMetadata() {
        if (this.serviceCommcellMetadata == null) {
            this.serviceCommcellMetadata = new CommcellMetadata();
        }
        
        return this.serviceCommcellMetadata;
    }
    
    
    public RegisterServiceCommcellResponse setServiceCommcellMetadata(CommcellMetadata value ) {
        this.serviceCommcellMetadata = value;
        return this;
    }
    
    
    
    public ConfigurationDetailsForMCC getConfiguration( boolean init) {
        if (init) {
            return this.getConfiguration();
        }
        
        return this.configuration;
    }
    
    /**
     * Same lazy creation as the other object getters; getConfiguration(false) shows whether a
     * configuration was actually set.
     */
    public ConfigurationDetailsForMCC getConfiguration() {
        if (this.configuration == null) {
            this.configuration = new ConfigurationDetailsForMCC();
        }
        
        return this.configuration;
    }
    
    
    public RegisterServiceCommcellResponse setConfiguration(ConfigurationDetailsForMCC value ) {
        this.configuration = value;
        return this;
    }
    
    
    
    public GenericResp getResp( boolean init) {
        if (init) {
            return this.getResp();
        }
        
        return this.resp;
    }
    
    /**
     * Creates an empty GenericResp on first read, so reading the result never yields null, but it
     * leaves an object behind that getResp(false) will then report.
     */
    public GenericResp getResp() {
        if (this.resp == null) {
            this.resp = new GenericResp();
        }
        
        return this.resp;
    }
    
    
    public RegisterServiceCommcellResponse setResp(GenericResp value) {
        this.resp = value;
        return this;
    }
    
    
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        
        return this.metaInfo;
    }
    
    /**
     * With false this returns null for a list that was never touched, which lets callers skip
     * empty extras.
     */
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    
    
    public RegisterServiceCommcellResponse setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    /**
     * Adds through getMetaInfo(), so the list exists after the first call even if it was never
     * set.
     */
    public RegisterServiceCommcellResponse addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    public RegisterServiceCommcellResponse addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Three names in field order, built fresh on each call; metaInfo has no entry.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.SERVICE_COMMCELL_METADATA);
        list.add(Fields.CONFIGURATION);
        list.add(Fields.RESP);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String SERVICE_COMMCELL_METADATA = "serviceCommcellMetadata";
        public static final String CONFIGURATION = "configuration";
        public static final String RESP = "resp";
    }
    
}
