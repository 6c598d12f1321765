/*
 * Builds a fixed palette of packed Compose color values once, during static initialization, and
 * hands them out through public static getters. The fields form five groups: standalone app
 * colors, a light scheme, a dark scheme, and medium- and high-contrast dark schemes. Most values
 * come from their own ColorKt.Color call, but many light-scheme roles copy an earlier field, so a
 * few source colors fan out through chains of copies. Each getter returns one field unchanged, the
 * first getter call starts initialization, and no field is reassigned afterward.
 */
package app.theme;

import androidx.compose.ui.graphics.ColorKt;

/**
 * Every member is static and every field is private, so outside code reads colors only through the
 * getters and never needs an instance. The fields hold whatever ColorKt.Color returns, not the
 * literal passed in, so compare getter results with each other rather than with those literals.
 */
public abstract class ThemeColors {
    /**
     * Static initializers run once, in textual order, on first use of the class. If any ColorKt.Color call
     * throws, the first access fails with ExceptionInInitializerError and every later access fails
     * with NoClassDefFoundError. Because these are method calls and not compile-time constants, a
     * field that refers to a later field by simple name is an illegal forward reference and will
     * not compile.
     */
    private static final long map_dotted = ColorKt.Color(4279245883L);
    /**
     * primary_color is the root of a chain: primaryLight copies it and onPrimaryContainerLight
     * copies primaryLight. Editing this one literal therefore changes getPrimary_color,
     * getPrimaryLight and getOnPrimaryContainerLight together.
     */
    private static final long primary_color = ColorKt.Color(4284398064L);
    /**
     * primaryContainerLight copies this field, so getPrimary_surface and getPrimaryContainerLight
     * return the same value.
     */
    private static final long primary_surface = ColorKt.Color(4279245884L);
    /**
     * Feeds secondaryLight, which in turn feeds secondaryContainerLight, so editing this literal
     * changes three getters at once.
     */
    private static final long secondary_color = ColorKt.Color(4294885733L);
    private static final long bright_yellow = ColorKt.Color(4294816833L);
    /**
     * ERROR flows to errorLight and then to errorContainerLight, so getERROR, getErrorLight and
     * getErrorContainerLight return one value. The error "on" roles do not join this chain; they
     * come from white.
     */
    private static final long ERROR = ColorKt.Color(4290445328L);

    /**
     * surfaceVariantLight copies this field; no other field reads it.
     */
    private static final long secondary_bg = ColorKt.Color(4288388252L);
    /**
     * white is the root of the longest chain of copies. Traced step by step, onPrimaryLight copies
     * white and onSecondaryLight copies onPrimaryLight. After that, onSecondaryContainerLight,
     * onErrorLight, onErrorContainerLight, backgroundLight, surfaceLight and onSurfaceVariantLight
     * each copy the one before, so eight light-scheme roles share this value. onTertiaryLight,
     * surfaceContainerLowestLight and onSurfaceDarkHighContrast pass the same literal through
     * separate calls, so they do not follow an edit made here.
     */
    private static final long white = ColorKt.Color(4294967295L);
    /**
     * onBackgroundLight copies black and onSurfaceLight copies onBackgroundLight. scrimLight, all
     * three dark scrim fields and several contrast-set "on" fields pass the same literal through
     * their own calls. They stay as they are if this literal is edited.
     */
    private static final long black = ColorKt.Color(4278190080L);
    /**
     * outlineLight copies this field, so getOutlineColor and getOutlineLight agree.
     */
    private static final long outlineColor = ColorKt.Color(4292007386L);
    private static final long plus_minus_bg = ColorKt.Color(4293848816L);



    /**
     * These four, like map_dotted, bright_yellow and plus_minus_bg, feed no scheme role; each is
     * read only through its own getter.
     */
    private static final long lableColor = ColorKt.Color(4287335307L);
    private static final long dashBoardTextColor = ColorKt.Color(4283782485L);
    private static final long calculateViewColor = ColorKt.Color(4294964452L);
    private static final long greyInactive = ColorKt.Color(4294638330L);

