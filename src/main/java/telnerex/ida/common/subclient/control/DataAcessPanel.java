/*
 * Configures the nodes that give data access to a distributed subclient. constructUI branches on
 * the subclient node's type: MongoDB nodes get a MongoDbSubclientPanel, or a red warning when none
 * are configured, and every other type gets a client selection list. initData registers the panel
 * as a data and view listener. While data.fireUpdate is true, property and action events mark the
 * panel and its data as modified; postInit turns fireUpdate on only after construction.
 * updateCVTask hands the write-back to whichever child panel was built, and releaseUIResources
 * unregisters the panel and drops its references.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.DistributedSubClientData;
import telnerex.bizdata.subclient.ISCompositeData;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.subclient.IFSDataHandler;
import telnerex.ida.distributed.DistributedClientUtils;
import telnerex.ida.distributed.DistributedInstanceFactory;
import telnerex.ida.distributed.MongoDbUtils;
import telnerex.msgs.App.DistributedClusterType;
import telnerex.treenode.SubClientNode;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;

public class DataAcessPanel extends SubclientGenericPanel
implements PropertyChangeListener, ActionListener
{
	protected DistributedSubClientData data;
	/**
	 * constructUI creates at most one of these two panels, and the other stays null; updateCVTask
	 * and isUserInputValid check both for null.
	 */
	private DistributedInstanceFactory.ClientSelectionPanel clientPanel;
	private MongoDbSubclientPanel mongoDbPanel;

    public DataAcessPanel(Object context) 
    {
        super(context);       
    }

    public DataAcessPanel(ICContext context, Enum panelName) 
    {
        super(context.getContext(), panelName, ((ISCompositeData)context.getCompositeData()).getDistributedSubClientData(),(ISCompositeData)context.getCompositeData());       
    }

	public void initData() 
	{
		data = getCompositeData().getDistributedSubClientData();
		data.addDataChangeListener(this);
        getCompositeData().getDistributedSubClientData().addDataChangeListener(this);
        // Registered under the panel's enum name; releaseUIResources removes it by the same name.
        compositeData.addViewListener(getPanelName().name(), this);
	}

	public void preInit() 
	{
	}

	public void postInit() 
	{
        // Enabled only after construction, so changes made while building the UI do not count as
        // user modifications.
        data.fireUpdate = true;
        getCompositeData().getDistributedSubClientData().fireUpdate = true;
	}
  
    public void constructUI() 
	{
        SubClientNode scNode = compositeData.getGenericData().getSubClientNode();
        // A null node falls through to the generic branch and is treated as type UNKNOWN.
        if (scNode != null && scNode.getType() == DistributedClusterType.MONGODB)
        {
            setBorder (BorderFactory.createTitledBorder(IdaStringBank.Secondary_Node_Config.getI18n()));
            // A new subclient has no stored nodes yet, so they are seeded from the instance before
            // being read below.
            if (getCompositeData().isNewSubClient())
            {
		        data.getDistributedSubClientData().getDistributedDataAccessNodes().setMongoDataAccessNodes
                    (MongoDbUtils.getMongoDBDataAccessNodes(getCompositeData().getInstanceId())); 
            }
            List mongoDbClients = data.getDistributedSubClientData().getDistributedDataAccessNodes().getMongoDataAccessNodes();

            // With no nodes there is no MongoDB panel, so mongoDbPanel stays null and later calls
            // skip it.
            if (mongoDbClients == null || mongoDbClients.size() <= 0)
            {
                JLabel l = new JLabel(IdaStringBank.MongoDB_Nodes_Not_configured.getI18n());
                l.setForeground(Color.RED);
                LayoutUtils.addRow(this,l);
            }
            else
            {
                mongoDbPanel = new MongoDbSubclientPanel(getContext(), mongoDbClients);
                LayoutUtils.addRow(this, mongoDbPanel);
            }
        }
        else
        {
            // The current data access nodes are passed in along with the cluster type.
            Vector clientsList = DistributedClientUtils.getClients(getContext(),(scNode == null)?
            		DistributedClusterType.UNKNOWN:scNode.getType(), false, 
                    data.getDistributedSubClientData().getDistributedDataAccessNodes().getDataAccessNodes());

            clientPanel = new DistributedInstanceFactory.ClientSelectionPanel(data.getDistributedSubClientData().getDistributedDataAccessNodes(), 
                    clientsList, compositeData);
            clientPanel.setBorder(BorderFactory.createTitledBorder(IdaStringBank.Data_Access_nodes.getI18n()));
            LayoutUtils.addRow(this,clientPanel);
        }
        LayoutUtils.fillRemaining(this); 
	}

	public void propertyChange(PropertyChangeEvent e) 
	{
        // Events arriving while fireUpdate is false, such as during updateCVTask, do not mark the
        // panel modified.
        if (data.fireUpdate)
        {
            fireDataChange(true);
        } 
	}

	public void updateCVTask() 
	{
        // fireUpdate is lowered while the child panel writes its values and raised again
        // afterwards, so those writes do not come back through propertyChange as modifications.
        data.fireUpdate = false;
        if (clientPanel != null)
            clientPanel.updateCVTask();
        if(mongoDbPanel != null)
            mongoDbPanel.updateCVTask();
        data.fireUpdate = true;
	}
	
	public boolean isUserInputValid() 
	{
        // Only the client selection panel is validated; the MongoDB layout always passes.
        if(clientPanel != null && !clientPanel.isUserInputValid())
            return false;
		
    	return true;	
    }
	
	public boolean isModified() 
	{
		// Always true, so this panel is always treated as changed.
		return true;
	}
	
	public void releaseUIResources() 
	{
        if(data != null)
        { 
            data.removeDataChangeListener(this);        
            compositeData.getGenericData().removeDataChangeListener(this);
        }
        if (compositeData != null)
            compositeData.removeViewListener (this.getPanelName().name());
        // Both references are nulled after unregistering, so the panel must not be used once this
        // has run.
        data = null;
        compositeData = null;
        super.dispose();
	}
	
	public void releaseData() 
	{
        if(data != null)
        { 
            data.clear();
        }

	}
	
	public void fireDataChange(boolean value) 
	{
        // A false value is ignored; this method never clears the modified state.
        if(value)
        {
            this.isModified  = value;
            data.setIsModified(value);        
        }
	}
    
    public GenericPanelData getData() 
    {
    	return data;
    }
       
    public void updateDataForSubmission(Object submission) 
    {
        ((IFSDataHandler)controllerServiceProvider.getDataHandler()).setDistributedSubClientData(getCompositeData(),submission);
    }
  
    public GenericTabState.TabState getPanelState() 
    {
    	return this.state;
    }
	
    public void setIsModified(boolean isModified) 
    {
        this.isModified = isModified;
        data.setIsModified(isModified);
    }
	
    public void actionPerformed(ActionEvent e) 
	{
        if(data.fireUpdate)
        {
            fireDataChange(true);
        }
        
    	if((this.controllerServiceProvider != null) && (this.isModified == true)) 
        {
        }
        
    }
    
    public void postInitPanel() 
	{
	}

	public Object getUiState(String name, Object value) 
	{
		return null;
	}

	public void stateChanged(String name, Object value) 
	{
	}
    
    private ISCompositeData getCompositeData ()
    {
        return (ISCompositeData)this.compositeData;
    }
}
