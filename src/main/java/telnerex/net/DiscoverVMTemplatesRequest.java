package telnerex.net;

import telnerex.cte.component.dock.IContext;
import telnerex.msgs.CVGui.GenericResp;
import telnerex.msgs.Common.VSVendor;
import telnerex.sys.CommCellRuntimeContext;

/**
 * Asks the CommServe to discover the data centers, regions and VM templates of a virtualization
 * instance (MSG_DISCOVER_VM_TEMPLATES) and waits for its answer. A RESPONSE_ITEM with id 0 is a
 * failure whose text is the reason.
 */
public class DiscoverVMTemplatesRequest extends ResponseReturnHandler
{
    public DiscoverVMTemplatesRequest(IContext context)
    {
        super(context);
    }

    /** Sends the request and waits; the answer as a GenericResp (error code 0 on success). */
    public GenericResp discover(boolean flag, String instanceName, int instanceId, VSVendor vendor, int flags)
    {
        CommCellRuntimeContext.instance(getContext()).getGUIServer().requestArgs(
            GUIMessageConstants.MSG_DISCOVER_VM_TEMPLATES, this, flag, instanceName, instanceId,
            vendor.getEnumValue(), flags);
        waitForResponse();
        GenericResp resp = new GenericResp();
        resp.setErrorCode(isErrorReceived() ? 1 : 0);
        resp.setErrorMessage(getResponseText());
        return resp;
    }
}
