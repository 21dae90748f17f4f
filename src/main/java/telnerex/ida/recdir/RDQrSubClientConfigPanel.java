/*
 * Builds a tabbed Swing editor for a QR subclient: the constructor loads every widget from an
 * RDQrSubClientData, and updateSubClientData writes the widget state back into that same object.
 * The policy chosen in policyCombo drives two dependent states, whether the snap-scripts tab is
 * enabled and whether the default import host controls are enabled, and both are recomputed
 * whenever the selection changes. Browse buttons on the pre/post tab record which text field they
 * serve in sourceIdForBrowse before opening a client browse dialog, and setSrcPath later writes
 * the chosen path into that field. validateUserInput stops at the first invalid entry, shows an
 * error, and switches to the tab that holds it.
 */
package telnerex.ida.recdir;

import telnerex.client.ClientNode;
import telnerex.client.OSSVMigrationUtil;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.commcell.CommCellAware;
import telnerex.commcell.ThrottleNetworkBandwidthPanel;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.PrePostUserPanel;
import telnerex.net.IdNameItem;
import telnerex.oem.OEMType;
import telnerex.snrconfig.GenericEnablerScriptsData;
import telnerex.snrconfig.GenericEnablerScriptsPanel;
import telnerex.snrconfig.ReplicationPolicy;
import telnerex.snrconfig.ReplicationPolicyMgr;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.SubClientNode;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

/**
 * Passed as itself to ClientBrowseDialog, so the browse callback setSrcPath must use the shared
 * sourceIdForBrowse field to know which of the four process fields to fill.
 */
