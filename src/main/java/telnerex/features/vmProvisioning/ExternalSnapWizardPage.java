/*
 * Backs a wizard page that edits an Amazon external snapshot-management policy: the user picks a
 * virtualization client, builds a table of region and zone scope rows through an inventory browse
 * dialog, and sets retention days and a delete flag. Table rows are two-element vectors (type
 * string, name) that getObjectFromTable and getTableFromObject convert to and from a
 * CloudSnapshotManagement, and that round trip also collapses overlapping rows. On activation,
 * init must run before initLayout because the layout places the table that init creates. getPolicy
 * reads this page through the controller to build the saved policy, and convertToHTML renders a
 * policy as the summary text.
 */
package telnerex.features.vmProvisioning;

import com.jidesoft.grid.TableUtils;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.DialogStringBank;
import telnerex.features.FeatureStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.idas.vmw.ContentRulesModel;
import telnerex.ida.idas.vmw.VMWBrowseInventoryDialog;
import telnerex.msgs.App.GetVSInstancesListReq;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.CvEntities.DataCenterEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyEntity;
import telnerex.msgs.CvEntities.VMAllocationPolicyType;
import telnerex.msgs.EVGui.VMInventoryInfo;
import telnerex.msgs.Ida.CloudRegion;
import telnerex.msgs.Ida.CloudSnapshotManagement;
import telnerex.msgs.Ida.GetDataCenterListResp;
import telnerex.msgs.Ida.VMAllocationPolicy;
import telnerex.msgs.VirtualServer.VSObjType;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.table.MyAbstractTableModel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableCellRenderer;

public class ExternalSnapWizardPage extends VMProvisioningWizardPage
{
	protected JCheckBox allRegionsSelected = new JCheckBox();
	/**
	 * Maps a client name to its InstanceEntity; filled by populateVirtualClients and read by
	 * browseAction and getPolicy to turn the combo selection into client and instance ids. When
	 * several data centers share a client name, the last one read wins.
	 */
	protected Map<String, InstanceEntity> clientInstanceMap = new HashMap<String, InstanceEntity>();
	protected JComboBox<String> clientsComboBox = new JComboBox<String>();

	private JButton deleteBtn = new JButton(StringBank.DELETE.getI18n());
	private JButton browseBtn = new JButton(StringBank.ADD.getI18n());
	private MyAbstractTableModel tableModel;
	private NTable nTable;

	/**
	 * Defaults to 7 days, allowed range 1 to 10000, step 1.
	 */
	protected SpinnerNumberModel rdsModel = new SpinnerNumberModel(7, 1, 10000, 1);
	protected JSpinner rdsDays = new JSpinner(rdsModel);

	/**
	 * Same range as the RDS spinner; getPolicy saves this value as the volume retention days.
	 */
	protected SpinnerNumberModel ebsVolumnModel = new SpinnerNumberModel(7, 1, 10000, 1);
	protected JSpinner ebsVolumnDays = new JSpinner(ebsVolumnModel);

	protected JCheckBox deleteIfMeetCriteria = new JCheckBox(IdasStringBank.Delete_Snapshots_With_Above_Criteria.getI18n());

	protected JSLabel lblProxyClient = new JSLabel(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n());
	protected JSLabel notifyLabel = new JSLabel(IdasStringBank.Notify_When_Snapshot_Age_Is.getI18n());

	protected JSLabel rdsLabel = new JSLabel(IdasStringBank.Days_For_RDS.getI18n());
	protected JSLabel ebsVolumnLabel = new JSLabel(IdasStringBank.Days_For_EBS.getI18n());

	protected JSLabel dayLabel1 = new JSLabel(DialogStringBank.Days.getI18n());
	protected JSLabel dayLabel2 = new JSLabel(DialogStringBank.Days.getI18n());

	/**
	 * Display name of the single row that stands for every region; it is written when the browse
	 * dialog returns the root item.
	 */
	public final static String ALL_REGION = IdasStringBank.All_Regions.getI18n();

	/**
	 * Kept in a field so browseAction can call it directly to refresh the Delete button after
	 * adding rows.
	 */
	private ListSelectionListener listListener;

	public ExternalSnapWizardPage(VMProvisioningWizardDialog wizard, String pageTitle,
			VMAllocationPolicy policy)
	{
		super(wizard, pageTitle, policy);
	}

