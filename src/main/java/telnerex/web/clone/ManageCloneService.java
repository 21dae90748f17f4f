/*
 * Sends snap clone requests to the server through serverBroker and converts a nonzero server error
 * code into a ServerException. Listing uses GET /Snaps/Clones/{instanceId}. Delete and renew send
 * a SnapCloneOperationRequest whose operationType selects the action, 1 for delete and 2 for
 * renew, using the DELETE and PUT verbs. Renewing SQL recovery clones takes a separate path that
 * maps each input to a recovery point and PUTs it to /RecoveryPoint/Extend.
 */
package telnerex.web.clone;

import telnerex.msgs.web.Api.GetVolumesOfSnapCloneEntry;
import telnerex.msgs.web.Api.GetVolumesOfSnapCloneResponse;
import telnerex.msgs.web.Api.SnapCloneOperationInput;
import telnerex.msgs.web.Api.SnapCloneOperationRequest;
import telnerex.msgs.web.Api.SnapCloneOperationResponse;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.msgs.web.Ida.RecoveryPointsObject;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsReq;
import telnerex.msgs.web.Ida.SetLiveBrowseRecoveryPointsResp;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerException;

import jakarta.inject.Inject;
import jakarta.servlet.ServletException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ManageCloneService {
	
	private static Logger logger = LoggerFactory.getLogger(ManageCloneService.class);

	@Inject
	ServerBroker serverBroker;

	/**
	 * 
	 * @param entity
	 * @param cloneJobId
	 * @return
	 * @throws ServletException
	 * @throws IOException
	 */
	public List<GetVolumesOfSnapCloneEntry> getClones( SubClientEntity entity,Integer cloneJobId)
		 throws ServletException, IOException {

			logger.debug("CreateTaskResp response received for backup");
			
			// For instance 5 and cloneJobId 12 the URL becomes "/Snaps/Clones/5?jobId=12". With
			// cloneJobId null or 0 it stays "/Snaps/Clones/5".
			String apiUrl = "/Snaps/Clones/" + entity.getInstanceId();
			if (cloneJobId != null && cloneJobId != 0)
			{
				apiUrl+= "?jobId=" + cloneJobId;
			}
			RequestObject rObject = RequestObject.get(apiUrl);
					
			GetVolumesOfSnapCloneResponse snapCloneResponse = (GetVolumesOfSnapCloneResponse)serverBroker
				.getResponse(rObject, GetVolumesOfSnapCloneResponse.class);
		
			logger.debug("Response received for subclient list");
			
			// The error code and message from the response go into the exception unchanged, so the
			// caller sees the server's own code.
			if (snapCloneResponse != null && snapCloneResponse.getErrorCode() != 0) {
				throw new ServerException(snapCloneResponse.getErrorCode(), snapCloneResponse.getErrorMsg(), true);
			}

			logger.debug("CreateTaskResp response received for backup");
			return snapCloneResponse.getListOfClones();
			
		}
		
		/**
		 * delete the obsolete clones.
		 * @param listOfClones
		 * @throws ServletException
		 * @throws IOException
		 */
		public void deleteClones(List<SnapCloneOperationInput> listOfClones)
		 throws ServletException, IOException {

			logger.debug("deleting clones request ");
			
			SnapCloneOperationRequest request = new SnapCloneOperationRequest();

			request.setInputs(listOfClones);
			// operation type 1: delete
			request.setOperationType(1);

			// The request body travels with an HTTP DELETE to the shared /Snaps/Clones path. The
			// verb and the operation type together select the delete.
			SnapCloneOperationResponse snapCloneResponse = (SnapCloneOperationResponse)serverBroker
				.getResponse(RequestObject.delete("/Snaps/Clones", request), SnapCloneOperationResponse.class);
			
			if (snapCloneResponse != null && snapCloneResponse.getErrorCode() != 0) {
					throw new ServerException(snapCloneResponse.getErrorCode(), snapCloneResponse.getErrorMsg(), true);
			}

			logger.debug("deleted clones responce : ");

		}
		
		public void renewClones(List<SnapCloneOperationInput> listOfClones, Boolean sqlRecoveryClone)
		 throws ServletException, IOException {

			logger.debug("renew clones request ");
			
			// A null Boolean counts as false, so only an explicit true takes the recovery point
			// path.
			if (null != sqlRecoveryClone && true == sqlRecoveryClone){
				//renew SQL recovery points
				SetLiveBrowseRecoveryPointsReq req = new SetLiveBrowseRecoveryPointsReq();
				
				List<RecoveryPointsObject> rPoints = new ArrayList<>();
				// One recovery point is built per input, so the extend request holds as many
				// entries as listOfClones.
				for (SnapCloneOperationInput snapCloneOperationInput : listOfClones) {
					RecoveryPointsObject rPoint = new RecoveryPointsObject();
					// The job id is read as an int and widened to a Long recovery point id, so job
					// 42 becomes id 42L. The input's expiry timestamp becomes the new expire time.
					rPoint.setId(new Long(snapCloneOperationInput.getJobId().intValue()));
					rPoint.setExpireTime(snapCloneOperationInput.getExpiryTimeStamp());
					rPoints.add(rPoint);
				}
				req.setRpObjectList(rPoints);
				
				SetLiveBrowseRecoveryPointsResp extendRpResponse = (SetLiveBrowseRecoveryPointsResp)serverBroker
						.getResponse(RequestObject.put("/RecoveryPoint/Extend", req), SetLiveBrowseRecoveryPointsResp.class);
					
				// Here the error code sits inside a nested response object, unlike the snap clone
				// responses, which carry it at the top level.
				if (extendRpResponse != null && extendRpResponse.getResponse().getErrorCode() != 0) {
						throw new ServerException(extendRpResponse.getResponse().getErrorCode(), extendRpResponse.getResponse().getErrorMessage(), true);
				}
					
			}else {
			
				SnapCloneOperationRequest request = new SnapCloneOperationRequest();
	
				request.setInputs(listOfClones);
				// operation type 2: renew
				request.setOperationType(2);
	
				// Renewal reuses the /Snaps/Clones path but with PUT and operation type 2.
				SnapCloneOperationResponse snapCloneResponse = (SnapCloneOperationResponse)serverBroker
					.getResponse(RequestObject.put("/Snaps/Clones", request), SnapCloneOperationResponse.class);
			
				if (snapCloneResponse != null && snapCloneResponse.getErrorCode() != 0) {
						throw new ServerException(snapCloneResponse.getErrorCode(), snapCloneResponse.getErrorMsg(), true);
				}
		 }

			logger.debug("extend clones responce : ");

		}
		
}
