/*
 * Holds the fields of a chargeback billing request on top of SurveyRequest: tagId starts at 0,
 * price and discount values are kept as strings starting at "0" or "-1", and the entity fields
 * start empty.
 */
package telnerex.web.cloud.survey;

class ChargebackBillingRequest extends SurveyRequest {

    int tagId = 0;
    String tagName = "";
    String description = "";
    String price = "0";
    String contact = "";
    String baseLevel = "-1";
    String basePrice = "0";
    String discountLevel = "-1";
    String discountSize = "0";
    String discount = "0";
    String sizeType = "0";
    String reqEntity = "";
    String commcell = "";
    String clientgroup = "";
    String client = "";
    String agent = "";
    String instance = "";
    String backupset = "";
    String subclient = "";
    String addDelete = "";
    String storagePolicyID = "";
    String copyID = "";
}
