package ae.soldavik.database.prayer.adhan_prefernce.dao;

import androidx.room.l_2;
import androidx.room.x_2;

import adhan.EntityAdhanPreference;

import R4.g_2;

/**
 * Upsert statement for adhan_preference. A row that conflicts on a unique key is replaced in full
 * by the new one.
 */
@SuppressWarnings("unchecked")
public final class AdhanPreferenceInsertionAdapter extends l_2<EntityAdhanPreference> {
  final  AdhanPreferenceDaoImpl dao;

  public AdhanPreferenceInsertionAdapter(AdhanPreferenceDaoImpl dao, x_2 __db) {
    super(__db);
    this.dao = dao;
  }

  @Override
  public String createQuery() {
    return "INSERT OR REPLACE INTO `adhan_preference` (`TitleEng`,`is_preferred`,`prayer_type_id`,`title`,`tone`,`alert_type`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public void bind(g_2 statement, EntityAdhanPreference entity) {
    // TitleEng is bound with no null branch, unlike title, tone and alert_type, so callers must
    // supply it.
    statement.q(1, entity.getTitleEn());
    final int _tmp;
    // is_preferred is a primitive boolean, stored as 1 or 0 and never NULL.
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
  }
}
