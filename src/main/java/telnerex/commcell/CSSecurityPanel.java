/*
 * Builds a security settings panel bound to a SecurityInfo bean. The nested SecurityPanelNew fills
 * the centre with the association and CommCell security data taken from the bean. A south row of
 * check boxes holds CommCell-wide options: the visibility box appears only when the bean's
 * visibility flag is set, and the password-check box only for Express OEM. Callers ask hasChanged,
 * which combines this panel's agent-install flag with the nested panel's state, and then call
 * saveChanges, which passes the work to the nested panel.
 */
package telnerex.commcell;

import telnerex.commcell.security.SecurityPanelNew;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.common.Utils;
import telnerex.msgs.App.SecurityInfo;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.oem.OEMType;

import java.awt.BorderLayout;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

public class CSSecurityPanel extends BindingPanel implements SecurityInfo.Fields {

    private GenericEntity csEntity;

    private IContext context;

    private JDialog parent;

    SecurityPanelNew securityPanelNew;

    /**
     * Set by the agent-install check box listener and never cleared here, so once the box is
     * toggled hasChanged stays true for the life of this panel.
     */
    boolean hasChanged = false;

    public CSSecurityPanel(IContext context, SecurityInfo securityInfoBean, GenericEntity csEntity,
            JDialog modalDialog) {
        super(securityInfoBean);
        this.context = context;
        this.csEntity = csEntity;
        this.parent = modalDialog;
        initComponents();
    }

    private void initComponents() {
        setLayout(new BorderLayout());
        // The bean given to the constructor is read back through the binding model, so
        // initComponents must run after super has registered it.
        SecurityInfo securityInfo = (SecurityInfo) this.getBindingModel().getBean();
        securityPanelNew = new telnerex.commcell.security.SecurityPanelNew(context, csEntity, securityInfo
                .getSecurityAssociationsInfo(), securityInfo.getCommCellSecurityInfo(), parent);

        add(securityPanelNew, BorderLayout.CENTER);

        JPanel csPrivilegePanel = new JPanel(new GridBagLayout());

        if (securityInfo.getVisibilityCheck()) {
            JCheckBox visibilityCheck = createCheckBox("visibilityCheck");
            LayoutUtils.addRow(csPrivilegePanel, visibilityCheck);
        }

        // Require authentication for agent installation; locked once enabled
        JCheckBox useSecureAgentInstall = createCheckBox("useSecureAgentInstall");
        useSecureAgentInstall.setText(CommcellStringBank.Require_Authentication_for_Agent_Installation.getI18n());
        // The selected state read here is whatever createCheckBox set from the bound bean, so a
        // bean that already requires authentication gives a disabled box that cannot be cleared.
        if (useSecureAgentInstall.isSelected())
            useSecureAgentInstall.setEnabled(false);
        else {
            useSecureAgentInstall.setEnabled(true);
        }
        useSecureAgentInstall.addItemListener(new ItemListener() {
            // Any toggle counts as a change, even one that returns the box to its starting value.
            public void itemStateChanged(ItemEvent itemEvent) {
                hasChanged = true;
            }
        });

        LayoutUtils.addRow(csPrivilegePanel, useSecureAgentInstall);

        // Password check option
        if (OEMType.isExpressOem()) {
            JCheckBox passwordCheck = createCheckBox("enablePasswordCheck");
            Utils.addRow(csPrivilegePanel, passwordCheck);
        }

        add(csPrivilegePanel, BorderLayout.SOUTH);
    }

    public boolean hasChanged() {
        return (this.hasChanged || securityPanelNew.hasChanged());
    }

    public void saveChanges() {
        securityPanelNew.saveChanges();
    }

}
