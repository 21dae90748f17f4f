/*
 * Shows the DRU hosts of the default domain in a sorted list and lets the user add, edit or remove
 * them. A ListCollector gathers the host items that GUIMMServer sends back, and then calls
 * receivedEndOfList. That method copies the items into the list model and updates the buttons and
 * the root nodes. Add and edit open AddUpdateDRUHostDialog and then reload. Remove sends a
 * setDRUHost request with this dialog as observer, and update() reads the reply and reloads when
 * it succeeds. Every reload empties the model before calling setUpdated, because receivedEndOfList
 * only appends.
 */
package telnerex.cvmmInst.dialog;

import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.events.WRListSelectionListener;
import telnerex.cte.util.Logger;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Observable;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Receives list selection, button actions, end-of-list callbacks and server replies.
 */
public class DRUHostListDialog extends MMPropertyDialog implements
        ListSelectionListener, ActionListener, ListCollectorListener,
        ObserverEx {
    /**
     * Returned by getContext, which setUpdated, checkList and update pass to GUIMMServer.instance
     * and CVMMInstDialog.instance.
     */
    private IContext context;

    /**
     * Backed by a SortedListModel, which receivedEndOfList and each reload cast getModel() back
     * to.
     */
    SList DRUHostList = null;

    JButton addButton = new JButton(CvmmInstStringBank.New_DRU_Host666.getI18n());

    JButton editButton = new JButton(CvmmInstStringBank.Properties66.getI18n());

    JButton removeButton = new JButton(CvmmInstStringBank.Remove_DRU_Host.getI18n());

    /**
     * Owner of the add/edit dialogs. Status messages on CVMMInstDialog are reset or set only when
     * this is a CVMMInstDialog.
     */
    JDialog parent = null;

    /**
     * Collects the host items for each request made in setUpdated and hands them to
     * receivedEndOfList.
     */
    private ListCollector listener;

    /**
     * Builds the layout: the scroll list on the left, the Add/Properties/Remove column beside it
     * and a Close/Help row at the bottom. It then calls init, which starts the first load.
     */
    public DRUHostListDialog(IContext context, JDialog pt) {
        super(context, pt, CvmmInstStringBank.DRU_Host_List.getI18n(), true);

        DRUHostList = new SList(new SortedListModel());
        this.context = context;
        this.parent = pt;

        this.context = context;

        setResizable(true);
        // Clears whatever the base dialog placed in contentPane, so that only the components added
        // below are shown.
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        Dimension viewPreferredSize = new Dimension(200, 200);

        JScrollPane scrollPane = new JScrollPane(DRUHostList);
        scrollPane.setPreferredSize(viewPreferredSize);

        JPanel listPanel = new JPanel(new GridBagLayout());
        listPanel.add(addButton, Utilities.getConstraints(c, -1, -1, 0, 1,
                1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 5, 0, 5)));
        listPanel.add(editButton, Utilities.getConstraints(c, -1, -1, 0, 1,
                1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 5, 0, 5)));
        listPanel.add(removeButton, Utilities.getConstraints(c, -1, -1, 0, 1,
                1.0, 0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 5, 20, 5)));

        contentPane.add(scrollPane, Utilities.getConstraints(c, -1, -1, 1, 1,
                1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
                new Insets(20, 15, 0, 5)));

        contentPane.add(listPanel, Utilities.getConstraints(c, -1, -1, 0, 1,
                0.0, 0.0, GridBagConstraints.NORTH, GridBagConstraints.NONE,
                new Insets(20, 5, 0, 5)));

        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT, 5, 0));

        // The base OK button is relabelled Close; the dialog has no separate cancel.
        okButton.setText(StringBank.CLOSE.getI18n());
        buttonPanel.add(okButton);
        buttonPanel.add(helpButton);
        okButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);

        contentPane.add(buttonPanel, Utilities.getConstraints(c, -1, -1, 0, 0,
                1.0, 0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                new Insets(15, 5, 5, 5)));

        okButton.setDefaultOn(true);

        createHelpBroker(Utilities.MAINHELPMODULE);
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-DRUHostList");

        setLocationRelativeTo(pt);

        // Called after the components exist, because init registers listeners on them and
        // setUpdated starts the first asynchronous load.
        init();
        pack();
    }

    public void init() {
        // The collector has to exist before setUpdated, which clears its names and passes it to
        // the server request.
        listener = new ListCollector(getContext(), 11420, 2, this);
        setUpdated();

        WRListSelectionListener wrListSelectionAdaptor = new WRListSelectionListener(
                this);
        DRUHostList.addListSelectionListener(wrListSelectionAdaptor);

        // One wrapper instance serves all three buttons; actionPerformed tells them apart by event
        // source.
        WRActionListener wrAddActionListener = new WRActionListener(this);
        addButton.addActionListener(wrAddActionListener);
        editButton.addActionListener(wrAddActionListener);
        removeButton.addActionListener(wrAddActionListener);
    }

    /**
     * Shows the busy cursor and resets progress, then asks the server for the host list of the
     * default domain. The busy cursor is reset later in receivedEndOfList. The collector's old
     * names are cleared so that they don't build up over reloads, but the list model is not
     * touched here.
     */
    public synchronized void setUpdated() {
        setFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        if (parent instanceof CVMMInstDialog)
            CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
        listener.getListNames().clear();
        GUIMMServer.instance(getContext()).getDRUHostList(
                CommCellRuntimeContext.DEFAULT_DOMAIN_ID, listener);
    }

    public IContext getContext() {
        return this.context;
    }

    /**
     * Runs when the collector has the whole reply.
     */
    public void receivedEndOfList(
            telnerex.cte.component.ListCollector listCollector) {
        if (listCollector.isErrorReceived()) {

            // The error text is shown here only when getDisplayMsgOnError returns false.
            if (!listCollector.getDisplayMsgOnError())
                Utilities.showErrorMessage(this, listCollector.getErrorText(),
                        StringBank.ERROR.getI18n());

            resetFullBusyCursor();
            return;
        }
        // Only items with an id above zero are added. For ids 0, 3 and 7, the model gets the items
        // with ids 3 and 7.
        ArrayList list = listCollector.getListNames();
        SortedListModel listModel = (SortedListModel) DRUHostList.getModel();
        for (int i = 0; i < list.size(); i++) {
            if (((IdNameItem) list.get(i)).getId() > 0)
                listModel.addElement((IdNameItem) list.get(i));
        }

        // Done after filling, so the buttons and root nodes match the new list size.
        checkList();
        resetFullBusyCursor();
        RuntimeContext.instance().setProgress(0);
        if (parent instanceof CVMMInstDialog)
            CVMMInstDialog.instance(this.getContext()).resetStatusMessage();
    }

    /**
     * Enable/Disable buttons
     */
    public void valueChanged(ListSelectionEvent evt) {
        checkList();
    }

    /**
     * Edit and Remove need a non-empty list and a selection. For example, with 4 hosts and nothing
     * selected, both stay disabled.
     */
    private void checkList() {
        if (DRUHostList.getModel().getSize() == 0
                || DRUHostList.getSelectedValue() == null) {
            editButton.setEnabled(false);
            removeButton.setEnabled(false);
        } else {
            editButton.setEnabled(true);
            removeButton.setEnabled(true);
        }
        // Both root nodes get DRU library actions enabled exactly when at least one host is
        // listed. This holds whether or not anything is selected.
        CVMMInstDialog.instance(this.getContext()).getRootNode().setEnableDRULib(
                DRUHostList.getModel().getSize() > 0);
        CVMMInstDialog.instance(this.getContext()).getDVRootNode().setEnableDRULib(
                DRUHostList.getModel().getSize() > 0);
    }

    /**
     * The id 0 passed to AddUpdateDRUHostDialog is the value used for adding, and editDRUHost
     * passes the selected host's id instead.
     */
    public void addDRUHost() {
        AddUpdateDRUHostDialog dlg = new AddUpdateDRUHostDialog(context, parent,
                0);
        dlg.setVisible(true);

        // reload the list whether or not the dialog was confirmed
        ((SortedListModel) ((SList) DRUHostList).getModel()).removeAllElements();
        setUpdated();
    }

    /**
     * setVisible blocks until the modal dialog closes, so okButtonPressed is read only after the
     * user has finished.
     */
    public void editDRUHost() {
        IdNameItem selInst = (IdNameItem) DRUHostList.getSelectedValue();

        AddUpdateDRUHostDialog dlg = new AddUpdateDRUHostDialog(context, parent,
                selInst.getId());
        dlg.setVisible(true);

        // reload the list only if OK was pressed
        if (dlg.okButtonPressed) {
            ((SortedListModel) ((SList) DRUHostList).getModel()).removeAllElements();
            setUpdated();
        }
    }

    /**
     * Does nothing without a selection. Otherwise it asks for confirmation, naming the host, and
     * sends the delete request. The list is reloaded later in update() when the server confirms.
     */
    public void removeDRUHost() {
        IdNameItem selInst = (IdNameItem) DRUHostList.getSelectedValue();
        if (selInst == null) {
            return;
        }
        // A return value of 0 from showYesNoMessage is the yes answer, and only that sends the
        // request.
        if (0 == Utilities
                .showYesNoMessage(this, MessageFormat
                        .format(CvmmInstStringBank.cvmmInst_dialog_DRUHostListDialog_key5.getI18n(),
                                selInst.getName()), StringBank.CONFIRM.getI18n())) {
            // The busy cursor set here is reset when update() handles the reply.
            setFullBusyCursor();
            if (parent instanceof CVMMInstDialog)
                CVMMInstDialog.instance(this.getContext()).setRequestStatusMessage();

            // operation 2 deletes the DRU host
            GUIMMServer.instance(getContext()).setDRUHost(
                    CommCellRuntimeContext.DEFAULT_DOMAIN_ID, selInst.getId(),
                    selInst.getName(), null, null, -1,
                    2, this);
        }
    }

    /**
     * Sources other than the three list buttons, such as Close and Help, fall through to the base
     * dialog.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();

        if (source.equals(addButton))
            addDRUHost();
        else if (source.equals(editButton))
            editDRUHost();
        else if (source.equals(removeButton))
            removeDRUHost();
        else
            super.actionPerformed(evt);
    }

    /**
     * Handles server messages for the delete request sent by removeDRUHost.
     */
    public void update(Observable arg0, Object obj) {
        // Starts at 0 and takes its value from the 4001 item. That item has to come before the
        // 2051 item in the same message for the reload check below to see operation 2.
        int dbOperation = 0;

        GUIMessageIterator msgIt = (GUIMessageIterator) obj;
        switch (msgIt.getType()) {

        // For type 8, only the busy cursor, the progress bar and the status message are reset.
        case 8:
            resetFullBusyCursor();
            RuntimeContext.instance().getStatusBar().setProgress(0);
            if (parent instanceof CVMMInstDialog)
                CVMMInstDialog.instance(this.getContext())
                        .resetStatusMessage();
            break;
        // Logs the item count, then reads the items of subtype 1024 or subtype 11055.
        case 9:

            Object args[] = { "noOfItems=" + msgIt.getNoOfItems() };
            Logger.instance().println(args);
            if (msgIt.getSubType() == 1024) {

                if (parent instanceof CVMMInstDialog)
                    CVMMInstDialog.instance(this.getContext())
                            .setResponseStatusMessage();
                // Holds the integer read from the 2051 item; the reload check below compares it
                // with 1 and with 0.
                int responseId = 0;

                try {
                    while (msgIt.next()) {
                        if (msgIt.getItemType() == 4001) {
                            dbOperation = msgIt.readInt();
                            Object dboArgs[] = { "operationId="
                                    + dbOperation };
                            Logger.instance().println(dboArgs);
                        } else if (msgIt.getItemType() == 2051) {
                            // response id followed by the response text
                            responseId = msgIt.readInt();
                            Object riArgs[] = { "responseId=" + responseId };
                            Logger.instance().println(riArgs);
                            String responseText = msgIt.getUTFString();
                            Object rtArgs[] = { "responseText=" + responseText };
                            Logger.instance().println(rtArgs);

                            // The response text is tokenized before it is shown.
                            responseText = Utilities.tokenize(responseText);

                            resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            CVMMInstDialog.instance(this.getContext())
                                    .resetStatusMessage();

                            // A reply of 1 to operation 2 empties the model and reloads it. A
                            // reply of 0 shows the text as an error, and any other value only
                            // resets the busy state. For example, 4001 with 2 followed by 2051
                            // with 1 reloads the list.
                            if (dbOperation == 2 && responseId == 1) {
                                ((SortedListModel) ((SList) DRUHostList)
                                        .getModel()).removeAllElements();
                                setUpdated();
                            } else if (responseId == 0)
                                Utilities.showErrorMessage(this, responseText);
                        }
                    }
                } catch (IOException ex) {
                    // A read failure stops the loop; the items after it are not processed.
                    ex.printStackTrace();
                }
            } else if (msgIt.getSubType() == 11055) {
                // Each 11102 item carries an integer and a status string, and the string is shown
                // on CVMMInstDialog.
                try {
                    while (msgIt.next()) {
                        if (msgIt.getItemType() == 11102) {
                            // Read only to move past the integer to the string.
                            msgIt.readInt();
                            String statusMsg = msgIt.getUTFString();
                            Object args1[] = { "Status= " + statusMsg };
                            RuntimeContext.instance();

                            Logger.instance().println(args1);
                            if (parent instanceof CVMMInstDialog)
                                CVMMInstDialog.instance(this.getContext())
                                        .setStatusMessage(statusMsg);
                        }
                    }
                } catch (IOException ex) {
                    ex.printStackTrace();
                }
            }

            break;
        default:
            break;
        }
    }

}
