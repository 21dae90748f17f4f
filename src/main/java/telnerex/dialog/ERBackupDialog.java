/*
 * Edits the CommCell-level metadata backup settings held on the CommNetBrowserRootNode and sends
 * changed values to the GUI server. The constructor binds the root node and builds two tabs:
 * export and backup settings, and pre/post processing. populateFields then fills the widgets from
 * the node, including the storage-policy combo. The browse and change-user buttons are routed
 * through actionPerformed, and the browse dialog reports back through setSrcPath and setUserInfo.
 * On OK, makeMin checks the path kind, credentials and cycle count, then saveChanges compares each
 * field with the node and calls setERBackupParams only when something differs.
 */
package telnerex.dialog;

import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.commcell.CommCellAware;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.ui.NetBrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.PrePostBackupPanel;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.net.IdNameItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetBrowserRootNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

public class ERBackupDialog extends PDialog implements NetBrowseString, CommCellAware
{
    private IContext context;
    /**
     * Resolves the root node that every field is read from and compared against; it must run
     * before initUI, which reads csNode for the VSS box and in populateFields.
     */
    public void initCommCellAwareFields() 
    {
        csNode = CommNetBrowserRootNode.instance(getContext());
    }

    /* (non-Javadoc)
     * @see telnerex.commcell.CommCellAware#getContext()
     */
    public IContext getContext() 
    {
        return context;
    }
	/**
	 * Holds the stored settings; populateFields loads from it and saveChanges uses it as the
	 * baseline for change detection.
	 */
	CommNetBrowserRootNode csNode = null;
	SortedComboBoxModel erComboModel = new SortedComboBoxModel();
	SComboBox erComboBox = new SComboBox(erComboModel);
	FSTextField dumpLocation = FSTextField.getTextField(100);
	JTextField drWildCardPattern = new JTextField();
	JSLabel wildCardLabel = new JSLabel(DialogStringBank.DR_WildCard_Pattern_message.getI18n());
	JSLabel wildCardDefaultLabel = new JSLabel(DialogStringBank.DR_WildCard_Pattern_Defaults.getI18n());
	JButton dumpLocAction   = new Utilities.NonDefaultButton();
	/**
	 * The NumericDocument bounds limit input to 1 through 99; the initial "1" is replaced by the
	 * stored count in populateFields.
	 */
	JNumericTextField nFullCyclesField = new JNumericTextField("1",new NumericDocument(1L, 99L));
	JRadioButton useLocalPathRadioButton = new JRadioButton(DialogStringBank.Use_Local_Drive.getI18n());
	JRadioButton useNetworkShareRadioButton = new JRadioButton(StringBank.USE_NETWORK_SHARE_1.getI18n());
    JButton changeUserButton = new JButton(StringBank.CHANGE_DOT_1.getI18n());
    JSLabel userAcctLabel = new JSLabel();
	/**
	 * Share credentials; only the user name is loaded from the node, so the password stays null
	 * until the account dialog or setUserInfo supplies one.
	 */
	private String ntPassword;
	private String ntUser;
	/**
	 * Raised whenever an account is chosen or cleared, and by any save in local mode; once true,
	 * saveChanges always treats the settings as changed.
	 */
	private boolean accountSet = false;
	public static final String PRE_POST_PROCESS = StringBank.PRE_POST_PROCESS.getI18n();
	public static final String EXPORT_SETTINGS = DialogStringBank.Export_Settings.getI18n();
	private PrePostBackupPanel ppp;
	protected JCheckBox drUseVSS = new JCheckBox(StringBank.USE_VSS_1.getI18n());

    public ERBackupDialog(IContext context)
    {
        this(context,true);
    }
    /**
     * Order matters: csNode must exist before initUI reads it, and pack runs last so the size
     * reflects the finished tabs.
     */
    public ERBackupDialog(IContext context, boolean editable) 
	{
		super(context);
		initCommCellAwareFields();
        this.context = context;
		ppp = new PrePostBackupPanel(context, null, 15,true);
		initUI();
		setEditable(editable);
		pack();
	}
	
