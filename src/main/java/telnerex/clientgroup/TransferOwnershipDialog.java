/*
 * Modal dialog for choosing the user who receives ownership. The passed tree nodes become UserInfo
 * rows in a TransferOwnershipModel, which an NTable shows with sorting and single selection. When
 * OK is pressed, the selected user is prompted for a login password, which is checked with a
 * ValidateDataSecurityRequest. Only a passing check continues the OK handling. Callers then read
 * getSelectedId, getSelectedUserName, getPassword and getActionCommand.
 */
package telnerex.clientgroup;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.table.NTable;
import telnerex.dialog.PasswordInputDialog;
import telnerex.dialog.PropertyDialog;
import telnerex.features.security.SecurityStringBank;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.UserInfo;
import telnerex.msgs.App.ValidateDataSecurityRequest;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.UserEntity;
import telnerex.net.XMLServerObject;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.TreenodeStringBank;
import telnerex.treenode.UserNode;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.io.UnsupportedEncodingException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.table.TableCellRenderer;

public class TransferOwnershipDialog extends PropertyDialog
{
	NTable    resultsTable;
    private List <UserNode> userNodeList = null;
	protected String actionCommand = null;
    TransferOwnershipModel tableModel = null;
    /**
     * Starts empty; each validatePassword call overwrites it, with null if the password prompt
     * returned null.
     */
    private String password = "";

	
    /**
     * Every element of nodes must be a UserNode; otherwise the loop in initComponents throws
     * ClassCastException.
     */
    public TransferOwnershipDialog(IContext context, Enum idRes, List<CommNetTreeNode> nodes)
    {
        super(context, BaseFrame.instance(), idRes, true);
        userNodeList = (List <UserNode>) (List) nodes;
        initComponents();       
    }
    
