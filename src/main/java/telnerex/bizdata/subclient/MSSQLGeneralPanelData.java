/*
 * Extends the general panel data with an auto-discovery flag and a recovery-type item. Until an
 * item is set, its getter stores and returns a default built from SubclientRecoveryType.NONE's
 * enum value and the localized None string. Neither setter fires an update.
 */
package telnerex.bizdata.subclient;

import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.SubclientRecoveryType;
import telnerex.net.IdNameItem;

public class MSSQLGeneralPanelData extends GeneralPanelData{

	boolean disableAutoDiscovery;

	public boolean isDisableAutoDiscovery() {
		return disableAutoDiscovery;
	}

	/**
	 * @param disableAutoDiscovery the disableAutoDiscovery to set
	 */
	public void setDisableAutoDiscovery(boolean disableAutoDiscovery) {
		this.disableAutoDiscovery = disableAutoDiscovery;
	}
	
	private IdNameItem subclientRecoveryType;

	public IdNameItem getSubclientRecoveryType() {
		if (this.subclientRecoveryType == null)
			this.subclientRecoveryType = new IdNameItem(
					SubclientRecoveryType.NONE.getEnumValue(),
					IdaStringBank.None.getI18n());
		return subclientRecoveryType;
	}

	public void setSubclientRecoveryType(IdNameItem subclientRecoveryType) {
		this.subclientRecoveryType = subclientRecoveryType;
	}
}
