package telnerex.features.licensing.net;

import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.net.ResponseReturnHandler;

import java.io.IOException;

/**
 * This class handles the response to an update license request
 */
public class UpdateLicenseResponseReturnHandler extends ResponseReturnHandler implements LicenseMessageConstants {

	public UpdateLicenseResponseReturnHandler(IContext context) {
		super(context);
	}

	private boolean canConvert = false;
	private boolean hasJoinedMasterCommCell = false;
	private boolean showEulaAgreement = false;
	private boolean hasUnappliedLicense = false;

	protected void onResponseReturn(GUIMessageIterator iter) {

		// read the message returned
		try {
			while (iter.next()) {
				int itemType = iter.getItemType();
				switch (itemType) {

				case 2051: {
					int id = iter.getResponseID();
					String name = iter.getString();
					Object[] args = { "RESPONSE_ITEM=2051, id=" + id + ", name=" + name };
					Logger.instance().println(args);
					setResponseId(id);
					setResponseText(name);
					// Flags are only ever set to true, never cleared, so a handler reused across
					// replies keeps flags from earlier responses.
					this.setLicenseStatus(id);
					break;
				}

				case 4001: {
					int id = iter.readInt();
					MessageLogger.logIdItem("OPERATION_ITEM", 4001, id);
					setOperationId(id);
					break;
				}

				default: {
					// Unexpected item, only logged
					Object[] errorArgs = { "Unknown item received: type=" + iter.getItemType() };
					Logger.instance().println(errorArgs);
				}
				}

			}

		} catch (IOException e) {

			e.printStackTrace();
		}
		// A response id of zero, or no 2051 item at all, marks the reply as an error.
		if (getResponseId() == 0) {
			// No response id was received, treat it as an error
			setErrorReceived(true);
		}
		// Waiters are notified even after a read failure, so a caller never blocks on a broken
		// reply.
		this.notifyResponseReceieved();
	}

	// The response id carries the license status as bit flags
	private void setLicenseStatus(int responseCode) {
		// Bit 2 allows conversion, bit 4 marks a joined master CommCell, bit 8 asks for the EULA.
		if ((responseCode & 2) == 2) {
			setCanConvert(true);
		}

		if ((responseCode & 4) == 4) {
			hasJoinedMasterCommCell = true;
		}

		if ((responseCode & 8) == 8) {
			showEulaAgreement = true;
		}

		// Both bit 1 and bit 0x10 must be set; for example 0x11 sets the flag, while 0x10 alone
		// does not.
		if (((responseCode & 1) == 1)
		        && ((responseCode & 0x10) == 0x10)) {
			hasUnappliedLicense = true;
		}

	}

	/**
	 * Checks to see whether the client has joined  masterCommcell
	 *  
	 */
	public boolean hasJoinedMasterCommCell() {
		return hasJoinedMasterCommCell;
	}

	/**
	 * Checks to see whether the response allows a conversion
	 *  
	 */
	public boolean canConvert() {
		return canConvert;
	}

	public void setCanConvert(boolean canConvert) {
		this.canConvert = canConvert;
	}

	/**
	 * Checks to see if Eula agreement is to be shown or not
	 *   
	 */
	public boolean showEulaAgreement() {
		return showEulaAgreement;
	}

	public boolean hasUnappliedLicense() {
		return hasUnappliedLicense;
	}

}// class
