package telnerex.features.licensing.net;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.net.CXByteArrayOutputStream;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageConstants;
import telnerex.net.MessageLogger;
import telnerex.net.MessageQueue;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;

/**
 * Sends the Update License requests
 * 
 */

public class MsgUpdateLicense implements GUIMessageConstants, LicenseMessageConstants, CommCellAware {

	private IContext context;

	private UpdateLicenseResponseReturnHandler responseHandler;

	private String userName;
	private String userPassword;
	private String licenseFile;
	private String licenseKey;

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * Only the temporary backup constructor sets these, and allowTemporaryBackup is always true
	 * there.
	 */
	private boolean allowTemporaryBackup = false;
	private boolean isCalUsage = false;

	// Constructor used to update license for license file
	private MsgUpdateLicense(String licenseFile, String userName, String userPassword,
	        UpdateLicenseResponseReturnHandler respHandler) {
		this.context = respHandler.getContext();
		this.licenseFile = licenseFile;
		this.userName = userName;
		this.userPassword = userPassword;
		this.responseHandler = respHandler;
	}

	// Constructor used to update license for activation key code
	private MsgUpdateLicense(String licenseKey, UpdateLicenseResponseReturnHandler respHandler) {
		this.context = respHandler.getContext();
		this.licenseKey = licenseKey;
		this.responseHandler = respHandler;
	}

	// Constructor used to Allow temporary backups
	private MsgUpdateLicense(boolean allowTemporaryBackups, boolean isCalUsage,
	        UpdateLicenseResponseReturnHandler respHandler) {
		this.context = respHandler.getContext();
		this.allowTemporaryBackup = allowTemporaryBackups;
		this.isCalUsage = isCalUsage;
		this.responseHandler = respHandler;
	}

	/**
	 * This sends a request to update a license based on the activation key code.
	 * The reply goes to the given response handler.
	 */
	public static final void updateLicenseWithLicenseKey(String licenseKey,
	        UpdateLicenseResponseReturnHandler responseReturnHandler) {
		new MsgUpdateLicense(licenseKey, responseReturnHandler).sendRequest();
	}

	/**
	 * This sends a request to update a license based on the license file,
	 * together with the user credentials.
	 * The reply goes to the given response handler.
	 */
	public static final void updateLicenseFileWithUserCredentials(String licenseFileFullPath, String userName,
	        String userPassword, UpdateLicenseResponseReturnHandler responseReturnHandler) {
		new MsgUpdateLicense(licenseFileFullPath, userName, userPassword, responseReturnHandler).sendRequest();
	}

	/**
	 * This sends a request to update a license based on the license file.
	 * The reply goes to the given response handler.
	 */
	public static final void updateLicenseFile(String licenseFileFullPath,
	        UpdateLicenseResponseReturnHandler responseReturnHandler) {
		new MsgUpdateLicense(licenseFileFullPath, null, null, responseReturnHandler).sendRequest();
	}

	/**
	 * This sends a request to Allow temporary backups.
	 * The reply goes to the given response handler.
	 */
	public static final void allowTemporaryBackup(UpdateLicenseResponseReturnHandler responseReturnHandler,
	        boolean isCalUsage) {
		// The flag is fixed to true here; isCalUsage only picks which override item is written.
		new MsgUpdateLicense(true, isCalUsage, responseReturnHandler).sendRequest();
	}

	// Common method used to send messages to the commcell
	private void sendRequest() {

		CXByteArrayOutputStream bufOS = new CXByteArrayOutputStream();
		UTFOuputStream dataOS = new UTFOuputStream(bufOS);

		try {
			// licItemCount is declared but never read.
			int licItemCount = 0;

			MessageQueue queue = new MessageQueue(getContext());
			queue.addObserver(responseHandler);
			// The queue is registered before the message is sent so the reply finds a handler to
			// deliver to.
			CommCellRuntimeContext.instance(getContext()).getNetworkThread().addMessageQueue(queue);

			int queueId = queue.getId();
			// The count written first must equal the items that follow, so every branch below has
			// a matching branch here.
			int itemsCount = 0;
			// Count the items to be sent
			if (isUserNameNonNull()) {
				// Credentials count as two items, the name and the password item.
				itemsCount += 2;
			} // if

			if (isLicenseFileNonNull()) {
				itemsCount++;
			} // if

			if (isLicenseKeyNonNull()) {
				itemsCount++;
			} // if

			if (allowTemporaryBackup) {
				itemsCount++;
			} // if

			// Writes the item count to the network
			dataOS.writeInt(itemsCount);

			// The same checks as the counting pass, in the same order, so the items match the
			// count.
			if (isUserNameNonNull()) {
				dataOS.writeSecureIDNameItem(2401, 0, userName);
				// The name and password are logged without values, so neither reaches the message
				// log.
				MessageLogger.logItemWithoutValue("USER_NAME_ITEM", 2401);
				dataOS.writePasswordItem(2408, userPassword);
				MessageLogger.logItemWithoutValue("USER_NEW_PASSWORD_ITEM", 2408);

			} // if
			if (isLicenseFileNonNull()) {
				dataOS.writeNameItem(7410, licenseFile);
				MessageLogger.logNameItem("FOLDER_FULL_PATH_ITEM", 7410, licenseFile);

			} // if
			if (isLicenseKeyNonNull()) {
				dataOS.writeNameItem(7414, licenseKey);
				// The key code is logged without its value, unlike the license file path.
				MessageLogger.logItemWithoutValue("ACTIVATE_KEY_CODE_LICENSE_ITEM", 7414);
			} // if
			if (allowTemporaryBackup) {
				if (isCalUsage) {
					dataOS.writeNameItem(276, "allow backup");
					MessageLogger.logNameItem("MSG_LIC_CAL_USAGE_OVERRIDE_EXP", 276,
					        "allow backup");
				} else {
					dataOS.writeNameItem(275, "allow backup");
					MessageLogger.logNameItem("MSG_LIC_USAGE_OVERRIDE_EXP", 275, "allow backup");
				}

			} // if
			// sendSub returns without waiting; the reply goes to responseHandler through the
			// queue.
			new GUIMessage(getContext(), 47, 7402, queueId, bufOS).sendSub();
		} catch (IOException e) {
			Object[] arg = { e };
			Logger.instance().println(arg);
		}

	}

	private boolean isUserNameNonNull() {
		// Credentials are sent only when both name and password are set; one alone sends neither.
		return userName != null && userPassword != null;
	}

	private boolean isLicenseFileNonNull() {
		return licenseFile != null;
	}

	private boolean isLicenseKeyNonNull() {
		return licenseKey != null;
	}

}