	/**
	 * The same page class serves the summary title and the content title; only the content title
	 * builds the table and controls.
	 */
	protected void actualActivatedAction()
	{
		VMProvisioningWizardPage.mtc();
		if (getTitle().equals(DialogStringBank.SUMMARY.getI18n()))
		{
			summaryPageAction();
		}
		else if (getTitle().equals(FeatureStringBank.External_Snapshot_Management.getI18n()))
		{
			init();
			initLayout();
		}
	}

	/**
	 * initialize layout
	 */
	private void initLayout()
	{
		// Rows from top: client combo, titled panel holding the table with Add and Delete buttons,
		// notification label, then the EBS days spinner with its label in a nested panel.
		setLayout(new GridBagLayout());
		createPageTitle(FeatureStringBank.External_Snapshot_Management.getI18n());

		GridbagHelper.addGapBetweenRows(this);
		LayoutUtils.addRow(this, lblProxyClient, clientsComboBox, true);

		JPanel container = new JPanel();
		container.setLayout(new GridBagLayout());
		container.setBorder(BorderFactory.createTitledBorder(IdasStringBank.Filter_Regions_Zones.getI18n()));

		List<JComponent> btnList = new ArrayList<JComponent>();
		btnList.add(browseBtn);
		btnList.add(deleteBtn);
		LayoutUtils.addRow(container, nTable, btnList.toArray(new JComponent[0]));

		LayoutUtils.fillRemaining(container);
		LayoutUtils.addRow(this, container, true);
		LayoutUtils.addRow(this, notifyLabel);

		JPanel container2 = new JPanel();
		container2.setLayout(new GridBagLayout());

		LayoutUtils.addRow(container2, new JComponent[] { ebsVolumnDays, ebsVolumnLabel }, 0, 5);
		LayoutUtils.addRow(this, new JComponent[] { container2 }, 50, 1);

		LayoutUtils.fillRemaining(this);
	}

