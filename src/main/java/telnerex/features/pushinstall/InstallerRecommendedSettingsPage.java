/*
 * A push-install wizard page that lays out the recommended-settings panel, plus any
 * installer-options panel, taken from a group-keyed component map it gets from the dialog. On
 * activation the map's group lists are reset and a component factory fills them from an
 * InstallerOption, a bean view over the first client composition of the task's install option.
 * When the page is built, components listed under the panel's DO_NOT_ADD property are placed and
 * wired by hand: the laptop-backup checkbox controls a skip-shortcut checkbox, and the storage and
 * subclient policy combos get radio buttons. updateWithUserInput then writes the hide-apps flag
 * and clears whichever policy was not chosen. canSkip clears the page and its role values when the
 * install is external software only, the recommended group is empty, or the target client is also
 * the CommServe.
 */
package telnerex.features.pushinstall;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.binding.beans.Model;

import telnerex.client.ClientNode;
import telnerex.components.AppTypesUtil;
import telnerex.components.CvComponentFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.xml.AppGroupDef;
import telnerex.cte.common.xml.ComponentType;
import telnerex.cte.common.xml.UI;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.features.FeatureStringBank;
import telnerex.features.actions.CvComponentInformation;
import telnerex.features.xmleditor.XMLPresentationModel;
import telnerex.i18n.I18nClassAware;
import telnerex.msgs.App.Client;
import telnerex.msgs.App.ClientProps;
import telnerex.msgs.CVInstallManager.ClientRoles;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.CommonInfoForComponents;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.FileSystem;
import telnerex.msgs.CVInstallManager.InstallerFlags;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.CvEntities.ClientGroupEntity;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InvokedFrom;
import telnerex.msgs.TMMsg.PackageTypes;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.MissingResourceException;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

public class InstallerRecommendedSettingsPage extends InstallerWizardPage implements FileSystem.Fields, CommonInfoForComponents.Fields, PropertyChangeListener
{

	/**
	 * Bean handed to the component factory; its getters and setters read and write the task's own
	 * ClientInstallOption rather than a copy kept here.
	 */
	private InstallerOption clientInstallOption = null;
	private IContext context;
	/**
	 * Taken from the dialog and keyed by group name; activated() resets three groups for the
	 * factory to fill, and createWizardContentPage uses the first entry of a group as that group's
	 * panel.
	 */
	private HashMap<String, List<JComponent>> orderedCompMap;
	private JComboBox storagePolicyCombo;
	private JComboBox subclientPolicyCombo;
	/**
	 * Any JCheckBox among the deferred components ends up here; if there are several, the last one
	 * wins.
	 */
	private JCheckBox laptopBkpCB;
	/**
	 * Created only when the base client package group is selected, and enabled only while the
	 * laptop-backup role is on; the checkbox listener and propertyChange both keep it that way.
	 */
	private JCheckBox laptop_skipShortcut;
	/**
	 * Both radio buttons are created by DummyPanel, and only when a subclient policy combo is
	 * present.
	 */
	private JRadioButton storagePolicyRB;
	private JRadioButton subclientPolicyRB;
	private CVTask pushInstallTask;
	/**
	 * Makes the laptop-backup default apply once per page for a new task; canSkip clears it when
	 * the base client group is no longer selected, so the default applies again.
	 */
	private boolean visited = false;
	JPanel recommendedSettingsPanel = null;

	public InstallerRecommendedSettingsPage(IContext context, PushInstallerWizardDialog dialog, CVTask pushInstallTask, PushInstallMode pushInstallMode)
	{
		super(dialog, pushInstallMode);
		this.context = context;
		// The bean is built from the task's install option up front, before any page activation.
		clientInstallOption = new InstallerOption(pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption());
		this.pushInstallTask = pushInstallTask;
		orderedCompMap = dialog.getOrderedCompMap();
	}

