/*
 * Builds the agent-specific settings page of the push-install wizard and checks what the user
 * entered before the wizard moves on. Every read and write goes through the first client
 * composition of the install option. createWizardContentPage takes the prepared settings panel
 * from the shared component map and calls addMissingComponents. That method adds rows for SQL
 * credentials, search-engine settings and web server choice, based on the component ids in the
 * composition. It also sets the selection flags and webserverCB, which
 * validateAgentSpecificInsatllValues later reads, so the page must be created before
 * isUserInputValid runs.
 */
package telnerex.features.pushinstall;

import telnerex.commcell.CommCellAware;
import telnerex.components.CvComponentFactory;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.common.xml.Validate;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.features.FeatureStringBank;
import telnerex.features.actions.CvComponentInformation;
import telnerex.ida.sql.SqlStringBank;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.msgs.App.Client;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.CVInstallManager.ClientsComposition;
import telnerex.msgs.CVInstallManager.CommonInfoForComponents;
import telnerex.msgs.CVInstallManager.Components;
import telnerex.msgs.CVInstallManager.ContentIndexingEngine;
import telnerex.msgs.CVInstallManager.PackageInformation;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.msgs.CvEntities.PackageEntity;
import telnerex.msgs.TMMsg.ClientInstallOption;
import telnerex.msgs.TMMsg.GetClientsForPackage;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.PackageTypes;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * A wizard page that lays out agent settings and validates them, and writes chosen credentials,
 * web server names and paths back into the install composition.
 */
