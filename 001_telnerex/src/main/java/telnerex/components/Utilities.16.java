/*
 * Static helpers for a Swing desktop client, grouped loosely by topic. Several methods send a
 * request through XMLServerObject and check the reply's concrete type and error code. On a failure
 * they show the error with showErrorMessage and return null, an empty string or false instead of
 * throwing. Others read console keys or the tree node singletons (ClientsNode,
 * CommNetBrowserRootNode), or the active workspace document. The nested classes supply a
 * confirmation dialog that reuses PropertyDialog's three buttons as up to three options, button
 * variants, and exceptions whose toString is just their message.
 */
package telnerex.components;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.commcell.CommCellAware;
import telnerex.cte.component.FeatureDocument;
import telnerex.cte.component.dock.Feature;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.EnumUtil;
import telnerex.dialog.PropertyDialog;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.ClientType;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GetMetallicStorageInfoReq;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.msgs.App.SetGlobalParamsReq;
import telnerex.msgs.CvEntities.GalaxyRelease;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.Ida.GenericResp;
import telnerex.net.DataCollector;
import telnerex.net.GUIMessage;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetBrowserRootNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.RootPaneContainer;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicOptionPaneUI;

/**
 * Collection of static helper methods.
 */
public final class Utilities implements ObserverEx, DataCollector, Comparator, ResponseListener {

	/**
	 * Set by the instance initializer below from CommCellAware.ASSIGNED when an instance is
	 * created; the static helpers never read it and take an IContext argument instead.
	 */
	private IContext context;
	{
		context = CommCellAware.ASSIGNED;
	}

	/**
	 * The standard width and height of buttons.
	 */
	public static final Dimension STANDARD_BUTTON_DIMENSION = new Dimension(80, 24);

	public static final Dimension LARGE_BUTTON_DIMENSION = new Dimension(100, 24);

	public static Integer[] SLA_DAYS_LIST;

	/**
	 * The method to decide about expand/collape of tree nodes for the given
	 * application ID
	 * 
	 * @return true when auto selection is intended for the application ID
	 */
	public static boolean isAutoSelectNodes(int id) {
		// Only ids 104 and 125 yield true; every other id, including negatives and zero, yields
		// false.
		if (id != 104 && id != 125) {
			return false;
		}
		return true;
	}

	// Get setting for showing index restore jobs in history.
	public static boolean showIndexRestoreJobsInHistory(IContext context) {
		// True when the DoNotShowIndexRestoreJobsInHistory option is 0; any non-zero value hides
		// the jobs.
		return CommCellRuntimeContext.instance(context).getBrowseRecoveryOptions()
				.getDoNotShowIndexRestoreJobsInHistory() == 0;
	}

	/**
	 * This method checks whether commServe is installed on windows or not.
	 * 
	 * @param context
	 * @return true if OS is windows
	 */
	public static boolean isCommServeInstalledOnWindowsOS(IContext context) {
		// The context argument is not used; the OS string is read from the root node of the master
		// context, and the check is a substring match against the localized Windows label.
		return CommNetBrowserRootNode.instance(RuntimeContext.instance().getMasterCSContext()).commserveos
				.contains(StringBank.WINDOWS_1.getI18n());
	}

	/**
	 * This method will return flag for agent installed on client or not.
	 * 
	 * @param appTypes
	 * @param isWinOS
	 * @return true if agent isntalled
	 */
	public static boolean isAgentInstalledOnClient(List<String> appTypes, boolean isWinOS) {
		// Uses the non-NAS path: with isWinOS false, app ids are tested as Unix file systems
		// rather than NAS types.
		return isAgentInstalledOnClient(appTypes, isWinOS, false, false);
	}

