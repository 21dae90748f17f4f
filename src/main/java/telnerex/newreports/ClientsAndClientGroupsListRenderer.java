/*
 * Renders the entries of a mixed list of clients and client groups on the default label, making
 * groups bold and replacing a client's text with the name from ClientsUtil.getClientNameEx; other
 * values keep the default rendering.
 */
package telnerex.newreports;

import telnerex.bizdata.ClientsUtil;
import telnerex.bizdata.IClient;
import telnerex.bizdata.IClientGroup;

import java.awt.Component;
import java.awt.Font;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JLabel;
import javax.swing.JList;

public class ClientsAndClientGroupsListRenderer extends DefaultListCellRenderer   
{
	public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean hasFocus)
	{
		Component c = super.getListCellRendererComponent(list, value, index, isSelected, hasFocus);
		//client groups are shown in bold, clients by their display name
		if(value instanceof IClientGroup)
		{
			c.setFont(c.getFont().deriveFont(Font.BOLD));
		}
		else if(value instanceof IClient)
		{
			((JLabel) c).setText(ClientsUtil.getClientNameEx((IClient)value));				
		}
		
		return c;
	}
}
