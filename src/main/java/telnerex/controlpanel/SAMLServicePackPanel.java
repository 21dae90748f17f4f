/*
 * Edits the SAML settings of a third-party application: the user picks a metadata file,
 * MetadataUploader parses it into an attribute map, and the entity id and redirect URL found there
 * are shown in read-only fields. fillDetails loads the same fields from stored properties.
 * isUserInputValid checks them according to the operation. getProps turns either the parsed
 * attribute map or the shown fields back into name-value properties. A focus listener on the file
 * path field manages its grey placeholder text and moves the dialog's default button between
 * Browse and the OK button passed in, and VIEW mode disables the inputs.
 */
package telnerex.controlpanel;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.SAML.MetadataUploader;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.msgs.App.ClientThirdPartyAppOperation;
import telnerex.msgs.App.ClientThirdPartyAppProp;
import telnerex.msgs.App.NameValueMap;
import telnerex.msgs.App.NameValueMaps;
import telnerex.schedule.common.CommonStringBank;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.filechooser.FileSystemView;

public class SAMLServicePackPanel extends JPanel implements ActionListener,FocusListener
{
    private static final long serialVersionUID = 1L;

    private JTextField uploadIDPCertFilePathTf;
    private JTextField entityIDTf;
    private JTextField redirectUrlTf;
    private ClientThirdPartyAppOperation operation;
    private JButton browse;
    private JButton generate; 
    private JButton save; 
    /**
     * Attributes from the last metadata file that parsed; while null, getProps rebuilds the
     * properties from the fields instead.
     */
    private Map<String, String> attrList = null;
    /**
     * IDP certificate text loaded by fillDetails; empty until then, and sent back by getProps when
     * no file was parsed.
     */
    private String IDPCertificateData = "";
    private IContext context;
    /**
     * Read from bit value 2 of the stored flags and returned in the same form by
     * getAutoCreateUserFlag.
     */
    private boolean isAutoCreateUserFlagEnabled = false;
    /**
     * Group id carried unchanged from fillDetails to getProps; null when none was stored.
     */
    private Integer defaultUserGroupId;
    private Utilities.DefaultCapableButton okbutton;

	public SAMLServicePackPanel(IContext context, ClientThirdPartyAppOperation operation, ExternalApplicationAssociationPanel externalApplicationAssociationPanel, Utilities.DefaultCapableButton okbutton)
    {
        this.context = context;
        // A null operation is treated as ADD; initFields must run before enableDisableFields and
        // generatePanel, which use the components it creates.
        this.operation = operation != null ? operation : ClientThirdPartyAppOperation.ADD;
        this.okbutton = okbutton;
        initFields();
        enableDisableFields();
        generatePanel();
    }

    protected void initFields()
    {
        browse = new JButton(StringBank.BROWSE.getI18n());
        browse.addActionListener(this);
        // The path field starts with localized placeholder text in grey; the focus listener clears
        // and restores it, and validation compares against the same string to tell it from a real
        // path.
        uploadIDPCertFilePathTf = new JTextField(FsdmStringBank.Enter_File_Path.getI18n());
        uploadIDPCertFilePathTf.setForeground(Color.LIGHT_GRAY);
        uploadIDPCertFilePathTf.addFocusListener(this);
        
        // Entity id and redirect URL are never typed; they are filled from a parsed file or by
        // fillDetails.
        entityIDTf = new JTextField();
        entityIDTf.setEditable(false);
        redirectUrlTf =new JTextField();
        redirectUrlTf.setEditable(false);    
        generate = new JButton(StringBank.BROWSE.getI18n());
        generate.addActionListener(this);
        
        save = new JButton(StringBank.BROWSE.getI18n());
        save.addActionListener(this);
    }

