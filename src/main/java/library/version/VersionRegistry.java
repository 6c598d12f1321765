package library.version;

import java.util.HashSet;
import java.util.Set;

/**
 * Library versions registered while the app runs; VersionSummary reads them under the set's lock
 * and appends them to its fixed list.
 */
public final class VersionRegistry {
  public final Set<LibraryVersion> libraryVersions = new HashSet<LibraryVersion>();
}
