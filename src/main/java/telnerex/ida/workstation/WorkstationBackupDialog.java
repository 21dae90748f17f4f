/*
 * Swing property dialog that edits a WorkstationBackupData. It offers create recovery point,
 * quiesce and backup-to-tape checkboxes, a full/incremental choice and a run-immediately/schedule
 * choice. loadViewFromModel fills the controls and updateModelFromView reads them back, while
 * WorkstationBackupPresenter hides or reveals optional controls and registers listeners. The tape
 * checkbox and its details button start hidden and appear only through showBackupToTapeOption
 * while the create recovery point checkbox is visible. Pressing OK runs the registered okListener
 * before the base class handling.
 */
package telnerex.ida.workstation;

import telnerex.components.StringBank;
import telnerex.cte.common.GridbagHelper;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class WorkstationBackupDialog extends PropertyDialog2 {
    private JCheckBox uiCreateRPCb;
    private JCheckBox uiQuiesceAppsCb;
    private JCheckBox uiBackupToTape;
    private JRadioButton uiIncrementalSyncRb;
    private JRadioButton uiFullSyncRb;
   
    private JButton uiEnterBackupDetailsBt;
    private JRadioButton uiRunImmediatelyRb;
   
    private JRadioButton uiScheduleRb;
	private JPanel scheduleTypeGroupPanel;
	/**
	 * Set by setOKListener; okButtonActionPerformed calls it without a null check, so it must be
	 * set before OK can be pressed.
	 */
	private ActionListener okListener;

    /**
     * Only builds and lays out the controls; nothing is shown until packAndShow is called.
     */
    public WorkstationBackupDialog(IContext context, JFrame parent) {
        super(context, parent, "",true);
        initDialog();
    }

    private void initDialog() {
        initComponents();
        layoutDialog();
    }

    private void initComponents() {
    	
    	// selection is ignored while the checkbox is hidden
    	uiCreateRPCb = new JCheckBox(StringBank.CREATE_RECOVERY_POINT.getI18n()){
    		 // Only calls made while the box is hidden are dropped. A selection made before
    		 // hideCreateRecoveryPointOption, such as one from loadViewFromModel, stays as it is.
    		 public void setSelected(boolean b) {
    			 if(isVisible())
    	                super.setSelected(b);

    		 }
    	};
        uiQuiesceAppsCb = new JCheckBox(WorkstationStringBank.Quiesce_Applications.getI18n());
        uiBackupToTape = new JCheckBox(WorkstationStringBank.Backup_to_Tape.getI18n());
        uiEnterBackupDetailsBt = new JButton(StringBank.ENTER_BACKUP_DETAILS.getI18n());
        
        // Both stay hidden until showBackupToTapeOption reveals them.
        uiBackupToTape.setVisible(false);
        uiEnterBackupDetailsBt.setVisible(false);
        
        uiIncrementalSyncRb = new JRadioButton(WorkstationStringBank.Incremental.getI18n());
        uiFullSyncRb = new JRadioButton(WorkstationStringBank.Full.getI18n());

        // Grouping makes the two choices exclusive. If the model has both incremental and full set
        // to true, loadViewFromModel selects full last, and selecting full deselects incremental.
        ButtonGroup uiBackupTypeBg = new ButtonGroup();
        uiBackupTypeBg.add(uiIncrementalSyncRb);
        uiBackupTypeBg.add(uiFullSyncRb);

        uiRunImmediatelyRb = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
        uiScheduleRb = new JRadioButton(StringBank.SCHEDULE.getI18n());

        ButtonGroup uiScheduleTypeBg = new ButtonGroup();
        uiScheduleTypeBg.add(uiRunImmediatelyRb);
        uiScheduleTypeBg.add(uiScheduleRb);

       
        // At this point the create recovery point box is unselected, so the tape box starts
        // disabled.
        uiBackupToTape.setEnabled(uiCreateRPCb.isSelected());
       
        
        uiCreateRPCb.addItemListener(new ItemListener() {
		
		
		@Override
	public void itemStateChanged(ItemEvent e) 
        	{
        		// This acts only when the tape controls are shown. It also clears the tape
        		// selection on every change, which fires the presenter's tape item listener when
        		// that box had been selected.
        		if(uiBackupToTape.isVisible()){
        			uiBackupToTape.setEnabled(uiCreateRPCb.isSelected());
                	uiEnterBackupDetailsBt.setEnabled(false);
                	uiBackupToTape.setSelected(false);
        		}
        	
        	}
		 });
    }

    private void layoutDialog() {
        JPanel centerPanel = getCenterPanel();
        centerPanel.setLayout(new GridBagLayout());
        GridbagHelper.addCheckBox(centerPanel, uiCreateRPCb);
        GridbagHelper.addCheckBox(centerPanel, uiQuiesceAppsCb);

        JPanel backupToTapePanel = new JPanel(new GridLayout());
        backupToTapePanel.add(uiBackupToTape);
        backupToTapePanel.add(uiEnterBackupDetailsBt);

        JPanel uiBackupTypeGroupPanel = new JPanel(new GridLayout());
        uiBackupTypeGroupPanel.setBorder(BorderFactory.createTitledBorder(WorkstationStringBank.Backup_Type.getI18n()));
        uiBackupTypeGroupPanel.add(uiFullSyncRb);
        uiBackupTypeGroupPanel.add(uiIncrementalSyncRb);

        GridbagHelper.addPanel(centerPanel, backupToTapePanel);
        GridbagHelper.addPanel(centerPanel, uiBackupTypeGroupPanel);

        scheduleTypeGroupPanel = new JPanel(new GridLayout());
        scheduleTypeGroupPanel.setBorder(BorderFactory.createTitledBorder(WorkstationStringBank.Schedule_Type.getI18n()));
        scheduleTypeGroupPanel.add(uiRunImmediatelyRb);
        scheduleTypeGroupPanel.add(uiScheduleRb);

        GridbagHelper.addPanel(centerPanel, scheduleTypeGroupPanel);
        GridbagHelper.addPanelStretched(centerPanel, new JPanel());
    }

    /**
     * Checkbox selections made here fire item listeners, so the presenter loads the view before it
     * adds its own listeners.
     */
    public void loadViewFromModel(WorkstationBackupData model) {
        uiCreateRPCb.setSelected(model.isCreateRP());
        uiQuiesceAppsCb.setSelected(model.isQuiesceApps());
        uiBackupToTape.setSelected(model.isBackupToTape());
        uiEnterBackupDetailsBt.setEnabled(model.isBackupToTape());
        uiIncrementalSyncRb.setSelected(model.isIncrementalSync());
        uiFullSyncRb.setSelected(model.isFullSync());
        uiRunImmediatelyRb.setSelected(model.isRunImmediately());
        // Schedule is set to the opposite of run-immediately, so exactly one of the two is
        // selected.
        uiScheduleRb.setSelected(!model.isRunImmediately());
    }

    /**
     * runImmediately is taken from the run-immediately radio alone; the schedule radio is never
     * read.
     */
    public void updateModelFromView(WorkstationBackupData model) {
      model.setCreateRP(uiCreateRPCb.isSelected());
      model.setQuiesceApps(uiQuiesceAppsCb.isSelected());
      model.setBackupToTape(uiBackupToTape.isSelected());
      model.setIncrementalSync(uiIncrementalSyncRb.isSelected());
      model.setFullSync(uiFullSyncRb.isSelected());
      model.setRunImmediately(uiRunImmediatelyRb.isSelected());
    }

    /**
     * Hides the whole schedule group. updateModelFromView still reads the run-immediately radio,
     * so the loaded value is kept.
     */
    public void hideScheduleTypePanel() {
        scheduleTypeGroupPanel.setVisible(false);
    }

    public void packAndShow() {
        pack();
        setVisible(true);
    }

	public void setOKListener(ActionListener actionListener) {
		okListener=actionListener;
		
	}
	
	public void okButtonActionPerformed(ActionEvent evt) {
    	    	
		// The listener runs first, so the presenter copies the view into the model before the base
		// OK handling runs.
		okListener.actionPerformed(evt);
		
		super.okButtonActionPerformed(evt);

	}

	public void hideCreateRecoveryPointOption() {
		uiCreateRPCb.setVisible(false);
		
	}

	/**
	 * Tape controls follow the create recovery point checkbox's visibility. Calling this after
	 * hideCreateRecoveryPointOption keeps them hidden.
	 */
	public void showBackupToTapeOption() {
		
		if(uiCreateRPCb.isVisible()){
		uiBackupToTape.setVisible(true);
		uiEnterBackupDetailsBt.setVisible(true);
		}else{
			uiBackupToTape.setVisible(false);
	        uiEnterBackupDetailsBt.setVisible(false);
			
		}
		
	}

	public void setEnterBackupDetailsListener(ActionListener actionListener) {
		uiEnterBackupDetailsBt.addActionListener(actionListener);
	}

	public void setBackupToTapeListener(ItemListener itemListener) {
		uiBackupToTape.addItemListener(itemListener);
	}

	/**
	 * Selecting or clearing the box fires its item listeners; the details button follows the new
	 * state.
	 */
	public void setBackupToTapeOption(boolean b) {
		
		uiBackupToTape.setSelected(b);
		uiEnterBackupDetailsBt.setEnabled(b);
	
	}

	public void enableBackupDetailsButton(boolean b) {
		uiEnterBackupDetailsBt.setEnabled(b);
	}

	public boolean isBackToTapeOptionSelected() {
		return uiBackupToTape.isSelected();
	}
}