    /**
     * Light-scheme roles begin here. A role set to another field's name takes that field's value
     * once, at initialization. Editing a source literal therefore reaches every role downstream in
     * its chain, while a role with its own ColorKt.Color call keeps its value.
     */
    private static final long primaryLight = primary_color;
    private static final long onPrimaryLight = white;
    private static final long primaryContainerLight = primary_surface;
    /**
     * Reaches primary_color through primaryLight, so this role and primaryLight hold one value.
     */
    private static final long onPrimaryContainerLight = primaryLight;
    private static final long secondaryLight = secondary_color;
    /**
     * Second link of the white chain; the lines that follow extend it through the error,
     * background and surface roles.
     */
    private static final long onSecondaryLight = onPrimaryLight;
    /**
     * Copies secondaryLight, so it resolves to secondary_color.
     */
    private static final long secondaryContainerLight = secondaryLight;
    private static final long onSecondaryContainerLight = onSecondaryLight;
    private static final long tertiaryLight = ColorKt.Color(4286339080L);
    /**
     * Same literal as white, but through its own call, so it keeps its value if white is edited.
     */
    private static final long onTertiaryLight = ColorKt.Color(4294967295L);
    private static final long tertiaryContainerLight = ColorKt.Color(4294428272L);
    private static final long onTertiaryContainerLight = ColorKt.Color(4283381248L);
    /**
     * errorLight copies ERROR, and errorContainerLight copies errorLight in turn.
     */
    private static final long errorLight = ERROR;
    /**
     * Taken from onSecondaryContainerLight, not from the error chain, so it resolves to white:
     * onSecondaryContainerLight to onSecondaryLight to onPrimaryLight to white.
     */
    private static final long onErrorLight = onSecondaryContainerLight;
    private static final long errorContainerLight = errorLight;
    private static final long onErrorContainerLight = onErrorLight;
    /**
     * backgroundLight is six copies away from white, by way of onErrorContainerLight,
     * onErrorLight, onSecondaryContainerLight, onSecondaryLight and onPrimaryLight.
     */
    private static final long backgroundLight = onErrorContainerLight;
    private static final long onBackgroundLight = black;
    /**
     * Copies backgroundLight, so getSurfaceLight and getBackgroundLight both return white's value.
     */
    private static final long surfaceLight = backgroundLight;
    /**
     * Copies onBackgroundLight, so it resolves to black.
     */
    private static final long onSurfaceLight = onBackgroundLight;
    private static final long surfaceVariantLight = secondary_bg;
    /**
     * Copies surfaceLight, which puts it at the end of the white chain, eight copies from white.
     */
    private static final long onSurfaceVariantLight = surfaceLight;
    private static final long outlineLight = outlineColor;
    /**
     * Same literal as onSurfaceVariantDark, through a separate call.
     */
    private static final long outlineVariantLight = ColorKt.Color(4291086279L);
    /**
     * Same literal as black but through its own call, so it is not part of the black chain.
     */
    private static final long scrimLight = ColorKt.Color(4278190080L);
    /**
     * Passes the same literal as inverseOnSurfaceDark.
     */
    private static final long inverseSurfaceLight = ColorKt.Color(4281413680L);
    private static final long inverseOnSurfaceLight = ColorKt.Color(4294242543L);
    private static final long inversePrimaryLight = ColorKt.Color(4288138239L);
    private static final long surfaceDimLight = ColorKt.Color(4292467161L);
    private static final long surfaceBrightLight = ColorKt.Color(4294768888L);
    /**
     * Same literal as white, with no link to that field.
     */
    private static final long surfaceContainerLowestLight = ColorKt.Color(4294967295L);
    private static final long surfaceContainerLowLight = ColorKt.Color(4294374386L);
    private static final long surfaceContainerLight = ColorKt.Color(4294045164L);
    private static final long surfaceContainerHighLight = ColorKt.Color(4293650407L);
    /**
     * Same literal as onSurfaceDark and as the inverse-surface fields of all three dark sets.
     */
    private static final long surfaceContainerHighestLight = ColorKt.Color(4293255905L);

