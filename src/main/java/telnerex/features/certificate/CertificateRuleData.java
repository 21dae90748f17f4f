/*
 * Holds one certificate's row data: its number, client, signer, dates stored as seconds, and
 * status and type codes. Getters turn the codes into localized labels and the seconds into date
 * text. getCopy and copyFrom move the plain fields between instances, so a row object can be
 * edited as a copy and written back.
 */
package telnerex.features.certificate;

import telnerex.commcell.CommCellAware;
import telnerex.components.CertificateStringBank;
import telnerex.components.StringBank;
import telnerex.cte.component.dock.IContext;
import telnerex.msgs.GuiServer.CertificateStatus;
import telnerex.msgs.GuiServer.CertificateType;

import java.text.DateFormat;

public class CertificateRuleData implements CommCellAware
{
	private IContext	context;
	
	@Override
	public IContext getContext()
	{
		return this.context;
	}
	/**
	 * Public and read directly by the table model; it is compared with signedBy to decide whether
	 * the row shows as CA.
	 */
	public int srNumber;
	
	private String clientName;
	
	private String displayName;

	private int clientId;
	
	public int signedBy;

	/**
	 * Stored in seconds; the string getters multiply by 1000, so 86400 becomes 86400000
	 * milliseconds.
	 */
	private long createdDate;

	private long expirationDate;

	private int status;

	private int certType;
	
	private CertificateStatus certStatus;
	
    private CertificateType certTypeObj;


	public CertificateRuleData(IContext context){
		this.context = context;
	}

	/**
	 * Copies every plain field and shares the context reference; certStatus and certTypeObj are
	 * not copied and stay null in the copy.
	 */
	public CertificateRuleData getCopy()
	{
		CertificateRuleData	rule;
		
		rule = new CertificateRuleData(getContext());
		
		rule.signedBy = this.signedBy;
		rule.srNumber = this.srNumber;
		rule.clientName = this.clientName;
		rule.clientId = this.clientId;
		rule.signedBy = this.signedBy;
		rule.createdDate = this.createdDate;
		rule.expirationDate = this.expirationDate;
		rule.status = this.status;
		rule.displayName = this.displayName;
		rule.certType = this.certType;
		
		return(rule);
	}

	/**
	 * Overwrites only the plain fields; this object's context, certStatus and certTypeObj keep
	 * their own values.
	 */
	public void copyFrom(CertificateRuleData rule)
	{
		this.signedBy = rule.signedBy;
		this.srNumber = rule.srNumber;
		this.clientName = rule.clientName;
		this.clientId = rule.clientId;
		this.signedBy = rule.signedBy;
		this.createdDate = rule.createdDate;
		this.expirationDate = rule.expirationDate;
		this.status = rule.status;
		this.displayName = rule.displayName;
		this.certType = rule.certType;
	}

	public void setCertType(int certType)
	{
		this.certType = certType;
	}
	
	public void setCreateDate(long createDate)
	{
		this.createdDate = createDate;
	}

	public void setExpirationDate(long expirationDate)
	{
		this.expirationDate = expirationDate;
	}

	/**
	 * Casts the stored seconds to int, which truncates any value beyond the int range.
	 */
	public int getCreateDateInt()
	{
		return (int) this.createdDate;
	}

	/**
	 * Type code 1 gives the client-certificate label; any other code, including the default 0,
	 * gives the app-certificate label.
	 */
	public String getCertType()
	{
		if (this.certType == 1)
			return CertificateStringBank.ClientCert.getI18n();
		else
			return CertificateStringBank.AppCert.getI18n();
	}

	public String getCreateDate()
	{
		return DateFormat.getDateInstance().format(this.createdDate * 1000);
	}

	public int getExpirationDateInt()
	{
		return (int) this.expirationDate;
	}

	public String getExpirationDate()
	{
		return DateFormat.getDateInstance().format(this.expirationDate * 1000);
	}

	public void setStatus(int status)
	{
		this.status = status;
	}

	/**
	 * Only status 1 reads as Revoked; every other value reads as Active.
	 */
	public String getStatus()
	{
		if (status == 1)
			return (StringBank.Revoked.getI18n());
		else
			return(StringBank.Active.getI18n());
	}

	public int getStatusId()
	{
		return status;
	}
	
	public void setClientId(int clientId)
	{
		this.clientId = clientId;
	}	

	
	public int getClientId()
	{
		return clientId;		
	}

	/**
	 * The CA check comes first, so a new object with srNumber and signedBy both 0 reports CA
	 * rather than Uninstalled. Otherwise, clientId 0 reports Uninstalled.
	 */
	public String getClientName()
	{
		if(srNumber == signedBy)
			return("CA");
		else
		{
			if (clientId == 0)
			{
				return(StringBank.Uninstalled.getI18n());
			}
			else
			{
				return clientName;
			}
		}
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}
	
	public CertificateStatus getCertStatus()
    {
		return certStatus;
    }
   
    public void setCertStatus(CertificateStatus certStatus)
    {
	     this.certStatus = certStatus;
    }
   
    public CertificateType getCertTypeObj()
    {
	    return certTypeObj;
    }

    public void setCertTypeObj(CertificateType certType)
    {
	    this.certTypeObj = certType;
    }
	
    /**
     * Follows the same rules as getClientName but returns displayName; this is the name the table
     * shows.
     */
    public String getDisplayName()
    {
    	if(srNumber == signedBy)
    		return "CA";
    	else
    	{
    		if(clientId == 0)
    			return StringBank.Uninstalled.getI18n();
    		else
    			return displayName;
    	}
    }
   
    public void setDisplayName(String displayName)
    {
	     this.displayName = displayName;
    }
}
