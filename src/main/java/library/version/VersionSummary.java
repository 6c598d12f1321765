/*
 * Renders library versions as space-separated name/version text. The constructor formats its set
 * once into formatted, and describe() appends whatever the registry's set holds at the time of the
 * call.
 */
package library.version;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class VersionSummary {
  public final String formatted;
  public final VersionRegistry registry;

  public VersionSummary(Set<LibraryVersion> libraries, VersionRegistry registry) {
    this.formatted = formatVersions(libraries);
    this.registry = registry;
  }

  /**
   * Entries are written in the set's own iteration order, with a space only when another entry
   * follows. Entries a/1 then b/2 give "a/1 b/2", and an empty set gives an empty string.
   */
  public static String formatVersions(Set<LibraryVersion> libraries) {
    StringBuilder builder = new StringBuilder();
    Iterator<LibraryVersion> iter = libraries.iterator();
    while (iter.hasNext()) {
      LibraryVersion libraryVersion = iter.next();
      builder.append(libraryVersion.libraryName).append('/').append(libraryVersion.version);

      if (iter.hasNext()) {
        builder.append(' ');
      }
    }
    return builder.toString();
  }

  /**
   * Returns the formatted versions, followed by the versions currently held by the
   * {@link VersionRegistry} if there are any.
   */
  public String describe() {
    Set<LibraryVersion> dynamicLibraries;
    synchronized ((HashSet) registry.libraryVersions) {
      dynamicLibraries = Collections.unmodifiableSet((HashSet) registry.libraryVersions);
    }
    if (dynamicLibraries.isEmpty()) {
      return formatted;
    }

    Set<LibraryVersion> currentLibraries;
    // The registry set is copied into a LinkedHashSet while its monitor is held, so the formatting
    // below works on a snapshot.
    synchronized ((HashSet) registry.libraryVersions) {
      currentLibraries =
          Collections.unmodifiableSet(
              new LinkedHashSet<LibraryVersion>((HashSet) registry.libraryVersions));
    }
    return formatted + ' ' + formatVersions(currentLibraries);
  }
}