	@Override
	public void createWizardContentPage()
	{
		JPanel wizardContentPanel = getWizardContentPanel();
		wizardContentPanel.setLayout(new BorderLayout());
		JScrollPane scrollPane = new JScrollPane();
		JPanel panel = new JPanel(new GridBagLayout());
		// For a new task, laptop backups are set off the first time the page is built; when
		// editing, the saved value is kept.
		if(!pushInstallTask.isEditing() && !visited)
		{
			clientInstallOption.getComponents().getFileSystem().setConfigureForLaptopBackups(false);
			visited = true;
		}
		// Needs at least one entry; canSkip skips the page when this list is empty, so the factory
		// has normally added the group panel by now.
		recommendedSettingsPanel = (JPanel) orderedCompMap.get(FeatureStringBank.RecommendedSettings.toString()).get(0);

		// The deferred components are wired before the border and row are added, so the
		// skip-shortcut and policy rows are already inside the panel.
		addMissingComponents(recommendedSettingsPanel, (List<CvComponentInformation>) recommendedSettingsPanel.getClientProperty("DO_NOT_ADD"));
		recommendedSettingsPanel.setBorder(new TitledBorder(FeatureStringBank.RecommendedSettings.getI18n()));
		LayoutUtils.addRow(panel, recommendedSettingsPanel, true);
		// The installer-options panel is optional: it is added only when its group has an entry
		// and Utilities.isEmpty reports the panel as non-empty.
		if(orderedCompMap.get(FeatureStringBank.InstallerOptions.toString()) != null && orderedCompMap.get(FeatureStringBank.InstallerOptions.toString()).size() > 0)
		{
			JPanel panel1 = (JPanel) orderedCompMap.get(FeatureStringBank.InstallerOptions.toString()).get(0);
			if(!Utilities.isEmpty(panel1))
				LayoutUtils.addRow(panel, panel1, true);
		}

		LayoutUtils.fillRemaining(panel);

		scrollPane.setViewportView(panel);
		scrollPane.setPreferredSize(new Dimension(300, 150));
		wizardContentPanel.add(scrollPane, BorderLayout.CENTER);
	}

