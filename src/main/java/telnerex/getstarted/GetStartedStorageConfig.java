/*
 * Builds a deduplicated storage policy with one primary copy on a library picked earlier and saves
 * it to the server. The static RequiredFields holds the library and a status, shared by every
 * instance, and the constructor runs createSP only when that status is INITIALIZED and a library
 * is set. createSP calls createCopyNode, which first calls createCopyNode1 to look up the library
 * and fill in the policy node, then sets the deduplication store fields. It then saves the policy
 * and, for a new copy that meets its conditions, sends the parallel deduplication store settings.
 * SummaryDialog and SummaryPanel show the library and policy values as HTML.
 */
package telnerex.getstarted;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.ObjectCache;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.dialog.AGCDetailDialog;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.msgs.App.CreateStoragePolicyReq;
import telnerex.msgs.EVGui.ErrorInfo;
import telnerex.msgs.EVGui.IdxAccessPath;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.msgs.EVGui.ParallelDedupConfigResp;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.msgs.EVGui.SubStoreInfo;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.LicenseType;
import telnerex.wizard.FailOverCopyListObserver;
import telnerex.wizard.WizardStringBank;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;

public class GetStartedStorageConfig {
	private IContext context;
	public IContext getContext() {
		return context;
	}
	/**
	 * Callers set INITIALIZED once RequiredFields holds a library; any other status makes the
	 * constructor do nothing.
	 */
	public enum STATUS {
		UNINITIALIZED,
		INITIALIZED
	}
	/**
	 * Static state lives for the whole JVM and is shared by all instances, so callers must set
	 * both the library and the status before constructing, and call resetValues to clear both.
	 */
	public static class RequiredFields{
		private static STATUS status=STATUS.UNINITIALIZED;
		public static void setStatus(STATUS status) {
			RequiredFields.status = status;
		}
		public static STATUS getStatus() {
			return status;
		}
		public static void resetValues() {
			status=STATUS.UNINITIALIZED;library=null;
		}
		private static StorageLibraryInfo library;
		public static StorageLibraryInfo getLibrary() {
			return library;
		}
		public static void setLibrary(StorageLibraryInfo library) {
			RequiredFields.library = library;
		}
	}
	/**
	 * Policy-level node that owns the single copy; createSP empties it before adding a copy, so a
	 * repeated call saves only the newest copy.
	 */
	private DeviceNode deviceNode = new DeviceNode(getContext(), new IdNameItem());
	private final CreateStoragePolicyReq createReq = new CreateStoragePolicyReq();

	private String policyName;
	/**
	 * The copy's name; createCopyNode also combines it with the policy name when building the
	 * store name.
	 */
	private String copyName = WizardStringBank.PRIMARY.getI18n();
	private StoreLibraryItem libraryItem = null;
	/**
	 * Sent as the archive group type of the failover-candidate request; the value 3 adds one more
	 * bit to the select mode.
	 */
	private int policyType = 1;
	private IdNameItem incrementalSP = new IdNameItem(0, "");
	private IdNameItem logSP = new IdNameItem(0, "");;
	private IdNameItem replicationProtocolType = new IdNameItem(0, "");
	
	
	private IdNameItem mediaAgentItem;
	/**
	 * Set in createCopyNode and read again by saveParallelDedupOptions, so the copy must be built
	 * before the dedup settings are sent.
	 */
	private String SIDBName="";
	private String SIDBPath="";
	
	/**
	 * Fixed options with no setters; none is read in this class.
	 */
	private final boolean noSngInsOption=false, 
		isGlobalDedupeSP=false,
		dFMServerInfoFlag=false, 
		singleInsChooserDeduplicationFlag=true;
	
	/**
	 * Fixed defaults written to every copy and policy; the -1 values go to the retention setters
	 * unchanged, and 50 becomes the policy's stream count.
	 */
	private final int 
		retentionTime=-1, 
		retentionCycles=-1, 
		archiverRetentionTime=-1, 
		noOfStreams=50,
		retentionByJobs=-1;
	
