/*
 * Wizard page that collects a deduplication store's name, the MediaAgent hosting it, its path and,
 * for some agents, a copy-on-write volume. The constructor builds the panels and attaches a
 * WRActionListener wrapping this page to both browse buttons. init() needs m_Agent from
 * setMediaAgent first, because it keeps only server-listed agents whose version matches that
 * agent's node. Changing the agent combo refreshes the copy-on-write row, and browse results come
 * back through setSrcPath, which routes them by the browseOnlyDrives flag. checkSIDBPath validates
 * the fields before callers read them through the getters.
 */
package telnerex.wizard;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.HelpUtility;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixReq;
import telnerex.msgs.EVGui.GetMAListOfWinAndUnixResp;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MAInfo;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

@SuppressWarnings({ "serial", "deprecation" })
public class AGCSingleInstDetailsWP extends WizardPage implements
		ActionListener, ItemListener, BrowseString, CommCellAware {
	private IContext context;
	public IdNameItem m_Agent;
	public IdNameItem m_Library;
	public IdNameItem mAgent;
	MediaAgentNode maNode;
	// Filled by init() from a successful server reply; getMAInfoObj matches the combo selection
	// against it.
	private ArrayList<MAInfo> sidbMAList;
	// Recomputed by modifyCowCopyLocation for the selected agent; checkSIDBPath checks the volume
	// field only while this is true.
	private boolean showCOWVolumeOptions = false;

	private boolean createGlobalDedupeFlag = false;
	// Index cache paths, filled by position alongside the server's MediaAgent list;
	// itemStateChanged copies the entry whose id matches the selected agent into the location
	// field.
	Vector<IdName> accessPathList;
	Vector<IdNameItem> globalPolicyList;
	// Shared by both browse buttons; changeLayoutForGlobalDedupe detaches it before rebuilding
	// because getSingleInstanicingPanel attaches it again.
	WRActionListener selfActionListener;
	// Variables declaration - do not modify
	JPanel sidbPanel = new JPanel(new GridBagLayout());
	JPanel sidbLocPanel = new JPanel(new GridBagLayout());

	JSLabel tempLabel = new JSLabel();
	JSLabel temp1Label = new JSLabel();
	JSLabel nameLabel = new JSLabel(
			StringBank.NAME_1.getI18n());
	JSLabel maNameLabel = new JSLabel(
			StringBank.MEDIAAGENT_NAME_1.getI18n());
	JSLabel cowCopyLabel = new JSLabel(StringBank.VSS_COW_volume.getI18n());
	
	private final FSTextField cowVolumeField = FSTextField.getTextField(0);//$NON-NLS-N$
	private final FSTextField sidbPathField = FSTextField.getTextField(0);//$NON-NLS-N$
	JButton browseBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JButton browseDrivesBt = new Utilities.NonDefaultButton(StringBank.BROWSE.getI18n());
	JTextField sidbNameTextField = new JTextField("SIDB_Name");//$NON-NLS-N$
	SComboBox sidbmAgentField = new SComboBox();
	Vector<Integer> sidbStoreIdVector = new Vector<>();

	// End of variables declaration

	public AGCSingleInstDetailsWP(IContext ctx, Wizard wiz) {
		super(wiz);
		context = ctx;
		String HeaderText = WizardStringBank.wizard_AGCSingleInstDetailsWP_key3.getI18n();
		helpUtil = new HelpUtility();

		helpUtil.setHeaderText(HeaderText);

		// Initialize the selfActionListener
		selfActionListener = new WRActionListener(this);

		// Must run after selfActionListener is created, since it registers that listener on both
		// browse buttons.
		getSingleInstanicingPanel();
		addComponents();

	}

	@Override
	public JPanel getComponentsPanel() {
		JPanel componentsPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(componentsPanel, sidbPanel);
		return componentsPanel;
	}

	// Lays out the name row, then a titled location sub-panel holding the agent combo, the path
	// row and the copy-on-write row, and returns sidbPanel.
	JPanel getSingleInstanicingPanel() {
		sidbLocPanel.setBorder(new TitledBorder(
				" " + WizardStringBank.Deduplication_Store_Location7.getI18n() + " "));
		tempLabel.setText(StringBank.LOCATION_1.getI18n() + " ");
		sidbPathField.setColumns(35);
		sidbPathField.setMinimumSize(new Dimension(260, 20));

		cowVolumeField.setColumns(35);
		cowVolumeField.setMinimumSize(new Dimension(260, 20));
        cowVolumeField.setHint(StringBank.DEFAULT_1.getI18n());
		
		LayoutUtils.addRow(sidbPanel, nameLabel, sidbNameTextField, true);
		LayoutUtils.addRow(sidbPanel, sidbLocPanel,  true);
		LayoutUtils.addRow(sidbLocPanel, maNameLabel, sidbmAgentField,  true);
		LayoutUtils.addRow(sidbLocPanel, tempLabel, sidbPathField, browseBt, true);
		LayoutUtils.addRow(sidbLocPanel, cowCopyLabel, cowVolumeField, browseDrivesBt, true);

		
		sidbmAgentField.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent e) {
                modifyCowCopyLocation();
            }
        });
        
		browseBt.setMnemonic(KeyEvent.VK_B);
		browseBt.addActionListener(selfActionListener);
		browseDrivesBt.addActionListener(selfActionListener);

		tempLabel.setDisplayedMnemonic(KeyEvent.VK_U);
		tempLabel.setLabelFor(sidbPathField);

		temp1Label.setText(StringBank.LOCATION_1.getI18n()
				+ " ");

		return sidbPanel;
	}

	// Removes the name row and the location rows, then rebuilds through getSingleInstanicingPanel;
	// the listeners are removed first so the rebuild does not register them a second time.
	public void changeLayoutForGlobalDedupe() {

		sidbPanel.remove(nameLabel);
		sidbPanel.remove(sidbNameTextField);
		sidbPanel.remove(tempLabel);

		sidbLocPanel.remove(maNameLabel);
		sidbLocPanel.remove(sidbmAgentField);
		sidbLocPanel.remove(tempLabel);
		sidbLocPanel.remove(sidbPathField);
		sidbLocPanel.remove(browseBt);
		sidbLocPanel.remove(temp1Label);
		browseBt.removeActionListener(selfActionListener);
		browseDrivesBt.removeActionListener(selfActionListener);
		
		getSingleInstanicingPanel();

	}

	// Asks the server for the MediaAgent list of the default CommCell with store id 0, then fills
	// the combo and refreshes the copy-on-write row; the combo is emptied first so repeated calls
	// do not duplicate entries.
	public void init() {
		// Set busy cursor
		BaseFrame.instance().setFullBusyCursor();
		// Remove the MA names from the combo box
		sidbmAgentField.removeAllItems();

		// MA
		GetMAListOfWinAndUnixReq req = new GetMAListOfWinAndUnixReq();
		req.setCommCellId(CommCellRuntimeContext.DEFAULT_DOMAIN_ID);
		req.setSIDBStoreId(0);
		GetMAListOfWinAndUnixResp errorResp = null;

		try {
			errorResp = (GetMAListOfWinAndUnixResp) XMLServerObject
					.getInstance(getContext()).requestServer(req);
		} catch (RemoteException re) {
			Utilities.showErrorMessage(re.getMessage());
		}

		// Only a reply with error code 1 fills the list; a null reply after a RemoteException, or
		// any other code, leaves the combo empty.
		if (errorResp != null && errorResp.getError().getErrorCode() == 1) {
			MediaAgentNode mNode = (MediaAgentNode) (Object) MediaAgentsNode
					.instance(getContext()).getChildOfId(m_Agent.getId());
			accessPathList = new Vector<IdName>();
			sidbMAList = (ArrayList<MAInfo>) errorResp.getMAList();
			for (int i = 0; i < errorResp.getMAList().size(); i++) {
				MAInfo mo = (MAInfo) errorResp.getMAList().get(i);
				// Paths are taken by the same index i as the agent list, so a non-empty path list
				// is read as aligned with it; an empty one leaves accessPathList empty.
				if (!(errorResp.getIdxCachePathList().isEmpty())) {
					accessPathList.add(errorResp.getIdxCachePathList().get(i));
				}
				IdDisplayNameNameItem x = new IdDisplayNameNameItem(
						mo.getMaId(), mo.getMaName(), mo.getMediaAgent()
								.getDisplayName());

				MediaAgentNode thisAgentNode = (MediaAgentNode) (Object) MediaAgentsNode
						.instance(getContext()).getChildOfId(x.getId());

				// Only MAs of the same version are listed, personal workstations are skipped
				if ((thisAgentNode != null && thisAgentNode.getVersionID() == mNode
						.getVersionID())) {
					ClientNode clientNode = ClientsNode.instance(getContext())
							.getClientForId(thisAgentNode.getId());
					// An agent with no matching client node is still listed; only personal
					// workstations are dropped.
					if (clientNode == null
							|| !clientNode.isPersonalWorkStation())
						sidbmAgentField.addItem(x);
				}
			}
			if (sidbmAgentField.getItemCount() > 0)
				sidbmAgentField.setSelectedIndex(0);

			// With an empty combo getMAInfoObj returns null and the copy-on-write row keeps its
			// previous visibility.
			modifyCowCopyLocation();
		}
		// Reset busy cursor
		BaseFrame.instance().resetFullBusyCursor();
	}

	@Override
	public void setFocus() {
		super.wizard.nextBtn.requestFocus();
	}

	public void setMediaAgent(IdNameItem m) {
		m_Agent = m;
	}

	public void setLibrary(IdNameItem l) {
		m_Library = l;
	}

	public void setCreateGlobalDeduplication(boolean flag) {
		createGlobalDedupeFlag = flag;
	}

	public boolean isCreateGlobalDeduplicationSet() {
		return createGlobalDedupeFlag;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The flag is set before the dialog opens so that setSrcPath later knows which field
		// receives the chosen path.
		if (e.getSource() == browseBt) {
			// Browse for a directory
			browseOnlyDrives = false;
			browseAction();
		} else if (e.getSource() == browseDrivesBt) {
			browseOnlyDrives = true;
			browseAction();
		}
	}

	// Builds a ClientNode for the selected agent and opens a write-mode directory browse on it,
	// using browse group 19 for Unix agents and 1 otherwise; an agent must be selected, or
	// idNameObj is null.
	private void browseAction() {
		IdDisplayNameNameItem idNameObj = (IdDisplayNameNameItem) sidbmAgentField
				.getSelectedItem();

		ClientNode clientNode = new ClientNode(getContext(),
				idNameObj.getName(), idNameObj.getDisplayName(),
				idNameObj.getId());

		MediaAgentNode mediaAgentNode = (MediaAgentNode) (Object) MediaAgentsNode
				.instance(getContext()).getChildOfId(idNameObj.getId());
		if (mediaAgentNode != null && mediaAgentNode.getOSType() != null) {
			clientNode.setOSType(mediaAgentNode.getOSType().getId());
		}
		int defaultBrowseGroup = 1;
		if (GUIMessage.isUnixOS(mediaAgentNode.getOSType().getId())) {
			defaultBrowseGroup = 19;
		}

		ClientBrowseDialog cBrowse = new ClientBrowseDialog(false, this,
				clientNode, 0, 1025, 0,
				StringBank.BROWSE_FOR_SIDB_DIRECTORY.getI18n(), true,
				defaultBrowseGroup);
		cBrowse.enableWriteMode();
		cBrowse.setVisible(true);
	}

	public String getsidbName() {
		return sidbNameTextField.getText();
	}

	public String getsidbLoc() {
		return sidbPathField.getText();
	}

	public IdNameItem getsidbMA() {
		return (IdNameItem) sidbmAgentField.getSelectedItem();
	}

	// COW Copy destination volume input
	public String getsidbMACOWDestinationVolume() {
		// Upper-cased, so an entry of "d:\" is returned as "D:\".
		return cowVolumeField.getText().toUpperCase();
	}

	boolean browseOnlyDrives = false;

	// In drive mode only the first three characters are kept, e.g. "E:\Data\x" becomes "E:\", and
	// a result shorter than three characters clears the field; otherwise the whole result goes
	// into the store path.
	public void setSrcPath(Object o) {
		if (browseOnlyDrives == true) {
			// Sets all results within COW Copy destination volume text field
			if (o.toString().length() <3 ) {
				cowVolumeField.setText("");
			}else {
				cowVolumeField.setText(o.toString().substring(0, 3));
			}
		} else {
			// Sets all results within sidb path text field
			sidbPathField.setText(o.toString());
		}
	}

	// Checks run in order and stop at the first failure, focusing the offending field: unparsable
	// path text (no message), an empty path, a malformed copy-on-write volume, then disallowed
	// path characters.
	public boolean checkSIDBPath() {

		String msgResult = null;
		updateUI();	
		// Check for a valid path
		if (!(sidbPathField.getText().length() == 0)
				&& sidbPathField.getPath() == null) {
			sidbPathField.requestFocus();
			return false;
		}

		if (sidbPathField.getText().length() == 0)
			msgResult = UTF8String.emptyString;
		else
			msgResult = (String) sidbPathField.getPath().toString();

		// A path that trims to nothing is rejected with an error message.
		if ("".equals(msgResult.trim())) {
			Utilities
					.showErrorMessage(
							this,
							WizardStringBank.wizard_AGCSingleInstDetailsWP_key5.getI18n(),
							StringBank.ERROR.getI18n());
			sidbPathField.requestFocus();
			return false;
		}
		// COW Copy - Verify user input for destination COW Copy volume field
		// Proceed only if, input field has a character
		if (getMAInfoObj() != null && showCOWVolumeOptions
				&& cowVolumeField.getText().length() != 0) {
		// Check for a valid input to be a drive letter 
		if (!cowVolumeField.getText().matches("^(?i)([A-Z]):\\\\")) {
				Utilities
						.showErrorMessage(
								this,
								WizardStringBank.wizard_VSS_cowPath_error.getI18n(),
								StringBank.ERROR.getI18n());
				cowVolumeField.requestFocus();
				return false;
			}

		}
		// Path should contain only alphanumeric, space and special characters \ / : - _ . ( )
		if (!Utilities.isValidString(sidbPathField.getText(), "\\/:-_.() ", false, false)) { // $NON-NLS-1$ //$NON-NLS-N$
			Utilities.showErrorMessage(this, WizardStringBank.wizard_AGCSingleInstDetailsWP_key11.getI18n(), StringBank.ERROR.getI18n()); //$NON-NLS-N$
			sidbPathField.requestFocus();
			return false;
		}
		// All OK
		return true;
	}

	@Override
	public void itemStateChanged(ItemEvent ie) {
		// On a new selection, copies the cache path of the agent with the same id into the
		// location field; if several entries match, the last one wins.
		if (ie.getStateChange() == ItemEvent.SELECTED
				&& ie.getSource() == sidbmAgentField) {
			IdNameItem idItem = (IdNameItem) sidbmAgentField.getSelectedItem();
			for (int i = 0; i < accessPathList.size(); i++) {
				if (accessPathList.get(i).getId() == idItem.getId()) {
					sidbPathField.setText((accessPathList.get(i).getName())
							.trim());
				}
			}
		}
	}

	@Override
	public IContext getContext() {
		return context;
	}

	public boolean isRunCvPerfOn() {
		return false;
	}

	// COW Copy
	private void modifyCowCopyLocation() {
		MAInfo mAInfoObj = getMAInfoObj();
		if (mAInfoObj != null) {
			// Check whether a selected mediaagent is a Windows OS machine
			boolean isWindowsOS = GUIMessage.isWindowsOS(mAInfoObj.getSimosId());
			// Check whether a selected mediaagent is configured as a DDB
			// subclient.
			boolean isDDBSubclientOFMA = mAInfoObj.getIsDDBSubclientConfigured();
			// Check whether a selected mediaagent is 11.0 or higher
			boolean isV11OrHigherMA = ClientsUtil.getInstance(getContext()).is11OrMoreRecentClient(mAInfoObj.getMaId());
			
			showCOWVolumeOptions = (!isDDBSubclientOFMA && isWindowsOS && isV11OrHigherMA);
			// Cleared on every refresh so a volume typed for the previous agent is not kept.
			cowVolumeField.setText("");
			cowCopyLabel.setVisible(showCOWVolumeOptions);
			cowVolumeField.setVisible(showCOWVolumeOptions);
			browseDrivesBt.setVisible(showCOWVolumeOptions);
		}
	}


	// Also stores the current selection in mAgent; returns the first entry whose id matches, or
	// null when nothing is selected or no entry matches.
	private MAInfo getMAInfoObj() {
		mAgent = (IdNameItem) sidbmAgentField.getSelectedItem();
		for (MAInfo maInfoObj: sidbMAList) {
			if (mAgent != null && maInfoObj.getMaId() == mAgent.getId()) {
				return maInfoObj;
			}
		}
		return null;
	}
}
