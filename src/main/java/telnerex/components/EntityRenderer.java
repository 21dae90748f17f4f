/*
 * Renders a list item by showing one of its own String properties instead of its toString. For
 * each declared String field, taken in the order getDeclaredFields returns them, it calls the
 * public getter named get plus the capitalized field name. The first call that succeeds supplies
 * the text, so a field label is read through getLabel. A null item, or one where no getter
 * succeeds, is rendered by the default renderer.
 */
package telnerex.components;

import telnerex.cte.common.xml.EncoderUtil;

import java.awt.Component;
import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedAction;

import javax.swing.DefaultListCellRenderer;
import javax.swing.JList;

public class EntityRenderer extends DefaultListCellRenderer {
	
	
	@Override
	public Component getListCellRendererComponent(JList list, Object value,
			int index, boolean isSelected, boolean cellHasFocus) {
		 if(value!=null) {
			 final Class cls=value.getClass();
			 Field[] Fields=AccessController.doPrivileged(new PrivilegedAction<Field[]>() {

				public Field[] run() {
					return cls.getDeclaredFields();
				}});
			 // show the value of the first String field whose getter succeeds
			 for(int i=0;i<Fields.length;i++) {
				 EncoderUtil.setAccessible(Fields[i]);
				 if(Fields[i].getType()==String.class) {
					 String s=Fields[i].getName();
					 String m=s.substring(0,1).toUpperCase().concat(s.substring(1));
					 try {
						// A missing or throwing getter is printed, and the loop moves on to the
						// next String field. A getter that returns null makes the cell render
						// null.
						value=(String)cls.getMethod("get"+m).invoke(value);
						break;
					} catch (Exception e) {
						e.printStackTrace();
					}
				 }
			 }
		 }
		 
		
		return super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
	}
}