	/**
	 * constructor that calls the create storage policy method once the required fields are initialized.
	 */
	public GetStartedStorageConfig(IContext context) {
		this.context=context;
		if(RequiredFields.getStatus()==STATUS.INITIALIZED) {
			if(RequiredFields.getLibrary()!=null) {
				Object handle = new Object();
				synchronized (handle) {
					// The busy cursor stays on while createSP runs its server calls in this same
					// thread, and is reset after createSP returns.
					Utilities.setBusyCursor();
					createSP(RequiredFields.getLibrary());
					Utilities.resetBusyCursor();
				}
			}
		}

	}

	/**
	 * Creates a deduplicated storage policy with a single primary copy on the given library.
	 */
	@SuppressWarnings("deprecation")
	public synchronized void createSP(final StorageLibraryInfo library) {
		// Besides building the copy, this call sets policyName, SIDBName, SIDBPath and
		// mediaAgentItem, which the save and the dedup request below use.
		CopyNode copyNode = createCopyNode(library); // only one copy for GSB
		// Clears children left from an earlier call so the policy holds only this copy.
		deviceNode.removeAll();
		deviceNode.addCopy(copyNode);
		// Policy flag bits 32, 256 and 16384 mirror the copy's settings; with the copy built here,
		// the global deduplication bit is cleared because createCopyNode sets that flag to false.
		deviceNode.setArchiveGroupFlag(32, copyNode
			.getDeDuplicationOption());
		deviceNode.setArchiveGroupFlag(256,
			copyNode.getglobalDeDuplicationFlag());
		deviceNode.setArchiveGroupFlag(16384,
			copyNode.getglobalAuxcopyFlag());
		// Bit 2048 is set when NetApp snap management is licensed but snap backup is not, or when
		// the OEM check is true.
		if ((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext())
			.isSnapBackupLicensed())
			|| GetStartedEngine.isIntelliSnapOem()) {
			deviceNode.setArchiveGroupFlag(2048, true);
		}
		if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !copyNode.getglobalDeDuplicationFlag()
			&& !copyNode.getglobalAuxcopyFlag() && deviceNode.getPolicyType() != 2) {
		}
		// Sends the create request; a copy id of 0 afterwards is taken to mean no copy was
		// created, and the follow-up steps are skipped.
		deviceNode.save(createReq, copyNode);
		if (deviceNode.getNewlyCreatedCopyId() != 0) {
			// has to be the first Copy to create and set parallelOptions
			if (copyNode.isMagneticLibrary() && copyNode.getSingleinstancingOption() && !copyNode.getuseGlobalDeDuplicationFlag()) {
				saveParallelDedupOptions(copyNode);
			}
			// Dropping this cache entry makes the next lookup under that key fetch fresh data
			// instead of reusing the stored value.
			ObjectCache.remove("MA_NODE_FOR_VERSION_CHECK");
		}
	}

	/**
	 * Creates the primary copy node and sets up the storage policy node for it.
	 */
	private CopyNode createCopyNode1(final StorageLibraryInfo library) {
		CopyNode copyNode = new CopyNode(getContext(), new IdNameItem(0, copyName));
		// For example, library "Lib1" on media agent "ma01" gives the policy name "Lib1(ma01)_SP".
		policyName = library.getLibraryName() + "("
			+ library.getMediaAgentName() + ")_SP";
		AGCDetailDialog.GetFailOverCandidatesReq req = new AGCDetailDialog.GetFailOverCandidatesReq();
		req.archGroupId = 0;
		req.archGroupTypeId = policyType;
		req.selectMode = 0x180;
		// With policyType at its starting value of 1, the select mode stays 0x180.
		if (policyType == 3) {
			req.selectMode = req.selectMode | 2048;
		}
		FailOverCopyListObserver foobser = new FailOverCopyListObserver(
			getContext(), req);
		CommCellRuntimeContext.instance(getContext()).getGUIServer().getFailoverCopyList(req, foobser);
		// The library list on the observer is read only after this wait returns.
		Utils.waitFor(foobser);

		if (foobser.getLibraryList() != null) {
			// Takes the first entry whose name equals the library name exactly, including case,
			// and uses its ids and type.
			for (int i = 0; i < foobser.getLibraryList().getSize(); i++) {
				if (((StoreLibraryItem) foobser.getLibraryList().getElementAt(i)).getName().equals(library.getLibraryName())) {
					libraryItem = (StoreLibraryItem) foobser.getLibraryList().getElementAt(i);
					break;
				}
			}
		}
		if (libraryItem == null) {
			// When no entry matches, a placeholder item with id 0, type 3 and the library's name
			// is used instead.
			libraryItem = new StoreLibraryItem(0, 3, 0, (library.getLibraryName())); 
		}

		// Setup the data
		copyNode.setParent(deviceNode);
		deviceNode.setName(policyName);
		deviceNode.setPolicyType(policyType);
		deviceNode.setIncrementalSP(incrementalSP);
		deviceNode.setLogSP(logSP);
		deviceNode.setLegalHoldforSP(false);
		deviceNode.setReplicationProtocolType(replicationProtocolType);
		copyNode.setPrimary(true);
		copyNode.setActive(true);
		if (libraryItem != null) {
			// The copy's library id comes from the item's first id and its library type from the
			// second id.
			copyNode.setCopyLibrary(new IdNameItem(libraryItem.getFirstId(),
				libraryItem.getName()));
			copyNode.setCopyLibraryType(libraryItem.getSecondId());
		} else {
			copyNode.setCopyLibrary(new IdNameItem(0, ""));
			copyNode.setCopyLibraryType(3);
		}
		deviceNode.setNoOfStreams(noOfStreams);
		copyNode.setRetentionTime(retentionTime);
		copyNode.setRetentionCycles(retentionCycles);
		copyNode.setArchiverRetentionTime(archiverRetentionTime);
		copyNode.setRetentionByJobs(retentionByJobs);
		return copyNode;
	}

	@SuppressWarnings("deprecation")
	private CopyNode createCopyNode(final StorageLibraryInfo library) {
		// need to find the library and get its type
		CopyNode copyNode = createCopyNode1(library);
		// These locals copy the fields that createCopyNode1 has just set.
		String policyName = this.policyName;
		String copyName = this.copyName;
		// For example, policy "Lib1(ma01)_SP" with mount path "/mnt/lib" gives store name
		// "SIDB_Lib1(ma01)_SP" and store path "/mnt/lib_SIDBPATH".
		SIDBName = "SIDB_"+this.policyName;
		SIDBPath =	library.getMountPath()+"_SIDBPATH";
		mediaAgentItem = new IdNameItem(library.getMediaAgentId(), library.getMediaAgentName());
		boolean deduplicationChecked = true;
		copyNode.setCopyMediaAgent(mediaAgentItem);
		// Drive pool and  spare media to be set to defaults always
		copyNode.setCopyDrivePool(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
		copyNode.setCopySpareMedia(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
		copyNode.setCompression(false);
		copyNode.setSingleinstancingOption(true);
		if (!deduplicationChecked) {

			copyNode.setSidbName("");
			copyNode.setSidbLoc("");
			copyNode.setSidbUserName("");
			copyNode.setSidbUserPassword("");
		} else {
			// The name set here is replaced by the next call, so the stored name is "SIDB_"
			// followed by the policy name only.
			if (policyName != null && copyName != null) {
				copyNode.setSidbName("SIDB_" + policyName + "_" + copyName);
			}
			copyNode.setSidbName(SIDBName);
			copyNode.setSidbLoc(SIDBPath); 
			copyNode.setSidbMediaAgent(mediaAgentItem);
			copyNode.setSidbUserName("");
			copyNode.setSidbUserPassword("");
			
			copyNode.setdeDuplicationFlag(true);

			copyNode.setglobalDeDuplicationFlag(false);

			// Single instancing was turned on a few lines above, so both option bits are set here.
			if (copyNode.getSingleinstancingOption()) {
				copyNode.setDedupeOption(262144, true);
				copyNode.setDedupeOption(8388608, true);
			}

			// These two option bits are set or cleared whatever the single-instancing state is.
			copyNode.setDedupeOption(524288,	true);
			copyNode.setDedupeOption(268435456,	false);
		}
		return copyNode;
	}
	
	/**
	 * Saves the parallel deduplication store configuration for the newly created copy
	 * 
	 */
	private void saveParallelDedupOptions(final CopyNode copyNode) {
		ParallelDedupConfig config = null;
		// Builds one substore (group 0, id 0) at SIDBPath with free-space limits of 5120 MB and a
		// warning level of 10240 MB, attached to a single media agent entry for mediaAgentItem.
		SubStoreInfo subsStore = new SubStoreInfo();
		IdxAccessPath accessPath = new IdxAccessPath();
		accessPath.setPath(SIDBPath);
		subsStore.setAccessPath(accessPath);
		subsStore.setGroupNum(0);
		subsStore.setSubStoreId(0);
		subsStore.setDiskFreeThresholdMB(5120);
		subsStore.setDiskFreeWarningThreshholdMB(10240);
		List<SubStoreInfo> storesList = new ArrayList<>();
		config = new ParallelDedupConfig();
		SIDBMAInfo maInfo = new SIDBMAInfo();
		maInfo.getClientInfo().setId(mediaAgentItem.getId());
		maInfo.getClientInfo().setName(mediaAgentItem.getName());
		storesList.add(subsStore);
		maInfo.setSubStoreList(storesList);
		config.getMaInfoList().add(maInfo);
		
		if (config != null) {
			final ParallelDedupConfigReq req = new ParallelDedupConfigReq();
			req.setCommCellId(CommCellRuntimeContext.instance(getContext()).getCommCell().getId());
			// Uses the copy id returned by deviceNode.save, so this method is only valid after a
			// successful save.
			req.setCopyId(deviceNode.getNewlyCreatedCopyId());
			req.setDedupconfigItem(config);
			req.setOperation(1);
			req.setOpCopyData(0);
			req.setOpCVDiskPerf(0);
			XMLServerObject server = XMLServerObject.getInstance(getContext());

			try {
				String errMsg = null;
				boolean showDisplay = false;
				Object respObj = server.requestServer(req);
				// An error is shown when the response is null or of another type (with a generic
				// message), or when its error string is not blank.
				if (respObj != null && respObj instanceof ParallelDedupConfigResp) {
					ErrorInfo errObj = ((ParallelDedupConfigResp) respObj).getError();
					errMsg = (errObj != null) ? errObj.getErrorString() : null;
					showDisplay = !(errMsg == null || errMsg.trim().equals(""));
				} else {
					showDisplay = true;
				}
				if(showDisplay) {
					Utilities.showErrorMessage(errMsg!=null?errMsg:WizardStringBank.Error_Saving_ParallelDedup.getI18n());
				}
				// The devices tree is reloaded whether or not the server reported an error, so the
				// new policy shows up.
				DevicesNode.instance(getContext()).reloadChildren();
			} catch (RemoteException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Provides Dialogue with summary of fields
	 *
	 */
	class SummaryDialog{
		/**
		 * Closes the bold label and adds two non-breaking spaces before the value.
		 */
		final String Details_Separators = "</B>&nbsp;&nbsp;";
		/*
		 * Constructor builds the summary text of the configured fields and shows it in a dialog.
		 */
		@SuppressWarnings("deprecation")
		SummaryDialog(final CopyNode copyNode){
			SummaryPanel sPanel = new SummaryPanel();
			// The copy's parent was set to the policy node in createCopyNode1, so the cast holds
			// for copies built here.
			DeviceNode devicesNode1 = ((DeviceNode)copyNode.getParent());
			
			StringBuffer text = new StringBuffer("");
			
			// The library in RequiredFields must be non-null here, since its getters are called
			// directly.
			text.append(formatDetailsText(StringBank.LIBRARY_NAME.getI18n(), RequiredFields.getLibrary().getLibraryName()));
			text.append(formatDetailsText(StringBank.LOCATION_2.getI18n(), RequiredFields.getLibrary().getMountPath()));
			text.append(formatDetailsText(StringBank.MEDIA_AGENT2.getI18n(), RequiredFields.getLibrary().getMediaAgentName()));
			
			text.append(formatDetailsText(StringBank.STORAGE_POLICY_NAME_COLON.getI18n(), policyName));
			
			text.append(formatDetailsText(WizardStringBank.Primary_Copy7.getI18n(), copyNode.getName())); 
			text.append(formatDetailsText(WizardStringBank.No6_of_Streams7.getI18n(), Integer.toString(devicesNode1.getNoOfStreams())));
			// Deduplication is always shown as enabled, matching the options set in
			// createCopyNode.
			text.append(formatDetailsText(WizardStringBank.Deduplication7.getI18n(), StringBank.YES.getI18n()));
			text.append(formatDetailsText(WizardStringBank._Deduplication_Store_Name7.getI18n(), copyNode.getSidbName()));
			text.append(formatDetailsText(WizardStringBank._Deduplication_Store_Location7.getI18n(), copyNode.getSidbLoc()));
			
			sPanel.setText(text.toString());
			sPanel.setPreferredSize(new Dimension(500, 300));
			Object[] options = { StringBank.OK.getI18n() };
			// Only one button label is given, so the dialog offers just OK despite the option type
			// passed.
			JOptionPane.showOptionDialog(BaseFrame.instance(), sPanel,
				GetStartedStringBank.STORAGE_CONFIGURATION_SUMMARY.getI18n(), JOptionPane.YES_NO_CANCEL_OPTION,
				JOptionPane.PLAIN_MESSAGE, null, options, options[0]);
		}

		/**
		 * formats a label in bold followed by its value
		 * @param <T> generic datatype for value
		 * @param strLable String that represents lable of the field			
		 * @param value field to which the heading has to be attached			
		 * @return a formated string to display heading and value in different formats			
		 */
		public <T> String formatDetailsText(String strLable, T value) {
			// The result is HTML for the text pane, e.g. ("Name", "x") gives
			// "<B>Name</B>&nbsp;&nbsp;x<BR>". The value is inserted as-is, so any markup in it is
			// rendered.
			String a="<B>"+strLable +Details_Separators +value +"<BR>";
			return a;
		}
	}
	
	/**
	 * Provides panel holding a display for the "summary of values selected"
	 *
	 */

	class SummaryPanel extends JPanel {
		private static final long serialVersionUID = 1L; 
		private JTextPane textArea = new JTextPane();
		
		public SummaryPanel(){
			super();
			// HTML content lets the bold markup from formatDetailsText render; disabling the pane
			// blocks editing, and black disabled text keeps it readable.
			textArea.setContentType("text/html");
			textArea.setEnabled(false);
			textArea.setDisabledTextColor(Color.BLACK);
			this.setLayout(new BorderLayout());
			this.add(new JScrollPane(textArea));
			// SummaryDialog later replaces this default size with 500 by 300.
			this.setPreferredSize(new Dimension(300, 95));
			setBorder(new TitledBorder( StringBank.SUMMARY.getI18n()){
				public Insets getBorderInsets(Component c) {
					// increase the interior padding of this border
					return new Insets(20,10,10,10);
				}
			});
		}
		public void setText(String text){
			textArea.setText(text);
		}
		
		/**
		 * Only the pane's editable flag changes; it stays disabled, so it still ignores input.
		 */
		public void setEditable(boolean b){
			textArea.setEditable(b) ;
		}
	}
}
