/*
 * Decides whether this console install is behind the CS it talks to and, if so, downloads the CS's
 * file list into the cache folder, then runs a setup batch file and exits. checkForUpdate branches
 * on package keys read through CvRegistry. On a console-only install, a SwingWorker fetches the
 * file list, compares SP, transaction, CU and hotfix numbers in doesClientRequirePatching and
 * takes a lock file; finished() then asks the user and calls downloadFilesFromCS. Other installs
 * that are not the CS only get a message. Downloads chain one file per request: receiveNextFile
 * pops the queue, PatchDownloadResponseReceiver writes the chunks, and responseComplete calls
 * receiveNextFile again until the queue is empty, when installDownloadedPatches runs.
 * doesClientRequirePatching writes the version strings and block flags that showDialog reads, so
 * it must run before any dialog.
 */
package telnerex.features.autoupdate;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.components.exception.NoUpdateException;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.common.SwingWorker;
import telnerex.cte.common.xml.EncoderUtil;
import telnerex.cte.component.CVProgress;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.registry.CvRegistry;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.CheckForGuiPatches;
import telnerex.msgs.EVGui.DownloadInfo;
import telnerex.msgs.EVGui.GPDownloadReq;
import telnerex.msgs.EVGui.GPVersionInfo;
import telnerex.msgs.EVGui.GUIPatchDownloadReq;
import telnerex.msgs.EVGui.GUIPatchingReq;
import telnerex.msgs.EVGui.GUIPatchingResp;
import telnerex.msgs.EVGui.GuiPatchesAvailableForInstall;
import telnerex.msgs.EVGui.PatchFile;
import telnerex.msgs.EVGui.PatchInfo;
import telnerex.net.AbstractXmlResponseReceiver;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ConsoleSettingMap;
import telnerex.sys.RuntimeContext;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;

import javax.swing.BorderFactory;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.jdesktop.swingx.JXErrorPane;
import org.jdesktop.swingx.error.ErrorInfo;

/**
 * All patching state is kept in instance fields. A check, its download and its install therefore
 * have to run on one object, which the static instance() factory provides.
 */
public class GUIAutoUpdate implements CommCellAware {
	private IContext context;

	public GUIAutoUpdate(IContext context) {
		this.context = context;
	}

	@Override
	public IContext getContext() {
		return context;
	}

	/**
	 * Returned by getGalaxyInstance when the instance file is absent, empty or fails to parse.
	 */
	private static final String DEFAULT_GALAXY_INSTANCE = "Instance001";
	/**
	 * Comma-separated patch ids already downloaded, stored under rootDir. If rootDir exists
	 * without this file, onGetUpdatesRecieved deletes rootDir.
	 */
	private static final String DOWNLOADED_PATCHES = "downloaded.patches";
	/**
	 * Subfolder of the working directory. initRootDir joins it to user.dir to form rootDir.
	 */
	private static final String PATH = "GUIUpdates";
	private static final String JAVAW_EXEC = "javaw.exe";
	private static final String JAVA_EXEC = "java";
	private static final String JAVA_BIN = "bin";
	private static final String CV_JAR = "cv.jar";
	/**
	 * The leading space separates it from the host name, which is appended just before it. With
	 * host cs1 the restart command ends in "cs1 8401".
	 */
	private static final String CV_PORT = " 8401";
	private static final String WINDOWS_GUI_INSTALLER = "GUIUpdateInstaller.bat";
	private static final String UNIX_GUI_INSTALLER = "UnixGUIUpdateInstaller.sh";
	private static final String UNIX_INSTANCE_FILENAME = "galaxy_vm";
	private static final String WINDOWS_INSTANCE_DIR = "Base";
	private static final String WINDOWS_INSTANCE_FILENAME = "QinetixVM";
	/**
	 * Joined with FILE_TO_CHECK into "IF NOT EXIST Pids.dat", which replaces <CHECK_EXIT_STATUS>
	 * in the installer script template.
	 */
	private static final String EXIT_CONDITION = "IF NOT EXIST ";
	private static final String FILE_TO_CHECK = "Pids.dat";
	/**
	 * Read from the root registry folder and compared with the CS version in
	 * isCurrentLooseUpdatesValid.
	 */
	public static final String PRODUCT_VERSION_REG_KEY = "sProductVersion";
	public static final String TRANSACTION_ID_REG_KEY_PATH = "UpdateBinTran";
	/**
	 * Holds "SP_transaction" text, for example "20_500", which doesClientRequirePatching splits on
	 * UNDERSCORE_STRING.
	 */
	public static final String TRANSACTION_ID_REG_KEY = "SP_Transaction";
	/**
	 * Optional value. Its first underscore-separated part is taken as the client CU number.
	 */
	public static final String UPTRANSACTION_ID_REG_KEY = "UP_Transaction";
	/**
	 * getCommands appends the instance name and writes the result as the working line of
	 * GuiPatching.bat.
	 */
	private static final String SETUP_RUN_COMMAND = "setup.exe /silent /installupdates /instance ";
	private static final String PATCHING_DIALOG_TITLE = "Commcell Console Update Information";
	/**
	 * Lives in the cache folder. While it exists, acquireLock refuses to start another patch run.
	 */
	private static final String GUI_PATCHES_LOCK_FILE = "patches.lock";
	private static final String GUI_PATCHING_BATCH_FILE = "GuiPatching.bat";
	private static final String HOTFIX_SEARCH_STRING = "HotFix-";
	private static final String SERVICE_PACK_STRING = "SP";
	private static final String UNDERSCORE_STRING = "_";
	/**
	 * Backslash-separated paths. They are matched with contains() against the Windows-style
	 * relative paths the CS returns in its file list.
	 */
	public static final String LOOSE_UPDATES_FOLDER = "BinaryPayload\\LooseUpdates";
	/**
	 * A CU path continues with the CU number and a backslash. For example,
	 * BinaryPayload\LooseUpdates\CU12\a.jar carries CU 12.
	 */
	public static final String CU_FOLDER_PATH = "BinaryPayload\\LooseUpdates\\CU";
	public static final String GALAXY_CC_REG_KEY_PATH = "Galaxy CommCell Console";
	/**
	 * When this registry int is above zero, checkAndCloseApplication does not exit the console on
	 * a hard block.
	 */
	public static final String DO_NOT_BLOCK_GUI_REG_KEY = "nDoNotBlockGUI";
	public static final String COMMSERVE_REG_KEY_PATH = "CommServe";
	public static final String COMMSERVE_REG_KEY = "sCSHOSTNAME";
	/**
	 * Dialog kinds handled by showDialog. A kind with no switch case leaves selection at -1.
	 */
	public enum USER_DIALOG_TYPES {
		Check_For_Patches_Request, Download_Patches_Request, Install_with_Latest_Download, Install_with_Current_Download,
		Close_Restart_GUI, No_Write_Access, Patch_Non_Commcell_Client_Message
	};

