/*
 * Describes a client machine as a serializable message: its client entity, role names and role
 * id/name pairs, operating system info, host name, license count, two integer deconfiguration
 * indicators, per-agent properties, two feature flags and optional metadata. The copy constructor
 * duplicates every field, sending nested objects and list elements through their own copy
 * constructors, so the copy holds new objects and lists rather than references to the source's.
 * Each field has a no-argument getter that fills in and stores a default on null (a new object, an
 * empty list, "", 0 or false) and a boolean getter that returns the raw, possibly null, field when
 * passed false.
 */
package telnerex.msgs.web.Api;

import telnerex.msgs.web.App.IDAInfo;
import telnerex.msgs.web.App.OperatingSystemInfo;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ServerClientInfo implements Serializable {


    /**
     * Wire names for the eleven data fields, listed in the same order getAllFields returns them.
     */
    public interface Fields {
        public static final String CLIENT = "client";
        public static final String ROLES = "roles";
        public static final String SERVER_OSINFO = "serverOSInfo";
        public static final String HOST_NAME = "hostName";
        public static final String I_LICENSES = "iLicenses";
        public static final String IS_CLIENT_DECONFIGURED = "isClientDeconfigured";
        public static final String IS_MAFOR_CLIENT_DECONFIGURED = "isMAForClientDeconfigured";
        public static final String AGENT_PROPERTIES = "agentProperties";
        public static final String IS_PRIVACY_FEATURE_ENABLED = "isPrivacyFeatureEnabled";
        public static final String IS_PASSKEY_FEATURE_ENABLED = "isPasskeyFeatureEnabled";
        public static final String CLIENT_ROLES = "clientRoles";
    }

    public ServerClientInfo() {
    }
    /**
     * A null obj leaves every field null. Each non-null field is copied independently:
     * ClientEntity, OperatingSystemInfo, IDAInfo and IdName through their copy constructors,
     * Strings through new String, and numbers and flags by boxing their primitive values anew.
     */
    public ServerClientInfo(ServerClientInfo obj) {
        if (obj == null) return; 
        if (obj.client != null) {
            client = new ClientEntity(obj.client);
        }
        if (obj.roles != null) {
            // Tests obj.roles before calling obj.getRoles(), so copying never creates an empty
            // list on the source and a null roles stays null on the copy.
            roles = new ArrayList<String>(obj.getRoles().size());
            for (String listObj : obj.getRoles()) {
                roles.add(new String(listObj));
            }
        }
        if (obj.serverOSInfo != null) {
            serverOSInfo = new OperatingSystemInfo(obj.serverOSInfo);
        }
        if (obj.hostName != null) {
            hostName = new String(obj.hostName);
        }
        if (obj.iLicenses != null) {
            iLicenses = new Integer(obj.iLicenses.intValue());
        }
        if (obj.isClientDeconfigured != null) {
            isClientDeconfigured = new Integer(obj.isClientDeconfigured.intValue());
        }
        if (obj.isMAForClientDeconfigured != null) {
            isMAForClientDeconfigured = new Integer(obj.isMAForClientDeconfigured.intValue());
        }
        if (obj.agentProperties != null) {
            // Presized to the source size; each agent entry is copied with new IDAInfo, so the
            // copied list holds distinct objects.
            agentProperties = new ArrayList<IDAInfo>(obj.getAgentProperties().size());
            for (IDAInfo listObj : obj.getAgentProperties()) {
                agentProperties.add(new IDAInfo(listObj));
            }
        }
        if (obj.isPrivacyFeatureEnabled != null) {
            isPrivacyFeatureEnabled = new Boolean(obj.isPrivacyFeatureEnabled.booleanValue());
        }
        if (obj.isPasskeyFeatureEnabled != null) {
            isPasskeyFeatureEnabled = new Boolean(obj.isPasskeyFeatureEnabled.booleanValue());
        }
        if (obj.clientRoles != null) {
            // clientRoles is a separate list from roles: it holds IdName pairs rather than plain
            // strings and is copied element by element the same way.
            clientRoles = new ArrayList<IdName>(obj.getClientRoles().size());
            for (IdName listObj : obj.getClientRoles()) {
                clientRoles.add(new IdName(listObj));
            }
        }
    }

    /**
     * All fields start null, meaning not set; the no-argument getters are what turn null into a
     * default.
     */
    protected ClientEntity client = null;
    protected List<String> roles = null;
    protected OperatingSystemInfo serverOSInfo = null;
    protected String hostName = null;
    protected Integer iLicenses = null;
    /**
     * Held as Integer, not Boolean, so its unset default from the getter is 0.
     */
    protected Integer isClientDeconfigured = null;
    protected Integer isMAForClientDeconfigured = null;
    protected List<IDAInfo> agentProperties = null;
    /**
     * Boolean objects so that null can mark a flag that was never set, which the boolean getter
     * with false can reveal.
     */
    protected Boolean isPrivacyFeatureEnabled = null;
    protected Boolean isPasskeyFeatureEnabled = null;
    protected List<IdName> clientRoles = null;
    protected List<NameValue> metaInfo;

    /**
     * Returns the Client Entity.
     * @param init
     * @return the client
     */
    public ClientEntity getClient(boolean init) {
        // With init true, a null client is replaced by a new ClientEntity that is stored and
        // returned; with false, null is returned as is.
        if (init)
            return getClient();
        return client;
    }
    /**
     * Returns the Client Entity.
     * @return the client
     */
    public ClientEntity getClient() {
        // Creates an empty ClientEntity on first read; the returned object is the stored one, so
        // changes made to it are kept in this message.
        if (client == null) {
            client = new ClientEntity();
        }
        return client;
    }
    /**
     * Sets the Client Entity.
     * @param client the client to set
     */
    public ServerClientInfo setClient(ClientEntity client) {
        // Stores the reference, so the caller and this message share the same ClientEntity.
        this.client = client;
        return this;
    }
    /**
     * Returns the roles.
     * @param init
     * @return the roles
     */
    public List<String> getRoles(boolean init) {
        if (init)
            return getRoles();
        return roles;
    }
    /**
     * Returns the roles.
     * @return the roles
     */
    public List<String> getRoles() {
        // An empty list is created and stored on first read; roles added to the returned list are
        // kept.
        if (roles == null) {
            roles = new ArrayList<String>();
        }
        return roles;
    }
    /**
     * Sets the roles.
     * @param roles the roles to set
     */
    public ServerClientInfo setRoles(List<String> roles) {
        // Keeps the caller's list rather than copying it.
        this.roles = roles;
        return this;
    }
    /**
     * Returns the Operating System Info(OS).
     * @param init
     * @return the serverOSInfo
     */
    public OperatingSystemInfo getServerOSInfo(boolean init) {
        if (init)
            return getServerOSInfo();
        return serverOSInfo;
    }
    /**
     * Returns the Operating System Info(OS).
     * @return the serverOSInfo
     */
    public OperatingSystemInfo getServerOSInfo() {
        // Same lazy-creation rule as getClient, here for the operating system info.
        if (serverOSInfo == null) {
            serverOSInfo = new OperatingSystemInfo();
        }
        return serverOSInfo;
    }
    /**
     * Sets the Operating System Info(OS).
     * @param serverOSInfo the serverOSInfo to set
     */
    public ServerClientInfo setServerOSInfo(OperatingSystemInfo serverOSInfo) {
        this.serverOSInfo = serverOSInfo;
        return this;
    }
    /**
     * Returns the host name of client.
     * @param init
     * @return the hostName
     */
    public String getHostName(boolean init) {
        if (init)
            return getHostName();
        return hostName;
    }
    /**
     * Returns the host name of client.
     * @return the hostName
     */
    public String getHostName() {
        // A missing host name becomes "" and is stored, so getHostName(false) returns ""
        // afterwards.
        if (hostName == null) {
            hostName="";
        }
        return hostName;
    }
    /**
     * Sets the host name of client.
     * @param hostName the hostName to set
     */
    public ServerClientInfo setHostName(String hostName) {
        this.hostName = hostName;
        return this;
    }
    /**
     * Returns the iLicenses.
     * @param init
     * @return the iLicenses
     */
    public Integer getILicenses(boolean init) {
        if (init)
            return getILicenses();
        return iLicenses;
    }
    /**
     * Returns the iLicenses.
     * @return the iLicenses
     */
    public Integer getILicenses() {
        // A license count never set reads as 0 and is stored; 0 is then indistinguishable from an
        // explicitly set 0.
        if (iLicenses == null) {
            iLicenses=0;
        }
        return iLicenses;
    }
    /**
     * Sets the iLicenses.
     * @param iLicenses the iLicenses to set
     */
    public ServerClientInfo setILicenses(Integer iLicenses) {
        this.iLicenses = iLicenses;
        return this;
    }
    /**
     * Returns the isClientDeconfigured value.
     * @param init
     * @return the isClientDeconfigured
     */
    public Integer getIsClientDeconfigured(boolean init) {
        if (init)
            return getIsClientDeconfigured();
        return isClientDeconfigured;
    }
    /**
     * Returns the isClientDeconfigured value.
     * @return the isClientDeconfigured
     */
    public Integer getIsClientDeconfigured() {
        // Defaults to 0 on first read, and the default is written back to the field.
        if (isClientDeconfigured == null) {
            isClientDeconfigured=0;
        }
        return isClientDeconfigured;
    }
    /**
     * Sets the isClientDeconfigured value.
     * @param isClientDeconfigured the isClientDeconfigured to set
     */
    public ServerClientInfo setIsClientDeconfigured(Integer isClientDeconfigured) {
        // Accepts null, returning the field to its unset state.
        this.isClientDeconfigured = isClientDeconfigured;
        return this;
    }
    /**
     * Returns the isMAForClientDeconfigured value.
     * @param init
     * @return the isMAForClientDeconfigured
     */
    public Integer getIsMAForClientDeconfigured(boolean init) {
        if (init)
            return getIsMAForClientDeconfigured();
        return isMAForClientDeconfigured;
    }
    /**
     * Returns the isMAForClientDeconfigured value.
     * @return the isMAForClientDeconfigured
     */
    public Integer getIsMAForClientDeconfigured() {
        // Same 0 default and write-back as getIsClientDeconfigured.
        if (isMAForClientDeconfigured == null) {
            isMAForClientDeconfigured=0;
        }
        return isMAForClientDeconfigured;
    }
    /**
     * Sets the isMAForClientDeconfigured value.
     * @param isMAForClientDeconfigured the isMAForClientDeconfigured to set
     */
    public ServerClientInfo setIsMAForClientDeconfigured(Integer isMAForClientDeconfigured) {
        this.isMAForClientDeconfigured = isMAForClientDeconfigured;
        return this;
    }
    /**
     * Returns the Agent level properties associated with client.
     * @param init
     * @return the agentProperties
     */
    public List<IDAInfo> getAgentProperties(boolean init) {
        if (init)
            return getAgentProperties();
        return agentProperties;
    }
    /**
     * Returns the Agent level properties associated with client.
     * @return the agentProperties
     */
    public List<IDAInfo> getAgentProperties() {
        // Creates and stores an empty agent list so entries can be appended to the returned list.
        if (agentProperties == null) {
            agentProperties = new ArrayList<IDAInfo>();
        }
        return agentProperties;
    }
    /**
     * Sets the Agent level properties associated with client.
     * @param agentProperties the agentProperties to set
     */
    public ServerClientInfo setAgentProperties(List<IDAInfo> agentProperties) {
        this.agentProperties = agentProperties;
        return this;
    }
    /**
     * Returns the flag indicating if Privacy feature is enabled
     * @param init
     * @return the isPrivacyFeatureEnabled
     */
    public Boolean getIsPrivacyFeatureEnabled(boolean init) {
        if (init)
            return getIsPrivacyFeatureEnabled();
        return isPrivacyFeatureEnabled;
    }
    /**
     * Returns the flag indicating if Privacy feature is enabled
     * @return the isPrivacyFeatureEnabled
     */
    public Boolean getIsPrivacyFeatureEnabled() {
        // An unset flag reads as false and false is stored, so getIsPrivacyFeatureEnabled(false)
        // stops returning null after this call.
        if (isPrivacyFeatureEnabled == null) {
            isPrivacyFeatureEnabled=false;
        }
        return isPrivacyFeatureEnabled;
    }
    /**
     * Sets the flag indicating if Privacy feature is enabled
     * @param isPrivacyFeatureEnabled the isPrivacyFeatureEnabled to set
     */
    public ServerClientInfo setIsPrivacyFeatureEnabled(Boolean isPrivacyFeatureEnabled) {
        // Passing null clears the flag, after which the no-argument getter reports false again.
        this.isPrivacyFeatureEnabled = isPrivacyFeatureEnabled;
        return this;
    }
    /**
     * Returns the flag indicating if passkey feature is enabled
     * @param init
     * @return the isPasskeyFeatureEnabled
     */
    public Boolean getIsPasskeyFeatureEnabled(boolean init) {
        if (init)
            return getIsPasskeyFeatureEnabled();
        return isPasskeyFeatureEnabled;
    }
    /**
     * Returns the flag indicating if passkey feature is enabled
     * @return the isPasskeyFeatureEnabled
     */
    public Boolean getIsPasskeyFeatureEnabled() {
        // Same false default and write-back as the privacy flag.
        if (isPasskeyFeatureEnabled == null) {
            isPasskeyFeatureEnabled=false;
        }
        return isPasskeyFeatureEnabled;
    }
    /**
     * Sets the flag indicating if passkey feature is enabled
     * @param isPasskeyFeatureEnabled the isPasskeyFeatureEnabled to set
     */
    public ServerClientInfo setIsPasskeyFeatureEnabled(Boolean isPasskeyFeatureEnabled) {
        this.isPasskeyFeatureEnabled = isPasskeyFeatureEnabled;
        return this;
    }
    /**
     * Returns the roles .
     * @param init
     * @return the client roles
     */
    public List<IdName> getClientRoles(boolean init) {
        if (init)
            return getClientRoles();
        return clientRoles;
    }
    /**
     * Returns the roles .
     * @return the client roles
     */
    public List<IdName> getClientRoles() {
        // Creates the IdName list on first read; it is separate from the roles string list, which
        // has its own storage.
        if (clientRoles == null) {
            clientRoles = new ArrayList<IdName>();
        }
        return clientRoles;
    }
    /**
     * Sets the roles .
     * @param clientRoles the client roles to set
     */
    public ServerClientInfo setClientRoles(List<IdName> clientRoles) {
        // Keeps the caller's list as is; no element copies are made.
        this.clientRoles = clientRoles;
        return this;
    }

    /**
     * meta data/user defined info
     */
    public List<NameValue> getMetaInfo() {
        // The metadata list is created on first use and kept, so addMetaInfo appends to this list.
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init)
            return getMetaInfo();
        return metaInfo;
    }

    public ServerClientInfo setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public ServerClientInfo addMetaInfo(NameValue nv) {
        // getMetaInfo makes sure a list exists; if setMetaInfo installed a caller's list, the
        // entry is appended to that list.
        getMetaInfo().add(nv);
        return this;
    }

    public ServerClientInfo addMetaInfo(String name, String val) {
        // Builds the NameValue through chained setters and delegates to the single-argument
        // overload.
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    public static List<String> getAllFields() {
        // Returns a new list on each call with the eleven keys in the order they are declared in
        // Fields.
        ArrayList<String> list  = new ArrayList<>();
        list.add(ServerClientInfo.Fields.CLIENT);
        list.add(ServerClientInfo.Fields.ROLES);
        list.add(ServerClientInfo.Fields.SERVER_OSINFO);
        list.add(ServerClientInfo.Fields.HOST_NAME);
        list.add(ServerClientInfo.Fields.I_LICENSES);
        list.add(ServerClientInfo.Fields.IS_CLIENT_DECONFIGURED);
        list.add(ServerClientInfo.Fields.IS_MAFOR_CLIENT_DECONFIGURED);
        list.add(ServerClientInfo.Fields.AGENT_PROPERTIES);
        list.add(ServerClientInfo.Fields.IS_PRIVACY_FEATURE_ENABLED);
        list.add(ServerClientInfo.Fields.IS_PASSKEY_FEATURE_ENABLED);
        list.add(ServerClientInfo.Fields.CLIENT_ROLES);
        return list;
    }

}
