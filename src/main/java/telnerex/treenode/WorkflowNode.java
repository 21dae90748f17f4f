/*
 * Represents one workflow as a tree node built from a WorkflowContainer snapshot. The constructor
 * fills the node's property columns and picks its icon. getPopupStrings builds the context-menu
 * labels, and menuAction dispatches a chosen label by string equality against the same localized
 * constants. Most actions call WorkflowContext, DeployWorkflowDialog, Util or a dialog, then
 * reload the parent node so the tree shows the server's new state. displayGraph opens the editor
 * on a shared pool thread and clears the busy cursor and status afterwards.
 */
package telnerex.treenode;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.controlpanel.userprefs.UserPreferences;
import telnerex.cte.CteStringBank;
import telnerex.cte.common.xml.XMLDecoder;
import telnerex.cte.component.CVFrame;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.jobmanager.WorkflowJobHistoryFilterDialog;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.EntityLevel;
import telnerex.msgs.CvEntities.EntityType;
import telnerex.msgs.CvEntities.WorkflowEntity;
import telnerex.msgs.Workflow.GetWebFormInteractionsRequest;
import telnerex.msgs.Workflow.InteractionFilter;
import telnerex.msgs.Workflow.PendingAuthorization;
import telnerex.msgs.Workflow.SetWorkflowProperties;
import telnerex.msgs.Workflow.SetWorkflowRequest;
import telnerex.msgs.Workflow.WorkflowContainer;
import telnerex.net.CvEntity;
import telnerex.net.XMLServerObject;
import telnerex.schedule.workflow.WorkflowEngineAction;
import telnerex.schedule.workflow.WorkflowEngineSchedulesPanel;
import telnerex.sys.RuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.sys.image.ImageManager;
import telnerex.workflow.CVGraphEditorFrame;
import telnerex.workflow.DeployWorkflowDialog;
import telnerex.workflow.NameDialog;
import telnerex.workflow.Util;
import telnerex.workflow.WorkflowHistoryDialog;
import telnerex.workflow.WorkflowStringBank;
import telnerex.workflow.context.WorkflowContext;
import telnerex.workflow.properties.WorkflowProperties;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

public class WorkflowNode extends CommNetTreeNode
{
  /**
   * Labels are localized once at class load. menuAction matches incoming labels with equals
   * against these same strings, so a menu entry only works if getPopupStrings adds the identical
   * constant.
   */
  private static final String EDIT = TreenodeStringBank.Edit_Workflow.getI18n();
  private static final String EXECUTE = TreenodeStringBank.Execute_Workflow.getI18n();
  private static final String SCHEDULES = StringBank.VIEW_SCHEDULES.getI18n();
  private static final String JOB_HISTORY = StringBank.VIEW_JOB_HISTORY_1.getI18n();
  private static final String VERSION_HISTORY = WorkflowStringBank.VersionHistory.getI18n();
  private static final String ACTION_HISTORY = WorkflowStringBank.ActionHistory.getI18n();
  private static final String PROPERTIES = StringBank.PROPERTIES.getI18n();
  private static final String DEPLOY = TreenodeStringBank.Deploy_Workflow.getI18n();
  private static final String UNDEPLOY = TreenodeStringBank.UnDeploy_Workflow.getI18n();
  private static final String TAKEOWNER = TreenodeStringBank.TakeOwnership.getI18n();
  private static final String DELETE = TreenodeStringBank.Delete_Workflow.getI18n();
  private static final String EXPORT = TreenodeStringBank.Export_Workflow.getI18n();
  private static final String EXPORTV10 = TreenodeStringBank.Export_Workflow_v10.getI18n();
  private static final String CLONE = TreenodeStringBank.Clone_Workflow.getI18n();
  private static final String APPROVE = WorkflowStringBank.Approve.getI18n();
  private static final String DENY = WorkflowStringBank.Deny.getI18n();
  /**
   * Snapshot of the workflow shared by every action below and never reassigned. After a
   * server-side change the code reloads a parent node rather than updating this field.
   */
  private final WorkflowContainer container;
  private final IContext context;

