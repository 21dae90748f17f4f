package telnerex.cte.component.progressbar;

import javax.swing.JProgressBar;

/**
 * The progress bar of the console's wait dialogs: a horizontal bar from 0 to 100, without text,
 * that callers usually make indeterminate while a request runs.
 */
public class CVProgressBar extends JProgressBar
{
    public CVProgressBar()
    {
        super(HORIZONTAL, 0, 100);
        setStringPainted(false);
    }
}
