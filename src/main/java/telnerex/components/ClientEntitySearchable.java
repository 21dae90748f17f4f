package telnerex.components;

import com.jidesoft.swing.ListSearchable;

import telnerex.msgs.CvEntities.ClientEntity;

import javax.swing.JList;

public class ClientEntitySearchable extends ListSearchable
{

    public ClientEntitySearchable(JList list)
    {
        super(list);
    }

    /**
     * Extracts the string from any particular element type. Subclass can override this method for type specific search.
     * <p/>
     * If you use objects other than String in the list, you should override this method.
     *
     * @param element the element to be checked
     */
    protected String convertElementToString(Object element)
    {
        // Non-ClientEntity elements yield an empty string, so they never match a search.
        String returnString = "";
        if(element != null && element instanceof ClientEntity)
        {
            returnString = ((ClientEntity)element).getClientName();
        }

        return returnString;
    }
    
    
}
