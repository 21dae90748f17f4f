/*
 * Dialog for an Active Directory browse that shows an ADFSLiveBrowsePanel on a general tab and an
 * XdbMiningAdvancedOptionsPanel on an advanced tab. Callers read the chosen media agent, recovery
 * point settings and page size through getters that forward to those panels, which exist once the
 * constructor has returned.
 */
package telnerex.ida.activeDirectory;

import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.dialog.PDialog;
import telnerex.ida.xChange.db.XdbMiningAdvancedOptionsPanel;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.treenode.CommNetTreeNode;

public class ADFSLiveBrowseDialog extends PDialog
{
	
    private static final long serialVersionUID = 1L;
    protected ADFSLiveBrowsePanel			 generalPanel = null;
	boolean isFromLiveBrowse = false;
	CommNetTreeNode topBrowseNode;
	IContext context ;
	private AppMiningType miningType = AppMiningType.APP_SNAP_MINING;
	private XdbMiningAdvancedOptionsPanel advancedPanel;

	public ADFSLiveBrowseDialog(IContext context, CommNetTreeNode topBrowseNode, String title, 
	        boolean isFromLiveBrowse,AppMiningType type)
	{
		super(context);
		setTitle(title);
		this.context = context;
		this.topBrowseNode = topBrowseNode;
		this.isFromLiveBrowse = isFromLiveBrowse ;
		
		// A null type keeps the snap mining default.
		if(type !=null)
		{
		  miningType = type;
		}
		
		// Runs last because the panels read the context, node, live flag and mining type set
		// above.
		initGui();
	} 

	
    private void initGui()
    {
        generalPanel = new ADFSLiveBrowsePanel(context, topBrowseNode, isFromLiveBrowse,miningType);
        advancedPanel = new XdbMiningAdvancedOptionsPanel(context);
        tabbedPane.add(DatabrowseStringBank.general.getI18n(), generalPanel);
        tabbedPane.add(DatabrowseStringBank.Advanced_Options.getI18n(), advancedPanel);
        // Early release is turned on only when the dialog is not opened from live browse.
        if(!isFromLiveBrowse)
        {
            setEarlyReleaseFeature(true);
        }
        pack();
        
    }

	/**
	 * Forwards to the general panel, which needs a media agent to be selected.
	 */
	public int getMediaAgentId()
	{
		return generalPanel.getMediaAgent();		
	}
	
	public boolean getCreateRecoveryPointFlag()
	{
	    return generalPanel.getCreateRpFlag();
	}

    public int getRpExpirationDate()
    {
       return generalPanel.getRpExpirationDate();
    }

	// Returns name of this class
    @Override
    public String getDialogClassName()
    {
    	return "ADFSLiveBrowseDialog";	
    }
    
    public int getPageSize()
    {
      return advancedPanel.getPageSize();
    }
	
}
