/*
 * Builds the Swing editor for a subclient's archiving rules: file selection criteria (age, size
 * and free-space watermarks), an alternative DC query text, and the choices for stubs and for stub
 * and archived-item pruning. The constructors lay out widgets whose presence and arrangement
 * depend on the client's version, OS, NAS status and application id. When a RulesInformation is
 * given, the constructor then fills the widgets through loadFromModel. Item and action listeners
 * keep enabled and visible states consistent as radio buttons and the enable-archiving checkbox
 * change. getRulesInformation, getSubClientPropertiesFlags and the other getters read the widgets
 * back into a new RulesInformation and into a properties bit mask that uses the same bits
 * loadFromModel decodes.
 */
package telnerex.ida.common;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVTabbedPane;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.fsdm.HSMInstanceNode;
import telnerex.ida.fsdm.HSMSubClientNode;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.HSMInstanceType;
import telnerex.msgs.Ida.RulesInformation;
import telnerex.msgs.Ida.StubPruningOptions;
import telnerex.msgs.TMMsg.InstallOSType;
import telnerex.msgs.TMMsg.InstallPackageInfo;
import telnerex.msgs.TMMsg.InstallPackageListReq;
import telnerex.msgs.TMMsg.InstallPackageListResp;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ApplicationNode;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JEditorPane;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;
import javax.swing.tree.TreeNode;

/**
 * Registers itself as the ItemListener for the view-switch radios and the stub radios. Every
 * widget is a field, so the layout methods, loadFromModel and the read-back getters all work on
 * the same component instances.
 */
