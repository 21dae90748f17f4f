/*
 * Explorer node that lists record connectors in a table and opens RecordCenterWizard to create or
 * edit one. Edits work on a copy, which is handed back to the base feature only when the wizard
 * ends with OK. Deleting removes the chosen connectors on the server and then offers to delete
 * record centers that no connector references any more. The action groups for the selected row
 * also gain a Share action.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.frame.BaseFrame;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.DM2OwnerType;
import telnerex.msgs.DM2ContentIndexing.RecordCenter;
import telnerex.msgs.DM2ContentIndexing.RecordConnector;
import telnerex.sys.image.ImageManager;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class RecordMngmtFeature extends ExplorerNodeFeature {
	/**
	 * Localized once, when the class is loaded.
	 */
	public static final String RECORD_MGMT = ComplienceStringBank.ERM_Connectors.getI18n();


	public RecordMngmtFeature(IContext context) {
		super(
				context,
				SummaryFeature.SUMMARY,
				ImageManager.getInstance().getIcon("complianceRecordCentersIcon"),
				RECORD_MGMT);
	}


	
	public void load() {
		// Table rows are the connector objects themselves; each column reads one property of a
		// row.
		List recordConnectors = ComplianceDirectorServerUtils.getInstance(getContext()).getRecordConnectors();
		List<CVColumn> cols = new ArrayList<CVColumn>();
		CVTableModel model = new CVTableModel(RecordConnector.class, cols,
				recordConnectors);

		model.addColumn(new CVColumn<RecordConnector>(StringBank.NAME.getI18n()) {

			
			public Object getDisplayValue(RecordConnector entry) {
				// Connectors owned by the current user show their plain name; shared ones show the
				// name combined with the owner's alias.
				if (entry.getRecordConnectorOwnerType() == DM2OwnerType.owner)
					return entry.getName();
				return ComplianceDirectorServerUtils.getNonOwnerName(entry.getName(),
						entry.getOwnerInfo().getAliasName());
			}
		});

		model.addColumn(new CVColumn<RecordConnector>(StringBank.DESCRIPTION_1
				.getI18n()) {

			
			public Object getDisplayValue(RecordConnector entry) {
				return entry.getDescription();
			}
		});
		model.addColumn(new CVColumn<RecordConnector>(ComplienceStringBank.Record_Center.getI18n()) {

			
			public Object getDisplayValue(RecordConnector entry) {
				return entry.getRecordCenterName();
			}
		});
		model.addColumn(new CVColumn<RecordConnector>(ComplienceStringBank.Routing_Rule.getI18n()) {
			
			public Object getDisplayValue(RecordConnector entry) {
				return entry.getMoss().getSelectedRecordRoutingName();
			}
		});
		table.setModel(model);
	}


	/**
	 * A blank connector has id 0, so the wizard adds it instead of modifying one.
	 */
	protected Object createRow() {
		return modifyRow(new RecordConnector());
	}

	
	protected Object modifyRow(Object row) {
		// The wizard edits a copy, so cancelling leaves the table row unchanged; the copy is
		// returned only on OK, null otherwise.
		RecordConnector rc = new RecordConnector((RecordConnector)row);
		RecordCenterWizard dialog = new RecordCenterWizard(getContext(), rc);
		dialog.setVisible(true);

		if (RecordCenterWizard.OK.equals(dialog.getLastAction())) {
			return rc;
		}
		return null;
	}
	
	
	protected boolean deleteRows(Object[] rows) {
		// With YES_NO_OPTION, 0 is the Yes answer; any other answer deletes nothing and returns
		// false.
		if (Utilities
				.showConfirmMessage(
						ComplienceStringBank.features_complience_RecordMngmtFeature_key4
								.getI18n(), StringBank.CONFIRM.getI18n(),
						JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION) == 0) {
			try {
				List<RecordConnector> delRecordConnectors = new ArrayList<RecordConnector>();
				for (Object obj : rows) {
					delRecordConnectors.add((RecordConnector) obj);
				}
				
				ComplianceDirectorServerUtils.getInstance(getContext()).deleteRecordConnectors(delRecordConnectors);

				// Runs after the server delete, so centers used only by the removed connectors now
				// count as unused.
				deleteUnusedRecordCenters();

				return true;
			} catch (RemoteException e) {
				Utilities.showErrorMessage(e.getMessage());
				e.printStackTrace();
			}
		}

		return false;
	}

	
	/**
	 * Finds record centers not referenced by any connector, lets the user tick which to delete,
	 * and deletes only the ticked ones; remote errors are only printed.
	 */
	private void deleteUnusedRecordCenters() {
		try {
			List usedRecordCenters = ComplianceDirectorServerUtils.getInstance(getContext()).getRecordCenters();
			List allRecordConnectors = ComplianceDirectorServerUtils.getInstance(getContext())
					.getRecordConnectors();

			int count = usedRecordCenters.size() - 1;
			// Walking backwards keeps remove(i) from shifting entries not yet visited: with
			// centers A, B, C and only C used, i=2 removes C while indexes 1 and 0 still point at
			// B and A.
			for (int i = count; i >= 0; i--) {
				RecordCenter rc = (RecordCenter) usedRecordCenters.get(i);
				for (RecordConnector item : (List<RecordConnector>) allRecordConnectors) {
					if (item.getRecordCenterId() == rc.getId()) {
						usedRecordCenters.remove(i);
						break;
					}
				}
			}

			if (usedRecordCenters.size() == 0)
				return;

			JPanel panel = new JPanel(new GridBagLayout());
			LayoutUtils
					.addRow(
							panel,
							new JSLabel(
									ComplienceStringBank.features_complience_RecordMngmtFeature_key14
											.getI18n()
											+ ComplienceStringBank.features_complience_RecordMngmtFeature_key15
													.getI18n()), true);

			// Check boxes are created in list order, so boxs[i] matches usedRecordCenters.get(i)
			// for the removal pass below.
			JCheckBox[] boxs = new JCheckBox[usedRecordCenters.size()];

			int iCount = 0;
			for (RecordCenter rc : (List<RecordCenter>) usedRecordCenters) {
				boxs[iCount] = new JCheckBox(rc.getName()
						+ ComplienceStringBank._5____URL7.getI18n() + " "
						+ rc.getUrl());

				LayoutUtils.addRow(panel, boxs[iCount], true);
				iCount += 1;
			}
			if (PropertyDialog.OK.equals(PropertyDialog
					.showInDialog(
							BaseFrame.instance(),
							panel,
							ComplienceStringBank.Delete_Unused_Record_Centers
									.getI18n(),
							"english-en-us-main-nt-NO_TOCHEADINGS.txt-DeleteUnusedRecordCenters"))) {
				// Removes unticked centers from the end for the same index reason; with A ticked
				// and B not, the list ends as just A.
				for (int i = boxs.length - 1; i >= 0; i--) {
					if (!boxs[i].isSelected()) {
						usedRecordCenters.remove(i);
					}
				}
				// Nothing ticked means no server call.
				if (usedRecordCenters.size() == 0)
					return;

				ComplianceDirectorServerUtils.getInstance(getContext()).deleteRecordCenters(usedRecordCenters);
			}
		} catch (RemoteException e1) {
			e1.printStackTrace();
		}
	}
	
	@Override
	public Map<String, Action[]> getActionGroups() {
		Map<String, Action[]> m = super.getActionGroups();
		
		// The container is built from the row selected when the groups are built, not when Share
		// is clicked.
		Container container = new Container();
		container.setContainerType(DM2EntityType.ERM);
		container.setContainerId(((RecordConnector)getSelectedRow()).getId());
		container.setContainerOwnerType(((RecordConnector)getSelectedRow()).getRecordConnectorOwnerType());
		container.setOwnerInfo(((RecordConnector)getSelectedRow()).getOwnerInfo());		
		
		
		// Copies the base "Sub tasks" actions into a growable list, appends Share and puts the
		// longer array back under the same key.
		List<Action> list = new ArrayList<Action>(Arrays.asList(m.get("Sub tasks")));	
		list.add(new CTEAction(ComplienceStringBank.Share.getI18n(), new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try {
					new SharingDialog(getContext(), container).setVisible(true);
				} catch (Exception e1) {
					Utilities.showErrorMessage(e1.getMessage());
				}
			}
		}));		
		 
		m.put("Sub tasks", list.toArray(new Action[0]));
		return m;
	}

}
