/*
 * Shows one e-mail configuration policy as a tree node. The constructor reads the policy's id,
 * name and e-mail policy type, stores the name and localized type as display properties, and picks
 * a tree icon by type. The context menu offers edit, delete and four create-new entries, and
 * menuAction routes each label to its handler by string comparison. Edit handlers first replace
 * the cached policy with the server's full copy through fetchPolicyDetails, then open the type's
 * dialog in modify mode. Create handlers build a fresh policy and open the same dialogs in create
 * mode. A confirmed dialog, or a delete the server does not reject, ends with a refresh of the
 * parent node.
 */
package telnerex.ida.xChange;

import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.BasicJDialog;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.util.EnumUtil;
import telnerex.frame.BaseFrame;
import telnerex.ida.recdir.RecdirStringBank;
import telnerex.msgs.CvEntities.ConfigurationPolicyEntity;
import telnerex.msgs.Ida.ConfigurationPolicy;
import telnerex.msgs.Ida.ConfigurationPolicyType;
import telnerex.msgs.Ida.DeleteConfigurationPolicyReq;
import telnerex.msgs.Ida.EmailPolicyType;
import telnerex.msgs.Ida.GenericResp;
import telnerex.msgs.Ida.GetConfigurationPolicyReq;
import telnerex.msgs.Ida.GetConfigurationPolicyResp;
import telnerex.msgs.Ida.ListPropertyLevels;
import telnerex.net.XMLServerObject;
import telnerex.sys.image.ImageManager;
import telnerex.treenode.CommNetTreeNode;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ExchangePolicyNode
  extends CommNetTreeNode
{
  private IContext context;
  /**
   * Cached policy; fetchPolicyDetails replaces it with the server's full copy so the edit dialogs
   * receive it.
   */
  private ConfigurationPolicy policy;
  /**
   * Read once in the constructor and not updated when fetchPolicyDetails swaps the policy;
   * editAction reads the type from the current policy instead.
   */
  EmailPolicyType emailPolicyType;
  /**
   * Localized labels resolved once at class load. getPopupStrings and menuAction use these same
   * constants, so a shown create label and its dispatch match.
   */
  private static final String BKP_NEW = XChangeStringBank.Backup_Policy.getI18n();
  private static final String ARCH_NEW = XChangeStringBank.Archiving_Policy.getI18n();
  private static final String RET_NEW = XChangeStringBank.Retention_Policy.getI18n();
  private static final String JOURNAL_NEW = XChangeStringBank.Journal_Policy.getI18n();
  
  public ExchangePolicyNode(ConfigurationPolicy policy, IContext context)
  {
    super(context, policy.getPolicyEntity().getPolicyId(), policy.getPolicyEntity().getPolicyName(), false);
    this.context = context;
    this.policy = policy;
    this.properties.add(policy.getPolicyEntity().getPolicyName());
    // The getter chain expects the passed policy to carry a detail with an e-mail policy.
    this.emailPolicyType = policy.getDetail().getEmailPolicy().getEmailPolicyType();
    this.properties.add(EnumUtil.getI18n(this.emailPolicyType));
    setIcon();
  }
  
  private void setIcon()
  {
    // A type with no case here keeps whatever icon the base node set.
    switch (this.emailPolicyType)
    {
    case ARCHIVE: 
      setTreeIcon(ImageManager.getInstance().getIcon("Exchange_archive_policy"));
      break;
    case CLEANUP: 
      setTreeIcon(ImageManager.getInstance().getIcon("Exchange_cleanup_policy"));
      break;
    case RETENTION: 
      setTreeIcon(ImageManager.getInstance().getIcon("Exchange_retention_policy.png"));
      break;
    case JOURNAL: 
      setTreeIcon(ImageManager.getInstance().getIcon("Exchange_journal_policy.png"));
      break;
    }
  }
  
  public ConfigurationPolicy getPolicy()
  {
    return this.policy;
  }
  
  @Override
  public int getId()
  {
    return getPolicyEntity().getPolicyId();
  }
  
  public EmailPolicyType getEmailPolicyType()
  {
    return this.emailPolicyType;
  }
  
  public ConfigurationPolicyEntity getPolicyEntity()
  {
    return this.policy.getPolicyEntity();
  }
  
  public String[] getPopupStrings()
  {
    List menuItems = new ArrayList();
    
    menuItems.add(StringBank.EDIT.getI18n());
    menuItems.add(StringBank.DELETE.getI18n());
    
    // The "->" suffix and the closing "<-" entry bracket the four create labels below as one group
    // under Create New.
    menuItems.add(RecdirStringBank.Create_New.getI18n() + "->");
    
    menuItems.add(BKP_NEW);
    menuItems.add(ARCH_NEW);
    menuItems.add(RET_NEW);
    menuItems.add(JOURNAL_NEW);
    
    menuItems.add("<-");
    
    return (String[])menuItems.toArray(new String[0]);
  }
  
  /**
   * Edit is the default action for this node.
   */
  public String getDefaultString()
  {
    return StringBank.EDIT.getI18n();
  }
  
  @Override
  public void menuAction(String menu)
  {
    // Labels that match none of these, such as the group markers, do nothing.
    if (menu.equals(StringBank.EDIT.getI18n())) {
      editAction();
    } else if (menu.equals(StringBank.DELETE.getI18n())) {
      deleteAction();
    } else if (menu.equals(RET_NEW)) {
      actionRetentionNew();
    } else if (menu.equals(ARCH_NEW)) {
      actionArchivingNew();
    } else if (menu.equals(BKP_NEW)) {
      actionBackupNew();
    } else if (menu.equals(JOURNAL_NEW)) {
      actionJournalNew();
    }
  }
  
  public void deleteAction()
  {
    // The prompt inserts this node's toString into the localized question; any answer other than 0
    // stops before a request is sent.
    int answer = Utilities.showYesNoMessage(
      MessageFormat.format(StringBank.Are_you_sure.getI18n(), new Object[] { toString() }), 
      StringBank.CONFIRM_DELETE.getI18n(), 3);
    if (answer != 0) {
      return;
    }
    DeleteConfigurationPolicyReq request = new DeleteConfigurationPolicyReq();
    request.setPolicyEntity(this.policy.getPolicyEntity());
    Object response = null;
    try
    {
      response = XMLServerObject.getInstance(getContext()).requestSPFromServer(request);
    }
    catch (RemoteException e)
    {
      Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
      return;
    }
    // A GenericResp counts as a failure only with both a nonzero code and a non-empty message; a
    // nonzero code with an empty message, or any other response type, falls through to the parent
    // refresh.
    if (((response instanceof GenericResp)) && 
      (((GenericResp)response).getErrorCode() != 0) && (((GenericResp)response).getErrorMessage().length() > 0))
    {
      Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage());
      return;
    }
    getParentNode().refresh(null);
  }
  
  private void editAction()
  {
    // ARCHIVE policies reach the archive dialog through actionBackupEdit and CLEANUP policies
    // reach the cleanup dialog through actionArchivingEdit, the same label-to-type pairing the
    // create actions use.
    if (this.policy.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.ARCHIVE) {
      actionBackupEdit();
    } else if (this.policy.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.CLEANUP) {
      actionArchivingEdit();
    } else if (this.policy.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.RETENTION) {
      actionRetentionEdit();
    } else if (this.policy.getDetail().getEmailPolicy().getEmailPolicyType() == EmailPolicyType.JOURNAL) {
      actionJournalEdit();
    }
  }
  
  private void actionJournalEdit()
  {
    // If the fetch fails it shows an error and returns, and the dialog still opens with the cached
    // policy.
    fetchPolicyDetails();
    
    ExchangeJournalPolicyDialog dialog = new ExchangeJournalPolicyDialog(getContext(), 
      BaseFrame.instance(), this.policy, ExchangeManagementPoliciesNode.PolicyOperation.MODIFY);
    dialog.setVisible(true);
    
    // Only OK triggers the parent refresh; any other outcome leaves the tree as it is.
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionArchivingEdit()
  {
    fetchPolicyDetails();
    
    ExchangeCleanupPolicyDialog dialog = new ExchangeCleanupPolicyDialog(getContext(), 
      BaseFrame.instance(), this.policy, ExchangeManagementPoliciesNode.PolicyOperation.MODIFY);
    dialog.setVisible(true);
    
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionBackupEdit()
  {
    fetchPolicyDetails();
    
    ExchangeArchivePolicyDialog dialog = new ExchangeArchivePolicyDialog(getContext(), 
      BaseFrame.instance(), this.policy, ExchangeManagementPoliciesNode.PolicyOperation.MODIFY);
    dialog.setVisible(true);
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionRetentionEdit()
  {
    fetchPolicyDetails();
    
    ExchangeRetentionPolicyDialog dialog = new ExchangeRetentionPolicyDialog(getContext(), 
      BaseFrame.instance(), this.policy, ExchangeManagementPoliciesNode.PolicyOperation.MODIFY);
    dialog.setVisible(true);
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void fetchPolicyDetails()
  {
    // Asks for the policy with all properties, keyed by the cached entity, so the edit dialog gets
    // full details rather than the list-level copy.
    GetConfigurationPolicyReq request = new GetConfigurationPolicyReq();
    request.setPropertyLevel(ListPropertyLevels.AllProperties);
    request.getPolicy().setPolicyEntity(this.policy.getPolicyEntity());
    Object response = null;
    try
    {
      response = XMLServerObject.getInstance(getContext()).requestSPFromServer(request);
    }
    catch (RemoteException e)
    {
      Utilities.showErrorMessage(BaseFrame.instance(), e.getMessage());
      return;
    }
    // Same failure rule as deleteAction: nonzero code and non-empty message.
    if ((response instanceof GenericResp)) {
      if ((((GenericResp)response).getErrorCode() != 0) && (((GenericResp)response).getErrorMessage().length() > 0))
      {
        Utilities.showErrorMessage(BaseFrame.instance(), ((GenericResp)response).getErrorMessage());
        return;
      }
    }
    if ((response instanceof GetConfigurationPolicyResp)) {
      for (Iterator iterator = ((GetConfigurationPolicyResp)response).getPolicies().iterator(); iterator.hasNext();)
      {
        ConfigurationPolicy candidate = (ConfigurationPolicy)iterator.next();
        // Matching is by id only. For example, with cached id 12 and results for ids 7 and 12, the
        // second result replaces the cache. With no match the cache stays unchanged.
        if (candidate.getPolicyEntity().getPolicyId() == this.policy.getPolicyEntity().getPolicyId())
        {
          this.policy = candidate;
          return;
        }
      }
    }
  }
  
  private void actionJournalNew()
  {
    // A minimal e-mail policy of type JOURNAL with app type id 137, the same value all four create
    // actions set.
    ConfigurationPolicy newPolicy = new ConfigurationPolicy();
    newPolicy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
    newPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.JOURNAL);
    newPolicy.getAgentType().setAppTypeId(137);
    
    ExchangeJournalPolicyDialog dialog = new ExchangeJournalPolicyDialog(getContext(), 
      BaseFrame.instance(), newPolicy, ExchangeManagementPoliciesNode.PolicyOperation.CREATE);
    dialog.setVisible(true);
    
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionArchivingNew()
  {
    ConfigurationPolicy newPolicy = new ConfigurationPolicy();
    newPolicy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
    // The Archiving Policy label creates a CLEANUP policy and opens the cleanup dialog.
    newPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.CLEANUP);
    newPolicy.getAgentType().setAppTypeId(137);
    
    ExchangeCleanupPolicyDialog dialog = new ExchangeCleanupPolicyDialog(getContext(), 
      BaseFrame.instance(), newPolicy, ExchangeManagementPoliciesNode.PolicyOperation.CREATE);
    dialog.setVisible(true);
    
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionBackupNew()
  {
    ConfigurationPolicy newPolicy = new ConfigurationPolicy();
    newPolicy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
    // The Backup Policy label creates an ARCHIVE policy and opens the archive dialog.
    newPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.ARCHIVE);
    newPolicy.getAgentType().setAppTypeId(137);
    
    ExchangeArchivePolicyDialog dialog = new ExchangeArchivePolicyDialog(getContext(), 
      BaseFrame.instance(), newPolicy, ExchangeManagementPoliciesNode.PolicyOperation.CREATE);
    dialog.setVisible(true);
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
  
  private void actionRetentionNew()
  {
    ConfigurationPolicy newPolicy = new ConfigurationPolicy();
    newPolicy.setPolicyType(ConfigurationPolicyType.EMAIL_POLICY_TYPE);
    // The Retention Policy label creates a RETENTION policy.
    newPolicy.getDetail().getEmailPolicy().setEmailPolicyType(EmailPolicyType.RETENTION);
    newPolicy.getAgentType().setAppTypeId(137);
    
    ExchangeRetentionPolicyDialog dialog = new ExchangeRetentionPolicyDialog(getContext(), 
      BaseFrame.instance(), newPolicy, ExchangeManagementPoliciesNode.PolicyOperation.CREATE);
    dialog.setVisible(true);
    if (dialog.getActionCommand() == BasicJDialog.OK) {
      getParentNode().refresh(null);
    }
  }
}
