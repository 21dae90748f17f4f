/*
 * Builds the modal dialog that lists consistency points in a two-column table, with five action
 * buttons and a list of protected application names. It exposes the widgets through the
 * IConsistencyPointsView methods so that an outside controller wires in behaviour. The constructor
 * runs initDialog, which creates the widgets, lays them out, replaces OK/Cancel with a single
 * Close button, disables every action button and sets the help topic. After that, row-selection
 * listeners, button listeners and enablement all come from outside, and the dialog just forwards
 * to its widgets and its table model. A nested renderer draws the creation-time column and adds an
 * icon for unstable points.
 */
package telnerex.ida.filerepl.browse;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListWithButtons;
import telnerex.cte.component.SList;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.filerepl.FilereplStringBank;
import telnerex.sys.image.ImageManager;
import telnerex.table.TableUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Class to hold methods related to the consistency points browse popup.
 */
public class ConsistencyPointsDialog extends PropertyDialog2 implements IConsistencyPointsView, CommCellAware
{
    /**
     * Kept so getContext can hand it to the table model in initComponents.
     */
    private IContext context;//CTE CONTEXT
    public IContext getContext()
    {
        return this.context;
    }

	//=======================================================================================
	// Global Variables
	//=======================================================================================
	private static final String BACKUP_TO_TAPE = StringBank.BACKUP.getI18n();
	private static final String APPLICATIONS_PROTECTED_BY_RECOVERY_POINTS = FilereplStringBank.Applications_protected_by_Recovery_Points7.getI18n();
	/**
	 * Held only so getOwnerWindow can return it; it is typed as Object because callers use it as
	 * an owner for busy cursors and error messages.
	 */
	private Object ownerWindow;
	private static final String CONSISTENCY_POINT_DELETION_ERROR = FilereplStringBank.You_can_delete_only_the_oldest_consistency_point6.getI18n();

	//=======================================================================================
	// UI Variables
	//=======================================================================================
	private ConsistencyPointsTableModel pointsTableModel;
	private NTable uiPointsTb;
	private JButton uiViewPathsBt;
	private JButton uiViewSnapshotsBt;
	private JButton uiCopybackBt;
	private JButton uiBackupToTapeBt;
	private JButton uiDeleteBt;
	private SList uiAppsLst;
	private JSLabel uiAppsLb;
	
	//=======================================================================================
	// Static Variables
	//=======================================================================================
	private static final String VIEW_SNAPSHOTS = FilereplStringBank.View_Snapshots.getI18n();
	private static final String CONSISTENCY_POINT_CREATION_TIMES = FilereplStringBank.Recovery_Point_Creation_Times7.getI18n();
	private static final String COPYBACK = StringBank.COPYBACK_1.getI18n();
	private static final String VIEW_PATHS = FilereplStringBank.View_Paths.getI18n();
	private static final String CONSISTENCY_POINTS = FilereplStringBank.Recovery_Points.getI18n();

	
	//=======================================================================================
	// Constructor
	//=======================================================================================
	/**
     * Creates a modal dialog for displaying consistency points.
     * 
     */
    public ConsistencyPointsDialog(IContext context, JFrame ownerWindow)
    {
        // The last argument asks the parent dialog to be modal, and the localized recovery-points
        // text becomes the title.
        super(context, ownerWindow, CONSISTENCY_POINTS, true);
        this.context = context;
        this.ownerWindow = ownerWindow;
        // Widgets must exist before the dialog is positioned, which is why initDialog runs first.
        initDialog();
               
        setLocationRelativeTo(ownerWindow);
    }
	
    //=======================================================================================
	// IConsistencyPointsView Implementation
	//=======================================================================================
    public boolean showConfirmDeleteDialog()
    {
        // Returns true only when the yes/no call returns 0. Any other result, including closing
        // the message box, counts as declining the delete.
        return Utilities.showYesNoMessage(ConsistencyPointsDialog.this, 
        	FilereplStringBank.ida_filerepl_browse_ConsistencyPointsDialog_key9.getI18n(), 
        	StringBank.CONFIRM.getI18n()) == 0;
    }
    
	//=======================================================================================
	// Initialization Methods
	//=======================================================================================
	private void initDialog()
	{
		// Order matters: layoutDialog and initButtonsState use the widgets that initComponents
		// creates, so running either of them first would dereference null fields.
		initComponents();
		layoutDialog();
		initOkCancelButtons();
		initButtonsState();
		createHelpLinks();
	}
	
