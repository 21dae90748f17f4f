package telnerex.components;

import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.net.IdNameItem;

import java.util.Vector;

public class MediaActionData
{
	IdNameItem	m_actionId 			= null;
	String 		m_startTime;
	String 		m_endTime;
	/**
	 * -1 until a history record is set; only values above 0 are treated as completed.
	 */
	int			m_historyId			= -1;
	IdNameItem	m_policyId			= null;
	/**
	 * Zero or below means no job initiated the action.
	 */
	long 		m_jobId				= 0;
		
	IdIdNameItem m_sourceId			= null;
	IdIdNameItem m_destinationId	= null;
	IdIdNameItem m_transitId		= null;
	IdNameItem   m_barcodeId		= null;
	IdNameItem   m_stateId			= null;
	IdIdNameItem   m_currentstateId	= null;
	IdNameItem   m_userId			= null;
	IdNameItem   m_containerId		= null;

	/**
	 * Holds one of MOVEMENT_POLICY, JOB or USER; getActionInitiatorString overwrites it, so
	 * setActionInitiator may not last past that call.
	 */
	byte		m_actionInitiator = MOVEMENT_POLICY;
	public static final byte MOVEMENT_POLICY	= 0;
	public static final byte JOB				= 1;
	public static final byte USER				= 2;

	// Builds the initiator label and also updates m_actionInitiator to match it
	public String getActionInitiatorString(){
		String actionInitiator = UTF8String.emptyString;
		
		// Precedence is job, then user, then policy: a positive job id wins even when a user or
		// policy is also set.
		if(m_jobId > 0) {
			actionInitiator = StringBank.JOB_ID_1.getI18n() +" "+ Long.toString(m_jobId);
			m_actionInitiator	= JOB;
		}
		else if(m_userId!=null && m_userId.getId()>0) {
			actionInitiator = StringBank.USER_COLON_1.getI18n() +" "+m_userId.getName();
			m_actionInitiator	= USER;
		}
		else if(m_policyId!=null) {
			actionInitiator = StringBank.POLICY_COLON_1.getI18n() +" "+m_policyId.getName();
			m_actionInitiator	= MOVEMENT_POLICY;
		}
		
		return  actionInitiator;
	}
	
	/**
	 * Times are shared since strings are immutable; each id item that is set is copied, and null
	 * ids stay null.
	 */
	public MediaActionData getCopy()
	{
		MediaActionData copy = new MediaActionData();

		copy.m_startTime = m_startTime;
		copy.m_endTime = m_endTime;
		copy.m_jobId = m_jobId;
		copy.m_historyId = m_historyId;
		copy.m_actionInitiator = m_actionInitiator;
		
		if(m_actionId != null)
			copy.m_actionId = m_actionId.copy();
		
		if(m_policyId != null)
			copy.m_policyId = m_policyId.copy();

		if(m_sourceId != null)
			copy.m_sourceId = m_sourceId.copy();

		if(m_destinationId != null)
			copy.m_destinationId = m_destinationId.copy();

		if(m_transitId != null)
			copy.m_transitId = m_transitId.copy();

		if(m_barcodeId != null)
			copy.m_barcodeId = m_barcodeId.copy();

		if(m_stateId != null)
			copy.m_stateId = m_stateId.copy();

		if(m_currentstateId != null)
			copy.m_currentstateId = m_currentstateId.copy();

		if(m_userId != null)
			copy.m_userId = m_userId.copy();

		if(m_containerId != null)
			copy.m_containerId = m_containerId.copy();

		return copy;
	}
	
	public void setActionInitiator(byte actor) {
		m_actionInitiator = actor;
	}
	
	public byte getActionInitiator() {
		return m_actionInitiator;
	}
	
	public void setHistoryId(int historyId)
	{
		m_historyId = historyId;
	}
	
	public int getHistoryId()
	{
		return m_historyId;
	}
	
	public void setUserId(IdNameItem userId){
		m_userId = userId;
	}
	
	public IdNameItem getUserId(){
		return m_userId;
	}
	
	public void setContainerId(IdNameItem containerId)
	{
		m_containerId = containerId;
	}
	
	public IdNameItem getContainerId()
	{
		return m_containerId;
	}
	
	public void setMediaActionId(IdNameItem actionId)
	{
		m_actionId = actionId;
	}
	
	public IdNameItem getMediaActionId()
	{
		return m_actionId;
	}
	
	public void setStartTime(String startTime)
	{
		m_startTime = startTime;
	}
	
	public String getStartTime()
	{
		return m_startTime;
	}

	public void setEndTime(String endTime)
	{
		m_endTime = endTime;
	}
	
	public String getEndTime()
	{
		return m_endTime;
	}
	
	public void setPolicyId(IdNameItem policyId){
		m_policyId = policyId;
	}
	
	public IdNameItem getPolicyId(){
		return m_policyId;
	}
	
	public void setJobId(long jobId){
		m_jobId = jobId;
	}
	
	public long getJobId(){
		return m_jobId;
	}
	
	public void setSourceId(IdIdNameItem sourceId){
		m_sourceId = sourceId;
	}
	
	public IdIdNameItem getSourceId(){
		return m_sourceId;
	}
	
	public void setDestinationId(IdIdNameItem destinationId){
		m_destinationId = destinationId;
	}
	
	public IdIdNameItem getDestinationId(){
		return m_destinationId;
	}
	
	public void setTransitId(IdIdNameItem transitId){
		m_transitId = transitId;
	}
	
	public IdIdNameItem getTransitId(){
		return m_transitId;
	}
	
	public void setBarcodeId(IdNameItem barcodeId){
		m_barcodeId = barcodeId;
	}
	
	public IdNameItem getBarcodeId(){
		return m_barcodeId;
	}
	
	public void setStateId(IdNameItem stateId){
		m_stateId = stateId;
	}
	
	public IdNameItem getStateId(){
		return m_stateId;
	}
	
	public void setCurrentStateId(IdIdNameItem currentStateId){
		m_currentstateId = currentStateId;
	}
	
	public IdIdNameItem getCurrentStateId(){
		return m_currentstateId;
	}
	
	public String getStartTimeAsString()
	{
		String strStartTime = m_startTime;
	
		return strStartTime;
	}
	
	public String getEndTimeAsString()
	{
		String strEndTime = m_endTime;
	
		return strEndTime;
	}
	
	public String getActionStatus()
	{
		// A history id above 0 means completed; the default -1 and the reset value 0 both read as
		// pending.
		String status = UTF8String.emptyString;
		if(m_historyId>0)
			status = StringBank.COMPLETED.getI18n();
		else
			status = StringBank.PENDING.getI18n();
		
		return status;
	} 
	
	/**
	 * Groups the actions of one movement request; m_actionList is expected to hold only
	 * MediaActionData.
	 */
	public static class MediaMovementActionsData{
		public Vector	m_actionList;
		public int		m_operation;
		public int		m_callingFrom;
		public IdNameItem	m_containerId;

		/**
		 * Setting 0 makes every action report pending again.
		 */
		public void resetHistoryId(){
			this.setHistoryId(0);
		}
		
		public void setHistoryId(int pHistoryId){
			// A null list is ignored; any element that is not a MediaActionData throws
			// ClassCastException.
			if(m_actionList!=null){
				int noOfActions	= m_actionList.size();
				MediaActionData	action	= null;
				for(int iAction=0;iAction<noOfActions;iAction++){
					action = (MediaActionData)m_actionList.get(iAction);
					action.setHistoryId(pHistoryId);
				}				
			}
		}
	}
}
