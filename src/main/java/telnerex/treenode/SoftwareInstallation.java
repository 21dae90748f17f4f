package telnerex.treenode;

import telnerex.bizdata.ClientsUtil;
import telnerex.client.ClientNode;
import telnerex.clientgroup.GroupNode;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.dialog.UpdatePatchInfoDialog;
import telnerex.features.pushinstall.GalaxyPushInstall;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.msgs.TMMsg.PushInstallMode;
import telnerex.schedule.admin.DownloadUpdatesAction;
import telnerex.schedule.admin.InstallUpdateAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;

/**
 * The software installation tasks (install, update, upgrade, repair, uninstall, download) of the
 * CommCell, a client group, a MediaAgent or a subclient's client: their menu texts, the
 * "Add/Remove Software" submenu of the nodes' popup menus, and the dispatch of a chosen task to
 * the push install wizard or the admin task actions.
 */
public class SoftwareInstallation implements ActionListener
{
  public static final String ADD_REMOVE_SOFTWARE = StringBank.Add_Remove_Software.getI18n();

  public static final String ADD_REMOVE_SOFTWARE_CONFIG = StringBank.Add_Remove_Software_Configuration.getI18n();

  public static final String DOWNLOAD_SOFTWARE = StringBank.Download_Software.getI18n();

  public static final String COPY_SOFTWARE_AND_UPDATES = StringBank.CopySoftwareAndUpdates.getI18n();

  public static final String INSTALL_SOFTWARE = StringBank.Install_Software.getI18n();

  public static final String INSTALL_EXTERNAL_SOFTWARE = StringBank.Install_External_Software.getI18n();

  public static final String VIEW_SOFTWARE = StringBank.View_Software.getI18n();

  public static final String INSTALL_UPDATE = StringBank.Install_Update.getI18n();

  public static final String UPGRADE_SOFTWARE = StringBank.Upgrade_Software.getI18n();

  public static final String REINSTALL_SOFTWARE = StringBank.Repair_Software.getI18n();

  public static final String REMOVE_UPDATE = StringBank.Remove_Update.getI18n();

  public static final String UNINSTALL_SOFTWARE = StringBank.UnInstall_Software.getI18n();

  public static final String RETIRE = StringBank.Retire_Client_Text.getI18n();

  /**
   * The place of the software submenu in a node's popup strings; getPopupMenu opens the submenu
   * there and fills it with the tasks that the node offers.
   */
  public static final String DEFAULT_MENU = ADD_REMOVE_SOFTWARE + "->";

  /**
   * The tasks, each with its menu text.
   */
  public enum InstallAction
  {
    INSTALL_SOFTWARE(SoftwareInstallation.INSTALL_SOFTWARE),
    INSTALL_EXTERNAL_SOFTWARE(SoftwareInstallation.INSTALL_EXTERNAL_SOFTWARE),
    VIEW_SOFTWARE(SoftwareInstallation.VIEW_SOFTWARE),
    INSTALL_UPDATE(SoftwareInstallation.INSTALL_UPDATE),
    UPGRADE_SOFTWARE(SoftwareInstallation.UPGRADE_SOFTWARE),
    REINSTALL_SOFTWARE(SoftwareInstallation.REINSTALL_SOFTWARE),
    REMOVE_UPDATE(SoftwareInstallation.REMOVE_UPDATE),
    UNINSTALL_SOFTWARE(SoftwareInstallation.UNINSTALL_SOFTWARE),
    DOWNLOAD_SOFTWARE(SoftwareInstallation.DOWNLOAD_SOFTWARE),
    COPY_SOFTWARE_AND_UPDATES(SoftwareInstallation.COPY_SOFTWARE_AND_UPDATES),
    ADD_REMOVE_SOFTWARE_CONFIG(SoftwareInstallation.ADD_REMOVE_SOFTWARE_CONFIG);

    private final String text;

    InstallAction(String text)
    {
      this.text = text;
    }

    public String getText()
    {
      return text;
    }