	/**
	 * This method will return flag for agent installed on client or not.
	 * 
	 * @param appTypes
	 * @param isWinOS
	 * @return boolean true if agent installed
	 */
	public static boolean isAgentInstalledOnClient(List<String> appTypes, boolean isWinOS, boolean isApplied,
			boolean isHFSOnNFS) {

		// Stays false unless some entry matches. The loop breaks on the first match, so at most
		// one id is needed to return true.
		boolean agentInstalled = false;
		try {
			if (appTypes.size() > 0) {
				Iterator generator = appTypes.iterator();
				String strAppId;
				while (generator.hasNext()) {
					strAppId = (String) generator.next();
					// Blank or whitespace-only entries are skipped rather than parsed; an empty
					// list skips the loop entirely and returns false.
					if (strAppId.trim().length() > 0) {
						if (isWinOS) {
							// A non-numeric entry makes parseInt throw. The catch below then ends
							// the scan with false, because any earlier match would already have
							// broken out of the loop.
							if (GUIMessage.isWindowsFileSystemIDA(Integer.parseInt(strAppId.trim()))) {
								agentInstalled = true;
								break;
							}
						} else {
							// isHFSOnNFS only matters for non-Windows clients: it swaps the Unix
							// file-system test for the NAS app-type test.
							if (isHFSOnNFS) {
								if (GUIMessage.isNasAppType(Integer.parseInt(strAppId.trim()))) {
									agentInstalled = true;
									break;
								}
							} else {
								if (GUIMessage.isUnixFileSystem(Integer.parseInt(strAppId.trim()))) {
									agentInstalled = true;
									break;
								}
							}
						}
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return agentInstalled;
	}

	/**
	 * 
	 * This method fetch metallic meta data from CS and return response object
	 * 
	 * @param context
	 * @param libEntity
	 * @return GetMetallicStorageInfoResp
	 */
	public static GetMetallicStorageInfoResp getMetallicInformation(IContext context, LibraryEntity libEntity) {
		// Returns the reply only when it is a GetMetallicStorageInfoResp with error code 0. A
		// reply of another type gives null silently, a non-zero code shows its message and gives
		// null, and any exception shows its message and gives null.
		GetMetallicStorageInfoReq req = new GetMetallicStorageInfoReq();
		req.setLibrary(libEntity);
		GetMetallicStorageInfoResp stPoolResp = new GetMetallicStorageInfoResp();
		try {
			Object response = XMLServerObject.getInstance(context).requestServer(req);
			if (!(response instanceof GetMetallicStorageInfoResp)) {
				return null;
			}
			stPoolResp = (GetMetallicStorageInfoResp) response;
			if (stPoolResp.getErrorCode() == 0) {
				return stPoolResp;
			} else {
				Utilities.showErrorMessage(((GetMetallicStorageInfoResp) response).getErrorMessage());

				return null;
			}
		} catch (Exception e) {
			Utilities.showErrorMessage(e.getMessage());
			return null;
		}
	}

	/**
	 * isDataGaurd client visibility
	 * 
	 * @return true if the console key is enabled
	 */
	public static boolean isShowDataGaurdClient() {
		// All the console-key helpers below delegate to isConsoleKeyEnabled with a fixed key name,
		// so the flag is read each time it is called.
		return Utilities.isConsoleKeyEnabled("bEnableDataGuard");
	}

	/**
	 * Get console-key value for bEnableSMBSupportForHFS
	 * 
	 * @return boolean
	 */
	public static boolean isSMBSupportEnabledForHFS() {
		return Utilities.isConsoleKeyEnabled("bEnableSMBSupportForHFS");
	}

	/**
	 * Get console-key value for bEnableSMBSupportFor3DFS
	 * 
	 * @return boolean
	 */
	public static boolean isSMBSupportEnabledFor3DFS() {
		return Utilities.isConsoleKeyEnabled("bEnableSMBSupportFor3DFS");
	}

	/**
	 * This method addes listItem to list
	 * 
	 * @param listItem
	 * @return sorted days list
	 */
	public static Integer[] getSLADaysList(int listItem) {

		// With no change, the shared SLA_DAYS_LIST array itself is returned, so callers must not
		// sort or overwrite it.
		Integer[] daysList = SLA_DAYS_LIST;
		// Only values 1 to 89 are merged in; 0, negatives, 90 and above return the list unchanged.
		if (listItem > 0 && listItem < 90) {
			List<Integer> tempList = new ArrayList<Integer>(Arrays.asList(daysList));
			if (!tempList.contains(listItem)) {
				tempList.add(listItem);
				// The list is one longer than daysList, so toArray allocates a new array and the
				// shared list is left intact. Example: [1, 7, 30] with 14 gives [1, 7, 30, 14],
				// sorted to [1, 7, 14, 30].
				daysList = tempList.toArray(daysList);
				Arrays.parallelSort(daysList);
			}
		}
		return daysList;
	}

	public static boolean isDownloadedLicenseAvailable(IContext context) {
		// Makes a full server round trip through getDownloadedLicensePath; any path that is empty
		// or only whitespace counts as absent.
		String path = getDownloadedLicensePath(context);
		return (path != null && !path.trim().isEmpty());
	}

	public static String getDownloadedLicensePath(IContext context) {
		// Stays empty when the server reports an error, returns a different reply type, or omits
		// the parameter, so callers cannot tell failure from "not set".
		String path = "";
		GlobalParam globalParam = new GlobalParam();
		globalParam.setName("licenseFileUploadPath");
		List<GlobalParam> list = new ArrayList<GlobalParam>();
		list.add(globalParam);
		GetGlobalParamsReq getGlobalParamsReq = new GetGlobalParamsReq();
		getGlobalParamsReq.setGlobalParams(list);
		try {
			Object ob = XMLServerObject.getInstance(context).requestServer(getGlobalParamsReq);
			if (ob instanceof GetGlobalParamsResp) {
				GetGlobalParamsResp resp = (GetGlobalParamsResp) ob;
				// The error is shown only when the code is non-zero and the message is non-empty.
				// A non-zero code with an empty message falls through to the scan below.
				if (resp.getError().getErrorCode() != 0 && !resp.getError().getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(resp.getError().getErrorMessage());
				} else {
					// The raw cast is needed because getGlobalParams is treated as an untyped list
					// here; each element must really be a GlobalParam or the loop throws
					// ClassCastException.
					for (GlobalParam e : (List<GlobalParam>) (List) resp.getGlobalParams()) {
						// Every matching entry overwrites path, so with duplicates the last one
						// wins; the value is trimmed before use.
						if (e.getName().equals("licenseFileUploadPath")) {
							path = e.getValue().trim();
						}

					}
				}
			} else if (ob instanceof GenericResp) {
				GenericResp plainResp = (GenericResp) ob;
				if (plainResp.getErrorCode() != 0 && !plainResp.getErrorMessage().isEmpty()) {
					Utilities.showErrorMessage(plainResp.getErrorMessage());
				}
			}

		} catch (RemoteException e) {
			// Only RemoteException is caught; any other exception from requestServer or from
			// reading the reply propagates to the caller.
			Utilities.showErrorMessage(e.getMessage());
		}
		return path;
	}

	public static void clearDownloadedLicensePath(IContext context) {
		// Checks first with a get request, so clearing costs two round trips and does nothing when
		// the path is already empty. The set request writes an empty string rather than removing
		// the parameter.
		if (isDownloadedLicenseAvailable(context)) {
			GlobalParam globalParam = new GlobalParam();
			globalParam.setName("licenseFileUploadPath");
			globalParam.setValue("");
			List<GlobalParam> list = new ArrayList<GlobalParam>();
			list.add(globalParam);
			SetGlobalParamsReq setGlobalParamsReq = new SetGlobalParamsReq();
			setGlobalParamsReq.setGlobalParams(list);
			try {
				Object ob = XMLServerObject.getInstance(context).requestServer(setGlobalParamsReq);
				if (ob instanceof telnerex.msgs.App.GenericResp) {
					telnerex.msgs.App.GenericResp resp = (telnerex.msgs.App.GenericResp) ob;
					if (resp.getErrorCode() != 0 && !resp.getErrorMessage().isEmpty()) {
						Utilities.showErrorMessage(resp.getErrorMessage());
					}
				}

			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
			}
		}
	}

	/**
	 * Get the active feature (if any). If it is a Summary Feature, return its
	 * selected table row.
	 *
	 * @return Integer -1 for error or nothing valid selected
	 */
	public static int getCurrentSelectedTableRow() {
		// The active document is cast to FeatureDocument without a type check, so any other
		// document type throws ClassCastException; a null document is handled below.
		FeatureDocument currentDoc = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getActiveDocument();
		Feature selectedFeature = null;
		// Stays -1 when no document is active or its feature is not a SummaryFeature; otherwise it
		// is whatever the feature reports.
		int selectedRow = -1;
		if (currentDoc != null) {
			selectedFeature = currentDoc.getFeature();
			if (selectedFeature instanceof SummaryFeature) {
				selectedRow = ((SummaryFeature) selectedFeature).getSelectedRow();
			}
		}
		return selectedRow;
	}

	public static NTable getTable() {
		FeatureDocument currentDoc = (FeatureDocument) BaseFrame.getInstance().getWorkspace().getActiveDocument();
		Feature selectedFeature = null;
		NTable table = null;
		if (currentDoc != null) {
			selectedFeature = currentDoc.getFeature();
			if (selectedFeature instanceof SummaryFeature) {
				table = ((SummaryFeature) selectedFeature).getTable();
			}
		}
		return table;
	}

	public static Color getAdjustedColor(Color color, boolean checkSpecialCase) {
		try {
			if (color == null) {
				return null;
			}
			// getRGB packs alpha in the top byte, so the first two hex digits are dropped, leaving
			// RRGGBB after the "#".
			String hex = "#" + Integer.toHexString(color.getRGB()).substring(2);
			// Weighted sum of red, green and blue on a 0 to 255 scale. Example: gray (128,128,128)
			// gives 128 × (0.2126 + 0.7152 + 0.0722) = 128. Yellow (255,255,0) gives about 54.2 +
			// 182.4 = 236.6.
			float brightness = (float) ((0.2126 * Integer.valueOf(hex.substring(1, 3), 16))
					+ (0.7152 * Integer.valueOf(hex.substring(3, 5), 16))
					+ (0.0722 * Integer.valueOf(hex.substring(5, 7), 16)));
			// Picks a contrasting colour: below 140 gives white (0xFFFFFF), otherwise black. So
			// gray at 128 gets white and yellow at 236.6 gets black.
			return (brightness < 140) ? new Color(16777215) : new Color(0);
		} catch (Exception e) {
			return null;

		}
	}

	/**
	 * Method converts URL text into clickable hyperlinks
	 * 
	 * @param inputString
	 * @return string with URL text added in anchor tag
	 */
	public static String convertURLIntoHyperLinks(String inputString) {

		// When the path part is present its trailing ".*" runs to the end of the line, so a match
		// holds the URL plus all text after it on that line. The loop below splits the URL back
		// out at the first space.
		final Pattern urlPattern = Pattern.compile(
				"(https?|ftp)://(www\\d?|[a-zA-Z0-9]+)?.[a-zA-Z0-9-]+(\\:|.)([a-zA-Z0-9.]+|(\\d+)?)([/?:].*)?");
		final Matcher matcher = urlPattern.matcher(inputString);
		StringBuffer sb = new StringBuffer();
		String appendText;
		String extraText;

		String[] delimeters = { ">", "]" };

		while (matcher.find()) {

			try {
				// Matched URL
				String urlStr = matcher.group(0);
				if (urlStr == null) {
					continue;
				}

				extraText = "";

				// A match with no space (a URL at the very end of a line) makes the whole input
				// come back unchanged, even if earlier matches were already processed.
				int idx = urlStr.indexOf(" ");
				if (idx != -1) {
					appendText = urlStr.substring(0, idx);
					String temp = urlStr.substring(idx);
					// Delimiters are tried from the last entry to the first, so "]" is checked
					// before ">". Only the first one found is cut off, and it and everything after
					// it go into extraText.
					int counter = delimeters.length - 1;
					while (appendText != null && counter > -1) {
						if (appendText.contains(delimeters[counter])) {
							idx = appendText.indexOf(delimeters[counter]);
							extraText = appendText.substring(idx);
							appendText = appendText.substring(0, idx);
							break;
						}
						counter--;
					}

					urlStr = appendText;
					appendText = temp;
				} else {
					// Returning here discards sb, so no partial conversion is ever returned.
					return inputString;
				}

				matcher.appendReplacement(sb, "<a href='" + urlStr + "'>" + urlStr + "</a>" + extraText + appendText);
			} catch (Exception e) {
				return inputString;
			}
		}

		// Appends any text after the last match; with no matches at all, sb ends up equal to the
		// input.
		matcher.appendTail(sb);
		return sb.toString();
	}

	public static boolean showVCloudOption() {
		return Utilities.isConsoleKeyEnabled("bAllowVCloudViaVCenterClient");
	}

	public static final String getGalaxyVersionWithoutSP(int releaseId) {
		// The release id must map to a GalaxyRelease constant; the enum name is then reshaped into
		// a version string.
		String val = EnumUtil.<GalaxyRelease>getEnum(GalaxyRelease.class, releaseId).toString();
		// Example: a name "REL_11_0_0" loses its prefix and has underscores turned into dots,
		// giving "11.0.0".
		if (val.startsWith("REL_")) {
			val = val.substring("REL_".length()).replace('_', '.');
		}

		// Keeps only the part before the first dot, so "11.0.0" becomes "11". A string without a
		// dot, or one starting with a dot, is returned as is.
		if (val.indexOf(".") > 0) {
			return val.substring(0, val.indexOf("."));
		}

		return val;
	}

	public static String readFileContent(String filename) {
		File f = new File(filename);
		BufferedReader bufferedReader = null;
		StringBuilder fileContentBuilder = new StringBuilder();
		try {
			// A missing path or a directory yields an empty string, not an error.
			if (f.exists() && !f.isDirectory()) {
				bufferedReader = new BufferedReader(new FileReader(f));
				String line = "";
				while ((line = bufferedReader.readLine()) != null) {
					// readLine strips the original line endings and each line gets the platform
					// separator, so the result always ends with one when the file is not empty.
					fileContentBuilder.append(line).append(System.lineSeparator());
				}
			}

		} catch (Exception e) {
			// the content read so far is returned
		} finally {
			try {
				if (bufferedReader != null) {
					bufferedReader.close();
				}

			} catch (Exception ex) {

			}
		}

		// An exception while reading is swallowed, so the caller gets whatever lines were read
		// before it.
		return fileContentBuilder.toString();
	}

	public static int getCommServerBrowseAppTypeId(IContext iContext) {

		// Returned unchanged when the child with id 2 is not under ClientsNode.
		int appTypeId = 1;
		// The cast assumes that child is a ClientNode; null is handled below.
		ClientNode csClientNode = (ClientNode) ClientsNode.instance(iContext).getChildOfId(2);
		if (csClientNode != null) {
			appTypeId = csClientNode.isUnixOS() ? csClientNode.getUnixApp() : csClientNode.getFileSysAppId();

			// A stored id below 1 is replaced by a fixed id chosen by OS check, tested in the
			// order Unix, Netware, Mac, then the default.
			if (appTypeId < 1) {
				if (csClientNode.isUnixOS()) { // UNIX
					appTypeId = 19;
				} else if (csClientNode.isNetwareOS()) { // Netware
					appTypeId = 12;
				} else if (csClientNode.isMacOS()) { // Mac
					appTypeId = 63;
				} else { // Windows and Default case
					appTypeId = 1;
				}
			}
		}

		return (appTypeId);
	}
	/**
	 * Returns the key from map based on the given value, or the first key when no
	 * entry has that value
	 * 
	 * @param map
	 * @param _value
	 * @return
	 */
	public static <S, T> S getKeyFromMap(Map<S, T> map, T _value) {
		// equals is called on each stored value, so the map must not hold null values. With
		// several entries sharing the value, the map's iteration order decides which key is
		// returned.
		for (Map.Entry<S, T> e : map.entrySet()) {
			if (e.getValue().equals(_value)) {
				return e.getKey();
			}
		}
		// On no match this returns whichever key iterates first; an empty map makes next() throw
		// NoSuchElementException.
		return map.entrySet().iterator().next().getKey();
	}

	/**
	 * Check for DataGuard client
	 * 
	 * @return
	 */
	public static boolean isDataguardClient(IContext context, int clientId) {
		// False when no client with that id is under ClientsNode, as well as when its type is not
		// DATAGUARD.
		ClientNode csNode = (ClientNode) ClientsNode.instance(context).getChildOfId(clientId);
		return (csNode != null && (csNode.getClientType() == ClientType.DATAGUARD));
	}

	public static boolean showArrayManagementOnJavaGUI() {
		// Both this method and isShowDbClusterClient return a constant true; they do not depend on
		// any setting.
		return true;
	}

	/**
	 * @return returns value of isShowDbClusterClient - true/false
	 */
	public static boolean isShowDbClusterClient() {
		return true;
	}

	/**
	 * Set visibility condition for Pre and Post option
	 * 
	 * @return display status for Pre and Post options
	 */
	public static boolean isEnableCloudStoragePrePostOptions() {
		// Unlike the helpers above, this passes an explicit default of false to
		// getConsoleSettingKeyValue.
		return getConsoleSettingKeyValue("bEnableObjectStoragePrePost", false);
	}

	/**
	 * return roleType corrosponding to roleTypeId
	 * 
	 * @param roleTypeId
	 * @return
	 */
	public static String getRoleType(int roleTypeId) {
		// Ids 0 to 4 map to fixed role-name strings; any other id falls through to null.
		switch (roleTypeId) {
		case 0:
			return "Role_Msp_Admin";
		case 1:
			return "Role_Tenant_Admin";
		case 2:
			return "Role_Tenant_User";
		case 3:
			return "Role_MSP_User";
		case 4:
			return "Role_Restricted_User";
		default:
			break;
		}
		return null;
	}

	/**
	 * return hashcode of the web console url without its last 12 characters
	 * followed by the user guid
	 * 
	 * @return
	 */
	public static Integer getUguid() {
		String strWebConsoleUrl = RuntimeContext.getWebConsoleURL();
		// Drops the last 12 characters of the URL before appending the user guid, so the URL must
		// be at least 12 characters long or substring throws. The result is the String hashCode,
		// so different inputs can share a value.
		String loginGuid = strWebConsoleUrl.substring(0, strWebConsoleUrl.length() - 12);
		String userGuid = loginGuid + RuntimeContext.getUserGuid();
		return userGuid.hashCode();
	}

	/**
	 * Helper component to expose the default button of an option pane
	 * 
	 */
	private static class MyOptionPaneUI extends BasicOptionPaneUI {

		/**
		 * Reset the value property for input components to their last known values. For
		 * both the combo box and text field the default value isn't the empty string.
		 * Combo boxes typically have a default selected item, and text fields the
		 * inputInitialValue.
		 */
		@Override
		public void resetInputValue() {
			// Only widens access: the inherited protected resetInputValue becomes callable from
			// outside the UI class, with no change in behaviour.
			super.resetInputValue();
		}
	}
	/**
	 * Get the current chosen path separator (o/s dependent) of the client for
	 * browsing. Default will be "/" (unixfs) => Windows returns "\" (windows fs )
	 */
	public static String getPgBrowseSeparator(IContext iContext, int clientId) {
		// Any client that ClientsUtil does not report as Windows, including unknown ids, gets "/".
		return ClientsUtil.getInstance(iContext).isWindowsOsClient(clientId) ? "\\" : "/";
	}

	/**
	 * Confirmation dialog with up to three option buttons.
	 */
	private static class MyConfirmOptionDialog extends PropertyDialog {

		/** DefaultOn button */
		protected JButton defaultButton;
		/**
		 * The label of the last option button pressed; it stays null when the dialog closes
		 * without the first or second button.
		 */
		private String returnValue = null;
		private String helpIdName;

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption) {
			this(context, pane, buttonLabels, defaultOption, null);

		}

		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName) {
			this(context, pane, buttonLabels, defaultOption, helpIdName, true);
		}

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmOptionDialog(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName, boolean modal) {
			super(context, modal);
			this.helpIdName = helpIdName;
			// PropertyDialog's own layout is cleared, but its okButton, cancelButton and
			// helpButton are kept and reused as the three option buttons.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel buttons = new JPanel(new FlowLayout());
			// add a button to the container
			buttons.add(okButton);
			buttons.add(cancelButton);
			buttons.add(helpButton);

			okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
			helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

			contentPane.add(buttons, BorderLayout.SOUTH);
			contentPane.add(pane, BorderLayout.CENTER);

			// Size to something useful
			Dimension size = pane.getPreferredSize();
			// The pane's preferred height gets 60 pixels for the button row, plus 24 more in an
			// applet, and the width gets 25. Example: a 300×100 pane gives a 325×160 dialog, or
			// 325×184 in an applet.
			size.height = size.height + 84 - 24;
			if (RuntimeContext.isApplet()) {
				size.height += 24;
			}
			size.width = size.width + 25;
			setSize(size);

			// Labels map by position: index 0 to ok, 1 to cancel, 2 to help. Buttons without a
			// label are hidden, so null or empty labels hide all three.
			int numOptions = 0;

			if (buttonLabels != null) {
				numOptions = buttonLabels.length;
			}

			// buttons
			if (numOptions > 0) {
				okButton.setText(buttonLabels[0].toString());
				// A first label equal to the localized "Continue" gets a 90-pixel-wide ok button
				// in place of the standard 80.
				if (buttonLabels[0].toString().equalsIgnoreCase(StringBank.CONTINUE_1.getI18n())) {
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			} else {
				okButton.setVisible(false);
			}

			if (numOptions > 1) {
				cancelButton.setText(buttonLabels[1].toString());
			} else {
				cancelButton.setVisible(false);
			}

			// TODO should we set the help button label dynamically?
			if (numOptions > 2) {
				helpButton.setText(buttonLabels[2].toString());
			} else {
				helpButton.setVisible(false);
			}

			setLocationRelativeTo(BaseFrame.instance());

			// OK_OPTION marks ok as default, and NO_OPTION or CANCEL_OPTION mark cancel. Any other
			// value leaves defaultButton null, so setFirstFocus then does nothing.
			if (defaultOption == JOptionPane.OK_OPTION) {
				okButton.setDefaultOn(true);
				defaultButton = okButton;
			} else if ((defaultOption == JOptionPane.CANCEL_OPTION) || (defaultOption == JOptionPane.NO_OPTION)) {
				cancelButton.setDefaultOn(true);
				defaultButton = cancelButton;
			}
		}

		/**
		 * Set the focus on the default button
		 */
		public void setFirstFocus() {
			// Must run after the dialog is shown for the focus request to take effect on a visible
			// component.
			if (defaultButton != null) {
				defaultButton.requestFocus();
			}
		}

		public String getSelection() {
			return returnValue;
		}

		/**
		 * @see PropertyDialog#okButtonActionPerformed
		 */
		@Override
		public void okButtonActionPerformed(ActionEvent evt) {
			// The label is recorded before the superclass handler runs, so getSelection already
			// holds it by the time that handler finishes.
			returnValue = okButton.getText();
			super.okButtonActionPerformed(evt);
		}

		@Override
		public void cancelButtonActionPerformed(ActionEvent evt) {
			returnValue = cancelButton.getText();
			super.cancelButtonActionPerformed(evt);
		}

		/**
		 * @see PropertyDialog#helpButtonActionPerformed
		 */
		@Override
		public void helpButtonActionPerformed(ActionEvent evt) {
			// With a help id, this button shows help under that id instead of recording a
			// selection, so pressing the third option leaves returnValue unchanged.
			if (helpIdName != null && !helpIdName.isEmpty()) {
				setCurrentID2("english-en-us-universl-NO_TOCHEADINGS.txt-" + getDialogClassName());
				helper.displayHelp();
			} else {
				super.helpButtonActionPerformed(evt);
			}
		}

		/**
		 * Nothing to accept; always returns false
		 */
		@Override
		public boolean acceptChanges(Component ownerComponent) {
			// Always false; choices are read through getSelection, not applied as changes.
			return false;
		}

		@Override
		public String getDialogClassName() {
			// A non-empty helpIdName replaces the class name, which also changes the help topic id
			// built in helpButtonActionPerformed.
			if (helpIdName != null && !helpIdName.isEmpty()) {
				return helpIdName;
			} else {
				return super.getDialogClassName();
			}
		}
	}

	/**
	 * Variant that places the option pane inside a caller-supplied JPanel. The superclass
	 * constructor first builds and sizes the standard layout, then this constructor clears it and
	 * rebuilds it around worm. Position and default button are kept from the superclass
	 * constructor. The size is still taken from the option pane alone, not from worm.
	 */
	private static class MyConfirmDialogForWORM extends MyConfirmOptionDialog {

		/**
		 * Constructor
		 *
		 * @param context
		 * @param pane
		 * @param buttonLabels
		 * @param defaultOption
		 */
		public MyConfirmDialogForWORM(IContext context, JOptionPane pane, Object[] buttonLabels, int defaultOption,
				String helpIdName, boolean modal, JPanel worm) {
			super(context, pane, buttonLabels, defaultOption, helpIdName, modal);
			// Undoes the superclass layout; without this, the pane would be in two containers and
			// the buttons added twice.
			contentPane.removeAll();
			contentPane.setLayout(new BorderLayout());
			JPanel buttons = new JPanel(new FlowLayout());
			// add a button to the container
			buttons.add(okButton);
			buttons.add(cancelButton);
			buttons.add(helpButton);

			okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
			cancelButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
			helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

			contentPane.add(buttons, BorderLayout.SOUTH);

			JPanel innerPanel = new JPanel();
			innerPanel.setLayout(new GridBagLayout());
			// The pane is wrapped in its own GridBagLayout panel before being added to worm with
			// the given constraints, and worm then becomes the centre of the dialog.
			innerPanel.add(pane);
			worm.add(innerPanel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
					GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(2, 5, 2, 5)));

			contentPane.add(worm, BorderLayout.CENTER);

			// Size to something useful
			Dimension size = pane.getPreferredSize();
			size.height = size.height + 84 - 24;
			if (RuntimeContext.isApplet()) {
				size.height += 24;
			}
			size.width = size.width + 25;
			setSize(size);

			int numOptions = 0;

			if (buttonLabels != null) {
				numOptions = buttonLabels.length;
			}

			// buttons
			if (numOptions > 0) {
				okButton.setText(buttonLabels[0].toString());
				if (buttonLabels[0].toString().equalsIgnoreCase(StringBank.CONTINUE_1.getI18n())) {
					okButton.setPreferredSize(new Dimension(90, 24));
				}
			} else {
				okButton.setVisible(false);
			}

			if (numOptions > 1) {
				cancelButton.setText(buttonLabels[1].toString());
			} else {
				cancelButton.setVisible(false);
			}

			// TODO should we set the help button label dynamically?
			if (numOptions > 2) {
				helpButton.setText(buttonLabels[2].toString());
			} else {
				helpButton.setVisible(false);
			}
		}
	}

	public static class DefaultCapableButton extends JButton {
		boolean performingAClick = false;
		/**
		 * Starts true, but setting it alone does not register the button as its root pane's
		 * default; only setDefaultOn(true) does that.
		 */
		private boolean defaultOn = true;

		public DefaultCapableButton() {
			super();
		}

		public DefaultCapableButton(Icon icon) {
			super(icon);
		}

		/**
		 *  Creates a JButton with LabelI18n label
		 */
		public DefaultCapableButton(String LabelI18n) {
			super(LabelI18n);
		}

		/**
		 * Creates with label LabelI18n and the given icon
		 */
		public DefaultCapableButton(String LabelI18n, Icon icon) {
			super(LabelI18n, icon);
		}

		public void setDefaultOn(boolean state) {
			defaultOn = state;
			if (defaultOn) {
				// The root is looked up at call time, so calling before the button is in a window
				// only sets the flag. It registers nothing.
				Component f = SwingUtilities.getRoot(this);
				if (f instanceof RootPaneContainer) {
					((RootPaneContainer) f).getRootPane().setDefaultButton(this);
				}
			}
		}

		@Override
		public void setDefaultCapable(boolean state) {
			super.setDefaultCapable(state);
		}

		public boolean isDefaultOn() {
			return defaultOn;
		}
	}

	public static class NonDefaultButton extends JButton {
		public NonDefaultButton() {
		}

		public NonDefaultButton(Icon icon) {
			super(icon);
		}

		/**
		 * Creates a button with LabelI18n label
		 */
		public NonDefaultButton(String LabelI18n) {
			super(LabelI18n);
		}

		/**
		 * Creates a button with label LabelI18n and the given icon
		 */
		public NonDefaultButton(String LabelI18n, Icon icon) {
			super(LabelI18n, icon);
		}

		@Override
		public void setDefaultCapable(boolean state) {
			// The argument is ignored and true is always passed, so this button stays
			// default-capable whatever callers request.
			super.setDefaultCapable(true);
		}
	}

	/**
	 * Types of Store categories
	 */
	public static enum StoreCategoryType {
		/**
		 * Plain category constants with no fields or behaviour.
		 */
		BASE, REPORT, WORKFLOW, ALERT, QUICK_ACCESS_TOOL
	}

	/**
	 * Exception whose string form is its message.
	 */
	public static class MessageException extends Exception {
		/**
		 * Kept separately because the superclass is not given the message, so getMessage returns
		 * null while toString returns this value.
		 */
		private String message = null;

		public MessageException(String message) {
			this.message = message;
		}

		@Override
		public String toString() {
			// Returns only the message, without the class name that Throwable.toString would
			// prefix, and null when built with null.
			return message;
		}
	}

	/**
	 * Exception for a server that did not respond; its string form is its message.
	 */
	public static class TimeOutException extends Exception {
		String message;

		{
			// The initializer runs before either constructor body, so the localized "no response"
			// text is the default and the one-argument constructor overwrites it.
			message = ComponentsStringBank.No_response_from_server6.getI18n();
		}

		public TimeOutException(String message) {
			// Both the superclass message and the field get the caller's text, so getMessage and
			// toString agree.
			super(message);
			this.message = message;
		}

		public TimeOutException() {
			super(ComponentsStringBank.No_response_from_server6.getI18n());
		}

		@Override
		public String toString() {
			return message;
		}
	}

}
