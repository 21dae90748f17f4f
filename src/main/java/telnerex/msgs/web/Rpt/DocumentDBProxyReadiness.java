/*
 * Holds one readiness record made of four nested parts, an InstanceEntity, a ClientGroupEntity, a
 * GenericResp and a DetailedCloudAccountPermissions, plus a free-form list of NameValue pairs.
 * Every part starts null, and its no-argument getter creates and keeps an empty one on first read.
 * The boolean overload lets a caller look at a part without creating it. Setters return this so
 * calls can be chained, and getAllFields reports the four part names kept in Fields.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DocumentDBProxyReadiness implements Serializable {

 protected InstanceEntity instance = null;
 protected ClientGroupEntity proxyclientGroup = null;
 protected GenericResp agentReadiness = null;
 protected DetailedCloudAccountPermissions permissions = null;
 

	/**
	 * Extra name/value pairs. They are not named in Fields or getAllFields, and the copy
	 * constructor does not carry them over, so a copy starts with none.
	 */
	protected List<NameValue> metaInfo;

	/**
	 * String names that match the four part fields, in the order getAllFields returns them; a
	 * renamed field needs its constant changed too.
	 */
	public interface Fields {
		final public static String INSTANCE = "instance";
		final public static String PROXYCLIENT_GROUP = "proxyclientGroup";
		final public static String AGENT_READINESS = "agentReadiness";
		final public static String PERMISSIONS = "permissions";
	}

	public DocumentDBProxyReadiness() {
 }

	/**
	 * Rebuilds each non-null part through that type's own copy constructor and leaves null parts
	 * null. A null argument gives an empty object, the same as the no-argument constructor.
	 */
	public DocumentDBProxyReadiness(DocumentDBProxyReadiness obj) {
		if (obj == null)
			return;
		if (obj.instance != null)
			this.instance = new InstanceEntity(obj.instance);
		if (obj.proxyclientGroup != null)
			this.proxyclientGroup = new ClientGroupEntity(obj.proxyclientGroup);
		if (obj.agentReadiness != null)
			this.agentReadiness = new GenericResp(obj.agentReadiness);
		if (obj.permissions != null)
			this.permissions = new DetailedCloudAccountPermissions(obj.permissions);
	}

	 /**
	  * With init false this returns the raw field, which may be null; with init true it defers to
	  * getInstance(), which first creates and stores an empty InstanceEntity. Use false to test
	  * whether the part is present without changing the object.
	  */
	 public InstanceEntity getInstance(boolean init) {
  if(init) return  getInstance();
  return instance;
}
 /**
  * A read can change the object: after this call the field stays non-null until setInstance(null)
  * is called.
  */
 public InstanceEntity getInstance() {
  if (instance == null) {
      instance = new InstanceEntity();
  }
  return instance;
}
 /**
  * Null is accepted and clears the part; the next no-argument getter then makes a fresh empty one.
  */
 public DocumentDBProxyReadiness setInstance(InstanceEntity instance) {
  this.instance=instance;
  return this;
}
 public ClientGroupEntity getProxyclientGroup(boolean init) {
  if(init) return  getProxyclientGroup();
  return proxyclientGroup;
}
 public ClientGroupEntity getProxyclientGroup() {
  if (proxyclientGroup == null) {
      proxyclientGroup = new ClientGroupEntity();
  }
  return proxyclientGroup;
}
 public DocumentDBProxyReadiness setProxyclientGroup(ClientGroupEntity proxyclientGroup) {
  this.proxyclientGroup=proxyclientGroup;
  return this;
}
 public GenericResp getAgentReadiness(boolean init) {
  if(init) return  getAgentReadiness();
  return agentReadiness;
}
 public GenericResp getAgentReadiness() {
  if (agentReadiness == null) {
      agentReadiness = new GenericResp();
  }
  return agentReadiness;
}
 public DocumentDBProxyReadiness setAgentReadiness(GenericResp agentReadiness) {
  this.agentReadiness=agentReadiness;
  return this;
}
 public DetailedCloudAccountPermissions getPermissions(boolean init) {
  if(init) return  getPermissions();
  return permissions;
}
 public DetailedCloudAccountPermissions getPermissions() {
  if (permissions == null) {
      permissions = new DetailedCloudAccountPermissions();
  }
  return permissions;
}
 public DocumentDBProxyReadiness setPermissions(DetailedCloudAccountPermissions permissions) {
  this.permissions=permissions;
  return this;
}


	public List<NameValue> getMetaInfo() {

		if (metaInfo == null) {

			metaInfo = new ArrayList<NameValue>();

		}
		return metaInfo;

	}

	/**
	 * False shows whether a metadata list exists yet; true creates one if needed.
	 */
	public List<NameValue> getMetaInfo(boolean init) {

		if(init)
		return getMetaInfo(); else			return metaInfo;

	}

	public DocumentDBProxyReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	/**
	 * Goes through getMetaInfo() so the list is created on the first add; two calls on a new
	 * object leave a list of size 2.
	 */
	public DocumentDBProxyReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Wraps the pair in a new NameValue through its chained setters and hands it to the other
	 * overload.
	 */
	public DocumentDBProxyReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Builds a new list on every call, so callers may change it freely; metaInfo is never
	 * included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();

		list.add(Fields.INSTANCE);
		list.add(Fields.PROXYCLIENT_GROUP);
		list.add(Fields.AGENT_READINESS);
		list.add(Fields.PERMISSIONS);
		return list;
	}

}
