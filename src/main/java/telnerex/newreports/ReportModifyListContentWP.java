/*
 * Builds a report-wizard page with an "include all" checkbox on top of the inherited
 * include/exclude list pair. The checkbox controls whether the two lists and their move buttons
 * can be used. Constructors either fill both lists from given vectors or let the parent load
 * entities for a tree node. setReportTaskItem rebuilds both lists from a saved report option: each
 * saved entity is moved out of the full exclude list into the include list, matched by id or name.
 * Library and storage-policy requests filtered to hidden or global entries go through the parent's
 * populateData, and fetchAllStoragePolicies asks the server directly.
 */
package telnerex.newreports;

import com.jidesoft.list.QuickListFilterField;

import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.SList;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityFilter;
import telnerex.msgs.App.GenericEntityNode;
import telnerex.msgs.App.GenericEntityReq;
import telnerex.msgs.App.GenericEntityResp;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.LocationEntity;
import telnerex.msgs.CvEntities.MediaAgentEntity;
import telnerex.msgs.CvEntities.ShelfEntity;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;
import telnerex.msgs.TMMsg.IdName;
import telnerex.msgs.TMMsg.ReportOption;
import telnerex.msgs.TMMsg.ReportType;
import telnerex.newreports.treenode.ReportTreeNode;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;
import telnerex.wizard.DefaultWizardController;
import telnerex.wizard.Wizard;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;
import javax.swing.ListModel;

/**
 * Listens to its own checkboxes and passes every other action event on to the parent handler.
 */
