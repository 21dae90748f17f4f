/*
 * Subclient content tab for Oracle service cloud apps, with three checkboxes bound to the
 * subclient's Oracle cloud properties: auto update list, keep forever and include database.
 * preInit creates the boxes and wires each one to mark the panel modified, and constructUI then
 * lays them out, so preInit must run first. The include-database box is shown only for the Oracle
 * Java type. On submission the three values are copied into the given SubClientInfo, but only
 * after something has changed.
 */
package telnerex.ida.cloudConnector;

import telnerex.bizdata.GenericPanelData;
import telnerex.cte.component.LayoutUtils;
import telnerex.ida.common.GenericFactory;
import telnerex.ida.common.GenericPanel;
import telnerex.ida.common.GenericTabState;
import telnerex.ida.common.ICContext;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SubClientInfo;
import telnerex.msgs.CvEntities.SubClientEntity;

import java.awt.GridBagLayout;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;

public class OracleServiceContentPanel extends GenericPanel {

   private JButton editButton;
   JLabel cOfSc;
   ICContext context;
   JCheckBox autoUpdate;
   private JCheckBox keepForever;
   private JCheckBox includeDataBase;

   protected SubClientEntity scEntity;
   private CloudAppsInstanceType cloudAppType;

   OracleServiceContentPanel(GenericFactory.Tab tab, SubClientInfo subClientInfo) {
       super(tab, subClientInfo.getCloudAppsSubClientProp().getOraCloudSubclient());
       scEntity = subClientInfo.getSubClientEntity();
       cloudAppType = subClientInfo.getCloudAppsSubClientProp().getInstanceType();
   }


   //////GENERICPANEL INTERFACE METHODS
   @Override
   public void constructUI() {
       setLayout(new GridBagLayout());

       LayoutUtils.addRow(this, autoUpdate);
       LayoutUtils.addRow(this, keepForever);

       // For other types the box is never shown, yet its value is still written on submission.
       if(cloudAppType == CloudAppsInstanceType.ORACLE_JAVA)
        LayoutUtils.addRow(this, includeDataBase);

       LayoutUtils.fillRemaining(this);
   }

   @Override
   public void postInitPanel() {

   }

   @Override
   public void fireDataChange(boolean force) {
       // The force flag is ignored, so every call marks the panel modified.
       isModified = true;

   }

   @Override
   public void stateChanged(String key, Object value) {
   }

   @Override
   public Object getUiState(String key, Object defaultValue) {
       return null;
   }

   @Override
   public void initData() {
   }

   @Override
   public void preInit() {
       // One shared listener serves all three boxes, so toggling any of them sets isModified.
       ItemListener listener = e -> fireDataChange(true);

       autoUpdate = createCheckBox("autoUpdateList");
       autoUpdate.addItemListener(listener);

       keepForever = createCheckBox("keepForever");
       keepForever.addItemListener(listener);

       includeDataBase = createCheckBox("includeDatabase");
       includeDataBase.addItemListener(listener);
   }

   @Override
   public void postInit() {

   }

   @Override
   public boolean isModified() {
       return isModified;
   }

   @Override
   public void setIsModified(boolean isModified) {
       this.isModified = isModified;
   }

   @Override
   public void releaseUIResources() {
   }

   @Override
   public void releaseData() {
   }

   @Override
   public GenericPanelData getData() {
       return null;
   }

   @Override
   public GenericTabState.TabState getPanelState() {
       return state;
   }

   @Override
   public void updateDataForSubmission(Object object) {
       // Nothing is written unless a box was toggled or when the object isn't a SubClientInfo, so
       // untouched settings keep their stored values.
       if(isModified()){
           if (object instanceof SubClientInfo) {
               SubClientInfo subClientInfo = (SubClientInfo) object;
               subClientInfo.getCloudAppsSubClientProp().getOraCloudSubclient().setAutoUpdateList(autoUpdate.isSelected());
               subClientInfo.getCloudAppsSubClientProp().getOraCloudSubclient().setKeepForever(keepForever.isSelected());
               subClientInfo.getCloudAppsSubClientProp().getOraCloudSubclient().setIncludeDatabase(includeDataBase.isSelected());
           }
       }
   }

   @Override
   public boolean isUserInputValid() {
       // There is no rule to check, so after resetting the validation result this always passes.
       createValidationResult();
       return true;
   }
}
