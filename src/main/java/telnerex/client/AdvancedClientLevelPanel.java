package telnerex.client;

import telnerex.components.Utilities;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.VerticalFlowLayout;
import telnerex.net.IdIdIdItem;
import telnerex.net.IdNameItem;
import telnerex.treenode.ClientsNode;

import java.awt.FlowLayout;
import java.util.Enumeration;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The Advanced tab of a client's properties: the alternate cache partition for QSnap, IntelliSnap
 * and file level analytics, retry on network errors, the Exchange options (proxy, single
 * instancing, delegate information, mining tool path), the CDR log file location and, on its own
 * tab, content indexing. It edits an AdvancedClientLevelDTO: updateData writes the view into it.
 */
public class AdvancedClientLevelPanel extends JPanel
{
  protected final AdvancedClientLevelDTO dto;

  protected final ClientNode clientNode;

  protected final JTextField alternateCachePartition = new JTextField(30);

  protected final JCheckBox snapBackups = new JCheckBox(ClientStringBank.Enable_Snap_Backups.getI18n());

  protected final JCheckBox fileLevelAnalytics = new JCheckBox(ClientStringBank.Enable_File_Level_Analystics_License.getI18n());

  protected final JCheckBox retryOnNetworkError = new JCheckBox(ClientStringBank.Enable_retry_on_network_errors.getI18n());

  protected final JNumericTextField retryFrequency = new JNumericTextField("", new NumericDocument(0, Integer.MAX_VALUE), 6);

  protected final JComboBox<IdNameItem> proxyForExchange = new JComboBox<IdNameItem>();

  protected final JCheckBox doNotSingleInstanceEmail = new JCheckBox(ClientStringBank.Do_not_Single_Instance_Email.getI18n());

  protected final JCheckBox collectDelegateInfo = new JCheckBox(ClientStringBank.Collect_Delegate_Information.getI18n());

  protected final JTextField exchMiningToolPath = new JTextField(30);

  protected final JTextField cdrLogFileLocation = new JTextField(30);

  protected final JCheckBox contentIndexing = new JCheckBox(ClientStringBank.Enable_Content_Indexing.getI18n());

  protected final JNumericTextField ciHours = new JNumericTextField("", new NumericDocument(0, Integer.MAX_VALUE), 6);

  protected final JPanel alternateCachePanel = new JPanel(new VerticalFlowLayout());

  protected final JPanel featuresPanel = new JPanel(new VerticalFlowLayout());

  protected final JPanel exchangePanel = new JPanel(new VerticalFlowLayout());

  protected final JPanel cdrPanel = new JPanel(new VerticalFlowLayout());

  private final JPanel ciPanel = new JPanel(new VerticalFlowLayout());

  protected final JPanel ciHoursPanel = new JPanel(new VerticalFlowLayout());

