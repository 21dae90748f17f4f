/*
 * Builds a Swing panel for choosing a report time range (everything, the last N days, weeks,
 * months or years, or between two chosen times), plus an optional trending section with a
 * data-point interval, a prediction count and a repetition pattern. The constructor fills the
 * combo models, lays the widgets out horizontally or vertically, then runs applySelectionChanges
 * so labels and the interval default match the selected frequency. initState pushes a
 * TimeRangePanelData into the widgets, and updateDataFromInput reads them back as epoch seconds
 * and ReportTimeRangeFrequency values. isCriteriaValid checks the current choice and shows an
 * error dialog when it fails. The frequency combo and the last-N unit combo follow each other
 * through actionPerformed and applySelectionChanges, and dispose nulls out the widgets, so the
 * panel cannot be used afterwards.
 */
package telnerex.reports.components;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.MutablePanel;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.msgs.SRMReports.ReportTimeRangeFrequency;
import telnerex.reports.ReportsStringBank;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Acts as its own listener: itemStateChanged enables the inputs that belong to the selected radio
 * button, and actionPerformed routes combo changes and the refresh command.
 */
public class TimeRangePanel extends MutablePanel implements ItemListener , ActionListener{
    /**
     * Backs the frequency combo; initState and actionPerformed read and select through this model
     * directly, and setFrequencyModel swaps it for a new one.
     */
    private DefaultComboBoxModel allFrequencyTypesModel = new DefaultComboBoxModel();
    private JComboBox frequencyTypeComboBox = new JComboBox(allFrequencyTypesModel);
    private JRadioButton allRadioButton = new JRadioButton(StringBank.ALL.getI18n()+" ");
    private JRadioButton lastNDaysRadioButton = new JRadioButton(ReportsStringBank.For_last.getI18n()+" ");
    private JNumericTextField lastNDaysTextField = new JNumericTextField(7,new NumericDocument(1,31),0);
    private JNumericTextField intervalTextField = new JNumericTextField(24,new NumericDocument(1,100),0);
    private JSLabel intervalLabel = new JSLabel("");
    /**
     * Holds LastNTypeEnum entries; its selection decides how the last-N count is turned into a
     * start time in updateDataFromInput.
     */
    private DefaultComboBoxModel lastNTypeBoxModel = new DefaultComboBoxModel();
    private JComboBox lastNTypeBox = new JComboBox(lastNTypeBoxModel);
    private JRadioButton betweenDaysRadioButton = new JRadioButton(ReportsStringBank.Between.getI18n()+" ");
    private TimeChooser fromTime = new TimeChooser();
    private JSLabel toLabel = new JSLabel(StringBank.And.getI18n()+"       ");
    private TimeChooser toTime = new TimeChooser();
    private JButton refreshButton = new JButton(StringBank.REFRESH.getI18n());
    /**
     * Only one refresh target is kept; actionPerformed forwards REFRESH events to it when it is
     * set.
     */
    private ActionListener refreshListener =null;
    /**
     * Action command set on refreshButton, which lets actionPerformed tell the refresh event apart
     * from combo events, whose command differs.
     */
    public static final String REFRESH = "REFRESH";

    /**
     * Any orientation value other than HORIZONTAL makes the constructor use the vertical layout.
     */
    public static  int VERTICAL = 1;
    public static  int HORIZONTAL = 2;
    /**
     * Number of future points to predict; read only when includeTrendingBox is selected.
     */
    private JNumericTextField predictionTextField = new JNumericTextField(7,new NumericDocument(1,0x7fffffff),0);
    /**
     * Repetition pattern length; isTrendingSelectionValid requires the range to cover at least
     * twice this many units.
     */
    private JNumericTextField patternTextField = new JNumericTextField(14,new NumericDocument(2,20),0);
    private JSLabel predictionLabel = new JSLabel("");
    private JSLabel patternLabel = new JSLabel("");
    /**
     * Gates the trending values: when it is unchecked, updateDataFromInput writes zeros and a null
     * frequency, and validation skips the trending rule.
     */
    private JCheckBox includeTrendingBox = new JCheckBox(ReportsStringBank.Include_Trending.getI18n());
    /**
     * Unit choices for the last-N count, shown in lastNTypeBox by their localized toString text.
     */
    private static enum LastNTypeEnum{
        Days(1,StringBank.DAYS2.getI18n()),
        Weeks(2,ReportsStringBank.weeks_1.getI18n()),
        Months(3, StringBank.months.getI18n()),
        Years(4,StringBank.Years.getI18n());
        
