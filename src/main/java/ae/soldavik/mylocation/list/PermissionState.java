/*
 * Names three permission states; getEntries returns an EnumEntries list built once from values().
 */
package ae.soldavik.mylocation.list;

public enum PermissionState {
  IDLE,
  PERMISSION_DENIED,
  PERMISSION_PERMANENTLY_DENIED;
  private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

  public static kotlin.enums.EnumEntries getEntries() {
    return entries;
  }
}
