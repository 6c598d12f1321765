package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.k_2;
import androidx.room.x_2;

import adhan.EntityAdhanPreference;

import R4.g_2;

/**
 * Updates the row whose TitleEng equals the entity's. No match changes nothing, and a constraint
 * violation aborts the statement.
 */
@SuppressWarnings("unchecked")
public final class AdhanPreferenceUpdateAdapter extends k_2<EntityAdhanPreference> {
  final AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceUpdateAdapter(AdhanPreferenceDaoImpl dao, x_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "UPDATE OR ABORT `adhan_preference` SET `TitleEng` = ?,`is_preferred` = ?,`prayer_type_id` = ?,`title` = ?,`tone` = ?,`alert_type` = ? WHERE `TitleEng` = ?";
  }

  @Override
  public void bind(g_2 statement, EntityAdhanPreference entity) {
    // Bindings 1 and 7 both come from getTitleEn, so the row keeps the title it was matched on.
    // This statement cannot rename a preference.
    statement.q(1, entity.getTitleEn());
    final int _tmp;
    _tmp = entity.isPreferred() ? 1 : 0;
    statement.M(2, _tmp);
    statement.M(3, entity.getPrayerTypeId());
    if (entity.getTitle() == null) {
      statement.A(4);
    } else {
      statement.q(4, entity.getTitle());
    }
    if (entity.getTone() == null) {
      statement.A(5);
    } else {
      statement.q(5, entity.getTone());
    }
    if (entity.getAlertType() == null) {
      statement.A(6);
    } else {
      statement.q(6, entity.getAlertType());
    }
    // Placeholder 7 is the WHERE key and must follow the six SET values.
    statement.q(7, entity.getTitleEn());
  }
}
