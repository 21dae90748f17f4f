/*
 * A dialog for naming a new shelf library under a NonGalaxyMediaNode and sending the create
 * request. init() builds a name field, limited to 128 characters with the apostrophe excluded, and
 * a description panel. On OK the dialog first rejects a name already used by a sibling shelf. It
 * then stores the name in m_shelflibitem, shows a warning, splits the description into chunks, and
 * passes the item with the parent node to the GUI server's createShelfLibrary call.
 */
package telnerex.dialog;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.ControlledTextField;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.NonGalaxyMediaNode;
import telnerex.mediamanagement.treenode.ShelfLibraryNode;
import telnerex.net.ShelfLibraryItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.JPanel;

public class CreateNewShelfDialog extends PropertyDialog2 implements CommCellAware

{

    NonGalaxyMediaNode nongalnode = null;
    private IContext context;

    ControlledTextField newshelfname = new ControlledTextField();
    private DescriptionPanel descriptionPanel;


    /**
     * Filled in by obtainParameters() with the name and by sendCreateShelfMessage() with the
     * description, just before it is sent.
     */
    ShelfLibraryItem m_shelflibitem = new ShelfLibraryItem();

    public CreateNewShelfDialog(NonGalaxyMediaNode nongalnode)
    {
        super(nongalnode, BaseFrame.instance(), DialogStringBank.New_Shelf.getI18n() + " ", true);
        this.context = nongalnode.getContext();
        this.nongalnode = nongalnode;
        init();
    }

    protected void init()
    {
        newshelfname.setMaximumChars(128);
        newshelfname.setUnwantedChars("'");

        // Add the fields for the description panel.
        descriptionPanel = new DescriptionPanel();

        JPanel topPanel = getCenterPanel();
        topPanel.setLayout(new GridBagLayout());

        LayoutUtils.addRow(topPanel, new JSLabel(DialogStringBank.Enter_Shelf_Name.getI18n()), newshelfname, 12, true, 10, 10);

        GridBagConstraints constraints = LayoutUtils.fillRemainingConstr();
        constraints.insets = new Insets(10, 10, 0, 10);
        topPanel.add(descriptionPanel, constraints);

        // Any buttons the superclass put in this panel are removed, so only OK, Cancel and Help
        // appear, in that order.
        m_buttonPanel.removeAll();
        m_buttonPanel.add(okButton);
        m_buttonPanel.add(cancelButton);
        m_buttonPanel.add(helpButton);

        okButton.setDefaultOn(true);
        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-NewShelf");

        setLocationRelativeTo(BaseFrame.instance());

        pack();
    }

    public boolean checkValues()
    {
        String shelname = DialogStringBank.Shelf_Name.getI18n();

        // Only ShelfLibraryNode children are compared, using each node's toString(), ignoring case
        // and without trimming. With an existing shelf Tape, typing tape is rejected, but tape
        // followed by a space is accepted.
        for (int i = 0; i < nongalnode.getChildCount(); i++)
        {
            CommNetTreeNode child = (CommNetTreeNode) nongalnode.getChildAt(i);

            if (child instanceof ShelfLibraryNode)
            {
                if (child.toString().equalsIgnoreCase(newshelfname.getText()))
                {
                    Utilities.showErrorMessage(this, DialogStringBank.A_shelf_with_this_name_already_exists6.getI18n());
                    newshelfname.requestFocus();

                    return false;
                }
            }
        }

        return true;
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        if (!checkValues())
        {
            return;
        }

        // The name must be copied into m_shelflibitem before sendCreateShelfMessage() sends it.
        obtainParameters();

        String configmsg = DialogStringBank.dialog_CreateNewShelfDialog_key5.getI18n();
        Utilities.showWarningMessage(configmsg);

        sendCreateShelfMessage();
        // After the request is sent the dialog is hidden, not disposed; a rejected name returns
        // earlier and keeps it open.
        setVisible(false);
    }

    private void obtainParameters()
    {
        m_shelflibitem.aliasName = newshelfname.getText();
    }


    private void sendCreateShelfMessage()
    {
        // The description is sent in chunks of 4088 characters.
        Vector descriptionItems = new Vector();
        String description = descriptionPanel.getDescription();
        int len = description.length();
        // An empty description sends null instead of an empty Vector.
        if (len == 0)
        {
            descriptionItems = null;
        }
        else if (len < 4088)
        {
            descriptionItems.addElement(description);
        }
        else
        {
            // Adding 0.5 before rounding gives ceil(len / 4088) when len is not a multiple of
            // 4088. Example: len 10000 gives 2.446 + 0.5 = 2.946, which rounds to 3, so the chunks
            // cover 0 to 4088, 4088 to 8176 and 8176 to 10000, with the last end index clamped to
            // len.
            double dsteps = (len / 4088.0) + 0.5;
            int steps = Math.round((float) dsteps);
            for (int index = 0; index < steps; index++)
            descriptionItems.addElement(description.substring(index * 4088, (len <= ((index * 4088) + 4088)) ? len : (index * 4088) + 4088));
        }

        m_shelflibitem.setDescriptionItems(descriptionItems);

        //send the message
        CommCellRuntimeContext.instance(getContext()).getGUIServer().createShelfLibrary(m_shelflibitem, nongalnode);
    }


    public IContext getContext()
    {
        return context;
    }

}
