package telnerex.web.cireports.dashboard;

/**
 * Interface for all the constants for CI Reports
 */
public interface CIConstants {

    /**
     * Constant for list of ciservers from session
     */
    String CI_SERVER_LIST = "CISERVERS";

/**
     * Browse Path for Facet , used in facet request for data browse
     */
    String CI_BROWSE_PATH = "\\**\\*";

    /**
     * Query Id of the aggregate query
     */
    String AGGREGATE_QUERY_ID = "Aggregate";

    /**
     * Query Id of the TopBottom  query
     */
    String TOPBOTTOM_QUERY_ID = "TopBottom";

    /**
     * for 1 means file 
     */
    String File = "1";

    /**
     * for 2 means email
     */
    String Email = "2";
    
    /**
     *Cab Type 
     */
    String CAB = "cab";

    /**
     * PST Type
     */
    String PST = "pst";

    /**
     * NSF Type
     */
    String NSF = "nsf";
    
    /** 
     * BULK Download Restore Type
     */
    String BULK_DOWNLOAD = "bulk";
    
    /**
     * Restore Type
     */
    String RESTORE_TYPE = "restoreType";
    
    /**
     * Search request string 
     */
    String SEARCH_REQUEST= "ciRequestObj";
    
}
