/*
 * Requests the license state and fills a LicenseData from the reply. sendRequest builds no queue
 * or message here: it sets reply id 7420, hands this object to the GUI server's getLicense, logs
 * request 112 and calls waitForResponse. populateData maps each known item type to a LicenseData
 * setter. Some types share a field, so the last such item wins, as with the expiry time and the
 * eval flag. XML arrives in three forms: 9002 chunks are joined into one string set after the
 * loop. Usage XML from 7820 and 7821 is stored and also decoded to raise the capacity over-limit
 * and expired flags.
 */
package telnerex.features.licensing.net;

import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.features.licensing.LicenseData;
import telnerex.msgs.TMMsg.CapacityBasedLicUsageInfo;
import telnerex.msgs.TMMsg.IndividualLicUsage;
import telnerex.net.AbstractMsgGetData;
import telnerex.net.GUIMessageIterator;
import telnerex.net.MessageLogger;
import telnerex.sys.CommCellRuntimeContext;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public class MsgGetLicenseData extends AbstractMsgGetData implements
		LicenseMessageConstants {
	/**
	 * Caller-owned object that populateData fills; nothing is reset first, so values from earlier
	 * use stay unless overwritten.
	 */
	private LicenseData licenseData;

	private MsgGetLicenseData(IContext context, LicenseData licenseData,
			List list) {
		super(context, list);
		this.licenseData = licenseData;
	}

	public static void send(IContext context, LicenseData licenseData, List list) {
		MsgGetLicenseData msg = new MsgGetLicenseData(context, licenseData,
				list);
		msg.sendRequest();
	}

	private void sendRequest() {
		setReturnMessageId(7420);
		setReturnMessageName("LICENSE_MANAGEMENT");

		// Reply id and name are set before getLicense is handed this object.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.getLicense(this);
		MessageLogger.logMessage(true, "MSG_GET_LICENSING",
				112);

		// we should now wait for GUI response
		waitForResponse();
	}

	protected void populateData(GUIMessageIterator message) {
		int type;
		int size;
		// sb collects 9002 XML chunks across the whole loop and is read only once, after the loop
		// ends.
		StringBuffer sb = new StringBuffer();
		try {
			while (message.next()) {
				type = message.getItemType();
				// size is used as the buffer length by the 9002, 7820 and 7821 cases only.
				size = message.getItemSize();
				switch (type) {

				case 7421: {
					int commserveId = message.readInt();
					Object args[] = { "LICENSE_MACHINE_ID_ITEM=7421, id=" + commserveId };
					Logger.instance().println(args);
					licenseData.setCommserveId(commserveId);
					break;
				}

				case 7422: {
					int oemId = message.readInt();
					Object args[] = { "LICENSE_OEM_ID_ITEM=7422, id=" + oemId };
					Logger.instance().println(args);
					licenseData.setOemId(oemId);
					break;
				}

				case 7423: {
					int oemLicenseType = message.readInt();
					Object args[] = { "LICENSE_OEM_LICENSE_TYPE_ITEM=7423, id="
							+ oemLicenseType };
					Logger.instance().println(args);
					licenseData.setOemLicenseType(oemLicenseType);
					break;
				}

				case 7424: {
					int commcellId = message.readInt();
					Object args[] = { "LICENSE_COMMSERVER_ID_ITEM=7424, id=" + commcellId };
					Logger.instance().println(args);
					licenseData.setCommcellId(commcellId);
					break;
				}

				case 7425: {
					// six int fields of one license entry
					int[] licenseEntry = new int[6];
					// Reads follow the item's field order; reordering these lines would shift
					// every stored value.
					licenseEntry[0] = message.readInt();
					licenseEntry[1] = message.readInt();
					licenseEntry[2] = message.readInt();
					licenseEntry[3] = message.readInt();
					licenseEntry[4] = message.readInt();
					licenseEntry[5] = message.readInt();
					Object args[] = { "LICENSE_ENTRY_ITEM=7425, id1=" + licenseEntry[0]
							+ ", id2=" + licenseEntry[1] + ", id3="
							+ licenseEntry[2] + ", id4=" + licenseEntry[3]
							+ ", id5=" + licenseEntry[4] + ", id6="
							+ licenseEntry[5]

					};
					Logger.instance().println(args);

					// Each 7425 item adds a new six-int entry, so repeated items give several
					// entries.
					licenseData.addLicenseEntry(licenseEntry);
					break;

				}

				case 7426: {
					int evalExpireTime = message.readInt();
					Object args[] = { "LICENSE_EVAL_EXPDATE_ITEM=7426, id="
							+ evalExpireTime };
					Logger.instance().println(args);

					// 7426 and 7211 write the same expiry field and opposite eval flags, so
					// whichever comes later sets both; e.g. 7426 then 7211 leaves eval false with
					// the 7211 time.
					licenseData.setExpiryDateUnixTime(evalExpireTime);
					licenseData.setEvalLicense(true);
					break;
				}

				case 7211: {
					int permExpireTime = message.readInt();
					Object args[] = { "LICENSE_PERM_EXPDATE_ITEM=7211, id="
							+ permExpireTime };
					Logger.instance().println(args);

					licenseData.setExpiryDateUnixTime(permExpireTime);
					licenseData.setEvalLicense(false);
					break;
				}

				case 7446: {
					int curTime = message.readInt();
					MessageLogger.logIdItem("LICENSE_CUR_SERVER_ITEM",
							7446, curTime);
					licenseData.setCurrentCommserveTime(curTime);
					break;
				}

				case 7427: {
					int activationKey = message.readInt();
					Object args[] = { "LICENSE_ACTIVATION_KEY_ITEM=7427, id="
							+ activationKey };
					Logger.instance().println(args);
					licenseData.setActivationKey(activationKey);
					break;
				}

				case 7428: {
					int val = message.readInt();
					MessageLogger.logIdItem("LICENSE_EVAL_CS_EXPIRED_ITEM",
							7428, val);
					licenseData.setLicenseExpired(val);
					// 7428 also sets eval true, so it overrides an earlier 7211 item's flag.
					licenseData.setEvalLicense(true);
					break;
				}

				case 7431: {
					int operatingMode = message.readInt();
					Object args[] = { "LICENSE_CC_OPERATING_MODE_ITEM=7431, id="
							+ operatingMode };
					Logger.instance().println(args);
					licenseData.setOperatingMode(operatingMode);
					break;
				}

				case 7429: {
					int drId = message.readInt();
					Object args[] = { "LICENSE_DR_MACHINE_ID_ITEM=7429, id=" + drId };
					Logger.instance().println(args);
					licenseData.setDrMachineId(drId);
					break;
				}

				case 7432: {
					String oemName = message.getString();
					Object args[] = { "LICENSE_OEM_NAME_ITEM=7432, name=" + oemName };
					Logger.instance().println(args);
					licenseData.setOemName(oemName);
					break;
				}

				case 7434: {
					String licenseConfigName = message.getString();
					MessageLogger.logNameItem("LICENSE_CONFIG_NAME_ITEM",
							7434, licenseConfigName);
					licenseData.addLicenseConfigName(licenseConfigName);
					break;
				}

				case 7448: {
					String licenseConfigName = message.getString();
					MessageLogger.logNameItem("LICENSE_EVAL_CONFIG_NAME_ITEM",
							7448, licenseConfigName);
					licenseData.addEvalLicenseConfigName(licenseConfigName);
					break;
				}

				case 9002: {
					// The buffer is exactly the item's size; the chunk is decoded with UTF8String
					// before being appended.
					byte[] bArray = new byte[size];
					message.readFully(bArray);
					sb.append(UTF8String.newString(bArray));
					break;
				}

				case 7820:
				{
					byte[] bArray = new byte[size];
					message.readFully(bArray);

					// new String(byte[]) decodes with the platform default charset, not through
					// UTF8String as the 9002 path does.
					licenseData.setUsageXmlString(new String(bArray));
					// false for the 7820 path means only allowSwitch can set the over-limit flag
					// from this XML.
					checkCapacityAndUsageLicense(licenseData, new String(bArray), false);
					break;
				}
				case 7821:
				{
					byte[] bArray = new byte[size];
					message.readFully(bArray);

					licenseData.setCalUsageXmlString(new String(bArray));
					// true for the 7821 path lets onlyMetallicOverUsage also set the over-limit
					// flag.
					checkCapacityAndUsageLicense(licenseData, new String(bArray), true);
					break;
				}

				case 7455: {
					int upgradeOemInstalls = message.readInt();
					MessageLogger.logIdItem("LIC_OEM_UPGRADED_SERVER_WITH_TOKEN_INSTALLS",
							7455, upgradeOemInstalls);
					// Any positive count becomes true; 0 or a negative count gives false.
					licenseData.setOEMUpgradedServerWithTokenInstalls(upgradeOemInstalls > 0);
					break;
				}

				case 7193:
				{
					int freeTokens = message.readInt();
					MessageLogger.logIdItem("CUR_TOTAL_FREE_TOKENS_ON_CS_ITEM",
							7193, freeTokens);
					licenseData.setCurrentPermanentFreeTokens(freeTokens);
					break;
				}

				case 7194:
				{
					int freeTokens = message.readInt();
					MessageLogger.logIdItem("CUR_TOTAL_FREE_EVAL_TOKENS_ON_CS_ITEM",
							7194, freeTokens);
					licenseData.setCurrentEvalFreeTokens(freeTokens);
					break;
				}

				default: {
					Object args[] = { "Unknown Item." + type };
					Logger.instance().println(args);
					break;
				}
				}
			}
			// Reached only when the loop ends without an IOException; with no 9002 items sb gives
			// an empty string.
			licenseData.setXmlString(new String(sb.toString()));
		} catch (IOException e) {
			// A read error skips setXmlString, so 9002 chunks read so far are dropped, while
			// values already set on licenseData stay.
			Object args[] = { e };
			Logger.instance().println(args);
			e.printStackTrace();
		}
	}

	/**
	 * Decodes usage XML and only ever raises flags, never setting over-limit or expired back to
	 * false. Null or blank text, or text that fails to decode, changes nothing beyond a log line,
	 * and a decoded object of another type is ignored. Example: with allowSwitch false and
	 * onlyMetallicOverUsage true, over-limit is set only when isUnderstandingBased is true, which
	 * is the 7821 path.
	 */
	private void checkCapacityAndUsageLicense(LicenseData licenseData,	String xmlString, boolean isUnderstandingBased) 
	{
		if (xmlString != null && xmlString.trim().length() > 0) {
			Object oCapInfo = null;
			try {
				oCapInfo = XMLDecoder.decode(xmlString);
			}
			catch (Exception ex) {
				Object args[] = { "Unable to unserialize: " + xmlString };
				Logger.instance().println(args);

				return;
			}
			if(oCapInfo instanceof CapacityBasedLicUsageInfo){
				CapacityBasedLicUsageInfo capInfo = (CapacityBasedLicUsageInfo) oCapInfo;
				if(capInfo.getAllowSwitch() || (isUnderstandingBased && capInfo.getOnlyMetallicOverUsage())){
					licenseData.setCapacityLicenseOverLimit(true);
				}
				// Stops at the first expired license, since one expired entry is enough to set the
				// flag.
				Iterator licTypes = capInfo.getLicTypes().iterator();
				while(licTypes.hasNext()){
					IndividualLicUsage indiUsage = (IndividualLicUsage) licTypes.next();
					if(indiUsage.getExpiredLicense()){
						licenseData.setCapacityLicenseExpired(true);
						break;
					}
				}
			}
		}

	}
}
