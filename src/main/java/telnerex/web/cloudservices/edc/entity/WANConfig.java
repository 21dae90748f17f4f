/*
 * Plain holder of WAN figures. The floats default to 0 and wanBandwidth, a String, defaults to
 * null.
 */
package telnerex.web.cloudservices.edc.entity;

class WANConfig
{
	float fullBackupFET;
	float wanEfficiency;
	float incrBackupTime;
	float fullBackupTime;
	float incrBackupFET ;
	String wanBandwidth;
}
