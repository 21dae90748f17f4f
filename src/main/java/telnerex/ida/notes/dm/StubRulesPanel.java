/*
 * Swing form for editing a StubRules model. initComponents builds the controls and layoutPanel
 * places them. updateViewFromModel and updateModelFromView copy values in each direction. A
 * presenter is expected to call enableDisableControls when the radio buttons change, through the
 * listener it registers with setCheckboxOptionsListener. The stored appId switches behaviour: the
 * value 90 triggers the recall-link warning and the stub/offline validation check, and GUIMessage
 * decides whether the do-not-create-stub note is shown.
 */
package telnerex.ida.notes.dm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.ida.common.subclient.OverrideIndexCyclesPanel;
import telnerex.ida.notes.NotesStringBank;
import telnerex.net.GUIMessage;
import telnerex.sys.CommCellRuntimeContext;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemListener;

import javax.swing.Box;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class StubRulesPanel extends JPanel {

    private int appId;
	private OverrideIndexCyclesPanel overrideIndexCyclesPanel;
    private IContext context; 
    public IContext getContext(){
    	return this.context;
    }

    /**
     * appType is kept as appId and tested in the layout, the recall-link listener and
     * isValidUserInput.
     */
    public StubRulesPanel(int appType, IContext context) {
        super(new GridBagLayout());
        this.appId = appType;
        this.context = context;
        initPanel();
    }
        
    /**
     * Passing -1 as the app type means neither of the appId == 90 checks can ever match.
     */
    public StubRulesPanel(IContext context) {
        this( -1 , context);
    }

    /**
     * initComponents must run first, because layoutPanel adds the fields it creates; calling them
     * the other way round would add null components.
     */
    private void initPanel() {
        initComponents();
        layoutPanel();
    }

    /**
     * Rows are added top to bottom in call order, so moving a call moves that row on screen.
     */
    private void layoutPanel() {
        GridbagHelper.addGapOnTop(this);

        GridbagHelper.addCheckBox(this, uiPreserveStubsRb);

        JPanel panel = GridbagHelper.createHorizontalBox(new JComponent[] {
                uiPruneStubsRb,
                uiPruneStubsAfterNumDaysNtf,
                days2 });
        GridbagHelper.addPanel(this, panel);
        
        JSLabel label = new JSLabel();
		// The label always takes up the row beside the checkbox; for apps other than the
		// SharePoint migrator its text is empty.
		if(GUIMessage.isSharePointDataMigratorIda(appId)) {
			label.setText(NotesStringBank.Do_Not_Create_Stub_Note.getI18n());
		}
		else{
			label.setText("");
		}
		
        Utils.addRow(this, uiDoNotCreateStubCb ,label);
        	
        GridbagHelper.addCheckBox(this, uioffliceArchiveCb);
        GridbagHelper.addCheckBox(this, addRecallLinkCb);
        
        // The index-cycle panel is built in every case but only laid out when the runtime context
        // enables it, so calls made on it later still work when it is not shown.
        if (CommCellRuntimeContext.instance(getContext()).isVisibleYearlyArchivalNewIndex())
            GridbagHelper.addPanel(this, overrideIndexCyclesPanel);

        // The empty stretched panel is added last so that it takes up the leftover space below the
        // real controls.
        GridbagHelper.addPanelStretched(this, new JPanel());
    }

    private void initComponents() {
        uiPreserveStubsRb = new JRadioButton(PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED);
        uiPruneStubsRb = new JRadioButton(StringBank.PRUNE_STUB_1.getI18n());

        // add to group to create selection behaviour
        ButtonGroup group = new ButtonGroup();
        group.add(uiPreserveStubsRb);
        group.add(uiPruneStubsRb);

        // Both numeric fields start at "0" and accept only values from 0 through
        // Integer.MAX_VALUE.
        uiPruneStubsAfterNumDaysNtf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
        uiCreateNewIndexEveryNumOperationsNtf = new JNumericTextField("0", new NumericDocument(0, Integer.MAX_VALUE));
        uiDoNotCreateStubCb = new JCheckBox(DO_NOT_CREATE_STUB);
        uioffliceArchiveCb = new JCheckBox(OFFLINE_ARCHIVING); 
        uiEnterPruneDaysLb = new JSLabel(ENTER_NUMBER_OF_DAYS);
        uiCreateNewIndexLb = new JSLabel(CREATE_NEW_INDEX_LB);
		addRecallLinkCb = new JCheckBox(ADD_RECALL_LINK);
		// The warning appears each time the box is clicked into the selected state while appId is
		// 90; unchecking it shows nothing.
		addRecallLinkCb.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent e) {
				if(addRecallLinkCb.isSelected() && (appId == 90)){
					Utilities.showWarningMessage(NotesStringBank.Add_Recall_Link_Warning_Msg.getI18n());
				}
			}});

        uiEnterMigrationOperationsLb = new JSLabel(ENTER_THE_NUMBER_OF_MIGRATION_OPERATIONS);
        setSizeForAllNumericTextFields();

        // The override panel receives the index label, the field and cyclesLb together with the
        // default of 100, and it is also shown or hidden as a unit in setVisibleControls.
        overrideIndexCyclesPanel = new OverrideIndexCyclesPanel(uiCreateNewIndexLb, uiCreateNewIndexEveryNumOperationsNtf, cyclesLb, StubRules.CREATE_NEW_INDEX_DEFAULT);
    }

    private void setNumericTextFieldSize(JNumericTextField tf) {
        // A fixed 75x24 size is set as the minimum, preferred and current size, so the layout
        // neither squeezes nor stretches the numeric fields.
        Dimension tfDimension = new Dimension(75, 24);
        tf.setMinimumSize(tfDimension);
        tf.setPreferredSize(tfDimension);
        tf.setSize(tfDimension);
    }

    private void setSizeForAllNumericTextFields() {
        JNumericTextField[] tfs = new JNumericTextField[] {
                uiPruneStubsAfterNumDaysNtf,
                uiCreateNewIndexEveryNumOperationsNtf,
        };
        for (int i = 0; i < tfs.length; i++) {
            setNumericTextFieldSize(tfs[i]);
        }
    }

    /**
     * Both radio buttons are set explicitly from one flag, so exactly one of them ends up
     * selected; for example, isPreserveStubs() false selects prune.
     */
    public void updateViewFromModel(StubRules stubRules) {
        uiPreserveStubsRb.setSelected(stubRules.isPreserveStubs());
        uiPruneStubsRb.setSelected(!stubRules.isPreserveStubs());
        uiPruneStubsAfterNumDaysNtf.setInt(stubRules.getPruneStubsAfterNumDays());
        uiCreateNewIndexEveryNumOperationsNtf.setInt(stubRules.getCreateNewIndexEveryNumOperations());
        uiDoNotCreateStubCb.setSelected(stubRules.isDoNotCreateStub());
        uioffliceArchiveCb.setSelected(stubRules.isOfflineArchive());
        // The override panel is given the same index-cycle value that was just put into the
        // numeric field, so the two agree after loading.
        overrideIndexCyclesPanel.initDefaults(stubRules.getCreateNewIndexEveryNumOperations());
        addRecallLinkCb.setSelected(stubRules.isAddRecallLink());
    }
    
    /**
     * The prune-days value is stored even when preserve is selected, so switching back to prune
     * later restores the earlier number.
     */
    public void updateModelFromView(StubRules stubRules) {
        stubRules.setPreserveStubs(uiPreserveStubsRb.isSelected());
        stubRules.setPruneStubsAfterNumDays(uiPruneStubsAfterNumDaysNtf.getInt());
        stubRules.setCreateNewIndexEveryNumOperations(uiCreateNewIndexEveryNumOperationsNtf.getInt());
        stubRules.setDoNotCreateStub(uiDoNotCreateStubCb.isSelected());
        stubRules.setOfflineArchive(uioffliceArchiveCb.isSelected());
        stubRules.setAddRecallLink(addRecallLinkCb.isSelected());
    }

    /**
     * The prune-days label and field are enabled only when prune is selected and isArchiveRules is
     * false; for example, prune selected with isArchiveRules true disables both.
     */
    public void enableDisableControls(boolean isArchiveRules) {
    	enableDisableControls(
                new JComponent[] { uiEnterPruneDaysLb, uiPruneStubsAfterNumDaysNtf },
                uiPruneStubsRb.isSelected() && !isArchiveRules);
    }

    private void enableDisableControls(JComponent[] controls, boolean request) {
        for (int i = 0; i < controls.length; i++) {
            controls[i].setEnabled(request);
        }
    }

    /**
     * true shows the stub-pruning radio row and hides the index, stub-creation and offline
     * controls; false does the reverse, so the two groups are never visible together.
     */
    public void setVisibleControls(boolean request) {
        uiPreserveStubsRb.setVisible(request);
        uiPruneStubsRb.setVisible(request);
        uiPruneStubsAfterNumDaysNtf.setVisible(request);
        
        days2.setVisible(request);

        uiCreateNewIndexEveryNumOperationsNtf.setVisible(!request);
        uiDoNotCreateStubCb.setVisible(!request);
        uioffliceArchiveCb.setVisible(!request);
        uiEnterPruneDaysLb.setVisible(!request);

        uiCreateNewIndexLb.setVisible(!request);

        cyclesLb.setVisible(!request);
        overrideIndexCyclesPanel.setVisible(!request);
    }    

    /**
     * The listener goes on both radio buttons, so a single selection change delivers events from
     * both the button that was deselected and the one that was selected.
     */
    public void setCheckboxOptionsListener(ItemListener itemListener) {
    	uiPreserveStubsRb.addItemListener(itemListener);
    	uiPruneStubsRb.addItemListener(itemListener);
    }
    
    public void doNotShowOfflineArchiveCheckbox(){
    	uioffliceArchiveCb.setVisible(false);
    }
    
    /**
     * An error dialog is shown and false is returned only when appId is 90 and both
     * do-not-create-stub and offline archiving are checked; every other combination passes.
     */
    public boolean isValidUserInput(){
    	if((appId == 90) && uiDoNotCreateStubCb.isSelected() && uioffliceArchiveCb.isSelected()){
			Utilities.showErrorMessage(this,NotesStringBank.ida_notes_dm_StubRulesPanel_key7.getI18n());
    		return false;
    	}
    	return true;
    }
    /**
     * These controls are created in initComponents, not where they are declared, so they stay null
     * until the constructor has run it.
     */
    private JRadioButton uiPreserveStubsRb;
    private JRadioButton uiPruneStubsRb;
    private JNumericTextField uiPruneStubsAfterNumDaysNtf;
    private JNumericTextField uiCreateNewIndexEveryNumOperationsNtf;
    private JToggleButton uiDoNotCreateStubCb;
    private JToggleButton uioffliceArchiveCb;
    private JSLabel uiEnterPruneDaysLb;
    private JSLabel uiCreateNewIndexLb;
    private JSLabel uiEnterMigrationOperationsLb;
    private JToggleButton addRecallLinkCb;
    /**
     * The string constants are localized once, when the class loads, and are not looked up again
     * afterwards.
     */
    private static final String DO_NOT_CREATE_STUB = NotesStringBank.Do_not_create_stub.getI18n();
    private static final String OFFLINE_ARCHIVING = NotesStringBank.Offline_Archiving.getI18n();
    private static final String PRUNE_STUB_ONLY_AFTER_A_SPECIFIED_NUMBER_OF_DAYS = NotesStringBank.Prune_stub_only_after_a_specified_number_of_days.getI18n();
    private static final String PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED = StringBank.PRESERVE_STUBS_UNTIL_THE_MEDIA_HAS_BEEN_PRUNED.getI18n();
    private static final String ENTER_NUMBER_OF_DAYS = NotesStringBank.Enter_the_number_of_days7.getI18n();
    private static final String ENTER_THE_NUMBER_OF_MIGRATION_OPERATIONS = NotesStringBank.Enter_the_number_of_archive_operations7.getI18n();
    
    private static final String CREATE_NEW_INDEX_LB = StringBank.CREATE_NEW_INDEX_EVERY_1.getI18n();
    
    /**
     * Both labels are created by field initializers, which run before the constructor body, so
     * they already exist when initPanel uses them.
     */
    JSLabel      days2 = new JSLabel(StringBank.DAYS2.getI18n());

    JSLabel      cyclesLb = new JSLabel(NotesStringBank.archive_jobs.getI18n());
	private static final String ADD_RECALL_LINK = NotesStringBank.Add_Recall_Link.getI18n();
	
	/**
	 * Despite its name, this changes only whether the checkbox is visible; the checkbox remains
	 * enabled either way.
	 */
	public void enableAddRecallLink(boolean isVisible){
		addRecallLinkCb.setVisible(isVisible);
	}
}
