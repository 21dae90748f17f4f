/*
 * A Swing wizard page that lets the user bound a report in one of two exclusive ways. The first is
 * a relative "last/next N hours/days" value. The second is an explicit from/to pair, where each
 * end is either open (the first/last radio) or a chosen date and time with a time zone. init
 * builds the layout, sends every radio click to actionPerformed, and applies labels, mnemonics and
 * defaults chosen by report type. setReportTaskItem loads a saved task, and the getters turn the
 * current widgets back into a range type, range value and start/end times. checkList is the one
 * place that recomputes which controls are enabled, and it reads m_viewType, the shared state set
 * by enableOrDisableFirstLastJob.
 */
package telnerex.reports;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.HourChooser;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.component.calender.TimeZonePanel;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Wizard page for choosing the time range of a report: either the last/next
 * N hours or days, or an explicit start and end time with a time zone.
 */
public class ReportTimeChooserWP extends WizardPage implements ActionListener {

    /**
     * Explicit from/to mode; init puts it in one ButtonGroup with viewlast, so exactly one of the
     * two is selected.
     */
    JRadioButton viewRange   = new JRadioButton(ReportsStringBank.Select_Date26Time.getI18n());
    JRadioButton viewlast    = new JRadioButton(StringBank.LAST_1.getI18n());
    /**
     * Document passed to noField when init creates it, so the field's content is governed by this
     * numeric document.
     */
    NumericDocument nDoc = new NumericDocument(1, 0x7fffffffL);
    /**
     * Created in init with default text "24"; holds the N of the relative range and is read back
     * by getRangeValue.
     */
    JNumericTextField noField        = null;

    SComboBox selectUnit    = new SComboBox();
    JRadioButton viewFromStart      = new JRadioButton(StringBank.START_1.getI18n());
    JRadioButton viewFromSelection  = new JRadioButton(ReportsStringBank.Select_Start_Time.getI18n());
    /**
     * Created in init from a calendar in the comm server time zone; it is set alongside the other
     * From choosers whenever the start changes.
     */
    CalendarComboBox dateChooserFrom = null;
    HourChooser timeChooserFrom = new HourChooser();
    
    
    JRadioButton viewToStart        = new JRadioButton(ReportsStringBank.End.getI18n());
    JRadioButton viewToSelection    = new JRadioButton(ReportsStringBank.Select_End_Time.getI18n());
    CalendarComboBox dateChooserTo          =  null;
    HourChooser timeChooserTo     = new HourChooser();
    TimeZonePanel timeZonePanel   = new TimeZonePanel(true);

    /**
     * Of the three From choosers, only this one is placed in the viewFrom panel, and getStartTime
     * returns its value.
     */
    TimeChooser m_timeChooserFrom = new TimeChooser(1);
    TimeChooser m_timeChooserTo = new TimeChooser(1);
    /**
     * Points to the page itself when there is no wizard, or to a separate panel when there is one;
     * init resets the first case to null, so getComponentsPanel and showOnlyTimeSelection only see
     * a panel in wizard mode.
     */
    JPanel mainPanel=null;
    public ReportTimeChooserWP(Wizard parent, int reporType) {
        super(parent);
        // init runs after super(parent) so that it can test the inherited wizard field to pick the
        // panel and add the help header.
        init(reporType);
    }
    /**
     * Any value other than 0 or 1 lets checkList enable the open-end radios; 2 is that permissive
     * default.
     */
    private int m_viewType = 2;

