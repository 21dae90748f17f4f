package telnerex.table;

import telnerex.components.StringBank;

import java.io.Serializable;

/**
 * Immutable event severity levels, with shared constants for the codes 0, 3, 6, 9 and -999, a
 * localized label from toString and an ordering used for sorting.
 */
public final class EventSeverity implements Serializable, Comparable
{
	public final static EventSeverity INFORMATION = new EventSeverity(0);
	public final static EventSeverity MINOR = new EventSeverity(3);
	public final static EventSeverity MAJOR = new EventSeverity(6);
	public final static EventSeverity CRITICAL = new EventSeverity(9);
	public final static EventSeverity UNKNOWNSeverity = new EventSeverity(-999);

	public final static EventSeverity getEventSeverity(int severity)
	{
		// Any unlisted code maps to INFORMATION, so 5 returns INFORMATION. -9999 is the only code
		// that gets a fresh instance on each call.
		switch (severity)
		{
			case 3:
				return MINOR;
			case 6:
				return MAJOR;
			case 9:
				return CRITICAL;
			case -999:
				return UNKNOWNSeverity;
			case -9999:
				return new EventSeverity(-9999);
			default:
				return INFORMATION;
		}
	}

	int severity = 0;

	private EventSeverity(int severity)
	{
		this.severity = severity;
	}

	public int getSeverity()
	{
		return severity;
	}

	public String toString()
	{
		switch (severity)
		{

			case 3:
				return StringBank.MINOR_1.getI18n();
			case 6:
				return StringBank.MAJOR_1.getI18n();
			case 9:
				return StringBank.CRITICAL_1.getI18n();
			case -999:
			case -9999:
				return "";
			default:
				return StringBank.INFORMATION.getI18n();
		}
	}

	public int compareTo(Object obj)
	{

		if (obj instanceof EventSeverity)
		{
			// The ordering compares decimal strings, not numbers: "-999" sorts before "0" because
			// '-' precedes '0', and "3" sorts before "6".
			return (String.valueOf(severity).compareTo(String.valueOf(((EventSeverity) obj).getSeverity())));

		}
		else
		// not an event severity: compare with the value's string form
		{
			return (String.valueOf(severity).compareTo(String.valueOf(obj)));

		}

	}
}
