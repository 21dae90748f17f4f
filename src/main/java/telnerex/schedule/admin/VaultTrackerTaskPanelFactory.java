/*
 * Builds the single main tab that edits the vault-tracking policy of an admin task, and sends the
 * edited policy to the server when input is checked. createPanel seeds MediaMovementPolicyData
 * from the policy entity stored in the job's admin options and keeps the resulting
 * MovementPolicyTaskPanel in a field. isUserInputValid and send later read that field, so both
 * depend on createPanel having run first.
 */
package telnerex.schedule.admin;

import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.vaulttracker.components.MediaMovementPolicyData;
import telnerex.mediamanagement.vaulttracker.components.MovementPolicyTaskPanel;
import telnerex.mediamanagement.vaulttracker.net.VaultrackerGUIServer;
import telnerex.msgs.CvEntities.TrackingPolicyEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.TaskPanelFactory;
import telnerex.sys.LicenseType;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

public class VaultTrackerTaskPanelFactory extends TaskPanelFactory 
{
   private static final Enum       Vault_Tracker = AdminStringBank.VaultTrackerOptions;
   private MovementPolicyTaskPanel m_policyTaskPanel;
   
   public VaultTrackerTaskPanelFactory(CVTask task) {
      super(task);
   }

   public List<Enum> getMainTabs() {
      List<Enum> list = new ArrayList<Enum>();
      list.add(Vault_Tracker);
      return list;
   }

   public boolean isAdvancedSupported() {
      return false;
   }

   public List<Enum> getAdvancedTabs() {
      // Returns null, not an empty list; isAdvancedSupported reports false for this factory.
      return null;
   }

   public JComponent createPanel(Enum which) {
      if (which == Vault_Tracker)
      {
         TrackingPolicyEntity entity = task.getJob().getOptions().getAdminOpts().getRunvtPolicyOption().getVTPolicy();   
         MediaMovementPolicyData policyData = new MediaMovementPolicyData();
         // Policy type is 1 under a lite vault-tracker license and 0 otherwise.
         policyData.setPolicyType((LicenseType.instance(getContext()).isVaultTrackerLiteLicense()) ? 1 : 0);
         policyData.setPolicyId(new IdNameItem(entity.getTrackingPolicyId(),entity.getTrackingPolicyName()));
         m_policyTaskPanel = new MovementPolicyTaskPanel(task.getContext(),null,policyData,true,true,null);         
         return m_policyTaskPanel;
      }
      return super.createPanel(which);
   }   

   public boolean isUserInputValid() {
      // Validation has a side effect: once makeMin succeeds, the policy is sent to the server
      // before true is returned, so each successful check issues one send.
      if(!m_policyTaskPanel.makeMin())return false;
      send();
      return true;
   }

   public void send(){
     MediaMovementPolicyData policyData =  m_policyTaskPanel.getPolicyData();
     VaultrackerGUIServer.instance(getContext()).setMediaMovementPolicy(policyData,m_policyTaskPanel);
   }
   
   public IContext getContext() {
      return task.getContext();
   }
}