    /**
     * Dark-scheme roles begin here. Unlike the light set, each dark, medium-contrast and
     * high-contrast field makes its own ColorKt.Color call and none copies another field. Values
     * that match across sets are therefore separate literals and must be edited one by one.
     */
    private static final long primaryDark = ColorKt.Color(4290173439L);
    private static final long onPrimaryDark = ColorKt.Color(4278203220L);
    private static final long primaryContainerDark = ColorKt.Color(4286165479L);
    private static final long onPrimaryContainerDark = ColorKt.Color(4278199357L);
    private static final long secondaryDark = ColorKt.Color(4290692584L);
    private static final long onSecondaryDark = ColorKt.Color(4280823627L);
    private static final long secondaryContainerDark = ColorKt.Color(4279441973L);
    private static final long onSecondaryContainerDark = ColorKt.Color(4288652743L);
    private static final long tertiaryDark = ColorKt.Color(4294961608L);
    private static final long onTertiaryDark = ColorKt.Color(4282526720L);
    private static final long tertiaryContainerDark = ColorKt.Color(4293573222L);
    private static final long onTertiaryContainerDark = ColorKt.Color(4282724096L);
    private static final long errorDark = ColorKt.Color(4294948011L);
    private static final long onErrorDark = ColorKt.Color(4285071365L);
    private static final long errorContainerDark = ColorKt.Color(4289331213L);
    private static final long onErrorContainerDark = ColorKt.Color(4294963952L);
    /**
     * backgroundDark, backgroundDarkMediumContrast and backgroundDarkHighContrast pass one
     * literal, as do the three onBackground fields.
     */
    private static final long backgroundDark = ColorKt.Color(4279309335L);
    private static final long onBackgroundDark = ColorKt.Color(4292993767L);
    /**
     * surfaceDark and surfaceDimDark pass one literal, and that same literal recurs for surface
     * and surfaceDim in both contrast sets, six fields in all.
     */
    private static final long surfaceDark = ColorKt.Color(4279505683L);
    private static final long onSurfaceDark = ColorKt.Color(4293255905L);
    /**
     * Same literal as outlineVariantDark and as surfaceVariant in both contrast sets.
     */
    private static final long surfaceVariantDark = ColorKt.Color(4282599240L);
    private static final long onSurfaceVariantDark = ColorKt.Color(4291086279L);
    private static final long outlineDark = ColorKt.Color(4287533458L);
    private static final long outlineVariantDark = ColorKt.Color(4282599240L);
    /**
     * Same literal as black; every scrim field in the class passes it.
     */
    private static final long scrimDark = ColorKt.Color(4278190080L);
    private static final long inverseSurfaceDark = ColorKt.Color(4293255905L);
    private static final long inverseOnSurfaceDark = ColorKt.Color(4281413680L);
    private static final long inversePrimaryDark = ColorKt.Color(4280443539L);
    private static final long surfaceDimDark = ColorKt.Color(4279505683L);
    private static final long surfaceBrightDark = ColorKt.Color(4282005817L);
    /**
     * The five surface-container levels below pass the same five literals as their medium- and
     * high-contrast counterparts, level by level.
     */
    private static final long surfaceContainerLowestDark = ColorKt.Color(4279111182L);
    private static final long surfaceContainerLowDark = ColorKt.Color(4280032027L);
    private static final long surfaceContainerDark = ColorKt.Color(4280295199L);
    private static final long surfaceContainerHighDark = ColorKt.Color(4280953386L);
    private static final long surfaceContainerHighestDark = ColorKt.Color(4281676852L);
    /**
     * Sits between the dark and medium-contrast sets but belongs to neither; only
     * getIosActionSheetTextColor reads it.
     */
    private static final long iosActionSheetTextColor = ColorKt.Color(4279664123L);
    /**
     * The medium-contrast set begins here. Its primary and primaryContainer fields repeat the dark
     * set's literals, as do tertiary, onTertiary and tertiaryContainer.
     * onTertiaryContainerDarkMediumContrast differs.
     */
    private static final long primaryDarkMediumContrast = ColorKt.Color(4290173439L);
    private static final long onPrimaryDarkMediumContrast = ColorKt.Color(4278198843L);
    private static final long primaryContainerDarkMediumContrast = ColorKt.Color(4286165479L);
    /**
     * onPrimaryContainer, onSecondaryContainer and onErrorContainer in this set all pass black's
     * literal.
     */
    private static final long onPrimaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    private static final long secondaryDarkMediumContrast = ColorKt.Color(4291021292L);
    private static final long onSecondaryDarkMediumContrast = ColorKt.Color(4279047471L);
    private static final long secondaryContainerDarkMediumContrast = ColorKt.Color(4287205296L);
    private static final long onSecondaryContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    private static final long tertiaryDarkMediumContrast = ColorKt.Color(4294961608L);
    private static final long onTertiaryDarkMediumContrast = ColorKt.Color(4282526720L);
    private static final long tertiaryContainerDarkMediumContrast = ColorKt.Color(4293573222L);
    private static final long onTertiaryContainerDarkMediumContrast = ColorKt.Color(4279240704L);
    /**
     * Same literal as errorContainerDarkHighContrast.
     */
    private static final long errorDarkMediumContrast = ColorKt.Color(4294949553L);
    private static final long onErrorDarkMediumContrast = ColorKt.Color(4281794561L);
    private static final long errorContainerDarkMediumContrast = ColorKt.Color(4294923337L);
    private static final long onErrorContainerDarkMediumContrast = ColorKt.Color(4278190080L);
    private static final long backgroundDarkMediumContrast = ColorKt.Color(4279309335L);
    private static final long onBackgroundDarkMediumContrast = ColorKt.Color(4292993767L);
    private static final long surfaceDarkMediumContrast = ColorKt.Color(4279505683L);
    private static final long onSurfaceDarkMediumContrast = ColorKt.Color(4294900473L);
    private static final long surfaceVariantDarkMediumContrast = ColorKt.Color(4282599240L);
    /**
     * Same literal as outlineDarkHighContrast and outlineVariantDarkHighContrast.
     */
    private static final long onSurfaceVariantDarkMediumContrast = ColorKt.Color(4291349451L);
    private static final long outlineDarkMediumContrast = ColorKt.Color(4288717732L);
    private static final long outlineVariantDarkMediumContrast = ColorKt.Color(4286612612L);
    private static final long scrimDarkMediumContrast = ColorKt.Color(4278190080L);
    private static final long inverseSurfaceDarkMediumContrast = ColorKt.Color(4293255905L);
    /**
     * Same literal as surfaceContainerHighDark and its two contrast counterparts.
     */
    private static final long inverseOnSurfaceDarkMediumContrast = ColorKt.Color(4280953386L);
    private static final long inversePrimaryDarkMediumContrast = ColorKt.Color(4278209401L);
    private static final long surfaceDimDarkMediumContrast = ColorKt.Color(4279505683L);
    private static final long surfaceBrightDarkMediumContrast = ColorKt.Color(4282005817L);
    private static final long surfaceContainerLowestDarkMediumContrast = ColorKt.Color(4279111182L);
    private static final long surfaceContainerLowDarkMediumContrast = ColorKt.Color(4280032027L);
    private static final long surfaceContainerDarkMediumContrast = ColorKt.Color(4280295199L);
    private static final long surfaceContainerHighDarkMediumContrast = ColorKt.Color(4280953386L);
    private static final long surfaceContainerHighestDarkMediumContrast = ColorKt.Color(4281676852L);
    /**
     * The high-contrast set begins here. Eight "on" roles, from onPrimaryDarkHighContrast to
     * onErrorContainerDarkHighContrast, pass black's literal, as do scrim and inverseOnSurface.
     * onBackground, onSurface and onSurfaceVariant do not.
     */
    private static final long primaryDarkHighContrast = ColorKt.Color(4294638335L);
    private static final long onPrimaryDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long primaryContainerDarkHighContrast = ColorKt.Color(4288729087L);
    private static final long onPrimaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long secondaryDarkHighContrast = ColorKt.Color(4294769407L);
    private static final long onSecondaryDarkHighContrast = ColorKt.Color(4278190080L);
    /**
     * Same literal as secondaryDarkMediumContrast.
     */
    private static final long secondaryContainerDarkHighContrast = ColorKt.Color(4291021292L);
    private static final long onSecondaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long tertiaryDarkHighContrast = ColorKt.Color(4294966007L);
    private static final long onTertiaryDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long tertiaryContainerDarkHighContrast = ColorKt.Color(4294230894L);
    private static final long onTertiaryContainerDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long errorDarkHighContrast = ColorKt.Color(4294965753L);
    private static final long onErrorDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long errorContainerDarkHighContrast = ColorKt.Color(4294949553L);
    private static final long onErrorContainerDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long backgroundDarkHighContrast = ColorKt.Color(4279309335L);
    private static final long onBackgroundDarkHighContrast = ColorKt.Color(4292993767L);
    private static final long surfaceDarkHighContrast = ColorKt.Color(4279505683L);
    /**
     * Same literal as white, through its own call.
     */
    private static final long onSurfaceDarkHighContrast = ColorKt.Color(4294967295L);
    private static final long surfaceVariantDarkHighContrast = ColorKt.Color(4282599240L);
    private static final long onSurfaceVariantDarkHighContrast = ColorKt.Color(4294507515L);
    /**
     * outline and outlineVariant share one literal in this set.
     */
    private static final long outlineDarkHighContrast = ColorKt.Color(4291349451L);
    private static final long outlineVariantDarkHighContrast = ColorKt.Color(4291349451L);
    private static final long scrimDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long inverseSurfaceDarkHighContrast = ColorKt.Color(4293255905L);
    private static final long inverseOnSurfaceDarkHighContrast = ColorKt.Color(4278190080L);
    private static final long inversePrimaryDarkHighContrast = ColorKt.Color(4278201418L);
    private static final long surfaceDimDarkHighContrast = ColorKt.Color(4279505683L);
    private static final long surfaceBrightDarkHighContrast = ColorKt.Color(4282005817L);
    private static final long surfaceContainerLowestDarkHighContrast = ColorKt.Color(4279111182L);
    private static final long surfaceContainerLowDarkHighContrast = ColorKt.Color(4280032027L);
    private static final long surfaceContainerDarkHighContrast = ColorKt.Color(4280295199L);
    private static final long surfaceContainerHighDarkHighContrast = ColorKt.Color(4280953386L);
    private static final long surfaceContainerHighestDarkHighContrast = ColorKt.Color(4281676852L);