	/**
	 * Created by the first instance() call and reused afterwards. The context passed on later
	 * calls is ignored.
	 */
	private static GUIAutoUpdate instance = null;
	/**
	 * Created by setTotalFiles or by a DownloadInfo response, and used by the receiver to track
	 * and cancel downloads.
	 */
	private CVProgress progress = null;
	/**
	 * Set by fetchPatchesToDownloadFromBackend. onGetUpdatesRecieved and the methods it calls rely
	 * on this field and alreadyDownloadedPatches being set first.
	 */
	private File downloadedPatchesFile;
	private List<String> alreadyDownloadedPatches;
	private GuiPatchesAvailableForInstall patchesToDownloadMsgItem;
	private List<PatchInfo> selectedPatchInfoMsgItems;
	// Start of GUI Patching
	private static String rootDir = null;
	/**
	 * Set true only after a progress window exists, so processResponse checks cancellation only
	 * when progress is non-null.
	 */
	private boolean isDownloadStarted = false;
	private static final String UNIX_INSTANCE_KEY = "GALAXY_INST";
	private GUIPatching gp = new GUIPatching();
	/**
	 * Queue of relative paths still to request. receiveNextFile pops one path per round trip.
	 */
	private LinkedList<String> filesToAdd = null;
	private GPVersionInfo resp_versioInfo = null;
	private PatchDownloadResponseReceiver responseHandler = null;
	/**
	 * This field and the three after it are reset and then set by doesClientRequirePatching, and
	 * are read by showDialog to build messages.
	 */
	private boolean isGUIHardBlock = false;
	private boolean showVersionedMessage = false;
	private boolean isCCHigherVersionThanCS = false;
	private String strCSVersion="";
	private String strClientVersion="";
	/**
	 * For example, SP 20 and CU 3 give "11.20.3". The numbers are passed as strings so
	 * MessageFormat applies no digit grouping to large values.
	 */
	private String versionFormat = "11.{0}.{1}";

	/**
	 * Lazily creates the shared object on the first call.
	 */
	public static GUIAutoUpdate instance(IContext context) {
		if (instance == null) {
			instance = new GUIAutoUpdate(context);
		}

		return instance;
	}

	private static String getRootDir() {
		// Ensures rootDir is computed before it is returned, so callers need no setup order.
		initRootDir();
		return rootDir;
	}

	private static void initRootDir() {
		if (rootDir == null) {

			String guiDir = getGUIDir();
			rootDir = guiDir + System.getProperty("file.separator") + PATH;
		}
	}

	/**
	 * Unforced check: it honours the user's "do not show updates" preference.
	 */
	public void checkForUpdate() throws Exception {
		checkForUpdate(false);
	}

