/*
 * A toggle panel, switched by a radio button, for choosing which server of a subclient or backup
 * set a VM restore targets. The constructor requests the list of servers tied to the group
 * context's entity, preselects the first one into the restore option (server name, credentials and
 * disk-level host or cluster), and then builds the UI. Picking another entry updates only the
 * server name and credentials, on the same restore option object the caller passed in.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.appgroup.IGroupContext;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.idas.IdasStringBank;
import telnerex.msgs.EVGui.ESXSubclientServerDetails;
import telnerex.msgs.EVGui.SubClientsESXListReq;
import telnerex.msgs.EVGui.SubClientsESXListRes;
import telnerex.msgs.TMMsg.VirtualServerRestoreOption;
import telnerex.net.XMLServerObject;

import java.awt.Component;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JRadioButton;

public class ESXServerListPanel extends TogglePanel {

	private JComboBox esxServerList = null;
	private VirtualServerRestoreOption restoreOption = null;
	private IContext context = null;
	private IGroupContext groupContext = null;
	private SubClientsESXListRes subclientListRes = null;
	
	/**
	 * @description
	 * @param toggler
	 * @param virtualServerRst
	 * @param parent
	 * @param groupContext 
	 */
	public ESXServerListPanel(JRadioButton toggler, VirtualServerRestoreOption virtualServerRst,IContext parent, IGroupContext groupContext) {
		super(toggler);
		this.restoreOption = virtualServerRst;
		this.context = parent;
		this.groupContext = groupContext;
		SubClientsESXListReq request = new SubClientsESXListReq();
		// A positive subclient id scopes the request to that subclient; otherwise it is scoped to
		// the backup set.
		if (this.groupContext.getEntity() != null && this.groupContext.getEntity().getSubclientId() > 0) {
			request.setSubclient(RestoreVMOptionsPanel.createSubclientEntity(this.groupContext.getEntity()));
		} else {
			request.setBackupSet(RestoreVMOptionsPanel.createBackupSetEntity(this.groupContext.getEntity()));
		}

		try {
			subclientListRes = (SubClientsESXListRes) XMLServerObject.getInstance(context).requestServer(request);
			// An empty list makes get(0) throw, which the handlers below catch; the restore option
			// then keeps its earlier values.
			ESXSubclientServerDetails selectedESX = (ESXSubclientServerDetails)subclientListRes.getEsxServerList().get(0);
			this.restoreOption.setEsxServer(selectedESX.getEsxServerName());
			this.restoreOption.setUserPassword(selectedESX.getUserPassword());	
			restoreOption.getDiskLevelVMRestoreOption().setHostOrCluster(selectedESX.getEsxServerName());
			
		} catch (RemoteException e) {
			// On any failure an empty response replaces the result, so initUI builds from an empty
			// response instead of a failed one.
			subclientListRes = new SubClientsESXListRes();
		} catch (ArrayIndexOutOfBoundsException e) {
			subclientListRes = new SubClientsESXListRes();
		} catch (Exception e) {
			subclientListRes = new SubClientsESXListRes();
		}
		initUI();
	}
	
	/**
	 * @description
	 * @return
	 * @return SubClientsESXListRes
	 */
	public SubClientsESXListRes getSubclientListRes() {
		return subclientListRes;
	}
	
	/**
	 * @description
	 * @return void
	 */
	public void initUI() {

		// Entries keep the response's order, so the first entry matches the preselection made in
		// the constructor.
		esxServerList = new JComboBox(subclientListRes.getEsxServerList().toArray());
		esxServerList.setRenderer(new DefaultListCellRenderer() {              //Renderer to show host name in the list
			
			/*
			 * @see javax.swing.DefaultListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
			 */
			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {

				Component item = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
				setOpaque(true);
				// Shows only the server name of each entry instead of its default text.
				setText(((ESXSubclientServerDetails)value).getEsxServerName());

				return item;
			}
		});
		
		esxServerList.addItemListener(new ItemListener() {

			/*
			 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
			 */
			public void itemStateChanged(ItemEvent e) {
				// Fires for both the deselect and the select event, and each reads the current
				// selection, so the option ends on the newly chosen entry.
				restoreOption.setEsxServer(((ESXSubclientServerDetails)esxServerList.getSelectedItem()).getEsxServerName());
				restoreOption.setUserPassword(((ESXSubclientServerDetails)esxServerList.getSelectedItem()).getUserPassword());
			}
		});

		// A missing or empty list shows a message asking for an override instead of the combo box.
		if (subclientListRes.getEsxServerList() == null || subclientListRes.getEsxServerList().size() == 0)  {
			LayoutUtils.addRow(this, new JLabel(IdasStringBank.No_ESX_server_Found_Please_Override.getI18n()));
		} else {
			LayoutUtils.addRow(this, new JSLabel(IdasStringBank.ESX_Server_Selection.getI18n()), esxServerList, true);
		}
		
	}
	
}
