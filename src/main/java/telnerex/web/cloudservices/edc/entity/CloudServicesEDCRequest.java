/*
 * Builds the HTML confirmation email for a cloud-service request and picks the contact address
 * shown in it, both by comparing getRequestType case-insensitively with fixed type names.
 * formatEmailMessage starts from a default body and replaces or extends it for each known type. It
 * then asks fetchContactUsEmail for an address and closes the markup with the request id.
 * setAllDataNames adds two request-data keys after the superclass ones, and formatEmailMessage
 * reads one of them for the staging email. The static escapeHtml helper encodes the first name and
 * the staging version before they enter the markup.
 */
package telnerex.web.cloudservices.edc.entity;

public class CloudServicesEDCRequest extends CloudServicesRequest {


    /**
     * Keys for request data specific to this type; V11SPV is the one formatEmailMessage reads back
     * when composing the V11 CommServe Staging email.
     */
    public interface DataName {

        String V11SPV = "V11SPVersion";
        String UNIXCONFCLUSTR = "UnixSystemConfigClusterDetails";

    }


    /**
     * Leaves all setup to the superclass no-argument constructor.
     */
    public CloudServicesEDCRequest() {
    }

    /**
     * Hands req to the superclass constructor; nothing specific to this type is set here.
     */
    public CloudServicesEDCRequest(CloudServicesRequest req) {
        super(req);
    }

    /**
     * Calls the superclass version first, then passes both DataName keys to setDataName, so the
     * key read through getRequestData(DataName.V11SPV) in formatEmailMessage is one named here.
     */
    @Override
    protected void setAllDataNames() {
        super.setAllDataNames();
        setDataName(DataName.V11SPV);
        setDataName(DataName.UNIXCONFCLUSTR);
    }

