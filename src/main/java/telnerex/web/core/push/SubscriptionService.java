/*
 * Registers and removes push-notification subscriptions through REST calls. subscribe builds a
 * Subscription for one work item, optionally narrowed to a client, posts it, and returns the
 * server-assigned subscription ID as a string. unsubscribe sends a DELETE for a subscriber ID and
 * discards the response.
 */
package telnerex.web.core.push;

import telnerex.msgs.web.Api.EntityIdsList;
import telnerex.msgs.web.Api.NotificationFilter;
import telnerex.msgs.web.Api.Subscription;
import telnerex.msgs.web.Api.SubscriptionResp;
import telnerex.msgs.web.Api.SubscriptionSubType;
import telnerex.msgs.web.CvEntities.ClientEntity;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.core.net.ServiceCallContext;

import java.util.ArrayList;
import java.util.Arrays;

import org.apache.commons.lang3.StringUtils;
import org.atmosphere.cpr.AtmosphereResource;

public class SubscriptionService {

    public SubscriptionService() {
    }

    public void unsubscribe(String subscriberId,ServiceCallContext scc) {
            // The response is read as Object and dropped, so the caller gets no result.
            RequestObject.delete("/subscription/" + subscriberId).execute(Object.class,scc) ;
    }
         
    // Does nothing
    public void deleteAll(ServiceCallContext scc) {

    }

    public String subscribe(String subscriberId,ServiceCallContext scc, SubscriptionInfo subscriptionInfo) {
        return subscribe(subscriberId, scc, subscriptionInfo, null, null);
    }

    /**
     * Subscribes on behalf of the operator's company, when one is given, by naming it in the
     * operatorCompanyId header; the resource is the push connection the subscription serves.
     */
    public String subscribe(String subscriberId, ServiceCallContext scc, SubscriptionInfo subscriptionInfo,
            String operatorCompanyId, AtmosphereResource resource) {
                
                // Always sent as 0.
                Integer qClientId = 0;
               
                // The filter holds exactly one ID, the subscription's workId.
                EntityIdsList filterIds = new EntityIdsList().setEntityIds(new ArrayList(Arrays.asList(subscriptionInfo.workId)));
                
                // The subtype defaults to NONE when none is given.
                NotificationFilter filter = new NotificationFilter()
                                                        .setSubType(subscriptionInfo.subType !=null  ? subscriptionInfo.subType : SubscriptionSubType.NONE)
                                                        .setFilterIds(filterIds);
               
                // Expects the form CLIENT_FILTER|<id>. For CLIENT_FILTER|12 the text after the
                // first | is "12", which is numeric, so the filter is limited to client 12;
                // CLIENT_FILTER|abc, or a value without |, adds no client filter.
                if(subscriptionInfo.getAdditionalData()!=null && subscriptionInfo.getAdditionalData().startsWith("CLIENT_FILTER"))
                {
                    String additionalData = subscriptionInfo.getAdditionalData();
                    String clientId = StringUtils.substringAfter(additionalData, "|");                  
                    if(clientId != null &&  !clientId.trim().equals("") && StringUtils.isNumeric(clientId))
                    {
                        ClientEntity clientEntity = new ClientEntity();
                        // A digits-only value beyond int range makes Integer.valueOf throw
                        // NumberFormatException.
                        clientEntity.setClientId(Integer.valueOf(clientId));
                        filter.setClient(clientEntity);  
                    }
                }   
                
                Subscription req = new Subscription()
                                     .setSubscriberId(subscriberId)
                                     .setType(subscriptionInfo.type)
                                     .setQClientId(qClientId)
                                     .setFilter(filter);               
               
                
                RequestObject ro = RequestObject.post("/subscription", req);
                if (StringUtils.isNotBlank(operatorCompanyId)) {
                    ro.addCustomHeader("operatorCompanyId", operatorCompanyId);
                }
                final ServerResponse<SubscriptionResp> apiResp= ro.execute(SubscriptionResp.class,scc); 
                
                SubscriptionResp resp= apiResp.getResponse();
                
                // A positive error code becomes a RuntimeException carrying the server's message;
                // zero or a negative code counts as success.
                if(resp.getError().getErrorCode() >0)
                {
                    throw new  RuntimeException(resp.getError().getErrorMessage());
                }
               
    	     return resp.getSubscription().getSubscriptionId().toString(); 
                     
          
    }  
}
