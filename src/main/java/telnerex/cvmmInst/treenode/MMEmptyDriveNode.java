/*
 * Represents an empty drive slot under a library in the media manager tree and supplies its
 * context-menu labels and actions. getPopupStrings reads the parent library node to decide which
 * labels carry a leading '*', and menuAction dispatches the one unprefixed action, exhaustive
 * detection. Exhaustive detection asks for confirmation, prepares the dialog's busy cursor, status
 * and log, then sends the request to the server. Observer updates only refresh the dialog's
 * response status message.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.util.Observable;
import java.util.Observer;

/**
* This class defines the empty drive slot nodes that reside below the library object in MediaManager Tree
 */
public class MMEmptyDriveNode extends MMTreeNode implements  Observer {
    private static String defaultString = StringBank.EXPLORE.getI18n();
    /**
     * Eleven label slots are filled on each call and three are left empty. The same array instance
     * is rewritten and returned every time, so callers share it.
     */
    private String[] popupStrings = new String[13];
    public MMEmptyDriveNode(IContext context,String dispString, int id) {
        super(context,dispString, false);
        // Id is an inherited field, and getId() passes it to the server as the slot identifier
        // during exhaustive detection.
        Id = id;
        setTreeIcon(ImageManager.getInstance().getIcon("mmDriveSlotIcon"));
    }
 
    @Override
    public void loadChildren() {
        // loadFromServer has an empty body, so this node loads no children itself.
        loadFromServer();
    }
    public void loadFromServer() {}
    public String getDefaultString() {
        return defaultString;
    }
    @Override
    public synchronized void refresh(Object para) {
        // Clearing the children and resetting the virgin flag lets populate() rebuild the node
        // from scratch.
        removeAll();
        setVirgin(true);
        populate();
    }
 
    public String[] getPopupStrings() {
        // The cast assumes the parent is always a library node. Any other parent throws
        // ClassCastException.
        MMLibraryNode libNode = (MMLibraryNode) getParent();
        popupStrings[0]=  StringBank.EXHAUSTIVE_DETECTION.getI18n();
        // A leading '*' marks a label as disabled, as the comment on exhaustive detection below
        // shows. Every entry except 0 is always prefixed.
        popupStrings[1]= StringBank.CONFIGURE.getI18n(); popupStrings[1]= '*'+popupStrings[1];
        popupStrings[2]=StringBank.DECONFIGURE.getI18n(); popupStrings[2]= '*'+popupStrings[2];
        popupStrings[3]="";
 
        popupStrings[4]= StringBank.VALIDATE.getI18n();  popupStrings[4]= '*'+popupStrings[4];
        popupStrings[5]=  CvmmInstStringBank.Reset_Drive.getI18n();        popupStrings[5]=  '*'+popupStrings[5];
        popupStrings[6]="";
        popupStrings[7]= CvmmInstStringBank.Move_to666.getI18n();        popupStrings[7]=  '*'+popupStrings[7];
        popupStrings[8]=  CvmmInstStringBank.Move_to_Share_Library666.getI18n();        popupStrings[8]=  '*'+popupStrings[8];
        popupStrings[9]= CvmmInstStringBank.Create_Stand15Alone_Library.getI18n(); popupStrings[9]=  '*'+popupStrings[9];
        popupStrings[10]=  Utilities.DELETE;  popupStrings[10]=  '*'+popupStrings[10];
        popupStrings[11]="";
        popupStrings[12]= Utilities.PROPERTIES; popupStrings[12]= '*'+popupStrings[12];

        //Exhaustive detection is disabled for non-SCSI, stand alone or RSM libraries
        if ( libNode.getConnectionType() != MMLibraryNode.connection_SCSI )
        {
                  // Both checks rebuild the label from the base string rather than prefixing entry
                  // 0 again, so a library that fails both tests still gets a single '*'.
                  popupStrings[0]= '*'+ StringBank.EXHAUSTIVE_DETECTION.getI18n();
        }
        if ( libNode.isStandAloneLibrary() || libNode.isRSMEnabled() )
        {
               popupStrings[0]= '*'+ StringBank.EXHAUSTIVE_DETECTION.getI18n();
        }

        return popupStrings;
    }

    public void OnExhaustiveDetection()
    {
            MMRootNode root = CVMMInstDialog.instance( getContext() ).getRootNode();
            MMLibraryNode libNode = (MMLibraryNode) getParent();

            // The message is three localized strings joined together.
            int sure = Utilities.showYesNoMessage( CVMMInstDialog.instance( getContext() ),
                                            CvmmInstStringBank.cvmmInst_treenode_MMEmptyDriveNode_key5.getI18n() +
                                            StringBank.THIS_MAY_INTERFERE_1.getI18n() + StringBank.ARE_YOU_SURE_3.getI18n(),
                                            StringBank.CONFIRM_EXHAUSTIVE_DETECTION_1.getI18n(),
                                            2 );
            // The request goes ahead only when the dialog returns 0. Any other result does
            // nothing.
            if ( sure == 0 )
            {
                  // The busy cursor, zero progress, request status and cleared log are set up
                  // before the server call, so the call starts from a reset display.
                  CVMMInstDialog.instance( getContext() ).setFullBusyCursor();
                  RuntimeContext.instance().getStatusBar().setProgress( 0 );
                  CVMMInstDialog.instance( getContext() ).setRequestStatusMessage();
                  CVMMInstDialog.instance( getContext() ).clearLogText();
                  // The library address from the parent and this slot's id locate the drive. The
                  // root node is passed along with them.
                  GUIMMServer.instance( getContext() ).exhaustiveDetect( CommCellRuntimeContext.DEFAULT_DOMAIN_ID, libNode.getObjectAddress(), 1,
                                                                                                                                                       getId(),  root  );
                  CVMMInstDialog.instance( getContext() ).showProgressDialog( 47 );
            }
    }

    public void menuAction(String itemName) {
          // Only the unprefixed label matches. A '*'-prefixed name differs, so a disabled entry
          // triggers nothing.
          if ( itemName.equalsIgnoreCase( StringBank.EXHAUSTIVE_DETECTION.getI18n() ) ) {
                  OnExhaustiveDetection();
          }
    }

    /**********************************************
    *  implement Observer
    ***********************************************/
    @Override
    public void update(Observable observable, Object obj)
    {
            // Any notification, whatever its arguments, only switches the dialog to its response
            // status message.
            CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
    }
}
