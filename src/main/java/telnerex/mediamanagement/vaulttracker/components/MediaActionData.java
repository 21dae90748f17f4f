package telnerex.mediamanagement.vaulttracker.components;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.net.IdNameItem;

import java.util.Vector;

/** 
 * This class holds information of an Vault Tracker Action
 */
public class MediaActionData implements CommCellAware {

  private IContext context;

  public IContext getContext() {
    return context;
  }

  /**
   * Values for m_actionInitiator. getActionInitiatorString overwrites the field with one of these
   * whenever a job, policy or user is found.
   */
  public static final byte MOVEMENT_POLICY = 0x00;
  public static final byte JOB = 0x01;
  public static final byte USER = 0x02;

  IdNameItem m_actionId = null;
  String m_startTime;
  String m_endTime = UTF8String.emptyString;
  /**
   * -1 means no history entry yet; getActionStatus treats any value of 0 or below as a live
   * action.
   */
  int m_historyId = -1;
  IdNameItem m_policyId = null;
  long m_jobId = 0; 
  IdIdNameItem m_sourceId = null; 
  IdIdNameItem m_destinationId = null;
  IdIdNameItem m_transitId = null;
  IdNameItem m_barcodeId = null;
  IdNameItem m_stateId = null;
  IdIdNameItem m_currentstateId=null;
  IdNameItem m_userId = null;
  IdNameItem m_containerId = null;
  IdNameItem m_defaultContainerCreated = null;
  /**
   * Stays MOVEMENT_POLICY until set explicitly or until getActionInitiatorString finds a job,
   * policy or user.
   */
  byte m_actionInitiator = MOVEMENT_POLICY;

  private int m_actionStateComponentItem;
  private int m_actionType = 0; 
  IdNameItem m_historyState= null;
  private int m_recallExpirationTime = 0;
  private String m_recallReason = null;
  
  public MediaActionData (IContext context)
  {
    this.context = context;
  }
  
  /**
   * Builds the initiator label and also updates m_actionInitiator as a side effect, so calling it
   * can change getActionInitiator. Priority is job, then policy, then user; returns an empty
   * string and leaves the initiator unchanged when none applies.
   */
  public String getActionInitiatorString(){
    String initiatorString=UTF8String.emptyString;
   
    // A job id of 0 or below counts as no job, so a policy or user is checked next.
    if ( m_jobId > 0 ) {//this can be checked for job id or policy id not null
        initiatorString = StringBank.JOB_ID_1.getI18n() + " "+Long.toString(m_jobId) ;
        m_actionInitiator=JOB;
    } else if ((m_policyId!=null) && (m_policyId.getId() > 0 )) {
        initiatorString = StringBank.POLICY_COLON_1.getI18n() +" "+ m_policyId.getName() ;
        m_actionInitiator=MOVEMENT_POLICY;
    } else if ((m_userId!=null) && (m_userId.getId() > 0 )) {
        initiatorString = StringBank.USER_COLON_1.getI18n() +" "+  m_userId.getName() ;
        m_actionInitiator=USER;
    } 
    return initiatorString;
  } 

  /**
   * Each id item that is not null is copied with copy(); the strings and numbers are copied by
   * value. The context is shared with the original.
   */
  public MediaActionData getCopy( )
  {
     MediaActionData mAction=new MediaActionData(this.getContext());
        mAction.m_startTime = m_startTime;
        mAction.m_endTime = m_endTime;
        mAction.m_jobId = m_jobId; 
        mAction.m_historyId = m_historyId;
        mAction.m_actionInitiator = m_actionInitiator;
        mAction.m_actionStateComponentItem = m_actionStateComponentItem;
        mAction.m_actionType = m_actionType; 
        mAction.m_recallReason = m_recallReason;
        if( m_actionId != null ) 
            mAction.m_actionId = m_actionId.copy() ;
        if( m_policyId != null ) 
            mAction.m_policyId = m_policyId.copy() ;
        if( m_sourceId != null ) 
            mAction.m_sourceId = m_sourceId.copy() ;
        if( m_destinationId != null ) 
            mAction.m_destinationId = m_destinationId.copy() ;
        if( m_transitId != null ) 
            mAction.m_transitId = m_transitId.copy() ;
        if( m_barcodeId != null ) 
            mAction.m_barcodeId = m_barcodeId.copy() ;
        if( m_stateId != null ) 
            mAction.m_stateId = m_stateId.copy() ;
        if( m_currentstateId != null )
            mAction.m_currentstateId = m_currentstateId.copy();
        if( m_userId != null ) 
            mAction.m_userId = m_userId.copy() ;
        if( m_containerId != null ) 
            mAction.m_containerId = m_containerId.copy() ;
        if( m_defaultContainerCreated != null ) 
            mAction.m_defaultContainerCreated = m_defaultContainerCreated.copy() ;
        if( m_historyState != null )
            mAction.m_historyState = m_historyState.copy();
        mAction.m_recallExpirationTime = m_recallExpirationTime;
        return   mAction; 
  }
  public void setActionInitiator(byte p_actionInitiator) { m_actionInitiator = p_actionInitiator; }  
  public byte getActionInitiator() { return m_actionInitiator; }  
  public void setHistoryId(int p_historyId) { m_historyId = p_historyId; }
  public int getHistoryId() { return m_historyId; }
  public void setUserId(IdNameItem p_userId) { m_userId = p_userId; }
  public IdNameItem getUserId() { return m_userId; }
  public void setContainerId(IdNameItem p_containerId) { m_containerId = p_containerId; }
  public IdNameItem getContainerId() { return m_containerId; }
  public void setMediaActionId(IdNameItem actionId) { m_actionId = actionId; }
  public IdNameItem getMediaActionId() { return m_actionId; }
  public void setStartTime(String startTime) { m_startTime = startTime; }
  public String getStartTime() { return m_startTime; }
  public void setEndTime(String endTime) { m_endTime = endTime; }
  public String getEndTime() { return m_endTime; }
  public void setPolicyId(IdNameItem policyId) { m_policyId = policyId; }
  public IdNameItem getPolicyId() { return m_policyId; }
  public void setJobId(long jobId) { m_jobId = jobId; }
  public long getJobId() { return m_jobId; }
  public void setSourceId(IdIdNameItem sourceId) { m_sourceId = sourceId; }
  public IdIdNameItem getSourceId() { return m_sourceId; }
  public void setDestinationId(IdIdNameItem destinationId) { m_destinationId = destinationId; }
  public IdIdNameItem getDestinationId() { return m_destinationId; }
  public void setTransitId(IdIdNameItem transitId) { m_transitId = transitId; }
  public IdIdNameItem getTransitId() { return m_transitId; }
  public void setBarcodeId(IdNameItem barcodeId) { m_barcodeId = barcodeId; }
  public IdNameItem getBarcodeId() { return m_barcodeId; }
  public void setStateId(IdNameItem stateId) { m_stateId = stateId; }
  public IdNameItem getStateId() { return m_stateId; }
  public void setCurrentStateId(IdIdNameItem m_currentstateId){this.m_currentstateId=m_currentstateId;}
  public IdIdNameItem  getCurrentStateId(){return m_currentstateId;}
  public String getStartTimeAsString() { return m_startTime; }
  public String getEndTimeAsString() { return m_endTime; }


