/*
 * Backs a paged browse tree node that lists the mailboxes of one mailbox backup set and fills a
 * restore table with one BrowseMailBoxNode child per browsed item. Most answers depend on the app
 * type id, which is read from the parent node, so those methods need the node to be attached under
 * a CommNetTreeNode. Cloud connector mail types resolve their backup set id through the data
 * service and cache it, and they take their source path from the stored provider. In end-user
 * mode, children come from the source node's properties at construction, population is skipped,
 * and menus, toggling and the tri-state are restricted.
 */
package telnerex.ida.xChange.mailbox;

import telnerex.bizdata.impl.DataService;
import telnerex.components.BackedupDataElement;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.databrowse.ClientRootNode2;
import telnerex.databrowse.PagedBrowseNode;
import telnerex.features.supersearch.Util;
import telnerex.ida.cloudConnector.CCBackupSetNode;
import telnerex.ida.xChange.XmbMailboxName;
import telnerex.msgs.App.CCAccountType;
import telnerex.msgs.EVGui.MailboxPath;
import telnerex.net.BrowseItem;
import telnerex.net.CvEntity;
import telnerex.net.GUIMessage;
import telnerex.net.RestoreOptionsItem;
import telnerex.net.SelfAppIdItem;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.RuntimeContext;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.BrowseMailBoxNode;
import telnerex.treenode.CommNetTreeNode;

import java.util.Vector;

import javax.swing.Icon;
import javax.swing.tree.TreeNode;

public class XmbBrowseBackupSetNode extends PagedBrowseNode
{
    private static boolean deSelecting=false;

    /**
     * Root mount path; it is the source path for non cloud types, and its length is used to strip
     * the root from configured mailbox paths.
     */
    private String path = "\\MB";
    /**
     * Entity taken from the source tree node; when it stays null, getEntity falls back to the
     * parent's entity.
     */
    CvEntity appId = null;

    /**
     * Set only when built from a CCBackupSetNode; chooses between the \Gmail and \Yahoo source
     * paths.
     */
    CCAccountType provider;

    /**
     * Cached cloud connector backup set id; 0 means it has not been resolved yet.
     */
    private int cloudBackupSetId;

    /**
     * Constructor
     */
    public XmbBrowseBackupSetNode(IContext ctx)
    {
       super(ctx);
    }

    /**
     * Constructor
     */
    public XmbBrowseBackupSetNode(CommNetTreeNode cnode)
    {
       super(cnode.getContext(), cnode.toString(), true);
       this.Id = cnode.getId();
       this.appId = cnode.getEntity();

       addColumns();

       // set displayed mount path
       properties.removeAllElements();
       // The label is the only property, so the first column shows the mount path.
       properties.addElement(cnode.toString());
       // for LTR, add configured subclients to the tree
       if(cnode.getProperties().size()>1
           && RuntimeContext.instance().isEndUserEnabled())
       {
           // Index 0 is skipped and every later property is cast to MailboxPath, so that is the
           // type the source node must hold there.
           for(int i=1; i<cnode.getProperties().size(); i++)
           {
               String mailboxDisplayName =
                   ((MailboxPath)cnode.getProperties().get(i)).getMailbox();

               XmbMailboxName mailbox = new XmbMailboxName(mailboxDisplayName.substring(this.path.length()+1));
               this.add(new BrowseMailBoxNode(getContext(), mailbox, 0l, // size will be obtained in background
                                          StringBank.MAILBOX_1.getI18n(),0));
           }
           setVirgin(false); // don't populate because already added to the tree
       }
       if(cnode instanceof CCBackupSetNode)
       {
           // The cast relies on every CCBackupSetNode being a BackupSetNode whose info carries a
           // cloud connector backup set.
           this.provider = ((telnerex.treenode.BackupSetNode)cnode).
                   getBackupsetInfo().getCloudconnectorBackupSet().getProvider();
       }
    }

