package telnerex.features.vmProvisioning;

import java.util.List;

import javax.swing.JComboBox;

/**
 * This class to provide support of Generic to Drop down menu
 * 
 */
class JComboBoxISO<E> extends JComboBox<E> {
	private static final long serialVersionUID = 5757646227711958195L;

	public void add(List<E> items) {
		if (items != null) {
			// A null list adds nothing; items are added in list order.
			items.forEach(s -> addItem(s));
		}

	}
}