	private void createHelpLinks() 
	{
		// This module id selects the help module whose title and file extension are looked up
		// below.
		int moduleId = 511111;
		String module = Utilities.getHelpModuleTitle(moduleId);
		String moduleExtention = Utilities.getHelpModuleExtension(moduleId);
		createHelpBroker(module);
		// The topic id is built from the module's extension, so it changes whenever that extension
		// changes.
		setCurrentID("english-en-us-" + moduleExtention + "-NO_TOCHEADINGS.txt-BrowseRecoveryPoint");
	}

	private void initButtonsState()
	{
		// All five buttons start disabled because no row is selected yet. Only the row-selection
		// listener installed from outside turns them on.
		JButton[] buttons = {uiViewPathsBt, uiViewSnapshotsBt, uiCopybackBt, uiBackupToTapeBt, uiDeleteBt};
		for(int i = 0; i< buttons.length; i++)
			buttons[i].setEnabled(false);
	}

	/**
	 * Removes okButton and changes cancelButton label to close.
	 */
	private void initOkCancelButtons()
	{
		// m_buttonPanel, okButton and cancelButton come from PropertyDialog2. Once OK is removed,
		// Cancel, relabelled Close, is the only way to dismiss the dialog.
		m_buttonPanel.remove(okButton);
		cancelButton.setText(StringBank.CLOSE.getI18n());
	}

	private void layoutDialog()
	{
		// Groups the titled table with the buttons in this order.
		ListWithButtons tableWB = new ListWithButtons(CONSISTENCY_POINT_CREATION_TIMES, uiPointsTb, new JButton[]{uiViewPathsBt, uiViewSnapshotsBt, uiCopybackBt, uiBackupToTapeBt,uiDeleteBt});
		// 360 pixels wide leaves room for the 260 + 80 = 340 pixels of column widths set in
		// initTableColumnWidths.
		tableWB.setScrollPaneSize(new Dimension(360, 200));

		JPanel centerPanel = getCenterPanel();
		centerPanel.setLayout(new GridBagLayout());

		GridBagConstraints gc = new GridBagConstraints();
		// REMAINDER ends the row after each component, so the table, the label and the list stack
		// vertically.
		gc.gridwidth = GridBagConstraints.REMAINDER;
		gc.weightx = 1;
		// Only the table gets a vertical weight, so extra height goes to the table and the
		// application list stays at its preferred size.
		gc.weighty = 1;
		gc.fill = GridBagConstraints.BOTH;
		gc.insets = new Insets(12, 15, 6, 20);
		centerPanel.add(tableWB, gc);

		GridBagConstraints gc1 = new GridBagConstraints();
		gc1.gridwidth = GridBagConstraints.REMAINDER;
		gc1.weightx = 1;
		gc1.anchor = GridBagConstraints.WEST;
		gc1.insets = new Insets(6, 15, 2, 20);
		centerPanel.add(uiAppsLb, gc1);

		// gc1 is reused, so the list keeps the label's gridwidth, weightx and west anchor and adds
		// horizontal fill.
		gc1.fill = GridBagConstraints.HORIZONTAL;
		gc1.insets = new Insets(2, 15, 6, 20);
		// The scroll pane's height follows the list's visible row count of 4 set in
		// initComponents.
		centerPanel.add(new JScrollPane(uiAppsLst), gc1);
	}

	private void initComponents()
	{
		pointsTableModel = new ConsistencyPointsTableModel(getContext());
		uiPointsTb = new NTable(pointsTableModel);
		// Applies to every column whose model class is CreateTimeAndUnstableData, which is column
		// 0 in ConsistencyPointsTableModel.
		uiPointsTb.getTable().setDefaultRenderer(ConsistencyPoint.CreateTimeAndUnstableData.class,
																						  new CreateTimeAndUnstableDataTableCellRenderer());
		// Single selection means getSelectedRowIndex always points to exactly one consistency
		// point or none.
		uiPointsTb.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiPointsTb.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		// With sorting off, the rows stay in the order of the ConsistencyPoints list, and the
		// selected index is used to look up that list.
		uiPointsTb.setSorting(false);
		initTableColumnWidths();

		uiViewPathsBt = new JButton(VIEW_PATHS);
		uiViewSnapshotsBt = new JButton(VIEW_SNAPSHOTS);
		uiCopybackBt = new JButton(COPYBACK);
		uiBackupToTapeBt = new JButton(BACKUP_TO_TAPE);
		uiDeleteBt = new JButton(StringBank.DELETE.getI18n());
		uiAppsLb = new JSLabel(APPLICATIONS_PROTECTED_BY_RECOVERY_POINTS);

		uiAppsLst = new SList();
		uiAppsLst.getSelectionModel().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		uiAppsLst.setVisibleRowCount(4);
	}
	
