package telnerex.reports.util;

import java.awt.Toolkit;
import java.util.regex.Pattern;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.DocumentFilter;

/**
 * This document filter restrict document changes to allow only numbers as long
 * as they are within the
 * <code>min</code> and <code>max</code> range. If given a negative
 * <code>min</code> it will allow that negative sign if it appears before the
 * other digits of the number.
 */
public class NumberDocumentFilter extends DocumentFilter
{
	/**
	 * Rejects text ending in d or f, which Double.parseDouble would accept as type suffixes, e.g.
	 * "1d".
	 */
	private static final Pattern dfEndRegex = Pattern.compile(".*[df]$", Pattern.CASE_INSENSITIVE);
	private double _min = 0.0;
	private double _max = Double.MAX_VALUE;
	private boolean _isfloat = false;

	public NumberDocumentFilter(long min, long max)
	{
		this(min, max, false);
	}

	public NumberDocumentFilter(double min, double max, boolean isfloat)
	{
		_min = min;
		_max = max;
		_isfloat = isfloat;
	}

	/**
	 * Sends inserts through replace so that both paths run the same checks.
	 */
	@Override
	public void insertString(FilterBypass fb, int offset, String string, AttributeSet attr) throws BadLocationException
	{
		replace(fb, offset, 0, string, attr); // use replace rather than insert
	}

	@Override
	public void replace(FilterBypass fb, int offset, int length, String text, AttributeSet attrs) throws BadLocationException
	{
		// Builds the document text as it would be after the edit, so checks apply to the whole
		// result, not just the typed part.
		String currentText = new StringBuffer(fb.getDocument().getText(0, fb.getDocument().getLength())).replace(offset, offset + length, (text != null) ? text : "")
				.toString();
		if (dfEndRegex.matcher(currentText).matches())
		{
			warn();
			return;
		}
		// The whole text being "-" cannot parse, so it is let through on its own when negatives
		// are allowed.
		if (_min < 0 && currentText.equals("-"))
		{ // a lone minus sign may start a negative number
			fb.replace(offset, length, text, attrs);
		} else
		{
			double value = 0;
			boolean hasNumber = false;
			try
			{
				if (_isfloat)
				{
					// A lone "." is let through so a decimal can be typed starting with the point;
					// it is not range-checked.
					if (!currentText.equals("."))
					{
						value = Double.parseDouble(currentText);
						hasNumber = true;
					}
				} else
				{
					// Integer mode rejects any decimal point or exponent, since Long.parseLong
					// fails on them.
					value = Long.parseLong(currentText);
					hasNumber = true;
				}
				// Range check; for example with min 0 and max 100, typing "150" beeps and leaves
				// the document unchanged.
				if (hasNumber && (value < _min || value > _max))
				{
					warn();
					return;
				}
			} catch (NumberFormatException nfe)
			{
				warn(); // new value is illegal
				return; // short circuit
			}
			fb.replace(offset, length, text, attrs); // accept
		}
	}

	protected void warn()
	{
		// if you don't like the beep, override this method.
		Toolkit.getDefaultToolkit().beep();
	}
}