    /**
     * @param item - obj which contains all data to be initialized
     * @return void
     * @exception -none
     */
    public void setReportTaskItem(ReportTaskItem item) {
        // -1 means "not supplied". If the item matches none of the five task types, all four stay
        // -1, so the page falls into explicit mode with both ends open.
        int rangeType = -1;
        int rangeValue = -1;
        int startTime = -1;
        int endTime = -1;
        if (item instanceof DefaultRptTaskItem) {
            rangeType  = ((DefaultRptTaskItem)item).getRangeType();
            rangeValue = ((DefaultRptTaskItem)item).getRangeValue();
            startTime  = ((DefaultRptTaskItem)item).getStartTime();
            endTime    = ((DefaultRptTaskItem)item).getEndTime();

        } else if (item instanceof AdminRptTaskItem) {
            rangeType  = ((AdminRptTaskItem)item).getRangeType();
            rangeValue = ((AdminRptTaskItem)item).getRangeValue();
            startTime  = ((AdminRptTaskItem)item).getStartTime();
            endTime    = ((AdminRptTaskItem)item).getEndTime();
        } else if (item instanceof JobsRptTaskItem) {
            rangeType  = ((JobsRptTaskItem)item).getRangeType();
            rangeValue = ((JobsRptTaskItem)item).getRangeValue();
            startTime  = ((JobsRptTaskItem)item).getStartTime();
            endTime    = ((JobsRptTaskItem)item).getEndTime();
        } else if (item instanceof AuditTrailRptTaskItem) {
            rangeType  = ((AuditTrailRptTaskItem)item).getRangeType();
            rangeValue = ((AuditTrailRptTaskItem)item).getRangeValue();
            startTime  = ((AuditTrailRptTaskItem)item).getStartTime();
            endTime    = ((AuditTrailRptTaskItem)item).getEndTime();
        } else if (item instanceof CommonRptTaskItem) {
            rangeType  = ((CommonRptTaskItem)item).getRangeType();
            rangeValue = ((CommonRptTaskItem)item).getRangeValue();
            startTime  = ((CommonRptTaskItem)item).getStartTime();
            endTime    = ((CommonRptTaskItem)item).getEndTime();
        } 
        // A range type of 0 or below selects explicit mode. A positive type such as 7343 selects
        // the relative mode in the else branch.
        if (rangeType <= 0) {
            viewRange.setSelected(true);

            this.timeZonePanel.setChanged(item.getTimeZoneIdItem());
            // 0 and -1 both mean an open start. The choosers are still reset to now, so that
            // switching to a chosen start shows the current time rather than stale data.
            if ((startTime ==0) || (startTime == -1)) {
                viewFromStart.setSelected(true);
                //init by current date
				GregorianCalendar _cldr = new GregorianCalendar();
				this.dateChooserFrom.setTime(_cldr);
				this.timeChooserFrom.setTime(_cldr);
                this.m_timeChooserFrom.setTime(_cldr);
                
            }else{
				
				viewFromSelection.setSelected(true);
				
				GregorianCalendar _cldr = new GregorianCalendar();
				// Stored times are seconds, and the 1000L multiplier makes the product long so it
				// cannot overflow int; for example, 1,000,000,000 becomes 1,000,000,000,000 ms.
				Date _date = new Date(startTime*1000L);
	            _cldr.setTime(_date);	            
				this.dateChooserFrom.setTime(_cldr);
				this.timeChooserFrom.setTime(_cldr);
                this.m_timeChooserFrom.setTime(_cldr);
			}
	          
			// Mirrors the start logic: 0 or -1 selects the open end and resets the To choosers to
			// now; any other value is converted from seconds.
			if ((endTime ==0) || (endTime == -1))
            {
                viewToStart.setSelected(true);
				
                //init by current date
				GregorianCalendar _cldr = new GregorianCalendar();
				this.dateChooserTo.setTime(_cldr);

				this.timeChooserTo.setTime(_cldr);
                this.m_timeChooserTo.setTime(_cldr);
            }
            else
            {
                viewToSelection.setSelected(true);
	            GregorianCalendar _cldr = new GregorianCalendar();
				Date _date = new Date(endTime*1000L);
	            _cldr.setTime(_date);
				this.dateChooserTo.setTime(_cldr);
				this.timeChooserTo.setTime(_cldr);
                this.m_timeChooserTo.setTime(_cldr);
            }

        } else {
            viewlast.setSelected(true);
            // 7344 = days, 7343 = hours
            if (rangeType == 7344) {
                this.selectUnit.setSelectedIndex(0);
            } else if (rangeType == 7343) {
                this.selectUnit.setSelectedIndex(1);
            }
            this.noField.setInt(rangeValue);
        }
        // setSelected does not fire action events, so checkList must be called here to bring the
        // enabled states in line with the radios just chosen.
        this.checkList() ;
    }

    /**
     * @param m_viewType
     * @return void
     * @exception -none
     */
    public void enableOrDisableFirstLastJob(int m_viewType) {
        // View types 0 and 1 force both ends to chosen times and disable the open-end radios.
        // Otherwise, the radios are re-enabled only while explicit mode is active. checkList reads
        // the stored value again on every later call.
        this.m_viewType = m_viewType;
        if ((this.m_viewType == 0) ||
            (this.m_viewType == 1)) {
            this.viewFromStart.setEnabled(false);
            this.viewToStart.setEnabled(false);
            this.viewToSelection.setSelected(true);
            this.viewFromSelection.setSelected(true);
        } else {
            if (viewRange.isSelected()) {
                this.viewFromStart.setEnabled(true);
                this.viewToStart.setEnabled(true);
            }
        }
    }