	/**
	 * A null list returns at once, which also skips the Unix group update, the skip-shortcut row
	 * and the policy rows below.
	 */
	private void addMissingComponents(JPanel recommendedSettingsPanel, List<CvComponentInformation> listToAdd)
	{
		if(listToAdd == null)
		{
			return;
		}
		Iterator<CvComponentInformation> itr = listToAdd.iterator();
		while(itr.hasNext())
		{
			CvComponentInformation compInfo = itr.next();
			JComponent component = compInfo.getComponent();
			// Checkboxes are told apart only by type; combos are told apart by the field they are
			// bound to.
			if(component instanceof JCheckBox)
			{
				laptopBkpCB = (JCheckBox) component;
				// Turning laptop backup off also clears and disables the skip-shortcut box, so the
				// shortcut cannot stay skipped without the role.
				laptopBkpCB.addActionListener(new ActionListener()
				{

					@Override
					public void actionPerformed(ActionEvent e)
					{
						if(laptopBkpCB.isSelected())
						{
							if(laptop_skipShortcut != null)
								laptop_skipShortcut.setEnabled(true);
						}
						else
						{
							if(laptop_skipShortcut != null)
							{
								laptop_skipShortcut.setSelected(false);
								laptop_skipShortcut.setEnabled(false);
							}
						}
					}
				});
			}
			else if(component instanceof JComboBox && compInfo.getField().equals("storagePolicyToUse"))
			{
				storagePolicyCombo = (JComboBox) component;
				compInfo.getModel();
			}
			else if(component instanceof JComboBox && compInfo.getField().equals("selectedSubclientPolicy"))
			{
				subclientPolicyCombo = (JComboBox) component;
			}

		}

		// SAP HANA installs get the Unix group sapsys. If that group is no longer selected, only a
		// value of sapsys is cleared and any other group is kept; getUnixGroup() is expected to be
		// non-null.
		if(clientInstallOption.isPackageGroupExists(PackageTypes.PACKAGEGRP_UNIX_SAP_HANA.getName()))
		{
			pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().setUnixGroup("sapsys");
		}
		else if(pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().getUnixGroup().equals("sapsys"))
		{
			pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().setUnixGroup("");
		}

		// The skip-shortcut box is bound to the task's skipConfigureLaptopBackupMonitor flag.
		// Without the base client group, the role rows are removed and their values reset instead.
		if(clientInstallOption.isPackageGroupExists(PackageTypes.PACKAGEGRP_BASECLIENT.getName()))
		{

			laptop_skipShortcut = UIFactory.createCheckBox(
					new PresentationModel(pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags()).getModel("skipConfigureLaptopBackupMonitor"),
					FeatureStringBank.SKIP_LAPTOP_BACKUP_MONITOR_SHORTCUT.getI18n());

			LayoutUtils.addRow(recommendedSettingsPanel, laptop_skipShortcut, true);
			// The starting enabled state follows the current laptop-backup role; getClientRoles
			// also registers this page to hear later changes.
			if(laptop_skipShortcut != null && clientInstallOption != null && clientInstallOption.getClientRoles() != null)
				laptop_skipShortcut.setEnabled(clientInstallOption.getClientRoles().getBLaptopBackup());
		}
		else
		{
			clearFsComponents();
		}

		// With a subclient combo present, DummyPanel also enables or disables storagePolicyCombo,
		// so that combo must be set as well.
		if(subclientPolicyCombo != null)
		{
			// Creates and wires the storage/subclient policy radio buttons
			new DummyPanel(clientInstallOption.getComponents().getCommonInfo());

			LayoutUtils.addRow(recommendedSettingsPanel, storagePolicyRB, storagePolicyCombo, true);
			LayoutUtils.addRow(recommendedSettingsPanel, subclientPolicyRB, subclientPolicyCombo, true);
		}
		else
		{
			// Without a subclient combo, the storage combo gets a labelled row only if the factory
			// stored a "label" client property on it.
			if(storagePolicyCombo != null && storagePolicyCombo.getClientProperty("label") != null)
			{
				LayoutUtils.addRow(recommendedSettingsPanel, new JSLabel((String) storagePolicyCombo.getClientProperty("label")), storagePolicyCombo, true);
			}
		}

		LayoutUtils.fillRemaining(recommendedSettingsPanel);
	}

	@Override
	protected void updateWithUserInput()
	{

		// hideApps mirrors the skip-shortcut box: it is true only when the box exists and is
		// ticked, and false in every other case.
		if(laptop_skipShortcut != null && laptop_skipShortcut.isSelected())
			pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().setHideApps(true);
		else
			pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().setHideApps(false);

		// Policy clean-up applies only when the radio-button pair was shown.
		if(subclientPolicyCombo == null)
			return;
		// True means the storage-policy radio is chosen, so the subclient policy is dropped and a
		// storage policy with id 0 counts as none. For example, choosing storage with policy id 0
		// sends neither policy.
		if(clientInstallOption.getComponents().getCommonInfo().getStorageOrSubclientPolicy())
		{
			clientInstallOption.getComponents().getFileSystem().setSelectedSubclientPolicy(null);
			if(clientInstallOption.getComponents().getCommonInfo().getStoragePolicyToUse().getStoragePolicyId() == 0)
			{
				clientInstallOption.getComponents().getCommonInfo().setStoragePolicyToUse(null);
			}
		}
		else
		{
			clientInstallOption.getComponents().getCommonInfo().setStoragePolicyToUse(null);
			// Mirror case: the subclient policy must be non-null here, and an id of 0 clears it.
			if(clientInstallOption.getComponents().getFileSystem().getSelectedSubclientPolicy().getSubclientPolicyId() == 0)
			{
				clientInstallOption.getComponents().getFileSystem().setSelectedSubclientPolicy(null);
			}
		}
	}

