/*
 * Builds a Swing editor for document migration rules. It covers numeric thresholds on modified
 * time, created time, size and version count, an all-or-any choice, owner and site-group lists,
 * document type and pattern lists, and a nested StubRulesPanel. Construction runs initComponents
 * before layoutPanel, and the invokeFromDatabaseBackupset flag, fixed at construction, chooses
 * between a bare document-rule panel and a layout with an enable checkbox plus Document Rule and
 * Stub Rule tabs. A controller fills the widgets with updateView, attaches button handlers through
 * the listener setters, asks for new entries through the getXToAdd dialogs and reads values back
 * with updateModelFromView. The lists are only ever replaced wholesale from the model; the panel
 * never edits them itself.
 */
package telnerex.ida.sharepointV2.dm;

import telnerex.components.JBrowseBExplorer;
import telnerex.components.StringBank;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MultilineLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.PropertyDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.CommNetBrowseTreeNode;
import telnerex.ida.IdaStringBank;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.notes.dm.StubRulesPanel;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.net.GUIMessage;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.CommNetTreeRootNode;
import telnerex.treenode.FileExtenstionNode;
import telnerex.treenode.TreenodeStringBank;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.tree.DefaultTreeCellRenderer;

/**
 * Panel that holds the rule widgets but no rule data of its own: values move in and out only
 * through a MigrationRules model. The string constants above and below are resolved through
 * getI18n once, when the class is initialised, so they keep the locale in effect at that moment.
 */
public class MigrationRulesPanel extends JPanel {

	/**
	 * Strings.
	 */
	private static final String ENTER_DOCUMENT_TYPE = IdaStringBank.Enter_Document_Type
			.getI18n();
	private static final String ENTER_A_DOCUMENT_TYPE_E_G_DOC_PDF_OR_GIF = IdaStringBank.Enter_a_document_type_3e6g6_6doc5_6pdf_or_6gif4
			.getI18n();
	private static final String ENTER_SITE_GROUP = IdaStringBank.Enter_Site15Group
			.getI18n();
	private static final String ENTER_THE_NAME_OF_THE_SITE_GROUP = IdaStringBank.Enter_the_name_of_the_Site15Group6
			.getI18n();
	private static final String ENTER_DOCUMENT_OWNER_S_NAME_IN_THE_FORM_DOMAIN_USER = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key5
			.getI18n();
	private static final String TYPE = 
		StringBank.TYPE_1.getI18n();
	private static final String TYPE_PATTERN = IdaStringBank.TYPE_PATTERN.getI18n();
	private static final String USER = 
		StringBank.USER_1.getI18n();
	private static final String GENERAL = 
		StringBank.GENERAL.getI18n();
	private static final String ANY_OF_THE_ABOVE_RULES_ARE_SATISFIED = IdaStringBank.Any_of_the_above_rules_are_satisfied6
			.getI18n();
	private static final String ALL_THE_ABOVE_RULES_ARE_SATISFIED = IdaStringBank.All_the_above_rules_are_satisfied6
			.getI18n();

	private static final String MIGRATE_DOCUMENTS_IF_THE_FOLLOWING_CONDITIONS_ARE_MET = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key13
			.getI18n();
	private static final String ENTER_THE_NUMBER_OF_VERSIONS = IdaStringBank.Enter_the_number_of_versions7
			.getI18n();
	private static final String MIGRATE_VERSIONS_OLDER_THAN = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key15
			.getI18n();
	private static final String ENTER_DOCUMENT_SIZE_IN_KB = IdaStringBank.Enter_document_size_in_KB7
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_SIZE = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key17
			.getI18n();
	private static final String ENTER_THE_NUMBER_OF_DAYS = IdaStringBank.Enter_the_number_of_days7
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_MODIFIED_TIME = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key19
			.getI18n();

	private static final String CLICK_ADD_TO_ENTER_A_SITE_GROUP = IdaStringBank.Click_Add_to_enter_a_site15group6
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_OWNER = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key21
			.getI18n();
	private static final String CLICK_ADD_TO_ENTER_AN_OWNER = IdaStringBank.Click_Add_to_enter_an_owner6
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_OWNER_IS_LISTED_BELOW = IdaStringBank.Archive_documents_whose_owner_is_listed_below6
			.getI18n();
	private static final String DELETE = 
		StringBank.DELETE.getI18n();
	
	private static final String ADD = 
		StringBank.ADD.getI18n();
	private static final String ADD_CONTENT_LIBRARY = 
		StringBank.BROWSE.getI18n();
	private static final String CLICK_ADD_TO_ENTER_A_DOCUMENT_TYPE = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key31
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_TYPE_IS_LISTED_BELOW = IdaStringBank.Archive_documents_whose_type_is_listed_below6
			.getI18n();
	private static final String MIGRATE_DOCUMENTS_WHOSE_PATTERN_IS_LISTED_BELOW = IdaStringBank.Archive_documents_whose_pattern_is_listed_below6
	.getI18n();
	private static final String CLICK_ADD_TO_ENTER_A_DOCUMENT_PATTERN = IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_pattern
			.getI18n();
	private static final String ENTER_A_DOCUMENT_PATTERN = IdaStringBank.Enter_a_document_pattern.getI18n();
	private static final String DISABLE_RULES = IdaStringBank.Disable_Rules.getI18n();
	
