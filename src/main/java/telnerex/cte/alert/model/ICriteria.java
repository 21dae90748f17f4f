package telnerex.cte.alert.model;

import telnerex.net.IdNameItem;

import java.util.List;

/**
 * This interface contains the methods to retrieve and set the values of an Alert Criteria.
 */
public interface ICriteria {

    /**
     * Returns the id and name of the criteria.
     * @return IdNameItem   the id and name of the criteria.
     */
    IdNameItem getCriterta();
    /**
     * Used to retrieve the report option
     * @return int the report option
     */
    public int getReportOption();


    /**
     * Used to retrieve the escalation report option
     * @return int the escalation report option
     */
    public int getEscalateReportOption();

    /**
     * Returns the token list of the criteria.
     * @return the token list
     */
    public List getTokenList();

    /**
     * @return whether the criteria is selected by default
     */
    public boolean isDefaultSelection();
    
    /**
     * Sets the token list of the criteria.
     * @param tokenList the token list
     */    
    public void setTokenList(List tokenList);
}