  public AdvancedClientLevelPanel(AdvancedClientLevelDTO dto, ClientNode clientNode, boolean showProxyForExchange)
  {
    super(new VerticalFlowLayout());
    this.dto = dto;
    this.clientNode = clientNode;

    alternateCachePanel.add(new JLabel(ClientStringBank.components_AdvancedClientLevelPanel_key5.getI18n()));
    alternateCachePanel.add(alternateCachePartition);
    alternateCachePartition.setEnabled(false);
    add(alternateCachePanel);

    featuresPanel.add(new JLabel(ClientStringBank.Advanced_Features7.getI18n()));
    featuresPanel.add(snapBackups);
    featuresPanel.add(fileLevelAnalytics);
    featuresPanel.add(retryOnNetworkError);
    featuresPanel.add(row(new JLabel(ClientStringBank.Retry_Frequency_3seconds4.getI18n()), retryFrequency));
    add(featuresPanel);

    if (showProxyForExchange)
    {
      proxyForExchange.addItem(new IdNameItem(0, ""));
      Enumeration<?> children = ClientsNode.instance(clientNode.getContext()).children();
      while (children.hasMoreElements())
      {
        Object child = children.nextElement();
        if (child instanceof ClientNode && ((ClientNode) child).getId() != clientNode.getId())
        {
          proxyForExchange.addItem(new IdNameItem(((ClientNode) child).getId(), ((ClientNode) child).getName()));
        }
      }
      exchangePanel.add(row(new JLabel(ClientStringBank.Proxy_for_Exchange.getI18n()), proxyForExchange));
    }
    exchangePanel.add(doNotSingleInstanceEmail);
    exchangePanel.add(collectDelegateInfo);
    exchangePanel.add(row(new JLabel(ClientStringBank.Path_to_Exchange_mining_tool.getI18n()), exchMiningToolPath));
    add(exchangePanel);

    cdrPanel.add(row(new JLabel(ClientStringBank.CDR_Log_File_Location.getI18n()), cdrLogFileLocation));
    add(cdrPanel);

    ciPanel.add(contentIndexing);
    ciHoursPanel.add(new JLabel(ClientStringBank.components_AdvancedClientLevelPanel_key4.getI18n()));
    ciHoursPanel.add(row(new JLabel(ClientStringBank.Enter_the_number_of_hours7.getI18n()), ciHours));
    ciPanel.add(ciHoursPanel);
    contentIndexing.addItemListener(e -> ciHours.setEnabled(contentIndexing.isSelected()));
    retryOnNetworkError.addItemListener(e -> retryFrequency.setEnabled(retryOnNetworkError.isSelected()));

    loadData();
  }

  private static JPanel row(JComponent label, JComponent field)
  {
    JPanel p = new JPanel(new FlowLayout(FlowLayout.LEFT));
    p.add(label);
    p.add(field);
    return p;
  }

  /**
   * Shows the DTO's values.
   */
  protected void loadData()
  {
    alternateCachePartition.setText(dto.getAlternateCachePartition());
    snapBackups.setSelected(dto.getSnapBackupEnabled() != 0);
    fileLevelAnalytics.setSelected(dto.getFileLevelLicence() != 0);
    IdIdIdItem retry = dto.getRetryOnNetworkError();
    retryOnNetworkError.setSelected(retry != null && retry.getFirstId() != 0);
    retryFrequency.setInt(retry == null ? 0 : retry.getSecondId());
    retryFrequency.setEnabled(retryOnNetworkError.isSelected());
    IdNameItem proxy = dto.getProxyForExchange();
    for (int i = 0; proxy != null && i < proxyForExchange.getItemCount(); i++)
    {
      if (proxyForExchange.getItemAt(i).getId() == proxy.getId())
      {
        proxyForExchange.setSelectedIndex(i);
      }
    }
    doNotSingleInstanceEmail.setSelected(dto.getDoNotSingleinstanceEmail() != 0);
    collectDelegateInfo.setSelected(dto.getCollectDelegateInfo() != 0);
    exchMiningToolPath.setText(dto.getExchMiningToolPath() == null ? "" : dto.getExchMiningToolPath());
    cdrLogFileLocation.setText(dto.getFLRLogFileLocation() == null ? "" : dto.getFLRLogFileLocation());
    contentIndexing.setSelected(dto.getEnableContentIndexing() != 0);
    ciHours.setInt(dto.getContentIndexingRecurrenceIntervalInHours());
    ciHours.setEnabled(contentIndexing.isSelected());
  }

  public JPanel getCIPanel()
  {
    return ciPanel;
  }

  /**
   * The alternate cache partition applies only where QSnap (or the Unix CDR driver) is installed.
   */
  public void setAlternateCachePartitionState(boolean enabled)
  {
    alternateCachePartition.setEnabled(enabled);
  }

  public void enabledisableCICheckbox(boolean enabled)
  {
    contentIndexing.setEnabled(enabled);
    ciHours.setEnabled(enabled && contentIndexing.isSelected());
  }

  /**
   * A DAG (or DB2 DPF) pseudo client keeps only the Exchange options and content indexing.
   */
  public void decorateForDAG()
  {
    alternateCachePanel.setVisible(false);
    featuresPanel.setVisible(false);
    cdrPanel.setVisible(false);
  }

