/*
 * Modal dialog that lets the user pick which client serves a DB2 partition. It shows the partition
 * name read-only next to a sorted combo of the clients passed in, and preselects the element's
 * current client. On OK it stores the chosen client's id and name in the PartitionClientElement it
 * was given, so the caller sees the change through that shared object.
 */
package telnerex.client;

import telnerex.components.PartitionClientElement;
import telnerex.components.StringBank;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TitledComponent;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.ida.db2.DB2InstancePropertyDialog;
import telnerex.net.IdNameItem;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class AddDb2PartitionClientDialog extends PropertyDialog2
{
    private DB2InstancePropertyDialog parent = null;
    private PartitionClientElement partitionClientEle;
    JTextField partitionTf = new JTextField();
    private SComboBox partitionClients = new SComboBox();
    SortedComboBoxModel db2ClientsModel = null;
    Vector db2Clients = new Vector();
    
    public AddDb2PartitionClientDialog(DB2InstancePropertyDialog parent, PartitionClientElement partitionClientEle, Vector db2Clients)
    {
       super(parent.getContext(), BaseFrame.instance(), ClientStringBank.Modify_Client_for_this_Partition.getI18n(), true);
       if (partitionClientEle != null)
       {
           // Editing an existing element replaces the default title set by the super call.
           setTitle(ClientStringBank.Edit_Directory_Share_Name_Pair.getI18n());
       }  
        this.parent = parent;
        this.partitionClientEle = partitionClientEle;
        this.db2Clients = db2Clients;
        // init must run before layout_comp because it swaps in a new combo box, and layout_comp
        // adds whichever instance the field holds at that point.
        init();
        layout_comp();
    }

    public void init()
    {
        if (partitionClientEle != null)
        {
            // With a null element the combo stays the empty default SComboBox and the partition
            // field stays blank.
            db2ClientsModel = new SortedComboBoxModel(db2Clients);
            partitionClients = new SComboBox(db2ClientsModel);
            for(int i=0; i < db2ClientsModel.getSize(); i++)
            {
                // Items are cast to ClientNode, so db2Clients must hold ClientNode objects; the
                // first id match is selected, and if none matches the model's default selection
                // remains.
                if(((ClientNode)partitionClients.getItemAt(i)).getId()== partitionClientEle.clientIdName.getId())
                {
                    partitionClients.setSelectedItem(partitionClients.getItemAt(i));
                    break;
                }
            }
            partitionTf.setText(partitionClientEle.partitionIdName.getName());
            partitionTf.setEditable(false);
        }    
    }
    
    
    public void layout_comp()
    {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        
        Utils.addRow(centerPanel,new TitledComponent( 
                StringBank.PARTITION.getI18n(), 
                partitionTf), 
                true );
        Utils.addRow(centerPanel,new TitledComponent( 
                StringBank.CLIENT.getI18n(), 
                partitionClients), 
                true );
        Utils.fillRemaining(centerPanel);
        pack();
    }
    
    public void okButtonActionPerformed(ActionEvent e)
    {
        int Id = ((ClientNode)partitionClients.getSelectedItem()).getId();
        String Name = ((ClientNode)partitionClients.getSelectedItem()).getName();
        IdNameItem selectedClient = new IdNameItem(Id, Name);
        // Replaces the element's clientIdName with a new IdNameItem built from the selection
        // instead of changing the existing item.
        partitionClientEle.clientIdName = selectedClient;
        dispose();
        
        
    }
    
}
