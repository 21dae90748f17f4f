/*
 * Builds the options panel of an update task dialog in one of two modes, chosen in init from the
 * bound UpdateOption's copySoftwareAndUpdates flag. Copy mode collects a cache path (typed, or
 * picked through a client browse dialog that calls back into setSrcPath) and, on Windows, an
 * impersonation account. Download mode fetches the release and CU lists from the server, then
 * offers latest SP, latest hotfixes, or a chosen SP and CU. The SPList and CUList maps turn combo
 * strings back into raw SP names and CU numbers. validateUserInput checks the choices and
 * updateCVTask writes them into the task's UpdateOption.
 */
package telnerex.schedule.admin;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.ChangeBackupAccountDialog;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.CUInfo;
import telnerex.msgs.EVGui.GetFTPServicePackInfoReq;
import telnerex.msgs.EVGui.GetFTPServicePackInfoResp;
import telnerex.msgs.EVGui.SPCUInfo;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.UpdateOption;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.EmptyBorder;

/**
 * Bound to the task's UpdateOption through BindingPanel. It is the BrowsePath target of the browse
 * dialog, the ActionListener of the browse button, and the ItemListener of the three download
 * radio buttons.
 */
public class DownloadUpdateOptionsPanel extends BindingPanel implements UpdateOption.Fields, BrowsePath, ActionListener, ItemListener
{
    private CVTask           task;
    private IContext         context;
    private FSTextField      cachePathLocation = null;
    private JButton          btnBrowse         = null;
    private JRadioButton     hiddenCopyUpdates;
    private JRadioButton     hiddenCopyPackages;
    private JCheckBox        hiddenCopyToOneTouchCacheCB;
    private JRadioButton     copyUpdates;
    private JRadioButton     copyPackages;
    private JRadioButton     copyToOneTouchCache;
    private ButtonGroup      copyButtonGroup = new ButtonGroup();
    /**
     * Created in getCopyUpdatesPanel with the change-user button, the cache path field and the
     * browse button, so it stays null in download mode; enableDisableNonOtcComponents iterates it.
     */
    private Set<JComponent>  nonOtcEnableDisableComponents;
    
    private JCheckBox        overwriteNewerContentCB;
    /**
     * Becomes true when the one-touch cache choice is applied, and is cleared by the next action
     * that finds that choice unselected.
     */
    private boolean previousWasOTC;
    ClientNode clientNode = null;
    MediaAgentNode maNode = null;
    
    private UserPassword clientAuth = new UserPassword();
    
    JSLabel 	impersonateUserLbl = new JSLabel(StringBank.IMPERSONATE_USER_COLON.getI18n());
    JSLabel 	userAccountLabelValue = new JSLabel("");
    JButton     changeUserButton = new JButton(ClientgroupStringBank.User_Name26Password.getI18n());
    /**
     * Holds the user and password picked in the account dialog; updateCVTask reads its fields when
     * userChangedFlg is set.
     */
    UserPasswordActionListener	myUserPassObj = new UserPasswordActionListener();
    /**
     * Set on each click of the change-user button and reset if that dialog is cancelled;
     * updateCVTask writes clientAuth only while it is true.
     */
    boolean userChangedFlg = false;
    
    /**
     * Static, so it is shared by every instance: preSelectRulesPanel sets it and
     * getDownloadUpdatesPanel resets it to false.
     */
    private static boolean preSelectDPPanel = false;
    
    /**
     * These three radio buttons share one ButtonGroup in getDownloadUpdatesPanel, and their labels
     * get version text appended there.
     */
    private  JRadioButton     downloadLatestSP = new JRadioButton(AdminStringBank.LatestSP.getI18n(), false) ;
    private  JRadioButton     downloadLatestHotfixes = new JRadioButton(AdminStringBank.LatestHotfixes.getI18n(), false) ;;
    private  JRadioButton     downloadSPnumBased = new JRadioButton(AdminStringBank.SelectRelease.getI18n(), false) ;;
    /**
     * While unchecked, loadSPByGA lists only SPs with at least one CU whose GA is 1, and
     * loadAvailableCUs lists only CUs whose GA is non-zero.
     */
    private final JCheckBox   includeCustomReleases = new JCheckBox(AdminStringBank.IncludeCustomReleases.getI18n());

    /**
     * Raw SP/CU tree from the server. It starts empty, so the SP and CU combos come out empty if
     * the response carries no list.
     */
    List<SPCUInfo> SPCUList = new ArrayList<SPCUInfo>();
    /**
     * Items are "release.SP" display strings; cuNumCM holds CU numbers as strings, plus "NONE" in
     * one case.
     */
    protected SortedComboBoxModel spNumCM = new SortedComboBoxModel(false);
    protected SortedComboBoxModel cuNumCM = new SortedComboBoxModel(false);
    protected SComboBox spNum =  new SComboBox(spNumCM); 
    protected SComboBox cuNum = new SComboBox(cuNumCM);
    
