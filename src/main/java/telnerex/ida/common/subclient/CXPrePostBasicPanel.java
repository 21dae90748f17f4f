/*
 * Builds a subclient panel of pre/post process command fields, chosen by application type,
 * together with the impersonation controls of a PrePostUserPanel. Each command field is a
 * PrePostStringPanel stored in prePost under its string id (2390 to 2393), and setPrePost and
 * getPrePost reach it by that id. Two checkboxes mirror bits 0x2000 and 0x4000 of the properties
 * flag given to the constructor, and getSubClientPropertiesFlag writes their current state back
 * into that flag.
 */
package telnerex.ida.common.subclient;

import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Hashtable;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Pre/post process panel for the subclient general tabs.
 */

public class CXPrePostBasicPanel extends JPanel implements CommCellAware {
        
    private IContext context;
     public IContext getContext()
     {
         return context;
    }

	   public static final int FIRST = 100;
       public static final int SECOND = 200;  

	/**
	 * Maps each Integer string id to its PrePostStringPanel; only the ids added for the current
	 * app type are present.
	 */
	protected Hashtable prePost;

	protected int appType = 0;

	protected GetBrowseClientInterface getBrowseClient;

	GridBagConstraints constraints = new GridBagConstraints();
	
	PrePostUserPanel impersonationPanel;
	JSLabel runAsLb;
	JSLabel impersonationModeLb;
	JButton changeUserButton;
	
	IdNameItem m_prepostUser = null;
	
	/**
	 * Working copy of the properties flag, updated only when getSubClientPropertiesFlag is called.
	 */
	private long subclientPropertiesFlag;
	
	private JCheckBox runPostScanCb;
	private JCheckBox runPostBackupCb;
	
	/**
	 * The localized titles are resolved once, when the class is loaded.
	 */
	public static final String PRESCAN = CommonStringBank.PreScan_process.getI18n();
	public static final String POSTSCAN = CommonStringBank.PostScan_process.getI18n();
	public static final String PREBACKUP = CommonStringBank.PreBackup_process.getI18n();
	public static final String POSTBACKUP = CommonStringBank.PostBackup_process.getI18n();
	
	public CXPrePostBasicPanel(IContext context, int appType, GetBrowseClientInterface getBrowseClient, 
	                           IdNameItem prepostUser, long subclientPropertiesFlag)
	{
		super(new GridBagLayout());
        this.context = context;
		prePost = new Hashtable();
		this.appType = appType;
		m_prepostUser = prepostUser;
		this.getBrowseClient = getBrowseClient;
		this.subclientPropertiesFlag = subclientPropertiesFlag;
		
		int row = 1;
		       
		// The run-as label, the mode label and the change-user button come from this panel and are
		// laid out here, so they exist even when the impersonation row is not added.
		impersonationPanel = new PrePostUserPanel(context, m_prepostUser, 202, 14);
		runAsLb = impersonationPanel.getRunAsLabel();
		impersonationModeLb = impersonationPanel.getImpersonationModeLabel();
		changeUserButton = impersonationPanel.getChangeUserButton();
				
		// Proxy app types get pre/post scan and pre/post backup fields. SDM-like types and app
		// type 48 get the same minus the pre-backup field, and any other type gets no fields or
		// checkboxes.
		if(GUIMessage.isProxyAppType(appType))
		{
        	addRow(2390, row++);
        	addRow(2391, row++);
            
            addRunPostScanOption();
                       
            addRow(2392, row++);
            addRow(2393, row++);
            
            addRunPostBackupOPtion();
           
		}
		else if(GUIMessage.isSDMLikeIDA(appType) || (appType == 48))
        {
            addRow(2390, row++);
            addRow(2391, row++);
            
            addRunPostScanOption();
            
            addRow(2393, row++);
            addRunPostBackupOPtion();
        }
			
		// The impersonation row comes after all process rows.
		if(Utilities.isPrePostImpersonationSupported(appType))
		{
			addPrePostImpersonation(row++);
		}   
        addDummy(row++);
	}

    public static String getTitle(int stringID)
	{
	    // An unknown id gives a null title.
	    switch(stringID)
	    {
	        case 2390 :
	            return PRESCAN;
	        case 2391 :
	            return POSTSCAN;
	        case 2392:
	            return PREBACKUP;
	        case 2393 :
	            return POSTBACKUP;
	        default :
	            return null;
	    }
	}
	
    private void  addDummy(int row)
    {
        LayoutUtils.fillRemaining(this);
    }
    
