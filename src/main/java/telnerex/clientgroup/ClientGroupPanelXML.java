/*
 * Builds a drag-and-drop panel for choosing client groups for one client, bound to the
 * "clientGroups" entry of the binding model. The constructor stores the context, copies the
 * client's cluster group associations, fills the candidate vector from the client-groups tree node
 * and then builds the panel from that vector. That order is required: loading reads the context,
 * and the panel takes the vector when it is created. List cells show each group by its name.
 */
package telnerex.clientgroup;

import telnerex.commcell.CommCellAware;
import telnerex.components.IdNameItemComparator;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CNListSelectionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.schedule.admin.AdminStringBank;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Component;
import java.awt.Font;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class ClientGroupPanelXML extends BindingPanel implements CommCellAware, ClientInfo.Fields {


    private IContext context;

    public IContext getContext() {
        return context;
    }
    private MyCellRenderer cellRenderer = new MyCellRenderer();

    /**
     * Candidate ClientGroupEntity items shown in the available list; filled by loadClientGroups
     * before the panel is created.
     */
    private Vector clientGroups = new Vector(25);
    private List<ClientEntity> associatedClientGroups = null;

    private CNListSelectionPanel clientAvailablePanel;

    public ClientGroupPanelXML(IContext context, ClientInfo clientInfo)
    {
        super(clientInfo);
        this.context = context;
        try
        {
            // If cloning fails, the stack trace is printed and the field stays null; construction
            // still continues.
            associatedClientGroups = (List<ClientEntity>) Utilities.clone(clientInfo.getClusterClientProperties().getClusterGroupAssociation());
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        
        loadClientGroups();
        createClientPanel();
    }

    private void createClientPanel()
    {

        // The shared renderer is passed to the factory, but both lists get their own
        // MyCellRenderer instances below.
        clientAvailablePanel = (CNListSelectionPanel) UIFactory.createDnDPanel(model.getModel("clientGroups"), clientGroups, false, false, cellRenderer);
        clientAvailablePanel.availableLabel.setText(AdminStringBank.Clients_Avaialble.getI18n());
        JSLabel lab = new JSLabel();
        int lfont = Font.PLAIN;
        clientAvailablePanel.availableLabel.setFont(new Font(lab.getFont().getName(), lfont, 11));

        clientAvailablePanel.selectedLabel.setText(AdminStringBank.Clients_Included.getI18n());
        clientAvailablePanel.selectedLabel.setFont(new Font(lab.getFont().getName(), lfont, 11));

        clientAvailablePanel.availableList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.selectedList.setCellRenderer(new MyCellRenderer());
        clientAvailablePanel.setComparator(IdNameItemComparator.CASE_INSENSITIVE_ORDER);
        // Refreshes the panel's state once it is fully configured.
        clientAvailablePanel.checkList();
        Utils.fillRemaining(this, clientAvailablePanel);
    }

    /**
     * Appends one entity per logical child of the client-groups node, using the node's actual id
     * and display text. The vector is not cleared first, so a second call adds duplicates.
     */
    public void loadClientGroups()
    {
        ClientGroupsNode clientGroupNode = ClientGroupsNode.instance(getContext());
        // Populates the node before it is read, so the child count and children are current.
        clientGroupNode.populate();
        for (int i=0; i < clientGroupNode.getLogicalChildCount(); i++)
        {
            CommNetTreeNode node = (CommNetTreeNode)ClientGroupsNode.instance(getContext()).getLogicalChildAt(i);
            ClientGroupEntity clientGroup = new ClientGroupEntity();
            clientGroup.setClientGroupId(node.getActualId());
            clientGroup.setClientGroupName(node.toString());
            clientGroups.add(clientGroup);
        }
    }

    private static class MyCellRenderer extends DefaultListCellRenderer
    {

        public MyCellRenderer()
        {
            super();
            setOpaque(true);
        }

        public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
        {
            JLabel label = null;
            // A group entity is drawn by its name in a plain font. Any other value uses the
            // default rendering.
            if (value instanceof ClientGroupEntity)
            {
                label = (JLabel)(super.getListCellRendererComponent(list, ((ClientGroupEntity) value).getClientGroupName(), index, isSelected, cellHasFocus));
                Font f = label.getFont().deriveFont(Font.PLAIN);
                label.setFont(f);
            }
            else
            {
                label = (JLabel)(super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus));
            }
            return label;
        }
    }

    /**
     * True when the selected list holds at least one item. It relies on createClientPanel having
     * run, which the constructor ensures.
     */
    public boolean hasClientGroup ()
    {
       if(clientAvailablePanel.getSelectedList().size()>0)
       {
          return true;
       }
       return false;
    }
}