public class RulesPanel  extends JPanel  implements ItemListener
{
	/**
	 * Grouped in getFileRulePanel so that exactly one is selected; loadFromModel and
	 * getSubClientPropertiesFlags map the modified-time choice to bit 0x40000.
	 */
	private JRadioButton modifiedTimeFileAgeCB = new JRadioButton(FsdmStringBank.Use_file_modified_time_to_determine_age.getI18n() ) ;
	private JRadioButton accessTimeFileAgeCB = new JRadioButton( FsdmStringBank.Use_file_access_time_to_determine_age.getI18n()) ;
	/**
	 * Grouped so that exactly one is selected; "all" maps to bit 0x200 in the properties flags and
	 * "any" to that bit being clear.
	 */
	private JRadioButton anyRulesRb = new JRadioButton( FsdmStringBank.Any_of_the_file_selection_rules_are_satisfied.getI18n() ) ;
	private JRadioButton allRulesRb = new JRadioButton( FsdmStringBank.All_of_the_file_selection_rules_are_satisfied.getI18n() ) ;
	/**
	 * Starts selected and is paired with pruneStub; together they drive the sign of the retention
	 * value, with pruneStub giving a positive day count and preserve giving -1 (see
	 * getStubRetentionDaysOld).
	 */
	private JRadioButton preserveStub = new JRadioButton( StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n(), true ) ;
	private JRadioButton pruneStub = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n()) ;
	/**
	 * These two radios choose creation-time or access-time stub pruning in the newer layout, under
	 * ckEnableStubPruning; getStubPruningOptions turns the pair into a StubPruningOptions value.
	 */
	private JRadioButton pruneStubRb = new JRadioButton(StringBank.PRUNE_STUB_2.getI18n());
	private JRadioButton pruneAccessBasedStub=new JRadioButton(StringBank.PRUNE_ACCESS_BASED_STUB.getI18n());
	private JCheckBox ckEnableStubPruning=new JCheckBox(FsdmStringBank.Enable_Stub_Pruning.getI18n());
	/**
	 * This radio and replaceFileWithStub are mutually exclusive; the do-not-create choice is
	 * stored as bit 0x800.
	 */
	private JRadioButton donotCreateStub = new JRadioButton( FsdmStringBank.Archive_files_only5_do_not_create_a_stub.getI18n()) ;
	private JRadioButton replaceFileWithStub = new JRadioButton( FsdmStringBank.ReplaceFileWithStub.getI18n()) ;
	
	/**
	 * Each NumericDocument is built with a lower and an upper bound, e.g. 0 to 100 for the two
	 * percent-free fields and 0 to 9999 for the age-in-days fields.
	 */
	private JNumericTextField charsIndexTF = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE)) ;
	private JNumericTextField createIndexTf = new JNumericTextField("0", new NumericDocument(0, 9999 )  ) ;
	private JNumericTextField pruneArcItemsAfterDyasTF=new JNumericTextField("0",new NumericDocument(0,Integer.MAX_VALUE));
	private JNumericTextField stubRetentionDaysOldTf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE) )  ;
	/**
	 * These two get a lower bound of 1 but start as "0"; getStubPrunePanelNewLayoutFor10FS always
	 * overwrites them with 90/365 or the stored retention value.
	 */
	private JNumericTextField stubRetentionDaysOldAccessBasedTf=new JNumericTextField("0",new NumericDocument(1,Integer.MAX_VALUE)) ;
	private JNumericTextField stubRetentionDaysCreationBasedTf=new JNumericTextField("0",new NumericDocument(1,Integer.MAX_VALUE)) ;
	private JNumericTextField lowWaterMarkPercentFree = new JNumericTextField("0", new NumericDocument(0, 100 )  ) ;
	private JNumericTextField fileSizeHighWaterMark = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE )  ) ;
	private JNumericTextField accessDaysOldTf = new JNumericTextField("0", new NumericDocument(0, 9999 )  ) ;
	private JNumericTextField modifyDaysOldTf = new JNumericTextField("0", new NumericDocument(0, 9999) ) ;
	private JNumericTextField createdDaysOldTf = new JNumericTextField("0", new NumericDocument(0, 9999) ) ;
	private JNumericTextField volumePercentFree = new JNumericTextField("0", new NumericDocument(0, 100 )  ) ;
	/**
	 * The newer tab titles are used only for 10.0+ non-HSM clients; every other layout uses the
	 * *_OLD titles.
	 */
	private static final String FILE_RULE_TAB_TITLE                         			= FsdmStringBank.Creation.getI18n();
	private static final String FILE_RULE_TAB_TITLE_OLD                     			= FsdmStringBank.File_Rule.getI18n();
	private static final String STUB_RULE_TAB_TITLE     	                			= FsdmStringBank.Disk_Cleanup.getI18n();
	private static final String STUB_RULE_TAB_TITLE_OLD     	            			= StringBank.STUB_RULE_1.getI18n();
	private JCheckBox useModifiedTime = new JCheckBox(FsdmStringBank.Use_both_size_and_age_for_selection.getI18n() ) ;
	private JCheckBox useFileAccesstime = new JCheckBox(StringBank.use_onepass_preseve_access_time.getI18n() ) ;
	private JCheckBox ckEnableAllRules = new JCheckBox(FsdmStringBank.Enable_all_rules6.getI18n() ) ;
	private JSLabel createIndexLb = new JSLabel (FsdmStringBank.Set_index_cycle_to_every.getI18n() ) ;
	private JSLabel cyclesLb = new JSLabel (FsdmStringBank.archive_jobs.getI18n()) ;
	private JSLabel stubRetentionTime = new JSLabel (StringBank.STUB_RETENTION_TIME_1.getI18n() ) ;
	private JSLabel days2 = new JSLabel (StringBank.DAYS2.getI18n()  );
	private JSLabel days3=new JSLabel(StringBank.DAYS2.getI18n());
	private JSLabel days4=new JSLabel(StringBank.DAYS2.getI18n());
	private JSLabel createIndex = new JSLabel (StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n() ) ;
	private JSLabel volumePercentFreeLb = new JSLabel( FsdmStringBank.Stop_Cleaningup.getI18n()  ) ;
	private JSLabel lowWaterMarkPercentFreeLb = new JSLabel(FsdmStringBank.Start_cleaningup.getI18n() ) ;
	private JSLabel fileSizeHighWaterMarkLb = new JSLabel(FsdmStringBank.Archive_file_if_file_block_size_is_greater_than.getI18n() ) ;
	private JSLabel percent = new JSLabel("% "+FsdmStringBank.Free.getI18n()  ) ;
	private JSLabel percent1 = new JSLabel("% "+FsdmStringBank.Free.getI18n()) ;
	private JSLabel kb  = new JSLabel(StringBank.KB_1.getI18n() ) ;
	private JSLabel mb = new JSLabel(StringBank.MB_1.getI18n()  );
	private JSLabel days = new JSLabel(StringBank.DAYS.getI18n() );
	private JSLabel days1 = new JSLabel( StringBank.DAYS.getI18n() );
	private JSLabel accessDaysOldLb = new JSLabel( FsdmStringBank.Archive_file_access_time_older_than.getI18n() ) ;
	private JSLabel modifyDaysOldLb = new JSLabel( FsdmStringBank.Archive_file_modified_time_older_than.getI18n()) ;
	private JSLabel createdDaysOldLb = new JSLabel( FsdmStringBank.Archive_file_created_time_older_than.getI18n()) ;
	/**
	 * The client id and application id of cvEntity decide most of the layout. The rulesInfo passed
	 * to the constructor is kept for the on-demand, NAS and properties-flag checks made while
	 * building panels.
	 */
	private IContext context ;
	private CvEntity cvEntity ;
	private RulesInformation rulesInfo ;
	private OverrideIndexCyclesPanel overrideIndexPanel ;
	private JCheckBox migrateReadOnlyFilesCB = new JCheckBox(FsdmStringBank.MigrateReadOnlyFiles.getI18n()) ;
	private JNumericTextField maxFileSizeNtf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE) )  ;

	/**
	 * Set while getFileRulePanel builds its rows, so it stays false until layout has run;
	 * loadFromModel and isArchiveOptionSupported read it afterwards.
	 */
	private boolean isTurboFs = false ;
	/**
	 * Set by disableAccessTimeRules; the enable-archiving and stub-pruning listeners check it to
	 * turn the access-time widgets back off after a bulk enable.
	 */
	private boolean isAccessTimeRuleDisabled = false;
	
	public JRadioButton archiveRuleRb=new JRadioButton(FsdmStringBank.Archive_Rules.getI18n());
	public JRadioButton dcQueryRb=new JRadioButton(FsdmStringBank.DC_Query.getI18n());

	/**
	 * Placeholder only; layoutComponents replaces it with the panel returned by getFileRulePanel.
	 */
	JPanel fileRulePanel = new JPanel() ;

	JPanel archiveRuleOrDcRule = new JPanel(new GridBagLayout()) ;

	JPanel dcQueryPanel = new JPanel(new GridBagLayout());
	
	/**
	 * Created in getDcQueryPanel; getDCQueryItem guards against it being null.
	 */
	private JEditorPane dcQueryField ;
	
	public JCheckBox getCkEnableAllRules() {
		return ckEnableAllRules;
	}

	/**
	 * Declared as JToggleButton so that getStubRulePanelFor90FSClients can swap in a JCheckBox for
	 * file-system applications; after that swap the radio grouped in getStubRulePanelForArchiver
	 * is no longer the object read back.
	 */
	private JToggleButton pruneArchiveItems = new JRadioButton(FsdmStringBank.Never.getI18n(), true) ;
	private JRadioButton  pruneArchivedItemsRb=new JRadioButton("");
	private JRadioButton  compresstheFileRb=new JRadioButton(FsdmStringBank.compressTheFile.getI18n());

	/**
	 * Public flag; this class only stores it, in the six-argument constructor and in
	 * setExistingValueForExploreBasedRecall.
	 */
	public boolean explorerBasedrecall=false;
	private JPanel deletePstPrunePanel;
	JRadioButton foreverRetainDataRb;
	/**
	 * Stays null unless the 10.0+ layout adds the stub-pruning panel, so every use checks for
	 * null.
	 */
	private TogglePanel stubPrunePanel;
	
	/**
	 * The extra fields are assigned only after the three-argument constructor has laid out and
	 * loaded the panel, so deletePstPrunePanel is still null while loadFromModel runs, and
	 * enableOrDisablePrunePanel skips it then.
	 */
	public RulesPanel( RulesInformation rulesInfo , CvEntity cvEntity , IContext context , boolean explorerBasedrecall, JPanel deletePstPrunePanel, JRadioButton foreverRetainDataRb) {
		this(rulesInfo ,cvEntity,context);
		this.explorerBasedrecall =explorerBasedrecall;
		this.deletePstPrunePanel =deletePstPrunePanel;
		this.foreverRetainDataRb =foreverRetainDataRb;
	}

	/**
	 * Fields must be set before layoutComponents, because layout reads cvEntity, context and
	 * rulesInfo throughout; the model is loaded only after every widget exists.
	 */
	public RulesPanel( RulesInformation rulesInfo , CvEntity cvEntity , IContext context ) {
		this.context = context ;
		this.rulesInfo = rulesInfo ;
		this.cvEntity = cvEntity ;
		layoutComponents() ;
		if(this.rulesInfo != null)
			loadFromModel(this.rulesInfo) ;
	}

	/**
	 * Chooses between a tabbed layout (HSM, or clients older than 10.0) and a single stacked panel
	 * (10.0+ non-HSM). The file-rule part is always built before the stub part, because the stub
	 * builders read state that getFileRulePanel sets.
	 */
	private void layoutComponents() {
		this.setLayout(new BorderLayout() ) ;
		// Built first because the archiver and 9.0 stub panels may add it to their layouts.
		overrideIndexPanel = new OverrideIndexCyclesPanel(createIndexLb , createIndexTf, cyclesLb, HSMSubClientNode.CREATE_INDEX_AFTER_DEFAULT) ;

		CVTabbedPane abpmt1 =new CVTabbedPane();
		
		// One group for the two view radios; itemStateChanged shows the file-rule panel or the DC
		// query panel depending on which radio fires.
		ButtonGroup rb=new ButtonGroup();
		rb.add(archiveRuleRb);
		rb.add(dcQueryRb);
		archiveRuleRb.addItemListener(this);
		dcQueryRb.addItemListener(this);
		// For 9.0+ clients on Unix the DC query option stays visible but cannot be chosen.
		if (ClientsUtil.getInstance(context).is90OrMoreRecentClient(cvEntity.getClientId())) {
			ClientNode client = ClientsNode.instance(context).getClientForId(cvEntity.getClientId());
			if(client.isUnixOS()){
				dcQueryRb.setEnabled(false);
			}
		}
		// NAS clients do not see the DC query option at all.
		if(ClientsNode.instance(context).getClientForId(cvEntity.getClientId()).isNasClient()) {
			dcQueryRb.setVisible(false);
		}
		// Label texts are replaced before getFileRulePanel adds these labels to its rows.
		accessDaysOldLb.setText(FsdmStringBank.file_access_time_older_than.getI18n());
		modifyDaysOldLb.setText(FsdmStringBank.file_modified_time_older_than.getI18n());
		createdDaysOldLb.setText(FsdmStringBank.file_created_time_older_than.getI18n());
		fileSizeHighWaterMarkLb.setText(FsdmStringBank.file_if_file_block_size_is_greater_than.getI18n());
		// Must run before the stub panels are built: it sets ckEnableAllRules, which the 10.0 stub
		// builders copy into their enabled state, and it computes isTurboFs.
		fileRulePanel = getFileRulePanel() ;
		dcQueryPanel = getDcQueryPanel();
		// Both panels sit in the same container, and only one is visible at a time.
		Utils.addRow(archiveRuleOrDcRule, new JComponent[]{fileRulePanel},0,true,0);
		Utils.addRow(archiveRuleOrDcRule, dcQueryPanel,true);
		// The radio starts unselected and its listener is already registered, so this fires
		// itemStateChanged, which shows the file-rule panel.
		archiveRuleRb.setSelected(true);
		dcQueryPanel.setVisible(false);
		JPanel  stubRulePanel =null;

		// Three layouts: HSM uses the archiver stub panel, 10.0+ uses the new stub panel, and
		// anything older uses the 9.0 panel.
		if(GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
			abpmt1.add(FILE_RULE_TAB_TITLE_OLD , archiveRuleOrDcRule);
			stubRulePanel = getStubRulePanelForArchiver();
			abpmt1.add(STUB_RULE_TAB_TITLE_OLD , stubRulePanel);			
		} 
		else { 
			if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) ) {
		
			abpmt1.add(FILE_RULE_TAB_TITLE , archiveRuleOrDcRule);
			stubRulePanel = getStubRulePanelNewLayoutFor10FS(); 
			abpmt1.add(STUB_RULE_TAB_TITLE , stubRulePanel);
			}
			else {
				abpmt1.add(FILE_RULE_TAB_TITLE_OLD , archiveRuleOrDcRule);
				stubRulePanel = getStubRulePanelFor90FSClients();
				abpmt1.add(STUB_RULE_TAB_TITLE_OLD , stubRulePanel);
			}
		}
	
		// For on-demand subclients that are not CDR, the file-rule tab is disabled and the stub
		// tab opens instead.
		if(rulesInfo.getIsOnDemand() &&!rulesInfo.getIsCdrFsdmSubclient()) {
			abpmt1.setEnabledAt(0,false);
			abpmt1.setSelectedIndex(1);
		}
		// Clients older than 6.1 get no stub tab at all; tab index 1 is always the stub tab here.
		if(!ClientsUtil.getInstance(context).is61OrMoreRecentClient(cvEntity.getClientId())) {
			abpmt1.removeTabAt(1);
		}
		// Places the built panels: HSM and pre-10.0 clients get the tabbed pane in the centre.
		if(GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
			JPanel subPanel=new JPanel(new BorderLayout());
			subPanel.add(abpmt1,BorderLayout.CENTER);
			this.add(subPanel ,BorderLayout.CENTER) ;

		}
		else if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) ) {
			// In the 10.0+ case the tabbed pane is not shown. Adding archiveRuleOrDcRule and
			// stubRulePanel here moves them out of abpmt1, because a Swing component has only one
			// parent.
			JPanel newRightPanel=new JPanel(new GridBagLayout());
			LayoutUtils.addRow(newRightPanel,new JComponent[]{archiveRuleOrDcRule},0,true,0);
			LayoutUtils.addRow(newRightPanel,(JComponent)null,stubRulePanel,GridBagConstraints.WEST,true,25,0,15); 

			// The stub-pruning panel appears only when the console setting bShowStubPruning is
			// true (default false) and the application is a Windows file system.
			if((Boolean)Utilities.getConsoleSettingKeyValue("bShowStubPruning", false) &&  GUIMessage.isWindowsFileSystemIDA(cvEntity.getApplicationId())	 ) {
				stubPrunePanel=getStubPrunePanelNewLayoutFor10FS();
				LayoutUtils.addRow(newRightPanel,(JComponent)null,stubPrunePanel,GridBagConstraints.WEST,true,25,0,15); 
			}
			this.add(newRightPanel ,BorderLayout.NORTH) ;
		}
		else {
			JPanel subPanel=new JPanel(new BorderLayout());
			subPanel.add(abpmt1,BorderLayout.CENTER);
			this.add(subPanel ,BorderLayout.CENTER) ;
		}

	}

	/**
	 * Builds the DC query editor: a 250x250 bordered JEditorPane inside a titled panel, with the
	 * remaining space filled below it.
	 */
	private JPanel getDcQueryPanel() {
		JPanel dcQueryPanel2=new JPanel(new GridBagLayout());
		dcQueryField =new JEditorPane();
		dcQueryField.setPreferredSize(new Dimension(250,250));
		dcQueryField.setBorder(BorderFactory.createLineBorder(Color.BLACK));
		dcQueryPanel2.setBorder(new TitledBorder(FsdmStringBank.Archive_DC_Query.getI18n()));
		Utils.addRow(dcQueryPanel2, dcQueryField );
		Utils.fillRemaining(dcQueryPanel2);
		return dcQueryPanel2 ;
	}

	/**
	 * Builds the file-selection rules panel. Rows are included according to client version,
	 * application id, instance locality and OS. It then derives the initial enable-archiving state
	 * from the model and applies it to every widget in the panel except the checkbox itself.
	 */
	private JPanel getFileRulePanel() {

		final JPanel retPanel = new JPanel(new GridBagLayout());
	
		ButtonGroup agebg = new ButtonGroup() ;
		agebg.add(modifiedTimeFileAgeCB ) ;
		agebg.add(accessTimeFileAgeCB ) ;

		ButtonGroup ruleGroupBg = new ButtonGroup() ;
		ruleGroupBg.add(anyRulesRb ) ;
		ruleGroupBg.add(allRulesRb ) ;

		JPanel cleanPanel = new JPanel(new GridBagLayout() ) ;
		JPanel fileRulesPanel = new JPanel(new GridBagLayout() ) ;
		// Column widths are set here; this also covers the stub and index fields that later
		// builders lay out.
		initComponentSizes() ;

		// Watermark rows appear for W2K file-system app types, or for local instances of any
		// application other than id 73, and never for NAS clients.
		if((GUIMessage.isW2KFileSystemAppType(cvEntity.getApplicationId())  
				||((cvEntity.getApplicationId() != 73)  && isLocalInstance())) && !ClientsNode.instance(context).getClientForId(cvEntity.getClientId()).isNasClient())	
		{
			Utils.addRow(cleanPanel,new JComponent[]{lowWaterMarkPercentFreeLb,lowWaterMarkPercentFree,percent1},false ) ;
			Utils.addRow(cleanPanel,new JComponent[]{volumePercentFreeLb ,volumePercentFree,percent},false ) ;
			fileRulesPanel.setBorder(new TitledBorder(FsdmStringBank.Cleanup_items.getI18n()));	
		}
		// fileRulesPanel is nested in cleanPanel; it gets its titled border only when the
		// watermark rows were added above it.
		Utils.addRow(cleanPanel,null,fileRulesPanel , true ) ;
		Utils.addRow(fileRulesPanel ,new JComponent[]{accessDaysOldLb,accessDaysOldTf,days},10, true ,0 ) ;
		Utils.addRow(fileRulesPanel ,new JComponent[]{modifyDaysOldLb,modifyDaysOldTf,days1},10, true ,0 ) ;
		if(GUIMessage.isWindowsFileSystemIDA(cvEntity.getApplicationId()) || cvEntity.getApplicationId()  == 58) {
			// The creation-time age row is added only for Windows file-system applications or
			// application id 58.
			Utils.addRow(fileRulesPanel ,new JComponent[]{createdDaysOldLb ,createdDaysOldTf,new JSLabel(StringBank.DAYS.getI18n())},10, true ,0 ) ;
		}
		Utils.addRow(fileRulesPanel,new JComponent[]{fileSizeHighWaterMarkLb, fileSizeHighWaterMark,kb}, 10 );

		// isTurboFs comes from the ApplicationNode two levels up from the item's tree node.
		// XML-protocol agents use the XML flag; other agents test bit 0x2 of the agent properties,
		// e.g. 0x6 & 0x2 = 0x2 gives true and 0x4 gives false.
		TreeNode tn = ClientsNode.instance(context).getTreeNodeOfAppIdItem(cvEntity ) ;
		if(tn != null && tn.getParent() != null && (tn.getParent().getParent() instanceof ApplicationNode)) {
			if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)tn.getParent().getParent()).getId())){
				isTurboFs =  ((ApplicationNode)tn.getParent().getParent()).getAgentPropertiesFlagXML();
			}else{
				isTurboFs = (((ApplicationNode)tn.getParent().getParent()).getAgentPropertiesFlag() & 0x2) == 0x2 ;
			}
		}
		// For a backup-set node the ApplicationNode is the direct parent, so the same test is
		// repeated one level closer.
		if(tn instanceof  BackupSetNode) {
			if(tn != null && tn.getParent() != null && (tn.getParent() instanceof ApplicationNode)) {
				if(GUIMessage.isXMLProtocolIDA(((ApplicationNode)tn.getParent()).getId())){
					isTurboFs =  ((ApplicationNode)tn.getParent()).getAgentPropertiesFlagXML();
				}else{
					isTurboFs = (((ApplicationNode)tn.getParent()).getAgentPropertiesFlag() & 0x2) == 0x2 ;
				}
			} 
		}
		// The maximum file size row is shown only for 9.0+ clients when the file system is turbo
		// or HSM.
		if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(cvEntity.getClientId()) && (isTurboFs||GUIMessage.isHSMFs(cvEntity.getApplicationId()))) {
			Utils.addRow(fileRulesPanel ,new JComponent[]{new JSLabel(FsdmStringBank.MaximumFileSize.getI18n()),maxFileSizeNtf ,new JSLabel(kb.getText())},10, true ,0 ) ;
		}

		// Same conditions as the previous row, and additionally the client must be Windows or NAS,
		// for the read-only migration option.
		if(ClientsUtil.getInstance(context).is90OrMoreRecentClient(cvEntity.getClientId()) && (isTurboFs||GUIMessage.isHSMFs(cvEntity.getApplicationId())) && (ClientsNode.instance(context).getClientForId(cvEntity.getClientId()).isWindowsOS() || ClientsNode.instance(context).getClientForId(cvEntity.getClientId()).isNasClient())) {
			Utils.addRow(fileRulesPanel,new JComponent[]{migrateReadOnlyFilesCB}, 10, true, 0);
		}
		// The any/all choice is offered only for HSM or pre-10.0 clients; newer clients keep the
		// value loaded from the flags.
		if(GUIMessage.isHSMFs(cvEntity.getApplicationId()) || !ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId())) {
			JSLabel ruleRuleLB = new JSLabel(FsdmStringBank.Archive_if7.getI18n()  ) ;
			Utils.addRow(fileRulesPanel,new JComponent[]{ruleRuleLB},10 ) ;
			Utils.addRow(fileRulesPanel,new JComponent[]{anyRulesRb},20,5 ) ;
			Utils.addRow(fileRulesPanel,new JComponent[]{allRulesRb},20,5 ) ;
		}
		// Added only for 10.0+ Unix file systems on clients whose OS is not Mac or FreeBSD (see
		// isOnepassPreserveAccessTimeApplicable).
		if(isOnepassPreserveAccessTimeApplicable(cvEntity.getApplicationId(), cvEntity.getClientId())) {
			Utils.addRow(cleanPanel, useFileAccesstime ,true ) ;
		}
		Utils.fillRemaining(cleanPanel); 

		if(ClientsUtil.getInstance(context).is70OrMoreRecentClient(cvEntity.getClientId()) ) {
			// enable all rules check box is shown for 7.0 or newer clients only
			Utils.addRow(retPanel, ckEnableAllRules ) ;
		}
		// ActionListener fires only on user clicks, not on setSelected, so the initial state is
		// applied explicitly further down.
		ckEnableAllRules.addActionListener( new ActionListener() {
			public void actionPerformed(ActionEvent ev ) {
				// Enables or disables everything in retPanel except the checkbox itself.
				Utils.setContentsEnabled(retPanel,  ckEnableAllRules.isSelected() , ckEnableAllRules) ;
				// Stub pruning widgets are enabled only when archiving and stub pruning are both
				// checked.
				if(stubPrunePanel!=null) {
					Utils.setContentsEnabled(stubPrunePanel,  ckEnableAllRules.isSelected()&&ckEnableStubPruning.isSelected(), ckEnableAllRules) ;
				}
				// NAS status comes from the rulesInfo given at construction, not from any model
				// loaded later.
				boolean isNasClient = rulesInfo.getIsNasClient();
				lowWaterMarkPercentFree.setEnabled( ckEnableAllRules.isSelected() && !isNasClient) ;
				volumePercentFree.setEnabled(ckEnableAllRules.isSelected() && !isNasClient) ;
				// The stub choice radios and the pruning checkbox follow the archiving checkbox
				// only for 10.0+ file-system clients.
				if(is10OFSCLient()) {
				donotCreateStub.setEnabled(ckEnableAllRules.isSelected());
				replaceFileWithStub.setEnabled(ckEnableAllRules.isSelected());
				ckEnableStubPruning.setEnabled(ckEnableAllRules.isSelected());
				}
				
				// The bulk enable above would otherwise re-enable the access-time widgets that
				// disableAccessTimeRules switched off.
				if(isAccessTimeRuleDisabled) {
					accessDaysOldLb.setEnabled(false);
					accessDaysOldTf.setEnabled(false);
					days.setEnabled(false);
					pruneAccessBasedStub.setEnabled(false);
					stubRetentionDaysOldAccessBasedTf.setEnabled(false);
					days3.setEnabled(false);					
				}

			}
		}) ;
		// On 7.0+ clients a TogglePanel ties cleanPanel to the checkbox; older clients get the
		// rules without a toggle.
		if(ClientsUtil.getInstance(context).is70OrMoreRecentClient(cvEntity.getClientId()) ) {
			Utils.addRow(retPanel, new TogglePanel( ckEnableAllRules , cleanPanel ),true );
		} else {
			Utils.addRow(retPanel, (JComponent)null,cleanPanel,true ) ;
		}
		Utils.setMnemonic(retPanel);

		// Bit 0x400000000 marks archiving as disabled; getSubClientPropertiesFlags writes the same
		// bit.
		boolean disableAllRules = (rulesInfo.getPropertiesFlags() & 0x400000000L) == 0x400000000L ;

		if(!disableAllRules) {
			this.ckEnableAllRules.setSelected(true);
			if(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
			}
		} else {
			this.ckEnableAllRules.setSelected(false);
			this.ckEnableAllRules.setEnabled(true);
		}

		// For file-system and NAS applications the checkbox is relabelled and its state comes from
		// getDisableAllRules, replacing the flag-based state set just above.
		if	(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId()) || GUIMessage.isNasAppType(cvEntity.getApplicationId())) {
			this.ckEnableAllRules.setText(FsdmStringBank.enableArchiving.getI18n()	  );
			this.ckEnableAllRules.setSelected	(!rulesInfo.getDisableAllRules() );
		}

		// Applies the chosen state once, since setSelected does not trigger the ActionListener.
		Utils.setContentsEnabled(retPanel,  ckEnableAllRules.isSelected() , ckEnableAllRules) ;
		// Without a saved subclient (id below 1) archiving starts unchecked but can still be
		// toggled.
		if(cvEntity.getSubclientId() < 1) {
			this.ckEnableAllRules.setSelected(false);
			this.ckEnableAllRules.setEnabled(true);
			Utils.setContentsEnabled(retPanel,  ckEnableAllRules.isSelected() , ckEnableAllRules) ;
		}
		return retPanel ;

	}

	/**
	 * Stub rules for HSM applications: stub creation choices, preserve or prune stubs after N
	 * days, and optionally the index-cycle override. It also registers this panel as item listener
	 * on the radios it uses.
	 */
	public JPanel getStubRulePanelForArchiver() {
		stubRetentionDaysOldTf.setMinimumSize(new Dimension(100, 24 ) ) ;
		stubRetentionDaysOldTf.setMaximumSize(new Dimension(100,24 ) ) ;
		stubRetentionDaysOldTf.setPreferredSize(new Dimension(100,24 ) ) ;
		GridBagLayout gb = new GridBagLayout() ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		JPanel p = new JPanel(gb) ;

		JPanel fileRulesPanel = new JPanel( new GridBagLayout() ) ;
		fileRulesPanel.setBorder( new TitledBorder( FsdmStringBank.After_Archiving_from_Disk.getI18n() ) ) ;
		LayoutUtils.addRow(fileRulesPanel , new JComponent[]{replaceFileWithStub}, 15 , false, 0);
		// Reassigns the field, replacing the panel created by its initializer, so
		// enableDisableStubRulesTab and itemStateChanged act on this instance.
		pruneStubbedItemsPanel=new JPanel(new GridBagLayout());
		pruneStubbedItemsPanel.setBorder(new TitledBorder(FsdmStringBank.StubPruning.getI18n()));
		ButtonGroup bg=new ButtonGroup();
		bg.add(preserveStub);
		bg.add(pruneStub);
		LayoutUtils.addRow(pruneStubbedItemsPanel,new JComponent[]{preserveStub,},true);
		LayoutUtils.addRow(pruneStubbedItemsPanel,new JComponent[]{pruneStub,stubRetentionDaysOldTf,days2},false);
		ButtonGroup bg1=new ButtonGroup();
		bg1.add(donotCreateStub);
		bg1.add(replaceFileWithStub);
		// The compress option shares the group with the two stub choices, so selecting it clears
		// them and itemStateChanged flags both pruning panels.
		bg1.add(compresstheFileRb);
		Utils.addRow(fileRulesPanel, donotCreateStub);
		
		pruneArchivedItemsPanel=new JPanel(new GridBagLayout());
		pruneArchivedItemsPanel.setBorder(new TitledBorder(FsdmStringBank.Prune_Archived_Items.getI18n()));
		ButtonGroup bg2=new ButtonGroup();
		bg2.add(pruneArchiveItems);
		bg2.add(pruneArchivedItemsRb);
		LayoutUtils.addRow(fileRulesPanel, pruneStubbedItemsPanel);

		Utils.addRow(p, new JComponent[]{fileRulesPanel}, 10, true, 0);
		
		stubRetentionTime.setMinimumSize(new Dimension(115, 24)  );
		stubRetentionTime.setMaximumSize(new Dimension(115, 24 )  );

		pruneArcItemsAfterDyasTF.setMinimumSize(new Dimension(70, 24)  );
		pruneArcItemsAfterDyasTF.setMaximumSize(new Dimension(70, 24 )  );
		pruneArcItemsAfterDyasTF.setPreferredSize(new Dimension(70, 24)  );
		
		days2.setMinimumSize(new Dimension(30, 24 )  );
		days2.setMaximumSize(new Dimension(30, 24 )  );
		
		preserveStub.setMinimumSize(new Dimension(300, 24 )  );
		preserveStub.setMaximumSize(new Dimension(300,24 )  );
		
		pruneStub.setMinimumSize(new Dimension(160, 24 )  );
		pruneStub.setMaximumSize(new Dimension(160, 24 )  );
		preserveStub.addItemListener(this);
		pruneStub.addItemListener(this);
		donotCreateStub.addItemListener(this);
		compresstheFileRb.addItemListener(this);
		pruneArchivedItemsRb.addItemListener(this);
		
		// The index-cycle override row is shown only when the runtime context allows it, seeded
		// with the model's createIndexAfter value.
		if(CommCellRuntimeContext.instance(cvEntity.getContext()).isVisibleYearlyArchivalNewIndex() ) {
			overrideIndexPanel.initDefaults(rulesInfo.getCreateIndexAfter() ) ;
			Utils.addRow(p, overrideIndexPanel);
		}
		// An empty label added as the last grid cell of p, spanning the rest of its row.
		JSLabel pushLabel = new JSLabel("") ;
		gb.setConstraints(pushLabel, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST, 1, new Insets(0,0, 0,0) ) ) ;
		p.add(pushLabel) ;
		return p ;

	}
	/**
	 * Field initializers run before the constructor body, so these exist even when the builder
	 * that reassigns them is not called.
	 */
	JPanel pruneArchivedItemsPanel=new JPanel(new GridBagLayout());
	JPanel pruneStubbedItemsPanel=new JPanel(new GridBagLayout());

	/**
	 * Default days for archived-item pruning, used by loadFromModel when the stored value is zero
	 * or negative.
	 */
	static final int MUM_OF_DAYS_AFTER_DELETE = 730;

	/**
	 * Newer stub choice layout: the replace-with-stub and do-not-create-stub radios stacked in a
	 * titled panel. Their enabled state copies ckEnableAllRules, which getFileRulePanel has
	 * already set.
	 */
	public JPanel getStubRulePanelNewLayoutFor10FS() {
		GridBagLayout gb = new GridBagLayout() ;

		
		JPanel fileRulesPanel = new JPanel( new GridBagLayout() ) ;
		JPanel p = new JPanel(gb) ;
		fileRulesPanel.setBorder( new TitledBorder( FsdmStringBank.After_Archiving.getI18n() ) ) ;
		ButtonGroup bg= new ButtonGroup();
		bg.add(donotCreateStub);
		bg.add(replaceFileWithStub);
		GridBagConstraints gbc = Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, 1, new Insets(0,10, 0,0)) ;
		gb.setConstraints(replaceFileWithStub, gbc);
		p.add(replaceFileWithStub);
		
		gbc = Utilities.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.WEST, 1, new Insets(10,10, 0,0)) ;
		gb.setConstraints(donotCreateStub, gbc);
		p.add(donotCreateStub);
		// Listener registration is needed so the do-not-create choice updates the pruning panels
		// and deletePstPrunePanel through itemStateChanged.
		donotCreateStub.addItemListener(this);
		donotCreateStub.setEnabled( ckEnableAllRules.isSelected());
		replaceFileWithStub.setEnabled( ckEnableAllRules.isSelected());
		LayoutUtils.addRow(fileRulesPanel, replaceFileWithStub, true);
		LayoutUtils.addRow(fileRulesPanel, donotCreateStub, true);
		return fileRulesPanel; 
	}	
    /**
     * Package id compared with installed packages in isDriverForArchiverPresent.
     */
    static final private int N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA     	= 551;


	/**
	 * Builds the stub-pruning toggle panel: creation-based or access-based pruning, each with its
	 * own day count. The field that is not in use keeps a default (365 creation, 90 access), so
	 * switching radios shows a sensible value.
	 */
	public TogglePanel getStubPrunePanelNewLayoutFor10FS() {
		TogglePanel retPanel = new TogglePanel(ckEnableStubPruning);
		retPanel.setLayout(new GridBagLayout());
		ButtonGroup bg1=new ButtonGroup();
		bg1.add(pruneStubRb);
		bg1.add(pruneAccessBasedStub);
		stubRetentionDaysOldAccessBasedTf.setColumns(6);
		stubRetentionDaysCreationBasedTf.setColumns(6);
		ckEnableStubPruning.setEnabled(ckEnableAllRules.isSelected());
		// Unsaved subclients, a DISABLED option or a stored retention of -1 all start with pruning
		// off and both defaults.
		if(cvEntity.getSubclientId() < 1 || (rulesInfo.getStubPruningOptions()==StubPruningOptions.DISABLED)|| (rulesInfo.getStubRetentionDaysOld()==-1)){
			ckEnableStubPruning.setSelected(false);
			pruneStubRb.setSelected(true);
			stubRetentionDaysCreationBasedTf.setInt(365);
			stubRetentionDaysOldAccessBasedTf.setInt(90);
		}else{
		   if(rulesInfo.getStubPruningOptions()!=null){
				ckEnableStubPruning.setSelected(rulesInfo.getStubPruningOptions()!=StubPruningOptions.DISABLED);
				// The single stored retention value goes to whichever field matches the stored
				// option; the other field gets its default.
				if(rulesInfo.getStubPruningOptions()==StubPruningOptions.CREATION_TIME_BASED_STUB_PRUNING){
					pruneStubRb.setSelected(true);
						stubRetentionDaysCreationBasedTf.setInt(rulesInfo.getStubRetentionDaysOld());
						stubRetentionDaysOldAccessBasedTf.setInt(90);
				}else if (rulesInfo.getStubPruningOptions()==StubPruningOptions.ACCESS_TIME_BASED_STUB_PRUNING){
					pruneAccessBasedStub.setSelected(true);
						stubRetentionDaysCreationBasedTf.setInt(365);
						stubRetentionDaysOldAccessBasedTf.setInt(rulesInfo.getStubRetentionDaysOld());
				}
        }
		}
		// Only re-disables the access-time option after the toggle, in case access time tracking
		// is off.
		ckEnableStubPruning.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent arg0) {
				if(isAccessTimeRuleDisabled) {
					pruneAccessBasedStub.setEnabled(false);
					stubRetentionDaysOldAccessBasedTf.setEnabled(false);
					days3.setEnabled(false);					
				}				
			}
		});
		// Enables the access-based day field only while its radio is selected.
		pruneAccessBasedStub.addActionListener(new ActionListener() {	
			@Override
			public void actionPerformed(ActionEvent e) {
				if(!pruneAccessBasedStub.isSelected()){
					stubRetentionDaysOldAccessBasedTf.setEnabled(false);	
					days3.setEnabled(false);
				}else{
					stubRetentionDaysOldAccessBasedTf.setEnabled(true);
					days3.setEnabled(true);
				}	
		
			}
		});
       // Enables the creation-based day field only while its radio is selected.
       pruneStubRb.addActionListener(new ActionListener() {
    	   public void actionPerformed(ActionEvent e) {
    		   if(!pruneStubRb.isSelected()){
    			   stubRetentionDaysCreationBasedTf.setEnabled(false);
    			   days4.setEnabled(false);
    		   }else{
    			   stubRetentionDaysCreationBasedTf.setEnabled(true);
    			   days4.setEnabled(true);
    		   }	    		   
    	   }
       });
       LayoutUtils.addRow(retPanel,new JComponent[]{pruneStubRb,stubRetentionDaysCreationBasedTf,days4},true);
       LayoutUtils.addRow(retPanel,new JComponent[]{pruneAccessBasedStub,stubRetentionDaysOldAccessBasedTf,days3},true);
		return retPanel; 
	}

	/**
	 * Stub rules for 9.x-era clients: stub creation choice, preserve or prune stubs, optional
	 * index override and, for file-system apps, archived-item pruning. File-system apps get the
	 * stub options shown but locked.
	 */
	public JPanel getStubRulePanelFor90FSClients() {
		GridBagLayout gb = new GridBagLayout() ;
		GridBagConstraints gbc = new GridBagConstraints() ;

		JPanel fileRulesPanel = new JPanel( gb ) ;
		fileRulesPanel.setBorder( new TitledBorder( FsdmStringBank.Stub_Management.getI18n()) ) ;
		stubRetentionTime.setMinimumSize(new Dimension(115, 24)  );
		stubRetentionTime.setMaximumSize(new Dimension(115, 24 )  );
		stubRetentionDaysOldTf.setMinimumSize(new Dimension(100, 24)  );
		stubRetentionDaysOldTf.setMaximumSize(new Dimension(100, 24 )  );
		stubRetentionDaysOldTf.setPreferredSize(new Dimension(100, 24)  );
		pruneArcItemsAfterDyasTF.setMinimumSize(new Dimension(70, 24)  );
		pruneArcItemsAfterDyasTF.setMaximumSize(new Dimension(70, 24 )  );
		pruneArcItemsAfterDyasTF.setPreferredSize(new Dimension(70, 24)  );
		days2.setMinimumSize(new Dimension(30, 24 )  );
		days2.setMaximumSize(new Dimension(30, 24 )  );
		preserveStub.setMinimumSize(new Dimension(300, 24 )  );
		preserveStub.setMaximumSize(new Dimension(300,24 )  );
		pruneStub.setMinimumSize(new Dimension(160, 24 )  );
		pruneStub.setMaximumSize(new Dimension(160, 24 ) );

		ButtonGroup bg=new ButtonGroup();
		ButtonGroup bg1=new ButtonGroup();
		bg.add(preserveStub);
		bg.add(pruneStub);
		bg1.add(donotCreateStub);
		bg1.add(replaceFileWithStub);

		JPanel stubPurgePanel=new JPanel(new GridBagLayout());
		stubPurgePanel.setBorder(new TitledBorder(FsdmStringBank.StubPruning.getI18n()));
		preserveStub.addItemListener(this);
		pruneStub.addItemListener(this);
		JPanel  fileRulesPanel2 =new JPanel(new GridBagLayout());
		fileRulesPanel2.setBorder(new TitledBorder(FsdmStringBank.After_successfully_archiving_file.getI18n()));
		Utils.addRow(fileRulesPanel2,donotCreateStub);
		Utils.addRow(fileRulesPanel2,replaceFileWithStub);
		Utils.addRow(fileRulesPanel,fileRulesPanel2);
		// File-system apps hide the do-not-create choice and lock replace-with-stub, so the stub
		// choice comes only from the loaded flags.
		if(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
			donotCreateStub.setSelected(false);
			donotCreateStub.setEnabled(false);
			donotCreateStub.setVisible(false);
			replaceFileWithStub.setEnabled(false);
		}

		Utils.addRow(stubPurgePanel,preserveStub);
		Utils.addRow(stubPurgePanel,new JComponent[]{pruneStub,stubRetentionDaysOldTf,days2},false);
		Utils.addRow(fileRulesPanel,stubPurgePanel);

		if(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
			// Locks the whole stub-pruning group for file-system applications.
			Utilities.disableComponent(stubPurgePanel, true);
		}
		donotCreateStub.addItemListener(this);
		if(CommCellRuntimeContext.instance(cvEntity.getContext()).isVisibleYearlyArchivalNewIndex() ) {
			overrideIndexPanel.initDefaults(rulesInfo.getCreateIndexAfter() ) ;
			Utils.addRow(fileRulesPanel, overrideIndexPanel);
		}
		if	(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId())) {
			
			// Replaces the field's radio with a checkbox, so loadFromModel and getRulesInformation
			// read this checkbox from here on; it joins no ButtonGroup.
			pruneArchiveItems = new JCheckBox(FsdmStringBank.Prune_Archived_Items.getI18n() ) ;
			TogglePanel archiveItemsPanel = new TogglePanel(pruneArchiveItems);
			archiveItemsPanel.setLayout(new GridBagLayout());
			JSLabel  afterNumDaysOfDeletionLB = new JSLabel(FsdmStringBank.days_after_their_deletion.getI18n()) ;

			LayoutUtils.addRow(archiveItemsPanel, new JComponent[]{pruneArcItemsAfterDyasTF,afterNumDaysOfDeletionLB},true ) ;

			Utils.addRow(fileRulesPanel, archiveItemsPanel);
		}
		// An empty label appended as the last grid cell of fileRulesPanel, spanning the rest of
		// its row.
		JSLabel pushLabel = new JSLabel("") ;
		gb.setConstraints(pushLabel, Utilities.getConstraints(gbc, -1, -1, GridBagConstraints.REMAINDER, 1, 1, 1, GridBagConstraints.WEST, 1, new Insets(0,0, 0,0) ) ) ;
		fileRulesPanel.add(pushLabel) ;

		return fileRulesPanel; 
	}


	/**
	 * Gives each numeric field a width of 6 columns.
	 */
	private void initComponentSizes() {
		volumePercentFree.setColumns(6);
		lowWaterMarkPercentFree.setColumns(6);
		fileSizeHighWaterMark.setColumns(6);
		accessDaysOldTf.setColumns(6);
		modifyDaysOldTf.setColumns(6);
		createdDaysOldTf.setColumns(6);
		stubRetentionDaysOldTf.setColumns(6);
		createIndexTf.setColumns(6);
		maxFileSizeNtf.setColumns(6);
		pruneArcItemsAfterDyasTF.setColumns(6);

	}

	/**
	 * Looks up the instance-level tree node by building an entity with the last two ids set to 0.
	 * HSM instances count as local only on 8.0+ clients whose instance type is LOCAL_DM; a non-HSM
	 * node, or no node found, counts as local.
	 */
	private boolean isLocalInstance() {
		CvEntity entity = new CvEntity(context , cvEntity.getClientId() , cvEntity.getApplicationId() , cvEntity.getInstanceId() , 0 ,0) ;
		
		entity.setClientGroupIdForGUI(cvEntity.getClientGroupIdForGUI()) ;
		CommNetTreeNode treeNode = ClientsNode.instance(context).getTreeNodeOfAppIdItem(entity) ;
		if(treeNode != null ){
			if(treeNode instanceof HSMInstanceNode){ 
				if(ClientsUtil.getInstance(context).is80OrMoreRecentClient(cvEntity.getClientId()) ){
					return ((HSMInstanceNode)treeNode).getProperty().getInstanceType() == HSMInstanceType.LOCAL_DM ; 
				}
				else { 
					return false ;
				}
			}
			else {
				return true ;
			}
		}
		return true ; 
	}

	/**
	 * Re-applies pruning panel states from the current stub choice, with compress taking
	 * precedence. loadFromModel calls it after setting all selections.
	 */
	public void enableDisableStubRulesTab(){
		if(compresstheFileRb.isSelected()){
			// Passes the compress selection as the disable flag for both pruning panels.
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());

		}
		else {
			if(donotCreateStub.isSelected()){
				// Archived-item days stay editable only while pruneArchiveItems is not selected.
				pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
				// The pruning panels are switched only for pre-10.0 or HSM clients; with no stub,
				// the stub-pruning panel gets the true flag and the archived panel the false one.
				if(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) || GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
					Utilities.disableComponent(pruneArchivedItemsPanel, !donotCreateStub.isSelected());
					Utilities.disableComponent(pruneStubbedItemsPanel, donotCreateStub.isSelected()); 
				}
		
			}
			else if (replaceFileWithStub.isSelected()){
				// The reverse of the no-stub case: with stubs, the archived panel gets the true
				// flag.
				if(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) || GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
					Utilities.disableComponent(pruneArchivedItemsPanel, replaceFileWithStub.isSelected());
					Utilities.disableComponent(pruneStubbedItemsPanel, !replaceFileWithStub.isSelected());
				}
				
				// The retention field is editable only when pruneStub is both enabled and
				// selected.
				stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		
			}
		}
	}
	/**
	 * Passes the do-not-create selection as the disable flag for the caller-supplied prune panel
	 * and sets its tooltip; it does nothing while that panel is null.
	 */
	public void enableOrDisablePrunePanel() {
		if(deletePstPrunePanel!=null) { 	
			Utilities.disableComponent(deletePstPrunePanel, donotCreateStub.isSelected());

			deletePstPrunePanel.setToolTipText(FsdmStringBank.Prune_Archived_items_value_in_stub_rules_tab.getI18n());
		}
	} 
	
	/**
	 * ItemEvents arrive for both selection and deselection, so one click in a radio group can call
	 * this twice, once per button.
	 */
	public void itemStateChanged(ItemEvent ae) {
		if(ae.getSource() ==  archiveRuleRb) {
			fileRulePanel.setVisible(true);
			dcQueryPanel.setVisible(false);
		}
		else if(ae.getSource() == dcQueryRb) {
			fileRulePanel.setVisible(false);
			dcQueryPanel.setVisible(true);
		}
		if(ae.getSource() == compresstheFileRb){
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());
		}
		else if(ae.getSource() == donotCreateStub){
			pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected());
			if(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) || GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
				Utilities.disableComponent(pruneArchivedItemsPanel, !donotCreateStub.isSelected());
				
				Utilities.disableComponent(pruneStubbedItemsPanel, donotCreateStub.isSelected());
			}
			enableOrDisablePrunePanel();
		}
		else if(ae.getSource() == replaceFileWithStub){
			
			if(!ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ) || GUIMessage.isHSMFs(cvEntity.getApplicationId()) ) {
			Utilities.disableComponent(pruneArchivedItemsPanel, replaceFileWithStub.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, !replaceFileWithStub.isSelected());
			}

		}
		// Runs for every event, so the retention field always tracks pruneStub whatever the source
		// was.
		stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		if (ae.getSource()==pruneArchiveItems)
		pruneArcItemsAfterDyasTF.setEnabled(!pruneArchiveItems.isSelected()); 
		// Checked after the general rule above, so for preserveStub events this line has the last
		// word.
		if (ae.getSource()==preserveStub)
			stubRetentionDaysOldTf.setEnabled(!preserveStub.isSelected());
		if(ae.getSource() ==  pruneArchivedItemsRb){
			pruneArcItemsAfterDyasTF.setEnabled(pruneArchivedItemsRb.isSelected());
		}
	}
	/**
	 * Older variant of the item handler: each source gets one branch, and do-not-create-stub also
	 * locks the preserve and prune radios and the days label.
	 */
	public void olditemStateChanged(ItemEvent ae) {
		
		if(ae.getSource() ==  preserveStub) {
			stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
		} else if(ae.getSource() ==  pruneStub) {
			stubRetentionDaysOldTf.setEnabled(pruneStub.isEnabled() && pruneStub.isSelected());
			days2.setEnabled(pruneStub.isSelected());
		} else if(ae.getSource() ==  archiveRuleRb) {
			fileRulePanel.setVisible(true);
			dcQueryPanel.setVisible(false);
		}
		else if(ae.getSource() == dcQueryRb) {
			fileRulePanel.setVisible(false);
			dcQueryPanel.setVisible(true);
		}
		else if(ae.getSource() == donotCreateStub) {
			if(donotCreateStub.isSelected()) {
				stubRetentionDaysOldTf.setEnabled(!donotCreateStub.isSelected());
				days2.setEnabled(!donotCreateStub.isSelected());
			}
			else {
				stubRetentionDaysOldTf.setEnabled(pruneStub.isSelected() );
				days2.setEnabled(pruneStub.isSelected());
			}
			pruneStub.setEnabled(!donotCreateStub.isSelected());
			preserveStub.setEnabled(!donotCreateStub.isSelected());

		}
		else if(ae.getSource()==compresstheFileRb){
			Utilities.disableComponent(pruneArchivedItemsPanel, compresstheFileRb.isSelected());
			Utilities.disableComponent(pruneStubbedItemsPanel, compresstheFileRb.isSelected());

		}


	}

	// ------------------------------------------------------------------------
	/**
	 * Populates the panel fields from the given rules information.
	 */
	public void loadFromModel(RulesInformation rulesInfo ) {

		// Percent and maximum size values are copied unchecked; the later size and age fields keep
		// their prior value (initially "0") when the model holds a negative number.
		volumePercentFree.setInt(rulesInfo.getHighDiskSpace() ) ;
		lowWaterMarkPercentFree.setInt(rulesInfo.getLowDiskSpace() ) ;
		maxFileSizeNtf.setInt(rulesInfo.getMaximumFileSize()) ;
		if(rulesInfo.getFileSizeHW() >= 0) {
			fileSizeHighWaterMark.setInt(rulesInfo.getFileSizeHW() ) ;
		}
		if(rulesInfo.getAccessDaysOld() >= 0) {
			accessDaysOldTf.setInt(rulesInfo.getAccessDaysOld() ) ;
		}
		if(rulesInfo.getModifyDaysOld() >= 0) {
			modifyDaysOldTf.setInt(rulesInfo.getModifyDaysOld() ) ;
		}
		// Created-time days and the index cycle are copied without a sign check.
		createdDaysOldTf.setInt(rulesInfo.getCreatedTimeOlderThanDays() ) ;

		createIndexTf.setInt(rulesInfo.getCreateIndexAfter() ) ;

		long props = rulesInfo.getPropertiesFlags() ;

		// Exactly one age radio is selected: modified time when bit 0x40000 is set, access time
		// otherwise.
		modifiedTimeFileAgeCB.setSelected((props & 0x40000L ) != 0) ;
		accessTimeFileAgeCB.setSelected((props & 0x40000L)  == 0 ) ;

		// Applications 58 and 66 and turbo file systems force "all rules" for a subclient that is
		// not saved yet; others decode bit 0x200.
		if( (cvEntity.getApplicationId() == 58 || isTurboFs || cvEntity.getApplicationId() == 66 )  && (cvEntity.getSubclientId() < 1) ) {
			allRulesRb.setSelected(true) ; 
		}
		else { 
			allRulesRb.setSelected((props & 0x200L) == 0x200L) ;

			anyRulesRb.setSelected((props & 0x200L) == 0 ) ;
		}

		// Bit 0x800 selects do-not-create-stub; bit 0x2000000000000000 selects read-only
		// migration.
		donotCreateStub.setSelected((props & 0x800L) == 0x800L  ) ;
		migrateReadOnlyFilesCB.setSelected((props & 0x2000000000000000L) == 0x2000000000000000L ) ;
		// An empty subclient name also forces "all rules", overriding the flag decode above.
		if(cvEntity.getSubclientName().length() <= 0) {
			allRulesRb.setSelected(true);
		}
		// Keeps the two stub radios opposite, since the flag decode only set one of them.
		replaceFileWithStub.setSelected(!donotCreateStub.isSelected());
		// Writes back into the caller's model: zero becomes -90, so an unset value loads as
		// "preserve, 90 days".
		if(rulesInfo.getStubRetentionDaysOld()==0){
			rulesInfo.setStubRetentionDaysOld(-90);
		}
		// A positive value means prune after that many days, e.g. 45 selects prune with 45. Zero
		// or negative means preserve with the magnitude shown, e.g. -30 shows 30, while -1 shows
		// 90.
		if(!rulesInfo.getDoNotCreateStub()) {

			if (rulesInfo.getStubRetentionDaysOld() > 0 ) {
				pruneStub.setSelected(true ) ;
				stubRetentionDaysOldTf.setInt(rulesInfo.getStubRetentionDaysOld() ) ;

			} else {
				preserveStub.setSelected(true);
				stubRetentionDaysOldTf.setInt( - rulesInfo.getStubRetentionDaysOld() ) ;
				if(rulesInfo.getStubRetentionDaysOld() == -1)
					stubRetentionDaysOldTf.setInt( 90 ) ;
				stubRetentionDaysOldTf.setEnabled( false ) ;
			}
		} else {
			// With no stubs the magnitude is still shown, but the field is locked.
			stubRetentionDaysOldTf.setInt(Math.abs(rulesInfo.getStubRetentionDaysOld()) ) ;
			stubRetentionDaysOldTf.setEnabled( false ) ;
		}
		
		pruneArchiveItems.setSelected(rulesInfo.getPruneArchiveItems());
		// Zero or negative archived-item days shows the 730-day default; -1 also deselects the
		// pruning radio.
		if (rulesInfo.getAfterNumberofDaysofDeletion() <= 0 ){
			pruneArcItemsAfterDyasTF.setInt(MUM_OF_DAYS_AFTER_DELETE);
		}
		else {
			pruneArcItemsAfterDyasTF.setInt(rulesInfo.getAfterNumberofDaysofDeletion());
		}
		if(rulesInfo.getAfterNumberofDaysofDeletion()==-1){
			pruneArchivedItemsRb.setSelected(false);
		}
		else {
			pruneArchivedItemsRb.setSelected(true);
		}

		// The selections above have fired item events one at a time; this reconciles the pruning
		// panels with the final combination.
		enableDisableStubRulesTab();
		// Selecting the DC query radio fires itemStateChanged, which swaps in the query panel.
		dcQueryRb.setSelected(rulesInfo.getIsDcQuerySelected());
		dcQueryField.setText(rulesInfo.getQueryString());
	}
	// ------------------------------------------------------------------------
	public long getSubClientPropertiesFlags()  {
		// Builds the flags from 0, so bits that this panel does not manage are never carried over
		// from the loaded model. The (x | b) ^ b form simply clears bit b. Example: all rules,
		// stubs created, modified time, archiving enabled and not on-demand, no read-only
		// migration gives 0x200 | 0x40000 = 0x40200.
		long propertiesFlags = 0l;
		if(allRulesRb.isSelected()) {
			propertiesFlags |= 0x200L ;
		}
		if(donotCreateStub.isSelected())
			propertiesFlags |= 0x800L ;
		else
			propertiesFlags = (propertiesFlags |0x800L )  ^ 0x800L ;

		if(modifiedTimeFileAgeCB.isSelected())
			propertiesFlags |= 0x40000L ;
		else
			propertiesFlags = propertiesFlags & ~ 0x40000L  ;
		// Bit 0x10000 is cleared only when archiving is enabled and the subclient is not
		// on-demand; in every other case it is set.
		if(ckEnableAllRules.isSelected() ) {
			if( !rulesInfo.getIsOnDemand() ) {
				propertiesFlags = (propertiesFlags | 0x10000L )  ;
				propertiesFlags = (propertiesFlags | 0x10000L )  ^ 0x10000L ;
			}
			else {
				propertiesFlags = propertiesFlags | 0x10000L ;
			}
		} else {
			propertiesFlags = propertiesFlags | 0x10000L ;
		}
		// Bit 0x400000000 is set when archiving is unchecked, the same bit getFileRulePanel reads
		// as disabled.
		if(!ckEnableAllRules.isSelected()) {
			propertiesFlags = propertiesFlags | 0x400000000L ;
		} else {
			propertiesFlags = (propertiesFlags | 0x400000000L )  ^ 0x400000000L ;
		}
		if(migrateReadOnlyFilesCB.isSelected()) {
			propertiesFlags = propertiesFlags | 0x2000000000000000L ;
		} else {
			propertiesFlags = (propertiesFlags | 0x2000000000000000L )  ^ 0x2000000000000000L ;
		}
		return propertiesFlags;
	}
	// ------------------------------------------------------------------------
	public int getStubRetentionDaysOld(){
		// Returns the day count only for prune; preserve and any other state return -1, which
		// loadFromModel reads back as preserve.
		int stubRetentionDays = stubRetentionDaysOldTf.getInt();
		if(pruneStub.isSelected()) {
			return stubRetentionDays ;
		} else {
			return -1;
		}
	}
	/**
	 * Returns the access-based field whenever the creation radio is not selected, even when
	 * pruning is disabled.
	 */
	public int  getStubPruningDays(){
		if(pruneStubRb.isSelected()){
			return  stubRetentionDaysCreationBasedTf.getInt();
		}else{
			return stubRetentionDaysOldAccessBasedTf.getInt();
		}
	}
	/**
	 * DISABLED whenever the pruning checkbox is off, whichever radio is selected.
	 */
	public StubPruningOptions getStubPruningOptions(){
		return ckEnableStubPruning.isSelected()?(pruneStubRb.isSelected()?StubPruningOptions.CREATION_TIME_BASED_STUB_PRUNING:
			StubPruningOptions.ACCESS_TIME_BASED_STUB_PRUNING):StubPruningOptions.DISABLED;
	}
	/**
	 * Pre-10.0 file-system clients always return the field value; others return it only while the
	 * archived-pruning radio is selected, else -1, which loadFromModel reads back as deselected.
	 */
	public int getNumberOfDaysOfDeletion(){
		int daysOfDeletion = pruneArcItemsAfterDyasTF.getInt();
		if((isLessThan10OFileSystemCLient())){
			return daysOfDeletion;
		}else if (pruneArchivedItemsRb .isSelected()){
			return daysOfDeletion;
			}
		else 
		return -1;
	}
	// ------------------------------------------------------------------------
	public boolean isLessThan10OFileSystemCLient() {
		// True only for file-system applications on clients older than 10.0.
		if(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId()) && (!ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() ))) 
		{ 
			return true ;
		}
		else { 
			return false ; 
		}
	}
	/**
	 * True only for file-system applications on 10.0+ clients; the exact complement within
	 * file-system apps of the method above.
	 */
	public boolean is10OFSCLient() {
		if(GUIMessage.isFileSystemIDA(cvEntity.getApplicationId()) && (ClientsUtil.getInstance(context).is10OrMoreRecentClient(cvEntity.getClientId() )))
		{ 
			return true ;
		}
		else { 
			return false ; 
		}
	}
	// ------------------------------------------------------------------------
	public RulesInformation getRulesInformation() {
		// Returns a new object rather than updating the one passed to the constructor; the DC
		// query choice is read separately through getDCQueryItem.
		RulesInformation rulesInfo = new RulesInformation();
		rulesInfo.setFileSizeHW(fileSizeHighWaterMark.getInt() ) ;
		rulesInfo.setAccessDaysOld(accessDaysOldTf.getInt() ) ;
		rulesInfo.setModifyDaysOld(modifyDaysOldTf.getInt() ) ;
		rulesInfo.setCreatedTimeOlderThanDays(createdDaysOldTf.getInt() ) ;
		rulesInfo.setDoNotCreateStub(donotCreateStub.isSelected() ) ;

		// Applications 58 and 66 store the sign-encoded preserve/prune value; all others store the
		// creation- or access-based pruning days.
		if( (cvEntity.getApplicationId() == 58 || cvEntity.getApplicationId() == 66 ))  {
			rulesInfo.setStubRetentionDaysOld(getStubRetentionDaysOld() ) ;
		}
		else { 
			rulesInfo.setStubRetentionDaysOld(getStubPruningDays() ) ;  
		}
		rulesInfo.setLowDiskSpace(lowWaterMarkPercentFree.getInt() ) ;
		rulesInfo.setHighDiskSpace(volumePercentFree.getInt() ) ;
		rulesInfo.setCreateIndexAfter(createIndexTf.getInt() ) ;
		rulesInfo.setDisableAllRules( !ckEnableAllRules.isSelected() ) ;
		rulesInfo.setPropertiesFlags(getSubClientPropertiesFlags()) ;
		
		
		rulesInfo.setMaximumFileSize(maxFileSizeNtf.getInt()) ;
		rulesInfo.setAfterNumberofDaysofDeletion(getNumberOfDaysOfDeletion()); 
		rulesInfo.setPruneArchiveItems(pruneArchiveItems.isSelected());
		rulesInfo.setStubPruningOptions(getStubPruningOptions());

		return rulesInfo ;
	}
	// ------------------------------------------------------------------------
	public void enableDisableComponents(RulesInformation rulesInfo) {
		// Watermark fields are editable only while archiving is on and the given model is not a
		// NAS client.
		lowWaterMarkPercentFree.setEnabled( ckEnableAllRules.isSelected() && !rulesInfo.getIsNasClient()) ;
		volumePercentFree.setEnabled(ckEnableAllRules.isSelected() && !rulesInfo.getIsNasClient()) ;
	}
	// ------------------------------------------------------------------------
	public void setDataOnNasClientCheck(HSMSubClientNode hsmNode) {
		// Copies only the two free-space percentages from the node.
		volumePercentFree.setInt(hsmNode.getVolumeFreePercent() ) ;
		lowWaterMarkPercentFree.setInt(hsmNode.getLWVolumeFreePercent() ) ;
	}
	// ------------------------------------------------------------------------
	public void setEnableAllRules(boolean checkFlag) {
		// Changes only whether the checkbox can be clicked, not its state.
		ckEnableAllRules.setEnabled(checkFlag) ;
	}
