/*
 * Keeps registry data on Unix as directories that each hold one .properties file per key, under
 * either the instance root or, for cluster calls, the per-node root. Every read rebuilds the file
 * path and gives null (or false) when the file is missing; otherwise it loads the file into
 * UnixRegistryProperties and converts the one named entry, and any failure is printed and yields
 * null. Every write creates the key's directory, loads the existing file if there is one, sets one
 * entry and rewrites the whole file. A separate exclusive file lock on .global.lock, held through
 * globalLockRaf and globalLock, lets callers serialize access across processes; the read and write
 * methods never take it themselves.
 */
package telnerex.cte.registry;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.FileLockInterruptionException;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

public class UnixRegistry extends CvRegistryBase {
	/**
	 * Used when the CvRegPath system property is unset; the trailing slash matters because the
	 * instance name is appended to it directly.
	 */
	public final static String DEFAULT_REGISTRY_PATH = "/etc/TelneRexRegistry/Galaxy/";
	/**
	 * Appended to the key path, so key "Base" under root
	 * "/etc/TelneRexRegistry/Galaxy/Instance001/" maps to ".../Instance001/Base/.properties".
	 */
	private final static String REG_FILE = "/.properties";
	
	private static final String GLOBAL_LOCK_FILE = ".global.lock";
	
	private File globalLockFile;
	/**
	 * The stream stays open while the lock is held, because closing its channel would release the
	 * lock; both fields are null when no lock is held.
	 */
	private RandomAccessFile globalLockRaf;
	private FileLock globalLock;

	public UnixRegistry(String instance){
		super(instance);
		// Called after super so the lock path comes from the same CvRegPath property that the root
		// key was built from.
		setGlobalLockFile();
	}
	
	private void setGlobalLockFile() {
	    String regPath = System.getProperty("CvRegPath", getDefaultRegistryPath());
		File f = new File(regPath);
	    // With the default path, File drops the trailing slash and the name is Galaxy, so the lock
	    // file becomes /etc/TelneRexRegistry/.global.lock and is shared by all instances; any
	    // other CvRegPath puts the file inside that directory.
	    if ("Galaxy".equals(f.getName())) {
	    	globalLockFile = new File(f.getParent(), GLOBAL_LOCK_FILE);
	    } else {
	    	globalLockFile = new File(f, GLOBAL_LOCK_FILE);
	    }
	}
	
	@Override
	public synchronized boolean hasGlobalLock() {
		// A lock counts only while its channel is open and it has not been released.
		return globalLock != null && globalLock.isValid();
	}
	
