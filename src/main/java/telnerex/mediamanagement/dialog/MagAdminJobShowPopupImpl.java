/*
 * Supplies the right-click popup for a table that shows either dangling jobs or dangling media
 * from volume reconciliation. tableRowSelect turns the selected rows into entries of the matching
 * list and calls initPopupMenu, which builds a new menu holding one action for that selection and
 * registers this object with the table. popupAction then enables that action when rows are
 * selected and shows the menu. popupAction calls the actions that initPopupMenu creates, so a
 * selection must have been handled first. Running an action sets a busy cursor and asks for
 * confirmation; only if the user confirms does it send a prune request built from the selected
 * entries and then tell the refresh listener.
 */
package telnerex.mediamanagement.dialog;

import telnerex.TelnerexStringBank;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.cte.component.table.ShowPopupInterface;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.frame.BaseFrame;
import telnerex.msgs.EVGui.PruneVolReconDangleJobEntry;
import telnerex.msgs.EVGui.PruneVolReconDangleJobsReq;
import telnerex.msgs.EVGui.PruneVolReconDangleJobsResp;
import telnerex.msgs.EVGui.PruneVolReconDangleVolEntry;
import telnerex.msgs.EVGui.PruneVolReconDangleVolsReq;
import telnerex.msgs.EVGui.PruneVolReconDangleVolsResp;
import telnerex.msgs.EVGui.VolReconResultEntry;
import telnerex.net.XMLServerObject;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;

public class MagAdminJobShowPopupImpl implements ShowPopupInterface, CommCellAware {
    private NTable magAdminJobTable;
    /**
     * This list and danglingJobs are indexed by the row numbers that tableRowSelect reads from the
     * table.
     */
    private List<VolReconResultEntry> danglingMedia;
    private List<VolReconResultEntry> danglingJobs;
    private JPopupMenu popupMenu = new JPopupMenu();
    private Action deleteJobAction;
    private Action pruneMediaAction;
    private RefreshListener refreshListner;
	private int copyIdItem =0;
	private int adminJobIdItem =0;
    private Window owner;
    /**
     * These hold the most recent selection; each call to tableRowSelect replaces the list for the
     * table's current model type.
     */
    List<VolReconResultEntry> selectedMedia = null;
    List<VolReconResultEntry> selectedJob = null;
    private IContext context;

    public MagAdminJobShowPopupImpl(IContext ctx, 
    		                        NTable magAdminJobTable,
                                    List<VolReconResultEntry> danglingMedia,
                                    List<VolReconResultEntry> danglingJobs,
                                    RefreshListener refreshListner,
                                    int copyIdItem,
                                    int adminJobIdItem,
                                    Window owner) {
        this.magAdminJobTable = magAdminJobTable;
        this.danglingMedia = danglingMedia;
        this.danglingJobs = danglingJobs;
        this.refreshListner = refreshListner;
		this.copyIdItem = copyIdItem;
		this.adminJobIdItem = adminJobIdItem;
        this.owner = owner;
        this.context = ctx;
    }

    public void defaultPopupAction() {

    }

    public void popupAction(MouseEvent mouseEvent) {

        // The table's model type decides which action is updated: the delete action for jobs and
        // the prune action for media.
        if (magAdminJobTable.getModel() instanceof DanglingJobsTableModel)
        {
            deleteJobAction.setEnabled(magAdminJobTable.getSelectedRowCount() >= 1);
        }
        else if (magAdminJobTable.getModel() instanceof DanglingMediaTableModel)
        {
            pruneMediaAction.setEnabled(magAdminJobTable.getSelectedRowCount() >= 1);
        }

        popupMenu.show(mouseEvent.getComponent(), mouseEvent.getX(), mouseEvent.getY());
    }

    public void tableRowSelect() {
        // These row numbers are used directly as positions in danglingJobs or danglingMedia.
        int[] selectedRows = magAdminJobTable.getUnsortedSelectedRows();

        // An empty selection returns here and leaves the previous menu and actions in place.
        if (selectedRows == null || selectedRows.length == 0) {
            return;
        }
		if ( magAdminJobTable.getModel() instanceof DanglingJobsTableModel )
		{
			selectedJob = new ArrayList<VolReconResultEntry>();
			for (int selectedRow : selectedRows) {
				selectedJob.add(danglingJobs.get(selectedRow));
			}
			// Passing null for the media list makes initPopupMenu add only the delete action.
			initPopupMenu(null,selectedJob);
		}
		else if ( magAdminJobTable.getModel() instanceof DanglingMediaTableModel )
		{
			selectedMedia = new ArrayList<VolReconResultEntry>();
			for (int selectedRow : selectedRows) {
				selectedMedia.add(danglingMedia.get(selectedRow));
			}
			initPopupMenu(selectedMedia,null);
		}

    }


