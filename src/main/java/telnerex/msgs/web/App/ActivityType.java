/*
 * Enumerates activity kinds, each tied to a fixed integer code from 1 to 31 in declaration order,
 * which getEnumValue exposes for code that works with numbers rather than constants.
 */
package telnerex.msgs.web.App;

public enum ActivityType {
	BKPACTIVITY(1),
	RSTACTIVITY(2),
	AUXCOPYACTIVITY(3),
	DRBACKUPACTIVITY(4),
	ARCHPRUNEACTIVITY(5),
	MEDRECYCLEACTIVITY(6),
	SYNTHFULLACTIVITY(7),
	ALLACTIVITY(8),
	SCHEDEXPORTACTIVITY(9),
	MEDIAINVENTORYACTIVITY(10),
	REPORTACTIVITY(11),
	SCHEDACTIVITY(12),
	ARCHCHECKACTIVITY(13),
	TAPEERASEACTIVITY(14),
	SHELFMGMTACTIVITY(15),
	PATCHUPDATEACTIVITY(16),
	SELECTIVEDELETEACTIVITY(17),
	PATCHDOWNLOADACTIVITY(18),

	ONLINECONTENTINDEXACTIVITY(19),
	OFFLINECONTENTINDEXACTIVITY(20),
       	INFOMGMTACTIVITY(21),
	INSTALLCLIENTACTIVITY(22),
	UNINSTALLCLIENTACTIVITY(23),
	MEDIAREFRESHINGACTIVITY(24),
	DEDUPSYNCACTIVITY(25),
	TAPEIMPORTACTIVITY(26),
	VMPROVISIONINGACTIVITY(27),
	SENDLOGFILEACTIVITY(28),
	DDBACTIVITY(29),
	DATAVERIFICATION(30),
	AUTOSCALINGINDEXACTIVITY(31);
	

	/**
	 * Set once by the constructor. Every constant has its own value, so the number can serve as a
	 * lookup key.
	 */
	int value;

	private ActivityType(int enumVal) {
		value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}

}
