/*
 * Builds a wizard page where the user names a source commcell in one of three ways: picking from a
 * list fetched from the server, typing a host name, or picking an existing client. The constructor
 * calls addComponents, which sends the list request, fills both combo boxes and lays out the radio
 * buttons with their inputs. The three radio buttons share one group, and actionPerformed enables
 * only the input that belongs to the chosen button. getSelectedCommCell, getSelectedSrcHostName
 * and isHostNameMangled all branch on the same selected button, so their answers stay consistent
 * with each other.
 */
package telnerex.wizard;

import telnerex.client.ClientNode;
import telnerex.components.Utilities;
import telnerex.cte.component.GradientPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.msgs.EVGui.CCMCommCell;
import telnerex.msgs.EVGui.CsCommnetInfo;
import telnerex.msgs.EVGui.GetCommcellListReq;
import telnerex.msgs.EVGui.GetCommcellListResp;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;
import telnerex.schedule.CVTask;
import telnerex.treenode.ClientsNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class CCMImportFromCommcellOptionsWP extends WizardPage2 implements ActionListener
{

	private SComboBox 			commCellLst;

	private SComboBox 			csClientList;

	JRadioButton ccFromCommnet;
	JRadioButton specifyCCDetails;
	JRadioButton specifyCSClientName;
	JLabel commcell;
	JLabel hostNameLab;
	JLabel csClientLab;
	JTextField hostName;
	JPanel componentPanel;
	JPanel ccLstPanel;
	JPanel ccSpecifyInfo;
	private GetCommcellListReq  csInfoReq ;
	private GetCommcellListResp csInfoResp ;

		/**
		 * The page is fully built and the server is queried here, so the list reflects server
		 * state at construction time only.
		 */
		public CCMImportFromCommcellOptionsWP(Wizard wizard, CVTask task)
		{
			super(wizard) ;
			addComponents();
		}
	public void addComponents()
	{
		commcell = new JLabel(WizardStringBank.Select_Commcell_1.getI18n()) ;
		hostNameLab = new JLabel(WizardStringBank.Host_Name.getI18n()) ;
		csClientLab = new JLabel(WizardStringBank.CommClient_Name.getI18n());
		ccFromCommnet = new JRadioButton(WizardStringBank.Select_From_Commnet.getI18n());
		specifyCCDetails = new JRadioButton(WizardStringBank.Specify_Comserver_Details_Manually.getI18n());
		hostName = new JTextField(20);
		specifyCSClientName = new JRadioButton(WizardStringBank.Specify_Client_Name.getI18n());
		componentPanel  = new JPanel();
		componentPanel.setLayout(new GridBagLayout());
		ButtonGroup group = new ButtonGroup();
		group.add(ccFromCommnet);
		group.add(specifyCCDetails);
		group.add(specifyCSClientName);

		JPanel wpPanel = new JPanel() ;
		wpPanel.setLayout(new GridBagLayout()) ;

		int y = 0 ;

		setLayout(new BorderLayout()) ;
		add(CCMImportWizardController.getHeaderPanel(WizardStringBank.Select_Commcell.getI18n() ), BorderLayout.NORTH) ;
		add(CCMImportWizardController.getFooterPanel(WizardStringBank.Robo_WP_Help.getI18n() ), BorderLayout.SOUTH) ;

		csInfoReq  = new GetCommcellListReq() ;
		try
		{
			csInfoReq.setDummy(0);

			// If the request throws, the stack trace is printed and csInfoResp stays null, which
			// the next step turns into an empty list.
			csInfoResp = (GetCommcellListResp)XMLServerObject.getInstance(getContext()).requestServer(csInfoReq) ;
		}
		catch(Exception ex)
		{
			ex.printStackTrace() ;
		}

		// an unanswered request leaves the commcell list empty
		Vector commCells = csInfoResp != null ? new Vector(csInfoResp.getCsFromCommnet()) : new Vector();

		Vector allClients = new Vector(getAllClientIdNames());
		// Both combo boxes sort their items; commCellLst gets a renderer so entries show the
		// commcell name rather than the object's default text.
		commCellLst = new SComboBox(new SortedComboBoxModel(commCells));
		commCellLst.setRenderer(new commcellListRenderer());

		// Both combo boxes get the same fixed size so the two input rows line up.
		commCellLst.setPreferredSize(new Dimension(165, 22));

		csClientList = new SComboBox(new SortedComboBoxModel(allClients));
		csClientList.setPreferredSize(new Dimension(165, 22));


		// y is pre-incremented, so rows run 1 to 6: each radio button sits on its own row,
		// followed by its label and input.
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{ccFromCommnet},0 ,false,25) ;
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{commcell,commCellLst},50 ,false,0) ;
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{specifyCCDetails},0,false,20 ) ;
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{hostNameLab,hostName},50,false,0 );
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{specifyCSClientName},0,false,20) ;
		LayoutUtils.addRow(++y,componentPanel,new JComponent[]{csClientLab,csClientList},50,false,10);

		// Starting enable state matches the default selection of ccFromCommnet, the same state
		// actionPerformed sets for that button.
		commCellLst.setEnabled(true) ;
		hostName.setEnabled(false);
		csClientList.setEnabled(false);

		ccFromCommnet.setSelected(true);

		ccFromCommnet.addActionListener(this);
		specifyCCDetails.addActionListener(this);
		specifyCSClientName.addActionListener(this);

		add(componentPanel, BorderLayout.CENTER);
	}

	/**
	 * The commnet branch copies id, name and GUID from the chosen list entry; both other branches
	 * set number 0, set no GUID, and take the name from the text field or from the chosen client's
	 * host name.
	 */
	public CCMCommCell getSelectedCommCell()
	{
		CsCommnetInfo savedCommcell = (CsCommnetInfo)commCellLst.getSelectedItem();
		CCMCommCell cc=new CCMCommCell();
		if(this.ccFromCommnet.isSelected())
		{
			cc.setCommCellNumber(new Long(savedCommcell.getNCsId()));
			cc.setCommCellName(savedCommcell.getWstrCsName());
			cc.setCommcellGUID(savedCommcell.getStrCsGUID());
		}
		else if (this.specifyCCDetails.isSelected())
		{
			cc.setCommCellNumber(new Long(0));
			cc.setCommCellName(hostName.getText());
		}
		else
		{
			ClientNode clnt =getClientNode(((IdNameItem)csClientList.getSelectedItem())) ;
			cc.setCommCellNumber(new Long(0));
			cc.setCommCellName(clnt.getClient().getHostName());
		}
		return cc;
	}

	/**
	 * Returns false only for manual entry; the list and client modes return true, and in client
	 * mode getSelectedSrcHostName builds a combined host and client string.
	 */
	public boolean isHostNameMangled()
	{
		if(this.specifyCCDetails.isSelected())
			return false;
		else
			return true;

	}

	/**
	 * The client branch joins host and client name with "*", so host "srv" and client "db" give
	 * "srv*db"; only the manual text is trimmed before use, and a blank result returns null.
	 */
	public String getSelectedSrcHostName()
	{
		String hostName = null;
		if(this.ccFromCommnet.isSelected())
		{
			CsCommnetInfo our_cc = (CsCommnetInfo)commCellLst.getSelectedItem();
			hostName =  our_cc.getStrCsHostName() ;
		}
		else if (this.specifyCCDetails.isSelected())
		{
			hostName = this.hostName.getText().trim();
		}
		else if (this.specifyCSClientName.isSelected())
		{
			ClientNode clnt =getClientNode(((IdNameItem)csClientList.getSelectedItem())) ;

			hostName= clnt.getClient().getHostName().concat("*").concat(clnt.getClient().getName());
		}
		if(hostName.trim().length()>0)
			return hostName;
		else
			return null;
	}

	/**
	 * Shows the display name for CsCommnetInfo and IdNameItem values; any other value keeps the
	 * default label text.
	 */
	static class commcellListRenderer extends DefaultListCellRenderer
	{
		public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
		{
			Component c = super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

			if(value instanceof CsCommnetInfo)
			{
				if(c instanceof JLabel)
				{
					JLabel label = (JLabel)c;

					label.setText(((CsCommnetInfo)value).getWstrCsName()) ;
				}
			}
			else if(value instanceof IdNameItem)
			{
				if(c instanceof JLabel)
				{
					JLabel label = (JLabel)c;

					label.setText(((IdNameItem)value).getName()) ;
				}
			}
			return c;
		}
	}

	/**
	 * Each branch enables exactly one of the three inputs and disables the other two, so the
	 * getters read only the input the user could edit.
	 */
	public void actionPerformed(ActionEvent e)
	{
		Object o = e.getSource();
		if (o.equals(this.ccFromCommnet))
		{
			commCellLst.setEnabled(true);
			hostName.setEnabled(false);

			csClientList.setEnabled(false);
		}
		else if (o.equals(this.specifyCCDetails))
		{
			commCellLst.setEnabled(false);
			hostName.setEnabled(true);

			csClientList.setEnabled(false);
		}
		else if (o.equals(this.specifyCSClientName))
		{
			commCellLst.setEnabled(false);
			hostName.setEnabled(false);

			csClientList.setEnabled(true);
		}
	}

	/**
	 * Changes the font and alignment of the label it is passed, then places it in a gradient panel
	 * that fills horizontally with 2-pixel top and bottom insets.
	 */
	public static JPanel getHeaderPanel(JSLabel pageHeader)
	{
		pageHeader.setFont(new Font("Frame", Font.BOLD, 16));
		pageHeader.setHorizontalAlignment(SwingConstants.CENTER);
		JPanel headerPanel = new GradientPanel() ;
		headerPanel.setLayout(new GridBagLayout()) ;
		headerPanel.add(pageHeader, Utilities.getConstraints(new GridBagConstraints(),
				GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0,
				0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
				new Insets(2, 0, 2, 0))) ;
		return headerPanel ;
	}

	public List<IdNameItem> getAllClientIdNames()
	{
		// The clients come from the ClientsNode instance for this page's context, and the same
		// instance is used again for lookup by id in getClientNode.
		return ClientsNode.instance(getContext()).getAllClients() ;
	}

	private ClientNode getClientNode( IdNameItem mySubclt)
	{
		// Looks up the child node by the item's id and casts the result to ClientNode.
		return (ClientNode)(Object)ClientsNode.instance(getContext()).getChildOfId(mySubclt.getId()) ;
	}

}
