/*
 * Holds five strings naming a host, a network by name and by id, a data center and a cluster, plus
 * a name/value metaInfo list, in a serializable bean. Every field starts null. Each no-arg getter
 * replaces null with an empty string and stores it, whereas the boolean overload with false hands
 * back the stored value without change. Setters return this so several can be chained, and
 * getAllFields lists the five property names in the order of Fields.
 */
package telnerex.msgs.web.TMMsg;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SourceVirtualNerworkDetails implements Serializable {

    /**
     * String names for the five properties; each value matches its field name exactly, e.g.
     * NETWORK_ID is "networkId".
     */
    public interface Fields {
        public static final String ESXHOST = "esxhost";
        public static final String NETWORK_NAME = "networkName";
        public static final String NETWORK_ID = "networkId";
        public static final String DATA_CENTER = "dataCenter";
        public static final String CLUSTER_NAME = "clusterName";
    }

    protected String esxhost = null;
    protected String networkName = null;
    protected String networkId = null;
    protected String dataCenter = null;
    protected String clusterName = null;

    /**
     * Not named in Fields, so getAllFields does not report it.
     */
    protected List<NameValue> metaInfo;

    public SourceVirtualNerworkDetails() {
    }

    /**
     * Copies only non-null fields, each into a new String; a null source leaves everything null.
     * Null fields of the source stay null here rather than becoming empty strings.
     */
    public SourceVirtualNerworkDetails(SourceVirtualNerworkDetails obj) {

        if (obj == null) {
            return;
        }

        if (obj.esxhost != null) {
            this.esxhost = new String(obj.esxhost);
        }
        if (obj.networkName != null) {
            this.networkName = new String(obj.networkName);
        }
        if (obj.networkId != null) {
            this.networkId = new String(obj.networkId);
        }
        if (obj.dataCenter != null) {
            this.dataCenter = new String(obj.dataCenter);
        }
        if (obj.clusterName != null) {
            this.clusterName = new String(obj.clusterName);
        }
    }

    /**
     * Passing true has the side effect of storing "" when unset; passing false never changes the
     * object.
     */
    public String getEsxhost(boolean initialize) {
        if (initialize) {
            return getEsxhost();
        }
        return esxhost;
    }

    /**
     * After the first call the field is "" instead of null, so it can no longer be told apart from
     * setEsxhost("").
     */
    public String getEsxhost() {
        if (esxhost == null) {
            this.esxhost = "";
        }

        return esxhost;
    }

    /**
     * Accepts null, returning the field to its unset state; returns this for chaining.
     */
    public SourceVirtualNerworkDetails setEsxhost(String esxhost) {
        this.esxhost = esxhost;
        return this;
    }

    public String getNetworkName(boolean initialize) {
        if (initialize) {
            return getNetworkName();
        }
        return networkName;
    }

    public String getNetworkName() {
        if (networkName == null) {
            this.networkName = "";
        }

        return networkName;
    }

    public SourceVirtualNerworkDetails setNetworkName(String networkName) {
        this.networkName = networkName;
        return this;
    }

    public String getNetworkId(boolean initialize) {
        if (initialize) {
            return getNetworkId();
        }
        return networkId;
    }

    /**
     * The id is kept as a string and defaults to "" rather than a number.
     */
    public String getNetworkId() {
        if (networkId == null) {
            this.networkId = "";
        }

        return networkId;
    }

    public SourceVirtualNerworkDetails setNetworkId(String networkId) {
        this.networkId = networkId;
        return this;
    }

    public String getDataCenter(boolean initialize) {
        if (initialize) {
            return getDataCenter();
        }
        return dataCenter;
    }

    public String getDataCenter() {
        if (dataCenter == null) {
            this.dataCenter = "";
        }

        return dataCenter;
    }

    public SourceVirtualNerworkDetails setDataCenter(String dataCenter) {
        this.dataCenter = dataCenter;
        return this;
    }

    public String getClusterName(boolean initialize) {
        if (initialize) {
            return getClusterName();
        }
        return clusterName;
    }

    public String getClusterName() {
        if (clusterName == null) {
            this.clusterName = "";
        }

        return clusterName;
    }

    public SourceVirtualNerworkDetails setClusterName(String clusterName) {
        this.clusterName = clusterName;
        return this;
    }
    /**
     * Creates and stores an empty list on first use; both addMetaInfo overloads rely on this.
     */
    public List<NameValue> getMetaInfo() {
        if(metaInfo == null) {
            metaInfo = new ArrayList<NameValue>();
        }

        return metaInfo;
    }

    public List<NameValue> getMetaInfo(boolean initialize) {
        if(initialize) {
            return getMetaInfo();
        }
        return metaInfo;
    }

    public SourceVirtualNerworkDetails setMetaInfo(List<NameValue> metaInfo) {
        this.metaInfo = metaInfo;
        return this;
    }

    public SourceVirtualNerworkDetails addMetaInfo(NameValue metaInfo) {
        this.getMetaInfo().add(metaInfo);
        return this;
    }

    /**
     * Wraps name and value in a new NameValue using its chained setters, then appends it; an
     * existing entry with the same name is not replaced.
     */
    public SourceVirtualNerworkDetails addMetaInfo(String name, String val) {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }

    /**
     * Returns a new list on each call, so modifying it has no effect on later calls.
     */
    public static List<String> getAllFields() {
        List<String> nc = new ArrayList<String>();

        nc.add(Fields.ESXHOST);
        nc.add(Fields.NETWORK_NAME);
        nc.add(Fields.NETWORK_ID);
        nc.add(Fields.DATA_CENTER);
        nc.add(Fields.CLUSTER_NAME);

        return nc;
    }
}
