package usecase

/**
 * A name is valid when it has at least two letters and holds only letters (any script), spaces,
 * apostrophes, dots and hyphens.
 */
class NameValidationUseCase {
    fun isNameValid(name: String?): Boolean = name != null &&
        name.count { it.isLetter() } >= 2 && name.all { it.isLetter() || it in " '.-" }
}
