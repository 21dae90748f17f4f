/*
 * Panel for the general tab of the EDB browse dialog. It lets the user pick a media agent and, for
 * live browsing, an EDB file and a log location on it; for other browsing on recent clients it
 * shows recovery point expiration options instead. The media agent list keeps agents whose version
 * ID is at least 16 and that the server also reports as out-of-place restore clients. Browse
 * buttons open a client browse dialog on a background thread, and the chosen path is written back
 * into the matching text field through NetBrowseStringImpl. Changing the selected media agent
 * clears both path fields.
 */
package telnerex.ida.xChange.db;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.DatabrowseStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.xChange.XChangeStringBank;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.AppGetExchDbRestoreClientsReq;
import telnerex.msgs.App.AppGetExchDbRestoreClientsResp;
import telnerex.msgs.App.ExchDbRestoreOption;
import telnerex.msgs.App.ExchRestoreClient;
import telnerex.msgs.databrowse.AppMiningType;
import telnerex.net.XMLServerObject;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;

import java.awt.BorderLayout;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.rmi.RemoteException;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

public class XdbLiveBrowsePanel extends JPanel
	{
	private CommNetTreeNode topBrowseNode;
	private JSLabel edbFilePathLb =  new JSLabel(DatabrowseStringBank.EdbFileLocation_Label.getI18n());
	private JSLabel logFilePathLb =  new JSLabel(XChangeStringBank.EdbLogLocation_Label.getI18n());
	private JSLabel edbFileNotesLb =  new JSLabel(DatabrowseStringBank.EdbFileNotes_Label.getI18n());
	private JSLabel mediaAgentNotesLb =  new JSLabel(DatabrowseStringBank.LiveBrowse_MA_Label.getI18n());
	private FSTextField dbfFilePathTf  = null;
	private JButton dbfBrowseBtn = null;
	private FSTextField logFilePathTf  = null;
	private JButton logFileBrowseBtn = null;
		
	private NetBrowseStringImpl netBrowseStringLog;
	private NetBrowseStringImpl netBrowseString;
	private JSLabel pageLb = new JSLabel(DatabrowseStringBank.Page_Size7.getI18n());
	private JNumericTextField pageSizeField = new JNumericTextField(""+UserPreferences.instance().getBrowserPageSize(), new NumericDocument(1, Integer.MAX_VALUE));
	private IContext context;
	private JComboBox mediaAgentsList = new JComboBox();	
	private JCheckBox createRPCk = new JCheckBox(DatabrowseStringBank.CreateRecoveryPoint.getI18n());

	private JRadioButton snapRbutton,blockRbutton;
	/**
	 * Both expiration fields start at 1 and accept only 1 up to Integer.MAX_VALUE. Which one
	 * getRpExpirationDate reads depends on the mining type, not on the selected radio button.
	 */
	private JNumericTextField snapExpirationDateTf = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
	private JNumericTextField blockExpirationDateTf = new JNumericTextField("1", new NumericDocument(1, Integer.MAX_VALUE));
	/**
	 * When true, the EDB and log path rows are added; when false they are not, and the recovery
	 * point section may appear instead.
	 */
	private boolean isFromLive = false;
	private AppMiningType miningType;
	
	public XdbLiveBrowsePanel(IContext contextArg, CommNetTreeNode topBrowseNodeArg, boolean isFromLiveBrowseArg, AppMiningType miningTypeArg)
	{
		topBrowseNode = topBrowseNodeArg;
		context = contextArg;
		isFromLive = isFromLiveBrowseArg;
		miningType = miningTypeArg;
		init();
	}
	
	public String getXdbPath()
	{
		return dbfFilePathTf.getText();
	}
	
	public String getXlogPath()
	{
		return logFilePathTf.getText();
	}
  	
	public int getMediaAgent()
	{
		// Casts the selected item to MediaAgentNode and returns its id; createMediaAgentList adds
		// only MediaAgentNode items to this combo box.
		return ((MediaAgentNode)mediaAgentsList.getSelectedItem()).getId();
	}
	
	public boolean getCreateRpFlag()
	{
		// Constant true; no control is read.
		return true;
	}
	
	public int getRpExpirationDate()
	{
		if(miningType == AppMiningType.APP_SNAP_MINING)
			return snapExpirationDateTf.getInt();
		else
			return blockExpirationDateTf.getInt();
	}
	private  void init() 
	{	   
		setLayout(new GridBagLayout());
		JPanel occupyRightPanel=new JPanel(new GridBagLayout());
		LayoutUtils.setMarginOn(occupyRightPanel, false);
		ClientNode cNode = topBrowseNode.getClientNode();
		int dbId = 0;
		if(topBrowseNode instanceof XdbApplicationNode)
		{
			dbId = topBrowseNode.getId();
		}
		else
		{
			dbId = topBrowseNode.getParentNode().getId();
		}
		int exchangeDBVersion = topBrowseNode.getEntity().getApplicationId();
		
		createMediaAgentList();
		JSLabel miningMediaAgentsListLb = new JSLabel(DatabrowseStringBank.Select_a_MediaAgent.getI18n());
		
		dbfFilePathTf= FSTextField.getTextField(1);
		logFilePathTf= FSTextField.getTextField(1);
		
		// Each browse target is bound to its own text field, so a path chosen in the browse dialog
		// lands in the field whose button was pressed. The fresh JDialog is used only for repaint.
		netBrowseString = new NetBrowseStringImpl(new JDialog(), dbfFilePathTf);
		netBrowseStringLog = new NetBrowseStringImpl(new JDialog(), logFilePathTf);
		
		dbfBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		
		dbfBrowseBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				logDBLocationBrowse(RestoreStringBank.Browse_for_Xdb_Path.getI18n(), XLogDBLocationBrowseType.XDB);
			}
		});
		
		logFileBrowseBtn = new JButton(StringBank.BROWSE.getI18n());
		logFileBrowseBtn.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e) 
			{
				logDBLocationBrowse(XChangeStringBank.Browse_for_XLog_Path.getI18n(), XLogDBLocationBrowseType.XLOG);
			}
		});
		JPanel dstClientPanel = new JPanel(new BorderLayout());
		dstClientPanel.add(dbfFilePathTf);
		dstClientPanel.add(dbfBrowseBtn, BorderLayout.EAST);
		JPanel logClientPanel = new JPanel(new BorderLayout());
		logClientPanel.add(logFilePathTf);
		logClientPanel.add(logFileBrowseBtn, BorderLayout.EAST);
		
		JPanel datasourceP = new JPanel(new GridBagLayout());	
		datasourceP.setBorder(new TitledBorder(StringBank.MEDIA_AGENT.getI18n()));
	    
	    Utils.addRow(datasourceP, miningMediaAgentsListLb, mediaAgentsList, true);
	    Utils.addRow(datasourceP, new JComponent[] { new JSLabel(" "), mediaAgentNotesLb }, true);
	    Utils.fillRemaining(datasourceP);
	    Utils.addRow(this, null, datasourceP, true);   	    
	    
		if(isFromLive) {
			LayoutUtils.addRow(this, new JComponent[] { edbFilePathLb, dstClientPanel }, true);
			LayoutUtils.addRow(this, new JComponent[] { logFilePathLb, logClientPanel }, true);
		}
		
		// The recovery point section appears only for non-live browsing on clients that pass
		// is110OrMoreRecentClient.
		if(!isFromLive && cNode.is110OrMoreRecentClient())
		{
			JPanel recoveryPointPanel = new JPanel(new GridBagLayout());
			recoveryPointPanel.setBorder(new TitledBorder(DatabrowseStringBank.CreateRecoveryPoint.getI18n()));
			JPanel recoveryPointPanelOption = new JPanel(new GridBagLayout());
			
			snapRbutton = new JRadioButton(DatabrowseStringBank.Snap_Backup_Expire_Date_Msg.getI18n());
			// Selecting snap passes true, which enables the snap field and disables the block
			// button and field.
			snapRbutton.addActionListener(new ActionListener()
			  	   {
				   		public void actionPerformed(ActionEvent e) 
				   		{
				   			enableDisableRpExpirTf(snapRbutton.isSelected());
				   		}
			   		});

			blockRbutton = new JRadioButton(DatabrowseStringBank.Block_Level_Backup_Expire_Date_Msg.getI18n());
			blockRbutton.addActionListener(new ActionListener()
			  	   {
				   		public void actionPerformed(ActionEvent e) 
				   		{
				   			// Passes false when block is selected, which enables the block field
				   			// and disables the snap button and field.
				   			enableDisableRpExpirTf(!blockRbutton.isSelected());
				   		}
			   		});

			ButtonGroup bg = new ButtonGroup();
			bg.add(snapRbutton);
			bg.add(blockRbutton);
			// The radio button matching the mining type is selected and the other option, button
			// and field both, is disabled, so the user cannot switch types here. If the type is
			// neither snap nor block, no button is selected and the controls keep their initial
			// state.
			if(miningType == AppMiningType.APP_SNAP_MINING)
			{
				snapRbutton.setEnabled(true);
				snapRbutton.setSelected(true);
				enableDisableRpExpirTf(true);
			}
			else if(miningType == AppMiningType.APP_BLOCK_MINING)
			{
				blockRbutton.setEnabled(true);
				blockRbutton.setSelected(true);
				enableDisableRpExpirTf(false);
			}
			snapExpirationDateTf.setPreferredSize(new Dimension(60, 20));
			blockExpirationDateTf.setPreferredSize(new Dimension(60, 20));
			Utils.addRow(recoveryPointPanelOption, new JSLabel(DatabrowseStringBank.Configure_Recovery_Point.getI18n()), false);
			Utils.addRow(recoveryPointPanelOption, snapRbutton, snapExpirationDateTf, false);
			Utils.addRow(recoveryPointPanelOption, blockRbutton,blockExpirationDateTf, false);

			Utils.fillRemaining(recoveryPointPanelOption);
			Utils.addRow(recoveryPointPanel, recoveryPointPanelOption, true);
			Utils.addRow(recoveryPointPanel,new JSLabel(DatabrowseStringBank.Recovery_Point_Expire_Date_Msg.getI18n()), true);
			Utils.fillRemaining(recoveryPointPanel);
			Utils.addRow(this, null, recoveryPointPanel, true);
		}
		
		JPanel pagePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
	    pagePanel.add(pageLb);
	    pagePanel.add(pageSizeField);
	    pageSizeField.setPreferredSize(new Dimension(60, 20));
		LayoutUtils.fillRemaining(this);
		setPreferredSize(new Dimension(610, 430));
	    
	
	    }

	private enum XLogDBLocationBrowseType { XDB, XLOG}; 
	
	/**
	 * Runs on a new thread so the click handler returns at once while the browse dialog is built
	 * and shown. An id of 0 shows an error and opens nothing. Otherwise the media agent's
	 * ClientNode is looked up by the same id among the children of ClientsNode. The XDB and XLOG
	 * cases differ only in which NetBrowseString, and therefore which text field, receives the
	 * chosen path.
	 */
	private void logDBLocationBrowse(final String title, final XLogDBLocationBrowseType xLocBrowseType)
	{
		new Thread()
		{
			public void run()
			{
				int mediaAgentId = getMediaAgent();
				
				if(0 == mediaAgentId)
				{
					Utilities.showErrorMessage(XdbLiveBrowsePanel.this, DatabrowseStringBank.Invalid_MediaAgent_Msg.getI18n());
					return;
				}
				else
				{	
					ClientsNode rootNode = ClientsNode.instance(context);
			  		ClientNode macn = (ClientNode)rootNode.getChildOfId(mediaAgentId);
					
			  		ClientBrowseDialog browseDialog;
			  		if(xLocBrowseType.equals(XLogDBLocationBrowseType.XDB))
			  		{
			  			browseDialog= new ClientBrowseDialog(false, 
																										netBrowseString,
																										macn, 
																										0, 
																										1025, 
																										0,
																										0,
																										title, false, 1) ;
			  		}
			  		else
			  		{
	  					browseDialog= new ClientBrowseDialog(false, 
																											netBrowseStringLog,
																											macn, 
																											0, 
																											1025, 
																											0,
																											0,
																											title, false, 1) ;
			  		}
	  		
			  		browseDialog.setVisible(true);
				}
			}
		}.start();
	}	
	
	/**
	 * A true flag enables the snap field and button and disables the block ones; false does the
	 * reverse. Once this has run, the two radio buttons are never both enabled.
	 */
	private void enableDisableRpExpirTf(Boolean flag)
	{
		snapExpirationDateTf.setEnabled(flag);
		blockExpirationDateTf.setEnabled(!flag);
		snapRbutton.setEnabled(flag);
		blockRbutton.setEnabled(!flag);
	}
	
	/**
	 * Adapter handed to ClientBrowseDialog: a path it reports through setSrcPath is written as
	 * text into the bound field. User info passed in is not kept, getUserName and getUserPassword
	 * return null, and getSrcPath returns srcPath, which nothing here assigns.
	 */
	private class NetBrowseStringImpl implements NetBrowseString
	{
		private String userName = null;
		private String userPassword = null;
		private String srcPath = null;
		private Dialog dialog = null;
		private JTextField field = null;
		
	    public NetBrowseStringImpl(Dialog arg, JTextField fieldArg)
	    {
	        dialog = arg;
		    field = fieldArg;
	    }

	    public String getSrcPath()
	    {
	        return srcPath;
	    }

	    public void repaint()
	    {
	        dialog.repaint();
	    }

	    public void setSrcPath(Object obj)
	    {
		    // obj must be non-null; its toString replaces the field's whole text.
		    field.setText(obj.toString());
	    }

	    public void setUserInfo(String user, String pwd)
	    {
	    }

	    public String getUserName()
	    {
	        return null;
	    }

	    public String getUserPassword()
	    {
	        return null;
	    }
		
	}
	
	/**
	 * Only the EDB path is checked, so the log path may be empty. The test uses the file-name
	 * part, trimmed and lowercased: "Mail.EDB " passes, while "Mail.log" or an empty field shows
	 * the invalid-EDB message and returns false.
	 */
	public boolean isInputValid()
	{
		if(dbfFilePathTf.getText().isEmpty())
		{	
			Utilities.showErrorMessage(this, DatabrowseStringBank.Invalid_EdbFile_Msg.getI18n());
			return false;
		}
		else if(!new File(dbfFilePathTf.getText()).getName().trim().toLowerCase().endsWith(".edb"))
		{
			Utilities.showErrorMessage(this, DatabrowseStringBank.Invalid_EdbFile_Msg.getI18n());
			return false;
		}
		
		return true;
	}
	
	private void createMediaAgentList()
	{
		// populate runs first so getLogicalChildren enumerates the current media agents.
		MediaAgentsNode.instance(context).populate();
		
		MediaAgentNode agentNode = null;
		Enumeration e = MediaAgentsNode.instance(context).getLogicalChildren();
		Vector exchangeOOPClients = getExchangeOOPClients();
		while(e.hasMoreElements())
		{
			agentNode = (MediaAgentNode) e.nextElement();
			// An agent is listed only if its version ID is at least 16 and the ClientsNode child
			// with the same id is in the server's out-of-place client list; contains compares
			// using equals.
			if(agentNode.getVersionID()>=16)
			{
				if(exchangeOOPClients.contains((ClientsNode.instance(context).getChildOfId(agentNode.getId()))))
					mediaAgentsList.addItem(agentNode);
			}
		}
		ClientNode cn = topBrowseNode.getClientNode();
		// If the browse node's client is also a media agent, that agent is preselected. A
		// non-editable JComboBox leaves its selection unchanged when the object is not in its
		// list.
		if(cn!=null && cn.isClientAlsoMediaAgent())
		{
			mediaAgentsList.setSelectedItem(MediaAgentsNode.instance(context).getChildOfId(cn.getId()));
		}
		mediaAgentsList.setPreferredSize(new Dimension(225, 24));
		
		// Registered only after the list is filled and preselected, so it does not fire while
		// dbfFilePathTf and logFilePathTf are still null during init.
		mediaAgentsList.addItemListener(e1 -> {
			dbfFilePathTf.setText("");
			logFilePathTf.setText("");
		});
	}

	
	private Vector getExchangeOOPClients()
	{
		Vector exchangeOOPClients = new Vector();
		AppGetExchDbRestoreClientsReq restoreClientRequest = new AppGetExchDbRestoreClientsReq();
		// The request asks for clients usable as out-of-place file-location restore targets and
		// carries the current user entity.
		restoreClientRequest.setRestoreOption(ExchDbRestoreOption.RESTORE_TO_OOP_FILE_LOCATION);
		restoreClientRequest.getProcessingInstructionInfo().setUser(CommCellRuntimeContext.instance(context).getUserEntity());
		AppGetExchDbRestoreClientsResp restoreClientsResp = null;
		
		XMLServerObject xmlSO = null;
		try {
			xmlSO = XMLServerObject.getInstance(context);
			restoreClientsResp = (AppGetExchDbRestoreClientsResp) xmlSO.requestSPFromServer(restoreClientRequest);
		} catch (RemoteException e) {
			e.printStackTrace();
		}
		
		if(restoreClientsResp!=null)
		{
			exchangeOOPClients = new Vector(restoreClientsResp.getRestoreClients().size());
			for(ExchRestoreClient rClient : (List<ExchRestoreClient>) (List) restoreClientsResp.getRestoreClients())
			{
				// Each restore client id is turned into a client object through getClientForId,
				// and the list is then sorted with Utilities.sort.
				exchangeOOPClients.add((ClientsNode.instance(context).getClientForId(rClient.getId())));
			}
			 
			Utilities.sort(exchangeOOPClients);
		}
		return exchangeOOPClients;
	}

	
	}
