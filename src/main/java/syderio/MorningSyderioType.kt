package syderio

import ae.soldavik.R

/** The morning adhkar reminder. */
data object MorningSyderioType : SyderioType(
    "Morning",
    R.string.morning_syderio,
    R.drawable.pop_morning_syderio,
)
