/*
 * Builds the panel for editing a backup set's rule-based auto-discovery settings for virtual
 * machines. It binds directly to the bean's ESXAutoDiscover object. The constructor first makes
 * sure every subclient has a wildcard entry, then initGUI builds a checkbox toggle, a combo of
 * discovery types that depends on vendor and client version, and a configure button. Clicking that
 * button runs actionPerformed, which opens the dialog matching the selected type. The dialog
 * result is written back into that type's list on autoDiscover. initGUI must run before any click
 * because it creates configureBtn and registers this panel as its listener.
 */
package telnerex.ida.idas.vmw;

import com.jgoodies.binding.list.SelectionInList;
import com.jgoodies.binding.value.AbstractConverter;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.UnixPackagesPanel;
import telnerex.components.Utilities;
import telnerex.components.WindowsPackagesPanel;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.subclient.GetDoNotBackupSubclient;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.Common.UnixPackages;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.Common.WindowsPackages;
import telnerex.msgs.EVGui.BackupsetProp;
import telnerex.msgs.EVGui.ESXAutoDiscover;
import telnerex.msgs.EVGui.ESXSubclient;
import telnerex.msgs.EVGui.VMEntitySubclientAssociation;
import telnerex.msgs.EVGui.VSAutoDiscoverType;
import telnerex.msgs.EVGui.WildCardGuestHostSubclient;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Acts as the ActionListener of its own configure button, so every click on that button reaches
 * actionPerformed below.
 */
public class VMWAutoDiscoverChooser extends BindingPanel implements ESXAutoDiscover.Fields, ActionListener
{
	/**
	 * Localized label text for the configure button.
	 */
	private final static String WILD_CARD_CONFIG = StringBank.CONFIGURE.getI18n();

	private final static String AFFINITY_BASED = new String(StringBank.CONFIGURE.getI18n());

	/**
	 * The same object that is passed to super as the binding subject, so bound widgets and the
	 * dialog results in actionPerformed change one shared instance.
	 */
	private ESXAutoDiscover autoDiscover;

	/**
	 * The caller's list, possibly with the do-not-backup subclient appended by the constructor; it
	 * is passed to the association dialogs as the subclients to choose from.
	 */
	private List<IdNameItem> subclints;

	private CvEntity appId;

	private JRadioButton esxAffinty;

	private JRadioButton wildCardAffinity;

	private JRadioButton dataAffinity;

	private JRadioButton resourceAffinity;

	private JRadioButton discoverByOsGroup;

	private JButton configureBtn;

	public VMWAutoDiscoverChooser(CvEntity appId, BackupsetProp bean, List<IdNameItem> subclints)
	{
		// Binding to the auto-discover object means model.getModel("discoverType"), "autoDiscover"
		// and the other names in initGUI resolve to its properties.
		super(bean.getAutoDiscover());
		this.appId = appId;
		this.autoDiscover = bean.getAutoDiscover();
		if (!Utilities.isIndexingV2DiscoveredClient(appId, appId.getContext()))
		{
			// This appends to the caller's own list rather than to a copy, so the caller also sees
			// the extra do-not-backup subclient.
			subclints.add(new GetDoNotBackupSubclient(appId).getDoNotBackupSubClient());
		}
		// Adds a wildcard entry for each subclient whose id has none yet, matched by id. Example:
		// subclients 3 and 5 with an existing entry for 3 add only one new entry, for 5, with its
		// name, so building the panel again creates no duplicates.
		for (IdNameItem clientItem : subclints)
		{
			boolean found = false;
			for (WildCardGuestHostSubclient discover : autoDiscover.getWildcardAutoDiscover())
			{
				if (discover.getSubclient() == clientItem.getId())
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				WildCardGuestHostSubclient discover = new WildCardGuestHostSubclient();
				discover.setSubclient(clientItem.getId());
				discover.setSubclientName(clientItem.getName());
				autoDiscover.getWildcardAutoDiscover().add(discover);
			}
		}
		// Stored after the append above, so the dialogs also list the do-not-backup subclient.
		this.subclints = subclints;
		// Runs after the seeding, so the widgets bind to the completed wildcard list.
		initGUI(bean);
	}

	// Sorts the types by their localized text
	public void sortEnumText(Vector<VSAutoDiscoverType> list)
	{
		// A TreeMap keyed by display text returns the types in ascending string order. Two types
		// with identical localized text keep only the one put last, so the list can shrink.
		Map<String, VSAutoDiscoverType> m = new TreeMap<String, VSAutoDiscoverType>();
		for (VSAutoDiscoverType t : list)
		{
			m.put(EnumUtil.getI18n(t), t);

		}
		list.clear();
		for (String key : m.keySet())
		{
			list.add(m.get(key));
		}
		// release
		m.clear();
		m = null;
	}

