/*
 * Property dialog for the sub-client node that opens modal by default, reports that it handles UNC
 * content, which it does by showing a localized warning, and turns off user name and password at
 * this level.
 */
package telnerex.ida.fsdm.ntap;

import telnerex.components.Utilities;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMSubClientPropertyDialog;

public class NADMSubClientPropertyDialog extends HSMSubClientPropertyDialog {
	public NADMSubClientPropertyDialog(NADMSubClientNode node, boolean modal) {
		super(node, modal);
	}

	public NADMSubClientPropertyDialog(NADMSubClientNode node) {
		this(node, true);
	}

	protected boolean handlesUncContent() {
		return true;
	}

	protected boolean supportsUserNameAndPasswordAtSC() {
		return false;
	}
	
	protected void handleUncContent() {
		Utilities
				.showWarningMessage(
						this,
						FsdmStringBank.dma_ntap_NADMSubClientPropertyDialog_key1.getI18n());
	}
}
