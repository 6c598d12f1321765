package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.D_2;
import androidx.room.x_2;

/**
 * Statement that removes every adhan_preference row; there is no condition.
 */
@SuppressWarnings("unchecked")
public final class AdhanPreferenceDeleteAllStatement extends D_2 {

  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceDeleteAllStatement(AdhanPreferenceDaoImpl dao, x_2 db) {
    super(db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    final String _query = "DELETE FROM adhan_preference";
    return _query;
  }
}
