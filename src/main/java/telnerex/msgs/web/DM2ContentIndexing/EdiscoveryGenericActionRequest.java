/*
 * Carries one eDiscovery action request: an operation value plus a slot for each kind of action
 * payload (remediation, tagging, archive, delete, retention, ignore risks, move, suspicious files)
 * and name/value metadata. Callers set the operation and fill whichever slot it needs; nothing
 * here checks that the two agree or that only one slot is set. Every payload getter without a flag
 * creates and stores an empty payload when the slot is null. Use getX(false) to test whether a
 * slot was filled without changing the request. Setters return this for chaining.
 */
package telnerex.msgs.web.DM2ContentIndexing;

import telnerex.msgs.web.App.EDiscoveryOperation;
import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EdiscoveryGenericActionRequest implements Serializable
{
	/**
	 * Unlike the payload fields, operation has no default: both getter forms return null until it
	 * is set.
	 */
	protected EDiscoveryOperation operation;
	public EDiscoveryOperation getOperation(boolean init)
	{
		if (init) return getOperation();
		return operation;
	}
	
	public EDiscoveryOperation getOperation()
	{
		return operation;
	}
	
	public EdiscoveryGenericActionRequest setOperation(EDiscoveryOperation operation)
	{
		this.operation = operation;
		return this;
	}
	
	protected EDiscoveryRemediationActionReq remActionRequest;
	public EDiscoveryRemediationActionReq getRemActionRequest(boolean init)
	{
		if (init) return getRemActionRequest();
		return remActionRequest;
	}
	
	/**
	 * Example: on a new request getRemActionRequest(false) is null. One call here stores an empty
	 * EDiscoveryRemediationActionReq, and from then on the flag form returns that same object, so
	 * the slot reads as filled.
	 */
	public EDiscoveryRemediationActionReq getRemActionRequest()
	{
		if (remActionRequest == null) remActionRequest = new EDiscoveryRemediationActionReq();
		return remActionRequest;
	}
	
	/**
	 * Stores the caller's object itself, so later changes through either reference show in both.
	 */
	public EdiscoveryGenericActionRequest setRemActionRequest(EDiscoveryRemediationActionReq remActionRequest)
	{
		this.remActionRequest = remActionRequest;
		return this;
	}
	
	protected SETaggingRequest taggingRequest;
	public SETaggingRequest getTaggingRequest(boolean init)
	{
		if (init) return getTaggingRequest();
		return taggingRequest;
	}
	
	public SETaggingRequest getTaggingRequest()
	{
		if (taggingRequest == null) taggingRequest = new SETaggingRequest();
		return taggingRequest;
	}
	
	public EdiscoveryGenericActionRequest setTaggingRequest(SETaggingRequest taggingRequest)
	{
		this.taggingRequest = taggingRequest;
		return this;
	}
	
	protected EdiscoveryArchiveReq archiveRequest;
	public EdiscoveryArchiveReq getArchiveRequest(boolean init)
	{
		if (init) return getArchiveRequest();
		return archiveRequest;
	}
	
	public EdiscoveryArchiveReq getArchiveRequest()
	{
		if (archiveRequest == null) archiveRequest = new EdiscoveryArchiveReq();
		return archiveRequest;
	}
	
	public EdiscoveryGenericActionRequest setArchiveRequest(EdiscoveryArchiveReq archiveRequest)
	{
		this.archiveRequest = archiveRequest;
		return this;
	}
	
	protected EDiscoveryDeleteActionReq deleteRequest;
	public EDiscoveryDeleteActionReq getDeleteRequest(boolean init)
	{
		if (init) return getDeleteRequest();
		return deleteRequest;
	}
	
	public EDiscoveryDeleteActionReq getDeleteRequest()
	{
		if (deleteRequest == null) deleteRequest = new EDiscoveryDeleteActionReq();
		return deleteRequest;
	}
	
	public EdiscoveryGenericActionRequest setDeleteRequest(EDiscoveryDeleteActionReq deleteRequest)
	{
		this.deleteRequest = deleteRequest;
		return this;
	}
	
	protected EdiscoverySetRetentionActionReq setRetentionReq;
	public EdiscoverySetRetentionActionReq getSetRetentionReq(boolean init)
	{
		if (init) return getSetRetentionReq();
		return setRetentionReq;
	}
	
	public EdiscoverySetRetentionActionReq getSetRetentionReq()
	{
		if (setRetentionReq == null) setRetentionReq = new EdiscoverySetRetentionActionReq();
		return setRetentionReq;
	}
	
	public EdiscoveryGenericActionRequest setSetRetentionReq(EdiscoverySetRetentionActionReq setRetentionReq)
	{
		this.setRetentionReq = setRetentionReq;
		return this;
	}
	
	protected EdiscoveryIgnoreRisksActionReq ignoreRisksReq;
	public EdiscoveryIgnoreRisksActionReq getIgnoreRisksReq(boolean init)
	{
		if (init) return getIgnoreRisksReq();
		return ignoreRisksReq;
	}
	
	public EdiscoveryIgnoreRisksActionReq getIgnoreRisksReq()
	{
		if (ignoreRisksReq == null) ignoreRisksReq = new EdiscoveryIgnoreRisksActionReq();
		return ignoreRisksReq;
	}
	
	public EdiscoveryGenericActionRequest setIgnoreRisksReq(EdiscoveryIgnoreRisksActionReq ignoreRisksReq)
	{
		this.ignoreRisksReq = ignoreRisksReq;
		return this;
	}
	
	protected EdiscoveryMoveActionReq moveRequest;
	public EdiscoveryMoveActionReq getMoveRequest(boolean init)
	{
		if (init) return getMoveRequest();
		return moveRequest;
	}
	
	public EdiscoveryMoveActionReq getMoveRequest()
	{
		if (moveRequest == null) moveRequest = new EdiscoveryMoveActionReq();
		return moveRequest;
	}
	
	public EdiscoveryGenericActionRequest setMoveRequest(EdiscoveryMoveActionReq moveRequest)
	{
		this.moveRequest = moveRequest;
		return this;
	}
	
	protected EdiscoverySuspiciousFilesActionReq suspiciousFilesReq;
	public EdiscoverySuspiciousFilesActionReq getSuspiciousFilesReq(boolean init)
	{
		if (init) return getSuspiciousFilesReq();
		return suspiciousFilesReq;
	}
	
	public EdiscoverySuspiciousFilesActionReq getSuspiciousFilesReq()
	{
		if (suspiciousFilesReq == null) suspiciousFilesReq = new EdiscoverySuspiciousFilesActionReq();
		return suspiciousFilesReq;
	}
	
	public EdiscoveryGenericActionRequest setSuspiciousFilesReq(EdiscoverySuspiciousFilesActionReq suspiciousFilesReq)
	{
		this.suspiciousFilesReq = suspiciousFilesReq;
		return this;
	}
	
	/**
	 * Leaves every slot null, so a payload is present only once it is set or lazily read.
	 */
	public EdiscoveryGenericActionRequest() 
	{
		operation = null;
		remActionRequest = null;
		taggingRequest = null;
		archiveRequest = null;
		deleteRequest = null;
		setRetentionReq = null;
		ignoreRisksReq = null;
		moveRequest = null;
		suspiciousFilesReq = null;
	}
	
	/**
	 * A null source gives an all-null request. The operation is copied as is, and each non-null
	 * payload is passed to its own type's copy constructor. The copy holds new payload objects,
	 * while null slots stay null and are not filled with defaults.
	 */
	public EdiscoveryGenericActionRequest(EdiscoveryGenericActionRequest obj)
	{
		if (obj == null) return;
		operation = obj.operation;
		if (obj.remActionRequest != null) {
		  remActionRequest = new EDiscoveryRemediationActionReq(obj.remActionRequest);
		}
		if (obj.taggingRequest != null) {
		  taggingRequest = new SETaggingRequest(obj.taggingRequest);
		}
		if (obj.archiveRequest != null) {
		  archiveRequest = new EdiscoveryArchiveReq(obj.archiveRequest);
		}
		if (obj.deleteRequest != null) {
		  deleteRequest = new EDiscoveryDeleteActionReq(obj.deleteRequest);
		}
		if (obj.setRetentionReq != null) {
		  setRetentionReq = new EdiscoverySetRetentionActionReq(obj.setRetentionReq);
		}
		if (obj.ignoreRisksReq != null) {
		  ignoreRisksReq = new EdiscoveryIgnoreRisksActionReq(obj.ignoreRisksReq);
		}
		if (obj.moveRequest != null) {
		  moveRequest = new EdiscoveryMoveActionReq(obj.moveRequest);
		}
		if (obj.suspiciousFilesReq != null) {
		  suspiciousFilesReq = new EdiscoverySuspiciousFilesActionReq(obj.suspiciousFilesReq);
		}
	}
	
	protected List<NameValue> metaInfo;
	
	public List<NameValue> getMetaInfo()
	{
		if (metaInfo == null) metaInfo = new ArrayList<NameValue>();
		return metaInfo;
	}
	
	public List<NameValue> getMetaInfo(boolean init)
	{
		if (init) return getMetaInfo();
		return metaInfo;
	}
	
	public EdiscoveryGenericActionRequest setMetaInfo(List<NameValue> metaInfo)
	{
	   this.metaInfo = metaInfo;
	   return this;
	}
	
	/**
	 * getMetaInfo creates the list if needed, so adding works on a new request or after
	 * setMetaInfo(null).
	 */
	public EdiscoveryGenericActionRequest addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}
	
	/**
	 * Builds the NameValue through its chained setters and reuses the single-entry overload.
	 */
	public EdiscoveryGenericActionRequest addMetaInfo(String name, String val)
	{
	   return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Each constant's value equals the field name it stands for, so fields can be referred to by
	 * name.
	 */
	public interface Fields
	{
	    String OPERATION = "operation";
	    String REM_ACTION_REQUEST = "remActionRequest";
	    String TAGGING_REQUEST = "taggingRequest";
	    String ARCHIVE_REQUEST = "archiveRequest";
	    String DELETE_REQUEST = "deleteRequest";
	    String SET_RETENTION_REQ = "setRetentionReq";
	    String IGNORE_RISKS_REQ = "ignoreRisksReq";
	    String MOVE_REQUEST = "moveRequest";
	    String SUSPICIOUS_FILES_REQ = "suspiciousFilesReq";
	}
	/**
	 * Returns a new list on each call with the operation and eight payload names in declaration
	 * order; metaInfo is not listed.
	 */
	public static List<String> getAllFields()
	{
	  ArrayList<String> arrFields = new ArrayList<String>();
	  arrFields.add(Fields.OPERATION);
	  arrFields.add(Fields.REM_ACTION_REQUEST);
	  arrFields.add(Fields.TAGGING_REQUEST);
	  arrFields.add(Fields.ARCHIVE_REQUEST);
	  arrFields.add(Fields.DELETE_REQUEST);
	  arrFields.add(Fields.SET_RETENTION_REQ);
	  arrFields.add(Fields.IGNORE_RISKS_REQ);
	  arrFields.add(Fields.MOVE_REQUEST);
	  arrFields.add(Fields.SUSPICIOUS_FILES_REQ);
	    return arrFields;
	}
}