  public WorkflowNode(IContext context, WorkflowContainer container)
  {
    super(context, container.getEntity().getWorkflowName());
    this.context = context;
    this.container = container;
    // Column order is name, version, creator, modified time, deploy string, description,
    // pending-authorization status (master users only), store update status, tags. Master users
    // therefore get one extra column before the store status.
    this.properties.clear();
    this.properties.add(container.getEntity().getWorkflowName());
    this.properties.add(Integer.valueOf(container.getVersion()));
    this.properties.add(container.getCreator().getUserName());
    // The modified time is parsed only when it is all digits, so "12345" becomes 12345L, while an
    // empty string or any non-numeric text falls back to 0L.
    this.properties.add(Utilities.getDateNameItem("", container.getModifiedTime().matches("\\d+")
        ? Long.parseLong(container.getModifiedTime()) : 0L));
    this.properties.add(Util.getDeployString(container.getDeployments()));
    this.properties.add(container.getDescription());
    if (RuntimeContext.instance().isMasterUser())
      this.properties.add(getStatus(container));
    this.properties.add(softwareStoreUpdateStatus(container));
    this.properties.add(container.getTags());
    this.allPopulate = false;
    this.isVirgin = false;
    this.isLoading = false;
    // Id comes from the workflow id, the same value getId returns.
    this.Id = container.getEntity().getWorkflowId();
    // flag bit 1 marks a disabled workflow
    if ((container.getFlags() & 0x1) > 0)
      super.setTreeIcon(ImageManager.getInstance().getIcon("workflows_disabled.png"));
    else
      super.setTreeIcon(ImageManager.getInstance().getIcon("workflow_process.png"));
  }

  /**
   * Joins every pending authorization with ", ", e.g. "User [a] requested action [Enable], User
   * [b] requested action [Disable]". It returns an empty string when there are none.
   */
  private String getStatus(WorkflowContainer container)
  {
    StringBuilder builder = new StringBuilder();
    Iterator iterator = container.getAuthorizations().iterator();
    while (iterator.hasNext())
    {
      PendingAuthorization authorization = (PendingAuthorization)iterator.next();
      if (builder.length() > 0)
        builder.append(", ");
      builder.append("User [" + authorization.getUser().getUserName() + "] requested action [" + authorization.getAction() + "]");
    }
    return builder.toString();
  }

  /**
   * Both revisions have every 'M' stripped before checking. If both are valid, equal text gives Up
   * to date and different text gives Available. If either is invalid or null, the result is N/A.
   */
  private String softwareStoreUpdateStatus(WorkflowContainer container)
  {
    String revision = getRevision(container.getRevision(false), true);
    String remoteRevision = getRevision(container.getRemoteRevision(false), true);
    boolean validRevision = isValidRevision(revision);
    boolean validRemoteRevision = isValidRevision(remoteRevision);
    if ((validRevision) && (validRemoteRevision))
      return revision.equals(remoteRevision) ? TreenodeStringBank.Up_to_date.getI18n() : CteStringBank.Available.getI18n();
    return CteStringBank.N_SLASH_A.getI18n();
  }

  // Accepts a "$Revision: n.n... $" keyword whose parts are all integers
  private boolean isValidRevision(String value)
  {
    String dollar = "$";
    String keyword = "Revision";
    if ((value == null) || (value.isEmpty()) || (!value.startsWith(dollar + keyword + ":")) || (!value.endsWith(dollar)))
      return false;
    // The bracket is a character class, so it deletes every '$', ':', whitespace and each letter
    // of "Revision" wherever it occurs, not the word as a unit. For example, "$Revision: 1.12 $"
    // becomes "1.12" and splits into ["1", "12"].
    String[] parts = value.replaceAll("[" + dollar + keyword + ": \\s]", "").trim().split("\\.");
    if ((parts != null) && (parts.length > 0))
      try
      {
        // count equals the part count whenever parsing finishes. Any part that is not an int, such
        // as the empty part in "1..2", throws NumberFormatException and yields false.
        return parts.length == Arrays.asList(parts).stream().mapToInt(Integer::parseInt).count();
      }
      catch (Exception e)
      {
        return false;
      }
    return false;
  }

