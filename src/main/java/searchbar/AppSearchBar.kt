/*
 * A stateless search field. The caller owns searchText and must pass each value from onQueryChange
 * back in, otherwise the shown text does not change as the user types. The icon and placeholder
 * are drawn at 0.4 alpha, and the indicator line is transparent in every state, so only the medium
 * shape and the container colour outline the field.
 */
package searchbar

import ae.soldavik.design_system.R
import ae.soldavik.design_system.components.text.MediumBodyText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction

/**
 * Single-line search field of the design system: a search icon, a "Search" placeholder, every
 * edit passed to [onQueryChange], and the keyboard's search action to [onSearch]. Its container
 * is filled with [backgroundColor].
 */
@Composable
fun AppSearchBar(
    searchText: String,
    onQueryChange: (String) -> Unit,
    onSearch: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color
) {
    // All three container colours are set to backgroundColor, so the fill stays the same when
    // focused, unfocused or disabled. singleLine also keeps the Enter key from adding a line
    // break, so the ImeAction.Search key is what the keyboard shows.
    TextField(
        value = searchText,
        onValueChange = { onQueryChange(it) },
        modifier = modifier,
        placeholder = { MediumBodyText(text = stringResource(R.string.search), alpha = 0.4f) },
        leadingIcon = {
            Icon(
                imageVector = Icons.Filled.Search,
                contentDescription = "Search Icon",
                tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.4f)
            )
        },
        singleLine = true,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { onSearch() }),
        shape = MaterialTheme.shapes.medium,
        colors = TextFieldDefaults.colors(
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            disabledContainerColor = backgroundColor,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            disabledIndicatorColor = Color.Transparent
        )
    )
}
