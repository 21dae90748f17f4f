/*
 * Drives a four-page schedule wizard whose pages all write into one shared ScheduleViewItem, sch.
 * The constructor picks page constructors by sch's mode and stores the pages in controllers: 0
 * pattern and time zone, 1 day and time, 2 duration, 3 confirm. next() copies the current page
 * into sch and validates it before advancing. For basic type 1 it skips the day/time and duration
 * pages, and back() undoes that jump. finish() submits the schedule through the task item when its
 * type takes a schedule, and through the GUI server otherwise.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.oldschedule.TaskItem;
import telnerex.sys.CommCellRuntimeContext;

public class SchController extends DefaultWizardController implements CommCellAware {

	private IContext context;

	@Override
	public IContext getContext() {
		return this.context;
	}

	public SchController(IContext context)
	{
		// Starts a fresh schedule, using a new Wizard2 titled from the string bank and an empty
		// ScheduleViewItem.
		this( new Wizard2(context,StringBank.SCHEDULE_WIZARD_1.getI18n()) ,new ScheduleViewItem());
	}

	public SchController(Wizard wizard,ScheduleViewItem sch)
	{
		// The wizard must really be a Wizard2, or this cast throws ClassCastException.
		this((Wizard2)wizard,sch);
	}


	public SchController(Wizard2 wizard,ScheduleViewItem sch)
	{
		super(wizard);

		this.sch = sch;
		SCPatternChooserWP chooser = null;
		SCDayTimeChooserWP dayTime = null;
		SCDurationWP duration = null;
		// Mode 1 builds blank pages; mode 3 builds pages seeded from the existing sch.
		if(this.sch.getMode()==1)
		{
			chooser = new SCPatternChooserWP(wizard);
			patternChooserPanel = new SCPatternChooserPanel();
			dayTime = new SCDayTimeChooserWP(wizard);
			duration = new SCDurationWP(wizard);
		}
		else if(this.sch.getMode()==3)
		{
			chooser = new SCPatternChooserWP(wizard,this.sch);
			patternChooserPanel = new SCPatternChooserPanel(this.sch);
			dayTime = new SCDayTimeChooserWP(wizard,this.sch);
			duration = new SCDurationWP(wizard,this.sch);
		}

		TimeZonePanel timeZonePanel = new TimeZonePanel(true);
		SCPatternChooserTimeZoneWP SCPatternChooserTimeZoneWP = new SCPatternChooserTimeZoneWP(wizard,patternChooserPanel,timeZonePanel);
		// Time zone changes on this panel reach both the pattern chooser and sch itself.
		timeZonePanel.addTimZoneListener(chooser);
		timeZonePanel.addTimZoneListener(this.sch);
		timeZonePanel.setChanged(this.sch.getTimeZoneItem());
		// The order of these additions fixes the currentIndex values that next(), back() and
		// setJobDetails() switch on and index by.
		controllers.addElement(SCPatternChooserTimeZoneWP);
		controllers.addElement(dayTime);
		controllers.addElement(duration);
		
		SCConfirmWP confirmPage = new SCConfirmWP(wizard);
		controllers.add(confirmPage);
	}

	public void next()
	{
		switch(currentIndex)
        {
            case 0:
                ((SCPatternChooserTimeZoneWP)controllers.get(currentIndex)).update(sch);
                // For basic type 4, a values[2] above 28 (say 31) only raises a warning; the
                // wizard still advances.
                if(sch.getBasicType() == 4 && sch.values[2] > 28)
                {
                    Utilities.showMessage(wizard,StringBank.ON_MONTHS_1.getI18n(),StringBank.WARNING.getI18n(),2);
                }
                // For basic type 3, a values[1] of zero or less shows an error and keeps the user
                // on this page.
                if(sch.getBasicType() == 3 && sch.values[1] <= 0)
                {
                	Utilities.showErrorMessage(wizard,WizardStringBank.Please_select_the_days_for_this_schedule.getI18n());
                	return;
                }
                // Type 1 moves currentIndex from 0 to 2 and fills the confirm page at index 3. The
                // base class's step then lands on the confirm page, with Finish enabled and Next
                // disabled.
                if(sch.getBasicType() ==  1)
                {
                    // skip the day/time and duration pages
                    currentIndex += 2;
                    ((SCConfirmWP)controllers.get(currentIndex+1)).setScheduleDetails(sch);
        				wizard.setFinishBtnEnabled(true);
    	    				wizard.setNextBtnEnabled(false);
                    super.next();
                }
                else
                    super.next();
                break;
            case 1:
                // Either an invalid repeat time or a failed update() keeps the user on the
                // day/time page. The invalid case also returns focus to the offending field.
                SCDayTimeChooserWP dayTime = (SCDayTimeChooserWP)controllers.get(currentIndex);
                if(dayTime.isInvalidValue())
                {
                	Utilities.showErrorMessage(WizardStringBank.Invalid_value_for_repeat_time.getI18n());
                	dayTime.focus();
                	return;
                }
				if(!dayTime.update(sch))
                    return;
                super.next();
                break;
            case 2:
                ((SCDurationWP)controllers.get(currentIndex)).update(sch);
                // With an end-date type, the wizard refuses to advance when values[8] is greater
                // than values[7].
                if(sch.isEndDateType() && sch.values[8] > sch.values[7])
                {
                	Utilities.showErrorMessage(wizard,WizardStringBank.wizard_SchController_key8.getI18n());
                    return;
                }
                ((SCConfirmWP)controllers.get(currentIndex+1)).setScheduleDetails(sch);
				wizard.setFinishBtnEnabled(true);
				wizard.setNextBtnEnabled(false);
                super.next();
                break;
            case 3:
                
                super.next();
                break;
            default:
            	super.next();
        }
	}

	public void back()
	{
		switch(currentIndex)
		{
			// Leaving the confirm page re-enables Next and disables Finish. For type 1,
			// currentIndex drops from 3 to 1 so the base class's back step returns to page 0,
			// mirroring the skip in next().
			case 3:
				if(sch.getBasicType() ==  1)
                    currentIndex -= 2;
				wizard.setFinishBtnEnabled(false);
				wizard.setNextBtnEnabled(true);
				super.back();
				break;
			case 4:
				wizard.setNextBtnEnabled(true);
				super.back();
				break;
			default:
				super.back();

		}
	}

	/**
	 * The base finish runs first, then the task description is regenerated when there is a task
	 * item. A null task item matches none of the instanceof checks, so it falls through to the GUI
	 * server path.
	 */
	public void finish()
	{
		super.finish();
		TaskItem taskItem = sch.getTaskItem();
		if(taskItem != null)
			taskItem.generateTaskDesc();
		TaskItem ti = taskItem;
		if(ti instanceof InventoryJobTaskItem)
			ti.submit();
		else if((Object)ti instanceof telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem)
		{
			//set the schedule object in the task item.
			((telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem)(Object)ti).setSchedule(sch);
			((telnerex.mediamanagement.vaulttracker.wizard.MediaMovementPolicyTaskItem)(Object)ti).submit();
		}
		else if(ti instanceof DB2RstTask){
			((DB2RstTask)ti).setSchedule(sch);
			((DB2RstTask)ti).submit();
		}
		else
		{

		// Any other task item, or none, is handed to the GUI server with sch passed as both
		// arguments.
		CommCellRuntimeContext.instance(getContext()).getGUIServer().setSchedule(sch,sch);

		}
	}

	/**
	 * Links the task item to sch. Media movement and inventory items also get sch back. taskItem
	 * must be non-null, because getJobDetails() is called on it at the end.
	 */
	public void setJobDetails(TaskItem taskItem)
	{
		sch.setTaskItem(taskItem);

		//set the schedule in the actual task item also
		if(taskItem instanceof InventoryJobTaskItem || taskItem instanceof MediaMovementPolicyTaskItem)
			taskItem.setSchedule(sch);

		// A media export item with a non-null media list limits the pattern page to schedule type
		// 1; every other item allows all types.
		if(taskItem instanceof MediaExportTaskItem && ((MediaExportTaskItem)taskItem).getMediaList() != null)
		{
			((SCPatternChooserTimeZoneWP)controllers.get(0)).setScheduleTypeAllowed(1);
		}
		else
		{
			((SCPatternChooserTimeZoneWP)controllers.get(0)).setScheduleTypeAllowed(SCPatternChooserWP.ALL);
		}
		((SCConfirmWP)controllers.get(3)).setJobDetails(taskItem.getJobDetails());
	}
	/**
	 * The single schedule object that every page updates and that finish() submits.
	 */
	protected ScheduleViewItem sch;
	SCPatternChooserPanel  patternChooserPanel;

}