    /**
     * The getters appear in name order, with uppercase letters sorting before lowercase. That is
     * why getERROR comes before getErrorContainerDark and getPrimaryLight before getPrimary_color.
     * Each returns its field as is, so the first call to any of them initializes the whole class.
     */
    public static final long getBackgroundDark() {
        return backgroundDark;
    }

    public static final long getBackgroundDarkHighContrast() {
        return backgroundDarkHighContrast;
    }

    public static final long getBackgroundDarkMediumContrast() {
        return backgroundDarkMediumContrast;
    }

    /**
     * Returns white's value, reached through six copies.
     */
    public static final long getBackgroundLight() {
        return backgroundLight;
    }

    public static final long getBlack() {
        return black;
    }

    public static final long getBright_yellow() {
        return bright_yellow;
    }



    public static final long getCalculateViewColor() {
        return calculateViewColor;
    }

    public static final long getDashBoardTextColor() {
        return dashBoardTextColor;
    }

    /**
     * Same result as getErrorLight and getErrorContainerLight, since both of those fields trace
     * back to ERROR.
     */
    public static final long getERROR() {
        return ERROR;
    }

    public static final long getErrorContainerDark() {
        return errorContainerDark;
    }

    public static final long getErrorContainerDarkHighContrast() {
        return errorContainerDarkHighContrast;
    }

