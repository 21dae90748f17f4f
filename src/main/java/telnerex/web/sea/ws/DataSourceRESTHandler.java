/*
 * Exposes GET endpoints under /sea that pass path or query parameters to DataSourceActions and
 * wrap each returned string in a 200 response. Both schema endpoints go through getSchema with
 * different API templates and always request internal copy fields. Exceptions thrown by the
 * actions propagate out of the resource methods.
 */
package telnerex.web.sea.ws;

import telnerex.web.core.CVCoreUtil;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.PathParam;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.QueryParam;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.core.Response.Status;

@Path("/sea")
@Produces("application/json")
public class DataSourceRESTHandler {
    
    /**
     * Obtained through CVCoreUtil.lookup once, when this resource object is created.
     */
    private DataSourceActions handler = CVCoreUtil.lookup(DataSourceActions.class);
    
    @Path("/getHandlerSchema/{handlerId}")
    @GET
    public Response getHandlerSchema(@PathParam("handlerId") String handlerId, @Context HttpServletRequest request) throws Exception {
        // The status is 200 even when the body is the text "null", which happens when neither a
        // schema nor an error came back.
        return Response.status(Status.OK).entity(handler.getSchema(handlerId, DataSourceActions.APIList.GET_HANDLER_SCHEMA, true, request)).build();
    }
    
    @Path("/getDefaultHandler/{dsId}")
    @GET
    public Response getDefaultHandler(@PathParam("dsId") String dsId) throws Exception {
        return Response.status(Status.OK).entity(handler.getDefaultHandler(dsId)).build();
    }
    
    @Path("/getHandlerId/{dsId}/{handlerName}")
    @GET
    public Response getDefaultHandler(@PathParam("dsId") String dsId, @PathParam("handlerName") String handlerName) throws Exception {
        return Response.status(Status.OK).entity(handler.getHandlerId(dsId, handlerName)).build();
    }
    
    @Path("/getFederatedSchema/{federatedSearchId}")
    @GET
    public Response getFederatedSchema(@PathParam("federatedSearchId") String federatedSearchId, @Context HttpServletRequest request) throws Exception {
        return Response.status(Status.OK).entity(handler.getSchema(federatedSearchId, DataSourceActions.APIList.GET_FEDERATED_SCHEMA, true, request)).build();
    }
    
    @Path("/getFederatedSearch")
    @GET
    public Response getFederatedSearch(@QueryParam("datasourceId")String datasourceId) throws Exception {
        // datasourceId is null when the query parameter is absent, and then the forwarded request
        // carries no filter.
        return Response.status(Status.OK).entity(handler.getFederatedSearch(datasourceId)).build();
    }   
}
