/*
 * Request type whose instances start in the Suspended status from either constructor, and which
 * passes eleven more request-data keys to setDataName after the superclass ones.
 */
package telnerex.web.cloudservices.edc.entity;

import telnerex.web.cloudservices.utils.Status;

public class CloudServicesGLRequest extends CloudServicesRequest {

    /**
     * Key strings handed to setDataName: setDataName receives the string values, so renaming a
     * field leaves the key unchanged.
     */
    public interface DataName {
        String GatherLogXML = "GatherLogXML";
        String GatherLogResponceXML = "GatherLogResponceXML";
        String CommServGUID = "CommServGUID";
        String CRMToken = "CRMToken";
        String ExtendLogStreamingRequestID = "ExtendLogStreamingRequestID";
        String StagingVersion = "StagingVersion";
        String CSDB_OPTED = "CsDbOpted";
        String LINKED_CSDB_REQUEST = "LinkedCsDbRequest";
        String EXISTING_REQUEST_ID = "ExistingRequestId";
        String NEW_REQUESTERS = "NewRequesters";
        String UPLOAD_TO_EDC_FAILED = "UploadToEDCFailed";
    }

    /**
     * Status is set after the superclass constructor runs, so it replaces any status set there.
     */
    public CloudServicesGLRequest() {
        super();
        setRequestStatusId(Status.Suspended);
    }

    /**
     * Also ends in Suspended, replacing whatever status super(req) set.
     */
    public CloudServicesGLRequest(CloudServicesRequest req) {
        super(req);
        setRequestStatusId(Status.Suspended);
    }

    /**
     * Superclass keys first, then each DataName key in declaration order.
     */
    @Override
    protected void setAllDataNames() {
        super.setAllDataNames();
        setDataName(DataName.GatherLogXML);
        setDataName(DataName.GatherLogResponceXML);
        setDataName(DataName.CommServGUID);
        setDataName(DataName.CRMToken);
        setDataName(DataName.ExtendLogStreamingRequestID);
        setDataName(DataName.StagingVersion);
        setDataName(DataName.CSDB_OPTED);
        setDataName(DataName.LINKED_CSDB_REQUEST);
        setDataName(DataName.EXISTING_REQUEST_ID);
        setDataName(DataName.NEW_REQUESTERS);
        setDataName(DataName.UPLOAD_TO_EDC_FAILED);
    }
}
