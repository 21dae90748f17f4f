/*
 * Shows job events in a single-selection table inside a dialog owned by the base frame, either for
 * one job id or for a where-clause query. Each constructor creates a JobEventTableModel and starts
 * its load, then calls init to build the popup menu, the table's own menu items and the Refresh,
 * Close and Help buttons, all wired through one shared listener into actionPerformed. When a load
 * ends, the model calls back into setMessage or setRefreshEnabled. Find requests go through a
 * lazily built CXFindDialog that calls back into findNext, detail requests open an
 * EventDetailDialog on a pooled thread, and dispose tears down the find dialog and table before
 * closing.
 */
package telnerex.jobmanager;

import telnerex.commcell.CommCellAware;
import telnerex.components.FindNextInterface;
import telnerex.components.SetTableColSizesInterface;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.WRActionListener;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.help.CVHelp;
import telnerex.cte.util.Logger;
import telnerex.dialog.BasicJDialog;
import telnerex.dialog.CXFindDialog;
import telnerex.dialog.EventDetailDialog;
import telnerex.frame.BaseFrame;
import telnerex.sys.ThreadPoolManager;
import telnerex.table.EventSeverity;
import telnerex.table.EventSeverityRenderer;
import telnerex.table.EventTableModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;

import javax.swing.JButton;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingUtilities;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class JobEventDialog
    extends BasicJDialog
    implements ShowPopupInterface, ActionListener, SetTableColSizesInterface,
    FindNextInterface, CommCellAware {
	/**
	 * Kept so the table model and the find and detail dialogs all receive the same context through
	 * getContext.
	 */
	private IContext context;

	public IContext getContext() {
		return context;
	}
    /**
     * detailMenuItem sits in the row popup, while detailMenuItem2 and findMenuItem2 are added to
     * the table itself in init; actionPerformed handles each detail or find item the same way.
     */
    JMenuItem detailMenuItem;
    JMenuItem detailMenuItem2;
    JMenuItem findMenuItem;
    JMenuItem findMenuItem2;
    /**
     * Whenever it is set it is a JobEventTableModel, which refreshAction and loadEvents rely on
     * when they cast it.
     */
    protected EventTableModel currentTableModel;
    NTable eventTable;
    Utilities.DefaultCapableButton closeButton;
    private CVHelp helper;
    /**
     * Stays null until init builds it, which is why popupAction checks it first.
     */
    JPopupMenu popupMenu = null;
    /**
     * Its label is also its action command, which actionPerformed matches against; refreshAction
     * disables it and setRefreshEnabled turns it back on when a load ends.
     */
    JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());
    /**
     * Built on the first find request and reused for later ones until dispose clears it.
     */
    CXFindDialog findDialog;
    /**
     * Shared by init and getEventViewPanel, and the latter may empty and refill it.
     */
    JPanel buttonPane = new JPanel();

    /**
    * The popup was requested on the default button
    */
	public void defaultPopupAction() {
        // Behaves exactly like choosing a Detail menu item.
        viewEventDetails();

    }

	public void tableRowSelect() {
    }

    /**
     * The popup was requested
     */
    @Override
	public void popupAction(MouseEvent e) {
        if (popupMenu != null) {
            popupMenu.show(e.getComponent(), e.getX(), e.getY());
        }
    }

    public void findAction() {
        // show the find dialog
        if (findDialog == null) {
            // Only the first request creates the dialog; later requests just show the existing
            // instance again and bring it forward.
            findDialog = new CXFindDialog(getContext(), JobmanagerStringBank.Find_pattern_from_1Description1.getI18n(), this, this);
        }
        findDialog.setVisible(true);
        findDialog.toFront();
    }

    /**
    * Find the pattern, starting after the selected row
    * @param pattern, the text to be found
    * @return true if a matching row was found
    */
	public boolean findNext(String pattern, boolean caseSensitive) {
        // This is a view index, which may differ from the model index once the table is sorted.
        int selectedRow = eventTable.getSelectedRowIndexFromView();

        // with no selection, search as if row 0 were selected
        if (selectedRow == -1) {
            selectedRow = 0;
        }

        int rowCount = currentTableModel.getRowCount();

        // find the next row to be checked
        int currentRow;
        int currentRowInView;
        String testString;
        Rectangle rect;
        for (int i = 0; i < rowCount; i++) {
            // The search wraps round and visits every row once, ending on the selected row; with 5
            // rows and row 3 selected it checks 4, 0, 1, 2, then 3.
            currentRowInView = selectedRow + i + 1;
            if (currentRowInView >= rowCount) {
                currentRowInView -= rowCount;
            }
            // Row data is read by model index, while selection and scrolling below keep using the
            // view index.
            currentRow = eventTable.getUnsortedRow(currentRowInView);

            // this is the row that needs to be examined
            testString = currentTableModel.getRowDataAt(currentRow).elementAt(6).toString(); // gets the Description
            // The pattern itself is reassigned here, so after the first pass it is already lower
            // case and later passes lowercase it again without changing it.
            if (!caseSensitive) {
                testString = testString.toLowerCase();
                pattern = pattern.toLowerCase();
            }
            // This is a plain substring test, so an empty pattern matches the first row checked.
            if (testString.indexOf(pattern) >= 0) {
                // Selecting and scrolling by view index highlights the matching row where it is
                // shown on screen.
                eventTable.getTable().setRowSelectionInterval(currentRowInView, currentRowInView);
                rect = eventTable.getTable().getCellRect(currentRowInView, 0, true);
                eventTable.getTable().scrollRectToVisible(rect);
                return true;
            }
        }
        // Reached only after every row has been checked with no match; the selection is left as it
        // was.
        return false;
    }

    public void viewEventDetails() {
        // the table model may have just been reset
        if ( ( (EventTableModel) eventTable.getModel()).getRowCount() <= 0) {
            return;
        }
        // A selected index of -1 means nothing is selected, so no detail dialog opens.
        if (eventTable.getSelectedRowIndexFromView() >= 0) {
            executeEventDetailDialogInNewThread();
        }

    }

    private void refreshAction() {
        // The button stays disabled until the model finishes its load and calls setRefreshEnabled.
        refreshButton.setEnabled(false);
        ( (JobEventTableModel) currentTableModel).refresh();

    }

    public void setMessage(String message) {
        Logger.instance().println(Logger.FINEST, new Object[] {"setMessage is->  " + message});
        // The UI changes are queued to the Swing event thread, so callers on any thread may use
        // this method.
        SwingUtilities.invokeLater(
            () -> {
                // eventTable is null after dispose, so a message that arrives late is dropped.
                if (eventTable != null) {
                    eventTable.getScrollPane().setNoItemDisplay(true);
                    eventTable.getScrollPane().setDisplayString(message);
                    eventTable.repaint();
                    eventTable.revalidate();
                    eventTable.getScrollPane().getCVJViewPort().repaint();

                    eventTable.getScrollPane().getCVJViewPort().revalidate();
                }
        });
    }

    public void setRefreshEnabled(int noOfItems) {
        String msg = (MessageFormat.format(JobmanagerStringBank._3Total7_1005_number5_integer12_events4.getI18n(),
                              new Integer(noOfItems)));

        // The stored base title is used, not the current one, so repeated calls replace the event
        // count rather than appending another.
        setTitle(title + " " + msg);
        refreshButton.setEnabled(true);
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        // Menu items are matched by their source object; buttons are matched by their action
        // command, which is their label text, compared ignoring case.
        if ( (evt.getSource() == detailMenuItem)) {
            viewEventDetails();
        } else if (evt.getSource() == detailMenuItem2) {
            viewEventDetails();
        } else if (evt.getSource() == findMenuItem) {
            findAction();
        } else if (evt.getSource() == findMenuItem2) {
            findAction();
        } else if (evt.getActionCommand().equalsIgnoreCase(StringBank.CLOSE.getI18n())) {
            closeAction();
        } else if (evt.getActionCommand().equalsIgnoreCase(StringBank.HELP.getI18n())) {
            helpAction();
        } else if (evt.getActionCommand().equalsIgnoreCase(StringBank.REFRESH.getI18n())) {
            refreshAction();
        }
    }

    public void setTableColSizes() {

        // Widths are chosen by header text rather than position, so any column not named here,
        // including an extra leading one, gets the default of 40.
        TableColumnModel cm = eventTable.getTable().getColumnModel();
        TableColumn tc = null;

        String colText;
        for (int i = 0; i < cm.getColumnCount(); i++) {
            tc = cm.getColumn(i);
            colText = tc.getHeaderValue().toString();
            if (colText.equals(EventTableModel.DESCRIPTION)) {
                tc.setPreferredWidth(250);
            } else if (colText.equals(EventTableModel.SEVERITY)) {
                tc.setPreferredWidth(20);
                // The maximum keeps the severity column narrow even when the table is resized.
                tc.setMaxWidth(58);
            } else if (colText.equals(EventTableModel.DATE)) {
                tc.setPreferredWidth(110);
            } else {
                tc.setPreferredWidth(40);
            }
        }

    }

    public JobEventDialog(IContext context, String title, String whereClause) {
        super(BaseFrame.instance());
		this.context=context;
        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setLocationRelativeTo(BaseFrame.instance());
        getContentPane().setLayout(new BorderLayout());

        // The model reports back to this dialog, so it must exist before the load starts; results
        // arrive later through the model's update method.
        currentTableModel = new JobEventTableModel(getContext(), this, whereClause);
        eventTable = new NTable(currentTableModel);
        ( (JobEventTableModel) currentTableModel).loadForWhereClause();
        eventTable.setMinimumSize(new Dimension(300, 100));
        eventTable.getTable().setDefaultRenderer(EventSeverity.class,
                                                 new EventSeverityRenderer());
        eventTable.getTable().setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        eventTable.setHorizontalScrollEnabled(true);

        // The base title is stored before init because init copies it into the table title and
        // setRefreshEnabled builds on it.
        this.title = title;
        setTitle(this.title);
        init();
    }

    public JobEventDialog(IContext context, long id) {
        // Uses a commcell id of 2 when none is given.
        this(context, id, 2);
    }

    public JobEventDialog(IContext context, long id, int cid) {
        super(BaseFrame.instance());
		this.context=context;

        setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setLocationRelativeTo(BaseFrame.instance());
        // The model is created only when the id is above zero.
        if (id > 0) {
            currentTableModel = new JobEventTableModel(getContext(), this, id, cid);
        }
        eventTable = new NTable(currentTableModel);
        ( (JobEventTableModel) currentTableModel).loadForJobId();
        eventTable.getTable().setDefaultRenderer(EventSeverity.class,
                                                 new EventSeverityRenderer());
        // With auto-resize off, columns keep the widths from setTableColSizes and the table
        // scrolls horizontally instead.
        eventTable.getTable().setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);

        title= JobmanagerStringBank.All_Found_Events_Associated_with_Job_ID7.getI18n()+ " " + id;
        setTitle(title);
        init();
    }

    /**
     * Holds the base title with no event count, set by each constructor before init runs.
     */
    private String title = null;
    private void init() {

        eventTable.disableUnselectedPopup(true);

        // Popup requests on the table come back to popupAction and defaultPopupAction on this
        // dialog.
        eventTable.setShowPopupInterface(this);

        getContentPane().add("Center", eventTable);

        // The table is already in the content pane here, so its column model can be read.
        setTableColSizes();

        getContentPane().add(buttonPane, "South");
        buttonPane.setLayout(new FlowLayout(FlowLayout.CENTER));

        detailMenuItem = new JMenuItem(StringBank.DETAIL_DOT_1.getI18n());
        // This one listener instance is shared by every menu item and button, and all of them end
        // up in actionPerformed.
        WRActionListener listener = new WRActionListener(this);
        detailMenuItem.addActionListener(listener);

        popupMenu = new JPopupMenu();
        findMenuItem = new JMenuItem(StringBank.FIND_DOTS_1.getI18n());
        findMenuItem.addActionListener(listener);

        popupMenu.add(detailMenuItem);

        findMenuItem2 = new JMenuItem(StringBank.FIND_DOTS_1.getI18n());
        findMenuItem2.addActionListener(listener);

        detailMenuItem2 = new JMenuItem(StringBank.DETAIL_DOT_1.getI18n());
        detailMenuItem2.addActionListener(listener);

        eventTable.add(findMenuItem2);

        eventTable.add(detailMenuItem2);
        eventTable.setDefaultItem(detailMenuItem2);

        // the following buttons are normal buttons - listed accross the bottom for history and jobhistory screen
        buttonPane.add(refreshButton);
        refreshButton.setMnemonic('R');
        refreshButton.setPreferredSize(Utilities.LARGE_BUTTON_DIMENSION);
        refreshButton.addActionListener(listener);

        // close button
        closeButton = new Utilities.DefaultCapableButton(StringBank.CLOSE.getI18n());
        buttonPane.add(closeButton);
        closeButton.setMnemonic('C');
        closeButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        closeButton.addActionListener(listener);

        // Runs after the constructor has set the title, so the table shows the same heading as the
        // window.
        eventTable.setTableTitle(getTitle());

        // help button
        JButton helpButton = new JButton(StringBank.HELP.getI18n());
        buttonPane.add(helpButton);
        helpButton.setMnemonic('H');
        helpButton.setPreferredSize(Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.addActionListener(listener);

        helper = new CVHelp(this);
        helper.createHelpBroker(Utilities.MAINHELPMODULE);
        helper.setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-ViewEvents");
        // pack fixes the final size, so the dialog is centred again; the earlier centring in the
        // constructor ran before any content existed.
        pack();
        this.setLocationRelativeTo(BaseFrame.instance());

    }

    private void helpAction() {
        helper.displayHelp();
    }

    private void closeAction() {
      dispose ();
    }

    @Override
	public void dispose() {
        // The find dialog is closed first so it does not stay open after this dialog is gone.
        if (findDialog != null) {
            findDialog.dispose();
            findDialog = null;
        }
        // Any exception here is swallowed, so super.dispose still runs even on a second call, when
        // eventTable is already null.
        try {
            helper = null;
            eventTable.getParent().remove(eventTable);
            eventTable = null;
            getContentPane().removeAll();
        } catch (Exception noEx) { }

        super.dispose();
    }

    public void executeEventDetailDialogInNewThread() {
        // The detail dialog is built and shown on a shared pooled thread, and it takes the table
        // so it can read the selected row.
        ThreadPoolManager.runJobInSharedInstance(
            new Runnable() {
                @Override
                public void run() {

                    final EventDetailDialog dialog =
                        new EventDetailDialog(eventTable, JobEventDialog.this.getContext());
                    dialog.setVisible(true);
                }
            });

    }

    public JPanel getEventViewPanel(boolean forHistory) {
        JPanel testPanel = new JPanel(new BorderLayout());
        // Adding eventTable here moves it out of whatever container held it before, since a Swing
        // component has only one parent.
        testPanel.add("Center", eventTable);
        if (forHistory) {
            // For history views the panel carries only a right-aligned Refresh button, without
            // Close or Help.
            buttonPane.removeAll();
            buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
            buttonPane.add(refreshButton);
            testPanel.add("South", buttonPane);
        }
        return testPanel;
    }

    public void loadEvents(long id) {
        // Clears any earlier message shown in place of the rows before the reload starts.
        setMessage("");
        ( (JobEventTableModel) currentTableModel).refresh(id);
    }
}
