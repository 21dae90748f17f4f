/*
 * A Swing panel for choosing whether to restore DB2 archive logs and which ones: all of them, a
 * point-in-time range, or an LSN range. Its check boxes and number fields are built through the
 * BindingPanel model over the task's DB2 restore option, and when a task is being edited they are
 * seeded from that option and from the Db2RestoreOptionsData. The panel listens to its own
 * buttons, and checkByPIT/checkByLSN enable a chooser or field only when its check box is both
 * enabled and selected. isUserInputValid checks the ranges, and updateRestoreOptionsWithUserInput
 * copies the mode and the times back into the data.
 */
package telnerex.schedule.restore.db2;

import com.jgoodies.binding.value.Trigger;

import telnerex.bizdata.ClientsUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.ida.common.Utils;
import telnerex.msgs.TMMsg.DB2RstOption;
import telnerex.net.GUIMessage;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class DB2LogFilesPanel extends BindingPanel implements
		DB2RstOption.Fields, ItemListener
{

	private JCheckBox restoreLogCb;

	/**
	 * Created only for clients that pass is11OrMoreRecentClient and null otherwise, which is why
	 * updateLogTarget checks it for null.
	 */
	private JCheckBox useLogTarget;
	
	private JRadioButton allLogRb = new JRadioButton(RestoreStringBank.All_Log_Files.getI18n());
	private JRadioButton byTimeRb = new JRadioButton(RestoreStringBank.By_Point_in_Time.getI18n());
	private JRadioButton byLSNRb = new JRadioButton(StringBank.BY_LSN_1.getI18n());

	// radio button by time sub options
	private JCheckBox timeStartCb;
	private TimeChooser timeStartChooser = new TimeChooser(true);
	private JCheckBox timeEndCb;
	private TimeChooser timeEndChooser = new TimeChooser(true);

	private JCheckBox LSNStartCb;
	private JNumericTextField LSNStartTf;
	private JCheckBox LSNEndCb;
	private JNumericTextField LSNEndTf;

	private Db2RestoreOptionsData data;

    private CVTask task;
	
	public DB2LogFilesPanel(CVTask task, Db2RestoreOptionsData data, Trigger t) {
		this(task, data, t, null);
	}
	
	/**
	 * When a time zone panel is passed, both time choosers are registered with it; the
	 * three-argument constructor passes null and skips this.
	 */
	public DB2LogFilesPanel(CVTask task, Db2RestoreOptionsData data, Trigger t, TimeZonePanel timeZonePanel) {
		super(task.getRestoreOptions().getDb2Option(), t);
        this.task = task;
        this.data = data;
		initPanel();
		if(timeZonePanel != null){
			timeZonePanel.addTimZoneListener(timeStartChooser);
			timeZonePanel.addTimZoneListener(timeEndChooser);
		}
	}
	
	/**
	 * createComponents runs before setListeners, so the selections it makes fire no
	 * itemStateChanged; the selections made further down, after the listeners are attached, do
	 * fire it.
	 */
	protected void initPanel() {

		createComponents();

		setListeners();

		// create a button group then add all buttons to it
		ButtonGroup logGroup = new ButtonGroup();
		logGroup.add(allLogRb);
		logGroup.add(byTimeRb);
		logGroup.add(byLSNRb);

        if (!task.isEditing()) {
            allLogRb.setSelected(true);
            // Log restore defaults to on when the source application id is not 128 and not a DB2
            // app type, or when it is 128 and the DB2 option's isOnlyDB is set; for example, id
            // 128 with isOnlyDB false leaves it unchecked.
            boolean restoreLog = (task.getSourceAppId().getApplicationId() != 128) &&  ! GUIMessage.isDB2AppType(task.getSourceAppId().getApplicationId())
                    || (task.getSourceAppId().getApplicationId() == 128 && task.getRestoreOptions().getDb2Option().getIsOnlyDB());
            restoreLogCb.setSelected(restoreLog);        
        }
		
		// Fixes the LSN fields at 50 by 21 pixels so the GridBag rows don't resize them to their
		// content.
		LSNStartTf.setPreferredSize(new Dimension(50,21));
		LSNEndTf.setPreferredSize(new Dimension(50,21));

		
		// Time panels own layout
		TogglePanel timePanel = new TogglePanel(byTimeRb);
		timePanel.setLayout(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(timePanel, null, timeStartCb);
		Utils.addRowNoFillLeftAligned(timePanel, null, timeStartChooser);
		Utils.addRowNoFillLeftAligned(timePanel, null, timeEndCb);
		Utils.addRowNoFillLeftAligned(timePanel, null, timeEndChooser);

		// LSN panel own layout
		TogglePanel LSNPanel = new TogglePanel(byLSNRb);
		LSNPanel.setLayout(new GridBagLayout());
		Utils.addRow(LSNPanel, LSNStartCb, LSNStartTf, true);
		Utils.addRow(LSNPanel, LSNEndCb, LSNEndTf, true);
		
		// Main part
		TogglePanel logTogglePanel = new TogglePanel(restoreLogCb);
		logTogglePanel.setLayout(new GridBagLayout());
		Utils.addRowNoFillLeftAligned(logTogglePanel, null, allLogRb);
		Utils.addRowNoFillLeftAligned(logTogglePanel, null, timePanel);
		Utils.addRowNoFillLeftAligned(logTogglePanel, null, LSNPanel);
		
		JPanel panel = new JPanel(new GridBagLayout());
        LayoutUtils.addRow(panel, logTogglePanel);

        // The log target row is added only for clients that pass is11OrMoreRecentClient, so this
        // check box may not exist.
        if( ClientsUtil.getInstance(task.getContext()).is11OrMoreRecentClient(task.getSourceAppId().getClientId())) 
        {
            useLogTarget = createCheckBox("useLogTarget");
            useLogTarget.setText(RestoreStringBank.Use_LogTarget.getI18n());
            LayoutUtils.addRow(panel, null, useLogTarget, false);
        }            
        
		setLayout(new BorderLayout());
		add(panel, BorderLayout.NORTH);
	}
	
	/**
	 * Does nothing when the check box was never created; disabling it also clears it so that it
	 * cannot stay selected while greyed out.
	 */
	public void updateLogTarget(boolean enabled) {
	    if (useLogTarget != null) {
	        useLogTarget.setEnabled(enabled);
	        if (!enabled) {
	            useLogTarget.setSelected(false);
	        }
	    }
	}

    private void createComponents()
	  {
	    restoreLogCb = createCheckBox("restoreArchiveLogs");
	   
	    timeStartCb = createCheckBox("logTimeStart");
	    timeEndCb = createCheckBox("logTimeEnd");

	    LSNStartCb = createCheckBox("startLSN");
	    LSNEndCb = createCheckBox("endLSN");
      
	    // Both LSN fields accept values from 1 to 9999999 and are backed by the startLSNNum and
	    // endLSNNum models.
	    LSNStartTf = UIFactory.createNumericTF(model.getModel("startLSNNum"), 1, 9999999);
	    LSNEndTf = UIFactory.createNumericTF(model.getModel("endLSNNum"), 1, 9999999);
	    
	    // When editing, the saved mode is restored, and time wins if both flags are set. A stored
	    // time is loaded only when it is positive, so 0 keeps the chooser's default.
	    if(task.isEditing()){
	    	if(data.isArchiveLogTime())
	    		byTimeRb.setSelected(data.isArchiveLogTime());
	    	else if(data.isArchiveLogLSN())
	    		byLSNRb.setSelected(data.isArchiveLogLSN());
	    	else
	    		allLogRb.setSelected(true);
	    	
	    	if(data.getStartLogTime() > 0)
	    	{
	    		timeStartChooser.setUnixTime(data.getStartLogTime());
	    	}
	    	if(data.getEndLogTime() > 0)
	    	{
	    		timeEndChooser.setUnixTime(data.getEndLogTime());
	    	}
	    }
	    
        // The time zone is applied whether or not the task is being edited.
        timeStartChooser.setTimeZone(data.getTimeZone());
        timeEndChooser.setTimeZone(data.getTimeZone());
        
	    clearPointofTimeComponents();
	  }

	/**
	 * For a new task this resets both LSN bounds to unchecked and to 1, the field minimum. For an
	 * edited task it reloads the saved values instead of clearing them. Enabled state is left to
	 * checkByLSN.
	 */
	private void clearSerialComponents()
	{
		if(!task.isEditing())
		{
			LSNStartCb.setSelected(false);
			LSNEndCb.setSelected(false);
			LSNStartTf.setIntValue(1L);
			LSNEndTf.setIntValue(1L);
		}
		else
		{
			LSNStartCb.setSelected(task.getRestoreOptions().getDb2Option().getStartLSN());
			LSNEndCb.setSelected(task.getRestoreOptions().getDb2Option().getEndLSN());
			LSNStartTf.setIntValue(task.getRestoreOptions().getDb2Option().getStartLSNNum());
			LSNEndTf.setIntValue(task.getRestoreOptions().getDb2Option().getEndLSNNum());
		}
	}
	
	/**
	 * Same pattern as clearSerialComponents but only for the time check boxes; the chooser values
	 * themselves are not touched.
	 */
	private void clearPointofTimeComponents()
	{
		if(!task.isEditing())
		{
			timeStartCb.setSelected(false);
			timeEndCb.setSelected(false);
		}
		else
		{
			timeStartCb.setSelected(task.getRestoreOptions().getDb2Option().getLogTimeStart());
			timeEndCb.setSelected(task.getRestoreOptions().getDb2Option().getLogTimeEnd());
		}
	}

	private void setListeners()
	{
		restoreLogCb.addItemListener(this);

		allLogRb.addItemListener(this);

		byTimeRb.addItemListener(this);
		timeStartCb.addItemListener(this);
		timeEndCb.addItemListener(this);

		byLSNRb.addItemListener(this);
		LSNStartCb.addItemListener(this);
		LSNEndCb.addItemListener(this);
	}

	/**
	 * A range is checked only when log restore is on, its mode is selected and both of its bounds
	 * are ticked. The comparison is strict, so equal bounds pass; a start LSN of 500 with an end
	 * of 400 shows the error dialog and returns false.
	 */
	public boolean isUserInputValid()
	{
		if (restoreLogCb.isSelected())
		{
			if (byTimeRb.isSelected()
					&& timeStartCb.isSelected()
					&& timeEndCb.isSelected()
					&& timeStartChooser.getUnixTime() > timeEndChooser.getUnixTime())
			{
				Utilities
						.showErrorMessage(RestoreStringBank.dialog_DB2RestoreOptionDialog_key47
								.getI18n());
				return false;
			}
			else if (byLSNRb.isSelected()
					&& LSNStartCb.isSelected()
					&& LSNEndCb.isSelected()
					&& LSNStartTf.getInt() > LSNEndTf
							.getInt())
			{
				Utilities
						.showErrorMessage(RestoreStringBank.dialog_DB2RestoreOptionDialog_key48
								.getI18n());
				return false;
			}
		}

		return true;
	}

	/**
	 * Radio buttons fire on both selection and deselection. The time and LSN branches use
	 * isSelected, so the button being deselected disables its own sub-check boxes. The All branch
	 * acts only when All becomes selected.
	 */
	public void itemStateChanged(ItemEvent ie)
	{
		Object o = ie.getSource();

		if (o == allLogRb)
		{
			if (allLogRb.isSelected())
			{
				clearPointofTimeComponents();
				clearSerialComponents();
			}
		}
		else if (o == restoreLogCb) 
		{
		  // Only the sub-options of the mode currently selected are enabled or disabled to follow
		  // the log restore check box.
		  if (byTimeRb.isSelected())
		  {
		    timeStartCb.setEnabled(restoreLogCb.isSelected());
		    timeEndCb.setEnabled(restoreLogCb.isSelected());
		    checkByPIT();
		  }
		  else if (byLSNRb.isSelected())
          {
            LSNStartCb.setEnabled(restoreLogCb.isSelected());
            LSNEndCb.setEnabled(restoreLogCb.isSelected());
            checkByLSN();
          } 
		}
		else if (o == byTimeRb)
		{
		    // The data flag is written on every toggle, not only in
		    // updateRestoreOptionsWithUserInput.
		    data.setArchiveLogTime(byTimeRb.isSelected());
			timeStartCb.setEnabled(byTimeRb.isSelected());
			timeEndCb.setEnabled(byTimeRb.isSelected());
            checkByPIT();
			
			if(byTimeRb.isSelected())
			{
				clearSerialComponents();
			}
		}
		else if (o == byLSNRb)
		{
		    data.setArchiveLogLSN(byLSNRb.isSelected());
			LSNStartCb.setEnabled(byLSNRb.isSelected());
			LSNEndCb.setEnabled(byLSNRb.isSelected());
            checkByLSN();
			
			if(byLSNRb.isSelected())
			{
				clearPointofTimeComponents();
			}
		}
		else if(o == timeStartCb || o == timeEndCb)
		{
		    checkByPIT();
		}
	    else if(o == LSNStartCb || o == LSNEndCb)
	    {
	        checkByLSN();
	    }
	}

	/**
	 * Times are copied only from enabled choosers, so a disabled bound leaves the data's earlier
	 * time in place. LSN values are not written here.
	 */
	public void updateRestoreOptionsWithUserInput()
	{
	    data.setArchiveLogLSN(byLSNRb.isSelected());
        data.setArchiveLogTime(byTimeRb.isSelected());
        
        if(timeStartChooser.isEnabled())
        	data.setStartLogTime(timeStartChooser.getUnixTime());
        
        if(timeEndChooser.isEnabled())
        	data.setEndLogTime(timeEndChooser.getUnixTime());
        
	}
    
    /**
     * A chooser is enabled only when its check box is both enabled and selected. For example, a
     * ticked start box that was disabled by turning off log restore still disables its chooser.
     */
    private void checkByPIT()
    {
        timeStartChooser.setEnabled(timeStartCb.isEnabled() && timeStartCb.isSelected());
        timeEndChooser.setEnabled(timeEndCb.isEnabled() && timeEndCb.isSelected());
    }
    private void checkByLSN()
    {
        LSNStartTf.setEnabled(LSNStartCb.isEnabled() && LSNStartCb.isSelected());
        LSNEndTf.setEnabled(LSNEndCb.isEnabled() && LSNEndCb.isSelected());
    }
	/**
	 * Always returns the fixed not-set text, whatever the value of verbose.
	 */
	public String getOptionsSummmary(boolean verbose)
	{
		return StringBank.SUMMARY_NOT_SET.getI18n();
	}
}
