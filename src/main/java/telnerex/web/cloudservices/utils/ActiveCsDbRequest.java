/*
 * Holds one request's id, status code and type code as plain ints and answers questions about them
 * by comparing against fixed codes. The status checks match reqStatus against four codes, and
 * isStagingRequest matches reqType against the ordinals of two RequestType constants, so a stored
 * type code must be a RequestType ordinal.
 */
package telnerex.web.cloudservices.utils;

public class ActiveCsDbRequest {
	private int reqId;
	
	private int reqStatus;
	
	private int reqType;
	
	private final int STATUS_SUBMITTED = 1;
	
	private final int STATUS_IN_PROGRESS = 2;
	
	private final int STATUS_SUSPENDED = 6;
	
	private final int STATUS_COMPLETED = 3;

	/**
	 * Ordinals follow declaration order, so reordering the RequestType constants changes which
	 * stored reqType values count as staging.
	 */
	private final int STAGING_REQTYPE = RequestType.GatherLogStageV11.ordinal();

	private final int STAGING_WITH_INDEX_REQTYPE = RequestType.GatherLogStagewithIndexV11.ordinal();

	/**
	 * Zero matches none of the four status codes, so a new object answers false to every status
	 * check.
	 */
	public ActiveCsDbRequest() {
		setReqId(0);
		setReqStatus(0);
		setReqType(0);
	}
	
	public int getReqId() {
		return reqId;
	}

	public void setReqId(int reqId) {
		this.reqId = reqId;
	}

	public int getReqStatus() {
		return reqStatus;
	}

	public void setReqStatus(int reqStatus) {
		this.reqStatus = reqStatus;
	}

	public int getReqType() {
		return reqType;
	}

	public void setReqType(int reqType) {
		this.reqType = reqType;
	}
	
	public boolean isSubmitted() { return reqStatus == STATUS_SUBMITTED; }
	
	public boolean isInProgress() { return reqStatus == STATUS_IN_PROGRESS; }
	
	public boolean isSuspended() { return reqStatus == STATUS_SUSPENDED; }
	
	public boolean isCompleted() { return reqStatus == STATUS_COMPLETED; }

	public boolean isStagingRequest() {
		return reqType == STAGING_REQTYPE
				|| reqType == STAGING_WITH_INDEX_REQTYPE;
	}
}
