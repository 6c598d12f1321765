/*
 * Shows a URL in an Android WebView inside Compose, under a top bar with a close action.
 * WebViewScreenRoot reads the language code and an OkHttp client from the view model and passes
 * them to WebViewScreen. Its request callback runs each given Request synchronously on a freshly
 * built client. WebViewScreen sets the locale before configuring the WebView, keeps one instance
 * across recompositions, and destroys it when it leaves the composition.
 */
package ae.soldavik.profile.webview

import ae.soldavik.design_system.components.toolbar.AppTopAppBar
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import locale.LocaleHelper
import okhttp3.Request
import okhttp3.Response
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.graphics.RectangleShape

const val WEB_VIEW_URL = "url"
@Composable
fun WebViewScreen(
    modifier: Modifier = Modifier,
    languageCode: String,
    url: String,
    onUnsafeResponse: (Request) -> Response
) {
    val context = LocalContext.current
    // remember has no keys, so later changes to languageCode, url or onUnsafeResponse never reach
    // the locale call or the web client of the existing view.
    val view = remember {
        WebView(context).apply {
            LocaleHelper.changeAppLanguage(context, languageCode)
            settings.run {
                javaScriptEnabled = true
                cacheMode = WebSettings.LOAD_NO_CACHE
            }

            webViewClient = UnsafeResponseWebViewClient(
                url,
                onUnsafeResponse
            )
            webChromeClient = WebChromeClient()
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }
    // Keyed on the remembered view, this runs once and destroys the WebView when the composable
    // leaves, releasing its native resources.
    DisposableEffect(view) {
        onDispose { view.destroy() }
    }
    Box(
        modifier = modifier.background(
            MaterialTheme.colorScheme.surface, RectangleShape
        )
    ) {
        // The factory hands back the remembered view, and loadUrl is called from update, so the
        // page loads once the view is attached rather than while it is built.
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = { view },
            update = { it.loadUrl(url) }
        )
    }
}

@Composable
fun WebViewScreenRoot(
    url: String,
    viewModel: WebViewModel = hiltViewModel(),
    onBackPressed: () -> Unit,
) {
    // The language code is keyed by its own value, so a new state object is made only when a
    // recomposition sees a changed preference.
    val languageCodeState = remember(viewModel.languageCode) {
        derivedStateOf { viewModel.languageCode }
    }
    AppTopAppBar(
        isCloseAction = true,
        onBackPressed = onBackPressed
    ) { paddingValues ->
        WebViewScreen(
            modifier = Modifier.fillMaxSize().padding(paddingValues),
            languageCode = languageCodeState.value,
            url = url,
            onUnsafeResponse = { viewModel.unSafeOkHttpClient.newCall(it).execute() }
        )
    }
}