	private void initGUI(BackupsetProp bean)
	{
		// The checkbox is bound to the "autoDiscover" property; the discover-by row and the button
		// row below are laid out inside this toggle panel.
		TogglePanel toggle = new TogglePanel(UIFactory.createCheckBox(model.getModel("autoDiscover"),
				IdasStringBank.Rule_based_discovery.getI18n()));
		toggle.setLayout(new GridBagLayout());
		// Offered types grow with capability. Wildcard is always present, the VMW vendor adds ESX,
		// a 9.0-or-newer client adds datastore, resource pool and OS group, and a virtual center
		// adds vApp, cluster and data center. Example: a VMW 9.0 client that is not a virtual
		// center gets five types. If the virtual-center lookup throws, the last three are left out
		// and the trace is printed.
		Vector<VSAutoDiscoverType> affinities = new Vector<VSAutoDiscoverType>(5);
		affinities.add(VSAutoDiscoverType.WILDCARD_AFFINITY);
		if (bean.getVendor() == VSVendor.VMW)
		{
			affinities.add(VSAutoDiscoverType.ESX_AFFINITY);
			if (ClientsUtil.getInstance(appId.getContext()).is90OrMoreRecentClient(appId.getClientId()))
			{
				affinities.add(VSAutoDiscoverType.DATA_STORE_AFFINITY);
				affinities.add(VSAutoDiscoverType.RESOURCE_POOL_AFFINITY);
				affinities.add(VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP);
				try
				{
					if (VMWIDAContext.getInstanceProperty(appId).getVirtualCenter())
					{
						affinities.add(VSAutoDiscoverType.VAPP_AFFINITY);
						affinities.add(VSAutoDiscoverType.CLUSTER_AFFINITY);
						affinities.add(VSAutoDiscoverType.DATA_CENTER_AFFINITY);
					}
				}
				catch (Exception ex)
				{
					ex.printStackTrace();
				}
			}
		}
		// Links the combo selection to the "discoverType" property; both directions pass the value
		// through unchanged.
		AbstractConverter converter = new AbstractConverter(model.getModel("discoverType"))
		{
			@Override
			public Object convertFromSubject(Object subjectValue)
			{
				if (subjectValue instanceof VSAutoDiscoverType)
					return (VSAutoDiscoverType) subjectValue;
				else
					return subjectValue;
			}

			@Override
			public void setValue(Object newValue)
			{
				if (newValue instanceof VSAutoDiscoverType)
					newValue = (VSAutoDiscoverType) newValue;
				subject.setValue(newValue);
			}
		};
		// Sorting must come before the list is wrapped in SelectionInList so the combo shows the
		// types in display-text order.
		sortEnumText(affinities);
		JComboBox combo = UIFactory.createComboBox(new SelectionInList(affinities, converter));
		// Makes the combo show localized names instead of the enum constants.
		combo.setRenderer(new AffinityRenderer());
		configureBtn = new JButton(new String(WILD_CARD_CONFIG));
		configureBtn.addActionListener(this);
		JPanel p = new JPanel();
		p.setLayout(new BorderLayout());
		UnixPackagesPanel unixpp = new UnixPackagesPanel((UnixPackages) model.getModel("unixPackages").getValue(), null);
		WindowsPackagesPanel windowspp = new WindowsPackagesPanel((WindowsPackages) model.getModel("windowsPackages")
				.getValue(), null);
		p.add(unixpp, BorderLayout.CENTER);
		p.add(windowspp, BorderLayout.WEST);
		// Each new selection makes the configure button visible again; this listener never hides
		// it.
		combo.addItemListener(new ItemListener()
		{
			@Override
			public void itemStateChanged(ItemEvent e)
			{
				if (e.getStateChange() == ItemEvent.SELECTED)
				{
					configureBtn.setVisible(true);
				}
			}
		});
		LayoutUtils.addRow(toggle, new JSLabel(IdaStringBank.DiscoverBy.getI18n()), combo, true);
		LayoutUtils.addRow(toggle, createRightAlignedButton());
		LayoutUtils.fillRemaining(toggle);
		setLayout(new GridBagLayout());

		if (!ClientsUtil.getInstance(appId.getContext()).is10OrMoreRecentClient(appId.getClientId()))
		{
			// Only clients older than version 10 get the checkbox bound to
			// "handleUnassociateGuestHosts".
			LayoutUtils.addRow(this, new JComponent[] { UIFactory.createCheckBox(model.getModel("handleUnassociateGuestHosts"),
					IdasStringBank.ida_idas_vmw_VMWAutoDiscoverChooser_key8.getI18n()) }, 15);
		}
		if (!Utilities.isIndexingV2DiscoveredClient(appId, appId.getContext()))
		{
			// The enabled state is computed once from the initial value: a backup set that is
			// already default gets a disabled box, otherwise the box stays editable.
			final JCheckBox defaultSet = createCheckBox("defaultBackupSet");
			defaultSet.setEnabled(!defaultSet.isSelected());
			LayoutUtils.addRow(this, defaultSet);
		}
		if (!ClientsUtil.getInstance(appId.getContext()).is10OrMoreRecentClient(appId.getClientId()))
		{
			// The toggle panel is handed to this panel's layout only in this pre-10 branch.
			LayoutUtils.fillRemaining(this, toggle);
		}
		// Selecting through the combo writes the value back through the converter, so a stored
		// NONE is replaced by ESX affinity. A Microsoft vendor with any other stored type is
		// forced to wildcard affinity.
		if (bean.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.NONE)
		{
			combo.setSelectedItem(VSAutoDiscoverType.ESX_AFFINITY);
		}
		else
		{
			if (bean.getVendor() == VSVendor.MICROSOFT)
			{
				combo.setSelectedItem(VSAutoDiscoverType.WILDCARD_AFFINITY);
			}
			else
			{
				combo.setSelectedItem(bean.getAutoDiscover().getDiscoverType());
			}
		}
	}