    /**
     * Only Release11 is used here, as the release name sent in loadAvailableSps.
     */
    public static final String Release9 = "9.0.0";
    public static final String Release10 = "10.0.0";
    public static final String Release11 = "11.0.0";
    /**
     * Compared with 0 in loadAvailableCUs to decide whether the "NONE" CU entry is offered.
     */
    private int installedCUNum = 0;
    private String latestAvailableInstalledVersion = ""; //installed GA version available online
    private String installedSPHPK = ""; //installed version of any release
    private String mainstreamSP = "";
    private String releaseStr = "";
    /**
     * Keyed by CU number, valued by the string shown in cuNum; key 0 maps to "NONE", so
     * updateCVTask's reverse lookup yields 0 for it.
     */
    private Map<Integer, String> CUList = new HashMap<Integer, String>();  //hashmap for cu numbers
    /**
     * Maps the display string to the raw SP name, e.g. "11.28" to "28" when releaseStr is "11".
     */
    private Map<String, String> SPList = new HashMap<String, String>(); 
   
    JSLabel    updatePackLbl = new JSLabel(AdminStringBank.CU_NUM.getI18n());
    /**
     * Second dot-separated part of the installed SP string, e.g. "11.28.5" gives "28"; it is
     * matched against raw SP names.
     */
    private String installedSPNum = "";
    /**
     * Wraps a release name for label text, e.g. "X" becomes " (X)".
     */
    private String RelNameFmt = " ({0})";
    private String installedReleaseName = "";
    private String mainstreamReleaseName = ""; 
    
    public static void preSelectRulesPanel(boolean preSelectDPPanel)
    {
    	DownloadUpdateOptionsPanel.preSelectDPPanel = preSelectDPPanel;
    }
    
    /**
     * Keeps the hidden bound radio buttons and checkbox in step with the visible copy choices.
     * One-touch cache, or copy updates, selects hiddenCopyUpdates and sets downloadSoftware;
     * anything else selects hiddenCopyPackages. It then resets the fields that do not apply.
     */
    private ActionListener updateHiddenBoundComponentsActionListener = new ActionListener() {
        public void actionPerformed(ActionEvent e)
        {
            if (hiddenCopyToOneTouchCacheCB != null)
                hiddenCopyToOneTouchCacheCB.setSelected(copyToOneTouchCacheSelected());

            if (copyToOneTouchCacheSelected() || copyUpdates.isSelected())
            {
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions()
                        .setDownloadSoftware(true);
                hiddenCopyUpdates.setSelected(true);
            }
            else
            {
                hiddenCopyPackages.setSelected(true);
            }

            // One-touch cache uses no custom path, overwrite flag or impersonation user, so these
            // are cleared before the non-OTC controls are disabled below.
            if (copyToOneTouchCacheSelected())
            {
                cachePathLocation.setText(null);
                overwriteNewerContentCB.setSelected(false);
                
                myUserPassObj.setUser(UTF8String.emptyString);
                userAccountLabelValue.setText(UTF8String.emptyString);
                previousWasOTC = true;
            }
            else if(previousWasOTC)
            {
            	previousWasOTC = false;
            }
            
            // The overwrite flag only applies to copying packages, so any other choice unchecks
            // it.
            if (!copyPackages.isSelected())
            {
                overwriteNewerContentCB.setSelected(false);
            }

            enableDisableNonOtcComponents();
        }
    };

    /**
     * Enables each component only while one-touch cache is not selected. It needs
     * getCopyUpdatesPanel to have created the set first.
     */
    private void enableDisableNonOtcComponents()
    {
        for (JComponent nonOtccomp : nonOtcEnableDisableComponents)
            nonOtccomp.setEnabled(copyToOneTouchCacheSelected() == false);
    }
    private TaskDialog taskDialog;
    
    /**
     * Binds the panel to the task's UpdateOption. The context stored is the task's own; the
     * context argument is not read.
     */
    public DownloadUpdateOptionsPanel(CVTask task, IContext context, TaskDialog taskDialog)
    {
        super(task.getJob().getOptions().getAdminOpts().getUpdateOption());
        this.context = task.getContext();
        IContext actualContext = task.getContext();
        this.task = task;
        this.context = actualContext;
        this.taskDialog = taskDialog;
        
        init();
    }

