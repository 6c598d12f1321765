package ae.soldavik.prayerqibla.widget.ui.components

import A2.v_2
import ae.soldavik.prayerqibla.widget.manager.PrayerWidgetManager
import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import com.google.crypto.tink.shaded.protobuf.o0_2
import j4.e_2
import navigation.getHomeIntent
import app.prayer7.PrayerByDaysModel

@SuppressLint("RestrictedApi")
@Composable
fun MainWidgetContainer(
    prayerWidgetManager: PrayerWidgetManager,
    currentPrayerData: PrayerByDaysModel,
    cornerRadius: n4.b_2? = null,
    elevation: n4.a_2? = null,
    content: @Composable (WidgetData) -> Unit
) {
    val context = g4.b.current

    // Keyed on the current value, so a changed isArabic yields a fresh derived state on the next
    // recomposition.
    val isArabic by remember(prayerWidgetManager.isArabic) {
        derivedStateOf { prayerWidgetManager.isArabic }
    }
    // Any emission from these flows recomposes the container and rebuilds WidgetData.
    val timeZone by prayerWidgetManager.timeZoneForPrimaryLocation.collectAsState()
    val allPrayerTypes by prayerWidgetManager.allPrayerTypes.collectAsState()
    val primaryLocationState by prayerWidgetManager.primaryLocationState.collectAsState()
    val nextDayPrayerState by prayerWidgetManager.nextPrayerData.collectAsState()
    val loadedImages by prayerWidgetManager.loadedImages.collectAsState()

    // Recomputed whenever one of the values the next prayer depends on changes
    val nextPrayer by remember(
        isArabic.hashCode(),
        timeZone.hashCode(),
        primaryLocationState.hashCode(),
        nextDayPrayerState.hashCode(),
        currentPrayerData.hashCode()
    ) {
        // The block reads only captured values, so it reruns only when a remember key above
        // changes; prayerWidgetManager itself is not a key.
        derivedStateOf {
            NextPrayerProvider(prayerWidgetManager, currentPrayerData, timeZone, nextDayPrayerState)
        }
    }

    // A null cornerRadius or elevation falls back to the value built from 1.
    p7.d(
        r6.v0(
            u9.o(g4.m_2)
                .c(g4.c_2(s4.h_2(v_2.e)))
                .c(i4.A_2(s4.c_2(16f))),
            16f,
            0
        ).c(
            h4.b_2(
                e_2(
                    getHomeIntent(context),
                    o0_2.z()
                )
            )
        ),
        cornerRadius ?: n4.b_2(1),
        elevation ?: n4.a_2(1)
    ) {
        // Children get every collected value in one WidgetData instead of collecting the flows
        // themselves.
        content(
            WidgetData(
                isArabic,
                timeZone,
                allPrayerTypes,
                primaryLocationState,
                nextDayPrayerState,
                loadedImages,
                currentPrayerData,
                nextPrayer
            )
        )
    }
}

/**
 * Same container with empty content; the s4.c_2(16f) element is chained after r6.v0 here rather
 * than inside it.
 */
@SuppressLint("RestrictedApi")
@Composable
private fun ShowCompleteOnBoarding() {
    val context = g4.b.current

    p7.d(
        r6.v0(
            u9.o(g4.m_2)
                .c(g4.c_2(s4.h_2(v_2.e)))
                .c(
                    h4.b_2(
                        e_2(
                            getHomeIntent(context),
                            o0_2.z()
                        )
                    )
                ),
            16f,
            0
        ).c(i4.A_2(s4.c_2(16f))),
        n4.b_2(1),
        n4.a_2(1)
    ) {
    }
}
