/*
 * Renders client or group entries as HTML labels. Groups show their group name in bold; clients
 * show their display name or their client name, depending on Utilities.useClientDisplayName().
 */
package telnerex.controlpanel;

import telnerex.components.Utilities;
import telnerex.msgs.CvEntities.EntityType;

import java.awt.Component;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

/**
 * Client or group list renderer
 */
public class ClientOrGroupListRenderer extends DefaultListCellRenderer
{
    public ClientOrGroupListRenderer() {       
        // Opaque, so the cell's background colour, including the selection colour, is painted.
        setOpaque(true);        
    }
    
    /** {@inheritDoc} */
    public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus)
    {
        // Every value must be a ClientOrGroupItem; anything else fails this cast. Names are placed
        // into the HTML as they are.
        ClientOrGroupItem cogi = (ClientOrGroupItem)value;
        
        //Make group names bold
        if (cogi.get_type_() == EntityType.CLIENT_GROUP_ENTITY)
        {
            return (JLabel) super.getListCellRendererComponent(list, "<html><b>"+cogi.getClientGroupName()+"</b></html>", index, isSelected, cellHasFocus);
        }
        else
        {
            return (JLabel) super.getListCellRendererComponent(list, "<html>"+(Utilities.useClientDisplayName()? cogi.getDisplayName():cogi.getClientName())+"</html>", index, isSelected, cellHasFocus);
        }
    }
}
