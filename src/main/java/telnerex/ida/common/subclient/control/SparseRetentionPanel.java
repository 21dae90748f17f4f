/*
 * Shows three labeled numeric fields for how many days, weeks and months daily, weekly and monthly
 * versions are kept. The constructor creates the fields and then lays them out. setData and the
 * three getters move integer values in and out, setListener forwards field actions to one
 * listener, and setComponentState switches the whole panel on or off.
 */
package telnerex.ida.common.subclient.control;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.wfs.WfsStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * 
 * The panel contains UI components to represent the number of days, weeks, months to retain.
 * 
 * To use this in page class, user needs to construct this page. 
 * SparseRetentionPanel spPanel = new SparseRetentionPanel();
 * then control can set the values through setData() and the state through setComponentState().
 * to access data, user needs to use getRetainPerDayPeriod() or getRetainPerWeekPeriod(), getRetainPerMonthPeriod().
 *
 */
public class SparseRetentionPanel extends JPanel {

	private static final long serialVersionUID = 8676225853240655232L;

	private JNumericTextField retainPerDayPeriod;
	private JNumericTextField retainPerWeekPeriod;
	private JNumericTextField retainPerMonthPeriod;

	public SparseRetentionPanel()
	{
		// Order matters: constructUI sizes and places the fields that initComponents creates.
		initComponents();
		constructUI();
	}
	
	private void initComponents() {
		// Defaults are 1 day, 1 week and 6 months; each field accepts 0 up to Integer.MAX_VALUE,
		// and the third argument passes its unit string.
		retainPerDayPeriod =  new JNumericTextField("1", new NumericDocument(0L,Integer.MAX_VALUE), WfsStringBank.DAYS.getI18n());
		retainPerWeekPeriod = new JNumericTextField("1", new NumericDocument(0L,Integer.MAX_VALUE), IdaStringBank.Weeks.getI18n());
		retainPerMonthPeriod = new JNumericTextField("6", new NumericDocument(0L,Integer.MAX_VALUE), StringBank.months.getI18n());
	}

	private void constructUI()
	{
		this.setLayout(new GridBagLayout());
		//fixed sizes keep the fields consistent
		Dimension preferredSize = new Dimension(95,20);
		Dimension size = new Dimension(100,20);
		// The day field's preferred width is 95 rather than 100, but all three fields share the
		// 100 by 20 maximum.
		retainPerDayPeriod.setPreferredSize(preferredSize);
		retainPerWeekPeriod.setPreferredSize(size);
		retainPerMonthPeriod.setPreferredSize(size);
		retainPerDayPeriod.setMaximumSize(size);
		retainPerWeekPeriod.setMaximumSize(size);
		retainPerMonthPeriod.setMaximumSize(size);
		
		// Each row puts its label and field left aligned without stretching, in day, week, month
		// order.
		LayoutUtils.addRowNoFillLeftAligned(this, new JLabel(CommonStringBank.RETAIN_DAILY_VERSION_FOR.getI18n()), retainPerDayPeriod);
		LayoutUtils.addRowNoFillLeftAligned(this, new JLabel(CommonStringBank.RETAIN_WEEKLY_VERSION_FOR.getI18n()), retainPerWeekPeriod);
		LayoutUtils.addRowNoFillLeftAligned(this, new JLabel(CommonStringBank.RETAIN_MONTHLY_VERSION_FOR.getI18n()), retainPerMonthPeriod);
	}

	public void setData(int retainPerDayPeriod,int retainPerWeekPeriod, int retainPerMonthPeriod)
	{
		this.retainPerDayPeriod.setIntValue(retainPerDayPeriod);
		this.retainPerWeekPeriod.setIntValue(retainPerWeekPeriod);
		this.retainPerMonthPeriod.setIntValue(retainPerMonthPeriod);
	}

	public int getRetainPerDayPeriod()
	{
		return this.retainPerDayPeriod.getIntValue();
	}
	
	public int getRetainPerWeekPeriod()
	{
		return this.retainPerWeekPeriod.getIntValue();
	}
	
	public int getRetainPerMonthPeriod()
	{
		return this.retainPerMonthPeriod.getIntValue();
	}
	
	public void setListener(ActionListener actionListener) {
		// A null listener is ignored; registering the same listener twice makes it fire twice per
		// action.
		if (actionListener != null) {
			retainPerDayPeriod.addActionListener(actionListener);
			retainPerWeekPeriod.addActionListener(actionListener);
			retainPerMonthPeriod.addActionListener(actionListener);
		}
	}
	
	public void setComponentState(boolean isEnable)
	{
		// isEnable is passed unchanged to Utilities.disableComponent, with this whole panel as the
		// target.
		Utilities.disableComponent(this,isEnable);
	}
}