    public XmbBrowseBackupSetNode(CommNetTreeNode cnode, boolean forReview, BrowseItem item)
    {
       // Review-mode node with a fixed "MB" label; its four properties are empty, "MB", the item's
       // size and the mailbox type string.
       super(cnode.getContext(), "MB", true);
       Id = cnode.getId();
       appId = cnode.getEntity();
       addColumns();
       // set displayed mount path
       properties.removeAllElements();
       properties.addElement("");
       properties.addElement("MB");
       properties.addElement(item.getSize());
       properties.addElement(StringBank.MAILBOX_1.getI18n());                        // msging/exch database type
    }

   /**
    * Constructor
    */
    public XmbBrowseBackupSetNode(IContext ctx, String nodeLabel)
    {
       super(ctx, nodeLabel.toString(), true);

       addColumns();

       // set displayed mount path
       properties.removeAllElements();
       properties.addElement(nodeLabel);
    }

    /**
     * Constructor
     */
    public XmbBrowseBackupSetNode(IContext ctx, int id, String nodeLabel)
    {
        // Unlike the other constructors, this one adds no columns and leaves appId null.
        super(ctx, nodeLabel, true);
        this.Id = id;

        // set displayed mount path
        properties.removeAllElements();
        properties.addElement(nodeLabel);
    }

    private void addColumns()
    {
       // Cloud connector types get four columns (no alias or modified time); all others get six.
       if (GUIMessage.isCloudConnectorAppType(appId.getApplicationId()))
       {
           columnNames.addElement(StringBank.SELECTED.getI18n());              // "   "
           columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
           columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());

           columnNames.addElement(StringBank.SIZE.getI18n());
       }
       else
       {
           columnNames.addElement(StringBank.SELECTED.getI18n());              // "   "
           columnNames.addElement(StringBank.DISPLAY_NAME_1.getI18n());
           columnNames.addElement(StringBank.ALIAS_NAME_1.getI18n());
           columnNames.addElement(StringBank.SMTP_ADDRESS_1.getI18n());
           columnNames.addElement(StringBank.MODIFIED.getI18n());

           columnNames.addElement(StringBank.SIZE.getI18n());
       }
    }
    public int[] getColumnSizeMap(){
      // Fixed widths for the first five columns, in column order.
      int[] sizeMap = new int[5];
      sizeMap[0] = 20;
      sizeMap[1] = 100;   //display name
      sizeMap[2] = 100;   //alias name
      sizeMap[3] = 150;   //smtp address
      sizeMap[4] = 160;   //size
      return sizeMap;
    }

    public int getBackupSetId()
    {
       // Cloud mail sets are looked up by client, app type and instance; other types use this
       // node's own Id.
       if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
       {
           if(this.cloudBackupSetId != 0)
               return this.cloudBackupSetId;

           SelfAppIdItem[] items =
            DataService.getInstance(getContext()).getDataService()
            .getBackupSets(getClientId(), getAppTypeId(), getInstanceId());

           // Zero sets or more than one both yield 0; 0 is not cached, so the next call queries
           // again.
           if (items == null || items.length != 1)
               return 0;
           else
               {
               this.cloudBackupSetId = items[0].getBackupsetId();
                return items[0].getBackupsetId();
               }
       }
       else
           return Id;
    }

    public int getAppTypeId()
    {
      // The app type id is the parent's id, so this fails if the node has no CommNetTreeNode
      // parent yet.
      return ((CommNetTreeNode)getParent()).getId();
    }

    public int getInstanceId()
    {
        // Cloud mail reads the instance from this node's entity; otherwise the parent must be an
        // XmbBrowseAppTypeNode.
        if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
            return appId.getInstanceId();

        return ((XmbBrowseAppTypeNode)getParent()).getInstanceId();
    }

    /**
     *  get source path for the backup set node
     *
     *  @return Source path
     */
    public String getSourcePath()
    {
        String returnPath = "";
        if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
            {
            // Gmail is the fallback whether the provider is null or is neither GMAIL nor YAHOO.
            String providerPath = "\\Gmail" ;

            if(this.provider != null)
            {
                switch(this.provider)
                {
                    case GMAIL:
                        providerPath = "\\Gmail";
                        break;
                    case YAHOO:
                        providerPath = "\\Yahoo";
                        break;
                    default:
                        break;
                }
            }

            returnPath = providerPath;
            }
        else
                returnPath = path;

        return returnPath;
    }

    /**
     * For CI, get Display Source Path
     */
   public String getDisplaySourcePath()
   {
        // Resolves exactly as getSourcePath does: provider path for cloud mail, otherwise the
        // "\MB" root.
        String returnPath = "";
        if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
        {
            String providerPath = "\\Gmail";

            if(this.provider != null)
            {
                switch(this.provider)
                {
                    case GMAIL:
                        providerPath = "\\Gmail";
                        break;
                    case YAHOO:
                        providerPath = "\\Yahoo";
                        break;
                    default:
                        break;
                }
            }

            returnPath = providerPath;
        }
        else
            returnPath = path;

        return returnPath;
    }

    /**
     *  full user path to its subclient relative path.
     *
     *  @param  path    full user path
     *
     *  @return path for subclient; paths not under \MB are returned unchanged
     */
    public String subclientBrowsePathForXMb(String path) {
        String subclientPath = path;
        String vmwareMountPath = "\\MB";
        // strip off the mailbox root
        if (path.startsWith(vmwareMountPath)) {
            String temp = new String();
            // Always 0 here, because of the startsWith check.
            int sep = path.indexOf(vmwareMountPath, 0);
            // if not root, skip over the slash after the root too.
            if (path.length() > vmwareMountPath.length())
                temp = path.substring(sep + vmwareMountPath.length() + 1);
            subclientPath = new String(excahngeMailboxDelimiter+temp);
        }
        return subclientPath;
    }
