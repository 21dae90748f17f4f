/*
 * Carries the fields of a CommCell group operation as a SurveyRequest; name and description start
 * empty, the rest unset.
 */
package telnerex.web.cloud.survey;

import telnerex.msgs.web.CvEntities.CommCellEntity;
import telnerex.msgs.web.WebReport.CommCellGroupOperationType;

import java.util.ArrayList;

class CommCellGroupOperationRequest extends SurveyRequest {
    String groupName = "";
    String groupdescription = "";
    ArrayList<CommCellEntity> commcellList;
    CommCellGroupOperationType operation;
    int enableProfile;


}
