/*
 * Enumerates crawl kinds, each carrying a fixed int code from 0 to 9 that getEnumValue returns, in
 * declaration order.
 */
package telnerex.msgs.web.TMMsg;

/** <code>CrawlType</code> - Crawl Types */
public enum CrawlType {
	None (0),
	SolrImport (1),
	DataCrawl (2),
	InventoryCrawl (3),
	Tag (4),
	Delete (5),
	SetRetention (6),
	IgnoreRisks (7),
	IgnoreFiles (8),
	ODA (9);
	
	int value;	     	 
	CrawlType(int enumVal)     
	{                 
		value = enumVal;
	}               
	public int getEnumValue()
	{                 
		return value;
	}
}