public class InstallerOptionSelectionPage extends InstallerWizardPage
		implements
			ContentIndexingEngine.Fields,
			CommonInfoForComponents.Fields
{

	/**
	 * Passed to XMLServerObject.getInstance when loadWebServers requests clients from the server.
	 */
	private IContext								context;
	/**
	 * Shared with the parent dialog; only the AgentSpecificSettings entry is read, and only its
	 * element 0 is used as the settings panel.
	 */
	private HashMap<String, List<JComponent>>		orderedCompMap;
	/**
	 * The install request being edited; getClientComposition().get(0) is the only composition this
	 * page reads or writes.
	 */
	private ClientInstallOption						clientInstallOption;
	/**
	 * Replaced on every addMissingComponents call and filled by loadWebServers; its selection is
	 * read during validation.
	 */
	private JComboBox								webserverCB;
	/**
	 * The controls from here to baseport stay null unless addMissingComponents finds a matching
	 * field name and type in the DO_NOT_ADD list, so every use checks for null.
	 */
	private JComboBox								joinExistingCloudCB;
	private JCheckBox								newCloud;
	private JTextField								newCloudName;
	private JTextField								indexLocationPath;
	private JNumericTextField						baseport;
	private JLabel									joinExistingCloudCBlbl;
	private JLabel									newCloudNamelbl;
	private JLabel									SearchEnginelbl;
	private JLabel									BasePortlbl;
	private JLabel									indexLoclbl;
	/**
	 * Recomputed from the component list in addMissingComponents; they decide which extra checks
	 * validateAgentSpecificInsatllValues makes.
	 */
	private boolean									isWebConsoleSelected		= false;
	private boolean									isComplianceSearchSelected	= false;
	private boolean									isSQLAgentSelected			= false;

	/**
	 * Stays null unless createCredentialPanel ran; validation then clears the SQL credential
	 * instead of reading a selection.
	 */
	private UserCredentialComboPanel				userCredentialComboPanel	= null;

	public InstallerOptionSelectionPage(IContext context, PushInstallerWizardDialog parent, ClientInstallOption clientInstallOption,
			PushInstallMode pushInstallMode)
	{
		super(parent, pushInstallMode);
		this.context = context;
		this.clientInstallOption = clientInstallOption;
		// The map is owned by the parent dialog, so this page sees the panels the dialog prepared
		// for it.
		this.orderedCompMap = parent.getOrderedCompMap();
	}

	/** (non-Javadoc)
	 * @see telnerex.features.pushinstall.InstallerWizardPage#createWizardContentPage()
	 */
	@Override
	public void createWizardContentPage()
	{
		JPanel wizardContent = this.getWizardContentPanel();
		wizardContent.setLayout(new BorderLayout());

		JScrollPane scroller = new JScrollPane();
		scroller.getVerticalScrollBar().setUnitIncrement(20);
		JPanel mainPanel = new JPanel(new GridBagLayout());

		// Default empty panel, so the extra rows still have a container when no agent-specific
		// settings were prepared.
		JPanel agentParams = new JPanel(new GridBagLayout());

		// The first entry is cast to JPanel, so the dialog must put a panel at index 0 of this
		// list.
		if (orderedCompMap.get(FeatureStringBank.AgentSpecificSettings.toString()).size() != 0)
			agentParams = (JPanel) orderedCompMap.get(FeatureStringBank.AgentSpecificSettings.toString()).get(0);

		agentParams.setBorder(new TitledBorder(FeatureStringBank.AgentSpecificSettings.getI18n()));

		// Add the components
		LayoutUtils.addRow(mainPanel, agentParams, true);

		// The DO_NOT_ADD client property lists component information not yet placed; if it is
		// absent the list is null and the search-engine rows are skipped.
		addMissingComponents(agentParams, (List<CvComponentInformation>) agentParams.getClientProperty("DO_NOT_ADD"));
		LayoutUtils.fillRemaining(mainPanel);
		scroller.setViewportView(mainPanel);
		scroller.setPreferredSize(new Dimension(300, 150));
		wizardContent.add(scroller, BorderLayout.CENTER);

	}

	private JPanel createCredentialPanel()
	{
		JPanel credentialPanel = new JPanel(new GridBagLayout());
		TitledBorder border = new TitledBorder(SqlStringBank.SQL_AGENT_INFORMATION.getI18n());
		border.setTitleFont(border.getTitleFont().deriveFont(Font.BOLD));

		credentialPanel.setBorder(border);

		userCredentialComboPanel = new UserCredentialComboPanel();

		// Defaults to a SQL Server account; Windows targets use a Windows account instead.
		CredentialType credentialType = CredentialType.SQL_SERVER_ACCOUNT;
		if (this.clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS)
			credentialType = CredentialType.WINDOWSACCOUNT;

		UserCredentialComponentsSupplier userCredentialComponentsSupplier = new UserCredentialComponentsSupplier(userCredentialComboPanel,
				credentialType);

		JSLabel labelUserName = new JSLabel(SqlStringBank.SQL_Server_Account.getI18n());

		LayoutUtils.addRow(credentialPanel, new JLabel(), true);
		LayoutUtils.addRow(credentialPanel, labelUserName, userCredentialComboPanel, true);
		LayoutUtils.addRow(credentialPanel, new JLabel(), true);

		// Populate user names
		userCredentialComboPanel.setUserCredentialInfo(userCredentialComponentsSupplier.getUserCredentialInfo());
		UserCredentialsManagerServiceProvider.populateData(null, CommCellAware.ASSIGNED, userCredentialComponentsSupplier.getDataPopulator(),
				ListPropertyLevels.ListOnly, 0, credentialType);

		LayoutUtils.addRow(credentialPanel, new JLabel(FeatureStringBank.Note_SQLServer_Credentials.getI18n()), true);

		LayoutUtils.fillRemaining(credentialPanel);
		return credentialPanel;
	}

	/**
	 * Sets which cloud controls are enabled from the content indexing engine's createNewCloud
	 * flag. It reads the model, not the checkbox. Creating a new cloud clears the selected cluster
	 * and enables only the name field. Joining an existing cloud clears fastCloudName and enables
	 * the cluster combo.
	 */
	private void CreateNewCloudAction()
	{
		CommonInfoForComponents commonInfo = ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition().get(0))
				.getComponents().getCommonInfo();
		ContentIndexingEngine contentIndexingEngine = ((ClientsComposition) clientInstallOption.getInstallerOption().getClientComposition()
				.get(0)).getComponents().getContentIndexingEngine();
		if (contentIndexingEngine.getCreateNewCloud())
		{
			commonInfo.setSelectedContentIndexingCluster(null);
			// The label is only created together with the combo, so one null check covers both.
			if (joinExistingCloudCB != null)
			{
				joinExistingCloudCB.setEnabled(false);
				joinExistingCloudCBlbl.setEnabled(false);
			}
			if (newCloudName != null)
			{
				newCloudName.setEnabled(true);
			}
		}
		else
		{
			if (joinExistingCloudCB != null)
			{
				joinExistingCloudCB.setEnabled(true);
				joinExistingCloudCBlbl.setEnabled(true);
			}
			((ClientsComposition) this.clientInstallOption.getInstallerOption().getClientComposition().get(0)).getComponents()
					.getContentIndexingEngine().setFastCloudName(null);
			if (newCloudName != null)
				newCloudName.setEnabled(false);
		}
	}

	/**
	 * Adds the rows for optional components to parent, and records which of those components
	 * appear in the composition. A SQL credential panel is added for each entry with id 353.
	 */
	private void addMissingComponents(JPanel parent, List<CvComponentInformation> cvComponentInformationList)
	{
		List<PackageInformation> componentInfo = ((ClientsComposition) this.clientInstallOption.getInstallerOption().getClientComposition()
				.get(0)).getComponents().getComponentInfo();

		// Reset first, so the flags reflect only the current component list.
		isWebConsoleSelected = false;
		isComplianceSearchSelected = false;
		isSQLAgentSelected = false;

		for (PackageInformation pkgInfo : componentInfo)
		{
			if (pkgInfo.getComponentId() == 353)
			{
				isSQLAgentSelected = true;

				// The credential panel is shown only when the console setting
				// enableSQLServerAccountCredentialManager reads true.
				if ((Boolean) Utilities.getConsoleSettingKeyValue("enableSQLServerAccountCredentialManager", true))
				{
					LayoutUtils.addRow(parent, createCredentialPanel(), true);
				}
			}

			// we dont want this to be a part of missing componenet grid.
			if (PackageTypes.PACKAGEGRP_WEB_CONSOLE.isIdExists(pkgInfo.getComponentId()))
			{
				isWebConsoleSelected = true;
			}

			if (pkgInfo.getComponentId() == 255)
			{
				isComplianceSearchSelected = true;
			}

			// For id 257, controls are picked out of the DO_NOT_ADD list by field name and
			// component type; entries that match neither are ignored.
			if (pkgInfo.getComponentId() == 257 && cvComponentInformationList != null)
			{
				for (CvComponentInformation cvCompInfo : cvComponentInformationList)
				{
					JComponent component = cvCompInfo.getComponent();

					if (component instanceof JCheckBox && cvCompInfo.getField().equals("createNewCloud"))
					{
						newCloud = (JCheckBox) component;
					}
					else if (component instanceof JComboBox && cvCompInfo.getField().equals("selectedContentIndexingCluster"))
					{
						joinExistingCloudCB = (JComboBox) component;
					}
					else if (component instanceof JTextField && cvCompInfo.getField().equals("fastCloudName"))
					{
						newCloudName = (JTextField) component;
					}
					else if (component instanceof JTextField && cvCompInfo.getField().equals("dataLocationPath"))
					{
						indexLocationPath = (JTextField) component;
					}
					else if (component instanceof JNumericTextField && cvCompInfo.getField().equals("fastBasePort"))
					{
						baseport = (JNumericTextField) component;
					}

				}

				SearchEnginelbl = new JLabel(FeatureStringBank.Search_engine.getI18n());

				Font f = new Font(SearchEnginelbl.getFont().getName(), Font.BOLD, SearchEnginelbl.getFont().getSize());
				SearchEnginelbl.setFont(f);

				if (newCloud != null)
				{
					// Each toggle of the checkbox re-syncs the enabled state of the name field and
					// the cluster combo.
					newCloud.addActionListener(new ActionListener() {

						@Override
						public void actionPerformed(ActionEvent arg0)
						{
							CreateNewCloudAction();
						}
					});
				}

				if (newCloudName != null)
				{
					// The search-engine heading is added only in this branch, so no heading
					// appears when there is no name field.
					TogglePanel newCloudPanel = new TogglePanel(newCloud);
					newCloudPanel.setLayout(new GridBagLayout());

					newCloudNamelbl = new JLabel(FeatureStringBank.add_new_search_engine.getI18n());
					LayoutUtils.addRow(newCloudPanel, newCloudNamelbl, newCloudName, true);

					LayoutUtils.addRow(parent, SearchEnginelbl, true);
					LayoutUtils.addRow(parent, newCloudPanel, true);

				}

				if (joinExistingCloudCB != null)
				{
					joinExistingCloudCBlbl = new JLabel(FeatureStringBank.join_existing_search_engine.getI18n());
					LayoutUtils.addRow(parent, joinExistingCloudCBlbl, joinExistingCloudCB, true);
				}

				if (baseport != null)
				{
					BasePortlbl = new JLabel(FeatureStringBank.Base_port.getI18n());
					LayoutUtils.addRow(parent, BasePortlbl, baseport, true);
				}

				if (indexLocationPath != null)
				{
					indexLoclbl = new JLabel(FeatureStringBank.index_location_path.getI18n());
					LayoutUtils.addRow(parent, indexLoclbl, indexLocationPath, true);
				}
				// Applies the initial enabled state before the user changes anything.
				CreateNewCloudAction();

			}

		}

		// The web server combo box is shown only if the web console or compliance search is selected
		webserverCB = new JComboBox();
		JLabel lblWebCnsClientName = new JLabel(FeatureStringBank.Web_Server_Client_Name.getI18n());
		// Web servers are loaded and shown when the web console group or id 255 is present;
		// validation then requires a selection.
		if (isWebConsoleSelected | isComplianceSearchSelected)
		{
			// Collect the clients eligible as web server
			loadWebServers(252);
			loadWebServers(1174);
			loadWebServers(1181);

			Font label = new Font(lblWebCnsClientName.getFont().getName(), Font.BOLD, lblWebCnsClientName.getFont().getSize());
			lblWebCnsClientName.setFont(label);

			LayoutUtils.addRow(parent, lblWebCnsClientName, webserverCB, true);
		}

		if (!isWebConsoleSelected && !isComplianceSearchSelected)
		{
			parent.remove(lblWebCnsClientName);
			parent.remove(webserverCB);
		}
		LayoutUtils.fillRemaining(parent);
	}

	/**
	 * Asks the server for the clients that have package id installed and adds each returned
	 * ClientEntity to webserverCB. A failed request is printed and leaves the combo unchanged.
	 */
	private void loadWebServers(int id)
	{
		GetClientsForPackage getClientsForPackage = new GetClientsForPackage();
		PackageEntity packageEntity = new PackageEntity();
		packageEntity.setPackageId(id);
		getClientsForPackage.setPackageInfo(packageEntity);

		GetClientsForPackage clientsForPackage = null;
		try
		{
			clientsForPackage = (GetClientsForPackage) XMLServerObject.getInstance(context).requestSPFromServer(getClientsForPackage);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		if (clientsForPackage != null)
		{
			for (ClientEntity clientEntity : (List<ClientEntity>) (List) clientsForPackage.getClients())
			{
				webserverCB.addItem(clientEntity);
			}
		}
	}

	/**
	 * Returns the client of the first composition; isUserInputValid reflects over its fields.
	 */
	public Client getClient()
	{
		return ((ClientsComposition) this.clientInstallOption.getInstallerOption().getClientComposition().get(0)).getClientInfo().getClient();
	}

	/**
	 * Copies the page's selections into the composition and checks the required values for each
	 * selected component. The first failed check shows an error and returns false, so later checks
	 * are not run. A true result means every check passed.
	 */
	public boolean validateAgentSpecificInsatllValues()
	{
		Components compList = ((ClientsComposition) this.clientInstallOption.getInstallerOption().getClientComposition().get(0))
				.getComponents();

		if (isSQLAgentSelected && userCredentialComboPanel != null)
		{
			IdNameItem selectedCredential = (IdNameItem) userCredentialComboPanel.getSelectedItem();

			//Accept empty credential arguments
			if (selectedCredential != null && selectedCredential.getName().trim().length() > 0)
			{
				CredentialEntity credentialinfo = new CredentialEntity();
				credentialinfo.setCredentialId(selectedCredential.getId());
				credentialinfo.setCredentialName(selectedCredential.getName());
				compList.getSqlAgent().setMSSQLCredentialinfo(credentialinfo);
			}
		}
		else
		{
			// Runs when SQL is not selected or no credential panel was built, and removes any
			// earlier credential.
			compList.getSqlAgent().setMSSQLCredentialinfo(null);
		}

		if (isWebConsoleSelected)
		{
			if (webserverCB.getSelectedItem() == null)
			{
				telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
						FeatureStringBank.Client_Web_Server_Cannot_Be_Empty_Web_Console.getI18n());
				return false;
			}

			ClientEntity webServerClientArgs = (ClientEntity) webserverCB.getSelectedItem();
			// Stores the selected client's name through setWebServerClientId.
			compList.getWebConsole().setWebServerClientId(webServerClientArgs.getClientName());
		}

		if (isComplianceSearchSelected)
		{
			if (webserverCB.getSelectedItem() == null)
			{
				telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
						FeatureStringBank.Client_Web_Server_Cannot_Be_Empty_Compliance_Search.getI18n());
				return false;
			}

			ClientEntity webServerClientArgs = (ClientEntity) webserverCB.getSelectedItem();
			compList.getWebSearchClient().setDm2WebServiceMachineName(webServerClientArgs.getClientName());

		}

		for (int i = 0; i < compList.getComponentInfo().size(); i++)
		{
			PackageInformation packageInformation = (PackageInformation) compList.getComponentInfo().get(i);
			// Ids 351 and 1207 both require all three Db2 paths to be non-empty, checked in order:
			// archive, audit error, retrieve.
			if (packageInformation.getComponentId() == 351 || packageInformation.getComponentId() == 1207)
			{
				String db_Archive_Path = compList.getDb2().getDb2ArchivePath();
				String db2_Audit_Error_Path = compList.getDb2().getDb2AuditErrorPath();
				String db2_Retrieve_Path = compList.getDb2().getDb2RetrievePath();

				if (db_Archive_Path.length() <= 0)
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.Db2_Archive_Path_Cannot_Be_Empty.getI18n());
					return false;
				}

				if (db2_Audit_Error_Path.length() <= 0)
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.Db2_Audit_Error_Path_Cannot_Be_Empty.getI18n());
					return false;
				}

				if (db2_Retrieve_Path.length() <= 0)
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.Db2_Retrieve_Path_Cannot_Be_Empty.getI18n());
					return false;
				}
			}

			if (packageInformation.getComponentId() == 257)
			{
				String fastCloudNameVal = compList.getContentIndexingEngine().getFastCloudName().trim();

				if (indexLocationPath != null)
				{
					if (!indexLocationPath.getText().equals(""))
					{
						// Rejects a bare drive of up to three characters, such as "C", "C:" or
						// "C:\", which match a letter followed only by colons and backslashes.
						if (indexLocationPath.getText().length() <= 3 && Pattern.compile("(^[a-zA-Z](:)*(\\\\)*$)")
								.matcher(indexLocationPath.getText()).find())
						{
							telnerex.cte.component.Utilities.showErrorMessage(StringBank.SearchEngineIndexDirCheck.getI18n());
							return false;
						}
						else if (!Pattern.compile("([a-zA-Z]:)" + "(\\\\[\\w ]+)+").matcher(indexLocationPath.getText()).find())
						{
							telnerex.cte.component.Utilities.showErrorMessage(
									StringBank.Enter_Valid_Path_For.getI18n() + FeatureStringBank.index_location_path.getI18n());
							return false;
						}
					}
				}

				String contentIndexingClusterNameCIE = compList.getCommonInfo().getSelectedContentIndexingCluster().getContentIndexingClusterName()
						.trim();

				// Three cases: creating a new cloud needs a name. Not creating, with no cluster
				// combo shown and no name, asks for the create option. Not creating, with an empty
				// cluster name, asks for an existing search engine.
				if (compList.getContentIndexingEngine().getCreateNewCloud() && fastCloudNameVal.isEmpty())
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.PleaseEnterNewSearchEngine.getI18n());
					return false;
				}

				else if (!compList.getContentIndexingEngine().getCreateNewCloud() && joinExistingCloudCB == null && fastCloudNameVal.isEmpty())
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.PleaseSelectCreateNewCloudOption.getI18n());
					return false;
				}
				else if (!compList.getContentIndexingEngine().getCreateNewCloud() && contentIndexingClusterNameCIE.isEmpty())
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.PleaseSelectExistingSearchEngine.getI18n());
					return false;
				}
			}
			// Id 204 requires a non-empty Lotus Notes server name.
			if (packageInformation.getComponentId() == 204)
			{
				String lotusNotesServer = compList.getLotusNotesDMClient().getLotusNotesServerName();

				if (lotusNotesServer.length() <= 0)
				{
					telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
							FeatureStringBank.Lotus_Notes_Server_Name_Cannot_Be_Empty.getI18n());
					return false;
				}

			}
		}
		return true;
	}

	/** (non-Javadoc)
	 * @see telnerex.features.pushinstall.InstallerWizardPage#isUserInputValid()
	 */
	@Override
	public boolean isUserInputValid()
	{
		Client client = getClient();
		Class<?> aClass = client.getClass();

		for (Field field : aClass.getDeclaredFields())
		{
			if (field.getAnnotation(Validate.class) != null)
			{
				if (field.getAnnotation(Validate.class).validatePath())
				{
					if (clientInstallOption.getInstallOSType() == InstallOSType.WINDOWS)
					{

						String fieldName = field.getName();
						// The getter name comes from capitalising the first letter; a field named
						// jobResultsDir is read through getJobResultsDir.
						String methodName = fieldName.substring(0, 1).toUpperCase().concat(fieldName.substring(1));

						String regUserValue = "";
						try
						{
							Method method = aClass.getMethod("get" + methodName);
							regUserValue = (String) method.invoke(client);
						}
						catch (Exception e)
						{
							// A missing or failing getter gives an empty value, and empty values
							// are not checked.
							regUserValue = "";
							e.printStackTrace();
						}

						// Requires a drive and backslash segments without \ / : * ? < > |. For
						// example, "D:\Program Files" passes and "Program Files" fails.
						Pattern pattern = Pattern.compile("([a-zA-Z]:)" + "(\\\\[^\\\\/:\\*\\?<>|]+)+");
						Matcher matcher = pattern.matcher(regUserValue);

						if (regUserValue.length() > 0 && !matcher.find())
						{
							String field1 = CvComponentFactory.getExtenalizedString(aClass, field);
							telnerex.cte.component.Utilities.showErrorMessage(InstallerOptionSelectionPage.this,
									StringBank.Enter_Valid_Path_For.getI18n() + field1);
							return false;
						}

					}
				}
			}
		}

		//to validate the agent specifics
		if (!validateAgentSpecificInsatllValues())
		{
			return false;
		}

		return true;
	}

	/** (non-Javadoc)
	 * @see telnerex.features.pushinstall.InstallerWizardPage#canSkip()
	 */
	@Override
	public boolean canSkip()
	{
		// we can skip if there are no agent specific settings and no additional options
		if (orderedCompMap.get(FeatureStringBank.AgentSpecificSettings.toString()).size() == 0 && !isAdditionalOptionsExists())
		{
			return true;
		}
		else
			return super.canSkip();

	}

	/**
	 * Returns true when any component is in the web console group or has id 255, 353 or 257, the
	 * same ids that make addMissingComponents add rows.
	 */
	public boolean isAdditionalOptionsExists()
	{
		boolean isPrsntAgainstSelectedOS = false;
		List<PackageInformation> componentInfo = ((ClientsComposition) this.clientInstallOption.getInstallerOption().getClientComposition()
				.get(0)).getComponents().getComponentInfo();

		for (PackageInformation pkgInfo : componentInfo)
		{
			if (PackageTypes.PACKAGEGRP_WEB_CONSOLE.isIdExists(pkgInfo.getComponentId())
					|| pkgInfo.getComponentId() == 255
					|| pkgInfo.getComponentId() == 353
					|| pkgInfo.getComponentId() == 257)
			{
				isPrsntAgainstSelectedOS = true;
				break;
			}
		}
		return isPrsntAgainstSelectedOS;
	}

}
