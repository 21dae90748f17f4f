/*
 * Builds a dialog in which the user picks how an update agent client's remote cache syncs
 * packages: not at all, every package update for all operating systems, or a customized set of OS
 * packages. Construction reads any passed configs and picks the entries whose release id matches
 * the client's version to preset the check box and radio buttons. The per-OS entries of a
 * customized sync go to a PlatFormPackageSelection that draws the per-OS controls. OK turns the
 * current choices into a new config list and passes it to the parent, while the view button lists
 * each OS cache's packages from the database configs in a grouped table.
 */
package telnerex.components;

import telnerex.commcell.CommCellAware;
import telnerex.cte.component.LabelLikeTextArea;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PDialog;
import telnerex.dialog.PropertyDialog2;
import telnerex.ida.common.Utils;
import telnerex.msgs.EVGui.OsPlatform;
import telnerex.msgs.EVGui.PatchUAContentConfig;
import telnerex.msgs.EVGui.PatchUAContentConfigs;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.table.MyAbstractTableModel;
import telnerex.treenode.ClientsNode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;

public class UpdateAgentCacheContent extends PDialog implements
		ActionListener, CommCellAware {

	private IContext context = ASSIGNED;
	private UaConfigParent parent = null;
	/**
	 * Configs used to preset the controls: the caller's pending configs if given, otherwise the
	 * ones read from the database.
	 */
	private PatchUAContentConfigs patchUaContentConfigs;
	/**
	 * Database configs; when null the view-packages button is disabled and clicking it does
	 * nothing.
	 */
	private PatchUAContentConfigs uaContentConfigsFromDb;
	private JPanel mainPanel = new JPanel(new GridBagLayout());
	/**
	 * Overwritten in init with the client's version id, then compared against each config's
	 * release id to pick the entries that apply.
	 */
	private int clientVersion = 16;
	/**
	 * Per-OS configs of a customized sync keyed by the OS id as text, filled by
	 * initializeCurrentCacheConfig before addController passes the map to the controller;
	 * insertion order is kept.
	 */
	private Map<String, PatchUAContentConfig> currentCache = new LinkedHashMap();
	private long clientId;
	private JRadioButton syncPackageUpdatesAllOs;
	private JRadioButton syncCustomPackageUpdates;
	private JButton viewAssociatedPackages;
	private JScrollPane scrollPanel;
	private PlatFormPackageSelection osCacheController;
	private JCheckBox syncPackages;
	/**
	 * Holds the two radio buttons, the note and the controller panel, so enabling or disabling its
	 * contents reaches all of them.
	 */
	private JPanel cacheConfigPanel = new JPanel(new GridBagLayout());
	private MyAbstractTableModel updateAgentTableModel;
	private NTable updateAgentInfoTable;
	private JPanel controllerPanel;

	/**
	 * Passes null for both config lists, so the controls keep their defaults: packages synced with
	 * the customized option chosen.
	 */
	public UpdateAgentCacheContent(IContext context, UaConfigParent parent,
			int clientId) {

		this(context, parent, clientId, null, null);
	}

	public UpdateAgentCacheContent(IContext context, UaConfigParent parent,
			long clientId, PatchUAContentConfigs configs,
			PatchUAContentConfigs patchUAContentConfigsFromDb) {
		super(context);
		this.context = context;
		this.parent = parent;
		// Pending configs take priority over the database ones for presetting.
		this.patchUaContentConfigs = configs == null ? patchUAContentConfigsFromDb
				: configs;
		this.uaContentConfigsFromDb = patchUAContentConfigsFromDb;
		this.clientId = clientId;
		init();
		setTitle(ComponentsStringBank.Configure_Remote_Cache_contents.getI18n());
		this.pack();
	}

	/**
	 * Order matters: initializeCurrentCacheConfig must run before addController, since the
	 * controller is built with currentCache, and the listeners are attached only once every
	 * control they act on exists.
	 */
	private void init() {

		// The int cast narrows the long client id for the lookup.
		clientVersion = ClientsNode.instance(this.context).getClientForId(
				(int) this.clientId).getVersionID();

		ButtonGroup updateTypeGroup = new ButtonGroup();

		syncPackageUpdatesAllOs = new JRadioButton(
				ComponentsStringBank.Sync_all_packages_updates_from_Commserver
						.getI18n());
		syncCustomPackageUpdates = new JRadioButton(
				ComponentsStringBank.Customize_OS_and_packages.getI18n());

		updateTypeGroup.add(syncPackageUpdatesAllOs);
		updateTypeGroup.add(syncCustomPackageUpdates);

		this.syncPackages = new JCheckBox(ComponentsStringBank.Sync_Packages
				.getI18n());

		viewAssociatedPackages = new JButton(
				ComponentsStringBank.View_Packages_in_Cache.getI18n());

		Utils.addRowLeftAlign(this.mainPanel, null, this.syncPackages,
				18/* GridBagConstraints.NORTHWEST */, false, 10, 0);
		Utils.addRowLeftAlign(this.cacheConfigPanel, null,
				this.syncPackageUpdatesAllOs, 18/* GridBagConstraints.NORTHWEST */,
				false, 10, 0);
		Utils.addRowLeftAlign(this.cacheConfigPanel, null,
				this.syncCustomPackageUpdates, 18/* GridBagConstraints.NORTHWEST */,
				false, 10, 0);
		LabelLikeTextArea textArea = new LabelLikeTextArea();
		textArea.setText(ComponentsStringBank.Remote_Cache_Granular_Sync_Label
				.getI18n());
		textArea.setPreferredSize(new Dimension(450, 50));
		textArea.setLabel(true);

		LayoutUtils.addRow(this.cacheConfigPanel,
				new JComponent[] { textArea }, 40, false, 5);

		initializeCurrentCacheConfig();
		addController();

		// Customized controls are live only when syncing is on and the customized option is
		// picked; for instance a stored sync type of 1 leaves them disabled.
		enableCustomizePanel(this.syncPackages.isSelected()
				&& this.syncCustomPackageUpdates.isSelected());

		this.syncPackages.addActionListener(this);
		this.syncPackageUpdatesAllOs.addActionListener(this);
		this.syncCustomPackageUpdates.addActionListener(this);
		this.viewAssociatedPackages.addActionListener(this);
		this.cacheConfigPanel.setBorder(BorderFactory.createTitledBorder(""));
		Utils.addRow(this.mainPanel, this.cacheConfigPanel);
		Utils.addRow(this.mainPanel, new JSeparator(), true);
		getContentPane().add(this.mainPanel, "Center");
	}

	/**
	 * OK saves before closing, cancel closes without saving, and sources not handled here go to
	 * the base dialog.
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == this.okButton) {
			updateUaCacheConfigContent();
			setVisible(false);
			dispose();

		} else if (e.getSource() == this.cancelButton) {

			setVisible(false);
			dispose();
		} else if ((e.getSource() == this.syncCustomPackageUpdates)
				|| (e.getSource() == this.syncPackageUpdatesAllOs)) {
			// Picking either radio enables the customized controls only for the customized option.
			enableCustomizePanel(this.syncCustomPackageUpdates.isSelected());
		} else if (e.getSource() == this.syncPackages) {
			syncPackagesAction();
		} else if (e.getSource() == this.viewAssociatedPackages) {
			// Without database configs there is nothing to list, so the click is ignored.
			if (this.uaContentConfigsFromDb != null) {
				viewAssociatedpackagesAction();
			}
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * The first call switches the whole cache panel, which contains the controller panel, by the
	 * check box; the second then narrows the controller panel to the customized case, so swapping
	 * them would leave it enabled whenever syncing is on.
	 */
	private void syncPackagesAction() {

		Utils.setContentsEnabled(this.cacheConfigPanel,
				this.syncPackages.isSelected(), new Component[0]);
		enableCustomizePanel(this.syncPackages.isSelected()
				&& this.syncCustomPackageUpdates.isSelected());
	}

	private void addController() {
		this.controllerPanel = new JPanel(new GridBagLayout());

		// The controller receives the client id, the version and the preset per-OS entries
		// gathered from the configs.
		this.osCacheController = new PlatFormPackageSelection(this.context,
				this.clientId, this.clientVersion, this.currentCache);

		this.scrollPanel = new JScrollPane();

		this.scrollPanel.setPreferredSize(new Dimension(420, 240));
		this.scrollPanel.getViewport().add(this.osCacheController);

		this.controllerPanel.setBorder(BorderFactory.createTitledBorder(""));
		this.scrollPanel.setBorder(BorderFactory.createEmptyBorder());
		LayoutUtils.addRow(this.controllerPanel, null,
				this.viewAssociatedPackages, 12,
				false, 5, 0);

		LabelLikeTextArea textArea = new LabelLikeTextArea();
		textArea.setText(ComponentsStringBank.Remote_Cache_Granular_Sync
				.getI18n());

		textArea.setLabel(true);

		LayoutUtils.addRow(this.controllerPanel, textArea);
		LayoutUtils.addRow(this.controllerPanel, this.scrollPanel);
		Utils.addRow(this.cacheConfigPanel, this.controllerPanel);

		// Applies the initial enabled state now that controllerPanel exists, since
		// syncPackagesAction dereferences it.
		syncPackagesAction();
	}

	/**
	 * Maps the choices to a sync type: 0 when the check box is clear, 1 for all packages on all
	 * OS, 2 for the customized option; the controller builds the config list for that type and the
	 * parent receives it.
	 */
	private void updateUaCacheConfigContent() {
		int syncType = 0;

		if (this.syncPackages.isSelected()) {
			syncType = this.syncPackageUpdatesAllOs.isSelected() ? 1 : 2;
		}

		PatchUAContentConfigs configVector = this.osCacheController
				.getPatchUAContentConfigs(syncType);
		this.parent.setUaCacheConfigContentVector(configVector);
	}

	/**
	 * When enabling without database configs, the view button is switched off after the panel's
	 * contents are enabled, because there is nothing to view.
	 */
	private void enableCustomizePanel(boolean enable) {
		Utils.setContentsEnabled(this.controllerPanel, enable, new Component[0]);

		if (enable) {
			this.osCacheController.enablePackageComponent();
		}

		if ((this.uaContentConfigsFromDb == null) && (enable)) {
			this.viewAssociatedPackages.setEnabled(false);
		}
	}

	/**
	 * Starts from sync on with the customized option, then scans the config list; a null or empty
	 * list leaves those defaults.
	 */
	private void initializeCurrentCacheConfig() {

		this.syncPackages.setSelected(true);
		this.syncCustomPackageUpdates.setSelected(true);

		List patchCacheConfigVector = null;

		long syncType = 2L;
		if (this.patchUaContentConfigs != null) {
			patchCacheConfigVector = this.patchUaContentConfigs.getUaInfoList();
			if (patchCacheConfigVector.size() > 0) {
				Iterator i = patchCacheConfigVector.iterator();

				while (i.hasNext()) {
					PatchUAContentConfig patchUaContentConfig = (PatchUAContentConfig) i
							.next();
					if (patchUaContentConfig != null) {
						syncType = patchUaContentConfig.getSyncPackages();
						// Entries for other releases do not affect the controls.
						if (patchUaContentConfig.getReleaseId() == this.clientVersion) {
							// Types 0 and 1 cover the whole client, so the scan stops at the first
							// such matching entry; for example a matching entry with type 1
							// selects the all-OS radio and later entries are not read.
							if (syncType == 0L) {
								this.syncPackages.setSelected(false);
								break;
							}if (syncType == 1L) {
								this.syncPackageUpdatesAllOs.setSelected(true);
								break;
							}
							// Types 2 and 3 keep scanning, so each OS entry with a non-empty
							// package selection lands in currentCache; a second entry for the same
							// OS id replaces the first.
							if ((syncType == 2L) || (syncType == 3L)) {
								
								this.syncCustomPackageUpdates
										.setSelected(true);
								if (!("".equals(patchUaContentConfig
										.getSelectedPackageList()))) {
									currentCache.put(String.valueOf(patchUaContentConfig
											.getOSId()), patchUaContentConfig);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Builds a two-column table of platform name and package name from the database configs and
	 * shows it in a separate dialog; the platform column is hidden and used to group the rows.
	 */
	private void viewAssociatedpackagesAction() {
		PropertyDialog2 packageDisplayDlg = new PropertyDialog2(this.context,
				this, ComponentsStringBank.Cache_Details, true);

		String[] headers = new String[] {
				ComponentsStringBank.Platform.getI18n(),
				ComponentsStringBank.Packages_in_Cache.getI18n()
						+ "                       " };

		packageDisplayDlg.setHelpButtonVisible(false);

		this.updateAgentTableModel = new MyAbstractTableModel(headers, 0);

		Class[] types = new Class[] { String.class, String.class };

		this.updateAgentTableModel.setColumnClassArray(types);
		this.updateAgentInfoTable = new NTable(this.updateAgentTableModel);

		boolean[] visibility = new boolean[] { false, true };

		this.updateAgentInfoTable.setColumnsVisibility(visibility);
		this.updateAgentInfoTable.getTable().getTableHeader()
				.setReorderingAllowed(false);

		this.updateAgentInfoTable.setMinimumSize(new Dimension(300, 200));
		this.updateAgentInfoTable.setPreferredSize(new Dimension(300, 200));
		this.updateAgentInfoTable.clearSelection();
		this.updateAgentInfoTable.fitToData();

		JScrollPane scrollPane = new JScrollPane(this.updateAgentInfoTable);

		scrollPane.setHorizontalScrollBarPolicy(
				30/* ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED */);
		scrollPane
				.setVerticalScrollBarPolicy(
						20/* ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED */);
		scrollPane.setBorder(new BevelBorder(1));

		Iterator i = this.uaContentConfigsFromDb.getUaInfoList().iterator();
		while (i.hasNext()) {
			PatchUAContentConfig patchUaConfig = (PatchUAContentConfig) i.next();

			// Entries with OS id 0 are skipped.
			if ((patchUaConfig != null) && (patchUaConfig.getOSId() != 0L)) {
				addPackageListToTable(patchUaConfig);
			}
		}

		// Grouping by column 0 is set after all rows are added.
		this.updateAgentInfoTable.setGroupBy(true, new int[] { 0 });

		packageDisplayDlg.getCenterPanel().add(scrollPane);
		packageDisplayDlg.pack();
		packageDisplayDlg.setVisible(true);
	}

	/**
	 * Adds one row per package cached for the config's OS; an unknown platform id adds nothing.
	 */
	private void addPackageListToTable(PatchUAContentConfig patchUaConfig) {

		OsPlatform platforn = PlatFormPackageSelection
				.getPlatformforId((int) patchUaConfig.getOSId());

		if (platforn == null) {
			return;
		}

		// The package field is a comma-separated list of numeric package ids or the word ALL.
		String[] packageList = patchUaConfig.getPackagesInCache().split(",");
		if (packageList == null) {
			return;
		}
		// Sorting is by string, so "3,12,ALL" becomes 12, 3, ALL and rows follow that order.
		Arrays.sort(packageList);

		PackageInfoList propertiesMap = PackageInfoList.getInstance(this.context);

		if (propertiesMap == null) {
			return;
		}

		for ( String pkgId : packageList) {
			// ALL, in any case and with spaces trimmed, adds every Windows package for the two
			// Windows platforms and every Unix package for any other platform, then ends the loop,
			// so pieces sorted after it are not read.
			if ("ALL".equalsIgnoreCase(pkgId.trim())) {

				for (InstallPackageInfo packageInfo : ((platforn != OsPlatform.WINDOWS_32) && (platforn != OsPlatform.WINDOWS_X64))
						? propertiesMap.getUnixPackages()
						: propertiesMap.getWindowsPackages()) {
					Vector rowVector = new Vector();
					rowVector.add(platforn.name());
					rowVector.add(packageInfo.getDisplayName());

					this.updateAgentTableModel.addRow(rowVector);

				}

				break;
		}
			// Blank pieces, such as from a trailing comma, are skipped.
			if ("".equals(pkgId.trim())) {
				continue;
			}
			// A piece that is not a number makes Integer.valueOf throw NumberFormatException; the
			// first argument is true only for the two Windows platforms.
			String pkgName = propertiesMap
					.getPackageName(
							(platforn == OsPlatform.WINDOWS_32)
									|| (platforn == OsPlatform.WINDOWS_X64),
							Integer.valueOf(pkgId.trim()));

			// Ids without a known name add no row.
			if ((pkgName != null) && (!("".equals(pkgName)))) {
				Vector rowVector = new Vector();
				rowVector.add(platforn.name());
				rowVector.add(pkgName);

				this.updateAgentTableModel.addRow(rowVector);
			}
		}


	}
}
