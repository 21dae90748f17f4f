/*
 * Lets the user move scratch media from one scratch pool to another pool in a compatible library,
 * then sends the request and handles the server's reply without blocking. The constructor builds
 * the form. populateFields then fills the library combo with libraries whose type shares the
 * source library's compatibility group, preselects the source library and fills the pool combo;
 * picking another library refills the pools through itemStateChanged. OK stores the chosen library
 * and pool in dstLibNameItem and dstSpareMedia and passes this dialog as the observer of the GUI
 * server call. update later parses the reply and, on success, reloads the source and destination
 * pools, so saveChanges must have set those fields first.
 */
package telnerex.mediamanagement.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PropertyDialog;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryInterface;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.SpareMediaGroupNode;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class MoveMediaDialog extends PropertyDialog implements ItemListener, ObserverEx
{
    IdNameItem srcLibNameItem;
    IdNameItem srcSpareMedia;
    IdNameItem dstLibNameItem;
    IdNameItem dstSpareMedia;
    /**
     * When null, the user types a count of media to move; the constructor turns an empty list into
     * null as well.
     */
    ArrayList listOfMedia;
    private IContext context;

    /**
     * Created only when listOfMedia is null and left null otherwise, which setFirstFocus and
     * saveChanges rely on.
     */
    JNumericTextField nMediaField;
    SComboBox dspField;
    SortedComboBoxModel dspModel;

    SComboBox libField;
    SortedComboBoxModel libModel;


    /**
     * Takes the source library and pool from the node and passes the node's row count as maxMedia;
     * listOfMedia is null, so the count row is always shown here.
     */
    public MoveMediaDialog(SpareMediaGroupNode node)
    {
        this(node,
                null,
                node.getLibraryNode().getIdNameItem(),
                node.getIdNameItem(),
                node.getRowCount(),
                node.getContext());
    }

    private MoveMediaDialog(IContext context, ArrayList listOfMedia, IdNameItem srcLibNameItem, IdNameItem srcSpareMedia, int maxMedia, IContext context2)
    {
        super(context, BaseFrame.instance(), StringBank.MOVE_MEDIA_1.getI18n(), true);
        this.context = context2;
        this.srcLibNameItem = srcLibNameItem;
        // An empty list is treated like no list, so for example a list of size 0 still produces
        // the count field rather than a move of zero media.
        if(listOfMedia != null && listOfMedia.size() == 0)
        {
            this.listOfMedia = null;
        }
        else
        {
            this.listOfMedia = listOfMedia;
        }
        this.srcSpareMedia = srcSpareMedia;
        dspField = new SComboBox(dspModel = new SortedComboBoxModel());
        libField = new SComboBox(libModel = new SortedComboBoxModel());

        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints gc = new GridBagConstraints();
        JSLabel label;

        Dimension size = null;

        if(this.listOfMedia == null)
        {
            // The field starts at "1", and its document is built from 1 and maxMedia, the pool's
            // row count.
            nMediaField = new JNumericTextField("1", new NumericDocument(1L, maxMedia));
            addRow(contentPane, gc, label = new JSLabel(DialogStringBank.No6_of_Media_to_be_moved7.getI18n()), nMediaField, 20);
            label.setDisplayedMnemonic('N');
            label.setLabelFor(nMediaField.getTextField());

            size = new Dimension(60, 24);
            nMediaField.setMinimumSize(size);
            nMediaField.setPreferredSize(size);
        }

        size = new Dimension(225, 24);

        addRow(contentPane, gc, label = new JSLabel(StringBank.DESTINATION_SCRATCH_POOL_1.getI18n()), dspField, 10);
        label.setDisplayedMnemonic('D');
        label.setLabelFor(dspField);
        // The prototype fixes the combo's width so it does not resize with the pool names loaded
        // later.
        dspField.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");

        JPanel p = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
        p.add(m_gridBtPanel);
        m_gridBtPanel.add(okButton);
        m_gridBtPanel.add(cancelButton);
        m_gridBtPanel.add(helpButton);

        contentPane.add(p, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        // The listener is added only after populateFields has selected the source library and
        // filled the pools, so that initial selection does not trigger a second refill.
        populateFields();
        libField.addItemListener(this);

        this.createHelpBroker(Utilities.MAINHELPMODULE);

        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-MoveMediafromScratchPool");
        pack();
        setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Places a label and its component as one form row; top is the vertical gap above both.
     */
    private void addRow(Container container, GridBagConstraints gc, JSLabel label, JComponent comp, int top)
    {
        container.add(label, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 15, 0, 10)));
        container.add(comp, Utilities.getConstraints(gc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(top, 0, 0, 15)));
    }

    /**
     * Focus goes to the count field when it exists, otherwise to the library combo.
     */
    public void setFirstFocus()
    {
        if(nMediaField != null)
        {
            nMediaField.requestFocus();
        }
        else
        {
            libField.requestFocus();
        }
    }

    @Override
    public void okButtonActionPerformed(ActionEvent event)
    {
        // The dialog stays open when saveChanges refuses, for example when no pool is selected.
        if(!saveChanges())
        {
            return;
        }

        this.setVisible(false);
    }

    /**
     * Returns true as soon as the request is sent, before the server answers; the outcome arrives
     * later in update. nMedia stays -1 when a media list was supplied, so the count field is read
     * only when it exists.
     */
    public boolean saveChanges()
    {
        dstLibNameItem = (IdNameItem) libField.getSelectedItem();
        dstSpareMedia = (IdNameItem) dspField.getSelectedItem();

        if(dstSpareMedia == null)
        {
            Utilities.showErrorMessage(DialogStringBank.Please_select_a_Scratch_Pool6.getI18n());
            return false;
        }

        int nMedia = -1;

        if(listOfMedia == null)
        {
            nMedia = nMediaField.getInt();
        }

        RuntimeContext.setRequestStatusMessage();
        CommCellRuntimeContext.instance(this.getContext()).getGUIServer().moveMediaFromSpareMediaGroup(srcLibNameItem.getId(), 0, srcSpareMedia.getId(), dstSpareMedia.getId(), nMedia, this);

        return true;
    }

    /**
     * Clears the pool combo first, so repeated calls never duplicate entries; with no library
     * selected it stays empty. Example: source library 7 with pool 3 selected as library 7 lists
     * every pool of 7 except 3, while any other library lists all its pools.
     */
    private void populateScratchPools()
    {
        dspModel.removeAllElements();

        IdNameItem temp = (IdNameItem) libField.getSelectedItem();

        if(temp == null)
        {
            return;
        }

        // Loads the selected library's children before reading its pools, so pools of a library
        // not yet expanded in the tree are available.
        LibraryNode tempLibraryNode = (LibraryNode) LibrariesNode.instance(this.getContext()).getChildOfId(temp.getId());
        tempLibraryNode.populate();

        int srcMediaID = -1; /* Initially assumed that this is a different library */
        if(tempLibraryNode.getId() == srcLibNameItem.getId())
        {
            srcMediaID = srcSpareMedia.getId(); /* Same library: leave out the source scratch pool */
        }

        Vector tempSMGN = tempLibraryNode.getSpareMediaGroups();
        int size = tempSMGN.size();
        for(int i = 0; i < size; i++)
        {
            SpareMediaGroupNode tempSMG = (SpareMediaGroupNode) tempSMGN.elementAt(i);
            if(srcMediaID != tempSMG.getId())
            {
                dspModel.addElement(tempSMG.getIdNameItem());
            }
        }

    }

    /**
     * Loads the libraries node, reads the source library's type, and keeps every library whose
     * type passes isLibraryCompatible. It remembers the combo index where the source library was
     * added. If the source library itself is not accepted, for example a source of type 3, idx
     * stays -1 and no selection is made here.
     */
    private void populateFields()
    {
        LibrariesNode librariesNode = LibrariesNode.instance(this.getContext());
        librariesNode.populate();

        LibraryInterface libraryNode = (LibraryInterface) librariesNode.getChildOfId(srcLibNameItem.getId());
        int srcLibType = libraryNode.getLibraryType();

        int idx = -1;
        for(int i = 0; i < librariesNode.getChildCount(); i++)
        {
            libraryNode = (LibraryInterface) librariesNode.getChildAt(i);
            if(isLibraryCompatible(srcLibType, libraryNode.getLibraryType()))
            {
                libModel.addElement(((LibraryNode) libraryNode).getIdNameItem());
                if(((LibraryNode) libraryNode).getId() == srcLibNameItem.getId())/* same library */
                {
                    idx = libModel.getSize() - 1;
                }
            }
        }

        if(idx != -1)
        {
            libField.setSelectedIndex(idx);
        }

        //populate the lower combo box with the list of scratch Pool
        populateScratchPools();
    }

    /**
     * Example: source type 4 and candidate type 1 both map to group 1, so they match; 4 and 2 map
     * to 1 and 2, so they do not. Two types outside the map both yield -1 and so compare equal.
     */
    private boolean isLibraryCompatible(int type1, int type2)
    {
        if(type1 == 3) /* a source of type 3 has no compatible library */
        {
            return false;
        }
        if(getLibraryType(type1) == getLibraryType(type2))
        {
            return true;
        }
        return false;
    }

    /* Maps a library type to its compatibility group, -1 when it has none */
    private int getLibraryType(int type)
    {
        switch(type)
        {
            case 1:
                return 1;
            case 4:
                return 1;
            case 2:
                return 2;
            case 5:
                return 2;
        }
        return -1;
    }

    /**
     * Swing fires both a deselect and a select event on a combo change, so the pools may be
     * refilled twice; each refill clears first, so the result is the same.
     */
    public void itemStateChanged(ItemEvent evt)
    {
        if(evt.getSource() == libField)
        {
            populateScratchPools();
        }
    }

    /**
     * Reacts only to messages of type 9 with subtype 1024 and ignores all others. An error code
     * item counts only if it comes before the response item. Any response item closes the dialog.
     * Success requires error code 18 together with response 1; response 0 shows the server's text;
     * other combinations close without a message. Exceptions are printed and not shown to the
     * user.
     */
    public void update(Observable o, Object obj)
    {
        GUIMessageIterator iter = (GUIMessageIterator) obj;

        switch(iter.getType())
        {
            case 9:
                try
                {
                    Object[] tokens = new Object[1];
                    tokens[0] = "noOfItems=" + iter.getNoOfItems();
                    Logger.instance().println(tokens);

                    if(iter.getSubType() == 1024)
                    {
                        int errCode = 0;
                        int resp = 0;
                        int type = 0;
                        String str = "";

                        // Status text is set before reading the items and reset after the loop.
                        RuntimeContext.setResponseStatusMessage();
                        while(iter.next())
                        {

                            type = iter.getItemType();
                            tokens[0] = "Received type=" + type;
                            Logger.instance().println(tokens);
                            if(type == 4001) /* error code item */
                            {
                                errCode = iter.readInt();
                            }
                            else if(type == 2051) /* response item carrying the status and message */
                            {
                                resp = iter.readInt();
                                str = iter.getUTFString();

                                if(errCode == 18 && resp == 1)
                                {
                                    receivedSuccess();
                                }
                                else if(resp == 0)
                                {
                                    Utilities.showErrorMessage(str, StringBank.ERROR.getI18n());
                                }
                                dispose();
                            }
                        }

                        RuntimeContext.resetStatusMessage();
                    }
                }
                catch(Exception e)
                {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        return;
    }

    /**
     * Skips the reload when the libraries tree has not been loaded or is still loading, since
     * there are no nodes to refresh then.
     */
    private void receivedSuccess()
    {

        if(LibrariesNode.instance(this.getContext()).isVirgin() || LibrariesNode.instance(this.getContext()).isLoading())
        {
            return;
        }

        // Both pools change after a move, so the source and the destination are each reloaded.
        reloadScratchPool(srcLibNameItem.getId(), srcSpareMedia.getId());
        reloadScratchPool(dstLibNameItem.getId(), dstSpareMedia.getId());
    }

    /**
     * Only a pool whose library and pool nodes are both loaded and idle is reloaded; a missing,
     * unloaded or loading node is left untouched.
     */
    private void reloadScratchPool(int lid, int sid)
    {
        LibraryNode lnode = (LibraryNode) LibrariesNode.instance(this.getContext()).getChildOfId(lid);
        if(lnode == null || lnode.isVirgin() || lnode.isLoading())
        {
            return;
        }

        SpareMediaGroupNode snode = lnode.getScratchPoolOfId(sid);
        if(snode == null || snode.isVirgin() || snode.isLoading())
        {
            return;
        }

        snode.reloadChildren();
    }

    /**
     * Returns the context stored from the constructor's last argument, not the one passed to the
     * superclass.
     */
    @Override
    public IContext getContext()
    {
        return context;
    }
}
