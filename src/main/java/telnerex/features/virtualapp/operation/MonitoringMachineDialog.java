/*
 * Lets the user pick one client machine and its location and turns that choice into an
 * auto-failover monitoring machine record. The caller passes in a vector. If the vector already
 * holds a machine, the panel copies its client and location into its bound bean and then empties
 * the vector. On OK, a newly built machine, with fixed peer, leader and client ports and ONLINE
 * status, is appended to the same vector. showInDialog wraps construction and returns the dialog's
 * last action, so callers read the result from both the returned action and the vector.
 */
package telnerex.features.virtualapp.operation;

import telnerex.components.StringBank;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.dialog.PropertyDialogEx;
import telnerex.frame.BaseFrame;
import telnerex.ida.idas.vmw.VMWIDAContext;
import telnerex.msgs.Api.AutoFailOverMachine;
import telnerex.msgs.Api.AutoFailoverLocation;
import telnerex.msgs.Api.AutoFailoverPort;
import telnerex.msgs.Api.AutoFailoverPortType;
import telnerex.msgs.Api.AutoFailoverStatus;
import telnerex.msgs.CvEntities.ClientEntity;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JComboBox;

class MonitoringMachineDialog extends PropertyDialogEx {

   public MonitoringMachineDialog(String header, Vector<AutoFailOverMachine> machines) {
      this(header, machines, false);
   }

   public MonitoringMachineDialog(String header, Vector<AutoFailOverMachine> machines, boolean isEdit) {
      // Everything, including setVisible in initUI, runs inside the constructor, so showInDialog
      // reads getLastAction only after this whole sequence has returned.
      super(BaseFrame.instance(), header, true);
      mMachines = machines;
      initUI();
   }

   private void initUI() {
      mMachinePanel = new MonitoringMachinePanel();
      getContentPane().add(mMachinePanel);
      pack();
      setVisible(true);
   }

   public void okButtonActionPerformed(ActionEvent actionEvent) {
      // Only when the panel reports valid input is a machine built and the dialog closed;
      // otherwise the click does nothing.
      if (mMachinePanel.isUserInputValid()) {
         AutoFailOverMachine autoFailOverMachine = new AutoFailOverMachine();
         AutoFailoverLocation locationType = mMachinePanel.getLocationType();
         ClientEntity client = mMachinePanel.getMachine();
         autoFailOverMachine.setClient(client);
         autoFailOverMachine.setLocationType(locationType);
         List<AutoFailoverPort> ports = new ArrayList<AutoFailoverPort>();
         // Each port type gets a fixed number; the user is never asked for ports.
         ports.add(getPort(AutoFailoverPortType.PEERPORT, 2888));
         ports.add(getPort(AutoFailoverPortType.LEADERPORT, 3888));
         ports.add(getPort(AutoFailoverPortType.CLIENTPORT, 2181));
         autoFailOverMachine.setIsMaster(false);
         // The source and destination flags follow the chosen location, and any other location
         // leaves both unset.
         switch (locationType) {
         case SOURCE:
            autoFailOverMachine.setIsSource(true);
            break;
         case DESTINATION:
            autoFailOverMachine.setIsDestination(true);
            break;
         default:
            break;
         }
         autoFailOverMachine.setPort(ports);
         autoFailOverMachine.setStatus(AutoFailoverStatus.ONLINE);
         // The new machine is appended before super closes the dialog, so the caller's vector
         // already holds it when showInDialog returns OK.
         mMachines.add(autoFailOverMachine);
         super.okButtonActionPerformed(actionEvent);
      }
   }

   public AutoFailoverPort getPort(AutoFailoverPortType typ, int port) {
      AutoFailoverPort pt = new AutoFailoverPort();
      pt.setPortType(typ);
      pt.setPort(port);
      return pt;
   }

   public static String showInDialog(String header, Vector<AutoFailOverMachine> machines, boolean editMachine) {
      MonitoringMachineDialog monitoringMachineDialog = new MonitoringMachineDialog(header, machines, editMachine);
      var action = monitoringMachineDialog.getLastAction();
      return action;
   }

   /**
    * Binds its combo boxes to a fresh AutoFailOverMachine bean, and OK reads client and location
    * back from that bean rather than from the combos directly.
    */
   class MonitoringMachinePanel extends BindingPanel implements AutoFailOverMachine.Fields {
      private JComboBox<ClientEntity> machineCB;
      private JComboBox<AutoFailoverLocation> locationTypeCB;

      public MonitoringMachinePanel() {
         super(new AutoFailOverMachine());
         initGUI();
      }

      SortedComboBoxModel machinecomboModel = new SortedComboBoxModel();
      SortedComboBoxModel ltcomboModel      = new SortedComboBoxModel();

      private void initGUI() {
         // The names passed in are the bean field names, which is how a combo selection ends up in
         // getBeanObject().
         machineCB = createComboBox("client", machinecomboModel);
         locationTypeCB = createComboBox("locationType", ltcomboModel);

         LayoutUtils.addRow(this, new JSLabel(StringBank.LOCATION_1.getI18n()), locationTypeCB, true);
         LayoutUtils.addRow(this, new JSLabel(StringBank.CLIENT.getI18n()), machineCB, true);
         LayoutUtils.fillRemaining(this);
         loadData();
      }

      private void loadData() {
         List<ClientEntity> clients = getVSAClients();
         Object[] cliArr = clients.toArray();
         machinecomboModel.addAll(cliArr);
         // Only SOURCE is offered as a location, and it is preselected.
         AutoFailoverLocation[] locs = new AutoFailoverLocation[] { AutoFailoverLocation.SOURCE };
         ltcomboModel.addAll(locs);
         locationTypeCB.setSelectedItem(AutoFailoverLocation.SOURCE);
         // With no clients, loading stops here, so no prefill happens and the caller's vector is
         // left as it was.
         if (cliArr.length == 0)
            return;

         if (cliArr.length > 0)
            machineCB.setSelectedItem(cliArr[0]);

         // An edit passes the selected machine as the first element: its client and location
         // override the defaults chosen above, and the vector is then cleared so that after OK it
         // holds only the replacement.
         if (mMachines != null && mMachines.size() > 0) {
            AutoFailOverMachine tmpMachine = mMachines.get(0);
            if (tmpMachine != null) {
               if (tmpMachine.getClient(false) != null) {
                  getBeanObject().setClient(tmpMachine.getClient());
               }
               if (tmpMachine.getLocationType(false) != null) {
                  getBeanObject().setLocationType(tmpMachine.getLocationType());
               }
            }

            mMachines.clear();
         }
      }

      public List<ClientEntity> getVSAClients() {
         List<ClientEntity> clientsWithVSAPackage = VMWIDAContext.getClientsWithVSAPackage(null, null, 0, null);
         return clientsWithVSAPackage;
      }

      public boolean isUserInputValid() {
         return true;
      }

      public ClientEntity getMachine() {
         return getBeanObject().getClient();
      }

      public AutoFailoverLocation getLocationType() {
         return getBeanObject().getLocationType();
      }

      public AutoFailOverMachine getBeanObject() {
         return (AutoFailOverMachine) model.getBean();
      }

   }

   private Vector<AutoFailOverMachine> mMachines          = null;
   private MonitoringMachinePanel      mMachinePanel      = null;
}
