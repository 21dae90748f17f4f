/*
 * Enumerates subscription types with explicit integer codes from 0 to 23. Most constants carry a
 * Text annotation whose label differs from the constant name, for example ALERT is labelled
 * LiveFeeds and MOBILE_PUSH_NOTIF is labelled MobileDevice.
 */
package telnerex.msgs.web.Api;

import telnerex.cte.common.xml.Text;

public enum SubscriptionType {
	@Text(text="Job")
	JOB(0),
	@Text(text="LiveFeeds")
	ALERT(1),
	/**
	 * FOLDER_UPDATE, DISCUSSION and AUTO_UPLOAD carry no Text annotation, unlike their neighbours.
	 */
	FOLDER_UPDATE(2),
	DISCUSSION(3),
	@Text(text="Events")
	EVENT(4),
	AUTO_UPLOAD(5),
	@Text(text="EdgeDrive")
	EDGE_DRIVE(6),
	@Text(text="ExportMessage")
	EXPORT_MESSAGE(7),
	@Text(text="MobileDevice")
	MOBILE_PUSH_NOTIF(8),
	@Text(text="Generic")
	GENERIC(9),
	@Text(text="EdgeAudit")
	EDGE_AUDIT(10),
	@Text(text="BlockLevelReplicationPairs")
	BLOCKLEVELREPLICATIONPAIRS(11),
	@Text(text="LiveLogs")
	LIVELOGS(12),
	@Text(text="CometFirstLoad")
	COMETFIRSTLOAD(13),
	@Text(text="KubernetesContainerDeployment")
	KUBERNETESCONTAINERDEPLOYMENT(14),
	@Text(text="ServiceCommcellPropertiesList")
	SERVICECOMMCELL_PROPERTIES_LIST(15),
	@Text(text="CometFirstLoadAlert")
	COMETFIRSTLOAD_ALERT(16),
	@Text(text="CometFirstLoadEvent")
	COMETFIRSTLOAD_EVENT(17),
	@Text(text="MigrationStatus")
	MIGRATION_STATUS(18),
	@Text(text="TagEvents")
	TAG_EVENTS(19),
	@Text(text="PeriodicReplicationPairs")
	PERIODICREPLICATIONPAIRS(20),
	@Text(text="TagJPRs")
	TAG_JPRS(21),
	@Text(text="CompanyPropertiesSync")
	COMPANY_PROPERTIES_SYNC(22),
	@Text(text="MirageCompanyMigration")
	MIRAGECOMPANYMIGRATION(23);

	int value;

	SubscriptionType(int enumVal)
	{
		this.value=enumVal;
	}

	/**
	 * Returns the constructor code, not ordinal(); for example, MIRAGECOMPANYMIGRATION yields 23.
	 */
	public int getEnumValue()
	{
		return value;
	}
}
