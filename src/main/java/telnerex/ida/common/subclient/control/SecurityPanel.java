/*
 * Hosts a security editor inside a subclient tab and routes that editor's change notices into the
 * modified flag of the shared SecurityPanelData. The editor is either a SecurityPanelNew or a
 * SecurityPanelXML, and the choice is made once per panel from Utilities.isNewSecurityEnabled().
 * initData must run before preInit, which builds the editor from data, and preInit must run before
 * postInit and constructUI, which use that editor. updateCVTask saves the editor's changes with
 * notifications muted, updateDataForSubmission hands modified data to the IFSDataHandler, and
 * releaseUIResources detaches the listeners and disposes the editor.
 */
package telnerex.ida.common.subclient.control;

import telnerex.bizdata.GenericPanelData;
import telnerex.bizdata.subclient.SecurityPanelData;
import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.Utilities;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.ICommonCompositeData;
import telnerex.ida.common.subclient.IFSDataHandler;

public class SecurityPanel extends SubclientGenericPanel implements SecurityPanelXML.IDataChangeNotifier
{
    private SecurityPanelData data;
    private SecurityPanelXML securityPanelXML;
    private SecurityPanelNew securityPanelNew;
    /**
     * Read once when the panel is created, so every branch below takes the same path for the life
     * of this instance.
     */
    private boolean isNewSecurityEnabled = Utilities.isNewSecurityEnabled();

    public SecurityPanel(Object controllerSrvProvider)
    {
        super(controllerSrvProvider);
    }

    public SecurityPanel(Enum panelName, Object controllerSrvProvider)
    {
        super(panelName, controllerSrvProvider);
    }

    public SecurityPanel(ICContext context, Enum pName)
    {
        // The panel data and the composite passed up both come from the same context composite,
        // which must be an ICommonCompositeData or the casts throw.
        super(context.getContext(), pName, ((ICommonCompositeData)context.getCompositeData()).getSecurityPanelData(),
                (ICommonCompositeData)context.getCompositeData());
    }

    @Override
    public void initData()
    {
        data = compositeData.getSecurityPanelData();
        // Registers for data changes and, under the panel's enum name, for view events;
        // releaseUIResources removes the view listener using that same name.
        data.addDataChangeListener(this);
        compositeData.addViewListener(getPanelName().name(), this);
    }

    @Override
    public void preInit()
    {
        if(isNewSecurityEnabled)
        {
            securityPanelNew = new SecurityPanelNew(getContext(), compositeData.getSubClientNode().getEntity(), data.getSecurityAssociationsNew(), 
                data.getSecurity(), null);
            // Either editor gets this panel as its change notifier, so its edits arrive in
            // notifyChange.
            securityPanelNew.setChangeNotifier(this);
        }
        else
        {
            securityPanelXML = new SecurityPanelXML(getContext(), data.getSecurity());
            securityPanelXML.setChangeNotifier(this);
        }
    }

    @Override
    public void postInit()
    {
        if(isNewSecurityEnabled)
        {
            securityPanelNew.setEditable(this.compositeData.getGenericData().isEditable());
            
        }else{
            securityPanelXML.setEditable(this.compositeData.getGenericData().isEditable());
        }
        // From here on notifyChange marks the data modified; updateCVTask turns this flag off only
        // while saving.
        data.fireUpdate = true;
    }

    @Override
    public void constructUI()
    {
        if(isNewSecurityEnabled)
        {
            Utils.addRow(this, securityPanelNew, true, true);
        }
        else 
        {
            Utils.addRow(this, securityPanelXML, true, true);
        }
    }

    @Override
    public boolean isModified()
    {
        return data.isModified();
    }

    @Override
    public void releaseData()
    {
        if(data != null)
            data.clear();
    }

    public void notifyChange(Object changedValue)
    {
        // Notices are ignored while fireUpdate is false, so changes reported during a save don't
        // flag the tab as modified.
        if(data.fireUpdate)
            fireDataChange(true);
    }

    @Override
    public void releaseUIResources()
    {
        if (compositeData != null)
        {
            compositeData.removeViewListener(getPanelName().name());
        }
        compositeData = null;

        if(data != null)
        {
            data.removeDataChangeListener(this);
        }
        // Once data is null, isModified, notifyChange, fireDataChange and updateDataForSubmission
        // can no longer be called on this panel.
        data = null;
        // preInit creates only one of the two editors, so the null checks dispose whichever one
        // exists.
        if(securityPanelNew != null)
        {
            securityPanelNew.disposeOff();
            securityPanelNew = null;
        }
        if(securityPanelXML != null)
        {
            securityPanelXML.disposeOff();
            securityPanelXML = null;
        }
        super.dispose();
    }

    public void updateCVTask()
    {
        if(isNewSecurityEnabled)
        {
            if(securityPanelNew != null)
            {
                // Muting fireUpdate keeps any notification raised by saveChanges from marking the
                // data modified again.
                data.fireUpdate = false;
                securityPanelNew.saveChanges();
                data.fireUpdate = true;
            }
        }
        else
        {
            if(securityPanelXML != null)
            {
                data.fireUpdate = false;
                securityPanelXML.saveChanges();
                data.fireUpdate = true;
            }
        }
    }

    public void postInitPanel()
    {
    }

    @Override
    public void updateDataForSubmission(Object updateRequest)
    {
        // Unmodified data is not passed to the data handler.
        if(data.isModified())
        {
            ((IFSDataHandler)controllerServiceProvider.getDataHandler()).setSecurityPanelData(compositeData, updateRequest);
        }
    }

    public void fireDataChange(boolean isModify)  {
        // A false argument is ignored, so this method can only raise the flag; setIsModified is
        // the way to clear it.
        if(isModify)
        {
            this.isModified = isModify;
            data.setIsModified(isModify);
        }
    }

    @Override
    public void stateChanged(String property, Object value) {
    }

    @Override
    public GenericPanelData getData() {
        return data;
    }

    @Override
    public GenericTabState.TabState getPanelState() {
        return this.state;
    }

    public void setIsModified(boolean modified)
    {
        this.isModified = modified;
        data.setIsModified(modified);
    }

    @Override
    public Object getUiState(String uiControl, Object selectedValue) {
        return null;
    }

    public SecurityPanelNew getActualSecurityPanel()
    {
        // Returns null when the XML editor path is in use or after releaseUIResources.
        return securityPanelNew;
    }
}