    public static final long getErrorContainerDarkMediumContrast() {
        return errorContainerDarkMediumContrast;
    }

    /**
     * errorContainerLight copies errorLight, which copies ERROR.
     */
    public static final long getErrorContainerLight() {
        return errorContainerLight;
    }

    public static final long getErrorDark() {
        return errorDark;
    }

    public static final long getErrorDarkHighContrast() {
        return errorDarkHighContrast;
    }

    public static final long getErrorDarkMediumContrast() {
        return errorDarkMediumContrast;
    }

    public static final long getErrorLight() {
        return errorLight;
    }

    public static final long getGreyInactive() {
        return greyInactive;
    }

    public static final long getInverseOnSurfaceDark() {
        return inverseOnSurfaceDark;
    }

    public static final long getInverseOnSurfaceDarkHighContrast() {
        return inverseOnSurfaceDarkHighContrast;
    }

    public static final long getInverseOnSurfaceDarkMediumContrast() {
        return inverseOnSurfaceDarkMediumContrast;
    }

    public static final long getInverseOnSurfaceLight() {
        return inverseOnSurfaceLight;
    }

    public static final long getInversePrimaryDark() {
        return inversePrimaryDark;
    }

    public static final long getInversePrimaryDarkHighContrast() {
        return inversePrimaryDarkHighContrast;
    }

    public static final long getInversePrimaryDarkMediumContrast() {
        return inversePrimaryDarkMediumContrast;
    }

    public static final long getInversePrimaryLight() {
        return inversePrimaryLight;
    }

    public static final long getInverseSurfaceDark() {
        return inverseSurfaceDark;
    }

    public static final long getInverseSurfaceDarkHighContrast() {
        return inverseSurfaceDarkHighContrast;
    }

    public static final long getInverseSurfaceDarkMediumContrast() {
        return inverseSurfaceDarkMediumContrast;
    }

    public static final long getInverseSurfaceLight() {
        return inverseSurfaceLight;
    }

    /**
     * Belongs to no scheme group; the field has no other reader.
     */
    public static final long getIosActionSheetTextColor() {
        return iosActionSheetTextColor;
    }

    public static final long getLableColor() {
        return lableColor;
    }

    public static final long getMap_dotted() {
        return map_dotted;
    }

    public static final long getOnBackgroundDark() {
        return onBackgroundDark;
    }

    public static final long getOnBackgroundDarkHighContrast() {
        return onBackgroundDarkHighContrast;
    }

    public static final long getOnBackgroundDarkMediumContrast() {
        return onBackgroundDarkMediumContrast;
    }