    /**
     * Builds the page layout and sets up the labels, mnemonics and default
     * range for the given report type.
     */
    private void init(int reportType) {
        // Without a wizard, the widgets are laid out directly on this page. With one, they go into
        // a separate panel that getComponentsPanel wraps.
        mainPanel= this;
        if (wizard != null)
            mainPanel = new JPanel();
	
        noField        = new JNumericTextField("24",nDoc);
	// Defaults: the start is now in the comm server time zone, and the end is 24 hours later
	// (86,400,000 ms added to the start's millisecond value).
	GregorianCalendar _gregCal = new GregorianCalendar(Application.commServerTimeZone);
	dateChooserFrom   = new CalendarComboBox(_gregCal);
		this.m_timeChooserFrom.setTime(_gregCal);
	long _start_time = _gregCal.getTime().getTime();
	_start_time = _start_time + (24*60*60*1000L);

	_gregCal = new GregorianCalendar(Application.commServerTimeZone);
        _gregCal.setTime(new Date(_start_time));//end time defaults to one day after the start
	dateChooserTo     = new CalendarComboBox(_gregCal);
		this.m_timeChooserTo.setTime(_gregCal);


        Dimension _dim = new Dimension(135, 60);
	mainPanel.setLayout(new GridBagLayout());

	// Seeds the hour choosers from the date combos so that all three choosers on each side start
	// with the same instant.
	this.timeChooserFrom.setTime(this.dateChooserFrom.getDate());
	this.timeChooserTo.setTime(this.dateChooserTo.getDate());
       	GridBagConstraints  grdCons=null;
       	JPanel viewFrom = new JPanel(new GridBagLayout());
       	viewFrom.setBorder(new TitledBorder(ReportsStringBank.View_From.getI18n()));
		
	// Makes the open start and the chosen start exclusive; viewTo gets its own group further down.
	ButtonGroup bg = new ButtonGroup();
	bg.add(this.viewFromStart);
	bg.add(this.viewFromSelection);
    	
	grdCons= new GridBagConstraints();

	this.dateChooserFrom.setPreferredSize(_dim);
	this.timeChooserFrom.setPreferredSize(_dim);
	this.dateChooserFrom.setMinimumSize(_dim);
	this.timeChooserFrom.setMinimumSize(_dim);

	this.timeZonePanel.setPreferredSize(new Dimension(200, 40));
	this.timeZonePanel.setMinimumSize(new Dimension(200, 40));
	this.timeZonePanel.setBrowseTimeZone(Application.commServerTimeZone) ;
	this.timeZonePanel.setBrowseTimeZone();

	this.m_timeChooserFrom.setPreferredSize(_dim);
	this.m_timeChooserFrom.setMinimumSize(_dim);
	this.m_timeChooserTo.setPreferredSize(_dim);
	this.m_timeChooserTo.setMinimumSize(_dim);
	// Four rows per side: the open-end radio, the chosen-time radio, the indented TimeChooser, and
	// an empty label in the last row.
	viewFrom.add(this.viewFromStart , Utilities.getConstraints(grdCons, 0 ,0 ,0 , 1, 1,0   ,GridBagConstraints.WEST,0,new Insets(0,10,0,5)));
	viewFrom.add(this.viewFromSelection , Utilities.getConstraints(grdCons, 0 ,1 , 0,1,1,0 ,GridBagConstraints.WEST,0,
	new Insets(0,10,0,5)));
	viewFrom.add(this.m_timeChooserFrom,Utilities.getConstraints(grdCons, 0 ,2 , 0, 1,1,0,GridBagConstraints.WEST,1,new Insets(0,25,0,5) ));
    	viewFrom.add(new JSLabel() , Utilities.getConstraints(grdCons, 0 ,3 , 0, 1,1,1,GridBagConstraints.CENTER,1, new Insets(0,0,0,0)));

	this.viewFromStart.addActionListener(this);
	this.viewFromSelection.addActionListener(this);
	// The chosen start is the default, but its date and hour choosers start disabled; the
	// checkList call at the end of init settles the final enabled state.
	this.viewFromSelection.setSelected(true);
	this.dateChooserFrom.setEnabled(false);
	this.timeChooserFrom.setEnabled(false);
	// Reuses the date combo's preferred size, widened by 10 pixels (for example, 135 becomes 145),
	// with the hour chooser's height. The To side applies the same size further down.
	Dimension dim = this.dateChooserFrom.getPreferredSize();
	dim.width = dim.width + 10;
	dim.height = (int)this.timeChooserFrom.getPreferredSize().getHeight();
	this.dateChooserFrom.setPreferredSize(dim);
	this.timeChooserFrom.setPreferredSize(dim);


	this.viewToStart.addActionListener(this);
	this.viewToSelection.addActionListener(this);
	this.viewToSelection.setSelected(true);
	this.dateChooserTo.setEnabled(false);
	this.timeChooserTo.setEnabled(false);
		
	// Registers all six choosers with the time zone panel, so that a zone change reaches every
	// representation of both ends.
	this.timeZonePanel.addTimZoneListener(this.timeChooserFrom) ;
	this.timeZonePanel.addTimZoneListener(this.dateChooserFrom) ;
	this.timeZonePanel.addTimZoneListener(this.dateChooserTo) ;
	this.timeZonePanel.addTimZoneListener(this.timeChooserTo) ;
	this.timeZonePanel.addTimZoneListener(this.m_timeChooserTo) ;
	this.timeZonePanel.addTimZoneListener(this.m_timeChooserFrom) ;

	JPanel viewTo = new JPanel(new GridBagLayout());
	viewTo.setBorder(new TitledBorder(ReportsStringBank.View_To.getI18n()));
	grdCons= new GridBagConstraints();
	bg = new ButtonGroup();
	bg.add(this.viewToStart);
	bg.add(this.viewToSelection);
			
	this.dateChooserTo.setPreferredSize(_dim);
	this.timeChooserTo.setPreferredSize(_dim);
	this.dateChooserTo.setMinimumSize(_dim);
	this.timeChooserTo.setMinimumSize(_dim);

	viewTo.add(this.viewToStart , Utilities.getConstraints(grdCons, 0 , 0 , 0,1,1,0   ,GridBagConstraints.WEST,0,
	new Insets(0,10,0,5)));
	viewTo.add(this.viewToSelection , Utilities.getConstraints(grdCons, 0 ,1 , 0,1,1,0 ,GridBagConstraints.WEST,0,
	new Insets(0,10,0,5)));
	viewTo.add(this.m_timeChooserTo,Utilities.getConstraints(grdCons, 0 ,2 , 0, 1,1,0,GridBagConstraints.WEST,1,new Insets(0,25,0,5) ));
	viewTo.add(new JSLabel() , Utilities.getConstraints(grdCons, 0 ,3 , 0, 1,1,1,GridBagConstraints.CENTER,1, new Insets(0,0,0,0)));

	this.dateChooserTo.setPreferredSize(dim);
	this.timeChooserTo.setPreferredSize(dim);

	

	GridBagConstraints c = new GridBagConstraints();
	JPanel rangePanel = new JPanel(new FlowLayout());
	rangePanel.add(this.viewlast);
	rangePanel.add(this.noField);
	rangePanel.add(this.selectUnit);

	Dimension _sdim = new Dimension(100, 23);
	this.selectUnit.setPreferredSize(_sdim);
	this.selectUnit.setMinimumSize(_sdim);

	// The order matters: index 0 is days and index 1 is hours, because setReportTaskItem and
	// setRangeType select units by index.
	DefaultComboBoxModel m = new DefaultComboBoxModel();
	m.addElement(StringBank.DAYS.getI18n());
	m.addElement(StringBank.HOURS.getI18n());
	this.selectUnit.setModel(m);
	this.selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
     
	Dimension nodim = new Dimension(50, 23);
	noField.setPreferredSize(nodim);
	noField.setMinimumSize(nodim);

	mainPanel.add(rangePanel ,Utilities.getConstraints(c, -1 , -1 , 0 , 1,1,0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));
	mainPanel.add(this.viewRange, Utilities.getConstraints(c, -1 , -1 , 0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,5,0,0)));
	mainPanel.add(this.timeZonePanel,Utilities.getConstraints(c, -1 , -1 , 0,1,1,0,GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0)));
	mainPanel.add(viewFrom   ,  Utilities.getConstraints(c, -1 , -1 , 1,1,1,1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(0,0,0,3)));
	mainPanel.add(viewTo,Utilities.getConstraints(c, -1 , -1 ,0,1,1,1,GridBagConstraints.CENTER,   GridBagConstraints.BOTH, new Insets(0,3,0,0)));
		
	this.viewlast.setMnemonic('L');
        // Only in wizard mode: the explicit-range mnemonic, a fixed 360x220 size, the help header
        // text, and the inherited addComponents call.
        if (wizard != null) {
            this.viewRange.setMnemonic('S');
       	    mainPanel.setPreferredSize(new Dimension(360,220));
            mainPanel.setMinimumSize(new Dimension(360,220));

	    String headerText = ReportsStringBank.reports_ReportTimeChooserWP_key49.getI18n();
	    String footerText = "";
            helpUtil = new HelpUtility();
            helpUtil.setHeaderText(headerText);
            helpUtil.setFooterText(footerText);

	    this.addComponents() ;
	}
        

	// Relative and explicit modes become exclusive. Relative mode is the default, so the following
	// checkList disables every explicit control.
	ButtonGroup bgn = new ButtonGroup();
	bgn.add(this.viewRange);
	bgn.add(this.viewlast);
	this.viewRange.addActionListener(this);
	this.viewlast.addActionListener(this);
	this.viewlast.setSelected(true);
	this.checkList() ;
	// Clearing mainPanel here marks the no-wizard case for the methods that use it later.
	if (mainPanel == this)
            mainPanel = null;

        // Report-type presets. Each case may relabel the four end radios, set mnemonics, choose
        // the default N and unit, and call setFromAndToDate to preset the choosers. Types not
        // listed keep the generic labels.
        switch (reportType) {
          // Default is the last 24 hours, and setFromAndToDate presets the choosers to the day
          // before the current start.
          case 7705:
            this.viewFromStart.setText(ReportsStringBank.First_Event.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Event.getI18n());

            this.viewFromSelection.setText(StringBank.EVENTS_ON_1.getI18n());
            this.viewToSelection.setText(StringBank.EVENTS_ON_1.getI18n());

            this.viewToSelection.setMnemonic('O');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('E');
            this.viewFromStart.setMnemonic('F');

            this.viewRange.setMnemonic('C');

            this.noField.setInt(24);
            this.selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
            this.viewFromSelection.setSelected(true);
            this.viewToSelection.setSelected(true);
			this.setFromAndToDate(reportType);
            break;

          // Hides the end radios so only chosen times remain, relabels the relative option as
          // "next", and defaults to next 24 hours, with the choosers preset to now through the
          // next day.
          case 7710:
            this.viewFromStart.setText(ReportsStringBank.First_Schedule.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Schedule.getI18n());

            this.viewFromSelection.setText(StringBank.START_TIME.getI18n());
            this.viewToSelection.setText(StringBank.END_TIME.getI18n());
 
            this.viewToSelection.setMnemonic('E');
            this.viewToStart.setMnemonic('L');

            this.viewFromSelection.setMnemonic('T');
            this.viewFromStart.setMnemonic('F');
            this.showOnlyTimeSelection(true);
           
            this.viewlast.setText(StringBank.NEXT.getI18n());
            this.viewlast.setMnemonic('N');
            this.noField.setInt(24);
            this.selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
            this.viewFromSelection.setSelected(true);
            this.viewToSelection.setSelected(true);
			this.setFromAndToDate(reportType);
            this.viewRange.setMnemonic('C');

            break;
          // Like the previous case, but defaults to 1 day and does not call setFromAndToDate, so
          // the choosers keep init's now-plus-24-hours values.
          case 7712:
            this.viewFromStart.setText(ReportsStringBank.First_Schedule.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Schedule.getI18n());

            this.viewFromSelection.setText(StringBank.START_TIME.getI18n());
            this.viewToSelection.setText(StringBank.END_TIME.getI18n());

            this.viewToSelection.setMnemonic('E');
            this.viewToStart.setMnemonic('L');

            this.viewFromSelection.setMnemonic('T');
            this.viewFromStart.setMnemonic('F');
            this.showOnlyTimeSelection(true);

            this.viewlast.setText(StringBank.NEXT.getI18n());
            this.viewlast.setMnemonic('N');

            this.viewRange.setMnemonic('C');

            this.noField.setInt(1);
            this.selectUnit.setSelectedItem(StringBank.DAYS.getI18n());

          break;
          // Replaces the unit model with days/weeks, so index 1 now means weeks, and defaults to 4
          // weeks. The preset moves the start 28 days before the current start.
          case 7713:
            this.noField.setInt(4);
            DefaultComboBoxModel comModel = new DefaultComboBoxModel();
            comModel.addElement(StringBank.DAYS.getI18n());
            comModel.addElement(ReportsStringBank.Weeks.getI18n());
            this.selectUnit.setModel(comModel);
            this.selectUnit.setSelectedItem(ReportsStringBank.Weeks.getI18n());
            this.setFromAndToDate(reportType);
            break;
          // Same hidden-radio layout as the cases above, defaulting to next 7 days with no chooser
          // preset.
          case 7714:
            this.viewFromStart.setText(ReportsStringBank.First_Schedule.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Schedule.getI18n());

            this.viewFromSelection.setText(StringBank.START_TIME.getI18n());
            this.viewToSelection.setText(StringBank.END_TIME.getI18n());

            this.viewToSelection.setMnemonic('E');
            this.viewToStart.setMnemonic('L');

            this.viewFromSelection.setMnemonic('T');
            this.viewFromStart.setMnemonic('F');
            this.showOnlyTimeSelection(true);
           
            this.viewlast.setText(StringBank.NEXT.getI18n());
            this.viewlast.setMnemonic('N');

            this.viewRange.setMnemonic('C');

            this.noField.setInt(7);
            this.selectUnit.setSelectedItem(StringBank.DAYS.getI18n());
            break;

          // Two report types share these labels, a last-24-hours default, and the preset to the
          // previous day.
          case 7715:
          case 7770:
            this.viewFromStart.setText(ReportsStringBank.First_Backup.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Backup.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Backups_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Backups_On.getI18n());

            this.viewToSelection.setMnemonic('O');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('B');
            this.viewFromStart.setMnemonic('P');

            this.viewRange.setMnemonic('C');

            this.noField.setInt(24);
            this.selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
            this.viewFromSelection.setSelected(true);
            this.viewToSelection.setSelected(true);
			this.setFromAndToDate(reportType);
            break;
          // Only relabels the radios and sets mnemonics; the relative default stays at the 24 and
          // hours set earlier in init.
          case 7720:
            this.viewFromStart.setText(ReportsStringBank.First_Restore.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Restore.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Restores_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Restores_On.getI18n());

            this.viewToSelection.setMnemonic('O');
            this.viewToStart.setMnemonic('E');

            this.viewFromSelection.setMnemonic('T');
            this.viewFromStart.setMnemonic('I');
            break; 
          // Hides the end radios and presets the choosers to the previous day, while keeping the
          // generic relative label.
          case 7737:
           this.viewFromSelection.setText(ReportsStringBank.Jobs_Start7.getI18n());
           this.viewToSelection.setText(ReportsStringBank.Jobs_End.getI18n());

           this.viewToSelection.setMnemonic('T');
           this.viewFromSelection.setMnemonic('S');
           this.viewRange.setMnemonic('C');
           this.showOnlyTimeSelection(true);
 		   this.setFromAndToDate(reportType);
           break;

          case 7775:
            this.viewFromStart.setText(ReportsStringBank.First_Auxiliary_Copy.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Auxiliary_Copy.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Auxiliary_Copies_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Auxiliary_Copies_On.getI18n());

            this.viewToSelection.setMnemonic('U');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('X');
            this.viewFromStart.setMnemonic('I');
            this.viewRange.setMnemonic('C');
            break;
          case 7785:
            this.viewFromStart.setText(ReportsStringBank.First_Data_Aging_Operation.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Data_Aging_Operation.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Data_Aging_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Data_Aging_On.getI18n());

            this.viewToSelection.setMnemonic('E');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('P');
            this.viewFromStart.setMnemonic('I');
            this.viewRange.setMnemonic('C');
            break;
          case 7786:
            this.viewFromStart.setText(ReportsStringBank.First_Data_Verification.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Data_Verification.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Data_Verification_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Data_Verification_On.getI18n());

            this.viewToSelection.setMnemonic('V');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('F');
            this.viewFromStart.setMnemonic('S');
            this.viewRange.setMnemonic('C');
            break;
          case 7790:
            this.viewFromStart.setText(ReportsStringBank.First_Disaster_Recovery_Backup.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Disaster_Recovery_Backup.getI18n());

            this.viewFromSelection.setText(ReportsStringBank.Disaster_Recovery_Backups_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Disaster_Recovery_Backups_On.getI18n());

            this.viewToSelection.setMnemonic('E');
            this.viewToStart.setMnemonic('T');

            this.viewFromSelection.setMnemonic('U');
            this.viewFromStart.setMnemonic('I');
            this.viewRange.setMnemonic('C');
            break;
          case 7795:
          case 7796:
            this.viewFromStart.setText(ReportsStringBank.First_Job.getI18n());
            this.viewToStart.setText(ReportsStringBank.Last_Job.getI18n());
            this.viewFromSelection.setText(ReportsStringBank.Jobs_On.getI18n());
            this.viewToSelection.setText(ReportsStringBank.Jobs_On.getI18n());
            this.viewToSelection.setMnemonic('N');
            this.viewToStart.setMnemonic('T');
            this.viewFromSelection.setMnemonic('O');
            this.viewFromStart.setMnemonic('I');
            this.viewRange.setMnemonic('C');
            this.noField.setInt(24);
            this.selectUnit.setSelectedItem(StringBank.HOURS.getI18n());
            this.viewFromSelection.setSelected(true);
            this.viewToSelection.setSelected(true);
			this.setFromAndToDate(reportType);
            break;
          // For types listed in the public setFromAndToDate switch this presets the choosers; for
          // any other type it leaves them unchanged.
          default:
            this.viewToStart.setMnemonic('N');
            this.viewFromStart.setMnemonic('T');
		   this.setFromAndToDate(reportType);
            break;
        }
    }

    /**
     * Wraps the main panel in a bordered panel for embedding elsewhere.
     *
     * @return the panel containing the time range controls
     */
    public JPanel getComponentsPanel() {

        // Adds a 24-pixel empty border on the left and right around mainPanel, which init leaves
        // non-null only when a wizard was given.
        JPanel panel = new JPanel();
        GridBagLayout layout = new GridBagLayout();
        panel.setLayout(layout);
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setBorder(BorderFactory.createEmptyBorder(0,24,0,24));
        GridBagConstraints defLoc  = null;

        defLoc = Utilities.getConstraints(gbc,-1,-1,0,1,1,1,
            GridBagConstraints.CENTER,
            GridBagConstraints.BOTH,
                               new Insets(0,0,0,0));

        layout.setConstraints(mainPanel,defLoc);
        panel.add(mainPanel);
        return panel;
    }

 
    public void actionPerformed(ActionEvent ae) {
	
        // Runs on every radio click, because all six radios share this listener, so the enabled
        // states always follow the latest selection.
        this.checkList() ;
        if(this.viewFromStart.isSelected() && this.viewToStart.isSelected())
           this.timeZonePanel.setEnabled(false);
    }

    /**
     * True when the relative last/next N option is selected; false means explicit from/to mode.
     */
    public final boolean isRangeSelected() {
		return viewlast.isSelected();
	}

    public void setIsRangeSelected(boolean selected) {
        // doClick fires an action event, so checkList runs as well. Passing true leaves the
        // selection unchanged.
        if (!selected)
            viewRange.doClick();
    }

    // 7343 = hours, 7344 = days
    public final int getRangeType() {
        // Maps the selected label back to a type code by comparing it, ignoring case, with the
        // localized unit names. A label that matches none of them yields 0.
        String str = this.selectUnit.getSelectedItem().toString();

	if (str.equalsIgnoreCase(StringBank.HOURS.getI18n())) {
            return 7343;
	} else if (str.equalsIgnoreCase(StringBank.DAYS.getI18n())) {
            return 7344;
          } else if (str.equalsIgnoreCase(ReportsStringBank.Weeks.getI18n())) {
             return 7343;
          } else {
            return 0;
        }
    }
    public void setRangeType(int type) {
        // Only 7343 is handled; it selects index 1, which is hours in the default unit model.
        if (type == 7343) {
            this.selectUnit.setSelectedIndex(1);
        }
    }
    public void setFromAndToDate(int reportType){
	
	// The base is the From TimeChooser's current value rather than the system clock. For example,
	// the four-week case uses lastWeek minus three weeks, which is 28 days before the base.
	long _curTime = this.m_timeChooserFrom.getTime().getTime().getTime();
	long _lastDay = _curTime - (24*60*60*1000L);
	long _nextDay = _curTime + (24*60*60*1000L);
	long _lastWeek = _curTime - (7*24*60*60*1000L);
	long _next3Week = _lastWeek - (3*7*24*60*60*1000L);
	
	// Types not listed fall to default and leave the choosers untouched.
	switch (reportType) {
	case 7705:
	case 7737:
	case 7766:
	case 7767:
	case 7770:
	case 7795:
	case 7796:
		this.setFromAndToDate(_lastDay,_curTime);
		break;
	case 7710:
		this.setFromAndToDate(_curTime,_nextDay);
		break;
	case 7713:
		this.setFromAndToDate(_next3Week,_curTime);
		break;
	case 7798:
		this.setFromAndToDate(_lastWeek,_curTime);
		break;
	default:
		break;
	}

    }
    
    public final int getRangeValue() {
        return this.noField.getIntValue();
    }
    public void setRangeValue(int val) {
        this.noField.setInt(val);
    }
    public final int getStartTime() {
	// 0 is the open-start marker, matching what setReportTaskItem and validateInput treat as "no
	// bound".
	if (this.viewFromStart.isSelected()) {
            return 0;
        }
	this.dateChooserFrom.getUserInputTime();
	this.timeChooserFrom.getUserInputTime();
	return this.m_timeChooserFrom.getReportsUnixTime();
    }
    public void setStartTime(int val) {
        // 0 selects the open start without touching the choosers. Other values set all three
        // choosers but do not change the radio or call checkList.
        if (val == 0) {
            this.viewFromStart.setSelected(true);
        } else {
            this.dateChooserFrom.setTime(val);
            this.timeChooserFrom.setTime(val);
            this.m_timeChooserFrom.setTime(val);
        }
    }
    public final int getEndTime() {
	if (this.viewToStart.isSelected()) {
            return 0;
        }
	this.dateChooserTo.getUserInputTime();
	this.timeChooserTo.getUserInputTime();
	return this.m_timeChooserTo.getReportsUnixTime();
    }

    public IdIdNameItem getSelectedTimeZoneItem(){
	    // Returns the zone chosen in the panel; setSelectedTimeZoneItem below and
	    // setReportTaskItem push a zone in through setChanged.
	    return this.timeZonePanel.getSelectedTimeZoneItem();

    }
    
    public void setSelectedTimeZoneItem(IdIdNameItem item){
	    this.timeZonePanel.setChanged(item);
    }
    
    public void setEndTime(int val) {
        // Same contract as setStartTime, for the end of the range.
        if (val == 0) {
            this.viewToStart.setSelected(true);
        } else {
            this.dateChooserTo.setTime(val);
            this.timeChooserTo.setTime(val);
            this.m_timeChooserTo.setTime(val);
        }
    }         	

    public final void showOnlyTimeSelection(boolean val) {
        // Forces chosen times on both ends and hides all four end radios, so the user only picks
        // between relative and explicit mode. Passing false only reruns checkList.
        if (val) {
            this.viewFromSelection.setSelected(true);
            this.viewToSelection.setSelected(true);
            this.viewFromSelection.setVisible(false);
            this.viewToSelection.setVisible(false);
            this.viewFromStart.setVisible(false);
            this.viewToStart.setVisible(false);
            this.dateChooserFrom.setEnabled(true);
            this.timeChooserFrom.setEnabled(true);
            this.dateChooserTo.setEnabled(true);
            this.timeChooserTo.setEnabled(true);
            this.m_timeChooserFrom.setEnabled(true);
            this.m_timeChooserTo.setEnabled(true);
            // mainPanel is null when there is no wizard, so the bounds are applied only to the
            // wizard's inner panel.
            if (mainPanel != null)
                mainPanel.setBounds(15, 80, 360, 170);
        }
        this.checkList();
    }

    public void checkList() {
        // In relative mode, every explicit control, including the time zone panel, is disabled,
        // and only the N field and unit combo can be edited.
        if (this.viewlast.isSelected()) {
            this.viewFromStart.setEnabled(false);
            this.viewFromSelection.setEnabled(false);
            this.dateChooserFrom.setEnabled(false);
            this.timeChooserFrom.setEnabled(false);
            this.m_timeChooserFrom.setEnabled(false);
            this.viewToStart.setEnabled(false);
            this.viewToSelection.setEnabled(false);
            this.dateChooserTo.setEnabled(false);
            this.timeChooserTo.setEnabled(false);
            this.m_timeChooserTo.setEnabled(false);
            this.timeZonePanel.setEnabled(false);
            this.noField.setEnabled(true);
            this.selectUnit.setEnabled(true);
        } else {
            noField.setEnabled(false);
            selectUnit.setEnabled(false);
           // View types 0 and 1 keep the open-start radio disabled even in explicit mode;
           // enableOrDisableFirstLastJob sets this state.
           if ((this.m_viewType == 0) ||
               (this.m_viewType == 1)) {
               this.viewFromStart.setEnabled(false);
           } else {
               this.viewFromStart.setEnabled(true);
           }
            this.viewFromSelection.setEnabled(true);
	    // time zone is irrelevant when both ends are open
	    this.timeZonePanel.setEnabled(!( this.viewFromStart.isSelected()&& this.viewToStart.isSelected()));
            // Each end's three choosers are enabled only while that end's chosen-time radio is
            // selected.
            if ( this.viewFromStart.isSelected()  ) {
                this.dateChooserFrom.setEnabled(false);
                this.timeChooserFrom.setEnabled(false);
                this.m_timeChooserFrom.setEnabled(false);
            } else 
            {
		this.dateChooserFrom.setEnabled(true);
                this.timeChooserFrom.setEnabled(true);
                this.m_timeChooserFrom.setEnabled(true);
		
            }

            if ((this.m_viewType == 0) ||
                (this.m_viewType == 1)) {
                this.viewToStart.setEnabled(false);
            } else {
                this.viewToStart.setEnabled(true);
            }
            this.viewToSelection.setEnabled(true);
            if ( this.viewToStart.isSelected() ) {
                this.dateChooserTo.setEnabled(false);
                this.timeChooserTo.setEnabled(false);
                this.m_timeChooserTo.setEnabled(false);
            } else 
            {
			this.dateChooserTo.setEnabled(true);
                        this.timeChooserTo.setEnabled(true);
                        this.m_timeChooserTo.setEnabled(true);
	    }
        }

    }    // End of checkList() method.

    /**
     * Sets the focus on the range value field.
     */
    public final void setFocus() {
        if (this.noField != null)
            noField.requestFocus();
    }
    public boolean validateInput() { 
	// Relative mode is always accepted. In explicit mode, an open end (0) skips the check, and
	// equal times are rejected; for example, start 5000 and end 5000 show the error.
	if (this.isRangeSelected())
		return true;
	// These getters return 0 for open ends, which is what lets the comparison below skip them.
	int startTime = this.getStartTime();
	int endTime = this.getEndTime();
	if ((startTime != 0) && (endTime !=0) && (endTime <= startTime)){
	   Utilities.showErrorMessage(ReportsStringBank.reports_ReportTimeChooserWP_key45.getI18n());
	   return false;
	}
	return true;
    }

    /**
     * Method to get the Textual Representation of the Time Range.
     * @return String - The textual representation of the time range.
     */
    public final String getTextualDescription(){
        StringBuffer returnVal = new StringBuffer();

        // Relative mode produces the view prefix, the relative label, N, and the unit name; the
        // unit is appended only for codes 7343 and 7344.
        if(this.isRangeSelected()){
            returnVal.append(StringBank.VIEW_1.getI18n()).append(" ");
            returnVal.append(this.viewlast.getText());
            returnVal.append(" ");
            returnVal.append(Integer.toString(this.getRangeValue()));
            switch(this.getRangeType()){
                case 7343:
                    returnVal.append(" ").append(StringBank.HOURS.getI18n()).append("");
                break;
                case 7344:
                     returnVal.append(" ").append(StringBank.DAYS.getI18n()).append("");
                break;
                default:
                break;
            }
            return returnVal.toString();
        }
        returnVal.append(ReportsStringBank.View_From.getI18n()).append(" ");
        // In explicit mode, only an open end adds text (its radio label); a chosen date adds
        // nothing to the description.
        if(this.viewFromStart.isSelected()){
              returnVal.append(this.viewFromStart.getText());
        }

        returnVal.append(" ").append(ReportsStringBank.Through.getI18n()).append(" ");

        if(this.viewToStart.isSelected()){
            returnVal.append(this.viewToStart.getText());
        }
        return returnVal.toString();
    }

    
    public void enableOrdisableAllOption(boolean enable) {
        // The mode radios, N field and unit combo always follow the flag.
        this.viewRange.setEnabled(enable);
        this.viewlast.setEnabled(enable);
        this.noField.setEnabled(enable);
        this.selectUnit.setEnabled(enable);
        // When enabling while relative mode is active, the method returns early so the explicit
        // controls stay as they were. Disabling always reaches every control below.
        if (enable && !viewRange.isSelected()) {
            return;
        }
        this.viewFromStart.setEnabled(enable);
        this.viewFromSelection.setEnabled(enable);
        this.dateChooserFrom.setEnabled(enable);
        this.timeChooserFrom.setEnabled(enable);
        this.m_timeChooserFrom.setEnabled(enable);
        this.viewToStart.setEnabled(enable);
        this.viewToSelection.setEnabled(enable);
        this.dateChooserTo.setEnabled(enable);
        this.timeChooserTo.setEnabled(enable);
        this.m_timeChooserTo.setEnabled(enable);
        // Even when enabling, the time zone panel stays disabled if both ends are open, the same
        // rule checkList applies.
        this.timeZonePanel.setEnabled(enable && !(this.viewFromStart.isSelected() && this.viewToStart.isSelected()));
    }

    /**
     * Handles the radio button state on the event report tab.
     * @param reportTypeIsEventReport
     */
    public void handleJobIDSelectionForEventReport(boolean reportTypeIsEventReport){
		// For an event report, explicit mode is chosen with both ends open; otherwise relative
		// mode is chosen. checkList then updates the enabled states, including the time zone
		// panel.
		if(reportTypeIsEventReport){
			this.viewRange.setSelected(true);
			this.viewFromStart.setSelected(true);
			this.viewToStart.setSelected(true);
		}else{
			this.viewlast.setSelected(true);
		}
		this.checkList();
    }
	
	private void setFromAndToDate(long fromDate,long toDate){
	    // Both calendars use the comm server time zone, like init's defaults.
	    GregorianCalendar _gregCal = new GregorianCalendar(Application.commServerTimeZone);
	    GregorianCalendar _toCal  = new GregorianCalendar(Application.commServerTimeZone);
	    _gregCal.setTime(new Date(fromDate));
	    _toCal.setTime(new Date(toDate));
        // Only the date combos and TimeChoosers are updated; the hour choosers keep their earlier
        // values.
        this.dateChooserFrom.setTime(_gregCal);
		this.dateChooserTo.setTime(_toCal);
		this.m_timeChooserFrom.setTime(_gregCal);
	    this.m_timeChooserTo.setTime(_toCal);
	}

}