	/**
	 * Loads clients first so the combo has items, then builds the two-column model, fills it from
	 * the edited policy p, and wires the listeners.
	 */
	private void init()
	{
		populateVirtualClients();

		Object[] headers = { IdasStringBank.Content_Type.getI18n(), IdasStringBank.Content_Name.getI18n() };
		Class[] classes = { String.class, Object.class, String.class };

		tableModel = new MyAbstractTableModel(headers, 0);
		tableModel.setColumnClassArray(classes);

		nTable = new NTable(tableModel);
		loadContent();

		// p is the policy being edited; when it is null the spinners keep their default of 7 and
		// the delete checkbox stays unchecked.
		if (p != null)
		{
			rdsDays.setValue(p.getSnapshotManagement().getDBSnapRetentionDays());
			ebsVolumnDays.setValue(p.getSnapshotManagement().getVolumeRetentionDays());
			deleteIfMeetCriteria.setSelected(p.getSnapshotManagement().getDeleteSnaps());
		}

		// Each column gets its own renderer instance, so the icon set for column 0 never carries
		// over into column 1 cells.
		nTable.getActualTable().getColumnModel().getColumn(0).setCellRenderer(new ContentTableCellRenderer());
		nTable.getActualTable().getColumnModel().getColumn(1).setCellRenderer(new ContentTableCellRenderer());

		nTable.getTable().getTableHeader().setReorderingAllowed(false);

		boolean[] headersVisibility = { true, true };
		nTable.setColumnsVisibility(headersVisibility);
		nTable.setGroupingSupported(false);

		// Multiple-interval selection lets Delete remove several rows in one click.
		nTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		nTable.setMinimumSize(new Dimension(300, 180));

		listListener = new ListSelectionListener()
		{
			public void valueChanged(ListSelectionEvent e)
			{
				// The event argument is never read, which is why browseAction can call this with
				// null; Delete is enabled only while at least one row is selected.
				int[] selections = nTable.getSelectedRowIndexesFromView();
				deleteBtn.setEnabled(selections.length > 0);
			}
		};

		nTable.addListSelectionListener(listListener);

		// Row additions and removals and client changes both notify the wizard, so it can recheck
		// checkValid's conditions.
		tableModel.addTableModelListener(new TableModelListener()
		{
			@Override
			public void tableChanged(TableModelEvent arg0)
			{
				wizard.updateState();
			}
		});

		clientsComboBox.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				wizard.updateState();
			}
		});

		browseBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent e)
			{
				browseAction();
			}
		});

		deleteBtn.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent arg0)
			{
				// View indexes are mapped to model rows because the table may be sorted.
				int[] selectedRows = nTable.getSelectedRowIndexesFromView();
				List<Integer> rowsToDelete = new ArrayList<Integer>();

				for (int r : selectedRows)
				{
					rowsToDelete.add(nTable.getUnsortedRow(r));
				}

				// Removing from the highest model index down keeps the remaining indexes valid:
				// with rows 2 and 5 selected, removing 2 first would shift old row 5 to 4.
				Collections.sort(rowsToDelete, Collections.reverseOrder());

				for (int modelRow : rowsToDelete)
				{
					tableModel.removeRow(modelRow);
				}

				nTable.clearSelection();
			}
		});
	}

	/**
	 * Because the round trip merges regions by name, two rows for the same region become one, zone
	 * rows under a region that is also selected whole disappear, and a root row leaves only
	 * itself.
	 */
	private void removeDuplicates()
	{
		// Rebuild the rows from the merged object so duplicate entries are dropped
		Vector vec = getTableFromObject(getObjectFromTable(tableModel.getDataVector()));
		tableModel.removeAllRows();
		for (Object vector : vec)
		{
			tableModel.addRow((Vector) vector);
		}
	}

	/**
	 * Each row's column 0 text is mapped to a type for the AMAZON vendor; ROOT marks all regions,
	 * DATACENTER selects a whole region, SERVER selects one zone, and rows of any other type are
	 * skipped. A zone value must contain '/', with the region before it: the row value "r1/z1"
	 * yields region "r1" whose zone list gets "r1/z1", the full value.
	 */
	public static CloudSnapshotManagement getObjectFromTable(Vector<?> dataVector)
	{
		CloudSnapshotManagement result = new CloudSnapshotManagement();
		result.setAllRegionsSelected(false);

		Map<String, CloudRegion> addedRegions = new HashMap<>();

		for (int i = 0; i < dataVector.size(); i++)
		{
			VSObjType type = ContentRulesModel.getGenEntityTypeFromString(((Vector) dataVector.get(i)).get(0).toString(), VSVendor.AMAZON);
			String value = ((Vector) dataVector.get(i)).get(1).toString();

			if (type == VSObjType.ROOT)
			{
				result.setAllRegionsSelected(true);
			}
			else if (type == VSObjType.SERVER || type == VSObjType.DATACENTER)
			{
				String regionName = value;
				if (type == VSObjType.SERVER)
					regionName = value.substring(0, value.indexOf('/'));
				// Regions are keyed by name so every row naming the same region adds to a single
				// CloudRegion.
				CloudRegion cregion = addedRegions.get(regionName);

				if (cregion == null)
				{
					cregion = new CloudRegion();
					cregion.setRegion(regionName);
					cregion.setAllZonesSelected(false);
					addedRegions.put(regionName, cregion);
					result.getRegion().add(cregion);
				}

				// now if we are a zone add it as a available zone
				if (type == VSObjType.SERVER)
				{
					cregion.getZone().add(value);
				}
				else
				{
					// else if we are the entire region, set this as so
					cregion.setAllZonesSelected(true);
				}
			}
		}

		// A root row anywhere in the table empties the region list; addedRegions still holds the
		// entries, so the loop below still runs.
		if (result.getAllRegionsSelected())
		{
			result.getRegion().clear();
		}

		// A whole-region row wins over zone rows for that region whatever their order in the
		// table.
		for (CloudRegion cloudRegion : addedRegions.values())
		{
			if (cloudRegion.getAllZonesSelected())
			{
				cloudRegion.getZone().clear();
			}
		}

		return result;
	}

	/**
	 * Produces either one root row named ALL_REGION, or per region one DATACENTER row with the
	 * region name, or one SERVER row per zone; a region with no zones and the whole-region flag
	 * unset yields no rows. The type strings come from the same ContentRulesModel lookup that
	 * getObjectFromTable parses back.
	 */
	public static Vector<?> getTableFromObject(CloudSnapshotManagement s)
	{
		Vector dataVector = new Vector();
		if (s.getAllRegionsSelected())
		{
			Vector tmp = new Vector();
			tmp.add(ContentRulesModel.getGenStringForEntityType(VSObjType.ROOT, VSVendor.AMAZON));
			tmp.add(ALL_REGION);
			dataVector.add(tmp);
		}
		else
		{
			for (CloudRegion cregion : s.getRegion())
			{
				if (cregion.getAllZonesSelected())
				{
					Vector tmp = new Vector();
					tmp.add(ContentRulesModel.getGenStringForEntityType(VSObjType.DATACENTER, VSVendor.AMAZON));
					tmp.add(cregion.getRegion());
					dataVector.add(tmp);
				}
				else
				{
					for (String zone : cregion.getZone())
					{
						Vector tmp = new Vector();
						tmp.add(ContentRulesModel.getGenStringForEntityType(VSObjType.SERVER, VSVendor.AMAZON));
						tmp.add(zone);
						dataVector.add(tmp);
					}
				}
			}
		}

		return dataVector;
	}

	private void loadContent()
	{
		GetDataCenterListResp listResp = null;

		CloudSnapshotManagement list;
		// With no policy being edited, the rows come from a freshly created
		// CloudSnapshotManagement.
		if (p == null)
		{
			list = new CloudSnapshotManagement();
		}
		else
		{
			list = p.getSnapshotManagement();
		}

		Vector dataVector = getTableFromObject(list);

		tableModel.removeAllRows();
		;
		for (Object v : dataVector)
		{
			tableModel.addRow((Vector) v);
		}

		// Sizes the columns to the loaded text.
		TableUtils.autoResizeAllColumns(nTable.getActualTable());
	}

	/**
	 * Asks the server for AMAZON instances; on RemoteException the stack trace is printed, obj
	 * stays null and the combo stays empty, so checkValid keeps the page invalid. Only a
	 * GetDataCenterListResp reply is used; it is also stored in dataCenterResp.
	 */
	private void populateVirtualClients()
	{
		GetVSInstancesListReq req = new GetVSInstancesListReq();
		req.setVendor(VSVendor.AMAZON);

		Object obj = null;
		try
		{
			obj = XMLServerObject.getInstance(dialog.getContext()).requestSPFromServer(req);
		}
		catch (RemoteException e)
		{

			e.printStackTrace();
		}

		if (obj != null && obj instanceof GetDataCenterListResp)
		{
			dataCenterResp = (GetDataCenterListResp) obj;
			// The set lists each client name once, so the combo order follows HashSet iteration,
			// not server order.
			Set<String> clientSet = new HashSet<String>();
			for (DataCenterEntity dNode : dataCenterResp.getDataCenterList())
			{
				clientSet.add(dNode.getInstanceEntity().getClientName());
				clientInstanceMap.put(dNode.getInstanceEntity().getClientName(), dNode.getInstanceEntity());
			}

			for (String clientName : clientSet)
			{
				clientsComboBox.addItem(clientName);
			}
			if (clientSet.size() > 0)
			{
				// The first item is the default and is replaced below by the edited policy's saved
				// client when that name is present.
				clientsComboBox.setSelectedIndex(0);
			}
			if (p != null)
			{
				for (String clientName : clientSet)
				{
					if (clientName.equals(p.getDestinationHyperV().getClientName()))
					{
						clientsComboBox.setSelectedItem(clientName);
					}
				}
			}
		}
	}

	/**
	 * On the content page a selected client and at least one table row are both required; pages
	 * with any other title always pass.
	 */
	@Override
	public boolean checkValid()
	{
		if (getTitle().equals(FeatureStringBank.External_Snapshot_Management.getI18n()))
		{
			if (clientsComboBox.getSelectedItem() == null)
				return false;

			if (tableModel.getRowCount() == 0)
				return false;
		}

		return true;
	}

	/**
	 * Returns without doing anything when no client is selected; otherwise the client's ids from
	 * clientInstanceMap scope the inventory browse, which starts at the region view path and is
	 * given the DATACENTER and SERVER types.
	 */
	private void browseAction()
	{
		String selectedItem = (String) clientsComboBox.getSelectedItem();

		if (selectedItem == null)
		{
			return;
		}

		VSVendor vendor = VSVendor.AMAZON;
		final String clientName = selectedItem;
		CvEntity entity = new CvEntity(dialog.getContext());
		entity.setClientId(clientInstanceMap.get(selectedItem).getClientId());
		entity.setInstanceId(clientInstanceMap.get(selectedItem).getInstanceId());

		List<String> regionViewerList = new ArrayList<String>();
		regionViewerList.add("\\Region View");

		VMWBrowseInventoryDialog dialog = new VMWBrowseInventoryDialog(entity, this.dialog.getContext(),
				StringBank.BROWSE.getI18n(), this, vendor, clientName, true, true, regionViewerList, VSObjType.DATACENTER, VSObjType.SERVER);

		// If the dialog reports failure, the error message naming the client is shown instead.
		if (dialog.showDialog())
		{
			List<VMInventoryInfo> pathItems = dialog.getSelectedItems();

			if (pathItems.size() > 0)
			{
				CloudSnapshotManagement tmp = getObjectFromTable(tableModel.getDataVector());
				// An existing all-regions row is cleared because the newly picked items replace
				// it.
				if (tmp.getAllRegionsSelected())
				{
					// remove all since we are adding something new now
					tableModel.removeAllRows();
				}

				for (VMInventoryInfo info : pathItems)
				{
					// A root pick clears the table and is shown under ALL_REGION.
					if (info.getType() == VSObjType.ROOT)
					{
						tableModel.removeAllRows();
						info.setName(ALL_REGION);
					}
					else
					{
						// Drops everything up to and including the first '/': "a/b/c" becomes
						// "b/c"; a name with no '/' is kept whole since indexOf returns -1.
						info.setName(info.getName().substring(info.getName().indexOf('/') + 1));
					}

					Object[] rowData = new Object[] { ContentRulesModel.getGenStringForEntityType(info.getType(), VSVendor.AMAZON), info.getName() };
					if (!findInModel(tableModel, rowData))
					{
						tableModel.addRow(rowData);
					}

					TableUtils.autoResizeAllColumns(nTable.getActualTable());

				}

				// The per-item findInModel check only blocks exact duplicates; removeDuplicates
				// also merges overlapping region and zone rows.
				removeDuplicates();

				listListener.valueChanged(null); // refresh the delete button state
			}
		}
		else
		{
			String messageFormat = MessageFormat.format(IdasStringBank.Content_Browse_Error_description.getI18n(), clientName);
			Utilities.showErrorMessage(messageFormat,
					IdasStringBank.Content_Browse_Error.getI18n());
		}

	}

	/**
	 * A row matches only when both columns are equal as strings.
	 */
	private boolean findInModel(MyAbstractTableModel model, Object[] rowData)
	{
		for (Object row : model.getDataVector())
		{
			if (((Vector) row).get(0).toString().equals(rowData[0].toString()) && ((Vector) row).get(1).toString().equals(rowData[1].toString()))
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * Builds a policy only for AMAZON_SNAP_MANAGEMENT; for any other type it returns an empty
	 * VMAllocationPolicy. A negative id leaves the entity id unset.
	 */
	public VMAllocationPolicy getPolicy(int id)
	{
		VMProvisioningWizardPage.mtc();
		VMAllocationPolicy policy = new VMAllocationPolicy();
		if (getPolicyType(getController()) == VMAllocationPolicyType.AMAZON_SNAP_MANAGEMENT)
		{
			String name = getController().namePage.policyName.getText();
			VMAllocationPolicyEntity policyEntity = new VMAllocationPolicyEntity();
			policyEntity.setVmAllocPolicyName(name);
			policyEntity.setPolicyType(getPolicyType(getController()));
			if (id >= 0)
				policyEntity.setVmAllocPolicyId(id);

			policy.setEntity(policyEntity);
			policy.setDescription(getController().namePage.policyDescription.getDescription());

			// An edited policy keeps its enabled state; a new one starts enabled.
			if (this.p != null)
			{
				policy.setEnabled(this.p.getEnabled());
			}
			else
			{
				policy.setEnabled(true);
			}

			// Values are read from the controller's externalSnapPage rather than this instance;
			// the combo must have a selection, as checkValid requires, or ins is null and the next
			// line throws.
			InstanceEntity ins = (((VMExternalSnapWizardController) getController()).externalSnapPage.clientInstanceMap.get(((VMExternalSnapWizardController) getController()).externalSnapPage.clientsComboBox.getSelectedItem()));
			policy.getDestinationHyperV().setClientId(ins.getClientId());
			policy.getDestinationHyperV().setClientName(ins.getClientName());

			// The region scope comes from the same table conversion used when browsing.
			CloudSnapshotManagement tmp = getObjectFromTable(((VMExternalSnapWizardController) getController()).externalSnapPage.tableModel.getDataVector());
			policy.getSnapshotManagement().setAllRegionsSelected(tmp.getAllRegionsSelected());
			policy.getSnapshotManagement().setRegion(tmp.getRegion());

			// Only volume retention days and the delete flag are copied from the spinner and
			// checkbox.
			policy.getSnapshotManagement().setVolumeRetentionDays(Integer.parseInt(((VMExternalSnapWizardController) getController()).externalSnapPage.ebsVolumnDays.getValue().toString()));
			policy.getSnapshotManagement().setDeleteSnaps(((VMExternalSnapWizardController) getController()).externalSnapPage.deleteIfMeetCriteria.isSelected());
		}

		return policy;

	}

	/**
	 * Lists name, enabled state, client and the scope names joined with ", " (for example "r1,
	 * r2/z1"), then the notification sentence with volume and DB days in bold underline, and the
	 * deletion sentence only when the delete flag is set.
	 */
	public static String convertToHTML(VMAllocationPolicy policy)
	{
		VMProvisioningWizardPage.mtc();
		String result = "<html><body><table border=\"0\" width=\"100%\"><tr><td>";
		String str = policy.getEntity().getVmAllocPolicyName();
		result += convertFieldToHTML(DialogStringBank.VMAllocationPolicy.getI18n(), str);

		boolean enabled = policy.getEnabled();
		result += convertFieldToHTML(DialogStringBank.PolicyEnabled.getI18n(), enabled ? DialogStringBank.True.getI18n() : DialogStringBank.False.getI18n());

		result += convertFieldToHTML(DialogStringBank.VIRTUALIZATION_CLIENT.getI18n(), policy.getDestinationHyperV().getClientName());

		String regions = new String();
		// Scope names are column 1 of the rows getTableFromObject builds from the policy.
		for (Object obj : getTableFromObject(policy.getSnapshotManagement()))
			{
			if (!regions.isEmpty())
				{
				regions += ", ";
			}
			regions += ((Vector) obj).get(1).toString();
		}

		result += convertFieldToHTML(IdasStringBank.Regions_Zones_Selected.getI18n(), regions);
		result += "</td></tr>";

		result += makeHTMLHeader(FeatureStringBank.External_Snapshot_Management.getI18n());
		result += "<tr><td>";

		result += convertStringToHTML(MessageFormat.format(IdasStringBank.Notification_Summary_EBS_Only.getI18n(),
				"<b><u>" + policy.getSnapshotManagement().getVolumeRetentionDays() + "</u></b>", "<b><u>" + policy.getSnapshotManagement().getDBSnapRetentionDays() + "</u></b>"));

		if (policy.getSnapshotManagement().getDeleteSnaps())
		{
			result += convertStringToHTML(MessageFormat.format(IdasStringBank.Deletion_Summary.getI18n(),
					"<b><u>" + policy.getSnapshotManagement().getVolumeRetentionDays() + "</u></b>", "<b><u>" + policy.getSnapshotManagement().getDBSnapRetentionDays() + "</u></b>"));
		}

		result += " </td>  </tr>  </table>";
		result += "  </body>  </html>";

		return result;
	}

	private static String convertStringToHTML(String str)
	{
		// Appends a line break so each summary sentence starts on its own line.
		return str + "<br></br>";
	}

	/**
	 * Column 0 shows an icon looked up from its type string plus the text; column 1 shows only the
	 * name.
	 */
	private class ContentTableCellRenderer extends DefaultTableCellRenderer
	{
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
		{
			// Null cell values render as an empty string.
			String val = value != null ? value.toString() : "";
			if (column == 0)
			{
				setIcon(ContentRulesModel.getGenIconForEntityTypeString(val, VSVendor.AMAZON));
			}
			else if (column == 1)
			{
				setText(val);
			}

			return super.getTableCellRendererComponent(table, val, isSelected, hasFocus, row, column);
		}
	}
}