    /**
     * Equals getBlack and getOnSurfaceLight through the black chain.
     */
    public static final long getOnBackgroundLight() {
        return onBackgroundLight;
    }

    public static final long getOnErrorContainerDark() {
        return onErrorContainerDark;
    }

    public static final long getOnErrorContainerDarkHighContrast() {
        return onErrorContainerDarkHighContrast;
    }

    public static final long getOnErrorContainerDarkMediumContrast() {
        return onErrorContainerDarkMediumContrast;
    }

    /**
     * Resolves to white, five copies away.
     */
    public static final long getOnErrorContainerLight() {
        return onErrorContainerLight;
    }

    public static final long getOnErrorDark() {
        return onErrorDark;
    }

    public static final long getOnErrorDarkHighContrast() {
        return onErrorDarkHighContrast;
    }

    public static final long getOnErrorDarkMediumContrast() {
        return onErrorDarkMediumContrast;
    }

    /**
     * Resolves to white by way of onSecondaryContainerLight, not to ERROR.
     */
    public static final long getOnErrorLight() {
        return onErrorLight;
    }

    public static final long getOnPrimaryContainerDark() {
        return onPrimaryContainerDark;
    }

    public static final long getOnPrimaryContainerDarkHighContrast() {
        return onPrimaryContainerDarkHighContrast;
    }

    public static final long getOnPrimaryContainerDarkMediumContrast() {
        return onPrimaryContainerDarkMediumContrast;
    }

    /**
     * Returns primary_color's value through primaryLight.
     */
    public static final long getOnPrimaryContainerLight() {
        return onPrimaryContainerLight;
    }

    public static final long getOnPrimaryDark() {
        return onPrimaryDark;
    }

    public static final long getOnPrimaryDarkHighContrast() {
        return onPrimaryDarkHighContrast;
    }

    public static final long getOnPrimaryDarkMediumContrast() {
        return onPrimaryDarkMediumContrast;
    }

    /**
     * First link of the white chain, so it equals getWhite.
     */
    public static final long getOnPrimaryLight() {
        return onPrimaryLight;
    }

    public static final long getOnSecondaryContainerDark() {
        return onSecondaryContainerDark;
    }

    public static final long getOnSecondaryContainerDarkHighContrast() {
        return onSecondaryContainerDarkHighContrast;
    }

    public static final long getOnSecondaryContainerDarkMediumContrast() {
        return onSecondaryContainerDarkMediumContrast;
    }

    /**
     * Also white's value, three copies away.
     */
    public static final long getOnSecondaryContainerLight() {
        return onSecondaryContainerLight;
    }

    public static final long getOnSecondaryDark() {
        return onSecondaryDark;
    }

    public static final long getOnSecondaryDarkHighContrast() {
        return onSecondaryDarkHighContrast;
    }

    public static final long getOnSecondaryDarkMediumContrast() {
        return onSecondaryDarkMediumContrast;
    }

    public static final long getOnSecondaryLight() {
        return onSecondaryLight;
    }

    public static final long getOnSurfaceDark() {
        return onSurfaceDark;
    }

    public static final long getOnSurfaceDarkHighContrast() {
        return onSurfaceDarkHighContrast;
    }

    public static final long getOnSurfaceDarkMediumContrast() {
        return onSurfaceDarkMediumContrast;
    }

    /**
     * Equals getOnBackgroundLight and getBlack.
     */
    public static final long getOnSurfaceLight() {
        return onSurfaceLight;
    }

    public static final long getOnSurfaceVariantDark() {
        return onSurfaceVariantDark;
    }

    public static final long getOnSurfaceVariantDarkHighContrast() {
        return onSurfaceVariantDarkHighContrast;
    }

    public static final long getOnSurfaceVariantDarkMediumContrast() {
        return onSurfaceVariantDarkMediumContrast;
    }

    /**
     * End of the white chain, eight copies from white.
     */
    public static final long getOnSurfaceVariantLight() {
        return onSurfaceVariantLight;
    }

    public static final long getOnTertiaryContainerDark() {
        return onTertiaryContainerDark;
    }

    public static final long getOnTertiaryContainerDarkHighContrast() {
        return onTertiaryContainerDarkHighContrast;
    }

    public static final long getOnTertiaryContainerDarkMediumContrast() {
        return onTertiaryContainerDarkMediumContrast;
    }

    public static final long getOnTertiaryContainerLight() {
        return onTertiaryContainerLight;
    }

    public static final long getOnTertiaryDark() {
        return onTertiaryDark;
    }

