/*
 * Finds the content analyzer cloud the new client will use and supplies the cloud data the dialog
 * sends. init calls createMediaAgentList, which either keeps the first node of the cloud info it
 * was given or asks the server, via getAnalyzerList, for the analyzer cloud and its nodes; it
 * shows an error when no node results. getCloudInfo exposes the resulting cloud info to the
 * dialog's node panel, and getCloudData builds the ADD or MODIFY cloud record that
 * updateModelFromView completes. The messaging queue section is laid out but hidden.
 */
package telnerex.ida.AnalyzerServers;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.controlpanel.ControlpanelStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.msgs.App.CloudInfo;
import telnerex.msgs.App.CloudNodeInfo;
import telnerex.msgs.App.CloudServerType;
import telnerex.msgs.App.GetPseudoClientListReq;
import telnerex.msgs.App.GetPseudoClientListResp;
import telnerex.msgs.Common.OperationType;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

public class AnalyzerServerSettingPanel extends JPanel implements CommCellAware,ActionListener
{
	private IContext context = ASSIGNED;
	/**
	 * Starts as the constructor argument and is replaced by the server's cloud info when
	 * getAnalyzerList gets a reply.
	 */
	private CloudInfo cloudInfo ;
	private JComboBox messageQueueListCB = new JComboBox();
	private JSLabel messageQueueLbl;
	List<ClientEntity> messageQueueClient = new ArrayList();
	/**
	 * Nodes found for the analyzer; if this list is empty once construction finishes, the error
	 * message is shown.
	 */
	List<CloudNodeInfo> cloudNodeList = new ArrayList();
	public AnalyzerServerSettingPanel(IContext context, CloudInfo cloudInfo2) 
	{
		this.cloudInfo = cloudInfo2;
		init();
	}

	public IContext getContext() 
	{
		return context;
	}
	
	public boolean isUserInputValid()
	{
		return true;
	}

	public List<ClientEntity> getMessageQClient()
	{
		return messageQueueClient;
	}
	
	public void setMessageQClient(List<ClientEntity> messageQClient)
	{
		this.messageQueueClient = messageQClient;
	}
	
	public void setCloudInfo(final CloudInfo cloudInfo)
	{
		this.cloudInfo = cloudInfo;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		
	}
	/**
	 * Returns true when s contains at least one of the listed punctuation characters; for example,
	 * "abc" gives false and "a.b" gives true.
	 */
	public boolean checkPathValidiation(String s) {
		Pattern p = Pattern.compile("[~!@#$%^&*()_+|}{?><,/.';\"\\[\\]=-]");
		Matcher m = p.matcher(s);
		boolean b = m.find();
		return b;
	}
	
	private void createMediaAgentList() 
	{	
		// The server is queried when there is no cloud info, no nodes, or no CA info; otherwise
		// only the first existing node is kept and the queue choice is locked.
		if(cloudInfo == null || ( (cloudInfo.getCloudNodes()==null) || (cloudInfo.getCloudNodes()!=null && cloudInfo.getCloudNodes().size()<=0) || cloudInfo.getCaInfo()==null))
			getAnalyzerList();
		else{
			cloudNodeList.add(cloudInfo.getCloudNodes().get(0));
			messageQueueListCB.setEnabled(false);
		}
		
		// Each message queue client becomes an id/name entry in the combo box.
		for (ClientEntity clientEntity : messageQueueClient) 
		{	IdNameItem item = new IdNameItem(clientEntity.getClientId(), clientEntity.getClientName());
			messageQueueListCB.addItem(item);
		}
		messageQueueListCB.setPreferredSize(new Dimension(225,24));
		// Both branches can leave no nodes, for example after a null reply or a failed request in
		// getAnalyzerList, and that case is reported here.
		if(cloudNodeList == null || cloudNodeList.size()==0){
			Utilities.showErrorMessage(this,MessageFormat.format(RestoreStringBank.PkgNotAvailable.getI18n(),RestoreStringBank.Content_AnalyzerPkg.getI18n())); }
	}
	/**
	 * Asks for the ContentAnalyzer pseudo-client list, using a client entity with id 0, and adopts
	 * the reply's cloud info and node list. Every path returns true; a null reply or an exception
	 * leaves cloudInfo and cloudNodeList unchanged.
	 */
	private boolean getAnalyzerList()
	{
		 GetPseudoClientListReq req = new GetPseudoClientListReq();
		 req.setType(CloudServerType.ContentAnalyzer);
		 ClientEntity ce = new ClientEntity();
		 ce.setClientId(0);  
		 req.setClient(ce);
		 try
	     {
	    	 GetPseudoClientListResp resp = (GetPseudoClientListResp) XMLServerObject.getInstance(context).requestServer(req);
	    	 if(resp == null)
	    		 return true;
	    	 cloudInfo = resp.getCloudInfo();
	    	 cloudNodeList = resp.getCloudInfo().getCloudNodes();
	     }
	     catch(Exception e ){
	    	 e.printStackTrace();
	    	 return true;
	     }
		 return true;
	}
	public CloudInfo getCloudData() {
		CloudInfo ci = new CloudInfo();
		// With no saved cloud, or a cloud id of 0 or less, the record is an ADD; a saved id such
		// as 5 is copied and the record becomes a MODIFY of cloud 5. Nodes and names are left for
		// the caller to fill.
		if (cloudInfo == null || (cloudInfo.getCloudInfoEntity() == null || cloudInfo.getCloudInfoEntity().getCloudId() <= 0)){
			ci.setOpType(OperationType.ADD);
		}else{
			ci.getCloudInfoEntity().setCloudId(cloudInfo.getCloudInfoEntity().getCloudId());
			ci.setOpType(OperationType.MODIFY);
		}
		ci.setType(CloudServerType.ContentAnalyzer);
		return ci;
	}
	public CloudInfo getCloudInfo() {
		return cloudInfo;
	}

	public void init(){
		JPanel settingPanel = new JPanel(new GridBagLayout());
		settingPanel.setBorder(new TitledBorder(ControlpanelStringBank.MEssagingQueueLbl.getI18n()));
		setLayout(new GridBagLayout());
		messageQueueLbl = new JSLabel(ControlpanelStringBank.ClientLabel.getI18n()) ;
		setLayout(new GridBagLayout());
		
		createMediaAgentList();
		 
		LayoutUtils.addRow(settingPanel, messageQueueLbl,messageQueueListCB,true);
		// The queue row is built but hidden, so the node lookup and its error still run without
		// the combo box being shown.
		settingPanel.setVisible(false);
		LayoutUtils.fillRemaining(settingPanel);
		LayoutUtils.addRow(this, settingPanel);
		LayoutUtils.fillRemaining(this);
	 	
	}
}