	public void checkForUpdate(boolean forceCheckUpdate) throws Exception {
		// Patching runs unless the bCheckGUIPatches console setting is a Boolean false. Web-start,
		// applet and non-Windows sessions are also skipped, and an unforced check is skipped when
		// the user turned update notices off.
		boolean shouldCheck = true;
		ConsoleSettingMap map = ConsoleSettingMap.instance(RuntimeContext.instance().getMasterCSContext());
		if (map.get("bCheckGUIPatches") != null) {
			Object value = map.get("bCheckGUIPatches");
			if (value instanceof Boolean) {
				shouldCheck = Boolean.valueOf((Boolean) value); 
			}
		}
		if (!shouldCheck || RuntimeContext.isWebstart() || RuntimeContext.isApplet()
				|| !RuntimeContext.isGUIRunningOnWindowsOS()
				|| (!forceCheckUpdate && UserPreferences.instance().isDntShowUpdates())) {
			Logger.instance().log(Logger.INFO, this, "checkForUpdate", "GUI Patching will not be performed");
			return;
		}

//		GUIPatching code
		if (isCommCellConsoleOnly()) {
			// construct does the server call and takes the lock; finished receives construct's
			// result through get() and shows the dialogs.
			new SwingWorker<GUIPatchingResp>() {
				@Override
				public GUIPatchingResp construct() {

					GUIPatchingResp resp = fetchFilesToPatchFromCS(true);
					// acquireLock is tested last, so the lock file is created only when there are
					// files and the version check says patching is needed. That check also sets
					// the flags used later by showDialog.
					if (resp == null || resp.getFilesToAdd() == null || resp.getFilesToAdd().size() == 0
							|| doesClientRequirePatching(resp) == false || acquireLock() == false) {
						Logger.instance().log(Logger.INFO, this, "construct", "No patching GUI");
						return null;
					}
					return resp;
				}

				@Override
				public void finished() {
					GUIPatchingResp resp = get();
					// isPatchingRequired returns false for a null response. A non-null response
					// here always has files, so the true branch normally leads to
					// downloadFilesFromCS; a declined dialog returns false and releases the lock
					// there.
					if (isPatchingRequired(resp)) {
						if (resp == null || resp.getFilesToAdd() == null || resp.getFilesToAdd().size() == 0) {
							if (forceCheckUpdate) {
								handleNothingToDownloadOrInstall();
							}
							releaseLock();
						} else {
							downloadFilesFromCS(resp);
						}
					} else {
						// A null result covers no response, an empty list, no patching needed and
						// a failed lock. A forced check reports "nothing to download", and
						// releaseLock deletes the lock file if present.
						if (forceCheckUpdate && (resp == null || resp.getFilesToAdd() == null
								|| resp.getFilesToAdd().size() == 0)) {
							handleNothingToDownloadOrInstall();
							releaseLock();
						}
					}
				}
			}.start();

		}

//		End of GUI Patching Code
		else if (!isCommServe()) {
			// An install that is neither console-only nor the CS never downloads; it only shows a
			// message when its version differs.
			new SwingWorker<GUIPatchingResp>() {
				@Override
				public GUIPatchingResp construct() {
					GUIPatchingResp resp = fetchFilesToPatchFromCS(false);
					return resp;
				}

				@Override
				public void finished() {
					GUIPatchingResp resp = get();
					if (doesClientRequirePatching(resp)) {
						showDialog(USER_DIALOG_TYPES.Patch_Non_Commcell_Client_Message, JOptionPane.YES_OPTION);
					} else {
						if (forceCheckUpdate) {
							handleNothingToDownloadOrInstall();
						}
					}
				}
			}.start();
		}

	}

//GUI Patching code
	private boolean doesClientRequirePatching(GUIPatchingResp resp) {
		// The CS version comes from version.getSpTranID(), split into SP and transaction. The
		// client SP and transaction come from SP_Transaction, the client CU from UP_Transaction,
		// and the CS CU from the first CU path in the sorted file list. A different SP sets a hard
		// block and returns true. Otherwise a lower client transaction, then a lower client CU,
		// returns true. With everything equal, a loose-update number missing from the registry
		// returns true. For example, CS 20_500 against client 20_480 returns true with no block
		// flags.
		boolean needToPatch = false;
		String methodName = "isPatchingRequiredForNonGUIClients";
		GPVersionInfo version;
		String spTranID;
		String clientSPTranID;
		String[] tranIDCS = null;
		Integer csSpNoInt = 0;
		Integer csTranNo = 0;
		Integer csCUNo = 0;
		Integer clientSPNo = 0;
		Integer clientTranNo = 0;
		Integer clientCUNo = 0;
		Set<String> updateNumbers = new HashSet<>();
		List<String> regTranns = new ArrayList<String>();
		Map<String, Object> regVals = new HashMap<>();
		// Cleared on every call so that flags from an earlier check never reach showDialog. Each
		// early false return leaves them cleared, and showDialog then uses the generic message.
		strClientVersion="";
		strCSVersion="";
		isGUIHardBlock = false;
		showVersionedMessage = false;
		isCCHigherVersionThanCS = false;
		version = resp.getVersion();
		if (version == null || version.getSpTranID() == null) {
			return needToPatch;
		}
		spTranID = version.getSpTranID();
		// For example, "20_500" splits into ["20", "500"]. Text with no underscore gives one part
		// and returns false.
		tranIDCS = spTranID.split(UNDERSCORE_STRING);
		if (tranIDCS == null || tranIDCS.length < 2) {
			return needToPatch;
		}

		try {
			csSpNoInt = Integer.parseInt(tranIDCS[0]);
			csTranNo = Integer.parseInt(tranIDCS[1]);

		} catch (NumberFormatException e) {
			e.printStackTrace();
			Logger.instance().println("Invalid CS SP or Transaction information", e);
			return needToPatch;
		}

		regVals = getRegValue(TRANSACTION_ID_REG_KEY_PATH, TRANSACTION_ID_REG_KEY);
		clientSPTranID = null;
		// Without the client's SP_Transaction value there is nothing to compare, so the client is
		// treated as not needing patching.
		if (regVals != null && !regVals.isEmpty() && regVals.containsKey(TRANSACTION_ID_REG_KEY)) {
			clientSPTranID = (String) regVals.get(TRANSACTION_ID_REG_KEY);
		} else {
			return needToPatch;
		}
		regTranns = Arrays.asList(clientSPTranID.split(UNDERSCORE_STRING));
		if (regTranns == null || regTranns.size() < 2) {
			return needToPatch;
		}

		try {
			clientSPNo = Integer.parseInt(regTranns.get(0));
			clientTranNo = Integer.parseInt(regTranns.get(1));
		} catch (NumberFormatException e) {
			e.printStackTrace();
			Logger.instance().println("Invalid CS SP or Transaction information", e);
			return needToPatch;
		}

		regVals = getRegValue(TRANSACTION_ID_REG_KEY_PATH, UPTRANSACTION_ID_REG_KEY);
		clientSPTranID = null;
		if (regVals != null && regVals.size() > 0 && regVals.containsKey(UPTRANSACTION_ID_REG_KEY)) {
			clientSPTranID = (String) regVals.get(UPTRANSACTION_ID_REG_KEY);
		}
		// The CU is read only when UP_Transaction has exactly two parts; otherwise clientCUNo
		// stays 0.
		if (clientSPTranID != null) {
			regTranns = Arrays.asList(clientSPTranID.split(UNDERSCORE_STRING));
			if (regTranns != null && regTranns.size() == 2) {
				clientCUNo = Integer.parseInt(regTranns.get(0));
			}
		}
		List<String> filesToMatch = resp.getFilesToAdd();

		// Natural string order, so the first CU path found is the lexicographically smallest. For
		// example, CU10 sorts before CU9.
		filesToMatch.sort(null);
		String fullUpdateAvailablePath = "";
		for (String searchStr : filesToMatch) {
			if (searchStr.contains(CU_FOLDER_PATH)) {
				fullUpdateAvailablePath = searchStr;
				break;
			}
		}
		if (!fullUpdateAvailablePath.isEmpty()) {
			// The offsets count from the start of the path, so the number read is the text between
			// CU_FOLDER_PATH and the next backslash when the path begins with that prefix.
			int start = CU_FOLDER_PATH.length();
			int end = fullUpdateAvailablePath.indexOf('\\', start);
			String l = fullUpdateAvailablePath.substring(start, end);

			csCUNo = l != null ? Integer.parseInt(l) : 0;
		}
		
		
		// Formatted before the comparisons so that the early returns still leave both version
		// strings for showDialog.
		strClientVersion=MessageFormat.format(versionFormat, clientSPNo.toString(), clientCUNo.toString());
		strCSVersion=MessageFormat.format(versionFormat, csSpNoInt.toString(), csCUNo.toString());
		
		// A different SP means a hard block whichever side is newer. isCCHigherVersionThanCS
		// additionally marks the client as ahead, which showDialog turns into a "upgrade the CS"
		// message.
		if (clientSPNo.compareTo(csSpNoInt) != 0) {
			isGUIHardBlock = true;
			showVersionedMessage = true;
			if(clientSPNo.compareTo(csSpNoInt) > 0) {
				isCCHigherVersionThanCS = true;
				
			}
			return true;
		} else if (clientSPNo.equals(csSpNoInt) && clientTranNo.compareTo(csTranNo) < 0) {
			return true;
		}
		// check CU number
		else if (clientSPNo.equals(csSpNoInt) && clientTranNo.equals(csTranNo) && clientCUNo.compareTo(csCUNo) < 0)
		{
			showVersionedMessage = true;
			return true;
		}
		// check hot fix number
		else if (clientSPNo.equals(csSpNoInt) && clientTranNo.equals(csTranNo) && clientCUNo.equals(csCUNo)) {
			// Each loose-update path carries a number between its last underscore and the next
			// backslash. For example, ...\LooseUpdates\HotFix_1234\a.jar carries "1234". The first
			// number not among the installed update values returns true.
			updateNumbers = getUpdateNumbers();
			for (int i = 0; i < filesToMatch.size(); i++) {
				String s = filesToMatch.get(i);
				int lastUnderScore=UNDERSCORE_STRING.length();
				if (s.contains(LOOSE_UPDATES_FOLDER)) {
					lastUnderScore = s.lastIndexOf(UNDERSCORE_STRING);
					int end = s.indexOf('\\', lastUnderScore);
					// Skips paths where the last underscore has no backslash after it, such as an
					// underscore inside the file name itself.
					if (lastUnderScore >= 0 && end >= 0 && (lastUnderScore + 1) < s.length() && end <= s.length()
							&& end >= lastUnderScore) {
						String msToCheck = s.substring(lastUnderScore + 1, end);
						if (!updateNumbers.contains(msToCheck)) {
							Logger.instance().log(Logger.INFO, this, methodName,
									"Atleast " + msToCheck + " is missing from client. Patching is required");
							return true;
						}
					}

				}

			}
		} else {
			return needToPatch;
		}

		return needToPatch;
	}

	private boolean isCommCellConsoleOnly() {
		// True only when the InstalledPackages key list contains "701" but not "1". A missing key
		// list gives false.
		List<String> keys = CvRegistry.getInstance(getGalaxyInstance()).getKeys("InstalledPackages");
		if (keys != null) {
			if (!keys.contains("1") && keys.contains("701"))
				return true;
		}
		return false;
	}

	public static String getCommServeHostName() {
		return CvRegistry.getInstance(getGalaxyInstance()).getStringValue(COMMSERVE_REG_KEY_PATH, COMMSERVE_REG_KEY);
	}

	private boolean isCommServe() {
		// True when the InstalledPackages key list contains "20". checkForUpdate tests this only
		// after the console-only test.
		List<String> keys = CvRegistry.getInstance(getGalaxyInstance()).getKeys("InstalledPackages");
		if (keys != null) {
			if (keys.contains("20"))
				return true;
		}
		return false;
	}
//		For loose updates.	

