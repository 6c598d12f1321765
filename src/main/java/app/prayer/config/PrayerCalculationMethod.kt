package app.prayer.config

import I5.a_2

/**
 * Entries are resolved by key, so a changed key makes older model strings fail lookup. Because
 * calculationMethod is a var on a singleton entry, assigning it affects every user.
 */
enum class PrayerCalculationMethod(val englishName: String, val arabicName: String,var calculationMethod: a_2,val key:String) {
    ConventionKranchi("Karachi: University of Islamic Sciences, Karachi", "كراتشي : جامعة العلوم الاسلامية كراتشي",a_2.KARACHI,"Karachi"),
    ConventionMuslimWorlLeague("MWL: Muslim World League", "رابطة العالم الاسلامي",a_2.MUSLIM_WORLD_LEAGUE,"MWL"),
    ConventionISNA("ISNA: Islamic Society of North America", "إسنا : الجمعية الإسلامية لأمريكا الشمالية",a_2.NORTH_AMERICA,"ISNA"),
    ConventionMakkah("Makkah: Umm al-Qura University, Makkah", "مكة المكرمة : جامعة أم القرى في مكة المكرمة",a_2.UMM_AL_QURA,"Makkah"),
    ConventionEgypt("Egypt: Egyptian General Authority of Survey", "مصر : الهيئة العامة المصرية للمساحة",a_2.EGYPTIAN,"Egypt"),
    ConventionUAE("UAE General Authority of Islamic Affairs","الهيئة العامة للشؤون الإسلامية",a_2.DUBAI,"UAE");
    }
