/*
 * Bundles an agent resource type and a command name with a nested EVCConfig, three lists of
 * strings and a NameValue metadata list, all serializable together. Fields start null for unset.
 * No-argument getters lazily store defaults and return the live object: 0, empty string, a new
 * empty EVCConfig or a new empty list. getX(false) returns the raw value. The copy constructor
 * deep-copies the nested config and the three string lists but not metaInfo.
 */
package telnerex.msgs.web.ExchangeVirtualAgent;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EVCCoordinatorConfiguration implements Serializable {
    protected Integer agentResourceType = null;
    protected String agentCommandName = null;
    /**
     * getConfig() fills this with an EVCConfig whose own fields are still null, so nested values
     * still go through that object's defaulting getters.
     */
    protected EVCConfig config = null;
    protected List<String> agentNames = null;
    protected List<String> clientNames = null;
    protected List<String> remoteCommandArgs = null;
    protected List<NameValue> metaInfo;


    public EVCCoordinatorConfiguration() {
    }

    /**
     * A null obj leaves every field null, like the no-argument constructor.
     */
    public EVCCoordinatorConfiguration(EVCCoordinatorConfiguration obj) {
        if (obj == null) {
            return;
        }


        if (obj.agentResourceType != null) {
            agentResourceType = new Integer(obj.agentResourceType);
        }


        if (obj.agentCommandName != null) {
            agentCommandName = new String(obj.agentCommandName);
        }


        // Copied through EVCConfig's copy constructor, so later changes to the copy's settings do
        // not reach obj. That copy also leaves the nested metaInfo null.
        if (obj.config != null) {
            config = new EVCConfig(obj.config);
        }


        // The field is tested directly before obj.getAgentNames() is called, so the getter never
        // creates an empty list inside obj. An empty source list becomes a new empty list; a null
        // one stays null.
        if (obj.agentNames != null) {

            agentNames = new ArrayList<String>(obj.getAgentNames().size());
            for (String listObj : obj.getAgentNames()) {
                // new String throws NullPointerException for a null element, so these lists must
                // not hold null entries when copied.
                agentNames.add(new String(listObj));
            }
        }


        if (obj.clientNames != null) {

            clientNames = new ArrayList<String>(obj.getClientNames().size());
            for (String listObj : obj.getClientNames()) {
                clientNames.add(new String(listObj));
            }
        }


        // Keeps the source order in a new list presized to the source size. metaInfo is not copied
        // at all, so the copy starts with it null.
        if (obj.remoteCommandArgs != null) {

            remoteCommandArgs = new ArrayList<String>(obj.getRemoteCommandArgs().size());
            for (String listObj : obj.getRemoteCommandArgs()) {
                remoteCommandArgs.add(new String(listObj));
            }
        }


    }

    /**
     * True stores and returns 0 when the field is unset; false returns the stored value, possibly
     * null.
     */
    public Integer getAgentResourceType(boolean init) {
        if (init) {
            return getAgentResourceType();
        } else {
            return agentResourceType;
        }
    }

    /**
     * This returns the value of agentResourceType from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * agentResourceType will have a valid value
     *
     * @return
     */

    public Integer getAgentResourceType() {
        if (agentResourceType == null) {
            agentResourceType = 0;
        }
        return agentResourceType;
    }

    public EVCCoordinatorConfiguration setAgentResourceType(Integer agentResourceType) {
        this.agentResourceType = agentResourceType;
        return this;
    }

    public String getAgentCommandName(boolean init) {
        if (init) {
            return getAgentCommandName();
        } else {
            return agentCommandName;
        }
    }

    /**
     * This returns the value of agentCommandName from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * agentCommandName will have a valid value
     *
     * @return
     */

    public String getAgentCommandName() {
        if (agentCommandName == null) {
            agentCommandName = "";
        }
        return agentCommandName;
    }

    public EVCCoordinatorConfiguration setAgentCommandName(String agentCommandName) {
        this.agentCommandName = agentCommandName;
        return this;
    }

    public EVCConfig getConfig(boolean init) {
        if (init) {
            return getConfig();
        } else {
            return config;
        }
    }

    /**
     * This returns the value of config from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * config will have a valid value
     *
     * @return
     */

    public EVCConfig getConfig() {
        // Lazily creates and stores an empty EVCConfig, so nested settings can be written through
        // getConfig() without a separate setConfig call.
        if (config == null) {
            config = new EVCConfig();
        }
        return config;
    }

    public EVCCoordinatorConfiguration setConfig(EVCConfig config) {
        this.config = config;
        return this;
    }

    public List<String> getAgentNames(boolean init) {
        if (init) {
            return getAgentNames();
        } else {
            return agentNames;
        }
    }

    /**
     * This returns the value of agentNames from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * agentNames will have a valid value
     *
     * @return
     */

    public List<String> getAgentNames() {
        if (agentNames == null) {
            agentNames = new ArrayList<String>();
        }
        return agentNames;
    }

    /**
     * Stores the given list itself, not a copy. Later changes by the caller show up here, and null
     * resets the field to unset.
     */
    public EVCCoordinatorConfiguration setAgentNames(List<String> agentNames) {
        this.agentNames = agentNames;
        return this;
    }

    public List<String> getClientNames(boolean init) {
        if (init) {
            return getClientNames();
        } else {
            return clientNames;
        }
    }

    /**
     * This returns the value of clientNames from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * clientNames will have a valid value
     *
     * @return
     */

    public List<String> getClientNames() {
        if (clientNames == null) {
            clientNames = new ArrayList<String>();
        }
        return clientNames;
    }

    public EVCCoordinatorConfiguration setClientNames(List<String> clientNames) {
        this.clientNames = clientNames;
        return this;
    }

    public List<String> getRemoteCommandArgs(boolean init) {
        if (init) {
            return getRemoteCommandArgs();
        } else {
            return remoteCommandArgs;
        }
    }

    /**
     * This returns the value of remoteCommandArgs from the object and initializes the object with the default value...
     * After you call this...
     * <p>
     * remoteCommandArgs will have a valid value
     *
     * @return
     */

    public List<String> getRemoteCommandArgs() {
        if (remoteCommandArgs == null) {
            remoteCommandArgs = new ArrayList<String>();
        }
        return remoteCommandArgs;
    }

    public EVCCoordinatorConfiguration setRemoteCommandArgs(List<String> remoteCommandArgs) {
        this.remoteCommandArgs = remoteCommandArgs;
        return this;
    }

    /**
     * Returns the live metadata list, creating and storing an empty one on first use.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        } else {
            return metaInfo;
        }
    }

    public EVCCoordinatorConfiguration setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    /**
     * Appends through getMetaInfo(), so the list is created if needed. Entries are not checked for
     * duplicates.
     */
    public EVCCoordinatorConfiguration addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public EVCCoordinatorConfiguration addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Implicitly final constants matching the six names returned by getAllFields. metaInfo is in
     * neither.
     */
    public interface Fields {
        public static String AGENT_RESOURCE_TYPE = "agentResourceType";
        public static String AGENT_COMMAND_NAME = "agentCommandName";
        public static String CONFIG = "config";
        public static String AGENT_NAMES = "agentNames";
        public static String CLIENT_NAMES = "clientNames";
        public static String REMOTE_COMMAND_ARGS = "remoteCommandArgs";
    }

    /**
     * Builds a new mutable list on each call, in field declaration order.
     */
    public static List<String> getAllFields() {
        ArrayList list = new ArrayList<String>();
        list.add("agentResourceType");
        list.add("agentCommandName");
        list.add("config");
        list.add("agentNames");
        list.add("clientNames");
        list.add("remoteCommandArgs");
        return list;
    }


}
