package telnerex.cte.component.ribbon.internal.utils;

import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;
import org.pushingpixels.flamingo.internal.ui.ribbon.appmenu.JRibbonApplicationMenuButton;

import telnerex.cte.component.CVFrame;

/**
 * The ribbon library's utilities (Flamingo), with the icon update for the console's frame, which
 * holds a ribbon without being a JRibbonFrame.
 */
public class FlamingoUtilities extends org.pushingpixels.flamingo.internal.utils.FlamingoUtilities
{
    /** Shows the frame's application icon on the application menu button of its ribbon. */
    public static void updateRibbonFrameIconImages(CVFrame frame)
    {
        JRibbonApplicationMenuButton button = getApplicationMenuButton(frame);
        if (button == null)
            return;
        ResizableIcon icon = frame.getApplicationIcon();
        if (icon != null)
            button.setIcon(icon);
    }
}
