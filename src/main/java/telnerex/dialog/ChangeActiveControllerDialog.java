/*
 * A dialog that shows the current active library controller and offers the alive-and-enabled
 * controllers from the given vector in a combo box. Pressing OK makes the chosen controller active
 * in both the panel and the table. The constructor builds, packs and shows the dialog itself.
 * update() is an observer callback that parses GUIMessageIterator replies. For a switch-control
 * result it sets successful and responseReceived and wakes any thread blocked in
 * waitForResponse(). These two methods share both flags under this object's monitor.
 */
package telnerex.dialog;

import telnerex.commcell.ActiveLibraryControllerPanel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.LibraryController;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.table.LibControllerTablePanel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;

public class ChangeActiveControllerDialog extends PDialog implements ObserverEx
{
    
    ActiveLibraryControllerPanel m_activePanel = null;
    LibControllerTablePanel m_tabelPanel = null;
    /**
     * Candidate controllers for the combo box. It needs at least one entry, because
     * setSelectedIndex(0) on an empty JComboBox throws IllegalArgumentException.
     */
    Vector m_aliveAndEnabled = null;
    SComboBox m_combo32 = null;
    /**
     * Set by update() when a switch-control reply arrives, and reset by waitForResponse() once
     * consumed, so each wait pairs with one reply.
     */
    boolean responseReceived = false;
    boolean successful = false;

    public ChangeActiveControllerDialog(ActiveLibraryControllerPanel activePanel, LibControllerTablePanel tableP, Vector vect) 
    {
        super(activePanel.getContext(),
                BaseFrame.instance(),
                DialogStringBank.Change_Active_Library_Controller.getI18n(), true);

        m_activePanel = activePanel;
        m_tabelPanel = tableP;
        m_aliveAndEnabled = vect;
        
        LibraryController ctr =  m_activePanel.getActiveController();
        JSLabel activeLabel = new JSLabel(DialogStringBank.Current_Active_Controller7.getI18n()+" ");
        JSLabel ctrLabel = new JSLabel();
        // With no active controller the default text is shown. Otherwise it shows the host name
        // and SCSI ID, so host "lib1" with ID 3 reads "lib1[ 3 ]".
        if ( ctr == null)
            ctrLabel.setText(ActiveLibraryControllerPanel.DEFAULT_ACTIVE_CONTROLLER_VALUE);
        else
            ctrLabel.setText((String)ctr.m_hostName+ "[ "+ ""+ctr.m_scsiID +" ]");
        JSLabel availLabel =  new JSLabel(DialogStringBank.Failover_Controllers7.getI18n());
        m_combo32 = new SComboBox();
        LibraryController lc  = null;
        for (int i=0; i<m_aliveAndEnabled.size(); i++)
        {
            lc = (LibraryController) m_aliveAndEnabled.elementAt(i);
            m_combo32.addItem(lc);
        }
        m_combo32.setSelectedIndex(0);
        m_combo32.setPreferredSize(new Dimension(280,24));
        m_combo32.setMinimumSize(new Dimension(280,24));

        JPanel centerTab = new JPanel(new GridBagLayout());

        GridBagConstraints con = new GridBagConstraints();
        // With fillLabel at 0 the controller label uses NONE fill, so it keeps its preferred
        // width.
        int fillLabel = 0;
        int leftInset = 25;
        int rightInset = 15;
        int topInset = 10;
        int bottomInset = 5;
        // Each row puts a fixed-width label in the first cell, then a value whose REMAINDER width
        // ends the row.
        centerTab.add(activeLabel,
                Utilities.getConstraints(con, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(topInset + 5, leftInset, bottomInset + 5, rightInset)));
        centerTab.add(ctrLabel,
                Utilities.getConstraints(con, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1, 1.0, 0.0, GridBagConstraints.WEST,
                fillLabel != 0 ? GridBagConstraints.BOTH : GridBagConstraints.NONE,
                new Insets(topInset + 5, 0, bottomInset + 5, 5)));

        centerTab.add(availLabel,
                Utilities.getConstraints(con, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE,
                new Insets(0, leftInset, bottomInset + 10, rightInset)));
        centerTab.add(m_combo32,
                Utilities.getConstraints(con, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
                new Insets(0, 0, bottomInset + 10, 5)));
        // This empty trailing label takes the remaining rows and columns with weight 1.0 in both
        // directions, so it absorbs extra space and keeps the real rows at the top.
        centerTab.add(new JSLabel("  "),
                Utilities.getConstraints(con, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE,
                GridBagConstraints.REMAINDER, GridBagConstraints.REMAINDER, 1.0, 1.0,
                GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5)));
        tabbedPane.add(StringBank.GENERAL.getI18n(),centerTab);
        addIDForTab(0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ChangeActiveLibraryController(General)");

        pack();
        // The dialog is shown from inside the constructor, so callers only construct it.
        setVisible(true);
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        // The busy cursor is set on both the dialog and the main frame around the replacement,
        // then reset in reverse order before the superclass OK handling runs.
        setFullBusyCursor();
        BaseFrame.instance().setFullBusyCursor();
        replaceActiveController();
        BaseFrame.instance().resetFullBusyCursor();
        resetFullBusyCursor();
        super.okButtonActionPerformed(e);
    }

