/*
 * Lists the five kinds of job results file a request can ask for: successful, skipped or related
 * job items, plus TRUEUP_USER and TRUEUP_SUBCLIENT. Each constant has a fixed integer from 0 to 4,
 * which getEnumValue returns.
 */
package telnerex.msgs.App;

import telnerex.cte.common.xml.CVEnum;

/**
* <p>Description: Office365JobResultsFileRequestOptions Enumeration definition</p>
*/

public enum Office365JobResultsFileRequestOptions implements CVEnum
{
    JOB_SUCCESSFUL_ITEMS(0), 
    JOB_SKIPPED_ITEMS(1), 
    JOB_RELATED_ITEMS(2), 
    TRUEUP_USER(3), 
    TRUEUP_SUBCLIENT(4);
    
    int value;

    Office365JobResultsFileRequestOptions( int val_ ) {
        value = val_;
    }

    public int getEnumValue() {
        return value;
    }

    /**
     * Maps an integer back to its constant through an explicit switch rather than by ordinal.
     * Anything outside 0 to 4, such as 5 or -1, returns null, so callers must check the result.
     */
    public static Office365JobResultsFileRequestOptions getEnumByValue( int value ) {
        switch(value) 
        {
            case(0) :
            {
               return Office365JobResultsFileRequestOptions.JOB_SUCCESSFUL_ITEMS;
            }
            case(1) :
            {
               return Office365JobResultsFileRequestOptions.JOB_SKIPPED_ITEMS;
            }
            case(2) :
            {
               return Office365JobResultsFileRequestOptions.JOB_RELATED_ITEMS;
            }
            case(3) :
            {
               return Office365JobResultsFileRequestOptions.TRUEUP_USER;
            }
            case(4) :
            {
               return Office365JobResultsFileRequestOptions.TRUEUP_SUBCLIENT;
            }
        }
        return null;
    }
}