// ------------------------------------------------------------------------
	private boolean isArchiveOptionSupported() {
		// False for applications 58 and 66 and for turbo file systems; isTurboFs is meaningful
		// only after layout.
		return cvEntity.getApplicationId() != 58 &&  !isTurboFs  && cvEntity.getApplicationId() != 66 ;
	}
	// ------------------------------------------------------------------------
	public void addEnableArchivingItemListener(ItemListener itemListener) {
		// An ItemListener, unlike the panel's own ActionListener, also fires when the checkbox
		// state is set in code.
		if(ckEnableAllRules != null) {
			ckEnableAllRules.addItemListener(itemListener) ;
		}
	}
	// ------------------------------------------------------------------------
	public boolean isEnableArchivingSelected() {
		if(ckEnableAllRules != null) {
			return ckEnableAllRules.isSelected() ;
		}
		return false ;
	}
	// ------------------------------------------------------------------------

	public boolean isDriverForArchiverPresent() {
		// No client node means no server request and a false result.
		ClientNode clientNode = ClientsNode.instance(context).getClientForId(cvEntity.getClientId());
		if(clientNode == null) return false;
		try {
			// Asks the server for the client's package list, including packages of physical nodes,
			// with the OS type chosen from the client node.
			InstallPackageListReq request = new InstallPackageListReq();
			request.setRequestForUninstall(false);
			if(clientNode.isUnixOS()){
				request.setInstallOSType(InstallOSType.UNIX);
			}
			else {
			request.setInstallOSType(InstallOSType.WINDOWS);
			}
			ClientEntity ce = new ClientEntity();
			ce.setClientId(cvEntity.getClientId());
			request.setClientEntity(ce);
			request.setIncludePackagesOfPhysicalNodes(true);
			request.setRequestForUninstall(true);
	
			Object obj = XMLServerObject.getInstance(context).requestServer(request) ;
			if(obj != null ) {
				InstallPackageListResp response = (InstallPackageListResp)obj;
				List l = response.getInstallPackageInfo();
		   
				// True as soon as an installed package has id 551; a null response, an empty list
				// or an exception all give false.
				for (int i = 0; i < l.size(); i++) {
					if (((InstallPackageInfo)l.get(i)).getIsPackageAlreadyInstalled() &&
						((InstallPackageInfo)l.get(i)).getPackageId() == N_WIN_PACKAGE_DRIVERFOR_FILESYSTEM_DA ) {
						return true;
					}
				}
				return false;
			}
		
		} catch(Exception ex) {
				ex.printStackTrace() ;
		}
		return false ;
	}
	// ------------------------------------------------------------------------
	public void disableAccessTimeRules() {
		// Sets the flag first so later listener runs keep these widgets disabled.
		isAccessTimeRuleDisabled = true;
		accessDaysOldTf.setInt(0);
		accessDaysOldLb.setEnabled(false);
		accessDaysOldTf.setEnabled(false);
		// The asterisk links the days label to the footnote added below.
		days.setText(StringBank.DAYS.getI18n()+"*");
		days.setEnabled(false);
		pruneAccessBasedStub.setEnabled(false);
		stubRetentionDaysOldAccessBasedTf.setEnabled(false);
		days3.setEnabled(false);

		// footnote explaining that access time tracking has to be enabled
		JPanel enableTrackAccTimePanel = new JPanel(new GridBagLayout());
		// Placed in the SOUTH slot of the panel's BorderLayout, below the layout used by the
		// constructor.
		JLabel enableTrackAccTime = new JLabel("  *"+FsdmStringBank.Enable_track_access_time_message.getI18n());
		LayoutUtils.addRow(enableTrackAccTimePanel,new JComponent[]{enableTrackAccTime},0,true,0);

		this.add(enableTrackAccTimePanel, BorderLayout.SOUTH);
	}
	
	/**
	 * Only stores the flag; nothing in this class reads it.
	 */
	public void setExistingValueForExploreBasedRecall(boolean value) {
		this.explorerBasedrecall =value;
	}
	// ------------------------------------------------------------------------
	public IdNameItem getDCQueryItem(){
		// Falls back to an empty query if the editor was never created.
		String query = "";
		if(dcQueryField != null) {
			query = dcQueryField.getText();
		}
		// Encodes the choice as id 1 for DC query and 0 for file rules.
		return new IdNameItem(isDcQuerySelected()?1:0,query);
	}
	// ------------------------------------------------------------------------
	public boolean isDcQuerySelected() {
		return dcQueryRb.isSelected();
	}
	// ------------------------------------------------------------------------
	public void setDCQueryOption(boolean option){
		// Controls only whether the radio can be chosen, not its selection.
		dcQueryRb.setEnabled(option); 
	}
	// ------------------------------------------------------------------------
	public void  setDefaultForFileSizeHighWaterMark() {
	}
	
	public boolean isOnepassPreserveaccesstime() {
		// Reports true only when archiving is on and the one-pass checkbox is selected, even if
		// that checkbox was never added to the layout.
		return isEnableArchivingSelected() && (useFileAccesstime != null) && useFileAccesstime.isSelected() ;
	}
	
	public void setOnepassPreserveaccesstime(boolean preserveTimeStamp) {
		if(useFileAccesstime != null) {
			useFileAccesstime.setSelected(preserveTimeStamp);
		}
	}
   
   private boolean isOnepassPreserveAccessTimeApplicable(int applId,int clientId) {
	   // Applies only to 10.0+ Unix file systems whose client is known and whose OS type is not
	   // Mac or FreeBSD.
	   if(ClientsUtil.getInstance(context).is10OrMoreRecentClient(clientId) && GUIMessage.isUnixFileSystem(applId)) {
		   IClient client = ClientsUtil.getInstance(context).getClient(clientId) ;
		   final int CLIENT_OS_FREEBSD=16;
		   if(client != null && !isDriverlessOSType(client.getOsType())){
			   return true ;
		   }
	   }
	   return false ;
   }
   
   private boolean isDriverlessOSType(int clientOSType) {
	   // Mac and FreeBSD are the two OS types treated as driverless here.
	   return (GUIMessage.isMacOs(clientOSType) || GUIMessage.isFreeBSDOS(clientOSType)) ;
   }
	// ------------------------------------------------------------------------
   boolean turboSubClient = false ;
   /**
    * Stores a separate flag from isTurboFs; the layout and load logic use isTurboFs.
    */
   public void setTurboSubclient(boolean flag) {
	   turboSubClient = flag ;
   }
}
