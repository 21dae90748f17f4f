/*
 * Shows a combo box for choosing an instance's index server from the qualifying servers in its
 * InstanceInformation, with the current server or a not-assigned placeholder preselected. The
 * constructor stores the information and builds the UI through init. setIndexServer then writes
 * the user's choice into a given InstanceInformation, and isModified compares that choice with the
 * stored current server.
 */
package telnerex.ida;

import telnerex.commcell.CommCellAware;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.msgs.App.InstanceInformation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class IndexServerPanel extends JPanel{

    /**
     * Inner panel that holds the label and combo row; it is added to this panel as one row.
     */
    protected JPanel indexPanel = null;
    protected SComboBox indexServerlist;
    /**
     * Replaced by the constructor argument before init runs.
     */
    protected InstanceInformation  instanceInformation = new InstanceInformation();

    public IndexServerPanel(InstanceInformation instInfo){
        super(new GridBagLayout());
        instanceInformation = instInfo;
        init();
    }
    public void init() {

        indexPanel = new JPanel(new GridBagLayout());
        JLabel indexLbl = new JLabel(StringBank.Choose_Index_Server.getI18n());

        List<IdDisplayNameNameItem> wrapperClientList = new ArrayList<IdDisplayNameNameItem>();
        // Requires index settings with a qualifying-server list; each server becomes an item
        // carrying its id, name and display name.
        for (final ClientEntity entity : instanceInformation.getIndexSettings().getQualifyingIndexServers()) {
            final String displayName = Utilities.getClientDisplayName(CommCellAware.DEFAULT, new IdNameItem(entity.getClientId(), entity.getClientName()));
            wrapperClientList.add(new IdDisplayNameNameItem(entity.getClientId(), entity.getClientName(), displayName));
        }

        indexServerlist = new SComboBox((wrapperClientList.toArray()));
        // The prototype value sizes the combo, so its width does not follow the longest server
        // name.
        indexServerlist.setPrototypeDisplayValue(new String("XXXX XXXX XXXX XXXX XXXX XXXX XXXX XXXX"));
        // Placeholder case: an item with id 0 and the not-assigned name is put first and selected.
        if(!isIndexServerSet())
        {
            IdNameItem defaultItem = new IdNameItem();
            defaultItem.setId(0);
            defaultItem.setName(StringBank.Index_Server_Not_Assigned.getI18n());
            indexServerlist.insertItemAt(defaultItem,0);
            indexServerlist.setSelectedIndex(0);
        }
        else
        {
            int id = instanceInformation.getIndexSettings().getCurrentIndexServer().getClientId();
            String originalName=instanceInformation.getIndexSettings().getCurrentIndexServer().getClientName();
            String actualDisplayName= Utilities.getClientDisplayName(CommCellAware.DEFAULT, new IdNameItem(id, originalName));
            IdDisplayNameNameItem completeItem = new IdDisplayNameNameItem(id,originalName,actualDisplayName);
            // A newly built item is passed, so the preselection relies on IdDisplayNameNameItem
            // equality to match a listed server.
            indexServerlist.setSelectedItem(completeItem);
        }
        LayoutUtils.addRow(indexPanel, new JComponent[]{indexLbl, indexServerlist }, 5, true);
        LayoutUtils.addRow(this, indexPanel, true);
        LayoutUtils.fillRemaining(this);

    }

    //private method to check if index server is already set.
    private boolean isIndexServerSet()
    {
        boolean flag = true;
        // Unset means no settings, no current server, or a current server with an empty client
        // name.
        if(instanceInformation.getIndexSettings() == null || instanceInformation.getIndexSettings().getCurrentIndexServer() == null
                || instanceInformation.getIndexSettings().getCurrentIndexServer().getClientName().length() == 0)
            flag = false;
        return flag;
    }

    public void setIndexServer(InstanceInformation indexVal)
    {
        if (indexServerlist != null) {
            IdNameItem  selectedIndexServer = (IdNameItem) indexServerlist.getSelectedItem();
            String indexServerNotAssigned = StringBank.Index_Server_Not_Assigned.getI18n();
            // The placeholder is recognised by its name, so selecting it leaves indexVal
            // unchanged.
            if((selectedIndexServer != null) && !selectedIndexServer.getName().equals(indexServerNotAssigned))
            {
                // Only a different id is written, and then the id and the name are replaced
                // together in indexVal's current server.
                if(indexVal.getIndexSettings().getCurrentIndexServer().getClientId() != selectedIndexServer.getId())
                {
                    indexVal.getIndexSettings().getCurrentIndexServer().setClientId(selectedIndexServer.getId());
                    indexVal.getIndexSettings().getCurrentIndexServer().setClientName(selectedIndexServer.getName());
                }
            }
        }

    }

    public boolean isModified()
    {
        if ((indexServerlist != null) && (indexServerlist.getSelectedItem() != null)) {
            IdNameItem  selectedIndexServer = (IdNameItem) indexServerlist.getSelectedItem();
            // Compares ids only; with the placeholder selected, its id 0 is the value compared.
            int prevSelectedItemId= instanceInformation.getIndexSettings().getCurrentIndexServer().getClientId();
            if(selectedIndexServer.getId() != prevSelectedItemId)
                return true;
        }
        return false;
    }
}
