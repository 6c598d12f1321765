/*
 * Holds a library name and a version string as an immutable value with field-based equality,
 * hashing and text form. The constructor rejects a null version.
 */
package library.version;

public final class LibraryVersion {

  public final String libraryName;
  public final String version;

  public LibraryVersion(String libraryName, String version) {
    this.libraryName = libraryName;
    if (version == null) {
      throw new NullPointerException("Null version");
    }
    this.version = version;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (o instanceof LibraryVersion) {
      LibraryVersion that = (LibraryVersion) o;
      return this.libraryName.equals(that.libraryName) && version.equals(that.version);
    }

    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // The hash is multiplied by 1000003 before each XOR, which mixes the fields in order, so
    // swapping name and version generally gives a different hash.
    h$ *= 1000003;
    h$ ^= libraryName.hashCode();
    h$ *= 1000003;
    h$ ^= version.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "LibraryVersion{" + "libraryName=" + libraryName + ", " + "version=" + version + "}";
  }
}
