/*
 * Holds the context, the filer being edited, the NAS flag and two switches for host and storage
 * device groups, on a panel whose GeneralPanel starts empty. The constructor only stores its
 * arguments, and the two switches start false and change only through their setters.
 */
package telnerex.features.filerManagement;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.dock.IContext;

import javax.swing.JPanel;

public class FilerManagementPanelXML extends JPanel implements CommCellAware {
    private IContext context;

    @Override
    public IContext getContext() {
        return context;
    }


    public JPanel GeneralPanel = new JPanel();


    //Is it for NAS apptype?
    private boolean nasApptype = false;

    FilerElement filerObject = null;
    
    /**
     * Read and written only through set/getEnableHostdeviceGroup; storagedevice works the same way
     * through its own pair.
     */
    boolean hostdevice;
    boolean storagedevice;
    
    
    public FilerManagementPanelXML(IContext context, FilerElement filerObject, boolean nasApptype) {
        this.context=context;
        this.nasApptype = nasApptype;
        this.filerObject = filerObject;

    }
    public void setEnableHostdeviceGroup(boolean hostdevice)
    {
        this.hostdevice=hostdevice;
    }
    
    public boolean getEnableHostdeviceGroup()
    {
        return hostdevice ;
    }
    
    public void setEnableStoragedeviceGroup(boolean storagedevice)
    {
        this.storagedevice=storagedevice;
    }
    
    public boolean getEnableStoragedeviceGroup()
    {
        return storagedevice ;
    }
    
    


}
