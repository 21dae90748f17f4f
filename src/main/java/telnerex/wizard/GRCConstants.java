/*
 * Constants shared by the cloud GRC wizard classes: a CCM flag value, registry key names, a masked
 * password placeholder, and the selectable cloud storage classes and Google authentication options
 * as id and name items with translated names.
 */
package telnerex.wizard;

import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.net.IdNameItem;

import java.util.Arrays;
import java.util.List;

public interface GRCConstants {
	/**
	 * Written into the CCM common options by the export controller's setGrcCommonOptions.
	 */
	public static final int CCM_FLAGS_CLOUD_GRC = 0x00000004;
	public final int GUID_LENGTH = 20;
	public static final String REGKEY_ENABLECLOUDGRCIMPORT = "EnableCloudGRCImport";
	public static final String REGKEY_ENABLECLOUDGRCEXPORT = "EnableCloudGRCExport";
	public static final String DEFAULT_PASSWORD = "*****";
	
	public enum CloudSelectionOptions{
		CREATE_NEW_CLOUD_STORAGE, USE_EXISTING_LIBRARY
	}
	
	public final static IdNameItem AWSStandard = new IdNameItem(0, CvmmInstStringBank.AWSStandard.getI18n()); 
	public final static IdNameItem AWSLT = new IdNameItem(2, CvmmInstStringBank.AWSLT.getI18n());

	public final static IdNameItem AWSReducedRedundancyStorage = new IdNameItem(1, CvmmInstStringBank.AWSReducedRedundancyStorage.getI18n()); 
	
	/**
	 * The list order does not follow the ids, which run 0, 2, 1. Arrays.asList gives a fixed-size
	 * list, so add and remove throw UnsupportedOperationException.
	 */
	public final static List<IdNameItem> STORAGECLASS = Arrays.asList(AWSStandard, AWSLT , AWSReducedRedundancyStorage);
	
	/**
	 * Google Authentication options 
	 */

	public final static IdNameItem accessSecretKey = new IdNameItem(0, CvmmInstStringBank.Access_Secret_Key.getI18n()); 
	public final static IdNameItem oAuthService = new IdNameItem(1, CvmmInstStringBank.OAuth_Service_Account.getI18n()); 
	
	/**
	 * Also fixed-size; here the ids 0 and 1 match the list positions.
	 */
	public final static List<IdNameItem> GOOGLE_AUTHENTICATION_LIST = Arrays.asList( accessSecretKey, oAuthService);

}
