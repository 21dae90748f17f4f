package telnerex.client;

import telnerex.components.Utilities;
import telnerex.msgs.App.ClientInfo;
import telnerex.msgs.App.ClientProps;

/**
 * The Advanced tab of a client's properties read from and written to the client's ClientInfo. The
 * client properties carry content indexing, IntelliSnap and file level analytics; the options
 * they do not carry (alternate cache partition, retry on network errors, the Exchange and CDR
 * options, the content indexing interval) are not shown.
 */
public class AdvancedClientLevelPanelXML extends AdvancedClientLevelPanel
{
  private final ClientInfo clientInfo;

  public AdvancedClientLevelPanelXML(ClientInfo clientInfo, ClientNode clientNode, boolean showProxyForExchange)
  {
    super(toDTO(clientInfo.getClientProps()), clientNode, false);
    this.clientInfo = clientInfo;
    alternateCachePanel.setVisible(false);
    exchangePanel.setVisible(false);
    cdrPanel.setVisible(false);
    retryOnNetworkError.setVisible(false);
    retryFrequency.setVisible(false);
    ciHoursPanel.setVisible(false);
  }

  private static AdvancedClientLevelDTO toDTO(ClientProps props)
  {
    AdvancedClientLevelDTO dto = new AdvancedClientLevelDTO();
    dto.setEnableContentIndexing(props.getEnableContentIndexing() ? 1 : 0);
    dto.setSnapBackupEnabled(props.getEnableSnapBackups() ? 1 : 0);
    dto.setFileLevelLicence(props.getFileLevelAnalyticsLicense() ? 1 : 0);
    return dto;
  }

  /**
   * A client discovered by a virtual server and marked for delete is shown read-only.
   */
  public void decorateMarkedForDeleteVMDiscoveredClient()
  {
    Utilities.disableComponent(this, true);
  }

  /**
   * An Exchange OnePass pseudo client has no IntelliSnap or file level analytics.
   */
  public void decorateForExchangeOnePass()
  {
    featuresPanel.setVisible(false);
  }

  /**
   * Writes the view into the client's properties.
   */
  @Override
  public void updateData()
  {
    super.updateData();
    ClientProps props = clientInfo.getClientProps();
    props.setEnableContentIndexing(dto.getEnableContentIndexing() != 0);
    props.setEnableSnapBackups(dto.getSnapBackupEnabled() != 0);
    props.setFileLevelAnalyticsLicense(dto.getFileLevelLicence() != 0);
  }
}