    /**
     * Returns the complete HTML body. The default body is built first. Most matched types
     * overwrite it whole, V11 CommServe Staging appends to it, and any type not listed keeps it
     * unchanged. fileNames is inserted as given, while the first name is escaped. For example, a
     * type of "hyperscaletrial" matches the first branch because the match ignores case, so the
     * body lists no files and then gets the contact paragraph and the token.
     */
    @Override
    public String formatEmailMessage(String fileNames) {
	    // Default body, used by every type without its own branch and as the base for the staging
	    // branch. It ends with the file list, so whatever is appended later follows the files. A
	    // null first name shows as the text null, because escapeHtml returns null and string
	    // concatenation prints it that way.
	    String mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
	            "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
	            "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
	            " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
	            "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
	            "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
	            "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
	            "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
	            "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
	            "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
	            "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
	            "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
	            "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
	            "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
	            "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally" +
	            " takes one business day, though special cases can take up to seven business days.<br/>We will create a virtual CommCell in our cloud, " +
	            "and the data you uploaded will be processed and loaded into it. When this is complete, you will receive  a status email with further" +
	            " instructions.<br/><br/><u>Files Uploaded:</u><br/>"+fileNames;
	    // Read once and compared with equalsIgnoreCase in every branch; a null type would throw a
	    // NullPointerException at the first comparison, so a type must be set before this method
	    // runs.
	    String requestType = getRequestType();
	    // Hyperscale trial replaces the body with lab-setup text and, unlike the other replacing
	    // branches, includes no list of uploaded files.
	    if(requestType.equalsIgnoreCase("HyperscaleTrial")){
	        mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
	                "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
	                "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
	                " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
	                "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
	                "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
	                "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
	                "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
	                "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
	                "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
	                "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
	                "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
	                "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
	                "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
	                "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your HyperScale trial lab request generally" +
	                " takes one business day, though special cases can take up to seven business days.<br/><br/>We will create a new virtual HyperScale lab " +
	                "environment in our cloud for you with built-in CommServe software and some preconfigured, skeletal appliance nodes. When this is complete, you will receive" +
	                " a status email with further instructions.";
	    }else if(requestType.equalsIgnoreCase("V9 Branding")||requestType.equalsIgnoreCase("V10 Branding")||requestType.equalsIgnoreCase("V11 Branding")){
	        // All three branding versions share one body, which promises contact once updates are
	        // available instead of describing processing times.
	        mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
	                "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
	                "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
	                " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
	                "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
	                "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
	                "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
	                "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
	                "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
	                "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
	                "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
	                "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
	                "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
	                "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
	                "<br>Your branding request has been placed and will be processed in the order it was received.<br/>We will contact you " +
	                "once the corresponding updates are available." +
	                "<br/><u>Files Uploaded:</u><br/>"+fileNames;
	    }else if (requestType.equalsIgnoreCase("V11 CommServe Staging")){
	        // Only branch that keeps the default body: it appends the service pack version stored
	        // under DataName.V11SPV after the file list. The cast throws ClassCastException if the
	        // stored value is not a String, and a null value prints as the text null.
	        String version = (String) getRequestData(DataName.V11SPV);
            mailBody += "<br/><br/>SP Version: "+escapeHtml(version)+"<br/>";
        }
        else if (requestType.equalsIgnoreCase("Preview Generation")){
            // Preview text reports the preview as already available and mentions how long it is
            // kept, instead of saying the request is queued.
            mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
                    "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
                    "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
                    " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
                    "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
                    "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
                    "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
                    "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
                    "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
                    "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
                    "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
                    "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
                    "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
                    "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
                    "<br>Preview for your data is now available.<br/>We will retain it for up to 7 business days.<br/>You may find the preview status of " +
                    "the files you submitted below.<br/><u>Files Uploaded:</u><br/>"+fileNames;
        }
        else if(requestType.equalsIgnoreCase("Sensitive Data Discovery")){
            // Keeps the queued-request wording but quotes a 24-hour estimate and drops the
            // sentence about a later status email.
            mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
                    "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
                    "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
                    " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
                    "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
                    "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
                    "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
                    "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
                    "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
                    "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
                    "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
                    "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
                    "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
                    "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
                    "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally" +
                    " takes up to 24 hours.<br/><u>Files Uploaded:</u><br/>"+fileNames;
        }else if(requestType.equalsIgnoreCase("Express Upgrade")){
            // Express Upgrade quotes 6 to 8 hours; fetchContactUsEmail gives it the same
            // database-upgrade contact as the next branch.
            mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
                    "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
                    "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
                    " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
                    "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
                    "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
                    "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
                    "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
                    "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
                    "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
                    "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
                    "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
                    "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
                    "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
                    "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally" +
                    " takes between 6 to 8 hours.<br/><u>Files Uploaded:</u><br/>"+fileNames;
        }else if(requestType.equalsIgnoreCase("Database verification and Upgrade")){
            // Database verification and Upgrade quotes 2 to 3 business days and shares its contact
            // address with Express Upgrade.
            mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
                    "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
                    "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
                    " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
                    "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
                    "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
                    "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
                    "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
                    "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
                    "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
                    "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
                    "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
                    "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
                    "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
                    "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally" +
                    " takes between 2 to 3 business days.<br/>Files Uploaded:</u><br/>"+fileNames;
        }else if(requestType.equalsIgnoreCase("System Discovery - Databases")||requestType.equalsIgnoreCase("VM System Discovery")){
            // Both discovery types share this body. Only the database one has its own address in
            // fetchContactUsEmail, so VM System Discovery gets the fallback contact.
            mailBody = "<html><body><style type=\"text/css\"><!--body { font-family: Arial, Helvetica, " +
                    "sans-serif; color: #000; line-height: 18px; background-color: #DDDDDD; font-size: 12px }h3 " +
                    "{ font-family: UbuntuRegular; color: #444; font-size: 20px }a:visited { color: #0000ff; text-decoration:" +
                    " underline }h2 { font-family: UbuntuRegular; color: #000000; font-size: 20px }p { margin-left: 40px }" +
                    "h1 { font-family: UbuntuRegular; color: #000000; font-size: 18px }ul { margin-left: -20px }a:active " +
                    "{ color: #0000ff; text-decoration: underline }li { padding-bottom: 12px }a:link { color: #0000ff; " +
                    "text-decoration: underline }th { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: " +
                    "18px; font-size: 12px }td { font-family: Arial, Helvetica, sans-serif; color: #000; line-height: 18px; " +
                    "font-size: 12px }a:hover { color: #0000ff; text-decoration: none }--></style><div align=\"center\">" +
                    "<table border=\"0\" width=\"800\" cellspacing=\"0\" cellpadding=\"0\" align=\"center\"><tr><td align=\"center\">" +
                    "<a href=\"http://docs.examplecorp.example/release_10_0_0/books_online_1/english_us/features/workflow/workflow_overview.htm\">" +
                    "<img border=\"0\" src=\"https://cloud.examplecorp.example/webconsole/images/cloud_services.png\" alt=\"Examplecorp Cloud\"></a>" +
                    "</td></tr><tr bgcolor=\"#FFFFFF\"><td style=\"padding-bottom: 20px; border-right-width: 1px; padding-left: 20px; border-bottom-width: 1px; " +
                    "border-left-width: 1px; padding-right: 20px\"><br><p>Good day "+escapeHtml(getFirstName())+"<br><br>Thank you for using Examplecorp's Cloud Services." +
                    "<br>Your request has been placed and will be processed in the order it was received.<br/>Processing your data generally"+
                    " takes one business day, though special cases can take up to seven business days.<br/>When this is complete," +
                    " you will receive a status email with further instructions.<br/><br/><u>Files Uploaded:</u><br/>"+fileNames;

        }

        // Fetched only after the body is chosen; any type-specific address comes from the
        // configuration through fetchContactUsEmail.
        String contactUsEmail = fetchContactUsEmail();

        // A null or empty result, for example from a configuration getter that returns nothing,
        // leads to the fallback paragraph, so both paths put a contact link into the mail.
        if(contactUsEmail != null && !contactUsEmail.isEmpty())
        {
            // Configured address goes into the mailto link in page-default styling; the sentence
            // is left open at the bracket so the request id appended next completes it.
            mailBody += "</span></p><p>If you have any questions, please <a href='mailto:"+contactUsEmail+"'>contact us</a> and reference this token number: [";
        }
        else{
            // Fallback paragraph carries its own grey Calibri styling and a fixed address, and it
            // too ends with an open bracket.
            mailBody += "</span></p><p><span style='font-family:Calibri,sans-serif;color:#666666'>If you have any questions, please <a href='mailto:CloudEDC@examplecorp.example'><span style='color:blue;text-decoration:none'>contact us</span></a> and reference token number [";
        }

        // Closes the bracket with the request id, for example id 42 gives "[42]", then closes the
        // table, div, body and html opened at the top, so this must stay the last append.
        mailBody += getRequestId()+"]<br/><br/>Thank you,<br/>Examplecorp Cloud Services</p><br></td></tr></table></div></body></html>";

        return mailBody;
    }

