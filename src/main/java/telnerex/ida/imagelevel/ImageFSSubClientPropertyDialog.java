/*
 * Property dialog for an ImageFS subclient, built on the serverless subclient dialog. It hands the
 * base class a content pane wired to browse and add-paths buttons, and it keeps those buttons'
 * visibility in step with the checksum selection whenever the Content tab is shown. It also
 * answers the base class's CXBF questions: configuration applies only to app types accepted by
 * GUIMessage.isUnixImageLevelLikeIDA, and is needed only when checksum is not selected. The client
 * id passed to the pane comes from the node's client node.
 */
package telnerex.ida.imagelevel;

import telnerex.client.ClientNode;
import telnerex.components.StringBank;
import telnerex.ida.SDM.ImageFSSubClientContentPane;
import telnerex.ida.SDM.ServerlessSubClientContentPane;
import telnerex.ida.SDM.ServerlessSubClientPropertyDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.net.GUIMessage;

import javax.swing.event.ChangeEvent;

/**
 * This class represents property dialog for ImageFS Subclient.
 */

public class ImageFSSubClientPropertyDialog extends ServerlessSubClientPropertyDialog
{
    
    /**
     * Constructor - ImageFSSubClientPropertyDialog
     */
    public ImageFSSubClientPropertyDialog(ImageFSSubClientNode subClientNode, boolean isEditable)
    {
        super(subClientNode, isEditable);
    }
    
    /**
     * Handles every tab-change event but acts only when the Content tab is selected and the
     * content pane is an ImageFS pane; other tabs are ignored, and the base handler is not called.
     */
    @Override
    public void stateChanged(ChangeEvent e)
    {
        // on the Content tab, the browse and paths buttons depend on the checksum selection
        if (tabbedPane.getSelectedIndex() == tabbedPane.indexOfTab(StringBank.CONTENT.getI18n()))
        {
            if (getServerlessSubClientContentPane() instanceof ImageFSSubClientContentPane)
            {
                ((ImageFSSubClientContentPane)getServerlessSubClientContentPane()).decideVisibilityOfBrowseAndPathsButton(isCheckSumSelected());
            }
        }
    }
    
    /**
     * Constructor - ImageFSSubClientPropertyDialog
     */    
    public ImageFSSubClientPropertyDialog(ImageFSSubClientNode subClientNode)
    {
        // Defaults the dialog to editable.
        this(subClientNode, true);
    }

    /**
     * Method to return the SubClientContent Pane. 
     * 
     */
    @Override
    protected ServerlessSubClientContentPane newContentPane() 
    {
        // The buttons are labelled and given this dialog as their listener before the pane is
        // built, because the pane's constructor receives them ready to use.
        browseContentButton.setText(StringBank.BROWSE.getI18n());
        browseContentButton.addActionListener(this);
        addContentButton.setText(CommonStringBank.Add_Paths.getI18n());
        addContentButton.addActionListener(this);
        
        return (new ImageFSSubClientContentPane(getContext(), contentList, isEditable, browseContentButton, addContentButton, getClientId()));
    }
    
    /**
     * Returns ClientId from the ImageFSSubClientNode, or 0 if there is no client node.
     */
    private int getClientId()
    {
        ClientNode clNode = ((ImageFSSubClientNode)subClientNode).getClientNode();
        
        if (clNode == null)
        {
            return (0);
        }
        
        return (clNode.getId());
    }

    /**
     * Returns Apptype Id
     */
    private int getApptypeId()
    {
        // The cast holds because both constructors accept only an ImageFSSubClientNode.
        return ((ImageFSSubClientNode)subClientNode).getAppId();
    }
    
    @Override
    protected boolean isCXBFConfigurationApplicable()
    {
        if (GUIMessage.isUnixImageLevelLikeIDA(getApptypeId()))
        {
            return true;
        }
        
        return false;
    }    
    
    @Override
    protected boolean isCXBFNeedToConfigure()
    {
        // The answer is the inverse of the checksum selection: checked means CXBF devices need not
        // be configured.
        if (isCheckSumSelected()) 
        {
            return false;
        }

        return true;
    }    
    
    @Override
    protected String getCxbfConfigurationWarningMessage()
    {
        // The warning tells the user that newly added mount points will be unmounted to create
        // CXBF devices.
        return ImagelevelStringBank.dialog_ImageFSSubClientPropertyDialog_key1.getI18n(); 
    }
}