	private void initComponents()
	{
		List<String> columnNames = new ArrayList<String>();
		columnNames.add(StringBank.NAME.getI18n());
		columnNames.add(TreenodeStringBank.Full_Name.getI18n());
		columnNames.add(TreenodeStringBank.E15Mail.getI18n());
		List<UserInfo> userList = new ArrayList<UserInfo>();
		// userList keeps the order of userNodeList, so a model row index can be used directly on
		// userNodeList by the selection getters.
		for (UserNode userNode : userNodeList) 
		{

			userList.add(userNode.getUserInfo());
		}
		tableModel = new TransferOwnershipModel(columnNames, userList);
		resultsTable = new NTable(tableModel);
		// other table properties
		resultsTable.setNumberOfRowsVisible(15);
		// Initial view sort is by column 1, the full name in the model; sorting changes only the
		// view order.
		resultsTable.sortByColumn(1, true);
		resultsTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			
		// The wrapper keeps the original renderer's look but sets the label text to the cell value
		// cast to String, so each column value must be a String.
		TableCellRenderer oRenderer =  resultsTable.getTable().getDefaultRenderer(Object.class);
		resultsTable.getTable().setDefaultRenderer(Object.class,new TableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable table,
					Object value, boolean isSelected, boolean hasFocus,
					int row, int column)
			{
				Component com = oRenderer.getTableCellRendererComponent(table, value, isSelected, hasFocus, row,column);
				// The bounds check skips text replacement for a row index outside the table.
				if(row >= 0 && row < table.getRowCount())
				{
					if(com instanceof JLabel)
					{
						((JLabel)com).setText((String)value);
					}
				}
				
				return com;
			}
		});
				
		getSuperContentPane().setLayout(new BorderLayout());
		
		JPanel oPanel = new JPanel();
		getSuperContentPane().add(oPanel, BorderLayout.CENTER);
		
		oPanel.setLayout(new GridBagLayout());
	    LayoutUtils.fillRemaining(oPanel, resultsTable);
		
		// Centered button row with 5-pixel horizontal gaps, holding OK, Cancel and Help inside the
		// inherited grid panel.
		JPanel btnPanel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		btnPanel.add(m_gridBtPanel);
		m_gridBtPanel.add(okButton);
		m_gridBtPanel.add(cancelButton);
		m_gridBtPanel.add(helpButton);

		getSuperContentPane().add(btnPanel, BorderLayout.SOUTH);


		resultsTable.getSearchBar();
		setTitle(StringBank.TRANSFER_OWNERSHIP.getI18n());
		pack();
	}
	
	
	/**
	 * The command is stored before validation, so getActionCommand reports OK even when the
	 * password check failed and the dialog stayed open.
	 */
	public void actionPerformed(ActionEvent arg0)
	{
		actionCommand = arg0.getActionCommand();
		if(OK.equals(actionCommand))
		{
			if (isUserInputValid())
			{
				okButtonActionPerformed(arg0);
			}
		}
		else if(CANCEL.equals(actionCommand))
		{
			cancelButtonActionPerformed(arg0);
		}
		else if(HELP.equals(actionCommand))
		{
			helpButtonActionPerformed(arg0);
		}
	}
	private boolean isUserInputValid()
	{
		if (validatePassword())
		{
			return true;
		}
		else
			return false;
		
	}
	
	public String getActionCommand()
	{
		return actionCommand;
	}

	
	/**
	 * getUnsortedSelectedRow maps the selected view row back to the model row, which indexes
	 * userNodeList in the same order.
	 */
	public int getSelectedId()
	{
		int row = resultsTable.getUnsortedSelectedRow();
		UserNode node = userNodeList.get(row);
		int userId =  node.getUserEntity().getUserId();
		return userId;
	}

	public String getSelectedUserName()
	{
		int row = resultsTable.getUnsortedSelectedRow();
		UserNode node = userNodeList.get(row);
		String userName =  node.getUserEntity().getUserName();
		return userName;		
	}
	
	/**
	 * Returns false if the prompt returns null, if the server reports a non-empty error string, or
	 * on a RemoteException. It returns true in all other cases, including a response that is not a
	 * GenericEntityResponse or one whose error string is empty.
	 */
	private boolean validatePassword()
	{
		ValidateDataSecurityRequest req = new ValidateDataSecurityRequest();
		UserEntity userEntity = new UserEntity();
		userEntity.set_type_(EntityType.USER_ENTITY);
		userEntity.setUserId(getSelectedId());
		userEntity.setUserName(getSelectedUserName());
		req.setUser(userEntity);
			
		// Inserts the selected user's name into the localized prompt text.
		String sMessage = MessageFormat.format(
								SecurityStringBank.Please_enter_user_3100124_login_password6.getI18n(), getSelectedUserName() );
		PasswordInputDialog dlg = new PasswordInputDialog(getContext(), sMessage, StringBank.ENTER_PASSWORD.getI18n(), true);
		password = dlg.getPassword();
		if (password == null)
		{
			return false;
		}
		try
		{
			// The password is sent as UTF-8 bytes; Java platforms must support UTF-8, so the catch
			// is not expected to run.
			req.setPassword(password.getBytes("UTF-8"));
		}
		catch (UnsupportedEncodingException e1)
		{
			e1.printStackTrace();
		}
		Object resp = null;
		try
		{
			resp =	XMLServerObject.getInstance(getContext()).requestServer(req);
			
			// A response of any other type counts as a successful check.
			if(!(resp instanceof GenericEntityResponse))
				return true;
			
			GenericEntityResponse gRsp = (GenericEntityResponse)resp;
			if (gRsp != null)
			{
				if ((gRsp.getErrorString() != null) && 
						(gRsp.getErrorString().length() > 0))
				{
					Utilities.showErrorMessage(gRsp.getErrorString());
					return false;
				}
			}
			return true;
				
				
		}
		catch (RemoteException re)
		{
			// The message is shown only when the exception has non-empty text, but false is
			// returned either way.
			if(re.getMessage() != null && !re.getMessage().isEmpty())
				Utilities.showErrorMessage(re.getMessage());
			return false;
		}
	}

	/*This will return the newly entered password
	 */
	public String getPassword()
	{
		// Returns the value from the latest validatePassword call: empty before any call, null if
		// the prompt returned null.
		return password; 
		
	}

}
