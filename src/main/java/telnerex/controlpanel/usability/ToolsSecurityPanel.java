/*
 * Binding panel over a ToolInfo bean that lets the user make a tool private or public. The public
 * choice controls a pane that holds one of two security editors: SecurityPanelNew when
 * Utilities.isNewSecurityEnabled() is true, otherwise SecurityPanelXML. saveChanges checks the
 * same flag, so it saves whichever editor initComponents built, and the other field stays null.
 * After the editor has saved, a private tool has its toolSecurity property handed to
 * Utilities.setNull.
 */
package telnerex.controlpanel.usability;

import com.jgoodies.binding.value.Trigger;

import telnerex.commcell.SecurityPanelXML;
import telnerex.commcell.security.SecurityPanelNew;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.App.ToolInfo;
import telnerex.msgs.App.Visibility;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 *  Security panel for tools configuration.
 *
 * @see ToolInfo
 */
class ToolsSecurityPanel extends BindingPanel implements ToolInfo.Fields {

    private final IContext context;
    SecurityPanelXML securityPanelXML;
    SecurityPanelNew securityPanelNew;
    JDialog parent;
    
    
    /**
     * context and parent are assigned before initComponents because it passes both to the security
     * editor it creates.
     */
    public ToolsSecurityPanel(IContext context, ToolInfo bean,
                         Trigger trigger, JDialog parent) {
        super(bean, trigger);
        this.context = context;
        this.parent = parent;
        initComponents();
    }

    /**
     * Save security entity
     *
     */

     public void saveChanges() {
         // Reads the bean from the binding model, so it sees any values the bindings have written
         // to it.
         ToolInfo toolInfo = (ToolInfo)this.model.getBean();
         if (Utilities.isNewSecurityEnabled()) {
            /*
            * Security associations are only saved when the user changed them;
            * otherwise they are cleared on the bean.
            */
            if (securityPanelNew != null) {
                if (securityPanelNew.hasChanged()) {
                    securityPanelNew.saveChanges();
                } else {
                    toolInfo.setSecurityAssociations(null);
                }
            }
        } else {
            if (securityPanelXML != null) {
                securityPanelXML.saveChanges();
            }
        }

         // This runs after the editor save above, so a private tool's toolSecurity is dealt with
         // last.
         if (toolInfo.getVisibility() == Visibility.PRIVATE) {
             Utilities.setNull("toolSecurity", toolInfo);
          }
   }


    void initComponents() {
        setLayout(new GridBagLayout());

        setBorder(BorderFactory
                .createTitledBorder(StringBank.Visibility.getI18n()));
        JPanel visibilityPanel = new JPanel(new GridBagLayout());
        
        // Both radio buttons are created for the same "visibility" property, one for PRIVATE and
        // one for PUBLIC.
        JRadioButton privateRadio = createRadioButton("visibility",
                Visibility.PRIVATE);

        LayoutUtils
                .addRow(visibilityPanel, new JComponent[] { privateRadio,
                                new JLabel() }, 10, true, 0);
        LayoutUtils.addRow(this, visibilityPanel);
 
        JRadioButton publicRadio = createRadioButton("visibility",
                Visibility.PUBLIC);
        // The security editor sits inside a TogglePanel whose toggle is the public radio button.
        TogglePanel securityPane = new TogglePanel(publicRadio);
        securityPane.setLayout(new GridBagLayout());

        ToolInfo toolInfo = (ToolInfo) getBindingModel().getBean();
        if (Utilities.isNewSecurityEnabled()) {
            // The new editor starts from the bean's current security associations and tool
            // security. The parent dialog is passed along as well.
            securityPanelNew = new SecurityPanelNew(context, null,
                    ((ToolInfo) getBindingModel().getBean()).getSecurityAssociations(),
                    ((ToolInfo) getBindingModel().getBean()).getToolSecurity(),
                    parent, true, false);
                    LayoutUtils.addRow(securityPane, securityPanelNew);
        } else {
            // The legacy editor receives only the bean's tool security.
            securityPanelXML = new SecurityPanelXML(context,
                (((ToolInfo) getBindingModel().getBean()).getToolSecurity()));
            LayoutUtils.addRow(securityPane, securityPanelXML);
        } 

        LayoutUtils.addRow(this, securityPane);
        LayoutUtils.fillRemaining(this);

    }

}
