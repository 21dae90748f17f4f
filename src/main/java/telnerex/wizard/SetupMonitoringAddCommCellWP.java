/*
 * Wizard page for the login information of a CommCell to register. It places a
 * SetupMonitoringAddModifyCommCellPanel built from the context between a header and a blank
 * footer, and leaves input validation to that panel.
 */
package telnerex.wizard;

import telnerex.cte.component.dock.IContext;
import telnerex.schedule.admin.ccm.SetupMonitoringAddModifyCommCellPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class SetupMonitoringAddCommCellWP extends WizardPage2 {
    private SetupMonitoringAddModifyCommCellPanel addCommCellWP;
   private IContext context;
    public SetupMonitoringAddCommCellWP(Wizard wizard, IContext context) {
        super(wizard);
        // The context is stored before addComponent() because the center panel is built from it.
        this.context = context;
        addComponent();
    }
    
    private void addComponent() {
        JPanel jPanelUp = SetupMonitoringAddCommCellWizardController.getHeaderPanel(WizardStringBank.CN2RegCommcellLoginInfo.getI18n());
        // The footer is created with a single space as its text.
        JPanel jPanelDown = SetupMonitoringAddCommCellWizardController.getFooterPanel(" ");
        this.setLayout(new BorderLayout());
        add(jPanelUp,BorderLayout.NORTH);
        add(jPanelDown,BorderLayout.SOUTH);
        addCommCellWP = new SetupMonitoringAddModifyCommCellPanel(context);
        add(addCommCellWP,BorderLayout.CENTER);
    }
    
    public boolean isUserInputValid() {
      return addCommCellWP.isUserInputValid();
      
    }

 
}
