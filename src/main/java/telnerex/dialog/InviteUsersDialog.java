/*
 * Collects a semicolon-separated list of e-mail addresses, checks each against a pattern, and
 * sends them to the server as an InviteUsers request. The constructor swaps the inherited OK
 * button for a new one wired to okButtonActionPerformed, builds the content in init and shows the
 * dialog. On OK the addresses are split, trimmed and validated, then submitData sends them. The
 * dialog closes through the parent's OK handling, with isOk set, only when the server reports no
 * error; Cancel clears isOk first.
 */
package telnerex.dialog;

import telnerex.components.StringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.InviteUsers;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

public class InviteUsersDialog extends PropertyDialogEx {

	private IContext context;

    private JTextArea emailText  = new JTextArea();

	/**
	 * Becomes true only after a successful submission, so callers can tell OK from Cancel once the
	 * dialog closes.
	 */
	public boolean isOk  = false;
	public InviteUsersDialog(IContext context) {
		super(BaseFrame.instance(), StringBank.InviteUsers.getI18n(), true);
		this.context = context;
		super.okButton.setActionCommand("");
		JButton okbtn  = new JButton(StringBank.OK.getI18n());
		// The inherited buttons share one parent panel; they are removed and re-added so the new
		// OK button comes first, then Cancel and Help.
		JComponent temPanel = (JComponent)super.helpButton.getParent();
		((JComponent)temPanel).setLayout(new FlowLayout());
		temPanel.remove(super.helpButton);
		temPanel.remove(super.okButton);
		temPanel.remove(super.cancelButton);
		temPanel.add(okbtn);
		temPanel.add(super.cancelButton);
		temPanel.add(super.helpButton);
		// Validation and submission run here before the parent's OK handling closes the dialog.
		okbtn.addActionListener(new ActionListener() {
		      public void actionPerformed(ActionEvent e) {
		    	  okButtonActionPerformed(e);
		      }
		    });
		init();
		setSize(new Dimension( 470, 370));
		setLocationRelativeTo(BaseFrame.instance());
		setResizable(false);
		// pack runs after setSize, so the final size comes from the components' preferred sizes
		// rather than 470 by 370.
		pack();
		setVisible(true);
	}

	protected void init() {
		JPanel pnl = new JPanel();

		pnl.setLayout(new BoxLayout(pnl,
				BoxLayout.Y_AXIS));

		emailText.setPreferredSize(new Dimension(200, 120));
		emailText.setLineWrap(true);
		emailText.setWrapStyleWord(true);
		emailText.setMargin(new Insets(7, 7, 7, 7));

		pnl.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
		JPanel pnlPwd = new JPanel(new FlowLayout(FlowLayout.CENTER));
		pnlPwd.add(new JSLabel( StringBank.EmailAddress.getI18n()));
		pnl.add(pnlPwd);

		JScrollPane scrollPane = new JScrollPane();
		scrollPane.setPreferredSize(new Dimension(emailText.getPreferredSize().width + 10,
				emailText.getPreferredSize().height + 5));
		scrollPane.setViewportView(emailText);
		emailText.setRows(200);
		emailText.setAutoscrolls(true);
	    pnl.add(scrollPane);

		JPanel pnlTemp1 = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2 ));
		JPanel pnlTemp = new JPanel(new FlowLayout(FlowLayout.LEFT, 2,2));
		pnlTemp.add(new JSLabel(StringBank.InviteUsersDesc_1.getI18n()));
		pnl.add(pnlTemp);

		this.getContentPane().add(pnl);
	}
	@Override
	public void cancelButtonActionPerformed(ActionEvent e){
		isOk = false;
		super.cancelButtonActionPerformed(e);
	}

	public void okButtonActionPerformed(ActionEvent e) {
		List<String> emailList = new ArrayList<String>();
		String emailAddresses = emailText.getText();
		if(emailAddresses != null && ! emailAddresses.isEmpty()) {
			String emailArray[] = emailAddresses.split(";");
			if(emailArray != null && emailArray.length > 0) {
				for(int idx = 0; idx < emailArray.length; idx++) {
					if(emailArray[idx] != null)
						emailArray[idx] = emailArray[idx].trim();
					// Stops at the first bad address: it is shown in a read-only, wrapping,
					// scrollable text area, focus returns to the input and the dialog stays open.
					if(!isValidEmailAddress(emailArray[idx])) {
						String message = MessageFormat.format(StringBank.InvalidEmailAddressMsg.getI18n(), emailArray[idx]);
						JTextArea msgArea = new JTextArea();
						msgArea.setPreferredSize(new Dimension(500, 200));
						msgArea.setText(message);

						JScrollPane scrollPane = new JScrollPane(msgArea,
								ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED,
								ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
						msgArea.setRows(15);
						scrollPane.setPreferredSize(new Dimension(msgArea.getPreferredSize().width + 10,
								msgArea.getPreferredSize().height + 5));
						msgArea.setEditable(false);
						msgArea.setLineWrap(true);
						msgArea.setWrapStyleWord(true);

						JOptionPane.showMessageDialog(this, scrollPane,
								StringBank.InvalidEmailAddress.getI18n(), JOptionPane.PLAIN_MESSAGE);
						emailText.requestFocus();
						return;
					}
					}
				emailList = Arrays.asList(emailArray);
			}
		}
		// Empty input leaves the list empty, so OK does nothing and the dialog stays open.
		if(emailList == null || emailList.size() <= 0) {
			return;
			}

		if(!submitData(emailList)) {
			return;
			}
		this.isOk = true;
		super.okButtonActionPerformed(e);
	}


	/**
	 * A null or non-GenericResp reply counts as success; a GenericResp with an error code above
	 * zero, or a RemoteException, shows the message and returns false so the dialog stays open.
	 */
	private boolean submitData (List<String> emailList) {
	  try {
		  InviteUsers inviteUsers = new InviteUsers();
		  inviteUsers.setUsers(emailList);
		  Object massObj = XMLServerObject.getInstance(context).requestServer(inviteUsers);
		  if(massObj != null && massObj instanceof GenericResp) {
			  GenericResp gResp = (GenericResp)massObj;
			  if(gResp != null && gResp.getErrorCode() > 0) {
				  JOptionPane.showMessageDialog(this, gResp.getErrorMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
				  gResp = null;
				  massObj = null;
				  return false;
			  }
		  }
		  return true;
	  } catch (RemoteException e) {
	    		e.printStackTrace();
	    		JOptionPane.showMessageDialog(this, e.getMessage(), StringBank.MESSAGE_1.getI18n(), JOptionPane.PLAIN_MESSAGE);
	    		return false;
	    		}
	}

	//Checks the address against a simple e-mail pattern
	private boolean isValidEmailAddress(String email) {
		   if(email != null)
			   email = email.trim();

		   Pattern p = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
		   java.util.regex.Matcher m = p.matcher(email);
		   return m.matches();
		}

}
