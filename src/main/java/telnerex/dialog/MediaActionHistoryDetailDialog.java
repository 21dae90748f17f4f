/*
 * Extends the media action detail dialog for rows taken from a history table. It adds a right-hand
 * panel with previous and next buttons, and a popup menu with delete, rollback and details items.
 * A single actionPerformed routes the events from these controls. Delete and rollback each build a
 * media movement request through the parent class and send it to the GUI server.
 * loadPopupActionsforState rebuilds the popup from the current selection every time it runs.
 */
package telnerex.dialog;

import telnerex.components.MediaActionData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.net.IdIdNameItem;
import telnerex.frame.BaseFrame;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.image.ImageManager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class MediaActionHistoryDetailDialog extends MediaActionDetailDialog implements ActionListener {

    JButton m_prevButton = null;
    JButton m_nextButton = null;
    JPanel m_rightButtonPanel = null;
    NTable m_historyActionTable = null;
    int m_index = -1;
    int m_actualIndex = -1;
    JMenuItem deleteMenuItem = null;
    JMenuItem rollbackMenuItem = null;
    JMenuItem detailMenuItem = null;

    /**
     * Builds the three popup items and registers this dialog as their listener, so the reference
     * checks in actionPerformed can tell them apart. The second constructor does the same for a
     * frame owner.
     */
    public MediaActionHistoryDetailDialog(IContext context, telnerex.cte.component.BasicJDialog owner, MediaActionData data, NTable historyActionTable) {
        super(context, owner, data);
        m_historyActionTable = historyActionTable;
        deleteMenuItem = new JMenuItem(StringBank.DELETE.getI18n());
        deleteMenuItem.addActionListener(this);
        rollbackMenuItem = new JMenuItem(DialogStringBank.Roll_Back.getI18n());
        rollbackMenuItem.addActionListener(this);
        detailMenuItem = new JMenuItem(StringBank.DETAILS_DOT_1.getI18n());
        detailMenuItem.addActionListener(this);
    }

    public MediaActionHistoryDetailDialog(BaseFrame baseFrame, MediaActionData data, NTable historyActionTable, IContext context) {
        super(context, baseFrame, data);
        m_historyActionTable = historyActionTable;
        deleteMenuItem = new JMenuItem(StringBank.DELETE.getI18n());
        deleteMenuItem.addActionListener(this);
        rollbackMenuItem = new JMenuItem(DialogStringBank.Roll_Back.getI18n());
        rollbackMenuItem.addActionListener(this);
        detailMenuItem = new JMenuItem(StringBank.DETAILS_DOT_1.getI18n());
        detailMenuItem.addActionListener(this);
    }

    /**
     * Help module 0 supplies both the help title and the file extension. The topic ID is then
     * assembled around that extension.
     */
    protected void setHelpLinks() {
        int helpModule = 0;
        String title = Utilities.getHelpModuleTitle(helpModule);
        String ext = Utilities.getHelpModuleExtension(helpModule);
        createHelpBroker(title);
        setCurrentID("english-en-us-" + ext + "-NO_TOCHEADINGS.txt-MediaActionDetails");
    }

    /**
     * Creates the two navigation buttons and an empty GridBag panel with a 10-pixel margin on each
     * side. Buttons reach the panel only through addToButtonPanel, so this method must run first
     * or that call fails on a null panel. Previous shows the down icon and next shows the up icon;
     * both are 32 by 26, with P and N as mnemonics.
     */
    protected void initRightButtonPanel() {
        m_prevButton = new JButton(ImageManager.getInstance().getIcon("downIcon12"));
        m_nextButton = new JButton(ImageManager.getInstance().getIcon("upIcon12"));
        m_nextButton.setPreferredSize(new Dimension(32, 26));
        m_nextButton.setMnemonic('N');
        m_prevButton.setPreferredSize(new Dimension(32, 26));
        m_prevButton.setMnemonic('P');

        m_nextButton.addActionListener(this);
        m_prevButton.addActionListener(this);

        m_rightButtonPanel = new JPanel(new GridBagLayout());
        m_rightButtonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
    }

    public void addToButtonPanel(JButton button) {
        // Anchors the button to the north-west with no fill and a 5-pixel inset on each side,
        // reusing the inherited gridBagConstraints object.
        m_rightButtonPanel.add(button, Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5, 5, 5, 5)));
    }

    public void actionPerformed(ActionEvent event) {
        Object source = event.getSource();
        // Sources are compared by reference, so only the instances created in this class match.
        // The details item and every other source fall through to the parent handler.
        if (source == m_nextButton)
            nextButtonAction();
        else if (source == m_prevButton)
            prevButtonAction();
        else if (source == deleteMenuItem)
            deleteHistoryAction();
        else if (source == rollbackMenuItem)
            rollbackHistoryAction();
        else
            super.actionPerformed(event);
    }

    public void nextButtonAction() {

    }

    public void prevButtonAction() {

    }

    /**
     * Delete and rollback differ only in the code passed to getMediaMovementActionsData: 2 here
     * and 97 for rollback. The dialog itself is passed along with the request.
     */
    public void deleteHistoryAction() {
        MediaActionData.MediaMovementActionsData data = getMediaMovementActionsData(2);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(data, this);
    }

    public void rollbackHistoryAction() {
        MediaActionData.MediaMovementActionsData data = getMediaMovementActionsData(97);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().mediaMovementActions(data, this);
    }

    /**
     * Clears the popup first so items do not pile up across calls. When more than one action is
     * selected, both delete and rollback are offered. Otherwise element 0 is read, so the
     * selection must hold at least one action.
     */
    protected void loadPopupActionsforState() {
        Vector m_list = getSelectedActionList();
        popupMenu.removeAll();

        if (m_list.size() > 1) {
            popupMenu.add(deleteMenuItem);
            popupMenu.add(rollbackMenuItem);
        } else {
            MediaActionData actionData = (MediaActionData) m_list.get(0);
            // Each test masks a single bit. For example, stateId 6 has bit 4 set, so only delete
            // is offered. With stateId 2 and even second IDs on both source and destination, every
            // test fails and rollback is offered as well.
            int stateId = actionData.getStateId().getId();
            IdIdNameItem destinationId = actionData.getDestinationId();
            IdIdNameItem sourceId = actionData.getSourceId();
            // rollback is only offered when none of these state or location flags are set
            if (((stateId & 4) == 4)
                    || ((stateId & 1) == 1)
                    || ((stateId & 8) == 8)
                    || ((destinationId.getSecondId() & 1) == 1)
                    || (sourceId.getSecondId() & 1) == 1) {
                popupMenu.add(deleteMenuItem);
            } else {
                popupMenu.add(deleteMenuItem);
                popupMenu.add(rollbackMenuItem);
            }
        }
    }
}