    public boolean showSPDownload = false;
    /**
     * Builds the panel for whichever mode the saved UpdateOption asks for, toggles the Cache
     * Selection tab, then listens for changes to the job options.
     */
    public void init()
    {
        setLayout(new GridBagLayout());

        if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates())
        {
            showSPDownload = false;
            getCopyUpdatesPanel();
            // The Cache Selection tab stays enabled when the task was invoked at CommCell level,
            // or from a client or media agent whose id isCommCell reports true; otherwise it is
            // disabled.
            if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel() == InvokedFrom.COMMCELL ||
                    (task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel() == InvokedFrom.CLIENT && ClientsUtil.getInstance(context).isCommCell(task.getEntity().getClientId()))
                    || (task.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel() == InvokedFrom.MEDIAAGENT && ClientsUtil.getInstance(context).isCommCell(task.getEntity().getMediaAgentId())))
            {
                enableDisableCAcheSelectionTab(true);
            }
            else
            {
                enableDisableCAcheSelectionTab(false);
            }
        }
        else
        {
            // loadAvailableSps must come first: getDownloadUpdatesPanel builds labels from
            // mainstreamSP and the release names, and restores the saved CU through CUList, both
            // of which loadAvailableSps fills.
            showSPDownload = true;
            loadAvailableSps();
            getDownloadUpdatesPanel();
            enableDisableCAcheSelectionTab(true);
              
            // When a saved job is edited or resubmitted with downloadSoftware false, every control
            // in the panel starts disabled.
            if(task.isResubmitJob() || task.isEditing())
            {
              boolean enable = task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().getDownloadSoftware();
              Utilities.disableComponent(this, !enable);
            }
        }
        
        // Reacts to any property of DownloadUpdatesJobOptions whose new value is a Boolean. It
        // enables or disables the General tab and this panel together. setDownloadSoftware calls
        // made earlier in init run before this listener exists, so they do not trigger it.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange(PropertyChangeEvent evt)
            {
                if (evt.getNewValue() instanceof Boolean)
                {
                    Boolean enable = (Boolean) evt.getNewValue();
                    int generalTabIndex = taskDialog.getTabbedPane().indexOfTab(AdminStringBank.General.getI18n());
                    if ( generalTabIndex >= 0)
                        taskDialog.getTabbedPane().setEnabledAt(generalTabIndex, enable);
                    Utilities.disableComponent(DownloadUpdateOptionsPanel.this, !enable);
                }
            }
        });
        Utils.fillRemaining(this);
    }
    

    /**
     * Acts only when the Cache Selection tab is found at an index above 0; a tab at index 0, or a
     * missing tab, is left as it is.
     */
    private void enableDisableCAcheSelectionTab(boolean enable)
            {
                int genIndex = taskDialog.getTabbedPane().indexOfTab(AdminStringBank.Cache_Selection.getI18n());
                if (genIndex > 0)
                {
                    taskDialog.getTabbedPane().setEnabledAt(genIndex, enable);
                }
            }

    /**
     * gets the available SPs and CUs
     * 
     */

    private void loadAvailableSps()
    {
        // Seconds since the epoch, narrowed to int, sent as the request timestamp.
        int currentTime = (int) (System.currentTimeMillis() / 1000);
        GetFTPServicePackInfoReq sprequest = new GetFTPServicePackInfoReq();
        GetFTPServicePackInfoResp spresponse = new GetFTPServicePackInfoResp();

        sprequest.setRelName(Release11); // release is hardcoded
        sprequest.setCurrentTimeStamp(currentTime);
        try
        {
            // On a RemoteException the message is shown and processing goes on with the empty
            // response object built above.
            Object response = XMLServerObject.getInstance(context).requestSPFromServer(sprequest);
            spresponse = (GetFTPServicePackInfoResp) response;

        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(e.getMessage());
        }

		if (spresponse != null) {
			if (spresponse instanceof GetFTPServicePackInfoResp) {
				installedSPHPK = spresponse.getMajorSP();
				installedCUNum = spresponse.getInstalledCUNum();
				mainstreamSP = spresponse.getMainstreamSP();
				SPCUList = spresponse.getSPCUList();
				latestAvailableInstalledVersion = spresponse.getInstalledSP();
				// e.g. installedSP "11.28.5" gives installedSPNum "28", and majorSP "11.28.10"
				// gives releaseStr "11", the prefix of every SP display string.
				installedSPNum = latestAvailableInstalledVersion.split("\\.")[1];
				releaseStr = installedSPHPK.split("\\.")[0];
				installedReleaseName = spresponse.getInstalledReleaseName();
				// Blank or null names are kept as they are; others become " (name)" so they can be
				// appended straight onto labels.
				installedReleaseName = ((installedReleaseName == null || installedReleaseName.trim().length() == 0) ? installedReleaseName : MessageFormat.format(RelNameFmt,installedReleaseName));
				mainstreamReleaseName = spresponse.getMainstreamReleaseName();
				mainstreamReleaseName = ((mainstreamReleaseName == null || mainstreamReleaseName.trim().length() == 0) ? mainstreamReleaseName : MessageFormat.format(RelNameFmt,mainstreamReleaseName));
			}
		}
        // The SP list is rebuilt first. An empty list disables the select-release controls;
        // otherwise, for an edited or resubmitted job, the saved SP is reselected.
        loadSPByGA();
        if(spNumCM.getSize() <= 0)
        {
        	disableWhenNoSPsPresent();
        }
        else if(task.isResubmitJob() || task.isEditing())
        {
            boolean spNameExists = task.getJob().getOptions().getAdminOpts().getUpdateOption().getIsSpName();
            Object resubmitSPSelect = null;
            if (spNameExists)
            {
                // Scans the combo for the item whose raw SP name in SPList equals the saved
                // spName; with no match the current selection is kept.
                for (int x = 0; x < spNumCM.getSize(); x++)
                {
                    Object item = (Object) spNumCM.getElementAt(x);
                    if (SPList.get(item.toString()).equals(task.getJob().getOptions().getAdminOpts().getUpdateOption().getSpName()))
                    {
                        resubmitSPSelect = item;
                        break;
                    }
                }
                if (resubmitSPSelect != null)
                {
                    spNum.setSelectedItem(resubmitSPSelect);
                }
            }

            // CUList is still empty here, so the CU part of this restore matches nothing.
            // getDownloadUpdatesPanel calls it again after loadAvailableCUs below has filled
            // CUList.
            initWithSavedValuesOfJOb();
        }
        
        loadAvailableCUs();
    }
    
	/**
	 * Rebuilds the SP combo and SPList from SPCUList, honouring the custom-release filter. It
	 * keeps the previous selection when that item is listed again; on a first load it selects the
	 * installed SP.
	 */
	private void loadSPByGA() {

		// Read before the model is cleared, because removeAllElements drops the selection it needs
		// to restore.
		Object selectedSp = spNum.getSelectedItem() != null ? spNum.getSelectedItem().toString() : null;
		spNumCM.removeAllElements();
		SPList.clear();
		int instSPNumIndex = 0;
		for (SPCUInfo sp : SPCUList) {
			if (!includeCustomReleases.isSelected()) {
				boolean hasGA = false;
				for (CUInfo cu : sp.getCU()) {
					if (cu.getGA() == 1) {
						hasGA = true;
					}
				}
				if (hasGA == false)
					continue;
			}
			// e.g. releaseStr "11" and SP name "28" give "11.28", which is both the combo item and
			// the SPList key.
			String spName = String.format("%s.%s", releaseStr, sp.getSPName());
			SPList.put(spName, sp.getSPName());
			spNumCM.addElement(spName);

			// With no prior selection the installed SP is preselected; otherwise only the
			// previously chosen item is reselected.
			if (selectedSp == null && sp.getSPName().equals(installedSPNum)) {
				spNumCM.setSelectedItem(spName);
			}
			if (selectedSp != null && spName.equals(selectedSp)) {
				spNumCM.setSelectedItem(spName);
			}
		}
	}

	/**
	 * Disables the select-release radio button, the CU label, the SP combo and the custom-release
	 * checkbox whenever the SP list is empty, overriding what the radio handlers set.
	 */
	public void disableWhenNoSPsPresent() {
		if (spNumCM.getSize() <= 0) {
			downloadSPnumBased.setEnabled(false);
			updatePackLbl.setEnabled(false);
			spNum.setEnabled(false);
			includeCustomReleases.setEnabled(false);
		}
	}

	/**
	 * Rebuilds the CU combo and CUList for the SP selected now. cuNum is re-enabled first so an
	 * earlier empty list does not leave it disabled, then disabled again at the end if the list is
	 * still empty.
	 */
	private void loadAvailableCUs() {
		if (!cuNum.isEnabled()) {
			cuNum.setEnabled(true);
		}
		cuNumCM.removeAllElements();
		CUList.clear();

		SPCUList.forEach(curSP -> {
			// The displayed item is turned back into its raw SP name through SPList before being
			// compared with each entry of SPCUList.
			if (curSP.getSPName().equals(SPList.get(spNum.getSelectedItem()))) {
				curSP.getCU().forEach(curCU -> {
					if (includeCustomReleases.isSelected() || curCU.getGA() != 0) {
						
							CUList.put(curCU.getNum(), Integer.toString(curCU.getNum()));
							cuNumCM.addElement(CUList.get(curCU.getNum()));
					}
				});

			}
		});

		// Below logic is to support display of cu 0 as none in the cu dropdown i.e
		// CUList and also valid only if the selected sp is the same as the one installed
		if ((spNum.getSelectedItem() != null && SPList.get(spNum.getSelectedItem()).equals(installedSPNum)
				&& installedCUNum == 0) && CUList.size()>0) {
			// e.g. installed SP "28" with installedCUNum 0: choosing "11.28" lists its CUs plus
			// "NONE", which updateCVTask saves as CU 0.
			CUList.put(0, "NONE");
			cuNumCM.addElement(CUList.get(0));
		}
		disableWhenNoCUsPresent();
	}
	
	/**
	 * Only ever disables; re-enabling cuNum is left to loadAvailableCUs and the radio handlers.
	 */
	public void disableWhenNoCUsPresent() {
		if (cuNumCM.getSize() <= 0) {
			cuNum.setEnabled(false);
		}
	}

    /**
     * Builds the copy-mode layout: a label, then a path field with a browse button, then an
     * account row on Windows. It also forces downloadSoftware to true and wires the button
     * listeners.
     */
    private void getCopyUpdatesPanel()
    {
        nonOtcEnableDisableComponents = new HashSet<JComponent>();
        nonOtcEnableDisableComponents.add(changeUserButton);
        
        // Prefilled from the saved cache path and capped at 200 characters.
        cachePathLocation = FSTextField.getTextField(Utilities.getCommServerBrowseAppTypeId(context));
        cachePathLocation.setMaximumChars(200);
        cachePathLocation.setText(task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().getUpdateCachePath());
        btnBrowse = new JButton(StringBank.BROWSE.getI18n());
        nonOtcEnableDisableComponents.add(cachePathLocation);
        nonOtcEnableDisableComponents.add(btnBrowse);

        overwriteNewerContentCB = createCheckBox("overwriteNewerContent");
        overwriteNewerContentCB.setBorder(BorderFactory.createEmptyBorder(8, 14, 0, 0));

        JPanel downloadMediaPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        
        downloadMediaPanel.add(cachePathLocation, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.RELATIVE, 1, 1, 0, GridBagConstraints.WEST, 2, new Insets(0, 15, 0, 0)));
        downloadMediaPanel.add(btnBrowse, Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 5, 0, 10)));
        
        	 
        JPanel accountPanel = new JPanel(new BorderLayout(5, 0));
        accountPanel.add(impersonateUserLbl, "West");
        accountPanel.add(userAccountLabelValue);
        accountPanel.add(changeUserButton, "East");
        
	    // The impersonation account row is added only when the CommServe runs on Windows;
	    // otherwise its label and button are never shown.
	    if(Utilities.isCommServeInstalledOnWindowsOS(context))
		{
        	Utils.addRow(downloadMediaPanel, accountPanel, true);
		} 
        JSLabel updatesLocationLbl = new JSLabel(StringBank.GetUpdatesLocation.getI18n());
        updatesLocationLbl.setBorder(BorderFactory.createEmptyBorder(40, 14, 0, 0));
        
        Utils.addRow(this, updatesLocationLbl);
        Utils.addRow(this, downloadMediaPanel);
        
        // Set before init registers its property listener, so it does not trigger the tab and
        // panel toggling.
        task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().setDownloadSoftware(true);

        addActions();
    }
 
    /**
     * Builds the download-mode layout and wires the radio, checkbox and SP combo listeners. It
     * then selects a default radio button, or restores the saved one, and applies the matching
     * enable state.
     */
    private void getDownloadUpdatesPanel()
    {
    	new BindingPanel(task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions());
        JPanel downloadMediaPanel = new JPanel(new GridBagLayout());
    	downloadMediaPanel.setLayout(new GridBagLayout());
       	downloadMediaPanel.setBorder(BorderFactory.createTitledBorder(AdminStringBank.DownLoadMedia.getI18n()));
       	
       	JPanel bottomPanel = new JPanel(new GridBagLayout());
       	
        ButtonGroup downloadGrp = new ButtonGroup();
    
       downloadGrp.add(downloadSPnumBased);  
       downloadGrp.add(downloadLatestSP); 
       downloadGrp.add(downloadLatestHotfixes);
       
       downloadLatestSP.addItemListener(this) ;
       downloadLatestHotfixes.addItemListener(this) ;
       downloadSPnumBased.addItemListener(this) ;
       
       // Toggling custom releases changes both filters, so the SP list is rebuilt first and the CU
       // list then follows the resulting SP selection.
       includeCustomReleases.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				loadSPByGA();
				loadAvailableCUs();
			}
        });
       // Any change of SP reloads the CU choices for that SP.
       spNum.addActionListener(new ActionListener() {
		    @Override
		       public void actionPerformed(ActionEvent arg0)
		       {
		       loadAvailableCUs();
		       }
       	}); 
       
       // A saved job gets its radio choice and CU restored; a new job defaults to latest hotfixes
       // with downloadSoftware set.
       if(task.isResubmitJob() || task.isEditing())
        {
        	initWithSavedValuesOfJOb();
        }
        else
        {
	         task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().setDownloadSoftware(true);
	         downloadLatestHotfixes.setSelected(true);
        }
       
        // Appends the fetched versions, e.g. the base label plus "11.32" plus " (name)"; when the
        // fetch returned nothing the empty defaults leave the base label.
        downloadLatestSP.setText(downloadLatestSP.getText()+mainstreamSP + mainstreamReleaseName);
        downloadLatestHotfixes.setText(downloadLatestHotfixes.getText()+latestAvailableInstalledVersion + installedReleaseName);

        updatePackLbl.setBorder(new EmptyBorder(5,0, 0, 0));

        JPanel currentSP = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(currentSP, new JComponent[]{new JSLabel(AdminStringBank.CurentSp.getI18n()+ installedSPHPK + installedReleaseName)}, 5, true);
        LayoutUtils.addRow(bottomPanel, new JComponent[]{currentSP}, 5, 1 );
        LayoutUtils.addRow(bottomPanel, new JComponent[]{downloadLatestSP}, 0, true);
        LayoutUtils.addRow(bottomPanel, new JComponent[]{downloadLatestHotfixes}, 0, true);
        LayoutUtils.addRow(bottomPanel, new JComponent[]{downloadSPnumBased,includeCustomReleases}, 0, false);
        // SP combo, CU label and CU combo share one row indented by 20, under the select-release
        // row.
        LayoutUtils.addRow(bottomPanel, new JComponent[]{spNum,updatePackLbl,cuNum}, 20, 1 );
        
       
    // sets the size of the sp and cu combo box explicitly
        
       spNum.setPreferredSize(new Dimension(70, 24));
       // Minimum, preferred and maximum are all fixed so the layout neither stretches nor shrinks
       // the two combos.
       spNum.setMinimumSize(new Dimension(70, 24));
       spNum.setMaximumSize(new Dimension(70, 24));
       cuNum.setPreferredSize(new Dimension(60, 24));
       cuNum.setMinimumSize(new Dimension(60, 24));
       cuNum.setMaximumSize(new Dimension(60, 24));
        
        
        LayoutUtils.addRow(downloadMediaPanel,bottomPanel, true);
        Utils.addRow(this, downloadMediaPanel, true);
        
        LayoutUtils.fillRemaining(downloadMediaPanel);
        
        // The static flag is consumed once here, so a later instance starts with it false unless
        // preSelectRulesPanel sets it again.
        if(preSelectDPPanel)
        {
            preSelectDPPanel = false;
        }
        // Only the select-release choice enables the SP and CU pickers; the two checks below then
        // disable whatever has an empty list.
        if(downloadLatestSP.isSelected()) {
	    	spNum.setEnabled(false);
	    	cuNum.setEnabled(false);
    	}
        else if(downloadLatestHotfixes.isSelected()) {
	    	spNum.setEnabled(false);
	    	cuNum.setEnabled(false);
    	}
        else if(downloadSPnumBased.isSelected()) {
		        spNum.setEnabled(true);
		        cuNum.setEnabled(true);
		        updatePackLbl.setEnabled(true);
		        includeCustomReleases.setEnabled(true);
    	}
        disableWhenNoSPsPresent();
        disableWhenNoCUsPresent();

    }


