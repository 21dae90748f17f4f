package telnerex.ida.common.subclient;
import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.ExBrowseString;
import telnerex.client.clientbrowse.GetBrowseClientInterface;
import telnerex.components.IMiningSelectionListener;
import telnerex.components.StringPath;
import telnerex.components.TFUncStringPath;
import telnerex.components.TabNames;
import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SList;
import telnerex.dialog.ChangeSiteAccountInterface;
import telnerex.dialog.NewBackupSetDialog;
import telnerex.dialog.PDialog;
import telnerex.dialog.PipelineObserver;
import telnerex.ida.common.CommonStringBank;
import telnerex.ida.common.subclient.path.TFStringPathInputDialog;
import telnerex.ida.common.subclient.referencecopy.FilterBaseWrapperPanelEx;
import telnerex.ida.fsdm.FsdmStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.ida.wfs.WfsStringBank;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.net.GetGlobalFilters;
import telnerex.net.IdNameItem;
import telnerex.treenode.SubClientNode;
import java.awt.GridBagLayout;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class SubClientPropertyDialog extends PDialog implements PipelineObserver, ExBrowseString,
  ChangeSiteAccountInterface, TFStringPathInputDialog.BrowseContentInterface, GetBrowseClientInterface,
  IMiningSelectionListener, ItemListener
{
    protected SubClientNode subClientNode = null;

    protected NewBackupSetDialog newBackupSetDialog = null;

    @Override
    public String getHelpIdExtensionForTab(int index) {
        // A negative index means no tab is selected, so there is no help extension.
        if (index < 0) {
            return "";
        }

        String tabName = tabbedPane.getTitleAt(index);
        // Reference copy subclients use a separate help page for the Retention tab.
        if (tabName != null && this.isRefCopySubclient() && TabNames.RETENTION.equalsIgnoreCase(tabName)) {
            return "ReferenceCopyRetention";
        }

        // The Backup Options tab has vendor-specific help for VMware and Hyper-V instances; other
        // vendors fall through to the default.
        if (tabName != null && tabName.equalsIgnoreCase(IdasStringBank.Backup_Options.getI18n()) &&
                (vsInstanceInfo != null) && vsInstanceInfo.getVendor() == VSVendor.VMW) {
            return "BackupOptionsVMWare";
        }

        if (tabName != null && tabName.equalsIgnoreCase(IdasStringBank.Backup_Options.getI18n()) &&
                (vsInstanceInfo != null) && vsInstanceInfo.getVendor() == VSVendor.MICROSOFT) {
            return "BackupOptionsHyperv";
        }

        return super.getHelpIdExtensionForTab(index);
    }

    /**
     * Creates an enabled dialog for a regular subclient.
     */
    public SubClientPropertyDialog(SubClientNode subClientNode) {
       this(subClientNode, true);
    }

    /**
     * Keeps the backup set dialog that opened this one, after normal construction.
     */
    public SubClientPropertyDialog(SubClientNode subClientNode, NewBackupSetDialog newBackupSetDialog) {
       this(subClientNode);
       this.newBackupSetDialog = newBackupSetDialog;
    }

    public SubClientPropertyDialog(SubClientNode subClientNode, boolean enabled) {
       this(subClientNode, enabled, SubClientType.REGULAR);

    }

    protected void setStoragePolicyClientForProxyHost() {
       // Defaults to the subclient's own client, with an empty name, as the storage policy client.
       IdNameItem storagePolicyClient = new IdNameItem(subClientNode.getClientId(), "");
       // For TimeFinder subclients the proxy host takes over as the storage policy client, unless
       // no proxy host is set.
       if (isTimeFinder()) {
          IdNameItem idName = getProxyHost();
          if (idName != null) {
             storagePolicyClient = idName;
          }
       }
       this.newspPanel.setClientIdNameItem(storagePolicyClient);
    }

    /**
     * Left empty on purpose, so a caller's content panel is not installed by this class.
     */
    protected void setContentPane(JPanel contentPanel) {
    }

    protected void emcEditAction() {
       // The cast assumes every entry in contentList is a TFUncStringPath; any other element type
       // throws ClassCastException here.
       TFUncStringPath selectedPath = (TFUncStringPath) contentList.getSelectedValue();
       if (selectedPath == null) {
          return;
       }
       String title = MessageFormat.format(CommonStringBank.Edit_content_for_subclient_10012.getI18n(), getSubClientName());
       // Unlike emcAddAction, this path does not check getProxyHost() for null, so editing with no
       // backup host set fails on getId().
       StringPath path = new TFStringPathInputDialog(getContext(), title, selectedPath.toString(),
             selectedPath.getDrive(), this, subClientNode.getAppId(), getProxyHost().getId()).getPath();
       if (path != null) {
          // the edited entry replaces the selected one
          deleteContentAction();
          addContentAction(path);
       }
       // Runs whether or not the user confirmed an edit, so the conflict check also runs after a
       // cancelled dialog.
       showConflictPathsDialog();
    }

    protected void emcAddAction() {
       // The path dialog needs the backup host id for browsing, so adding content is refused until
       // a host is chosen.
       if (getProxyHost() == null) {
          Utilities.showErrorMessage(this, CommonStringBank.Backup_Host_is_missing6.getI18n());
          return;
       }
       String title = MessageFormat.format(CommonStringBank.Add_content_for_subclient_10012.getI18n(), getSubClientName());
       // Assumes the subclient's application node sits directly under a ClientNode; another parent
       // type throws ClassCastException.
       boolean cxbfUnixClient = ((ClientNode) subClientNode.getApplicationNode().getParent())
             .isCXBFUnixClient();
       StringPath path = new TFStringPathInputDialog(getContext(), title, null, null, this, subClientNode.getAppId(),
             getProxyHost().getId(), cxbfUnixClient).getPath();
       if (path != null) {
          addContentAction(path);
       }
       showConflictPathsDialog();
    }

    /**
     * Shared by all instances; paths use a backslash separator unless it is changed.
     */
    protected static String separator = "\\";

    protected static boolean isCaseSensitive = false;

  protected VirtaulServerInstanceInfo vsInstanceInfo = null;

    protected SList contentList = new SList(contentListModel);
    public NewStorageDevicePanel newspPanel;
  protected JButton uncUserBt = new Utilities.NonDefaultButton(CommonStringBank.As_User.getI18n());

    protected FilterBaseWrapperPanelEx filterBaseWrapperPanelEx = null;

  protected JNumericTextField createNewIndex
    = new JNumericTextField("00", new NumericDocument(1L, Integer.MAX_VALUE), CommonStringBank.backup_jobs.getI18n());

    protected JPanel advanceOptionsPanel;
  protected JPanel retentionPanel;
  protected JPanel synthFullOptionPanel;
  SubClientType subClientType;

	protected JCheckBox deletePstFilesChk = new JCheckBox(WfsStringBank.Delete_Protected_PSTs.getI18n());

    /**
     * Prune support
     */
    public JRadioButton pruneArchiveItems = new JRadioButton(FsdmStringBank.Never.getI18n(), true);
    public JRadioButton pruneArchivedItemsRb = new JRadioButton (FsdmStringBank.Prune.getI18n());
    public JNumericTextField pruneArcItemsAfterDyasTF =
    new JNumericTextField("730", new NumericDocument(0L, Integer.MAX_VALUE));
    public  JPanel pruneArchivedItemsPanel = new JPanel(new GridBagLayout());

    private CalendarTogglePanel calenderTogglePanel;

    private ItemListener snapArchRulesItemlistener;

    private GetGlobalFilters globalFilters;

}