  /**
   * With stripModified, every 'M' anywhere in the string is removed, e.g. "$Revision: 12M $"
   * becomes "$Revision: 12 $". Null or empty input is returned unchanged.
   */
  private String getRevision(String value, boolean stripModified)
  {
    if ((value != null) && (!value.isEmpty()) && (stripModified))
      value = value.replace("M", "");
    return value;
  }

  /**
   * The action is compared with each label in turn, and a label that matches none does nothing.
   * The two export branches differ only in the last argument to Util.exportGraph, which is true
   * for the v10 label.
   */
  public void menuAction(String action)
  {
    if (action.equals(EXECUTE))
      new WorkflowEngineAction(this.container.getEntity(), null, this.context).actionPerformed(null);
    else if (action.equals(EXPORT))
      try
      {
        Util.exportGraph(this.container.getEntity(), this.container.getDescription(), this.container.getVersion(), false);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        JOptionPane.showMessageDialog(CVFrame.getInstance(), WorkflowStringBank.Error_exporting_workflow.getI18n());
      }
    else if (action.equals(EXPORTV10))
      try
      {
        Util.exportGraph(this.container.getEntity(), this.container.getDescription(), this.container.getVersion(), true);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        JOptionPane.showMessageDialog(CVFrame.getInstance(), WorkflowStringBank.Error_exporting_workflow.getI18n());
      }
    else if (action.equals(EDIT))
      displayGraph();
    else if (action.equals(DEPLOY))
    {
      // The deploy dialog is pre-seeded with the most recently deployed client taken from this
      // snapshot's deployments.
      ClientEntity latestDeployedClient = DeployWorkflowDialog.getLastestDeployedClient(this.container.getDeployments());
      DeployWorkflowDialog.deploy(this.container.getEntity(), this.context, null, latestDeployedClient, BaseFrame.getInstance(), true, true);
    }
    else if (action.equals(UNDEPLOY))
    {
      DeployWorkflowDialog.undeploy(this.container.getEntity(), this.context, BaseFrame.getInstance());
    }
    else if (action.equals(DELETE))
    {
      deleteWorkflow();
    }
    else if (action.equals(TAKEOWNER))
    {
      // Option type 0 is JOptionPane.YES_NO_OPTION and result 0 is YES_OPTION, so ownership is
      // taken only on Yes.
      if (JOptionPane.showConfirmDialog(CVFrame.getInstance(), String.format(WorkflowStringBank.OwnershipConfirmation.getI18n(), new Object[] { this.container.getEntity().getWorkflowName() }), WorkflowStringBank.Confirm.getI18n(), 0) == 0)
        try
        {
          WorkflowContext.getInstance().takeOwnership(getWorkflowEntity());
          // The parent is reloaded so the sibling list reflects the new owner.
          getParentNode().reloadChildren();
        }
        catch (Exception e)
        {
          e.printStackTrace();
          Utilities.showErrorMessage(e.getMessage());
        }
    }
    else if (action.equals(SCHEDULES))
    {
      new WorkflowEngineSchedulesPanel(this);
    }
    else if (action.equals(JOB_HISTORY))
    {
      new WorkflowJobHistoryFilterDialog(this).setVisible(true);
    }
    else if (action.equals(CLONE))
    {
      cloneWorkflow();
    }
    else if (action.equals(VERSION_HISTORY))
    {
      new WorkflowHistoryDialog(this, this.context).setVisible(true);
    }
    else if (action.equals(ACTION_HISTORY))
    {
      showWorkflowInteractions();
    }
    else if (action.equals(DENY))
    {
      rejectAuthorization();
    }
    else if (action.equals(APPROVE))
    {
      approveAuthorization();
    }
    else if (action.equals(PROPERTIES))
    {
      WorkflowProperties workflowProperties;
      try
      {
        // If the properties dialog cannot be built, an error is shown and the method returns
        // before anything is made visible.
        workflowProperties = new WorkflowProperties(this.container, this.context);
      }
      catch (Exception e)
      {
        e.printStackTrace();
        Utilities.showErrorMessage(e.getMessage());
        return;
      }
      workflowProperties.setVisible(true);
      // The reload happens only when the user confirmed the dialog with OK.
      if (workflowProperties.isOkClicked())
      {
        // walk up to the enclosing workflows node and reload it
        Object node;
        // The climb matches the class exactly, so a subclass of WorkflowsNode would not stop it.
        // The whole enclosing workflows list is reloaded, not just this node's parent.
        for (node = this; !node.getClass().equals(WorkflowsNode.class); node = ((CommNetTreeNode)node).getParentNode());
        ((CommNetTreeNode)node).reloadChildren();
      }
    }
  }