public class ReportModifyListContentWP extends ReportListContentsWP implements
		ActionListener
{
	/**
	 * When selected, the report covers every entity and the two lists are disabled, so the list
	 * contents are not used.
	 */
	JCheckBox includeAllOption = new JCheckBox();
	/**
	 * Created only by the constructor that receives showHiddenLibraries as true, and stays null
	 * otherwise.
	 */
	JCheckBox showHiddenLibrariesCB;
	/**
	 * Kept so validateInput can tell the media-information and CommCell summary controllers that
	 * selecting all is in effect.
	 */
	DefaultWizardController controller;
	/**
	 * Starts at -1, which no branch in setReportTaskItem or the populateData check tests for; set
	 * by the wizard constructors and setSelectionType.
	 */
	int listSelectionType = -1;

	/**
	 * The checkbox goes in at index 0 so it sits above the parent's components, and it starts
	 * selected, so the lists below start disabled.
	 */
	public ReportModifyListContentWP(IContext ctx, String heading,
			Vector includeItems, Vector excludeItems)
	{
		super(ctx);
		title = heading;
		init();
		mainPanel.add(includeAllOption, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,
						10, 1, 5)), 0);
		includeAllOption.setText(NewreportsStringBank.Include_All.getI18n()
				+ " " + title);
		includeAllOption.addActionListener(this);
		includeAllOption.setMnemonic('A');
		includeAllOption.setSelected(true);
		setIncludeList(includeItems);
		setExcludeList(excludeItems);
	}

	/**
	 * The checkbox is selected and enabled only for a master user or one with report management at
	 * cell level; other users start with it cleared and cannot switch it on.
	 */
	public ReportModifyListContentWP(IContext ctx, String heading,
			Vector includeItems, Vector excludeItems, String includeText)
	{
		super(ctx);

		boolean masterUser = RuntimeContext.instance().isMasterUser() ? true
				: false;

		// A cell-level report-management right grants the same checkbox access as a master user.
		masterUser = masterUser || Utilities.userHasReportManagementAtCellLevel(ctx);

		title = heading;
		init();
		mainPanel.add(includeAllOption, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,
						10, 1, 5)), 0);
		includeAllOption.setText(includeText);
		includeAllOption.addActionListener(this);
		includeAllOption.setMnemonic('A');
		includeAllOption.setSelected(masterUser);
		includeAllOption.setEnabled(masterUser);
		setIncludeList(includeItems);
		setExcludeList(excludeItems);
	}

	/**
	 * Same as the first constructor, but hands a filter field to the parent and uses includeMsg as
	 * the checkbox text.
	 */
	public ReportModifyListContentWP(IContext ctx, String heading,
			Vector includeItems, Vector excludeItems, String includeMsg,
			QuickListFilterField filterField)
	{
		super(ctx, filterField);
		title = heading;
		init();
		mainPanel.add(includeAllOption, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(1,
						10, 1, 5)), 0);
		includeAllOption.setText(includeMsg);
		includeAllOption.addActionListener(this);
		includeAllOption.setMnemonic('A');
		includeAllOption.setSelected(true);
		setIncludeList(includeItems);
		setExcludeList(excludeItems);
	}

	/**
	 * Chooses which saved list in the option to restore, first by report type and then, for some
	 * types, by listSelectionType. It then moves each saved entry from the exclude candidates into
	 * the include list. Entries that find no match are dropped. A type or selection type with no
	 * branch gets an empty include list, which leaves every candidate excluded.
	 */
	public void setReportTaskItem(ReportOption task)
	{
		Vector incList = null, excList = null;

		// get include data
		ReportType rp = task.getCommonOpt().getReportType();
		if (rp == ReportType.COMMCELL_READINESS_REPORT)
		{
			incList = new Vector(task.getMediaAgentList());
		}
		else if (rp == ReportType.COMMCELL_CONFIGURATION_REPORT)
		{
			// Selection type 5 restores media agents, 6 restores storage policy copies, and any
			// other value restores libraries.
			if (listSelectionType == 5)
				incList = new Vector(task.getMediaAgentList());
			else if (listSelectionType == 6)
			{
				incList = new Vector(task.getStoragePolicyCopyList());
				// Hidden or global policies are loaded only when the option asks for them, and in
				// that case the exclude candidates are the names that fetchAllStoragePolicies
				// returns, not the full list.
				if (task.getShowHiddenStoragePolicies()
						|| task.getShowGlobalStoragePolicies())
				{
					addStoragePolicies(task.getShowGlobalStoragePolicies(),
							task.getShowHiddenStoragePolicies());
					excList = fetchAllStoragePolicies();
				}

			}
			else
			{
				incList = new Vector(task.getLibraryList());
			}

		}
		else if (rp == ReportType.BACKUP_HISTORY_REPORT)
		{
			incList = new Vector(task.getMediaAgentList());
		}
		else if (rp == ReportType.NAS_BACKUP_ARCHIVE_REPORT)
		{
			incList = new Vector(task.getStoragePolicyCopyList());
		}
		else if (rp == ReportType.DRIVE_AND_LIBRARY_REPORT)
		{
			incList = new Vector(task.getLibraryList());
		}
		else if (rp == ReportType.MEDIA_INFORMATION_REPORT)
		{
			if (listSelectionType == 2)
			{
				incList = new Vector(task.getLibraryList());
			}
			else if (listSelectionType == 3)
			{
				incList = new Vector(task.getLocationList());
			}
			else if (listSelectionType == 4)
			{
				incList = new Vector(task.getShelfList());
			}
			else
			{
				incList = new Vector();
			}
		}
		else if (rp == ReportType.STORAGE_POLICY_REPORT)
		{
			incList = new Vector(task.getStoragePolicyCopyList());
			if (task.getShowHiddenStoragePolicies()
					|| task.getShowGlobalStoragePolicies())
			{
				addStoragePolicies(task.getShowGlobalStoragePolicies(),
						task.getShowHiddenStoragePolicies());
				excList = fetchAllStoragePolicies();
			}
		}
		else if (rp == ReportType.GUI_AUDIT_REPORT)
		{
			if (listSelectionType == 8)
			{
				incList = new Vector(task.getUsersList());
			}
			else
			{
				incList = new Vector();
			}
		}
		else if (rp == ReportType.VAULT_TRACKING_REPORT)
		{
			if (listSelectionType == 7)
			{
				incList = new Vector(task.getVaultTrackerPolicyList());

			}
			else
			{
				incList = new Vector();
			}
		}
		else if (rp == ReportType.OFFLINE_SNAP_COPY_REPORT)
		{
			incList = new Vector(task.getMediaAgentList());
		}
		else
		{
			incList = new Vector();
		}
		// include hidden libraries when the report asks for them
		if (task.getShowHiddenLibraries())
			addHiddenLibraries();

		// get exclude data
		if (excList == null)
		{
			// Falls back to the parent's full list whenever no branch above supplied exclude
			// candidates.
			excList = getFULLList();
		}
		// Collects the matched entries. Because the loop runs from the end of incList, they arrive
		// in reverse of the saved order.
		Vector least2 = new Vector<Object>();

		// Entity entries are matched by id against tree nodes, and any other entry is read as an
		// IdName and matched by name against each candidate's toString.
		for (int i = incList.size() - 1; i >= 0; i--)
		{
			Object fwdObj = incList.elementAt(i);
			if (fwdObj instanceof EntityLevel)
			{

				// getId also sets or clears the include-all checkbox as a side effect.
				Integer id = getId(incList, fwdObj);
				// An entity of a type that getId does not know stops the whole restore, and both
				// lists keep their previous contents.
				if (id == null)
					return;

				for (int j = excList.size() - 1; j >= 0; j--)
				{
					CommNetTreeNode node = (CommNetTreeNode) excList
							.elementAt(j);

					// A matched candidate is removed from the exclude list, so it can match only
					// once, and the inner loop stops at the first hit.
					if(id == node.getId())
					{
						Object obj = excList.remove(j);
						least2.addElement(obj);
						break;
					}
				}

			}
			else
			{
				if (incList.size() == 0)
				{
					includeAllOption.setSelected(true);
					return;
				}

				// Any saved name means a specific selection, so the include-all checkbox is
				// cleared.
				includeAllOption.setSelected(false);

				// A non-entity entry must be an IdName, or this cast throws.
				String name = ((IdName) fwdObj).getName();
				for (int j = excList.size() - 1; j >= 0; j--)
				{
					if (name.equals(excList.elementAt(j).toString()))
					{
						Object obj = excList.remove(j);
						least2.addElement(obj);
						break;
					}

				}
			}
		}
		// Both setters clear their models before adding, so anything shown before is replaced.
		setIncludeList(least2);
		setExcludeList(excList);
	}

	/**
	 * Returns the id of the given entity, or 0 if it is not a known entity
	 * type.
	 */
	private int getEntityId(Vector incList, Object fwdObj)
	{
		// Stays 0 for unknown types, and 0 does not change the checkbox at the end.
		int id = 0;
		if (fwdObj instanceof StoragePolicyCopyEntity)
		{

			// A single saved entry with an empty name stands for the whole set, so its flag
			// (allCopies for policy copies, include for the rest) becomes the checkbox state. The
			// same check is repeated below for each entity type.
			if (incList.size() == 1
					&& ((StoragePolicyCopyEntity) incList.get(0))
							.getStoragePolicyName().isEmpty())
			{
				includeAllOption
						.setSelected(((StoragePolicyCopyEntity) incList.get(0))
								.getAllCopies());

			}
			id = ((StoragePolicyCopyEntity) fwdObj).getStoragePolicyId();
		}
		else if (fwdObj instanceof MediaAgentEntity)
		{
			if (incList.size() == 1
					&& ((MediaAgentEntity) incList.get(0)).getMediaAgentName()
							.isEmpty())
			{
				includeAllOption.setSelected(((MediaAgentEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((MediaAgentEntity) fwdObj).getMediaAgentId();
		}
		else if (fwdObj instanceof LibraryEntity)
		{
			if (incList.size() == 1
					&& ((LibraryEntity) incList.get(0)).getLibraryName()
							.isEmpty())
			{
				includeAllOption.setSelected(((LibraryEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((LibraryEntity) fwdObj).getLibraryId();

		}
		else if (fwdObj instanceof ShelfEntity)
		{
			if (incList.size() == 1
					&& ((ShelfEntity) incList.get(0)).getShelfName().isEmpty())
			{
				includeAllOption.setSelected(((ShelfEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((ShelfEntity) fwdObj).getShelfId();
		}
		else if (fwdObj instanceof LocationEntity)
		{
			if (incList.size() == 1
					&& ((LocationEntity) incList.get(0)).getLocationName()
							.isEmpty())
			{
				includeAllOption.setSelected(((LocationEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((LocationEntity) fwdObj).getLocationId();
		}
		else if (fwdObj instanceof TrackingPolicyEntity)
		{
			if (incList.size() == 1
					&& ((TrackingPolicyEntity) incList.get(0))
							.getTrackingPolicyName().isEmpty())
			{
				includeAllOption
						.setSelected(((TrackingPolicyEntity) incList.get(0))
								.getFlags().getInclude());
			}
			id = ((TrackingPolicyEntity) fwdObj).getTrackingPolicyId();
		}
		
		// Runs after the flag check, so a positive id overrides it. For example, a single unnamed
		// media agent with the include flag set and id 0 leaves the box selected, but the same
		// entry with id 5 clears it.
		if (id > 0)
		{
			includeAllOption.setSelected(false);
		}
		return id;
	}

	/**
	 * Returns the id of the given entity, or null if it is not a known entity
	 * type.
	 */
	private Integer getId(Vector incList, Object fwdObj)
	{
		// Unlike getEntityId, this uses the getters that take false and reports an unknown type as
		// null, which setReportTaskItem reads as a reason to stop.
		Integer id = null;
		if (fwdObj instanceof StoragePolicyCopyEntity)
		{

			// When the only saved entry has an empty name, its allCopies or include flag is
			// applied to the checkbox first.
			if (incList.size() == 1
					&& ((StoragePolicyCopyEntity) incList.get(0))
							.getStoragePolicyName().isEmpty())
			{
				includeAllOption
						.setSelected(((StoragePolicyCopyEntity) incList.get(0))
								.getAllCopies());

			}
			id = ((StoragePolicyCopyEntity) fwdObj).getStoragePolicyId(false);
		}
		else if (fwdObj instanceof MediaAgentEntity)
		{
			if (incList.size() == 1
					&& ((MediaAgentEntity) incList.get(0)).getMediaAgentName()
							.isEmpty())
			{
				includeAllOption.setSelected(((MediaAgentEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((MediaAgentEntity) fwdObj).getMediaAgentId(false);
		}
		else if (fwdObj instanceof LibraryEntity)
		{
			if (incList.size() == 1
					&& ((LibraryEntity) incList.get(0)).getLibraryName()
							.isEmpty())
			{
				includeAllOption.setSelected(((LibraryEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((LibraryEntity) fwdObj).getLibraryId(false);

		}
		else if (fwdObj instanceof ShelfEntity)
		{
			if (incList.size() == 1
					&& ((ShelfEntity) incList.get(0)).getShelfName().isEmpty())
			{
				includeAllOption.setSelected(((ShelfEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((ShelfEntity) fwdObj).getShelfId(false);
		}
		else if (fwdObj instanceof LocationEntity)
		{
			if (incList.size() == 1
					&& ((LocationEntity) incList.get(0)).getLocationName()
							.isEmpty())
			{
				includeAllOption.setSelected(((LocationEntity) incList.get(0))
						.getFlags().getInclude());
			}
			id = ((LocationEntity) fwdObj).getLocationId(false);
		}
		else if (fwdObj instanceof TrackingPolicyEntity)
		{
			if (incList.size() == 1
					&& ((TrackingPolicyEntity) incList.get(0))
							.getTrackingPolicyName().isEmpty())
			{
				includeAllOption
						.setSelected(((TrackingPolicyEntity) incList.get(0))
								.getFlags().getInclude());
			}
			id = ((TrackingPolicyEntity) fwdObj).getTrackingPolicyId(false);
		}
		// A non-null id clears the checkbox, overriding the flag just applied whenever the id is
		// present.
		if (id != null)
		{
			includeAllOption.setSelected(false);
		}
		return id;
	}

	/**
	 * Loads entities for the node without the extra field.
	 */
	public ReportModifyListContentWP(IContext ctx, String heading,
			CommNetTreeNode node)
	{
		this(ctx, heading, node, false);
	}

	/**
	 * Stores the node before init and populateList, because the parent loads from listNode. The
	 * checkbox is inserted with wider vertical insets than in the vector-based constructors.
	 */
	public ReportModifyListContentWP(IContext ctx, String heading,
			CommNetTreeNode node, boolean extraField)
	{
		super(ctx, true);
		title = heading;
		listNode = node;
		init();
		mainPanel.add(includeAllOption, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						10, 5, 5)), 0);
		includeAllOption.setText(NewreportsStringBank.Include_All.getI18n()
				+ " " + title);
		includeAllOption.addActionListener(this);
		includeAllOption.setMnemonic('A');
		includeAllOption.setSelected(true);
		populateList(extraField);
	}

	/**
	 * Passes a false extraField, no report tree node and no hidden-libraries checkbox.
	 */
	public ReportModifyListContentWP(Wizard wizard, String heading,
			CommNetTreeNode node, int listSelectionType)
	{
		this(wizard, heading, node, false, listSelectionType);
	}

	public ReportModifyListContentWP(Wizard wizard, String heading,
			CommNetTreeNode node, boolean extraField, int listSelectionType)
	{
		this(wizard, heading, node, extraField, listSelectionType, null);
	}

	public ReportModifyListContentWP(Wizard wizard, String heading,
			CommNetTreeNode node, boolean extraField, int listSelectionType,
			boolean showHiddenLibraries)
	{
		this(wizard, heading, node, extraField, listSelectionType, null, showHiddenLibraries);
	}

	public ReportModifyListContentWP(Wizard wizard, String heading,
			CommNetTreeNode node, boolean extraField, int listSelectionType,
			ReportTreeNode treeNode)
	{
		this(wizard, heading, node, extraField, listSelectionType, treeNode,
				false);
	}

	/**
	 * All wizard constructors end here. The selection type is stored both locally and in the
	 * parent before init, and it decides how the lists are loaded.
	 */
	public ReportModifyListContentWP(Wizard wizard, String heading,
			CommNetTreeNode node, boolean extraField, int listSelectionType,
			ReportTreeNode treeNode, boolean showHiddenLibraries)
	{
		super(wizard);
		RuntimeContext.instance().isMasterUser();
		title = heading;
		listNode = node;
		this.listSelectionType = listSelectionType;
		// Calls the parent setter directly, because the local field was already assigned on the
		// line above.
		super.setSelectionType(listSelectionType);
		init();
		mainPanel.add(includeAllOption, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,
						10, 5, 5)), 0);
		includeAllOption.setText(NewreportsStringBank.Include_All.getI18n()
				+ " " + title);
		includeAllOption.addActionListener(this);
		includeAllOption.setMnemonic('A');
		includeAllOption.setSelected(true);
		if (showHiddenLibraries)
		{
			// Inserted at index 1, just below the include-all checkbox at index 0. Its events
			// reach actionPerformed, which reloads the libraries.
			mainPanel.add(showHiddenLibrariesCB = new JCheckBox(
					NewreportsStringBank.ShowHiddenLibraries.getI18n()),
					Utilities.getConstraints(new GridBagConstraints(), -1, -1,
							0, 1, 1.0, 0.0, GridBagConstraints.WEST,
							GridBagConstraints.NONE, new Insets(1, 10, 1, 5)),
					1);
			showHiddenLibrariesCB.addActionListener(this);
			showHiddenLibrariesCB.setMnemonic('H');
		}
		// Selection types 2 to 7 load entities for the node through populateData, and every other
		// value, including -1, loads through populateList with the report tree node.
		if (listSelectionType == 6
				|| listSelectionType == 2
				|| listSelectionType == 5
				|| listSelectionType == 7
				|| listSelectionType == 4
				|| listSelectionType == 3)

			populateData(node, heading, extraField, listSelectionType);
		else
			populateList(extraField, treeNode);
	}

	/**
	 * Leaves the title, lists and checkbox setup to the subclass.
	 */
	protected ReportModifyListContentWP(Wizard wizard)
	{
		super(wizard);
	}

	protected ReportModifyListContentWP(IContext ctx)
	{
		super(ctx, true);
	}

	/**
	 * With include all selected, both lists and all four move buttons are disabled. Otherwise both
	 * lists are enabled and the parent decides the button states.
	 */
	@Override
	protected void checkListSize()
	{
		if (includeAllOption.isSelected())
		{
			includeList.setEnabled(false);
			excludeList.setEnabled(false);
			includeAllButton.setEnabled(false);
			excludeAllButton.setEnabled(false);
			includeButton.setEnabled(false);
			excludeButton.setEnabled(false);
		}
		else
		{
			includeList.setEnabled(true);
			excludeList.setEnabled(true);
			super.checkListSize();
		}
	}

	public void setListCellRenderer(ListCellRenderer renderer)
	{
		includeList.setCellRenderer(renderer);
		excludeList.setCellRenderer(renderer);
	}

	/**
	 * Requires the include list's actual model to be a ClientGroupSortingModel, or the cast fails.
	 */
	public void setIncludeList(Vector listData)
	{
		SList list = includeList;
		ClientGroupSortingModel modelClient = (ClientGroupSortingModel) list
				.getActualModel();
		modelClient.removeAllElements();
		// For null input the list is left empty and the control states are not refreshed.
		if (listData == null)
		{
			return;
		}
		else
		{
			modelClient.addAll(listData);
		}
		checkListSize();
	}

	/**
	 * Works the same way as setIncludeList, but on the exclude list.
	 */
	public void setExcludeList(Vector listData)
	{
		SList list = excludeList;
		ClientGroupSortingModel modelClient = (ClientGroupSortingModel) list
				.getActualModel();

		modelClient.removeAllElements();
		if (listData == null)
		{
			return;
		}
		else
		{
			modelClient.addAll(listData);
		}
		checkListSize();
	}

	public Vector<Object> getIncludeList()
	{
		return getList(includeList);
	}

	public Vector<Object> getExcludeList()
	{
		return getList(excludeList);
	}

	/**
	 * Copies the list's current model in display order into a new Vector. It reads getModel, while
	 * the setters write through getActualModel.
	 */
	protected Vector<Object> getList(SList slist)
	{
		ListModel listModel = slist.getModel();
		int size = listModel.getSize();
		Vector<Object> list = new Vector<Object>(size);
		for (int i = 0; i < size; i++)
		{
			Object o = listModel.getElementAt(i);
			list.addElement(o);
		}
		return list;
	}

	public boolean isIncludeAllSelected()
	{
		return includeAllOption.isSelected();
	}

	/**
	 * Refreshes the controls at once, because setSelected on its own does not fire the action
	 * listener.
	 */
	public void setIsIncludeAllSelected(boolean check)
	{
		includeAllOption.setSelected(check);
		checkListSize();
	}

	// overridden methods
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Unchecking the hidden-libraries box reloads the libraries with no filter, so hidden ones
		// drop out again.
		Object source = e.getSource();
		if (source == includeAllOption)
		{
			checkListSize();
		}
		else if (source == showHiddenLibrariesCB)
		{
			if (showHiddenLibrariesCB.isSelected())
				addHiddenLibraries();
			else
				addLibraries();
		}
		else
		{
			super.actionPerformed(e);
		}
	}

	@Override
	public boolean validateInput()
	{
		// Tells the media-information or CommCell summary controller that selecting all counts as
		// a library selection. The CommCell controller is also given the current selection type.
		if (includeAllOption.isSelected())
		{
			if (controller != null)
			{
				if (controller instanceof MediaInformationReportController)
					((MediaInformationReportController) controller)
							.noLibraryiesSelected(false);
				if (controller instanceof CommCellSummaryReportController)
					((CommCellSummaryReportController) controller)
							.noLibraryiesSelected(false, listSelectionType);
			}
		}
		// Runs on every validation, whether or not include all is selected.
		super.enableDisableAgentandSubclient();
		// Selecting all always passes, and only a specific selection is checked by the parent.
		if (includeAllOption.isSelected())
		{
			return true;
		}
		else
		{
			boolean valid = false;
			valid = super.validateInput();
			return valid;
		}
	}

	/**
	 * The controller is kept here before the parent receives it, so validateInput can notify it.
	 */
	@Override
	public void setController(DefaultWizardController controller)
	{
		this.controller = controller;
		super.setController(controller);
	}

	/**
	 * Keeps the local copy in step with the parent, because setReportTaskItem and validateInput
	 * read the local field.
	 */
	@Override
	public void setSelectionType(int selectionType)
	{
		this.listSelectionType = selectionType;
		super.setSelectionType(selectionType);
	}

	public void setCheckBoxMnemonic(char mnemonic)
	{
		includeAllOption.setMnemonic(mnemonic);
	}

	public void addComponentPanel(JPanel panel)
	{
		// Index 0 places the panel above the include-all checkbox, which moves down one position.
		mainPanel.add(panel, Utilities.getConstraints(
				new GridBagConstraints(), -1, -1, 0, 1, 1.0, 0.0,
				GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,
						10, 0, 5)), 0);
	}

	@Override
	public void setAllowExcludeAll(boolean allow)
	{
		super.setAllowExcludeAll(allow);
	}

	/**
	 * The button is enabled first because Swing's doClick does nothing on a disabled button, so
	 * the parent's exclude-all action would be skipped.
	 */
	public void excludeAll()
	{
		includeAllOption.setSelected(false);
		excludeAllButton.setEnabled(true);
		excludeAllButton.doClick();
	}

	/**
	 * Hiding the checkbox also clears it, so a hidden selection cannot keep the lists disabled in
	 * the report settings. The controls are not refreshed here.
	 */
	public void setIncludeAllVisibility(boolean visible)
	{
		if (!visible)
			includeAllOption.setSelected(false);
		includeAllOption.setVisible(visible);
	}

	/**
	 * Requires the include list's actual model to be a SortedListModel. The selected element moves
	 * up one place and stays selected: with index 3 selected, it is removed and reinserted at
	 * index 2.
	 */
	public void movePrevious()
	{
		SortedListModel modelClient = (SortedListModel) includeList
				.getActualModel();

		// With nothing selected the index is -1, giving -2, but the null element check below stops
		// the move anyway.
		int newIndex = includeList.getSelectedIndex() - 1;
		Object element = includeList.getSelectedValue();
		if (element != null && newIndex >= 0)
		{
			modelClient.removeElementAt(includeList.getSelectedIndex());
			modelClient.insertElementAt(element, newIndex);
			includeList.setSelectedIndex(newIndex);
		}
	}

	/**
	 * The selected element moves down one place: with index 0 selected in a list of three, it is
	 * removed and reinserted at index 1.
	 */
	public void moveNext()
	{
		SortedListModel modelClient = (SortedListModel) includeList
				.getActualModel();
		int newIndex = includeList.getSelectedIndex() + 1;
		Object element = includeList.getSelectedValue();
		// The last element cannot move, because its new index would equal the model size.
		if (element != null && newIndex < modelClient.size())
		{
			modelClient.removeElementAt(includeList.getSelectedIndex());
			modelClient.insertElementAt(element, newIndex);
			includeList.setSelectedIndex(newIndex);
		}
	}

	/**
	 * Both this method and getIncludedRawList2 return the same include list component, and the two
	 * exclude getters likewise return the same exclude list component.
	 */
	public CVFilterDnDList getIncludedRawList()
	{
		return this.includeList;
	}

	public CVFilterDnDList getIncludedRawList2()
	{
		return this.includeList;
	}

	public CVFilterDnDList getExcludedRawList()
	{
		return this.excludeList;
	}

	public CVFilterDnDList getExcludedRawList2()
	{
		return this.excludeList;
	}

	/**
	 * Asks the parent to reload libraries with the hidden-libraries filter. The true flag is
	 * passed the same way by addLibraries.
	 */
	public void addHiddenLibraries()
	{
		populateData(getRequest(EntityType.LIBRARIES_ENTITY,
				GenericEntityFilter.HiddenLibraries.getEnumValue()), true);
	}
	public void addLibraries()
	{
		populateData(getRequest(EntityType.LIBRARIES_ENTITY,
				GenericEntityFilter.NoFilter.getEnumValue()), true);
	}
	/**
	 * The parameter order is hidden then global, the reverse of addStoragePolicies(global,
	 * hidden), even though both build the same request.
	 */
	public void handleStoragePoliciesSelection(boolean hidden, boolean global)
	{
		// The chosen filters are added together, so asking for both sends GlobalStoragePolicies
		// plus HiddenStoragePolicies, and asking for neither sends twice NoFilter.
		int storagePolicyfilters = global ? GenericEntityFilter.GlobalStoragePolicies
				.getEnumValue() : GenericEntityFilter.NoFilter
				.getEnumValue();
		int hiddenPolicyfilters = hidden ? GenericEntityFilter.HiddenStoragePolicies
				.getEnumValue()
				: GenericEntityFilter.NoFilter.getEnumValue();
		populateData(getRequest(EntityType.STORAGE_POLICIES_ENTITY,
				storagePolicyfilters + hiddenPolicyfilters), false);
		
	}
	/**
	 * Builds a request carrying only an entity type and a filter value, which every loader in this
	 * class uses.
	 */
	private GenericEntityReq getRequest(EntityType type,
			int filter)
	{
		GenericEntityReq request = new GenericEntityReq();
		request.setEntityType(type);
		request.setEntityFilters(filter);
		return request;
	}
	public void addStoragePolicies(boolean global)
	{
		addStoragePolicies(global, false);
	}
	/**
	 * Loads storage policies into the lists with the global and hidden filters added together,
	 * passing false to populateData where the library loaders pass true.
	 */
	public void addStoragePolicies(boolean global, boolean hidden)
	{
		int storagePolicyfilters = global ? GenericEntityFilter.GlobalStoragePolicies
				.getEnumValue() : GenericEntityFilter.NoFilter
				.getEnumValue();
		
		int hiddenPolicyfilters = hidden ? GenericEntityFilter.HiddenStoragePolicies
				.getEnumValue()
				: GenericEntityFilter.NoFilter.getEnumValue();
		populateData(getRequest(EntityType.STORAGE_POLICIES_ENTITY,
				storagePolicyfilters + hiddenPolicyfilters), false);
	}
	/**
	 * Asks the server for storage policies with both the global and hidden filters and returns
	 * only their names, as Strings. setReportTaskItem uses these names as exclude candidates.
	 */
	protected Vector fetchAllStoragePolicies()
	{
		int filter = GenericEntityFilter.GlobalStoragePolicies
				.getEnumValue()
				+ GenericEntityFilter.HiddenStoragePolicies.getEnumValue();
		GenericEntityReq gReq = getRequest(
				EntityType.STORAGE_POLICIES_ENTITY, filter);

		// Shows the busy cursor before the call, because sendRequestObject waits for the response.
		BaseFrame.instance().setFullBusyCursor();
		GenericEntityResp resp = (GenericEntityResp) ReportsUtil
				.sendRequestObject(listNode, gReq, new GenericEntityResp(), false);
		// The response is expected to contain only GenericEntityNode items, because each one is
		// cast below.
		List entityList = resp.getResponse();

		Vector entityNames = new Vector();
		for (int i = 0; i < entityList.size(); i++)
		{
			telnerex.msgs.App.IdName idName = ((GenericEntityNode) entityList
					.get(i)).getEntityInfo();
			// Entities without entity info are skipped, so the result can be shorter than the
			// response.
			if (idName != null)
				entityNames.add(idName.getName());
		}
		return entityNames;
	}
}