    private void initPopupMenu(List<VolReconResultEntry> selectedMedia, List<VolReconResultEntry> selectedJob) {
		// A new menu is built on every selection, so actions holding an earlier selection are
		// dropped.
		popupMenu = new JPopupMenu();

		// Both actions are created every time, one of them with a null list, but only the action
		// whose list is non-null is added to the menu.
		deleteJobAction = new DeleteAction(getContext(), selectedJob);
        pruneMediaAction = new PruneMediaAction(getContext(), selectedMedia);

        if (selectedMedia != null)
        {
            popupMenu.add(pruneMediaAction);
        }
        else if (selectedJob != null)
        {
            popupMenu.add(deleteJobAction);
        }

		magAdminJobTable.setShowPopupInterface(this);

    }

    /**
     * Each subclass fills only one of the two lists and supplies the confirmation step and an
     * operation id: 1 prunes media and 2 deletes jobs.
     */
    private abstract class GenericAction extends AbstractAction {

        protected List<VolReconResultEntry> danglingMedia;
        protected List<VolReconResultEntry> danglingJobs;

        public GenericAction(List<VolReconResultEntry> danglingMedia, List<VolReconResultEntry> danglingJobs, String name) {
            super(name);
            this.danglingMedia = danglingMedia;
            this.danglingJobs = danglingJobs;
        }

        public void actionPerformed(ActionEvent e) {
            Utilities.setBusyCursor(owner);

            if (isOkToProceed())
            {
                actualAction(e);
                // The refresh runs even when the server call failed, because actualAction catches
                // the RemoteException itself.
                postAction(e);
            }
            Utilities.resetBusyCursor(owner);
        }

        private void postAction(ActionEvent e) {
            if (refreshListner != null)
            {
                refreshListner.refreshMagAdminJobs();
            }
        }

        protected abstract boolean isOkToProceed();

		protected abstract int getOperationId();

		/**
		 * getContext here resolves to the enclosing class's method, because GenericAction declares
		 * no getContext of its own.
		 */
		private void actualAction(ActionEvent e) {
		
			/**
			 * Make a request and send it to the Server
			 */
			if ( 1 == getOperationId() )
			{
				PruneVolReconDangleVolsReq req = new PruneVolReconDangleVolsReq();
	
				PruneVolReconDangleVolEntry entry;
				List pruneVolReconDangleVolsList = new ArrayList();
				for (int i = 0; i < danglingMedia.size(); i++) {
					entry = new PruneVolReconDangleVolEntry();
					entry.setAdminJobId(((VolReconResultEntry) danglingMedia.get(i)).getAdminJobId());
					entry.setAvcStatus(((VolReconResultEntry) danglingMedia.get(i)).getAvcStatus());
					entry.setVolId(((VolReconResultEntry) danglingMedia.get(i)).getVolId());
					entry.setChunkId(((VolReconResultEntry) danglingMedia.get(i)).getChunkId());
					entry.setAvcStatusName(((VolReconResultEntry) danglingMedia.get(i)).getAvcStatusName());
					entry.setPruneStatusName(((VolReconResultEntry) danglingMedia.get(i)).getPruneStatusName());
					entry.setPruneDate(((VolReconResultEntry) danglingMedia.get(i)).getPruneDate());
					pruneVolReconDangleVolsList.add(entry);
					}
				req.setListOfPruneVolReconDangleVols(pruneVolReconDangleVolsList);
				PruneVolReconDangleVolsResp resp = null;
	
				try {
					// On RemoteException the message is shown and resp stays null, so the success
					// message is skipped.
					resp = (PruneVolReconDangleVolsResp) (XMLServerObject.getInstance(getContext())).requestServer(req);
				} catch(java.rmi.RemoteException remoteException){
					Utilities.showErrorMessage(remoteException.getMessage());
				}
				if (resp != null) {
					Utilities.showInfoMessage(TelnerexStringBank.Submitted_for_Pruning_successfully.getI18n(), StringBank.DELETE_CONTENTS.getI18n());
				}
			}
			// Operation 2 copies job entries, which carry a job id in place of the volume and
			// chunk ids used for media.
			if ( 2 == getOperationId() )
			{
					/**
		 			* Make a request and send it to the Server
		 			*/
					PruneVolReconDangleJobsReq req = new PruneVolReconDangleJobsReq();

					PruneVolReconDangleJobEntry entry;
					List pruneVolReconDangleJobsList = new ArrayList();
					for (int i = 0; i < danglingJobs.size(); i++) {
						entry = new PruneVolReconDangleJobEntry();
						entry.setAdminJobId(((VolReconResultEntry) danglingJobs.get(i)).getAdminJobId());
						entry.setJobId(((VolReconResultEntry) danglingJobs.get(i)).getJobId());
						entry.setAvcStatus(((VolReconResultEntry) danglingJobs.get(i)).getAvcStatus());
						entry.setAvcStatusName(((VolReconResultEntry) danglingJobs.get(i)).getAvcStatusName());
						entry.setPruneStatusName(((VolReconResultEntry) danglingJobs.get(i)).getPruneStatusName());
						entry.setPruneDate(((VolReconResultEntry) danglingJobs.get(i)).getPruneDate());
						pruneVolReconDangleJobsList.add(entry);
						}
					req.setListOfPruneVolReconDangleJobs(pruneVolReconDangleJobsList);
					PruneVolReconDangleJobsResp resp = null;

					try {
						resp = (PruneVolReconDangleJobsResp) (XMLServerObject.getInstance(getContext())).requestServer(req);
					} catch(java.rmi.RemoteException remoteException){
						Utilities.showErrorMessage(remoteException.getMessage());
					}
					if (resp != null) {
						Utilities.showInfoMessage(TelnerexStringBank.Delete_operation_was_successful.getI18n(), StringBank.DELETE.getI18n());
					}
		        }
			

        }
    }

