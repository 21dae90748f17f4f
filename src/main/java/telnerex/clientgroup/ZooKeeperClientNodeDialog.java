/*
 * Shows and edits three ports (listener, data, election) of one cluster node, kept as name/value
 * metadata on a CloudNodeInfo; the constructor builds the form and shows it. On OK the user must
 * confirm and all ports must be positive. For an ADD-type node the new values are written into the
 * node's existing metadata entries. Otherwise the metadata is replaced by three new entries and
 * sent to the server as a NodeOperation. The saved original list is put back if the server reports
 * an error or the call fails.
 */
package telnerex.clientgroup;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.GenericResp;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.NodeOperation;
import telnerex.msgs.App.OperationStatus;
import telnerex.msgs.App.PseudoClientsInfo;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.net.XMLServerObject;
import telnerex.treenode.ClientsNode;

import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class ZooKeeperClientNodeDialog extends PDialog
{

	/**
	 * zkNode is changed in place by the OK handling, so the caller sees the edited metadata.
	 */
	CloudNodeInfo zkNode; /// This is input parameter
	CloudInfo      cloudInfo;
	IContext       context;
	PseudoClientsInfo pseudoClientsInfo;
	JLabel listenerPortLbl = new JLabel(ClientgroupStringBank.Listener_Port.getI18n());
	JLabel dataPortLbl    = new JLabel(ClientgroupStringBank.Data_Port.getI18n());
	JLabel electionPortLbl  = new JLabel(ClientgroupStringBank.Election_Port.getI18n());
	JLabel dataDirLbl = new JLabel(ClientgroupStringBank.Data_Directory.getI18n());
	JLabel logDirLbl    = new JLabel(ClientgroupStringBank.Log_Directory.getI18n());
	JLabel clientLbl  = new JLabel(StringBank.CLIENT2.getI18n());
	
	JNumericTextField listenerPort;
	JNumericTextField dataPort;
	JNumericTextField electionPort;
	/**
	 * Copy of the metadata list made in initUI. The copy is shallow, so it keeps the original
	 * entry objects, and the modify path leaves those objects untouched.
	 */
	private List<NameValueMap> metasDefault = null;

	JTextField client;

	public ZooKeeperClientNodeDialog(IContext context, CloudNodeInfo zkNode, CloudInfo cloudInfo)
	{
		super(context);
		this.context = context;
		this.zkNode = zkNode;
		this.cloudInfo = cloudInfo;		
		initUI();
	}


	void initUI()
	{
		listenerPort = new JNumericTextField();
		dataPort     = new JNumericTextField();
		electionPort = new JNumericTextField();
		client     	 = new JTextField();	
		client.setEditable(false);
		// The client name is looked up by the node's client id; if no client node is found, the
		// read-only field stays blank.
		ClientNode clientNode = ClientsNode.instance(context).getClientForId(zkNode.getNodeClientEntity().getClientId());
		if(clientNode != null)
		{
			client.setText(clientNode.getClientName());
		}

		
		List<NameValueMap> metas=zkNode.getNodeMetaInfos();
	
		metasDefault = new ArrayList<NameValueMap>(zkNode.getNodeMetaInfos());
	
		// Entries are matched by exact name, and other names are ignored; a matching value that is
		// not an integer makes Integer.parseInt throw NumberFormatException.
		for (NameValueMap meta : metas)
		{
				if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_LISTENER_PORT)) 
				{
					listenerPort.setIntValue(Integer.parseInt(meta.getValue()));
				}
				if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_DATA_PORT)) 
				{
					dataPort.setIntValue(Integer.parseInt(meta.getValue()));
				}
				if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_ELECTION_PORT)) 
				{
					electionPort.setIntValue(Integer.parseInt(meta.getValue()));
				}

		}
		JPanel panel = new JPanel();	
		panel.setLayout(new GridBagLayout());

		// Rows appear in this order: client, listener port, data port, election port.
		LayoutUtils.addRow(panel, clientLbl, client, true);		

		LayoutUtils.addRow(panel, listenerPortLbl, listenerPort, true);		
		LayoutUtils.addRow(panel, dataPortLbl, dataPort, true);		
		LayoutUtils.addRow(panel, electionPortLbl, electionPort, true);		

		this.setTitle(CteStringBank.Properties.getI18n());
		add(panel);
		pack();
		// Showing the dialog here means the constructor also displays it.
		this.show();
	}
	
	/**
	 * Confirmation comes before the port check: a NO answer returns false at once, and any other
	 * answer goes on to the check.
	 */
	boolean isUserInputValid()
	{		
		int ok = Utilities.showYesNoMessage(this, ClientgroupStringBank.HAC_Edit_node_Confirmation_Message.getI18n(), DialogStringBank.Confirmation.getI18n());

		if (ok == JOptionPane.NO_OPTION) 
		{
			return false;
		}

		// Each port must be greater than zero; for example listener 5000, data 0 and election 5002
		// fails because of the data port.
		if ((listenerPort.getIntValue() <= 0 || dataPort.getIntValue() <= 0 || electionPort.getIntValue() <= 0))
		{
			Utilities.showErrorMessage(this, ClientgroupStringBank.Please_enter_all_the_properties.getI18n());				
			return false;
		}

		return true;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent e)
	{
		if (!isUserInputValid()) 
		{
			return;
		}

		
		// For an ADD node only the entries already present are updated, and no server request is
		// sent.
		if(zkNode.getOpType() == OperationType.ADD)
		{
			List<NameValueMap> metas=zkNode.getNodeMetaInfos();
			for (NameValueMap meta : metas)
			{
					if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_LISTENER_PORT)) {
						meta.setValue(listenerPort.getIntValue()+"");
					}
					else if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_DATA_PORT)) {
						meta.setValue(dataPort.getIntValue()+"");
					}
					else if(meta.getName().equals(ZooKeeperPropertiesDialog.ZK_ELECTION_PORT)) {
						meta.setValue(electionPort.getIntValue()+"");
					}

			}
			super.okButtonActionPerformed(e);
		}
		else  // Modify : Make server call to change the meta data once user clicks on OK
		{
			// populate NodeOperation		
			NodeOperation nOper = new NodeOperation();
			List<CloudNodeInfo> clouds=new ArrayList<CloudNodeInfo>();
			// Status is set to SUCCESS and the entity type to client before the node is sent.
			zkNode.setStatus(OperationStatus.SUCCESS);
			ClientEntity clNodeClient = zkNode.getNodeClientEntity();
			clNodeClient.set_type_(EntityType.CLIENT_ENTITY);
			String clNodeClientName = "";
			
			// modify the nameValueMap with values from dialog	
			List<NameValueMap> modifiedmetas=new ArrayList<NameValueMap>();
			
			// The outgoing list has exactly these three entries, so other metadata names from the
			// original list are not in it.
			NameValueMap metaObj1= new NameValueMap();			
			metaObj1.setName(ZooKeeperPropertiesDialog.ZK_LISTENER_PORT);
			metaObj1.setValue(listenerPort.getIntValue()+"");
			modifiedmetas.add(metaObj1);
			
			NameValueMap metaObj2= new NameValueMap();
			metaObj2.setName(ZooKeeperPropertiesDialog.ZK_DATA_PORT);
			metaObj2.setValue(dataPort.getIntValue()+"");
			modifiedmetas.add(metaObj2);
			
			NameValueMap metaObj3= new NameValueMap();
			metaObj3.setName(ZooKeeperPropertiesDialog.ZK_ELECTION_PORT);
			metaObj3.setValue(electionPort.getIntValue()+"");
			modifiedmetas.add(metaObj3);			
			zkNode.setNodeMetaInfos(modifiedmetas);

			clouds.add(zkNode);		
			nOper.setNodes(clouds);
			// The operation targets the cloud given by the CloudInfo passed to the constructor.
			nOper.setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			GenericResp returnValue = null;
			zkNode.setOpType(OperationType.MODIFY);
			setBusyCursor();
			try
			{
				Object response = XMLServerObject.getInstance(context).requestServer(nOper);
				// Returning here still runs the finally block, so the cursor is reset and the base
				// OK handling runs.
				if(!(response instanceof GenericResp))
					{
						return;
					}			
				GenericResp resp = (GenericResp)response;
				// A non-zero error code puts back the original metadata list and shows the
				// server's message.
				if(resp.getErrorCode() != 0)
				{
					zkNode.setNodeMetaInfos(metasDefault);
					Utilities.showErrorMessage(resp.getErrorMessage(), StringBank.ERROR.getI18n());					
				}
			}
			catch(RemoteException re)
			{
				// A RemoteException also puts back the original list, but only prints the stack
				// trace.
				zkNode.setNodeMetaInfos(metasDefault);
				re.printStackTrace();			
			}
			finally
			{
				// Runs in every outcome: the cursor is reset, the saved copy is dropped and the
				// base OK handling proceeds even after an error.
				resetCursor();
				metasDefault = null;
				super.okButtonActionPerformed(e);
			}
		}
	}
}