/**
 * Restores the radio choice from saved flags, mirroring updateCVTask: when isSpDelayedDays is
 * true, isHotfixesDownload picks hotfixes or latest SP; when it is false, select release is chosen
 * and the saved CU number is looked up in CUList.
 */
private void initWithSavedValuesOfJOb()  {

	if(task.getJob().getOptions().getAdminOpts().getUpdateOption().getIsSpDelayedDays()) {
		if (task.getJob().getOptions().getAdminOpts().getUpdateOption().getIsHotfixesDownload()) {
	    downloadLatestHotfixes.setSelected(true); // Latest Hotfixes
		}
		else {
			downloadLatestSP.setSelected(true); // Latest GA sp
		}
	    downloadSPnumBased.setSelected(false);
	    // A saved job is reloaded with majorOnly forced false, matching what updateCVTask writes
	    // for every download choice.
	    task.getJob().getOptions().getAdminOpts().getUpdateOption().setMajorOnly(false);
	}
	else { // Select Release option
	    downloadSPnumBased.setSelected(true);
	    downloadLatestSP.setSelected(false);
	    // If the saved CU number is not in CUList the lookup yields null.
	    cuNum.setSelectedItem(CUList.get(task.getJob().getOptions().getAdminOpts().getUpdateOption().getCUNumber()));
	}
 
}

