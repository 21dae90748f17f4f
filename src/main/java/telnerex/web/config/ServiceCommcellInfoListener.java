/*
 * Receives service commcell property pushes from a message topic and keeps only the commcells that
 * list this machine's host name among their web package available clients. onMessage decodes the
 * XML push notification and parses its inner message into a
 * GetServiceCommcellPropertiesListResponse. It passes each entry through isSvcCommcellApplicable
 * and forwards a new response holding only the matches to ServerUtil. Nothing is forwarded when no
 * entry matches.
 */
package telnerex.web.config;

import telnerex.msgs.web.Api.PushNotification;
import telnerex.msgs.web.App.GetServiceCommcellPropertiesListResponse;
import telnerex.msgs.web.App.ServiceCommcellProperties;
import telnerex.msgs.web.App.WebPackageAvailableClientInfo;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ann.CvMessageListener;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.XMLDecoder;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.TextMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The topic name ties this listener to the service commcell properties list push.
 */
@CvMessageListener(topic = "WebConsole.ServiceCommcellPropertiesList")
public class ServiceCommcellInfoListener implements MessageListener {
  
  private Logger logger = LoggerFactory.getLogger(ServiceCommcellInfoListener.class);
  
  /**
   * Filters a received service commcell properties push by checking whether the current
   * host name is one of its web package available clients.
   * @param svcCommcellProperties
   * @return boolean, the function returns true/false based on if service commcell properties to be processed.
   */
  
  private boolean isSvcCommcellApplicable(ServiceCommcellProperties svcCommcellProperties) {
    // Defaults to false, so a null entry or a failed host name lookup excludes the commcell.
    boolean isWebpackageAvailableForClient = false;
    String hostName = null;
    if( (svcCommcellProperties != null) && (svcCommcellProperties instanceof ServiceCommcellProperties)) {
       try {
           hostName = CVCoreUtil.getHostName();
        } catch (UnknownHostException e) {
          logger.error("Failed to get host name", e);
          return isWebpackageAvailableForClient;
        }
        List<WebPackageAvailableClientInfo> webPkgClientList = svcCommcellProperties.getWebPackageAvailableClients().getWebPackageAvailableClient();
        for(int ittr = 0 ; ittr < webPkgClientList.size(); ittr++) {
          ClientEntity webConsoleClient = webPkgClientList.get(ittr).getWebconsoleClient();
          String targetHostName = webConsoleClient.getHostName();
          logger.debug("Service commcell topic push received for target host " + targetHostName + ". Current hostname is "+ hostName);
          // The match is an exact, case-sensitive string comparison; the first matching client
          // ends the scan.
          if(hostName.equals(targetHostName)) {
            isWebpackageAvailableForClient = true;
            break;
          }
        }
        return isWebpackageAvailableForClient;
     } else {
       return isWebpackageAvailableForClient;
     }
    }

  @Override
  public void onMessage(Message message) {
    // Messages that are not a TextMessage are ignored without logging.
    if (message instanceof TextMessage) {
      try {
        logger.debug("Received message on service commcell info topic: {}", ((TextMessage) message).getText());
        TextMessage textMessage = (TextMessage)message;
        if (textMessage == null) {
          return;
        }
        String content = textMessage.getText();
        if (content == null) {
          return;
        }
        // The push carries the actual response as XML text in its message field, which is decoded
        // separately below.
        PushNotification pn = (PushNotification)XMLDecoder.decode(content, "telnerex.msgs.web.");            
        String subscriptionId = pn.getSubscription().getSubscriptionId().toString();
        logger.debug("Received message on service commcell subscriptionId: {}", subscriptionId);

        ServerResponse<GetServiceCommcellPropertiesListResponse> pnMessageObj = CVCoreUtil.getRespObjectFromXml(GetServiceCommcellPropertiesListResponse.class, pn.getMessage());
        GetServiceCommcellPropertiesListResponse resp = pnMessageObj.getResponse();
         
        //Filter the service commcell properties based on WEB_PACKAGE_AVAILABLE_CLIENTS.
        List<ServiceCommcellProperties> svcCommcells = new ArrayList<>();
        for(ServiceCommcellProperties cp:  resp.getServiceCommcells()) {
         if(isSvcCommcellApplicable(cp)) {
               svcCommcells.add(cp);
           }
          }

          if (!svcCommcells.isEmpty()) {
          // A fresh response carries only the filtered entries, so ServerUtil never receives
          // commcells meant for other hosts.
          GetServiceCommcellPropertiesListResponse responseList = new GetServiceCommcellPropertiesListResponse();
          responseList.setServiceCommcells(svcCommcells);
          CVCoreUtil.lookup(ServerUtil.class).processServiceCommCellInfo(responseList);
          } else {
          logger.debug("webPackageAvailableClients has no match of the current hostName");
        }
      } catch(Exception e) {
        // Any failure in decoding, parsing or forwarding is caught here and only its message is
        // logged, so the whole push is dropped.
        logger.error("Error interpreting message from topic: {}", e.getMessage());
      }
    }
  }
 
}