	private void initTableColumnWidths()
	{
		// Widths apply in column order: creation time first, then consistent.
		final int [] columnsWidths = {260, 80};
		TableUtilities.getInstance().setColumnWidths(uiPointsTb.getTable(), columnsWidths);
	}
	
	//=======================================================================================
	// IConsistencyPointsView Implementation
	//=======================================================================================
	public void packAndShow()
    {
        // pack sizes the dialog from its components' preferred sizes before it becomes visible.
        pack();
        setVisible(true);
    }

    public void setRowSelectionListener(ListSelectionListener listener)
    {
        // Each call adds a listener rather than replacing one, so calling it twice makes every
        // selection change fire twice.
        uiPointsTb.getSelectionModel().addListSelectionListener(listener);
    }

    public int getSelectedRowCount()
    {
        return uiPointsTb.getSelectedRowCount();
    }

    public void setIsViewPathsButtonEnabled(boolean isEnable)
    {
        uiViewPathsBt.setEnabled(isEnable);
    }

    public void setViewPathsActionListener(ActionListener actionListener)
    {
        // Adds a listener; repeated calls stack listeners the same way as the other set...Listener
        // methods.
        uiViewPathsBt.addActionListener(actionListener);
    }

    public int getSelectedRowIndex()
    {
        // Callers treat a negative result as "no row selected".
        return uiPointsTb.getUnsortedSelectedRow();
    }

    public void setIsCopybackButtonEnabled(boolean isEnabled)
    {
        uiCopybackBt.setEnabled(isEnabled);
    }

    public void setCopybackActionListener(ActionListener actionListener)
    {
        uiCopybackBt.addActionListener(actionListener);
    }

    public void setIsViewSnapshotsButtonEnabled(boolean isEnabled)
    {
        uiViewSnapshotsBt.setEnabled(isEnabled);
    }

    public void setViewSnapshotsListener(ActionListener actionListener)
    {
        uiViewSnapshotsBt.addActionListener(actionListener);
    }
    
    public void setTableData(ConsistencyPoints consistencyPoints)
    {
        // The model only stores the new data, so the refresh call is needed to make the table
        // re-read its rows.
        pointsTableModel.setTableData(consistencyPoints);
        pointsTableModel.refresh();
    }
    
    public void showConsistencyPointDeletionError()
    {
        // Shown when a delete is refused; the message says that only the oldest consistency point
        // can be deleted.
        Utilities.showErrorMessage(this, CONSISTENCY_POINT_DELETION_ERROR);
    }
    
    public void setDeleteListener(ActionListener actionListener)
    {
        uiDeleteBt.addActionListener(actionListener);
    }

    public void setIsDeleteButtonEnabled(boolean isEnabled)
    {
        uiDeleteBt.setEnabled(isEnabled);
    }

    public Object getOwnerWindow()
    {
        return ownerWindow;
    }

    public void refreshTable()
    {
        pointsTableModel.refresh();
    }
    public void setApplications(String[] applications)
    {
        // A null array leaves the list's current contents unchanged instead of clearing it.
        if(applications!= null){
            uiAppsLst.setListData(applications);
        }
    }

    public void setBackupToTapeListener(ActionListener listener) {
        uiBackupToTapeBt.addActionListener(listener);
    }

    public void setIsBackupToTapeEnabled(boolean enabled) {
        uiBackupToTapeBt.setEnabled(enabled);
    }
    
    /**
     * Renders column 0, showing the creation time and a critical icon when the point is unstable.
     */
    public static class CreateTimeAndUnstableDataTableCellRenderer extends DefaultTableCellRenderer
    {
        public CreateTimeAndUnstableDataTableCellRenderer()
        {
            setHorizontalAlignment(LEFT);
            setHorizontalTextPosition(LEFT);                         
        }
        
        public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, 
                                                                           boolean hasFocus, int row, int column)
        {
            // The superclass sets the selection colours and a default text from the value; the
            // text is replaced below.
            super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
            if(value instanceof ConsistencyPoint.CreateTimeAndUnstableData)
            {
                ConsistencyPoint.CreateTimeAndUnstableData data = (ConsistencyPoint.CreateTimeAndUnstableData)value;
                // The same component is reused for every cell, so the icon is cleared for stable
                // points; otherwise an icon from an unstable row would carry over.
                if( data.isUnstable )
                {
                    setIcon(ImageManager.getInstance().getIcon("criticalIcon"));
                }
                else
                    setIcon(null);                    
                // Replaces the superclass's default text with the creation time string.
                setText( data.creationTime );  
            }
            return this;
        } 
    }
}
