/*
 * Lists the VMware backup transport modes, each tied to the integer that getEnumValue returns,
 * from AUTO as 0 through IMPORT as 7.
 */
package telnerex.msgs.web.App;

import telnerex.cte.common.xml.Text;

/** This is the Vmware backup transport mode type. **/
public enum TransportModeForVMWare
{

	@Text(text = "Auto" ) AUTO (0),
	@Text(text = "SAN" ) SAN (1),
	@Text(text = "Hot Add" ) HOT_ADD (2),
	@Text(text = "NAS" ) NAS (3),
	@Text(text = "NBD SSL" ) NBD_SSL (4),
	@Text(text = "NBD" ) NBD (5),
	@Text(text = "Amazon EBS direct" ) EBS_DIRECT (6),
	@Text(text = "AWS VM Import/Export" ) IMPORT (7);

	int value;

	private TransportModeForVMWare(int enumVal)
	{
		value = enumVal;
	}

	public int getEnumValue()
	{
		return value;
	}
}
