/*
 * Holds one readiness record for an instance: its InstanceEntity, proxy ClientGroupEntity,
 * GenericResp agent readiness and DetailedCloudAccountPermissions, plus NameValue metadata. Each
 * part is null until its no-argument getter creates an empty one and stores it; the boolean
 * overload with false returns the field untouched. Setters return this for chaining.
 * DynamoDBProxiesReadiness copies these records one by one through the copy constructor.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DynamoDBProxyReadiness implements Serializable {

 protected InstanceEntity instance = null;
 protected ClientGroupEntity proxyclientGroup = null;
 protected GenericResp agentReadiness = null;
 protected DetailedCloudAccountPermissions permissions = null;
 

	/**
	 * Free-form pairs left out of Fields and getAllFields; the copy constructor does not copy
	 * them.
	 */
	protected List<NameValue> metaInfo;

	public interface Fields {
		final public static String INSTANCE = "instance";
		final public static String PROXYCLIENT_GROUP = "proxyclientGroup";
		final public static String AGENT_READINESS = "agentReadiness";
		final public static String PERMISSIONS = "permissions";
	}

	public DynamoDBProxyReadiness() {
 }

	/**
	 * Null input returns an empty record, which is what a null list element becomes when
	 * DynamoDBProxiesReadiness is copied. Each non-null part is rebuilt through its own type's
	 * copy constructor.
	 */
	public DynamoDBProxyReadiness(DynamoDBProxyReadiness obj) {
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
	  * Pass true to get a usable object in every case, or false to see null when nothing was set.
	  */
	 public InstanceEntity getInstance(boolean init) {
  if(init) return  getInstance();
  return instance;
}
 /**
  * Creates and keeps an empty InstanceEntity on first read, so reading alone can make the part
  * non-null.
  */
 public InstanceEntity getInstance() {
  if (instance == null) {
      instance = new InstanceEntity();
  }
  return instance;
}
 /**
  * Stores the given reference, null included; a null here is replaced by an empty object on the
  * next plain getInstance().
  */
 public DynamoDBProxyReadiness setInstance(InstanceEntity instance) {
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
 public DynamoDBProxyReadiness setProxyclientGroup(ClientGroupEntity proxyclientGroup) {
  this.proxyclientGroup=proxyclientGroup;
  return this;
}
 public GenericResp getAgentReadiness(boolean init) {
  if(init) return  getAgentReadiness();
  return agentReadiness;
}
 /**
  * Same lazy rule as the other parts: the first read stores an empty GenericResp.
  */
 public GenericResp getAgentReadiness() {
  if (agentReadiness == null) {
      agentReadiness = new GenericResp();
  }
  return agentReadiness;
}
 public DynamoDBProxyReadiness setAgentReadiness(GenericResp agentReadiness) {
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
 public DynamoDBProxyReadiness setPermissions(DetailedCloudAccountPermissions permissions) {
  this.permissions=permissions;
  return this;
}


	/**
	 * The list is made on first use and kept, so later adds go into the same list.
	 */
	public List<NameValue> getMetaInfo() {

		if (metaInfo == null) {

			metaInfo = new ArrayList<NameValue>();

		}
		return metaInfo;

	}

	public List<NameValue> getMetaInfo(boolean init) {

		if(init)
		return getMetaInfo(); else			return metaInfo;

	}

	public DynamoDBProxyReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	/**
	 * Relies on getMetaInfo() to create the list; on a new record, one call leaves a list of size
	 * 1.
	 */
	public DynamoDBProxyReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public DynamoDBProxyReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Order is instance, proxyclientGroup, agentReadiness, permissions, as declared in Fields; a
	 * new list each call.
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