  /**
   * Rejects every pending authorization in the snapshot. A failure on one shows an error and the
   * loop continues with the next.
   */
  private void rejectAuthorization()
  {
    Iterator iterator = this.container.getAuthorizations().iterator();
    while (iterator.hasNext())
    {
      PendingAuthorization authorization = (PendingAuthorization)iterator.next();
      try
      {
        WorkflowContext.getInstance().rejectAuthorization(authorization.getAuthId());
      }
      catch (Exception e)
      {
        e.printStackTrace();
        Utilities.showErrorMessage(e.getMessage());
      }
    }
  }

  /**
   * For each pending authorization, a stored XML request is decoded and sent as is. Otherwise a
   * SetWorkflowProperties request is built from the action name: Enable sets disabled to 0,
   * Disable sets it to 1.
   */
  private void approveAuthorization()
  {
    Iterator iterator = this.container.getAuthorizations().iterator();
    while (iterator.hasNext())
    {
      PendingAuthorization authorization = (PendingAuthorization)iterator.next();
      if (authorization.getXmlReq().length() > 0)
      {
        XMLServerObject server = XMLServerObject.getInstance(getContext());
        try
        {
          Util.parseResponse(server.requestServer(XMLDecoder.decode(authorization.getXmlReq())));
        }
        catch (Exception e)
        {
          e.printStackTrace();
          Utilities.showErrorMessage(e.getMessage());
        }
      }
      else
      {
        SetWorkflowProperties workflowProperties = new SetWorkflowProperties();
        workflowProperties.getWorkflow().setWorkflowName(this.container.getEntity().getWorkflowName());
        workflowProperties.getWorkflow().setWorkflowId(this.container.getEntity().getWorkflowId());
        workflowProperties.setDescription(this.container.getDescription());
        if (authorization.getAction().equalsIgnoreCase("Enable"))
          workflowProperties.setDisabled(0);
        else if (authorization.getAction().equalsIgnoreCase("Disable"))
          workflowProperties.setDisabled(1);
        else if (authorization.getAction().equalsIgnoreCase("Restricted"))
          workflowProperties.setRestricted(0);
        else
        {
          // The return ends the whole loop, so authorizations after an unknown action are not
          // processed.
          Utilities.showErrorMessage("unknown action [" + authorization.getAction() + "]");
          return;
        }
        XMLServerObject server = XMLServerObject.getInstance(getContext());
        try
        {
          Util.parseResponse(server.requestServer(workflowProperties));
        }
        catch (Exception e)
        {
          e.printStackTrace();
          Utilities.showErrorMessage(e.getMessage());
        }
      }
    }
  }

  /**
   * Requests every interaction (filter ALL) for this workflow. A failed fetch shows an error and
   * no history dialog opens.
   */
  private void showWorkflowInteractions()
  {
    GetWebFormInteractionsRequest request = new GetWebFormInteractionsRequest();
    request.setFilter(InteractionFilter.ALL);
    request.setWorkflow(this.container.getEntity());
    List interactions;
    try
    {
      interactions = WorkflowContext.getInstance().getInteractions(request);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      Utilities.showErrorMessage(e.getMessage());
      return;
    }
    new WorkflowActionsHistory(this.container.getEntity(), interactions, getContext()).setVisible(true);
  }

