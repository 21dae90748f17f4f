/*
 * Represents one controller under an MMCMDeviceNode in the media management tree, holding its
 * name, media agent, SCSI address and access path, and turning popup menu choices into GUIMMServer
 * requests. updateProperties sends a properties request with this node as observer and then
 * blocks, and update parses the reply's typed items into the fields. Configure, deconfigure,
 * delete and SAN path report each confirm or prompt first, then call setMMControl with an
 * operation code. update matches that code in the reply to refresh the parent, show the log or
 * show an error. Several calls cast the parent to MMCMDeviceNode, so this node must sit under one.
 */
package telnerex.cvmmInst.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.Logger;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.dialog.CMControllerPropertiesDialog;
import telnerex.cvmmInst.dialog.CVMMInstDialog;
import telnerex.cvmmInst.dialog.MMSwitchLoginDialog;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.net.GUIMessageIterator;
import telnerex.net.ObserverEx;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;

import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;

public class MMCMControllerNode extends MMCMTreeNode implements ObserverEx {
  /**
   * Shared by every controller node and returned unchanged by getDefaultString.
   */
  private static String defaultString = StringBank.EXPLORE.getI18n();
  /**
   * Menu used for a configured, non-Software controller, where Configure and Delete carry the '*'
   * prefix; empty strings sit between groups of entries.
   */
  private static final String[] popupStrings = {
    "*"+StringBank.CONFIGURE.getI18n(), StringBank.DECONFIGURE.getI18n(),
    "", "*"+StringBank.DELETE.getI18n(), "", Utilities.PROPERTIES };

  /**
   * These fields start empty, or -1 for the media agent id, until a setter runs or update fills
   * them from a properties reply.
   */
  private String controllerName = UTF8String.emptyString;
  private int mediaAgentId = -1;
  private String mediaAgentName = UTF8String.emptyString;
  private String scsiAddress = UTF8String.emptyString;
  private String accessPath = UTF8String.emptyString;

  /**
   * The id is stored directly in the inherited Id field, which update may later overwrite from the
   * server's controller item.
   */
  public MMCMControllerNode(IContext context, String title, int id) {
    super(context, title, false);
    Id = id;
    setTreeIcon(ImageManager.getInstance().getIcon("magneticIcon"));
  }

  public void setControllerName(String cName) {
    controllerName = cName;
  }
  public String getControllerName() {
    return controllerName;
  }
  public void setMediaAgentId(int mId) {
    mediaAgentId = mId;
  }
  public int getMediaAgentId() {
    return mediaAgentId;
  }
  public void setMediaAgentName(String mName) {
    mediaAgentName = mName;
  }
  public String getMediaAgentName() {
    return mediaAgentName;
  }
  public String getSCSIAddress() {
    return scsiAddress;
  }
  public void setSCSIAddress(String scsiAddr) {
    scsiAddress = scsiAddr;
  }
  public String getAccessPath() {
    return accessPath;
  }
  public void setAccessPath(String accessP) {
    accessPath = accessP;
  }

  /**
   * Loading children goes through loadFromServer, which has an empty body here, so no child nodes
   * are added by this path.
   */
  public void loadChildren() {
    loadFromServer();
  }
  public void loadFromServer() {
  }
  /**
   * Must be synchronized because wait() needs this node's monitor; without it wait() throws
   * IllegalMonitorStateException.
   */
  public synchronized void updateProperties() {
    RuntimeContext.setRequestStatusMessage();
    // The request names the parent device's id plus this controller's id and object address, and
    // passes this node so the reply is delivered to update.
    GUIMMServer.instance(getContext()).getMMCMControllerProperties(CommCellRuntimeContext.DEFAULT_DOMAIN_ID,((MMCMDeviceNode)getParent()).getId(),getId(), getObjectAddress(),this);
    try {
        // Blocks the calling thread until this node's monitor is notified; an interruption is
        // caught and printed, and the method then returns with whatever fields update has set.
        wait();
    }
    catch (Exception ex) {
        ex.printStackTrace();
    }
  }

