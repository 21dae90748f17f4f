/*
 * Builds the Swing form for defining a new cloud storage target and writes what the user entered
 * into a shared CloudData. The constructor stores the context and CloudData, builds the components
 * in init, then selects the device type stored in CloudData. Choosing a device type relabels,
 * refills, enables and shows fields for that type; choosing an authentication type swaps the
 * credential fields. validateUserInput checks the form, while updateDataWithUserInput writes it
 * back through saveCloud. setMainPanelListener must be called before the radio button is clicked,
 * because its handler calls that listener.
 */
package telnerex.schedule.admin.ccm;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.net.IdNameItem;
import telnerex.wizard.GRCConstants;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.UnsupportedEncodingException;

import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTabbedPane;

/**
 * Form inside a TogglePanel headed by a radio button: a device-type row above General and Advanced
 * (proxy) tabs. It acts as its own listener for the combo boxes and keeps the radio button in step
 * with the option chosen elsewhere.
 */
class CreateNewCloudPanel extends JPanel implements ActionListener, CloudSelectionOptionController {

	private static final long serialVersionUID = 1L;
	/**
	 * Set only in validateUserInput, from the selected device type, and read by that method's
	 * later credential and bucket checks.
	 */
	private int iDeviceType;
   private JSLabel nameLabel = new JSLabel(CvmmInstStringBank.SERVER_TYPE.getI18n());
  
   private ProxyPanel proxyPanel;
   private NameTextField serviceHost = new NameTextField(255.0);
   private NameTextField userNameTextField = new NameTextField(255.0);
   private JPasswordField userPasswordTextField = new JPasswordField();
   private JPasswordField userVerifyPasswordTextField = new JPasswordField();
   private NameTextField bucketTextField = new NameTextField(255.0);
   private NameTextField projectIDTextField = new NameTextField(255.0);
   private NameTextField serviceAccountEMailTextField = new NameTextField(255.0);
   private NameTextField p12FilenameTextField = new NameTextField(255.0);
   private SComboBox deviceTypeComboBox = new SComboBox();
   private SComboBox authTypeComboBox = new SComboBox();
   private SComboBox theAWSStorageComboBox = new SComboBox();
   private SortedComboBoxModel authModel = new SortedComboBoxModel();
   private SortedComboBoxModel deviceType = new SortedComboBoxModel();
   private JRadioButton createNewCloudStorageRBtn=new JRadioButton(CvmmInstStringBank.CreatenewCloudStorage.getI18n());
 
   private JSLabel serviceHostLabel = new JSLabel(CvmmInstStringBank.Service_Host.getI18n()); 
   private JSLabel userNameLabel = new JSLabel();
   private JSLabel userPasswordLabel = new JSLabel();
   private JSLabel userVerifyPasswordLabel = new JSLabel();
   private JSLabel bucketLabel = new JSLabel();
   private JSLabel theAWSStorageTypeLabel = new JSLabel(CvmmInstStringBank.AWSStorageClass.getI18n());
   private JSLabel authTypeLabel = new JSLabel(CvmmInstStringBank.Authentication.getI18n()); 
   private JSLabel projectIDLabel = new JSLabel(CvmmInstStringBank.Project_ID.getI18n());
   private JSLabel serviceAccountEMailLabel = new JSLabel(CvmmInstStringBank.Service_Account_EMail.getI18n());
   private JSLabel p12FilenameLabel = new JSLabel(CvmmInstStringBank.P12_Key_Filename.getI18n());
   /**
    * Shown instead of the per-device password labels when OAuth is chosen for device type id 19.
    */
   private final String sGooglePassphrase = CvmmInstStringBank.Private_Key_Password.getI18n();
   private final String sGoogleVerifyPassphrase = CvmmInstStringBank.Verify_Private_Key_Password.getI18n();
   /**
    * Replaced by the constructor argument; the same object is handed to ProxyPanel and is written
    * by saveCloud, so both panels share one data record.
    */
   private CloudData cloudData = new CloudData();
  
   private IContext context;
   private MainPanelListener mainPanelListener;
  
