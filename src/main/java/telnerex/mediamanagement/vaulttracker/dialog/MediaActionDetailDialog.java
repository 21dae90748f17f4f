/*
 * Shows the details of one or more media movement actions in a dialog. It has a General tab of
 * summary labels and a table with one row per media item, and it sends movement operations for the
 * rows the user selects. init builds the table, the panels and the buttons, then loadActionDetails
 * asks VaultrackerGUIServer for the details and passes the dialog itself as the observer. update
 * parses the replies, adds a table row at each END_ITEM and finishes the display when the closing
 * message arrives. A right-click fills the popup from the states of the selected rows, a chosen
 * item sends a MediaMovementActionsData carrying an operation code, and a non-zero response calls
 * refresh to reload the table. The loadActionDetails flag is shared by the load path and the
 * response path so that the reply to a load does not start another load.
 */
package telnerex.mediamanagement.vaulttracker.dialog;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.dialog.PDialog;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.vaulttracker.components.MediaActionData;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.sys.RuntimeContext;
import telnerex.table.NTableModel;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.border.EmptyBorder;

/**
 * The dialog is the table's popup handler and the observer passed to every server call it makes,
 * so all server replies arrive in update.
 */
public class MediaActionDetailDialog
extends PDialog
implements ShowPopupInterface,
ObserverEx
{
    /**
     * The action shown on the General tab. It is null when the dialog is built from a list, and
     * then loadActionDetails requests the whole list instead of one action.
     */
    MediaActionData m_mediaActionData = null;
    NTable m_actionDetailTable = null;
    /**
     * Header strings for the eleven columns, filled by createTableColumns. Their order fixes the
     * row layout that update writes and that getMediaActionDataFromSelectedRow reads back by
     * index.
     */
    Vector m_tableColumns = new Vector();
    /**
     * The row vector handed to the table model. refresh empties it before reloading.
     */
    Vector m_tableData = new Vector();
    JPanel m_contentPanel = new JPanel();
    JPanel m_bottomPanel = new JPanel();
    JPanel m_generalPanel = new JPanel();
    NTableModel m_actionDetailTableModel = null;
    /**
     * Left empty when created. loadPopupActionsforState clears and refills it from the menu items
     * below before each show.
     */
    JPopupMenu popupMenu = null;
    JMenuItem reachDestinationItem = null;
    JMenuItem pickedupMenuItem = null;
    JMenuItem returnToSourceMenuItem = null;
    JMenuItem reshuffleMenuItem = null;
    JMenuItem abortMenuItem = null;
    JSLabel m_actionCountLabel = new JSLabel(MediamanagementStringBank.Actions7.getI18n());
    /**
     * Starts at 0 and is set to the model's row count when a details reply ends.
     */
    JSLabel m_actionCountLabelValue = new JSLabel(Integer.toString(0));
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    /**
     * Actions whose details are requested when no single action was given.
     */
    Vector mediaActionsList = null;
    /**
     * Left inset of each label on the General tab. The value beside each label uses no left inset.
     */
    private int leftIndent = 20;
    private int rightIndent = 10;

    /**
     * Single-action form. The dialog context comes from the action itself, and the title is the
     * media action details string.
     */
    public MediaActionDetailDialog(Frame parentFrame, MediaActionData mediaActionData) {
        super(mediaActionData.getContext(), parentFrame, MediamanagementStringBank.Media_Action_Details.getI18n(), true);
        this.m_mediaActionData = mediaActionData;
        this.init();
    }

    public MediaActionDetailDialog(Dialog parentFrame, MediaActionData mediaActionData) {
        super(mediaActionData.getContext(), parentFrame, MediamanagementStringBank.Media_Action_Details.getI18n(), true);
        this.m_mediaActionData = mediaActionData;
        this.init();
    }

    /**
     * List form. No single action is stored, so the details request covers every action in the
     * list.
     */
    public MediaActionDetailDialog(IContext context, Dialog parentFrame, Vector mediaActionsList) {
        super(context, parentFrame, MediamanagementStringBank.Media_Action_Details.getI18n(), true);
        this.mediaActionsList = mediaActionsList;
        this.init();
    }

    public MediaActionDetailDialog(IContext context, Frame parentFrame, Vector mediaActionsList) {
        super(context, parentFrame, MediamanagementStringBank.Media_Action_Details.getI18n(), true);
        this.mediaActionsList = mediaActionsList;
        this.init();
    }

    /**
     * The content pane is cleared first so that a repeated call does not stack a second set of
     * components. The columns must exist before initComponents builds the model, and the table
     * must exist before initContentPanel places it and before it gets its title. loadActionDetails
     * runs after the tabs and buttons are in place because its replies write into the table model.
     */
    public void init() {
        this.getContentPane().removeAll();
        this.createTableColumns();
        this.initComponents();
        this.initBottomPanel();
        this.m_contentPanel = this.initContentPanel();
        this.m_generalPanel = this.getGeneralPanel();
        // FlowLayout alignment 2 is FlowLayout.RIGHT, so Close and Help sit at the right with a
        // 5-pixel horizontal gap and a 10-pixel empty border.
        JPanel _buttonPanel = new JPanel(new FlowLayout(2, 5, 0));
        _buttonPanel.setBorder(new EmptyBorder(10, 10, 10, 10));
        this.m_actionDetailTable.setTableTitle(this.getTitle());
        _buttonPanel.add(this.cancelButton);
        _buttonPanel.add(this.helpButton);
        // The inherited cancel button is relabelled Close.
        this.cancelButton.setText(StringBank.CLOSE.getI18n());
        this.tabbedPane.add(StringBank.GENERAL.getI18n(), this.m_generalPanel);
        this.tabbedPane.add(MediamanagementStringBank.List_of_Media.getI18n(), this.m_contentPanel);
        this.getContentPane().add(this.tabbedPane, "Center");
        this.getContentPane().add(_buttonPanel, "South");
        this.loadActionDetails();
        this.setHelpLinks();
        this.doLayout();
        this.pack();
        // The dialog is centred on the main frame instance, not on the parent passed to the
        // constructor.
        this.setLocationRelativeTo(BaseFrame.instance());
    }

    /**
     * Help module index 0 supplies both the help broker title and the prefix used inside the topic
     * id. That id is then attached to tab index 1.
     */
    protected void setHelpLinks() {
        int n = 0;
        String _moduleTitle = Utilities.getHelpModuleTitle(n);
        String _prefix = Utilities.getHelpModuleExtension(n);
        this.createHelpBroker(_moduleTitle);
        this.addIDForTab(1, "english-en-us-" + _prefix + "-NO_TOCHEADINGS.txt-MediaActionDetails");
    }

    /**
     * FlowLayout alignment 0 is LEFT. Both labels get a bold (style 1) 12-point Dialog font, so
     * the count reads as a single bold line.
     */
    private void initBottomPanel() {
        this.m_bottomPanel.setLayout(new FlowLayout(0, 5, 0));
        this.m_bottomPanel.add(this.m_actionCountLabel);
        this.m_bottomPanel.add(this.m_actionCountLabelValue);
        this.m_actionCountLabel.setFont(new Font("Dialog", 1, 12));
        this.m_actionCountLabelValue.setFont(new Font("Dialog", 1, 12));
    }

    /**
     * The add order must match the eleven elements that update adds to each row: action id,
     * history id, barcode, state, current location, source, destination, container, completion
     * time, then the strings from items 8572 and 8571. Those two strings therefore appear under
     * the due-back and export-error headings.
     */
    protected void createTableColumns() {
        this.m_tableColumns.add(StringBank.ACTION_1.getI18n());
        this.m_tableColumns.add(MediamanagementStringBank.History_Id.getI18n());
        this.m_tableColumns.add(StringBank.BARCODE_1.getI18n());
        this.m_tableColumns.add(StringBank.STATE_1.getI18n());
        this.m_tableColumns.add(MediamanagementStringBank.Current_Location.getI18n());
        this.m_tableColumns.add(StringBank.SOURCE_1.getI18n());
        this.m_tableColumns.add(StringBank.DESTINATION_1.getI18n());
        this.m_tableColumns.add(StringBank.CONTAINER_1.getI18n());
        this.m_tableColumns.add(MediamanagementStringBank.Completion_Time.getI18n());
        this.m_tableColumns.add(MediamanagementStringBank.Due_Back_for_reuse_On.getI18n());
        this.m_tableColumns.add(MediamanagementStringBank.Export_Error.getI18n());
    }

    /**
     * Builds the model over the column and row vectors and wraps it in an NTable with one boolean
     * per column (eleven, in column order). The dialog is registered as the table's popup handler
     * and as the listener on each menu item, so actionPerformed can tell them apart by source.
     */
    public void initComponents() {
        this.m_actionDetailTableModel = new NTableModel(this.m_tableColumns, this.m_tableData);
        // The position of each value matches the column at the same index in m_tableColumns, so
        // adding or reordering a column means editing this array too.
        boolean[] _multipleSelectionAllowed = new boolean[]{false, false, true, true, true, true, false, true, false, true, true};
        this.m_actionDetailTable = new NTable(this.m_actionDetailTableModel, 2, _multipleSelectionAllowed);
        // The viewport asks for 600 by 250 pixels, which sets the table's share of the packed
        // dialog size.
        this.m_actionDetailTable.getTable().setPreferredScrollableViewportSize(new Dimension(600, 250));
        this.m_actionDetailTable.setAutoResizeMode(0);
        this.m_actionDetailTable.setShowPopupInterface(this);
        this.reachDestinationItem = new JMenuItem(MediamanagementStringBank.Reached_Destination.getI18n());
        this.reachDestinationItem.addActionListener(this);
        this.pickedupMenuItem = new JMenuItem(MediamanagementStringBank.Picked_up.getI18n());
        this.pickedupMenuItem.addActionListener(this);
        this.returnToSourceMenuItem = new JMenuItem(MediamanagementStringBank.Return_to_source.getI18n());
        this.returnToSourceMenuItem.addActionListener(this);
        this.reshuffleMenuItem = new JMenuItem(MediamanagementStringBank.Reshuffle.getI18n());
        this.reshuffleMenuItem.addActionListener(this);
        this.abortMenuItem = new JMenuItem(StringBank.ABORT_1.getI18n());
        this.abortMenuItem.addActionListener(this);
        this.popupMenu = new JPopupMenu();
    }

    /**
     * The table and the count row share one GridBagConstraints object and 10-pixel margins. The
     * table gets weights of 1.0 in both directions and the count row only horizontal weight, so
     * extra height goes to the table. The count row has no margin on top.
     */
    public JPanel initContentPanel() {
        JPanel this_table_panel = new JPanel(new GridBagLayout());
        int leftMargin = 10;
        this_table_panel.add(this.m_actionDetailTable, Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, 18, 1, new Insets(leftMargin, leftMargin, leftMargin, leftMargin)));
        this_table_panel.add(this.m_bottomPanel, Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 1.0, 0.0, 18, 0, new Insets(0, leftMargin, leftMargin, leftMargin)));
        return this_table_panel;
    }

    /**
     * Builds label and value rows from m_mediaActionData. Each label call passes weight 0.0 and
     * the left indent, while each value call passes weight 1.0 and no left inset, so the values
     * take the spare width. The source, destination and transit rows show only the name of their
     * item.
     */
    public JPanel getGeneralPanel() {
        JPanel generalPanel = new JPanel(new GridBagLayout());
        generalPanel.add(new JSLabel(MediamanagementStringBank.Action_Type7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getActionTypeStr()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(MediamanagementStringBank.Initiator7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getActionInitiatorString()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(MediamanagementStringBank.Source7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getSourceId().getName()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(StringBank.DESTINATION_COLON_1.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getDestinationId().getName()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(MediamanagementStringBank.Transit7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getTransitId().getName()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(StringBank.STATUS2.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getActionStatus()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        generalPanel.add(new JSLabel(StringBank.START_TIME_1.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
        generalPanel.add(new JSLabel(this.m_mediaActionData.getStartTimeAsString()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        // A completion time row appears only for an action with a positive history id.
        if (this.m_mediaActionData.getHistoryId() > 0) {
            generalPanel.add(new JSLabel(MediamanagementStringBank.Completion_Time7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
            generalPanel.add(new JSLabel(this.m_mediaActionData.getEndTimeAsString()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        }
        // Action type 2 adds recall expiration and recall reason rows. An expiration time of 0 or
        // less is shown as empty text instead of a formatted date.
        if (this.m_mediaActionData.getActionType() == 2) {
            generalPanel.add(new JSLabel(MediamanagementStringBank.Recall_Expiration_Time7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
            generalPanel.add(new JSLabel(this.m_mediaActionData.getRecallExpirationTime() > 0 ? Utilities.getFormattedDateFromUnixTime(this.m_mediaActionData.getRecallExpirationTime()) : UTF8String.emptyString), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
            generalPanel.add(new JSLabel(MediamanagementStringBank.Recall_Reason7.getI18n()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 1, 1, 0.0, 0.0, 17, 0, new Insets(11, this.leftIndent, 0, 5)));
            generalPanel.add(new JSLabel(this.m_mediaActionData.getRecallReason()), Utilities.getConstraints(this.gridBagConstraints, -1, -1, 0, 1, 1.0, 0.0, 17, 0, new Insets(11, 0, 0, 5)));
        }
        Utils.fillRemaining(generalPanel);
        return generalPanel;
    }

    /**
     * True from the start of a details load until the first END_ITEM of its reply. update also
     * clears it when a response item comes while it is still set, so that response does not
     * trigger refresh and start another load.
     */
    boolean loadActionDetails = false;

    /**
     * Clears the model rows, sets the flag, shows a loading message over the table viewport and
     * sends the request. The busy cursor set here is reset in update when the reply's closing
     * message arrives. An exception from any of these steps is only logged.
     */
    public void loadActionDetails() {
        this.setFullBusyCursor();
        try {
            this.m_actionDetailTableModel.removeAllRows();
            this.loadActionDetails = true;
            this.m_actionDetailTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.Loading_action_details6.getI18n());
            // The server call always takes a Vector: the stored list when there is no single
            // action, otherwise a one-element list wrapping that action.
            if (this.m_mediaActionData == null) {
                VaultrackerGUIServer.instance(this.getContext()).getMediaMovementActionsDetail(this.mediaActionsList, this);
            } else {
                Vector _actionList = new Vector();
                _actionList.addElement(this.m_mediaActionData);
                VaultrackerGUIServer.instance(this.getContext()).getMediaMovementActionsDetail(_actionList, this);
            }
        }
        catch (Exception _e) {
            Object[] oa = new Object[]{_e};
            Logger.instance().println(oa);
        }
    }

    /**
     * With more than one selected row, the menu gets the same four items whatever the rows'
     * states. With one row, the items depend on the bits of the row's state id, and each bit adds
     * its items independently.
     */
    protected void loadPopupActionsforState() {
        Vector _selectedActionList = this.getSelectedActionList();
        this.popupMenu.removeAll();
        if (_selectedActionList.size() > 1) {
            this.popupMenu.add(this.reachDestinationItem);
            this.popupMenu.add(this.pickedupMenuItem);
            this.popupMenu.add(this.returnToSourceMenuItem);
            this.popupMenu.add(this.abortMenuItem);
        } else {
            // At least one row must be selected, since index 0 is read here.
            MediaActionData _mediaActionData = (MediaActionData)_selectedActionList.get(0);
            int state = _mediaActionData.getStateId().getId();
            // The second id of the row's current-location item gates the pick-up options: they are
            // added only when it is positive.
            int currentStateId = _mediaActionData.getCurrentStateId().getSecondId();
            IdIdNameItem dest = _mediaActionData.getDestinationId();
            _mediaActionData.getSourceId();
            // For bit 1, the destination's second id chooses the options. Bit 1 set gives only
            // Picked up, and otherwise bit 2 set gives Reached destination and Picked up. A value
            // of 3 matches the first test and gets only Picked up. Abort is added under bit 1 in
            // every case.
            if ((state & 1) != 0) {
                if (currentStateId > 0) {
                    if ((dest.getSecondId() & 1) == 1) {
                        this.popupMenu.add(this.pickedupMenuItem);
                    } else if ((dest.getSecondId() & 2) == 2) {
                        this.popupMenu.add(this.reachDestinationItem);
                        this.popupMenu.add(this.pickedupMenuItem);
                    }
                }
                this.popupMenu.add(this.abortMenuItem);
            }
            if ((state & 2) != 0) {
                this.popupMenu.add(this.abortMenuItem);
            }
            // Adding an item that is already in the menu moves it to the end, because a Swing
            // container removes a component from its current parent first. Example: state 5 with a
            // positive current id and destination second id 2 ends up as Picked up, Return to
            // source, Reached destination, Abort.
            if ((state & 4) != 0) {
                this.popupMenu.add(this.returnToSourceMenuItem);
                this.popupMenu.add(this.reachDestinationItem);
                this.popupMenu.add(this.abortMenuItem);
            }
            if ((state & 8) != 0) {
                this.popupMenu.add(this.abortMenuItem);
            }
            if ((state & 16) != 0) {
                this.popupMenu.add(this.abortMenuItem);
            }
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        // The menu items are matched by identity. Any other source, such as the inherited buttons,
        // goes to PDialog's handler.
        Object src = ae.getSource();
        if (src == this.reachDestinationItem) {
            this.reachedDestinationAction();
        } else if (src == this.pickedupMenuItem) {
            this.pickedupAction();
        } else if (src == this.returnToSourceMenuItem) {
            this.returnToSourceAction();
        } else if (src == this.reshuffleMenuItem) {
            this.reshuffleAction();
        } else if (src == this.abortMenuItem) {
            this.abortAction();
        } else {
            super.actionPerformed(ae);
        }
    }

    /**
     * Builds a fresh MediaActionData for each selected row, using the indices returned by
     * getUnsortedSelectedRows. The result is empty when no row is selected.
     */
    public Vector getSelectedActionList() {
        int[] selectedRows = this.m_actionDetailTable.getUnsortedSelectedRows();
        Vector selectedActions = new Vector();
        for (int i = 0; i < selectedRows.length; ++i) {
            selectedActions.add(this.getMediaActionDataFromSelectedRow(selectedRows[i]));
        }
        return selectedActions;
    }

    /**
     * Reads cells by the positions update used when building the row, so each cast holds only
     * while both keep the same column order. The current-location item becomes the current state
     * id, which loadPopupActionsforState later tests.
     */
    public MediaActionData getMediaActionDataFromSelectedRow(int sr) {
        MediaActionData mediaActionData = new MediaActionData(this.getContext());
        Integer _mediaActionId = (Integer)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 0);
        IdNameItem _historyId = (IdNameItem)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 1);
        IdNameItem _barcode = (IdNameItem)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 2);
        IdNameItem _actionState = (IdNameItem)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 3);
        IdIdNameItem _moveFromLoc = (IdIdNameItem)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 4);
        ((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 5);
        IdIdNameItem _destLoc = (IdIdNameItem)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 6);
        ((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 7);
        String _endTime = (String)((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 8);
        ((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 9);
        ((NTableModel)this.m_actionDetailTable.getModel()).getValueAt(sr, 10);
        // Only the action id number is kept, with an empty name.
        mediaActionData.setMediaActionId(new IdNameItem(_mediaActionId.intValue(), ""));
        mediaActionData.setHistoryId(_historyId.getId());
        mediaActionData.setStateId(_actionState.copy());
        mediaActionData.setBarcodeId(_barcode.copy());
        // The start time and the source come from the dialog's own action, not from the table row.
        mediaActionData.setStartTime(this.m_mediaActionData.getStartTimeAsString());
        mediaActionData.setCurrentStateId(_moveFromLoc);
        mediaActionData.setDestinationId(_destLoc);
        mediaActionData.setSourceId(this.m_mediaActionData.getSourceId());
        mediaActionData.setEndTime(_endTime);
        return mediaActionData;
    }

    /**
     * The selection is read when the menu item fires. The five movement actions differ only in the
     * operation code passed here.
     */
    public MediaActionData.MediaMovementActionsData getMediaMovementActionsData(int operation) {
        MediaActionData.MediaMovementActionsData data = new MediaActionData.MediaMovementActionsData();
        data.m_actionList = this.getSelectedActionList();
        data.m_callingFrom = 2;
        data.m_operation = operation;
        return data;
    }

    public void reachedDestinationAction() {
        // The container item starts with id -1 and empty text. ContainerSelectionDialog gets it,
        // and whatever it holds once setVisible returns is sent as the container.
        IdNameItem _container = new IdNameItem(-1, UTF8String.emptyString);
        ContainerSelectionDialog dlg = new ContainerSelectionDialog(this.getContext(), _container);
        dlg.setVisible(true);
        this.setFullBusyCursor();
        // The busy cursor is set only after the container dialog closes. It is reset in update
        // when the server answers.
        MediaActionData.MediaMovementActionsData data = this.getMediaMovementActionsData(92);
        data.m_containerId = _container;
        VaultrackerGUIServer.instance(this.getContext()).mediaMovementActions(data, this);
    }

    public void pickedupAction() {
        this.setFullBusyCursor();
        MediaActionData.MediaMovementActionsData data = this.getMediaMovementActionsData(93);
        VaultrackerGUIServer.instance(this.getContext()).mediaMovementActions(data, this);
    }

    public void returnToSourceAction() {
        this.setFullBusyCursor();
        MediaActionData.MediaMovementActionsData data = this.getMediaMovementActionsData(94);
        VaultrackerGUIServer.instance(this.getContext()).mediaMovementActions(data, this);
    }

    public void reshuffleAction() {
        this.setFullBusyCursor();
        MediaActionData.MediaMovementActionsData data = this.getMediaMovementActionsData(95);
        VaultrackerGUIServer.instance(this.getContext()).mediaMovementActions(data, this);
    }

    public void abortAction() {
        this.setFullBusyCursor();
        MediaActionData.MediaMovementActionsData data = this.getMediaMovementActionsData(96);
        VaultrackerGUIServer.instance(this.getContext()).mediaMovementActions(data, this);
    }

    public void defaultPopupAction() {
    }

    public void tableRowSelect() {
    }

    /**
     * The menu is rebuilt from the current selection on every right-click, then shown at the mouse
     * point within the clicked component.
     */
    public void popupAction(MouseEvent be) {
        this.loadPopupActionsforState();
        if (this.popupMenu != null) {
            this.popupMenu.show(be.getComponent(), be.getX(), be.getY());
        }
    }

    /**
     * Reloads on a separate thread. It empties the row vector, then calls loadActionDetails, which
     * sets the flag again and sends a fresh request.
     */
    public void refresh() {
        new Thread(new Runnable(){

            @Override
            public void run() {
                MediaActionDetailDialog.this.m_tableData.removeAllElements();
                MediaActionDetailDialog.this.loadActionDetails();
            }
        }).start();
    }

    /**
     * Synchronized so that the notify calls below hold the dialog's monitor, as Object.notify
     * requires; each wakes one thread waiting on this dialog. Subtype 1119 fills the table and
     * subtype 1024 handles a response item. Within each, a message of type 9 carries items to
     * parse and a message of type 8 finishes.
     */
    @Override
    public synchronized void update(Observable obs, Object arg) {
        GUIMessageIterator gmi = (GUIMessageIterator)arg;
        int type = gmi.getSubType();
        if (type == 1119) {
            switch (gmi.getType()) {
                case 9: {
                    try {
                        // Values collect across items until an END_ITEM turns them into one row,
                        // so the order of items within one action does not matter.
                        int _actionId = 0;
                        String endTime = UTF8String.emptyString;
                        String operationTime = UTF8String.emptyString;
                        IdNameItem _actionState = new IdNameItem(0, UTF8String.emptyString);
                        IdNameItem _barcode = null;
                        IdIdNameItem _moveFromLoc = null;
                        IdIdNameItem _srcLoc = null;
                        IdIdNameItem _destLoc = null;
                        IdNameItem _container = null;
                        int typeChk2 = -1;
                        String typeChk3 = "";
                        String typeChk4 = "";
                        Vector _rowData = new Vector();
                        int typeChk5 = 0;
                        IdIdNameItem _idjunkStor = null;
                        // Each item is read with the accessor that matches its type. Unrecognized
                        // types are logged and discarded.
                        while (gmi.next()) {
                            int _itemType = gmi.getItemType();
                            int _itemSize = gmi.getItemSize();
                            Object[] oa = new Object[]{"Item Type = " + _itemType + " Size = " + _itemSize};
                            Logger.instance().println(oa);
                            if (_itemType == 8460) {
                                _actionId = gmi.readInt();
                                oa = new Object[]{"TM_ACTION_ID_ITEM = " + _actionId};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8469) {
                                endTime = gmi.getUTFString();
                                oa = new Object[]{"TM_ACTION_END_TIME_ITEM = " + endTime};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8473) {
                                operationTime = gmi.getUTFString();
                                oa = new Object[]{"TM_ACTION_OPERATION_TIME_ITEM = " + operationTime};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8470) {
                                _actionState = gmi.getIdNameItem();
                                oa = new Object[]{"TM_ACTION_STATE_ITEM id = " + _actionState.getId() + " Name = " + _actionState.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 2250) {
                                _barcode = gmi.getIdNameItem();
                                oa = new Object[]{"MEDIA_ITEM Id = " + _barcode.getId() + " Name = " + _barcode.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8474) {
                                _moveFromLoc = gmi.getIdIdNameItem();
                                oa = new Object[]{"TM_ACTION_CURRENT_LOCATION_ITEM id1 = " + _moveFromLoc.getFirstId() + " id2 = " + _moveFromLoc.getSecondId() + " Name = " + _moveFromLoc.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8464) {
                                _destLoc = gmi.getIdIdNameItem();
                                oa = new Object[]{"TM_DESTINATION_ITEM Id = " + _destLoc.getFirstId() + "Id2 = " + _destLoc.getSecondId() + " Name = " + _destLoc.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 8107) {
                                _container = gmi.getIdNameItem();
                                oa = new Object[]{"CONTAINER_ITEM Id = " + _container.getId() + " Name = " + _container.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            // The history id decides below whether the completion column gets a
                            // date.
                            if (_itemType == 8477) {
                                typeChk2 = gmi.readInt();
                                oa = new Object[]{"TM_HISTORY_ID_ITEM Id = " + typeChk2};
                                Logger.instance().println(oa);
                                continue;
                            }
                            // The 8572 and 8571 strings fill the last two columns of the row.
                            if (_itemType == 8572) {
                                typeChk3 = gmi.getUTFString();
                                continue;
                            }
                            if (_itemType == 8571) {
                                typeChk4 = gmi.getUTFString();
                                continue;
                            }
                            // Items 8579 and 8262 are read without storing their values.
                            if (_itemType == 8579) {
                                gmi.readInt();
                                continue;
                            }
                            if (_itemType == 8580) {
                                typeChk5 = gmi.readInt();
                                continue;
                            }
                            if (_itemType == 8262) {
                                gmi.getIdNameItem();
                                continue;
                            }
                            if (_itemType == 8463) {
                                _srcLoc = gmi.getIdIdNameItem();
                                oa = new Object[]{"TM_SOURCE_ITEM Id1 = " + _srcLoc.getFirstId() + "Id2 = " + _srcLoc.getSecondId() + " Name = " + _srcLoc.getName()};
                                Logger.instance().println(oa);
                                continue;
                            }
                            if (_itemType == 2052) {
                                // end of one action: add the collected values as a table row
                                oa = new Object[]{"END_ITEM"};
                                Logger.instance().println(oa);
                                // Example: items 8460 = 7, 8477 = 3 and 8580 = t, followed by
                                // END_ITEM, give a row that starts with 7 and history id 3 and has
                                // t formatted as a date in the completion column. With a history
                                // id of 0 or less that column holds empty text.
                                _rowData = new Vector();
                                _rowData.add(new Integer(_actionId));
                                _rowData.add(new IdNameItem(typeChk2, UTF8String.emptyString));
                                _rowData.addElement(_barcode);
                                _rowData.addElement(_actionState);
                                _rowData.addElement(_moveFromLoc);
                                _rowData.addElement(_srcLoc);
                                _rowData.addElement(_destLoc);
                                _rowData.addElement(_container);
                                if (typeChk2 > 0) {
                                    _rowData.addElement(Utilities.getFormattedDateFromUnixTime(typeChk5));
                                } else {
                                    _rowData.addElement(UTF8String.emptyString);
                                }
                                _rowData.addElement(typeChk3);
                                _rowData.addElement(typeChk4);
                                this.m_actionDetailTableModel.addRow(_rowData);
                                // The location, barcode, container, time and extra-string values
                                // are cleared after each row, and the state goes back to id 0
                                // instead of null.
                                endTime = UTF8String.emptyString;
                                operationTime = UTF8String.emptyString;
                                _actionState = new IdNameItem(0, UTF8String.emptyString);
                                _barcode = null;
                                _moveFromLoc = null;
                                _destLoc = null;
                                _container = null;
                                typeChk3 = "";
                                typeChk4 = "";
                                // The flag clears at the first row of a details reply. After that,
                                // a later operation response is allowed to call refresh.
                                this.loadActionDetails = false;
                                _idjunkStor = null;
                                continue;
                            }
                            oa = new Object[]{"Unrecognized item = " + _itemType};
                            Logger.instance().println(oa);
                            gmi.discard();
                        }
                    }
                    catch (Exception ex) {
                        break;
                    }
                    break;
                }
                case 8: {
                    // When the reply ends, an empty table shows the no-pending message and a
                    // non-empty one drops the overlay. Then the inserted rows are announced, the
                    // count label is updated, progress is reset and the busy cursor cleared.
                    if (this.m_actionDetailTableModel.getRowCount() == 0) {
                        this.m_actionDetailTable.getCVJViewPort().setDisplayParams(true, MediamanagementStringBank.No_pending_action_details6.getI18n());
                    } else {
                        this.m_actionDetailTable.getCVJViewPort().setDisplayParams(false, UTF8String.emptyString);
                    }
                    this.m_actionDetailTableModel.fireTableRowsInserted(0, this.m_actionDetailTableModel.getRowCount() - 1);
                    this.m_actionCountLabelValue.setText(Integer.toString(this.m_actionDetailTableModel.getRowCount()));
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    RuntimeContext.resetStatusMessage();
                    this.resetFullBusyCursor();
                    this.notify();
                }
            }
        } else if (type == 1024) {
            switch (gmi.getType()) {
                case 9: {
                    try {
                        while (gmi.next()) {
                            int _itemType = gmi.getItemType();
                            int _itemSize = gmi.getItemSize();
                            Object[] oa = new Object[]{"Item Type = " + _itemType + " Size = " + _itemSize};
                            Logger.instance().println(oa);
                            // A response id of 0 shows the item's name as a warning and leaves the
                            // table alone. Any other id calls refresh, unless the load flag is
                            // still set, in which case the flag is cleared instead.
                            if (_itemType == 2051) {
                                IdNameItem _responseItem = gmi.getIdNameItem();
                                oa = new Object[]{"RESPONSE_ITEM Id = " + _responseItem.getId() + " Name = " + _responseItem.getName()};
                                Logger.instance().println(oa);
                                // The busy cursor is reset for every response item, whatever its
                                // id.
                                this.resetFullBusyCursor();
                                if (_responseItem.getId() == 0) {
                                    Utilities.showWarningMessage(this, _responseItem.getName());
                                    continue;
                                }
                                if (this.loadActionDetails) {
                                    this.loadActionDetails = false;
                                    continue;
                                }
                                this.refresh();
                                continue;
                            }
                            oa = new Object[]{"Unrecognized item = " + _itemType};
                            Logger.instance().println(oa);
                            gmi.discard();
                        }
                    }
                    catch (Exception ex) {
                        break;
                    }
                    break;
                }
                case 8: {
                    // At the end of a response message, progress is reset, a waiting thread is
                    // woken and the busy cursor is reset again, which also covers a message that
                    // carried no response item.
                    RuntimeContext.instance();
                    RuntimeContext.setProgress(0);
                    this.notify();
                    this.resetFullBusyCursor();
                }
            }
        }
    }
}
