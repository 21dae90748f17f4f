/*
 * Holds a network usage amount as a float and shows it as a number in a size-dependent unit, with
 * negative values meaning not available.
 */
package telnerex.reports.util;

import telnerex.cte.reports.NetworkFormatter;

import java.text.NumberFormat;

public class NetworkUsage extends Number implements Comparable
{
	private float _value;
	private String _text = null;

	public NetworkUsage(float usages)
	{
		_value = usages;
	}

	public boolean isNA()
	{
		// Any negative value marks the amount as not available.
		return floatValue() < 0;
	}

	public String toString()
	{
		// The text is cached after the first call, and setValue clears it so that the next call
		// rebuilds it.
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
						NetworkFormatter uf = telnerex.cte.util.ReportUtilities.getNetworkFormatter(floatValue());
						double v = floatValue() / uf.getUnitValue();
						_text = (NumberFormat.getNumberInstance()).format(v) + " " + uf.getUnitString();
					}
				}
			}
		}
		return _text;
	}

	public int compareTo(Object obj)
	{
		if (obj == null)
		{
			return 1;
		}

		if (obj == this)
		{
			return 0;
		}
		NetworkUsage nu2 = (NetworkUsage) obj;
		// The sign of the difference decides the order, for example 2.5 against 2.0 gives 0.5 and
		// so returns 1.
		float fv = _value - nu2._value;
		if (fv == 0)
			return 0;
		if (fv > 0)
			return 1;
		return -1;
	}

	public int compareTo(NetworkUsage nu2)
	{
		if (nu2 == null)
		{
			return 1;
		}

		if (nu2 == this)
		{
			return 0;
		}
		float fv = _value - nu2._value;
		if (fv == 0)
			return 0;
		if (fv > 0)
			return 1;
		return -1;
	}

	public double doubleValue()
	{
		return _value;
	}

	public float floatValue()
	{
		return _value;
	}

	public int intValue()
	{
		// Rounds to the nearest whole number, so 2.5 gives 3 and 2.4 gives 2.
		return Math.round(_value);
	}

	public long longValue()
	{
		return Math.round(_value);
	}

	public int hashCode()
	{
		// Equal values round to the same int, so they always share a hash code.
		return intValue();
	}

	public boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		} else
			return obj instanceof NetworkUsage && _value == ((NetworkUsage) obj)._value;
	}

	public boolean equals(NetworkUsage obj)
	{
		return obj != null && _value == obj._value;
	}

	public synchronized void setValue(float value)
	{
		_value = value;
		_text = null;
	}
}
