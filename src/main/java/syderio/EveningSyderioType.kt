package syderio

import ae.soldavik.R

/** The evening adhkar reminder. */
data object EveningSyderioType : SyderioType(
    "Evening",
    R.string.evening_syderio,
    R.drawable.pop_evening_syderio,
)
