/*
 * Swing panel for the DDB move dialog that shows the task's partitions in a DdbMoveTable and
 * writes the user's choices back into the task. It reads the partition list, DDB version and copy
 * media agent id from the move option that DdbMoveJobOperation placed on the task. validateInput
 * checks the table and rejects destinations whose service pack number is below 14 when the DDB's
 * extended flags have bit 4 or 8 set. It then warns about antivirus exclusions and asks for
 * confirmation unless the DDB has a sealed time. updateCVTaskWithUserInput then replaces the
 * task's move option with the requested moves.
 */
package telnerex.schedule.admin;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.mediamanagement.DdbMoveTable;
import telnerex.mediamanagement.MagneticLibraryMaintenanceArguments;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.dedup.DeDupService;
import telnerex.msgs.CvEntities.MountPathEntity;
import telnerex.msgs.EVGui.DDBDetails;
import telnerex.msgs.EVGui.DedupStore;
import telnerex.msgs.TMMsg.DdbMoveOption;
import telnerex.msgs.TMMsg.SubStore;
import telnerex.net.ObserverEx;
import telnerex.schedule.CVTask;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.ListSelectionModel;
import javax.swing.border.TitledBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class DdbMoveOperationPanel extends BindingPanel implements ObserverEx{
	private CVTask task;
	Vector accessPathVariables = null;
	private DdbMoveTable DdbMoveTable;

	final JPanel componentPanel = new JPanel();
	List<SubStore> store;

	/**
	 * Rows of the read-only summary model built in setDdbMoveSelectionpanel: media agent name,
	 * source path and two placeholder strings per partition.
	 */
	Vector accessPathRows = new Vector();
	Vector ddbMoveColumnNames = new Vector();

	JPanel ddbMovePanel;
	NTable ddbMoveTablevalues;

	private int ddbVersion;
	private int copyMediaAgentId;

	/**
	 * Constructor of DdbMoveOperationPanel
	 *
	 * @param task
	 */
	public DdbMoveOperationPanel(CVTask task) {
		// The move option must already be on the task; it is the binding object, and its partition
		// list, version and copy media agent id are read once here.
		super(task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption());
		
		this.task=task;
		store = task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getSubStoreList();
		ddbVersion = task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getDdbStoreVersion();
		copyMediaAgentId=task.getJob().getOptions().getAdminOpts().getLibraryOption().getDdbMoveOption().getCopyMediaAgentId();
		init();

	}

	/**
	 * Method to initialize the GUI Elements
	 */
	private void init() {

		componentPanel.setLayout(new GridBagLayout());
		setLayout(new BorderLayout());
		// add sections
		setDdbMoveSelectionpanel();
		add(ddbMovePanel,BorderLayout.CENTER);
		setVisible(true);
	}

	/**
	 * Method to generate the DDB move partition GUI.
	 *
	 */
	public void setDdbMoveSelectionpanel() {

		GridBagConstraints gbc = new GridBagConstraints();
        GridBagLayout gblPanel = new GridBagLayout();
		ddbMovePanel = new JPanel(gblPanel);
		ddbMovePanel.setBorder( new TitledBorder(" " + MediamanagementStringBank.Partition_store_paths.getI18n()+ " "));

		// Clears rows from a previous call before rebuilding one row per partition.
		accessPathRows.removeAllElements();
		if (accessPathVariables != null) {
			accessPathVariables.removeAllElements();
		}
		ddbMoveColumnNames.addElement(StringBank.MEDIAAGENT_NAME_1.getI18n());
		ddbMoveColumnNames.addElement(StringBank.PATH_1.getI18n());
		ddbMoveColumnNames.addElement(StringBank.USER_1.getI18n());
		ddbMoveColumnNames.addElement(StringBank.ENABLED_1.getI18n());

		for (SubStore ss : store) {
			accessPathVariables = new Vector();
			accessPathVariables.addElement(ss.getSrcMediaAgent().getName());
			accessPathVariables.addElement(ss.getSrcPath());
			accessPathVariables.addElement("NEW_ACCESS PATH");
			accessPathVariables.addElement("STATUS");
			accessPathRows.addElement(accessPathVariables);

		}

		// Summary model over the rows above with single-row selection; the panel itself shows
		// DdbMoveTable, which is built next from the same partition list.
		MyTableModel ff = new MyTableModel(accessPathRows, ddbMoveColumnNames);
		ddbMoveTablevalues = new NTable(ff);
		ddbMoveTablevalues.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		// The constraints let the table take the rest of its row and fill its cell in both
		// directions, with 5-pixel insets.
		gbc=Utilities.getConstraints(gbc, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.REMAINDER, 1, 1.0, 1.0, GridBagConstraints.CENTER,GridBagConstraints.BOTH, new Insets(5, 5, 5, 5));

        // DdbMoveTable gets the partitions, context, DDB version and copy media agent id; its
        // selections feed validateInput and updateCVTaskWithUserInput.
        DdbMoveTable = new DdbMoveTable(store, getContext(), ddbVersion,
				copyMediaAgentId);

		if (DdbMoveTable == null) {
			DdbMoveTable = new DdbMoveTable((List<SubStore>)null, getContext(), ddbVersion,
					copyMediaAgentId);
		}
		// Equal minimum and preferred sizes of 1000 by 300 keep the table at that size inside the
		// titled border.
		DdbMoveTable.setMinimumSize(new Dimension(1000, 300));
		DdbMoveTable.setPreferredSize(new Dimension(1000, 300));
		ddbMovePanel.add(DdbMoveTable, gbc);

	}

	/**
	 * Table model with no editable cells; its list selection handler does nothing.
	 */
	public class MyTableModel extends DefaultTableModel implements ListSelectionListener
	{
		public MyTableModel(Vector rows, Vector headers){
			super(rows, headers);
		}
		public boolean isCellEditable(int row, int column) {
			return false;
		}

		/**
		 * A column's class comes from the value in row 0, falling back to String when that cell is
		 * null.
		 */
		public Class getColumnClass(int column) {
			Object o = ((Vector) dataVector.elementAt(0)).elementAt(column);
			if (o == null)
				return (new String(" ")).getClass();

			return o.getClass();
		}
		public void valueChanged(ListSelectionEvent e){
		}
	}

	/**
	 * Returns false as soon as any check fails, and true only when the table data is valid, no
	 * destination is rejected and the confirmation step accepts.
	 */
	public boolean validateInput() {

		if (DdbMoveTable.isDataValid())
		{


			DDBDetails ddbDetails = getDDBdetails();

			// The service pack check runs only when DDB details were found and bit 4 or bit 8 of
			// the extended flags is set.
			if ((ddbDetails != null) && (((ddbDetails.getExtendedFlags() & 4L) > 0) || ((ddbDetails
					.getExtendedFlags() & 8L) > 0))) {

				for (SubStore ss : DdbMoveTable.getRequestedDdbMoveStoreActions()) {

					int destinationMediaAgent = ss.getDestMediaAgent().getId();
					String mediaAgentName = (String) ss.getDestMediaAgent().getName();
					// The flag is true when the service pack number is below 14, and any such
					// destination rejects the whole input with an error naming that media agent.
					boolean supportsMarkAndSweep = Utilities.getServicePackNumber(getContext(), destinationMediaAgent) < 14;
					if (supportsMarkAndSweep) {	
						
						Utilities.showErrorMessage(this, MessageFormat
								.format(MediamanagementStringBank.Mark_And_Sweep_Error
										.getI18n(), mediaAgentName));
						return false;

					}
				}
			}
			if (Utilities.showAntiVirusWarning(getContext())) {
				String ulmedaitiDdbmovedRefPath = "";
				// Builds one <br>[path] entry per requested destination; for example, moves to
				// E:\ddb1 and F:\ddb2 give <br>[E:\ddb1] <br>[F:\ddb2] in the exclusion warning.
				for (SubStore ss : DdbMoveTable.getRequestedDdbMoveStoreActions()) {
					ulmedaitiDdbmovedRefPath = ulmedaitiDdbmovedRefPath + "<br>["+ss.getDestPath()+"] ";
				}
				Utilities.showWarningMessage(MessageFormat.format(
						MediamanagementStringBank.Exclusion1.getI18n(),
						ulmedaitiDdbmovedRefPath));

			}
			// A nonzero sealed time accepts without asking; otherwise the user must pick option 0
			// of the confirmation dialog.
			if (ddbDetails != null && ddbDetails.getSealedTime() != 0) {
				return true;
			} else {
				int option = Utilities.showConfirmMessage(
						MediamanagementStringBank.confirmDDBMove.getI18n(),
						MediamanagementStringBank.Move_Partitions.getI18n(), 3,
						0);

				if ((0 == option)) {
					return true;
				} else {
					return false;
				}
			}

		}
		return false;
	}

	/**
	 * Looks up the store of the first partition through DeDupService and returns the first DDB
	 * details listed, or null when none come back or that partition is null.
	 */
	private DDBDetails getDDBdetails() {
		DeDupService deDupService = new DeDupService(getContext(), true);
		List<DedupStore> deDupStore = new ArrayList<DedupStore>();
		DedupStore dedup = new DedupStore();
		List<DDBDetails> ddbinfo = null;
		DDBDetails ddbDetails = null;
		// all partitions belong to the same store, so the first one is enough
		SubStore ss = (SubStore) store.get(0);
		if (ss != null) {
			dedup.setStoreId(ss.getStoreId());
			dedup.setCommcellId(ss.getCommcellId());
			deDupStore.add(dedup);
			ddbinfo = deDupService.getDedupDatabases(deDupStore);

			if ((ddbinfo != null) && (!ddbinfo.isEmpty())) {
				ddbDetails = (DDBDetails) ddbinfo.get(0);

			}
		}
		return ddbDetails;
	}

	/**
	 * Finds the mount path with the argument's id and gives it the action at the same index; the
	 * mount path and action lists are paired by position, and with duplicate ids the last match
	 * wins.
	 */
	private void setActionsFromTask(MagneticLibraryMaintenanceArguments argument) {

		List<MountPathEntity> mountpathlist = task.getJob().getOptions().getAdminOpts().getLibraryOption()
				.getMountpathIds();
		List<Integer> actionsList = task.getJob().getOptions().getAdminOpts().getLibraryOption()
				.getMagneticLibraryMaintananceOption().getActions();

		for (int j = 0; j < mountpathlist.size(); j++) {
			if (((MountPathEntity) mountpathlist.get(j)).getMountPathId() == argument.getMountPathId()) {

				argument.setActions((Integer) actionsList.get(j));
			}
		}

	}

	/**
	 * Builds a fresh option, so the DDB version and copy media agent id of the incoming option are
	 * not carried over; flags start at 2, and DdbMoveJobOperation adds bit 1 for
	 * configuration-only partitions.
	 */
	public void updateCVTaskWithUserInput() {
		DdbMoveOption option = new DdbMoveOption();

		option.setSubStoreList(DdbMoveTable.getRequestedDdbMoveStoreActions());
		int baseVal = 0x002;
		option.setFlags(baseVal);
		
		// adding the destination virtual servers selected by the users
		
		option.setVssDestinationMap(DdbMoveTable.getDdbMoveVSSDestinations());
		task.getJob().getOptions().getAdminOpts().getLibraryOption().setDdbMoveOption(option);
	}

	/**
	 * The constructor sets task before init, which needs this context to build DdbMoveTable.
	 */
	public IContext getContext() {
		return task.getContext();
	}

	@Override
	public void update(Observable arg0, Object arg1) {
	}
}