	@Override
	public synchronized boolean getGlobalLock(boolean wait, boolean write) throws GlobalLockException  {
		
		// Checked first so a second call cannot overwrite globalLockRaf and globalLock while the
		// earlier stream is still open.
		if(this.hasGlobalLock()) {
			throw new GlobalLockException("A global lock was already acquired by this instance of UnixRegistry. The existing lock must be released before re-locking.");
		}
		
		try {
			// Does nothing when the file already exists; only the file's lock is used, never its
			// content.
			globalLockFile.createNewFile();
		} catch (IOException ex) {
			throw new GlobalLockException("Failed to create a global lock file for the registry: " + globalLockFile.getPath(), ex);
		}
		
		try {
			// The mode follows write; the stream stays in globalLockRaf until releaseGlobalLock or
			// cleanUpLockFileStream closes it.
			globalLockRaf = new RandomAccessFile(globalLockFile, write ? "rw" : "r");
		} catch (IOException ex) {
			throw new GlobalLockException("Failed to create a stream on the registry's global lock file: " + globalLockFile.getPath(), ex);
		}
		
		try {
			FileChannel f = globalLockRaf.getChannel();
			if(wait) {
				// Blocks until no other process holds the lock; an interrupt ends the wait with
				// FileLockInterruptionException.
				globalLock = f.lock();
				return true;
			}
			// tryLock returns null at once when another process holds the lock, which leads to the
			// stream being closed and false being returned below.
			globalLock = f.tryLock();
			if(globalLock != null) {
				return true;
			}
			this.cleanUpLockFileStream();
			return false;
		} catch (IllegalStateException ex){
			// lock could not be taken on this JVM; close the stream first
			cleanUpLockFileStream();
			// OverlappingFileLockException is a subclass of IllegalStateException and means this
			// JVM already holds the lock through another UnixRegistry. A non-waiting call then
			// returns false, as for a busy lock, while a waiting call fails because the JVM throws
			// instead of blocking.
			if(!wait) {
				return false;
			}
			if(ex instanceof OverlappingFileLockException) {
				throw new GlobalLockException("A global lock on the registry was already acquired by an instance of UnixRegistry on this JVM. That lock must be released before re-locking, since blocking locks are not supported in this scenario.", ex);
			}
			throw new GlobalLockException("Unable to acquire a global lock. This may indicate a file system issue, or that a global lock on the registry was already acquired by antoher instance of UnixRegistry on this JVM, in which case That lock must be released before re-locking, since blocking locks are not supported in this scenario.", ex);
		} catch (FileLockInterruptionException ex) {
			// FileLockInterruptionException is an IOException, so this catch has to come before
			// the general IOException one; the stream is closed because no lock was taken.
			cleanUpLockFileStream();
			throw new GlobalLockException("Thread interrupted while waiting to acquire a global lock on the registry. A lock was not acquired.", ex);
		} catch (IOException e) {
			// Any other I/O failure while locking is wrapped together with its cause.
			throw new GlobalLockException(e);
		}
	}
	
	@Override
	public synchronized boolean getGlobalLock() throws GlobalLockException {
		return getGlobalLock(true, true);
	}
	
	/**
	 * Closes the global lock file stream to clean up after an exception.
	 */
	private void cleanUpLockFileStream() {
		// globalLockRaf is set to null only after a successful close; a failed close is printed
		// and the field keeps the stream.
		if(globalLockRaf != null) {
			try {
				globalLockRaf.close();
				globalLockRaf = null;
			} catch (IOException wtf) {
				System.err.println("UnixRegistry: failed to close global lock file stream during error handling: " + wtf);
			}
		}
	}
	
	@Override
	public synchronized void releaseGlobalLock() throws GlobalLockException {
		
		try {
			// Releases the lock before closing its stream. Calling this with nothing held does
			// nothing, and an I/O failure leaves the remaining fields as they were.
			if(globalLock != null) {
				globalLock.release();
				globalLock = null;
			}
			if(globalLockRaf != null) {
				globalLockRaf.close();
				globalLockRaf = null;
			}
		} catch ( IOException ex ) {
			throw new GlobalLockException(ex);
		}
	}

	@Override
	protected String getDefaultRegistryPath() {
		return DEFAULT_REGISTRY_PATH;
	}

	@Override
	public Boolean isKeyExists(String key) {
		// The forms without a cluster argument use the machine-level root, the same as passing
		// false.
		return this.isKeyExists(key, false);
	}

	@Override
	public Boolean isKeyExists(String key, boolean cluster) {
		// cluster selects clusterRootKey, which is null when the root key has no sPhysicalNodeName
		// entry.
		String key_ = cluster ? this.clusterRootKey : this.rootKey ;
		// A key exists only when its .properties file does; a directory without that file counts
		// as missing.
		return Files.exists(Paths.get(key_ + key + REG_FILE));
	}

	@Override
	public Boolean isValueExists(String key, String value) {
		return this.isValueExists(key, value, false);
	}