  private void deleteWorkflow()
  {
    // A lock on this workflow id must be obtained before the confirmation is shown. If someone
    // else holds it, only the holder's name is reported.
    if (getLock(14033, getId(), 0, 0, 0, 0))
    {
      if (JOptionPane.showConfirmDialog(CVFrame.getInstance(), String.format(WorkflowStringBank.DeleteConfirmation.getI18n(), new Object[] { this.container.getEntity().getWorkflowName() }), WorkflowStringBank.ConfirmDeletion.getI18n(), 0) == 0)
        try
        {
          WorkflowContext.getInstance().deleteWorkflow(this.container.getEntity());
          getParentNode().reloadChildren();
        }
        catch (Exception e)
        {
          e.printStackTrace();
          Utilities.showErrorMessage(e.getMessage());
        }
      // The lock is released on every path once it was taken: after a confirmed delete, a declined
      // confirmation, or a caught failure.
      cancelLock(0);
    }
    else
    {
      Utilities.showErrorMessage(String.format(WorkflowStringBank.WorkflowLockedByUser.getI18n(), new Object[] { getUserWhoLocked() }));
    }
  }

  /**
   * The source is fetched fresh from the server rather than reused from the snapshot. The copy
   * gets the typed name, id 0 and a new random GUID so it does not carry the source's identity,
   * while the source's flags are kept.
   */
  public void cloneWorkflow()
  {
    NameDialog dialog = new NameDialog(WorkflowStringBank.CloneWorkflow.getI18n(), WorkflowStringBank.WorkflowName.getI18n(), WorkflowStringBank.Workflow_name_cannot_be_empty.getI18n(), this.context);
    dialog.setLocationRelativeTo(BaseFrame.getInstance());
    dialog.setVisible(true);
    if (dialog.isOkClicked())
    {
      WorkflowContainer workflow;
      try
      {
        workflow = WorkflowContext.getInstance().getWorkflow(this.container.getEntity());
      }
      catch (Exception e)
      {
        e.printStackTrace();
        Utilities.showErrorMessage(e.getMessage());
        return;
      }
      workflow.getWorkflow().setName(dialog.getName());
      workflow.getWorkflow().setWorkflowId(0);
      workflow.getWorkflow().setUniqueGuid(UUID.randomUUID().toString());
      SetWorkflowRequest request = new SetWorkflowRequest();
      request.setWorkflow(workflow.getWorkflow());
      request.setFlags(workflow.getFlags());
      try
      {
        WorkflowContext.getInstance().saveWorkflow(request);
        getParentNode().reloadChildren();
      }
      catch (Exception e)
      {
        e.printStackTrace();
        Utilities.showErrorMessage(e.getMessage());
      }
    }
  }

  /**
   * The Approve/Deny submenu appears only for a master user when at least one authorization is
   * pending.
   */
  private boolean showActionMenu()
  {
    return (RuntimeContext.instance().isMasterUser()) && (this.container.getAuthorizations().size() > 0);
  }

  /**
   * A label ending in "->" opens a submenu and "<-" closes it. The finished array is passed with
   * this node to SoftwareInstallation.getPopupMenu, whose result is returned.
   */
  public String[] getPopupStrings()
  {
    ArrayList list = new ArrayList();
    list.add(StringBank.ALL_TASKS.getI18n() + "->");
    list.add(EDIT);
    list.add(CLONE);
    list.add(EXPORT);
    list.add(DEPLOY);
    list.add(EXECUTE);
    list.add(DELETE);
    list.add(TAKEOWNER);
    list.add("<-");
    list.add(StringBank.VIEW_1.getI18n() + "->");
    list.add(SCHEDULES);
    list.add(JOB_HISTORY);
    list.add(VERSION_HISTORY);
    list.add(ACTION_HISTORY);
    list.add("<-");
    if (showActionMenu())
    {
      list.add(StringBank.ACTION_1.getI18n() + "->");
      list.add(APPROVE);
      list.add(DENY);
      list.add("<-");
    }
    list.add(PROPERTIES);
    return SoftwareInstallation.getPopupMenu(this, (String[])list.toArray(new String[list.size()]));
  }