	private void addPrePostImpersonation(int row)
	{
		GridBagConstraints labelConstr = new GridBagConstraints();
		labelConstr.anchor = GridBagConstraints.WEST;
		labelConstr.insets = new Insets(6, 15, 6, 10);

		GridBagConstraints modeConstr = new GridBagConstraints(); 
		modeConstr.weightx = 1.0;
		modeConstr.fill = GridBagConstraints.HORIZONTAL;
		modeConstr.insets = new Insets(6, 10, 6, 10);
		
		GridBagConstraints buttonConstr = new GridBagConstraints();
		buttonConstr.gridwidth = GridBagConstraints.REMAINDER;
		buttonConstr.fill = GridBagConstraints.HORIZONTAL;
		buttonConstr.insets = new Insets(6, 10, 6, 20);

		// The label, the stretched mode label and the button share one row; the button's REMAINDER
		// width ends it.
		add(runAsLb, labelConstr);
		add(impersonationModeLb, modeConstr);
		add(changeUserButton, buttonConstr);
	}

    protected void addRow(int prekey, int row)
	{
		
		PrePostStringPanel paneltemp =
			new PrePostStringPanel(
				getContext(),
				appType,
				getBrowseClient,
				getTitle(prekey));
		// The panel is registered by id so that setPrePost and getPrePost can reach it later.
		prePost.put(new Integer(prekey), paneltemp);
		
		GridBagConstraints tempConst = new GridBagConstraints();
		tempConst.gridwidth = GridBagConstraints.REMAINDER;
		tempConst.weightx = 1.0;
		tempConst.fill = GridBagConstraints.HORIZONTAL;
		tempConst.insets = new Insets(0, 15, 0, 20);
        LayoutUtils.addRow(this,paneltemp);
	}
    
    private void addRunPostScanOption() {
        runPostScanCb = new JCheckBox(CommonStringBank.Run_Post_Scan_Process_for_all_attempts.getI18n());
        // Checked when bit 0x2000 is set in the incoming flag.
        runPostScanCb.setSelected((subclientPropertiesFlag & 0x2000L) == 0x2000L);
        
        GridBagConstraints runPostScanConstr = new GridBagConstraints();
        runPostScanConstr.gridwidth = GridBagConstraints.REMAINDER;
        runPostScanConstr.anchor = GridBagConstraints.WEST;
        runPostScanConstr.insets = new Insets(6, 15, 6, 20);
        
        LayoutUtils.addRow(this,runPostScanCb);
    }
    
    private void addRunPostBackupOPtion() {
        runPostBackupCb = new JCheckBox(CommonStringBank.Run_Post_Backup_Process_for_all_attempts.getI18n());
        // Checked when bit 0x4000 is set in the incoming flag.
        runPostBackupCb.setSelected((subclientPropertiesFlag & 0x4000L) == 0x4000L);
        
        GridBagConstraints runPostBackupConstr = new GridBagConstraints();
        runPostBackupConstr.gridwidth = GridBagConstraints.REMAINDER;
        runPostBackupConstr.anchor = GridBagConstraints.WEST;
        runPostBackupConstr.insets = new Insets(6, 15, 6, 20);
        
        LayoutUtils.addRow(this,runPostBackupCb);
    }

    public void setPrePost(int key, String fullString)
	{
		
		// Unknown ids are ignored.
		PrePostStringPanel tempOb = (PrePostStringPanel) prePost.get(new Integer(key));
		if (tempOb != null)
		{
			tempOb.setFullString(fullString);
		}
	}

	public String getPrePost(int key)
	{
		
		// Only ids created for this app type may be asked for. Any other id finds no panel and the
		// call throws a NullPointerException, e.g. 2392 for an SDM-like type.
		PrePostStringPanel tempOb = (PrePostStringPanel) prePost.get(new Integer(key));
		return tempOb.getFullString();
	}
	
	public IdNameItem getUserIdNameItem()
	{
		return impersonationPanel.getUserIdNameItem();
	}
	
	public String getUserPassword()
	{
		return impersonationPanel.getUserPassword();
	}
	
	public long getSubClientPropertiesFlag()
	{
	    // A checkbox that was never created leaves its bit as it was passed in.
	    if(runPostScanCb != null) {
	        if(runPostScanCb.isSelected()) {
	            subclientPropertiesFlag |= 0x2000L;
            }
            else {
                // Setting and then XOR-ing clears the bit: 0x6000 | 0x2000 = 0x6000, then ^ 0x2000
                // = 0x4000.
                subclientPropertiesFlag |= 0x2000L;
                subclientPropertiesFlag ^= 0x2000L;
            }
        }
        
        if(runPostBackupCb != null) {
            if(runPostBackupCb.isSelected()) {
                subclientPropertiesFlag |= 0x4000L;
            }
            else {
                subclientPropertiesFlag |= 0x4000L;
                subclientPropertiesFlag ^= 0x4000L;
            }
        }
        return subclientPropertiesFlag;
	}
    
    public void enableOrdisablePrePost(boolean  enable)
    {
        impersonationPanel.enableOrdisablePrePost(enable);
    }
}