private final String excahngeMailboxRoot = "\\MB";
/**
 * Prefixed to the stripped remainder so subclient paths start with a backslash.
 */
private final String excahngeMailboxDelimiter = "\\";

   public int getRefTime()
   {
       // The root must be a ClientRootNode2; the reference time is keyed by the resolved backup
       // set id, so cloud mail may trigger the backup set lookup.
       return ((ClientRootNode2)getRoot()).getRefTime( this.getBackupSetId() );
   }

   /**
    * restore the given paths
    */
   public RestoreOptionsArgument restoreWithPaths(Vector paths, Vector browseMetaData)
   {
       return doNewRestore( paths, browseMetaData);
   }
   /**
    * Adds a mailbox node for the browsed item
    *
    * @param  item  the item
    */
   protected void handleItem2(BrowseItem item)
   {
       // Indexed folder size takes precedence over the item's own size when indexing metadata
       // exists.
       Long size = null;
       if(item.getBrowseMetaData() != null && item.getBrowseMetaData().getIndexing() != null)
               size = item.getBrowseMetaData().getIndexing().getFolderSize();
       else
           size = item.getSize();

      BrowseMailBoxNode mboxNode = null;
      // The mailbox name source depends on the app type: archivers use the item name only, cloud
      // mail uses Google mail folder metadata, and the rest use Exchange data.
      if(GUIMessage.isExchangeMailboxArchiver(getAppTypeId()))
          mboxNode = new BrowseMailBoxNode(getContext(), new XmbMailboxName(item.getName()),
              size, StringBank.MAILBOX_1.getI18n(), item.getModificationTime() );
      else if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
          mboxNode = new BrowseMailBoxNode(getContext(),
          new XmbMailboxName(item.getBrowseMetaData().getCloudconnectorData().getGoogleData().getMailFolderMetadata(), item.getName(), getAppTypeId()),
          size, StringBank.MAILBOX_1.getI18n(), item.getModificationTime() );
      else
          mboxNode = new BrowseMailBoxNode(getContext(), new XmbMailboxName(item.getBrowseMetaData().getExchData(), item.getName()),
              size, StringBank.MAILBOX_1.getI18n(), item.getModificationTime() );
      mboxNode.setBrowseItem(item);
      add(mboxNode);
      // Sorting after each add keeps the children ordered as items arrive one at a time.
      sortChildrenVector();
   }

   public String[] getPopupStrings(){
      // End-user mode gets an empty menu and an EZ-operation root gets null; otherwise the first
      // entry is empty and the restore wording depends on archiver, DMA or other app type.
      if(RuntimeContext.instance().isEndUserEnabled())
          return new String[0];
      Object root = getRoot();
      if(root instanceof CommNetTreeNode && ((CommNetTreeNode)root).isEZOperation()){
         return null;
      }else{
         if(GUIMessage.isArchiver(getAppTypeId()))
         {
             return new String[] {"", StringBank.RECOVER_ALL_SELECTED_1.getI18n(), StringBank.FIND.getI18n(),
                  Util.isCIFindMenu(this), StringBank.SEARCH_AND_RETRIEVE.getI18n()};
         }
         else if(GUIMessage.isDMA(getAppTypeId()))
         {
             return new String[] {"", StringBank.RECOVER_ALL_SELECTED_1.getI18n(), StringBank.FIND.getI18n(),
                  Util.isCIFindMenu(this)};
         }
         else
         {
             return new String[] {"", StringBank.RESTORE_ALL_SELECTED.getI18n(), StringBank.FIND.getI18n(),
                  Util.isCIFindMenu(this)};
         }

      }
   }

   /**
    * Gets the default string of this node
    *
    * @return    The defaultString value
    */
   public String getDefaultString()
   {
      return "";
   }

   /**
    * get mailboxes already loaded.
    *
    * @return mailboxs loaded
    */
   public XmbMailboxName[] getMailbox()
   {
      // Populates first so the row count covers loaded children; each logical child's user object
      // must be an XmbMailboxName.
      populate();
      XmbMailboxName[] mailboxes = new XmbMailboxName[getRowCount()];
      for (int i = 0; i < getRowCount(); i++)
      {
         mailboxes[i] = (XmbMailboxName) ((XmbMailboxName)getLogicalChildAt(i).getUserObject());
      }
      return mailboxes;
   }

   public BackedupDataElement getBackedupDataElement() {
      // The whole set is represented by its source path, e.g. "\MB" or "\Gmail", with type 0.
      XmbBackedupDataElement bde = new XmbBackedupDataElement(getSourcePath());
      bde.setType(0);
      return bde;
   }
   protected int getEMFuction() {
      if (GUIMessage.isArchiver(getAppTypeId()))
         return super.getEMFuction();
      // 8 fetches sizes only, 7 fetches mailbox data
      if (isGettingSize)
         return 8;
      return 7;
   }
   private boolean isEraseDataNode()
   {
      // Erase mode is decided by the client root node, so every node under that root behaves the
      // same.
      return getClientRootNode2().isEraseBackupData();
   }
   public void toggleRestoreCheck()
   {
      // Erase and end-user modes block checking, and getTreeIcon then shows the plain backup set
      // icon instead.
      if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled())
         return;
      super.toggleRestoreCheck();
   }
   public Icon getTreeIcon()
   {
      if (isEraseDataNode() || RuntimeContext.instance().isEndUserEnabled())
         return ImageManager.getInstance().getIcon("backupSetNodeIcon");
      else
         return super.getTreeIcon();
   }

   public void notifyFromChild()
   {
      // The parent first recomputes triState from the children; in end-user mode a value of 2 is
      // then forced to 1.
      super.notifyFromChild();
       // backupset node should be SELECT state
       if (RuntimeContext.instance().isEndUserEnabled())
       {
           if (this.triState == 2) {
               this.triState = 1;
           }
       }
   }

   protected void handleCDREnd()
   {
       super.handleCDREnd();
   }

   public CvEntity getEntity() {
       if(appId == null)
           return ((CommNetTreeNode)getParent()).getEntity();

       // Writes the resolved backup set id into the stored entity itself before returning it, so
       // callers see the id set.
       if(GUIMessage.isCloudConnectorMailAppType(getAppTypeId()))
           this.appId.setBackupsetId(this.getBackupSetId());

       return this.appId;
   }

   public RestoreOptionsItem getRestoreOptionsItem(){
       RestoreOptionsItem roi = super.getRestoreOptionsItem();
       // Only end-user DMA sets change the inherited options; every other case returns the
       // parent's item untouched.
       if(RuntimeContext.instance().isEndUserEnabled()){
           if(GUIMessage.isDMA(getAppTypeId())){
               // set LTR profile for DMA backupset
               roi.option |= 0x10L;
           }
       }

       return roi;
       }

}
