/*
 * Swing panel for database credentials, built from user name, password, service name, an
 * auto-login checkbox and an SSL-certificate checkbox with a PEM upload button. The constructor
 * creates, lays out and wires the components in that order. updateDatabaseComponents(type) stores
 * the type in selectedCredential and shows, hides or relabels fields for it. isUserInputValid and
 * itemStateChanged both read that stored type. updateModelWithData fills the fields from the
 * shared credentialsData record, and updateData writes them back into the same record.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.features.security.SecurityStringBank;
import telnerex.msgs.App.CredentialRecordInfo;
import telnerex.msgs.App.CredentialType;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.filechooser.FileNameExtensionFilter;

public class DatabaseCredentialPanel extends JPanel implements ItemListener {

    private BasicJDialog parent;
    private IContext context;
    private JTextField userNameTf, serviceNameTF;
    protected JPasswordField pwField;
    private JSLabel pwLabel = new JSLabel(StringBank.PASSWORD.getI18n());
    /**
     * Kept so the SAP_HANA and SAP_MAXDB branches can restore the plain user-name label when
     * auto-login is unticked.
     */
    private String userStr = StringBank.USER_NAME.getI18n();
    private JSLabel userNameLabel = new JSLabel(userStr);
    private JSLabel serviceNameLabel = new JSLabel(ControlpanelStringBank.ServiceName_colon.getI18n());
    private JCheckBox useCertificateCB = new JCheckBox(ControlpanelStringBank.SSL_Certificate.getI18n());
    private JCheckBox autoLoginCB = new JCheckBox(ControlpanelStringBank.Wallet_auto_login.getI18n());
    private JButton certUploadBtn = new JButton(ControlpanelStringBank.UploadCertificate_1.getI18n());
    /**
     * Text of the last PEM file read by readPemFile, with every line ending in "\n". It stays
     * empty until a read succeeds. updateData stores it as UTF-8 bytes for POSTGRESQL and MYSQL.
     */
    private String certFileStr = "";
    /**
     * Current credential type, replaced only by updateDatabaseComponents. Until that is first
     * called, validation treats the panel as SQL_SERVER_ACCOUNT.
     */
    private CredentialType selectedCredential = CredentialType.SQL_SERVER_ACCOUNT;    
    private UserCredentialsManagerServiceProvider.CredentialsData credentialsData;

    /**
     * @param parent
     * @param context
     * @param credentialsData
     */
    public DatabaseCredentialPanel(BasicJDialog parent,IContext context, UserCredentialsManagerServiceProvider.CredentialsData credentialsData) {
        this.context = context;
        this.parent = parent;
        this.credentialsData = credentialsData;
        init();
    }

    private void init() {
        // Components must be created before layoutComponents adds them, because adding a null
        // component to a Swing container throws NullPointerException.
        initComponents();
        layoutComponents();
        addListeners();
    }
    
    public void updateModelWithData() {
    	// Only a record whose ID is above zero is treated as existing and loaded; otherwise the
    	// fields stay blank. The password is never loaded back into the field.
    	if(credentialsData.credentialRecordInfo.getCredentialRecord().getCredentialId() > 0) {
    		credentialsData.credentialRecordInfo.getRecordType();
    		userNameTf.setText(credentialsData.credentialRecordInfo.getRecord().getUserName());
    		serviceNameTF.setText(credentialsData.credentialRecordInfo.getAdditionalInformation().getDatabaseAdvancedCredInfo().getConnectUser());
    		// Changing the checkbox state fires itemStateChanged, which re-applies
    		// updateDatabaseComponents for the current type, so the visible fields follow the
    		// loaded auto-login flag.
    		autoLoginCB.setSelected(credentialsData.credentialRecordInfo.getAdditionalInformation().getDatabaseAdvancedCredInfo().getNoPwdMode());
    	} 
       
    }

    private void initComponents() {
        userNameTf = new JTextField();
        pwField = new JPasswordField();
        serviceNameTF = new JTextField();
    }

    private void layoutComponents() {
        setLayout(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();
        // One 80x30 size serves the three labels; each setter gets its own copy.
        final Dimension labelDim = new Dimension(80, 30);

        // The auto-login checkbox is added before the label/field rows, so it sits above them.
        LayoutUtils.addRow(this, new JComponent[]{autoLoginCB}, 10,false);
        
        userNameLabel.setPreferredSize(new Dimension(labelDim));
        userNameLabel.setMinimumSize(new Dimension(labelDim));
        
        pwLabel.setPreferredSize(new Dimension(labelDim));
        pwLabel.setMinimumSize(new Dimension(labelDim));
        
        serviceNameLabel.setPreferredSize(new Dimension(labelDim));
        serviceNameLabel.setMinimumSize(new Dimension(labelDim));
        
        // Each call adds one label/component pair with a top gap of 0.
        addRowN(this, gbc, userNameLabel, userNameTf, 0);
        addRowN(this, gbc, pwLabel, pwField, 0);
        addRowN(this, gbc, serviceNameLabel, serviceNameTF, 0);
        addRowN(this, gbc, useCertificateCB, certUploadBtn, 0);	
    }
    
    private void addListeners() {
        autoLoginCB.addItemListener(this);
        useCertificateCB.addItemListener(this);

        certUploadBtn.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent ae) {
                readPemFile();
            }
        });
    }

    /**
     * @param panel
     * @param gbc
     * @param component1
     * @param component2
     * @param gap
     */
    private void addRowN(JPanel panel, GridBagConstraints gbc,
            JComponent component1, JComponent component2, int gap) {
        // The first component is anchored WEST with no fill. The second has fill HORIZONTAL and
        // the 1.0 value, so it can stretch while the label keeps its fixed size. Both cells get a
        // 15-pixel left inset and `gap` as the top inset.
        panel.add(component1, Utilities.getConstraints(gbc, 0, -1, 1, 1, 0.0, 0.0,
                GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(gap, 15, 0, 0)));
        panel.add(component2, Utilities.getConstraints(gbc, 1, -1, 0, 1, 1.0, 0.0,
        		GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(gap, 15, 0, 0)));
    }
    
	protected void readPemFile() {
		final JFileChooser fc = new JFileChooser();
		// The filter accepts the extensions "PEM" and "pem". It is both set as the current filter
		// and added to the chooser's list.
		FileNameExtensionFilter filter = new FileNameExtensionFilter("PEM file", "PEM", "pem");
		fc.setFileFilter(filter);
		fc.addChoosableFileFilter(filter);
		int returnVal = fc.showOpenDialog(CVFrame.getInstance());
		if(returnVal == JFileChooser.APPROVE_OPTION){
			BufferedReader reader = null;
			File file = fc.getSelectedFile();
			if(file != null){
				// check for PEM file
				if(!file.getName().endsWith(".PEM") &&  !file.getName().endsWith(".pem")){
					Utilities.showErrorMessage(CvmmInstStringBank.Please_select_PEM_file.getI18n());
					return;
				}
				String lineStr, newLine = "\n";
				StringBuilder sb =  new StringBuilder();
				try {	
					// Lines are read one at a time and each gets "\n" appended, so a three-line
					// file yields three "\n" characters, including one after the last line.
					reader = new BufferedReader(new FileReader(file));
					while((lineStr = reader.readLine())!= null){
						sb.append(lineStr).append(newLine);
					}
					// The certificate text and the button label change only after the whole file
					// has been read. If reading throws, both keep their earlier values and no
					// message is shown.
					certFileStr = sb.toString();
					certUploadBtn.setText(file.getName()); 
				}catch(Exception ex){
					
				}finally{
					// Closing happens in finally so the reader is released after a failed read
					// too; a failure to close is ignored.
					try{
						if(reader != null){
							reader.close();
						}
					}catch(Exception eRead){}
				}
			}
		}
	}

    @Override
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getItem() == autoLoginCB) {
            // The stored type is passed back in, so the type-change branch in
            // updateDatabaseComponents does not untick the box again.
            updateDatabaseComponents(selectedCredential);
        } else if (ie.getItem() == useCertificateCB) {
            // The upload button is enabled exactly while the certificate checkbox is ticked.
            certUploadBtn.setEnabled(useCertificateCB.isSelected());
        }
    }

    public void updateDatabaseComponents(CredentialType type) {
        // Switching to a different type clears auto-login. If the box was ticked, this fires
        // itemStateChanged while selectedCredential still holds the old type, so a nested call
        // lays out the old type first. The rest of this call then applies the new type.
        if (selectedCredential != type) {
            autoLoginCB.setSelected(false);
        }

        selectedCredential = type;
        // Sets what auto-login means for each type. ORACLE and SAP_ORACLE hide the user name and
        // password. SAP_HANA relabels the user name and hides the password. POSTGRESQL and MYSQL
        // hide only the password. SAP_MAXDB relabels and hides the password. Every other type
        // hides and unticks the box.
        switch (type) {
        case ORACLE:
            userNameLabel.setVisible(!autoLoginCB.isSelected());
            userNameTf.setVisible(!autoLoginCB.isSelected());
            pwLabel.setVisible(!autoLoginCB.isSelected());
            pwField.setVisible(!autoLoginCB.isSelected());
            autoLoginCB.setVisible(true);
            autoLoginCB.setText(ControlpanelStringBank.Wallet_auto_login.getI18n());
            break;
        case SAP_ORACLE:
            userNameLabel.setVisible(!autoLoginCB.isSelected());
            userNameTf.setVisible(!autoLoginCB.isSelected());
            pwLabel.setVisible(!autoLoginCB.isSelected());
            pwField.setVisible(!autoLoginCB.isSelected());
            autoLoginCB.setVisible(true);
            autoLoginCB.setText(ControlpanelStringBank.Secure_store.getI18n());
            break;
        case SAP_HANA:
            // For SAP_HANA the user-name field stays visible while ticked and takes the store key
            // instead of a user name.
            userNameLabel.setText(autoLoginCB.isSelected() ? ControlpanelStringBank.HDB_Store_key_colon.getI18n() : userStr);
            pwLabel.setVisible(!autoLoginCB.isSelected());
            pwField.setVisible(!autoLoginCB.isSelected());
            autoLoginCB.setVisible(true);
            autoLoginCB.setText(ControlpanelStringBank.Store_key_name.getI18n());
            break;
       case POSTGRESQL:
       case MYSQL:
        	pwLabel.setVisible(!autoLoginCB.isSelected());
            pwField.setVisible(!autoLoginCB.isSelected());
            autoLoginCB.setVisible(true);
            autoLoginCB.setText(ControlpanelStringBank.ADauthentication.getI18n());
            break;
        case SAP_MAXDB:
            userNameLabel.setText(autoLoginCB.isSelected() ? ControlpanelStringBank.XUSER_colon.getI18n() : userStr);
            autoLoginCB.setText(ControlpanelStringBank.XUSER.getI18n());
            autoLoginCB.setVisible(true);
            pwLabel.setVisible(!autoLoginCB.isSelected());
            pwField.setVisible(!autoLoginCB.isSelected());
            break;
        default:
            userNameLabel.setText(userStr);
            autoLoginCB.setVisible(false);
            // Unticking here can fire a nested call, but selectedCredential already equals type by
            // then. The nested call lands in this default branch again and causes no further
            // change.
            autoLoginCB.setSelected(false);
        }

        // The service-name row is shown only for ORACLE and SAP_ORACLE.
        switch (type) {
        case ORACLE:
        case SAP_ORACLE:
            serviceNameLabel.setVisible(true);
            serviceNameTF.setVisible(true);
            break;
        default:
            serviceNameLabel.setVisible(false);
            serviceNameTF.setVisible(false);
            break;
        }
        
        // The certificate checkbox and upload button are shown only for POSTGRESQL and MYSQL.
        switch (type) {
	        case POSTGRESQL:
	        case MYSQL:
	            useCertificateCB.setVisible(true);
	            certUploadBtn.setVisible(true);
	            break;
	        default:
	            useCertificateCB.setVisible(false);
	            certUploadBtn.setVisible(false);
	            break;
        }
    }

    /**
     * Validates against the stored type. The user name and password are trimmed before the
     * emptiness checks, and the first failure shows a message, moves focus to that field and
     * returns false.
     */
    public boolean isUserInputValid() {
        final String pw = new String(pwField.getPassword());
        final String user = userNameTf.getText().trim();
        if (selectedCredential == CredentialType.ORACLE) {
            // For ORACLE with auto-login ticked, only the service name is required; the user name
            // and password are not checked.
            if (autoLoginCB.isSelected()) {
                if (serviceNameTF.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.Enter_Servicename.getI18n());
                    this.serviceNameTF.requestFocus();
                    return false;
                }
            } else {
                if (user.length() == 0) {
                    Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_User_Name6.getI18n());
                    userNameTf.requestFocus();
                    return false;
                }
                if (pw.trim().length() == 0) {
                    Utilities.showErrorMessage(this,
                            SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                    this.pwField.requestFocus();
                    return false;
                }
            }
        }
        else if (selectedCredential == CredentialType.SAP_ORACLE) {
            // For SAP_ORACLE with auto-login ticked, the user-name field is required under the
            // store-key message, plus a service name.
            if (autoLoginCB.isSelected()) {
                if (user.length() == 0) {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.Please_enter_Store_key_name.getI18n());
                    userNameTf.requestFocus();
                    return false;
                }
                if (serviceNameTF.getText().trim().length() == 0) {
                    Utilities.showErrorMessage(this, ControlpanelStringBank.Enter_Servicename.getI18n());
                    this.serviceNameTF.requestFocus();
                    return false;
                }
            } else {
                if (user.length() == 0) {
                    Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_User_Name6.getI18n());
                    userNameTf.requestFocus();
                    return false;
                }
                if (pw.trim().length() == 0) {
                    Utilities.showErrorMessage(this,
                            SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                    this.pwField.requestFocus();
                    return false;
                }
            }
        }
        else if(selectedCredential == CredentialType.SQL_SERVER_ACCOUNT){
        	if (user.length() == 0) {
                Utilities.showErrorMessage(this, SecurityStringBank.Please_enter_User_Name6.getI18n());
                userNameTf.requestFocus();
                return false;
            }
            if (pw.trim().length() == 0) {
                Utilities.showErrorMessage(this,
                        SecurityStringBank.Please_enter_a_valid_Password6.getI18n());
                this.pwField.requestFocus();
                return false;
            }
        }
        else if (selectedCredential == CredentialType.SAP_HANA || selectedCredential == CredentialType.POSTGRESQL || selectedCredential == CredentialType.MYSQL ||
                selectedCredential == CredentialType.DB2 || selectedCredential == CredentialType.INFORMIX ||
                selectedCredential == CredentialType.SYBASE || selectedCredential == CredentialType.SAP_MAXDB) {
        }
        return true;
    }

    public void updateData(CredentialRecordInfo credRecordInfo) {
        // The password is trimmed before it is encoded, so leading and trailing spaces typed by
        // the user are not saved.
        final String pw = new String(pwField.getPassword()).trim();
        final String user = userNameTf.getText().trim();
        try {
            credentialsData.credentialRecordInfo.getRecord().setPassword(pw.getBytes("UTF-8"));
            credentialsData.credentialRecordInfo.getRecord().setUserName(user);
            // For DB2, INFORMIX and SYBASE the additional information is cleared. For every other
            // type, the auto-login flag and service name are written into it.
            if (credentialsData.credentialRecordInfo.getRecordType() == CredentialType.DB2 || credentialsData.credentialRecordInfo.getRecordType() == CredentialType.INFORMIX ||
                    credentialsData.credentialRecordInfo.getRecordType() == CredentialType.SYBASE) {
            	credentialsData.credentialRecordInfo.setAdditionalInformation(null);
            } else {
            	credentialsData.credentialRecordInfo.getAdditionalInformation().getDatabaseAdvancedCredInfo().setNoPwdMode(autoLoginCB.isSelected());
            	credentialsData.credentialRecordInfo.getAdditionalInformation().getDatabaseAdvancedCredInfo().setConnectUser(serviceNameTF.getText());
            }
            // The certificate is stored only for POSTGRESQL and MYSQL; an empty certFileStr gives
            // an empty byte array.
            if(credentialsData.credentialRecordInfo.getRecordType() == CredentialType.POSTGRESQL || credentialsData.credentialRecordInfo.getRecordType() == CredentialType.MYSQL) {
            	credentialsData.credentialRecordInfo.getAdditionalInformation().getDatabaseAdvancedCredInfo().setCertificate(certFileStr.getBytes("UTF-8"));
            }
        } catch (Exception ex) {
            // Any failure is only printed. Setters that already ran, such as the password and user
            // name, stay applied to the record.
            ex.printStackTrace();
        }
    }
}
