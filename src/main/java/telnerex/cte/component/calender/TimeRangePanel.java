package telnerex.cte.component.calender;

import telnerex.cte.CteStringBank;
import telnerex.cte.common.ui.HourMinComponent;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TitledComponent;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.Application;
import telnerex.cte.util.DateUtilities;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.GregorianCalendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * this class generates TimeChooser and TimeZone panel
 * which can be used to choose From time , To time and time zone where required
 * Depending on the arguments appropriate constructor should be called
 * TimeRangePanel.m_fromTime : is initially set one day before
 *
 * if ctor has instance of JToggleButton , specify time range button will not be created
 */
public class TimeRangePanel extends JPanel
{
    public static final String END_TIME = "endTime";
    public static final String START_TIME = "startTime";
    /**
     * Both choosers start with argument 1; constructors that ask for seconds or take a shared time
     * zone panel swap them before initTimeRangePanel registers them as time zone listeners.
     */
    private TimeChooser m_fromTime = new TimeChooser(1);
    private TimeChooser m_toTime = new TimeChooser(1);
    private TimeZonePanel m_tzPanel = new TimeZonePanel(true);
    /**
     * Replaced by every constructor that goes through initTimeRangePanel or takes a button; with
     * relative time shown it becomes an Absolute radio button grouped with m_relativeTimeRb.
     */
    private JToggleButton m_specifyTimeRange = new JCheckBox("", true);
    private TogglePanel m_timeRangePanel = null;
    private boolean m_showRelativeTime = false;
    /**
     * Relative offsets in seconds: index 0 is "from last", index 1 is "to last", read by
     * getStartTime and getEndTime.
     */
    HourMinComponent[] fromToTF={new HourMinComponent(true),new HourMinComponent(true)};
    JPanel m_relativeTimeRangePanel=null;
    JToggleButton m_relativeTimeRb = null;
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    ButtonGroup group = new ButtonGroup();
    private JToggleButton startTimeCheckBox = null;
    private JToggleButton endTimeCheckBox = null;

    private boolean isFromBrowseOptions = false;;
    private boolean isFromOracleBackup = false;
    private boolean fillRemaining = true;
    private JRadioButton timeRangefromOracleBackup;
    private boolean hideTimeZoneCombo = false;
    TimeZone clientTimeZone = null;
    private boolean m_showSeconds = false;
    JPanel startTimePanel = new JPanel();
    JPanel endTimePanel = new JPanel();
    private JRadioButton historyAbsoluteTimeRangeButton;
    private boolean isFromHistory;

    public TimeRangePanel()
    {
        this(new JCheckBox(CteStringBank.Specify_Time_Range.getI18n()),true);
    }

    public TimeRangePanel(String text)
    {
        this(new JCheckBox(text),true);
    }

    /**
    * Uses the given time zone panel instead of creating its own one,
    * so the time zone selection can be shown elsewhere on the screen.
    */
    public TimeRangePanel(TimeZonePanel tzPanel)
    {
        // The choosers must be replaced before initTimeZone so that the listeners are registered
        // on the choosers that get shown.
        this.m_tzPanel = tzPanel;
        m_fromTime = new TimeChooser(2);
        m_toTime = new TimeChooser(2);
        initTimeZone();
        this.setLayout(new VerticalFlowLayout(0, 0,5,true,false));
        this.add(new TitledComponent(CteStringBank.From_Time.getI18n(),m_fromTime));
        this.add(new TitledComponent(CteStringBank.To_Time.getI18n(),m_toTime));
    }

    /**
     * When b is false the toggle button is removed and its text is used as the panel border title
     */
    public TimeRangePanel(boolean b)
    {
        this( new JCheckBox(CteStringBank.Specify_Time_Range.getI18n()),false,b);
        // The check box is selected when b is false, so the fields stay active once it is removed
        // from view.
        this.getToggleButton().setSelected(!b);
        if(!b)
        {
          // The button's text is read again after removal, so the border title still matches the
          // check box label.
          this.getToggleButton().getParent().remove(this.getToggleButton());
          this.setBorder(
              BorderFactory.createTitledBorder(this.getToggleButton().getText()));
        }
    }

    /**
     * constructor
     * @param specifyTimeRangeButton
     * @param testTimeZone
     */

