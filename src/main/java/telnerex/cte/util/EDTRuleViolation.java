/*
 * Checked exception built from a component, which the constructor ignores.
 */
package telnerex.cte.util;

import java.awt.Component;

public class EDTRuleViolation extends Exception
{
	public EDTRuleViolation (final Component component)
	{
	}
}