	@Override
	public Boolean isValueExists(String key, String value, boolean cluster) {
		// Any failure while loading, such as an unreadable file, is printed and reported as false.
		Boolean result = false;
		try {
			if(this.isKeyExists(key, cluster)) {
		        String key_ = cluster ? this.clusterRootKey : this.rootKey;
		        File propertiesFile = new File(key_ + key + REG_FILE);
		        UnixRegistryProperties properties = new UnixRegistryProperties();
		        properties.load(new FileInputStream(propertiesFile));
		
		        // Only the entry name is checked, so an entry with an empty value still counts.
		        result = properties.containsKey(value); 
			}
		} catch (Exception e) {
			result = false;
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public byte[] getByteValue(String key, String value) {
		return this.getByteValue(key, value, false);
	}

	@Override
	public byte[] getByteValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // Returns the stored text's bytes in the platform default charset; a missing entry
	            // gives null, as does a missing key below.
	            return result != null ? String.valueOf(result).getBytes() : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Integer getIntValue(String key, String value) {
		return this .getIntValue(key, value, false);
	}

	@Override
	public Integer getIntValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // A value that is not a decimal int, such as "12a", makes parseInt throw; the
	            // catch prints it and the method returns null.
	            return  result != null ? Integer.parseInt(String.valueOf(result)) : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public Long getLongValue(String key, String value) {
		return this.getLongValue(key, value, false);
	}

	@Override
	public Long getLongValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // Follows the same rule as getIntValue: "42" gives 42, while non-numeric or
	            // out-of-range text prints the exception and returns null.
	            return result != null ? Long.parseLong(String.valueOf(result)) : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getStringValue(String key, String value) {
		return this.getStringValue(key, value, false);
	}

	@Override
	public String getStringValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // Returned as stored, after load has undone the property file's escapes.
	            return result != null ? String.valueOf(result) : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String getExpandedStringValue(String key, String value) {
		return this.getExpandedStringValue(key, value, false);
	}

	@Override
	public String getExpandedStringValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // No variables are expanded here; the text comes back exactly as getStringValue
	            // would return it.
	            return result != null ? String.valueOf(result) : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public String[] getMultiStringValue(String key, String value) {
		return this.getMultiStringValue(key, value, false);
	}

	@Override
	public String[] getMultiStringValue(String key, String value, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            Object result = properties.get(value);
	            // The value is split on single spaces, so "a b  c" gives [a, b, , c].
	            return result != null ? String.valueOf(result).split(" ") : null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public TreeMap<String, Object> getValues(String key) {
		return this.getValues(key, false);
	}

	@Override
	public TreeMap<String, Object> getValues(String key, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            // Copies every entry into a TreeMap so that callers get them sorted by name; the
	            // values are the loaded String objects.
	            TreeMap<String, Object> result = new TreeMap<String, Object>();
	            for(Object k : properties.keySet()) {
	            	result.put(k.toString(), properties.get(k));
	            }
	            
	            return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	public List<String> getKeys(String key) {
		return this.getKeys(key, false);
	}

	@Override
	public List<String> getKeys(String key, boolean cluster) {
		try {
			if(this.isKeyExists(key, cluster)) {
				String key_ = cluster ? this.clusterRootKey : this.rootKey ;
	            File propertiesFile = new File(key_ + key + REG_FILE);
	            UnixRegistryProperties properties = new UnixRegistryProperties();
	            properties.load(new FileInputStream(propertiesFile));
	            
	            // Collects the entry names stored in this key's .properties file, in the
	            // Properties table's iteration order.
	            List<String> result = new ArrayList<String>();
	            for(Object k : properties.keySet()) {
	            	result.add(k.toString());
	            }
	            return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	/**
	 * Creates the key's directory and any missing parents. An existing directory is left alone,
	 * and a failed mkdirs throws IOException, which the set methods print.
	 */
	protected Boolean createKey(String key, boolean cluster) throws IOException {
		String sKey = key;
		String key_ = cluster ? this.clusterRootKey : this.rootKey ;
		File f = new File(key_ + sKey);
		if(!f.exists()) {
			if (!f.mkdirs()) {
				throw new IOException("Failed to create folder for registry key: " + f);
			}
		}
		return false;
	}

	@Override
	public void setByteValue(String key, String value, byte[] byteValue) {
		this.setByteValue(key, value, byteValue, false);
		
	}

	@Override
	public void setByteValue(String key, String value, byte[] byteValue, boolean cluster) {
		try {
			String key_ = cluster ? this.clusterRootKey : this.rootKey ;
            File propertiesFile = new File(key_ + key + REG_FILE);
            UnixRegistryProperties properties = new UnixRegistryProperties();
            // The directory must exist before FileWriter opens the file, or the write fails.
            this.createKey(key, cluster);
            // Loading the current file first keeps the key's other entries, since store rewrites
            // the whole file.
            if (propertiesFile.exists()) {
                properties.load(new FileInputStream(propertiesFile));
            }
            // The bytes are decoded as UTF-8 into text; a null array throws and the value is not
            // written.
            properties.setProperty(value, new String(byteValue, "UTF-8"));
            // FileWriter truncates the file, and UnixRegistryProperties then writes a lone #
            // comment line, a date line and the sorted entries.
            properties.store(new FileWriter(propertiesFile), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setIntValue(String key, String value, Integer intValue) {
		this.setIntValue(key, value, intValue, false);
	}

	@Override
	public void setIntValue(String key, String value, Integer intValue, boolean cluster) {
		try {
			String key_ = cluster ? this.clusterRootKey : this.rootKey ;
            File propertiesFile = new File(key_ + key + REG_FILE);
            UnixRegistryProperties properties = new UnixRegistryProperties();
            this.createKey(key, cluster);
            if (propertiesFile.exists()) {
                properties.load(new FileInputStream(propertiesFile));
            }
            // A null intValue is stored as the text "null".
            properties.setProperty(value, String.valueOf(intValue));
            properties.store(new FileWriter(propertiesFile), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setLongValue(String key, String value, Long longValue) {
		this.setLongValue(key, value, longValue, false);
	}

	@Override
	public void setLongValue(String key, String value, Long longValue, boolean cluster) {
		try {
			String key_ = cluster ? this.clusterRootKey : this.rootKey ;
            File propertiesFile = new File(key_ + key + REG_FILE);
            UnixRegistryProperties properties = new UnixRegistryProperties();
            this.createKey(key, cluster);
            if (propertiesFile.exists()) {
                properties.load(new FileInputStream(propertiesFile));
            }
            // Stored as decimal text, which getLongValue reads back with parseLong.
            properties.setProperty(value, String.valueOf(longValue));
            properties.store(new FileWriter(propertiesFile), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setStringValue(String key, String value, String strValue) {
		this.setStringValue(key, value, strValue, false);
		
	}

	@Override
	public void setStringValue(String key, String value, String strValue, boolean cluster) {
		try {
			String key_ = cluster ? this.clusterRootKey : this.rootKey ;
            File propertiesFile = new File(key_ + key + REG_FILE);
            UnixRegistryProperties properties = new UnixRegistryProperties();
            this.createKey(key, cluster);
            if (propertiesFile.exists()) {
                properties.load(new FileInputStream(propertiesFile));
            }
            // setProperty rejects a null strValue with NullPointerException, which is printed, and
            // the file is left unchanged.
            properties.setProperty(value, strValue);
            properties.store(new FileWriter(propertiesFile), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void setExpandedStringValue(String key, String value,
			String strValue) {
		this.setExpandedStringValue(key, value, strValue, false);
	}

	@Override
	public void setExpandedStringValue(String key, String value,
			String strValue, boolean cluster) {
		try {
			String key_ = cluster ? this.clusterRootKey : this.rootKey ;
            File propertiesFile = new File(key_ + key + REG_FILE);
            UnixRegistryProperties properties = new UnixRegistryProperties();
            this.createKey(key, cluster);
            if (propertiesFile.exists()) {
                properties.load(new FileInputStream(propertiesFile));
            }
            properties.setProperty(value, strValue);
            properties.store(new FileWriter(propertiesFile), "");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


}