	private void setOsPanelVisible(BackupsetProp bean, JPanel p)
	{
		// The OS packages panel and the configure button get opposite visibility, depending on
		// whether OS-group discovery is the current type.
		p
				.setVisible(bean.getAutoDiscover().getDiscoverType() == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP);
		configureBtn.setVisible(bean.getAutoDiscover().getDiscoverType() != VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP);
	}

	private JComponent createRightAlignedButton()
	{
		// BorderLayout.EAST pins the button to the right edge of the row.
		JPanel panel = new JPanel(new BorderLayout());
		panel.add(configureBtn, BorderLayout.EAST);
		return panel;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{

		// With no discovery type there is nothing to configure, so the click is ignored.
		if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.NONE)
		{
			return;
		}
		// Wildcard and OS-group discovery share one dialog that edits the wildcard list, and the
		// type is passed so the dialog knows which it is.
		if ((autoDiscover.getDiscoverType() == VSAutoDiscoverType.WILDCARD_AFFINITY || autoDiscover
				.getDiscoverType() == VSAutoDiscoverType.DISCOVERY_BY_OS_GROUP))
		{
			VMWWildCardAffinityConfigPanel vmwWildCardPanel = new VMWWildCardAffinityConfigPanel(appId, autoDiscover
					.getWildcardAutoDiscover(), autoDiscover.getDiscoverType());
			List<WildCardGuestHostSubclient> data = vmwWildCardPanel.showInDialog(this);
			// A null or empty dialog result is replaced by a single blank entry, so the stored
			// list is never empty.
			if (data == null || (data != null && data.size() == 0))
			{
				data = new ArrayList<WildCardGuestHostSubclient>();
				data.add(new WildCardGuestHostSubclient());
			}
			autoDiscover.setWildcardAutoDiscover(data);
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
		{
			try
			{
				// The dialog is seeded from getAffinitybasedData, which for this type returns the
				// stored resource-pool list. Any exception is shown to the user as an error
				// message.
				VMWResourcePoolConfigPanel vmwSubclientAssociation = new VMWResourcePoolConfigPanel(appId,
						getAffinitybasedData(), subclints, autoDiscover.getDiscoverType());

				List<VMEntitySubclientAssociation> data = vmwSubclientAssociation.showInDialog(this);

				if (data == null || (data != null && data.size() == 0))
				{
					data = new ArrayList<VMEntitySubclientAssociation>();
					data.add(new VMEntitySubclientAssociation());
				}
				autoDiscover.setResourcePoolAutoDiscover(data);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				Utilities.showErrorMessage(ex.getMessage());
			}
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.VAPP_AFFINITY)
		{
			try
			{
				// vApp affinity reuses the resource-pool dialog but stores its result in the vApp
				// slot.
				VMWResourcePoolConfigPanel vmwSubclientAssociation = new VMWResourcePoolConfigPanel(appId,
						getAffinitybasedData(), subclints, autoDiscover.getDiscoverType());

				List<VMEntitySubclientAssociation> data = vmwSubclientAssociation.showInDialog(this);

				if (data == null || (data != null && data.size() == 0))
				{
					data = new ArrayList<VMEntitySubclientAssociation>();
					data.add(new VMEntitySubclientAssociation());
				}
				autoDiscover.setVAppAutoDiscover(data);
			}
			catch (Exception ex)
			{
				ex.printStackTrace();
				Utilities.showErrorMessage(ex.getMessage());
			}
		}
		else
		{
			try
			{
				// ESX, datastore, cluster and data-center affinity, plus any other remaining type,
				// all use the ESX affinity dialog. The branches below choose the slot that
				// receives the result.
				VMWESXAffinityConfigPanel vmwESXSubclientAssociation = new VMWESXAffinityConfigPanel(appId,
						getAffinitybasedData(), subclints, autoDiscover.getDiscoverType());
				if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.DATA_STORE_AFFINITY)
				{
					List<VMEntitySubclientAssociation> data = vmwESXSubclientAssociation.showInDialog(this);
					if (data == null || (data != null && data.size() == 0))
					{
						data = new ArrayList<VMEntitySubclientAssociation>();
						data.add(new VMEntitySubclientAssociation());
					}
					autoDiscover.setDataStoreAutoDiscover(data);
				}
				else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.CLUSTER_AFFINITY)
				{
					List<VMEntitySubclientAssociation> data = vmwESXSubclientAssociation.showInDialog(this);
					if (data == null || (data != null && data.size() == 0))
					{
						data = new ArrayList<VMEntitySubclientAssociation>();
						data.add(new VMEntitySubclientAssociation());
					}
					autoDiscover.setClusterAutoDiscover(data);
				}
				else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
				{
					List<VMEntitySubclientAssociation> data = vmwESXSubclientAssociation.showInDialog(this);
					if (data == null || (data != null && data.size() == 0))
					{
						data = new ArrayList<VMEntitySubclientAssociation>();
						data.add(new VMEntitySubclientAssociation());
					}
					autoDiscover.setDataCenterAutoDiscover(data);
				}
				else
				{

					List<VMEntitySubclientAssociation> data = vmwESXSubclientAssociation.showInDialog(this);

					// The ESX slot holds ESXSubclient objects, so each association returned by the
					// dialog is copied field by field into a new one.
					List<ESXSubclient> newData = new ArrayList<ESXSubclient>();
					for (VMEntitySubclientAssociation myObj : data)
					{
						ESXSubclient esxSubclient = new ESXSubclient();
						esxSubclient.setSubclient(myObj.getSubclient());
						esxSubclient.setSubclientName(myObj.getSubclientName());
						esxSubclient.setEsxServer(myObj.getEsxServer());
						newData.add(esxSubclient);
					}
					if (newData.size() == 0)
					{
						// An empty result is stored as one placeholder with an empty server,
						// subclient 0 and an empty name.
						ESXSubclient esxSubclient = new ESXSubclient();
						esxSubclient.setEsxServer("");
						esxSubclient.setSubclient(0);
						esxSubclient.setSubclientName("");
						newData.add(esxSubclient);
					}
					autoDiscover.setEsxAutoDiscoverConfig(newData);
				}
			}
			catch (Exception ex)
			{
				Utilities.showErrorMessage(ex.getMessage());
			}
		}
	}

	private List<VMEntitySubclientAssociation> getAffinitybasedData()
	{

		// For the five association-based types this returns the stored list itself, not a copy.
		// Any other type falls through to converting the ESX configuration.
		if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.RESOURCE_POOL_AFFINITY)
		{
			return autoDiscover.getResourcePoolAutoDiscover();
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.DATA_STORE_AFFINITY)
		{
			return autoDiscover.getDataStoreAutoDiscover();
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.VAPP_AFFINITY)
		{
			return autoDiscover.getVAppAutoDiscover();
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.CLUSTER_AFFINITY)
		{
			return autoDiscover.getClusterAutoDiscover();
		}
		else if (autoDiscover.getDiscoverType() == VSAutoDiscoverType.DATA_CENTER_AFFINITY)
		{
			return autoDiscover.getDataCenterAutoDiscover();
		}
		List<VMEntitySubclientAssociation> data = new ArrayList<VMEntitySubclientAssociation>();
		for (ESXSubclient esxServer : autoDiscover.getEsxAutoDiscoverConfig())
		{
			VMEntitySubclientAssociation association = new VMEntitySubclientAssociation();
			// The getters are called with false when reading the stored ESX entries.
			association.setSubclient(esxServer.getSubclient(false));
			association.setEsxServer(esxServer.getEsxServer(false));
			association.setSubclientName(esxServer.getSubclientName(false));
			data.add(association);
		}
		// The converted list is kept in the association slot; actionPerformed rebuilds ESXSubclient
		// objects from the dialog result before storing them in the ESX slot.
		autoDiscover.setEsxAutoDiscoverConfig2(data);
		return data;
	}

	class AffinityRenderer extends DefaultListCellRenderer
	{
		/**
		 * Values that are VSAutoDiscoverType show their localized text; any other value keeps the
		 * default renderer's text.
		 */
		@Override
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected,
				boolean cellHasFocus)
		{
			Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
			if (value instanceof VSAutoDiscoverType)
			{
				setOpaque(true);
				setText(EnumUtil.getI18n((VSAutoDiscoverType) value));
			}
			return c;
		}
	}
}
