package telnerex.client;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.net.URL;

import javax.swing.ImageIcon;

import org.pushingpixels.flamingo.api.common.JCommandButton;
import org.pushingpixels.flamingo.api.common.RichTooltip;
import org.pushingpixels.flamingo.api.common.icon.EmptyResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ImageWrapperResizableIcon;
import org.pushingpixels.flamingo.api.common.icon.ResizableIcon;

/**
 * One kind of client in the new-client panel: its name, tooltip, icon (a path under images/) and
 * the listener told when it is chosen. The action command names what to create: the client type
 * when one is given, else the special behaviour's name when one is given, else the element's name.
 * A hidden element (its feature turned off) is not shown.
 */
public class SubPanelElement
{
    /** Elements whose choice the listener handles in a way of its own. */
    public enum SpecialBehaviour
    {
        MAILBOX_CLIENT
    }

    private static final Dimension ICON_SIZE = new Dimension(32, 32);

    private final String name;
    private final String tooltip;
    private final String iconPath;
    private final ActionListener actionListener;
    private final boolean hidden;
    private final String actionCommand;

    public SubPanelElement(String name, String tooltip, String iconPath, ActionListener actionListener)
    {
        this(name, tooltip, iconPath, actionListener, false);
    }

    public SubPanelElement(String name, String tooltip, String iconPath, ActionListener actionListener, boolean hidden)
    {
        this(name, tooltip, iconPath, actionListener, hidden, name);
    }

    public SubPanelElement(String name, String tooltip, String iconPath, ActionListener actionListener, String clientType)
    {
        this(name, tooltip, iconPath, actionListener, false, clientType);
    }

    public SubPanelElement(String name, String tooltip, String iconPath, ActionListener actionListener, boolean hidden,
            SpecialBehaviour behaviour)
    {
        this(name, tooltip, iconPath, actionListener, hidden, behaviour.name());
    }

    public SubPanelElement(String name, String tooltip, String iconPath, ActionListener actionListener, boolean hidden,
            String actionCommand)
    {
        this.name = name;
        this.tooltip = tooltip;
        this.iconPath = iconPath;
        this.actionListener = actionListener;
        this.hidden = hidden;
        this.actionCommand = actionCommand;
    }

    public String getName()
    {
        return name;
    }

    public String getActionCommand()
    {
        return actionCommand;
    }

    public boolean isHidden()
    {
        return hidden;
    }

    /**
     * Whether the element is shown under the filter: not hidden, and its name holds the filter
     * text, ignoring case (a null or empty filter shows all).
     */
    public boolean matches(String filter)
    {
        if (hidden)
            return false;
        return filter == null || filter.length() == 0 || name.toLowerCase().contains(filter.toLowerCase());
    }

    /**
     * A new button for the element.
     */
    public JCommandButton createButton()
    {
        JCommandButton button = new JCommandButton(name, createIcon());
        if (tooltip != null)
            button.setActionRichTooltip(new RichTooltip(name, tooltip));
        button.getActionModel().setActionCommand(actionCommand);
        if (actionListener != null)
            button.addActionListener(actionListener);
        return button;
    }

    private ResizableIcon createIcon()
    {
        URL url = getClass().getClassLoader().getResource("images/" + iconPath);
        if (url == null)
            return new EmptyResizableIcon(ICON_SIZE);
        return ImageWrapperResizableIcon.getIcon(new ImageIcon(url).getImage(), ICON_SIZE);
    }
}
