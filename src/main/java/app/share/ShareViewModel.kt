/*
 * Turns an incoming share intent into one ImportContent event on results. The resolver classifies
 * the intent first, and a NO_CONTENT kind ends processing at once. For send actions, stream extras
 * give file URIs. Otherwise a TEXT kind reads the shared text and moves it to url when it is a web
 * URL. The collected values are then checked in a fixed priority: files, then URL, then text, and
 * otherwise no content.
 */
package app.share

import analytics.Analytics
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.content.UrlExtractor
import app.contracts.DispatcherProvider
import app.share.ImportContent.ImportFileContent
import app.share.ImportContent.ImportTextContent
import app.share.ImportContent.ImportWebContent
import app.share.ImportContent.ImportNoContent.INSTANCE as ValueImportNoContent
import app.ui.Event
import app.ui.IntentKindResolver
import app.ui.IntentKindResolver.IntentKind
import kotlinx.coroutines.launch

class ShareViewModel2(
    private val analytics: Analytics,
    private val urlUtil: UrlExtractor,
    private val intentParserUtil: IntentKindResolver,
    private val dispatchers: DispatcherProvider
) : BaseViewModel(dispatchers) {
  /**
   * Receives one new Event per processIntentData call, including when nothing usable was found.
   */
  val results = MutableLiveData<Event<ImportContent>>()

  private fun parseIntent(intent: Intent): IntentKind {
    return intentParserUtil.classify(intent)
  }

  private fun isSendIntent(intent: Intent): Boolean {
    return intent.action == Intent.ACTION_SEND || intent.action == Intent.ACTION_SEND_MULTIPLE
  }

  fun processIntentData(intent: Intent) {
    // Runs on Main because results.value is assigned directly, which LiveData allows only on the
    // main thread.
    launch(kotlinx.coroutines.Dispatchers.Main) {

      val intentType = parseIntent(intent)

      if (intentType == IntentKind.NO_CONTENT) {
        results.value = Event(ValueImportNoContent)
      } else {
        var uris: ArrayList<Uri>? = null
        var url: String? = null
        var text: String? = null

        // Try to handle the intent, depending on the intent action
        if (isSendIntent(intent)) {
          // Single file
          if (intent.getParcelableExtra<Parcelable?>(Intent.EXTRA_STREAM) != null) {
            intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)?.apply {
              uris = arrayListOf(this)
            }
          }
          // Multiple files
          else if (intent.getParcelableArrayListExtra<Parcelable>(Intent.EXTRA_STREAM) != null) {
            // An empty list is kept as is, but it later fails the isNullOrEmpty check, so it
            // yields no file import.
            uris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
          } else {
            // A text link sent from a web browser
            if (intentType == IntentKind.TEXT) {
              // A missing EXTRA_TEXT becomes an empty string, which afterwards counts as no text.
              text = intent.getStringExtra(Intent.EXTRA_TEXT).orEmpty()
              // It's a URL so we have no text
              if (urlUtil.isWebUrl(text)) {
                url = text
                text = null
              }
            } else {
              // Todo: is this still needed?
              analytics.trackEvent("external_web_link_opened", "share_extension")
              // An attachment
              val mediaUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            }
          }
        }

        // If a send intent carries both a stream and text, the stream branch wins and the text is
        // never read, so files take priority here.
        if (!uris.isNullOrEmpty()) {
          results.value = Event(ImportFileContent(uris!!))
        } else if (!url.isNullOrEmpty()) {
          results.value = Event(ImportWebContent(url!!))
        } else if (!text.isNullOrEmpty()) {
          results.value = Event(ImportTextContent(text!!))
        } else {
          // Also reached for intents that are neither NO_CONTENT nor a send action, since none of
          // the three values gets set.
          results.value = Event(ValueImportNoContent)
        }
      }
    }
  }
}
