/*
 * Formats a duration held as a float in SecondsDuration, scaling it to a unit chosen from its own
 * magnitude and optionally appending that unit's name.
 */
package telnerex.reports.util;

import telnerex.cte.reports.util.SecondsDurationFormatter;

import java.text.NumberFormat;

public class MicroSecondsDuration extends SecondsDuration
{
	private boolean showUnits =  true;

	public MicroSecondsDuration(float usages)
	{
		this(usages, true);
	}

	public MicroSecondsDuration(float usages, boolean showUnits)
	{
		super(usages);
		this.showUnits = showUnits;
	}

	public String toString()
	{
		// Double-checked lazy caching: the text is built once under the instance lock and reused
		// afterwards.
		if (_text == null)
		{
			synchronized (this)
			{
				if (_text == null)
				{
					if (isNA())
					{
						_text = QsmConstants.NA_STRING;
					} else
					{
						SecondsDurationFormatter uf = telnerex.cte.util.ReportUtilities.getMicroSecondsDurationFormatter(floatValue());
						// The raw float is divided by the chosen unit's size, so the number shown
						// is expressed in that unit.
						double v = floatValue() / uf.getUnitValue();
						String ustr = (showUnits) ? " " + uf.getUnitString() : "";
						_text = (NumberFormat.getNumberInstance()).format(v) + ustr;
					}
				}
			}
		}
		return _text;
	}

}