	private void initUI()
	{
		// Centering is queued on the event thread so it runs after pack has sized the dialog.
		SwingUtilities.invokeLater(new Runnable()
		{ public void run() { setLocationRelativeTo(BaseFrame.getInstance()); } });		
		// Clears any existing tabs so only the two added below remain.
		tabbedPane.removeAll();
		GridBagConstraints gridBagCon = new GridBagConstraints();
        gridBagCon.gridwidth = GridBagConstraints.REMAINDER;
        gridBagCon.weightx = 1;
        gridBagCon.fill = GridBagConstraints.HORIZONTAL;
		gridBagCon.insets = new Insets(5,10,5,10);
		gridBagCon.weighty = 1;
		gridBagCon.fill = GridBagConstraints.BOTH;
		
		// Shared 60x24 size for the small text fields; dumpLocation is added with HORIZONTAL fill
		// and can grow past it.
		Dimension tfDimension = new Dimension(60,24);
		nFullCyclesField.setPreferredSize(tfDimension);
		nFullCyclesField.setMinimumSize(tfDimension);

		ppp.setBorder(new TitledBorder(StringBank.PRE_POST_PROCESS.getI18n()));
		ppp.setPreferredSize(new Dimension(320, 330));

		JPanel exportSettingsPanel = new JPanel(new GridBagLayout());
		TitledBorder exportSettingBorder =
                    new TitledBorder(DialogStringBank.Export_Settings.getI18n());
		exportSettingsPanel.setBorder(exportSettingBorder);
	    // Editable text field for the number of full cycles
		JSLabel fullCycleLabel = new JSLabel(DialogStringBank.Number_of_full_Metadata_Backups_to_be_retained7.getI18n());
		exportSettingsPanel.add(fullCycleLabel,
					Utilities.getConstraints(gridBagCon, 0, 0, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,12,5,10)));
		exportSettingsPanel.add(nFullCyclesField,
					Utilities.getConstraints(gridBagCon, 1, 0, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,5,5)));
		MultilineLabel hintContacts = new MultilineLabel(DialogStringBank.dialog_ERBackupDialog_key6.getI18n());
		exportSettingsPanel.add(hintContacts,
					Utilities.getConstraints(gridBagCon, 0, 1, GridBagConstraints.REMAINDER , 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(10,12,5,10)));

		fullCycleLabel.setDisplayedMnemonic('N');
		fullCycleLabel.setLabelFor(nFullCyclesField.getTextField());

		
		JSLabel lblDRLocation = new JSLabel(DialogStringBank.Backup_Metadata_Destination_folder_type7.getI18n());
		// Grouping makes the two destination kinds mutually exclusive; populateFields picks one
		// from whether the stored path starts with a double backslash.
		ButtonGroup drSharingGroup = new ButtonGroup();
		drSharingGroup.add(useLocalPathRadioButton);
		drSharingGroup.add(useNetworkShareRadioButton);
		exportSettingsPanel.add(lblDRLocation,
					Utilities.getConstraints(gridBagCon, 0, 2, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,12,5,5)));
		exportSettingsPanel.add(useNetworkShareRadioButton,
					Utilities.getConstraints(gridBagCon, 0, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,22,5,5)));
		exportSettingsPanel.add(useLocalPathRadioButton,
					Utilities.getConstraints(gridBagCon, 1, 3, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,0,5,5)));

		JSLabel lblDRPathType = new JSLabel(DialogStringBank.Back_up_Metadata_to_this_folder7.getI18n());
		exportSettingsPanel.add(lblDRPathType,
					Utilities.getConstraints(gridBagCon, 0, 4, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3,12,5,5)));
		exportSettingsPanel.add(dumpLocation,
					Utilities.getConstraints(gridBagCon, 0, 5, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(3,12,5,10)));

		lblDRPathType.setDisplayedMnemonic('U');
		lblDRPathType.setLabelFor(dumpLocation);
		
		dumpLocation.setPreferredSize(tfDimension);
		dumpLocation.setMinimumSize(tfDimension);

		exportSettingsPanel.add(dumpLocAction,
					Utilities.getConstraints(gridBagCon, 1, 5, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,5,5)));
		dumpLocAction.setText(StringBank.BROWSE_DOTS_1.getI18n());
		dumpLocAction.setMnemonic('B');
		// Both buttons share this listener; actionPerformed tells them apart by event source.
		WRActionListener al = new WRActionListener(this);
		dumpLocAction.addActionListener(al);
    	
		exportSettingsPanel.add(userAcctLabel,
				Utilities.getConstraints(gridBagCon, 0, 6, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,12,0,5)));
		changeUserButton.setMnemonic('C');
		changeUserButton.addActionListener(al);
		exportSettingsPanel.add(changeUserButton,
				Utilities.getConstraints(gridBagCon, 1, 6, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,5,0,5)));


		JPanel backupSettingsPanel = new JPanel(new GridBagLayout());
		TitledBorder backupSettingBorder =
                    new TitledBorder(DialogStringBank.Backup_Settings.getI18n());
		backupSettingsPanel.setBorder(backupSettingBorder);	    
	    
		JSLabel erComboLbl = new JSLabel(DialogStringBank.dialog_CSParamsDialog_key21.getI18n());
		erComboLbl.setDisplayedMnemonic('B');
		erComboLbl.setLabelFor(erComboBox);
        Dimension erComboLblDim= new Dimension();
        erComboLblDim.width = 265;
        erComboLblDim.height = 17;
        erComboLbl.setMinimumSize(erComboLblDim);
		// The prototype fixes the combo's width regardless of how long the policy names are.
		erComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

		drWildCardPattern.setPreferredSize(tfDimension);
		drWildCardPattern.setMinimumSize(tfDimension);

		// Read straight from the node here; saveChanges compares the box against the same getter.
		drUseVSS.setSelected(csNode.isDrUseVSS());

		Utils.addRow(backupSettingsPanel, drUseVSS) ;	
		Utils.addRow(backupSettingsPanel, erComboLbl) ;
		Utils.addRow(backupSettingsPanel, erComboBox) ;
		Utils.addRow(backupSettingsPanel, wildCardLabel) ;
		Utils.addRow(backupSettingsPanel, drWildCardPattern) ;
		Utils.addRow(backupSettingsPanel, wildCardDefaultLabel) ;
		
		JPanel mainTab = new JPanel(new GridBagLayout()) ;

		Utils.addRow(mainTab, exportSettingsPanel) ;
		Utils.addRow(mainTab, backupSettingsPanel) ;
        Utils.fillRemaining(mainTab);
		
	    addTab(EXPORT_SETTINGS, mainTab);	    
		
		JPanel ppTab = new JPanel(new GridBagLayout());
		Utils.addRow(ppTab, ppp);
		Utils.fillRemaining(ppTab);
		addTab(StringBank.PRE_POST_PROCESS,ppTab);
		// Must follow panel construction because it fills the combo, fields and pre/post panel
		// built above.
		populateFields();

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-CommCellProperties(ERBackup)");
	}
	

	/**
	 * Last accepted combo selection, kept so a declined switch can be undone.
	 */
	DeviceNode erPolicy = null;
	/**
	 * Lists eligible storage policies, preselects the node's current one, and installs a listener
	 * that asks for confirmation when moving from a policy whose isERPolicy is true to a different
	 * one where it is false.
	 */
	private void setERCombo()
	{
		IdNameItem erSPolicy = csNode.erStoragePolicy;

		Vector spDevices = DevicesNode.instance(getContext()).getAllDevices();
		
		DeviceNode selNode = null;
		
		for(int i=0; i<spDevices.size(); i++)
		{
			DeviceNode node = (DeviceNode)spDevices.elementAt(i);
			//if the policy has cntera drive pool in def copy
			//dont add it to list
			if(node.getHasCenteraDrivePoolsInDefCopy())
				continue;
			// The stored policy is matched before the flag filter, so it can become the selection
			// even when the filter keeps it out of the list; policies skipped above cannot.
			if((erSPolicy!= null) && node.getId() == erSPolicy.getId())
				selNode = node;
			// only policies with none of these flags set are listed
			if(( (node.getArchiveGroupFlags() & 0x40) <= 0)  
					&&	(	(node.getArchiveGroupFlags() & 0x10000) <= 0)
					&&	(	(node.getArchiveGroupFlags() & 0x100) <= 0)	
					&&	(	(node.getArchiveGroupFlags() & 0x4000) <= 0)
					)
			{
				erComboModel.addElement(node);
			}
		}
		
		// selNode stays null when no policy is stored or none matches, leaving the combo with no
		// selection.
		erComboModel.setSelectedItem(selNode);
		erPolicy = (DeviceNode)selNode;
		
		erComboBox.addActionListener(new ActionListener()
			{
			    public void actionPerformed(ActionEvent e1)
				{

					DeviceNode erComboNode = (DeviceNode)erComboBox.getSelectedItem();

					// Nothing selected: erPolicy keeps its previous value.
					if(erComboNode==null)
						return;

									
				    if(!erComboNode.isERPolicy())
					{
						//Check if we are coming from an SP based on ER, in that case, show warning
						if(erPolicy!=null && erPolicy.getId()!=erComboNode.getId() 
								&& erPolicy.isERPolicy())
						{
							String msg = DialogStringBank.dialog_ERBackupDialog_key7.getI18n();
							int result = Utilities.showYesNoMessage(ERBackupDialog.this,  
												msg,DialogStringBank.Storage_Policy_Confirmation.getI18n());
                            
							// Result 1 takes the decline path; reselecting erPolicy fires this
							// listener again, which then only reassigns erPolicy because the
							// restored node's isERPolicy is true.
							if(result == 1)
							{
								erComboBox.setSelectedItem(erPolicy);
								return;
							}
						}
					}
					erPolicy=erComboNode;

  				}
			}
		  );
	}

	/**
	 * Returns the selected policy's id/name item, or null with no selection; the combo holds
	 * DeviceNode items, read here as CommNetTreeNode.
	 */
	private IdNameItem getERStoragePolicy()
	{
		CommNetTreeNode node = (CommNetTreeNode)erComboBox.getSelectedItem();
        if(node == null)
            return null;
        return node.getIdNameItem(); 
	}
	
	private void setNtUserName(String user)
	{
	    // Null is shown as an empty name after the label prefix.
	    if(user==null)
	        user="";
		userAcctLabel.setText(StringBank.USER_NAME.getI18n() + " " + user);
	}
	
    /**
     * Cancel leaves everything as it was. Otherwise accountSet is raised and the "no user" choice
     * clears both user and password, while any other choice takes both from the dialog.
     */
    private void changeNTUserAction() 
    {
        ChangeBackupAccountDialog changeBackupDialog = 
            new ChangeBackupAccountDialog(getContext(), ntUser);
        changeBackupDialog.setVisible(true);
        if (changeBackupDialog.isCancelled()) 
            return;
        accountSet = true;
        if (changeBackupDialog.isNoUserOptionSelected())
        {
        	ntUser = null;
            setNtUserName(UTF8String.emptyString);
			ntPassword = null;
        }
        else 
        {
			ntUser = changeBackupDialog.getUserName();
			setNtUserName(changeBackupDialog.getUserName());
            ntPassword = changeBackupDialog.getPassword();

        }
    }
	
	/**
	 * Local mode and network-share mode open the browser with different numeric arguments, and
	 * network mode also passes the root node's name; the chosen path comes back through setSrcPath
	 * because this dialog is passed as the callback.
	 */
	private void doDumpLocAction()
	{
		ClientBrowseDialog dlg;
		if(useLocalPathRadioButton.isSelected())
		{
        	dlg = new ClientBrowseDialog(context,false, 0, 0, StringBank.COMMCELL_BROWSE_1.getI18n(),true, ERBackupDialog.this);
		}else
		{
			dlg = new ClientBrowseDialog(context,false, 
				0, 1024, StringBank.COMMCELL_BROWSE_1.getI18n(),
                    true, ERBackupDialog.this, CommNetBrowserRootNode.instance(getContext()).toString(), 1); //CommCell
		}
		dlg.enableWriteMode();
		dlg.setVisible(true);
	}
	
	/**
	 * Writes a browsed path into the given text field and supplies the dialog's current share
	 * credentials to the browser.
	 */
	private class PrePostBrowseHandler implements NetBrowsePath
	{
		JTextField txt;		
		PrePostBrowseHandler(JTextField txt){ this.txt = txt; }		
		public String getUserName(){ return ntUser; }
		public String getUserPassword(){ return ntPassword; }
		public void setSrcPath(Object source) {txt.setText(String.valueOf(source.toString())); }
	}
		
	/**
	 * Drops the widget references, so makeMin and saveChanges must not run afterwards; both
	 * dereference these fields.
	 */
	protected void garbageCollect()
	{
        resetFullBusyCursor();

		changeUserButton    = null;
		userAcctLabel       = null;
		dumpLocation        = null;
		dumpLocAction       = null;
		nFullCyclesField    = null;
		drWildCardPattern   = null;
	}

	public void okButtonActionPerformed(ActionEvent e)
	{	
		// A failed check keeps the dialog open for correction.
		if(!makeMin())
			return;
		
        setFullBusyCursor();
		saveChanges();
        resetFullBusyCursor();
		dispose();
	}

	//Does minimal checking of the options and returns
	//true if all options are legitimate
	private boolean makeMin()
	{
		// An empty field shows a message, while non-empty text whose getPath is null fails without
		// a message and only returns focus.
		if(dumpLocation.getText().length()==0)
		{
			Utilities.showErrorMessage(this,DialogStringBank.Please_enter_a_valid_Metadata_Backup_Location.getI18n());
			dumpLocation.requestFocus();
	    	return false;
		}
		if(dumpLocation.getPath()==null)
		{
			dumpLocation.requestFocus();
			return false;
		}

        // A leading double backslash marks a UNC share: \\srv\dir is accepted in network mode and
        // rejected in local mode, while C:\dir is the reverse.
        if(useNetworkShareRadioButton.isSelected() && 
                !dumpLocation.getPath().toString().startsWith("\\\\"))
        {
            //show warning that path is not UNC and retry
            Utilities.showErrorMessage(this,
                    DialogStringBank.dialog_CSParamsDialog_key41.getI18n());
            dumpLocation.requestFocus();
            return false; 
        }
        else if(useLocalPathRadioButton.isSelected() && 
                dumpLocation.getPath().toString().startsWith("\\\\"))
        {
            //show warning that a UNC path was given for the local drive and retry
            Utilities.showErrorMessage(this,
                DialogStringBank.dialog_CSParamsDialog_key42.getI18n());
            dumpLocation.requestFocus();
            return false; 
        }

        //A changed network path needs a valid user name and password
        if(!dumpLocation.getPath().toString().equals(String.valueOf(csNode.disasterRecoveryDumpLocation)) && 
                dumpLocation.getPath().toString().startsWith("\\\\"))
        {
            // The account dialog opens at once, but validation still fails, so the user must press
            // OK again after entering an account.
            if (!isValidCredentials(getUserName(), getUserPassword())) 
            {
                Utilities.showErrorMessage(this,
                    DialogStringBank.dialog_ERBackupDialog_key1.getI18n());
                changeNTUserAction();
                return false;
            }
        }
		
		//disaster wildcard pattern
		String strDrWildCardPattern = drWildCardPattern.getText().trim();
		
		// The field's document already enforces 1 through 99; this only rejects text that does not
		// parse, such as an empty field.
		try
		{
			int nfull=Integer.parseInt(nFullCyclesField.getText());
			//The above call verifies that whatever is entered are
			//decimal digits
		} catch (Exception ex) { return false;}
		
		return true;
	}
	
    private boolean isValidCredentials(String user, String password) 
    {
        // Whitespace-only values count as empty.
        if ((isEmpty(user)) || (isEmpty(password))) 
        {
            return false;
        }
        return true;
    }
    private boolean isEmpty(String str) 
    {

        return ((str == null) || (str.trim().equals("")));
    }

	/**
	 * Compares every setting with csNode and skips the server call when nothing differs, returning
	 * true either way; any exception, including an unparsable cycle count, is printed and yields
	 * false. String.valueOf turns a null stored value into "null", so a null stored location
	 * differs from nearly any typed path.
	 */
	public boolean saveChanges()
	{		
		boolean changed = false; 
		
		String strDumpLocation = dumpLocation.getPath().toString();
		String strDrWildCardPattern = drWildCardPattern.getText();
		
		if(!strDumpLocation.equals(String.valueOf(csNode.disasterRecoveryDumpLocation)))
			changed = true;
		
		if(!strDrWildCardPattern.equals(String.valueOf(csNode.disasterRecoveryWildCardPattern)))
			changed = true;

		if(drUseVSS.isSelected() != csNode.isDrUseVSS())
		{
			changed = true;			
		}

		try
		{
			int nfull=Integer.parseInt(nFullCyclesField.getText());
			if(nfull != csNode.nFullCycles)
				changed = true;
		
			//A missing storage policy always counts as a change
			if(csNode.erStoragePolicy == null && getERStoragePolicy() == null)
				changed = true;
			else if (getERStoragePolicy() == null)
				changed = true;
			else if (
						(csNode.erStoragePolicy != null) && (csNode.erStoragePolicy.getId()
						!=
						getERStoragePolicy().getId())
					)
				changed = true;


			// Local mode always discards share credentials and raises accountSet, so every save in
			// local mode reaches the server.
			if(useLocalPathRadioButton.isSelected())
			{
				ntUser = null;
				ntPassword = null;	
				accountSet = true;
			}
						
			if(accountSet)
				changed = true;
		
			if(!ppp.getPreBackup().equals(csNode.getPreBackupScript())
				||
			   !ppp.getPostBackup().equals(csNode.getPostBackupScript())
				||
			   !ppp.getPreScan().equals(csNode.getPreScanScript())
				||
			   !ppp.getPostScan().equals(csNode.getPostScanScript())
			)
				changed = true;

			if( csNode.isRunBkForAllAtmps() != ppp.runPostBackup()
				||
				csNode.isRunScanForAllAtmps() != ppp.runPostScan()
			)
				changed = true;

			// A null stored pre/post user or password is normalized to an item with id -1 and an
			// empty string before comparison with the panel.
			IdNameItem user = csNode.getPrePostUser();
			String str_encPwd = csNode.getPrePostPwd();

			if (user == null)
				user = new IdNameItem(-1, "");
			if (str_encPwd == null)
				str_encPwd = "";
			// Selects the call variant: the panel's user and password are sent only when the
			// pre/post account differs; otherwise null is passed for both.
			boolean pwdChanged = false;
			if(!user.equals(ppp.getUserIdNameItem())	|| !str_encPwd.equals(ppp.getUserPassword()))
			{
				changed = true;
				pwdChanged = true;
			}
			
			if(!changed)
				return true;			
			if (!pwdChanged) 
			{
				CommCellRuntimeContext.instance(getContext()).getGUIServer().setERBackupParams(
						strDumpLocation, strDrWildCardPattern,
						getERStoragePolicy(),nfull, ntUser, ntPassword, accountSet,
						ppp.getPreBackup(), ppp.getPostBackup(),
						ppp.runPostBackup(), ppp.getPreScan(),
						ppp.getPostScan(), ppp.runPostScan(), null, null, drUseVSS.isSelected(),
						csNode
				);
			} else 
			{
				CommCellRuntimeContext.instance(getContext()).getGUIServer().setERBackupParams(
						strDumpLocation, strDrWildCardPattern,
						getERStoragePolicy(), nfull, ntUser, ntPassword, accountSet,
						ppp.getPreBackup(), ppp.getPostBackup(),
						ppp.runPostBackup(), ppp.getPreScan(),
						ppp.getPostScan(), ppp.runPostScan(),
						ppp.getUserIdNameItem(), ppp.getUserPassword(), drUseVSS.isSelected(),
						csNode
				);
			}
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			return false;	
		}
		
		return true;
    }
	
	/**
	 * Loads every widget from csNode. The radio choice follows the loaded path, and the
	 * storage-policy combo and its listener are set up here, once per dialog.
	 */
	private void populateFields()
	{
		ntUser = csNode.ntUser;
		setNtUserName(csNode.ntUser);		
		setERCombo();
		System.out.println("csNode.disasterRecoveryDumpLocation : " + csNode.disasterRecoveryDumpLocation);
		dumpLocation.setText(csNode.disasterRecoveryDumpLocation);
		if(dumpLocation.getText().startsWith("\\\\"))
			useNetworkShareRadioButton.setSelected(true);
		else
			useLocalPathRadioButton.setSelected(true);
		nFullCyclesField.setText(String.valueOf(csNode.nFullCycles));
		drWildCardPattern.setText(csNode.disasterRecoveryWildCardPattern);
		// An empty stored pattern is shown as the built-in semicolon-separated default, which
		// saveChanges then sees as differing from the stored empty value.
		if(csNode.disasterRecoveryWildCardPattern.equalsIgnoreCase(""))
			drWildCardPattern.setText("cvd;SIDBPrune;SIDBEngine;CVMA");
		
		//populate the pre/post process fields
		ppp.setPreBackup(csNode.getPreBackupScript());
		ppp.setPostBackup(csNode.getPostBackupScript());
		ppp.setPreScan(csNode.getPreScanScript());
		ppp.setPostScan(csNode.getPostScanScript());
		ppp.setRunPostBackup(csNode.isRunBkForAllAtmps());
		ppp.setRunPostScan(csNode.isRunScanForAllAtmps());
		ppp.setPrePostUser(csNode.getPrePostUser());
		ppp.setPrePostPwd(csNode.getPrePostPwd());
	}
	
	/**
	 * Browse-dialog callback; it replaces the typed path, and the radio buttons are not updated
	 * from it.
	 */
	public void setSrcPath(Object selectedPath)
	{
		dumpLocation.setText(selectedPath.toString());
	}

	/**
	 * Browse-dialog callback that stores share credentials; like changeNTUserAction, it raises
	 * accountSet and forces the next save to reach the server.
	 */
	public void setUserInfo(String user, String password)
	{
		accountSet = true;
		ntUser = user;
		setNtUserName(ntUser);
		ntPassword = password;
	}

	/**
	 * Return the share credentials as currently held, null when none have been entered; makeMin's
	 * credential check reads them.
	 */
	public String getUserName() { return ntUser; }
	public String getUserPassword() { return ntPassword; }

	/**
	 * Handles the two buttons here and passes any other event to the base dialog.
	 */
	public void actionPerformed(ActionEvent ae)
	{
		if(ae.getSource() == dumpLocAction)
			doDumpLocAction();
		else if (ae.getSource() == changeUserButton)
			changeNTUserAction();
		else
			super.actionPerformed(ae);
	  
    }


    /**
     * Tabbed panes are always accepted; other components follow the base dialog's rule.
     */
    public boolean acceptChanges(Component component) {
        if (component instanceof JTabbedPane) return true;
        return super.acceptChanges(component);
    }
}
