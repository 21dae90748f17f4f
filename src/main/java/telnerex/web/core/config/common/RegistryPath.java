/*
 * Identifies one cached registry location by path, cluster flag and case flag. RegCacher uses it
 * as the HashMap key for its snapshots, so equals and hashCode consider all three fields. The
 * fields are set only in the constructor, which keeps the hash stable while an instance serves as
 * a key.
 */
package telnerex.web.core.config.common;

/**
 * Class for holding the information needed for registry caching
 */
class RegistryPath {
   
   private String registryPath;
   private boolean isClusterConfiguration;
   private boolean caseSensitive;
   
   /**
    * @param registryPath
    * @param isClusterConfiguration
    * @param caseSensitive
    */
   public RegistryPath(String registryPath, boolean isClusterConfiguration, boolean caseSensitive) {
      super();
      this.registryPath = registryPath;
      this.isClusterConfiguration = isClusterConfiguration;
      this.caseSensitive = caseSensitive;
   }

   public String getRegistryPath() {
      return registryPath;
   }

   public boolean isClusterConfiguration() {
      return isClusterConfiguration;
   }

   public boolean isCaseSensitive() {
      return caseSensitive;
   }

   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flags hash
      // as Boolean objects would. A null path contributes 0.
      result = prime * result + (caseSensitive ? 1231 : 1237);
      result = prime * result + (isClusterConfiguration ? 1231 : 1237);
      result = prime * result + ((registryPath == null) ? 0 : registryPath.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj == null)
         return false;
      // Exact class comparison, so an instance of a subclass never equals a RegistryPath.
      if (getClass() != obj.getClass())
         return false;
      RegistryPath other = (RegistryPath) obj;
      if (caseSensitive != other.caseSensitive)
         return false;
      if (isClusterConfiguration != other.isClusterConfiguration)
         return false;
      // Path comparison is always case-sensitive, even when caseSensitive is false; that flag only
      // affects how value names are stored and looked up.
      if (registryPath == null) {
         if (other.registryPath != null)
            return false;
      } else if (!registryPath.equals(other.registryPath))
         return false;
      return true;
   }

   @Override
   public String toString() {
      return "RegistryPath [registryPath=" + registryPath + ", isClusterConfiguration=" + isClusterConfiguration + ", caseSensitive=" + caseSensitive + "]";
   }
}
