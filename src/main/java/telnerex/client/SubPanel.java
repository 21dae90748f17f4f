package telnerex.client;

import java.util.List;

import org.pushingpixels.flamingo.api.common.JCommandButtonPanel;

/**
 * A titled group of client kinds in the new-client panel.
 */
public class SubPanel
{
    private final String title;
    private final List<SubPanelElement> elements;

    public SubPanel(String title, List<SubPanelElement> elements)
    {
        this.title = title;
        this.elements = elements;
    }

    public String getTitle()
    {
        return title;
    }

    public List<SubPanelElement> getElements()
    {
        return elements;
    }

    /**
     * Adds the group to the panel with the elements the filter shows; a group left empty by the
     * filter is not added.
     */
    public void addToPanel(JCommandButtonPanel panel, String filter)
    {
        boolean groupAdded = false;
        for (SubPanelElement element : elements)
        {
            if (!element.matches(filter))
                continue;
            if (!groupAdded)
            {
                panel.addButtonGroup(title);
                groupAdded = true;
            }
            panel.addButtonToLastGroup(element.createButton());
        }
    }
}