        private int enumVal = 0;
        private String displayName = "";
        LastNTypeEnum(int enumVal,String displayName){
            this.enumVal = enumVal;
            this.displayName = displayName;
        }
        
        @Override
        public String toString(){
            return displayName;
        }
        
        public int getEnumValue(){
            return enumVal;
        }
    }
    /**
     * Passing no frequency list leaves the frequency combo empty, so applySelectionChanges returns
     * at once and the unit combo offers all four units.
     */
    public TimeRangePanel(){
    	this(null,HORIZONTAL);
    }
    public TimeRangePanel(List<TimeRangeFrequency> frequencies){
    	this(frequencies,HORIZONTAL);
    }
    /**
     * Components must exist before either layout method adds them, and applySelectionChanges runs
     * last so the labels reflect whatever frequency ended up selected.
     */
    public TimeRangePanel(List<TimeRangeFrequency> frequencies,int orientation){
        initComponents(frequencies);
        if(orientation == HORIZONTAL)
        {
            layoutComponentsHorizontally();
        }
        else
        {
            layoutComponentsVertically();
        }
        applySelectionChanges();
    }
    /**
     * Maps a frequency onto the matching last-N unit; any constant without a case here, such as
     * HOURLY, falls back to Days.
     */
    private LastNTypeEnum getLastNType(TimeRangeFrequency trendingType){
        switch(trendingType){
            case DAILY:
                return LastNTypeEnum.Days;    
                
            case WEEKLY:
                return LastNTypeEnum.Weeks;
            case MONTHLY:
                return LastNTypeEnum.Months;
            case YEARLY:
                return LastNTypeEnum.Years;
                
        }
        return LastNTypeEnum.Days;
    }
    /**
     * Inverse of getLastNType, used when the user picks a unit so the frequency combo can follow;
     * every unit has a case, and DAILY is the fallback.
     */
    private TimeRangeFrequency getFrequencyType(LastNTypeEnum trendingType){
        switch(trendingType){
            case Days:
                return TimeRangeFrequency.DAILY;    
                
            case Weeks:
                return TimeRangeFrequency.WEEKLY;
            case Months:
                return TimeRangeFrequency.MONTHLY;
            case Years:
                return TimeRangeFrequency.YEARLY;
                
        }
        return TimeRangeFrequency.DAILY;
        
    }
    