  /**
   * Content indexing needs a recurrence interval of at least one hour, where one is asked.
   */
  public boolean isUserInputValidForCI()
  {
    if (contentIndexing.isSelected() && ciHoursPanel.isVisible() && ciHours.getInt() <= 0)
    {
      Utilities.showErrorMessage(ClientStringBank.components_AdvancedClientLevelPanel_key4.getI18n());
      return false;
    }
    return true;
  }

  /**
   * Retry on network errors needs a frequency; a CDR log file location once set cannot be cleared.
   */
  public boolean isInputValid()
  {
    if (retryOnNetworkError.isSelected() && retryFrequency.getInt() <= 0)
    {
      Utilities.showErrorMessage(ClientStringBank.Retry_Frequency_3seconds4.getI18n());
      return false;
    }
    if (cdrPanel.isVisible() && dto.getFLRLogFileLocation() != null && dto.getFLRLogFileLocation().length() > 0
        && cdrLogFileLocation.getText().trim().length() == 0)
    {
      Utilities.showErrorMessage(ClientStringBank.CDR_Log_File_Location_can_not_be_empty.getI18n());
      return false;
    }
    return true;
  }

  private IdIdIdItem retryItem()
  {
    IdIdIdItem old = dto.getRetryOnNetworkError();
    return new IdIdIdItem(retryOnNetworkError.isSelected() ? 1 : 0, retryFrequency.getInt(), old == null ? 0 : old.getThirdId());
  }

  /**
   * Whether the view differs from the DTO.
   */
  public boolean isModified()
  {
    IdNameItem proxy = (IdNameItem) proxyForExchange.getSelectedItem();
    IdNameItem oldProxy = dto.getProxyForExchange();
    return !alternateCachePartition.getText().equals(dto.getAlternateCachePartition())
        || snapBackups.isSelected() != (dto.getSnapBackupEnabled() != 0)
        || fileLevelAnalytics.isSelected() != (dto.getFileLevelLicence() != 0)
        || !retryItem().equals(dto.getRetryOnNetworkError())
        || (proxy != null && (oldProxy == null || proxy.getId() != oldProxy.getId()))
        || doNotSingleInstanceEmail.isSelected() != (dto.getDoNotSingleinstanceEmail() != 0)
        || collectDelegateInfo.isSelected() != (dto.getCollectDelegateInfo() != 0)
        || !exchMiningToolPath.getText().equals(dto.getExchMiningToolPath() == null ? "" : dto.getExchMiningToolPath())
        || !cdrLogFileLocation.getText().equals(dto.getFLRLogFileLocation() == null ? "" : dto.getFLRLogFileLocation())
        || contentIndexing.isSelected() != (dto.getEnableContentIndexing() != 0)
        || ciHours.getInt() != dto.getContentIndexingRecurrenceIntervalInHours();
  }

  /**
   * Writes the view into the DTO.
   */
  public void updateData()
  {
    dto.setAlternateCachePartition(alternateCachePartition.getText().trim());
    dto.setSnapBackupEnabled(snapBackups.isSelected() ? 1 : 0);
    dto.setFileLevelLicence(fileLevelAnalytics.isSelected() ? 1 : 0);
    dto.setRetryOnNetworkError(retryItem());
    IdNameItem proxy = (IdNameItem) proxyForExchange.getSelectedItem();
    if (proxy != null)
    {
      dto.setProxyForExchange(proxy);
    }
    dto.setDoNotSingleinstanceEmail(doNotSingleInstanceEmail.isSelected() ? 1 : 0);
    dto.setCollectDelegateInfo(collectDelegateInfo.isSelected() ? 1 : 0);
    dto.setExchMiningToolPath(exchMiningToolPath.getText().trim());
    dto.setFLRLogFileLocation(cdrLogFileLocation.getText().trim());
    dto.setEnableContentIndexing(contentIndexing.isSelected() ? 1 : 0);
    dto.setContentIndexingRecurrenceIntervalInHours(ciHours.getInt());
  }
}
