package ae.soldavik.mylocation.list;

/**
 * Declaration order fixes the order of values() and of entries.
 */
public enum LocationAction {
  GET_LOCATION,
  DELETE_LOCATION,
  ADD_LOCATION;
  /**
   * Built once from values(), so it follows declaration order.
   */
  private static final m9.a_2 entries = E4.a_2.p(values());

  public static m9.a_2 getEntries() {
    return entries;
  }
}
