/*
 * Wraps a request so the given identifier is returned for one parameter: for "masterCommservId"
 * when useMasterId is set, otherwise for "commUniId", matched ignoring case. All other parameter
 * names go to the wrapped request.
 */
package telnerex.web.cloud.survey;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletRequestWrapper;

/**
 * @Purpose This is a wrapper class to manage request parameters like commcell id, master ids.
 *          
 */
class CommcellIDRequestWrapper extends HttpServletRequestWrapper
{
    private String uniId;
    private Boolean useMasterId;

    public CommcellIDRequestWrapper(HttpServletRequest request, String uniId, Boolean useMasterId)
    {
        super(request);
        this.uniId = uniId;
        this.useMasterId = useMasterId;
    }

    @Override
    public String getParameter(final String name)
    {
        // useMasterId is unboxed here, so a null flag throws.
        if(useMasterId)
        {
            if(name.equalsIgnoreCase("masterCommservId"))
            {
                return uniId;
            }
        }
        else if(name.equalsIgnoreCase("commUniId"))
        {
            return uniId;
        }
        return super.getParameter(name);
    }
}
