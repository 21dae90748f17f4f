/*
 * Shows a modal dialog that gathers one mount path for a magnetic library and submits it. The user
 * picks a local path on the media agent, a network path with a user name and password, or a third
 * option that needs only a confirmation. The media agent's operating system sets the browse type
 * used by the path fields and browse dialogs, and on Unix or NetWare it disables the network
 * option. With no CommcellMountPathPanel, OK sends the request through GUIMMServer with this
 * dialog as the observer, and update() handles the reply. With a panel, library and media agent
 * combo boxes appear and OK passes the path to the panel instead. bOKPressed blocks a second
 * submission until a reply has been processed.
 */
package telnerex.cvmmInst.dialog;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.FSTextField;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.SortedListModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.cvmmInst.treenode.MMMagneticLibraryNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.LibraryNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.net.GUIMessage;
import telnerex.net.GUIMessageIterator;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.schedule.admin.ccm.CommcellMountPathPanel;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.treenode.CommNetTreeNode;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Observable;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;

public class AddMountPathDialog extends MMPropertyDialog implements ActionListener, BrowseString, NetBrowseString,ObserverEx
{
    /**
     * Library that receives the mount path. Its id and media agent drive the browse dialogs and
     * the request, and the CCM library combo replaces it.
     */
    MMMagneticLibraryNode libraryNode;
    // selected media agent for CCM
    protected IdNameItem mediaAgentNodeForCCM;
    
    protected NameTextField userNameTextField = new NameTextField(255.0);
    protected JPasswordField userPasswordTextField  = new JPasswordField();
    protected JPasswordField userVerifyPasswordTextField = new JPasswordField();
    
    /**
     * Built in the constructor only after browseType is known, because FSTextField.getTextField
     * takes the browse type.
     */
    FSTextField mountPathTextField = null;
    JButton browseButton = new JButton("...");
    
    FSTextField networkMountPathTextField = null;
    JButton networkBrowseButton = new JButton("...");
    
    /**
     * Set by OS detection: 1 for Unix, 2 for NetWare, 0 otherwise. A value of 1 or 2 disables the
     * network option, and 1 turns on the root-path warning on OK.
     */
    int osType = 0;
    
    /**
     * Created selected, so the local-path option is the default.
     */
    JRadioButton localPathRadionButton = new JRadioButton(StringBank.LOCAL_PATH_1.getI18n(),true);
    TogglePanel toggleLocalPanel = new TogglePanel(localPathRadionButton);
    
    JRadioButton networkPathRadionButton = new JRadioButton(StringBank.NETWORK_PATH_1.getI18n());
    TogglePanel toggleNetworkPanel = new TogglePanel(networkPathRadionButton);
    
    /**
     * Third option with no panel of its own. When it is chosen, OK only asks for confirmation and
     * sends an empty path with null credentials.
     */
    JRadioButton MDDiskRadionButton = new JRadioButton(CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key22.getI18n());
    
    /**
     * Passed to FSTextField.getTextField and to the local ClientBrowseDialog. It is 19 for Unix,
     * 12 for NetWare and 1 otherwise.
     */
    protected int browseType;
    
    /**
     * Set just before a submission and cleared only after a subtype-1024 reply has been read, so
     * repeated OK clicks are ignored while a request is pending.
     */
    boolean bOKPressed = false;
    // for commcell level monitor
    CommcellMountPathPanel commcellMountPathPanel ;
    // to support cross mediaagent "Add Mount Path" for CCM
    SComboBox librariesForCCM;
    /**
     * Filled from the first library's media agents at construction, and rebuilt whenever another
     * library is chosen.
     */
    SComboBox mediaAgentsForCCM;
    /**
     * Wraps the filtered library vector shown in librariesForCCM.
     */
    SortedComboBoxModel sortedComboBoxModel;
    