	private static final String MIGRATE_DOCUMENTS_WHOSE_CREATED_TIME = IdaStringBank.Archive_Documents_Created_Time
		.getI18n();

	/**
	 * Application id passed to StubRulesPanel and to GUIMessage.isSharePointDataMigratorIda; it
	 * stays 0 when the single-argument constructor is used.
	 */
	private int appId = 0;
	/**
	 * Client version number; layoutPanel compares it against 13 to decide whether stub controls
	 * are hidden.
	 */
	private int clientVer = 0;
	private IContext context;
	
	/**
	 * Selects the backup-set layout. It is read during construction by every create method and
	 * later by updateView and the checkbox listener, so changing it after construction does not
	 * rebuild the layout.
	 */
	boolean invokeFromDatabaseBackupset=false;
	
	/**
	 * GUI components.
	 */
	private JTabbedPane tabbedPane; 
	/**
	 * Holds the panel returned by createDocumentRulePanel(); layoutPanel always assigns it, so
	 * after construction it is never null.
	 */
	JPanel createDocumentRulePanel;
	/**
	 * Checkbox whose unchecked state maps to model.isDisableRules() being true; it is added to the
	 * layout only in the non-backup-set mode.
	 */
	private JCheckBox uiEnableRulesCb;
	private JSLabel uiMigrateByModifiedTimeLb;
	private JSLabel uiMigrateBySizeLb;
	private JSLabel uiMigrateByVersionsLb;
	private JSLabel uiEnterDaysLb;
	private JSLabel uiEnterSizeLb;
	private JSLabel uiEnterVersionsLb;
	private JSLabel uiMigrateDocumentsIfLb;

	/**
	 * Days threshold for modified time, limited by its NumericDocument to the range 0 to 999999.
	 */
	private JNumericTextField uiModifiedTimeNtf;
	private JNumericTextField uiDocSizeNtf;
	private JNumericTextField uiNumVersionsNtf;

	/**
	 * Both radio buttons share one ButtonGroup, so at most one is selected; before updateView
	 * runs, neither is.
	 */
	private JRadioButton uiAllRulesSelectedRb;
	private JRadioButton uiAnyOfTheRulesSelectedRb;

	private JSLabel uiMigrateByOwnerLb;
	private JSLabel uiMigrateBySiteGroupLb;
	private JSLabel uiClickOwnerAddLb;
	private JSLabel uiClickSiteGroupAddLb;

	/**
	 * Owner entries shown as plain strings; the content always comes from model.getOwnersList()
	 * via updateUserSubTabView.
	 */
	private JList uiOwnersLst;
	private JList uiSiteGroupsLst;

	private JScrollPane uiOwnersScrl;
	private JScrollPane uiSiteGroupsScrl;

	private JButton uiOwnersAddBt;
	private JButton uiOwnersDeleteBt;
	private JButton uiSiteGroupsAddBt;
	private JButton uiSiteGroupsDeleteBt;

	private JSLabel uiMigrateByDocTypeLb;
	private MultilineLabel uiClickDocTypeAddMll;

	private JList uiDocTypesLst;
	private JScrollPane uiDocTypesScrl;
	private JButton uiDocTypesAddBt;
	private JButton uiDocTypesDeleteBt;
	private JButton uiDocTypesAddLibraryBt;


	/**
	 * Stub rule editor; it is always created and always updated with the model, even in backup-set
	 * mode where it is not added to the layout.
	 */
	private StubRulesPanel stubRulesPanel;
	/**
	 * Constructor for GUI construction.
	 */
	public MigrationRulesPanel(IContext context) {
		// Uses the defaults appId 0, clientVer 0 and invokeFromDatabaseBackupset false, so this
		// constructor always produces the tabbed layout with the enable checkbox.
		super(new GridBagLayout());
		this.context = context;
		initPanel();
	}

	/**
	 * Constructor for GUI construction.
	 */
	public MigrationRulesPanel(int appId, int clientVer, IContext context, boolean invokeFromDatabaseBackupset) {
		// The mode flag, ids and context must be assigned before initPanel, because the component
		// and layout code reads them.
		super(new GridBagLayout());
		this.invokeFromDatabaseBackupset = invokeFromDatabaseBackupset;
		this.appId = appId;
		this.context = context;
		this.clientVer = clientVer;
		initPanel();
	}

	/**
	 * Initialize the panel.
	 */
	private void initPanel() {
		// Components must exist before layoutPanel places them; reversing these calls would hand
		// null components to the layout helpers.
		initComponents();
		layoutPanel();
	}

	/**
	 * Initialize components.
	 */
	private void initComponents() {
		// Created in both modes, so updateModelFromView can always read it, even when it is never
		// shown.
		uiEnableRulesCb = new JCheckBox(FsdmStringBank.Enable_all_rules6.getI18n());
		initGeneralSubTabComponents();
		initUserSubTabComponents();
		initDocTypeSubTabComponents();
		stubRulesPanel = new StubRulesPanel(appId, context);
		// Must run after initGeneralSubTabComponents, because it reads the four numeric fields
		// that method creates.
		setSizeForAllNumericTextFields();
	}

