/*
 * Carries three network properties and a NameValue list as a serializable object whose null fields
 * mean "unset". Readers choose between the defaulting getters, which store "" or 0 on first read,
 * and the flag-taking getters, whose false branch returns the raw value. Setters return this for
 * chaining.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationNetworkDetails implements Serializable
{

    protected String networkId = null;
    protected String networkName = null;
    protected Integer vlanId = null;

    protected List<NameValue> metaInfo;



    public static interface Fields {
        public final static String NETWORK_ID = "networkId";
        public final static String NETWORK_NAME = "networkName";
        public final static String VLAN_ID = "vlanId";
    }

    public DestinationNetworkDetails() {}

    /**
     * Copies networkId, networkName and vlanId only when they are non-null, so unset fields stay
     * unset in the copy. metaInfo is left null, and the copy's list starts empty on first access.
     */
    public DestinationNetworkDetails(DestinationNetworkDetails obj) {

        if(obj == null) {
            return;
        }

        if(obj.networkId != null) {
            this.networkId = new String(obj.networkId);
        }
        if(obj.networkName != null) {
            this.networkName = new String(obj.networkName);
        }
        if(obj.vlanId != null) {
            this.vlanId = new Integer(obj.vlanId);
        }

    }

    public String getNetworkId(boolean init) {
        if (init) {
            return getNetworkId();
        }
        return networkId;
    }

    public String getNetworkId() {
        if (networkId == null) {
            networkId = ("");
        }
        return networkId;
    }

    public DestinationNetworkDetails setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }

    public String getNetworkName(boolean init) {
        if (init) {
            return getNetworkName();
        }
        return networkName;
    }

    public String getNetworkName() {
        if (networkName == null) {
            networkName = ("");
        }
        return networkName;
    }

    public DestinationNetworkDetails setNetworkName(String networkName) {
        this.networkName = networkName;
        return this;
    }

    /**
     * Example: after setVlanId(null), getVlanId(false) returns null, while getVlanId(true) returns
     * 0 and stores it, so both forms then return 0.
     */
    public Integer getVlanId(boolean init) {
        if (init) {
            return getVlanId();
        }
        return vlanId;
    }

    public Integer getVlanId() {
        if (vlanId == null) {
            vlanId = (0);
        }
        return vlanId;
    }

    public DestinationNetworkDetails setVlanId(Integer vlanId) {
        this.vlanId = vlanId;
        return this;
    }

    /**
     * Creates the list only when it is absent and returns the live instance, so adding to the
     * returned list changes this object.
     */
    public List<NameValue> getMetaInfo() {
        if (metaInfo == null)
            metaInfo = new ArrayList<NameValue>();
        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean init) {
        if (init) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public DestinationNetworkDetails setMetaInfo(List<NameValue> list) {
        this.metaInfo = list;
        return this;
    }

    public DestinationNetworkDetails addMetaInfo(NameValue nv) {
        getMetaInfo().add(nv);
        return this;
    }

    public DestinationNetworkDetails addMetaInfo(String name, String val) {
        return addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Lists the three keys from Fields in declaration order, leaving out metaInfo, as a fresh list
     * on each call.
     */
    public static List<String> getAllFields() {
        ArrayList<String> list = new ArrayList<String>();

        list.add(Fields.NETWORK_ID);
        list.add(Fields.NETWORK_NAME);
        list.add(Fields.VLAN_ID);

        return list;
    }
}
