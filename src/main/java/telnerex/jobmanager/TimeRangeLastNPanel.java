/*
 * Panel for choosing a job time filter, either an absolute start and end range or a relative "last
 * N units" span. A check box toggles the whole section, and two radio buttons in one group choose
 * between the absolute TimeRangePanel and the relative row. itemStateChanged keeps the enabled
 * state of both in step with the check box. Callers read the times, the relative count and its
 * unit through the getters.
 */
package telnerex.jobmanager;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeRangePanel;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.TimeZone;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JToggleButton;

public class TimeRangeLastNPanel extends JPanel implements ItemListener {

	/**
	 * Parallel to periodNumbers: the combo box index selects the entry in both arrays.
	 */
	static String []periodStrings = { StringBank.HOURS.getI18n(), 
							   		  StringBank.DAY_1.getI18n(),
							   		  StringBank.WEEK_1.getI18n(),
							   		  StringBank.MONTH_1.getI18n(),
							   		  StringBank.Year.getI18n() 
							   		};
	
    static int []periodNumbers = { 	0,        
							   				1,           
											7,         
											30,        
											365       
									};

    /**
     * Absolute range editor. It is given the absolute radio button, and the start, end and
     * validation getters all delegate to it.
     */
    TimeRangePanel trp = null;
    
    JPanel relativePanel=null; 
    
    JCheckBox timeRange;
    
    TogglePanel mainPanel;

    JRadioButton relativeTimeButton=new JRadioButton(StringBank.Relative_Time.getI18n());
    JRadioButton absolueTimeButton=new JRadioButton(StringBank.Absolute_Time.getI18n());
	
	JComboBox periodList=new JComboBox(periodStrings);
	
	JNumericTextField numOf=null;
	
	JSLabel lastLabel=null;

	TimeZone clientTimeZone = null;
	
	boolean enableRelativeTime = true;

    
	public TimeRangeLastNPanel(){
		init();
	}
	
	public void init(){
		setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		
		timeRange = new JCheckBox(StringBank.TIMERANGE.getI18n());
        timeRange.addItemListener(this);
        
        // The toggle panel is keyed to the check box, so the whole section follows its state.
        mainPanel = new TogglePanel(timeRange);
  		mainPanel.setLayout(new GridBagLayout());
  		
		trp = new TimeRangePanel(true, absolueTimeButton, true);     
		
		// default range: the last 24 hours
		trp.setStartTime(-86400);
		trp.setEndTime(0);
		
        LayoutUtils.addRow(mainPanel,trp,true);
 
		// The relative row is keyed to its radio button in the same way.
		relativePanel =new TogglePanel(relativeTimeButton);		
		
		// One group for both buttons keeps at most one of them selected.
		ButtonGroup bg=new ButtonGroup();
 		bg.add(absolueTimeButton);
 		bg.add(relativeTimeButton);

		lastLabel=new JSLabel(StringBank.LAST_1.getI18n());

		// Starts at "1", with a document built with the bounds 1 and Integer.MAX_VALUE.
		numOf=new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE),2);
		 				
		periodList.setSelectedIndex(0);

		LayoutUtils.addRow(relativePanel,lastLabel,numOf,periodList,new JSLabel(),true);
		
		relativePanel.setBorder(BorderFactory.createEtchedBorder());
		LayoutUtils.addRow(mainPanel, relativePanel,true);
        	
		add(mainPanel,Utilities.getConstraints(gridBagConstraints, -1, -1, 0, 1, 1.0, 1.0, 
				GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5,0,5,0)));

	}

	public void setEndTime(int endTime ) {
		trp.setEndTime(endTime);
	}
	
	public JToggleButton getTimeRangeButton(){
		return timeRange;
	}
	
	public JToggleButton getAbsoluteTimeButton(){
		return trp.getToggleButton();
	}
	
	public boolean validateTimeRange(){
		return trp.validateTimeRange();
	}

	public int getStartTime(){
		return trp.getStartTime();
	}

	public int getCommserveStartTime(){
		return trp.getCommserveStartTime();
	}

	public int getCommserveEndTime() {
		return trp.getCommserveEndTime();
	}
	
	public boolean getIsRelativeTimeButtonSelected(){
		return relativeTimeButton.isSelected();
	}

	public int getRelativeTime(){
		return numOf.getInt();
	}

	public int getRelativeTimeUnit(){
		// Returns the number at the selected combo index; for example, the third entry gives 7.
		return periodNumbers[periodList.getSelectedIndex()];
	}
	
    /**
     * This method is called whenever the state of an item changed
     */
    public void itemStateChanged(ItemEvent event) {
       
        // Only events from the time range check box are acted on.
        if (event.getSource() == timeRange) {
        	if (event.getStateChange() == ItemEvent.SELECTED){
				// On checking, the absolute editor is enabled unless the relative button is
				// already selected. In that case the absolute side is disabled and the relative
				// row is enabled.
				if(!relativeTimeButton.isSelected()){
					absolueTimeButton.setSelected(true);
					trp.disableEnableTimeRangePanel(true);	
				}
				else{
					absolueTimeButton.setSelected(false);
					trp.disableEnableTimeRangePanel(false);	
					trp.setEnabled(false);
					lastLabel.setEnabled(true);
					numOf.setEnabled(true);
					periodList.setEnabled(true);
				}
            } else {
					// On unchecking, both the absolute editor and the relative row are disabled.
					absolueTimeButton.setSelected(false);
					trp.disableEnableTimeRangePanel(false);
	        		lastLabel.setEnabled(false);
	        		numOf.setEnabled(false);
	        		periodList.setEnabled(false);
			}
        }
    }

	public void setStartTime(int startTime) {
		trp.setStartTime(startTime);
	}
}