    /**
     * Maps the request type, ignoring case, to a contact address: each listed type reads its
     * address from cvConfig and any other type gets the fixed fallback. A getter may return null
     * or empty, and formatEmailMessage handles that by switching to its fallback paragraph.
     */
    @Override
    public String fetchContactUsEmail()
    {
        // Initial value is overwritten on every path below, the final else included.
        String contactUsEmail = "CloudEDC@examplecorp.example";

        String requestType = getRequestType();

        // The Files, Emails and NAS discovery types and System Config each get their own
        // configured address, but formatEmailMessage has no branch for them, so their body is the
        // default text.
        if(requestType.equalsIgnoreCase("System Discovery - Files")){
            contactUsEmail = cvConfig.getEdcSystemDicoveryEmail();
        }
        else if(requestType.equalsIgnoreCase("System Discovery - Emails")){
            contactUsEmail = cvConfig.getEdcSystemDicoveryExchEmail();
        }
        else if(requestType.equalsIgnoreCase("System Discovery - NAS")){
            contactUsEmail = cvConfig.getEdcSystemDicoveryNASEmail();
        }
        else if(requestType.equalsIgnoreCase("System Config")){
            contactUsEmail = cvConfig.getEdcSystemConfigEmail();
        }
        else if(requestType.equalsIgnoreCase("Preview Generation")){
            contactUsEmail = cvConfig.getEdcPreviewEmail();
        }
        else if(requestType.equalsIgnoreCase("Sensitive Data Discovery")){
            // Sensitive Data Discovery takes its address from the trial data-cube getter, while
            // its body comes from its own branch in formatEmailMessage.
            contactUsEmail = cvConfig.getCloudDataCubeTrialEmail();
        }
        else if(requestType.equalsIgnoreCase("Database verification and Upgrade")||requestType.equalsIgnoreCase("Express Upgrade")){
            // Both upgrade types share one address, matching the two upgrade bodies in
            // formatEmailMessage.
            contactUsEmail = cvConfig.getEdcDBUpgradeEmail();
        }
        else if(requestType.equalsIgnoreCase("V9 Branding")||requestType.equalsIgnoreCase("V10 Branding")){
            // Only V9 and V10 Branding match here; V11 Branding, which formatEmailMessage groups
            // with them, falls through to the fallback address.
            contactUsEmail = cvConfig.getEdcBrandingEmail();
        }
        else if(requestType.equalsIgnoreCase("System Discovery - Databases")){
            contactUsEmail = cvConfig.getEdcSystemDicoveryDBEmail();
        }
        else if(requestType.equalsIgnoreCase("HyperscaleTrial")){
            contactUsEmail = cvConfig.getHyperScaleTrialCCEmail();
        }
        else{
            // Reached by any type not listed above, such as VM System Discovery or V11 CommServe
            // Staging.
            contactUsEmail = "CloudEDC@examplecorp.example";
        }

        return contactUsEmail;

    }

    /**
     * Encodes the five HTML-special characters one char at a time; a null input returns null,
     * which concatenation then prints as the text null. For example, O'Neil<b> becomes
     * O&#39;Neil&lt;b&gt;.
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        // Input length is only the starting capacity; each escape makes the output longer and the
        // builder grows as needed.
        StringBuilder sb = new StringBuilder(value.length());
        for (char c : value.toCharArray()) {
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                // The ampersand is handled in the same single pass over the original characters,
                // so entities produced here are never encoded twice.
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

}
