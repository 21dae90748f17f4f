/*
 * A serializable holder for Oracle wallet settings: a wallet root string and a list of
 * OracleDBWallet entries, plus free-form name/value metadata. Getters create and store defaults
 * when a field is null, the boolean overloads passed false return the raw field, and setters
 * return this for chaining.
 */
package telnerex.msgs.web.Ida;

import telnerex.msgs.web.CvEntities.NameValue;

@SuppressWarnings("all")
public class OracleWalletConfig implements java.io.Serializable
{
    protected String walletRoot = null;
    protected java.util.List<OracleDBWallet> wallets = null;
    protected java.util.List<NameValue> metaInfo ;

    public OracleWalletConfig()
    {
    }
    
    /**
     * The wallet list is copied one level deeper than the list itself: every element is rebuilt
     * with the OracleDBWallet copy constructor, so changes to the copy's wallets do not reach the
     * source.
     */
    public OracleWalletConfig(OracleWalletConfig obj) 
    {
        if(obj == null) return;
        if(obj.walletRoot != null)
            walletRoot = new String(obj.walletRoot);
        if(obj.wallets != null)
        {
            // The wallets field was just checked for null, so obj.getWallets() returns the
            // existing list without creating one on the source; sizing the new list to match
            // avoids regrowth while it is filled.
            this.wallets = new java.util.ArrayList<OracleDBWallet>(obj.getWallets().size());
            for (OracleDBWallet listObj : obj.getWallets())
                this.wallets.add(new OracleDBWallet(listObj));
        }
    }

    public String getWalletRoot(boolean init) 
	{ 
		if(init)
			return getWalletRoot();
		return walletRoot;
    }

    
    public String getWalletRoot() 
    { 
        if(walletRoot == null)
            this.walletRoot = "";
		return walletRoot;
    }
    
    public OracleWalletConfig setWalletRoot(String val) 
    {
        this.walletRoot = val;
        return this;
    }

    
    /**
     * On first access this creates and keeps an empty list, so wallets added to the returned list
     * belong to this config.
     */
    public java.util.List<OracleDBWallet> getWallets() 
    { 
        if(this.wallets == null) 
            this.wallets = new java.util.ArrayList<OracleDBWallet>();
        return this.wallets;
    }
    public java.util.List<OracleDBWallet> getWallets(boolean init) 
	{ 
		if(init)
			return getWallets();
		return this.wallets;
    }

    public OracleWalletConfig setWallets(java.util.List<OracleDBWallet> val) 
    {
        this.wallets = val;
        return this;
    }
    

    
    public java.util.List<NameValue> getMetaInfo() 
    { 
        if(this.metaInfo == null) 
            this.metaInfo = new java.util.ArrayList<NameValue>();
        return this.metaInfo;
    }
    public java.util.List<NameValue> getMetaInfo(boolean init) 
	{ 
		if(init)
			return getMetaInfo();
		return this.metaInfo;
    }

    public OracleWalletConfig setMetaInfo(java.util.List<NameValue> val) 
    {
        this.metaInfo = val;
        return this;
    }
    
    public OracleWalletConfig addMetaInfo(NameValue val) 
    {
        this.getMetaInfo().add(val);
        return this;
    }
    
    public OracleWalletConfig addMetaInfo(String name, String val) 
    {
        return this.addMetaInfo(new NameValue().setName(name).setValue(val));
    }
    


    /**
     * Returns a new list of the two field names, walletRoot first and then wallets.
     */
    public static java.util.List<String> getAllFields()
	{
		java.util.List<String > list = new java.util.ArrayList<String>();
        list.add(Fields.WALLET_ROOT);
        list.add(Fields.WALLETS);
		return list;
	}
    public static interface Fields
	{
 		public static final String WALLET_ROOT = "walletRoot";
 		public static final String WALLETS = "wallets";
	}

}