	private void onGetUpdatesRecieved(GuiPatchesAvailableForInstall patchesToDownloadMsgItem) {
		// Loose-update flow. It records the server's offer, clears a rootDir left without its
		// download record, and stops quietly when nothing is offered or recorded. It then installs
		// straight from the record when nothing new is offered, or asks the user, downloads, and
		// rewrites the record.
		this.patchesToDownloadMsgItem = patchesToDownloadMsgItem;
		try {
			// The local rootDir shadows the static field but holds the same path.
			File rootDir = new File(getRootDir());
			File downloadedPatchesFile = new File(getRootDir(), DOWNLOADED_PATCHES);
			if (rootDir.exists() && !downloadedPatchesFile.exists()) {
				GUIPatching.deleteDir(rootDir);
			}
			if ((alreadyDownloadedPatches == null || alreadyDownloadedPatches.size() == 0)
					&& (patchesToDownloadMsgItem == null || patchesToDownloadMsgItem.getPatches().size() == 0)) {
				// The NoUpdateException is caught below and ends the method without logging.
				throw new NoUpdateException(AutoupdateStringBank.No_update_available_to_download.getI18n());
			}
			if (isNothingToDownloadOrInstall()) {
				handleNothingToDownloadOrInstall();
				return;
			}
			if (isNothingToDownloadButSomethingToInstall()) {
				installDownloadedPatches();
				return;
			}
			queryUserForDownloadItemsSelection();
			if (isNothingSelectedForDownload()) {
				return;
			}
			// The record file is created before the download, so a later check finds it and does
			// not delete rootDir.
			createDownloadedPatchesFile();
			downloadPatchesFromBackend();
			updateDownloadedPatchesFileWithNewInfo();
		} catch (NoUpdateException e) {
			return;
		} catch (Exception e) {
			Logger.instance().println("Error: ", e);
		}
	}

	private void updateDownloadedPatchesFileWithNewInfo() throws IOException {
		// Writes the old ids, then each current patch id, with a comma after each. For example,
		// ["A"] plus patch B gives "A,B,". Because the old ids come first, the new text is never
		// shorter than the file it overwrites from offset 0.
		StringBuffer buffer = new StringBuffer();

		for (String str : alreadyDownloadedPatches) {
			buffer.append(str).append(",");
		}
		for (PatchInfo info : (List<PatchInfo>) (List) patchesToDownloadMsgItem.getPatches()) {
			buffer.append(info.getPatchId()).append(",");
		}

		RandomAccessFile raf = new RandomAccessFile(downloadedPatchesFile, "rw");
		raf.write(buffer.toString().getBytes());
		raf.close();

	}

	private void downloadPatchesFromBackend() throws RemoteException {
		// Describes this client (OS name, arch, version and console version) together with the
		// chosen patches.
		GUIPatchDownloadReq req = new GUIPatchDownloadReq();
		req.setOsName(System.getProperty("os.name"));
		req.setOsArch(System.getProperty("os.arch"));
		req.setOsVersion(System.getProperty("os.version"));
		req.setClientVersion(RuntimeContext.instance().getGUIVersion());
		// Replaces the offered list with a copy of the user's choice, so
		// updateDownloadedPatchesFileWithNewInfo records only chosen ids.
		patchesToDownloadMsgItem.setPatches(new ArrayList<>(selectedPatchInfoMsgItems));
		req.setPatches(patchesToDownloadMsgItem);
		req.setIgnoreInstallerDownload(false);

	}

	private void createDownloadedPatchesFile() throws IOException {
		// createFile also creates any missing parent folders.
		if (!downloadedPatchesFile.exists()) {
			createFile(downloadedPatchesFile, false);
		}
	}

	private boolean isNothingSelectedForDownload() {
		// Null means the user did not confirm the selection dialog.
		return selectedPatchInfoMsgItems == null;
	}

