package telnerex.cte.help;

/**
 * A window that shows its help topic when the help key (F1) is pressed in it; CXFocusManager calls
 * helpActionPerformed on the window that has the focus.
 */
public interface IHelpAction
{
    public void helpActionPerformed();
}
