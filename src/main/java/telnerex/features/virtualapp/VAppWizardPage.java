/*
 * A single wizard page class that builds one of several steps (name, clients, machine selection,
 * operation config, summary), chosen on activation by comparing its title with localized strings.
 * The client step writes its selection into the bean, and getSourceClients reads it back for the
 * machine step. The machine step keeps its selectors in machineSelectors, which the config step
 * reads through the controller's selectMachinesPage. getVirtualApp then merges the name page
 * fields, the selected machines and the config panel into a VirtualApp. Pages signal each other by
 * setting reloadNecessary on siblings held by the controller.
 */
package telnerex.features.virtualapp;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.CNFilterListSelectionPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.features.FeatureStringBank;
import telnerex.msgs.Api.VirtualApp;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.VirtualAppEntity;
import telnerex.msgs.Ida.VAppOperation;
import telnerex.msgs.Ida.VAppSource;
import telnerex.msgs.Ida.VMAllocationPolicy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class VAppWizardPage extends VAppBaseWizardPage
		implements VAppLibrary.VAppMachineSelection, VAppLibrary.VAppValidation {

	/**
	 * Stores the dialog, operation and config panel; the title set last decides which builder
	 * actualActivatedAction runs.
	 */
	public VAppWizardPage(VAppWizardDialog dialog, String title, Object content,
			VAppOperation op, AbstractOperationPanel panel) {
		super(dialog);
		reloadNecessary = false;
		this.dialog = dialog;
		this.operation = op;
		this.configPanel = panel;
		bannerType = FeatureStringBank.PlanBanner.getI18n();
		setTitle(title);
	}

	/**
	 * Sets only the config panel and banner text; dialog, operation and title stay unset.
	 */
	public VAppWizardPage(VirtualApp app, AbstractOperationPanel panel) {
		super(null);
		this.configPanel = panel;
		bannerType = FeatureStringBank.PlanBanner.getI18n();
	}

	/**
	 * Titles are matched against FeatureStringBank strings, so a page titled from any other text
	 * builds nothing. The machine step passes null clients, so selectMachinesAction falls back to
	 * getSourceClients.
	 */
	@Override
	public void actualActivatedAction() {
		if (getTitle().equals(FeatureStringBank.VAppNamePage.getI18n())) {
			namePageAction(bannerType);
		} else if (getTitle().equals(FeatureStringBank.ClientDetails.getI18n())) {
			clientPageAction();
		} else if (getTitle().equals(FeatureStringBank.SelectMachines.getI18n())) {
			selectMachinesAction(null, MACHINE_SOURCE_DEFAULT, null);
		} else if (getTitle().equals(FeatureStringBank.VappTypeConfig.getI18n())) {
			vppConfigAction();
		} else if (getTitle().equals(FeatureStringBank.VAppSummary.getI18n())) {
			summaryAction();
		}
	}

	protected void clientPageAction() {
		setLayout(new GridBagLayout());
		createPageTitle(FeatureStringBank.Select_clients.getI18n());

		// Each list action marks the machine page for reload, because its client set feeds that
		// page. It enables Next only while at least one client is selected, and copies the
		// selection into the bean for getSourceClients.
		clientsDoubleListPanel = VAppLibrary
				.getDoubleListPanel(new CNFilterListSelectionPanel(false, false, null, true) {
					@Override
					public void actionPerformed(ActionEvent event) {
						super.actionPerformed(event);
						((VAppWizardController) getWizardController()).selectMachinesPage.reloadNecessary = true;
						enableNextButton(!getSelectedList().isEmpty());
						getBean().setSelectedEntities(getSelectedList());
						pageModified = true;
					}
				});

		GridbagHelper.addGapBetweenRows(this);
		{
			GridBagConstraints gb = new GridBagConstraints();
			gb.gridwidth = GridBagConstraints.REMAINDER;
			gb.weighty = 1;
			gb.weightx = 1;
			gb.gridx = 0;
			// A fill value of 1 is GridBagConstraints.BOTH, so the list panel grows both ways with
			// weightx and weighty 1.
			gb.fill = 1;
			gb.insets = new Insets(0, 10, 6, 10);
			add(clientsDoubleListPanel, gb);
			GridbagHelper.addPanelStretched(clientsDoubleListPanel, new JPanel());
		}

		Vector available = new Vector();

		List<GenericEntity> lst = null;
		// Without physical machine support, only virtualization clients of the DEV_TEST vendor
		// instances are offered.
		if (VAppLibrary.isPhsyicalMachinesSupported()) {
			lst = VAppHelper.getVappClients(context);
		} else {
			String[] instance = VAppLibrary.getSupportedVSVendorInstances(VAppLibrary.VAppType.DEV_TEST);
			lst = VAppHelper.getVirtualizationClients(getContext(), instance);
		}

		// in edit mode, already selected clients are kept out of the available list
		if (getMode() == 2)
		{
			List<GenericEntity> selectedEntities = getBean().getSelectedEntities();
			if (selectedEntities != null) {
				if (lst != null) {
					for (GenericEntity cle : lst) {
						if (!selectedEntities.contains(cle)) {
							available.addElement(cle);
						}
					}
				}
				Vector selected = new Vector();
				for (GenericEntity cle : selectedEntities) {
					selected.add(cle);
				}
				clientsDoubleListPanel.setSelectedList(selected);
			}

		} else {
			// Outside mode 2, every client goes to the available side; a null list leaves both
			// sides empty.
			if (lst != null) {
				for (GenericEntity cle : lst) {
					available.addElement(cle);
				}
			}
		}
		clientsDoubleListPanel.setAvailableList(available);
	}

	protected void selectMachinesAction(List<GenericEntity> clients, String policy, String lookupFilter) {
		// The page is rebuilt on each activation, so old components are removed first to avoid
		// stacking a second copy.
		this.removeAll();
		setLayout(new GridBagLayout());

		createPageTitle(FeatureStringBank.VappSelectMachines.getI18n());
		if (clients == null) {
			clients = getSourceClients();
		}

		vlab = new JCheckBox(FeatureStringBank.Place_Machines_In_Lab.getI18n());
		// In mode 2 the saved lab flag is restored and the static default keeps its current value.
		// If the clients are only Amazon virtualization clients, the source becomes Templates with
		// the lab box checked; otherwise it becomes Backup.
		if (getMode() == 2) {
			vlab.setSelected(getBean().getIsVirtualLab());
		} else if (VAppHelper.isOnlyAmazonVirtualizationClientExist(clients)) {
			MACHINE_SOURCE_DEFAULT = VAppSource.Templates.name();
			vlab.setSelected(true);
		} else {
			MACHINE_SOURCE_DEFAULT = VAppSource.Backup.name();
		}
		boolean virtualLab = vlab.isSelected();
		configPanel.useVirtualLab(virtualLab);
		vlab.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent ie) {
				// The update is deferred to the event queue and marks the config and summary pages
				// for reload, since both depend on the lab choice.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						configPanel.useVirtualLab(vlab.isSelected());
						((VAppWizardController) getWizardController()).opConfigPage.reloadNecessary = true;
						((VAppWizardController) getWizardController()).summaryPage.reloadNecessary = true;
						enableNextButton(validateSelection(true) && !getSelectedMachines().isEmpty());
					}
				});
			}
		});
		LayoutUtils.addRow(this, vlab);

		JPanel vmSelector = new JPanel();
		vmSelector.setLayout(new GridBagLayout());
		VAppLibrary.VAppMachineSelector vmMachineSelector = new VAppLibrary.VAppVMMachineSelector(vmSelector,
				context, this);
		vmMachineSelector.initMachineSelectionTab(clients, MACHINE_SOURCE_DEFAULT, lookupFilter, getMode());
		vmSelector.setBorder(BorderFactory.createEtchedBorder());
		// Clearing first keeps only this build's selector, so getSelectedMachines does not repeat
		// rows and the policy comes from the current selector.
		machineSelectors.clear();
		machineSelectors.add(vmMachineSelector);

		LayoutUtils.addRow(this, vmSelector);
		GridbagHelper.addPanelStretched(this, new JPanel());
	}

	protected void vppConfigAction() {
		this.removeAll();
		// Next is enabled before anything else, so an early return leaves a blank page with Next
		// still enabled.
		enableNextButton(true);
		setLayout(new GridBagLayout());
		VAppWizardPage selectMachinesPage = ((VAppWizardController) getWizardController()).selectMachinesPage;
		if (selectMachinesPage == null) {
			return;
		}
		List<VAppLibrary.MachineRow> rows = ((VAppLibrary.VAppMachineSelection) selectMachinesPage).getSelectedMachines();
		VMAllocationPolicy policy = ((VAppLibrary.VAppMachineSelection) selectMachinesPage).getSelectedLabTemplatePolicy();

		if (rows != null) {
			// Sorts by client name with case-sensitive compareTo, e.g. "beta", "Alpha", "alpha"
			// becomes "Alpha", "alpha", "beta".
			Collections.sort(rows, (a, b) -> a.getClientName().compareTo(b.getClientName()));
		}
		VirtualApp app = null;
		if (getMode() == 2) {
			app = getBean();
		}
		configPanel.setHasPhysical(VAppHelper.containPhysicalMachines(rows));
		// If initPage rejects the rows or policy, Next is disabled and the wizard steps back to
		// the previous page.
		if (configPanel.initPage(rows, app, policy)) {
			LayoutUtils.addRow(this, configPanel, true);
			GridbagHelper.addPanelStretched(this, new JPanel());
		} else {
			enableNextButton(false);
			wizard.backButton();
		}
	}

	public VirtualApp getVirtualApp() {
		VirtualAppEntity entity = new VirtualAppEntity();
		VirtualApp app = getBean();
		// Mode 2 reuses the bean's existing entity; otherwise a new entity is filled.
		if (getMode() == 2) {
			entity = getBean().getVAppEntity();
		}
		VAppBaseWizardPage namePage = ((VAppWizardController) getWizardController()).namePage;
		VAppWizardPage selectMachinesPage = ((VAppWizardController) getWizardController()).selectMachinesPage;
		if ((namePage == null) || (selectMachinesPage == null)) {
			// Without a name or machine page, the bean is returned unchanged.
			return getBean();
		}
		if (configPanel != null) {
			app = configPanel.loadApp(app);
		}
		// loadApp may replace the app, and a null result is returned as is.
		if (app != null) {
			entity.setVAppName(namePage.appName.getText());
			app.setVAppEntity(entity);
			app.setDescription(namePage.appDescription.getText());
			app.setIsClientGroup(false);

			// An operation type already on the app is kept; the constructor's operation only fills
			// a missing one.
			if (null == app.getOperationType(false)) {
				app.setOperationType(operation);
			}
			// clientList gets the chosen machine rows, while selectedEntities gets the clients
			// picked on the client step.
			List<GenericEntity> vms = new ArrayList<>();
			for (GenericEntity ml : selectMachinesPage.getSelectedMachines()) {
				vms.add(ml);
			}

			List<GenericEntity> allSelectedVms = new ArrayList<>();
			List<GenericEntity> srcClients = getSourceClients();
			if (srcClients != null) {
				for (GenericEntity ml : srcClients) {
					allSelectedVms.add(ml);
				}
			}
			app.setSelectedEntities(allSelectedVms);
			app.setClientList(vms);
		}
		return app;
	}

	@Override
	public List<VAppLibrary.MachineRow> getSelectedMachines() {
		List<VAppLibrary.MachineRow> ret = new ArrayList<VAppLibrary.MachineRow>();
		if (machineSelectors != null) {
			for (VAppLibrary.VAppMachineSelector ms : machineSelectors) {
				ret.addAll(ms.getSelectedMachines());
			}
		}
		return ret;
	}

	@Override
	public VMAllocationPolicy getSelectedLabTemplatePolicy() {
		// Only the first selector's policy is used; null when no selector exists.
		if (machineSelectors != null && machineSelectors.size() > 0) {
			return machineSelectors.get(0).getSeletedPolicy();
		}
		return null;
	}

	@Override
	public boolean checkValid() {
		// An empty application name fails validation whatever the page title is.
		if (appName != null) {
			if (appName.getText().isEmpty()) {
				return false;
			}
		}

		if (getTitle().equals(FeatureStringBank.ClientDetails.getI18n())
				&& (clientsDoubleListPanel != null)
				&& (clientsDoubleListPanel.getSelectedList().isEmpty())) {
			return false;
		}
		// getSelectedMachines never returns null, so only the emptiness test matters here.
		if (getTitle().equals(FeatureStringBank.SelectMachines.getI18n()) && getSelectedMachines() != null) {
			if (getSelectedMachines().isEmpty()) {
				return false;
			}
		}
		if (getTitle().equals(FeatureStringBank.VappTypeConfig.getI18n()) && getSelectedMachines() != null) {
			// The config step runs the config panel's rules and shows the first error.
			return validateSelection(true);
		}
		return true;
	}

	/**
	 * Stores the config panel's errors in validationErrors. When preview is true, only the first
	 * error is shown; any error makes the result false.
	 */
	public boolean validateSelection(boolean preview) {
		if (configPanel != null) {
			validationErrors = configPanel.validateSelection(getSelectedMachines());
			if ((validationErrors != null) && (!validationErrors.isEmpty())) {
				if (preview) {
					Utilities.showInfoMessage(validationErrors.get(0), null);
				}
				return false;
			}
		}
		return true;
	}

	/**
	 * Builds a one-cell HTML table of name, description, source, machine count and operation
	 * summary. For example, three client entries give a count of "3". The app's client list,
	 * entity and source must be non-null.
	 */
	public String getAppHTML(VirtualApp app) {
		StringBuffer sb = new StringBuffer();
		String newRow = "<html><body><table border=\"0\" width=\"100%\"><tr><td>";
		String nameS = FeatureStringBank.PlanBanner.getI18n();
		String vmCount = String.valueOf(app.getClientList().size());

		sb.append(newRow);
		sb.append(VAppHelper.convertFieldToHTML(nameS, app.getVAppEntity().getVAppName()));
		sb.append(VAppHelper.convertFieldToHTML(StringBank.DESCRIPTION_1.getI18n(), app.getDescription()));
		sb.append(VAppHelper.makeHTMLHeader(StringBank.SELECTION_1.getI18n()));
		sb.append(VAppHelper.convertFieldToHTML(StringBank.SOURCE_1.getI18n(), app.getSource().name()));
		sb.append(VAppHelper.convertFieldToHTML(FeatureStringBank.VappMachineCount.getI18n(), vmCount));
		sb.append(VAppHelper.makeHTMLHeader(FeatureStringBank.Operation_Details.getI18n()));

		if (configPanel != null) {
			String opHtml = configPanel.getSummary(app);
			// A null summary from the config panel is skipped, so the table still closes
			// correctly.
			if (opHtml != null) {
				sb.append(opHtml);
			}
		}
		sb.append("</td></tr></table></body></html>");
		return sb.toString();
	}

	@Override
	public List<GenericEntity> getSourceClients() {
		return getBean().getSelectedEntities();
	}

	JLabel lblTotalSelMachines;
	protected boolean showOrderButtons = false;
	protected static final long serialVersionUID = 1L;
	JCheckBox vlab;
	CNFilterListSelectionPanel clientsDoubleListPanel;
	protected List<VAppLibrary.VAppMachineSelector> machineSelectors = new ArrayList<VAppLibrary.VAppMachineSelector>();
	/**
	 * Static, so the source chosen on one page becomes the default for later builds of any
	 * instance.
	 */
	static String MACHINE_SOURCE_DEFAULT = VAppSource.Backup.name();
	boolean allMachinesSelected = false;
}
