/*
 * Updates a SQL subclient by copying the identifying fields of a generic entity into a subclient
 * entity, pairing it with the MSSQL properties and passing both to the shared SubclientService.
 * Success is reported as a Boolean derived from the returned error code.
 */
package telnerex.web.sql;

import telnerex.msgs.web.App.MSSQLSubclientProp;
import telnerex.msgs.web.App.SubClientInfo;
import telnerex.msgs.web.App.UpdateSubClientPropertiesRequest;
import telnerex.msgs.web.CvEntities.GenericEntity;
import telnerex.msgs.web.CvEntities.SubClientEntity;
import telnerex.web.commonForAllAgents.SubclientService;

import jakarta.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SQLSubclientService {
	private static Logger logger = LoggerFactory.getLogger(SQLSubclientService.class);
	
	@Inject
	private SubclientService subclientService;

	/**
	 * scEntity must be non-null, since it is dereferenced for logging before the try block and
	 * such an exception would escape the method.
	 */
	public Boolean updateSubClientDetails(GenericEntity scEntity, MSSQLSubclientProp SqlSCProp) {
		logger.debug("Request to update subclient id :{} for client id: {}", scEntity.getSubclientId(),
				scEntity.getClientId());
		Boolean retStatus = false;
		try {
			logger.info("Request to update the SC details for subclientId: {}, clientId:{}",
					scEntity.getSubclientId(),
					scEntity.getClientId());
			SubClientEntity subClientEntity = new SubClientEntity();			
			subClientEntity.set_type_(scEntity.get_type_());
			subClientEntity.setClientId(scEntity.getClientId());
			subClientEntity.setApplicationId(scEntity.getApplicationId());
			subClientEntity.setInstanceId(scEntity.getInstanceId());
			subClientEntity.setSubclientId(scEntity.getSubclientId());
			SubClientInfo scInfo = new SubClientInfo();
			scInfo.setSubClientEntity(subClientEntity);
			scInfo.setMssqlSubClientProp(SqlSCProp);
			Long errorCode = subclientService.updateSubclient(scEntity, scInfo);
			UpdateSubClientPropertiesRequest updateReq = new UpdateSubClientPropertiesRequest();
			updateReq.setSubClientProperties(scInfo);
			// Only an error code of exactly 0 yields true; a null code fails unboxing, and that
			// exception is caught below and returns false.
			if (errorCode == 0) {
				retStatus = true;
			}
			return retStatus;
		} catch (Exception e) {
			// Any failure is logged with its message and reported as false instead of being
			// rethrown.
			logger.error("Failed to update the Subclient details for subclientId: {}, clientId:{} with error :{}",
					scEntity.getSubclientId(), scEntity.getClientId(), e.getMessage());
			return retStatus;
		}
	}
}