	public class InstallerOption extends Model implements I18nClassAware
	{

		@UI(compType = ComponentType.DnDList, supports = "ClientGroups", packageDelivery = "SHARE", group = "RecommendedSettings")
		private List<ClientGroupEntity> clientGroups;
		@UI(group = "AgentSpecificSettings")
		private Components components = null;

		private ClientInstallOption clientInstallOption;
		@UI(group = "AgentSpecificSettings")
		private Client client = null;
		private ClientProps logFileLocation = null;

		@UI(group = "OptionalSettings")
		private String commserveHostName = null;

		private PushInstallMode installMode = null;
		@UI(group = "RecommendedSettings")
		ClientRoles clientRoles = null;

		public PushInstallMode getPushInstallMode()
		{
			return installMode;
		}

		public InstallerOption(ClientInstallOption clientInstalloption)
		{
			this.clientInstallOption = clientInstalloption;
			commserveHostName = new String();
			client = new Client();
			components = new Components();
			logFileLocation = new ClientProps();
			// pushInstallMode is not a constructor parameter; it comes from the enclosing scope.
			installMode = pushInstallMode;
			clientRoles = new ClientRoles();
		}

		/**
		 * @return the CommServe host name
		 */
		public String getCommserveHostName()
		{
			return clientInstallOption.getInstallerOption().getCommServeInfo().getCommserveHostInfo().getHostName();
		}

		public void setCommserveHostName(String commserveHostName)
		{
			// Writes through to the CommServe host info, which the getter reads back; the field
			// copy is used only by toString.
			this.commserveHostName = commserveHostName;
			clientInstallOption.getInstallerOption().getCommServeInfo().getCommserveHostInfo().setHostName(this.commserveHostName);
		}

		/**
		 * @return client
		 */
		public Client getClient()
		{
			// These accessors assume the composition list has at least one entry and use only the
			// first.
			return ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientInfo().getClient();
		}

		/**
		 * @return logFileLocation
		 */
		public ClientProps getLogFileLocation()
		{
			return ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientInfo().getClientProps();
		}

		/**
		 * @return components
		 */
		public Components getComponents()
		{
			return ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getComponents();
		}

		/**
		 * @return the clientGroups
		 */
		public List<ClientGroupEntity> getClientGroups()
		{
			return ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientInfo().getClientGroups();
		}