    /**
     * The task whose menu text is the given one; null for none.
     */
    public static InstallAction fromText(String text)
    {
      for (InstallAction action : values())
      {
        if (action.text.equalsIgnoreCase(text))
        {
          return action;
        }
      }
      return null;
    }
  }

  private final IContext context;

  private GroupNode groupNode;

  private MediaAgentNode mediaAgentNode;

  private SubClientNode subClientNode;

  /**
   * For the tasks of the whole CommCell.
   */
  public SoftwareInstallation(IContext context)
  {
    this.context = context;
  }

  public SoftwareInstallation(GroupNode groupNode)
  {
    this(groupNode.getContext());
    this.groupNode = groupNode;
  }

  public SoftwareInstallation(MediaAgentNode mediaAgentNode)
  {
    this(mediaAgentNode.getContext());
    this.mediaAgentNode = mediaAgentNode;
  }

  public SoftwareInstallation(SubClientNode subClientNode)
  {
    this(subClientNode.getContext());
    this.subClientNode = subClientNode;
  }

  /**
   * Runs one task for the node (or the CommCell) this was made for.
   */
  public void performAction(InstallAction action)
  {
    switch (action)
    {
      case INSTALL_SOFTWARE:
        pushInstall(PushInstallMode.GALAXY).installSoftware();
        break;
      case INSTALL_EXTERNAL_SOFTWARE:
        pushInstall(PushInstallMode.EXTERNAL_SOFTWARE).installSoftware();
        break;
      case VIEW_SOFTWARE:
        pushInstall(PushInstallMode.GALAXY).viewSoftware(VIEW_SOFTWARE);
        break;
      case DOWNLOAD_SOFTWARE:
      case COPY_SOFTWARE_AND_UPDATES:
        downloadAction(action.getText()).actionPerformed(null);
        break;
      case ADD_REMOVE_SOFTWARE_CONFIG:
        new UpdatePatchInfoDialog(context).setVisible(true);
        break;
      default:
        installUpdateAction(action.getText()).actionPerformed(null);
        break;
    }
  }

  private GalaxyPushInstall pushInstall(PushInstallMode mode)
  {
    if (groupNode != null)
    {
      return new GalaxyPushInstall(groupNode, mode);
    }
    if (mediaAgentNode != null)
    {
      return new GalaxyPushInstall(mediaAgentNode, mode);
    }
    if (subClientNode != null)
    {
      return new GalaxyPushInstall(subClientNode, mode);
    }
    return new GalaxyPushInstall(context, mode);
  }

  private DownloadUpdatesAction downloadAction(String text)
  {
    if (mediaAgentNode != null)
    {
      return new DownloadUpdatesAction(mediaAgentNode, text);
    }
    if (groupNode != null && DOWNLOAD_SOFTWARE.equals(text))
    {
      return new DownloadUpdatesAction(groupNode);
    }
    return new DownloadUpdatesAction(context, text);
  }

  private InstallUpdateAction installUpdateAction(String text)
  {
    if (groupNode != null)
    {
      return new InstallUpdateAction(groupNode, text);
    }
    if (mediaAgentNode != null)
    {
      return new InstallUpdateAction(mediaAgentNode, text);
    }
    return new InstallUpdateAction(context, text);
  }

  /**
   * A menu or button whose command is a task's text runs that task; a button that sends no
   * command (the ribbon's menu buttons) names its task by its component name.
   */
  @Override
  public void actionPerformed(ActionEvent e)
  {
    String command = e.getActionCommand();
    if (command == null && e.getSource() instanceof java.awt.Component)
    {
      command = ((java.awt.Component) e.getSource()).getName();
    }
    InstallAction action = InstallAction.fromText(command);
    if (action != null)
    {
      performAction(action);
    }
  }

