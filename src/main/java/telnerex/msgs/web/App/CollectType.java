/*
 * Lists the kinds of collection with fixed integer codes 0 through 10, read via getEnumValue;
 * codes 2 to 10 name per-workload action logs.
 */
package telnerex.msgs.web.App;

public enum CollectType {
	REGULAR(0) /*** Regular collection ***/,
	XMLMETADATA(1) /*** When mode is XMLMetadata ***/ ,
	FSACTIONLOG(2) /*** When mode is FS File collect ***/,
	/*** all cloud paas collection logs ***/
	CLOUDPAASACTIONLOG(3),
	VMACTIONLOG(4) ,
	SHAREPOINTACTIONLOG(5),
	AZURE_AD_ACTIONLOG(6),
	ONEDRIVEACTIONLOG(7),
	DYNAMIC365_ACTIONLOG(8),
	TEAMS_ACTIONLOG(9),
	EXCHANGE_ACTIONLOG(10);
	
	int value;

	CollectType(int enumVal) {
		value = enumVal;
	}
	public int getEnumValue() {
		return value;
	}

}