  /**
   * Asks for switch login details before sending the SAN path report request; the credentials go
   * straight into the request and are not kept on the node.
   */
  public void OnSANPathReport() {
      MMSwitchLoginDialog oLogin = new MMSwitchLoginDialog(getContext());
      oLogin.setVisible(true);
      // If the login dialog is cancelled nothing is sent and the busy cursor is never set.
      if(!(oLogin.isCancelled())) {
        CVMMInstDialog.instance(getContext()).clearLogText();
        CVMMInstDialog.instance(getContext()).setFullBusyCursor();

        RuntimeContext.instance();
        RuntimeContext.instance();
        RuntimeContext.setProgress(0);
        CVMMInstDialog.instance(getContext()).setRequestStatusMessage();

        String sHostName = oLogin.getHostName(); 
        String sUserName = oLogin.getUserName(); 
        String sPassword = oLogin.getPassword(); 

        // Operation code 105 is the value the reply handler in update checks to open the log
        // dialog on success.
        GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1 , -1, ((MMCMDeviceNode)getParent()).getId(), getId(), sHostName, sUserName, sPassword, getObjectAddress(), 105, this);          
      }
  }

  public void menuAction(String itemString) {
    String titleString = "";
    // The controller name is the single argument substituted into each confirmation message
    // pattern below.
    Object[] messageArgument = {getControllerName()};
    String confirmString = "";

		if (itemString.equalsIgnoreCase(Utilities.PROPERTIES)) {
      // Properties work runs on a new thread because updateProperties blocks in wait() until the
      // reply arrives, which would otherwise stall the caller.
      new Thread(new Runnable() {
          public void run() {
              CVMMInstDialog.instance(getContext()).setFullBusyCursor();
              RuntimeContext.instance();
              RuntimeContext.instance();
              RuntimeContext.setProgress(0);

              // The fetch must finish before the dialog is built so the dialog sees the refreshed
              // fields; the busy cursor is reset only after that.
              updateProperties();
              CMControllerPropertiesDialog propdialog = new CMControllerPropertiesDialog(MMCMControllerNode.this);
              CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
              propdialog.setVisible(true);
          }
      }).start();
    }
		else if (itemString.equalsIgnoreCase(StringBank.CONFIGURE.getI18n())) {
			MessageFormat form = new MessageFormat(CvmmInstStringBank.cvmmInst_treenode_MMCMControllerNode_key4.getI18n());
			confirmString = form.format(messageArgument);
			// Any answer other than Yes (index 0) aborts before the busy cursor is set or a
			// request is sent.
			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), confirmString, StringBank.CONFIRM_CONFIGURE.getI18n()) != 0)
				return;

			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// Configure passes null credentials and operation code 48, the value matched in
			// update's reply handling to refresh the parent device.
			GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1 , -1, ((MMCMDeviceNode)getParent()).getId(), getId(), null, null, null, getObjectAddress(), 48, this);
		}
		else if (itemString.equalsIgnoreCase(StringBank.DECONFIGURE.getI18n())) {
			MessageFormat form = new MessageFormat(CvmmInstStringBank.cvmmInst_treenode_MMCMControllerNode_key5.getI18n());
			confirmString = form.format(messageArgument);
			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), confirmString, StringBank.CONFIRM_DECONFIGURE.getI18n()) != 0)
				return;

			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// Same request as configure but with operation code 49, matched in update for the
			// deconfigure reply.
			GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1 , -1,((MMCMDeviceNode)getParent()).getId(), getId(), null, null, null, getObjectAddress(), 49, this);
		}
		else if (itemString.equalsIgnoreCase(StringBank.DELETE.getI18n())) {
			MessageFormat form = new MessageFormat(CvmmInstStringBank.cvmmInst_treenode_MMCMControllerNode_key6.getI18n());
			confirmString = form.format(messageArgument);
			if(Utilities.showYesNoMessage(CVMMInstDialog.instance(getContext()), confirmString, StringBank.CONFIRM_DELETE.getI18n()) != 0)
				return;
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0);
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
			// Delete uses operation code 2; a successful reply makes the parent device refresh,
			// which is how this node leaves the tree view.
			GUIMMServer.instance(getContext()).setMMControl(CommCellRuntimeContext.DEFAULT_DOMAIN_ID, getId(), -1, -1, -1 , -1,((MMCMDeviceNode)getParent()).getId(), getId(), null, null, null, getObjectAddress(), 2, this);
		}
    else if (itemString.equalsIgnoreCase(StringBank.SAN_PATH_REPORT.getI18n())) {
        // This branch is reached only when the menu offers the SAN path report string, which
        // neither popup array here contains.
        OnSANPathReport();
    }
  }

  public String getDefaultString() {
    return defaultString;
  }
  /**
   * Clears the children and marks the node unloaded before repopulating, so populate rebuilds from
   * scratch.
   */
  public synchronized void refresh(Object o) {
    removeAll();
    setVirgin(true);
    populate();
  }
  public String[] getPopupStrings() {
    // A controller whose SCSI address is "Software" (compared case-insensitively) gets the
    // fallback menu even when configured.
    if(isConfigured() && (!getSCSIAddress().equalsIgnoreCase("Software")))
      return popupStrings;
    // Fallback menu for unconfigured or Software controllers: here only Deconfigure carries the
    // '*' prefix, the reverse of the shared array.
    return new String[] {StringBank.CONFIGURE.getI18n(),
    '*'+StringBank.DECONFIGURE.getI18n(), "", 
    StringBank.DELETE.getI18n(), "", Utilities.PROPERTIES };
  }

	/*
	 * Handles responses to the GUIMMServer requests issued by this node.
	 */
	public void update(Observable o, Object msg) {
    // The observable argument is ignored; every message is assumed to be a GUIMessageIterator.
    GUIMessageIterator iterator = (GUIMessageIterator)msg;
		switch(iterator.getType()) {
			// Type 8 closes a response: the UI busy state is cleared and releaseLock is called
			// before any child reload.
			case 8:
        notifyAllExplorers(-1);
				CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
        RuntimeContext.instance().getStatusBar().setProgress(0);
				CVMMInstDialog.instance(getContext()).resetStatusMessage();
				releaseLock();
        // Children are restored only when a description has been received, so a reply lacking the
        // description item leaves them as they are.
        if(getDescription().length() != 0)
          LoadChildrenToOriginalState();
        break;
      // Type 9 carries data; the subtype selects between a properties reply (11122), an operation
      // result (1024) and a status stream (11055).
      case 9: {
        Object[] obj = {"noOfItems=" + iterator.getNoOfItems()};
        Logger.instance().println(obj);
        if (iterator.getSubType() == 11122) {
        try {
          // Holds the icon id until the end item applies it; if no icon item arrives first, -1 is
          // applied.
          int iconType = -1;	//Control Items Starts
          while (iterator.next()) {
            int itemType = iterator.getItemType();
            int itemSize = iterator.getItemSize();
            Object[] obj0 = {"Type = " + itemType + " Size = " + itemSize};
            Logger.instance().println(obj0);
            // The response status message is set once, on the first item of the reply.
            if(iterator.getCurrentItemNo() == 0)
              CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
            if (iterator.getItemType() == 11003) {
              objectAddress = iterator.readLong();
              Object[] obj1 = {"Object Address=" + objectAddress};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11123) {
              //Controller Id and Name
              Id = iterator.readInt();
              controllerName = iterator.getUTFString();
              Object[] obj1 = {"ControllerId=" + Id + ", controllerName=" + controllerName};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11031) {
              description = iterator.getUTFString();
              Object[] obj1 = {"Description=" + description};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 2048) {
              mediaAgentId = iterator.readInt();
              mediaAgentName = iterator.getUTFString();
              Object[] obj1 = {"mediaAgentId=" + mediaAgentId + ", mediaAgentName=" + mediaAgentName};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11150) {
              toolTipText = iterator.getUTFString();
              Object[] obj1 = {"ToolTipText=" + toolTipText};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11162) {// Burn Status Id
              // Any non-zero value enables the node; for example, 2 gives true and 0 gives false.
              isEnabled = (iterator.readInt() == 0 ? false : true);
              Object[] obj1 = {"isEnabled=" + isEnabled};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11116) {// Icon Id
              iconType = iterator.readInt();
              Object[] obj1 = {"iconType=" + iconType};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11131) {// getScsiAddressInfo
              // The first four bytes of this item are skipped so the read starts at the SCSI
              // address string.
              iterator.skip(4);
              scsiAddress = iterator.getUTFString();
              Object[] obj1 = {"scsiAddress=" + scsiAddress};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 11095) { //getMediaAgentPath
              accessPath = iterator.getUTFString();
              Object[] obj1 = {"AccessPath=" + accessPath};
              Logger.instance().println(obj1);
            }
            else if (iterator.getItemType() == 2052) {// End Item of the object
              // The end item's integer is read and discarded; then the description becomes the
              // displayed user object and the buffered icon type is applied.
              iterator.readInt();
              setUserObject(description);
              setIconType(iconType);
              Object[] obj1 = {"EndItem"};
              Logger.instance().println(obj1);
            }
            else {
              // Unknown items are skipped by their declared size so the next item is read from the
              // correct position.
              iterator.skip(itemSize);
              Object[] obj1 = {"UnknownItem=" + itemType};
              Logger.instance().println(obj1);
            }
          }
        }
        catch(IOException e) {
          e.printStackTrace();
        }
      }
      else if (iterator.getSubType() == 1024) {
        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
        // Stays -1 unless a 4001 item comes before the 2051 item; with -1 only the responseId 0
        // error branch can match.
        int operationId = -1;
        try {
          while (iterator.next()) {
            if (iterator.getItemType() == 4001) {
              operationId = iterator.readInt();
              Object[] obj1 = {"operationId=" + operationId};
              Logger.instance().println(obj1);
            }
            if (iterator.getItemType() == 2051) {
              int responseId = iterator.readInt();
              Object[] obj1 = {"responseId=" + responseId};
              Logger.instance().println(obj1);
              // The message text is read and tokenized for every result, but it is shown only on
              // failure.
              String message = Utilities.tokenize(iterator.getUTFString()); 
              CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
              RuntimeContext.instance().getStatusBar().setProgress(0);
              // Example: configure sends 48, so a reply of operationId 48 with responseId 1 makes
              // the parent device refresh its children.
              if(operationId == 48 && responseId ==1) {            /* Configure */
                ((MMCMDeviceNode)getParent()).gumRefresh();
              }
              else if(operationId == 49 && responseId == 1) {       /* DeConfigure */
                ((MMCMDeviceNode)getParent()).gumRefresh();
              }
              else if(operationId == 2 && responseId == 1) {       /* Delete */
                ((MMCMDeviceNode)getParent()).gumRefresh();
              }
              else if((operationId == 105) && (responseId == 1) ) { /* SAN Path Report */
                CVMMInstDialog.instance(getContext()).showLogDialog();
              }
              else if(responseId == 0) {
                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message);
              }
            }
          }
        }
        catch(IOException e) {
          e.printStackTrace();
        }
      }
      else if(iterator.getSubType() == 11055) {
        try {
          int responseId;
          String statusText;
          while(iterator.next()) {
            if(iterator.getItemType() == 11102) {
              responseId = iterator.readInt();
              statusText = iterator.getUTFString();
              Object[] obj1 = {"Status= "+responseId + ", StatusText= " + statusText};
              RuntimeContext.instance();
              Logger.instance().println(obj1);
              // Status 1 appends the text to the log and status bar, 3 also shows it as an error,
              // 4 force-closes the dialog with the text, and others only update the status
              // message.
              if(responseId == 1) {
                CVMMInstDialog.instance(getContext()).showLogText(statusText);
                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
              }
              else if(responseId==3) {
                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
                String message = Utilities.tokenize(statusText);
                Utilities.showErrorMessage(CVMMInstDialog.instance(getContext()), message); 
              }
              else if(responseId == 4)
                CVMMInstDialog.instance(getContext()).forceClose(statusText);
              else
                CVMMInstDialog.instance(getContext()).setStatusMessage(statusText);
            }
          }
        } catch(IOException e) {
          e.printStackTrace();
        }
      }
      break;
    }
    default:
      break;
  }
 }
}