  /**
   * The CommCell's software menu as actions; an action named "" stands for a separator.
   */
  public List<AbstractAction> getActions()
  {
    List<AbstractAction> actions = new ArrayList<AbstractAction>();
    for (String text : new String[] { INSTALL_SOFTWARE, INSTALL_EXTERNAL_SOFTWARE, VIEW_SOFTWARE, "", UPGRADE_SOFTWARE,
        INSTALL_UPDATE, REINSTALL_SOFTWARE, REMOVE_UPDATE, UNINSTALL_SOFTWARE, "", DOWNLOAD_SOFTWARE,
        COPY_SOFTWARE_AND_UPDATES, "", ADD_REMOVE_SOFTWARE_CONFIG })
    {
      actions.add(new AbstractAction(text)
      {
        @Override
        public void actionPerformed(ActionEvent e)
        {
          InstallAction action = InstallAction.fromText((String) getValue(NAME));
          if (action != null)
          {
            performAction(action);
          }
        }
      });
    }
    return actions;
  }

  /**
   * The node's popup strings with the software submenu opened where DEFAULT_MENU stands: the
   * tasks that the node's kind offers, then the submenu's end. Strings without DEFAULT_MENU come
   * back as they are.
   */
  public static String[] getPopupMenu(CommNetTreeNode node, String[] menus)
  {
    List<String> out = new ArrayList<String>();
    for (String menu : menus)
    {
      out.add(menu);
      if (DEFAULT_MENU.equals(menu))
      {
        out.add(INSTALL_SOFTWARE);
        if (node instanceof MediaAgentNode)
        {
          out.add(INSTALL_EXTERNAL_SOFTWARE);
        }
        out.add(INSTALL_UPDATE);
        out.add(UPGRADE_SOFTWARE);
        out.add(REINSTALL_SOFTWARE);
        out.add(REMOVE_UPDATE);
        out.add(UNINSTALL_SOFTWARE);
        out.add("");
        out.add(DOWNLOAD_SOFTWARE);
        if (node instanceof MediaAgentNode)
        {
          out.add(COPY_SOFTWARE_AND_UPDATES);
        }
        if (node instanceof GroupNode)
        {
          out.add(VIEW_SOFTWARE);
        }
        out.add("<-");
      }
    }
    return out.toArray(new String[out.size()]);
  }

  /**
   * A client without software of its own to change: a pseudo or dummy client, a filer, or one
   * whose software is uninstalled.
   */
  private static boolean hasNoOwnSoftware(ClientNode node)
  {
    return node.isPsuedoClient() || node.isDummyClient() || node.isNAS_OS() || node.isSoftwareUnInstalled();
  }

  public static boolean isUpgradeNotSupported(ClientNode node)
  {
    return hasNoOwnSoftware(node);
  }

  public static boolean isUpdateNotSupported(ClientNode node)
  {
    return hasNoOwnSoftware(node);
  }

  public static boolean isRepairNotSupported(ClientNode node)
  {
    return hasNoOwnSoftware(node);
  }

  /**
   * A MediaAgent not yet installed (preconfigured) or a cluster's virtual node has no software to
   * upgrade; nor has one older than 9.0.
   */
  public static boolean isUpgradeNotSupported(MediaAgentNode node)
  {
    return node.isPreconfiguredMediaAgent() || node.isVirtualNode() || !node.is90OrMoreRecentMA();
  }

  public static boolean isRepairNotSupported(MediaAgentNode node)
  {
    return node.isPreconfiguredMediaAgent() || node.isVirtualNode();
  }

  /**
   * Upgrade is not offered for the MediaAgent: it supports none, it is the CommServe, or it is
   * already on the CommServe's release.
   */
  public static boolean isUpgradeDisabled(MediaAgentNode node)
  {
    return isUpgradeNotSupported(node) || node.getIsMaAlsoCommServer()
        || ClientsUtil.getInstance(node.getContext()).isClientVersionSameAsCSVersion(node.getId());
  }

  public static boolean isClientAlsoCommServer(ClientNode node)
  {
    return ClientsUtil.getInstance(node.getContext()).isCommCell(node.getId());
  }

  /**
   * The client runs the CommServe's release.
   */
  public static boolean isCurrentRelease(ClientNode node)
  {
    return ClientsUtil.getInstance(node.getContext()).isClientVersionSameAsCSVersion(node.getId());
  }
}
