/*
 * Mutable holder for one operation window entry: numeric ids for a schedule policy, client, agent
 * type, instance, backup set and subclient, plus rule, operation type, day, date, time,
 * utilization and flag values, with display names alongside. Each field is set and read through
 * its own accessor pair, with no validation or cross-field checks. Unset ints read as 0 and unset
 * strings as null, except operationLevel, which starts at -1. OperationWindowItemsCollection
 * gathers these items in the order they are added.
 */
package telnerex.ida.filerepl.net;

public class OperationWindowItem { 	
	/**
	 * Start and end times are stored as given; nothing checks that startTime comes before endTime
	 * or that either is in range.
	 */
	private int startTime;
	private int endTime;
	private int schedulePolicyId;
	private int clientId;
	private int appTypeId;
	private int instanceId;
	private int backupsetId;
	private int subclientId;
    private int ruleId;
    private int opType;    
    private int daysOfWeek;
    /**
     * startDate and endDate are also stored unchecked, with no ordering enforced between them.
     */
    private int startDate;
    private int endDate;
    private int utilization;
    private int flags;
    /**
     * Starts at -1 rather than the default 0, so getOperationLevel returns -1 until
     * setOperationLevel is called.
     */
    private int operationLevel =-1;
    private String description;
    
    /**
     * Name fields are independent of the numeric ids above; setting an id neither fills nor checks
     * the matching name.
     */
    private String commcellName;    
    private String schedulePolicyName;    
    private String clientGroupName;
    private String clientName;
    private String agentName;
    private String instanceName;
    private String backupsetName;
    private String subclientName;
    
	public int getAppTypeId() {
		return appTypeId;
	}
	
	public void setAppTypeId(int appTypeId) {
		this.appTypeId = appTypeId;
	}
	
	public int getClientId() {
		return clientId;
	}
	
	public void setClientId(int clientId) {
		this.clientId = clientId;
	}
	
	public int getDaysOfWeek() {
		return daysOfWeek;
	}
	
	public void setDaysOfWeek(int daysOfWeek) {
		this.daysOfWeek = daysOfWeek;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public int getEndTime() {
		return endTime;
	}
	
	public void setEndTime(int endTime) {
		this.endTime = endTime;
	}
	
	public int getFlags() {
		return flags;
	}
	
	public void setFlags(int flags) {
		this.flags = flags;
	}
	
	public int getOpType() {
		return opType;
	}
	
	public void setOpType(int opType) {
		this.opType = opType;
	}
	
	public int getRuleId() {
		return ruleId;
	}
	
	public void setRuleId(int ruleId) {
		this.ruleId = ruleId;
	}
	
	public int getStartTime() {
		return startTime;
	}
	
	public void setStartTime(int startTime) {
		this.startTime = startTime;
	}
	
	public int getUtilization() {
		return utilization;
	}
	
	public void setUtilization(int utilization) {
		this.utilization = utilization;
	}
	
	/**
	 * Builds a one-line debug string from the ids, rule, opType, daysOfWeek, times, utilization,
	 * flags and description. instanceId, backupsetId, subclientId, both dates, operationLevel and
	 * every name field are left out, so two items that differ only in those fields print the same.
	 * A null description prints as "null".
	 */
	public String toString(){
		return "schedulePolicyId= "+schedulePolicyId + ", clientId="+clientId+ ", appTypeId="+appTypeId+ 
				", ruleId="+ ruleId + ", opType="+opType + ", daysOfWeek="+daysOfWeek + 
				", startTime="+startTime + ", endTime="+endTime + ", utilization="+utilization + 
				", flags="+flags + ", description="+description;			
	}

	public int getBackupsetId() {
		return backupsetId;
	}

	public void setBackupsetId(int backupsetId) {
		this.backupsetId = backupsetId;
	}

	public int getEndDate() {
		return endDate;
	}

	public void setEndDate(int endDate) {
		this.endDate = endDate;
	}

	public int getInstanceId() {
		return instanceId;
	}

	public void setInstanceId(int instanceId) {
		this.instanceId = instanceId;
	}

	public int getStartDate() {
		return startDate;
	}

	public void setStartDate(int startDate) {
		this.startDate = startDate;
	}

	public int getSubclientId() {
		return subclientId;
	}

	public void setSubclientId(int subclientId) {
		this.subclientId = subclientId;
	}

	public int getSchedulePolicyId() {
		return schedulePolicyId;
	}
	
	public void setSchedulePolicyId(int schedulePolicyId) {
		this.schedulePolicyId = schedulePolicyId;
	}

	public int getOperationLevel() {
		return operationLevel;
	}

	public void setOperationLevel(int operationLevel) {
		this.operationLevel = operationLevel;
	}

	public String getCommcellName() {
		return commcellName;
	}

	public void setCommcellName(String commcellName) {
		this.commcellName = commcellName;
	}

	public String getSchedulePolicyName() {
		return schedulePolicyName;
	}

	public void setSchedulePolicyName(String schedulePolicyName) {
		this.schedulePolicyName = schedulePolicyName;
	}

	public String getClientGroupName() {
		return clientGroupName;
	}

	public void setClientGroupName(String clientGroupName) {
		this.clientGroupName = clientGroupName;
	}

	public String getClientName() {
		return clientName;
	}

	public void setClientName(String clientName) {
		this.clientName = clientName;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getInstanceName() {
		return instanceName;
	}

	public void setInstanceName(String instanceName) {
		this.instanceName = instanceName;
	}

	public String getBackupsetName() {
		return backupsetName;
	}

	public void setBackupsetName(String backupsetName) {
		this.backupsetName = backupsetName;
	}

	public String getSubclientName() {
		return subclientName;
	}

	public void setSubclientName(String subclientName) {
		this.subclientName = subclientName;
	}
}
