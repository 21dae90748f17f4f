/*
 * Answers a POST liveness probe from Jive: 200 with "isAlive" when the request's UserContext holds
 * a token, otherwise 500 with "Error".
 */
package telnerex.web.api.jive.esf.services;

import telnerex.web.api.jive.esf.model.UserContext;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Context;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

//HealthCheck Endpoint for Jive
@Path("/JiveEsf/healthCheck")
public class HealthCheckServices {

	private static final Logger logger = LoggerFactory.getLogger(HealthCheckServices.class);

	/**
	 * With no usercontext attribute on the request, getQsdkToken throws NullPointerException. The
	 * method does not catch it but passes it on through its throws clause.
	 */
	@POST
	@Path("/isAlive")
	@Produces(MediaType.TEXT_PLAIN)
	public Response isAlive(@Context HttpServletRequest request) throws Exception {

		logger.info("Handling HealthCheck Request"); 
		UserContext usercontext;
		usercontext = (UserContext)request.getAttribute("usercontext");
		if (usercontext.getQsdkToken() != null) {
			logger.info("UserContext Exists, Successful HealthCheck");
			return Response.status(200).entity("isAlive").build();
		} else {
			logger.error("Error in HealthCheck");
			return Response.status(500).entity("Error").build();
		}
	}
	
}
