package telnerex.workflow.cell;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps a separate counter for each activity name to produce names like Copy_1, Copy_2.
 */
public class NameGenerator implements Serializable
{
       
        // this will consist of activity map names as key
        private Map<String, UniqueName> activities = new HashMap<String, UniqueName>();
        
        /**
         * Generate next unique name
         * 
         * @param activityName Activity name
         * @return Returns the next unique name for the activity
         */
        public String nextUniqueName(String activityName)
        {
            return getActivityUniqueName(activityName).nextUniqueName();
        }
        
        /**
         * Sets the unique sequence 
         * 
         * @param activityName Activity name
         * @param sequence Existing unique name
         */
        public void setUniqueSequence(String activityName, String sequence)
        {
            getActivityUniqueName(activityName).setSequence(sequence);
        }
        
        /**
         * Creates the counter lazily on first use of an activity name.
         */
        private UniqueName getActivityUniqueName(String activityName)
        {
            UniqueName u = activities.get(activityName);
            
            if ( u == null)
            {
                u = new UniqueName(activityName);
                activities.put(activityName, u);
            }
            
            return u;
        }
        
        
        /**
         * Inner class for getting the next name 
         */
        public class UniqueName implements Serializable
        {
            private int sequence = 0;
            
            private String activityName;
            
            private String prefix;
            
            public UniqueName(String activityName)
            {
                this.activityName = activityName;
                prefix = this.activityName + "_";
            }
            
            /**
             * sets the sequence. It is assumed the incoming unique names
             * will be in the form activityName_(int)
             * @param sequence Unique name formatted as activityName_(int)
             */
            public void setSequence(String sequence)
            {
                // The prefix is removed with replaceAll, which treats it as a regular expression
                // and removes every occurrence. "A_A_3" with prefix "A_" becomes "3".
                if (sequence.startsWith(prefix))
                {
                    String seq = sequence.replaceAll(prefix, "");
                    try
                    {
                        // Only raises the counter. Loading "A_5" then "A_2" leaves 5, so the next
                        // name is A_6.
                        int s = Integer.parseInt(seq);
                        
                        // ignore this sequence if it is set lower then current
                        if ( s > this.sequence)
                            this.sequence = s;
                    }
                    catch (NumberFormatException e)
                    {
                        // do nothing
                    }
                }
            }
            
            /**
             * gets the next unique name for the activity
             * @return the next unique name
             */
            public String nextUniqueName()
            {
                // Increments before formatting, so the first name is activityName_1.
                sequence++;
                
                return prefix + sequence;
            }
        }
    }
