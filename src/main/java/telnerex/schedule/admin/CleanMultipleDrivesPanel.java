/*
 * Lists drive statistics for the task's library in a table so the user can choose several drives
 * to clean. The constructor finds the library's tree node from the task's library ID and defines
 * the column headings. init then adds one row per drive under the library's master and media-agent
 * drive pools and preselects rows whose drive ID is already in the task. checkValues requires at
 * least one selected row. updateCVTaskWithUserInput replaces the task's drive list with entities
 * built from the IdNameItem in column 1 of each selected row. update reads response messages item
 * by item, logging each one.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.ValueModelUtil;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.CVJViewPort;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.util.Logger;
import telnerex.dialog.DialogStringBank;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.mediamanagement.treenode.LDriveNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MADrivePoolNode;
import telnerex.mediamanagement.treenode.MasterDrivePoolNode;
import telnerex.msgs.CvEntities.DriveEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.TMMsg.LibraryOption;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.sys.RuntimeContext;
import telnerex.table.ReadOnlyTableModel;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.table.DefaultTableModel;

public class  CleanMultipleDrivesPanel extends BindingPanel implements LibraryOption.Fields {

    ///Fields
    DefaultTableModel drivesTableModel ;
    /**
     * Table view over drivesTableModel; column 1 of each row holds the drive's IdNameItem, which
     * both selection and task update rely on.
     */
    NTable drivesTable;
    CVJViewPort viewPort;
    Vector selecteddrives = new Vector() ;
    LibraryNode librarynode ;
    /**
     * Heading placed above the drive table by init.
     */
    private JSLabel headingLabel = new JSLabel(DialogStringBank.Please_select_drives_to_be_cleaned7.getI18n());

    //Buttons
    JButton scheduleButton = new JButton(StringBank.SCHEDULE.getI18n());

    private CVTask task;
    private DescriptionPanel descriptionPanel;

    public CleanMultipleDrivesPanel(CVTask task) {
        super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getCleanDrivesOption());

        this.task = task ;

        this.descriptionPanel = UIFactory.createDescriptionUI(ValueModelUtil.createValueModel(task.getJob().getOptions().getCommonOpts(), "jobDescription"));

        // Resolves the library's tree node from the ID in the task's library option; the cast
        // requires that child of the libraries node to be a LibraryNode.
        if (librarynode == null) {
            int libId = task.getJob().getOptions().getAdminOpts().getLibraryOption().getLibrary().getLibraryId() ;
            // getContext reads this.task, so the task must be assigned before this lookup.
            librarynode = (LibraryNode)LibrariesNode.instance(getContext()).getChildOfId(libId) ;
        }

            // The column order must match the order in which init adds row values: number,
            // IdNameItem, mounts, total hours, hours since clean, then soft and hard error counts.
            Vector drivesCoulmns = new Vector();
            drivesCoulmns.add(DialogStringBank.Drive_No6.getI18n());
            drivesCoulmns.add(DialogStringBank.Drive_Name.getI18n());
            drivesCoulmns.add(DialogStringBank.Number_of_Mounts.getI18n());
            drivesCoulmns.add(DialogStringBank.Total_Hours_Used.getI18n());
            drivesCoulmns.add(DialogStringBank.Hours_Used_since_Last_Clean.getI18n());
            drivesCoulmns.add(DialogStringBank.Total_Read5_Write_Errors.getI18n());
            drivesCoulmns.add(DialogStringBank.Read5_Write_errors_since_Last_Clean.getI18n());
            drivesCoulmns.add(DialogStringBank.Total_Mount5_Unmount_Errors.getI18n());
            drivesCoulmns.add(DialogStringBank.Mount5_Unmount_errors_since_Last_Clean.getI18n());
            init(drivesCoulmns);

    }


    /**
     * Builds the table from the library node and lays out the panel; it needs librarynode, task
     * and descriptionPanel to be set before it runs.
     */
    protected void init(Vector driveStatiticsColumn) {

        // The read-only model starts with zero rows, and the drive rows are appended below.
        drivesTableModel = new ReadOnlyTableModel(driveStatiticsColumn, 0);
        drivesTable = new NTable(drivesTableModel);

        // The library node is populated before its child count is read, so the loop sees the
        // loaded pools.
        librarynode.populate() ;
        // Master and media-agent drive pools are read the same way; other child node types add no
        // rows.
        for (int i = 0; i < librarynode.getChildCount(); i++) {

            if (librarynode.getChildAt(i) instanceof MasterDrivePoolNode) {

                MasterDrivePoolNode mDrivePool1 = (MasterDrivePoolNode) librarynode.getChildAt(i);

                mDrivePool1.populate();

                for (int y = 0; y < mDrivePool1.getChildCount(); y++) {
                    // Every child of a pool is cast to LDriveNode, so any other child type raises
                    // ClassCastException.
                    LDriveNode driveNode1 = (LDriveNode) mDrivePool1.getChildAt(y);
                    Vector count1 = new Vector();
                    count1.addElement(new Integer(driveNode1.getDriveNumber()));
                    count1.addElement(driveNode1.getIdNameItem());
                    count1.addElement(new Integer(driveNode1.getNumMountsLifeTime()));
                    // Minutes are turned into whole hours by integer division, for example 150
                    // minutes shows as 2 hours.
                    count1.addElement(new Integer(driveNode1.getMinutesUsedLifeTime() / 60));
                    count1.addElement(new Integer(driveNode1.getMinutesUsedSinceLastClean() / 60));
                    count1.addElement(new Integer(driveNode1.getNumSoftErrorsLifeTime()));
                    count1.addElement(new Integer(driveNode1.getNumSoftErrorsSinceClean()));
                    count1.addElement(new Integer(driveNode1.getNumHardErrorsLifeTime()));
                    count1.addElement(new Integer(driveNode1.getNumHardErrorsSinceClean()));
                    drivesTableModel.addRow(count1);
                }
            } else if (librarynode.getChildAt(i) instanceof MADrivePoolNode) {
                MADrivePoolNode mDrivePool1 = (MADrivePoolNode) librarynode.getChildAt(i);

                mDrivePool1.populate();

                for (int y = 0; y < mDrivePool1.getChildCount(); y++) {
                    LDriveNode driveNode1 = (LDriveNode) mDrivePool1.getChildAt(y);
                    Vector count1 = new Vector();
                    count1.addElement(new Integer(driveNode1.getDriveNumber()));
                    count1.addElement(driveNode1.getIdNameItem());
                    count1.addElement(new Integer(driveNode1.getNumMountsLifeTime()));
                    count1.addElement(new Integer(driveNode1.getMinutesUsedLifeTime() / 60));
                    count1.addElement(new Integer(driveNode1.getMinutesUsedSinceLastClean() / 60));
                    count1.addElement(new Integer(driveNode1.getNumSoftErrorsLifeTime()));
                    count1.addElement(new Integer(driveNode1.getNumSoftErrorsSinceClean()));
                    count1.addElement(new Integer(driveNode1.getNumHardErrorsLifeTime()));
                    count1.addElement(new Integer(driveNode1.getNumHardErrorsSinceClean()));
                    drivesTableModel.addRow(count1);
                }
            }
        }
         // The selection model is installed only after all rows exist, because LocalSelectionModel
         // reads the row count when it is built. The replacement model keeps multiple-interval
         // selection, which is the default of DefaultListSelectionModel.
         drivesTable.getSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
         drivesTable.getTable().setSelectionModel(new LocalSelectionModel(task.getJob().getOptions().getAdminOpts().getLibraryOption().getDriveIds()));

        JPanel drivePanel = this;
        drivePanel.setLayout(new GridBagLayout());

        GridBagConstraints drivesPanelLayoutConstraints = new GridBagConstraints();
        drivesPanelLayoutConstraints.gridwidth = GridBagConstraints.REMAINDER;
        drivesPanelLayoutConstraints.weightx = 1.0;
        drivesPanelLayoutConstraints.anchor = GridBagConstraints.WEST;
        drivesPanelLayoutConstraints.insets = new Insets(5, 15, 5, 20);

        drivePanel.add(headingLabel, drivesPanelLayoutConstraints);
        // Fill is set after the heading is added, so the heading keeps its natural size and the
        // table stretches in both directions.
        drivesPanelLayoutConstraints.fill = GridBagConstraints.BOTH;
        drivePanel.add(drivesTable,drivesPanelLayoutConstraints);

        Utils.addRow(drivePanel,descriptionPanel);
        Utils.fillRemaining(drivePanel);

        // Preferred size for the drive table.
        drivesTable.setPreferredSize(new Dimension(384,155)) ;
    }


    public boolean checkValues(){
        //atleast 1 drive is needed
        if(drivesTable.getUnsortedSelectedRows().length == 0){
            // No selected row means nothing to clean: the user sees an error and validation fails.
            Utilities.showErrorMessage(DialogStringBank.Please_select_at_least_one_drive_to_clean6.getI18n());
            return false;
        }
        return true;
    }


    /**
     * Synchronized so that concurrent notifications are handled one at a time. The argument is
     * cast to GUIMessageIterator, so any other notification object raises ClassCastException.
     */
    public synchronized void update(Observable o, Object arg) {
        GUIMessageIterator mi = (GUIMessageIterator) arg;

        // Only messages with subtype 1024 and type 9 are handled; all others are ignored.
        if ((mi.getSubType() == 1024))
            switch (mi.getType()) {
                case 9:

                    try {
                        int type2 = 0;
                        int size2 = 0;

                        Object args2[] = {"CleanDriveDialog: noOfItems=", Integer.valueOf(mi.getNoOfItems())};

                        Logger.instance().println(args2);
                        if ((mi.getSubType() == 1024)) {
                            // opStatus starts at -1 and changes only when a 4001 item arrives. A
                            // 2051 item is judged only if an earlier item in the same message set
                            // opStatus to 38, so the order of items matters.
                            int opStatus = -1;
                            // The runtime status message is set before the item loop and reset
                            // after it.
                            RuntimeContext.setResponseStatusMessage();
                            while (mi.next()) {
                                type2 = mi.getItemType();
                                size2 = mi.getItemSize();

                                Object args3[] = {"CleanDriveDialog: Received type=", Integer.valueOf(type2), ";size=", Integer.valueOf(size2)};
                                Logger.instance().println(args3);

                                if (type2 == 4001) {
                                    // Each item's payload must be read in its wire order, an int
                                    // status followed by a UTF string for 2051 items.
                                    opStatus = mi.readInt();
                                } else if (type2 == 2051) {
                                    int status2 = mi.readInt();
                                    String msg = mi.getUTFString();

                                    if (opStatus == 38)
                                        if (status2 != 0) {
                                            displaySuccess();
                                        } else {
                                            displayError(msg);
                                        }
                                }
                            }
                            RuntimeContext.resetStatusMessage();
                        }
                    } catch (IOException ie) {
                        
                        // A read failure is printed and ends processing of the rest of the
                        // message.
                        ie.printStackTrace();
                    }
            }
    }

    /**
     * Success is only logged; the user sees no dialog.
     */
    private void displaySuccess() {
        Object args[] = {"\nGot success !!\n"};
        Logger.instance().println(args);
    }

    private void displayError(String msg) {
        // Message type 0 is JOptionPane.ERROR_MESSAGE, so the response text appears in an error
        // dialog over the main frame.
        JOptionPane.showMessageDialog(BaseFrame.instance(), msg, DialogStringBank.Clean_Drives_Error.getI18n(), 0);
    }


    ////////////////////////////////////////////////////////////////////
    // Selection model that preselects the task's drives
    ////////////////////////////////////////////////////////////////////
    class LocalSelectionModel extends DefaultListSelectionModel {

        /**
         * The drive list passed in, kept for reference; selection is computed from it only once,
         * in the constructor.
         */
        List<DriveEntity> driveIds  ;
        boolean startedAdjusting = false;

        public LocalSelectionModel(List<DriveEntity> readDriveIds) {
            this.driveIds = readDriveIds ;

            // Reads the already-filled table. A row is selected if any entity in the list has the
            // same drive ID as the row's IdNameItem; for example, rows with IDs 7, 9 and 12 and a
            // list of 9 and 12 select rows 1 and 2. The list must be non-null when the table has
            // rows.
            int rows = drivesTable.getTableModel().getRowCount() ;

            for (int i = 0 ; i < rows ; i ++){
                for (DriveEntity driveEntity : readDriveIds) {
                    int driveId = ((IdNameItem)drivesTable.getTableModel().getValueAt(i,1)).getId() ;
                    if (driveId==driveEntity.getDriveId()) {
                        addSelectionInterval(i,i) ;
                    }
                }
            }
        }
    }

    @Override
    public boolean isUserInputValid() {
        return checkValues() ;
    }

    /**
     * Rebuilds the task's drive list from the current selection. Each selected row yields a
     * DriveEntity carrying the ID and name of its column-1 IdNameItem, and an empty selection
     * yields an empty list.
     */
    public void updateCVTaskWithUserInput() {
        List driveList = new ArrayList() ;
        int[] rows = drivesTable.getUnsortedSelectedRows() ;
        if (rows.length > 0) {
            for (int i = 0; i < rows.length; i++) {
                DriveEntity drive = new DriveEntity() ;
                drive.setDriveId(new Integer(((IdNameItem)drivesTable.getTableModel().getValueAt(rows[i],1)).getId()));
                drive.setDriveName(((IdNameItem)drivesTable.getTableModel().getValueAt(rows[i],1)).getName()) ;
                drive.set_type_(EntityType.DRIVE_ENTITY);
                driveList.add(drive) ;
            }

        }
        // The previous drive list is replaced, not merged, so drives that were preselected and
        // then deselected drop out.
        task.getJob().getOptions().getAdminOpts().getLibraryOption().setDriveIds(driveList);
    }

    /**
     * The context comes from the task, so it is available as soon as the task field is assigned.
     */
    public IContext getContext() {
        return task.getContext();
    }
}
