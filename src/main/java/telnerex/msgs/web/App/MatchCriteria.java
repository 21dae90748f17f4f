/*
 * Lists three ways of matching rules, each carrying a fixed integer code from 0 to 2, returned by
 * getEnumValue.
 */
package telnerex.msgs.web.App;

/***
 * MatchCriteria enums
 *
 */
public enum MatchCriteria
{
	MATCH_ALL(0), MATCH_ANY(1), MATCH_NONE(2);
        
        int value;
        MatchCriteria(int enumVal) 
        {
             value = enumVal;
        }
        
        public int getEnumValue()
        {
            return value;
        }
}
