/*
 * Provides the static helpers and the one stateful workflow behind clean and reconfigure actions
 * on clients, media agents and agent instances. The static cleanClient picks a confirmation text
 * from the platform type and application type, asks the user to confirm (twice when
 * deconfiguring), then creates an instance whose silentCleanClient stores the request in fields
 * and sends it to the GUI server with this object as the response listener. responseReceived reads
 * those same fields to choose a result dialog and the tree node to refresh. The other members are
 * independent helpers: predicates keyed by application type ids, console setting readers, bit
 * masking, 80-character line wrapping, Vector sorting, dependency-tree selection and capacity
 * formatting.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.decorator.Capacity;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.frame.BaseFrame;
import telnerex.ida.informix.InfApplicationNode;
import telnerex.ida.notes.db.NotesDBApplicationNode;
import telnerex.ida.notes.doc.NotesDocApplicationNode;
import telnerex.ida.oracle.OApplicationNode;
import telnerex.ida.oracle.OracleStringBank;
import telnerex.ida.sql.SqlApplicationNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.TMMsg.AppTypes;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.oldschedule.TemplateMessanger;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowseTreeAdapter;
import telnerex.treenode.CommNetTreeNode;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Set;
import java.util.Vector;
import javax.swing.JOptionPane;

/**
 * An instance holds the state of one clean or reconfigure request, from silentCleanClient until
 * its response arrives. All other members are static and use none of that state.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator,
		ResponseListener {

	/**
	 * Used as the title of the deconfigure confirmation dialog and as the argument formatted into
	 * the deconfigure success message.
	 */
	public static final String CLEANCLIENT = ComponentsStringBank.DeConfigure
			.getI18n();

	public static final String RECONFIGURE;

	/**
	 * These request fields are written together by silentCleanClient and read back when the
	 * response arrives, so one instance should carry only one outstanding request.
	 */
	private int commcellId;

	private int clientId;

	private int platformType;

	private int apptypeId;
	private int instanceId;

	/**
	 * The value 1 means deconfigure. Every other value takes the reconfigure dialogs and messages.
	 */
	private int deconfigure;

	/**
	 * Tells responseReceived which request the response belongs to. Only the value 1 is ever
	 * assigned, by silentCleanClient.
	 */
	private int messageType;

	/**
	 * Collects one or two confirmations on the calling thread before anything is sent. Any cancel
	 * or non-zero answer returns without contacting the server.
	 */
	public static void cleanClient(final IContext context,
			final String clientName, String clientDescription, int clientId,
			int platformType, int apptypeId, int instanceId, int deconfigure) {

		String confirmmsg = null;
		// Chooses the confirmation text. Platform 2 and platform 5 each get one fixed message,
		// platform 4 gets one message, and platform 6 branches on the application type. An
		// unmatched combination, such as platform 6 with an unlisted application type, leaves
		// confirmmsg null.
		switch (platformType) {

		case 2:

			StringBank.MEDIA_AGENT.getI18n();
			confirmmsg = ComponentsStringBank.components_Utilities_key161
					.getI18n();
			break;
		case 4:

			StringBank.CLIENT.getI18n();
			// Application types 13 and 88 get only the first message part. Every other platform 4
			// type gets three parts joined with no separator.
			if (apptypeId == 13
					|| apptypeId == 88) {
				confirmmsg = ComponentsStringBank.components_Utilities_key100
						.getI18n();
				break;
			}

			confirmmsg = ComponentsStringBank.components_Utilities_key100
					.getI18n()
					+ ComponentsStringBank.components_Utilities_key101
							.getI18n()
					+ ComponentsStringBank.components_Utilities_key102
							.getI18n();
			break;
		case 5:

			StringBank.IDATAAGENT.getI18n();
			if (apptypeId == 41) {
				confirmmsg = ComponentsStringBank.components_Utilities_key173
						.getI18n();

			} else {
				confirmmsg = ComponentsStringBank.components_Utilities_key160
						.getI18n();
			}
			break;
		case 6: {
			// For each instance family, the message key depends on the deconfigure flag.
			// Application type 61 reuses the same reconfigure text as types 22 and 23.
			if ((apptypeId == 16)
					|| (apptypeId == 70)
					|| (apptypeId == 81)) {
				ComponentsStringBank.SQL_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.This_operation_will_reconfigure_the_SQL_Instance
							.getI18n();
				}
			} else if (GUIMessage.isNotesDoc(apptypeId)) {

				ComponentsStringBank.Lotus_Notes_Document_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key163
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key128
							.getI18n();
				}
			} else if (GUIMessage.isNotesDb(apptypeId)) {

				ComponentsStringBank.Lotus_Notes_Database_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key163
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key133
							.getI18n();
				}
			} else if (GUIMessage.isDB2AppType(apptypeId)) {

				ComponentsStringBank.DB2_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key1162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.This_operation_will_reconfigure_the_DB2_Instance
							.getI18n();

				}
			} else if (apptypeId == 22
					|| apptypeId == 23) {

				ComponentsStringBank.Oracle_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key138
							.getI18n();

				}
			} else if (apptypeId == 3) {

				ComponentsStringBank.Informix_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key143
							.getI18n();

				}
			} else if (apptypeId == 61) {

				ComponentsStringBank.Informix_Instance
						.getI18n();
				if (deconfigure == 1) {
					confirmmsg = ComponentsStringBank.components_Utilities_key162
							.getI18n();
				} else {
					confirmmsg = ComponentsStringBank.components_Utilities_key138
							.getI18n();

				}
			}
		}
			break;
		default:
			break;
		}

		// The deconfigure warning is shown only when a message was found. It is prefixed with an
		// opening html tag and passed through wrapStringInHtml. It passes 180 as the last argument
		// when running as an applet, and -1 otherwise.
		if (deconfigure == 1 && confirmmsg != null) {
			String msgStr = wrapStringInHtml(("<html>" + confirmmsg).trim());
			String title = CLEANCLIENT;

			int response = showOKCancelMessage(context, msgStr, title,
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
					RuntimeContext.instance().isApplet() ? 180 : -1);
			if (response == JOptionPane.CANCEL_OPTION) {
				return;
			}
		} else {

			// This branch runs for every reconfigure, and also for a deconfigure whose message
			// stayed null. It uses the reconfigure title and an applet value of 115.
			String title = StringBank.RECONFIGURE.getI18n();
			int repsonse = showOKCancelMessage(context, confirmmsg, title,
					JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE,
					RuntimeContext.instance().isApplet() ? 115 : -1);
			if (repsonse == JOptionPane.CANCEL_OPTION) {

				return;
			}
		}
		CommCellRuntimeContext.instance(context).getUserName();
		// Deconfiguring needs a second yes/no confirmation. Any result other than 0 aborts.
		if (deconfigure == 1) {
			String title = ComponentsStringBank.components_Utilities_key1182
					.getI18n();
			int repsonse = showYesNoMessage(title, StringBank.CONFIRM
					.getI18n());
			if (repsonse != 0) {

				return;
			}
		}

		// A fresh instance is created for each call, so its request fields are never shared
		// between two concurrent clean operations.
		Utilities utilities = new Utilities(context);
		utilities.silentCleanClient(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
				clientId, platformType, apptypeId, instanceId, deconfigure);
	}

	public void silentCleanClient(int commcellId, int clientId,
			int platformType, int apptypeId, int instanceId, int deconfigure) {
		// The full busy cursor set here is cleared only in responseReceived, when the matching
		// response arrives.
		BaseFrame baseFrame = BaseFrame.instance();

		baseFrame.setFullBusyCursor();

		this.messageType = 1;
		this.commcellId = commcellId;
		this.clientId = clientId;
		this.platformType = platformType;
		this.apptypeId = apptypeId;
		this.instanceId = instanceId;
		this.deconfigure = deconfigure;
		// The server is sent platform 4 in place of 5 or 6. The field keeps the original value
		// because the refresh step in responseReceived needs it to pick the node. For example,
		// platform 6 is sent as 4 while this.platformType stays 6.
		if (platformType == 5 || platformType == 6) {
			platformType = 4;
		}
		// The ResponseReceiver is given this object, so the reply comes back through
		// responseReceived. The error text passed in is the localized error string.
		CommCellRuntimeContext.instance(getContext()).getGUIServer()
				.cleanClient(this.commcellId, this.clientId, platformType,
						this.apptypeId, this.instanceId, this.deconfigure,
						new ResponseReceiver(this, StringBank.ERROR.getI18n()));

	}
	@Override
	public void responseReceived(int responseCode, int messageId, Object data,
	 Observable parent, GUIMessage message)
	{ 
		// Only messageType 1 is handled. Any other value leaves the busy cursor set.
		switch ( this.messageType ) {
			case 1:
				BaseFrame.instance().resetFullBusyCursor();
				Object[] args = { "Got response for clean client, responseId=", responseCode };
               	Logger.instance().println(args);
								
				// A zero response code ends handling here, with the response only logged. There is
				// no dialog and no tree refresh.
				if ( responseCode == 0 ) {
					break;
				}
				
				// The result dialog runs as a job on the shared thread pool, off the thread that
				// delivered the response. The tree refresh then runs on a separate new thread,
				// started after showInfoMessage returns.
				ThreadPoolManager.runJobInSharedInstance(new Runnable() {
						@Override
						public void run() { 
							String msg = "";
							String title = "";
							if (deconfigure == 1) {
								msg = MessageFormat
										.format(
												ComponentsStringBank._10012_operation_was_successful6
														.getI18n(), CLEANCLIENT);
								showInfoMessage(msg, CLEANCLIENT);
							} else if (platformType == 6) {
								if ( GUIMessage.isNotesDoc(apptypeId) || GUIMessage.isNotesDb(apptypeId) ) {
									msg = ComponentsStringBank.components_Utilities_key172
											.getI18n();
								} else {
									msg = ComponentsStringBank.components_Utilities_key168
											.getI18n();
								}
								title = StringBank.RECONFIGURE.getI18n();
								showInfoMessage(msg, title);

							} else {
							
								msg = ComponentsStringBank.Re15Configure_operation_was_successful6
										.getI18n();
								title = StringBank.RECONFIGURE.getI18n();
								showInfoMessage(msg, title);
							}
							// The refresh is chosen from the original platform type stored in the
							// field. Platform 4 refreshes the clients node, platform 2 repopulates
							// the media agents node, platform 5 repopulates the client's node, and
							// platform 6 repopulates one application node under the client. A node
							// that is not found ends the refresh silently.
							new Thread() {

								@Override
								public void run() {
									Object[] args = { "platformType=", platformType };
									Logger.instance().println(args);
									if (platformType == 4) {

										ClientsNode.instance(getContext()).gumRefresh();
									} else if (platformType == 2) {

										MediaAgentsNode.instance(getContext()).repopulate();
									} else if (platformType == 5) {
										CommNetTreeNode clientsnode = (CommNetTreeNode) ClientsNode
												.instance(getContext());
										CommNetTreeNode iclientnode = clientsnode
												.getChildOfId(clientId);
										if (iclientnode == null)
											return;
										iclientnode.repopulate();
									} else if (platformType == 6) {
										CommNetTreeNode clientsnode = (CommNetTreeNode) ClientsNode
												.instance(getContext());
										CommNetTreeNode iclientnode = clientsnode.getChildOfId(clientId) ;

										if (iclientnode == null)
											return;
										// The application child is looked up by apptypeId and cast
										// to the node class for its family. Types 61 and 81 match
										// no branch here, so nothing under the client is
										// repopulated for them.
										if ((apptypeId == 16)
												|| (apptypeId == 70)) {
											SqlApplicationNode exanode = (SqlApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (exanode == null)
												return;
											exanode.repopulate();
										} else if (GUIMessage
												.isNotesDoc(apptypeId)) {
											NotesDocApplicationNode docnode = (NotesDocApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (docnode == null)
												return;
											docnode.repopulate();
										} else if (GUIMessage
												.isNotesDb(apptypeId)) {
											NotesDBApplicationNode notesdbnode = (NotesDBApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (notesdbnode == null)
												return;
											notesdbnode.repopulate();
										} else if (apptypeId == 22
												|| apptypeId == 23) {
											OApplicationNode oracleObjectNode = (OApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (oracleObjectNode == null)
												return;
											oracleObjectNode.repopulate();
										} else if (apptypeId == 3) {
											InfApplicationNode oracleObjectNode = (InfApplicationNode) iclientnode
													.getChildOfId(apptypeId);
											if (oracleObjectNode == null)
												return;
											oracleObjectNode.repopulate();
										}
									}
								}
							}.start();
						}
					});
				break;
		}	
	}	

	/**
	 * Sets or clears the given mask in value. For example, value 10 with bit 2: on gives 10, off
	 * gives 8. Both overloads behave the same for long and int.
	 */
	public static long setBit(long value, long bit, boolean on) {
		value = on ? value | bit : value & ~bit;
		return value;
	}

	public static int setBit(int value, int bit, boolean on) {
		value = on ? value | bit : value & ~bit;
		return value;
	}

	/**
	 * Passing clientId 0 skips the client version check that application type 58 would otherwise
	 * need.
	 */
	public static boolean isInstanceSupported(IContext context, int apptypeId) {
        return isInstanceSupported(context, apptypeId, 0);
    }
        
    /**
     * Reads the named console setting from the master context. It returns 0 when the setting is
     * missing or not an Integer. isRPAgentVersionSet below follows the same pattern for its own
     * key.
     */
    public static int getJobControllerUpdateFrequency(){
        int retVal = 0;
        Object cachedDataObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("jobControllerUpdateFrequency");
        if(cachedDataObj instanceof Integer)
            retVal = ((Integer)cachedDataObj).intValue();
        return retVal;
    }

    public static int isRPAgentVersionSet(){
        int retVal = 0;
        Object cachedDataObj = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext()).get("setRPAgentVersion");
        if(cachedDataObj instanceof Integer)
            retVal = ((Integer)cachedDataObj).intValue();
        return retVal;
    }
        
	public static boolean isInstanceSupported(IContext context, int apptypeId,
			int clientId) {
		// For type 58 with a real client id, the client version alone decides the result. With
		// clientId 0, type 58 falls through to the group check and then the switch, which lists it
		// as supported.
		if (58 == apptypeId && clientId > 0) {
			return ClientsUtil.getInstance(context).is80OrMoreRecentClient(clientId);
		}

		// Membership in the instance-supported group returns true before the fixed switch list is
		// consulted.
		if (AppTypes.APPGRP_INSTANCE_SUPPORTED_APPTYPES
				.isIdExists(apptypeId)) {
			return true;
		}

		
		switch (apptypeId) {

		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 16:
		case 22:
		case 23:
		case 37:
		case 51:
		case 52:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 64:
		case 70:
		case 77:
		case 79:
		case 80:
		case 81:
		case 90:
		case 103:
		case 104:
		case 106:
		case 134:
		case 135:
		case 602:
			return true;

		default:
			return false;
		}
	}

	public static boolean isIncrementalSPSupported(int apptype) {
		switch (apptype) {
		case 10:
			return false;
		default:
			return true;
		}

	}

	/**
	 * Supported when the application type belongs to one of the GUIMessage families tested, or
	 * equals 125, 79 or 3.
	 */
	public static boolean isInstanceDeconfigurationAllowed(int apptypeId) {
		if (GUIMessage.isOracleAppType(apptypeId)
				|| GUIMessage.isDB2AppType(apptypeId)
				|| GUIMessage.isSqlServerAppType(apptypeId)
				|| GUIMessage.isMySqlAppType(apptypeId)
				|| 125 == apptypeId
				|| GUIMessage.isSAPApptype(apptypeId)
				|| GUIMessage.isSapHANAGroup(apptypeId)
				|| 79 == apptypeId
				|| GUIMessage.isSybaseAppType(apptypeId)
				|| GUIMessage.isDocumentumIda(apptypeId)
				|| 3 == apptypeId
				|| GUIMessage.isNotesDb(apptypeId)) {
			return true;
		}
		return false;

	}

	/**
	 * The order of checks matters. 64 is always unsupported, and 135 is always supported, even if
	 * the excluded group lists it. After that, the excluded group and the switch list both return
	 * false, and every other type returns true.
	 */
	public static boolean isBackupsetSupported(int apptype) {

		if (apptype == 64)
			return false;

		if (apptype == 135)
		    return true;
		if (AppTypes.APPGRP_BACKUPSET_NOT_SUPPORTED_APPTYPES.isIdExists(apptype))
			return false;
		
		switch (apptype) {
		case 2:
		case 3:
		case 5:
		case 6:
		case 9:
		case 15:
		case 22:
		case 23:
		case 24:
		case 25:
		case 27:
		case 31:
		case 32:
		case 40:
		case 47:
		case 48:
		case 50:
		case 51:
		case 53:
		case 59:
		case 61:
		case 65:
		case 67:
		case 68:
		case 69:
		case 71:
		case 75:
		case 76:
		case 77:
		case 79:
		case 80:
		case 81:
		case 87:
		case 104:
			return false;
		}
		return true;
	}

	/**
	 * Rejects the listed types and every type GUIMessage classifies under its Oracle check. Every
	 * other type is accepted.
	 */
	public static boolean isBrowseFromSupported(int apptype) {
		switch (apptype) {

		case 3:
		case 9:
		case 15:
		case 24:
		case 27:
		case 31:
		case 48:
		case 53:
		case 65:
		case 75:
			return false;
		}
		if (GUIMessage.isOracleAppType(apptype))
			return false;
		return true;
	}

	/**
	 * The switch has only a default, so every application type returns true.
	 * isCopyPrecedenceSupported below behaves the same way.
	 */
	public static boolean isSparseCopySupported(int apptype) {
		switch (apptype) {

		default:
			break;
		}
		return true;
	}

	
	public static boolean isCopyPrecedenceSupported(int apptype) {
		switch (apptype) {

		default:
			break;
		}
		return true;
	}

	/**
	 * Only application types 61 and 79 lack subclients.
	 */
	public static boolean isSubclientSupported(int apptypeId) {
		switch (apptypeId) {
		case 61:
		case 79:
			return false;
		default:
			return true;
		}
	}

	public static boolean isJobBasedPruningSupported(int appType) {
		switch (appType) {
		case 2:
		case 3:
		case 5:
		case 6:
		case 22:
		case 23:
		case 27:
		case 31:
		case 32:
		case 37:
		case 51:
		case 59:
		case 61:
		case 62:
		case 69:
		case 77:
		case 79:

			return false;
		default:
			return true;
		}
	}

	public static boolean isSchedulePolicySupported(int appType) {
		// Fetches the schedulable application types from TemplateMessanger and compares each id
		// against appType.
		ArrayList<IdNameItem> supportedApptypesList = (ArrayList)TemplateMessanger.instance().getSupportedApptypesForSchedule() ;
		for(IdNameItem apptype : supportedApptypesList ) {
			int id = apptype.getId() ;
			// Ids above 100000 are rounded down to a multiple of 1000 before comparing. For
			// example, 106023 becomes 106000, so an appType of 106000 matches it.
			if(id > 100000) {
				id = (apptype.getId()/1000) * 1000 ;
			}
			if(id == appType) {
				return true;
			}
		}
		return false;
	}

	
	/**
	 * True when both OS values are Unix, or when neither is, as judged by GUIMessage.isUnixOS.
	 */
	public static boolean matchOS(int os1, int os2) {
		if (GUIMessage.isUnixOS(os2) == GUIMessage.isUnixOS(os1)) {
			return true;
		}

		return false;
	}

	/**
	 * Wraps value into lines of at most 80 characters joined by newlines. value must not be null.
	 */
	public static String tokenize(final String value) {
		String tok = UTF8String.emptyString;
		String tokvalue = UTF8String.emptyString;
		int chars = 80;
		String str = value;
		// A string of exactly 80 characters is not split. Only longer remainders enter the loop.
		while (str.length() > chars) {

			tok = str.substring(0, chars);
			// The break falls at the last space within the first 80 characters, and that space is
			// dropped. For example, a 100-character string with its last early space at index 70
			// gives characters 0 to 69, a newline, then the 29 characters after the space. With no
			// space, or only one at index 0, the cut is a hard one at 80.
			if (tok.lastIndexOf(" ") > 0) {
				tokvalue = tokvalue
						+ str.substring(0, tok.lastIndexOf(" "));
				str = str.substring(tok.lastIndexOf(" ") + 1);
			} else {
				tokvalue = tokvalue + str.substring(0, chars);
				str = str.substring(chars);
			}
			tokvalue += "\n";
		}
		if (str.length() > 0) {
			tokvalue += str;

		}
		return tokvalue;

	}

	/**
	 * Applies the same wrapping rule as the String overload, but appends each piece to tokensVec
	 * instead of joining the pieces with newlines.
	 */
	public static void tokenize(final String value, Vector tokensVec) {
		String tok = UTF8String.emptyString;
		String strtok = UTF8String.emptyString;
		int chars = 80;
		String str = value;
		while (str.length() > chars) {

			tok = str.substring(0, chars);
			if (tok.lastIndexOf(" ") > 0) {
				strtok = strtok + str.substring(0, tok.lastIndexOf(" "));
				str = str.substring(tok.lastIndexOf(" ") + 1);
			} else {
				strtok = strtok + str.substring(0, chars);
				str = str.substring(chars);
			}
			tokensVec.addElement(strtok);
			strtok = UTF8String.emptyString;
		}
		if (str.length() > 0) {
			tokensVec.addElement(str);

		}
		return;

	}


	public static final Comparator COMPARATOR;


    /**
     * Sorts the whole Vector with the shared COMPARATOR.
     */
    public static void sort(Vector v) {
		sort(v, COMPARATOR);
	}

	public static void sort(Vector v, Comparator comparator) {
		if (v == null)
			return;
		// A null vector is ignored. Any exception from the comparator is printed and swallowed, so
		// the caller gets no sign of a failed sort.
		try {
			Collections.sort(v, comparator);
 
		}catch(Exception ex) {
            ex.printStackTrace();
		}
	}

	/**
	 * Walks the children of node and marks each browse-tree child for restore. The set serves both
	 * as the result and as a visited guard, so a node already in it is neither rechecked nor
	 * descended into again, which also stops cycles.
	 */
	public static void selectAllDependents(Set<CommNetTreeNode> selectedNodes,
			CommNetTreeNode node, boolean fromRoot, boolean wholeDepends) {
        CommNetTreeNode actualChild;
        Enumeration childNodesEnum = node.children();
        while (childNodesEnum.hasMoreElements()) {

            CommNetTreeNode child  = (CommNetTreeNode)childNodesEnum.nextElement();
            // Children that are not browse-tree nodes are skipped entirely. The tri-state is read
            // from the actual node that the adapter resolves for the child.
            if(child instanceof CommNetBrowseTreeNode) {
                
                actualChild = CommNetBrowseTreeAdapter.getActualNode(child);
                byte triState = ( (CommNetBrowseTreeNode)actualChild).getTriState();
                // From the root, unchecked children (tri-state 0) are toggled on. Otherwise,
                // checked or partial children are toggled off.
                if (fromRoot && (triState == 0)) {
                    ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
                } else if (!fromRoot && (triState != 0)) {
                    ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
                }

                if (actualChild != null) {
                    if (selectedNodes.contains(actualChild)) {
                        continue;
                    }
                    selectedNodes.add(actualChild);
                }


                // From the root with wholeDepends false, only direct children are taken. Every
                // other case recurses.
                if (!wholeDepends && fromRoot) {
                    continue;
                }

                // Descends into the actual node's child named by the Referenced_By label.
                // selectAllReferenced below follows the Depends_On label instead.
                CommNetTreeNode dependsOn = actualChild.getNodeChildOfName(OracleStringBank.Referenced_By.getI18n());

                if (dependsOn != null) {
                    Utilities.selectAllDependents(selectedNodes, dependsOn, fromRoot, wholeDepends);
                }

            }

        }
        return;
    }

	/**
	 * Mirrors selectAllDependents. It uses the same set guard, toggle rule and one-level cutoff,
	 * but recurses through the Depends_On child. In the from-root case it toggles the actual node,
	 * not the child.
	 */
	public static void selectAllReferenced(Set<CommNetTreeNode> selectedNodes,
			CommNetTreeNode node, boolean fromRoot, boolean wholeReferenced) {
        CommNetTreeNode actualChild;
        Enumeration childNodesEnum = node.children();
        while (childNodesEnum.hasMoreElements()) {
            CommNetTreeNode child  = (CommNetTreeNode)childNodesEnum.nextElement();
            
            if(child instanceof CommNetBrowseTreeNode) {

			    actualChild = CommNetBrowseTreeAdapter.getActualNode(child);
				byte triState = ((CommNetBrowseTreeNode) actualChild).getTriState();

			    if (fromRoot && (triState == 0)) {
			        ((CommNetBrowseTreeNode)actualChild).toggleRestoreCheck();
			    } else if (!fromRoot && (triState != 0)) {
			        ((CommNetBrowseTreeNode)child).toggleRestoreCheck();
			    }

                if (actualChild != null) {
                    if (selectedNodes.contains(actualChild)) {
                        continue;
                    }
                    selectedNodes.add(actualChild);
                }

                if (!wholeReferenced && fromRoot) {
			        continue;
			    }

                CommNetTreeNode referencedBy = actualChild.getNodeChildOfName(OracleStringBank.Depends_On.getI18n());
			    if (referencedBy != null) {
				    Utilities.selectAllReferenced(selectedNodes, referencedBy, fromRoot, wholeReferenced);
				}

			}
		}
        return;
    }
    
	public static void sort(Vector v, int start, int end) {
		sort(v, start, end, COMPARATOR);
	}

	/**
	 * Sorts only the inclusive index range start to end, leaving the rest in place. For example,
	 * start 2 and end 4 reorders elements 2, 3 and 4. A null vector, a reversed range, a negative
	 * start or an end at or beyond size returns silently.
	 */
	public static void sort(Vector v, int start, int end, Comparator comparator) {
		if (v == null)
			return;

		if (end < start)
			return;

		if (start < 0)
			return;

		if (end >= v.size())
			return;

		// Locking the vector keeps other code that synchronizes on the same Vector from changing
		// it between the copy and the write-back.
		synchronized (v) {
			try {

				// The range is copied out, sorted as a separate list, then written back starting
				// at start. An exception is printed and logged, and v may then be left partly
				// rewritten.
				ArrayList list = new ArrayList(end - start);
				for (int i = start; i <= end; i++) {
					list.add(v.elementAt(i));
				}
				Collections.sort(list, comparator);

				for (int i = 0; i < list.size(); i++) {
					v.setElementAt(list.get(i), start + i);
				}
			} catch (Exception e) {
				e.printStackTrace();
				Object[] args = { e };
                Logger.instance().println(args);
			}
		}

	}

	private static NumberFormat format = NumberFormat.getNumberInstance();

	public static String getUnitDisplayString(Integer number, int unit) {
		return getUnitDisplayString(number.intValue(), unit);
	}

	public static String getUnitDisplayString(Long number, int unit) {
		return getUnitDisplayString(number.longValue(), unit);
	}

	public static String getUnitDisplayString(long bytes) {
		return getUnitDisplayString(bytes, 1);
	}

	/**
	 * Converts number to bytes by unit: 1 is bytes, 2 multiplies by 1024, and 3, 4 and 5 multiply
	 * by ONE_MB, ONE_GB and ONE_TB. The result is formatted by Capacity. For example, 1.5 with
	 * unit 2 gives 1536 bytes. Fractions of a byte are truncated by the long cast.
	 */
	public static String getUnitDisplayString(double number, int unit) {
		long bytes = 0;
		switch (unit) {
		case 1:
			bytes = (long) number;
			break;
		case 2:
			bytes = (long) (number * 1024);
			break;
		case 3:
			bytes = (long) (number * ONE_MB);
			break;
		case 4:
			bytes = (long) (number * ONE_GB);
			break;
		case 5:
			bytes = (long) (number * ONE_TB);
			break;

		// An unknown unit leaves bytes at 0, so the result is the Capacity text for zero.
		default:
			break;
		}
		return (new Capacity(bytes)).toString();
	}

	public static final long ONE_MB;

	public static final long ONE_GB;

	public static final long ONE_TB;

	/**
	 * Values above 1000 count as sparse. For example, 1000 gives false and 1001 gives true.
	 */
	public static boolean isSparseCopyPrecedence(int copyprecedence) {
		return copyprecedence > 1000;

	}
}