    private class DeleteAction extends GenericAction implements CommCellAware {

        private IContext context;

        public IContext getContext() {
            return context;
        }

        public DeleteAction(IContext ctx, List<VolReconResultEntry> selectedJob) {
            // Supplies no media list, so operation 2 reads only the selected jobs.
            super(null, selectedJob, StringBank.DELETE.getI18n());
            this.context = ctx;
        }

		protected int getOperationId() { return 2; }


        /**
         * Any answer other than NO_OPTION lets the delete go ahead.
         */
        protected boolean isOkToProceed() {
            int confirmDeleteAnswer = Utilities.showYesNoMessage("Do you want to continue?", StringBank.DELETE_1.getI18n(), JOptionPane.QUESTION_MESSAGE);

            if (confirmDeleteAnswer == JOptionPane.NO_OPTION)
            {
                return false;
            }
            return true;
        }
    }

    private class PruneMediaAction extends GenericAction implements CommCellAware {

        private IContext context;

        public IContext getContext() {
            return context;
        }

        public PruneMediaAction(IContext ctx, List<VolReconResultEntry> selectedMedia) {
            super(selectedMedia, null, StringBank.DELETE_CONTENTS.getI18n());
            this.context = ctx;
        }

		protected int getOperationId() { return 1; }

        protected boolean isOkToProceed() {

            int confirmDeleteAnswer = Utilities.showYesNoMessage(TreenodeStringBank.DO_YOU_WANT_TO_CONTINUE.getI18n(), StringBank.DELETE_CONTENTS.getI18n(), JOptionPane.QUESTION_MESSAGE);

            // A first answer other than NO_OPTION leads to a second step, in which the user must
            // type the confirmation phrase.
            if (confirmDeleteAnswer != JOptionPane.NO_OPTION)
            {
                String lableMsg = "This operation will permanently remove the data from Media.\nTo confirm this action, type \"erase and reuse media\" below.";
                String defaultValue = new String(StringBank.ERASE_AND_REUSE_MEDIA_1.getI18n());
                lableMsg = java.text.MessageFormat.format(lableMsg, toString(), defaultValue);

                String typedText = UTF8String.emptyString;
				// The loop ends only when the user cancels, which returns false, or types text
				// that matches defaultValue once trimmed and compared ignoring case, which returns
				// true.
				while ( typedText.length() == 0 ) {
					typedText = Utilities.showInputDialog(getContext(), BaseFrame.instance(),
						lableMsg, StringBank.ENTER_CONFIRMATION_TEXT_1.getI18n(),
						2, 0);


					if (typedText == null) {
						return false;
					}
					else if (typedText.length() != 0 &&  typedText.trim().equalsIgnoreCase(defaultValue))
					{
						Logger.instance().println(new Object[] { "Delete Confirmed by user : " + typedText});
						return true;
					}
					else
					{
						Utilities.showErrorMessage(TreenodeStringBank.The_input_string_is_incorrect6__Please_retype6.getI18n());
						// Resetting to an empty string keeps the loop running, so the input dialog
						// appears again after the error.
						typedText = new String();
					}
				}
				return true;
            }

            return false;
        }
    }

      /**
       * The actions receive this same context when they are built, so the server requests in
       * GenericAction use it too.
       */
      public IContext getContext() {
          return context;
    }
    /**
     * Called after each action has run, so the owner can reload the dangling jobs or media it
     * shows.
     */
    public interface RefreshListener {
        void refreshMagAdminJobs();
    }
}