   private void setContext(IContext context) {
       this.context = context;
   }
   /**
    * Order matters: init needs the context for its MMDDDeviceNode and the CloudData for ProxyPanel
    * and the radio button, and setModelFromObject can only search the device-type model after init
    * has filled it.
    */
   CreateNewCloudPanel(IContext context, CloudData cloudData) {
       setContext(context);
       this.cloudData = cloudData;
       init();
       setModelFromObject();
   }
   /**
    * Linear search of the device-type model by id; if no entry matches CloudData's device type,
    * the selection stays at index 0 as set by init.
    */
   private void setModelFromObject() {
       for(int intIndex=0; intIndex<deviceType.getSize();intIndex++) {
           if (cloudData.getDeviceType() == ((IdNameItem)deviceType.getElementAt(intIndex)).getId()) {
               deviceTypeComboBox.setSelectedItem(deviceType.getElementAt(intIndex));
               break;
           }
       }

   }
   private void init() {
       setLayout(new GridBagLayout());
       
       Dimension cmbDimension = new Dimension(150,24);
       int textFieldLen = 40;
       JTabbedPane tabbedPane = new JTabbedPane();
       proxyPanel = new ProxyPanel(cloudData);

    
       createNewCloudStorageRBtn.setSelected(cloudData.getCloudSelectionOptions()==GRCConstants.CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE);
       deviceTypeComboBox.setMaximumRowCount(15);
       // A node built only to read its cloud list, which fills the device-type model.
       MMDDDeviceNode useMe = new MMDDDeviceNode(context,"Dummy", -1); 
       deviceType.addAll(useMe.getCloudList().toArray());
       deviceTypeComboBox.setModel(deviceType);
       /*
        * Adding the selected Nodes Panel.
        */
       TogglePanel selectionPanel=new TogglePanel(createNewCloudStorageRBtn);
     
  

        
       JPanel mainPanel = new JPanel(new GridBagLayout());
       authModel.addAll(GRCConstants.GOOGLE_AUTHENTICATION_LIST.toArray());
       authTypeComboBox.setModel(authModel);
       // The constant's id is used as a position in the sorted model, so this selects the intended
       // entry only while that position and id coincide; the same holds for the storage-class
       // selection below.
       authTypeComboBox.setSelectedItem(authModel.getElementAt(GRCConstants.accessSecretKey.getId()));
       SortedComboBoxModel tempModel = new SortedComboBoxModel(false);
       tempModel.addAll(GRCConstants.STORAGECLASS.toArray());
       theAWSStorageComboBox.setModel(tempModel);
       theAWSStorageComboBox.setSelectedItem(tempModel.getElementAt(GRCConstants.AWSStandard.getId()));
       // The prototype text sets the combo's display width without measuring every entry.
       theAWSStorageComboBox.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR");
       theAWSStorageComboBox.setPreferredSize(cmbDimension);
       p12FilenameTextField.setColumns(textFieldLen);
       serviceHost.setColumns(textFieldLen);
       bucketTextField.setColumns(textFieldLen);
       projectIDTextField.setColumns(textFieldLen);
       userNameTextField.setColumns(textFieldLen);
       serviceAccountEMailTextField.setColumns(textFieldLen);
       userPasswordTextField.setColumns(textFieldLen);
       userVerifyPasswordTextField.setColumns(textFieldLen);
       authTypeComboBox.setPreferredSize(cmbDimension);

       // Rows are added in display order; the OAuth-only and user-name rows are all present here
       // and are shown or hidden later by visibility toggles.
       LayoutUtils.addRow(mainPanel, authTypeLabel, authTypeComboBox);
       LayoutUtils.addRow(mainPanel, serviceHostLabel, serviceHost);
       LayoutUtils.addRow(mainPanel, projectIDLabel, projectIDTextField);
       LayoutUtils.addRow(mainPanel, serviceAccountEMailLabel, serviceAccountEMailTextField);
       LayoutUtils.addRow(mainPanel, p12FilenameLabel, p12FilenameTextField);
       LayoutUtils.addRow(mainPanel, userNameLabel, userNameTextField);
       LayoutUtils.addRow(mainPanel, userPasswordLabel, userPasswordTextField);
       LayoutUtils.addRow(mainPanel, userVerifyPasswordLabel, userVerifyPasswordTextField);
       LayoutUtils.addRow(mainPanel, bucketLabel, bucketTextField);
       LayoutUtils.addRow(mainPanel, theAWSStorageTypeLabel, theAWSStorageComboBox);
       LayoutUtils.fillRemaining(mainPanel);
       tabbedPane.addTab(StringBank.GENERAL.getI18n(), mainPanel);
       tabbedPane.addTab(StringBank.ADVANCED.getI18n(), proxyPanel);
  
       LayoutUtils.addRow(selectionPanel,nameLabel, deviceTypeComboBox);
       LayoutUtils.addRow(selectionPanel, tabbedPane);
       LayoutUtils.fillRemaining(this, selectionPanel);
      
       deviceTypeComboBox.addActionListener(this);
       authTypeComboBox.addActionListener(this);
       theAWSStorageComboBox.addActionListener(this);
       // Runs after the listeners are attached, so selecting index 0 goes through
       // deviceTypeChangeAction and sets labels and enablement before the panel is first shown.
       deviceTypeComboBox.setSelectedIndex(0);
       createNewCloudStorageRBtn.addActionListener(new ActionListener() {
           @Override
           public void actionPerformed(ActionEvent event) {
               // Clicking the selected button again does not clear it; the handler selects it
               // again, so it can only be cleared through updateCloudSelectionOption.
               if(((JRadioButton)event.getSource()).isSelected()) {
                   mainPanelListener.cloudOptionSelected(GRCConstants.CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE);
               }else {
                   ((JRadioButton)event.getSource()).setSelected(true);
               }
           }
       });
     
       
   }
   /**
    * Google key fields (project, service account, P12 file) are shown only when OAuth is chosen
    * and the device type id is 19; otherwise the user-name row is shown. The password labels
    * switch to the private-key wording in the same case, and otherwise use entries 1 and 2 of the
    * device's term strings.
    */
   private void authTypeChangeAction(){
       IdNameItem tempItem =(IdNameItem)authTypeComboBox.getSelectedItem();
       boolean enableGooglePassword = false;
       if (null != tempItem) {
           if ( GRCConstants.oAuthService.getId()==tempItem.getId() 
                   && ((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId()==19){
               enableGooglePassword = true;
           }
       }
       projectIDLabel.setVisible(enableGooglePassword);
       serviceAccountEMailLabel.setVisible(enableGooglePassword);
       p12FilenameLabel.setVisible(enableGooglePassword);
       projectIDTextField.setVisible(enableGooglePassword);
       serviceAccountEMailTextField.setVisible(enableGooglePassword);
       p12FilenameTextField.setVisible(enableGooglePassword);
       userNameLabel.setVisible(!enableGooglePassword);
       userNameTextField.setVisible(!enableGooglePassword);
       String [] webLabelStrings=MMDDDeviceNode.getRemoteHostTermString(((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId());
       String webPassWord = webLabelStrings[1];
       String webVerifyPassword = webLabelStrings[2];
       userPasswordLabel.setText(enableGooglePassword?sGooglePassphrase:webPassWord);
       userVerifyPasswordLabel.setText(enableGooglePassword?sGoogleVerifyPassphrase:webVerifyPassword);
   }
   /**
    * Entries 0–3 of the term strings label the user name, password, verify password and bucket
    * fields; entry 4, when not null, is placed in the service host field as a default.
    */
   void getLabelStringsforDeviceType(int deviceType) {
       String [] labelStrings = MMDDDeviceNode.getRemoteHostTermString(deviceType);
       userNameLabel.setText(labelStrings[0]);
       userPasswordLabel.setText(labelStrings[1]);
       userVerifyPasswordLabel.setText(labelStrings[2]);
       bucketLabel.setText(labelStrings[3]);
       if(labelStrings[4] != null ) {
           serviceHost.setText(labelStrings[4]);
       }
   }
   /**
    * When a user name is stored, both password fields show the placeholder "*****" instead of a
    * real password; saveCloud recognises that exact text and then keeps the stored password bytes.
    */
   private void populateComponents() {
       serviceHost.setText(cloudData.getServiceHost());
       userNameTextField.setText(cloudData.getUserName());
       if (userNameTextField.getText() != null && !userNameTextField.getText().trim().isEmpty() ) {
           userPasswordTextField.setText("*****");
           userVerifyPasswordTextField.setText("*****");
       }
       projectIDTextField.setText(cloudData.getProjectID());
       serviceAccountEMailTextField.setText(cloudData.getServiceAccount());
       p12FilenameTextField.setText(cloudData.getP12Filename());
       bucketTextField.setText(cloudData.getBucket());
       authTypeComboBox.setSelectedItem(cloudData.getAuthType());
       theAWSStorageComboBox.setSelectedItem(cloudData.getStorageClass());
   }
   private void deviceTypeChangeAction(){
       int currentDeviceType =((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
       // populateComponents runs right after this call and sets the service host again from
       // CloudData, replacing any default just placed there.
       getLabelStringsforDeviceType(currentDeviceType);
       populateComponents();

       boolean bHasUserPassword = !MMDDDeviceNode.HasNoUserPassword(currentDeviceType);
       userNameTextField.setEnabled(bHasUserPassword);
       userPasswordTextField.setEnabled(bHasUserPassword);
       userVerifyPasswordTextField.setEnabled(bHasUserPassword);
       // Clearing happens after populateComponents, so stored credentials do not reappear in
       // disabled fields for types without a user and password.
       if (false==bHasUserPassword) {
           userNameTextField.setText("");
           userPasswordTextField.setText("");
           userVerifyPasswordTextField.setText("");
       }


       boolean bHasBucket =!MMDDDeviceNode.HasNoBucket(currentDeviceType);
       bucketTextField.setEnabled(bHasBucket);
       if (false==bHasBucket) {
           bucketTextField.setText("");
       }
       // The authentication row appears only for device type id 19 and the storage-class row only
       // for id 2.
       authTypeLabel.setVisible(19==currentDeviceType);
       authTypeComboBox.setVisible(19==currentDeviceType);
       theAWSStorageComboBox.setVisible(2==currentDeviceType);
       theAWSStorageTypeLabel.setVisible(2==currentDeviceType);
   }
   @Override
   public void actionPerformed(ActionEvent evt){
       Object source = evt.getSource();
       // Events from the storage-class combo match neither branch, so changing it has no immediate
       // effect.
       if (source.equals(deviceTypeComboBox)){
          deviceTypeChangeAction();
       }else if (source.equals(authTypeComboBox)){
           authTypeChangeAction();
       }
      
   }
   /**
    * Checks run in order: host, credentials, bucket, proxy tab. The first failure shows an error,
    * focuses the offending field and returns false. No data is written; saveCloud does that.
    */
   boolean validateUserInput() {
 
       String cloudValue = serviceHost.getText().trim();
       if (cloudValue.length()<=0) {
           Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
           serviceHost.requestFocus();
           return false;
       } else {
           iDeviceType =((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
           if(2 == iDeviceType){
               IdNameItem tempItem =(IdNameItem)theAWSStorageComboBox.getSelectedItem();
               // For device type id 2, a storage class with id above zero is appended, e.g. host
               // "h" with class id 3 becomes "h@3".
               if (tempItem.getId()>0)
               {
                   cloudValue += "@"+ Integer.toString(tempItem.getId());
               }
           }
       }
      String userAccess ="";
      String userPassword ="";
      if (MMDDDeviceNode.HasNoUserPassword(iDeviceType)) {
          userAccess ="";
          userPassword ="";
      } else {
          // Consulted for every type that has a user and password, even while the combo is hidden;
          // init preselects the access/secret key entry.
          IdNameItem tempItem =(IdNameItem)authTypeComboBox.getSelectedItem();
          if ( GRCConstants.oAuthService.getId()==tempItem.getId()) {
              String projectID = projectIDTextField.getText().trim();
              if (projectID.length()<=0) {
                  Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
                  projectIDTextField.requestFocus();
                  return false;
              }
              String serviceAccountEMail =serviceAccountEMailTextField.getText().trim();
              if (serviceAccountEMail.length()<=0) {
                  Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
                  serviceAccountEMailTextField.requestFocus();
                  return false;
              }
              String p12Filename =p12FilenameTextField.getText().trim();
              if (p12Filename.length()<=0) {
                  Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
                  p12FilenameTextField.requestFocus();
                  return false;
              }
              // The three OAuth values are joined with "|-|", e.g. "p1|-|svc|-|key.p12".
              userAccess = projectID + "|-|" + serviceAccountEMail
                      + "|-|" + p12Filename;
          } else {
              userAccess =userNameTextField.getText().trim();
              // An empty user name passes only when the field is disabled.
              if (userAccess.length()<=0 && userNameTextField.isEnabled())
              {
                  Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
                  userNameTextField.requestFocus();
                  return false;
              }
          }
          // Both entries are trimmed before comparison; an empty entry passes only when its field
          // is disabled, and a mismatch shows the security-entries error.
          String tmpUserPassword =new String(userPasswordTextField.getPassword());
          String tmpUserVerifyPassword = new String(userVerifyPasswordTextField.getPassword());
          String trimUserPassword = tmpUserPassword.trim();
          String trimUserVerifyPassword = tmpUserVerifyPassword.trim();
          if ( 0==trimUserPassword.length() && userPasswordTextField.isEnabled()) {
              Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
              userPasswordTextField.requestFocus();
              return false;
          } else if ( 0==trimUserVerifyPassword.length() &&  userVerifyPasswordTextField.isEnabled()) {
              Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
              userVerifyPasswordTextField.requestFocus();
              return false;
          } else if (!trimUserPassword.equals(trimUserVerifyPassword)) {
              Utilities.showErrorMessage(this, CvmmInstStringBank.THE_SECURITY_ENTRIES.getI18n());
              userPasswordTextField.requestFocus();
              return false;
          } else {
              userPassword =trimUserPassword;
          }
      }
      String bucket = "";
      if (MMDDDeviceNode.HasNoBucket(iDeviceType)) {
          bucket ="";
      } else {
          if (0==bucketTextField.getText().trim().length()) {
              Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
              bucketTextField.requestFocus();
              return false;
          } else {
              bucket =bucketTextField.getText().trim();
          }
      }

      if (false==proxyPanel.validateuserinput()) {
          return false;
      }
      // Removes a single trailing slash, e.g. "h/" becomes "h"; cloudValue is non-empty here
      // because of the first check.
      if (cloudValue.lastIndexOf("/")== (cloudValue.length() - 1))
      {
          cloudValue	= cloudValue.substring(0 , cloudValue.length() -1);
      }
      String userInput =cloudValue +"//"+userAccess;

    



       return true;
   }

   private boolean saveCloud() {

       boolean saveThis = true;
       IdNameItem deviceTypeItem = (IdNameItem) deviceTypeComboBox.getSelectedItem();
       String passWord=null;
       int deviceType = deviceTypeItem.getId();
       // Copies the Advanced tab into CloudData first, so the proxy values read below are current.
       proxyPanel.updateData();
       cloudData.setDeviceType(deviceType);
       String userName ="";
       String userPassword ="";
       if (MMDDDeviceNode.HasNoUserPassword(deviceType)) {
           userName ="";
           userPassword ="";
       } else {
           userName =userNameTextField.getText();
           IdNameItem tempItem =(IdNameItem)authTypeComboBox.getSelectedItem();
           if ( GRCConstants.oAuthService.getId()==tempItem.getId()) {
               userName = projectIDTextField.getText() +"|-|" + serviceAccountEMailTextField.getText()
                       + "|-|" + p12FilenameTextField.getText();
           }
           userPassword =new String(userPasswordTextField.getPassword());

           // The placeholder from populateComponents means the password was not retyped, so the
           // stored bytes are left as they are.
           if ( userPassword.equals("*****"))
           {
               saveThis = false;
           }
       }
      // "NA" is stored for types without a bucket; otherwise the text is stored untrimmed.
      String bucket = "NA";
      if (MMDDDeviceNode.HasNoBucket(deviceType)) {
          bucket ="NA";
      } else {
          bucket =bucketTextField.getText();
      }
      cloudData.setBucket(bucket);
      try {
          // The JVM guarantees UTF-8, so the catch below does not run in practice.
          byte [] byteString = userPassword.getBytes("UTF-8");
          if (saveThis)
          {
              cloudData.setPasswordbytes(byteString);
          }           
      } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
      }
      StringBuilder sbSelectedCloudNode =new StringBuilder();

      IdNameItem tmpValue = (IdNameItem)theAWSStorageComboBox.getSelectedItem();
      String tempServiceHost = serviceHost.getText();
      if (tmpValue != null && tmpValue.getId()>0) {
          tempServiceHost=tempServiceHost+"@"+Integer.toString(tmpValue.getId());
      }

      sbSelectedCloudNode.append(tempServiceHost).append ("//");
      
      sbSelectedCloudNode.append(userName); 
      // The proxy suffix is appended only when a proxy address is set and the proxy user name is
      // not null.
      if( null != cloudData.getProxyAddress() && !cloudData.getProxyAddress().isEmpty()  ) {
          String proxyAddress =cloudData.getProxyAddress()+":"+cloudData.getProxyPort();
          if  (cloudData.getProxyUserName()!=null) {
                  sbSelectedCloudNode .append("!!").append(proxyAddress)
                      .append("@").append(cloudData.getProxyUserName()) ;
          }
      }
      cloudData.setUserName (sbSelectedCloudNode .toString());

      return true;
   }
   
   public void setMainPanelListener(MainPanelListener mainPanelListener) {
       this.mainPanelListener = mainPanelListener;
   }
   /**
    * Performs no checks itself, and the boolean from saveCloud is dropped; validateUserInput is
    * the check.
    */
   void updateDataWithUserInput() {
       saveCloud();
   }

   @Override
   public GRCConstants.CloudSelectionOptions updateCloudSelectionOption(GRCConstants.CloudSelectionOptions selectionOptions) {
       createNewCloudStorageRBtn.setSelected(selectionOptions==GRCConstants.CloudSelectionOptions.CREATE_NEW_CLOUD_STORAGE);
       return selectionOptions;
   }
}
