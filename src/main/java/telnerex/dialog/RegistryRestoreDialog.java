/*
 * Builds and runs a Swing dialog that collects options for a full registry restore of one backup
 * set and submits it as a single restore request. The dialog is opened for either a BackupSetNode
 * or an FsBrowseBackupSetNode, and later id lookups rely on exactly one of them being stored. Each
 * public constructor sets the context, creates the addition button pane, and then calls
 * initDialog, which lays out the controls and needs that pane. Helper actions write their results
 * back into this object's fields: copy precedence, media agent, drive pool, priority and
 * suspend-at-start. okButtonActionPerformed then reads all of these into a BrowseRequestHeaderItem
 * and passes it to the GUI server's restoreOrBrowse.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.RestoreAdditionButtonPane;
import telnerex.components.SetCopyPrecedenceInterface;
import telnerex.components.StringBank;
import telnerex.components.StringPath;
import telnerex.components.SuspendJobAtStartAction;
import telnerex.components.SuspendJobAtStartListener;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.databrowse.BrowseOptionInterface;
import telnerex.ida.common.subclient.path.StringPathInputDialog;
import telnerex.net.BrowseRequestHeaderItem;
import telnerex.net.GUIMessage;
import telnerex.oldschedule.ChangePriorityAction;
import telnerex.oldschedule.ChangePriorityInterface;
import telnerex.oldschedule.ida.common.restore.RestoreTaskExtendedOptions;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.FsBrowseBackupSetNode;
import telnerex.wizard.RestoreAdditionalField;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class RegistryRestoreDialog extends PropertyDialog2
	implements BrowseOptionInterface, ActionListener, SetCopyPrecedenceInterface, ChangePriorityInterface, SuspendJobAtStartListener, CommCellAware
{

	/**
	 * Assigned before initCommCellAwareFields in every constructor, because the pane built there
	 * reads it through getContext().
	 */
	private IContext context;

	/**
	 * Must run before initDialog, which calls additionButtonPane for the source client id and the
	 * encryption button.
	 */
	public void initCommCellAwareFields() {
		this.additionButtonPane = new RestoreAdditionButtonPane(getContext(), false);

	}

	@Override
	public IContext getContext() {
		return this.context;
	}

	/**
	 * Stays null until initCommCellAwareFields runs; it later supplies the encryption password
	 * copied into the progress dialog's RestoreAdditionalField.
	 */
	RestoreAdditionButtonPane		additionButtonPane	= null;
	/**
	 * Only one of bbkNode and bkNode is set by each public constructor. getBackupSetId, getAppId
	 * and getClientId read bkNode when it is non-null and otherwise read bbkNode, so one of them
	 * must be set before those getters run.
	 */
	FsBrowseBackupSetNode			bbkNode;
	BackupSetNode					bkNode;

	String							fileFolder			= DialogStringBank.file26folder.getI18n();
	/**
	 * Starts at 0 and is replaced through setCopyId from the CopyPrecedenceDialog; the value is
	 * passed as is to restoreOrBrowse.
	 */
	int								copyPrecedence		= 0;

	JPanel							buttonPanel			= new JPanel(new FlowLayout());
	
	/**
	 * Filled through the SetCopyPrecedenceInterface setters and copied into the request header
	 * when OK is pressed.
	 */
	protected int mediaAgent;
	protected int drivePool;
	private int library;
	
	/**
	 * Unlike the public constructors, this one neither stores a node nor calls initDialog.
	 */
	RegistryRestoreDialog(IContext context)
	{
		super(context);
		this.context = context;
		initCommCellAwareFields();
		this.context = context;
	}
	
	/**
	 * Stacks every row in column 0 by incrementing gbConstraints.gridy. Top and bottom insets are
	 * shrunk to 2 around related rows and then restored, which makes tight visual groups.
	 */
	protected void initDialog() {
		JPanel jPanel = getCenterPanel();
		GridBagLayout gbLayout = new GridBagLayout();
		jPanel.setLayout(gbLayout);
		GridBagConstraints gbConstraints = new GridBagConstraints();

		gbConstraints.gridx = 0;
		gbConstraints.gridy = 0;
		gbConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gbConstraints.weightx = 1;
		gbConstraints.anchor = GridBagConstraints.WEST;
		gbConstraints.fill = GridBagConstraints.HORIZONTAL;
		gbConstraints.insets = new Insets(10, 15, 2, 20);

		setVisible(false);

		restoreLatestRadio.setText(DialogStringBank.Restore_from_the_Latest_Backup.getI18n());
		restoreLatestRadio.setMnemonic('R');
		// Latest backup is the default, which matches the setTimeEnabled(false) call at the end of
		// this method.
		restoreLatestRadio.setSelected(true);
		jPanel.add(restoreLatestRadio, gbConstraints);


		restoreFromTimeRadio.setText(DialogStringBank.dialog_RegistryRestoreDialog_key3.getI18n());
		restoreFromTimeRadio.setMnemonic('B');

		// The point-in-time radio sits close to the row above, with a 7-pixel gap below it.
		// Setting top back to 7 afterwards gives the next rows normal spacing.
		gbConstraints.gridy++;
		gbConstraints.insets.top = 2;
		gbConstraints.insets.bottom = 7;
		jPanel.add(restoreFromTimeRadio, gbConstraints);
		gbConstraints.insets.top = 7;

		// The group makes the two radios mutually exclusive, and both report to actionPerformed so
		// the time chooser can follow the selection.
		ButtonGroup ofr = new ButtonGroup();
		ofr.add(restoreLatestRadio);
		ofr.add(restoreFromTimeRadio);

		restoreLatestRadio.addActionListener(this);

		restoreFromTimeRadio.addActionListener(this);

		gbConstraints.gridy++;
		jPanel.add(timeZonePanel, gbConstraints);
		timeZonePanel.setBrowseTimeZone();
		// Registers timeChooser as a time-zone listener so that zone changes in the panel reach
		// it.
		timeZonePanel.addTimZoneListener(timeChooser);

		gbConstraints.gridy++;
		jPanel.add(timeChooser, gbConstraints);

		advancedButton.setMnemonic('A');
		advancedButton.addActionListener(selfActionListener);

		String s = MessageFormat.format(DialogStringBank.Restore_Deleted_10012_3no15image4.getI18n(),
				filesFolders());
		deletedFilesCheck.setText(s);
		deletedFilesCheck.setMnemonic('D');

		aclsCheck.setText(StringBank.RESTORE_ACLS_1.getI18n());
		aclsCheck.setMnemonic('E');
		aclsCheck.setSelected(true);

		gbConstraints.gridy++;
		// Worked spacing: entering with top 7 and bottom 7, deleted-files gets top 7 and bottom 2,
		// overwrite gets 2 and 2, and ACLs gets 2 and 7. Top then returns to 7, so the three check
		// boxes read as one block.
		int bottomTemp = gbConstraints.insets.bottom;
		gbConstraints.insets.bottom = 2;
		jPanel.add(deletedFilesCheck, gbConstraints);

		gbConstraints.gridy++;
		int topTemp = gbConstraints.insets.top;
		gbConstraints.insets.top = 2;
		jPanel.add(overwriteCheck, gbConstraints);

		gbConstraints.gridy++;
		gbConstraints.insets.bottom = bottomTemp;

		jPanel.add(aclsCheck, gbConstraints);
		gbConstraints.insets.top = topTemp;

		overwriteCheck.setText(StringBank.UNCONDITIONAL_OVERWRITE_1.getI18n());
		overwriteCheck.setMnemonic('U');
		overwriteCheck.setSelected(true);

		fullRegistryRadio.setText(DialogStringBank.Full_Registry.getI18n());
		fullRegistryRadio.setMnemonic('F');
		fullRegistryRadio.setSelected(true);

		// Same grouping for the scope radios: full registry gets top 7 and bottom 2, the exclude
		// radio gets top 2 and bottom 7, and the label that follows gets bottom 2.
		int bottomTempfull = gbConstraints.insets.bottom;
		gbConstraints.insets.bottom = 2;

		gbConstraints.gridy++;
		jPanel.add(fullRegistryRadio, gbConstraints);

		gbConstraints.insets.bottom = bottomTempfull;
		excludeRadio.setText(DialogStringBank.dialog_RegistryRestoreDialog_key9.getI18n());
		excludeRadio.setMnemonic('P');

		ButtonGroup ofr2 = new ButtonGroup();
		ofr2.add(fullRegistryRadio);
		ofr2.add(excludeRadio);

		int topTempfull2 = gbConstraints.insets.top;
		gbConstraints.insets.top = 2;

		gbConstraints.gridy++;
		jPanel.add(excludeRadio, gbConstraints);

		gbConstraints.insets.top = topTempfull2;
		String s2 = MessageFormat.format(DialogStringBank.Exclude_10012.getI18n(),
				filesFolders());
		excludeLabel.setText(s2);

		int bottomTempfull3 = gbConstraints.insets.bottom;
		gbConstraints.insets.bottom = 2;

		gbConstraints.gridy++;
		jPanel.add(excludeLabel, gbConstraints);

		// exclusion list with its add/delete buttons
		int localy = gbConstraints.gridy + 1;

		// The list spans three rows starting one row below the label. Add and Delete sit in column
		// 1 on the first two of those rows, and an empty panel fills the third.
		GridBagConstraints localgbc = new GridBagConstraints();
		localgbc.gridy = localy;
		localgbc.gridheight = 3;
		localgbc.weightx = 1;
		localgbc.fill = GridBagConstraints.BOTH;
		localgbc.insets = new Insets(2, 15, 7, 10);
		jPanel.add(listScrollPane, localgbc);

		listScrollPane.getViewport().add(list);

		list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		list.setModel(listModel);
		// The prototype string fixes the preferred cell width, and three visible rows fix the
		// list's preferred height.
		list.setPrototypeCellValue("30 chars 012345678901234567890123456789");
		list.setVisibleRowCount(3);

		GridBagConstraints localgbc2 = new GridBagConstraints();
		localgbc2.gridy = localy;
		localgbc2.gridx = 1;
		localgbc2.anchor = GridBagConstraints.NORTHEAST;
		localgbc2.fill = GridBagConstraints.HORIZONTAL;
		localgbc2.insets = new Insets(5, 5, 5, 20);

		addButton.setText(StringBank.ADD.getI18n());
		addButton.setMnemonic('A');
		addButton.addActionListener(this);
		jPanel.add(addButton, localgbc2);

		deleteButton.setText(StringBank.DELETE.getI18n());
		deleteButton.setMnemonic('L');
		deleteButton.addActionListener(this);

		localgbc2.gridy = localy + 1;
		jPanel.add(deleteButton, localgbc2);

		localgbc2.gridy = localy + 2;
		localgbc2.fill = GridBagConstraints.BOTH;
		jPanel.add(new JPanel(), localgbc2);

		// filler taking the remaining vertical space
		gbConstraints.weighty = 1;
		gbConstraints.fill = GridBagConstraints.BOTH;
		jPanel.add(new JPanel(), gbConstraints);

		// The client id and app id come from whichever node was stored. The app id decides both
		// the priority action's scope and whether the encryption button is shown.
		int iClientId = getClientId();
		additionButtonPane.setSrcClientId(iClientId);
		int appId = getAppId();

		// This dialog is passed as the ChangePriorityInterface, so the chosen priority lands in
		// setNewPriority and setUseDefaultPriority.
		ChangePriorityAction chAction = new ChangePriorityAction(this, StringBank.CHANGE_PRIORITY_1.getI18n(),
				iClientId, appId, 5, this);
		JButton changePriorityButton = new JButton(chAction);
		
		// This dialog is the listener, so the user's choice arrives through
		// setStartJobInSuspendedState.
		SuspendJobAtStartAction suspendAtStartAction = new SuspendJobAtStartAction(getContext(), this,
				SuspendJobAtStartAction.DEFAULT_TITLE, this);
		JButton suspendButton = new JButton(suspendAtStartAction);
		
		// GridLayout(2, 3) has a fixed row count, so its columns grow as needed. With the
		// encryption button there are 8 components, and without it 7; both fill 2 rows of 4.
		m_buttonPanel.removeAll();
		m_buttonPanel.setLayout(new GridLayout(2, 3));
		m_buttonPanel.add(advancedButton);
		// The encryption button is left out for Netware/OES file systems, NAS app types and app id
		// 10.
		if (!GUIMessage.isNetwareOrLinuxOesFileSystem(appId)
				&& !GUIMessage.isNasAppType(appId) && appId != 10) {
			m_buttonPanel.add(additionButtonPane.getEncryptionButton());
		}
		m_buttonPanel.add(changePriorityButton);
		m_buttonPanel.add(suspendButton);
		m_buttonPanel.add(new JSLabel());
		m_buttonPanel.add(okButton);
		m_buttonPanel.add(cancelButton);
		m_buttonPanel.add(helpButton);

		setTimeEnabled(false);
		pack();

	}

	String filesFolders() {
		return DialogStringBank.Files26Folders.getI18n();
	}

	/**
	 * Returns a constant, independent of the node's app type that getAppId reports.
	 */
	public int getAppType() {
		return 1;
	}

	JRadioButton restoreLatestRadio = new JRadioButton();
	JRadioButton restoreFromTimeRadio = new JRadioButton();
	TimeChooser timeChooser = new TimeChooser();
	TimeZonePanel timeZonePanel = new TimeZonePanel(true);

	JButton advancedButton = new JButton(StringBank.ADVANCED.getI18n());

	JCheckBox deletedFilesCheck = new JCheckBox();
	JCheckBox aclsCheck = new JCheckBox();
	JCheckBox overwriteCheck = new JCheckBox();

	JRadioButton fullRegistryRadio = new JRadioButton();
	JRadioButton excludeRadio = new JRadioButton();

	JSLabel excludeLabel = new JSLabel();

	JScrollPane listScrollPane = new JScrollPane();
	SList list = new SList();
	SortedListModel listModel = new SortedListModel();

	JButton addButton = new Utilities.NonDefaultButton();
	JButton deleteButton = new Utilities.NonDefaultButton();

	/**
	 * Sets the title from the node's client name and picks the help module from the node's app
	 * type id.
	 */
	public RegistryRestoreDialog(BackupSetNode bkNode) {
		super(bkNode);
		this.context = bkNode.getContext();
		initCommCellAwareFields();
		this.context = bkNode.getContext();
		this.context = bkNode.getContext();


		this.bkNode = bkNode;

		String clientName = bkNode.getClientName();
		setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(),
				clientName));

		initDialog();

		String m_helpModule = Utilities.getHelpModuleExtension(bkNode.getAppTypeId());
		createHelpBroker(Utilities.getHelpModuleTitle(bkNode.getAppTypeId()));
		setCurrentID("english-en-us-" + m_helpModule
				+ "-NO_TOCHEADINGS.txt-FullSystemRestoreDialog");
	}

	public RegistryRestoreDialog(FsBrowseBackupSetNode bbkNode) {

		super(bbkNode);
		this.context = bbkNode.getContext();
		initCommCellAwareFields();
		this.context = bbkNode.getContext();
		this.context = bbkNode.getContext();

		this.bbkNode = bbkNode;
		// Takes the client name from the text of the node's grandparent in the tree.
		String clientName = bbkNode.getParent().getParent().toString();

		setTitle(MessageFormat.format(StringBank.FULL_IDATAAGENT_RESTORE_OPTIONS_1.getI18n(),
				clientName));

		initDialog();

		createHelpBroker(Utilities.FILESYSHELPMODULE);
		setCurrentID("english-en-us-filesys-nt-NO_TOCHEADINGS.txt-FullSystemRestoreDialog");
	}

	/**
	 * The source list holds only the path separator for this app type. The select vector holds the
	 * paths from the exclusion list. Source and destination client are both the dialog's client,
	 * and the destination path is the empty UTF8String. The dialog is disposed once
	 * restoreOrBrowse returns.
	 */
	public void okButtonActionPerformed(ActionEvent event) {
		Vector sourceRemote = new Vector();
		sourceRemote.addElement(StringPath.getSeparator(getAppId()));

		Vector select = new Vector();
		for (int i = 0; i < listModel.size(); i++) {
			// The cast holds because the Add branch of actionPerformed puts only StringPath
			// objects into listModel.
			select.addElement(((StringPath) listModel.elementAt(i)).getPath());
		}
		ProgressDialog p = new ProgressDialog(getContext(), StringBank.RESTORE_PROGRESS
				.getI18n(), StringBank.SEARCHING_FOR_FILES.getI18n(), false,getClientId());
		RestoreAdditionalField additionField = new RestoreAdditionalField();
		additionField.encrytionPass = additionButtonPane.getEncrytionPass();
		p.setRestoreAdditionalField(additionField);

		BrowseRequestHeaderItem browseRequestHeaderItem = new BrowseRequestHeaderItem();
		browseRequestHeaderItem.sourceClientId = getClientId();
		browseRequestHeaderItem.destClientId = getClientId();
		browseRequestHeaderItem.destPath = UTF8String.emptyString;
		browseRequestHeaderItem.option = getRestoreOption();
		browseRequestHeaderItem.refTime = getRefTime();
		browseRequestHeaderItem.appTypeId = getAppId();
		browseRequestHeaderItem.instanceId = 0;
		browseRequestHeaderItem.backupSetId = getBackupSetId();

		browseRequestHeaderItem.fromTime = getFromTime();

		browseRequestHeaderItem.preserveOrStripLevel = 1;

		browseRequestHeaderItem.setMediaAgentId(mediaAgent);
		browseRequestHeaderItem.setDrivePoolId(drivePool);

		CommCellRuntimeContext.instance(this.getContext()).getGUIServer().restoreOrBrowse(
				browseRequestHeaderItem, sourceRemote, select, null, null, copyPrecedence, -1, m_useDefaultPriority, m_newPriority,
				startJobInSuspendedState(), p);
		dispose();
	}

	private void setTimeEnabled(boolean b) {
		timeChooser.setEnabled(b);
	}

	int getBackupSetId() {
		int id = 0;
		if (bkNode != null)
			id = bkNode.getId();
		else
			id = bbkNode.getId();
		return id;
	}

	public GregorianCalendar getGTime() {
		return null;
	}

	/**
	 * Adds one fixed value per selected control, and each value is added at most once. With the
	 * defaults (full registry, ACLs and overwrite checked), the result is 4096 + 64 = 4160.
	 */
	protected long getRestoreOption() {
		long f = 0;
		if (excludeRadio.isSelected())
			f += 2048L;
		if (deletedFilesCheck.isSelected())
			f += 16L;
		if (aclsCheck.isSelected())
			f += 4096L;
		if (overwriteCheck.isSelected())
			f += 64L;
		return f;
	}

	/**
	 * For latest, only the browse node supplies a reference time, so a dialog built from a
	 * BackupSetNode sends 0. For point in time, the time chooser's CommServe Unix time is used.
	 */
	protected int getRefTime() {
		int refTime = 0;
		if (restoreLatestRadio.isSelected()) {
			if (bbkNode != null)
				refTime = bbkNode.getRefTime();
		} else
			refTime = timeChooser.getCommserverUnixTime();
		return refTime;
	}

	int fromTime = 0;

	protected boolean m_useDefaultPriority;
	protected int m_newPriority;

	/**
	 * Only gfrom is kept; gto and gTime2 are ignored.
	 */
	public void setFromTime(int gfrom, int gto, GregorianCalendar gTime2) {
		fromTime = gfrom;
	}

	protected int getFromTime() {
		return fromTime;
	}

	int getAppId() {
		int appId = 0;
		if (bkNode != null)
			appId = bkNode.getAppTypeId();
		else
			appId = bbkNode.getAppTypeId();
		return appId;
	}

	public int getClientId() {
		int id = 0;
		if (bkNode != null)
			id = bkNode.getClientId();
		else
			id = bbkNode.getClientId();
		return id;
	}

	/**
	 * Running advancedAction on a new thread lets the calling action handler return at once
	 * instead of waiting inside setVisible.
	 */
	public void advancedActionInNewThread() {
		Thread t = new Thread() {
			public void run() {
				advancedAction();
			}
		};
		t.start();
	}

	/**
	 * The dialog opens with the current copyPrecedence and reports the chosen copy back through
	 * setCopyId.
	 */
	public void advancedAction() {
		(new CopyPrecedenceDialog(getContext(), this, copyPrecedence)).setVisible(true);
	}

	public void cancelButtonActionPerformed(ActionEvent event) {
		dispose();
	}

	/**
	 * set copy Id to restore from.
	 */
	public void setCopyId(int i) {
		copyPrecedence = i;
	}

	public int getAppTypeID() {
		return getAppId();
	}

	public void actionPerformed(ActionEvent event) {
		String name = "";
		Object[] fileOrFolderArr = { fileFolder };
		String value = "";
		// Both radios resolve to the same thing: the time chooser is enabled only while the
		// point-in-time radio is selected.
		if (event.getSource() == restoreLatestRadio) {
			setTimeEnabled(restoreFromTimeRadio.isSelected());
		}else 
			if (event.getSource() == restoreFromTimeRadio) {
				setTimeEnabled(restoreFromTimeRadio.isSelected());
			} 
			else if (event.getSource() == advancedButton) {
				advancedActionInNewThread();
			}
			else if (event.getSource() == addButton) {
			String s = DialogStringBank.Please_enter_a_100126.getI18n();
			s = MessageFormat.format(s, fileOrFolderArr);
			StringPathInputDialog spid = StringPathInputDialog.getDialog(getContext(), getAppId(), s,
					event);
			// A null path leaves the list unchanged. Otherwise the path goes into the sorted
			// model, which feeds the select vector on OK.
			StringPath path = spid.getPath();
			if (path != null) {
				listModel.addElement(path);
			}
		}
		else if (event.getSource() == deleteButton) {
			Object selected = list.getSelectedValue();
			// Delete needs a selection; without one it shows an error and removes nothing.
			if (selected == null) {
				String s = DialogStringBank.Please_select_a_10012_from_the_list6.getI18n();
				Object[] args = { fileFolder };
				s = MessageFormat.format(s, args);
				Utilities.showErrorMessage(this, s);
				return;
			}
			listModel.removeElement(selected);
		} else {
			super.actionPerformed(event);
		}
	}

	public void setNewPriority(int newPriority) {
		m_newPriority = newPriority;
	}

	public void setUseDefaultPriority(boolean b) {
		m_useDefaultPriority = b;
	}

	public boolean useDefaultPriority() {
		return m_useDefaultPriority;
	}

	public int getNewPriority() {
		return m_newPriority;
	}
	
	/**
	 * Set by SuspendJobAtStartAction and read in okButtonActionPerformed.
	 */
	private boolean startJobInSuspendedState = false;
	public void setStartJobInSuspendedState(boolean b) {
		startJobInSuspendedState = b;
	}
	public boolean startJobInSuspendedState() {
		return startJobInSuspendedState;
	}

	@Override
	public void setMediaAgent(int intSelectedId){
		mediaAgent = intSelectedId;
	}
	@Override
	public int getMediaAgent(){
		return mediaAgent;
	}
	@Override
	public int getDrivePool(){
		return drivePool;
	}
	@Override
	public void setDrivePool(int intSelectedId){
		drivePool = intSelectedId;
	}


	@Override
	public int getLibrary() {
		return library;
	}

	/**
	 * The library id is only stored and returned here; the request header built on OK does not
	 * read it.
	 */
	@Override
	public void setLibrary(int libraryId) {
		library = libraryId;
		
	}

	public RestoreTaskExtendedOptions getExtendedOptions() {
		return null;
	}
}
