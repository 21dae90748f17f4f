/*
 * Holds connection settings: a nested UserPassword credentials object, three strings and a
 * nullable Boolean flag, plus a list of name-value pairs. The no-argument getters fill a null
 * field with a default (a new UserPassword, "", or false) and store it. The boolean overloads with
 * false return the raw field, so an unset value stays detectable. Setters return this for
 * chaining, the copy constructor duplicates each non-null field, and getAllFields returns the
 * property names in the same order as the Fields constants.
 */
package telnerex.msgs.web.EVGui;

import telnerex.cte.common.xml.Text;
import telnerex.msgs.web.Common.UserPassword;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AzureResourceManager implements  Serializable {

	        /**
	         * Key strings match the field names and the literals in getAllFields, so a new
	         * property needs an entry in both.
	         */
	        public interface Fields {
	            public static final String CREDENTIALS = "credentials";
	            public static final String SERVER_NAME = "serverName";
	            public static final String SUBSCRIPTION_ID = "subscriptionId";
	            public static final String TENANT_ID = "tenantId";
	            public static final String USE_MANAGED_IDENTITY = "useManagedIdentity";      
	        } 

	    public AzureResourceManager() {    
	    }
	    
	    /**
	     * A null source leaves all fields null. Credentials go through UserPassword's own copy
	     * constructor, while strings and the Boolean are rebuilt as new objects. metaInfo is not
	     * copied and stays null.
	     */
	    public AzureResourceManager(AzureResourceManager obj) {
	        if (obj == null) {
	            return;
	        }

	        if (obj.credentials != null) {
	            this.credentials = new UserPassword(obj.credentials);
	        }
	        if (obj.serverName != null) {
	            this.serverName = new String(obj.serverName);
	        }
	        if (obj.subscriptionId != null) {
	            this.subscriptionId = new String(obj.subscriptionId);
	        }
	        if (obj.tenantId != null) {
	            this.tenantId = new String(obj.tenantId);
	        }
	        if (obj.useManagedIdentity != null) {
	            this.useManagedIdentity = new Boolean(obj.useManagedIdentity.booleanValue());
	        }
	    }

	        /**
	         * Null means no credentials were set; the no-argument getter replaces it with an empty
	         * UserPassword.
	         */
	        protected UserPassword credentials = null;       
	        
	        /**
	         * Passing false is the only way to read credentials without creating and storing a
	         * UserPassword when none was set.
	         */
	        public UserPassword getCredentials(boolean init) {
	            if(init)
	                return getCredentials();
	            else
	                return this.credentials;
	        }
	        
	        /**
	         * The new UserPassword is stored, so the returned object is the live field, and
	         * changes made through it apply to this instance.
	         */
	        public UserPassword getCredentials() {
	                if (this.credentials == null){
	                    this.credentials = new UserPassword();
	                }
	            return this.credentials;
	        }
	        /**
	         * Stores the given reference, not a copy; null clears it so the next getCredentials()
	         * creates a fresh one.
	         */
	        public AzureResourceManager setCredentials(UserPassword credentials) {
	            this.credentials = credentials;
	            return this;
	        }
	        protected String serverName = null;       
	        
	        public String getServerName(boolean init) {
	            if(init)
	                return getServerName();
	            else
	                return this.serverName;
	        }
	        
	        /**
	         * Stores "" on first use of an unset value, after which getServerName(false) also
	         * returns "" instead of null.
	         */
	        public String getServerName() {
	                if (this.serverName == null){
	                    this.serverName = "";
	                }
	            return this.serverName;
	        }
	        public AzureResourceManager setServerName(String serverName) {
	            this.serverName = serverName;
	            return this;
	        }
	        protected String subscriptionId = null;       
	        
	        public String getSubscriptionId(boolean init) {
	            if(init)
	                return getSubscriptionId();
	            else
	                return this.subscriptionId;
	        }
	        
	        /**
	         * Same lazy default as serverName: an unset subscriptionId becomes "" and stays so.
	         */
	        public String getSubscriptionId() {
	                if (this.subscriptionId == null){
	                    this.subscriptionId = "";
	                }
	            return this.subscriptionId;
	        }
	        public AzureResourceManager setSubscriptionId(String subscriptionId) {
	            this.subscriptionId = subscriptionId;
	            return this;
	        }
	        protected String tenantId = null;       
	        
	        public String getTenantId(boolean init) {
	            if(init)
	                return getTenantId();
	            else
	                return this.tenantId;
	        }
	        
	        /**
	         * Same lazy default: an unset tenantId becomes "" and stays so.
	         */
	        public String getTenantId() {
	                if (this.tenantId == null){
	                    this.tenantId = "";
	                }
	            return this.tenantId;
	        }
	        public AzureResourceManager setTenantId(String tenantId) {
	            this.tenantId = tenantId;
	            return this;
	        }
	        @Text(text = "Managed Identity") protected Boolean useManagedIdentity = null;          
	        
	        public Boolean getUseManagedIdentity(boolean init) {
	            if(init)
	                return getUseManagedIdentity();
	            else
	                return this.useManagedIdentity;
	        }
	        
	        /**
	         * On first call an unset flag is autoboxed to false and stored, so afterwards
	         * getUseManagedIdentity(false) returns false instead of null.
	         */
	        public Boolean getUseManagedIdentity() {
	                if (this.useManagedIdentity == null){
	                    this.useManagedIdentity = false;
	                }
	            return this.useManagedIdentity;
	        }
	        /**
	         * Null is allowed and returns the flag to the unset state.
	         */
	        public AzureResourceManager setUseManagedIdentity(Boolean useManagedIdentity) {
	            this.useManagedIdentity = useManagedIdentity;
	            return this;
	        }
	        
	        /**
	         * Not listed in Fields or getAllFields, and left null by the copy constructor.
	         */
	        protected List<NameValue> metaInfo;
	        
	            /**
	             * Creates and stores an empty ArrayList on first use, so callers get the live list
	             * and additions to it change this object.
	             */
	            public List<NameValue> getMetaInfo() {
	                if (this.metaInfo == null) {
	                    this.metaInfo = new ArrayList<NameValue>();
	                }
	        
	                return this.metaInfo;
	            }
	        
	            public List<NameValue> getMetaInfo(boolean init) {
	                if (init){
	                    return getMetaInfo();
	                }
			        else{
			           return this.metaInfo;
			       }
	            }
	        
	            /**
	             * Keeps the caller's list reference rather than copying it; null resets to the
	             * lazy default.
	             */
	            public AzureResourceManager setMetaInfo(List<NameValue> metaInfo) {
	                this.metaInfo = metaInfo;
	               return this;
	            }
	        
	            /**
	             * Calls getMetaInfo() so a null list is created before the add.
	             */
	            public AzureResourceManager addMetaInfo(NameValue nv) {
	                getMetaInfo().add(nv);
	               return this;
	            }
	        
	            public AzureResourceManager addMetaInfo(String name, String val) {
	               // Builds the entry with chained setName and setValue calls, then appends it
	               // through the single-argument overload.
	               return addMetaInfo(new NameValue().setName(name).setValue(val));  
	            }
	            /* Helper methods */
	        
	            public static List<String> getAllFields() { 
	                // A fresh list is built on every call, so a caller changing it does not affect
	                // later calls.
	                List<String> list = new ArrayList<String>();   
	                list.add("credentials");
	                list.add("serverName");
	                list.add("subscriptionId");
	                list.add("tenantId");
	                list.add("useManagedIdentity");
	         
	        
	                return list;
	            } 
	  
	        
	        
	}