    /**
     * With a list, each frequency adds one entry to both combos in the same order, so two
     * frequencies that map to the same unit (for example HOURLY and DAILY both give Days) produce
     * a repeated unit entry. Without a list, the unit combo gets every LastNTypeEnum value.
     */
    private void initComponents(List<TimeRangeFrequency> frequencies){
    	if(frequencies!= null){
    		for(TimeRangeFrequency frequency : frequencies)
    		{
    			allFrequencyTypesModel.addElement(frequency);
    			lastNTypeBoxModel.addElement(getLastNType(frequency));
    		}

    	}
    	else
    	{
    		LastNTypeEnum[] typeArray = LastNTypeEnum.values();
    		for(int index=0;index<typeArray.length;index++)
    		{
    			lastNTypeBoxModel.addElement(typeArray[index]);
    		}    		

    	}
    	refreshButton.setOpaque(false);;
        refreshButton.addActionListener(this);
        refreshButton.setActionCommand(REFRESH);
        fromTime.setPreferredSize(new Dimension(150,20),new Dimension(100,20));
        toTime.setPreferredSize(new Dimension(150,20),new Dimension(100,20));
        lastNDaysRadioButton.setContentAreaFilled(false);
        lastNDaysRadioButton.setOpaque(false);
        allRadioButton.setContentAreaFilled(false);
        allRadioButton.setOpaque(false);
        lastNDaysTextField.setOpaque(false);
        intervalTextField.setOpaque(false);
        betweenDaysRadioButton.setContentAreaFilled(false);
        betweenDaysRadioButton.setOpaque(false);
        // The default "from" time is seven days before now, given to the chooser as whole seconds
        // cast to int.
        Calendar cal = GregorianCalendar.getInstance();
        cal.add(Calendar.DATE, -7);
       fromTime.setTime((int)(cal.getTimeInMillis() / 1000));
        fromTime.setOpaque(false);
        toLabel.setOpaque(false);
        toTime.setOpaque(false);
        // Both radios are set selected before the ButtonGroup exists; ButtonGroup.add keeps the
        // first selected button it receives (allRadioButton) and deselects later ones, so "All"
        // starts selected and the last-N listener sees the deselection and disables its text
        // field.
        lastNDaysRadioButton.setSelected(true);
        lastNDaysRadioButton.addItemListener(this);
        allRadioButton.setSelected(true);
        allRadioButton.addItemListener(this);
        lastNDaysTextField.setColumns(3);
        intervalTextField.setColumns(3);
        ButtonGroup group = new ButtonGroup();
        group.add(allRadioButton);
        group.add(lastNDaysRadioButton);
        group.add(betweenDaysRadioButton);
        // Widens each combo by 30 pixels beyond its preferred size so longer localized entries
        // fit.
        frequencyTypeComboBox.setPreferredSize(new Dimension(frequencyTypeComboBox.getPreferredSize().width+30,frequencyTypeComboBox.getPreferredSize().height));
        frequencyTypeComboBox.addActionListener(this);
        lastNTypeBox.setPreferredSize(new Dimension(lastNTypeBox.getPreferredSize().width+30,lastNTypeBox.getPreferredSize().height));
        lastNTypeBox.addActionListener(this);
        
    }
    /**
     * The horizontal form holds only the three range choices, with no frequency row or trending
     * section; a trailing empty label takes up the spare space.
     */
    private void layoutComponentsHorizontally()
    {
        JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        panel.add(allRadioButton , LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,0,0,20)));
        panel.add(getLastNDaysPanel() , LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(5,0,0,20)));
        panel.add(getBetweenDaysPanel() , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5,0,0,0)));
        panel.add(new JSLabel(""), LayoutUtils.getConstraints(gbc, -1, -1, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH));
        add(panel , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.HORIZONTAL, new Insets(0,5,0,0)));
    }
    /**
     * The vertical form puts the range choices in a titled box and adds the trending section under
     * it; the closing empty label has weight 1 on both axes and pushes the content to the
     * top-left.
     */
    private void layoutComponentsVertically()
    {
    	setOpaque(false);
        setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        JPanel panel = new JPanel(new GridBagLayout());
        panel.setOpaque(false);
        panel.add(new JSLabel(ReportsStringBank.Frequency.getI18n()) , LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));
        frequencyTypeComboBox.setPreferredSize(new Dimension(frequencyTypeComboBox.getPreferredSize().width+30,frequencyTypeComboBox.getPreferredSize().height));
        frequencyTypeComboBox.addActionListener(this);
        panel.add(frequencyTypeComboBox , LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,0,0)));
        panel.add(intervalTextField , LayoutUtils.getConstraints(gbc, -1, -1, 0, 0, 0, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,10,0,0)));

        JPanel rangePanel = new JPanel(new GridBagLayout());
        rangePanel.setOpaque(false);
        rangePanel.setBorder(BorderFactory.createTitledBorder(rangePanel.getBorder(), ReportsStringBank.Range_Selection.getI18n(), TitledBorder.LEFT, TitledBorder.TOP));

        rangePanel.add(allRadioButton , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,0,0,20)));
        rangePanel.add(getLastNDaysPanel() , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,0,0,20)));
        rangePanel.add(getBetweenDaysPanel() , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(10,0,0,30)));
        add(rangePanel , LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,5,0,0)));
        add(getPredictionPanel(),LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST, GridBagConstraints.NONE, new Insets(10,5,0,0)));
        add(new JSLabel("") , LayoutUtils.getConstraints(gbc, -1, -1, 0, 0, 1, 1, GridBagConstraints.WEST, GridBagConstraints.BOTH));
    }
    /**
     * Places the last-N radio, the count field and the unit combo on one row.
     */
    private JPanel getLastNDaysPanel(){
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        panel.setOpaque(false);
        panel.setBorder(BorderFactory.createEmptyBorder());
        panel.add(lastNDaysRadioButton, LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE));
        panel.add(lastNDaysTextField, LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0,5,0,0)));
        panel.add(lastNTypeBox, LayoutUtils.getConstraints(gbc, -1, -1, 1, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(0,5,0,0)));
        return panel;

    }
    /**
     * The time choosers start disabled and are enabled only through itemStateChanged when the
     * Between radio becomes selected; the item listener is registered here, so both layouts
     * register it once.
     */
    private JPanel getBetweenDaysPanel(){
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
        panel.setOpaque(false);
        fromTime.setEnabled(false);
        toTime.setEnabled(false);
        betweenDaysRadioButton.addItemListener(this);
        panel.add(betweenDaysRadioButton);
        fromTime.setPreferredSize(new Dimension(fromTime.getPreferredSize().width+20,fromTime.getPreferredSize().height));
        panel.add(fromTime);
        panel.add(toLabel);
        panel.add(toTime);
        toTime.setPreferredSize(new Dimension(toTime.getPreferredSize().width+20,toTime.getPreferredSize().height));
        return panel;
    }
    /**
     * Builds the trending section: one row for the interval between data points and one row for
     * the prediction count and repetition pattern. The checkbox takes the title colour of a
     * default titled border so it looks like a border caption.
     */
    private JPanel getPredictionPanel()
    {
        TogglePanel panel = new TogglePanel(includeTrendingBox);
        panel.setOpaque(false);
        panel.setDoNotShowBorder(true);
        TitledBorder defaultBorder = BorderFactory.createTitledBorder("");
        includeTrendingBox.setOpaque(false);
        includeTrendingBox.setForeground(defaultBorder.getTitleColor());
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel intervalPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        intervalPanel.setOpaque(false);
        intervalPanel.add(new JSLabel(ReportsStringBank.Interval_between_data_points.getI18n()+":"));
        intervalPanel.add(frequencyTypeComboBox);
        intervalPanel.add(intervalTextField);
        intervalPanel.add(intervalLabel);

        JPanel rangePanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));
        rangePanel.setOpaque(false);
        JSLabel predictXLabel = new JSLabel(ReportsStringBank.Predict_for_the_next.getI18n());
        predictXLabel.setOpaque(false);
        rangePanel.add(predictXLabel);
        // Seeds the prediction count with 3 and the pattern with 2 before the user edits them.
        predictionTextField.setLong(3);
        predictionTextField.setColumns(3);
        rangePanel.add(predictionTextField);
        rangePanel.add(predictionLabel);
        JSLabel usingLabel = new JSLabel(ReportsStringBank.using.getI18n());
        usingLabel.setOpaque(false);
        rangePanel.add(usingLabel);
        patternTextField.setLong(2);
        patternTextField.setColumns(3);
        rangePanel.add(patternTextField);
        rangePanel.add(patternLabel);
        JSLabel patternLabel = new JSLabel(ReportsStringBank.Repetition_Pattern.getI18n());
        patternLabel.setOpaque(false);
        rangePanel.add(patternLabel);
        panel.add(intervalPanel,LayoutUtils.getConstraints(gbc, -1, -1, 0, 1, 0, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(10,0,10,0)));
        panel.add(rangePanel,LayoutUtils.getConstraints(gbc, -1, -1, -1, 1, 0, 0, GridBagConstraints.NORTHWEST,GridBagConstraints.NONE, new Insets(10,0,10,0)));
        panel.add(new JSLabel(),LayoutUtils.getConstraints(gbc, -1, -1, -1, -1, 1, 1, GridBagConstraints.NORTHWEST,GridBagConstraints.BOTH));
        return panel;
    }
    /**
     * Selects the radio that matches the stored request type and restores its values; an
     * unrecognised type falls back to last-N with only the count restored. A prediction count of 0
     * means trending was off, so the interval is copied as stored. Otherwise the stored interval,
     * held in days, is divided back into the frequency's unit, e.g. 14 with WEEKLY gives 2 and 45
     * with MONTHLY gives 1 by integer division. The method returns true on every path.
     */
    public boolean initState(TimeRangePanelData data){
        if(data.getRequestType() == TimeRangePanelData.TimeRangeType.ALL)
        {
            allRadioButton.setSelected(true);
        }
        else if(data.getRequestType() == TimeRangePanelData.TimeRangeType.LAST_N_DAYS)
        {
            lastNDaysRadioButton.setSelected(true);
            lastNDaysTextField.setLong(data.getLastNDays());
            lastNTypeBoxModel.setSelectedItem(convertLastNTypeToModel(data.getLastNType()));
        }
        else if(data.getRequestType() == TimeRangePanelData.TimeRangeType.BETWEEN)
        {
            betweenDaysRadioButton.setSelected(true);
            fromTime.setTime(data.getFromTimeInSeconds());
            toTime.setTime(data.getToTimeInSeconds());
        }
        else
        {
            lastNDaysRadioButton.setSelected(true);
            lastNDaysTextField.setLong(data.getLastNDays());
        }
        if(data.getNumOfPrediction() == 0)
        {
        	includeTrendingBox.setSelected(false);
        	intervalTextField.setLong(data.getInterval());
        }
        else
        {
        	// Selecting through the model makes the combo notify its action listeners, so
        	// actionPerformed runs applySelectionChanges for the new frequency.
        	allFrequencyTypesModel.setSelectedItem(convertTrendingTypeToModel(data.getTrendingFrequency()));
        	includeTrendingBox.setSelected(true);
        	predictionTextField.setIntValue(data.getNumOfPrediction());
        	patternTextField.setIntValue(data.getNumOfPattern());
        	int intervalDays = data.getInterval();
        	TimeRangeFrequency frequency = (TimeRangeFrequency) allFrequencyTypesModel.getSelectedItem();
        	switch(frequency)
        	{
        	case WEEKLY:
        		intervalDays = intervalDays/7;
        		break;
        	case MONTHLY:
        		intervalDays = intervalDays/30;
        		break;
        	case YEARLY:
        		intervalDays = intervalDays/365;
        		break;
        	case HOURLY:
        		intervalDays = intervalDays/60;
        	case DAILY:
        		break;
        	}
            intervalTextField.setLong(intervalDays);
        }
        // applySelectionChanges refreshes the labels and the unit combo from the selected
        // frequency, and it also writes that frequency's default into the interval field.
        this.applySelectionChanges();
        this.componentStateInitialized(true);
        return true;
    }
    /**
     * Returns early when no frequency is selected. Otherwise it loads the frequency's default
     * interval and labels, then selects the matching last-N unit. Both combos compare before
     * setting, so a change echoed back from the other combo stops once the values already agree.
     */
    public void applySelectionChanges() {
        if(frequencyTypeComboBox.getSelectedItem() == null)
            return;
        TimeRangeFrequency model = (TimeRangeFrequency) frequencyTypeComboBox.getSelectedItem();
        intervalTextField.setLong(model.getIntervalDefault());
        intervalLabel.setText(model.getIntervalLabel());
        predictionLabel.setText(model.getLastNLabel());
        patternLabel.setText(model.getLastNLabel());
        // Keep the last-N unit combo in step with the selected frequency
        LastNTypeEnum lastNType = getLastNType(model);
        if(!lastNType.equals(lastNTypeBoxModel.getSelectedItem())) {
        	lastNTypeBoxModel.setSelectedItem(lastNType);
        }
    }
    public boolean isLastNDaysSelected()
    {
        return lastNDaysRadioButton.isSelected();
    }
    public int getLastNNum()
    {
        return lastNDaysTextField.getInt();
    }
    /**
     * Converts the chooser's calendar from milliseconds to whole seconds since the epoch;
     * getEndTime works the same way on the "to" chooser.
     */
    public long getStartTime()
    {
        return fromTime.getTime().getTimeInMillis()/1000;
    }

    public long getEndTime()
    {
        return toTime.getTime().getTimeInMillis()/1000;
    }
    /**
     * Each converter below maps one enum onto another case by case and returns the Daily or Days
     * constant for any value without a case.
     */
    private ReportTimeRangeFrequency convertTrendingTypeFromModel(TimeRangeFrequency model)
    {
    	switch(model)
    	{
    	case DAILY:
    		return ReportTimeRangeFrequency.Daily;

    	case WEEKLY:
    		return ReportTimeRangeFrequency.Weekly;
    	case MONTHLY:
    		return ReportTimeRangeFrequency.Monthly;
    	case YEARLY:
    		return ReportTimeRangeFrequency.Yearly;
    	}
    	return ReportTimeRangeFrequency.Daily;
    }
    private ReportTimeRangeFrequency convertLastNTypeFromModel(LastNTypeEnum model)
    {
    	switch(model)
    	{
    	case Days:
    		return ReportTimeRangeFrequency.Daily;
    	case Weeks:
    		return ReportTimeRangeFrequency.Weekly;
    	case Months:
    		return ReportTimeRangeFrequency.Monthly;
    	case Years:
    		return ReportTimeRangeFrequency.Yearly;
    	}
    	return ReportTimeRangeFrequency.Daily;
    }
    private TimeRangeFrequency convertTrendingTypeToModel(ReportTimeRangeFrequency model)
    {
    	switch(model)
    	{
    	case Daily:
    		return TimeRangeFrequency.DAILY;
    	case Weekly:
    		return TimeRangeFrequency.WEEKLY;
    	case Monthly:
    		return TimeRangeFrequency.MONTHLY;
    	case Yearly:
    		return TimeRangeFrequency.YEARLY;
    	}
    	return TimeRangeFrequency.DAILY;
    }
    private LastNTypeEnum convertLastNTypeToModel(ReportTimeRangeFrequency model)
    {
    	switch(model)
    	{
    	case Daily:
    		return LastNTypeEnum.Days;
    	case Weekly:
    		return LastNTypeEnum.Weeks;
    	case Monthly:
    		return LastNTypeEnum.Months;
    	case Yearly:
    		return LastNTypeEnum.Years;
    	}
    	return LastNTypeEnum.Days;
    }
    /**
     * The last-N text field and the time choosers are enabled only when the panel is editable and
     * their own radio button is selected, which keeps them in line with itemStateChanged.
     */
    public void setEditable(boolean enable){
        frequencyTypeComboBox.setEnabled(enable);
        lastNDaysRadioButton.setEnabled(enable);
        lastNDaysTextField.setEnabled(enable & lastNDaysRadioButton.isSelected());
        betweenDaysRadioButton.setEnabled(enable);
        fromTime.setEnabled(enable & betweenDaysRadioButton.isSelected());
        toTime.setEnabled(enable & betweenDaysRadioButton.isSelected());
        allRadioButton.setEnabled(enable);
    }
    /**
     * Replaces both the field and the combo's model, so later reads of allFrequencyTypesModel in
     * initState and actionPerformed use the new array.
     */
    public void setFrequencyModel(TimeRangeFrequency[] models)
    {
    	allFrequencyTypesModel = new DefaultComboBoxModel(models);
    	frequencyTypeComboBox.setModel(allFrequencyTypesModel);
    }
    
    /**
     * Runs the range checks only for the Between choice, then the trending rule, and shows a
     * dialog for the first failure only. The upper bound is this same time tomorrow: at 10:00, an
     * end of 11:00 tomorrow is rejected while 09:00 tomorrow passes.
     */
    public boolean isCriteriaValid(){
        Calendar tomorrow = GregorianCalendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH,1);
        if(betweenDaysRadioButton.isSelected()){
            if(getEndTime() < getStartTime()){
                Utilities.showErrorMessage(ReportsStringBank.Invalid_Time_Range.getI18n());
                return false;
            }
            else if(getEndTime() > tomorrow.getTimeInMillis()/1000){
                Utilities.showErrorMessage(ReportsStringBank.End_day_should_be_less_than_today.getI18n());
                return false;
            }

        }
        if(!isTrendingSelectionValid())
        {
            Utilities.showErrorMessage(ReportsStringBank.Invalid_Trending.getI18n());
            return false;
        }
        
        return true;
    }
    
    /**
     * The check passes when trending is off or "All" is chosen. For last-N, the count must be at
     * least twice the pattern, whatever unit is selected: a pattern of 5 needs a count of 10 or
     * more. For Between, each end is reduced to whole epoch days before subtracting, and the gap
     * must be strictly greater: with a pattern of 5, days 100 to 111 pass (11 > 10) and 100 to 110
     * fail.
     */
    private boolean isTrendingSelectionValid()
    {
    	if(!includeTrendingBox.isSelected())
        {
            return true;
        }
        if(allRadioButton.isSelected())
        {
        	return true;
        }
        if(lastNDaysRadioButton.isSelected() && getLastNNum() >= getNumberOfPattern() * 2)
        {
                return true;
        }
        if(betweenDaysRadioButton.isSelected())
        {
            long difference = toTime.getTime().getTimeInMillis()/1000;
            difference = difference/60/60/24;
            long fromTimeInDays = fromTime.getTime().getTimeInMillis()/1000;
            long daysDifference = difference - fromTimeInDays/60/60/24;
            if(daysDifference > getNumberOfPattern() * 2)
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Deselection also fires, so turning one radio off disables its inputs; events from
     * allRadioButton fall through with no action because it has no inputs of its own.
     */
    public void itemStateChanged(ItemEvent ie) {
        if(ie.getSource() == lastNDaysRadioButton)
        {
            lastNDaysTextField.setEnabled(lastNDaysRadioButton.isSelected());
        }
        else if(ie.getSource() == betweenDaysRadioButton)
        {
            fromTime.setEnabled(betweenDaysRadioButton.isSelected());
            toTime.setEnabled(betweenDaysRadioButton.isSelected());
        }
    }
    /**
     * Writes the current selection into data. "All" spans from ten years ago to now; last-N counts
     * back from now, taking months as 30 days and years as 365; Between copies the chooser times;
     * with no radio selected, the type is ALL with zero times. Seconds and milliseconds are zeroed
     * on the computed ends so both fall on whole minutes.
     */
    public void updateDataFromInput(TimeRangePanelData data)
    {
        if(allRadioButton.isSelected())
        {
            data.setRequestType(TimeRangePanelData.TimeRangeType.ALL);
            data.setLastNDays(0);
            Calendar cal = GregorianCalendar.getInstance();
            Calendar fromCal = GregorianCalendar.getInstance();
            fromCal.set(Calendar.SECOND,0);
            fromCal.set(Calendar.MILLISECOND,0);
            fromCal.add(Calendar.YEAR,-10);
            cal.set(Calendar.SECOND,0);
            cal.set(Calendar.MILLISECOND,0);
            data.setToTimeInSeconds(cal.getTimeInMillis()/1000);
            data.setFromTimeInSeconds(fromCal.getTimeInMillis()/1000);
        }
        else if(isLastNDaysSelected())
        {
            data.setRequestType(TimeRangePanelData.TimeRangeType.LAST_N_DAYS);
            data.setLastNDays(getLastNNum());
            data.setLastNType(convertLastNTypeFromModel((LastNTypeEnum) lastNTypeBoxModel.getSelectedItem()));
            Calendar cal = GregorianCalendar.getInstance();
            Calendar fromCal = GregorianCalendar.getInstance();
            fromCal.set(Calendar.SECOND,0);
            fromCal.set(Calendar.MILLISECOND,0);
            cal.set(Calendar.SECOND,0);
            cal.set(Calendar.MILLISECOND,0);
            int numOfDays = getLastNNum();
            LastNTypeEnum lastNType = (LastNTypeEnum) lastNTypeBoxModel.getSelectedItem();
            switch(lastNType)
            {
            	case Days:
            		fromCal.add(Calendar.DATE,-1 * numOfDays);
            		break;
            	case Weeks:
            		int numOfWeeks = numOfDays;
            		fromCal.add(Calendar.DATE,-1 * (numOfWeeks * 7));
            		break;
            	case Months:
            		// Two months, for example, becomes 60 days back from now, not a calendar-month
            		// step.
            		numOfDays=numOfDays*30;
            		fromCal.add(Calendar.DATE,-1*numOfDays);
            		break;
            	case Years:
                    numOfDays=numOfDays*365;

            		fromCal.add(Calendar.DATE,-1*numOfDays);
            		break;
            }
            // DST_OFFSET is in milliseconds and is added before the division, so while daylight
            // time is in effect with a one-hour offset both ends move forward by 3600 seconds;
            // outside daylight time it adds 0.
            data.setToTimeInSeconds((cal.getTimeInMillis()+cal.get(Calendar.DST_OFFSET))/1000);
            data.setFromTimeInSeconds((fromCal.getTimeInMillis()+fromCal.get(Calendar.DST_OFFSET))/1000);
        }
        else if(betweenDaysRadioButton.isSelected())
        {
            data.setRequestType(TimeRangePanelData.TimeRangeType.BETWEEN);
            data.setLastNDays(0);
            data.setFromTimeInSeconds(getStartTime());
            data.setToTimeInSeconds(getEndTime());
        }
        else
        {
        	data.setRequestType(TimeRangePanelData.TimeRangeType.ALL);
            data.setLastNDays(0);
            data.setFromTimeInSeconds(0);
            data.setToTimeInSeconds(0);
        }
        // When trending is on, the interval is stored in days: 3 with WEEKLY becomes 21, 2 with
        // MONTHLY becomes 60, and any other frequency (DAILY, HOURLY) keeps the entered number.
        if(includeTrendingBox.isSelected())
        {
            data.setNumOfPattern(patternTextField.getIntValue());
            data.setNumOfPrediction(predictionTextField.getIntValue());
            data.setTrendingFrequency(convertTrendingTypeFromModel((TimeRangeFrequency)frequencyTypeComboBox.getSelectedItem()));
            // Convert the interval into days according to the selected frequency
            int numOfDays = intervalTextField.getIntValue();
            TimeRangeFrequency frequency = (TimeRangeFrequency) frequencyTypeComboBox.getSelectedItem();
            switch(frequency)
            {
            case WEEKLY:
            	numOfDays = numOfDays * 7;
            	break;
            case MONTHLY:
            	numOfDays=numOfDays*30;
            	break;
            case YEARLY:
                numOfDays=numOfDays*365;
                break;
            default:
            }
            data.setInterval(numOfDays);
        }
        else
        {
        	data.setInterval(0);
        	data.setNumOfPattern(0);
            data.setNumOfPrediction(0);
            data.setTrendingFrequency(null);
        }
        
    }
    public boolean isTrendingSelected()
    {
    	return includeTrendingBox.isSelected();
    }
    public int getNumberOfPattern()
    {
    	return patternTextField.getIntValue();
    }
    /**
     * Clears the combo contents, detaches the item listeners and nulls the widget fields; most
     * other methods dereference these fields, so the panel must not be used after this call.
     */
    public void dispose() {
        if(allFrequencyTypesModel != null)
        {
            allFrequencyTypesModel.removeAllElements();
            allFrequencyTypesModel = null;
        }
        if(frequencyTypeComboBox != null)
        {
            frequencyTypeComboBox.removeAllItems();
            frequencyTypeComboBox = null;
        }
        if(lastNDaysRadioButton != null)
        {
            lastNDaysRadioButton.removeItemListener(this);
            lastNDaysRadioButton = null;
        }
        if(allRadioButton != null)
        {
            allRadioButton.removeItemListener(this);
            allRadioButton = null;
        }
        if(betweenDaysRadioButton != null)
        {
            betweenDaysRadioButton.removeItemListener(this);
            betweenDaysRadioButton = null;
        }
        lastNDaysTextField = null;
        intervalTextField = null;
        toLabel = null;
        toTime  =null;
        fromTime = null;
        removeAll();
    }
    /**
     * Holds a single listener; a second call replaces the first instead of adding to it.
     */
    public void addRefreshListener(ActionListener listener){
        refreshListener = listener;
    }
    public void removeRefreshListener(){
        refreshListener = null;
    }

    /**
     * The frequency combo is checked first; the REFRESH command comes only from refreshButton, and
     * the unit combo's default command differs from it, so unit changes reach the last branch.
     * There the chosen unit selects its matching frequency, which fires the frequency combo and so
     * runs applySelectionChanges.
     */
    public void actionPerformed(ActionEvent ae) {
        if(ae.getSource().equals(frequencyTypeComboBox))
        {
            applySelectionChanges();
        }
        else if(ae.getActionCommand().equals(REFRESH)){
            if(refreshListener!=null){
                refreshListener.actionPerformed(ae);
            }
        }
        else
        {
            if(ae.getSource().equals(lastNTypeBox))
            {
                LastNTypeEnum typeEnum = (LastNTypeEnum) lastNTypeBox.getSelectedItem();
                TimeRangeFrequency frequencyType = getFrequencyType(typeEnum);
                if(!frequencyType.equals(allFrequencyTypesModel.getSelectedItem()))
                {
                	allFrequencyTypesModel.setSelectedItem(frequencyType);
                }
            }
        }
    }
	/**********************************************************************************
	 * Sets the value of the last-N field.
	 * @param lastNDays
	 **********************************************************************************/

    public void setLastNDays(long lastNDays) {
        // Changes only the count; the selected radio button and unit stay as they are.
        lastNDaysTextField.setLong(lastNDays);
    }


	
}