    public static final long getOnTertiaryDarkHighContrast() {
        return onTertiaryDarkHighContrast;
    }

    public static final long getOnTertiaryDarkMediumContrast() {
        return onTertiaryDarkMediumContrast;
    }

    /**
     * Matches getWhite only because both fields pass one literal; the fields are not linked.
     */
    public static final long getOnTertiaryLight() {
        return onTertiaryLight;
    }

    public static final long getOutlineColor() {
        return outlineColor;
    }

    public static final long getOutlineDark() {
        return outlineDark;
    }

    public static final long getOutlineDarkHighContrast() {
        return outlineDarkHighContrast;
    }

    public static final long getOutlineDarkMediumContrast() {
        return outlineDarkMediumContrast;
    }

    /**
     * Equals getOutlineColor, since outlineLight copies outlineColor.
     */
    public static final long getOutlineLight() {
        return outlineLight;
    }

    public static final long getOutlineVariantDark() {
        return outlineVariantDark;
    }

    public static final long getOutlineVariantDarkHighContrast() {
        return outlineVariantDarkHighContrast;
    }

    public static final long getOutlineVariantDarkMediumContrast() {
        return outlineVariantDarkMediumContrast;
    }

    public static final long getOutlineVariantLight() {
        return outlineVariantLight;
    }

    public static final long getPlus_minus_bg() {
        return plus_minus_bg;
    }

    public static final long getPrimaryContainerDark() {
        return primaryContainerDark;
    }

    public static final long getPrimaryContainerDarkHighContrast() {
        return primaryContainerDarkHighContrast;
    }

    public static final long getPrimaryContainerDarkMediumContrast() {
        return primaryContainerDarkMediumContrast;
    }

    /**
     * Equals getPrimary_surface.
     */
    public static final long getPrimaryContainerLight() {
        return primaryContainerLight;
    }

    public static final long getPrimaryDark() {
        return primaryDark;
    }

    public static final long getPrimaryDarkHighContrast() {
        return primaryDarkHighContrast;
    }

    public static final long getPrimaryDarkMediumContrast() {
        return primaryDarkMediumContrast;
    }

    /**
     * Equals getPrimary_color.
     */
    public static final long getPrimaryLight() {
        return primaryLight;
    }

    public static final long getPrimary_color() {
        return primary_color;
    }

    public static final long getPrimary_surface() {
        return primary_surface;
    }

    public static final long getScrimDark() {
        return scrimDark;
    }

    public static final long getScrimDarkHighContrast() {
        return scrimDarkHighContrast;
    }

    public static final long getScrimDarkMediumContrast() {
        return scrimDarkMediumContrast;
    }

    /**
     * Equals getBlack by literal, not by copy.
     */
    public static final long getScrimLight() {
        return scrimLight;
    }

    public static final long getSecondaryContainerDark() {
        return secondaryContainerDark;
    }

    public static final long getSecondaryContainerDarkHighContrast() {
        return secondaryContainerDarkHighContrast;
    }

    public static final long getSecondaryContainerDarkMediumContrast() {
        return secondaryContainerDarkMediumContrast;
    }

    /**
     * Resolves to secondary_color through secondaryLight.
     */
    public static final long getSecondaryContainerLight() {
        return secondaryContainerLight;
    }

    public static final long getSecondaryDark() {
        return secondaryDark;
    }

    public static final long getSecondaryDarkHighContrast() {
        return secondaryDarkHighContrast;
    }

    public static final long getSecondaryDarkMediumContrast() {
        return secondaryDarkMediumContrast;
    }

    /**
     * Equals getSecondary_color.
     */
    public static final long getSecondaryLight() {
        return secondaryLight;
    }

    public static final long getSecondary_bg() {
        return secondary_bg;
    }

    public static final long getSecondary_color() {
        return secondary_color;
    }

    public static final long getSurfaceBrightDark() {
        return surfaceBrightDark;
    }

    public static final long getSurfaceBrightDarkHighContrast() {
        return surfaceBrightDarkHighContrast;
    }

    public static final long getSurfaceBrightDarkMediumContrast() {
        return surfaceBrightDarkMediumContrast;
    }

    public static final long getSurfaceBrightLight() {
        return surfaceBrightLight;
    }

    public static final long getSurfaceContainerDark() {
        return surfaceContainerDark;
    }

    public static final long getSurfaceContainerDarkHighContrast() {
        return surfaceContainerDarkHighContrast;
    }