  public int getId()
  {
    return this.container.getEntity().getWorkflowId();
  }

  public WorkflowEntity getWorkflowEntity()
  {
    return this.container.getEntity();
  }

  /**
   * Returns the same entity object as getWorkflowEntity.
   */
  public WorkflowEntity getNodeEntity()
  {
    return this.container.getEntity();
  }

  public WorkflowContainer getWorkflowContainer()
  {
    return this.container;
  }

  /**
   * The busy cursor and status are set on the calling thread. The resets run on the pool thread
   * only after displayGraph2 returns, and displayGraph2 catches its own exceptions.
   */
  public void displayGraph(final int version, final JDialog remoteDialog)
  {
    BaseFrame.getInstance().setFullBusyCursor();
    BaseFrame.getInstance();
    CVFrame.setBusyStatus();
    ThreadPoolManager.runJobInSharedInstance(new Runnable()
    {
      public void run()
      {
        WorkflowNode.this.displayGraph2(version, remoteDialog);
        BaseFrame.getInstance();
        CVFrame.resetBusyStatus();
        BaseFrame.getInstance().resetCursor();
        BaseFrame.getInstance().resetFullBusyCursor();
      }
    });
  }

  /**
   * Loads the requested version, where 0 is what displayGraph passes. Returns the new editor
   * frame, or null when the workflow is missing or loading fails.
   */
  public CVGraphEditorFrame displayGraph2(int version, JDialog dialog)
  {
    try
    {
      WorkflowContainer workflow = WorkflowContext.getInstance().getWorkflow(this.container.getEntity(), version);
      // A missing workflow body with version > 0 means only that version is gone, so a warning is
      // shown. With version 0 the workflow itself is gone, so an error is shown and the parent is
      // reloaded to drop this node.
      if (workflow.getWorkflow(false) == null)
      {
        if (version > 0)
        {
          Utilities.showWarningMessage(WorkflowStringBank.WorkflowVersionRemoved.getI18n());
          return null;
        }
        Utilities.showErrorMessage(WorkflowStringBank.WorkflowRemoved.getI18n());
        getParentNode().reloadChildren();
        return null;
      }
      // The caller's dialog is closed only once the workflow is known to exist, so it stays open
      // when the version is missing.
      if (dialog != null)
      {
        dialog.setVisible(false);
        dialog.dispose();
      }
      // The container's description is copied onto the workflow object so the editor receives it.
      workflow.getWorkflow().setDescription(workflow.getDescription());
      try
      {
        return CVGraphEditorFrame.createEditor(workflow.getWorkflow(), workflow.getEntity(), workflow.getFlags(), version, this.context);
      }
      catch (NullPointerException e)
      {
        // retry with the saved editor layout cleared
        UserPreferences.instance().setWorkflowEditorLayout(null);
        return CVGraphEditorFrame.createEditor(workflow.getWorkflow(), workflow.getEntity(), workflow.getFlags(), version, this.context);
      }
    }
    catch (Exception e)
    {
      e.printStackTrace();
      Utilities.showErrorMessage(e.getMessage());
    }
    return null;
  }

  public void displayGraph()
  {
    displayGraph(0, null);
  }

  /**
   * Builds a new CvEntity on each call, typed as a workflow entity, with this node's id and its
   * toString() text as the name.
   */
  public CvEntity getEntity()
  {
    CvEntity entity = new CvEntity(getContext());
    entity.set_type_(EntityType.WORKFLOW_ENTITY);
    entity.setWorkflowId(getId());
    entity.setWorkflowName(toString());
    return entity;
  }
}
