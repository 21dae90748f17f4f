/*
 * Extends the generic application properties dialog for content-indexing applications with a share
 * tab, built by CIDirSharePanel from the node's dirSharePair. The share panel takes part in change
 * detection and supplies the share pairs in the property data sent to the GUI server. Both
 * constructors create the panel after the superclass is set up and then add its tab.
 */
package telnerex.ida.ci;

import telnerex.components.StringBank;
import telnerex.ida.common.CIDirSharePanel;
import telnerex.ida.common.application.ApplicationPropertyDialog;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.OnlineContIndApplicationNode;

public class ContentIndexingApplicationPropertyDialog extends ApplicationPropertyDialog 
{
    protected CIDirSharePanel sharePanel;
    
    public ContentIndexingApplicationPropertyDialog(OnlineContIndApplicationNode appNode, boolean alreadyLocked) 
    {
        super(appNode, alreadyLocked);
        // The panel can only be built after super returns, since this and getContext() are
        // unusable before then, and it must exist before addShareTab adds it.
        sharePanel = new CIDirSharePanel(getContext(), this, appNode.dirSharePair);
        addShareTab();
    }

    public ContentIndexingApplicationPropertyDialog(ApplicationNode appNode, boolean alreadyLocked) 
    {
        super(appNode, alreadyLocked);
        sharePanel = new CIDirSharePanel(getContext(), this, appNode.dirSharePair);
        addShareTab();
    }
    
    protected void addShareTab()
    {
        addPanel(StringBank.SHARE_NAME.getI18n(), sharePanel);
    }
	
    protected boolean isModified()
    {
        // Share changes are checked first, so the superclass check runs only when the share panel
        // reports no change.
        if (sharePanel.hasChanged())
            return true;
        return super.isModified();
    }

    protected ApplicationNode.FSPropertyData createPropertyData()
    {
        // Integer.parseInt throws NumberFormatException if the priority label does not hold an
        // integer, for example when it is empty.
        int priority = Integer.parseInt(priorityLb.getText());
        // Each checkbox becomes a 0 or 1 flag; for example, a checked JCheckBox1 gives
        // creatFullIndex 1.
        int creatFullIndex = 0;
        if (JCheckBox1.isSelected())
                creatFullIndex = 1;
        int creatFailIndex = 0;
        if (JCheckBox2.isSelected())
                creatFailIndex = 1;

        ApplicationNode.FSPropertyData data = new ApplicationNode.FSPropertyData();

        data.lockHandle = app.getLockHandle();					
        data.domainId = app.getDomainId();
        data.clientId = app.getClientID();
        data.appTypeId = app.getId();
        data.priority = priority;
        data.creatFullIndex = creatFullIndex;
        data.creatFailIndex = creatFailIndex;
        data.dirSharePairs = sharePanel.dirShareData;
        data.description = descriptionPanel.getDescription();
        updateMaxCacheSizeInPropertyData(data);
        
        return data;
    }

    protected void sendChange()
    {
        // The data is built at send time, so it reflects the controls' state at that moment.
        CommCellRuntimeContext.instance(getContext()).getGUIServer().setFSProperty(createPropertyData(), app);
    }
}
