/*
 * Builds and sends the request that saves file-replication settings for one client and application
 * type. The static send wraps an FLRApptypeProperties object in a message and calls sendRequest;
 * getRequestData supplies the payload as a byte array, and errors go to the list passed in.
 * getRequestData first counts the items, writes that count, then writes the items in a fixed order
 * and logs each one, except secrets, which are logged as NotPrinting or not at all. Optional items
 * for the account password, NAS account, per-application credentials, Exchange server name and
 * throttling change use the same conditions for both the count and the body.
 */
package telnerex.ida.filerepl.net;

import telnerex.cte.util.Logger;
import telnerex.ida.filerepl.FLRAppUserCredentialsContainer;
import telnerex.ida.filerepl.FLRApptypeProperties;
import telnerex.net.AbstractMsgSendData;
import telnerex.net.MessageLogger;
import telnerex.net.UTFOuputStream;
import telnerex.sys.CommCellRuntimeContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class MsgSaveFLRApptypeProperties extends AbstractMsgSendData implements FileReplicationMessageConstants {
	/**
	 * Property values read by getRequestData; set once by the constructor.
	 */
	private FLRApptypeProperties data;

	private MsgSaveFLRApptypeProperties(FLRApptypeProperties _data, List _errors) {
		super(_data.getContext(), _errors);
		data = _data;

		setMessageId(45);
		setMessageName("MSG_LOCK_CLIENT");
	}

	/**
	 * Builds a one-shot message for the given properties and sends it at once; data must be
	 * non-null because the constructor reads its context.
	 */
	public static final void send(FLRApptypeProperties data, List _errors) {
		new MsgSaveFLRApptypeProperties(data, _errors).sendRequest();
	}

	protected byte[] getRequestData() {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		UTFOuputStream ostr = new UTFOuputStream(baos);

		try {
			// The count written first must equal the items that follow: 13 fixed items, plus two
			// for the user name and password pair and two for the NAS user and password when each
			// password is set. For example, with both passwords set, two credentials, an Exchange
			// server name and no throttling change, the count is 13+2+2+2+1+0+1 = 21.
			int nItems = 13
					+ (data.getPassword() != null ? 2 : 0)
					+ (data.getNasAccountPassword() != null ? 2 : 0);
			
			nItems += data.getAppUserCredentialsContainer().getCredentialsToSend().length;
			if (null != data.getAppUserCredentialsContainer().getExchangeServerName()) {
				++nItems;
			}
			if (data.isThrottlingRulesChanged()) {
				++nItems;
			}
			// Counts the end item written after the description.
			++nItems;

			ostr.writeInt(nItems); // 13 Basic fields
			ostr.writeIDItem(8529, 8002);
			{Object[] parms = {"SET_CLIENT_PROPERTIES_ITEM=8002, value=MSG_SET_APPTYPE_PROPERTIES=8002"};Logger.instance().println(parms);}
			// Header item written by hand: the type, then a byte length, then the domain, client
			// and application type ids as three ints (12 bytes), then padding.
			ostr.writeInt(8515);

			int itemLength = 12;
			int lengthWithPadding = ostr.getPaddedLength(itemLength);
			// The length field covers the 12 data bytes plus the padding bytes written after them.
			ostr.writeInt(itemLength + lengthWithPadding);
			ostr.writeInt(CommCellRuntimeContext.DEFAULT_DOMAIN_ID); // domainId

			ostr.writeInt(data.getClient().getId()); // clientId
			ostr.writeInt(data.getAppType().getId()); // appTypeId

			ostr.writePadding(lengthWithPadding);
			{Object[] parms = {"SET_APPTYPE_PROPERTIES_HEADER_ITEM=8515, clientId="+data.getClient().getId()+", appType="+data.getAppType().getId()};Logger.instance().println(parms);}

			ostr.writeIDItem(8528, 0);

			String location = data.getLogFileLocation();
			ostr.writeNameItem(FLR_LOG_LOCATION_ITEM, location); // 15400
			MessageLogger.logNameItem("FLR_LOG_LOCATION_ITEM", FLR_LOG_LOCATION_ITEM, location);

			ostr.writeIDItem(15356, data.getOptions());

			ostr.writeIDItem(FLR_DEST_LOG_VOL_THROTTLE_ITEM, data.getPercentageDiskSpaceToStartThrottlingOnSource()); // 15401
			MessageLogger.logIdItem("FLR_DEST_LOG_VOL_THROTTLE_ITEM", FLR_DEST_LOG_VOL_THROTTLE_ITEM, data.getPercentageDiskSpaceToStartThrottlingOnSource());

			ostr.writeIDItem(FLR_DEST_LOG_VOL_STOP_LOGS_ITEM, data.getPercentageDiskSpaceToStopSendingLogs()); // 15402
			MessageLogger.logIdItem("FLR_DEST_LOG_VOL_STOP_LOGS_ITEM", FLR_DEST_LOG_VOL_STOP_LOGS_ITEM, data.getPercentageDiskSpaceToStopSendingLogs());
			
			ostr.writeIDItem(FLR_PIPELINE_THROTTLE_ITEM, data.getThrottlingAmount()); // 15423
			MessageLogger.logIdItem("FLR_PIPELINE_THROTTLE_ITEM", FLR_PIPELINE_THROTTLE_ITEM, data.getThrottlingAmount());

			ostr.writeIDItem(FLR_SRC_LOG_VOL_ABORT_ITEM, data.getPercentageDiskSpaceToAbortReplication()); // 15403
			MessageLogger.logIdItem("FLR_SRC_LOG_VOL_ABORT_ITEM", FLR_SRC_LOG_VOL_ABORT_ITEM, data.getPercentageDiskSpaceToAbortReplication());

			ostr.writeIDItem(FLR_REPL_OS_PRIORITY_ITEM, data.getDefaultOSPriorityForReplicationProcesses()); // 15404
			MessageLogger.logIdItem("FLR_REPL_OS_PRIORITY_ITEM", FLR_REPL_OS_PRIORITY_ITEM, data.getDefaultOSPriorityForReplicationProcesses());

			ostr.writeIDItem(FLR_FLUSH_LOGFILE_MINUTES_ITEM, data.getNumMinutesOfNoIOToWaitBeforeLogFlushing()); // 15405
			MessageLogger.logIdItem("FLR_FLUSH_LOGFILE_MINUTES_ITEM", FLR_FLUSH_LOGFILE_MINUTES_ITEM, data.getNumMinutesOfNoIOToWaitBeforeLogFlushing());

			// User name and password are sent together and only when a password is set; the log
			// hides the name and the password.
			if (data.getPassword() != null) {
				ostr.writeSecureIDNameItem(2401, data.getUserName().getId(), data.getUserName().getName());
				{Object[] parms = {"USER_NAME_ITEM=2401, id="+data.getUserName().getId()+", Name=NotPrinting"};Logger.instance().println(parms);} 
				ostr.writePasswordItem(2408, data.getPassword());
				{Object[] parms = {"USER_NEW_PASSWORD_ITEM=2408, name=NotPrinting"};Logger.instance().println(parms);} 
			}

			if (data.getNasAccountPassword() != null) {
				ostr.writeSecureNameItem(15910, data.getNasAccountUserName());
				ostr.writePasswordItem(15911, data.getNasAccountPassword());
			}

			// One credentials item per entry, matching the count taken from the same array above.
			FLRAppUserCredentialsContainer.ApptypeCredentialsToSend[] credentialsToSend = data.getAppUserCredentialsContainer().getCredentialsToSend();
			for (int index = 0; index < credentialsToSend.length; index++) {
				ostr.writeAppTypeCredentialsItem(credentialsToSend[index].appId, 
						credentialsToSend[index].userName, credentialsToSend[index].passwd);
			}
			String excServerName = data.getAppUserCredentialsContainer().getExchangeServerName();
			if (null != excServerName) {
				ostr.writeNameItem(11701, excServerName);
				MessageLogger.logNameItem("APPTYPE_EXCHANGE_SERVER_NAME_ITEM", 11701, excServerName);
			}
			// 15408
			int yesNo = (data.notifyClientOfPropertyChange() ? 1 : 0);
			ostr.writeIDItem(FLR_NOTIFY_CLIENT_ITEM, yesNo);
			MessageLogger.logIdItem("FLR_NOTIFY_CLIENT_ITEM", FLR_NOTIFY_CLIENT_ITEM, yesNo);
			
			// When this item is written it always carries 1, because the branch runs only when the
			// throttling rules changed.
			if (data.isThrottlingRulesChanged()) {
				yesNo = (data.isThrottlingRulesChanged() ? 1 : 0);
				ostr.writeIDItem(FLR_BANDWIDTH_THROTTLING_CHANGED_ITEM, yesNo);
				MessageLogger.logIdItem("FLR_BANDWIDTH_THROTTLING_CHANGED_ITEM", FLR_BANDWIDTH_THROTTLING_CHANGED_ITEM, yesNo);
			}			
			
			// description goes last in the list
			ostr.writeNameItem(2407, data.getDescription());
			ostr.writeEndItem();
			MessageLogger.logEndItem();
		}
		catch (IOException ioe) {
			{Object[] parms = {ioe};Logger.instance().println(parms);} 
		}
		// On an IOException the error is only logged, and the bytes written up to that point are
		// returned.
		return baos.toByteArray();
	}
}
