/*
 * Maps each mining browse node type to the table column headings, the row values and the mining
 * request used by the Exchange database mining browse. getColumnNamesForNode supplies the headings
 * and getPropertiesForNode the cell values for one row; the seven end-node values line up with the
 * last seven folder-node headings. getApplicationMiningOptionsForNode builds the ApplicationMining
 * message that asks for the level below a node, or starts or ends a database mining session. All
 * three methods are static and keep no state.
 */
package telnerex.ida.xChange.db;

import telnerex.components.SortedDateTime;
import telnerex.components.StringBank;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.msgs.IdxMetadata.ExchangeDataV2;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.msgs.databrowse.ApplicationMining;
import telnerex.msgs.databrowse.ApplicationMiningBrowseDeInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseInitReq;
import telnerex.msgs.databrowse.ApplicationMiningBrowseReq;
import telnerex.msgs.databrowse.BrowseData;
import telnerex.msgs.databrowse.ExMiningBrowseReq;
import telnerex.msgs.databrowse.ExMiningLevel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.util.Collection;
import java.util.Vector;

public class XdbMiningNodeUtils {
	
	/**
	 * Builds a new Vector on each call, so callers may add to it, and localises the headings
	 * through StringBank at call time. Types with no case here, such as end nodes, get the single
	 * display-name heading.
	 */
	public static Collection<String> getColumnNamesForNode(XdbMiningBrowseNodeType nodeType)
	{
		Collection<String> columnNames = new Vector<String>();
		
		switch (nodeType) {
		case DATABASENODE:
			columnNames.add(StringBank.DISPLAY_NAME_1.getI18n());
			break;
		case MAILBOXNODE:
			columnNames.add("...");
			columnNames.add(StringBank.NAME.getI18n());
			break;
		// Eight headings for the message table under a folder; the values for each message row
		// come from the ENDNODE case of getPropertiesForNode.
		case FOLDERNODE:
			columnNames.add(StringBank.SELECTED.getI18n());
			columnNames.add(StringBank.Important.getI18n());
			columnNames.add(StringBank.ATTACHMENT.getI18n());
			columnNames.add(StringBank.FROM_1.getI18n());
			columnNames.add(StringBank.TO_1.getI18n());
			columnNames.add(StringBank.SUBJECT_1.getI18n());
			columnNames.add(StringBank.RECEIVED_TIME.getI18n());
			columnNames.add(StringBank.SIZE.getI18n());
			break;
		default:
			columnNames.add(StringBank.DISPLAY_NAME_1.getI18n());
			break;
		}
		
		return columnNames;
		
	}
	
	
	/**
	 * Builds the cell values for one browse item in the same order as the headings shown for that
	 * table. Only end nodes read the Exchange metadata, which must then be present in the advanced
	 * data of browseData.
	 */
	@SuppressWarnings("deprecation")
	public static Collection<Object> getPropertiesForNode(XdbMiningBrowseNodeType nodeType, BrowseData browseData)
	{
		@SuppressWarnings("rawtypes")
		Collection<Object> properties = new Vector();
			
			switch (nodeType) {
			case MAILBOXNODE: 
				properties.add(browseData.getDisplayName());
				properties.add("");
				properties.add("");
				properties.add("");
				properties.add("");
				
				break;
			case FOLDERNODE:
				properties.add(browseData.getDisplayName());
				properties.add("");
				properties.add("");
				properties.add("");
				break;
			case ENDNODE:
				
				ExchangeDataV2 edata = browseData.getAdvancedData().getBrowseMetaData().getExchDataV2();
				// Importance 2 shows the exclamation icon and 0 the down-arrow icon; any other
				// value gets the icon looked up under the empty name, so the column still holds an
				// entry and the later values keep their place.
				if (edata.getMsgImportance() == 2) {
					properties.add(ImageManager.getInstance().getIcon("exclamationIcon"));
				} else if (edata.getMsgImportance() == 0) {
					properties.add(ImageManager.getInstance().getIcon("downArrowIcon"));
				} else {
					properties.add(ImageManager.getInstance().getIcon(""));
				}
				
				// Only a value of exactly 1 marks an attachment; any other value gets the
				// empty-name icon, again keeping the column filled.
				if (edata.getHasAttachment() == 1) {
					properties.add(ImageManager.getInstance().getIcon("emailAttachment"));
				} else {
					properties.add(ImageManager.getInstance().getIcon(""));
				}
				properties.add(edata.getFrom().getName());
				properties.add(edata.getTo().getName());
				properties.add(edata.getSubject());
				properties.add(new SortedDateTime((int) edata.getMsgModifiedTime()));
				properties.add(new Capacity(browseData.getSize()));
				
				break;
			default:
				properties.add(browseData.getDisplayName());
				break;
			}
			
			return properties;		
	}
	