    public TimeRangePanel(JToggleButton specifyTimeRangeButton, boolean testTimeZone)
    {
        this(specifyTimeRangeButton,testTimeZone,false);
    }
    
    /**
     * constructor
     * @param specifyTimeRangeButton
     * @param testTimeZone
     * @param isFromFileChooserMode - true to show the start time with its own check box
     */
    public TimeRangePanel(JToggleButton specifyTimeRangeButton, boolean testTimeZone,boolean isFromFileChooserMode)
    {
        m_specifyTimeRange = specifyTimeRangeButton;
        // deselecting the time range also deselects the start time
        m_specifyTimeRange.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e)
            {
                if(!m_specifyTimeRange.isSelected() && startTimeCheckBox!=null)
                    startTimeCheckBox.setSelected(false);
            }
            });
        this.setLayout(new BorderLayout());
        initTimeRangePanel(testTimeZone,isFromFileChooserMode);
        this.add(m_timeRangePanel, BorderLayout.CENTER);
    }
    
    public TimeRangePanel(boolean testTimeZone,boolean isFromFileChooserMode, boolean fromBrowseOptions)
    {
        this.isFromBrowseOptions = fromBrowseOptions;
        m_specifyTimeRange = new JCheckBox(CteStringBank.Specify_Time_Range.getI18n());
        m_specifyTimeRange.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e)
            {
                if(!m_specifyTimeRange.isSelected() && startTimeCheckBox!=null)
                    startTimeCheckBox.setSelected(false);
            }
        });
        this.setLayout(new BorderLayout());
        initTimeRangePanel(testTimeZone,isFromFileChooserMode);
        this.add(m_timeRangePanel, BorderLayout.CENTER);
    }
    
    /**
     * constructor
     * @param testTimeZone
     * @param isFromFileChooserMode
     * @param showStartTimeToggle - true to show the start time with its own check box
     * @param fromBrowseOptions 
     */
    public TimeRangePanel(boolean testTimeZone, boolean isFromFileChooserMode, boolean showStartTimeToggle, boolean fromBrowseOptions)
    {
        this(testTimeZone, isFromFileChooserMode, showStartTimeToggle, fromBrowseOptions ,false);
    }
    /**
     * constructor
     * @param testTimeZone
     * @param isFromFileChooserMode
     * @param showStartTimeToggle - true to show the start time with its own check box
     * @param fromBrowseOptions 
     * @param showSeconds
     */
    public TimeRangePanel(boolean testTimeZone, boolean isFromFileChooserMode, boolean showStartTimeToggle, boolean fromBrowseOptions, boolean showSeconds)
    {
     this.m_showSeconds = showSeconds;
        this.isFromBrowseOptions = fromBrowseOptions;
        m_specifyTimeRange = new JCheckBox(CteStringBank.Specify_Time_Range.getI18n());
        m_specifyTimeRange.addChangeListener(new ChangeListener(){
            public void stateChanged(ChangeEvent e)
            {
                if(!m_specifyTimeRange.isSelected() && startTimeCheckBox!=null)
                    startTimeCheckBox.setSelected(false);
            }
        });
        this.setLayout(new BorderLayout());
        
        // Set before initTimeRangePanel so no filler is added, keeping the panel compact at the
        // EAST edge.
        fillRemaining = false;
        if(showSeconds) {
            m_fromTime = new TimeChooser(new GregorianCalendar(), 1, showSeconds);
            m_toTime = new TimeChooser(new GregorianCalendar(), 1, showSeconds);
            
        }
        // The isFromFileChooserMode slot receives showStartTimeToggle, giving the start time its
        // own check box; testTimeZone is ignored and the indented border is always used.
        initTimeRangePanel(false,showStartTimeToggle);
        
       
        this.add(m_timeRangePanel, BorderLayout.EAST);
        // Relies on initTimeRangePanel having placed the toggle button in a parent; removing it
        // hides the master switch but leaves it selected for the getters.
        getToggleButton().getParent().remove(getToggleButton());
      }

    
    public TimeRangePanel(boolean testTimeZone,boolean isFromFileChooserMode,boolean isFromOracleBackup, JRadioButton rb, boolean hideTimeZoneComboBox)
    {
      this(testTimeZone,isFromFileChooserMode,isFromOracleBackup,rb,hideTimeZoneComboBox,false);
    }
    
  /**
   * @param testTimeZone
   * @param isFromFileChooserMode
   * @param isFromOracleBackup
   * @param rb
   * @param hideTimeZoneComboBox
   * @param showSeconds
   */
  public TimeRangePanel(boolean testTimeZone, boolean isFromFileChooserMode,
      boolean isFromOracleBackup, JRadioButton rb,
      boolean hideTimeZoneComboBox, boolean showSeconds)
  {
    this.m_showSeconds = showSeconds;
    this.isFromOracleBackup = isFromOracleBackup;
    this.timeRangefromOracleBackup = rb;
    this.setLayout(new BorderLayout());
    // Must happen before initTimeRangePanel, which registers these choosers with the time zone
    // panel.
    if(showSeconds) {
        m_fromTime = new TimeChooser(new GregorianCalendar(), 1, showSeconds);
        m_toTime = new TimeChooser(new GregorianCalendar(), 1, showSeconds);
    }
    initTimeRangePanel(testTimeZone,isFromFileChooserMode);
    this.add(m_timeRangePanel, BorderLayout.CENTER);
    if(hideTimeZoneComboBox && m_tzPanel!=null)
    {
        m_tzPanel.setVisible(false);
    }
  }
  
    /**
     * constructor
     * @param testTimeZone
     * @param isFromFileChooserMode
     * @param isFromOracleBackup 
     * @param rb 
     * @param hideTimeZoneComboBox 
     * @param clientTimeZone
     */
    public TimeRangePanel(boolean testTimeZone,boolean isFromFileChooserMode,boolean isFromOracleBackup, JRadioButton rb, boolean hideTimeZoneComboBox, TimeZone clientTimeZone)
    {
        // Stored before initTimeZone so that, for Oracle backup, the client zone overrides the
        // user or CommServe zone.
        this.clientTimeZone = clientTimeZone;
        this.isFromOracleBackup = isFromOracleBackup;
        this.timeRangefromOracleBackup = rb;
        // initTimeRangePanel calls initTimeZone again, so the listeners are added twice on this
        // path.
        initTimeZone();
        this.setLayout(new BorderLayout());
        initTimeRangePanel(testTimeZone,isFromFileChooserMode);
        this.add(m_timeRangePanel, BorderLayout.CENTER);
        if(hideTimeZoneComboBox && m_tzPanel!=null)
        {
            m_tzPanel.setVisible(false);
        }
    }
    
    
    /**
     * constructor
     * @param testTimeZone
     * @param isFromFileChooserMode
     * @param isFromOracleBackup
     * @param rb
     */
    public TimeRangePanel(boolean testTimeZone,boolean isFromFileChooserMode,boolean isFromOracleBackup, JRadioButton rb)
    {
        this.isFromOracleBackup = isFromOracleBackup;
        this.timeRangefromOracleBackup = rb;
        this.setLayout(new BorderLayout());
        initTimeRangePanel(testTimeZone,isFromFileChooserMode);
        this.add(m_timeRangePanel, BorderLayout.CENTER);
    }
    
    /** Constructor
     * just provide showRelativeTime with true if you want relative time option in this panel
     * @param showRelativeTime
     * @param showTimeZone
     */
    public TimeRangePanel(boolean showRelativeTime,boolean showTimeZone)
    {
        m_showRelativeTime =showRelativeTime;
        this.setLayout(new GridBagLayout());
        // The argument becomes testTimeZone, choosing the unindented toggle border; the time zone
        // panel is added either way.
        initTimeRangePanel(showTimeZone);
        Utilities.addRow(this,null,m_timeRangePanel);
        if(m_showRelativeTime){
            Utilities.addRow(this,null,m_relativeTimeRangePanel);
        }
        Utilities.fillRemaining(this);
    }
    
    /**
     * this constructor is made to place from history panel to the left side
     * @param flushWithLeft
     * @param isFromHistory
     */
    public TimeRangePanel(boolean flushWithLeft, JRadioButton historyAbsoluteTimeRangeButton, boolean isFromHistory) 
    {
        this.setLayout(new BorderLayout());
        this.historyAbsoluteTimeRangeButton = historyAbsoluteTimeRangeButton;
        this.isFromHistory = isFromHistory;
        // flushWithLeft is passed as testTimeZone, so true drops the 20-pixel left indent.
        initTimeRangePanel(flushWithLeft,false);
        this.add(m_timeRangePanel, BorderLayout.CENTER);
    }

    private void initTimeZone()
    {
        m_tzPanel.addTimZoneListener(m_fromTime);
        m_tzPanel.addTimZoneListener(m_toTime);
        TimeZone tz;
        // The user's preferred zone wins when user date formats are on; otherwise the CommServe
        // zone is used.
        if (DateUtilities.useUserDateFormat)
            tz = DateUtilities.getTimeZone();
        else
            tz = Application.commServerTimeZone;
        
        if(isFromOracleBackup && clientTimeZone != null)
        {
          tz = clientTimeZone; 
        }
        
        m_tzPanel.setBrowseTimeZone(tz);
        // The zone is set with the argument first and then applied by the no-argument call, in
        // that order.
        m_tzPanel.setBrowseTimeZone();

        m_fromTime.setTimeZone(tz);
        m_toTime.setTimeZone(tz);        
    }

    public void initTimeRangePanel(boolean testTimeZone) 
    {
        initTimeRangePanel(testTimeZone,false);
    }
    
    public void initTimeRangePanel(boolean testTimeZone,boolean isFromFileChooserMode)
    {
    
        // m_specifyTimeRange must be replaced before it is wrapped in the TogglePanel below and
        // before the closing clicks.
        if(m_showRelativeTime){
            m_specifyTimeRange=new JRadioButton(CteStringBank.Absolute.getI18n());
            m_relativeTimeRangePanel =createRelativeTimeRangePanel();
            group.add(m_specifyTimeRange);
            group.add(m_relativeTimeRb);
        }
        
        // start one day before
        m_fromTime.setTime(-24*3600);

        this.initTimeZone();

        //Panel to hold start time
        JPanel fromPanel = new JPanel();
        // Oracle backup start and end check boxes begin unselected, while the file chooser start
        // box begins selected.
        if(isFromOracleBackup)
        {
           startTimeCheckBox = new JCheckBox(CteStringBank.Start_Time.getI18n());            
            fromPanel = new TogglePanel(startTimeCheckBox);
            if(clientTimeZone != null)
            {
              this.m_tzPanel.setCommServerClientTimeZones(Application.commServerTimeZone.toString(), clientTimeZone.getID(), true);
              this.m_tzPanel.restTimeZoneFromSchedule(true);
            }
        }
        else
        if(isFromFileChooserMode)
        {
            startTimeCheckBox = new JCheckBox(CteStringBank.Start_Time.getI18n(),true);
            fromPanel = new TogglePanel(startTimeCheckBox);
        }
        else
            fromPanel.setBorder(new TitledBorder(CteStringBank.Start_Time.getI18n()));
        fromPanel.add(m_fromTime);

        JPanel toPanel;
        if(isFromOracleBackup)
        {
          endTimeCheckBox = new JCheckBox(CteStringBank.End_Time.getI18n());
          toPanel = new TogglePanel(endTimeCheckBox);
          toPanel.add(m_toTime);
        }
        else if(!isFromBrowseOptions)
        {
            //Panel to hold end time
            toPanel = new JPanel();
            toPanel.add(m_toTime);
            toPanel.setBorder(new TitledBorder(CteStringBank.End_Time.getI18n()));
        }
        else
        {
          endTimeCheckBox = new JCheckBox(CteStringBank.End_Time.getI18n());
          toPanel = new TogglePanel(endTimeCheckBox);
          toPanel.add(m_toTime);
        }
        
        // In history mode the external button replaces m_specifyTimeRange, so the getters and the
        // closing clicks use it.
        if(isFromOracleBackup || isFromHistory)
        {
          if(isFromOracleBackup)
            m_timeRangePanel = new TogglePanel(timeRangefromOracleBackup);
          else
          {
            this.m_specifyTimeRange = historyAbsoluteTimeRangeButton;
            m_timeRangePanel = new TogglePanel(historyAbsoluteTimeRangeButton);
          }
        }
            
        else if(testTimeZone)
            m_timeRangePanel = new TogglePanel(m_specifyTimeRange);
        else
            m_timeRangePanel = new TogglePanel(m_specifyTimeRange,
                                           BorderFactory.createEmptyBorder(0,20,0,0));

        //put all components in panel
        m_timeRangePanel.setLayout(new GridBagLayout());
        Utilities.addRow(m_timeRangePanel,null,m_tzPanel,true);
        // With relative time shown the vertical weight is 0, so the absolute rows do not stretch
        // over the relative panel below.
        m_timeRangePanel.add(fromPanel,
                             Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,1,m_showRelativeTime?0:1,
                                                      GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0, 15, 10, 5)));
        m_timeRangePanel.add(toPanel,
                             Utilities.getConstraints(gridBagConstraints,GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1,m_showRelativeTime?0:1,
                                                      GridBagConstraints.WEST,GridBagConstraints.BOTH,new Insets(0, 0, 10, 15)));
          if(fillRemaining) 
            Utilities.fillRemaining(m_timeRangePanel);

        // click twice to refresh the toggle panel while keeping the selection
        m_specifyTimeRange.doClick();
        m_specifyTimeRange.doClick();
    }


    private JPanel createRelativeTimeRangePanel() {
        m_relativeTimeRb =new JRadioButton(CteStringBank.Relative.getI18n());
        TogglePanel relativePanel = new TogglePanel(m_relativeTimeRb, BorderFactory.createEmptyBorder(0,20,0,0));
        relativePanel.setLayout(new GridBagLayout());
        // From defaults to 86400 seconds (last 24 hours) and To to 0 (now).
        fromToTF[0].setTime(24*3600);
        fromToTF[1].setTime(0);
        LayoutUtils.addRow(relativePanel,new JComponent[]{new JLabel(CteStringBank.From_last.getI18n()),fromToTF[0]},40,true);
        LayoutUtils.addRow(relativePanel,new JComponent[]{new JLabel(CteStringBank.To_Last.getI18n()), fromToTF[1]},40,true);

        relativePanel.setBorder(null);
        return relativePanel;
    }

    /**
     * Get the start time in UnixTime, in the commserve timezone
     *
     * @return Unix time equivalent of m_fromTime, in the commserve time zone
     */
    public int getCommserveStartTime()
    {
        int startTime=0;
        if(m_specifyTimeRange.isSelected())
        {
          if(startTimeCheckBox == null||startTimeCheckBox.isSelected())
          {
            // A fresh chooser with the start Unix time, switched to the CommServe zone; the result
            // is 0 when the range or start box is off.
            TimeChooser tc = new TimeChooser();
            tc.setTime(getStartTime());
            tc.setTimeZone(Application.commServerTimeZone);
            startTime=tc.getUnixTime();
          }
        }
        return startTime;
    }

    /**
     * Get the end time in UnixTime, in the commserve timezone
     * @return Unix time equivalent of m_toTime, in the commserve time zone
     */
    public int getCommserveEndTime()
    {

        int endTime = 0;
        if(m_specifyTimeRange.isSelected())
        {
          // Unlike the start time, this ignores the end check box.
          TimeChooser tc = new TimeChooser();
          tc.setTime(getEndTime());
          tc.setTimeZone(Application.commServerTimeZone);
          endTime=tc.getUnixTime();
        }
        return endTime;
    }

    /**
     * Function to retrieve the Start Time(UnixTime) that user selected from the UI
     * @return If Start time is TimeChooser m_fromTime UnixTime, else return 0
     */
    public int getStartTime()
    {

        int startTime=0;
        // Oracle backup returns the chooser value even when its check boxes are cleared.
        if(isFromOracleBackup)
          startTime=m_fromTime.getUnixTime();
        else
        if(m_specifyTimeRange.isSelected())
        {
            if(startTimeCheckBox == null||startTimeCheckBox.isSelected())
              startTime = m_fromTime.getUnixTime();
        }
        else{
            // Relative mode returns an offset in seconds, not a Unix time.
            if(m_showRelativeTime && m_relativeTimeRb.isSelected())
                startTime = fromToTF[0].getTime();
        }
        return startTime;
    }

    /**
     * Function to set the Start Time(UnixTime) to the m_fromTime component
     * @param startTime in UnixTime
     */
    public void setStartTime(int startTime)
    {
        int endTime = m_toTime.getUnixTime();
        {
            // Only a positive time turns the range on; 0 or negative sets the chooser without
            // selecting anything.
            if (m_specifyTimeRange != null&&startTime>0)
            {
                m_specifyTimeRange.setSelected(true);
                if (startTimeCheckBox != null)
                    startTimeCheckBox.setSelected(true);
            }

            m_fromTime.setTime(startTime);
            // The old value passed here is the end time, not the previous start.
            firePropertyChange(START_TIME,endTime,startTime);
        }
    }

    /**
     * Function to set the End Time(UnixTime) to the m_toTime component
     * @param endTime in UnixTime
     */
    public void setEndTime(int endTime)
    {
        int previousEndTime = m_toTime.getUnixTime();

        {

            if (m_specifyTimeRange != null&&endTime>0)
            {
                m_specifyTimeRange.setSelected(true);
                if (endTimeCheckBox != null)
                    endTimeCheckBox.setSelected(true);
            }

            m_toTime.setTime(endTime);
            firePropertyChange(END_TIME,previousEndTime,endTime);
        }
    }

    /**
     * Function to retrieve the End Time(UnixTime) that user selected from the UI
     * @return If End time is TimeChooser m_toTime UnixTime, else return 0
     */
    public int getEndTime()
    {

        int endTime =0;
        if(isFromOracleBackup || m_specifyTimeRange.isSelected())
          endTime = m_toTime.getUnixTime();
        else{
            if(m_showRelativeTime && m_relativeTimeRb.isSelected())
                endTime = fromToTF[1].getTime();
        }
        return endTime;
    }
    public boolean isRelativeTime(){
        boolean isRelativeTime = false;
        if(m_showRelativeTime && m_relativeTimeRb.isSelected())  isRelativeTime = true;
        return isRelativeTime;
    }
    public SimpleTimeZone getSelectedTimeZone()
    {
        return m_tzPanel.getSelectedTimeZone();
    }

    public IdIdNameItem getTimeZoneItem()
    {
      return this.m_tzPanel.getSelectedTimeZoneItem();
    }


    /**
     * Function to test if the from and to Time set by the user is correct. Invoke this method to check for
     * integrity between from and to time set by the user
     * @return
     */
    public boolean validateTimeRange()
    {
        // When the range is off both sides are 0, so this passes.
        return (getCommserveStartTime() <= getCommserveEndTime());
    }

    public JToggleButton getToggleButton(){
        return m_specifyTimeRange;
    }

    /**
     * This method will be used to set the time zone of the TOTimeChooser, FROMTimeChooser & TZComboBox
     * @param tzone
     */
    public void setTimeZone(TimeZone tzone){
      this.m_tzPanel.setBrowseTimeZone(tzone);
      this.m_tzPanel.setBrowseTimeZone();

      this.m_fromTime.setTimeZone(tzone);
      this.m_toTime.setTimeZone(tzone);
    }

    /**
     * @return the startTimeCb
     */
    public JToggleButton getStartTimeCb()
    {
      return startTimeCheckBox;
    }

    /**
     * @return the endTimeCb
     */
    public JToggleButton getEndTimeCb()
    {
      return endTimeCheckBox;
    }
    
    public GregorianCalendar getGTime()
    {
      GregorianCalendar gt = m_toTime.getTime();
      return gt;
    }
    
    public GregorianCalendar getGFromTime()
    {
      GregorianCalendar gt = m_fromTime.getTime();
      return gt;
    }

    /**
     * Only the time zone panel and check boxes change; JPanel's own enabled state is left as it
     * is.
     */
    public void setEnabled(boolean val)
    {
      this.m_tzPanel.setEnabled(val);
      
      if(this.startTimeCheckBox != null)
        this.startTimeCheckBox.setEnabled(val);
      if(this.endTimeCheckBox != null)
        this.endTimeCheckBox.setEnabled(val);
    }
    
    public TimeChooser getFromTimeChooser()
    {
      return this.m_fromTime;
    }
    
    public TimeChooser getToTimeChooser()
    {
      return this.m_toTime;
    }

   
  public void disableEnableTimeRangePanel(boolean val) {          
      // These two panels are never added to the layout, so only the choosers change visibly.
      endTimePanel.setEnabled(val);
      startTimePanel.setEnabled(val);
      m_toTime.setEnabled(val);
      m_fromTime.setEnabled(val);
  }
}
