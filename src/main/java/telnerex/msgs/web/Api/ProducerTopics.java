/*
 * An enum of producer topics, each carrying an explicit integer code that getEnumValue returns.
 */
package telnerex.msgs.web.Api;

public enum ProducerTopics{
	Job(0),
	Events(1),
    LiveFeeds(2),
    EdgeDrive(3),
    MobileDevice(4), 
	Generic(5),
	EdgeAudit(6),
	BlockLevelReplicationPairs(7),
	LiveLogs(8),
	KubernetesContainerDeployment(9),
	ServiceCommcellPropertiesList(10),
	/**
	 * Codes differ from ordinals from here on: MigrationStatus has ordinal 11 but code 12.
	 */
	MigrationStatus(12),
	TagEvents(13),
	PeriodicReplicationPairs(14),
	TagJPRs(15),
	CompanyPropertiesSync(16),
	MirageCompanyMigration(17)
	;
	
	int value;
	ProducerTopics(int enumVal){
		this.value = enumVal;
	}

	public int getEnumValue(){
		return this.value;
	}
}
