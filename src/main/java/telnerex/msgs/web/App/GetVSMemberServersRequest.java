package telnerex.msgs.web.App;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

//--- DO NOT EDIT THIS LINE---
@StoredProcedure(name="AppGetVSMemberServers")
public class GetVSMemberServersRequest implements Serializable { 

//--- DO NOT EDIT THIS LINE- JSTART ---
//--- DO NOT REMOVE THIS LINE - MARKER 0 ---

protected List<NameValue> metaInfo;

protected GenericEntity entity = null;
protected Boolean expandClientGroup = null;
protected Boolean includeInstanceLevelAccessNodes = null;
protected Long jobId = null;
protected Integer appTypeId = null;
protected CloudAppsInstanceType instanceType = null;
protected Integer servicePack = null;
protected MemberServers accessNodes = null;
protected Boolean isForPhaseLaunch = null;
protected Boolean removeAutoScaleProxies = null;

public GetVSMemberServersRequest() {
	
}

public GetVSMemberServersRequest(GetVSMemberServersRequest obj) {
    if( obj == null ) {
		return ;
    }
	if( obj.entity != null ) {
		this.entity = new GenericEntity(obj.entity);
	}
	if( obj.expandClientGroup != null ) {
		this.expandClientGroup = new Boolean(obj.expandClientGroup);
	}
	if( obj.includeInstanceLevelAccessNodes != null ) {
		this.includeInstanceLevelAccessNodes = new Boolean(obj.includeInstanceLevelAccessNodes);
	}
	if( obj.jobId != null ) {
		this.jobId = new Long(obj.jobId);
	}
	if( obj.appTypeId != null ) {
		this.appTypeId = new Integer(obj.appTypeId);
	}
	this.instanceType = obj.instanceType;
	if( obj.servicePack != null ) {
		this.servicePack = new Integer(obj.servicePack);
	}
	if( obj.accessNodes != null ) {
		this.accessNodes = new MemberServers(obj.accessNodes);
	}
	if( obj.isForPhaseLaunch != null ) {
		this.isForPhaseLaunch = new Boolean(obj.isForPhaseLaunch);
	}
	if( obj.removeAutoScaleProxies != null ) {
		this.removeAutoScaleProxies = new Boolean(obj.removeAutoScaleProxies);
	}
}

public GenericEntity getEntity(boolean init) {
	if(init) {
		return getEntity();
	}
	return entity;
}

public GenericEntity getEntity() {
	if(this.entity == null) {
		this.entity = new GenericEntity();
	}
	return entity;
}

public GetVSMemberServersRequest setEntity(GenericEntity entity){
	this.entity = entity;
	return this;
}


public Boolean getExpandClientGroup(boolean init) {
	if(init) {
		return getExpandClientGroup();
	}
	return expandClientGroup;
}

public Boolean getExpandClientGroup() {
	if(this.expandClientGroup == null) {
		this.expandClientGroup = false;
	}
	return expandClientGroup;
}

public GetVSMemberServersRequest setExpandClientGroup(Boolean expandClientGroup){
	this.expandClientGroup = expandClientGroup;
	return this;
}


public Boolean getIncludeInstanceLevelAccessNodes(boolean init) {
	if(init) {
		return getIncludeInstanceLevelAccessNodes();
	}
	return includeInstanceLevelAccessNodes;
}

public Boolean getIncludeInstanceLevelAccessNodes() {
	if(this.includeInstanceLevelAccessNodes == null) {
		this.includeInstanceLevelAccessNodes = false;
	}
	return includeInstanceLevelAccessNodes;
}

public GetVSMemberServersRequest setIncludeInstanceLevelAccessNodes(Boolean includeInstanceLevelAccessNodes){
	this.includeInstanceLevelAccessNodes = includeInstanceLevelAccessNodes;
	return this;
}


public Long getJobId(boolean init) {
	if(init) {
		return getJobId();
	}
	return jobId;
}

public Long getJobId() {
	if(this.jobId == null) {
		this.jobId = new Long(0);
	}
	return jobId;
}

public GetVSMemberServersRequest setJobId(Long jobId){
	this.jobId = jobId;
	return this;
}


public Integer getAppTypeId(boolean init) {
	if(init) {
		return getAppTypeId();
	}
	return appTypeId;
}

public Integer getAppTypeId() {
	if(this.appTypeId == null) {
		this.appTypeId = 0;
	}
	return appTypeId;
}

public GetVSMemberServersRequest setAppTypeId(Integer appTypeId){
	this.appTypeId = appTypeId;
	return this;
}


public CloudAppsInstanceType getInstanceType(boolean init) {
	if(init) {
		return getInstanceType();
	}
	return instanceType;
}

public CloudAppsInstanceType getInstanceType() {
	if(this.instanceType == null) {
		this.instanceType = CloudAppsInstanceType.UNKNOWN;
	}
	return instanceType;
}

public GetVSMemberServersRequest setInstanceType(CloudAppsInstanceType instanceType){
	this.instanceType = instanceType;
	return this;
}


public Integer getServicePack(boolean init) {
	if(init) {
		return getServicePack();
	}
	return servicePack;
}

public Integer getServicePack() {
	if(this.servicePack == null) {
		this.servicePack = 0;
	}
	return servicePack;
}

public GetVSMemberServersRequest setServicePack(Integer servicePack){
	this.servicePack = servicePack;
	return this;
}


public MemberServers getAccessNodes(boolean init) {
	if(init) {
		return getAccessNodes();
	}
	return accessNodes;
}

public MemberServers getAccessNodes() {
	if(this.accessNodes == null) {
		this.accessNodes = new MemberServers();
	}
	return accessNodes;
}

public GetVSMemberServersRequest setAccessNodes(MemberServers accessNodes){
	this.accessNodes = accessNodes;
	return this;
}


public Boolean getIsForPhaseLaunch(boolean init) {
	if(init) {
		return getIsForPhaseLaunch();
	}
	return isForPhaseLaunch;
}

public Boolean getIsForPhaseLaunch() {
	if(this.isForPhaseLaunch == null) {
		this.isForPhaseLaunch = false;
	}
	return isForPhaseLaunch;
}

public GetVSMemberServersRequest setIsForPhaseLaunch(Boolean isForPhaseLaunch){
	this.isForPhaseLaunch = isForPhaseLaunch;
	return this;
}


public Boolean getRemoveAutoScaleProxies(boolean init) {
	if(init) {
		return getRemoveAutoScaleProxies();
	}
	return removeAutoScaleProxies;
}

public Boolean getRemoveAutoScaleProxies() {
	if(this.removeAutoScaleProxies == null) {
		this.removeAutoScaleProxies = false;
	}
	return removeAutoScaleProxies;
}

public GetVSMemberServersRequest setRemoveAutoScaleProxies(Boolean removeAutoScaleProxies){
	this.removeAutoScaleProxies = removeAutoScaleProxies;
	return this;
}


public List<NameValue> getMetaInfo() {
	if(this.metaInfo == null) {
		this.metaInfo = new ArrayList<NameValue>();
	}
	return this.metaInfo;
}

public List<NameValue> getMetaInfo(boolean init) {
	if(init) {
		return getMetaInfo();
	}
	return this.metaInfo;
}

public GetVSMemberServersRequest setMetaInfo(List<NameValue> metaInfo){
	this.metaInfo = metaInfo;
	return this;
}

public GetVSMemberServersRequest addMetaInfo(NameValue nv){
	getMetaInfo().add(nv);	
	return this;
}

public GetVSMemberServersRequest addMetaInfo(String name, String val){
	return addMetaInfo(new NameValue().setName(name).setValue(val));
}

public static List<String> getAllFields() {
  ArrayList<String> list = new ArrayList<String>();
  list.add(Fields.ENTITY);
  list.add(Fields.EXPAND_CLIENT_GROUP);
  list.add(Fields.INCLUDE_INSTANCE_LEVEL_ACCESS_NODES);
  list.add(Fields.JOB_ID);
  list.add(Fields.APP_TYPE_ID);
  list.add(Fields.INSTANCE_TYPE);
  list.add(Fields.SERVICE_PACK);
  list.add(Fields.ACCESS_NODES);
  list.add(Fields.IS_FOR_PHASE_LAUNCH);
  list.add(Fields.REMOVE_AUTO_SCALE_PROXIES);
  return list;
}

public interface Fields {
	public static final String ENTITY = "entity";
	public static final String EXPAND_CLIENT_GROUP = "expandClientGroup";
	public static final String INCLUDE_INSTANCE_LEVEL_ACCESS_NODES = "includeInstanceLevelAccessNodes";
	public static final String JOB_ID = "jobId";
	public static final String APP_TYPE_ID = "appTypeId";
	public static final String INSTANCE_TYPE = "instanceType";
	public static final String SERVICE_PACK = "servicePack";
	public static final String ACCESS_NODES = "accessNodes";
	public static final String IS_FOR_PHASE_LAUNCH = "isForPhaseLaunch";
	public static final String REMOVE_AUTO_SCALE_PROXIES = "removeAutoScaleProxies";
//--- DO NOT REMOVE THIS LINE - MARKER 1 ---
}
//--- DO NOT EDIT THIS LINE- JEND ---
}
