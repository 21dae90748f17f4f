/*
 * Lets the user move all media from one container into another top-level container. initGUI
 * collects the names of the top-level containers under ContainersNode, drops the source's own
 * name, and builds a read-only source field and a destination combo box. The OK handler sends the
 * source name, the chosen destination and the node to VaultrackerGUIServer, then refreshes the
 * parent tree node. initGUI must return true before OK is used, because it is what creates the
 * combo box.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaContainerData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.mediamanagement.vaulttracker.treenode.ContainerNode;
import telnerex.mediamanagement.vaulttracker.treenode.ContainersNode;
import telnerex.net.IdNameItem;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTextField;

public class MediaMovementDialog extends PropertyDialog2
{
    /**
     * Source container data, read once in the constructor so initGUI and the OK handler use the
     * same source name.
     */
    private MediaContainerData m_containerData;
    private ContainerNode container;
    private SComboBox comboDest;

    public MediaMovementDialog(IContext context, ContainerNode container)
    {
        super(context, BaseFrame.instance(), MediamanagementStringBank.Move_all_Media.getI18n(), true);
        m_containerData = container.getContainerData();
        this.container = container;
    }

    public boolean initGUI()
    {

        // Every child of this context's ContainersNode is cast to ContainerNode.
        int nCount = ContainersNode.instance(getContext()).getChildCount();
        Vector topLevelContainers = new Vector();
        for (int i = 0; i < nCount; i++)
        {
            topLevelContainers.addElement(((ContainerNode) ContainersNode.instance(getContext()).getChildAt(i)).getContainerData().getContainerName());
        }
        // Vector.remove matches by equals, so the source drops out of the choices only if its name
        // object equals one read from the tree; a source that is not top-level leaves the list
        // unchanged.
        topLevelContainers.remove(m_containerData.getContainerName());
        // With no other container to choose, an error is shown and false is returned before any
        // component is built, so comboDest stays null.
        if (topLevelContainers.size() == 0)
        {
            Utilities.showErrorMessage(BaseFrame.instance(), MediamanagementStringBank.mediamanagement_vaulttracker_dialog_MediaMovementDialog_key1.getI18n(), MediamanagementStringBank.Cannot_move_media.getI18n());
            return false;
        }
        JPanel panel = new JPanel(new GridBagLayout());

        JTextField txtSource = new JTextField(m_containerData.getContainerName().getName());
        txtSource.setEditable(false);

        comboDest = new SComboBox(topLevelContainers);

        Utils.fillRemaining(panel);
        Utils.addRowNoFillLeftAligned(panel, new JSLabel(MediamanagementStringBank.Source_Container7.getI18n()), txtSource);
        Utils.addRowNoFillLeftAligned(panel, new JSLabel(MediamanagementStringBank.Destination_Container7.getI18n()), comboDest);
        Utils.fillRemaining(panel);

        getContentPane().add(panel, BorderLayout.CENTER);
        createHelpLink();
        pack();
        setLocationRelativeTo(BaseFrame.instance());
        return true;
    }

    private void createHelpLink()
    {
        int i18nIndex = 0;
        String strHelpTitle = Utilities.getHelpModuleTitle(i18nIndex);
        String strHelpModule = Utilities.getHelpModuleExtension(i18nIndex);
        createHelpBroker(strHelpTitle);
        // The help topic ID joins a fixed prefix, the module extension for index 0 and this
        // dialog's topic name.
        setCurrentID("english-en-us-" + strHelpModule + "-NO_TOCHEADINGS.txt-MediaMovementBetweenContainers");
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {

        BaseFrame.instance().setFullBusyCursor();
        // The combo holds the values of getContainerName(), which are read back here as
        // IdNameItem.
        IdNameItem destinationContainer = (IdNameItem) comboDest.getSelectedItem();
        // The server move comes first, then the parent tree node is refreshed, and the base
        // handler runs last.
        VaultrackerGUIServer.instance(container.getContext()).moveMediaBetweenContainers(m_containerData.getContainerName(), destinationContainer, container);
        ((CommNetTreeNode) container.getParent()).refresh(null);
        super.okButtonActionPerformed(event);
    }
}
