package telnerex.features.actions;

import javax.swing.JComponent;

import telnerex.cte.binder.CVPresentationModel;

/**
 * A component that CvComponentFactory built for a model field but held back from the layout (or
 * marked for a listener): the field's name, the component and the presentation model it is bound
 * to, so that the page can place it or listen to it itself.
 */
public class CvComponentInformation
{
    private final String field;
    private final JComponent component;
    private final CVPresentationModel presentationModel;

    public CvComponentInformation(String field, JComponent component, CVPresentationModel presentationModel)
    {
        this.field = field;
        this.component = component;
        this.presentationModel = presentationModel;
    }

    public String getField()
    {
        return field;
    }

    public JComponent getComponent()
    {
        return component;
    }

    public CVPresentationModel getModel()
    {
        return presentationModel;
    }
}
