/*
 * Drives the right-click menu of a snaps table or a snap volumes table. tableRowSelect maps the
 * selected model rows to entries of the snap or volume list, builds a fresh menu holding one
 * details action bound to that selection, and registers this object as the table's popup handler.
 * popupAction then shows that menu, and defaultPopupAction opens the details dialog directly. The
 * IContext comes from the application entity when one was given, and otherwise from the context
 * field.
 */
package telnerex.features.snapsduringbackup;

import telnerex.commcell.CommCellAware;
import telnerex.components.ComponentsStringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.net.CvEntity;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;

import javax.swing.JPopupMenu;

public class ShowSnapPopupImpl implements ShowPopupInterface, CommCellAware
{
    private NTable snapsTable;
    private java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> snapVols;
    private java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> snaps;
    private JPopupMenu popupMenu = new javax.swing.JPopupMenu();
    private javax.swing.Action detailsAction;
    private RefreshListener refreshListner;
    private CvEntity appIdItem;
    private int copyIdItem = 0;
    private int jobIdItem = 0;
    private java.awt.Window owner;
    telnerex.msgs.CVGui.GenericResp response;
    SnapsDuringBackupDetailsDialog detailsPanel = null;
    java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> selectedVol = null;
    java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> selectedSnap = null;
    private IContext context;

    public ShowSnapPopupImpl(NTable snapsTable, java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> snapVols,
                             java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> snaps, RefreshListener refreshListner,
                             CvEntity appIdItem, int copyIdItem, int jobIdItem, java.awt.Window owner)
    {
        this.snapsTable = snapsTable;
        this.snapVols = snapVols;
        this.snaps = snaps;
        this.refreshListner = refreshListner;
        this.appIdItem = appIdItem;
        this.copyIdItem = copyIdItem;
        this.jobIdItem = jobIdItem;
        this.owner = owner;
    }

    public void defaultPopupAction()
    {
        SnapsDuringBackupDetailsDialog detailsDialog = new SnapsDuringBackupDetailsDialog(getContext(), selectedVol, selectedSnap, false, false);
        detailsDialog.setVisible(true);

    }

    public void popupAction(MouseEvent event)
    {
        // Details is enabled only for exactly one selected row. detailsAction is created in
        // tableRowSelect, so that method must have run before this one.
        detailsAction.setEnabled(snapsTable.getSelectedRowCount() == 1);

        popupMenu.show(event.getComponent(), event.getX(), event.getY());
    }

    public void tableRowSelect()
    {
        // Unsorted rows are model indices. They index snaps and snapVols directly, so those lists
        // must follow the table model's row order.
        int[] rows = snapsTable.getUnsortedSelectedRows();
        if (rows == null || rows.length == 0)
        {
            return;
        }
        // The model's type decides which list is read, and only the matching selection field is
        // replaced. The other keeps whatever it held before.
        if (snapsTable.getModel() instanceof SnapsOfSnapDuringBackupTableModel)
        {
            selectedSnap = new java.util.ArrayList();
            for (int i : rows)
            {
                selectedSnap.add(snaps.get(i));
            }
            initPopupMenu(null, selectedSnap);
        }
        else if (snapsTable.getModel() instanceof VolumesOfSnapDuringBackupTableModel)
        {
            selectedVol = new java.util.ArrayList();
            for (int i : rows)
            {
                selectedVol.add(snapVols.get(i));
            }
            initPopupMenu(selectedVol, null);
        }
    }

    private void initPopupMenu(java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> selVol,
            java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> selSnap)
    {
        // A new menu and action are built on every selection, so the action always holds the
        // current selection instead of an earlier one.
        popupMenu = new javax.swing.JPopupMenu();

        detailsAction = new DetailsAction(getContext(), selVol, selSnap);
        popupMenu.add(detailsAction);
        snapsTable.setShowPopupInterface(this);
    }

    private abstract class GenericAction extends javax.swing.AbstractAction
    {

        protected java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> snapVols;
        protected java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> snaps;

        public GenericAction(java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> selVol,
                java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> selSnap, String title)
        {
            super(title);
            this.snapVols = selVol;
            this.snaps = selSnap;
        }

        /**
         * The busy cursor is shown while isOkToProceed is checked and the action and refresh run,
         * then reset even when the check fails.
         */
        public void actionPerformed(ActionEvent event)
        {
            Utilities.setBusyCursor(owner);
            if (isOkToProceed())
            {
                actualAction(event);
                postAction(event);
            }
            Utilities.resetBusyCursor(owner);
        }

        //refresh regardless of attributes
        private void postAction(ActionEvent event)
        {
            if (refreshListner != null)
            {
                // The listener, when one was given, reloads the snaps after each action run
                // through this method.
                refreshListner.refreshSnaps();
            }
        }

        protected abstract boolean isOkToProceed();

        protected abstract int getOperationId();

        private void actualAction(ActionEvent event)
        {
        }
    }

    private class DetailsAction extends GenericAction implements CommCellAware
    {
        /**
         * Captured from the outer getContext when the action is built, so it stays fixed for the
         * selection this action serves.
         */
        private IContext context;

        public IContext getContext()
        {

            return context;
        }

        public DetailsAction(IContext context, java.util.List<telnerex.msgs.EVGui.GetVolumesOfSnapBackupEntry> selVol,
                java.util.List<telnerex.msgs.EVGui.GetSnapsOfSnapBackupEntry> selSnap)
        {
            super(selVol, selSnap, ComponentsStringBank.SnapDetails.getI18n());
            this.context = context;
        }

        protected int getOperationId()
        {
            return 4;
        }

        protected boolean isOkToProceed()
        {
            return true;
        }

        /**
         * Replaces the inherited flow entirely, so the proceed check and the refresh listener are
         * not used here. The dialog gets the lists bound when the menu was built.
         */
        public void actionPerformed(ActionEvent event)
        {
            Utilities.setBusyCursor(owner);

            SnapsDuringBackupDetailsDialog detailsDialogr = new SnapsDuringBackupDetailsDialog(getContext(), snapVols, snaps, false, false);

            detailsDialogr.setVisible(true);

            Utilities.resetBusyCursor(owner);
        }

    }

    public IContext getContext()
    {
        // The application entity's context takes precedence; the context field is used only when
        // no entity was given.
        if (appIdItem != null)
            return appIdItem.getContext();
        else
            return context;
    }

    /**
     * Callback that the owner supplies so that actions run through GenericAction can reload the
     * snap data.
     */
    public static interface RefreshListener
    {

        public void refreshSnaps();
    }
}
