/*
 * Enumerates client application kinds, each bound to a fixed integer code and, for most, a display
 * label given through the Text annotation.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

public enum ClientAppType {
	NONE(0),
	CLOUDDB(1),
	NUTANIX_AFS(2),
	@Text(text = "Dell EMC Isilon") ISILON(3),
	@Text(text = "Generic") GENERIC(4),
	@Text(text = "NetApp") NETAPP(5),
	@Text(text = "Dell EMC VNX/Celerra") CELERRA_VNX(6),
	@Text(text = "Hitachi NAS") BLUEARC(7),
	@Text(text = "Dell EMC Unity") UNITY(8),
	@Text(text = "Huawei") HUAWEI(9),
	@Text(text = "Qumulo") QUMULO(10),
	@Text(text = "Epic") Epic(11),
	@Text(text = "GitHub") GITHUB(12),
	@Text(text = "Azure DevOps") AZURE_DEVOPS(13),
	@Text(text = "Hadoop Snap") HADOOP_SNAP(14),
	@Text(text = "Azure NetApp Files") AZURENETAPPFILES(15),
	/**
	 * Codes are set explicitly rather than taken from ordinals, so S3BUCKET, the seventeenth
	 * constant, has ordinal 16 but getEnumValue returns 17.
	 */
	@Text(text = "S3 Bucket") S3BUCKET(17)
	;

	int value;

	ClientAppType(int enumVal) {
		this.value = enumVal;
	}

	public int getEnumValue() {
		return value;
	}
}