		/**
		 * @param clientGroups
		 *            the clientGroups to set
		 */
		public void setClientGroups(List<ClientGroupEntity> clientGroups)
		{
			((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientInfo().setClientGroups(clientGroups);
		}

		public ClientRoles getClientRoles()
		{
			// Every call fetches the composition's roles and registers the enclosing page for
			// bLaptopBackup changes, which lets propertyChange keep the skip-shortcut box in step.
			clientRoles = ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientRoles();
			clientRoles.addPropertyChangeListener("bLaptopBackup", InstallerRecommendedSettingsPage.this);
			return clientRoles;
		}

		/**
		 * A name containing _NOT_ is an exclusion group: the result is true as soon as a selected
		 * component falls outside that group. Otherwise it is true if any component belongs to the
		 * named group or, when no such group exists, matches the package id for the name. For
		 * example, with components 1 and 5 and a group holding only 1, both forms return true. No
		 * components means false.
		 */
		public boolean isPackageGroupExists(String packageNames)
		{
			boolean excludePackage = packageNames.indexOf("_NOT_") > -1;
			for(PackageInformation packageInfo : (List<PackageInformation>) (List) getComponents().getComponentInfo())
			{
				AppGroupDef appGroupDef = AppTypesUtil.getPackageGroup(packageNames);
				if(excludePackage)
				{
					if(appGroupDef != null)
					{
						if(!appGroupDef.isIdExists(packageInfo.getComponentId()))
							return true;
					}
				}
				else
				{
					if(appGroupDef != null)
					{
						if(appGroupDef.isIdExists(packageInfo.getComponentId()))
							return true;
					}
					else
					{
						// The whole list is scanned again on each outer pass, so the result equals
						// a single scan.
						for(PackageInformation packageInfo1 : (List<PackageInformation>) (List) getComponents().getComponentInfo())
						{
							Integer packageID = AppTypesUtil.getPackageId(packageNames);
							if(packageID != null && packageID.intValue() == packageInfo1.getComponentId())
								return true;
						}
					}
				}
			}
			return false;
		}

		public boolean isPackageDelivery(String packageGroupName)
		{

			// Returns true only for Windows installs where PushInstallUtil.isCopyPackages reports
			// false for the compositions.
			if(clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS)
			{
				boolean isExternalSoftwareInstallation = PushInstallUtil.isCopyPackages(clientInstallOption.getInstallerOption().getClientComposition());

				if(!isExternalSoftwareInstallation)
					return true;
			}

			return false;
		}

		public boolean isOsGroupExists(String osNames)
		{
			// Compares the OS enum's constant name to the argument, ignoring case.
			return clientInstallOption.getInstallOSType().name().equalsIgnoreCase(osNames) ? true : false;
		}

		@Override
		public String toString()
		{
			return "InstallerOption{" + "clientInstallOption=" + clientInstallOption + ", commServerHostInfo=" + commserveHostName + ", client=" + client + ", logFileLocation=" + logFileLocation + ", components="
					+ components + '}';
		}

		public String getI18n(String propertyName)
		{
			// Unmatched property names fall back to the UNKNOWN_1 text, and "components" gets an
			// empty label; all matching ignores case.
			String i18n = telnerex.components.StringBank.UNKNOWN_1.getI18n();

			if(propertyName.equalsIgnoreCase("components"))
				i18n = "";
			else if(propertyName.equalsIgnoreCase("clientGroups"))
				i18n = FeatureStringBank.clientGroups.getI18n();
			else if(propertyName.equalsIgnoreCase("logFileLocation"))
				i18n = FeatureStringBank.logFileLocation.getI18n();
			else if(propertyName.equalsIgnoreCase("clientInstallOption"))
				i18n = FeatureStringBank.clientInstallOption.getI18n();
			else if(propertyName.equalsIgnoreCase("client"))
				i18n = FeatureStringBank.client.getI18n();
			else if(propertyName.equalsIgnoreCase("commserveHostName"))
				i18n = FeatureStringBank.commserveHostName.getI18n();
			else if(propertyName.equalsIgnoreCase("clientRoles"))
				i18n = FeatureStringBank.clientRoles.getI18n();

			return i18n;
		}

		public boolean includeOnlyAdditionalPackages()
		{
			// True when the OS type is INSTALL_EXTERNAL_SOFTWARE; canSkip then skips this page.
			return (clientInstallOption.getInstallOSType() == InstallOSType.INSTALL_EXTERNAL_SOFTWARE);
		}

		private boolean isUnixOS()
		{
			// Passed to the component factory when the group panels are built.
			return clientInstallOption.getInstallOSType() == InstallOSType.UNIX;
		}
	}

	@Override
	public void activated()
	{
		// The group lists are replaced before each build, so panels from earlier activations are
		// not kept. A MissingResourceException from the factory is ignored, and the page goes on
		// with whatever was added.
		initializeCompMap();
		try
		{
			CvComponentFactory.getInstance(context).getComponentPanel(new XMLPresentationModel(clientInstallOption, context), orderedCompMap, clientInstallOption.isUnixOS());
		}
		catch(MissingResourceException e)
		{

		}
		super.activated();
	}

	private void initializeCompMap()
	{
		// Only these three groups are reset; the InstallerOptions entry read by
		// createWizardContentPage is left as it is.
		orderedCompMap.put(FeatureStringBank.RecommendedSettings.toString(), new ArrayList<JComponent>());
		orderedCompMap.put(FeatureStringBank.AgentSpecificSettings.toString(), new ArrayList<JComponent>());
		orderedCompMap.put(FeatureStringBank.OptionalSettings.toString(), new ArrayList<JComponent>());
	}

	@Override
	public boolean canSkip()
	{
		// If the base client group has been deselected, the laptop-backup default is applied again
		// the next time the page is built.
		if(!clientInstallOption.isPackageGroupExists(PackageTypes.PACKAGEGRP_BASECLIENT.getName()))
		{
			visited = false;
		}

		// A skipped page is also reset: its content is removed, and the role values and skip flag
		// are cleared so settings the user cannot see are not sent with the job.
		if(clientInstallOption.includeOnlyAdditionalPackages() || orderedCompMap.get(FeatureStringBank.RecommendedSettings.toString()).size() == 0 || isCommServeClient())
		{
			resetAllValues();
			return true;
		}
		return super.canSkip();
	}

	/**
	 * Used for BindingPanel's radio-button factory. Both buttons bind storageOrSubclientPolicy,
	 * with true for the storage policy and false for the subclient policy. Each combo is enabled
	 * only while its button is selected, first from the bound value and then through item
	 * listeners. It must run after both combos are set.
	 */
	class DummyPanel extends BindingPanel
	{

		public DummyPanel(CommonInfoForComponents commonInfoForComponents)
		{
			super(commonInfoForComponents);
			storagePolicyRB = createRadioButton("storageOrSubclientPolicy", true);
			subclientPolicyRB = createRadioButton("storageOrSubclientPolicy", false);
			subclientPolicyCombo.setEnabled(subclientPolicyRB.isSelected());
			storagePolicyCombo.setEnabled(storagePolicyRB.isSelected());
			storagePolicyRB.addItemListener(new ItemListener()
			{

				public void itemStateChanged(ItemEvent e)
				{
					storagePolicyCombo.setEnabled(storagePolicyRB.isSelected());
				}
			});

			subclientPolicyRB.addItemListener(new ItemListener()
			{

				public void itemStateChanged(ItemEvent e)
				{
					subclientPolicyCombo.setEnabled(subclientPolicyRB.isSelected());
				}
			});
		}
	}

	private boolean isCommServeClient()
	{
		// A null task stays at NONE, which also guards the getEntity call below.
		InvokedFrom invokedFrom = InvokedFrom.NONE;
		if(pushInstallTask != null)
			invokedFrom = pushInstallTask.getJob().getOptions().getAdminOpts().getUpdateOption().getInvokeLevel();

		boolean isCommServ = false;
		// Only CLIENT or MEDIAAGENT invocations with an entity are checked; a client id that
		// resolves to no node counts as not a CommServe.
		if((invokedFrom == InvokedFrom.CLIENT || invokedFrom == InvokedFrom.MEDIAAGENT) && pushInstallTask.getEntity() != null)
		{
			ClientNode client = ClientsNode.instance(context).getClientForId(pushInstallTask.getEntity().getClientId());
			if(client != null)
				isCommServ = client.getIsClientAlsoCommServer();
		}

		return isCommServ;
	}

	private void resetAllValues()
	{
		JPanel contentPanel = getWizardContentPanel();
		// Does nothing if no content panel exists yet.
		if(contentPanel != null)
		{
			contentPanel.removeAll();
			clearFsComponents();
		}
	}

	private void clearFsComponents()
	{
		// The three labels are resolved from message bundles; a label that cannot be resolved
		// leaves its checkbox in place.
		String bLaptopRoleLabel = null;
		String bNetworkProxyLabel = null;
		String checkBoxName = null;

		try
		{
			bLaptopRoleLabel = getExtenalizedString(ClientRoles.class, "ClientRoles.bLaptopBackup");
			bNetworkProxyLabel = getExtenalizedString(ClientRoles.class, "ClientRoles.bNetworkProxy");
			checkBoxName = getExtenalizedString(InstallerFlags.class, "InstallerFlags.skipConfigureLaptopBackupMonitor");
		}
		catch(SecurityException e)
		{
			e.printStackTrace();
		}
		// Removes the client-roles label and the laptop-backup, network-proxy and skip-shortcut
		// checkboxes by matching their displayed text.
		clearComponents(recommendedSettingsPanel, JLabel.class, FeatureStringBank.clientRoles.getI18n());
		if(bLaptopRoleLabel != null)
		{
			clearComponents(recommendedSettingsPanel, JCheckBox.class, bLaptopRoleLabel);
		}
		if(bNetworkProxyLabel != null)
		{
			clearComponents(recommendedSettingsPanel, JCheckBox.class, bNetworkProxyLabel);
		}
		if(checkBoxName != null)
			clearComponents(recommendedSettingsPanel, JCheckBox.class, checkBoxName);

		if(clientInstallOption != null && clientInstallOption.getClientRoles() != null)
		{
			clientInstallOption.getClientRoles().setBLaptopBackup(false);
			clientInstallOption.getClientRoles().setBNetworkProxy(false);
		}

		// The skip flag is reset even when nothing was found to remove.
		pushInstallTask.getJob().getOptions().getAdminOpts().getClientInstallOption().getInstallerOption().getInstallFlags().setSkipConfigureLaptopBackupMonitor(false);
	}

	/**
	 * Walks the panel and removes children of the given type whose getText equals compName,
	 * ignoring case. Nested JPanels are searched recursively unless they are themselves of that
	 * type. Matches are collected during the scan and removed afterwards. A null panel returns at
	 * once.
	 */
	private void clearComponents(JPanel panel, Class clazz, String compName)
	{
		List removeList = new ArrayList();
		Method m = null;
		String labelText = null;
		if(panel == null)
			return;
		for(Component comp : panel.getComponents())
		{
			if(comp == null)
				continue;
			if(clazz != null && clazz.isInstance(comp))
			{
				try
				{
					m = clazz.cast(comp).getClass().getMethod("getText");
					labelText = (String) m.invoke(comp);
				}
				catch(NoSuchMethodException | SecurityException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e)
				{
					e.printStackTrace();

				}

				if(labelText != null && compName != null && labelText.equalsIgnoreCase(compName))
				{
					removeList.add(comp);
				}
			}
			else if(comp instanceof JPanel)
			{
				clearComponents((JPanel) comp, clazz, compName);
			}

		}
		Iterator itr = removeList.iterator();
		while(itr.hasNext())
		{
			panel.remove((Component) itr.next());
		}

	}

	@Override
	public void propertyChange(PropertyChangeEvent evt)
	{
		// Called for bLaptopBackup changes registered in getClientRoles, and mirrors the checkbox
		// listener; the new value is unboxed, so it must be a non-null Boolean.
		boolean selected = (Boolean) evt.getNewValue();
		if(selected)
		{
			if(laptop_skipShortcut != null)
				laptop_skipShortcut.setEnabled(true);
		}
		else
		{
			if(laptop_skipShortcut != null)
			{
				laptop_skipShortcut.setSelected(false);
				laptop_skipShortcut.setEnabled(false);
			}
		}
	}

	private String getExtenalizedString(Class<?> componentClass, String field)
	{
		String labelText = null;
		try
		{
			// The bundle is named after the class's package; for example, ClientRoles in
			// telnerex.msgs gives telnerex.msgs.MessageBundle.
			String pckgName = componentClass.getPackage().getName() + ".MessageBundle";
			try
			{
				labelText = EnumUtil.getLocaleString(field, pckgName);
			}
			catch(Exception e)
			{
				// Any lookup failure is printed and leaves labelText null, which the callers treat
				// as nothing to remove.
				System.err.println("Resource Bundle error:" + e.getMessage());
			}
		}
		catch(MissingResourceException e)
		{
			e.printStackTrace();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return labelText;
	}
}