	/**
	 * Every result is flagged as a mining request with app type 53 and the user of the master
	 * CommServe context; what is added next depends on the node type. A type with no case, such as
	 * an end node, gets only these header fields.
	 */
	public static ApplicationMining getApplicationMiningOptionsForNode(XdbMiningBrowseNodeType nodeType, 
			ExMiningLevel miningLevel,
			AppMiningType miningType,
			String edbPath,
			String mailboxName,
			String folderName,
			boolean includeSubFolder,
			boolean recurseMessages,
			boolean recoveryPoint,
			int recoveryPointExpireDays,
			long selectedRecoveryPointId,
			boolean deinitReq, 
			String logFilePath) {
		ApplicationMining miningOptions = new ApplicationMining();
		miningOptions.setIsApplicationMiningReq(true);
		miningOptions.setAppType(53);
		miningOptions.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
		
		switch (nodeType) {
		case DATABASENODE:
			// A database node starts or ends a mining session unless the level is
			// EX_MINING_MAILBOX. The break sits inside this if, so only that level falls through
			// to the mailbox browse below.
			if (miningLevel != ExMiningLevel.EX_MINING_MAILBOX ) {
				
				if (deinitReq) {
					//create deinit request
					ApplicationMiningBrowseDeInitReq deinitBReq = new ApplicationMiningBrowseDeInitReq();
					// A deinit request carries only the recovery point id and the user; the path,
					// mining type and recovery point settings are not read.
					deinitBReq.setRecoveryPointID(selectedRecoveryPointId);
					miningOptions.setBrowseDeInitReq(deinitBReq);
					deinitBReq.setUser(CommCellRuntimeContext.instance(RuntimeContext.instance().getMasterCSContext()).getUserName());
				} else {
					ApplicationMiningBrowseInitReq appInitReq = new ApplicationMiningBrowseInitReq();
					// edbPath and logFilePath must not be null here, since isEmpty is called on
					// them; an empty string leaves the field unset.
					if (!edbPath.isEmpty()) {
						appInitReq.setEdbPath(edbPath);
					}
					
					if (!logFilePath.isEmpty()) {
						appInitReq.setLogPath(logFilePath);
					}
					appInitReq.setAppMinType(miningType);
					appInitReq.setBCreateRecoveryPoint(recoveryPoint);
					// The expiry is sent only when a recovery point is to be created, and an
					// existing recovery point id is sent only when it is above zero.
					if (recoveryPoint) {
						appInitReq.setExpireDays(recoveryPointExpireDays);
					}
					
					if (selectedRecoveryPointId > 0) {
						appInitReq.setRecoveryPointID(selectedRecoveryPointId);
					}
					miningOptions.setBrowseInitReq(appInitReq);
				}
				break;
			}
			
			//browse the mailboxes of the database
			ApplicationMiningBrowseReq browserReq = new ApplicationMiningBrowseReq();
			ExMiningBrowseReq minningBrowseReq = new ExMiningBrowseReq();
			minningBrowseReq.setMiningLevel(ExMiningLevel.EX_MINING_MAILBOX);
			minningBrowseReq.setEdbPath(edbPath);
			browserReq.setExMiningReq(minningBrowseReq);
			miningOptions.setBrowseReq(browserReq);
			break;
		case  MAILBOXNODE:
			browserReq = new ApplicationMiningBrowseReq();
			minningBrowseReq = new ExMiningBrowseReq();
			minningBrowseReq.setMiningLevel(ExMiningLevel.EX_MINING_FOLDER);
			minningBrowseReq.setEdbPath(edbPath);
			minningBrowseReq.setMailboxTag(mailboxName);
			browserReq.setExMiningReq(minningBrowseReq);
			miningOptions.setBrowseReq(browserReq);
			break;
		case FOLDERNODE:
			browserReq = new ApplicationMiningBrowseReq();
			minningBrowseReq = new ExMiningBrowseReq();
			// Either flag selects the message level: for example includeSubFolder false with
			// recurseMessages true still gives EX_MINING_MESSAGE, and only both false gives
			// EX_MINING_FOLDERMESSAGE.
			if (includeSubFolder || recurseMessages) {
				minningBrowseReq.setMiningLevel(ExMiningLevel.EX_MINING_MESSAGE);
			} else {
				minningBrowseReq.setMiningLevel(ExMiningLevel.EX_MINING_FOLDERMESSAGE);
			}
			minningBrowseReq.setEdbPath(edbPath);
			minningBrowseReq.setMailboxTag(mailboxName);
			minningBrowseReq.setFolderTag(folderName);
			browserReq.setExMiningReq(minningBrowseReq);
			miningOptions.setBrowseReq(browserReq);
			break;
		}
		
		return miningOptions;
		
	}

}