    private void generatePanel()
    {
        setLayout(new GridBagLayout());
        setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.SAML.getI18n()));
        
        JPanel certificatePanel = new JPanel();
        certificatePanel.setLayout(new GridBagLayout());
        certificatePanel.setBorder(BorderFactory.createTitledBorder(ControlpanelStringBank.Upload_SP_Certificate.getI18n()));
        LayoutUtils.addRow(certificatePanel, getFilePanel(uploadIDPCertFilePathTf, browse,false,false));
        
        JSLabel entityIdLabel = new JSLabel(ControlpanelStringBank.Entity_Id.getI18n());
        LayoutUtils.addRow(certificatePanel, new JComponent[] { entityIdLabel, entityIDTf }, true);
        
        JSLabel redirectUrlLabel = new JSLabel(ControlpanelStringBank.Redirect_URL.getI18n());
        LayoutUtils.addRow(certificatePanel, new JComponent[] { redirectUrlLabel, redirectUrlTf }, true);
        
        LayoutUtils.addRow(this, certificatePanel,true );
        
        LayoutUtils.fillRemaining(this);

    }

    /**
     * Label text is chosen by the two flags, with keystore taking precedence; this panel passes
     * false for both, giving the plain file path label. Label and button use default constraints,
     * which place each after the previous component, so the row reads label, field, button, with
     * only the field stretching.
     */
    private JPanel getFilePanel(JTextField tf, JButton btn,boolean iskeystore, boolean isSpCertificate)
    {
    	
    	JPanel filePanel = new JPanel(new GridBagLayout());
        
       GridBagConstraints c2=new GridBagConstraints();

        JLabel label = null;
        if(iskeystore)
        {
        	 label = new JLabel(ControlpanelStringBank.KeyStore_File_Path.getI18n());
             filePanel.add(label);
        }

        else if(isSpCertificate)
        {
        	label = new JLabel(ControlpanelStringBank.Dest_File_Path.getI18n());
            filePanel.add(label);
        }
        else
        {
           label = new JLabel(ControlpanelStringBank.File_Path.getI18n());
           filePanel.add(label);
           
        }
        c2.gridx = 1;
        c2.gridy = 0;
        c2.gridwidth = 1;
        c2.weightx = 1;
        c2.weighty = 1;
        c2.fill = GridBagConstraints.BOTH;
        c2.anchor = GridBagConstraints.NORTH;
        c2.insets.right = 15;
        c2.insets.left = 5;

        filePanel.add(tf, c2);
        filePanel.add(btn);
        return filePanel;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
    	
        // Only the Browse button is handled; other sources are ignored.
        if (e.getSource() == browse)
        {
        	FileSystemView fsv = FileSystemView.getFileSystemView();
        	JFileChooser fileChooser = new JFileChooser(fsv);
            int chosen = fileChooser.showDialog(this, StringBank.IMPORT_1.getI18n());
            if (chosen == JFileChooser.APPROVE_OPTION)
            {
            	uploadIDPCertFilePathTf.setText(fileChooser.getSelectedFile().getAbsolutePath());
            	
            	// Rejects a chosen path whose text equals the placeholder string.
            	if(uploadIDPCertFilePathTf.getText().equals(FsdmStringBank.Enter_File_Path.getI18n()))
            	{
            		telnerex.cte.component.Utilities.showErrorMessage(this,CommonStringBank.Please_Enter_the_File_name.getI18n());
            		return;
            	}
            	// Both fields are cleared before parsing, so values from an earlier file do not
            	// remain if the new one lacks them or fails to parse.
            	entityIDTf.setText("");
            	redirectUrlTf.setText("");
            	
            	//populate entity id and redirect url
            	MetadataUploader uploader = new MetadataUploader(uploadIDPCertFilePathTf.getText());            	            	
            	
            	// attrList is replaced only when initUploader succeeds.
            	if(uploader.initUploader())
                {
                	uploader.readMetadaFile();
                	attrList = uploader.getAttributeList();
                	
                	// Only these two keys are shown on screen, but getProps still sends every
                	// parsed key.
                	for(String key: attrList.keySet())
                	{
                		if(key.equals("Entity Id"))
                		{
                			entityIDTf.setText(attrList.get(key));
                		}
                		else if(key.equals("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect"))
                		{
                			redirectUrlTf.setText(attrList.get(key));
                		}                		
                	}
                } 

            }
        }
        
    }

    private void enableDisableFields()
    {
        // VIEW disables browsing and every edit so stored settings can only be read.
        if (operation == ClientThirdPartyAppOperation.VIEW)
        {
            browse.setEnabled(false);
            uploadIDPCertFilePathTf.setEditable(false);
            entityIDTf.setEditable(false);
            redirectUrlTf.setEditable(false);
            generate.setEnabled(false);
            save.setEnabled(false);      
        }
    }

    public void fillDetails(ClientThirdPartyAppProp property)
    {
       
        NameValueMaps props=property.getProps();
        // flag bit 2 marks automatic user creation
        this.isAutoCreateUserFlagEnabled =  (property.getFlags() & 2) == 2;
        if(props!=null)
        {
            List<NameValueMap> list=props.getNameValues();
            if(list!=null)
            {
                for(NameValueMap map:list)
                {
                    
                    if (map.getName().equals("Entity Id"))
                    {
                    	 entityIDTf.setText(map.getValue()); 
                    }
                    else if(map.getName().equals("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect"))
                    {
                    	 redirectUrlTf.setText(map.getValue()); 
                    }
                    else if(map.getName().equals("IDP Certificate Data"))
                    {
                    	// Kept so that getProps can send the certificate back when no new file is
                    	// parsed.
                    	IDPCertificateData = map.getValue();
                    }
                    else if(map.getName().equals("SP Certificate Data"))
                    {
                    	String spCertificate = map.getValue();
                    }
                    else if(map.getName().equals("JKS Private Key"))
                    {
                    	String jksPrivatekey = map.getValue();
                    }
                    else if(map.getName().equals("userGroupId"))
                    {
                    	// parseInt throws NumberFormatException if the stored value is not a
                    	// decimal integer.
                    	this.defaultUserGroupId = Integer.parseInt(map.getValue());
                    }
                }
            }
            
        }
       
    }

    /**
     * Shows one error message and returns false at the first failed check; VIEW always passes.
     */
    public boolean isUserInputValid()
    {
        if (operation != ClientThirdPartyAppOperation.VIEW)
        {
        	// An update may keep its stored settings: it fails here only when the placeholder is
        	// still shown, meaning no file was chosen, and no entity id was loaded.
        	if(operation == ClientThirdPartyAppOperation.UPDATE)
        	{
        			if(uploadIDPCertFilePathTf.getText().equals(FsdmStringBank.Enter_File_Path.getI18n())
                			&& entityIDTf.getText().length() < 1)
                    {
                        telnerex.cte.component.Utilities.showErrorMessage(ControlpanelStringBank.VALID_IDP_File_Path.getI18n());
                        return false;
                    }
        	}
        	
        	else if(uploadIDPCertFilePathTf.getText().length() < 1 || uploadIDPCertFilePathTf.getText().equals(FsdmStringBank.Enter_File_Path.getI18n()) ||
                    !uploadIDPCertFilePathTf.getText().toLowerCase().endsWith(".xml"))
            {
                // Reached for any operation other than UPDATE when the path is empty, is the
                // placeholder, or does not end in .xml in any letter case; for example meta.XML
                // passes.
                telnerex.cte.component.Utilities.showErrorMessage(ControlpanelStringBank.VALID_IDP_File_Path.getI18n());
                return false;
            }
        	
           
            // Whatever the operation, a non-empty entity id and redirect URL are then required,
            // filled either from the file or by fillDetails.
            if(entityIDTf.getText().length() < 1)
            {
                telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.Missing_Attributes.getI18n(), ControlpanelStringBank.Entity_Id.getI18n()));
                return false;
            }

            if(redirectUrlTf.getText().length() < 1)
            {
                telnerex.cte.component.Utilities.showErrorMessage(MessageFormat.format(ControlpanelStringBank.Missing_Attributes.getI18n(), ControlpanelStringBank.Redirect_URL.getI18n()));
                return false;
            }
        }
        return true;
    }

    /**
     * Returns a NameValueMaps typed as Object. With a parsed file, every parsed attribute is sent
     * under its own key; otherwise five entries are rebuilt: entity id, redirect URL, a LogoutUrl
     * entry with no value set, the IDP certificate data and a protocol entry whose name and value
     * are the same string.
     */
    public Object getProps()
    {
        NameValueMaps props = null;
        List<NameValueMap> list = new ArrayList<NameValueMap>();
        NameValueMap map ;
        NameValueMap logoutUrlMap ;
        NameValueMap tokenMap ;
        NameValueMap algoMap ;
        if(attrList != null)
        {	
        	for(String key: attrList.keySet())
        	{
        		map = new NameValueMap();
                map.setName(key);
                map.setValue(attrList.get(key));
                list.add(map);
        	}
        }
        else
        {
	        map = new NameValueMap();
	        map.setName("Entity Id");
	        map.setValue(entityIDTf.getText());
	        list.add(map);

	        
	        map = new NameValueMap();
	        map.setName("urn:oasis:names:tc:SAML:2.0:bindings:HTTP-Redirect");
	        map.setValue(redirectUrlTf.getText());
	        list.add(map);
	
	        logoutUrlMap = new NameValueMap();
	        logoutUrlMap.setName("LogoutUrl");
	        list.add(logoutUrlMap);
	
	        tokenMap = new NameValueMap();
	        tokenMap.setName("IDP Certificate Data");
	        tokenMap.setValue(IDPCertificateData);
	        list.add(tokenMap);

	        algoMap = new NameValueMap();
	        algoMap.setName("urn:oasis:names:tc:SAML:2.0:protocol");
	        algoMap.setValue("urn:oasis:names:tc:SAML:2.0:protocol");
	        list.add(algoMap);
        }
        
        // Appended in both cases, but only when fillDetails loaded a group id.
        if (this.defaultUserGroupId != null) {
            NameValueMap usrGrpIdMap = new NameValueMap();
            usrGrpIdMap.setName("userGroupId");
            usrGrpIdMap.setValue(this.defaultUserGroupId.toString());
            list.add(usrGrpIdMap);
        }
        

        props = new NameValueMaps();
        props.setNameValues(list);
        return props;
    }

     @Override
    public void focusGained(FocusEvent e)
    {
        Object source=e.getSource();

        // Placeholder handling applies only while the field is editable, in ADD or UPDATE.
        if (operation == ClientThirdPartyAppOperation.ADD  ||  operation == ClientThirdPartyAppOperation.UPDATE)
        {
            if (source == uploadIDPCertFilePathTf)
            {
                if (((JTextField) source).getText().equals(FsdmStringBank.Enter_File_Path.getI18n()))
                    ((JTextField) source).setText("");
                ((JTextField) source).setForeground(Color.black);
                // While the path field has focus, Enter triggers Browse instead of OK.
                getRootPane().setDefaultButton(browse);
            }
        }
    }

    @Override
    public void focusLost(FocusEvent e)
    {
        Object source=e.getSource();
        // The OK button becomes the default again on any focus loss, whatever the operation.
        getRootPane().setDefaultButton(okbutton);
        if (operation == ClientThirdPartyAppOperation.ADD  ||  operation == ClientThirdPartyAppOperation.UPDATE)
        {
            if (source == uploadIDPCertFilePathTf)
            {
                // An empty field gets the placeholder back, so validation sees the placeholder
                // rather than an empty string.
                if (((JTextField) source).getText().length() == 0)
                    ((JTextField) source).setText(FsdmStringBank.Enter_File_Path.getI18n());
                ((JTextField) source).setForeground(Color.GRAY);
            }
        }
    }

    private IContext getContext()
    {
        return context;
    }

    public int getAutoCreateUserFlag()
    {
        // Returns the same bit value that fillDetails tested: 2 when enabled, otherwise 0.
        return this.isAutoCreateUserFlagEnabled ? 2 : 0;
    }
}
