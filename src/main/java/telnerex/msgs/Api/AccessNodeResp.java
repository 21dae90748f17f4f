/*
 * Holds a list of AccessNode entries as a message model whose fields can be reached by name, by
 * binary field definition or by a numeric field id. The id-driven methods getBinaryFieldDefByID,
 * getFieldValue and setFieldValue share one dispatch scheme keyed on the id's last digit. That
 * scheme covers the clients list and the processing instruction info inherited from
 * CTEProcessingModel. Typed setters fire property change events, while setFieldValue assigns
 * directly without them.
 */
package telnerex.msgs.Api;

import telnerex.cte.common.xml.BinaryFieldDef;
import telnerex.cte.common.xml.CTEProcessingModel;
import telnerex.cte.common.xml.CVClass;
import telnerex.cte.common.xml.Id;
import telnerex.cte.common.xml.TagId;
import telnerex.msgs.CvEntities.ProcessingInstructionInfo;

import java.util.ArrayList;
import java.util.List;

@Id(7270038)
@TagId(118)
public class AccessNodeResp extends CTEProcessingModel implements CVClass
{

    public AccessNodeResp()
    {
    }

    public interface Fields
    {

        public static final String CLIENTS = "clients";

    }

    /**
     * Stays null until a list is set or the no-argument getClients creates an empty one.
     */
    protected List< AccessNode> clients = null;

    /**
     * Makes a deep copy: the processing instruction info and each AccessNode are copied through
     * their own copy constructors, and a null source leaves every field null.
     */
    public AccessNodeResp(
            AccessNodeResp rhs)
    {
        if (rhs == null)
        {
            return;
        }

        if (rhs.processinginstructioninfo != null)
        {
            this.processinginstructioninfo = new ProcessingInstructionInfo(rhs.processinginstructioninfo);
        }
        if (rhs.clients != null)
        {
            clients = new ArrayList< AccessNode>(rhs.getClients().size());
            for (AccessNode currElement : rhs.getClients())
            {
                clients.add(new AccessNode(currElement));
            }
        }

    }

    /**
     * Passing false returns the raw field, which may be null; true delegates to getClients and so
     * always returns a list.
     */
    public List< AccessNode> getClients(
            boolean autoInstantiate)
    {
        if (autoInstantiate)
        {
            return getClients();
        }
        return clients;
    }

    public List< AccessNode> getClients()
    {
        if (clients == null)
        {
            clients = new ArrayList< AccessNode>();
        }
        return this.clients;
    }

    public void setClients(
            List< AccessNode> value)
    {
        List< AccessNode> oldValue = this.clients;
        this.clients = value;
        this.firePropertyChange("clients", oldValue, this.clients);
    }

    /**
     * Lists only the field declared here, unlike getAllFieldDefs, which also adds the inherited
     * processing instruction info.
     */
    public static List<String> getAllFields()
    {
        final List<String> fields = new ArrayList<String>();
        fields.add("clients");
        return fields;
    }

    public List<BinaryFieldDef> getAllFieldDefs()
    {
        final List<BinaryFieldDef> fields = new ArrayList<BinaryFieldDef>();
        fields.add(FieldDefs.Clients);

        fields.add(CTEProcessingModel.FieldDefs.processinginstructioninfo);

        return fields;
    }

    public interface FieldDefs
    {

        public static final BinaryFieldDef Clients = new BinaryFieldDef(
                "clients",
                "",
                "",
                1992122790,
                "AccessNode",
                0,
                0,
                0,
                true,
                false,
                false,
                true,
                0,
                4949512,
                false,
                false);

    }

    public BinaryFieldDef getBinaryFieldDefByID(int id)
    {

        // Example: 4949512 % 10 is 2 and matches Clients; an id ending in 2 that is not 4949512
        // falls through to the case 7 check, fails it too, and yields null.
        switch (id % 10)
        {

            case 2:
                if (id == 4949512)
                {
                    return FieldDefs.Clients;
                }

            case 7:
                if (id == 13288137)
                {
                    return CTEProcessingModel.FieldDefs.processinginstructioninfo;
                }

        }

        return null;
    }

    public int getIdValue()
    {
        return 7270038;
    }

    public int getTagIdValue()
    {
        return 118;
    }

    public Object getFieldValue(int id)
    {

        switch (id % 10)
        {

            case 2:
                if (id == 4949512)
                {
                    return clients;
                }

            case 7:
                if (id == 13288137)
                {
                    return getProcessingInstructionInfo(false);
                }

        }

        return null;
    }

    /**
     * Ids that match neither field are ignored; the list is cast unchecked and stored as given,
     * with no property change event.
     */
    public void setFieldValue(int id, Object value)
    {

        switch (id % 10)
        {

            case 2:
                if (id == 4949512)
                {
                    this.clients = (List<AccessNode>) value;
                    return;
                }

            case 7:
                if (id == 13288137)
                {
                    this.setProcessingInstructionInfo((CVClass) value);
                }
                return;

        }
    }
}
