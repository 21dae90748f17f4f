package telnerex.cte.component.ribbon.api.common;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * The console's ribbon command button (a Flamingo command button with a title and an optional icon).
 */
public class CVJCommandButton extends JCommandButton
{
    public CVJCommandButton(String title)
    {
        super(title);
    }

    public CVJCommandButton(String title, ResizableIcon icon)
    {
        super(title, icon);
    }
}
