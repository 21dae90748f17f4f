/*
 * Keeps authenticator accounts in a file named telnerex.token under the user's home directory,
 * with one line per account. Each line is AuthenticatorUtil.base64Encode applied to the username,
 * commserver, secret and default flag joined by "!#!". loadAccounts decodes every line back into
 * AccountModel objects, saveAccount appends one line, and saveAccountsafterRemoval deletes the
 * file and rewrites it from a whole list. Each method resolves the path again from the user.home
 * property and stores the File in the shared accountsFile field before using it.
 */
package telnerex.authenticator;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class AccountsSerializer {

	private File accountsFile;
	private static final String FILE_NAME = "telnerex.token";
	/**
	 * Used as a StringTokenizer delimiter set, so '!' and '#' each split on their own, not only
	 * the three-character sequence, and runs of them leave no empty tokens.
	 */
	private static final String REGEX = "!#!";

	public List<AccountModel> loadAccounts() throws IOException {
		List<AccountModel> accountList = new ArrayList<AccountModel>();
        BufferedReader reader = null;
        try {
            final String path = Paths.get(System.getProperty("user.home")).normalize().toString();
            File f = new File(path);
    		if (f != null && f.exists()) {
    			accountsFile = new File(Paths.get(path,FILE_NAME).normalize().toString());    
    			if (accountsFile != null) {
    				if (!accountsFile.exists()) {

    					// A missing file is not an error: the caller gets an empty list and no
    					// file is created.
    					return new ArrayList<AccountModel>();
    				}
    			}
    		}
            reader = new BufferedReader(new FileReader(accountsFile));
            String strLine = null;
            StringTokenizer tokens = null;
            while( (strLine = reader.readLine()) != null)   {
            	// Each line is decoded on its own before tokenizing, matching the
            	// one-encoded-record-per-line layout that both save methods write.
            	strLine = AuthenticatorUtil.base64Decode(strLine);
    			tokens = new StringTokenizer(strLine, REGEX);
    			// Fields are read in groups of four; a decoded line with fewer than four tokens
    			// makes nextToken throw NoSuchElementException, which this method does not catch.
    			while (tokens.hasMoreTokens()) {
    				AccountModel am = new AccountModel();
    				am.setUsername(tokens.nextToken());
    				am.setCommserver(tokens.nextToken());
    				am.setSecret(tokens.nextToken());
    				// Boolean.valueOf yields true only for "true" in any letter case, so any other
    				// text loads as false.
    				am.setDefault(Boolean.valueOf(tokens.nextToken()));
    				accountList.add(am);
    			}
            }
	
        } catch (FileNotFoundException exc) {
        	System.out.println(exc.getMessage());
			exc.printStackTrace();			
		} finally {
        	if (reader != null) {
        		reader.close();
        	}
        }     
		
		return accountList;
	}

	public void saveAccount(AccountModel accountModel) throws IOException {
        BufferedWriter writer = null;
        try {
            final String path = Paths.get(System.getProperty("user.home")).normalize().toString();
            File f = new File(path);
    		if (f != null && f.exists()) {
    			accountsFile = new File(Paths.get(path,FILE_NAME).normalize().toString());
    			if (accountsFile != null) {
    				if (!accountsFile.exists()) {
    					accountsFile.createNewFile();
    				}
    			}
    		}
            // Append mode keeps earlier lines, so each call adds a record without checking for an
            // existing account with the same username.
            writer = new BufferedWriter(new FileWriter(accountsFile, true));
            StringBuilder sb = new StringBuilder()
            					.append(accountModel.getUsername()).append(REGEX)
            					.append(accountModel.getCommserver()).append(REGEX)
            					.append(accountModel.getSecret()).append(REGEX)
            					.append(accountModel.isDefault());
            String encData = AuthenticatorUtil.base64Encode(sb.toString());
            writer.write(encData);
            writer.newLine();
        	

        } catch (IOException exc) {
        	System.out.println(exc.getMessage());
			exc.printStackTrace();			
		} finally {
        	if (writer != null) {
        		writer.close();
        	}
        }     
	}

	public void saveAccountsafterRemoval(List<AccountModel> list) throws IOException {
        BufferedWriter writer = null;
        try {
            final String path = Paths.get(System.getProperty("user.home")).normalize().toString();
            File f = new File(path);
    		if (f != null && f.exists()) {
    			accountsFile = new File(Paths.get(path,FILE_NAME).normalize().toString());

    			if (accountsFile != null) {
    				if (accountsFile.exists()) {
    					// Deleting and recreating the file means it ends up holding exactly the
    					// records of list, in list order; an empty list leaves an empty file.
    					accountsFile.delete();
    				}
    			}
    			accountsFile.createNewFile();
        
		        writer = new BufferedWriter(new FileWriter(accountsFile, true));
		        String encData = null;
		        for (AccountModel accountModel : list) {		        	
		            StringBuilder sb = new StringBuilder()
								.append(accountModel.getUsername()).append(REGEX)
								.append(accountModel.getCommserver()).append(REGEX)
								.append(accountModel.getSecret()).append(REGEX)
								.append(accountModel.isDefault());
		            encData = AuthenticatorUtil.base64Encode(sb.toString());
		            writer.write(encData);
		            writer.newLine();            
		        }
    		}
        } catch (IOException exc) {
        	System.out.println(exc.getMessage());
			exc.printStackTrace();			
		} finally {
        	if (writer != null) {
        		writer.close();
        	}
        }  
	}
}