    /**
     * Flags the selected controller as enabled and active, and clears the active flag on the
     * previous controller. It then tells the panel about the new controller and has the table swap
     * the two.
     */
    private void replaceActiveController()
    {
        LibraryController newCtr = (LibraryController) m_combo32.getSelectedItem();
        LibraryController oldCtr = m_activePanel.getActiveController();
        m_tabelPanel.getLibrary();

        successful = true;
        if ( ! successful )
            return;
        successful = false;
        newCtr.m_enabled = true;
        newCtr.m_active = true;
        // When no controller was active, only the new one is flagged, and the table receives a
        // null old controller.
        if ( oldCtr != null )
            oldCtr.m_active = false;
        m_activePanel.setActiveController(newCtr);
        m_tabelPanel.replaceFailoverController(newCtr, oldCtr);
    }

    /**
     * Blocks until update() reports a switch-control reply. The loop re-checks the flag after each
     * wakeup, and interrupts are swallowed. Resetting the flag afterwards makes the next call wait
     * for a fresh reply.
     */
    public synchronized void waitForResponse()
    {
        while(!responseReceived)
        {
            try
            {
                this.wait();
            }
            catch(InterruptedException IE){}
        }
        responseReceived = false;
    }

    /**
     * Handles only messages of type 9 with subtype 1024 and ignores all others. Items are read in
     * sequence: a 4001 item sets the operation type, and a 2051 item carries an int code followed
     * by a UTF message.
     */
    public synchronized void update(Observable obj, Object arg)
    {
        GUIMessageIterator it = (GUIMessageIterator) arg;

        try
        {
            switch(it.getType())
            {
                case 9:
                    Logger.instance().println(new Object[] {"noOfItems=", it.getNoOfItems()});
                    if (it.getSubType() == 1024)
                    {
                        int operationType = -1;
                        RuntimeContext.setResponseStatusMessage();
                        // The operation item must come before the code item. Otherwise
                        // operationType is still -1 and neither the 73 nor the 75 branch runs for
                        // that code.
                        while (it.next())
                        {
                            int type = it.getItemType();
                            Logger.instance().println(new Object[] {"Received type=", type, ";size=", it.getItemSize()});
                            // operation item
                            if (type == 4001)
                                operationType = it.readInt();
                            // error code and message item; a non-zero code means success
                            else if (type == 2051)
                            {
                                int errorCode = it.readInt();
                                String errorMessage = it.getUTFString();
                                // For operation 73 the code is only logged.
                                if (operationType == 73)
                                {
                                    if (errorCode != 0)
                                        Logger.instance().println(new Object[] {"Received success for GUIMessage.OPERATION_ENABLE_DISABLE "});
                                    else
                                        Logger.instance().println(new Object[] {"GUIMessage.OPERATION_ENABLE_DISABLE failed"});
                                }
                                // For operation 75 the reply is recorded and notifyAll() releases
                                // waitForResponse(). For example, code 1 sets successful to true,
                                // and code 0 sets it to false.
                                if (operationType == 75)
                                {
                                    responseReceived = true;
                                    if (errorCode != 0)
                                    {
                                        Logger.instance().println(new Object[] {"Received success for GUIMessage.OPERATION_SWITCH_CONTROL "});
                                        successful = true;
                                    }
                                    else
                                    {
                                        Logger.instance().println(new Object[] {"GUIMessage.OPERATION_SWITCH_CONTROL failed"});
                                        successful = false;
                                    }
                                    this.notifyAll();
                                }
                                // A non-zero code continues to the next item. A zero code shows
                                // the message that came with it, whatever the operation.
                                if (errorCode != 0)
                                    continue;
                                Utilities.showErrorMessage(errorMessage);
                            }
                        }
                        RuntimeContext.resetStatusMessage();
                    }
                    break;
            }
        }
        catch (IOException IOE)
        {
            // An IOException from any read lands here, which leaves the remaining items unread.
            IOE.printStackTrace();
        }
    }
    /**
     * Delegates to the panel that opened the dialog.
     */
    public IContext getContext () { return m_activePanel.getContext (); }
}