/**
 * Called only from getCopyUpdatesPanel, because btnBrowse does not exist in download mode.
 */
private void addActions()
    {
        btnBrowse.addActionListener(this);
        changeUserButton.addActionListener(myUserPassObj);
    }

    /**
     * Browse clicks open the browse dialog. Any other source re-applies the enable state of the SP
     * and CU pickers for the selected radio button, then disables whatever has an empty list.
     */
    public void actionPerformed(ActionEvent event)
    {
        if (event.getSource() == btnBrowse)
        {
            browseAction();
        }
      
        else {
        	
        	 if(downloadLatestSP.isSelected()) {
        	    	spNum.setEnabled(false);
        	    	cuNum.setEnabled(false);
	    		}
        	  else if(downloadLatestHotfixes.isSelected()) {
	 	    	spNum.setEnabled(false);
 	    	cuNum.setEnabled(false);
	    		} 
	    	else if(downloadSPnumBased.isSelected()) {
				 spNum.setEnabled(true);
				 cuNum.setEnabled(true);
				 updatePackLbl.setEnabled(true);
				 includeCustomReleases.setEnabled(true);
	    	}
			disableWhenNoSPsPresent();
			disableWhenNoCUsPresent();
        }
    }
    
    /**
     * Opens a folder-only browse dialog in write mode. It is rooted at the ClientsNode child with
     * id 2 when that exists, otherwise at the context; the dialog reports the chosen path back
     * through setSrcPath.
     */
    private void browseAction()
    {
    	ClientBrowseDialog dialogBox=null;
    	int nOwnerAppTypeId = telnerex.components.Utilities.getCommServerBrowseAppTypeId(context);
 
        clientNode = (ClientNode) ClientsNode.instance(context).getChildOfId(2);
        if (clientNode != null)
        {
           	dialogBox = new ClientBrowseDialog(false, this, clientNode, 0, 
           			1025, 0, StringBank.GetUpdatesLocation.getI18n(),false,nOwnerAppTypeId);
            dialogBox.setFileNodeSelectionAllowed(false);
        }
        else
        {
            dialogBox = new ClientBrowseDialog(context,false, 0,
                    0, StringBank.GetUpdatesLocation.getI18n(),false,this);
            dialogBox.setFileNodeSelectionAllowed(false);
        }
        if(dialogBox != null)
        {
        	dialogBox.enableWriteMode();
        	dialogBox.setVisible(true);
        }
    }

    /**
     * Callback from the browse dialog; it does nothing in download mode, where the path field does
     * not exist.
     */
    public void setSrcPath(Object pathObject)
    {
        // update src path field with text from the selected object
        if (cachePathLocation != null)
            cachePathLocation.setText(pathObject.toString());
    }

    /**
     * Needs copy mode, since cachePathLocation is only created by getCopyUpdatesPanel.
     */
    public String getSrcPath()
    {
        return cachePathLocation.getText();
    }

    private boolean copyToOneTouchCacheSelected()
    {
        return copyToOneTouchCache != null && copyToOneTouchCache.isSelected();
    }

    /**
     * Adds an error when neither OS is chosen while copyUpdates is false, when copy mode without
     * one-touch cache has an invalid path, and when select release has no SP chosen.
     */
    @Override
    public void validateUserInput()
    {
        UpdateOption updateOpts = (UpdateOption) model.getBean();
        if (updateOpts.getCopyUpdates() == false)
            if (updateOpts.getIsWindows() == false && updateOpts.getIsUnix() == false)
                addError(AdminStringBank.Select_any_one_OS.getI18n());
        if (copyToOneTouchCacheSelected() == false && isCopyUpdates() && cachePathLocation != null && !cachePathLocation.isValidText())
        {
            addError(StringBank.Enter_Valid_Path_For.getI18n() + StringBank.GetUpdatesLocation.getI18n());
        }
        if(showSPDownload)
        {
            if(downloadSPnumBased.isSelected())
            {
                if(spNum.getSelectedItem() == null)
                {
                    addError(AdminStringBank.SPNameEmpty.getI18n());
                }
            }
            
        }
      
    }

    /**
     * Writes the panel's choices into the task's UpdateOption: cache path in copy mode,
     * credentials if the user was changed, and the download choice flags in download mode.
     */
    @Override
    public void updateCVTask()
    {
        if(isCopyUpdates())
        {
            if (cachePathLocation != null)
            {
                // With one-touch cache selected the saved path is set to null rather than to the
                // field's text.
                String cachePath = null;
                if(copyToOneTouchCacheSelected() == false)
                {
                    cachePath = cachePathLocation.getPath().toString();
                }
                task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().setUpdateCachePath(cachePath);
            }
        }
        if(userChangedFlg)
        {
            clientAuth.setUserName(myUserPassObj.user);
            // A null password stays null; otherwise it is stored as bytes in the platform default
            // charset.
            clientAuth.setPassword(myUserPassObj.pass == null ? null : myUserPassObj.pass.getBytes());
            task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().setClientAuth(clientAuth);
        }
        if(showSPDownload)
        {
            // majorOnly is cleared for all three download choices.
            task.getJob().getOptions().getAdminOpts().getUpdateOption().setMajorOnly(false);
            
	        if(downloadLatestSP.isSelected()) // latest ga sp option
	        {
	        	// Latest SP: delayed true, SP name false, hotfixes false; latest hotfixes: delayed
	        	// true, hotfixes true; select release: delayed false, SP name true, plus the CU
	        	// number and raw SP name.
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpDelayedDays(true);
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpName(false);
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsHotfixesDownload(false);
	        }
	        else if(downloadLatestHotfixes.isSelected()) // latest hotfixes option
	        {
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpDelayedDays(true);
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsHotfixesDownload(true);
	        	task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpName(false);
	        }
	    	else { // by SP num option
	     		task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpDelayedDays(false);
	    		task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsSpName(true);
	    		// Reverse lookup of the shown CU string in CUList, e.g. "7" gives 7 and "NONE"
	    		// gives 0; no selection also gives 0.
	    		task.getJob().getOptions().getAdminOpts().getUpdateOption().setCUNumber(cuNum.getSelectedItem() == null ? 0 :(int)Utilities.getKeyFromMap(CUList, cuNum.getSelectedItem().toString()) );
	    		// Stores the raw SP name, e.g. "28" for the item "11.28", not the display string.
	    		task.getJob().getOptions().getAdminOpts().getUpdateOption().setSpName(SPList.get(spNum.getSelectedItem()));
	    		task.getJob().getOptions().getAdminOpts().getUpdateOption().setIsHotfixesDownload(false);
	    	}
        }
    }

    private boolean isNonDefaultCacheLocation()
    {
        // Returns the job's downloadToDefaultLocation flag as it is.
        return task.getJob().getOptions().getAdminOpts().getUpdateOption().getDownloadUpdatesJobOptions().getDownloadToDefaultLocation();
    }

    private boolean isCopyUpdates()
    {
        return task.getJob().getOptions().getAdminOpts().getUpdateOption().getCopySoftwareAndUpdates();
    }
    
    /**
     * Holds the account chosen in the change-user dialog; each button click marks the user as
     * changed and opens that dialog.
     */
    class UserPasswordActionListener implements ActionListener {
		
		String user = null;
		String pass = null;
		
		public UserPasswordActionListener(String userName) {
			user = new String(userName);
			pass = new String();
		}
		
		public UserPasswordActionListener(){
			user = new String();
			pass = new String();
		}
		
		public void actionPerformed(ActionEvent e) {
			userChangedFlg = true;
			changeNTUserAction();
		}

		/**
		 * @param user the user to set
		 */
		public void setUser(String user) {
			this.user = user;
		}

		/**
		 * Reads the dialog's result after setVisible returns. Cancel clears userChangedFlg so
		 * nothing is written. "No user" sets user and password to null and blanks the label;
		 * otherwise the entered name and password are kept and the name is shown.
		 */
		public void changeNTUserAction()
		{
	  		 ChangeBackupAccountDialog acctdiag = new ChangeBackupAccountDialog(context, this.user, 1)
	  		 {
	  			 public String getDialogClassName()
	  			 {
	  				 return "ClientChangeUserAccountDialog";
	  			 }
	  		 };

	  		 // The user-account choice is forced on and hidden, so the dialog only offers entering
	  		 // an account or none.
	  		 acctdiag.userOption.setSelected(true);
	  		 acctdiag.userOption.setVisible(false);
	  		 
			 acctdiag.setVisible(true);
	  		
	  		 if(acctdiag.isCancelled())
	  		 {
	  			userChangedFlg = false;
	  			 return;
	  		 }
	  		 else
	  		 {
	  			 if (acctdiag.isNoUserOptionSelected())
	  			 {
	  				this.user = null;
	  		        userAccountLabelValue.setText(UTF8String.emptyString);
	  				this.pass = null;
	  			 }
	  			 else
	  			 {
	  				 this.user = acctdiag.getUserName();
	  		        userAccountLabelValue.setText(acctdiag.getUserName());
	  				 this.pass = acctdiag.getPassword();
	  			 }
	  		 }
		}

		private String m_helpIdForAcctDialog = null;
		public void setHelpIdForAcctDialog(String helpid)
		{
			 m_helpIdForAcctDialog = helpid;
		}

		public String getHelpIdForAcctDialog()
		{
			return m_helpIdForAcctDialog;
		}
		
		
	}

    /**
     * Handles only SELECTED events, so the deselect event from the ButtonGroup does not trigger a
     * second pass. The custom-release checkbox is enabled only while select release is chosen.
     */
    public void itemStateChanged(ItemEvent arg0)
    {
        if(arg0.getStateChange() == ItemEvent.SELECTED)
        {
        	if(downloadLatestSP.isSelected()) {
		    	spNum.setEnabled(false);
		    	cuNum.setEnabled(false);
	    	}
        	else if(downloadLatestHotfixes.isSelected()) {
		    	spNum.setEnabled(false);
		    	cuNum.setEnabled(false);
	    	}
		    else if(downloadSPnumBased.isSelected()) {
		         spNum.setEnabled(true);
		         cuNum.setEnabled(true);
		         updatePackLbl.setEnabled(true);
	    	}
	    includeCustomReleases.setEnabled(downloadSPnumBased.isSelected());
	    disableWhenNoCUsPresent();
        }
    }
    
    /**
     * Asks the server for the client's install package list for the given OS, with the uninstall
     * flag set. It returns null on a null response and on any exception, which is printed.
     */
    private List<InstallPackageInfo> getInstallPackageList(InstallOSType osType, int clientId)
    {
    	try {
	    	InstallPackageListReq installPackageListReq = new InstallPackageListReq();
	    	installPackageListReq.setRequestForUninstall(true);
	    	installPackageListReq.setInstallOSType(osType);
	    	ClientEntity client = new ClientEntity();
	    	client.setClientId(clientId);
	    	installPackageListReq.setClientEntity(client);
	
	        InstallPackageListResp response = ((InstallPackageListResp) XMLServerObject.getInstance(context).requestServer(installPackageListReq));
	    	if (response == null)
			{
				return null;
			}
	    	
	    	return response.getInstallPackageInfo();
    	} catch (Exception e) {
    		e.printStackTrace();
    	}
    	
    	return null;
    }

    /**
     * Returns false when there is no entity, the client id is 0, or the client is Unix. A Windows
     * client returns true only if its package list holds an installed entry with the Windows
     * package id.
     */
    private boolean showOneTouchCacheOption()
    {
		if(task.getEntity() == null) {
			return false;
		} else {
			int clientId = task.getEntity().getClientId();
			if (clientId == 0) {
				return false;
			} else {
				InstallOSType osType = (ClientsUtil.getInstance(context).isUnixClient(clientId) ? InstallOSType.UNIX : InstallOSType.WINDOWS);
				// Each OS has its own package id, but only the Windows id is ever compared below.
				int packageId = (osType == InstallOSType.UNIX ? 1119 : 554);
				if (osType == InstallOSType.WINDOWS) {
					// show the one touch cache option only for windows clients that already have the package installed
					List<InstallPackageInfo> packageList = this.getInstallPackageList(osType, clientId);
					if (packageList != null) {
						for (InstallPackageInfo ipi : packageList) {
							if (ipi.getPackageId() == packageId) {
								if (ipi.getIsPackageAlreadyInstalled()) {
									return true;
								}
							}
						}
					}
				}
			}
		}
		
		return false;		
    }
    
    /**
     * Returns false when there is no entity or the client id is 0; otherwise isCommCell decides.
     */
    private boolean isCommServe()
    {
		if(task.getEntity() == null)
			return false;
		else {
			int id = task.getEntity().getClientId();
			if (id == 0) {
				return false;
			}
			return ClientsUtil.getInstance(context).isCommCell(id);
		}
	}


}