	private void initDocTypeSubTabComponents() {
		uiMigrateByDocTypeLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_TYPE_IS_LISTED_BELOW);
		// The doc type components are created unconditionally; createDocumentTypePanel later
		// decides which of them are shown.
		uiClickDocTypeAddMll = new MultilineLabel(CLICK_ADD_TO_ENTER_A_DOCUMENT_TYPE + "                   ");
		uiDocTypesLst = new JList();
		uiDocTypesScrl = new JScrollPane(uiDocTypesLst);
		uiDocTypesAddBt = new JButton(ADD);
		uiDocTypesAddLibraryBt = new JButton(ADD_CONTENT_LIBRARY);
		uiDocTypesDeleteBt = new JButton(DELETE);
		
		
		// The pattern components are created even when createDocumentTypePanel does not lay them
		// out, so updateDocPatternSubTabView and the pattern listener setters never meet a null
		// field.
		uiMigrateByDocPatternLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_PATTERN_IS_LISTED_BELOW);
		uiClickDocPatternAddMll = new MultilineLabel(CLICK_ADD_TO_ENTER_A_DOCUMENT_PATTERN + "                   ");
		uiDocPatternsLst = new JList();
		uiDocPatternsScrl = new JScrollPane(uiDocPatternsLst);
		uiDocPatternsAddBt = new JButton(ADD);
		uiDocPatternsDeleteBt = new JButton(DELETE);
	}

	/**
	 * Initialize the components for the "Users" sub-panel.
	 */
	private void initUserSubTabComponents() {
		uiMigrateByOwnerLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_OWNER_IS_LISTED_BELOW);
		uiClickOwnerAddLb = new JSLabel(CLICK_ADD_TO_ENTER_AN_OWNER);
		uiOwnersLst = new JList();
		// Limits the list's preferred viewport to two rows; further entries scroll inside
		// uiOwnersScrl.
		uiOwnersLst.setVisibleRowCount(2);
		uiOwnersScrl = new JScrollPane(uiOwnersLst);
		uiOwnersAddBt = new JButton(ADD);
		uiOwnersDeleteBt = new JButton(DELETE);

		uiMigrateBySiteGroupLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_OWNER);
		uiClickSiteGroupAddLb = new JSLabel(CLICK_ADD_TO_ENTER_A_SITE_GROUP);
		uiSiteGroupsLst = new JList();
		uiSiteGroupsLst.setVisibleRowCount(2);
		uiSiteGroupsScrl = new JScrollPane(uiSiteGroupsLst);
		uiSiteGroupsAddBt = new JButton(ADD);
		uiSiteGroupsDeleteBt = new JButton(DELETE);
	}

	/**
	 * Set size of a numeric text field.
	 */
	private void setNumericTextFieldSize(JNumericTextField uiNumericTextField) {
		// The same 75 by 24 size is set as minimum, preferred and current size, so GridBagLayout,
		// which falls back to minimum sizes when space is short, does not shrink the field.
		Dimension dim = new Dimension(75, 24);
		uiNumericTextField.setMinimumSize(dim);
		uiNumericTextField.setPreferredSize(dim);
		uiNumericTextField.setSize(dim);
	}

	/**
	 * Set size of all numeric text fields.
	 */
	private void setSizeForAllNumericTextFields() {
		// The array is built at call time, so any of these fields that was not yet created would
		// be passed as null into setNumericTextFieldSize.
		JNumericTextField[] uiNumericTextFields = { uiModifiedTimeNtf, uiDocSizeNtf, uiNumVersionsNtf, uiCreatedTimeNtf };
		for (int i = 0; i < uiNumericTextFields.length; i++)
			setNumericTextFieldSize(uiNumericTextFields[i]);
	}

	/**
	 * Initialize components for the "General" sub-tab.
	 */
	private void initGeneralSubTabComponents() {
		uiMigrateByModifiedTimeLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_MODIFIED_TIME);
		uiEnterDaysLb = new JSLabel(ENTER_THE_NUMBER_OF_DAYS);
		// Every numeric field starts with the text "0"; modified and created days are capped at
		// 999999.
		uiModifiedTimeNtf = new JNumericTextField("0", new NumericDocument(0L, 999999L));
		
		uiMigrateByCreatedTimeLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_CREATED_TIME);
		uiEnterCreatedDaysLb = new JSLabel(ENTER_THE_NUMBER_OF_DAYS);
		uiCreatedTimeNtf = new JNumericTextField("0",new NumericDocument(0L, 999999L));
		
		uiMigrateBySizeLb = new JSLabel(MIGRATE_DOCUMENTS_WHOSE_SIZE);
		uiEnterSizeLb = new JSLabel(ENTER_DOCUMENT_SIZE_IN_KB);
		// The upper bound 2147483647 equals Integer.MAX_VALUE, the largest value the int-based
		// setInt and getInt round trip can carry.
		uiDocSizeNtf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
		uiMigrateByVersionsLb = new JSLabel(MIGRATE_VERSIONS_OLDER_THAN);
		uiEnterVersionsLb = new JSLabel(ENTER_THE_NUMBER_OF_VERSIONS);
		uiNumVersionsNtf = new JNumericTextField("0", new NumericDocument(0L, 2147483647L));
		
		uiMigrateDocumentsIfLb = new JSLabel(MIGRATE_DOCUMENTS_IF_THE_FOLLOWING_CONDITIONS_ARE_MET);
		uiAllRulesSelectedRb = new JRadioButton(ALL_THE_ABOVE_RULES_ARE_SATISFIED);
		uiAnyOfTheRulesSelectedRb = new JRadioButton(ANY_OF_THE_ABOVE_RULES_ARE_SATISFIED);

		// The group is local but stays reachable through the buttons' models, which keeps the two
		// choices mutually exclusive.
		ButtonGroup semanticRuleBg = new ButtonGroup();
		semanticRuleBg.add(uiAllRulesSelectedRb);
		semanticRuleBg.add(uiAnyOfTheRulesSelectedRb);
	}

	/**
	 * Layout this panel.
	 */
	private void layoutPanel() {
		// Built before the mode check because both branches use it: backup-set mode shows it
		// alone, the other mode places it in the outer tabs.
		createDocumentRulePanel=createDocumentRulePanel();
		tabbedPane = new JTabbedPane();
		// Backup-set mode adds only the document rule panel, filling the whole area; the enable
		// checkbox and the stub rule tab are left out of the layout, and the new tabbedPane is
		// never added.
		if (invokeFromDatabaseBackupset) {
			LayoutUtils.fillRemainingConstr().insets = new Insets(0, 0, 0, 0);
			add(
					createDocumentRulePanel,
					Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 0, 1.0, 1.0, GridBagConstraints.WEST,
							GridBagConstraints.BOTH, new Insets(0, 0, 0, 0)));
		}else {
			// Non-backup-set mode: the checkbox goes above a tabbed pane holding the Document Rule
			// tab and the Stub Rule tab.
			GridbagHelper.addCheckBox(this, uiEnableRulesCb);
			tabbedPane.add(TabNames.DOCUMENT_RULE, createDocumentRulePanel);
			// Stub controls are hidden only when both conditions hold; for example, clientVer 12
			// with a SharePoint Data Migrator app keeps them visible.
			if (clientVer >= 13 && 
					GUIMessage.isSharePointDataMigratorIda(appId)) { // Stub creation rules are hidden for the SharePoint Data Migrator.
				stubRulesPanel.setVisibleControls(false);
			}
			// Unlike the check above, this one ignores clientVer, so the offline archive checkbox
			// is hidden for the SharePoint Data Migrator at any client version.
			if (GUIMessage.isSharePointDataMigratorIda(appId)) {
				stubRulesPanel.doNotShowOfflineArchiveCheckbox();
			}
			tabbedPane.add(StringBank.STUB_RULE_1.getI18n(), stubRulesPanel);
			GridbagHelper.addPanelStretched(this, tabbedPane);
			LayoutUtils.fillRemaining(this);
		}
		
		
	}

	/**
	 * Wraps a nested tabbed pane with General, User and Type sub-tabs in a GridBag panel, and
	 * returns the wrapper.
	 */
	private JPanel createDocumentRulePanel() {
		JPanel documentRuleTabbedPane=new JPanel(new GridBagLayout());
		JTabbedPane docRuleTabbedPane=new JTabbedPane();
		GridbagHelper.addPanel(documentRuleTabbedPane, docRuleTabbedPane);
		docRuleTabbedPane.add(GENERAL, createGeneralPanel());
		docRuleTabbedPane.add(USER, createUserPanel());
		if (invokeFromDatabaseBackupset) {
				docRuleTabbedPane.add(TYPE, createDocumentTypePanel());
		}else{
			docRuleTabbedPane.add(TYPE, createDocumentTypePanel());
		}
		return documentRuleTabbedPane;
	}

	/**
	 * Lays out the document type list with its Add, Delete and Browse buttons, and adds a second,
	 * pattern list only in a particular mode.
	 */
	private JPanel createDocumentTypePanel() {
		JPanel documentTypePanel = new JPanel(new GridBagLayout());
		JPanel documentTypesListPanel = new JPanel(new GridBagLayout());
		GridbagHelper.addLabelListAndButtons(documentTypesListPanel, uiClickDocTypeAddMll, uiDocTypesScrl,
				new JButton[] { uiDocTypesAddBt, uiDocTypesDeleteBt,uiDocTypesAddLibraryBt });
		GridbagHelper.addTwoRows(documentTypePanel, uiMigrateByDocTypeLb, documentTypesListPanel);
		// The pattern list appears only in backup-set mode with
		// Utilities.isSharepointRBSEnabledKey() true; in every other case the library Browse
		// button is hidden instead.
		if(invokeFromDatabaseBackupset 
				&& Utilities.isSharepointRBSEnabledKey()
				) {
			JPanel documentPatternsListPanel = new JPanel(new GridBagLayout());
			GridbagHelper.addLabelListAndButtons(documentPatternsListPanel, uiClickDocPatternAddMll, uiDocPatternsScrl,
					new JButton[] { uiDocPatternsAddBt, uiDocPatternsDeleteBt });
			GridbagHelper.addTwoRows(documentTypePanel, uiMigrateByDocPatternLb, documentPatternsListPanel);
		}else {
			uiDocTypesAddLibraryBt.setVisible(false);
		}
		// The trailing stretched empty panel absorbs spare space so the rows above stay at the
		// top.
		GridbagHelper.addPanelStretched(documentTypePanel, new JPanel());
		return documentTypePanel;
	}

	/**
	 * Builds the owners block and the site-group block, each with Add, Delete and Browse buttons.
	 */
	private JPanel createUserPanel() {
		JPanel userTabbedPanel = new JPanel(new GridBagLayout());
		JPanel ownersListPanel = new JPanel(new GridBagLayout());
		GridbagHelper.addLabelListAndButtons(ownersListPanel, uiClickOwnerAddLb, uiOwnersScrl, new JButton[] {
				uiOwnersAddBt, uiOwnersDeleteBt,uiBrowseOwnersBt });
		GridbagHelper.addTwoRows(userTabbedPanel, uiMigrateByOwnerLb, ownersListPanel);
		GridbagHelper.addPanel(userTabbedPanel, new JPanel());

		JPanel siteGroupsListPanel = new JPanel(new GridBagLayout());
		GridbagHelper.addLabelListAndButtons(siteGroupsListPanel, uiClickSiteGroupAddLb, uiSiteGroupsScrl,
				new JButton[] { uiSiteGroupsAddBt, uiSiteGroupsDeleteBt, uiBrowseUserGroupsBt });
	    // In backup-set mode the second block is relabelled for user groups; the list, the buttons
	    // and the model data behind it stay the same.
	    if(invokeFromDatabaseBackupset) {
			uiClickSiteGroupAddLb.setText(IdaStringBank.Click_Add_to_enter_a_usergroup6.getI18n());	
			uiMigrateBySiteGroupLb.setText(IdaStringBank.Archive_Docs_User_Groups.getI18n());
		}
		GridbagHelper.addTwoRows(userTabbedPanel, uiMigrateBySiteGroupLb, siteGroupsListPanel);
		GridbagHelper.addPanelStretched(userTabbedPanel, new JPanel());

		return userTabbedPanel;
	}

	/**
	 * @return general panel.
	 */
	private JPanel createGeneralPanel() {
		// Builds the numeric threshold rows. Backup-set mode uses a bordered four-row grid with
		// short unit labels; the other mode uses stacked label rows and adds the all-or-any radio
		// buttons.
		JPanel generalPanel = new JPanel(new GridBagLayout());

		// The label texts are replaced here, during layout, so these shorter unit texts exist only
		// in backup-set mode.
		if (invokeFromDatabaseBackupset) {
			uiMigrateByModifiedTimeLb.setText(IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key19_New.getI18n());
			uiMigrateBySizeLb.setText(IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key17_New.getI18n());
			uiMigrateByVersionsLb.setText(IdaStringBank.ida_sharepointV2_dm_MigrationRulesPanel_key15_New.getI18n());
			uiEnterDaysLb.setText(StringBank.DAYS.getI18n());
			uiEnterCreatedDaysLb.setText(StringBank.DAYS.getI18n());
			uiEnterSizeLb.setText(StringBank.KB_1.getI18n());
			uiEnterVersionsLb.setText(WfsStringBank.SYNTHFULL_VERSION.getI18n());

			// Each row below is label, numeric field and unit label, in that order.
			GridBagLayout gridbag = new GridBagLayout();
			JPanel fieldsPanel = new JPanel(gridbag);

			JComponent[] fields = { uiMigrateByModifiedTimeLb, uiModifiedTimeNtf, uiEnterDaysLb };

			LayoutUtils.addRow(fieldsPanel, fields, 10, true);
			fields = new JComponent[] { uiMigrateByCreatedTimeLb, uiCreatedTimeNtf, uiEnterCreatedDaysLb };
			LayoutUtils.addRow(fieldsPanel, fields, 10, true);
			fields = new JComponent[] { uiMigrateBySizeLb, uiDocSizeNtf, uiEnterSizeLb };
			LayoutUtils.addRow(fieldsPanel, fields, 10, true);
			fields = new JComponent[] { uiMigrateByVersionsLb, uiNumVersionsNtf, uiEnterVersionsLb };
			LayoutUtils.addRow(fieldsPanel, fields, 10, true);

			fieldsPanel.setBorder(BorderFactory.createCompoundBorder(
					BorderFactory.createEmptyBorder(10, 0, 0, 0),
					BorderFactory.createTitledBorder(IdaStringBank.Archive_Documents_Border.getI18n())));

			// The all-or-any radio buttons are not placed in this branch, so in backup-set mode
			// updateModelFromView still writes their unchanged state.
			LayoutUtils.addRow(generalPanel, new JComponent[] { fieldsPanel }, 10, true);
		} else {
			// Each addTwoRows call puts a rule label above a horizontal box holding its unit label
			// and numeric field.
			GridbagHelper.addGapOnTop(generalPanel);
			JPanel temporaryPanel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterDaysLb,
					uiModifiedTimeNtf });
			GridbagHelper.addTwoRows(generalPanel, uiMigrateByModifiedTimeLb, temporaryPanel);
			temporaryPanel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterCreatedDaysLb,
					uiCreatedTimeNtf });
			temporaryPanel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterSizeLb, uiDocSizeNtf });
			GridbagHelper.addTwoRows(generalPanel, uiMigrateBySizeLb, temporaryPanel);
			temporaryPanel = GridbagHelper.createHorizontalBox(new JComponent[] { uiEnterVersionsLb, uiNumVersionsNtf });
			GridbagHelper.addTwoRows(generalPanel, uiMigrateByVersionsLb, temporaryPanel);
			GridbagHelper.addPanel(generalPanel, new JPanel());
			// The radio buttons sit at the bottom of the tab, under their heading label.
			GridbagHelper.addTwoOrMoreRows(generalPanel, new JComponent[] { uiMigrateDocumentsIfLb,
					uiAllRulesSelectedRb, uiAnyOfTheRulesSelectedRb });
		}
		GridbagHelper.addPanelStretched(generalPanel, new JPanel());

		return generalPanel;
	}

	/**
	 * These two buttons are built by field initializers, which run after super() and before the
	 * constructor body, so they already exist when createUserPanel places them; the fields below
	 * start as null until the init methods assign them.
	 */
	private JButton uiBrowseUserGroupsBt = new JButton(StringBank.BROWSE.getI18n());
	private JButton uiBrowseOwnersBt = new JButton(StringBank.BROWSE.getI18n());
	private JSLabel uiMigrateByDocPatternLb;
	private MultilineLabel uiClickDocPatternAddMll;
	private JList uiDocPatternsLst;
	private JScrollPane uiDocPatternsScrl;
	private JButton uiDocPatternsAddBt;
	private JButton uiDocPatternsDeleteBt;
	private JSLabel uiMigrateByCreatedTimeLb;
	private JSLabel uiEnterCreatedDaysLb;
	private JNumericTextField uiCreatedTimeNtf;

	/**
	 * Update view for all sub-panels based on the model.
	 */
	public void updateView(MigrationRules model) {
		// Since layoutPanel always assigns createDocumentRulePanel, after construction this test
		// reduces to the non-backup-set mode, the only mode where the checkbox and the outer tabs
		// are shown.
		if(!invokeFromDatabaseBackupset || createDocumentRulePanel==null){
			// JCheckBox.setSelected fires no ActionEvent, so the listener from
			// setDisableAllRulesListener does not run here, and the Document Rule tab is disabled
			// explicitly instead.
			if(model.isDisableRules()){
				uiEnableRulesCb.setSelected(false);
				// indexOfTab returns -1 when no tab has this title, so the guard skips the disable
				// call in that case.
				int documentRuleTabIndex=tabbedPane.indexOfTab(TabNames.DOCUMENT_RULE);
				if(documentRuleTabIndex>=0){
					Utilities.disableComponent(tabbedPane.getComponentAt(documentRuleTabIndex), !uiEnableRulesCb.isSelected());
				}
			}
			// Disable flag true leaves the box unchecked; false checks it.
			uiEnableRulesCb.setSelected(!model.isDisableRules());
		}
		updateGeneralSubTabView(model);
		updateUserSubTabView(model);
		updateDocTypeSubTabView(model);
		// The pattern list is filled in every mode, even when it is not laid out.
		updateDocPatternSubTabView(model);
		stubRulesPanel.updateViewFromModel(model.getStubRules());
	}

	/**
	 * Update the view for the "User" sub-panel.
	 */

	public void updateUserSubTabView(MigrationRules model) {
		// setListData replaces the whole list content with a copy of the model's entries, which
		// also clears the current selection.
		uiOwnersLst.setListData(model.getOwnersList().toArray(new String[0]));
		uiSiteGroupsLst.setListData(model.getSiteGroupsList().toArray(new String[0]));
	}

	public void updateDocTypeSubTabView(MigrationRules model) {
		uiDocTypesLst.setListData(model.getDocTypesList().toArray(new String[0]));
	}
	public void updateDocPatternSubTabView(MigrationRules model) {
		uiDocPatternsLst.setListData(model.getDocPatternsList().toArray(new String[0]));
	}

	/**
	 * Update view for the general sub-panel based on the model.
	 */
	private void updateGeneralSubTabView(MigrationRules model) {
		// setInt pushes each model value into its field; a value outside the field's
		// NumericDocument range is not checked here.
		uiModifiedTimeNtf.setInt(model.getModifiedTime());
		uiCreatedTimeNtf.setInt(model.getCreatedTime());
		uiDocSizeNtf.setInt(model.getDocSize());
		uiNumVersionsNtf.setInt(model.getNumVersions());
		// Both buttons are set explicitly; for example, a model flag of true selects Any and
		// clears All.
		uiAllRulesSelectedRb.setSelected(!model.isMigrateIfAnySemanticRuleSatisfied());
		uiAnyOfTheRulesSelectedRb.setSelected(model.isMigrateIfAnySemanticRuleSatisfied());
	}

	/**
	 * Writes the checkbox, the general fields and the stub rules back into the caller's model,
	 * which is mutated in place.
	 */
	public void updateModelFromView(MigrationRules model) {
		// In backup-set mode the checkbox is never laid out and updateView never sets it, so it
		// keeps its initial unchecked state and this line writes true.
		model.setDisableRules(!uiEnableRulesCb.isSelected());
		updateModelFromGeneralSubTabView(model);
		updateModelFromUserSubtabView(model);
		updateModelFromDocTypeSubTabView(model);
		stubRulesPanel.updateModelFromView(model.getStubRules());
	}

	private void updateModelFromDocTypeSubTabView(MigrationRules model) {

	}

	private void updateModelFromUserSubtabView(MigrationRules model) {
	}

	
	/**
	 * Update the model from the general sub-panel.
	 */
	private void updateModelFromGeneralSubTabView(MigrationRules model) {
		// getInt reads each field's current text; the bounds given to NumericDocument keep the
		// size and version values within int range.
		model.setModifiedTime(uiModifiedTimeNtf.getInt());
		model.setCreatedTime(uiCreatedTimeNtf.getInt());
		model.setDocSize(uiDocSizeNtf.getInt());
		model.setNumVersions(uiNumVersionsNtf.getInt());
		// If neither radio button is selected, as before any updateView call, this writes false,
		// the same value as choosing All.
		model.setMigrateIfAnySemanticRuleSatisfied(uiAnyOfTheRulesSelectedRb.isSelected());
	}

	/**
	 * Adds rather than replaces: calling a setter twice attaches two listeners, and both run on
	 * each click.
	 */
	public void setAddOwnerListener(ActionListener a) {
		uiOwnersAddBt.addActionListener(a);
	}

	public String getOwnerToAdd() {
		String owner = JOptionPane.showInputDialog(this, ENTER_DOCUMENT_OWNER_S_NAME_IN_THE_FORM_DOMAIN_USER,
				IdaStringBank.Enter_Owner.getI18n(), JOptionPane.PLAIN_MESSAGE);
		return owner;
	}

	/**
	 * Returns null on cancel, and otherwise the untrimmed text the user entered.
	 */
	public String getSiteGroupToAdd() {
		String siteGroup = JOptionPane.showInputDialog(this, ENTER_THE_NAME_OF_THE_SITE_GROUP, ENTER_SITE_GROUP,
				JOptionPane.PLAIN_MESSAGE);
		return siteGroup;
	}

	public void setDeleteOwnerListener(ActionListener a) {
		uiOwnersDeleteBt.addActionListener(a);
	}

	/**
	 * Returns an empty array when nothing is selected; with the JList default multiple-interval
	 * selection, every selected owner is included.
	 */
	public Object[] getSelectedOwnerObjects() {
		return uiOwnersLst.getSelectedValues();
	}

	/**
	 * Set the listener on the Site Groups add button.
	 */
	public void setAddSiteGroupListener(ActionListener a) {
		uiSiteGroupsAddBt.addActionListener(a);
	}

	/**
	 * Get the index of the selected Site Group.
	 */
	public int getSelectedSiteGroupIndex() {
		// Returns -1 when nothing is selected; when several rows are selected, only the lowest
		// index is returned.
		return uiSiteGroupsLst.getSelectedIndex();
	}

	/**
	 * Set the listener on the Site Groups delete button.
	 */
	public void setDeleteSiteGroupListener(ActionListener a) {
		uiSiteGroupsDeleteBt.addActionListener(a);
	}

	/**
	 * Set the listener on the add document type button.
	 */
	public void setAddDocumentTypeListener(ActionListener a) {
		uiDocTypesAddBt.addActionListener(a);
	}
	/**
	 * Set the listener on the add document type button to Library tree.
	 */
	public void setAddDocumentTypeLibraryListener(ActionListener a) {
		uiDocTypesAddLibraryBt.addActionListener(a);
	}
	/**
	 * Set the listener on the doc type delete button.
	 */
	public void setDeleteDocumentTypeListener(ActionListener a) {
		uiDocTypesDeleteBt.addActionListener(a);
	}
	/**
	 * Set the listener on the add document pattern button.
	 */
	public void setAddDocumentPatternListener(ActionListener a) {
		uiDocPatternsAddBt.addActionListener(a);
	}
	public void setDeleteDocumentPatternListener(ActionListener a) {
		uiDocPatternsDeleteBt.addActionListener(a);
	}

	/**
	 * Get the index of the selected document type.
	 */
	public int getSelectedDocTypeIndex() {
		// Returns -1 with no selection, and otherwise the lowest selected index.
		return uiDocTypesLst.getSelectedIndex();
	}

	/**
	 * Return the document type to add.
	 */
	public String getDocTypeToAdd() {
		String docType = JOptionPane.showInputDialog(this, ENTER_A_DOCUMENT_TYPE_E_G_DOC_PDF_OR_GIF,
				ENTER_DOCUMENT_TYPE, JOptionPane.PLAIN_MESSAGE);
		return docType;
	}

	/**
	 * Show and get the Library Tree.
	 */
	public Vector getDocTypeToAddLibrary() {
		FileExtenstionNode root = new FileExtenstionNode(context, TreenodeStringBank.extensionGroups.getI18n(),
				TreenodeStringBank.extensionGroups.getI18n());
		CommNetTreeRootNode logicalRoot = new CommNetTreeRootNode(context, "Root");
		logicalRoot.addTreeNodeChildOnly(root);
		// Plain default renderers are installed on the table and tree of the explorer built here.
		JBrowseBExplorer browseExplorer = new JBrowseBExplorer(logicalRoot, null);
		DefaultTableCellRenderer  render=new DefaultTableCellRenderer ();
		DefaultTreeCellRenderer treeRenderer=new DefaultTreeCellRenderer();
		browseExplorer.getTable().getTable().setDefaultRenderer(CommNetBrowseTreeNode.class, render);
		browseExplorer.getTable().getTable().setDefaultRenderer(String.class, render);
		
		browseExplorer.getTree().getTree().setCellRenderer(treeRenderer);
		browseExplorer.getTree().getTree().setRootVisible(false);
		// Multiple-interval selection lets the user pick several extension groups in one pass.
		browseExplorer.getTable().getTable().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

		// The panel must be hosted inside a JDialog, since a different window ancestor would make
		// the cast below throw a ClassCastException.
		Window w = SwingUtilities.getWindowAncestor(this);
		PropertyDialog dlg = new PropertyDialog((JDialog) w);
		dlg.getContentPane().add(browseExplorer);
		dlg.setTitle(StringBank.BROWSE.getI18n());
		dlg.pack();
		// The result is read right after setVisible(true), so this code relies on the dialog
		// blocking until the user closes it.
		dlg.setVisible(true);
		
		Vector selectedTreenodes=null;
		// Only OK produces a result: the selected nodes are converted to their trimmed source
		// paths.
		if (dlg.getLastAction() == PropertyDialog.OK) {
			selectedTreenodes = browseExplorer.getSelectedNodes();
			return getSelectedStringPaths(selectedTreenodes);
		}
		// Returned for every outcome other than OK, so callers must handle null as well as an
		// empty Vector.
		return null;
	}
	/**
	 * Convert the Vector of treenodes into a Vector of Strings paths.
	 */
	public Vector<String> getSelectedStringPaths(Vector selectedNodes) {
		// Builds a Vector of the same size and order as the input; an empty input gives an empty
		// result.
		Vector<String> returnVector=new Vector<String>();
		for (int i=0; i<selectedNodes.size();i++) { 
			// Every element must be a CommNetTreeNode, since any other type makes this cast throw
			// a ClassCastException.
			CommNetTreeNode node=(CommNetTreeNode)selectedNodes.get(i);
			// Trimming removes leading and trailing whitespace, so a source path of " ext " is
			// stored as "ext".
			returnVector.addElement(node.getSourcePath().trim());
		}
		return returnVector;
	}

	/**
	 * Get the index of the selected document pattern.
	 */
	public int getSelectedDocPatternIndex() {
		// Returns -1 when no pattern is selected, and otherwise the lowest selected index.
		return uiDocPatternsLst.getSelectedIndex();
	}

	/**
	 * Return the document pattern to add.
	 */
	public String getDocPatternToAdd() {
		// The same text serves as both the prompt and the title; cancel returns null.
		String docType = JOptionPane.showInputDialog(this, ENTER_A_DOCUMENT_PATTERN,
				ENTER_A_DOCUMENT_PATTERN, JOptionPane.PLAIN_MESSAGE);
		return docType;
	}

	/**
	 * The Browse buttons exist in both modes, so these listeners can be attached at any time after
	 * construction.
	 */
	public void addBrowseGroupsListener(ActionListener actionListener) {
		uiBrowseUserGroupsBt.addActionListener(actionListener);
	}
	public void addBrowseOwnersListener(ActionListener actionListener) {
		uiBrowseOwnersBt.addActionListener(actionListener);
	}
	/**
	 * Until this method is called, toggling the checkbox has no effect on the Document Rule tab;
	 * each call adds another listener.
	 */
	public void setDisableAllRulesListener(){
		uiEnableRulesCb.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				// The same mode test as in updateView; in backup-set mode the outer tabs were
				// never added, so nothing is toggled.
				if (!invokeFromDatabaseBackupset || createDocumentRulePanel == null) {
					int documentRuleTabIndex=tabbedPane.indexOfTab(TabNames.DOCUMENT_RULE);
					if (documentRuleTabIndex>=0) {
						// Passes true when the box is unchecked, so the handling of the Document
						// Rule tab follows the checkbox on every click.
						Utilities.disableComponent(tabbedPane.getComponentAt(documentRuleTabIndex), !uiEnableRulesCb.isSelected());
					}
				}
			}});
	}

	/**
	 * Returns the id given to the four-argument constructor, or 0 after the single-argument one.
	 */
	public int getAppId() {
		return appId;
	}
	
}