  /**
   * Items with a history id above 0 show the stored state name. Other items map the state
   * component item to a label; unknown values, including 0, show "None".
   */
  public String getActionStatus() {
      String stat ="";
      if(m_historyId>0 ){
          // m_historyState is read only when m_stateId is null, so one of the two must be set for
          // history items.
          if((m_stateId!=null))
              stat=m_stateId.getName();
          else stat=m_historyState.getName() ;
      }else{
        // The cases are powers of two, but they are matched exactly, so a value with more than one
        // bit set falls to "None".
        switch(getActionStateComponentItem())  {
            case 1:
                stat= StringBank.RUNNING.getI18n();
                break;
            case 2:
                stat= MediamanagementStringBank.Paused.getI18n();
                break;
            case 4:
                stat= StringBank.PENDING.getI18n();
                break;
            case 8:
                stat= MediamanagementStringBank.Ready_for_Restore.getI18n();
                break;
            case 16:
                stat= StringBank.WAITING_1.getI18n();
                break;
            default:
                stat= StringBank.NONE_1.getI18n();
                break;
            }
      }
      return stat;
      
  }

  public void setActionStateComponentItem(int stateIndex) { m_actionStateComponentItem = stateIndex; }
  public int getActionStateComponentItem() { return m_actionStateComponentItem; } 
    
  /** 
   * This class holds information of the Media Moves to be performed/was performed.
   */
  
  public static class MediaMovementActionsData
  {
    public Vector m_actionList;
    public int m_operation;
    public int m_callingFrom;
    public IdNameItem m_containerId;
    
    /**
     * Sets the history id of every action to 0, which getActionStatus treats as a live action.
     */
    public void resetHistoryId()
    {
      setHistoryId(0);
    }
    
    public void setHistoryId(int historyId)
    {
      // A null list is skipped. Every element is cast to MediaActionData, so the list must hold
      // only that type.
      if (m_actionList != null )
      {
          int size = m_actionList.size();
          for(int i=0;i< size ; i++ )
          {
              ((MediaActionData) m_actionList.get(i)).setHistoryId( historyId);
          }
      }
    }
    
  
  }/*End of MediaMovementActionsData*/
  public IdNameItem getDefaultContainerCreated() {
    return m_defaultContainerCreated;
  }

  public void setDefaultContainerCreated(IdNameItem defaultContainerCreated) {
    this.m_defaultContainerCreated = defaultContainerCreated;
  }
  
   /**
    * 1 is a regular action and 2 is a recall; any other value, including the default 0, shows
    * "None".
    */
   public String getActionTypeStr(){
        String type = "";
        switch(getActionType())  {
            case 1:
                type= MediamanagementStringBank.Regular.getI18n();
                break;
            case 2:
                type= MediamanagementStringBank.Recall.getI18n();
                break;
            
            default:
                type= StringBank.NONE_1.getI18n();
                break;
            }
        return type;
        
    }
  public void setActionType(int actionType){
      this.m_actionType=actionType;
  }
  public int getActionType(){
      return this.m_actionType;
  }

   public void setHistoryState(IdNameItem state){
      this.m_historyState=state;
  }
  public IdNameItem getHistoryState(){
      return this.m_historyState;
  }
  public void setRecallExpirationTime(int expTime){
          this.m_recallExpirationTime=expTime;
      }

      public int getRecallExpirationTime(){
          return this.m_recallExpirationTime;
      }

      public void setRecallReason(String string) {
          m_recallReason = string;
      }
      public String getRecallReason(){
          return m_recallReason;
      }


}/*End MediaActionData*/
