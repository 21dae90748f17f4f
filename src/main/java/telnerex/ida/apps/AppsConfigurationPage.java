/*
 * Base wizard page that shows a settings form for an app chosen earlier in the wizard. The wizard
 * sets the app type with setSelectedApp and then calls initialize, which rebuilds the page from a
 * localized heading and the subclass's form. Subclasses supply the form and copy its values into
 * their data in updateDataWithUserInput, which the wizard calls only after validateInput passes.
 */
package telnerex.ida.apps;

import com.jgoodies.binding.value.Trigger;

import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.ida.IdaStringBank;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage2;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.MessageFormat;

import javax.swing.JPanel;
import javax.swing.SwingConstants;

public abstract class AppsConfigurationPage extends WizardPage2 {
    /**
     * Numeric CloudAppsInstanceType value; it is set before initialize because initialize reads it
     * for the heading.
     */
    private int selectedApp;
    public abstract String getI18EnumForApp(int appType);
    
    public AppsConfigurationPage(IContext context, Wizard wizard) {
        super(wizard);
        this.context = context;
    }
    
    public void setSelectedApp(int selectedApp) {
        this.selectedApp = selectedApp;
    }
    
    /**
     * Called on every initialize, so the subclass builds the form for the current app; the trigger
     * is the one instance the wizard passes each time.
     */
    public abstract JPanel getConfigPanel(Trigger trigger);
    public abstract void updateDataWithUserInput();
    
    /**
     * The wizard calls this again each time the user moves forward from the selection page;
     * removeAll first keeps the old header and form from piling up.
     */
    public void initialize(Trigger trigger) {
        removeAll();
        setLayout(new BorderLayout());
        String key = IdaStringBank.Configure_App.getI18n();
        // Converts the stored number back to its enum and gets the enum's localized name, which
        // MessageFormat puts into the Configure_App pattern.
        Object[] objs = {EnumUtil.getI18n(CloudAppsInstanceType
                .getEnumByValue(getSelectedApp()))};
        String message = MessageFormat.format(key, objs);
        
        add(getHeaderPanel(message), BorderLayout.NORTH);
        add(getConfigPanel(trigger), BorderLayout.CENTER);
    }

    /**
     * Bold 16-point label centered in a gradient strip, filled horizontally with 2-pixel top and
     * bottom insets.
     */
    public static JPanel getHeaderPanel(String text) {
        JSLabel label = new JSLabel(text);
        Font f = new Font("Frame", Font.BOLD, 16);
        label.setFont(f);
        label.setHorizontalAlignment(SwingConstants.CENTER);
        JPanel panel = new GradientPanel();
        panel.setLayout(new GridBagLayout());
        panel.add(label, Utilities.getConstraints(new GridBagConstraints(), -1,
                -1, 0, 1, 0.0, 0.0, GridBagConstraints.CENTER,
                GridBagConstraints.HORIZONTAL, new Insets(2, 0, 2, 0)));
        return panel;
    }

    public int getSelectedApp() {
        return selectedApp;
    }

}