    public  AddMountPathDialog(MMMagneticLibraryNode libraryNode , CommcellMountPathPanel commcellMountPathPanel)
    {
        // Passes the original node and its context to the superclass. The dialog is parented to
        // the CVMMInstDialog instance for that context and opened modal.
        super (libraryNode, CVMMInstDialog.instance(libraryNode.getContext()), StringBank.ADD_MOUNT_PATH_1.getI18n(), true);
        this.libraryNode = libraryNode;
        // for commcell level monitor
        this.commcellMountPathPanel = commcellMountPathPanel;        
        setResizable(false);
            
        contentPane.removeAll();
        contentPane.setLayout(new GridBagLayout());
        GridBagConstraints constraints =new GridBagConstraints();
        Dimension fixedDimension = new Dimension(150,24);

        // for commcell level monitor and cross mediaagent "Add Mount Path"
        Vector mediaAgentList = new Vector();
        // In CCM mode this vector is filtered in place and becomes the library combo's model.
        Vector libraryList = LibrariesNode.instance(libraryNode.getContext()).getAllLibraries();
        if(commcellMountPathPanel != null)
        {
            // Walks backwards so that removing an element does not shift the indices still to be
            // visited.
            for(int i = libraryList.size()-1 ;i >= 0 ; -- i)
            {
                if(!(libraryList.get(i) instanceof MagneticLibraryNode))   //remove non magnetic libraries
                    libraryList.removeElementAt(i);
            }
            // The first remaining magnetic library becomes the initial CCM selection. A temporary
            // LibraryNode is built only to load its media agents, whose hashtable keys become the
            // media agent combo items.
            if(libraryList.get(0) instanceof MagneticLibraryNode)
            {
                MagneticLibraryNode libraryNodeLocal = (MagneticLibraryNode)libraryList.get(0);
                LibraryNode libNodeLocal = new LibraryNode(libraryNode.getContext(), libraryNodeLocal.getIdNameItem(),libraryNodeLocal.getActualId());
                libNodeLocal.getMediaAgentsList(libNodeLocal.getIdNameItem().getId());
                Hashtable mediaAgentslist = libNodeLocal.getMediaAgentlist();
                if(mediaAgentslist != null)
                {
                    Enumeration enumagents = mediaAgentslist.keys();		
                    while( enumagents.hasMoreElements())
                    {
                        Object obj = enumagents.nextElement();
                        mediaAgentList.add(obj);				
                    }
                }
                // Reassigns the constructor parameter, not the field. The name and id labels and
                // the OS detection below therefore use this first library, while this.libraryNode
                // keeps the node that was passed in.
                libraryNode = new MMMagneticLibraryNode(getContext(), ((MagneticLibraryNode)libraryList.get(0)).getName(), ((MagneticLibraryNode)libraryList.get(0)).getId());
            }
            // build the library and media agent combo boxes
                sortedComboBoxModel   = new SortedComboBoxModel(libraryList);
                librariesForCCM       = new SComboBox(sortedComboBoxModel);
                mediaAgentsForCCM = new SComboBox(new SortedComboBoxModel(mediaAgentList));
                mediaAgentsForCCM.addActionListener(this);
                librariesForCCM.addActionListener(this);
                // The media agent preselected in the combo is also the one whose OS is checked
                // below.
                mediaAgentNodeForCCM = (IdNameItem)mediaAgentsForCCM.getItemAt(0);
            }

        JSLabel libraryLabel = new JSLabel(StringBank.LIBRARY_NAME.getI18n()); 
        JSLabel libraryLabelName = new JSLabel(libraryNode.getLibraryAliasName());        
        // Outside CCM the library is fixed, so its name and id are shown as plain labels. In CCM
        // mode the two combos take their place and no id row is added.
        if(commcellMountPathPanel == null) 
            addRow(contentPane,constraints,libraryLabel,libraryLabelName,20);
        else
        {
            addRow(contentPane,constraints,libraryLabel,librariesForCCM,20);
            addRow(contentPane,constraints,new JSLabel(StringBank.MEDIAAGENT_NAME_COLON.getI18n()),mediaAgentsForCCM,20);
        }
        JSLabel libraryIDLabel = new JSLabel(StringBank.LIBRARY_ID_1.getI18n());        
        JSLabel libraryIDLabelName = new JSLabel(Integer.toString(libraryNode.getId()));
        if(commcellMountPathPanel == null) 
            addRow(contentPane,constraints,libraryIDLabel,libraryIDLabelName,10);
        // Groups the three radios so exactly one path option is active at a time.
        ButtonGroup optionGroup = new ButtonGroup();
        optionGroup.add(localPathRadionButton);
        optionGroup.add(networkPathRadionButton);
        optionGroup.add(MDDiskRadionButton);
            
        toggleLocalPanel.setLayout(new GridBagLayout());
        
        // set OS type
                        
        if (GUIMessage.isUnixOS(libraryNode.getMediaAgentOSType()))
        {
        	// Unix media agent: Unix browse type, and the network option is disabled below.
        	osType = 1;
        	browseType = 19;                        
        } 
        else if (GUIMessage.isNetwareOS(libraryNode.getMediaAgentOSType()))
        {
        	// NetWare media agent: its own browse type, and the network option is disabled as
        	// well.
        	osType = 2;
        	browseType = 12;                                
        } 
        else 
        {
        	osType = 0;
        	browseType = 1;        
        }
        // for CCM the OS type comes from the selected media agent
        if(commcellMountPathPanel != null && mediaAgentNodeForCCM!= null)
        {
            // In CCM mode the selected media agent's OS overrides the library-based result above.
            // The same three-way mapping repeats in actionPerformed when the library changes.
            MediaAgentNode childFound = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());
            if (GUIMessage.isUnixOS(childFound.getOSType().getId()))
            {
                osType = 1;
                browseType = 19;                        
            } 
            else if (GUIMessage.isNetwareOS(childFound.getOSType().getId()))
            {
                osType = 2;
                browseType = 12;                                
            } 
            else 
            {
                osType = 0;
                browseType = 1;        
            }
        }
        // Network paths are offered only for the default OS type 0. Otherwise the local option is
        // forced and the network radio and panel are disabled.
        if(1 == osType || 2 == osType)
        {
            this.localPathRadionButton.setSelected(true);
            this.networkPathRadionButton.setSelected(false);
            this.networkPathRadionButton.setEnabled(false);    
            this.toggleNetworkPanel.setEnabled(false);
        }

