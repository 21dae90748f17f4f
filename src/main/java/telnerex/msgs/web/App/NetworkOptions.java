/*
 * Holds network settings: a tunnel connection port, a keep-alive interval, two on/off flags, and a
 * name/value list. When read through the plain getters, the integers default to 0 and the Booleans
 * to false, and that default is also stored in the field. The init=false getters return null for
 * unset values. Setters chain, and the copy constructor duplicates the four settings.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetworkOptions implements Serializable
{
	protected Integer tunnelConnectionPort = null;
	protected Integer keepAliveSeconds = null;
	protected Boolean configureAutomatically = null;
	protected Boolean useWildcardProxy = null;
	protected List<NameValue> metaInfo;

	public NetworkOptions() {
	}

	/**
	 * A null source leaves all fields null. Each set value is rewrapped, so keepAliveSeconds 30
	 * becomes a new Integer 30. metaInfo stays null in the copy.
	 */
	public NetworkOptions (NetworkOptions obj) {
		if (obj == null) {
			return;
		}

		if (obj.tunnelConnectionPort != null)
			this.tunnelConnectionPort = new Integer (obj.tunnelConnectionPort.intValue());

		if (obj.keepAliveSeconds != null)
			this.keepAliveSeconds = new Integer (obj.keepAliveSeconds.intValue());

		if (obj.configureAutomatically != null)
			this.configureAutomatically = new Boolean (obj.configureAutomatically.booleanValue());

		if (obj.useWildcardProxy != null)
			this.useWildcardProxy = new Boolean (obj.useWildcardProxy.booleanValue());
	}

	/**
	 * Returns the port as stored, and no range check is made here. Any Integer passes through,
	 * including negatives or values over 65535.
	 */
	public Integer getTunnelConnectionPort(boolean init) {
		if (init) {
			return getTunnelConnectionPort();
		}
		return tunnelConnectionPort;
	}

	/**
	 * An unset port reads as 0, and that 0 is written back into the field.
	 */
	public Integer getTunnelConnectionPort() {
		if (tunnelConnectionPort == null)
			tunnelConnectionPort = 0;
		return tunnelConnectionPort;
	}

	public NetworkOptions setTunnelConnectionPort(Integer tunnelConnectionPort) {
		this.tunnelConnectionPort = tunnelConnectionPort;
		return this;
	}

	public Integer getKeepAliveSeconds(boolean init) {
		if (init) {
			return getKeepAliveSeconds();
		}
		return keepAliveSeconds;
	}

	public Integer getKeepAliveSeconds() {
		if (keepAliveSeconds == null)
			keepAliveSeconds = 0;
		return keepAliveSeconds;
	}

	public NetworkOptions setKeepAliveSeconds(Integer keepAliveSeconds) {
		this.keepAliveSeconds = keepAliveSeconds;
		return this;
	}

	public Boolean getConfigureAutomatically(boolean init) {
		if (init) {
			return getConfigureAutomatically();
		}
		return configureAutomatically;
	}

	/**
	 * Autoboxes false into an unset field, so afterwards getConfigureAutomatically(false) returns
	 * false rather than null.
	 */
	public Boolean getConfigureAutomatically() {
		if (configureAutomatically == null)
			configureAutomatically = false;
		return configureAutomatically;
	}

	/**
	 * Null is accepted and restores the unset state.
	 */
	public NetworkOptions setConfigureAutomatically(Boolean configureAutomatically) {
		this.configureAutomatically = configureAutomatically;
		return this;
	}

	public Boolean getUseWildcardProxy(boolean init) {
		if (init) {
			return getUseWildcardProxy();
		}
		return useWildcardProxy;
	}

	public Boolean getUseWildcardProxy() {
		if (useWildcardProxy == null)
			useWildcardProxy = false;
		return useWildcardProxy;
	}

	public NetworkOptions setUseWildcardProxy(Boolean useWildcardProxy) {
		this.useWildcardProxy = useWildcardProxy;
		return this;
	}

	/**
	 * The first call creates an empty ArrayList, and later calls return that same list.
	 */
	public List<NameValue> getMetaInfo() {
		if (metaInfo == null)
			metaInfo = new ArrayList<NameValue> ();
		return metaInfo;
	}

	public List<NameValue> getMetaInfo(boolean init) {
		if (init) {
			return getMetaInfo();
		}
		return metaInfo;
	}

	public NetworkOptions setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public NetworkOptions addMetaInfo(NameValue v) {
		getMetaInfo().add(v);
		return this;
	}

	public NetworkOptions addMetaInfo(String varName, String value) {
		return this.addMetaInfo(new NameValue().setName(varName).setValue(value));
	}

	public interface Fields { 
		public static final String TUNNEL_CONNECTION_PORT = "tunnelConnectionPort";
		public static final String KEEP_ALIVE_SECONDS = "keepAliveSeconds";
		public static final String CONFIGURE_AUTOMATICALLY = "configureAutomatically";
		public static final String USE_WILDCARD_PROXY = "useWildcardProxy";
	}

	/**
	 * Returns a new list on each call, with the four names in declaration order.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add(Fields.TUNNEL_CONNECTION_PORT);
		list.add(Fields.KEEP_ALIVE_SECONDS);
		list.add(Fields.CONFIGURE_AUTOMATICALLY);
		list.add(Fields.USE_WILDCARD_PROXY);
		return list;
	}
}
