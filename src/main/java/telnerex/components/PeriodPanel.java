package telnerex.components;

import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class PeriodPanel extends JPanel
{
	/**
	 * The day field allows 0 to 29; updateDaysFieldMaxValue raises it to 30 only for 0 years and 2
	 * months, which matches Period.getPeriod(90).
	 */
	private JNumericTextField years = new JNumericTextField
	("0", new NumericDocument(0L, 99L), 1);
	private JNumericTextField months = new JNumericTextField
	("0", new NumericDocument(0L, 11L), 1);
	private JNumericTextField days = new JNumericTextField
	("0", new NumericDocument(0L, 29L), 1);


	public PeriodPanel()
	{
		setLayout(new BoxLayout(this, BoxLayout.X_AXIS));

		years.setPreferredSize(new Dimension(60, 20));
		months.setPreferredSize(new Dimension(40, 20));
		days.setPreferredSize(new Dimension(40, 20));

		years.setMaximumSize(new Dimension(60, 20));
		months.setMaximumSize(new Dimension(40, 20));
		days.setMaximumSize(new Dimension(40, 20));

		ActionListener actionListener = e -> handle90Days();

		// add listener to handle the case where we have 90 days ie NO_OF_YEARS_IN_90_DAYS year and NO_OF_MONTHS_IN_90_DAYS months.
		years.addActionListener(actionListener);
		months.addActionListener(actionListener);
		
		// add key listener to handle the 90 days case. 
		KeyAdapter keyAdapter = new KeyAdapter() 
		{
			@Override
			public void keyTyped(KeyEvent e)
			{
				handle90Days();
			}			
		};
		
		years.addKeyListener(keyAdapter);
		months.addKeyListener(keyAdapter);
		
		add(years);
		add(Box.createHorizontalStrut(2));
		add(new JLabel(StringBank.Years.getI18n()));

		add(Box.createHorizontalStrut(20));

		add(months);
		add(Box.createHorizontalStrut(2));
		add(new JLabel(StringBank.months.getI18n()));

		add(Box.createHorizontalStrut(20));

		add(days);
		add(Box.createHorizontalStrut(2));
		add(new JLabel(StringBank.DAYS2.getI18n()));

	}

	private void handle90Days()
	{
		// Deferred so the field values read in updateDaysFieldMaxValue already include the key
		// just typed.
		SwingUtilities.invokeLater(
				() -> updateDaysFieldMaxValue()
		);
	}
	
	
	// sets the maximum number of days based on month value
	// if user selects more than 29 days.
	private void updateDaysFieldMaxValue()
	{
		if(years == null || months == null || days == null)
			return;

		int dayMax = Period.DAYS_FIELD_MAX_29; // by default max value of 29 is set

		if(years.getIntValue() == Period.NO_OF_YEARS_IN_90_DAYS)
		{
			if(months.getIntValue() == Period.NO_OF_MONTHS_IN_90_DAYS)
			{
				dayMax = Period.DAYS_FIELD_MAX_30;
			}
		}

		days.setMaxValue(dayMax);


	}


	public void setData(Period p)
	{
		if(p != null)
		{
			years.setIntValue(p.years);
			months.setIntValue(p.months);

			// Added this for the case 90 days. here we have years = 0 and months as 2 but days also we could set a maximum value of 30.

			updateDaysFieldMaxValue();
			days.setIntValue(p.days);
		}
	}

	/**
	 * Returns the total in days, worked out as in Period.getNumberOfDays.
	 */
	public int getData()
	{
		Period p = new Period();
		p.years = years.getIntValue();
		p.months = months.getIntValue();
		p.days = days.getIntValue();

		return Period.getNumberOfDays(p);
	}

	public void setListener(ActionListener al)
	{
		if(al != null)
		{
			years.addActionListener(al);
			months.addActionListener(al);
			days.addActionListener(al);
		}
	}

	public void setComponentState(boolean state)
	{
		Utilities.disableComponent(this, state);
	}

}
