/*
 * Carries the inputs for registering a service CommCell: IdP metadata, a configuration block, a
 * username and password, the web console URL, the configureRouterPlusPlus flag, and name/value
 * extras. The no-argument getters create nested objects, strings and the flag lazily and store
 * them, so reading a field once fixes its default; the password byte array has no default. The
 * getX(boolean) overloads return the raw field when passed false, letting callers tell unset from
 * empty. Setters return this so a request can be built in one chained expression.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Password;
import telnerex.msgs.web.App.CommcellMetadata;
import telnerex.msgs.web.App.ConfigurationDetailsForMCC;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegisterServiceCommcellRequest implements Serializable{
    protected CommcellMetadata idpMetadata = null;
    protected ConfigurationDetailsForMCC configuration = null;
    protected String username = null;

    /**
     * Its getter and setter pass the array reference through with no default, so an unset password
     * reads as null.
     */
    @Password
    protected byte[] password = null;
    protected String serviceCommcelWebconsoleUrl = null;
    protected Boolean configureRouterPlusPlus = null;
    protected List<NameValue> metaInfo;

    public RegisterServiceCommcellRequest() { }

    /**
     * Nested objects go through their own constructors, and the strings and the flag are
     * rewrapped, while the password array is assigned directly. A null source leaves everything
     * null.
     */
    public RegisterServiceCommcellRequest( RegisterServiceCommcellRequest obj ) {
        if (obj  == null)  {
            return;
        }
        
        if(obj.idpMetadata != null)  {
            this.idpMetadata = new CommcellMetadata(obj.idpMetadata);
        }
        
        if(obj.configuration != null)  {
            this.configuration = new ConfigurationDetailsForMCC(obj.configuration);
        }
        
        if(obj.username != null)  {
            this.username = new String(obj.username);
        }
        
        this.password = obj.password;
        
        if(obj.serviceCommcelWebconsoleUrl != null)  {
            this.serviceCommcelWebconsoleUrl = new String(obj.serviceCommcelWebconsoleUrl);
        }
        
        if(obj.configureRouterPlusPlus != null)  {
            this.configureRouterPlusPlus = new Boolean(obj.configureRouterPlusPlus);
        }
        
    }
    
    public CommcellMetadata getIdpMetadata( boolean init) {
        if (init) {
            return this.getIdpMetadata();
        }
        
        return this.idpMetadata;
    }
    
    /**
     * Creates an empty CommcellMetadata on first read and keeps it, so later calls return the same
     * instance and edits made through it stay on this request.
     */
    public CommcellMetadata getIdpMetadata() {
        if (this.idpMetadata == null) {
            this.idpMetadata = new CommcellMetadata();
        }
        
        return this.idpMetadata;
    }
    
    
    public RegisterServiceCommcellRequest setIdpMetadata(CommcellMetadata value ) {
        this.idpMetadata = value;
        return this;
    }
    
    
    
    public ConfigurationDetailsForMCC getConfiguration( boolean init) {
        if (init) {
            return this.getConfiguration();
        }
        
        return this.configuration;
    }
    
    public ConfigurationDetailsForMCC getConfiguration() {
        if (this.configuration == null) {
            this.configuration = new ConfigurationDetailsForMCC();
        }
        
        return this.configuration;
    }
    
    
    public RegisterServiceCommcellRequest setConfiguration(ConfigurationDetailsForMCC value ) {
        this.configuration = value;
        return this;
    }
    
    
    
    public String getUsername( boolean init) {
        if (init) {
            return this.getUsername();
        }
        
        return this.username;
    }
    
    /**
     * A null username becomes an empty string that is stored, so getUsername(false) afterwards
     * returns that string, not null.
     */
    public String getUsername() {
        if (this.username == null) {
            this.username = "";
        }
        
        return this.username;
    }
    
    public RegisterServiceCommcellRequest setUsername(String value) {
        this.username = value;
        return this;
    }
    
    
    
    
    public byte[] getPassword( boolean init) {
        if (init) {
            return this.getPassword();
        }
        
        return this.password;
    }
    
    /**
     * Unlike the other getters this never creates a default, and both overloads return the same
     * stored array.
     */
    public byte[] getPassword() {
        return this.password;
    }
    
    
    public RegisterServiceCommcellRequest setPassword(byte[] value ) {
        this.password = value;
        return this;
    }
    
    
    
    
    
    
    public String getServiceCommcelWebconsoleUrl( boolean init) {
        if (init) {
            return this.getServiceCommcelWebconsoleUrl();
        }
        
        return this.serviceCommcelWebconsoleUrl;
    }
    
    /**
     * Same lazy empty-string default as getUsername; use the false overload to check whether a URL
     * was supplied at all.
     */
    public String getServiceCommcelWebconsoleUrl() {
        if (this.serviceCommcelWebconsoleUrl == null) {
            this.serviceCommcelWebconsoleUrl = "";
        }
        
        return this.serviceCommcelWebconsoleUrl;
    }
    
    public RegisterServiceCommcellRequest setServiceCommcelWebconsoleUrl(String value) {
        this.serviceCommcelWebconsoleUrl = value;
        return this;
    }
    
    
    
    
    
    
    
    public Boolean getConfigureRouterPlusPlus( boolean init) {
        if (init) {
            return this.getConfigureRouterPlusPlus();
        }
        
        return this.configureRouterPlusPlus;
    }
    
    /**
     * First read stores false, so an unset configureRouterPlusPlus and an explicit false look the
     * same afterwards.
     */
    public Boolean getConfigureRouterPlusPlus() {
        if (this.configureRouterPlusPlus == null) {
            this.configureRouterPlusPlus = (Boolean)false;
        }
        
        return this.configureRouterPlusPlus;
    }
    
    
    public RegisterServiceCommcellRequest setConfigureRouterPlusPlus(Boolean value ) {
        this.configureRouterPlusPlus = value;
        return this;
    }
    
    
    
    /**
     * The list is created on first read and kept; setMetaInfo replaces it outright, even with
     * null, which the next read turns into a new empty list.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        
        return this.metaInfo;
    }
    
    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return this.getMetaInfo();
        }
        return this.metaInfo;
    }
    
    
    public RegisterServiceCommcellRequest setMetaInfo(List<NameValue> value) {
        this.metaInfo = value;
        
        return this;
    }
    
    
    public RegisterServiceCommcellRequest addMetaInfo(NameValue value) {
        this.getMetaInfo().add(value);
        
        return this;
    }
    
    
    /**
     * Builds the pair with chained NameValue setters and adds it through addMetaInfo(NameValue),
     * which creates the list if needed.
     */
    public RegisterServiceCommcellRequest addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    
    
    
    
    /**
     * Six names in declaration order, password included; metaInfo is not listed here or in Fields.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();
        list.add(Fields.IDP_METADATA);
        list.add(Fields.CONFIGURATION);
        list.add(Fields.USERNAME);
        list.add(Fields.PASSWORD);
        list.add(Fields.SERVICE_COMMCEL_WEBCONSOLE_URL);
        list.add(Fields.CONFIGURE_ROUTER_PLUS_PLUS);
        
        return list;
    }
    
    
    public interface Fields  {
        public static final String IDP_METADATA = "idpMetadata";
        public static final String CONFIGURATION = "configuration";
        public static final String USERNAME = "username";
        public static final String PASSWORD = "password";
        public static final String SERVICE_COMMCEL_WEBCONSOLE_URL = "serviceCommcelWebconsoleUrl";
        public static final String CONFIGURE_ROUTER_PLUS_PLUS = "configureRouterPlusPlus";
    }
    
}
