/*
 * Lets the user enter an interval as whole years, months and days, each in its own spinner
 * followed by a unit label in one row; the getters and setters work directly on the spinner
 * models.
 */
package telnerex.cte.component.calender;

import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class IntervalPanel extends JPanel{
	
   
    /**
     * Each count starts at 0, cannot be stepped below 0 and moves by 1.
     */
    SpinnerNumberModel yrModel  = new SpinnerNumberModel(0,0,Integer.MAX_VALUE, 1);
    SpinnerNumberModel moModel  = new SpinnerNumberModel(0,0,Integer.MAX_VALUE, 1);
    SpinnerNumberModel dayModel = new SpinnerNumberModel(0,0,Integer.MAX_VALUE, 1);
    
    JSpinner spnYear  = new JSpinner(yrModel);
    JSpinner spnMonth = new JSpinner(moModel);
    JSpinner spnDay   = new JSpinner(dayModel);
    
    JLabel yrLabel  = new JLabel("year(s)");
    JLabel moLabel  = new JLabel("month(s)");
    JLabel dayLabel = new JLabel("day(s)");
    
	
	public IntervalPanel(){
		setLayout(new FlowLayout(FlowLayout.LEADING, 0, 0));
		// All three spinners get a width of 50 px and the year spinner's height, which keeps the
		// row even.
		int colWdith = 50;
		spnYear.setPreferredSize(new Dimension(colWdith, spnYear.getPreferredSize().height));
		spnMonth.setPreferredSize(new Dimension(colWdith, spnYear.getPreferredSize().height));
		spnDay.setPreferredSize(new Dimension(colWdith, spnYear.getPreferredSize().height));
		
		
		this.add(spnYear);
		this.add(yrLabel);
		this.add(spnMonth);
		this.add(moLabel);
		this.add(spnDay);
		this.add(dayLabel);
	}
	
	public int getYear(){
		return yrModel.getNumber().intValue();
		
	}
	public int getMonth(){
		return moModel.getNumber().intValue();
	}
	
	public int getDay(){
		return dayModel.getNumber().intValue();
	}

	public void setDay(final int value) {
		dayModel.setValue(value);
	}

	public void setModel(final int yr, final int mo, final int day) {
		yrModel.setValue(yr);
		moModel.setValue(mo);
		dayModel.setValue(day);
	}
}
