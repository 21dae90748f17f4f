/*
 * Exposes three POST endpoints for snap clones: listing the clones of a subclient's instance,
 * deleting clones and renewing them. Each handler passes its JSON body and optional query
 * parameters unchanged to ManageCloneService. Any ServerException from the service is not caught
 * here.
 */
package telnerex.web.clone;

import telnerex.msgs.web.Api.GetVolumesOfSnapCloneEntry;
import telnerex.msgs.web.Api.SnapCloneOperationInput;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.ReqParam;
import telnerex.web.core.ann.ReqParamObject;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.ann.RespBody;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.util.List;

/**
 * Controller for managing snap clones
 *
 */
@MultiRequestHandler
public class ManageCloneController {

	@Inject
	ManageCloneService manageCloneService;
	/**
	 * 
	 * @param subClientEntity - entity whose instance the clones belong to
	 * @param cloneJobId - optional clone job id to filter by
	 * @return
	 * @throws ServletException
	 * @throws IOException
	 */
	@RequestHandlerMethod( url = "clones.do", requestMethod = RequestMethod.POST)
    @RespBody
	public List<GetVolumesOfSnapCloneEntry> getClones( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) SubClientEntity subClientEntity, @ReqParam(required=false) Integer cloneJobId)
			throws ServletException, IOException 
	{
		// A missing cloneJobId, or 0, lists every clone of the entity's instance. Any other value
		// narrows the list to that job.
		return manageCloneService.getClones(subClientEntity,cloneJobId);
		
	}
	
	
	@RequestHandlerMethod( url = "deleteClones.do", requestMethod = RequestMethod.POST)
    @RespBody
	public void deleteClone( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<SnapCloneOperationInput> listOfClones)
			throws ServletException, IOException 
	{
		// The whole list goes in one delete request, and it returns normally only when the server
		// reports error code 0.
		manageCloneService.deleteClones(listOfClones);
		
	}
	
	@RequestHandlerMethod( url = "renewClones.do", requestMethod = RequestMethod.POST)
    @RespBody
	public void renewClones( @ReqParamObject(objectType = ReqParamObject.ObjectType.JSON) List<SnapCloneOperationInput> listOfClones, @ReqParam(required=false) Boolean sqlRecoveryClone)
			throws ServletException, IOException 
	{
		// When sqlRecoveryClone is true, the service extends SQL recovery points instead of
		// renewing snap clones. When it is absent or false, a clone renew is sent.
		manageCloneService.renewClones(listOfClones, sqlRecoveryClone);
		
	}
}
