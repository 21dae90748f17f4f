/*
 * Hosts a modal property dialog for a WfSchedule and applies the embedded panel's edits only when
 * OK passes validation. A task id of zero or less selects the add panel, and any other id selects
 * the edit panel. OK runs validation, schedule collection and task collection in that order, then
 * records the click before closing. The help button builds its help topic from the panel's
 * currently selected tab.
 */
package telnerex.ida.recdir;

import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog2;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JPanel;

public class WfScheduleDetailDialog extends PropertyDialog2 {

   private WfSchedule wfSchedule   = null;

   private boolean    okClicked    = false;

   private WfScheduleChangePanel schChangePanel;

   public WfScheduleDetailDialog(IContext context, JDialog dialog, String title, WfSchedule wfSchedule) {
      super(context, dialog, title, true);
      this.wfSchedule = wfSchedule;
      initDialog();
      setLocationRelativeTo(dialog);
   }

   public WfScheduleDetailDialog(IContext context, Frame parent, String title, WfSchedule wfSchedule) {
      super(context, parent, title, true);
      this.wfSchedule = wfSchedule;
      initDialog();
      setLocationRelativeTo(parent);
   }

   private void initDialog() {
      JPanel contentPanel = getCenterPanel();
      contentPanel.setLayout(new BorderLayout());

      // A task id of 0, for instance, opens the add panel.
      if (wfSchedule.getTaskId() <= 0) {
         schChangePanel = new WfScheduleAddPanel(wfSchedule);
      } else {
         schChangePanel = new WfScheduleEditPanel(wfSchedule);
      }      
      contentPanel.add(schChangePanel, BorderLayout.NORTH);

      pack();
   }

   @Override
   public void okButtonActionPerformed(ActionEvent evt) {
      // Returning without calling super leaves the dialog open so the user can correct the input.
      if (!schChangePanel.isInputValid()){
         return;
      }
      
      // Update schedule down from 'schChangePanel'
      if( !schChangePanel.collectScheduleData() ){
         return;
      }
      
      // Keep task items updated to their latest value
      schChangePanel.collectTaskItems();
      
      // Set before super closes the dialog so that the caller's later isOkClicked check can tell
      // OK from cancel.
      okClicked = true;
      super.okButtonActionPerformed(evt);
   }

   @Override
   public void helpButtonActionPerformed(final ActionEvent evt) {
      createHelpLink();
      super.helpButtonActionPerformed(evt);
   }
   
   /**
    * Rebuilt on every help press because the topic depends on which tab is selected at that
    * moment.
    */
   private void createHelpLink(){
      createHelpBroker(Utilities.getHelpModuleTitle(schChangePanel.getHelpAppIdForSelectedTab()));
      setCurrentID(schChangePanel.getHelpLinkForSelectedTab());
   }
   public boolean isOkClicked() {
      return okClicked;
   }

}