	private void queryUserForDownloadItemsSelection() {
		// On OK, the whole offered list is copied into selectedPatchInfoMsgItems, not only the
		// highlighted rows.
		List<PatchInfo> patchList = new ArrayList<>(patchesToDownloadMsgItem.getPatches());
		JList patchJList = new JList(patchList.toArray());
		patchJList.setCellRenderer(new DefaultListCellRenderer() {
			@Override
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
					boolean cellHasFocus) {
				PatchInfo info = (PatchInfo) value;
				String label;
				// A patch with a description is labelled id(description); otherwise just the id.
				if (info.getDescription().length() != 0) {
					label = info.getPatchId() + "(" + info.getDescription() + ")";
				} else {
					label = info.getPatchId();
				}
				return super.getListCellRendererComponent(list, label, index, isSelected, cellHasFocus);
			}
		});
		TitledComponent component = new TitledComponent(
				AutoupdateStringBank.features_autoupdate_GUIAutoUpdate_key1.getI18n(), new JScrollPane(patchJList));
		component.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		JPanel panel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(panel, component);
		final JCheckBox dntshowUpdates = new JCheckBox(AutoupdateStringBank.DntTellAgain.getI18n(),
				UserPreferences.instance().isDntShowUpdates());
		dntshowUpdates.addActionListener(new ActionListener() {
			// The preference changes as soon as the box is toggled, whatever the dialog's outcome,
			// and ticking it shows a warning.
			public void actionPerformed(ActionEvent e) {
				UserPreferences.instance().setDntShowUpdates(dntshowUpdates.isSelected());
				if (dntshowUpdates.isSelected()) {
					Utilities.showWarningMessage(AutoupdateStringBank.PatchInstallWarning.getI18n());
				}
			}
		});
		LayoutUtils.addRow(panel, dntshowUpdates);
		if (!telnerex.dialog.PropertyDialog.showYesNoDialog(null, null, panel,
				AutoupdateStringBank.Available_Patches_to_Install.getI18n(), 0,
				0).equals(PropertyDialog.OK)) {
			selectedPatchInfoMsgItems = null;
		} else {
			selectedPatchInfoMsgItems = new ArrayList<>(patchList);
		}

	}

	private boolean isNothingToDownloadButSomethingToInstall() {
		// Nothing new from the server but ids on record, so the earlier download is installed
		// directly.
		return patchesToDownloadMsgItem.getPatches().size() == 0 && alreadyDownloadedPatches.size() > 0;
	}

	private void handleNothingToDownloadOrInstall() {
		Utilities.showMessage(BaseFrame.instance(),
				AutoupdateStringBank.No_update_available_to_download.getI18n(),
				AutoupdateStringBank.Update_Download.getI18n(), JOptionPane.DEFAULT_OPTION);
	}

	private boolean isNothingToDownloadOrInstall() {
		return isNothingToDownloadButSomethingToInstall() && alreadyDownloadedPatches.size() == 0;
	}

	private GuiPatchesAvailableForInstall fetchPatchesToDownloadFromBackend() throws Exception {
		// The request carries the client OS details and the installed update numbers, plus the ids
		// already downloaded, so the server can leave those out.
		Set<String> updateNumbers = getUpdateNumbers();
		CheckForGuiPatches patches = new CheckForGuiPatches();
		patches.setOsName(System.getProperty("os.name"));
		patches.setOsArch(System.getProperty("os.arch"));
		patches.setOsVersion(System.getProperty("os.version"));
		if (updateNumbers != null && updateNumbers.size() > 0) {
			patches.setPatches(new ArrayList<>(updateNumbers));
		}
		// Sets the two fields that onGetUpdatesRecieved and the record-writing methods read later.
		downloadedPatchesFile = new File(getRootDir(), DOWNLOADED_PATCHES);
		alreadyDownloadedPatches = new ArrayList<>();
		if (downloadedPatchesFile.exists()) {
			alreadyDownloadedPatches = Arrays
					.asList(EncoderUtil.getFileContent(downloadedPatchesFile.getAbsolutePath()).split(","));
		}
		patches.getPatches().addAll(alreadyDownloadedPatches);
		return (GuiPatchesAvailableForInstall) XMLServerObject.getInstance(getContext()).requestServer(patches);
	}

	private Set<String> getUpdateNumbers() {
		// Collects registry value names under Updates\701 whose status text does not start with
		// "Prevented by". Null statuses are left out.
		Set<String> set = new HashSet<>();
		TreeMap<String, Object> values = CvRegistry.getInstance(getGalaxyInstance())
				.getValues("Updates\\701");
		if (values != null) {
			for (String str : values.keySet()) {
				String status = (String) values.get(str);
				if (status != null && !status.startsWith("Prevented by")) {
					set.add(str);
				}
			}
		}
		return set;
	}

	private static String getCommandToRestartGUI(IContext context) {
		// Builds a cmd "start" line. The empty "" is start's window-title argument, so the quoted
		// java path is not taken as the title. For example, java.home C:\jre, user.dir C:\gui and
		// host cs1 give: start "" "C:\jre\bin\javaw.exe" -jar "C:\gui\cv.jar" cs1 8401.
		String javaHome = System.getProperty("java.home");
		String slash = System.getProperty("file.separator");
		String fileName = getGUIDir() + slash + CV_JAR;
		String binExec = JAVA_EXEC;

		if (!isUnixInstance()) {
			binExec = JAVAW_EXEC;
		}

		String exePath = wrapInDoubleQuotes(javaHome + slash + JAVA_BIN + slash + binExec);
		String jarPath = wrapInDoubleQuotes(fileName);
		String hostName = CommCellRuntimeContext.instance(context).getCommServerName();
		if (hostName == null) {
			// A null server name becomes empty, so the command then ends in the port alone.
			hostName = "";
		}
		return "start \"\" " + exePath + " -jar " + jarPath + " " + hostName + CV_PORT;
	}

	private static String wrapInDoubleQuotes(String str) {
		return "\"" + str + "\"";
	}

	private static String getCommandToChangeToGUIDir() {
		String guiDir = getGUIDir();
		return "cd " + wrapInDoubleQuotes(guiDir);
	}

	private static String getGUIDir() {
		// Every patching path is built on the working directory, not on the jar's location.
		String guiDir = System.getProperty("user.dir");
		return guiDir;
	}

	private static String getInstallShellScript() {
		// Chooses the Unix or Windows installer template under rootDir. A missing template is
		// created empty, so populateInstallShellScript then reads empty text.
		String slash = System.getProperty("file.separator");
		String gui_dir = getRootDir() + slash;
		String path = gui_dir + (isUnixInstance() ? UNIX_GUI_INSTALLER : WINDOWS_GUI_INSTALLER);

		File fl = new File(path);
		if (!fl.exists()) {
			System.err.println("Error: The update installer file does not exist: " + path);
			try {
				fl.createNewFile();
			} catch (IOException e) {

				e.printStackTrace();
			}
		}
		return path;
	}

	public static String populateInstallShellScript(IContext context) throws Exception {
		// Fills the template's placeholders and writes the result to a copy whose name is prefixed
		// with "_", beside the template. It returns the copy's path, and the template is left
		// untouched. FileWriter replaces any earlier copy.
		String path = getInstallShellScript();
		File fl = new File(path);
		File fl1 = new File(fl.getParent() + System.getProperty("file.separator") + "_" + fl.getName());
		if (!fl1.exists()) {
			fl1.createNewFile();
		}
		path = fl1.getAbsolutePath();
		String cmds = EncoderUtil.getFileContent(getInstallShellScript())
				.replace("<GALAXY_INSTANCE>", getGalaxyInstance())
				.replace("<COMMAND_TO_CHANGE_TO_GUI_DIR>", getCommandToChangeToGUIDir())
				.replace("<CHECK_EXIT_STATUS>", getExitStatusCondition())
				.replace("<COMMAND_TO_OPEN_GUI>", getCommandToRestartGUI(context));
		BufferedWriter bw = new BufferedWriter(new FileWriter(fl1));
		// Windows copies start with "@echo off" so cmd does not echo each line.
		if (!isUnixInstance()) {
			bw.write("@echo off");
			bw.newLine();
		}
		bw.write(cmds);
		bw.flush();
		bw.close();
		return path;
	}

	private void installDownloadedPatches() {
		// getCommands writes the batch file into the cache folder and returns only its file name.
		// The process is therefore started with that folder as its working directory, so the bare
		// name resolves. The modal warning is shown first. After launch, the download record is
		// deleted, the lock released and the console exited.
		try {
			String cmds = getCommands();
			if (cmds == null) {
				return;
			}
			String[] cmd = { cmds };
			showDialog(USER_DIALOG_TYPES.Close_Restart_GUI, -1);
			Runtime.getRuntime().exec("cmd /c start " + cmds, null, new File(gp.getGUICacheFolder()));

			File file = new File(getRootDir(), DOWNLOADED_PATCHES);
			if (file.exists()) {
				file.delete();
			}
			releaseLock();
			RuntimeContext.instance().exit(0);
		} catch (Exception e) {
			JXErrorPane.showDialog(BaseFrame.instance(), new ErrorInfo(StringBank.ERROR.getI18n(),
					AutoupdateStringBank.Error_while_starting_update_installtion7.getI18n() + e.getMessage(), null, null, e, null, null));
		}
	}

	private static String getGalaxyInstance() {
		// The instance file sits two levels above rootDir, which is the parent of the working
		// directory.
		String instanceToUse = DEFAULT_GALAXY_INSTANCE;
		String slash = System.getProperty("file.separator");
		String pathToFile = getRootDir() + slash + ".." + slash + ".." + slash;
		String filePath;

		if (isUnixInstance()) {
			filePath = pathToFile + UNIX_INSTANCE_FILENAME;
		} else {
			filePath = pathToFile + WINDOWS_INSTANCE_DIR + slash + WINDOWS_INSTANCE_FILENAME;
		}
		File file = new File(filePath);
		if (file.exists()) {
			try {
				if (isUnixInstance()) {
					// For example, the Unix line GALAXY_INST="Instance002";export GALAXY_INST
					// loads as text that loses its quotes, is cut at the first semicolon and is
					// trimmed, giving Instance002.
					Properties prop = new Properties();
					InputStream input = new FileInputStream(filePath);

					prop.load(input);

					String galaxyInst = (String) prop.get(UNIX_INSTANCE_KEY);
					if (galaxyInst != null && !galaxyInst.equals("")) {
						galaxyInst = galaxyInst.replaceAll("\"", "");
						int index;
						if ((index = galaxyInst.indexOf(";")) > 0) {
							galaxyInst = galaxyInst.substring(0, index);
						}
						instanceToUse = galaxyInst.trim();
					}

				} else {

					String galaxyInst = EncoderUtil.getFileContent(filePath);
					if (galaxyInst != null && !galaxyInst.equals("")) {
						instanceToUse = galaxyInst.trim();
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return instanceToUse;
	}

	private static String getExitStatusCondition() {
		return EXIT_CONDITION + FILE_TO_CHECK;
	}

	private static boolean isUnixInstance() {
		// Treats a "/" file separator as Unix; every other separator counts as Windows.
		String slash = System.getProperty("file.separator");
		if (slash != null && !slash.equals("") && slash.equals("/")) {
			return true;
		} else {
			return false;
		}
	}

	private void createFile(File file, boolean isDirectory) throws IOException {
		// Recursive: missing parents are created first as folders, one mkdir per level. An
		// existing file or folder is left as it is.
		if (!file.exists()) {
			createFile(file.getParentFile(), true);
			if (isDirectory) {
				file.mkdir();
			} else {
				file.createNewFile();
			}
		}
	}

	/**
	 * Receives streamed server responses for one requested file at a time. The outer instance's
	 * progress window is shared with setTotalFiles.
	 */
	private class PatchDownloadResponseReceiver extends AbstractXmlResponseReceiver {
		private boolean isUpdateDirectoryeDeleted;
		private int totalFiles = 0;// total number of files to download
		private String currentFileDownloading = null;
		private GUIAutoUpdate caller;

		public PatchDownloadResponseReceiver(GUIAutoUpdate caller) {
			this.caller = caller;
			// Resets the outer flag, so a new receiver does not act on an old download's
			// cancellation state.
			isDownloadStarted = false;
			isUpdateDirectoryeDeleted = false;
		}

		/**
		 * Handles two response kinds. A PatchFile chunk is written at its offset into a file under
		 * the cache folder. A DownloadInfo opens a new progress window sized by the total download
		 * size, replacing any window made by setTotalFiles.
		 */
		public void processResponse(Object response) {
			String methodName = "processResponse";

			// After the user cancels, every further chunk is ignored, and responseComplete then
			// cleans up.
			if (isDownloadStarted && progress.isDownloadCanceled()) {
				if (!isUpdateDirectoryeDeleted) {
				}

				return;
			}
			try {
				if (response instanceof PatchFile) {
					PatchFile patchFile = (PatchFile) response;
					if (currentFileDownloading == null
							|| !currentFileDownloading.equals(patchFile.getExtractLocation())) {
						currentFileDownloading = patchFile.getExtractLocation();
						progress.setLoading(
								AutoupdateStringBank.Downloading666.getI18n() + patchFile.getExtractLocation(),
								1/* one progress step per distinct extract location */);
					}
					File file = new File(gp.getGUICacheFolder(), patchFile.getExtractLocation());
					// Canonical paths are compared, so a location such as ..\..\x that resolves
					// outside the cache folder is logged and dropped.
					if (!isInsideFolder(new File(gp.getGUICacheFolder()), file)) {
						Logger.instance().log(Logger.ERROR, this, methodName,
								"Extract location is outside the GUI cache folder: " + patchFile.getExtractLocation());
						return;
					}
					// The CS time is multiplied by 1000L, which makes the arithmetic long so large
					// values do not overflow int.
					file.setLastModified(patchFile.getModifiedTime() * 1000L);
					createFile(file, false);
					RandomAccessFile raf = null;
					// Up to three attempts, 200 ms apart. After three failures retry reaches 0 and
					// the chunk is dropped.
					int retry = 3;
					while (retry > 0) {
						try {
							raf = new RandomAccessFile(file, "rw");
							break;

						} catch (Exception e) {
							Logger.instance().log(Logger.WARNING, this, methodName,
									"Exception occured while writing file " + file);
							Thread.sleep(200);

							if (retry > 0)
								Logger.instance().log(Logger.INFO, this, methodName, "Retrying... ");
							retry--;
						}

					}
					if (retry <= 0) {
						Logger.instance().log(Logger.ERROR, this, methodName, "Failed to write file " + file);
						return;
					}

					// Seeking lets several chunks of one file be written at their own offsets.
					raf.seek(patchFile.getOffset());
					raf.write(patchFile.getBinaryData());
					raf.close();
					raf = null;
				} else if (response instanceof DownloadInfo) {
					DownloadInfo info = (DownloadInfo) response;
					progress = new CVProgress(AutoupdateStringBank.Please_Wait666.getI18n(),
							(int) info.getTotalDownloadSize());
					int progressX = (BaseFrame.instance().getSize().width) / 2;
					int progressY = (BaseFrame.instance().getSize().height / 2);
					progress.showProgress(progressX, progressY);
					isDownloadStarted = true;
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}

		/**
		 * On cancel, it disposes the window, releases the lock and calls gp.clearCache().
		 * Otherwise it requests the next file. With no progress window, nothing is requested and
		 * the chain stops.
		 */
		public void responseComplete() {
			if (progress != null) {
				if (progress.isDownloadCanceled()) {
					Logger.instance().log(Logger.INFO, this, "responseComplete",
							"Patches Download was cancelled by user");
					progress.disposeProgress();
					caller.releaseLock();
					gp.clearCache();
				} else {
					caller.receiveNextFile();
				}
			}
		}

		public void disposeProgress() {
			if (progress != null)
				progress.disposeProgress();
		}

		void setTotalFiles(int files) {
			// Sizes a fresh progress window by the number of files and marks the download as
			// started.
			this.totalFiles = files;
			progress = new CVProgress(AutoupdateStringBank.Please_Wait666.getI18n(), this.totalFiles);
			int progressX = (BaseFrame.instance().getSize().width) / 2;
			int progressY = (BaseFrame.instance().getSize().height / 2);
			progress.showProgress(progressX, progressY);
			isDownloadStarted = true;
		}
	}

	private GUIPatchingResp fetchFilesToPatchFromCS(boolean isCCandCS) {
		// Any RemoteException is printed and gives a null response, which checkForUpdate treats as
		// nothing to patch.
		String methodName = "fetchUpadteListFromCS";
		GUIPatchingReq req = gp.buildPatchingXML(isCCandCS);
		if (req == null) {
			Logger.instance().log(Logger.ERROR, this, methodName,
					"Failed to create patching request. Exiting GUI Patching");
			return null;
		}
		GUIPatchingResp resp = null;
		try {
			resp = (GUIPatchingResp) XMLServerObject.getInstance(getContext()).requestServer(req);
			Logger.instance().log(Logger.INFO, this, methodName, "Files to Add for GUI Patching\n" + resp.getFilesToAdd());
			Logger.instance().log(Logger.INFO, this, methodName,
					"Files to Delete for GUI Patching\n" + resp.getFilesToDelete());
		} catch (RemoteException e) {
			e.printStackTrace();
		}

		return resp;

	}

	boolean isPatchingRequired(GUIPatchingResp resp) {
		if (resp == null) {
			return false;
		}
		// Called again to refresh the flags and version strings that showDialog reads next.
		doesClientRequirePatching(resp);
		if (resp != null && resp.getFilesToAdd().size() > 0) {
			// Declining the download prompt releases the lock taken in construct.
			if (!showDialog(USER_DIALOG_TYPES.Download_Patches_Request, JOptionPane.YES_OPTION)) {
				releaseLock();
				return false;
			}
		}
		return true;

	}

	boolean showDialog(USER_DIALOG_TYPES type, int expectedOption) {
		// The message parts are the version text and the action text. The version text is
		// versioned only when both version strings exist and showVersionedMessage is set; the
		// action text is "must upgrade" on a hard block, otherwise "optional". A client newer than
		// the CS gets its own info message and returns true whatever the type. Otherwise the
		// result is whether the selection equals expectedOption.
		int selection = -1;
		String message = "";
		String questionMessage = "";
		String variableClientVersion = "";
		String variableInfoMessage = "";
		String actionMessage="";
		if(strCSVersion.isEmpty() || strClientVersion.isEmpty() || !showVersionedMessage) {
			variableClientVersion = AutoupdateStringBank.Patch_Additional_Updates_Message.getI18n();
		}else {
			variableClientVersion = MessageFormat.format(AutoupdateStringBank.Patch_Versioned_Message.getI18n(), strCSVersion,strClientVersion);
		}
		if(isGUIHardBlock) {
			actionMessage = AutoupdateStringBank.Patch_Must_Upgrade_Message.getI18n();
		}else {
			actionMessage = AutoupdateStringBank.Patch_Optional_Update_Message.getI18n();
		}
		if(isCCHigherVersionThanCS) {
			 variableClientVersion = MessageFormat.format(AutoupdateStringBank.Patch_Versioned_Message.getI18n(), strCSVersion,strClientVersion);
			 actionMessage =AutoupdateStringBank.Patch_Must_Upgrade_CommServe_Message.getI18n();   
			 String cc_cs_versions_info = MessageFormat.format(AutoupdateStringBank.Patch_Commcell_Console_Version.getI18n(),strCSVersion);
			 Utilities.showInfoMessage(MessageFormat.format(AutoupdateStringBank.Display_Message_Three_Params.getI18n(), variableClientVersion,actionMessage,cc_cs_versions_info));
			 selection = JOptionPane.YES_OPTION;
			 checkAndCloseApplication();//Closes the application if the GUI is hard blocked. 
			 return true;
		}
		switch (type) {
		
		case Download_Patches_Request:
			
			questionMessage = AutoupdateStringBank.Patch_Standalone_Download_Question_Message.getI18n();
			// A non-Yes answer on a hard block may close the console through
			// checkAndCloseApplication.
			selection = Utilities.showConfirmMessage(MessageFormat.format(AutoupdateStringBank.Display_Message_Three_Params.getI18n(), variableClientVersion,actionMessage,questionMessage), PATCHING_DIALOG_TITLE, 1, 0);
			if(selection != expectedOption) {
				  checkAndCloseApplication();
			}
			break;
			
		case Close_Restart_GUI:
			String title = AutoupdateStringBank.Close_Restart_GUI_Message.getI18n();
			// The warning's own return value becomes the selection.
			selection = Utilities.showModalWarningMessage(title);
			break;

		case No_Write_Access:
			questionMessage = AutoupdateStringBank.Patch_Change_User_To_Download_Message.getI18n();
			Utilities.showInfoMessage(MessageFormat.format(AutoupdateStringBank.Display_Message_Three_Params.getI18n(), variableClientVersion,actionMessage,questionMessage));
			selection = JOptionPane.YES_OPTION;
			checkAndCloseApplication();
			break;
			
		// Shows the message and may close the console. There is no break, so control runs into
		// default, which only breaks.
		case Patch_Non_Commcell_Client_Message:
			Utilities.showInfoMessage(MessageFormat.format(AutoupdateStringBank.Display_Message_Two_Params.getI18n(), variableClientVersion,actionMessage));
			selection = JOptionPane.YES_OPTION;
			checkAndCloseApplication();//This checks if galaxy key for blocking is enabled . 
			default:
				break;
		}
		return selection == expectedOption ? true : false;
	}
	
	private void checkAndCloseApplication() {
		// The flag is cleared before exiting, so a second call does nothing. The lock is released
		// before the frame's exit action runs.
		if (isGUIHardBlock && !isGalaxyKeyDoNotBlockGUISet()) {
			isGUIHardBlock = false;
			releaseLock();
			BaseFrame.instance().exitAction();
		}
	}
	private boolean isGalaxyKeyDoNotBlockGUISet() {
		// The int is checked for null before it is unboxed for the comparison.
		if (CvRegistry.getInstance(getGalaxyInstance()).
				getIntValue(GALAXY_CC_REG_KEY_PATH, DO_NOT_BLOCK_GUI_REG_KEY) != null	&& 
				CvRegistry.getInstance(getGalaxyInstance()).getIntValue(GALAXY_CC_REG_KEY_PATH, DO_NOT_BLOCK_GUI_REG_KEY) > 0) {
			return true;
		}
		return false;
	}

	private void downloadFilesFromCS(GUIPatchingResp resp) {
		String methodName = "DownloadFilesFromCS";
		if (resp == null) {
			Logger.instance().log(Logger.WARNING, this, methodName, "Empty Response from server");
			return;
		}
		List<String> filesToDelete = resp.getFilesToDelete();
		List<String> filesToAdd = resp.getFilesToAdd();

		// The file list is copied into a queue consumed by receiveNextFile, and the CS version is
		// kept for the loose-update check.
		this.filesToAdd = new LinkedList<String>(filesToAdd);
		this.resp_versioInfo = resp.getVersion();

		// Loose updates from another version or transaction are removed as a whole folder before
		// new files arrive.
		if (!isCurrentLooseUpdatesValid(resp_versioInfo)) {
			String cacheFolder = gp.getGUICacheFolder();
			boolean isDeleted = GUIPatching.deleteDir(new File(cacheFolder + "//BinaryPayload//LooseUpdates"));
			if (isDeleted) {
				Logger.instance().log(Logger.WARNING, this, methodName, "Failed to delete old updates");
			}
		}
		// The CS's delete list is applied before any download starts.
		boolean isFilesDeleted = deleteFiles(filesToDelete);
		if (!isFilesDeleted) {
			Logger.instance().log(Logger.ERROR, this, methodName, "Failed to delete old files");
			return;
		}

		// Files are requested one at a time; each completed response triggers the next request
		responseHandler = new PatchDownloadResponseReceiver(this);
		// Shows the progress window, sized by file count, before the first request is sent.
		responseHandler.setTotalFiles(filesToAdd.size());
		receiveNextFile();

	}

	private void receiveNextFile() {
		// With the queue empty, the progress window is closed and installation starts. Otherwise
		// exactly one path is popped and requested, and the shared responseHandler's
		// responseComplete triggers the next call.
		new SwingWorker<Object>() {
			public Object construct() {
				if (filesToAdd != null && filesToAdd.isEmpty()) {
					responseHandler.disposeProgress();
					installDownloadedPatches();
					return null;
				}
				String fileToAdd = filesToAdd.pop();

				List<String> files = new ArrayList<String>();
				files.add(fileToAdd);

				GPDownloadReq req = new GPDownloadReq();
				req.setFilesToAdd(files);
				// Each request also carries the result of gp.getVersionInfo(false).
				req.setVersion(gp.getVersionInfo(false));
				try {
					XMLServerObject.getInstance(GUIAutoUpdate.this.getContext()).requestServer(req, responseHandler);
				} catch (RemoteException e) {
					e.printStackTrace();
				}
				return null;
			}
		}.start();
	}

	boolean deleteFiles(List<String> downloadedFiles) {
		String cacheFolder;
		String methodName = "deleteFiles";

		cacheFolder = gp.getGUICacheFolder();
		// Each name is joined to the cache folder with a backslash. Names resolving outside that
		// folder are skipped, and missing files, non-empty folders and other IO errors are logged.
		// It returns true for every input.
		for (String f : downloadedFiles) {
			String fileString = cacheFolder + "\\" + f;
			try {
				if (!isInsideFolder(new File(cacheFolder), new File(fileString))) {
					Logger.instance().log(Logger.ERROR, this, methodName,
							fileString + " is outside the GUI cache folder");
					continue;
				}

				Files.delete(Paths.get(fileString));
			} catch (NoSuchFileException e) {
				Logger.instance().log(Logger.ERROR, this, methodName, fileString + " does not exists");
				continue;
			} catch (DirectoryNotEmptyException e) {
				Logger.instance().log(Logger.ERROR, this, methodName, fileString + " is not empty");
			} catch (IOException e) {
				Logger.instance().log(Logger.ERROR, this, methodName, e.getMessage());
			}
		}
		return true;
	}

	public static TreeMap<String, Object> getRegValues(String folder) {
		Set<String> regList = new HashSet<>();

		// Reads values from the named registry folder of the current instance. It may return null,
		// which getRegValue handles.
		return CvRegistry.getInstance(getGalaxyInstance()).getValues(folder);

	}

	boolean isCurrentLooseUpdatesValid(GPVersionInfo resp_versioInfo) {
		// Keeps the loose updates (returns true) when the client version, the client transaction
		// or the CS info is missing. It returns false only when both sides are known and either
		// the version or the transaction differs. For example, 20_500 against 20_480 returns
		// false.
		String clientVersion = null;

		Map<String, Object> vals = getRegValue("", PRODUCT_VERSION_REG_KEY);
		if (vals != null && vals.size() > 0) {
			clientVersion = (String) vals.get(PRODUCT_VERSION_REG_KEY);
		}
		if (clientVersion == null) {
			Logger.instance().log(Logger.WARNING, this, "isCurrentLooseUpdatesValid",
					"Failed to get version from Registry " + PRODUCT_VERSION_REG_KEY);
			return true;
		}
		String clientTransactionId = null;
		vals = getRegValue(TRANSACTION_ID_REG_KEY_PATH, TRANSACTION_ID_REG_KEY);
		if (vals != null && vals.size() > 0) {
			clientTransactionId = (String) vals.get(TRANSACTION_ID_REG_KEY);
		}
		if (clientTransactionId == null) {
			Logger.instance().log(Logger.WARNING, this, "isCurrentLooseUpdatesValid",
					"Failed to get transaction Id from Registry " + TRANSACTION_ID_REG_KEY_PATH + "-->"
							+ TRANSACTION_ID_REG_KEY);
			return true;
		}

		if (resp_versioInfo == null) {
			Logger.instance().log(Logger.WARNING, this, "isCurrentLooseUpdatesValid", "CS version info is missing");
			return true;
		}

		String CSVersion = resp_versioInfo.getVersion();
		String CSTransactionId = resp_versioInfo.getSpTranID();
		Logger.instance().log(Logger.INFO, this, "isCurrentLooseUpdatesValid",
				"Client version " + clientVersion + " client Transaction ID " + clientTransactionId
						+ " CS version " + CSVersion + " CS transaction is " + CSTransactionId);
		if (clientVersion != null && CSVersion != null && clientTransactionId != null && CSTransactionId != null) {
			if (!clientVersion.equals(CSVersion) || !clientTransactionId.equals(CSTransactionId)) {
				return false;
			}
		}

		return true;
	}

	private Map<String, Object> getRegValue(String folder, String regName) {
		// Returns the whole folder when regName is null, otherwise a one-entry map for that name.
		// It returns null when the folder or the name is missing, so callers test for null and
		// emptiness.
		TreeMap<String, Object> map = getRegValues(folder);
		if (map == null) {
			Logger.instance().log(Logger.WARNING, this, "getRegValue",
					"Could not retrive registry value from " + folder + " " + regName);
			return null;
		}
		if (regName == null)
			return map;

		for (String key : map.keySet()) {
			if (key != null && key.equals(regName)) {
				Map<String, Object> one = new HashMap<String, Object>();
				one.put(key, map.get(key));
				return one;
			}
		}
		return null;
	}

	private String getCommands() {

		File file;
		String batchFileName = GUI_PATCHING_BATCH_FILE;
		// Builds a batch file: echo off, two echoed notices, the silent setup command with the
		// instance name, then exit. %n inserts the platform line separator.
		String data = SETUP_RUN_COMMAND + getGalaxyInstance();

		String command = String.format("@echo off%n@echo %s%n@echo %s%n%s%nexit",
				AutoupdateStringBank.Patching_GUI_Message.getI18n(),
				AutoupdateStringBank.Restart_GUI_Message.getI18n(), data);
		String methodName = "getCommands";

		if (gp == null)
			return null;
		file = new File(gp.getGUICacheFolder() + "\\" + batchFileName);
		BufferedWriter bw = null;
		try {
			bw = new BufferedWriter(new FileWriter(file));
			bw.write(command);

			bw.flush();
			bw.close();
		} catch (IOException e) {
			Logger.instance().log(Logger.WARNING, this, methodName,
					"Failed to execute set up for GUI Patching.\n" + e.getMessage());
		}
		// Only the file name is returned, even if writing failed, because installDownloadedPatches
		// launches it from the cache folder.
		return batchFileName;

	}

	private boolean acquireLock() {

		String lockFile = getLockFile();
		File file = new File(lockFile);
		if (file.exists()) {
			Logger.instance().log(Logger.INFO, this, "acquireLock",
					"Unable to acquire Lock. Another Job might be running");
			return false;
		}
		try {
			createFile(file, false);
		} catch (IOException e) {
			e.printStackTrace();
			showDialog(USER_DIALOG_TYPES.No_Write_Access, JOptionPane.YES_OPTION);
			return false;
		}
		Logger.instance().log(Logger.INFO, this, "acquireLock", "Successfully acquired the Lock");
		return true;
	}

	private boolean releaseLock() {
		// Deletes through deleteFiles, so the cache-folder path check applies. It reports success
		// in every case.
		File file = new File(gp.getGUICacheFolder() + "\\" + GUI_PATCHES_LOCK_FILE);
		if (file.exists()) {
			deleteFiles(Arrays.asList(GUI_PATCHES_LOCK_FILE));

		}

		Logger.instance().log(Logger.INFO, this, "releaseLock", "Successfully released the Lock");
		return true;
	}

	private String getLockFile() {
		return gp.getGUICacheFolder() + "\\" + GUI_PATCHES_LOCK_FILE;
	}

	private static boolean isInsideFolder(File base, File file) throws IOException {
		// Canonical paths resolve ".." segments. The trailing separator stops prefix matches such
		// as C:\c against C:\c2\x, and the folder itself does not count as inside.
		String basePath = base.getCanonicalPath();
		String filePath = file.getCanonicalPath();
		if (!basePath.endsWith(File.separator)) {
			basePath = basePath + File.separator;
		}
		return filePath.startsWith(basePath);
	}
}
