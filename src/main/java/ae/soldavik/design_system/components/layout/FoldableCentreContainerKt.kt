/*
 * Centres content in a full-size row between two empty spacers of equal weight. With the default
 * 0.45, each spacer gets 0.45/1.9, about 24% of the width, and the content about 53%.
 */
@file:JvmName("FoldableCentreContainerKt")

package ae.soldavik.design_system.components.layout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun FoldableCentreUIContainer(sidePaneWeight: Float = 0.45f, content: @Composable BoxScope.()->Unit) {
    Row(modifier=Modifier.fillMaxSize()) {
        Spacer(modifier=Modifier.fillMaxSize().weight(sidePaneWeight))
        Box(modifier=Modifier.fillMaxSize().weight(1f), content=content)
        Spacer(modifier=Modifier.fillMaxSize().weight(sidePaneWeight))
    }
}