        // The field keeps this browse type for the dialog's lifetime. A later library change only
        // updates browseType for browsing and, on Unix, the separator.
        mountPathTextField = FSTextField.getTextField(browseType);
        mountPathTextField.setMaximumChars(200);
        
        
        JSLabel mountPathLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
        // Gives the local label the preferred size of the "verify password" label, so it lines up
        // with the labels in the network panel below.
        mountPathLabel.setPreferredSize( new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n()).getPreferredSize());
        mountPathLabel.setLabelFor(mountPathTextField);
        mountPathLabel.setDisplayedMnemonic( 'M');

        JPanel mountPathPanel = new JPanel(new GridBagLayout());

        mountPathPanel.add( mountPathTextField, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0)));
        
        browseButton.setPreferredSize( new Dimension( 20,22));
        browseButton.addActionListener(this);

        mountPathPanel.add(    browseButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));

        // Puts the label and the field-plus-button pair into the local toggle panel as one row,
        // which then spans the content pane.
        addRow(toggleLocalPanel,constraints,mountPathLabel,mountPathPanel,0);

        contentPane.add(toggleLocalPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,5,0,5)));
        
        toggleNetworkPanel.setLayout(new GridBagLayout());
        userNameTextField.setPreferredSize(fixedDimension);
        // The credential fields start disabled while the local option, created selected, is the
        // active one.
        userNameTextField.setEnabled(false); 
          
        JSLabel userNameLabel = new JSLabel(StringBank.CONNECT_AS_1.getI18n());
        userNameLabel.setLabelFor(userNameTextField);
        userNameLabel.setDisplayedMnemonic('C');
        addRow(toggleNetworkPanel, constraints, userNameLabel, userNameTextField, 0);
        
        userPasswordTextField.setPreferredSize(fixedDimension);
        userPasswordTextField.setEnabled(false); 
          
        JSLabel userPasswordLabel = new JSLabel(StringBank.PASSWORD.getI18n());
        userPasswordLabel.setLabelFor(userPasswordTextField);
        userPasswordLabel.setDisplayedMnemonic('P');
        addRow(toggleNetworkPanel, constraints, userPasswordLabel, userPasswordTextField, 10);
        
        userVerifyPasswordTextField.setPreferredSize(fixedDimension);
        userVerifyPasswordTextField.setEnabled(false); 
        
        JSLabel userVerifyPasswordLabel = new JSLabel(StringBank.VERIFY_PASSWORD_1.getI18n());
        userVerifyPasswordLabel.setLabelFor(userVerifyPasswordTextField);
        userVerifyPasswordLabel.setDisplayedMnemonic('V');
        addRow(toggleNetworkPanel, constraints, userVerifyPasswordLabel, userVerifyPasswordTextField, 10);
               
        // The network path field uses the same browse type and 200-character limit as the local
        // field.
        networkMountPathTextField = FSTextField.getTextField(browseType);
        networkMountPathTextField.setMaximumChars(200); 
        
        JSLabel networkMountPathLabel = new JSLabel(StringBank.MOUNT_PATH_2.getI18n());
        networkMountPathLabel.setLabelFor(networkMountPathTextField);
        networkMountPathLabel.setDisplayedMnemonic( 'M');

        JPanel networkMountPathPanel = new JPanel(new GridBagLayout());

        networkMountPathPanel.add( networkMountPathTextField, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(0,0,0,0)));
        
        networkBrowseButton.setPreferredSize( new Dimension( 20,22));
        networkBrowseButton.addActionListener(this);

        networkMountPathPanel.add(    networkBrowseButton, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,0,0,0)));

        addRow(toggleNetworkPanel,constraints,networkMountPathLabel,networkMountPathPanel,10);

        contentPane.add(toggleNetworkPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, 1, 1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(10,5,0,5)));
        
        JPanel buttonsPanel = new JPanel(new FlowLayout(FlowLayout.CENTER,5,0));
        buttonsPanel.add(okButton);
        buttonsPanel.add(cancelButton);
        buttonsPanel.add(helpButton);
        
        okButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION);
        cancelButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION);
        helpButton.setPreferredSize( Utilities.STANDARD_BUTTON_DIMENSION);
        
        // Put buttonsPanel
        contentPane.add( buttonsPanel, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE, GridBagConstraints.RELATIVE, 0, GridBagConstraints.REMAINDER, 1.0, 1.0, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(15,5,5,5)));

        // Pressing Enter activates OK, which runs okButtonActionPerformed's validation.
        okButton.setDefaultOn( true);
        pack();
                
        // set up context help
        createHelpBroker(Utilities.MAINHELPMODULE);
        // Help topic opened by the help button through the help broker created above.
        setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddMountPath");

        // set location of dialog
        setLocationRelativeTo(CVMMInstDialog.instance(getContext()));

    }
    /**
     * Adds one form row. The label takes one cell with no fill, and the component spans the rest
     * of the row, so each call starts a new row. value is the top inset: 20 for the first row and
     * 10 for later ones.
     */
    private void addRow(Container cont, GridBagConstraints constraints, JSLabel lbl, JComponent txtFld, int value)
    {
        cont.add(   lbl, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,1,1,0.0,0.0,GridBagConstraints.WEST, GridBagConstraints.NONE,new Insets(value,15,0,10)));
        cont.add(   txtFld, Utilities.getConstraints(constraints, GridBagConstraints.RELATIVE,GridBagConstraints.RELATIVE,GridBagConstraints.REMAINDER,1,1.0,0.0,GridBagConstraints.WEST, GridBagConstraints.BOTH,new Insets(value,0,0,15)));
    }
    /**
     * Callback used by the browse dialogs to return the chosen path, which lands in whichever
     * field matches the selected radio. For a network path, a trailing "\*" is cut at its first
     * occurrence, so "\\srv\share\*" becomes "\\srv\share".
     */
    public void setSrcPath(Object src)
    {
        if ( this.localPathRadionButton.isSelected() == true)
            mountPathTextField.setText( src.toString());
        else
        {
            String path = src.toString();
            if ( path.endsWith( "\\*") == true)
                path = path.substring(0, path.indexOf( "\\*"));
            networkMountPathTextField.setText( path);
        }
    }    
    /**
     * Writes the password into both password fields, so the verify check in
     * okButtonActionPerformed passes for supplied credentials.
     */
    public void setUserInfo(String userName, String password)
    {
        this.userNameTextField.setText(userName);
        this.userPasswordTextField.setText(password);
        this.userVerifyPasswordTextField.setText(password);
    }
    public String getUserName()
    {
            return userNameTextField.getText();
    }
    public String getUserPassword()
    {  
            // Returns a new String built from the password field's char array.
            return new String(userPasswordTextField.getPassword());	
    } 
    /**
     * Dispatches on the event source. The two browse buttons, the library combo and the media
     * agent combo are handled here, and any other source goes to the superclass handler.
     */
    public void actionPerformed( ActionEvent ae)
    {  
    Object src = ae.getSource();
    
    if ( src.equals( browseButton))
        browseActionPerfromed();
    else if ( src.equals( networkBrowseButton))
        networkBrowseActionPerfromed();
    // cross mediaagent "Add Mount Path"
    else if(src.equals(librariesForCCM)) 
    {
        // Rebuilds the target library from the selected item's name and id, so a later OK or
        // browse uses the newly chosen library.
        CommNetTreeNode selectedLib = (CommNetTreeNode)librariesForCCM.getSelectedItem();
        libraryNode = new MMMagneticLibraryNode(getContext(), selectedLib.toString(),selectedLib.getId());
        if (librariesForCCM.getSelectedItem() instanceof MagneticLibraryNode)
        {
            MagneticLibraryNode libNode = (MagneticLibraryNode)librariesForCCM.getSelectedItem();
            // Refreshes the library's properties before its media agent list model is read into
            // the combo.
            libNode.updateProperties2();
            SortedListModel model = (SortedListModel)libNode.getMediaAgentList().getModel();
            libraryNode = new MMMagneticLibraryNode(getContext(), ((MagneticLibraryNode)librariesForCCM.getSelectedItem()).getName(), ((MagneticLibraryNode)librariesForCCM.getSelectedItem()).getId());
            mediaAgentsForCCM.removeAllItems();
            for (int i = 0; i < model.size(); ++i)
            {
            	mediaAgentsForCCM.addItem(model.get(i));            
            }
            // Checks the OS of mediaAgentNodeForCCM, which only the constructor and the media
            // agent branch below set. A Unix result also switches the local field's separator to
            // "/"; the other branches leave the separator as it is.
            if(mediaAgentNodeForCCM != null)
            {
                MediaAgentNode childFound = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(mediaAgentNodeForCCM.getId());
                if (GUIMessage.isUnixOS(childFound.getOSType().getId()))
                {
                    osType = 1;
                    browseType = 19;   
                    mountPathTextField.setSeparator("/");
                } 
                else if (GUIMessage.isNetwareOS(childFound.getOSType().getId()))
                {
                    osType = 2;
                    browseType = 12;                                
                } 
                else 
                {
                    osType = 0;
                    browseType = 1;        
                }
            }
        }
    }
    else if(src.equals(mediaAgentsForCCM))
        mediaAgentNodeForCCM = (IdNameItem)mediaAgentsForCCM.getSelectedItem();
    else 
        super.actionPerformed(ae);

}
    /**
     * Browses the library's media agent for a local folder. The OS type is copied onto the browse
     * node when the media agent node is known, and the chosen path comes back through setSrcPath.
     */
    public void browseActionPerfromed()
    {
        ClientNode browseNode =  new ClientNode(getContext(), libraryNode.getMediaAgentName(), libraryNode.getMediaAgentId()); 
        MediaAgentNode ma = (MediaAgentNode)MediaAgentsNode.instance(getContext()).getChildOfId(libraryNode.getMediaAgentId());
        if(ma != null && ma.getOSType() != null)
            browseNode.setOSType(ma.getOSType().getId()); //MediaAgent or Client has to fetched
            
        ClientBrowseDialog newdlg = new ClientBrowseDialog(false,this,browseNode,0,1025,0,StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(),false,browseType);
        newdlg.enableWriteMode();
        newdlg.setVisible(true);
    }
    /**
     * A network browse needs credentials, so the user name must be non-empty and both password
     * entries must match before the browse dialog opens.
     */
    public void networkBrowseActionPerfromed()
    {
        if(userNameTextField.getText().length() <= 0)
        {
            Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
            userNameTextField.requestFocus();
            return;
        }
        if(!new String(userPasswordTextField.getPassword()).equals(new String(userVerifyPasswordTextField.getPassword())))
        {
            Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());
            return;
        }
            
        // The browse dialog is given this dialog as its receiver and the library's media agent
        // name. The result arrives in setSrcPath.
        ClientBrowseDialog newdlg = new ClientBrowseDialog(this.libraryNode.getContext(), false, 0, 1024, StringBank.BROWSE_FOR_MOUNT_PATH_1.getI18n(), true, this, libraryNode.getMediaAgentName() ,0);
        newdlg.enableWriteMode();
        newdlg.setVisible(true);
    }
    /**
     * Drops the first two characters (a leading "\\") and then needs a backslash followed by at
     * least one character. For example, "\\srv\share" leaves "\share", which has length 6 and
     * returns true; "\\srv\" leaves "\" and returns false; "\\srv" has no backslash and returns
     * false. Input shorter than two characters throws StringIndexOutOfBoundsException.
     */
    boolean validateNetworkMountPath(String s)
    {
        String subString = s.toString().substring(2);
        if(subString.indexOf("\\") < 0)
            return false;
        if(subString.substring(subString.indexOf("\\")).length() > 1)
            return true;
        return false;
    }
    public void okButtonActionPerformed(ActionEvent ae)
    {
        String password=null,username=null;
        String mPath=UTF8String.emptyString;

        // Ignores OK while an earlier submission is still waiting for its reply.
        if(bOKPressed)  return;
        if(this.networkPathRadionButton.isSelected())
        {
            if(networkMountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                networkMountPathTextField.requestFocus();
                return;
            }
            // A null path from the field stops submission with focus returned to the field, and no
            // message is shown here.
            if ( networkMountPathTextField.getPath() == null)
            {
                networkMountPathTextField.requestFocus();
                return;
            }
            mPath = networkMountPathTextField.getPath().toString();
            if(!validateNetworkMountPath(mPath))
            {
                Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_a_valid_mount_path6.getI18n());
                mountPathTextField.requestFocus();
                return;
            }
            if(userNameTextField.getText().length() <= 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_USER_NAME_1.getI18n());
                userNameTextField.requestFocus();
                return;
            }

            // The user name is sent exactly as typed, and the password is sent only after it
            // matches the verify field.
            username =userNameTextField.getText();
            password = new String(userPasswordTextField.getPassword());
            if ( password.equals( new String(userVerifyPasswordTextField.getPassword())) == false)
            {
                Utilities.showErrorMessage(this, StringBank.THE_PASSWORD_ENTRIES_1.getI18n());				
                return;
            }            
        }
        else if(this.localPathRadionButton.isSelected())
        {
            if(mountPathTextField.getText().length() == 0)
            {
                Utilities.showErrorMessage(this, StringBank.PLEASE_ENTER_MOUNT_PATH_1.getI18n());
                mountPathTextField.requestFocus();
                return;
            }
            if ( mountPathTextField.getPath() == null)
            {
                mountPathTextField.requestFocus();
                return;
            }

            mPath = mountPathTextField.getPath().toString();
            // for commcell level monitor
            if(commcellMountPathPanel == null)
            {                
                // warn about mounting on the root or on CommServe drives
                if(1 == osType && mountPathTextField.getPath().toString().equals("/") && 0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key19.getI18n()+CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key20.getI18n()+CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key21.getI18n(), StringBank.CONFIRM.getI18n()))
                    return; // do nothing

				//convert to uppercase to do a case-insensitive comparison
				String mediaAgentNameUpper = new String(libraryNode.getMediaAgentName().toUpperCase());
				// Host names are upper-cased and cut at the first dot so they compare without case
				// or domain, for example "ma1.corp.example" becomes "MA1". A dot at index 0 is not
				// cut, because the check is 0 < indexOf.
				String commcellNameUpper = new String(CommCellRuntimeContext.instance(getContext()).getCommCellName().toUpperCase());
				if (0 < mediaAgentNameUpper.indexOf("."))
					mediaAgentNameUpper = mediaAgentNameUpper.substring( 0,mediaAgentNameUpper.indexOf("."));

				if (0 < commcellNameUpper.indexOf("."))
					commcellNameUpper = commcellNameUpper.substring( 0,commcellNameUpper.indexOf("."));

				Object[] temp = { "MA= " + mediaAgentNameUpper};
				Logger.instance().println(temp);

				Object[] temp1 = { "CS= " + commcellNameUpper};
                Logger.instance().println(temp1);

				// When the media agent is the CommServe host, the path is checked against the
				// CommServe system and database drives. If both are on the same drive, one warning
				// covers it; otherwise each drive has its own warning.
				if (0 == mediaAgentNameUpper.compareTo(commcellNameUpper))
				{
					String sysDrive = new String(CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDrive().toUpperCase());
					String dbDrive = new String(CVMMInstDialog.instance(getContext()).getRootNode().getCommServeDBDrive().toUpperCase());

					if (0 == sysDrive.compareTo(dbDrive))
                    {
                        if(mPath.toUpperCase().startsWith(sysDrive) && 0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key27.getI18n(), StringBank.CONFIRM.getI18n()))
						    return; // do nothing
                    }
                    else if(mPath.toUpperCase().startsWith(sysDrive))
                    {
                        if(0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key26.getI18n(), StringBank.CONFIRM.getI18n()))
                            return;
                    }
                    else if(mPath.toUpperCase().startsWith(dbDrive) && 0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key28.getI18n(), StringBank.CONFIRM.getI18n()))
                    {
                        return;
                    }
				}
				else if (mPath.toUpperCase().startsWith(libraryNode.getMADrive().toUpperCase()) && 0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_MountPathPropertiesDialog_key29.getI18n(), StringBank.CONFIRM.getI18n()))
					return; // do nothing
            }
        }
        else
        {
            // Third option: only a confirmation, leaving mPath empty and username and password
            // null.
            if(0 != Utilities.showYesNoMessage(this, CvmmInstStringBank.cvmmInst_dialog_AddMountPathDialog_key23.getI18n(), StringBank.CONFIRM.getI18n()))
                    return;
        }

        // Set before sending, so a double click cannot start a second request. It is cleared in
        // update().
        bOKPressed = true;
        // Outside CCM mode the dialog and its parent show a busy cursor and request status until
        // update() receives the reply.
        if(commcellMountPathPanel == null)
        {
            setFullBusyCursor();
            CVMMInstDialog.instance(getContext()).setFullBusyCursor();
            RuntimeContext.instance().setProgress(0);
            CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
        }
        // for commcell level monitor
        if(commcellMountPathPanel == null)
            ( GUIMMServer.instance(this.getContext()) ).setMMMountPath(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,libraryNode.getId(), -1,mPath,username,password, -1, -1,null,null,libraryNode.getObjectAddress(),0X1,this);
        else
            commcellMountPathPanel.setDestinationPath(libraryNode,mPath,username,password); 

    }
    /**
     * Observer callback for the setMMMountPath request, with arg read as a GUIMessageIterator.
     * Only message type 9 is handled: subtype 1024 carries the final result and subtype 11055
     * carries interim status text.
     */
    public void update(Observable observable, Object arg)
    {
        GUIMessageIterator mountPathPropertiesIterator = (GUIMessageIterator)arg;
        
        switch( mountPathPropertiesIterator.getType() )
        {
        case 9:
            Object[] strs = {"noOfItems=" + mountPathPropertiesIterator.getNoOfItems()};
            Logger.instance().println(strs);
        
            if ( mountPathPropertiesIterator.getSubType() == 1024)
            {
                
                CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                
                // The -1 starting values mean that a 2051 item arriving before any 4001 item can
                // match only the plain responseID == 0 error branch.
                int operationID = -1;
                int responseID = -1;
                String responseText = null;
                try
                {
                    // Item 4001 gives the operation id. Item 2051 gives the response id followed
                    // by its text, and it ends the busy state whatever the result.
                    while ( true == mountPathPropertiesIterator.next())
                    {
                        if( mountPathPropertiesIterator.getItemType() == 4001)
                        {
                            operationID = mountPathPropertiesIterator.readInt();
                            Object[] strs1 = {"operationId=" + operationID};
                            Logger.instance().println(strs1);
                            
                        }
                        else if ( mountPathPropertiesIterator.getItemType() == 2051)
                        {
                            responseID = mountPathPropertiesIterator.readInt();
                            Object[] strs1 = {"responseId=" + responseID};
                            Logger.instance().println(strs1);
                        
                            responseText = Utilities.tokenize(mountPathPropertiesIterator.getUTFString());
                            resetFullBusyCursor();
                            CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                            RuntimeContext.instance().getStatusBar().setProgress(0);
                            // Success for operation 0x01: the DD root is reloaded, then the whole
                            // device tree is refreshed if the library had no children, or only the
                            // library's children are reloaded if it had some. The dialog is then
                            // hidden and disposed when disposeOnClose is set.
                            if ( operationID == 0x01 && responseID == 1 )
                            {
                                CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                if (libraryNode.getChildCount() == 0)
                                    CVMMInstDialog.instance(getContext()).refreshDeviceTree();
                                else
                                    libraryNode.reloadChildren();
                                setVisible(false);
                                if (true == disposeOnClose)
                                    this.dispose();
                            }
                            else if ( operationID == 0x01 && responseID == 0 )
                            {
                                    // A failed response shows the server's tokenized text and
                                    // leaves the dialog open, so the user can fix the path and
                                    // press OK again.
                                    Utilities.showErrorMessage(this, responseText);
                            }
                            else if ( responseID == 0 )
                            {
                                Utilities.showErrorMessage(this, responseText);
                            }
                        }
                    }
                    // Re-enables OK once the reply has been read. If reading throws IOException,
                    // this line is skipped and bOKPressed stays true.
                    bOKPressed = false;
            
                }
                catch ( IOException e)
                {
                    e.printStackTrace();
                }
            
            }
            else if ( mountPathPropertiesIterator.getSubType() == 11055)
            {
            
                try
                {
                    // Each 11102 item holds an int that is read only to move past it, then a
                    // status string shown in the main dialog's status bar.
                    while ( true == mountPathPropertiesIterator.next())
                    {
                        if (mountPathPropertiesIterator.getItemType() == 11102)
                        {
                            mountPathPropertiesIterator.readInt();
                            String utfString = mountPathPropertiesIterator.getUTFString();

                            Object[] strs2 = { "Status= " + utfString };
                            Logger.instance().println(strs2);
                            CVMMInstDialog.instance(getContext()).setStatusMessage(utfString);
                        }
                    }
                }
                catch ( IOException e)
                {
                    e.printStackTrace();
                }
            
            }
            break;
        }
    }
    @Override
    public IContext getContext()
    {
        // Uses the library node field, which the library combo can replace. The context is still
        // read from it on every call.
        return libraryNode.getContext();
    }
}