public class RDQrSubClientConfigPanel extends RDSubClientConfigPanel 
    implements BrowseString, CommCellAware
{
	/**
	 * Returns the context taken from the subclient data in the constructor. The client list,
	 * replication policy manager, helper and sub-panels are all looked up through it.
	 */
	public IContext getContext()
	{
		return context;
	}
    
	/**
	 * Assigned in the constructor before initPanel runs, because every panel builder reaches the
	 * context through getContext.
	 */
	private IContext context;
	// which text field receives the path chosen in the browse dialog
	private int sourceIdForBrowse;
	/**
	* Constructor.
	* 
	* @param subClientData
	* 		The Sub Client data object.
	*/
	public RDQrSubClientConfigPanel(RDSubClientData subClientData)
	{
		super(subClientData);
		
		// The context and qrSubData must both be set before initPanel, since the tab builders read
		// them. The cast throws ClassCastException if the data passed in is not an
		// RDQrSubClientData.
		context = subClientData.getContext();
		context = subClientData.getContext();
		qrSubData = (RDQrSubClientData)subClientData;
		initPanel();
	}	
	
    /**
     * The order matters here. getGeneralPanel creates policyCombo and the import host widgets, and
     * every tab is added before setGenericEnablerTabState looks up the scripts tab by title. The
     * policy listener is attached only afterwards, so the two explicit calls set the initial
     * states for the selection made while building.
     */
    private void initPanel()
    {
        tabbedPane = new JTabbedPane();
        add(tabbedPane);
        
        tabbedPane.add(StringBank.GENERAL.getI18n(), getGeneralPanel());
        tabbedPane.add(StringBank.CONTENT.getI18n(), getContentPanel());
        tabbedPane.add(StringBank.PRE_POST_PROCESS.getI18n(), getPrePostPanel());
        tabbedPane.add(getGenericSnapScriptsTabName(), getGenericEnablerScriptsPanel());
        setGenericEnablerTabState();
        
        setDefaultImportHostState();
        policyCombo.addActionListener(new ActionListener() {
    		public void actionPerformed(ActionEvent evt) {
    			setGenericEnablerTabState();
    			setDefaultImportHostState();
    		}});
    }
    
    /**
     * The same title is used both to add the tab and to find it again with indexOfTab, so the two
     * must agree for the index lookups to work.
     */
    private String getGenericSnapScriptsTabName()
    {
    	if (OEMType.isHDSOem())
        	return TabNames.HITACHI_SNAP_SCRIPTS;        			
        else
        	return TabNames.GENERIC_SNAP_SCRIPTS;
    }
    
    
    
    /**
     * One instance is created per browse button. Each holds the dialog title and the id of the
     * text field that the chosen path should fill.
     */
    private class BrowseAction extends AbstractAction
    {
    	private String title;
    	private int browseSourceId;
    	
    	public BrowseAction(String title, int browseSourceId)
    	{
    		super(StringBank.BROWSE.getI18n());
    		this.title = title;
    		this.browseSourceId = browseSourceId;
    	}

		public void actionPerformed(ActionEvent evt)
		{
			// Stored before the dialog opens, because setSrcPath reads this shared field rather
			// than anything carried by the dialog.
			sourceIdForBrowse = browseSourceId;
			int clientId = subClientData.getClient().getId();
			
			ClientsNode clientsNode = ClientsNode.instance(getContext());
			ClientNode clientNode = (ClientNode)clientsNode.getChildOfId(clientId);
			// The access type defaults to 1 and becomes 19 only for app type id 50. It is passed
			// as the dialog's last argument.
			int deviceAccessType = 1;
			int appnameIdaId = subClientData.getAppType().getId();
            		
			if(appnameIdaId == 50)
			{
				deviceAccessType = 19;
				
			}
			
			// If the client is not among the ClientsNode children, no dialog is shown.
			// sourceIdForBrowse has already been updated by this point.
			if (clientNode == null) {
				return;
			}
			
			ClientBrowseDialog clientBrowseDialog = new ClientBrowseDialog(
			    false, RDQrSubClientConfigPanel.this, clientNode,
			    0, 1025,
			    0, title, false, deviceAccessType);
			
			clientBrowseDialog.setVisible(true);
		}
    }
    
    /**
     * Dispatches on the most recent browse target. An id outside 1 to 4, such as the initial 0
     * before any browse, leaves every field unchanged.
     */
    public void setSrcPath(Object src)
    {
    	String path = src.toString();
    	if (path == null) return;
    	
    	switch (sourceIdForBrowse)
    	{
    		case BROWSE_SOURCE_PRESNAP:
    			preSnapTf.setText(path);
    			break;
    		case BROWSE_SOURCE_POSTSNAP:
    			postSnapTf.setText(path);
    			break;
    		case BROWSE_SOURCE_PRECOPY:
    			preCopyTf.setText(path);
    			break;
    		case BROWSE_SOURCE_POSTCOPY:
    			postCopyTf.setText(path);
    			break;
    	}
    }
    
    /**
     * Creates the General widgets from the stored data, then lays them out in a two-column grid.
     * Labels use gbc_lb and the field beside them uses gbc_tf, whose REMAINDER width ends the row.
     */
    private JPanel getGeneralPanel()
    {
        subclientLb = new JSLabel (StringBank.SUBCLIENT_NAME_COLON_1.getI18n());
        subclientTf = new JTextField(30);
        if (subClientData.getSubclient() != null)
            subclientTf.setText(qrSubData.getSubclient().getName());

        policyLb = new JSLabel(StringBank.QR_POLICY_1.getI18n());   

        // Called only for its side effect of creating and caching configHelper; the return value
        // is not used here.
        getConfigHelper();
        // The helper decides which QR policies apply to this subclient data. The combo lists only
        // those, sorted by SortedComboBoxModel.
        Object [] policies = RDQrSubClientHelper.getApplicableQrPolicies(qrSubData).toArray();
        SortedComboBoxModel comboBoxModel = new SortedComboBoxModel(policies);
        policyCombo = new SComboBox(comboBoxModel);
        if (qrSubData.getRepPolicyItem() != null)
        {
        	// Did the saved policy item come back in the policies list?
        	// We want to make sure it does because if the combo box
        	// cannot find a match, weird things can happen.
	        for (int i = 0; i < policies.length; i++)
	        {
	        	// Matching is by id rather than object equality, so the combo selects the list's
	        	// own instance. If no id matches, the saved policy is not selected.
	        	IdNameItem idName = (IdNameItem)policies[i];
	        	if (idName.getId() == qrSubData.getRepPolicyItem().getId())
	        	{
	        		policyCombo.setSelectedItem(idName);
	        		break;
	        	}
	        }
        }
        // A fixed prototype string sets the combo width, so the width does not depend on the
        // longest policy name.
        policyCombo.setPrototypeDisplayValue("ABC DEF GHI KLM NOP QRS TUV");
        
        useSrcHostAsImportHostCb = new JCheckBox(STR_USE_SRC_HOST_AS_IMPORT_HOST);
        useSrcHostAsImportHostCb.addItemListener(new ItemListener()
        {
			public void itemStateChanged(ItemEvent itemevent)
			{
				setDefaultImportHostState();
			}
        });
        defaultImportHostLb = new JSLabel(RecdirStringBank.Default_Import_Host7.getI18n());
        // Every client is offered as a possible default import host.
        Vector vector = ClientsNode.instance(getContext()).getAllClients();
        defaultImportHostCombo = new SComboBox(vector);
        defaultImportHostCombo.setPrototypeDisplayValue("AAAAAAAAAAAAAAAAAAAAAAAA");
        IdNameItem item = qrSubData.getDefaultImportHost();
        defaultImportHostCombo.setSelectedItem(item);
        // A missing host or an id below 1 means the source host is used. updateSubClientData
        // stores id 0 in that case, so the checkbox comes back checked when the panel is reopened.
        // The item listener fires here during construction, which works only because policyCombo
        // and both import host widgets already exist.
        if (item == null || item.getId() < 1)
        	useSrcHostAsImportHostCb.setSelected(true);
        
        //disable incremental backups
        disableIncreCb = new JCheckBox(RecdirStringBank.Disable_Incremental_update_of_QR_volumes.getI18n());
        disableIncreCb.setSelected(qrSubData.isDisableIncrementals());

        comprOnRb = new JRadioButton(StringBank.COMPRESSION_ON.getI18n());
        comprOffRb = new JRadioButton(RecdirStringBank.Compression_OFF.getI18n());
        ButtonGroup comprBg = new ButtonGroup();
        comprBg.add(comprOnRb);
        comprBg.add(comprOffRb);     
        
        // 0 means software compression on
        if (qrSubData.getCompressionWhere() == 0)
            comprOnRb.setSelected(true);
        else
            comprOffRb.setSelected(true);

        // throttleBandwidthPanel is created by its field initializer, which runs before the
        // constructor body, so it is ready at this point.
        setNetworkThrottle(qrSubData.getNetworkThrottle());
        
        // Placing the grid at NORTH keeps the rows packed at the top instead of spreading over the
        // tab's height.
        JPanel mainpanel = new JPanel(new BorderLayout());
        JPanel panel = new JPanel(new GridBagLayout());
        mainpanel.add(panel, BorderLayout.NORTH);
        
        GridBagConstraints gbc_lb = new GridBagConstraints();
        gbc_lb.anchor = GridBagConstraints.WEST;
        gbc_lb.insets = new Insets(12, 15, 6, 10);
        
        GridBagConstraints gbc_tf = new GridBagConstraints();
        gbc_tf.gridwidth = GridBagConstraints.REMAINDER;
        gbc_tf.weightx = 1;
        gbc_tf.anchor = GridBagConstraints.WEST;
        gbc_tf.fill = GridBagConstraints.HORIZONTAL;
        gbc_tf.insets = new Insets(12, 10, 6, 20);  
        panel.add(subclientLb, gbc_lb);
        panel.add(subclientTf, gbc_tf);
        
        gbc_lb.insets = new Insets(6, 15, 6, 10);
        gbc_tf.insets = new Insets(6, 10, 6, 20);
        panel.add(policyLb, gbc_lb);
        panel.add(policyCombo, gbc_tf);

        // The throttle checkbox goes in the label column and its text field in the field column,
        // matching the rows above.
        panel.add(throttleBandwidthPanel.getThrottleBandwidthCheckbox(), gbc_lb);
        panel.add(throttleBandwidthPanel.getThrottleBandwidthTextField(), gbc_tf);
        
        // The checkbox spans the rest of the row at its natural width. The label below it is
        // indented 35 pixels so it reads as nested under the checkbox.
        gbc_tf.insets = new Insets(6, 15, 2, 10);
        gbc_tf.fill = GridBagConstraints.NONE;
        panel.add(useSrcHostAsImportHostCb, gbc_tf);
        gbc_lb.insets = new Insets(2, 35, 6, 10);
        gbc_tf.insets = new Insets(2, 10, 6, 20);  
        gbc_tf.fill = GridBagConstraints.HORIZONTAL;
        panel.add(defaultImportHostLb, gbc_lb);
        panel.add(defaultImportHostCombo, gbc_tf);
        
        gbc_tf.insets = new Insets(6, 15, 2, 10);
        gbc_tf.fill = GridBagConstraints.NONE;
        gbc_tf.insets = new Insets(2, 10, 6, 20);  
        gbc_tf.fill = GridBagConstraints.HORIZONTAL;

        // The disable-incrementals checkbox takes a whole row without stretching.
        gbc_tf.insets = new Insets(6, 15, 6, 20);
        gbc_tf.fill = GridBagConstraints.NONE;
        panel.add(disableIncreCb, gbc_tf);

        // The two radio buttons sit in a titled sub-panel that fills the row. They are added after
        // the sub-panel is placed, which Swing allows.
        JPanel comprPanel = new JPanel(new GridBagLayout());
        comprPanel.setBorder(BorderFactory.createTitledBorder(RecdirStringBank.Select_Software_Compression.getI18n()));
        gbc_tf.fill = GridBagConstraints.HORIZONTAL;
        gbc_tf.insets = new Insets(6, 15, 6, 20);

        panel.add(comprPanel, gbc_tf);

        GridBagConstraints gbc_cb = new GridBagConstraints();
        gbc_cb.gridwidth = GridBagConstraints.REMAINDER;
        gbc_cb.weightx = 1;
        gbc_cb.anchor = GridBagConstraints.WEST;
        gbc_cb.insets = new Insets(5, 5, 5, 5);      
        comprPanel.add(comprOnRb, gbc_cb);
        comprPanel.add(comprOffRb, gbc_cb);
             
        return mainpanel;
    }

    
    /**
     * Shows a snapshot of the volume list taken when the panel is built. updateSubClientData does
     * not read this list back.
     */
    private JPanel getContentPanel()
    {
        contentLst = new SList(qrSubData.getVolumeList().toArray());
        contentLst.setPrototypeCellValue("ABC DEF GHI JKL MNO PQR");
        // Four visible rows set the scroll pane's preferred height. Longer lists scroll.
        contentLst.setVisibleRowCount(4);

        JPanel mainpanel = new JPanel(new BorderLayout());
        JPanel panel = new JPanel(new GridBagLayout());
        mainpanel.add(panel, BorderLayout.NORTH);

        GridBagConstraints gbc_lst = new GridBagConstraints();
        gbc_lst.gridwidth = GridBagConstraints.REMAINDER;
        gbc_lst.weightx = 1;
        gbc_lst.fill = GridBagConstraints.BOTH;
        gbc_lst.insets =  new Insets(12, 15, 12, 20);  
        panel.add(new JScrollPane(contentLst), gbc_lst);

        return mainpanel;
    }
    
    
    private JPanel getPrePostPanel()
    {
        preSnapLb = new JSLabel(RecdirStringBank.PreSnap_Process7.getI18n());
        preSnapTf = new JTextField(25);
        if (qrSubData.getPreScanProcess() != null)
            preSnapTf.setText(qrSubData.getPreScanProcess());
        // The title is formatted once with the client's name and shared by all four browse
        // buttons.
        String preSnapBrowseTitle = MessageFormat.format(
            RecdirStringBank.Browsing_client_10012.getI18n(),
            qrSubData.getClient().getName());
        
        preSnapBt = new JButton(new BrowseAction(preSnapBrowseTitle, BROWSE_SOURCE_PRESNAP));

        postSnapLb = new JSLabel(RecdirStringBank.PostSnap_Process7.getI18n());
        postSnapTf = new JTextField(25);
        if (qrSubData.getPostScanProcess() != null)
            postSnapTf.setText(qrSubData.getPostScanProcess());
        
        postSnapBt = new JButton(new BrowseAction(preSnapBrowseTitle, BROWSE_SOURCE_POSTSNAP));

        runPostSnapCb = new JCheckBox(RecdirStringBank.Run_PostSnap_process_even_if_snap_phase_fails.getI18n());
        runPostSnapCb.setSelected(qrSubData.isRunPostSnap());

        preCopyLb = new JSLabel(RecdirStringBank.PreCopy_Process7.getI18n());
        preCopyTf = new JTextField(25);
        if (qrSubData.getPreBackupProcess() != null)
            preCopyTf.setText(qrSubData.getPreBackupProcess());

        preCopyBt = new JButton(new BrowseAction(preSnapBrowseTitle, BROWSE_SOURCE_PRECOPY));

        postCopyLb = new JSLabel (RecdirStringBank.PostCopy_Process7.getI18n());
        postCopyTf = new JTextField(25);
        if (qrSubData.getPostBackupProcess() != null)
            postCopyTf.setText(qrSubData.getPostBackupProcess());

        postCopyBt = new JButton(new BrowseAction(preSnapBrowseTitle, BROWSE_SOURCE_POSTCOPY));

        runPostCopyCb = new JCheckBox(RecdirStringBank.Run_PostCopy_process_even_if_copy_phase_fails.getI18n());
        runPostCopyCb.setSelected(qrSubData.isRunPostCopy());

        // Only the run-as label, the mode label and the change-user button from this panel are
        // placed in the layout. The panel object itself is kept so updateSubClientData can read
        // the user and password from it.
        impersonationPanel = new PrePostUserPanel(getContext(), qrSubData.getPrePostUser(),
        	152, 7);		
        runAsLb = impersonationPanel.getRunAsLabel();
        impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
        changeUserButton = impersonationPanel.getChangeUserButton();
		
        JPanel mainpanel = new JPanel(new BorderLayout());
        JPanel panel = new JPanel(new GridBagLayout());
        mainpanel.add(panel, BorderLayout.NORTH);

        // Each label takes a whole row of its own. The text field, which has no gridwidth, shares
        // the next row with its browse button, whose REMAINDER width ends that row.
        GridBagConstraints gbc_lb = new GridBagConstraints();
        gbc_lb.gridwidth = GridBagConstraints.REMAINDER;
        gbc_lb.weightx = 1;
        gbc_lb.anchor = GridBagConstraints.WEST;
        
        gbc_lb.insets = new Insets(12, 15, 2, 20);

        GridBagConstraints gbc_tf = new GridBagConstraints();
        gbc_tf.weightx = 1;
        gbc_tf.anchor = GridBagConstraints.WEST;
        gbc_tf.fill = GridBagConstraints.HORIZONTAL;
        gbc_tf.insets = new Insets(2, 35, 6, 10);

        GridBagConstraints gbc_bt = new GridBagConstraints();
        gbc_bt.gridwidth = GridBagConstraints.REMAINDER;
        gbc_bt.fill = GridBagConstraints.HORIZONTAL;
        gbc_bt.insets = new Insets(2, 5, 6, 20);

        // 1st row
        panel.add(preSnapLb, gbc_lb);
        // The text fields stretch horizontally with weight 1. The buttons keep a narrow right
        // margin.
        panel.add(preSnapTf, gbc_tf);
        panel.add(preSnapBt, gbc_bt);

        gbc_lb.insets = new Insets(6, 15, 2, 20);
        // 2nd row
        panel.add(postSnapLb, gbc_lb);
        panel.add(postSnapTf, gbc_tf);
        panel.add(postSnapBt, gbc_bt);

        GridBagConstraints gbc_cb = new GridBagConstraints();
        gbc_cb.gridwidth = GridBagConstraints.REMAINDER;
        gbc_cb.weightx = 1;
        gbc_cb.anchor = GridBagConstraints.WEST;
        gbc_cb.insets = new Insets(6, 15, 6, 20);

        // 3rd row
        panel.add(runPostSnapCb, gbc_cb);

        // 4th row
        panel.add(preCopyLb, gbc_lb);
        panel.add(preCopyTf, gbc_tf);
        panel.add(preCopyBt, gbc_bt);

        // 5th row
        panel.add(postCopyLb, gbc_lb);
        panel.add(postCopyTf, gbc_tf);
        panel.add(postCopyBt, gbc_bt);

        // 6th row
        panel.add(runPostCopyCb, gbc_cb);

        // 7th row
        Box hBox = new Box(BoxLayout.X_AXIS);
        hBox.add(runAsLb);
        hBox.add(Box.createHorizontalStrut(10));
        hBox.add(impersonationModeLb);
        gbc_tf.insets = new Insets(6, 15, 6, 10);
        gbc_tf.fill = GridBagConstraints.NONE;
        gbc_tf.anchor = GridBagConstraints.WEST;
        panel.add(hBox, gbc_tf);
        panel.add(changeUserButton, gbc_bt);

        return mainpanel;
    }

    
    /**
     * Created once and cached. The tab, validateUserInput and updateSubClientData therefore all
     * use the same instance.
     */
    private JPanel getGenericEnablerScriptsPanel()
    {
    	if (genericEnablerScriptsPanel == null)
    	{
    		GenericEnablerScriptsData data = qrSubData.getGenericEnablerScriptsData();
        	genericEnablerScriptsPanel = new GenericEnablerScriptsPanel(
        		getContext(), data);
    	}
        return genericEnablerScriptsPanel;
    }
    
    
    public void disableQrPolicyComboBox(boolean disable)
    {
    	// The argument is inverted, so true disables the combo and false enables it.
    	policyCombo.setEnabled(!disable);
    }
    
    /**
     * Resets the shared flag to false on each call and sets it only when the selected policy uses
     * the generic snap engine. validateUserInput reads this flag to decide whether to validate the
     * scripts panel.
     */
    private void setGenericEnablerTabState()
    {
    	IdNameItem selectedIdName = (IdNameItem)policyCombo.getSelectedItem();
    	enableGenericSnapScriptsTab = false;
    	if (selectedIdName != null)
    	{
	    	ReplicationPolicyMgr mgr = ReplicationPolicyMgr.getInstance(getContext());
	    	ReplicationPolicy policy = mgr.getReplicationPolicy(selectedIdName.getId());
	    	if (policy.usesGenericSnapEngine())
	    		enableGenericSnapScriptsTab = true;
    	}
    	
    	// The tab is found by its title, using the same OEM-dependent name that initPanel added it
    	// with.
    	int index = tabbedPane.indexOfTab(getGenericSnapScriptsTabName());
    	tabbedPane.setEnabledAt(index, enableGenericSnapScriptsTab);
    }
    
    
    /**
     * Checks run in a fixed order: a non-empty trimmed name, no name conflict, a selected policy,
     * an import host when one is required, mutual exclusion, and finally the scripts panel. The
     * first check that fails shows its message, switches to the relevant tab, focuses the widget,
     * and returns false.
     */
    public boolean validateUserInput()
    {
    	Window parent = Utilities.getActiveWindow();
    	String message = "";
    	String name = subclientTf.getText().trim();
    	if (name.length() == 0)
    	{
    		message = RecdirStringBank.You_must_enter_a_subclient_name6.getI18n();
            Utilities.showErrorMessage(parent, message);      	      
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            subclientTf.requestFocus();
            return false;
    	}
    	
    	RDQrSubClientHelper helper = this.getConfigHelper();
    	// The helper compares the entered name against other subclients for this data.
    	if (helper.conflictingName(qrSubData, name))
    	{
    		message = RecdirStringBank.ida_recdir_RDQrSubClientConfigPanel_key16.getI18n();
            Utilities.showErrorMessage(parent, message);      	      
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            subclientTf.requestFocus();
            return false;
    	}
    	
    	IdNameItem selectedPolicy = (IdNameItem)policyCombo.getSelectedItem();
    	if (selectedPolicy == null)
    	{
    		message = RecdirStringBank.You_must_select_a_QR_policy6.getI18n();
            Utilities.showErrorMessage(parent, message);      	      
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            policyCombo.requestFocus();
            return false;
    	}
    	
    	// A host is required only when the policy needs one and the user has not chosen to use the
    	// source host.
    	if (isDefaultImportHostNeeded())
    	{
    		if (!useSrcHostAsImportHostCb.isSelected())
    		{
	    		Object item = defaultImportHostCombo.getSelectedItem();
	        	if (item == null)
	        	{
	        		message = RecdirStringBank.ida_recdir_RDQrSubClientConfigPanel_key20.getI18n();
	                Utilities.showErrorMessage(parent, message);      	      
	                tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
	                defaultImportHostCombo.requestFocus();
	                return false;
	        	}
    		}
    	}
    	
    	// The helper is given the current checkbox value instead of the stored one, so an unsaved
    	// change is tested. The error message comes from OSSVMigrationUtil for this data.
    	if (!helper.satisfiesMutualExclusion(qrSubData, 
    		disableIncreCb.isSelected()))
    	{
    		message = OSSVMigrationUtil.getSubclientConfigErrorMessage(qrSubData);
    		Utilities.showErrorMessage(parent, message);      	      
            tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(StringBank.GENERAL.getI18n()));
            disableIncreCb.requestFocus();
            return false;
    	}
    	
    	// Validate Generic Enabler Snap Scripts Panel
    	if (enableGenericSnapScriptsTab)
    	{
	    	// Skipped when the tab is disabled, so content entered in a disabled scripts tab is
	    	// never validated.
	    	if (!genericEnablerScriptsPanel.validateUserInput())
	    	{
	    		tabbedPane.setSelectedIndex(tabbedPane.indexOfTab(getGenericSnapScriptsTabName()));
	    		return false;
	    	}
    	}
    	
    	return true;
    }
    
    
    /**
     * Copies every widget back into qrSubData without checking anything itself, so it depends on
     * the checks in validateUserInput having passed.
     */
    public void updateSubClientData()
    {
    	String name = subclientTf.getText().trim();
        qrSubData.getSubclient().setName(name);
        
        IdNameItem qrPolicy = (IdNameItem)policyCombo.getSelectedItem();
        qrSubData.setRepPolicyItem(qrPolicy);
        
        IdNameItem defaultImportHost = (IdNameItem)defaultImportHostCombo.getSelectedItem();
        // The checkbox overrides whatever the combo shows. Id 0 with an empty name is the value
        // that getGeneralPanel reads back as "use source host", because its id is below 1.
        if (this.useSrcHostAsImportHostCb.isSelected())
        	defaultImportHost = new IdNameItem(0, "");
        qrSubData.setDefaultImportHost(defaultImportHost);

        qrSubData.setDisableIncrementals(disableIncreCb.isSelected());
        
        // 0 = software compression on, 4 = off
        if (comprOnRb.isSelected())
            qrSubData.setCompressionWhere(0);
        else
            qrSubData.setCompressionWhere(4);

        // Fields are trimmed, so a blank field is stored as an empty string rather than null.
        qrSubData.setPreScanProcess(preSnapTf.getText().trim());
        qrSubData.setPostScanProcess(postSnapTf.getText().trim());
        qrSubData.setPreBackupProcess(preCopyTf.getText().trim());
        qrSubData.setPostBackupProcess(postCopyTf.getText().trim());
        qrSubData.setRunPostSnap(runPostSnapCb.isSelected());
        qrSubData.setRunPostCopy(runPostCopyCb.isSelected());
        
        // The user and password come from the impersonation panel, which holds any change made
        // through its change-user button.
        qrSubData.setPrePostUser(impersonationPanel.getUserIdNameItem());
        qrSubData.setPrePostPassword(impersonationPanel.getUserPassword());
        qrSubData.setNetworkThrottle(getNetworkThrottle());
        // Saved whether or not the scripts tab is enabled.
        genericEnablerScriptsPanel.saveInput();
    }
    

    /**
     * Creates the helper on first use and caches it for later calls.
     */
    private RDQrSubClientHelper getConfigHelper()
    {
    	if (configHelper == null)
    		configHelper = new RDQrSubClientHelper(getContext());
    	return configHelper;
    }
    
    
    /**
     * Default Import Host is needed for the cases where a VSS Shadow Copy
     * snap engine is being used.
     */
    private boolean isDefaultImportHostNeeded()
    {
    	// When no policy is selected, no host is required.
    	IdNameItem selectedItem = (IdNameItem)policyCombo.getSelectedItem();
    	if (selectedItem == null) return false;
    	
    	ReplicationPolicyMgr mgr = ReplicationPolicyMgr.getInstance(getContext());
    	ReplicationPolicy policy = mgr.getReplicationPolicy(selectedItem.getId());
    	
    	// A policy id the manager cannot resolve also counts as not needing a host.
    	if (policy != null && policy.usesVssShadowCopySnapEngine())
    		return true;
    	else
    		return false;
    }
    
    
    /**
     * Called from both the policy listener and the checkbox listener. The checkbox is enabled only
     * when a host is needed. The label and combo are enabled only when a host is needed and the
     * checkbox is unchecked.
     */
    private void setDefaultImportHostState()
    {
    	boolean enableImportHost = isDefaultImportHostNeeded();
    	useSrcHostAsImportHostCb.setEnabled(enableImportHost);
    	if (enableImportHost)
    	{
    		boolean isSelected = useSrcHostAsImportHostCb.isSelected();
    		defaultImportHostLb.setEnabled(!isSelected);
    		defaultImportHostCombo.setEnabled(!isSelected);
    	}
    	else
    	{
    		defaultImportHostLb.setEnabled(false);
    		defaultImportHostCombo.setEnabled(false);
    	}
    }
    
    
    public int getNetworkThrottle() 
    {
		return throttleBandwidthPanel.getNetworkThrottle();
	}
    
    public void setNetworkThrottle(int networkThrottle) 
    {
    	throttleBandwidthPanel.setNetworkThrottle(networkThrottle);
	}
    
    /**
     * Only disables the fields. Passing false leaves their current enabled state as it is rather
     * than re-enabling them.
     */
    public void setScheduleExists(boolean bScheduleExists)
    {
        // if any schedules are associated with this subclient then qr related
        // fields should be disabled.
        if (bScheduleExists) {
            policyLb.setEnabled(false);
            policyCombo.setEnabled(false);
            disableIncreCb.setEnabled(false);
        }
    }
    
    //general
    private JSLabel subclientLb, policyLb, defaultImportHostLb;  
    private JTextField subclientTf;
    private SComboBox policyCombo, defaultImportHostCombo;
    private JCheckBox useSrcHostAsImportHostCb, disableIncreCb;
    private JRadioButton comprOnRb, comprOffRb;

    //content
    private SList contentLst;

    //pre/post process
    private JSLabel preSnapLb, postSnapLb, preCopyLb, postCopyLb, runAsLb,
                    impersonationModeLb;
    private JTextField preSnapTf, postSnapTf, preCopyTf, postCopyTf;
    private JButton preSnapBt, postSnapBt, preCopyBt, postCopyBt,changeUserButton;
    private JCheckBox runPostSnapCb, runPostCopyCb;
    private PrePostUserPanel impersonationPanel = null;	

    private GenericEnablerScriptsPanel genericEnablerScriptsPanel = null;
    /**
     * Created by its field initializer, so setNetworkThrottle and the layout code in
     * getGeneralPanel can use it during construction.
     */
    private ThrottleNetworkBandwidthPanel throttleBandwidthPanel = new ThrottleNetworkBandwidthPanel();
    // panel
    private JTabbedPane tabbedPane;
    
    private RDQrSubClientData qrSubData = null;
    private SubClientNode subClientNode = null;
    /**
     * Shared between setGenericEnablerTabState, which writes it, and validateUserInput, which
     * reads it.
     */
    private boolean enableGenericSnapScriptsTab = false;
    /**
     * These ids link each BrowseAction to the text field that setSrcPath fills. They must stay
     * distinct and different from 0, the field's initial value.
     */
    private static final int BROWSE_SOURCE_PRESNAP = 1;
    private static final int BROWSE_SOURCE_POSTSNAP = 2;
    private static final int BROWSE_SOURCE_PRECOPY = 3;
    private static final int BROWSE_SOURCE_POSTCOPY = 4;
    private RDQrSubClientHelper configHelper;
    
    /**
     * The static string is resolved once, when the class initializes, not each time a panel is
     * built.
     */
    private static final String STR_USE_SRC_HOST_AS_IMPORT_HOST 
	    = RecdirStringBank.Use_Source_Host_as_the_Default_Import_Host.getI18n();
}
