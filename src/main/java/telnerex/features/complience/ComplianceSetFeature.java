/*
 * Shows the containers of one entity type in a single-selection table and lets the user create,
 * delete and share them. load reads the list from the per-context ComplianceDirectorServerUtils
 * instance and builds name, description and owner columns. createRow and deleteRows pass the
 * dialogs and server calls to ContainerHelper. getActionGroups rebuilds the sub-task actions on
 * every call, and refresh clears the utils' state for the entity type before the base refresh.
 */
package telnerex.features.complience;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.events.CTEAction;
import telnerex.cte.component.table.CVColumn;
import telnerex.cte.component.table.CVTableModel;
import telnerex.features.summary.ExplorerNodeFeature;
import telnerex.features.summary.SummaryFeature;
import telnerex.msgs.DM2ContentIndexing.Container;
import telnerex.msgs.DM2ContentIndexing.DM2EntityType;
import telnerex.msgs.DM2ContentIndexing.DM2OwnerType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.Action;
import javax.swing.ListSelectionModel;

public class ComplianceSetFeature extends ExplorerNodeFeature
{
	/**
	 * entityType picks which containers load, create and refresh work on; title fills the heading
	 * of the create dialog.
	 */
	private DM2EntityType entityType;
	private String title;

	public ComplianceSetFeature(IContext cvContext, DM2EntityType entityType, String title) {
		super(cvContext, SummaryFeature.SUMMARY);
		
		// configurUI runs before entityType and title are assigned, so anything it reaches sees
		// both as null.
		this.configurUI();
		this.entityType = entityType;
		this.title = title;
		
		// Single selection suits the Security action, which only acts on the first selected
		// container.
		this.table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void load() 
	{
		List<Container> containers = ComplianceDirectorServerUtils.getInstance(getContext()).getContainers(entityType);
		getNode().setVirgin(false);
		List<Container> rows = new ArrayList<Container>();

		CVTableModel model = new CVTableModel(Container.class, rows, containers);

		// When the owner type is not owner, the name is combined with the owner's alias through
		// getNonOwnerName; owned containers show the bare name.
		model.addColumn(new CVColumn<Container>(StringBank.NAME.getI18n()) {
			@Override
			public Object getDisplayValue(Container container) {
				// If its not owner return the non owner attached string
				if(container.getContainerOwnerType() != DM2OwnerType.owner)
				{
					return (ComplianceDirectorServerUtils.getNonOwnerName(container.getContainerName(), container.getOwnerInfo().getAliasName()));
				}
				return container.getContainerName();
			}
		});

		model.addColumn(new CVColumn<Container>(StringBank.DESCRIPTION_1.getI18n()) {
			@Override
			public Object getDisplayValue(Container container) {
				return container.getComment();
			}
		});

		model.addColumn(new CVColumn<Container>(ComplienceStringBank.Owner.getI18n()) {
			@Override
			public Object getDisplayValue(Container container) {
				return container.getOwnerInfo().getAliasName();
			}
		});

		
		table.setModel(model);
	}

	@Override
	protected Object createRow() {
		// The title fills {0} of the Create pattern, so a title of Review Set gives a dialog
		// headed Create Review Set; the helper returns null on cancel or server failure.
		String containerName = MessageFormat.format(ComplienceStringBank.Create_90_Container.getI18n(), title);
		return ContainerHelper.createContainer(getContext(), containerName, entityType);
	}

	// Default containers and containers without delete capability are reported
	// in an error message and skipped; all others are deleted.
	protected boolean deleteRows(Object[] rows) {
		List<Container> selectableListforDeletion = new ArrayList<Container>();
		int errorCount = 0;
		StringBuffer errorMsg = new StringBuffer();

		errorMsg.append(ComplienceStringBank.cannot_delete_Tags_head.getI18n());

		// Checks run in order: owned default, then missing delete capability, then default name
		// whatever the owner, so a non-owned default without delete rights is reported as
		// Insufficient Privileges.
		for (Object row : rows) {
			//Owner As well as Default
			if (((Container) row).getContainerOwnerType() == DM2OwnerType.owner && isMyContainerCategory(((Container) row).getContainerName())) { 
				errorCount++;
				errorMsg.append("\"").append(((Container) row).getContainerName()).append("\"").append(ComplienceStringBank.as_is_Default.getI18n());
				continue;
			}

			if (CapabilityUtil.canDelete(((Container) row).getCapabilities()) == false) {
				errorCount++;
				errorMsg.append("\"").append(((Container) row).getContainerName()).append("\"").append(ComplienceStringBank.insufficient_privilages.getI18n());
				continue;
			}

			if (isMyContainerCategory(((Container) row).getContainerName())) {
				errorCount++;
				errorMsg.append("\"").append(((Container) row).getContainerName()).append("\"").append(ComplienceStringBank.as_is_Default.getI18n());
				continue;
			}
			selectableListforDeletion.add((Container) row);
		}
		//if every selected row was rejected, nothing else will be deleted
		if (errorCount > 0) {
			// The head string opens an html block that must be closed here; for example an owned
			// My QuerySet, a row without delete rights and a deletable row give two errors, end
			// with the Rest all will be deleted text, and pass on only the last row.
			if (errorCount == rows.length) {
				errorMsg.append("</html>");
			} else {
				errorMsg.append(ComplienceStringBank.rest_all_will_be_deleted.getI18n());
			}
			Utilities.showErrorMessage(errorMsg.toString());
		}

		// With an empty list deleteContainer returns false without asking, so nothing is deleted
		// when every row was rejected; otherwise the user still confirms.
		return ContainerHelper.deleteContainer(getContext(), selectableListforDeletion);
	}

	private boolean isMyContainerCategory(String containerName) {
		// Names are compared without case, so a container named my reviewset also counts as
		// default.
		return ComplianceUtils.getMyReviewSet().equalsIgnoreCase(containerName)
		|| ComplianceUtils.getMyExportSet().equalsIgnoreCase(containerName)
		|| ComplianceUtils.getMyQuerySet().equalsIgnoreCase(containerName);
	}

	@Override
	public Map<String, Action[]> getActionGroups() 
	{
		Map<String, Action[]> actionGroups = super.getActionGroups();
		boolean emptySelection = false;

		// A single -1 index disables every sub-task action below.
		int[] selectedRowIndex = table.getUnsortedSelectedRows();
		for(int selectRow: selectedRowIndex){	
			if( selectRow == -1 ){
				emptySelection = true;
				break;
			}
		}

		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and
		// Security is appended later.
		List <Action> act = new ArrayList<Action>( Arrays.asList(actionGroups.get("Sub tasks")) );
		for (Action action : act) {
			if(emptySelection == true)
			{
				action.setEnabled(false);
			}
			Object actionName = action.getValue("Name");
			if(!actionName.equals(StringBank.EDIT.getI18n()))
			{
				continue;
			}
			act.remove(action);
		}
		
		// Captured when the actions are built, not when Security is clicked; any exception,
		// including get(0) on an empty list, is caught and shown as an error message.
		final List<Container> selectedRows = ((CVTableModel) (this.table.getModel())).getSelectedRows(this.table);
		act.add(new CTEAction(ComplienceStringBank.Security.getI18n(), new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				try {
					SharingDialog sharingDailog = new SharingDialog(getContext(),  selectedRows.get(0));
					sharingDailog.setVisible(true);
				} catch (Exception e1) {
					Utilities.showErrorMessage(e1.getMessage());
				}
			}
		}));
		// Replaces the sub-task group with the filtered list plus Security.
		actionGroups.put("Sub tasks", act.toArray(new Action[0]));
		return actionGroups;
	}

	@Override
	public void refresh() {
		// The utils' state for this entity type is cleared before the base refresh runs.
		ComplianceDirectorServerUtils.getInstance(getContext()).cleanUp(entityType);
		super.refresh();
	}
}
