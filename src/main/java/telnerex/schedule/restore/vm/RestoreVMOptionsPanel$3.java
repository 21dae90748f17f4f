/*
 * Supplies the restore client list for a RestoreDestinationPanel that belongs to an outer
 * RestoreVMOptionsPanel. Because the superclass constructor can call getRestoreClients before
 * this$0 is set, the outer panel is handed over through a thread-local during construction.
 * getRestoreClients returns proxy hosts for two application ids. Otherwise it asks ClientsNode for
 * restore clients, filtered to ClientsUtil's is11OrMoreRecentClient check for Amazon conversion,
 * Azure restore or attach-to-disk cases.
 */
package telnerex.schedule.restore.vm;

import telnerex.bizdata.ClientsUtil;
import telnerex.msgs.Common.VSVendor;
import telnerex.msgs.EVGui.VirtaulServerInstanceInfo;
import telnerex.schedule.CVTask;
import telnerex.schedule.restore.RestoreDestinationPanel;
import telnerex.treenode.ClientsNode;

import java.util.Vector;

     class RestoreVMOptionsPanel$3 extends RestoreDestinationPanel{

         final RestoreVMOptionsPanel this$0;

         /** The outer panel while the superclass constructor runs, before this$0 is assigned. */
         private static final ThreadLocal<RestoreVMOptionsPanel> constructingOuter = new ThreadLocal<RestoreVMOptionsPanel>();

         /**
          * Stores the outer panel and returns cvtask unchanged, so it can run inside the
          * super(...) argument list, the only place code can run before the superclass
          * constructor.
          */
         private static CVTask withOuter(RestoreVMOptionsPanel outer, CVTask cvtask)
         {
             constructingOuter.set(outer);
             return cvtask;
         }

         protected Vector getRestoreClients()
         {
             // this$0 is still null while the superclass constructor runs, so the thread-local
             // value is used then.
             RestoreVMOptionsPanel this$0 = (this.this$0 != null) ? this.this$0 : constructingOuter.get();
             int appId = task.getSourceAppId().getApplicationId();
             // these application ids list proxy hosts instead of restore clients
             boolean isProxyClient = appId == 76 ||
                                    appId == 87;
             ClientsNode.Filter filter = null;
             if(isProxyClient )
                 return ClientsNode.instance(getContext()).getProxyHosts(appId);

             // The filter is only set for Amazon conversion, Amazon vendor, restore to Azure, or
             // an Azure vendor combined with attach-to-disk; in every other case null is passed as
             // the filter.
             if(this$0.isConvertToAmazon || (instanceProperty.getVendor() == VSVendor.AMAZON) || this$0.isRestoreToAzure ||
            		(((instanceProperty.getVendor() == VSVendor.AZURE) || (instanceProperty.getVendor() == VSVendor.AZURE_V2) || (instanceProperty.getVendor() == VSVendor.AZURE_STACK)) && this$0.isAttachToDiskRestore()))
               filter = new RestoreVMOptionsPanel$3$1(this);
			  // Agent type is 8 when the outer panel's clientId passes is80Client, else 128.
			  int agentType = (ClientsUtil.getInstance(getContext()).is80Client(this$0.clientId)) ?
							  8 :  128;
             return ClientsNode.instance(getContext()).getRestoreClients(appId,task.getSourceAppId().getClientId(), 
            		 agentType, filter);
         }

          RestoreVMOptionsPanel$3(RestoreVMOptionsPanel restorevmoptionspanel, CVTask cvtask, boolean flag, VirtaulServerInstanceInfo virtaulserverinstanceinfo)
                 {
                     // The superclass constructor may already call getRestoreClients, which reads
                     // the outer panel, so it is handed over before the super call.
                     super(withOuter(restorevmoptionspanel, cvtask), flag, virtaulserverinstanceinfo);
                     this$0 = restorevmoptionspanel;
                     // After this$0 is set the fallback is no longer needed, and clearing it stops
                     // a later construction on the same thread from seeing this panel.
                     constructingOuter.remove();
                 }
     }