    /**
     * Gives the same value as getSurfaceContainerDark, but from a separate literal.
     */
    public static final long getSurfaceContainerDarkMediumContrast() {
        return surfaceContainerDarkMediumContrast;
    }

    public static final long getSurfaceContainerHighDark() {
        return surfaceContainerHighDark;
    }

    public static final long getSurfaceContainerHighDarkHighContrast() {
        return surfaceContainerHighDarkHighContrast;
    }

    public static final long getSurfaceContainerHighDarkMediumContrast() {
        return surfaceContainerHighDarkMediumContrast;
    }

    public static final long getSurfaceContainerHighLight() {
        return surfaceContainerHighLight;
    }

    public static final long getSurfaceContainerHighestDark() {
        return surfaceContainerHighestDark;
    }

    public static final long getSurfaceContainerHighestDarkHighContrast() {
        return surfaceContainerHighestDarkHighContrast;
    }

    public static final long getSurfaceContainerHighestDarkMediumContrast() {
        return surfaceContainerHighestDarkMediumContrast;
    }

    public static final long getSurfaceContainerHighestLight() {
        return surfaceContainerHighestLight;
    }

    public static final long getSurfaceContainerLight() {
        return surfaceContainerLight;
    }

    public static final long getSurfaceContainerLowDark() {
        return surfaceContainerLowDark;
    }

    public static final long getSurfaceContainerLowDarkHighContrast() {
        return surfaceContainerLowDarkHighContrast;
    }

    public static final long getSurfaceContainerLowDarkMediumContrast() {
        return surfaceContainerLowDarkMediumContrast;
    }

    public static final long getSurfaceContainerLowLight() {
        return surfaceContainerLowLight;
    }

    public static final long getSurfaceContainerLowestDark() {
        return surfaceContainerLowestDark;
    }

    public static final long getSurfaceContainerLowestDarkHighContrast() {
        return surfaceContainerLowestDarkHighContrast;
    }

    public static final long getSurfaceContainerLowestDarkMediumContrast() {
        return surfaceContainerLowestDarkMediumContrast;
    }

    /**
     * Matches getWhite by literal only.
     */
    public static final long getSurfaceContainerLowestLight() {
        return surfaceContainerLowestLight;
    }

    public static final long getSurfaceDark() {
        return surfaceDark;
    }

    public static final long getSurfaceDarkHighContrast() {
        return surfaceDarkHighContrast;
    }

    public static final long getSurfaceDarkMediumContrast() {
        return surfaceDarkMediumContrast;
    }

    /**
     * Same literal as getSurfaceDark.
     */
    public static final long getSurfaceDimDark() {
        return surfaceDimDark;
    }

    public static final long getSurfaceDimDarkHighContrast() {
        return surfaceDimDarkHighContrast;
    }

    public static final long getSurfaceDimDarkMediumContrast() {
        return surfaceDimDarkMediumContrast;
    }

    public static final long getSurfaceDimLight() {
        return surfaceDimLight;
    }

    /**
     * White's value, seven copies away, through backgroundLight.
     */
    public static final long getSurfaceLight() {
        return surfaceLight;
    }

    public static final long getSurfaceVariantDark() {
        return surfaceVariantDark;
    }

    public static final long getSurfaceVariantDarkHighContrast() {
        return surfaceVariantDarkHighContrast;
    }

    public static final long getSurfaceVariantDarkMediumContrast() {
        return surfaceVariantDarkMediumContrast;
    }

    /**
     * Equals getSecondary_bg.
     */
    public static final long getSurfaceVariantLight() {
        return surfaceVariantLight;
    }

    public static final long getTertiaryContainerDark() {
        return tertiaryContainerDark;
    }

    public static final long getTertiaryContainerDarkHighContrast() {
        return tertiaryContainerDarkHighContrast;
    }

    public static final long getTertiaryContainerDarkMediumContrast() {
        return tertiaryContainerDarkMediumContrast;
    }

    public static final long getTertiaryContainerLight() {
        return tertiaryContainerLight;
    }

    public static final long getTertiaryDark() {
        return tertiaryDark;
    }

    public static final long getTertiaryDarkHighContrast() {
        return tertiaryDarkHighContrast;
    }

    public static final long getTertiaryDarkMediumContrast() {
        return tertiaryDarkMediumContrast;
    }

    /**
     * tertiaryLight has its own literal, and no light-scheme role copies it.
     */
    public static final long getTertiaryLight() {
        return tertiaryLight;
    }

    /**
     * Root of the white chain: any edit to white changes this getter and the eight light roles
     * that copy it.
     */
    public static final long getWhite() {
        return white;
    }
}
