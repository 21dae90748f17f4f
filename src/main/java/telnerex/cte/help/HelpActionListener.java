package telnerex.cte.help;

/**
 * A window or panel that shows help topics of its own (a property dialog, the getting-started
 * browser). The help key itself is handled through {@link IHelpAction}.
 */
public interface HelpActionListener
{
}
