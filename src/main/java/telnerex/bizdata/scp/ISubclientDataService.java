package telnerex.bizdata.scp;

import telnerex.msgs.App.GetSubClientPropertiesRequest;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.msgs.App.SubClientInfo;
import telnerex.net.CvEntity;

import java.util.List;

/**
 * Fetches subclient lists from the server.
 */
public interface ISubclientDataService {

  /**
   * Obtains the subclient list for a client.
   *
   * @param cvEntity The client for which the subclient list is returned.
   * @return The subclient list.
   */
  public List<SubClientInfo> getSubClients(CvEntity cvEntity, ListPropertyLevels levels);

  /**
   * Obtains the subclient list for a client controlled by the subclient property levels in the request.
   *
   * @param subClientPropertyLevel request pData specifying the client and subclient properties to get
   * @return The subclient list of requested client and subclient properties.  Note that some of the properties may not be present
   * if the property is specified as not wanted in the property levels of the request pData.
   */
  public List<SubClientInfo> getSubClients(GetSubClientPropertiesRequest subClientPropertyLevel);


}
