/*
 * Shows an optional proxy server section (address, port, user name, password and its confirmation)
 * and moves those values to and from a CloudData object. The constructor creates the widgets, lays
 * them out in constructUI and then pre-fills them from the CloudData in setComponentProperties.
 * validateuserinput is meant to run before updateData, which writes the fields back or clears
 * them. A stored password is never shown: a fixed placeholder stands in for it until the user
 * types a new one.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.Utilities;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.cvmmInst.CvmmInstStringBank;

import java.awt.GridBagLayout;
import java.io.UnsupportedEncodingException;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;

class ProxyPanel extends JPanel{

	
	private static final long serialVersionUID = 1L;
	private CloudData cloudData;
	/**
	 * Placeholder shown in both password fields when a proxy is already configured. updateData
	 * treats it as "keep the stored password".
	 */
	private String defaultPassword = "*****";
	private JCheckBox proxyServer;
	private TogglePanel proxyServerTpanel;
	private JLabel proxyAddressLbl;
	private JLabel portLbl;
	private JLabel userNameLbl;
	private JLabel passwordLbl;
	private JLabel verifyPasswordLbl;
	private JTextField proxyAddressTxt;
	private JTextField portTxt;
	private JTextField userNameTxt;
	private JPasswordField passwordTxt;
	private JPasswordField verifyPasswordTxt;	
	
	
	/**
	 * The widgets are created before constructUI and setComponentProperties, because both use
	 * them. cloudData must also be set before setComponentProperties reads it.
	 */
	ProxyPanel(CloudData cd) {
		proxyServer = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
		proxyServerTpanel = new TogglePanel(proxyServer);
		proxyAddressLbl = new JLabel(CvmmInstStringBank.Proxy.getI18n());
		portLbl = new JLabel(CvmmInstStringBank.Port7.getI18n());
		userNameLbl = new JLabel(CvmmInstStringBank.Username.getI18n());
		passwordLbl = new JLabel(CvmmInstStringBank.Password.getI18n());	
		verifyPasswordLbl = new JLabel(CvmmInstStringBank.VerifyPassword.getI18n());
		
		proxyAddressTxt = new JTextField(30);
		portTxt = new JTextField(30);
		userNameTxt = new JTextField(30);
		passwordTxt = new JPasswordField(30);
		verifyPasswordTxt = new JPasswordField(30);
		this.cloudData = cd;
		constructUI();	  
		setComponentProperties();
	}
	
	
	private void constructUI(){
		setLayout(new GridBagLayout());
		
		proxyServerTpanel.setLayout(new GridBagLayout());
		// Every field sits inside the toggle panel that belongs to the proxyServer check box.
		LayoutUtils.addRow(proxyServerTpanel,proxyAddressLbl,proxyAddressTxt);
		LayoutUtils.addRow(proxyServerTpanel,portLbl,portTxt);
		LayoutUtils.addRow(proxyServerTpanel,userNameLbl,userNameTxt);
		LayoutUtils.addRow(proxyServerTpanel,passwordLbl,passwordTxt);
		LayoutUtils.addRow(proxyServerTpanel,verifyPasswordLbl,verifyPasswordTxt);
		LayoutUtils.fillRemaining(proxyServerTpanel);
		LayoutUtils.addRow(this,proxyServerTpanel,true);
		LayoutUtils.fillRemaining(this);
	}
	
	/**
	 * Checks input only when the proxy is enabled: the address must not be blank. If a user name
	 * is given, both password fields must be non-empty and equal after trimming. On failure it
	 * shows an error, moves focus to the offending field and returns false.
	 */
	boolean validateuserinput(){
		if(proxyServer.isSelected()){
			if(proxyAddressTxt.getText().trim().length()<=0){
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
	        	proxyAddressTxt.requestFocus();
				return false;
			}
			String userName=userNameTxt.getText().trim();
			// JPasswordField returns a char array, so it is turned into a String for trimming and
			// comparison.
			String password =new String(passwordTxt.getPassword());
			String verifyPassword= new String(verifyPasswordTxt.getPassword());
			password=password.trim();
			verifyPassword= verifyPassword.trim();
			if(userName.length()>0){
				if(0 ==password.length()){
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
		        	passwordTxt.requestFocus();
					return false;
				}
				if(0 ==verifyPassword.length()){
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
		        	verifyPasswordTxt.requestFocus();
					return false;
				}
				if(!password.equals(verifyPassword)) {
					Utilities.showErrorMessage(this,CvmmInstStringBank.THE_SECURITY_ENTRIES.getI18n());
		        	verifyPasswordTxt.requestFocus();
		        	return false;
		        }
			}
		}
		return true;
	}
	
	private void setComponentProperties(){
		// The proxy is treated as configured only when the stored address is non-null and
		// non-empty. In that case the check box is ticked and the password fields get the
		// placeholder.
		if (cloudData.getProxyAddress()!=null && !cloudData.getProxyAddress().isEmpty()) {
			proxyServer.setSelected(true);
			proxyAddressTxt.setText(cloudData.getProxyAddress());
			portTxt.setText(cloudData.getProxyPort());
			userNameTxt.setText(cloudData.getProxyUserName());
			passwordTxt.setText(defaultPassword);
			verifyPasswordTxt.setText(defaultPassword);
		}
	}
	
	
	/**
	 * Writes the fields into the same CloudData instance passed to the constructor and returns it.
	 * Values are stored as typed, untrimmed, even though validation compares trimmed text. If the
	 * box is unticked, all four proxy values are set to null.
	 */
	protected CloudData updateData(){
		if(proxyServer.isSelected()){
			cloudData.setproxyAddress(proxyAddressTxt.getText());
			cloudData.setProxyPort(portTxt.getText());
			cloudData.setProxyUserName(userNameTxt.getText());
				
			String password = new String(passwordTxt.getPassword());
			// The placeholder means the stored password was left unchanged
			if (!password.equals(defaultPassword)) {
				byte[] encodedPwd;
				try {
					// The new password is stored as its UTF-8 bytes. UTF-8 support is required of
					// every Java platform, so the catch does not run in practice.
					encodedPwd = password.getBytes("UTF-8");
					cloudData.setProxyPassword(encodedPwd);
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
			
			}
		}else{
			cloudData.setproxyAddress(null);
			cloudData.setProxyPort(null);
			cloudData.setProxyUserName(null);
			cloudData.setProxyPassword(null);
		}		
		return cloudData;
	}
}
