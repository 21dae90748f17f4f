/*
 * Holds one readiness record: an InstanceEntity, a proxy ClientGroupEntity, a GenericResp for
 * agent readiness and DetailedCloudAccountPermissions, plus NameValue metadata. Each part is null
 * until its no-argument getter creates and stores an empty one, and the boolean overload with
 * false reads without creating anything. Setters return this so calls chain. EC2ProxiesReadiness
 * copies these records one at a time through the copy constructor.
 */
package telnerex.msgs.web.Rpt;

import telnerex.msgs.web.CvEntities.ClientGroupEntity;
import telnerex.msgs.web.CvEntities.InstanceEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EC2ProxyReadiness implements Serializable {

 protected InstanceEntity instance = null;
 protected ClientGroupEntity proxyclientGroup = null;
 protected GenericResp agentReadiness = null;
 protected DetailedCloudAccountPermissions permissions = null;
 

	/**
	 * Pairs that are not listed by getAllFields and not copied by the copy constructor.
	 */
	protected List<NameValue> metaInfo;

	public interface Fields {
		final public static String INSTANCE = "instance";
		final public static String PROXYCLIENT_GROUP = "proxyclientGroup";
		final public static String AGENT_READINESS = "agentReadiness";
		final public static String PERMISSIONS = "permissions";
	}

	public EC2ProxyReadiness() {
 }

	/**
	 * Returns an empty record for null input, which is how null entries come out of an
	 * EC2ProxiesReadiness copy; each non-null part is rebuilt through its own type's copy
	 * constructor.
	 */
	public EC2ProxyReadiness(EC2ProxyReadiness obj) {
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
	  * False returns the field as stored, possibly null; true routes through getInstance() and
	  * never returns null.
	  */
	 public InstanceEntity getInstance(boolean init) {
  if(init) return  getInstance();
  return instance;
}
 /**
  * The first read stores an empty InstanceEntity, so calling a getter alone changes what the
  * object holds.
  */
 public InstanceEntity getInstance() {
  if (instance == null) {
      instance = new InstanceEntity();
  }
  return instance;
}
 /**
  * Null is allowed and clears the part until the next plain getInstance().
  */
 public EC2ProxyReadiness setInstance(InstanceEntity instance) {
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
 public EC2ProxyReadiness setProxyclientGroup(ClientGroupEntity proxyclientGroup) {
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
 public EC2ProxyReadiness setAgentReadiness(GenericResp agentReadiness) {
  this.agentReadiness=agentReadiness;
  return this;
}
 public DetailedCloudAccountPermissions getPermissions(boolean init) {
  if(init) return  getPermissions();
  return permissions;
}
 /**
  * Same lazy rule: the first read stores an empty DetailedCloudAccountPermissions.
  */
 public DetailedCloudAccountPermissions getPermissions() {
  if (permissions == null) {
      permissions = new DetailedCloudAccountPermissions();
  }
  return permissions;
}
 public EC2ProxyReadiness setPermissions(DetailedCloudAccountPermissions permissions) {
  this.permissions=permissions;
  return this;
}


	public List<NameValue> getMetaInfo() {

		if (metaInfo == null) {

			metaInfo = new ArrayList<NameValue>();

		}
		return metaInfo;

	}

	public List<NameValue> getMetaInfo(boolean init) {

		// True returns the lazily created list; false returns the field, which may be null.
		if(init)
		return getMetaInfo(); else			return metaInfo;

	}

	public EC2ProxyReadiness setMetaInfo(List<NameValue> metaInfo) {

		this.metaInfo = metaInfo;
		return this;

	}


	/**
	 * getMetaInfo() creates the list if needed, so adding never meets a null list.
	 */
	public EC2ProxyReadiness addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}

	public EC2ProxyReadiness addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}

	/**
	 * Order follows Fields: instance, proxyclientGroup, agentReadiness, permissions.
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
