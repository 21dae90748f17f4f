/*
 * Wraps the arguments of an audit request: an operation id, a user id and an audit XML container,
 * plus name/value metaInfo. The annotation on the class names the stored procedure
 * MMSetGuiAuditTrail. Plain getters fill null fields with 0 or a new empty container and keep
 * them, flag getters return raw fields unless asked to initialize, and setters store the given
 * reference and return this. Fields and getAllFields name the three request fields in the same
 * order.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.StoredProcedure;
import telnerex.msgs.web.App.AuditEvMessageContainerListXML;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@StoredProcedure(name="MMSetGuiAuditTrail")

public class MMSetAuditRequestWrap implements Serializable {
	
	protected Integer operationId = null;
	protected Integer userId = null;
	protected AuditEvMessageContainerListXML auditXml = null;	
	protected List<NameValue> metaInfo;
	
	public MMSetAuditRequestWrap() {}

	/**
	 * Copies operationId and userId by value and builds a new audit container from obj's through
	 * its copy constructor, so the two wrappers do not share it.
	 */
	public MMSetAuditRequestWrap(MMSetAuditRequestWrap obj) {
		if (obj == null) return;
		if (obj.operationId != null) this.operationId = new Integer(obj.operationId);
		if (obj.userId != null) this.userId = new Integer(obj.userId);
		if (obj.auditXml != null) this.auditXml = new AuditEvMessageContainerListXML(obj.auditXml);
	}
	
	
	public Integer getOperationId(boolean init) {
		if(init)	return getOperationId();
		return this.operationId;
	}
	
	public Integer getOperationId() {
		if(this.operationId == null) operationId = 0;
		return this.operationId;
	}
	
	public MMSetAuditRequestWrap setOperationId(Integer operationId) {
		this.operationId = operationId;
		return this;
	}
	public Integer getUserId(boolean init) {
		if(init)	return getUserId();
		return this.userId;
	}
	
	public Integer getUserId() {
		if(this.userId == null) userId = 0;
		return this.userId;
	}
	
	public MMSetAuditRequestWrap setUserId(Integer userId) {
		this.userId = userId;
		return this;
	}
	public AuditEvMessageContainerListXML getAuditXml(boolean init) {
		if(init)	return getAuditXml();
		return this.auditXml;
	}
	
	/**
	 * Creates and keeps an empty container on first read, so callers can fill it in place; e.g.
	 * getAuditXml() on a fresh wrapper returns a container that this wrapper then holds.
	 */
	public AuditEvMessageContainerListXML getAuditXml() {
		if(this.auditXml == null) auditXml = new AuditEvMessageContainerListXML();
		return this.auditXml;
	}
	
	public MMSetAuditRequestWrap setAuditXml(AuditEvMessageContainerListXML auditXml) {
		this.auditXml = auditXml;
		return this;
	}
	public List<NameValue> getMetaInfo() {
		if(this.metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return this.metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init) {
		if(init)	return getMetaInfo();
		return this.metaInfo;
	}
	
	public MMSetAuditRequestWrap setMetaInfo(List<NameValue> metaInfo) {
		this.metaInfo = metaInfo;
		return this;
	}

	public MMSetAuditRequestWrap addMetaInfo(NameValue nv) {
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds a NameValue from the two strings and appends it through addMetaInfo, which makes the
	 * list if needed; a duplicate name is appended as a new entry, not merged.
	 */
	public MMSetAuditRequestWrap addMetaInfo(String name, String val) {
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	
	public static interface Fields {
		public static final String OPERATION_ID = "operationId";
		public static final String USER_ID = "userId";
		public static final String AUDIT_XML = "auditXml";
	}
	
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<>();
		list.add("operationId");
		list.add("userId");
		list.add("auditXml");
		return list;
	}
	

}
