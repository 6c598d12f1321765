/*
 * Lists the selectable prayer-time conventions, each pairing English and Arabic display names with
 * an adhan CalculationMethod and a short string key.
 */
package app.prayer.config

import com.batoulapps.adhan.CalculationMethod

/**
 * key is what PrayerCalculationModel.prayerMethod stores and PrayerCalculationMethodLookup
 * matches, so renaming a key makes lookups of values saved under the old key throw;
 * calculationMethod is a var, so reassigning it affects every user of that entry.
 */
enum class PrayerCalculationMethod(val englishName: String, val arabicName: String,var calculationMethod: CalculationMethod,val key:String) {
    ConventionKranchi("Karachi: University of Islamic Sciences, Karachi", "كراتشي : جامعة العلوم الاسلامية كراتشي",CalculationMethod.KARACHI,"Karachi"),
    ConventionMuslimWorlLeague("MWL: Muslim World League", "رابطة العالم الاسلامي",CalculationMethod.MUSLIM_WORLD_LEAGUE,"MWL"),
    ConventionISNA("ISNA: Islamic Society of North America", "إسنا : الجمعية الإسلامية لأمريكا الشمالية",CalculationMethod.NORTH_AMERICA,"ISNA"),
    ConventionMakkah("Makkah: Umm al-Qura University, Makkah", "مكة المكرمة : جامعة أم القرى في مكة المكرمة",CalculationMethod.UMM_AL_QURA,"Makkah"),
    ConventionEgypt("Egypt: Egyptian General Authority of Survey", "مصر : الهيئة العامة المصرية للمساحة",CalculationMethod.EGYPTIAN,"Egypt"),
    ConventionUAE("UAE General Authority of Islamic Affairs","الهيئة العامة للشؤون الإسلامية",CalculationMethod.DUBAI,"UAE");
    }
