/*
 * Adapts a vector of CertificateRuleData to a seven-column table: number, display name, signer,
 * created date, expiry date, status and type. getValueAt turns each rule into display values, and
 * setValueAt writes a whole edited rule back into its row. The add methods append rules and
 * insertRow puts a rule at the top.
 */
package telnerex.features.certificate;

import telnerex.cte.net.DateNameItem;
import telnerex.cte.util.DateUtilities;
import telnerex.table.NTableModel;

import java.util.Vector;

public class CertificateTableModel extends NTableModel
{
	public CertificateTableModel()
	{
		
	}
	
	public CertificateTableModel(Vector<String> vector, Vector<CertificateRuleData> certInfoVector)
	{
		super(vector,certInfoVector);
	}
	
	public Object getValueAt(int i, int j)
	{
		// Each row is one CertificateRuleData; column indexes outside 0 to 6 fall through to the
		// base model.
		CertificateRuleData certRuleData = (CertificateRuleData)data.elementAt(i);
		switch (j)
		{
			case 0:
			return Integer.valueOf(certRuleData.srNumber);
			case 1:
			return certRuleData.getDisplayName();			
			case 2:
			return Integer.valueOf(certRuleData.signedBy);
			case 3:
			// Each date is wrapped with its int seconds and its text in the user's short date
			// format, matching the DateNameItem column class.
			String createdDate = DateUtilities.instance().getUserSpecificShortDateFormat(certRuleData.getCreateDateInt());
			return new DateNameItem(certRuleData.getCreateDateInt(), createdDate);
			case 4:
			String expDate = DateUtilities.instance().getUserSpecificShortDateFormat(certRuleData.getExpirationDateInt());
			return new DateNameItem(certRuleData.getExpirationDateInt(), expDate);
			case 5:
			return certRuleData.getStatus();
			case 6:
			return certRuleData.getCertType();
		}
		return super.getValueAt(i, j);			
	}

	/**
	 * Ignores the column: obj must be a CertificateRuleData, whose values replace those of row i's
	 * existing object, and then an update is fired for that row.
	 */
	public void setValueAt(Object obj, int i, int j)
	{
		CertificateRuleData rule = (CertificateRuleData)this.data.get(i);		
		rule.copyFrom((CertificateRuleData)obj);		
		fireTableRowsUpdated(i, i);
	}
	
	public void addRow(CertificateRuleData cert)
	{
		data.addElement(cert);		
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}
	
	public void addRowNFresh(CertificateRuleData cert)
	{
		data.addElement(cert);		
		fireTableRowsInserted(data.size() - 1, data.size() - 1);
	}
	
	/**
	 * Puts the rule at row 0 and shifts the others down; no table event is fired here.
	 */
	public void insertRow(CertificateRuleData cert)
	{
		data.insertElementAt(cert,0);
		
	}
	public CertificateRuleData getSelectedRowAt(int i)
	{
		return (CertificateRuleData) data.elementAt(i);		
	}	
	
	public Class getColumnClass(int index)
	{
		switch(index)
		{
			case 0:return Integer.class;
			case 1:return String.class;
			case 2:return Integer.class;
			case 3:return DateNameItem.class;
			case 4:return DateNameItem.class;					
			default:return String.class;
		}
	}
	
	/**
	 * Returns the model's own vector, so changes made through it fire no table events.
	 */
	public Vector getData()
	{
		return this.data;		
	}

}
