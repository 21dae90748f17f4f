/*
 * Lays out a wizard page as a vertical stack of title headers, then description lines, then
 * mainPanel taking the remaining space, all in one GridBagLayout. The shared constraints object is
 * passed to Utilities.getConstraints for every add. Subclasses call initGraphics() once with their
 * text, fill mainPanel, and may override getMainPanelInsets() to change its margins.
 */
package telnerex.wizard;

import telnerex.components.Utilities;
import telnerex.cte.component.LabelLikeTextArea;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class TemplateWizardPage extends WizardPage {
    protected GridBagConstraints constraints = new GridBagConstraints();

    protected JPanel mainPanel = new JPanel(new GridBagLayout());

    /**
     * Pixel gaps used by initGraphics(); leftIndent is the left inset of every header and
     * description label.
     */
    protected int leftIndent = 20;
    protected int spacingForTitle = 5;
    protected int spacingForDesc = 5;
    protected int topIndent = 20;
    protected int spaceBetweenHeaderAndDesc = 10;

    public TemplateWizardPage(Wizard _wizard) {
        super(_wizard);

    }

    protected void initGraphics(String[] headers) {
        initGraphics(headers, null);
    }

    /**
     * Labels are added in array order, headers before descriptions, and mainPanel is added last so
     * it sits below all of them.
     */
    protected void initGraphics(String[] headers, String[] descriptions) {
        setLayout(new GridBagLayout());
        setBorder(new EmptyBorder(topIndent, 0, 0, 0));

        // A null array skips its block; the first header gets a zero top inset and each later one
        // spacingForTitle.
        if (headers != null) {
            int indent = 0;
            for (int i = 0; i < headers.length; ++i) {
                LabelLikeTextArea label = new LabelLikeTextArea(headers[i]);
                label.setFont(TITLE_FONT);
                add(label, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                        GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST,
                        GridBagConstraints.HORIZONTAL, new Insets(indent, leftIndent, 0, 5)));
                indent = spacingForTitle;
            }
        }
        if (descriptions != null) {
            int indent = 0;
            // The first description is set apart from the headers by spaceBetweenHeaderAndDesc, or
            // has no gap when there are no headers; later ones use spacingForDesc.
            if (headers != null)
                indent = spaceBetweenHeaderAndDesc;
            for (int i = 0; i < descriptions.length; ++i) {
                add(new LabelLikeTextArea(descriptions[i]), Utilities.getConstraints(constraints,
                        GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0,
                        GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(
                                indent, leftIndent, 0, 5)));
                indent = spacingForDesc;
            }
        }

        add(mainPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,
                GridBagConstraints.RELATIVE, 0, 0, 1.0, 1.0, GridBagConstraints.CENTER,
                GridBagConstraints.BOTH, getMainPanelInsets()));
    }

    /**
     * One static Insets returned to every instance by default, so changing its fields would change
     * every page that does not override getMainPanelInsets().
     */
    private static final Insets mainPanelInsets = new Insets(5, 5, 5, 5);

    protected Insets getMainPanelInsets() {
        return mainPanelInsets;
    }

}
