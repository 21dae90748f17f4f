/*
 * Lets the user name a new log-monitoring cloud and pick its member nodes, then sends a create
 * request to the server. The node list is fetched from the server while the object is being built,
 * fills a checkbox list, and the inherited OK, Cancel and Help buttons are moved into a
 * right-aligned bottom row. On OK the input is validated first, and the create request is sent
 * before the superclass OK handling runs.
 */
package telnerex.ida.ci;

import com.jidesoft.swing.CheckBoxList;

import telnerex.components.ClientEntitySearchable;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.PropertyDialog;
import telnerex.features.logMonitoring.LMStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.GetLMCloudNodeReq;
import telnerex.msgs.EVGui.GetLMCloudNodeResp;
import telnerex.msgs.EVGui.LMCreateCloudReq;
import telnerex.net.XMLServerObject;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.text.Position;

public class LMCloudCreationDialog  extends PropertyDialog{

	/**
	 * Runs before the constructor body, so the node list exists when getCheckBoxList reads it; it
	 * is an empty list if the server call fails.
	 */
	protected List<ClientEntity> proxyServers = getProxyServers();	
	protected JSLabel clientNameLbl;
	protected JTextField clientNameTxtField;
	protected CheckBoxList checkBoxList;
	
	public LMCloudCreationDialog(IContext context) {
		super(context, BaseFrame.instance(), LMStringBank.New_LMCloud.getI18n(), true);
		clientNameLbl = new JSLabel(LMStringBank.LM_CloudName.getI18n());
		clientNameTxtField = new JTextField();
		checkBoxList = getCheckBoxList();
		initPanel();
		setPreferredSize(new Dimension(450, 380));
		pack();
	}
	
	private void initPanel(){		
		this.setLayout(new BorderLayout());
		// The buttons are detached from the superclass layout so they can be re-added to the SOUTH
		// panel below under the new BorderLayout.
		this.remove(okButton);
		this.remove(cancelButton);
		this.remove(helpButton);
		
		JPanel centerPanel = new JPanel(new GridBagLayout());
		LayoutUtils.addRow(centerPanel, clientNameLbl, clientNameTxtField, true);
		
		JScrollPane listScrollPanel = new JScrollPane();
		listScrollPanel.setViewportView(checkBoxList);
		listScrollPanel.setPreferredSize(new Dimension(225,250));
		LayoutUtils.addRow(centerPanel, new JLabel(LMStringBank.LM_Nodes.getI18n()), listScrollPanel, true);			
		this.add(centerPanel, BorderLayout.NORTH);
		
		JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.RIGHT));
		buttonsPanel.add(okButton);
		buttonsPanel.add(cancelButton);
		buttonsPanel.add(helpButton);
        this.add(buttonsPanel, BorderLayout.SOUTH);
	}
	
	private CheckBoxList getCheckBoxList() {
		final DefaultListModel model = new DefaultListModel();
		for (ClientEntity e : proxyServers) {
			model.addElement(e);
		}
		CheckBoxList chkboxlist = new CheckBoxList(model) {
			// Ignores startIndex and bias and always scans from index 0, matching the client name
			// case-sensitively; with names alpha, beta, bar and prefix "b", it returns 1 even when
			// startIndex is 2, and it returns -1 when nothing matches.
			public int getNextMatch(String prefix, int startIndex, Position.Bias bias) {
				for (int i = 0; i < model.size(); i++) {
					if (model.get(i) instanceof ClientEntity) {
						ClientEntity e = (ClientEntity) model.get(i);
						if (e.getClientName().startsWith(prefix)) {
							return i;
						}
					}
				}
				return -1;
			}
		};
		chkboxlist.getCheckBoxListSelectionModel().setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		// Shows each entry by its client name instead of its toString text.
		chkboxlist.setCellRenderer(new DefaultListCellRenderer() {

			public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
				JLabel ret = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);

				if (value instanceof ClientEntity) {
					ClientEntity e = (ClientEntity) value;
					ret.setText(e.getClientName());
				} else {
					ret.setText(value.toString());
				}
				return ret;
			}
		});
		new ClientEntitySearchable(chkboxlist);
		return chkboxlist;
	}

	private List<ClientEntity> getProxyServers() {
		GetLMCloudNodeReq req = new GetLMCloudNodeReq();
		GetLMCloudNodeResp resp;
		try {			
			// On RemoteException the stack trace is printed and an empty list is returned, so the
			// dialog opens with no nodes and validation then rejects OK.
			resp = (GetLMCloudNodeResp) XMLServerObject.getInstance(getContext()).requestServer(req);
		} catch (RemoteException e) {
			e.printStackTrace();
			return new ArrayList<ClientEntity>();
		}
		return resp.getLmNodeList();
	}
	
	/**
	 * The name is checked after trimming, so a name of only spaces fails; the checks stop at the
	 * first failure, so only one error message is shown.
	 */
	private boolean isUserInputValid()
	{
		if(clientNameTxtField.getText().trim().length() == 0)
		{
			Utilities.showErrorMessage(LMStringBank.empty_LM_Cloud_Name_Error.getI18n());
			return false;
		}
		
		if(checkBoxList.getCheckBoxListSelectedIndices().length == 0)
		{
			Utilities.showErrorMessage(LMStringBank.empty_LM_Cloud_error.getI18n());
			return false;
		}
		
		return true;
	}
	
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		if(isUserInputValid())
		{
			LMCreateCloudReq createReq = new LMCreateCloudReq();
			sendCreateLMCloudRequest(createReq);
			// Reached only with valid input; a failed create request is reported but does not stop
			// this call.
			super.okButtonActionPerformed(evt);
		}	
	}
	
	private void sendCreateLMCloudRequest(LMCreateCloudReq createReq) {		
		createReq.setCloudName(clientNameTxtField.getText().trim());
		// The casts hold because the list model is filled only with ClientEntity values.
		for (Object obj : checkBoxList.getCheckBoxListSelectedValues()) {
			createReq.getLmNodeList().add((ClientEntity) obj);
		}
		try {			
			Object resp = XMLServerObject.getInstance(getContext()).requestServer(createReq);
			// Only a GenericResp with a nonzero error code shows a message; other response types
			// are ignored.
			if (resp instanceof GenericResp) {
				if (((GenericResp) resp).getErrorCode() != 0) {
					telnerex.components.Utilities.showErrorMessage(((GenericResp) resp).getErrorMessage());
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
		}
	}	
}
